/*
 * Thrown by ILCDExceptionFactory for codes from E_EEP_ERASE through E_EEP_MAXSIZE.
 */
package ilcd;

public class ILCDEEPROMException extends ILCDException {
  public ILCDEEPROMException(int errCode) {
    super(errCode);
  }
}
