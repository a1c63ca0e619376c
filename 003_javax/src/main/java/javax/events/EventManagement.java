package javax.events;

import comm.CommEventDispatcher;
import comm.EthernetEventDispatcher;
import comm.I2CEventDispatcher;
import comm.SPIEventDispatcher;
import comm.UARTEventDispatcher;
import comm.USBEventDispatcher;

import hw.KeyboardEventDispatcher;
import hw.Logger;
import hw.RotaryEncoderEventDispatcher;

import ilcd.TouchEventDispatcher;

/**
 * Class for managing the JavaXeno events.
 *
 */
public final class EventManagement {

  /**
   * Static initializers run in textual order, so this exists before the static block registers
   * events.
   */
  private static final Events events = new Events();
  /**
   * Lets start() and stop() act only on a change of state, so repeated calls reach events once.
   */
  private static boolean isRunning = false;

  /** Event Queue 0 : Timers. */
  public static final int EV_SWTIMERS = 0;
  /** Event Queue 1: Touch events. */
  public static final int EV_TOUCH = 1;
  /** Event Queue 2: Keyboard events. */
  public static final int EV_KEYBOARD = 2;
  /** Event Queue 3: I2C events. */
  public static final int EV_I2C = 3;
  /** Event Queue 4: SPI events. */
  public static final int EV_SPI = 4;
  /** Event Queue 5: UART events. */
  public static final int EV_UART = 5;
  /** Event Queue 6: USB events. */
  public static final int EV_USB = 6;
  /** Event Queue 7: Ethernet events. */
  public static final int EV_ETHERNET = 7;
  /** Event Queue 8: Rotary Encoder Events. */
  public static final int EV_ROTARY = 8;

  /**
   * One shared instance each, created at class load and returned by the getters below.
   */
  private static Timer timer = new Timer();
  private static TouchEventDispatcher touchEventDispatcher = new TouchEventDispatcher();
  private static CommEventDispatcher i2cEventDispatcher = new I2CEventDispatcher();
  private static CommEventDispatcher spiEventDispatcher = new SPIEventDispatcher();
  private static CommEventDispatcher uartEventDispatcher = new UARTEventDispatcher();
  private static CommEventDispatcher usbEventDispatcher = new USBEventDispatcher();
  private static CommEventDispatcher ethernetEventDispatcher = new EthernetEventDispatcher();
  private static KeyboardEventDispatcher keyboardEventDispatcher = new KeyboardEventDispatcher();
  private static RotaryEncoderEventDispatcher rotaryEncoderEventDispatcher = new RotaryEncoderEventDispatcher();

  static {
    // Only the timer and touch dispatcher are registered at class load. Queue indices must match
    // the EV_ constants.
    registerEvent(EventManagement.timer, EventManagement.EV_SWTIMERS);
    registerEvent(EventManagement.touchEventDispatcher, EventManagement.EV_TOUCH);

    CommEventDispatcher.stopAllCommEvents();
  }

  /**
   * Private constructor to avoid this class from being used as a regular object.
   */
  private EventManagement() {
  }

  /**
   * Registers a new event in order to be notified of its triggering.
   *
   * @param event Reference to an {@link AsyncEvent} (or subclass) object.
   *
   * @param queue The index of the queue to register the event on.
   */
  public static void registerEvent(AsyncEvent event, int queue) {
    // A full queue is only logged. The caller gets no error and the event stays unregistered. Any
    // other exception propagates, and during class load it fails the static initializer.
    try {
      events.addEvent(event, queue);
    } catch (EventLimitException ex) {
      Logger.e(ex.getMessage());
    }
  }

  /**
   * Makes the Event Management Engine start processing events from the
   * different event queues.
   */
  public static void start() {
    if (EventManagement.isRunning) {
      return;
    }

    EventManagement.isRunning = true;
    events.start();
  }

  /**
   * Makes the Event Management Engine stop processing events from the
   * different event queues.
   */
  public static void stop() {
    // Calling stop() and then start() invokes events.start() again.
    if (!EventManagement.isRunning) {
      return;
    }

    EventManagement.isRunning = false;
    events.stop();
  }

  public static Timer getTimerEvent() {
    return timer;
  }

  public static TouchEventDispatcher getTouchEventDispatcher() {
    return touchEventDispatcher;
  }

  public static CommEventDispatcher getI2CEventDispatcher() {
    return i2cEventDispatcher;
  }

  public static CommEventDispatcher getSPIEventDispatcher() {
    return spiEventDispatcher;
  }

  public static CommEventDispatcher getUARTEventDispatcher() {
    return uartEventDispatcher;
  }

  public static KeyboardEventDispatcher getKeyboardEventDispatcher() {
    return keyboardEventDispatcher;
  }

  public static CommEventDispatcher getUSBEventDispatcher() {
    return usbEventDispatcher;
  }

  public static CommEventDispatcher getEthernetEventDispatcher() {
    return ethernetEventDispatcher;
  }

  public static RotaryEncoderEventDispatcher getRotaryEncoderEventDispatcher() {
    return rotaryEncoderEventDispatcher;
  }

}
