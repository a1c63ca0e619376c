/*
 * Wraps native setters for drawing attributes such as colors, fonts, fills, lines and image
 * adjustments behind static Java calls. Each public method narrows its int arguments to the byte
 * or short width of its native counterpart, calls that counterpart, and treats any nonzero return
 * as an error code. There are two failure styles. Some setters throw the unchecked
 * ILCDUnknownRuntimeException with the raw code. Others throw the checked exception built by
 * ILCDExceptionFactory, so callers must handle ILCDException only for those. The class has no
 * fields apart from its constants.
 */
package ilcd;

public final class Attribute {

  /**
   * Each adjustment flag is a distinct single bit, so flags can be OR-combined. All five together
   * give 0x1F, which still fits the byte that setAdjustmentForGraphics passes on.
   */
  public static final byte ADJUST_BRIGHTNESS = 0x01;
  public static final byte ADJUST_CONTRAST = 0x02;
  public static final byte ADJUST_HUE = 0x04;
  public static final byte ADJUST_SATURATION = 0x08;
  public static final byte ADJUST_INVERT = 0x10;

  /**
   * Gradient modes are sequential values 0 to 4 for the mode argument of setFillingGradient. They
   * are not bit flags, so combining them with OR gives a different mode.
   */
  public static final byte GRADIENT_HORIZONTAL = 0;
  public static final byte GRADIENT_VERTICAL = 1;
  public static final byte GRADIENT_HORIZONTAL_SYMMETRICAL = 2;
  public static final byte GRADIENT_VERTICAL_SYMMETRICAL = 3;
  public static final byte GRADIENT_BUTTONIZED = 4;

  /**
   * Cap styles for setLineCapsStyle, sequential values 0 to 2. All of them pass the byte cast
   * unchanged.
   */
  public static final byte LINE_CAP_ROUND = 0;
  public static final byte LINE_CAP_BUTT = 1;
  public static final byte LINE_CAP_SQUARE = 2;

  /**
   * Ending modes for setLineEndingMode, sequential values 0 to 2.
   */
  public static final byte LINE_END_PRESERVE = 0;
  public static final byte LINE_END_ADJUST = 1;
  public static final byte LINE_END_ADJUST_DOT = 2;

  /**
   * Line styles are 8-bit patterns: 0x55 is 01010101, 0xF0 is 11110000, 0x33 is 00110011 and 0x27
   * is 00100111. The cast is needed because 0xFF is above the byte range. It is stored as -1 but
   * keeps all eight bits set, and setLineStyle's own byte cast passes it through unchanged.
   */
  public static final byte LINE_SOLID = (byte) 0xFF;
  public static final byte LINE_DOTTED = (byte) 0x55;
  public static final byte LINE_DASHED_4_4 = (byte) 0xF0;
  public static final byte LINE_DASHED_2_2 = (byte) 0x33;
  public static final byte LINE_DASH_DOTTED = (byte) 0x27;

  /**
   * Private constructor, so the class is used only through its static methods.
   */
  private Attribute() {
  }

  /**
   * Takes an OR of the ADJUST flags. The int is cut to its low 8 bits, so 0x111 would arrive as
   * 0x11. A nonzero native result is thrown unchecked, so callers are not forced to handle it.
   */
  public static void setAdjustmentForGraphics(int mode) {
    int errorCode = setAdjustmentForGraphicsN((byte) mode);
    if (0 != errorCode) {
      throw new ILCDUnknownRuntimeException(errorCode);
    }
  }

  /**
   * Only the low 8 bits of alpha survive the cast. 255 becomes byte -1 with the same bits, and 256
   * becomes 0.
   */
  public static void setAlpha(int alpha) {
    int errorCode = setAlphaN((byte) alpha);
    if (0 != errorCode) {
      throw new ILCDUnknownRuntimeException(errorCode);
    }
  }

  /**
   * Color values reach the native call as the full int with no narrowing, unlike most other
   * arguments in this class.
   */
  public static void setBackgroundColor(int colorValue) {
    int errorCode = setBackgroundColorN(colorValue);
    if (0 != errorCode) {
      throw new ILCDUnknownRuntimeException(errorCode);
    }
  }

  /**
   * The boolean is converted by Util.boolToByte before the native call, as in every other on/off
   * setter here.
   */
  public static void setBoldModeEnabled(boolean enabled) {
    int errorCode = setBoldModeN(Util.boolToByte(enabled));
    if (0 != errorCode) {
      throw new ILCDUnknownRuntimeException(errorCode);
    }
  }

  public static void setBorderColor(int colorValue) {
    int errorCode = setBorderColorN(colorValue);
    if (0 != errorCode) {
      throw new ILCDUnknownRuntimeException(errorCode);
    }
  }

  public static void setBorderShadowColor(int colorValue) {
    int errorCode = setBorderShadowColorN(colorValue);
    if (0 != errorCode) {
      throw new ILCDUnknownRuntimeException(errorCode);
    }
  }

