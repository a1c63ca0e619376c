/*
 * Thrown by ILCDExceptionFactory for codes from E_MAC_DEPTH through E_MAC_NOT_FOUND.
 */
package ilcd;

public class ILCDMacroException extends ILCDException {
  public ILCDMacroException(int errCode) {
    super(errCode);
  }
}
