/*
 * Thrown by ILCDExceptionFactory for codes from E_FLSH_SETSECTOR through E_FLSH_APPLADDR.
 */
package ilcd;

public class ILCDFlashException extends ILCDException {
  public ILCDFlashException(int errCode) {
    super(errCode);
  }
}
