/*
 * Checks that Audio plays flash sounds only within the simulated table, and plays SD card files
 * only when the card directory and the file exist, with each failure mapped to its exception
 * class.
 */
package ilcd;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import device.Panel;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Comparator;
import java.util.stream.Stream;
import org.junit.jupiter.api.Test;

class AudioTest {

  @Test
  void playsFlashSoundsOfItsTableOnly() throws ILCDException {
    Audio.playFileFromFlash(1, 1);
    assertEquals("Audio.playFileFromFlash 1 1", Panel.lastCommand());
    // A second argument of 2 lies past the table, giving E_VAL_OUT_OF_RANGE.
    assertEquals(Common.E_VAL_OUT_OF_RANGE,
        assertThrows(ILCDException.class, () -> Audio.playFileFromFlash(1, 2)).getErrorCode());
  }

  @Test
  void playsFromSDCardOnlyWithCardAndFile() throws Exception {
    assertEquals(Common.E_SDC_NODISK,
        assertThrows(ILCDSDCException.class, () -> Audio.playFileFromSDCard(0, "a.wav")).getErrorCode());
    // Creating the directory named by sd.dir makes the card count as present, so the error changes
    // from no card to no file.
    Path card = Files.createDirectories(Path.of(System.getProperty("sd.dir")));
    try {
      assertEquals(Common.E_FF_NO_FILE, assertThrows(ILCDFileSystemException.class,
          () -> Audio.playFileFromSDCard(0, "a.wav")).getErrorCode());
      Files.createFile(card.resolve("a.wav"));
      Audio.playFileFromSDCard(0, "a.wav");
      assertEquals("Audio.playFileFromSDCard 0 \"a.wav\"", Panel.lastCommand());
    } finally {
      // Deletes the card directory deepest path first, so files go before their directory and
      // later tests see no card again.
      try (Stream<Path> files = Files.walk(card)) {
        files.sorted(Comparator.reverseOrder()).map(Path::toFile).forEach(File::delete);
      }
    }
  }
}
