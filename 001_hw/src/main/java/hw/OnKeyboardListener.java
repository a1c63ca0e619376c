package hw;

/**
 * Listener for keyboard events.
 * @see KeyboardEventDispatcher
 */
public interface OnKeyboardListener {

	/**
	 * Called when a key is pressed.
	 *
	 * @param key the key code
	 */
	void onKeyDown(int key);

	/**
	 * Called when a key is released.
	 *
	 * @param key the key code
	 */
	void onKeyUp(int key);
}
