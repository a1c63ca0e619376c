/*
 * Checks the limits that AsyncEvent and Events keep. An event runs its handlers in the order added
 * and refuses one past MAX_HANDLERS. A queue ignores an event it already holds and refuses a new
 * one once full, naming the queue. Other queues keep their own room.
 */
package javax.events;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class EventsTest {

  @Test
  void handlersRunInOrderUpToTheLimit() throws HandlerLimitException {
    final List<Integer> ran = new ArrayList<>();
    AsyncEvent event = new AsyncEvent();
    for (int i = 0; i < AsyncEvent.MAX_HANDLERS; i++) {
      final int n = i;
      event.addHandler(new AsyncEventHandler() {
        public void handleAsyncEvent() {
          ran.add(n);
        }
      });
    }
    // The refusal depends only on the count, so even a null handler gets the exception.
    assertThrows(HandlerLimitException.class, () -> event.addHandler(null));
    event.fire();
    assertEquals(List.of(0, 1, 2, 3, 4, 5, 6, 7), ran);
  }

  @Test
  void aQueueHoldsEachEventOnceUpToTheLimit() throws EventLimitException {
    Events events = new Events();
    AsyncEvent first = new AsyncEvent();
    events.addEvent(first, EventManagement.EV_ROTARY);
    // A repeated add is ignored; if it counted, the loop below would overflow the queue.
    events.addEvent(first, EventManagement.EV_ROTARY);
    for (int i = 1; i < Events.MAX_EVENTS; i++) {
      events.addEvent(new AsyncEvent(), EventManagement.EV_ROTARY);
    }
    events.addEvent(first, EventManagement.EV_ROTARY);
    EventLimitException full = assertThrows(EventLimitException.class,
        () -> events.addEvent(new AsyncEvent(), EventManagement.EV_ROTARY));
    assertTrue(full.getMessage().contains("queue 8"));
    // The rotary queue is full, but the Ethernet queue still has room.
    events.addEvent(new AsyncEvent(), EventManagement.EV_ETHERNET);
    // Queue 9 lies outside the queue array.
    assertThrows(ArrayIndexOutOfBoundsException.class, () -> events.addEvent(first, 9));
  }
}
