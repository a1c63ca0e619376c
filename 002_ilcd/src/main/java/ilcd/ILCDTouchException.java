/*
 * Thrown by ILCDExceptionFactory for codes from E_TCH_OUT_OF_RANGE through E_TCH_TEXT_NF.
 */
package ilcd;

public class ILCDTouchException extends ILCDException {
  public ILCDTouchException(int errCode) {
    super(errCode);
  }
}
