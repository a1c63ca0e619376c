/*
 * Thrown by ILCDExceptionFactory for codes from E_FF_NOT_READY through E_FF_DISKFULL.
 */
package ilcd;

public class ILCDFileSystemException extends ILCDException {
  public ILCDFileSystemException(int errCode) {
    super(errCode);
  }
}
