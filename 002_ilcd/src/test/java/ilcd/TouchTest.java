/*
 * Checks touch events, field definition, calibration, reporting and the movement threshold against
 * the simulated panel.
 */
package ilcd;

import static org.junit.jupiter.api.Assertions.*;

import device.Panel;
import org.junit.jupiter.api.Test;

class TouchTest {

  @Test
  void aTouchOnAFieldGivesThatField() throws ILCDException {
    Control.setCursorPosition(100, 50);
    Touch.setTouchFieldWidth(40);
    Touch.setTouchFieldHeight(20);
    Touch.createDefineTouchField(3, 0);
    // (120,60) lies in the 40 by 20 field at (100,50), so field 3 is reported; before more fingers
    // are set, the point ID is -1.
    Panel.touch('K', 0, 120, 60);
    TouchEvent event = Touch.retrieveLastTouchScreenEvent();
    assertTrue(event.isTouchPressed());
    assertEquals(3, event.getFieldIdx());
    assertEquals(-1, event.getPointID());
    assertEquals(120, event.getX());
    assertEquals(60, event.getY());

    Touch.setNumberOfTouchFingers(2);
    assertEquals(2, Touch.getNumberOfTouchFingers());
    // After the switch to two fingers, the event carries the panel's finger number, 1, as its
    // point ID.
    Panel.touch('k', 1, 139, 70);
    event = Touch.retrieveLastTouchScreenEvent();
    assertTrue(event.isTouchReleased());
    assertEquals(255, event.getFieldIdx());
    assertEquals(1, event.getPointID());
    assertEquals(139, event.getX());
  }

  @Test
  void fieldsCalibrationAndTheirErrors() throws ILCDException {
    // Verification fails until calibrateTouchScreen has run.
    ILCDException e = assertThrows(ILCDTouchException.class, Touch::verifyTouchScreenCalibration);
    assertEquals(Common.E_TCH_NOTCALIB, e.getErrorCode());
    Touch.calibrateTouchScreen();
    Touch.verifyTouchScreenCalibration();

    // Field indices run from 0 to 31, so 32 is out of range.
    e = assertThrows(ILCDTouchException.class, () -> Touch.createDefineTouchField(32, 0));
    assertEquals(Common.E_TCH_OUT_OF_RANGE, e.getErrorCode());
    Control.setCursorPosition(7, 9);
    Touch.createDefineTouchField(31, 1);
    Touch.setCurrentTouchFieldIndex(31);
    assertEquals(31, Touch.getCurrentTouchFieldIndex());
    Control.setCursorPosition(0, 0);
    // The cursor moves to the origin of field 31, (7,9).
    Touch.setCursorToTouchField(31);
    assertEquals(7, Control.getCursorPosition().getX());
    Touch.removeTouchField(31);
    // Once removed, field 31 can't be made current, which gives E_TCH_ACTIVE.
    e = assertThrows(ILCDTouchException.class, () -> Touch.setCurrentTouchFieldIndex(31));
    assertEquals(Common.E_TCH_ACTIVE, e.getErrorCode());
    Touch.setTouchFieldTextMessage("bye");
    // Text message 2 is not known to the panel, which gives E_TCH_TEXT_NF.
    e = assertThrows(ILCDTouchException.class, () -> Touch.setTouchFieldTextMessage(2));
    assertEquals(Common.E_TCH_TEXT_NF, e.getErrorCode());
  }

  @Test
  void reportingThresholdAndPcap() throws ILCDException {
    Touch.setTouchFieldReportingEnabled(true);
    assertTrue(General.isReportingTouchCoordinatesEnabled());
    Touch.setThresholdForMovementReporting(200);
    // 200 goes out as the signed byte -56 (200 - 256).
    assertEquals("Touch.setThresholdForMovementReporting -56", Panel.lastCommand());
    assertTrue(Touch.getPcapControllerInformation().startsWith("PCAP"));
  }
}
