package comm;

/**
 * Event of the Ethernet port.
 */
public final class EthernetEventDispatcher extends CommEventDispatcher {
}
