/*
 * Turns a nonzero device error code into the matching ILCDException subclass by testing eight
 * inclusive code ranges, and wraps plain descriptions in ILCDGeneralException. Graphic's wrappers
 * throw whatever exception it returns.
 */
package ilcd;

/**
 * The subclass is chosen by code range. The ranges do not overlap, so the order of the checks does
 * not matter.
 */
public class ILCDExceptionFactory {
  /**
   * Each range is inclusive at both ends and bounded by Common constants, so which codes it holds
   * depends on their numeric values. A code whose value falls between two bounds is classified
   * with them.
   */
  public static ILCDException createExceptionFromCode(int errorCode) {
    if (errorCode >= Common.E_SDC_PARAM && errorCode <= Common.E_SDC_READ_FAIL) return new ILCDSDCException(errorCode);
    if (errorCode >= Common.E_FF_NOT_READY && errorCode <= Common.E_FF_DISKFULL) return new ILCDFileSystemException(errorCode);

    if (errorCode >= Common.E_FLSH_SETSECTOR && errorCode <= Common.E_FLSH_APPLADDR) return new ILCDFlashException(errorCode);
    if (errorCode >= Common.E_GR_NOTFOUND && errorCode <= Common.E_GR_ANIMASS) return new ILCDGraphException(errorCode);

    if (errorCode >= Common.E_MAC_DEPTH && errorCode <= Common.E_MAC_NOT_FOUND) return new ILCDMacroException(errorCode);
    if (errorCode >= Common.E_MEM_OUT_OF_RANGE && errorCode <= Common.E_MEM_CURSORNF) return new ILCDMemoryException(errorCode);

    if (errorCode >= Common.E_TCH_OUT_OF_RANGE && errorCode <= Common.E_TCH_TEXT_NF) return new ILCDTouchException(errorCode);
    if (errorCode >= Common.E_EEP_ERASE && errorCode <= Common.E_EEP_MAXSIZE) return new ILCDEEPROMException(errorCode);

    // Any code outside all eight ranges, whether listed or not, becomes a plain ILCDException,
    // whose message falls back to the generic text if the code is unlisted.
    return new ILCDException(errorCode);
  }

  /**
   * Creates a general not-iLCD-related exception.
   */
  public static ILCDException createGeneralException(String description) {
    return new ILCDGeneralException(description);
  }
}
