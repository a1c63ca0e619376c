/*
 * Checks that Draw commands reach the simulated panel and that a zero radius is refused.
 */
package ilcd;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import device.Panel;
import org.junit.jupiter.api.Test;

class DrawTest {

  @Test
  void commandsReachTheDeviceAsNarrowed() throws ILCDException {
    Draw.drawCircle(10);
    assertEquals("Draw.drawCircle 10", Panel.lastCommand());
    // 0x11F is cut to its low byte 0x1F, so the panel records 31.
    Draw.adjustDisplay(0x11F);
    assertEquals("Draw.adjustDisplay 31", Panel.lastCommand());
  }

  @Test
  void zeroRadiusIsRefused() {
    ILCDException e = assertThrows(ILCDException.class, () -> Draw.drawCircle(0));
    assertEquals(Common.E_PARNOT_ZERO, e.getErrorCode());
  }
}
