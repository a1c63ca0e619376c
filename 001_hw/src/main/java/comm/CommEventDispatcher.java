/*
 * Abstract base of the port event types; it extends AsyncEvent, and its static stop call passes
 * straight to a native.
 */
package comm;

import javax.events.AsyncEvent;

/**
 * Event of a communication port.
 */
public abstract class CommEventDispatcher extends AsyncEvent {

	/**
	 * Tells the device to stop reporting I2C, SPI, UART, USB and Ethernet events.
	 */
	public static void stopAllCommEvents(){
		stopAllCommEventsN();
	}

	private static native int stopAllCommEventsN();
}
