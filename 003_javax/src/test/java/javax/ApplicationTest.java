/*
 * Tests javax.Application's run loop with a shared log that listeners and onUpdate write to. One
 * run must deliver a pending touch, then the key's down and up, and only then call onUpdate. Both
 * run and requestShutdown must refuse any thread not named main.
 */
package javax;

import static org.junit.jupiter.api.Assertions.*;

import device.Panel;
import hw.OnKeyboardListener;
import ilcd.OnTouchListener;
import ilcd.Touch;
import java.util.ArrayList;
import java.util.List;
import javax.events.EventManagement;
import org.junit.jupiter.api.Test;

class ApplicationTest {

  private final List<String> log = new ArrayList<>();

  private final Application app = new Application() {
    public void onUpdate() {
      log.add("update");
      try {
        // Shutting down once the release is logged makes the first test see exactly one update;
        // the 200-entry bound ends the loop if no release ever arrives.
        if (log.contains("up") || log.size() > 200) {
          requestShutdown();
        }
        java.lang.Thread.sleep(10);
      } catch (Exception e) {
        fail(e);
      }
    }
  };

  @Test
  void touchesThenKeysEachCycleBeforeUpdate() throws Exception {
    OnTouchListener touches = event -> log.add("touch " + event.getX());
    OnKeyboardListener keys = new OnKeyboardListener() {
      public void onKeyDown(int key) {
        log.add("down");
      }

      public void onKeyUp(int key) {
        log.add("up");
      }
    };
    EventManagement.getTouchEventDispatcher().addListener(touches);
    EventManagement.getKeyboardEventDispatcher().addListener(keys);
    Touch.setTouchFieldReportingEnabled(true);
    // A tap, pressed and released, so both onKeyDown and onKeyUp are logged.
    Panel.key(113, true, true);
    // A press at x 42, which the listener logs as "touch 42".
    Panel.touch('K', 0, 42, 10);
    java.lang.Thread.sleep(500);
    app.run();
    assertEquals(List.of("touch 42", "down", "up", "update"), log);
  }

  @Test
  void onlyTheMainThreadRunsOrShutsDown() throws Exception {
    List<Throwable> thrown = new ArrayList<>();
    // This thread is not named main, so both calls must throw MainThreadException.
    java.lang.Thread other = new java.lang.Thread(() -> {
      thrown.add(assertThrows(MainThreadException.class, app::run));
      thrown.add(assertThrows(MainThreadException.class, app::requestShutdown));
    });
    other.start();
    other.join();
    assertEquals(2, thrown.size());
    // A shutdown requested before run makes run return without calling onUpdate, so the log stays
    // empty.
    app.requestShutdown();
    app.run();
    assertEquals(List.of(), log);
  }
}
