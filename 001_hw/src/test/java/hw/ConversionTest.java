/*
 * Checks Conversion's byte, word, dword, string and float helpers against fixed values, including
 * how short or long byte arrays are refused.
 */
package hw;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class ConversionTest {

  @Test
  void bytesAndWords() {
    // (byte)-1 is 0xFF, so the unsigned reading is 255 and not -1.
    assertEquals(255, Conversion.byteToUnsignedInt((byte) -1));
    assertEquals(128, Conversion.byteToUnsignedShort((byte) -128));
    byte[] word = { 0x34, 0x12, 0x7F };
    assertEquals(0x1234, Conversion.wordToUnsignedInt(word));
    // SWAP_ELEMENTS reads the first byte as the high one: 0x34,0x12 give 0x3412; the third byte is
    // ignored either way.
    assertEquals(0x3412, Conversion.wordToUnsignedInt(word, Conversion.SWAP_ELEMENTS));
    assertEquals(-2, Conversion.wordToInt(new byte[] { (byte) 0xFE, (byte) 0xFF }));
    // 0xFF,0x7F is 0x7FFF, the largest positive signed word, so no sign is carried.
    assertEquals(0x7FFF, Conversion.wordToInt(new byte[] { (byte) 0xFF, 0x7F }));
    assertEquals(0x12345678, Conversion.dwordToInt(new byte[] { 0x78, 0x56, 0x34, 0x12 }));
    // dwordToInt reads floatToByte's bytes back as the float's IEEE bits, so the two undo each
    // other in that order.
    assertEquals(Float.floatToIntBits(-1.5f), Conversion.dwordToInt(Conversion.floatToByte(-1.5f)));
    assertEquals(1, Conversion.boolToByte(true));
  }

  @Test
  void shortArraysAreRefused() {
    // Word readers need at least two bytes; dwordToInt refuses both 3 and 5 bytes, so it needs
    // exactly four.
    assertThrows(IllegalArgumentException.class, () -> Conversion.wordToUnsignedInt(new byte[1]));
    assertThrows(IllegalArgumentException.class, () -> Conversion.wordToInt(new byte[1]));
    assertThrows(IllegalArgumentException.class, () -> Conversion.dwordToInt(new byte[3]));
    assertThrows(IllegalArgumentException.class, () -> Conversion.dwordToInt(new byte[5]));
  }

  @Test
  void stringsAndIntArrays() {
    // The expected "AB" shows that 0x141 is cut to its low byte 0x41, 'A', and that the 0 ends the
    // text before 'C'.
    assertEquals("AB", Conversion.intArrToString(new int[] { 0x141, 'B', 0, 'C' }));
    assertEquals("C", Conversion.intArrToString(new int[] { 'A', 'B', 'C' }, 2));
    assertArrayEquals(new int[] { 'b', 'c' }, Conversion.stringToIntArr("abc", 1));
    // stringToIntArr keeps 0x100 whole, so the two directions differ above 0xFF.
    assertArrayEquals(new int[] { 0x100, 'a' }, Conversion.stringToIntArr("\u0100a"));
  }

  @Test
  void floatsToText() {
    assertEquals("3.14", Conversion.floatToString(3.14159f, 2));
    assertEquals("-0.5", Conversion.floatToString(-0.5f, 1));
    assertEquals("1.062", Conversion.floatToString(1.0625f, 3));
    // -7.9 at zero places gives -7, so digits are cut toward zero rather than rounded.
    assertEquals("-7", Conversion.floatToString(-7.9f, 0));
    // A negative digit count, or a value as large as 1e10, gives an empty string.
    assertEquals("", Conversion.floatToString(1f, -1));
    assertEquals("", Conversion.floatToString(1e10f, 2));
  }
}
