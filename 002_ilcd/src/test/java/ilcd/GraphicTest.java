/*
 * Checks that displayLocalGraphic picks the name, index or file-name command, and that moving an
 * animation to a frame stops at the last frame.
 */
package ilcd;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import device.Panel;
import org.junit.jupiter.api.Test;

class GraphicTest {

  @Test
  void displaysGraphicByNameIndexAndFile() throws ILCDException {
    Graphic.displayLocalGraphic("logo");
    assertEquals("Graphic.displayLocalGraphicByName \"logo\"", Panel.lastCommand());
    Graphic.displayLocalGraphic(1);
    assertEquals("Graphic.displayLocalGraphicByIndex 1", Panel.lastCommand());
    // "pic.rii" goes out as a file name and fails because no card is present.
    assertThrows(ILCDSDCException.class, () -> Graphic.displayLocalGraphic("pic.rii"));
    assertEquals("Graphic.displayLocalGraphicByFileName \"pic.rii\"", Panel.lastCommand());
    // An unknown plain name fails with E_GR_NOTFOUND instead.
    assertEquals(Common.E_GR_NOTFOUND,
        assertThrows(ILCDGraphException.class, () -> Graphic.displayLocalGraphic("nope")).getErrorCode());
  }

  @Test
  void animationRunsAndRefusesFramePastLast() throws ILCDException {
    // spinner has 8 frames, as ControlTest shows, so animation 3 accepts frames 0 to 7 and refuses
    // 8.
    Graphic.loadAnimatedGraphics(3, "spinner");
    Graphic.startOrRestartAnimation(3);
    assertEquals("Graphic.startOrRestartAnimation 3", Panel.lastCommand());
    Graphic.moveAnimationToFrame(3, 7, Graphic.MOVE_ANIM_FORWARD);
    ILCDGraphException e = assertThrows(ILCDGraphException.class,
        () -> Graphic.moveAnimationToFrame(3, 8, Graphic.MOVE_ANIM_FORWARD));
    assertEquals(Common.E_GR_FRAMEIDX, e.getErrorCode());
  }
}
