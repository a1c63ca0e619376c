/*
 * Static console output: both methods pass their argument straight to natives, and the private
 * constructor keeps the class from being created.
 */
package hw;

/**
 * The device console.
 */
public final class Console {

	private Console(){
	}

	/**
	 * Writes one character to the console.
	 *
	 * @param c the character
	 */
	public static void putch(char c){
		putchN(c);
	}

	/**
	 * Writes a line to the console.
	 *
	 * @param s the text of the line
	 */
	public static void println(String s){
		printlnN(s);
	}

	private static native void putchN(char c);
	private static native void printlnN(String s);
}
