/*
 * Wraps each Draw command of the display firmware in a static Java method that narrows its int
 * arguments to the byte or short widths of the matching private native method, makes the call, and
 * turns a nonzero return code into an exception. Zero is the only success value. adjustDisplay
 * throws the unchecked ILCDUnknownRuntimeException, while every other wrapper throws the checked
 * exception built by ILCDExceptionFactory from the same code. The public byte constants are
 * single-bit flags that callers OR together into the bitMask or mode arguments. The class keeps no
 * state of its own between calls.
 */
package ilcd;

/**
 * The Draw Class provides static methods to call the Draw functions
 * of the ILCD firmware interface.
 */
public final class Draw {
    /**
     * Adjust flags take bits 0 to 4, so any OR of them fits in a byte; for example
     * ADJUST_BRIGHTNESS | ADJUST_INVERT gives 0x11, which passes through the byte cast in
     * adjustDisplay unchanged.
     */
    public static final byte ADJUST_BRIGHTNESS = 0x01;
    public static final byte ADJUST_CONTRAST = 0x02;
    public static final byte ADJUST_HUE = 0x04;
    public static final byte ADJUST_SATURATION = 0x08;
    public static final byte ADJUST_INVERT = 0x10;

    /**
     * Rectangle mode flags each take one bit of the byte passed as mode to drawRectangle; for
     * example ROUNDED_CORNERS | DROP_SHADOW | FILLED_WITH_BACKGROUND_COLOR gives 0x0B.
     */
    public static final byte RECTANGLE_ROUNDED_CORNERS = 0x01;
    public static final byte RECTANGLE_DROP_SHADOW = 0x02;
    public static final byte RECTANGLE_SOUROUNDED_WITH_BACKGROUND_COLOR = 0x04;
    public static final byte RECTANGLE_FILLED_WITH_BACKGROUND_COLOR = 0x08;
    public static final byte RECTANGLE_USE_FOREGROUND_COLOR_FOR_FILLING = 0x10;
    public static final byte RECTANGLE_FILLED_WITH_CURRENT_FILL_PATTERN = 0x20;
    public static final byte RECTANGLE_DRAW_WITHOUT_FRAME = 0x40;
    /**
     * 0x80 is 128, which is beyond the byte range, so the cast stores it as -128 with bit pattern
     * 1000 0000. OR with another flag gives a negative int, for example -128 | 0x01 = -127, and
     * the (byte) cast in drawRectangle turns that back into 0x81 with both bits kept.
     */
    public static final byte RECTANGLE_ALPHA_BLENDING_FOR_SHADOW_ONLY = (byte)0x80;

    /**
     * Circle flags reuse the rectangle bit values but define no 0x01 or 0x04 bit; drawStyledCircle
     * takes them as its mode, while drawCircle has no mode argument.
     */
    public static final byte CIRCLE_DROP_SHADOW = 0x02;
    public static final byte CIRCLE_FILLED_WITH_BACKGROUND_COLOR = 0x08;
    public static final byte CIRCLE_USE_FOREGROUND_COLOR_FOR_FILLING = 0x10;
    public static final byte CIRCLE_FILLED_WITH_CURRENT_FILL_PATTERN = 0x20;
    public static final byte CIRCLE_DRAW_WITHOUT_FRAME = 0x40;
    public static final byte CIRCLE_ALPHA_BLENDING_FOR_SHADOW_ONLY = (byte)0x80;

    /**
     * Ellipse flags have the same bit values as the circle flags and go into the mode byte of
     * drawEllipse.
     */
    public static final byte ELLIPSE_DROP_SHADOW = 0x02;
    public static final byte ELLIPSE_FILLED_WITH_BACKGROUND_COLOR = 0x08;
    public static final byte ELLIPSE_USE_FOREGROUND_COLOR_FOR_FILLING = 0x10;
    public static final byte ELLIPSE_FILLED_WITH_CURRENT_FILL_PATTERN = 0x20;
    public static final byte ELLIPSE_DRAW_WITHOUT_FRAME = 0x40;
    public static final byte ELLIPSE_ALPHA_BLENDING_FOR_SHADOW_ONLY = (byte)0x80;

    /**
     * The private constructor means the class is used only through its static methods.
     */
    private Draw() {
    }

