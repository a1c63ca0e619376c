package comm;

/**
 * Event of the USB port.
 */
public final class USBEventDispatcher extends CommEventDispatcher {
}
