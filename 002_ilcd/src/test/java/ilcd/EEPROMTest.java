/*
 * Checks the 1024-byte EEPROM: a write keeps only the low byte, so 0x1A5 stores 0xA5, erase sets
 * 0xFF, and addresses past 1023 throw ILCDEEPROMException.
 */
package ilcd;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class EEPROMTest {

  @Test
  void writeReadEraseAndLimits() throws ILCDException {
    assertEquals(1024, EEPROM.getSize());
    EEPROM.write(1023, 0x1A5);
    assertEquals(0xA5, EEPROM.read(1023));
    EEPROM.erase();
    assertEquals(0xFF, EEPROM.read(1023));
    ILCDException e = assertThrows(ILCDEEPROMException.class, () -> EEPROM.write(1024, 1));
    assertEquals(Common.E_EEP_MAXSIZE, e.getErrorCode());
    assertThrows(ILCDEEPROMException.class, () -> EEPROM.read(40000));
  }
}