    /**
     * Call the ILCDNano DrawAdjustDisplay function.
     * @param bitMask combination of {@link Draw#ADJUST_BRIGHTNESS},{@link Draw#ADJUST_CONTRAST},
     * {@link Draw#ADJUST_HUE},{@link Draw#ADJUST_SATURATION} and {@link Draw#ADJUST_INVERT}.
     */
    public static void adjustDisplay(final int bitMask) {
        // Only the low 8 bits of bitMask reach the firmware: 0x113 becomes 0x13, which is
        // brightness, contrast and invert. Any bits above the byte range are dropped without
        // notice.
        final int errorCode = adjustDisplayN((byte)bitMask);
        if (0 != errorCode) {
            // A failure here is reported as the unchecked ILCDUnknownRuntimeException with the raw
            // code, the only wrapper in this class that does so, so callers are not forced to
            // catch it.
            throw new ILCDUnknownRuntimeException(errorCode);
        }
    }
    
    /**
     * Call the ILCDNano DrawAdjustDisplayArea function.
     * @param bitMask combination of {@link Draw#ADJUST_BRIGHTNESS},{@link Draw#ADJUST_CONTRAST},
     * {@link Draw#ADJUST_HUE},{@link Draw#ADJUST_SATURATION} and {@link Draw#ADJUST_INVERT}.
     * @param width Width of the area
     * @param height Height of the area.
     * @throws ILCDException if the firmware reports an error.
     */
    public static void adjustDisplayArea(final int bitMask, final int width, final int height) throws ILCDException
    {
        // width and height keep only their low 16 bits: 70000 becomes 4464 and 40000 becomes
        // -25536. Out-of-range sizes therefore reach the firmware as different values, with no
        // check on the Java side.
        final int errorCode = adjustDisplayAreaN((byte)bitMask, (short)width, (short)height);
        if (0 != errorCode) {
            // The exception to throw is built from the raw code by ILCDExceptionFactory, and the
            // same pattern is repeated in every wrapper below.
            throw ILCDExceptionFactory.createExceptionFromCode(errorCode);
        }
    }

    public static void drawCircle(final int radius) throws ILCDException {
        // radius is narrowed to short, so only values from -32768 to 32767 pass through unchanged.
        final int errorCode = drawCircleN((short) radius);
        if (0 != errorCode) {
            throw ILCDExceptionFactory.createExceptionFromCode(errorCode);
        }
    }

    public static void drawDot(final int colorValue) throws ILCDException {
        // colorValue is passed as a full int with no cast, so no bits of the color are dropped
        // before the native call.
        final int errorCode = drawDotN(colorValue);
        if (0 != errorCode) {
            throw ILCDExceptionFactory.createExceptionFromCode(errorCode);
        }
    }

    public static void drawDotAtXY(final int x, final int y, final int colorValue) throws ILCDException {
        // Only the coordinates are narrowed to short; colorValue is passed whole, as in drawDot.
        final int errorCode = drawDotAtXYN((short)x, (short)y, colorValue);
        if (0 != errorCode) {
            throw ILCDExceptionFactory.createExceptionFromCode(errorCode);
        }
    }

    public static void drawEllipse(final int mode, final int vertexA, final int vertexB) throws ILCDException {
        // mode should be an OR of the ELLIPSE_ flags; the byte cast keeps the 0x80 bit of
        // ELLIPSE_ALPHA_BLENDING_FOR_SHADOW_ONLY even though the resulting byte is negative.
        final int errorCode = drawEllipseN((byte) mode, (short)vertexA, (short)vertexB);
        if (0 != errorCode) {
            throw ILCDExceptionFactory.createExceptionFromCode(errorCode);
        }
    }

    public static void drawLine(final int x, final int y) throws ILCDException {
        // Both coordinates are narrowed to short, so negative values are passed through as
        // negative shorts.
        final int errorCode = drawLineN((short)x, (short)y);
        if (0 != errorCode) {
            throw ILCDExceptionFactory.createExceptionFromCode(errorCode);
        }
    }

    public static void drawRectangle(final int mode, final int width, final int height) throws ILCDException {
        // With mode RECTANGLE_DROP_SHADOW | RECTANGLE_DRAW_WITHOUT_FRAME, the int 0x42 passes
        // through the byte cast as 0x42, and a width of 100 and height of 50 pass unchanged as
        // shorts.
        final int errorCode = drawRectangleN((byte)mode, (short)width, (short)height);
        if (0 != errorCode) {
            throw ILCDExceptionFactory.createExceptionFromCode(errorCode);
        }
    }

    public static void drawStyledCircle(final int mode, final int radius) throws ILCDException {
        // mode takes the CIRCLE_ flags and is narrowed to a byte the same way as in drawEllipse.
        final int errorCode = drawStyledCircleN((byte)mode, (short)radius);
        if (0 != errorCode) {
            throw ILCDExceptionFactory.createExceptionFromCode(errorCode);
        }
    }

    public static void eraseDisplay() throws ILCDException {
        // No arguments are passed; the return code is the only result the Java side sees.
        final int errorCode = eraseDisplayN();
        if (0 != errorCode) {
            throw ILCDExceptionFactory.createExceptionFromCode(errorCode);
        }
    }

