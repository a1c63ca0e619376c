/*
 * addEvent registers events per queue under the object's lock. start spawns a daemon thread that
 * polls nextSignalN and fires every event of the signalled queue, and stop clears the flag and
 * joins that thread, so stop needs an earlier start.
 */
package javax.events;

/**
 * The event engine. Holds one queue per EV_ number of {@link EventManagement}, each with room for
 * MAX_EVENTS events, and runs a daemon thread that asks the device for the next signalled queue
 * and fires every event registered on it.
 */
final class Events {

  /** Number of queues: EV_SWTIMERS (0) to EV_ROTARY (8). */
  static final int QUEUES = 9;
  /** The number of events one queue can hold. */
  static final int MAX_EVENTS = 8;
  /** How long the device waits for a signal, in ms, before the thread looks at stop() again. */
  private static final int WAIT_TIMEOUT = 50;

  /**
   * Each row is one queue, and only its first counts[queue] slots are in use.
   */
  private final AsyncEvent[][] queues = new AsyncEvent[QUEUES][MAX_EVENTS];
  private final int[] counts = new int[QUEUES];
  private Thread thread;
  /**
   * volatile, so the thread sees stop()'s write and exits within about WAIT_TIMEOUT ms of it.
   */
  private volatile boolean running = false;

  /**
   * Registers an event on a queue. An event already on that queue is not added again.
   *
   * @param event the event.
   * @param queue the queue number, 0..8; any other number fails with the array's own exception.
   * @throws EventLimitException if the queue already holds MAX_EVENTS events.
   */
  synchronized void addEvent(AsyncEvent event, int queue) throws EventLimitException {
    final AsyncEvent[] events = queues[queue];
    // Events are compared by identity, and this check comes before the limit check, so re-adding
    // an event is a no-op even on a full queue.
    for (int i = 0; i < counts[queue]; i++) {
      if (events[i] == event) {
        return;
      }
    }
    if (counts[queue] == MAX_EVENTS) {
      throw new EventLimitException("Event limit of " + MAX_EVENTS + " reached on queue " + queue + ".");
    }
    events[counts[queue]++] = event;
  }

  /**
   * Starts the daemon thread that fires the events of each signalled queue.
   */
  void start() {
    running = true;
    thread = new Thread(new Runnable() {
      public void run() {
        while (running) {
          final int queue = nextSignalN(WAIT_TIMEOUT);
          // A negative result means the wait timed out; the loop then checks running again.
          if (queue >= 0) {
            fire(queue);
          }
        }
      }
    }, "events");
    // A daemon thread does not keep the JVM alive.
    thread.setDaemon(true);
    thread.start();
  }

  /**
   * Ends the thread that start() started, and waits for it unless called from it.
   */
  void stop() {
    running = false;
    // Called from the events thread itself, e.g. inside a handler, join would wait on itself
    // forever, so it is skipped.
    if (thread != Thread.currentThread()) {
      try {
        thread.join();
      } catch (InterruptedException e) {
        // Restores the interrupt flag; stop then returns without waiting for the thread to end.
        Thread.currentThread().interrupt();
      }
    }
  }

  private void fire(int queue) {
    final AsyncEvent[] events;
    synchronized (this) {
      // The queue is copied under the lock so events fire without holding it, and an event added
      // meanwhile fires from the next signal on.
      events = new AsyncEvent[counts[queue]];
      System.arraycopy(queues[queue], 0, events, 0, events.length);
    }
    for (int i = 0; i < events.length; i++) {
      events[i].fire();
    }
  }

  /**
   * Waits at most timeout ms for the device to signal a queue.
   *
   * @return the signalled queue number, or -1 when none was signalled in time.
   */
  private static native int nextSignalN(int timeout);

}
