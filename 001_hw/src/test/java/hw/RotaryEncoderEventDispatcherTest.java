/*
 * Checks that each encoder movement reaches every listener in order, even when a listener added
 * earlier throws.
 */
package hw;

import static org.junit.jupiter.api.Assertions.*;

import device.Panel;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import javax.events.EventManagement;
import org.junit.jupiter.api.Test;

class RotaryEncoderEventDispatcherTest {

  @Test
  void movementsReachEveryListener() throws Exception {
    // The values are added by the delivering thread while this thread reads them, hence a
    // concurrent list.
    List<Integer> values = new CopyOnWriteArrayList<>();
    RotaryEncoderEventDispatcher dispatcher = EventManagement.getRotaryEncoderEventDispatcher();
    // This listener throws on every call; the second listener must still get both values.
    dispatcher.addListener(value -> {
      throw new IllegalStateException("listener failed");
    });
    dispatcher.addListener(values::add);
    EventManagement.start();
    Panel.turn(5);
    for (int i = 0; i < 100 && values.isEmpty(); i++) {
      Thread.sleep(10);
    }
    // The second turn waits for the first value, so the expected order is fixed.
    Panel.turn(-3);
    for (int i = 0; i < 100 && values.size() < 2; i++) {
      Thread.sleep(10);
    }
    assertEquals(List.of(5, -3), values);
  }
}
