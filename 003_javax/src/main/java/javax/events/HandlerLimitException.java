/*
 * Signals that an AsyncEvent cannot take another handler; the message gives the reason.
 */
package javax.events;

/**
 * Thrown when an {@link AsyncEvent} already holds as many handlers as it can.
 */
public class HandlerLimitException extends Exception {

  public HandlerLimitException(String message) {
    super(message);
  }

}
