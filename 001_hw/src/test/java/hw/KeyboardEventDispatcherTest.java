/*
 * Drives the simulated Panel's key input and checks that the keyboard dispatcher turns a press, a
 * release and a tap into down and up calls in that order.
 */
package hw;

import static org.junit.jupiter.api.Assertions.*;

import device.Panel;
import java.util.ArrayList;
import java.util.List;
import javax.events.EventManagement;
import org.junit.jupiter.api.Test;

class KeyboardEventDispatcherTest {

  @Test
  void downUpAndATapReachTheListener() throws Exception {
    List<String> keys = new ArrayList<>();
    KeyboardEventDispatcher dispatcher = EventManagement.getKeyboardEventDispatcher();
    dispatcher.addListener(new OnKeyboardListener() {
      public void onKeyDown(int key) {
        keys.add("down " + key);
      }

      public void onKeyUp(int key) {
        keys.add("up " + key);
      }
    });
    EventManagement.start();
    Panel.key(300, true, false);
    Panel.key(300, false, true);
    // A tap, pressed and released in one event, must give both onKeyDown and onKeyUp.
    Panel.key(113, true, true);
    // Calls processEvents every 10 ms until four calls have arrived or 100 rounds, about a second,
    // have passed.
    for (int i = 0; i < 100 && keys.size() < 4; i++) {
      Thread.sleep(10);
      dispatcher.processEvents();
    }
    assertEquals(List.of("down 300", "up 300", "down 113", "up 113"), keys);
  }
}
