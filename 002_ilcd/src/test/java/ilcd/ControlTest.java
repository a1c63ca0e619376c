/*
 * Exercises Control's cursor, size, graphic-info, text and display-setting calls against the
 * simulated 480 by 272 panel and reads each value back.
 */
package ilcd;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class ControlTest {

  @Test
  void cursorMovesAbsolutelyAndRelatively() throws ILCDException {
    Control.setCursorPosition(10, 20);
    // The relative move adds to the current cursor: (10,20) plus (5,-3) gives (15,17).
    Control.setRelativeCursorPosition(5, -3);
    Position p = Control.getCursorPosition();
    assertEquals(15, p.getX());
    assertEquals(17, p.getY());
  }

  @Test
  void pointOffTheDisplayIsRejected() {
    // x must stay below the 480 width and y must not be negative; each axis has its own error
    // code.
    ILCDException x = assertThrows(ILCDException.class, () -> Control.setCursorPosition(480, 0));
    assertEquals(Common.E_X_OUT_OF_RANGE, x.getErrorCode());
    ILCDException y = assertThrows(ILCDException.class, () -> Control.setCursorPosition(0, -1));
    assertEquals(Common.E_Y_OUT_OF_RANGE, y.getErrorCode());
  }

  @Test
  void sizesOfDisplayAndText() throws ILCDException {
    Size display = Control.getDisplaySize();
    assertEquals(480, display.getWidth());
    assertEquals(272, display.getHeight());
    // The font is set first because the text extent depends on the current font.
    Attribute.setFont(0);
    Size text = Control.getTextExtent("abc");
    // With font 0, "abc" measures 18 by 8, which is 6 pixels per character.
    assertEquals(18, text.getWidth());
    assertEquals(8, text.getHeight());
  }

  @Test
  void graphicInfoByName() throws ILCDException {
    GraphicInfo g = Control.getGraphicInfo("spinner");
    assertEquals("spinner", g.getGraphicName());
    assertEquals(8, g.getNumberOfFrames());
    assertEquals(24, g.getColorDepth());
    assertTrue(g.isAnimated());
    assertTrue(g.isTransparent());
    assertEquals(32, g.getSize().getWidth());
    assertEquals(32, g.getSize().getHeight());
    assertEquals(1, g.getGraphicIndex());
  }

  @Test
  void textMessage() throws ILCDException {
    // Text message 0 is "Hello", so its length is 5.
    assertEquals(5, Control.getTextStringLen(0));
    assertEquals("Hello", new String(Control.getUniTextString(0)));
  }

  @Test
  void backlightAndContrastReadBack() throws ILCDException {
    // Values written through the setters are read back unchanged.
    Control.setBacklightIntensity(200);
    Control.setLCDContrast(77);
    assertEquals(200, Control.getBacklightIntensity());
    assertEquals(77, Control.getLCDContrast());
  }
}
