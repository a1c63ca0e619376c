package ilcd;

/**
 * Runtime exception carrying an error code that has no known meaning.
 */
public class ILCDUnknownRuntimeException extends RuntimeException {
  /**
   * Unchecked, so it passes through throws clauses that name only ILCDException.
   */
  public ILCDUnknownRuntimeException (int errorCode) {
    super("Unknown error code!");
    this.errorCode = errorCode;
  }

  public int getErrorCode() {
    return errorCode;
  }

  private final int errorCode;
}
