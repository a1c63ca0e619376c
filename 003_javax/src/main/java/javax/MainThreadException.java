/*
 * A checked exception that carries only a message, so callers must catch or declare it.
 */
package javax;

/**
 * Thrown when run() or requestShutdown() of an {@link Application} is called from a thread other
 * than the main thread.
 */
public class MainThreadException extends Exception {

  public MainThreadException(String message) {
    super(message);
  }

}
