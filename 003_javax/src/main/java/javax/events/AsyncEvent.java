/*
 * Keeps up to MAX_HANDLERS handlers in a fixed array: addHandler fills it under the event's lock,
 * and fire runs them on the engine thread.
 */
package javax.events;

/**
 * An event that the event engine fires when the queue it is registered on is signalled. It holds
 * at most MAX_HANDLERS handlers, run in the order they were added.
 */
public class AsyncEvent {

  /** The number of handlers one event can hold. */
  static final int MAX_HANDLERS = 8;

  private final AsyncEventHandler[] handlers = new AsyncEventHandler[MAX_HANDLERS];
  private int handlerCount = 0;

  /**
   * Adds a handler to run each time this event fires.
   *
   * @param handler the handler.
   * @throws HandlerLimitException if the event already holds MAX_HANDLERS handlers.
   */
  public synchronized void addHandler(AsyncEventHandler handler) throws HandlerLimitException {
    // Handlers are only appended, never removed, and the same handler may be added twice and then
    // runs twice.
    if (handlerCount == MAX_HANDLERS) {
      throw new HandlerLimitException("Handler limit of " + MAX_HANDLERS + " reached.");
    }
    handlers[handlerCount++] = handler;
  }

  /**
   * Runs each handler's handleAsyncEvent() in the order the handlers were added. Called by the
   * event engine.
   */
  void fire() {
    int count;
    // Only the count is read under the lock, so handlers run without holding it and may call
    // addHandler; a handler added during a run first runs on the next fire.
    synchronized (this) {
      count = handlerCount;
    }
    for (int i = 0; i < count; i++) {
      // Nothing here catches, so an exception from a handler ends this loop and skips the handlers
      // after it.
      handlers[i].handleAsyncEvent();
    }
  }

}
