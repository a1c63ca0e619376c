package javax.events;

/**
 * The event on queue EV_SWTIMERS, fired on each tick of the device's software timer.
 */
public class Timer extends AsyncEvent {
}
