/*
 * Ids are given lazily: main is known by its name alone. Any other thread is stored the first time
 * it asks. It takes the first slot whose thread is absent or dead, so a slot is reused once its
 * thread ends.
 */
package device;

/**
 * Stand-in for the thread table of the display's Java runtime, which the JDK lacks. The thread
 * named main is 1; every other live thread holds its own id from 2 up, which it gives back when it
 * ends. ilcd.Thread and javax.Thread answer from this one table.
 */
public final class Threads {

  /** The number of threads the runtime runs at once. */
  public static final int MAX = 8;

  private static final java.lang.Thread[] table = new java.lang.Thread[MAX];

  private Threads() {
  }

  /**
   * The id of the current thread: 1 for main, else 2..MAX, or MAX + 1 when the table is full.
   */
  public static synchronized int currentId() {
    final java.lang.Thread current = java.lang.Thread.currentThread();
    if ("main".equals(current.getName())) {
      return 1;
    }
    int free = -1;
    // Slot 0 stays empty because main never enters the table; slot i answers id i + 1, so ids run
    // 2..MAX.
    for (int i = 1; i < MAX; i++) {
      if (table[i] == current) {
        return i + 1;
      }
      if (free < 0 && (table[i] == null || !table[i].isAlive())) {
        free = i;
      }
    }
    if (free < 0) {
      return MAX + 1;
    }
    table[free] = current;
    return free + 1;
  }
}
