/*
 * Checks that each name prefix, suffix and offset setter of Extra reaches the panel as its own
 * command.
 */
package ilcd;

import static org.junit.jupiter.api.Assertions.assertEquals;

import device.Panel;
import org.junit.jupiter.api.Test;

class ExtraTest {

  @Test
  void eachSetterReachesTheDevice() throws ILCDException {
    Extra.setFontNamePrefix("f_");
    assertEquals("Extra.setFontNamePrefix \"f_\"", Panel.lastCommand());
    Extra.setFontNameSuffix("_b");
    assertEquals("Extra.setFontNameSuffix \"_b\"", Panel.lastCommand());
    // The offset goes out as a 16 bit value: 70000 minus 65536 gives 4464.
    Extra.setFontOffset(70000);
    assertEquals("Extra.setFontOffset 4464", Panel.lastCommand());
    Extra.setGraphicNamePrefix("g_");
    assertEquals("Extra.setGraphicNamePrefix \"g_\"", Panel.lastCommand());
    Extra.setGraphicNameSuffix("_s");
    assertEquals("Extra.setGraphicNameSuffix \"_s\"", Panel.lastCommand());
    Extra.setGraphicOffset(2);
    assertEquals("Extra.setGraphicOffset 2", Panel.lastCommand());
    Extra.setMessageNamePrefix("m_");
    assertEquals("Extra.setMessageNamePrefix \"m_\"", Panel.lastCommand());
    Extra.setMessageNameSuffix("_t");
    assertEquals("Extra.setMessageNameSuffix \"_t\"", Panel.lastCommand());
    // -1 goes out unchanged, so the offset is signed.
    Extra.setMessageOffset(-1);
    assertEquals("Extra.setMessageOffset -1", Panel.lastCommand());
  }
}
