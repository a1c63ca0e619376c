package comm;

/**
 * Event of the SPI port.
 */
public final class SPIEventDispatcher extends CommEventDispatcher {
}
