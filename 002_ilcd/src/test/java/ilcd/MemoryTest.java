/*
 * Checks screen selection with its width and height, the screen count, and saving and restoring
 * the cursor, against the simulated panel.
 */
package ilcd;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class MemoryTest {

  @Test
  void drawScreenAndItsParameters() throws ILCDException {
    Memory.setDrawScreen(1);
    Memory.setWidthOfScreen(1, 320);
    Memory.setHeightOfScreen(1, 240);
    ScreenParameters p = Memory.getDrawScreenParameters();
    assertEquals(1, p.getScreenIndex());
    assertEquals(320, p.getX());
    assertEquals(240, p.getY());
    // Switching back to screen 0 keeps later tests drawing on the first screen.
    Memory.setDrawScreen(0);
  }

  @Test
  void numberOfScreens() throws ILCDException {
    assertEquals(2, Memory.getOfScreens());
  }

  @Test
  void cursorMemoryRestoresTheCursor() throws ILCDException {
    Control.setCursorPosition(30, 40);
    // Slot 3 keeps the cursor at (30,40) across the move to (0,0).
    Memory.saveCursorAttributesToMemory(3);
    Control.setCursorPosition(0, 0);
    Memory.restoreCursorAttributesFromMemory(3);
    Position p = Control.getCursorPosition();
    assertEquals(30, p.getX());
    assertEquals(40, p.getY());
  }

  @Test
  void screenPastTheLastIsRejected() {
    // With two screens, index 2 is past the last.
    ILCDException e = assertThrows(ILCDException.class, () -> Memory.setDrawScreen(2));
    assertEquals(Common.E_VAL_OUT_OF_RANGE, e.getErrorCode());
  }
}
