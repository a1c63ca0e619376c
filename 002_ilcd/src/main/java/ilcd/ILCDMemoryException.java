/*
 * Thrown by ILCDExceptionFactory for codes from E_MEM_OUT_OF_RANGE through E_MEM_CURSORNF.
 */
package ilcd;

public class ILCDMemoryException extends ILCDException {
  public ILCDMemoryException(int errCode) {
    super(errCode);
  }
}
