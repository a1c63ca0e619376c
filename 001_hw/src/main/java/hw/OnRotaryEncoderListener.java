package hw;

/**
 * Listener for rotary encoder movements.
 * @see RotaryEncoderEventDispatcher
 */
public interface OnRotaryEncoderListener {

	/**
	 * Called when the encoder moves.
	 *
	 * @param value the encoder's value
	 */
	void onRotaryEncoderMovement(int value);
}
