package comm;

/**
 * Event of the UART port.
 */
public final class UARTEventDispatcher extends CommEventDispatcher {
}
