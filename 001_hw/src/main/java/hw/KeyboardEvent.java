/*
 * Holds one key event and has no setters; only code in package hw can build it, and a tap has both
 * pressed and released true.
 */
package hw;

/**
 * A key event: a key pressed, released, or both for a tap.
 */
public final class KeyboardEvent {

	private int assignedKey;
	private boolean keyPressed;
	private boolean keyReleased;

	KeyboardEvent(int key, boolean pressed, boolean released){
		assignedKey=key;
		keyPressed=pressed;
		keyReleased=released;
	}

	public boolean isKeyPressed(){
		return keyPressed;
	}

	public boolean isKeyReleased(){
		return keyReleased;
	}

	/**
	 * Gets the key code.
	 *
	 * @return the key code
	 */
	public int getAssignedKey(){
		return assignedKey;
	}
}
