/*
 * Checks Attribute's font and filling-tile setters against the command the simulated Panel records
 * last, and against its error codes.
 */
package ilcd;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import device.Panel;
import org.junit.jupiter.api.Test;

class AttributeTest {

  @Test
  void setsFontByNameAndIndex() throws ILCDException {
    Attribute.setFont("large");
    assertEquals("Attribute.setFontByName \"large\"", Panel.lastCommand());
    // The String and int overloads reach the panel as separate commands.
    Attribute.setFont(0);
    assertEquals("Attribute.setFontByIndex 0", Panel.lastCommand());
  }

  @Test
  void unknownFontIsRefused() {
    assertEquals(Common.E_LCD_NOFONT,
        assertThrows(ILCDException.class, () -> Attribute.setFont("huge")).getErrorCode());
    // Index 2 gives the same missing-font code as an unknown name.
    assertEquals(Common.E_LCD_NOFONT,
        assertThrows(ILCDException.class, () -> Attribute.setFont(2)).getErrorCode());
  }

  @Test
  void fillingTileTakesNameOrFileBranch() throws ILCDException {
    Attribute.setFillingTile("logo");
    assertEquals("Attribute.setFillingTileByName \"logo\"", Panel.lastCommand());
    // "x.rii" goes out as a file name rather than a tile name; the command is recorded even though
    // no card is present, so the card error comes after sending.
    ILCDSDCException e = assertThrows(ILCDSDCException.class, () -> Attribute.setFillingTile("x.rii"));
    assertEquals("Attribute.setFillingTileByFileName \"x.rii\"", Panel.lastCommand());
    assertEquals(Common.E_SDC_NODISK, e.getErrorCode());
  }
}
