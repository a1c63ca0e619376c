/*
 * Both calls forward to device.Threads, so this package and javax share one id table and one
 * thread limit.
 */
package ilcd;

/**
 * Stand-in for the thread API of the display's Java runtime: the two calls that the JDK's
 * java.lang.Thread lacks, answered from the table of {@link device.Threads}.
 */
final class Thread {

  private Thread() {
  }

  static int currentThreadId() {
    return device.Threads.currentId();
  }

  static int getMaxThreadsCount() {
    return device.Threads.MAX;
  }
}
