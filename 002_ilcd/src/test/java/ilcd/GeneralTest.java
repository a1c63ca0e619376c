/*
 * Reads the simulated device's info, network status and project info, and checks writing
 * application data to flash against whether the card and the file are present.
 */
package ilcd;

import static org.junit.jupiter.api.Assertions.*;

import device.Panel;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import org.junit.jupiter.api.Test;

class GeneralTest {

  @Test
  void deviceInformation() {
    DeviceInfo info = General.getDeviceInfo();
    assertEquals("Display simulator firmware", info.getFirmwareInfo());
    assertEquals("V2.17.4", info.getFirmwareVersion());
    assertEquals("Rev C3", info.getHardwareRevision());
    assertEquals("SIM-480x272", info.getILCDControllerName());
    assertEquals("ID 7F3A-0192", info.getIdentificationInfo());
    assertEquals("SN-00452981", info.getSerialNumber());

    NetworkStatus net = General.getNetworkStatus();
    assertTrue(net.isTcpIpEnabled());
    // Address bytes come back as short arrays, so values above 127 such as 192 and 255 stay
    // positive.
    assertArrayEquals(new short[] { 192, 168, 10, 20 }, net.getDeviceIp());
    assertArrayEquals(new short[] { 255, 255, 255, 0 }, net.getSubnetMask());
    assertArrayEquals(new short[] { 192, 168, 10, 40 }, net.getLastHttpIp());
    assertEquals(2, net.getPasswdMode());

    ProjectInfo project = General.getProjectInfo();
    assertEquals("demo.prj", project.getProjectFileName());
    assertEquals("2026-12-01", project.getProjectModificationDate());
    assertEquals("10:15:30", project.getProjectModificationTime());
    assertEquals("Simulated project", project.getProjectDescription());

    assertEquals(General.TOUCH_SCREEN_CAPACITIVE_MOUNTED, General.getTouchScreenType());
    assertTrue(General.isSimulator());
  }

  @Test
  void applicationDataNeedsACardAndTheFile() throws Exception {
    // With no card the call fails with an IOException, and File.isMounted is the last command the
    // panel saw.
    assertThrows(IOException.class, () -> General.writeApplicationDataToFlash(1, "app.bin"));
    assertEquals("File.isMounted", Panel.lastCommand());

    Path card = Files.createDirectories(Paths.get(System.getProperty("sd.dir")));
    try {
      // 0x101 reaches the panel as 1, so the first argument is cut to its low byte.
      ILCDException e = assertThrows(ILCDFileSystemException.class,
          () -> General.writeApplicationDataToFlash(0x101, "app.bin"));
      assertEquals(Common.E_FF_NO_FILE, e.getErrorCode());
      assertEquals("General.writeApplicationDataToFlash 1 \"app.bin\"", Panel.lastCommand());
      // The failure's code is also kept as General's last error code.
      assertEquals(Common.E_FF_NO_FILE, General.getLastErrorCode());
      Files.createFile(card.resolve("app.bin"));
      // Once the file exists, the same call succeeds.
      General.writeApplicationDataToFlash(0, "app.bin");
    } finally {
      // Removing the file and then the card directory leaves no card for later tests.
      Files.deleteIfExists(card.resolve("app.bin"));
      Files.delete(card);
    }
  }
}
