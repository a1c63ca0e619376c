package ilcd;

/**
 * Static-only wrappers; a nonzero native return becomes a checked ILCDException from
 * ILCDExceptionFactory.
 */
public final class Audio {

  private Audio() {
  }

  /**
   * Both arguments are cut to a signed byte, so index 128 arrives as -128 and 256 as 0.
   */
  public static void playFileFromFlash(int terminate_actual_playback, int index) throws ILCDException {
    int errorCode = playFileFromFlashN((byte) terminate_actual_playback, (byte) index);
    if (0 != errorCode) {
      throw ILCDExceptionFactory.createExceptionFromCode(errorCode);
    }
  }

  /**
   * The file name goes to the native call without any check here.
   */
  public static void playFileFromSDCard(int terminate_actual_playback, String filenameS) throws ILCDException {
    int errorCode = playFileFromSDCardN((byte) terminate_actual_playback, filenameS);
    if (0 != errorCode) {
      throw ILCDExceptionFactory.createExceptionFromCode(errorCode);
    }
  }

  private static native int playFileFromFlashN(byte terminate_actual_playback, byte index);

  private static native int playFileFromSDCardN(byte terminate_actual_playback, String filenameS);
}
