/*
 * Thrown by ILCDExceptionFactory for codes from E_GR_NOTFOUND through E_GR_ANIMASS.
 */
package ilcd;

public class ILCDGraphException extends ILCDException {
  public ILCDGraphException(int errCode) {
    super(errCode);
  }
}
