package javax.events;

/**
 * Thrown when an event queue already holds as many events as it can.
 */
public class EventLimitException extends Exception {

  public EventLimitException(String message) {
    super(message);
  }

}
