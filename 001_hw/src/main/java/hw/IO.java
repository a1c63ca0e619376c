/*
 * Polls the device's keyboard and rotary encoder through natives that fill a byte buffer made by
 * the caller and return a status. Any non-zero status becomes an ILCDUnknownRuntimeException, and
 * Conversion turns the filled bytes into ints.
 */
package hw;

import ilcd.ILCDUnknownRuntimeException;

/**
 * Reads the device's keyboard and rotary encoder. Each native answers a status code (0 is
 * success) and fills the given buffer.
 */
public final class IO {

	/** Bit of the key event's state byte: the key was pressed. */
	static final int KEY_PRESSED=0x01;
	/** Bit of the key event's state byte: the key was released. */
	static final int KEY_RELEASED=0x02;

	private IO(){
	}

	/**
	 * Takes the next key event from the device.
	 * The buffer holds the key code, least-significant byte first, then the state byte; a state
	 * of 0 means no event is pending.
	 *
	 * @return the event, or null when none is pending
	 */
	public static KeyboardEvent retrieveNextKeyboardEvent(){
		byte[] data=new byte[3];
		int errorCode=retrieveNextKeyboardEventN(data);
		if(errorCode!=0)throw new ILCDUnknownRuntimeException(errorCode);
		// An empty queue is answered here, before any key code is read.
		if(data[2]==0)return null;
		// wordToUnsignedInt reads only the first two bytes; e.g. 0x2C,0x01,0x03 give key 0x012C =
		// 300 with both flags set, which is a tap.
		return new KeyboardEvent(Conversion.wordToUnsignedInt(data),(data[2]&KEY_PRESSED)!=0,(data[2]&KEY_RELEASED)!=0);
	}

	/**
	 * Reads the rotary encoder's value, a signed 16 bit value, least-significant byte first.
	 *
	 * @return the value
	 */
	public static int getRotaryEncoderValue(){
		byte[] data=new byte[2];
		int errorCode=getRotaryEncoderValueN(data);
		if(errorCode!=0)throw new ILCDUnknownRuntimeException(errorCode);
		// The sign is kept; e.g. 0xFE,0xFF give -2, as ConversionTest checks.
		return Conversion.wordToInt(data);
	}

	private static native int retrieveNextKeyboardEventN(byte[] data);
	private static native int getRotaryEncoderValueN(byte[] data);
}
