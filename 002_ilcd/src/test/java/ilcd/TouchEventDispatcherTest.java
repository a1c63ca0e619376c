/*
 * Defines a 50 by 50 touch field at the cursor, turns on reporting, and checks that two panel
 * touches each reach a listener that was added twice only once.
 */
package ilcd;

import static org.junit.jupiter.api.Assertions.*;

import device.Panel;
import java.util.ArrayList;
import java.util.List;
import javax.events.EventManagement;
import org.junit.jupiter.api.Test;

class TouchEventDispatcherTest {

  @Test
  void touchesReachEachListenerOnce() throws Exception {
    List<TouchEvent> events = new ArrayList<>();
    OnTouchListener listener = events::add;
    TouchEventDispatcher dispatcher = EventManagement.getTouchEventDispatcher();
    dispatcher.addListener(listener);
    // Adding the same listener again must not double delivery, so two touches must give exactly
    // two entries.
    dispatcher.addListener(listener);
    Control.setCursorPosition(200, 100);
    Touch.setTouchFieldWidth(50);
    Touch.setTouchFieldHeight(50);
    Touch.createDefineTouchField(5, 0);
    Touch.setTouchFieldReportingEnabled(true);
    // (210,120) lies in the field that starts at (200,100) and spans 50 each way, so the press
    // reports field 5; the move at (10,20) is outside and reports 255.
    Panel.touch('K', 2, 210, 120);
    Panel.touch('M', 2, 10, 20);
    for (int i = 0; i < 100 && events.size() < 2; i++) {
      java.lang.Thread.sleep(10);
      dispatcher.processEvents();
    }
    assertEquals(2, events.size());
    TouchEvent press = events.get(0);
    assertTrue(press.isTouchPressed());
    assertEquals(5, press.getFieldIdx());
    assertEquals(2, press.getPointID());
    assertEquals(210, press.getX());
    assertEquals(120, press.getY());
    assertTrue(events.get(1).isTouchMoved());
    assertEquals(255, events.get(1).getFieldIdx());
    assertEquals(20, events.get(1).getY());
  }
}
