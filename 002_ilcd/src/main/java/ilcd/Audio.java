/*
 * Starts audio playback from flash by index or from the SD card by file name through two native
 * calls. Each wrapper narrows its arguments, calls the native method, and turns a nonzero result
 * into the factory's checked exception.
 */
package ilcd;

public final class Audio {

  private Audio() {
  }

  /**
   * Both arguments are cut to bytes, so an index of 300 arrives as 44.
   */
  public static void playFileFromFlash(int terminateCurrentPlayback, int index) throws ILCDException {
    int errorCode = playFileFromFlashN((byte) terminateCurrentPlayback, (byte) index);
    if (0 != errorCode) {
      throw ILCDExceptionFactory.createExceptionFromCode(errorCode);
    }
  }

  public static void playFileFromSDCard(int terminateCurrentPlayback, String fileName) throws ILCDException {
    int errorCode = playFileFromSDCardN((byte) terminateCurrentPlayback, fileName);
    if (0 != errorCode) {
      throw ILCDExceptionFactory.createExceptionFromCode(errorCode);
    }
  }

  private static native int playFileFromFlashN(byte terminateCurrentPlayback, byte index);

  private static native int playFileFromSDCardN(byte terminateCurrentPlayback, String fileName);
}
