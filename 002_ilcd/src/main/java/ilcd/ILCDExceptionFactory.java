package ilcd;

/**
 * The subclass is chosen by code range. The ranges do not overlap, so the order of the checks does
 * not matter; 0x3F3..0x3F7, for example, is 1011..1015.
 */
public class ILCDExceptionFactory {
  public static ILCDException createExceptionFromCode(int errorCode) {
    if (errorCode >= 0xE6 && errorCode <= 0xEC) return new ILCDSDCException(errorCode);
    if (errorCode >= 0xC9 && errorCode <= 0xD6) return new ILCDFileSystemException(errorCode);

    if (errorCode >= 0x416 && errorCode <= 0x418) return new ILCDFlashException(errorCode);
    if (errorCode >= 0x3F3 && errorCode <= 0x3F7) return new ILCDGraphException(errorCode);

    if (errorCode >= 0x414 && errorCode <= 0x415) return new ILCDMacroException(errorCode);
    if (errorCode >= 0x410 && errorCode <= 0x413) return new ILCDMemoryException(errorCode);

    if (errorCode >= 0x40B && errorCode <= 0x40F) return new ILCDTouchException(errorCode);
    if (errorCode >= 0x419 && errorCode <= 0x41A) return new ILCDEEPROMException(errorCode);

    // Any code outside these ranges, including 0, gets the base class.
    return new ILCDException(errorCode);
  }

  /**
   * Creates a general not-iLCD-related exception.
   */
  public static ILCDException createGeneralException(String description) {
    return new ILCDGeneralException(description);
  }
}
