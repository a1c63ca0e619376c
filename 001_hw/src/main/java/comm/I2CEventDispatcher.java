package comm;

/**
 * Event of the I2C port.
 */
public final class I2CEventDispatcher extends CommEventDispatcher {
}