    public static void eraseDisplayArea(final int width, final int height) throws ILCDException {
        // The area variants of erase, fill and invert each narrow width and height to short, with
        // the same wrap-around as in adjustDisplayArea.
        final int errorCode = eraseDisplayAreaN((short)width, (short)height);
        if (0 != errorCode) {
            throw ILCDExceptionFactory.createExceptionFromCode(errorCode);
        }
    }

    public static void fillDisplay() throws ILCDException {
        final int errorCode = fillDisplayN();
        if (0 != errorCode) {
            throw ILCDExceptionFactory.createExceptionFromCode(errorCode);
        }
    }

    public static void fillDisplayArea(final int width, final int height) throws ILCDException {
        final int errorCode = fillDisplayAreaN((short)width, (short)height);
        if (0 != errorCode) {
            throw ILCDExceptionFactory.createExceptionFromCode(errorCode);
        }
    }

    public static void invertDisplay() throws ILCDException {
        final int errorCode = invertDisplayN();
        if (0 != errorCode) {
            throw ILCDExceptionFactory.createExceptionFromCode(errorCode);
        }
    }

    public static void invertDisplayArea(final int width, final int height) throws ILCDException {
        final int errorCode = invertDisplayAreaN((short)width, (short)height);
        if (0 != errorCode) {
            throw ILCDExceptionFactory.createExceptionFromCode(errorCode);
        }
    }

    public static void read1D2DRunLengthEncodedScanLine(final int prevLineOffset, final int noOfPixels,
            final byte[] rleCodeBuffer) throws ILCDException {
        // prevLineOffset is narrowed to a signed byte, so 200 arrives as -56. rleCodeBuffer is
        // handed over as is, and nothing here checks its length against noOfPixels.
        final int errorCode = read1D2DRunLengthEncodedScanLineN((byte)prevLineOffset, (short)noOfPixels,
                rleCodeBuffer);
        if (0 != errorCode) {
            throw ILCDExceptionFactory.createExceptionFromCode(errorCode);
        }
    }

    public static void readScanLine(final int length, final short[] colorBuffer)  throws ILCDException {
        // length is narrowed to short and is not compared with colorBuffer.length. Because the
        // argument is a short[], the short[] overload of readScanLineN is the one called.
        final int errorCode = readScanLineN((short)length, colorBuffer);
        if (0 != errorCode) {
            throw ILCDExceptionFactory.createExceptionFromCode(errorCode);
        }
    }

    public static void scrollDown(final int height) throws ILCDException {
        // Every scroll wrapper narrows its distance to short, so 32768 arrives as -32768.
        final int errorCode = scrollDownN((short)height);
        if (0 != errorCode) {
            throw ILCDExceptionFactory.createExceptionFromCode(errorCode);
        }
    }

    public static void scrollLeft(final int pixels) throws ILCDException {
        final int errorCode = scrollLeftN((short)pixels);
        if (0 != errorCode) {
            throw ILCDExceptionFactory.createExceptionFromCode(errorCode);
        }
    }

    public static void scrollRight(final int pixels) throws ILCDException {
        final int errorCode = scrollRightN((short)pixels);
        if (0 != errorCode) {
            throw ILCDExceptionFactory.createExceptionFromCode(errorCode);
        }
    }

    public static void scrollUp(final int height) throws ILCDException {
        final int errorCode = scrollUpN((short)height);
        if (0 != errorCode) {
            throw ILCDExceptionFactory.createExceptionFromCode(errorCode);
        }
    }

    public static void setClearPixel(final boolean pixel) throws ILCDException {
        // Util.boolToByte converts the flag into the byte parameter that the native call declares.
        final int errorCode = setClearPixelN(Util.boolToByte(pixel));
        if (0 != errorCode) {
            throw ILCDExceptionFactory.createExceptionFromCode(errorCode);
        }
    }

    public static void setClearPixelAtXY(final int x, final int y, final boolean pixel)
            throws ILCDException {
        // x and y are narrowed as in drawDotAtXY, and the flag is converted as in setClearPixel.
        final int errorCode = setClearPixelAtXYN((short)x, (short)y, Util.boolToByte(pixel));
        if (0 != errorCode) {
            throw ILCDExceptionFactory.createExceptionFromCode(errorCode);
        }
    }

    public static void write1D2DRunLengthEncodedScanLine(final int prevLineOffset, final int noOfPixels,
            final int rleCodeCount, final byte[] rleCodeBuffer) throws ILCDException {
        // rleCodeCount is narrowed to short and passed alongside the array, and the two are not
        // checked against each other here. prevLineOffset wraps exactly as in
        // read1D2DRunLengthEncodedScanLine.
        final int errorCode = write1D2DRunLengthEncodedScanLineN((byte)prevLineOffset, (short)noOfPixels,
                (short)rleCodeCount, rleCodeBuffer);
        if (0 != errorCode) {
            throw ILCDExceptionFactory.createExceptionFromCode(errorCode);
        }
    }

