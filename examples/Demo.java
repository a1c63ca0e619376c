/*
 * Registers one Demo as both touch and key listener and turns on touch field reporting. It then
 * runs the loop on the main thread until the key q is released. Each touch moves the cursor to the
 * touched point and draws a circle of 10; drawing errors go to the logger. Each cycle's onUpdate
 * only sleeps.
 */
import hw.Console;
import hw.Logger;
import hw.OnKeyboardListener;
import ilcd.Control;
import ilcd.Draw;
import ilcd.ILCDException;
import ilcd.OnTouchListener;
import ilcd.Touch;
import ilcd.TouchEvent;
import javax.Application;
import javax.MainThreadException;
import javax.events.EventManagement;

/**
 * A short program for the display: draws a circle where it is touched and asks to shut down on
 * the key q.
 */
public class Demo extends Application implements OnTouchListener, OnKeyboardListener {

  public static void main(String[] args) throws Exception {
    Demo demo = new Demo();
    EventManagement.getTouchEventDispatcher().addListener(demo);
    EventManagement.getKeyboardEventDispatcher().addListener(demo);
    Touch.setTouchFieldReportingEnabled(true);
    // Blocks until shutdown is requested; run refuses every thread but the one named main, which
    // this is.
    demo.run();
    Console.println("Demo ends.");
  }

  public void onTouch(TouchEvent event) {
    Console.println("Touch " + event.getEventType() + " at " + event.getX() + ", " + event.getY());
    try {
      Control.setCursorPosition(event.getX(), event.getY());
      Draw.drawCircle(10);
    } catch (ILCDException e) {
      Logger.e(e.getMessage());
    }
  }

  public void onKeyDown(int key) {
    Console.println("Key down " + key);
  }

  public void onKeyUp(int key) {
    Console.println("Key up " + key);
    // Acting on the release means one tap of q ends the program.
    if (key == 'q') {
      try {
        requestShutdown();
      } catch (MainThreadException e) {
        Logger.e(e.getMessage());
      }
    }
  }

  public void onUpdate() {
    try {
      // The pause keeps the loop from spinning busily between events.
      Thread.sleep(10);
    } catch (InterruptedException e) {
      Logger.e(e.getMessage());
    }
  }
}
