/*
 * Thrown by ILCDExceptionFactory for codes from E_SDC_PARAM through E_SDC_READ_FAIL.
 */
package ilcd;

public class ILCDSDCException extends ILCDException {
  public ILCDSDCException(int errCode) {
    super(errCode);
  }
}
