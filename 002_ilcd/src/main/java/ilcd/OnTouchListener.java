package ilcd;

/**
 * Listener for the various events of the Touchscreen.
 * @see TouchEvent
 */
public interface OnTouchListener {

   /**
    * The onTouch method.
    * @param touchEvent the event.
    */
   void onTouch(final TouchEvent touchEvent);

}
