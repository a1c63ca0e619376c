package javax.events;

/**
 * Handler of an {@link AsyncEvent}, run by the event engine each time the event fires.
 */
public abstract class AsyncEventHandler {

  /**
   * Called on the event engine's thread when the event it was added to fires.
   */
  public abstract void handleAsyncEvent();

}
