/*
 * Tests the event engine, whose thread is found by its name, events. Signalling the rotary queue
 * must run every event registered on it, while an event registered past Events.MAX_EVENTS never
 * runs. The software timer must tick only while the engine runs, and tick again after a restart.
 */
package javax.events;

import static org.junit.jupiter.api.Assertions.*;

import device.Panel;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.jupiter.api.Test;

class EventManagementTest {

  /**
   * Builds an event whose one handler counts its firings, so a count shows how often the engine
   * fired it.
   */
  private static AsyncEvent counting(final AtomicInteger count) throws HandlerLimitException {
    AsyncEvent event = new AsyncEvent();
    event.addHandler(new AsyncEventHandler() {
      public void handleAsyncEvent() {
        count.incrementAndGet();
      }
    });
    return event;
  }

  private static boolean engineAlive() {
    return java.lang.Thread.getAllStackTraces().keySet().stream().anyMatch(t -> t.getName().equals("events"));
  }

  @Test
  void signalledQueueRunsItsHandlersAndAFullQueueKeepsTheEventOut() throws Exception {
    AtomicInteger registered = new AtomicInteger();
    AtomicInteger refused = new AtomicInteger();
    for (int i = 0; i < Events.MAX_EVENTS; i++) {
      EventManagement.registerEvent(counting(registered), EventManagement.EV_ROTARY);
    }
    // One more than the queue holds; its counter staying 0 shows it was kept out.
    EventManagement.registerEvent(counting(refused), EventManagement.EV_ROTARY);
    EventManagement.start();
    Panel.turn(3);
    // Handlers run on the engine thread, so this polls for up to about a second.
    for (int i = 0; i < 100 && registered.get() < Events.MAX_EVENTS; i++) {
      java.lang.Thread.sleep(10);
    }
    assertEquals(Events.MAX_EVENTS, registered.get());
    assertEquals(0, refused.get());
    EventManagement.stop();
  }

  @Test
  void timerTicksWhileTheEngineRuns() throws Exception {
    AtomicInteger ticks = new AtomicInteger();
    EventManagement.getTimerEvent().addHandler(new AsyncEventHandler() {
      public void handleAsyncEvent() {
        ticks.incrementAndGet();
      }
    });
    EventManagement.start();
    java.lang.Thread.sleep(350);
    assertTrue(ticks.get() >= 2, "ticks: " + ticks.get());
    EventManagement.stop();
    // The engine thread is gone once stop returns, so no tick may follow.
    assertFalse(engineAlive());
    int stopped = ticks.get();
    java.lang.Thread.sleep(250);
    assertEquals(stopped, ticks.get());
    EventManagement.start();
    assertTrue(engineAlive());
    java.lang.Thread.sleep(250);
    assertTrue(ticks.get() > stopped);
    EventManagement.stop();
  }
}