    public static void writeScanLine(final int length, final short[] colorBuffer) throws ILCDException {
        // length and colorBuffer are passed as in readScanLine, so the caller must keep length
        // within the array.
        final int errorCode = writeScanLineN((short)length, colorBuffer);
        if (0 != errorCode) {
            throw ILCDExceptionFactory.createExceptionFromCode(errorCode);
        }
    }

    public static void writeScanLineAndAdvance(final int length, final short[] colorBuffer)
            throws ILCDException {
        // This uses a separate native entry from writeScanLine, with the same argument narrowing.
        final int errorCode = writeScanLineAndAdvanceN((short)length, colorBuffer);
        if (0 != errorCode) {
            throw ILCDExceptionFactory.createExceptionFromCode(errorCode);
        }
    }

    public static void writeText(final String text) throws ILCDException {
        // text is passed to the native call as is, with no null check on the Java side.
        final int errorCode = writeTextN(text);
        if (0 != errorCode) {
            throw ILCDExceptionFactory.createExceptionFromCode(errorCode);
        }
    }

    public static void writeTextMessage(final int messageIndex) throws ILCDException {
        // This overload selects the message by index, narrowed to short; the String overload below
        // selects by name through a different native call.
        final int errorCode = writeTextMessageByIndexN((short)messageIndex);
        if (0 != errorCode) {
            throw ILCDExceptionFactory.createExceptionFromCode(errorCode);
        }
    }

    public static void writeTextMessage(final String messageName) throws ILCDException {
        final int errorCode = writeTextMessageByNameN(messageName);
        if (0 != errorCode) {
            throw ILCDExceptionFactory.createExceptionFromCode(errorCode);
        }
    }

    public static void writeASCIIText(final String text) throws ILCDException {
        // This is the same as writeText except that it calls a separate native entry for ASCII
        // text.
        final int errorCode = writeASCIITextN(text);
        if (0 != errorCode) {
            throw ILCDExceptionFactory.createExceptionFromCode(errorCode);
        }
    }

    /**
     * Each native method returns 0 on success and an error code otherwise, as every wrapper above
     * assumes; their narrow parameter types are why the wrappers cast their arguments.
     */
    private static native int adjustDisplayN(final byte bitMask);
    private static native int adjustDisplayAreaN(final byte bitMask, final short width, final short height);
    private static native int drawCircleN(final short radius);
    private static native int drawDotN(final int colorValue);
    private static native int drawDotAtXYN(final short x, final short y, final int colorValue);
    private static native int drawEllipseN(final byte mode, final short vertexA, final short vertexB);
    private static native int drawLineN(final short x, final short y);
    private static native int drawRectangleN(final byte mode, final short width, final short height);
    private static native int drawStyledCircleN(final byte mode, final short radius);
    private static native int eraseDisplayN();
    private static native int eraseDisplayAreaN(final short width, final short height);
    private static native int fillDisplayN();
    private static native int fillDisplayAreaN(final short width, final short height);
    private static native int invertDisplayN();
    private static native int invertDisplayAreaN(final short width, final short height);
    private static native int read1D2DRunLengthEncodedScanLineN(final byte prevLineOffset, final short noOfPixels,
            final byte[] rleCodeBuffer);
    /**
     * There are two readScanLineN overloads; readScanLine binds to the short[] one by its argument
     * type.
     */
    private static native int readScanLineN(final short length, final short[] colorBuffer);
    @SuppressWarnings("unused")
    private static native int readScanLineN(final short length, final byte[] readBuffer);
    private static native int scrollDownN(final short height);
    private static native int scrollLeftN(final short pixels);
    private static native int scrollRightN(final short pixels);
    private static native int scrollUpN(final short height);
    private static native int setClearPixelN(final byte pixel);
    private static native int setClearPixelAtXYN(final short x, final short y, final byte pixel);
    private static native int write1D2DRunLengthEncodedScanLineN(final byte prevLineOffset, final short noOfPixels,
            final short rleCodeCount, final byte[] rleCodeBuffer);
    private static native int writeScanLineN(final short length, final short[] colorBuffer);
    private static native int writeScanLineAndAdvanceN(final short length, final short[] colorBuffer);
    private static native int writeTextN(final String text);
    private static native int writeTextMessageByIndexN(final short messageIndex);
    private static native int writeTextMessageByNameN(final String messageName);
    private static native int writeASCIITextN(final String text);
}
