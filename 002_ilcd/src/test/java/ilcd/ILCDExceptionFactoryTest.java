/*
 * Checks that createExceptionFromCode picks the exception class by code range and keeps the code
 * and message, and that createGeneralException gives code -1.
 */
package ilcd;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class ILCDExceptionFactoryTest {

  /** Each range's first and last code, and the class it gives. */
  private static final Object[][] RANGES = {
    { 230, 236, ILCDSDCException.class },
    { 201, 214, ILCDFileSystemException.class },
    { 1046, 1048, ILCDFlashException.class },
    { 1011, 1015, ILCDGraphException.class },
    { 1044, 1045, ILCDMacroException.class },
    { 1040, 1043, ILCDMemoryException.class },
    { 1035, 1039, ILCDTouchException.class },
    { 1049, 1050, ILCDEEPROMException.class },
  };

  @Test
  void eachRangeGivesItsClass() {
    // Both ends of each range are tried, so a bound moved by one makes the test fail.
    for (Object[] range : RANGES) {
      for (int code : new int[] { (Integer) range[0], (Integer) range[1] }) {
        ILCDException e = ILCDExceptionFactory.createExceptionFromCode(code);
        assertEquals(range[2], e.getClass(), "code " + code);
        assertEquals(code, e.getErrorCode());
      }
    }
    // Codes just outside each range, plus 0 and 1002, fall back to the base ILCDException.
    for (int code : new int[] { 0, 200, 215, 229, 237, 1002, 1010, 1016, 1034, 1051 }) {
      assertEquals(ILCDException.class, ILCDExceptionFactory.createExceptionFromCode(code).getClass(), "code " + code);
    }
  }

  @Test
  void codesGiveTheirText() {
    assertEquals("X coordinate out of range", ILCDExceptionFactory.createExceptionFromCode(Common.E_X_OUT_OF_RANGE).getMessage());
    assertEquals("No card inserted", ILCDExceptionFactory.createExceptionFromCode(Common.E_SDC_NODISK).getMessage());
    // A code with no known text gets a fixed message instead of failing.
    assertEquals("Unknown error code!", ILCDExceptionFactory.createExceptionFromCode(4242).getMessage());
    ILCDException general = ILCDExceptionFactory.createGeneralException("broken");
    assertInstanceOf(ILCDGeneralException.class, general);
    assertEquals("broken", general.getMessage());
    assertEquals(-1, general.getErrorCode());
  }
}