  /**
   * The value is narrowed to a short, so values outside -32768 to 32767 wrap: 70000 arrives as
   * 4464. A nonzero result becomes a checked ILCDException through the factory.
   */
  public static void setBrightnessAdjustment(int value) throws ILCDException {
    int errorCode = setBrightnessAdjustmentN((short) value);
    if (0 != errorCode) {
      throw ILCDExceptionFactory.createExceptionFromCode(errorCode);
    }
  }

  public static void setContrastAdjustment(int value) throws ILCDException {
    int errorCode = setContrastAdjustmentN((short) value);
    if (0 != errorCode) {
      throw ILCDExceptionFactory.createExceptionFromCode(errorCode);
    }
  }

  public static void setFillingColor(int colorValue) {
    int errorCode = setFillingColorN(colorValue);
    if (0 != errorCode) {
      throw new ILCDUnknownRuntimeException(errorCode);
    }
  }

  /**
   * mode is cut to a byte and ramp to a short, while both colors pass as full ints. The GRADIENT
   * constants 0 to 4 fit the byte without change.
   */
  public static void setFillingGradient(int mode, int ramp, int fromColor, int toColor) throws ILCDException {
    int errorCode = setFillingGradientN((byte) mode, (short) ramp, fromColor, toColor);
    if (0 != errorCode) {
      throw ILCDExceptionFactory.createExceptionFromCode(errorCode);
    }
  }

  /**
   * Selects the tile by numeric index, narrowed to a short, so indexes above 32767 wrap.
   */
  public static void setFillingTile(int graphicIndex) throws ILCDException {
    int errorCode = setFillingTileByIndexN((short) graphicIndex);
    if (0 != errorCode) {
      throw ILCDExceptionFactory.createExceptionFromCode(errorCode);
    }
  }

  /**
   * Chooses from the text itself whether to load by file name or by graphic name. A null argument
   * fails with NullPointerException at indexOf, before any native call.
   */
  public static void setFillingTile(String graphicNameOrFilename) throws ILCDException {
    // The test matches ".rii" anywhere in the string, not only at the end. "logo.rii" and
    // "a.rii.bak" both take the file-name path, while "logo" takes the name path.
    if (graphicNameOrFilename.indexOf(".rii") != -1) {
      int errorCode = setFillingTileByFileNameN(graphicNameOrFilename);
      if (0 != errorCode) {
        throw ILCDExceptionFactory.createExceptionFromCode(errorCode);
      }
    } else {
      int errorCode = setFillingTileByNameN(graphicNameOrFilename);
      if (0 != errorCode) {
        throw ILCDExceptionFactory.createExceptionFromCode(errorCode);
      }
    }
  }

  /**
   * Selects the font by index narrowed to a short; the String overload below selects by name
   * instead.
   */
  public static void setFont(int fontIndex) throws ILCDException {
    int errorCode = setFontByIndexN((short) fontIndex);
    if (0 != errorCode) {
      throw ILCDExceptionFactory.createExceptionFromCode(errorCode);
    }
  }

  public static void setFont(String fontName) throws ILCDException {
    int errorCode = setFontByNameN(fontName);
    if (0 != errorCode) {
      throw ILCDExceptionFactory.createExceptionFromCode(errorCode);
    }
  }

  /**
   * Both spacings are narrowed to signed bytes, so 200 arrives as -56, while negative values such
   * as -2 pass unchanged.
   */
  public static void setFontSpacing(int xSpacing, int ySpacing) throws ILCDException {
    int errorCode = setFontSpacingN((byte) xSpacing, (byte) ySpacing);
    if (0 != errorCode) {
      throw ILCDExceptionFactory.createExceptionFromCode(errorCode);
    }
  }

  public static void setForegroundColor(int colorValue) {
    int errorCode = setForegroundColorN(colorValue);
    if (0 != errorCode) {
      throw new ILCDUnknownRuntimeException(errorCode);
    }
  }

  /**
   * The short narrowing matches the brightness, contrast and saturation setters, but a hue failure
   * is thrown unchecked rather than as ILCDException.
   */
  public static void setHueAdjustment(int value) {
    int errorCode = setHueAdjustmentN((short) value);
    if (0 != errorCode) {
      throw new ILCDUnknownRuntimeException(errorCode);
    }
  }

  public static void setInverseModeEnabled(boolean enabled) {
    int errorCode = setInverseModeN(Util.boolToByte(enabled));
    if (0 != errorCode) {
      throw new ILCDUnknownRuntimeException(errorCode);
    }
  }

  public static void setLineCapsStyle(int style) throws ILCDException {
    int errorCode = setLineCapsStyleN((byte) style);
    if (0 != errorCode) {
      throw ILCDExceptionFactory.createExceptionFromCode(errorCode);
    }
  }

