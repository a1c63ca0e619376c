package javax;

import javax.events.EventManagement;

/**
 * Base class representing a JavaXeno application.
 *
 */
public abstract class Application {

  /**
   * run() and requestShutdown() reject any thread whose id differs from this value.
   */
  private static final int MAIN_THREAD_ID = 1;

  /**
   * Checked only at the top of each cycle, so the current cycle finishes. It is never reset, so
   * run() returns at once after a shutdown request.
   */
  boolean shutdown = false;

  private void checkThreadId() throws MainThreadException {
    if (Thread.currentThreadId() != MAIN_THREAD_ID) {
      throw new MainThreadException("run() must be executed in the main thread.");
    }
  }

  public void requestShutdown() throws MainThreadException {
    checkThreadId();
    shutdown = true;
  }

  public void run() throws MainThreadException {
    // Make sure this method is run in the main thread.
    // It will throw MainThreadException otherwise.
    checkThreadId();

    // Enter the main loop.
    while (!shutdown) {

      // Process touch events.
      EventManagement.getTouchEventDispatcher().processEvents();

      // Process keyboard events.
      EventManagement.getKeyboardEventDispatcher().processEvents();

      // Let the application run its per-cycle logic.
      onUpdate();
    }
  }

  /**
   * Called once per cycle, after touch and then keyboard events.
   */
  public abstract void onUpdate();

}
