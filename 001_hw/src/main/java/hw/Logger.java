/*
 * Prefixes error messages with "E: " and prints each as one console line.
 */
package hw;

/**
 * Writes log lines to the device console.
 */
public final class Logger {

	private Logger(){
	}

	/**
	 * Writes one error line.
	 *
	 * @param message the error message
	 */
	public static void e(String message){
		Console.println("E: "+message);
	}
}