  public static void setLineEndingMode(int mode) throws ILCDException {
    int errorCode = setLineEndingModeN((byte) mode);
    if (0 != errorCode) {
      throw ILCDExceptionFactory.createExceptionFromCode(errorCode);
    }
  }

  /**
   * Any int is accepted, but only its low 8 bits reach the native call. The LINE_ pattern
   * constants lose nothing in the cast.
   */
  public static void setLineStyle(int style) throws ILCDException {
    int errorCode = setLineStyleN((byte) style);
    if (0 != errorCode) {
      throw ILCDExceptionFactory.createExceptionFromCode(errorCode);
    }
  }

  /**
   * Thickness is cut to a signed byte, so 128 arrives as -128.
   */
  public static void setLineThickness(int thickness) throws ILCDException {
    int errorCode = setLineThicknessN((byte) thickness);
    if (0 != errorCode) {
      throw ILCDExceptionFactory.createExceptionFromCode(errorCode);
    }
  }

  /**
   * Radius is narrowed to a short and wraps past 32767.
   */
  public static void setRectangleCornerRadius(int radius) throws ILCDException {
    int errorCode = setRectangleCornerRadiusN((short) radius);
    if (0 != errorCode) {
      throw ILCDExceptionFactory.createExceptionFromCode(errorCode);
    }
  }

  public static void setSaturationAdjustment(int value) throws ILCDException {
    int errorCode = setSaturationAdjustmentN((short) value);
    if (0 != errorCode) {
      throw ILCDExceptionFactory.createExceptionFromCode(errorCode);
    }
  }

  /**
   * Offsets are signed bytes, so -3 keeps its sign while 200 wraps to -56.
   */
  public static void setShadowOffset(int xOffset, int yOffset) throws ILCDException {
    int errorCode = setShadowOffsetN((byte) xOffset, (byte) yOffset);
    if (0 != errorCode) {
      throw ILCDExceptionFactory.createExceptionFromCode(errorCode);
    }
  }

  public static void setSymbolFontEnabled(boolean enabled) {
    int errorCode = setSymbolFontN(Util.boolToByte(enabled));
    if (0 != errorCode) {
      throw new ILCDUnknownRuntimeException(errorCode);
    }
  }

  /**
   * Failure is thrown unchecked, as in every on/off setter except underline mode.
   */
  public static void setTransparentModeEnabled(boolean enabled) {
    int errorCode = setTransparentModeOnOffN(Util.boolToByte(enabled));
    if (0 != errorCode) {
      throw new ILCDUnknownRuntimeException(errorCode);
    }
  }

  /**
   * Underline mode is the one on/off setter whose failure raises the checked exception.
   */
  public static void setUnderlineModeEnabled(boolean enabled) throws ILCDException {
    int errorCode = setUnderlineModeN(Util.boolToByte(enabled));
    if (0 != errorCode) {
      throw ILCDExceptionFactory.createExceptionFromCode(errorCode);
    }
  }

  public static void setUnderlinePosition(int position) throws ILCDException {
    int errorCode = setUnderlinePositionN((byte) position);
    if (0 != errorCode) {
      throw ILCDExceptionFactory.createExceptionFromCode(errorCode);
    }
  }

  /**
   * The wrappers above read a return of 0 as success and any other value as an error code. Keeping
   * these methods private means every call passes through that check.
   */
  private static native int setAdjustmentForGraphicsN(byte mode);

  private static native int setAlphaN(byte alpha);

  private static native int setBackgroundColorN(int colorValue);

  private static native int setBoldModeN(byte enabled);

  private static native int setBorderColorN(int colorValue);

  private static native int setBorderShadowColorN(int colorValue);

  private static native int setBrightnessAdjustmentN(short value);

  private static native int setContrastAdjustmentN(short value);

  private static native int setFillingColorN(int colorValue);

  private static native int setFillingGradientN(byte mode, short ramp, int fromColor, int toColor);

  private static native int setFillingTileByIndexN(short graphicIndex);

  private static native int setFillingTileByNameN(String graphicName);

  private static native int setFillingTileByFileNameN(String fileName);

  private static native int setFontByIndexN(short fontIndex);

  private static native int setFontByNameN(String fontName);

  private static native int setFontSpacingN(byte xSpacing, byte ySpacing);

  private static native int setForegroundColorN(int colorValue);

  private static native int setHueAdjustmentN(short value);

  private static native int setInverseModeN(byte enabled);

  private static native int setLineCapsStyleN(byte style);

  private static native int setLineEndingModeN(byte mode);

  private static native int setLineStyleN(byte style);

  private static native int setLineThicknessN(byte thickness);

  private static native int setRectangleCornerRadiusN(short radius);

  private static native int setSaturationAdjustmentN(short value);

  private static native int setShadowOffsetN(byte xOffset, byte yOffset);

  private static native int setSymbolFontN(byte enabled);

  private static native int setTransparentModeOnOffN(byte enabled);

  private static native int setUnderlineModeN(byte enabled);

  private static native int setUnderlinePositionN(byte position);

}
