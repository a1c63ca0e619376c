/*
 * Checks the power-down state and its cancel, and that the watchdog interval goes out as a signed
 * 16 bit value: 40000 - 65536 = -25536.
 */
package ilcd;

import static org.junit.jupiter.api.Assertions.*;

import device.Panel;
import org.junit.jupiter.api.Test;

class PowerTest {

  @Test
  void shutdownStateAndWatchdog() {
    Power.shutdownPowerOff();
    assertEquals(Power.POWER_DOWN_SEQUENCE_IS_RUNNING & 0xFF, Power.getPowerState());
    Power.cancelShutdown();
    assertEquals(0, Power.getPowerState());
    Power.setWatchdogInterval(40000);
    assertEquals("Power.setWatchdogInterval -25536", Panel.lastCommand());
  }
}
