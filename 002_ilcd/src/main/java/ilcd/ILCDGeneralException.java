package ilcd;

/**
 * Represents a general exception caused by the Java-iLCD library and not related directly on
 * iLCD errors codes.
 */
public class ILCDGeneralException extends ILCDException {
  /**
   * Carries text only; getErrorCode returns -1 through the base constructor.
   */
  public ILCDGeneralException(String description) {
    super(description);
  }
}
