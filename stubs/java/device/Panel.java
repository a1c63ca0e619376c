/*
 * Native calls that feed touches, key presses and rotary turns to the device as a person would,
 * and read back its last command.
 */
package device;

/**
 * Stand-in's Java face: what a person does at the display's panel, and the last command the
 * device stand-in (target/libdevice.so, loaded as an agent) received. For tests.
 */
public final class Panel {

  private Panel() {
  }

  /** A touch: type K press, M move, k release; point id; x; y. */
  public static native void touch(char type, int pointId, int x, int y);

  /** A key: pressed, released, or both for a tap. */
  public static native void key(int code, boolean pressed, boolean released);

  /** The rotary encoder now stands at value. */
  public static native void turn(int value);

  /** The text that trace prints for the last command received. */
  public static native String lastCommand();
}
