package ilcd;

import hw.Console;

/**
 * Class offering methods of the Control Category features.
 * <p>
 * For example:
 * <pre>
 * public class Test {
 *   public static void main( String[] args) {
 *     Session.develop(38400);
 *     try {
 *       Control.setCursorPosition(10, 5);
 *       Draw.setPixel(1);
 *       Control.turnDisplayOnOff(Control.DISPLAY_ON_IMMEDIATELY);
 *     } catch (Exception e) {
 *       Terminal.putException(e);
 *     }
 *   Session.close();
 *   }
 * }
 * </pre>
 */
public final class Control {

	/** Constant for use in the <em>defineViewport()</em> method. See explanation at <em>Viewport</em> */
	public static final byte ORIENTATION_LANDSCAPE = 0x00;
	/** Constant for use in the <em>defineViewport()</em> method. See explanation at <em>Viewport</em> */
	public static final byte ORIENTATION_PORTRAIT = 0x01;
	/** Constant for use in the <em>defineViewport()</em> method. See explanation at <em>Viewport</em> */
	public static final byte ORIENTATION_LANDSCAPE_UPSIDE_DOWN = 0x02; // landscape upside down
	/** Constant for use in the <em>defineViewport()</em> method. See explanation at <em>Viewport</em> */
	public static final byte ORIENTATION_PORTRAIT_UPSIDE_DOWN = 0x03; // portrait upside down

	/** Constant for use in <em>setBacklightMode()</em>. See explanation in the ADM documentation @setBacklightMode      */
	public static final byte BACKLIGHT_OFF = 0x00;                       	// Backlight immediately turned off
	/** Constant for use in <em>setBacklightMode()</em>. See explanation in the ADM documentation @setBacklightMode      */
	public static final byte BACKLIGHT_ON = 0x01;  							// Backlight immediately turned on
	/** Constant for use in <em>setBacklightMode()</em>. See explanation in the ADM documentation @setBacklightMode      */
	public static final byte BACKLIGHT_BLINK = 0x02;  						// Backlight blinking starts
	/** Constant for use in <em>setBacklightMode()</em>. See explanation in the ADM documentation @setBacklightMode      */
	public static final byte BACKLIGHT_FADE_OUT = 0x03;   					// Backlight fade out starts

	/** Constant for use in <em>turnDisplayOnOff()</em>. See explanation in the ADM documentation @turnDisplayOnOff()    */
	public static final byte DISPLAY_OFF = 0x00; 				// Backlight immediatly switched off
	/** Constant for use in <em>turnDisplayOnOff()</em>. See explanation in the ADM documentation @turnDisplayOnOff()    */
	public static final byte DISPLAY_ON_DELAYED = 0x01;         // Backlight led by hw with some delay
	/** Constant for use in <em>turnDisplayOnOff()</em>. See explanation in the ADM documentation @turnDisplayOnOff()    */
	public static final byte DISPLAY_ON_IMMEDIATELY = 0x02;     // Backlight led immediatly

	/** Constant for use in <em>setTextAlignment()</em>. */
	public static final byte TEXT_CENTER_HORIZONTALLY = 0x01;           // Text centered horizontally starting from the calced extent position
	/** Constant for use in <em>setTextAlignment()</em>. */
	public static final byte TEXT_CENTER_VERTICALLY = 0x02;             // Text centered vertically starting from the calced extent position
	/** Constant for use in <em>setTextAlignment()</em>. */
	public static final byte TEXT_RIGHT_JUSTIFY = 0x04;                 // Text has right border at calced extent position
	/** Constant for use in <em>setTextAlignment()</em>. */
	public static final byte TEXT_BOTTOM_JUSTIFY = 0x08;	            // Text has bottom border at calced extent position
	/** Constant for use in <em>setTextAlignment()</em>. */
	public static final byte TEXT_DO_NOT_WORD_WRAP = 0x10;              // Do not wrap the text at full words
	/** Constant for use in <em>setTextAlignment()</em>. */
	public static final byte TEXT_ADD_HORIZONTAL_SPACE_OF_BORDER = 0x20; 	// Add horizontal space as border
	/** Constant for use in <em>setTextAlignment()</em>. */
	public static final byte TEXT_ADD_VERTICAL_SPACE_OF_BORDER = 0x40;		// Add vertical space as border
	/** Constant for use in <em>setTextAlignment()</em>. */
	public static final byte TEXT_TURN_ALIGNMENT_ON = (byte)0x80;		// set !!! bit 0x80 in orientation

	/** Constant for use in <em>setGraphicAlignment()</em>. */
	public static final byte GRAPHIC_CENTER_HORIZONTALLY = 0x01;       	// Graphic centered horizontally starting from the calced extent position
	/** Constant for use in <em>setGraphicAlignment()</em>. */
	public static final byte GRAPHIC_CENTER_VERTICALLY = 0x02;       	// Graphic centered vertically starting from the calced extent position
	/** Constant for use in <em>setGraphicAlignment()</em>. */
	public static final byte GRAPHIC_RIGHT_JUSTIFY_  = 0x04;       	// Graphic right justified at calced extent position
	/** Constant for use in <em>setGraphicAlignment()</em>. */
	public static final byte GRAPHIC_BOTTOM_JUSTIFY_ = 0x08;       	// Graphic bottom justified at calced extent position
	/** Constant for use in <em>setGraphicAlignment()</em>. */
	public static final byte GRAPHIC_TURN_ALIGNMENT_ON = (byte) 0x80; // Graphic should be alignment

	/**
	 * The private constructor prevents instances. Every member is static, and each public method
	 * wraps one native call.
	 */
	private Control() {
	}


	/**
	 * Copies an entire graphics viewport from one iLCD screen to another.
	 * This includes copying any objects that might currently be drawn into the screen viewport, such as text or graphics.
	 *
	 * @param screen
	 *            identifies the number of the target iLCD screen. On the local iLCD, the value of <em>screen</em>
	 *            must be 0, because only one screen is supported. The <em>screen</em> must then be set to 0, unless
	 *            you are using the gateway feature.
	 *
	 * @param viewport
	 *            identifies the number of the source viewport. You must use a value for <em>viewport</em> that is in
	 *            the range 0 (inclusive) to the number of viewports minus 1 (inclusive).
	 *
	 * @param copyContent
	 *            set this to <em>true</em> to copy the content of the source viewport to the target viewport.
	 *
	 * @param posX
	 *            is the top left x coordinate of the source viewport
	 *
	 * @param posY
	 *            is the top left y coordinate of the source viewport
	 *
	 * @throws ILCDException
	 *            if call failed, or illegal value for screen, or viewport parameter
	 * @see #defineViewport(int, int, int, int)
	 */
	public static void copyViewport (int screen, int viewport, boolean copyContent, int posX, int posY) throws ILCDException {
		// Every int argument is narrowed by a cast, which keeps only the low bits instead of
		// rejecting out-of-range input. Screen 256 becomes (byte)0 and posX 70000 becomes
		// (short)4464, and any native range check sees only the wrapped value.
		int errorCode = copyViewportN(((byte)screen), ((byte)viewport), Util.boolToByte(copyContent),
									  ((short)posX), ((short)posY));
        // A zero return means success. Any other value is an error code that the factory turns
        // into a checked ILCDException.
        if (0 != errorCode) {
            throw ILCDExceptionFactory.createExceptionFromCode(errorCode);
        }
	}

	/**
	 * The native methods report status as an int return value rather than throwing. Each public
	 * wrapper must check it; without the check a device error would pass unnoticed.
	 */
	private static native int copyViewportN (byte sourceScreen, byte sourceViewport, byte copyScrollLine, short posX, short posY);



	/**
	 * Defines a graphics viewport within a graphics screen.
	 * If no graphics viewport has been defined yet, the viewport with id 1 is automatically selected.
	 * This viewport shows all graphics commands. At all times, there is exactly one selected viewport.
	 * <p>
	 *
	 * The first viewport (vieport 0) always shows the graphics output of all commands.
	 * <em>drawText()</em> and <em>drawScaledText()</em> always output text or scaled text in viewport 0 in plain xor mode.
	 * The output of textual data is made directly through a mechanism within the iLCD device.
	 * This output is not modified by a graphic command executed within viewport 0. Only  <em>drawGraphic()</em>,
	 * <em>drawLine()</em>, ... draw into the actually selected viewport. For this reason use <em>selectViewport()</em>
	 * only to show a partial area of the graphic output within the viewport area.
	 * <p>
	 * <b>Example:</b>
	 * <p>
	 * The user draws an icon to location x1 = 9, y1 = 20 which has width = 20, height = 15
	 * The icon can be moved within the x = 9, y = 20, width = 9, height = 8 region of the graphic.
	 * To enable the icon to be clipped, the user creates viewport 1 at x = 9, y = 20, width = 9, height = 8
	 * and draws the icon relative to viewport 1 at x1 = -5, y1 = -6.
	 * It doesn't matter at this time whether viewport 1 is selected or not. If viewport 1 is selected,
	 * all changes to the icon are immediately updated into viewport 1.<br>
	 * If viewport 1 isn't selected by <em>selectViewport(1)</em>, call <em>copyViewport()</em> to update
	 * the changes to icon into viewport 1.
	 * To visualize the changes to icon the user may select viewport 1.
	 * <p>
	 * Because coordinates always relate to viewport 0, in this case the coordinates of viewport 1 must be higher than (0,0).<br>
	 * To prevent problems, do not use negative overwrites. Calculate the coordinates to be positive
	 * or clip the relative coordinates at the view center point.
	 * <p>
	 * The minimum values for width and heigth parameters are dependent on the value of <em>orientation</em> parameter
	 * and the expansion rows/columns configured in the module.
	 * <p>
	 * The width and height are limited to the user adjusted size of the screen. A width parameter higher than the screens width
	 * has no effect. The same is true for the height parameter.
	 *
	 * @param viewport
	 *            the index of the new viewport.
	 * @param orientation
	 *            the value to choose the orientation for graphics and texts in viewport
	 * @param width
	 *            the viewport width. You must use a value for <em>width</em> that is in the range 1 (inclusive) to screen width in pixels (inclusive).
	 * @param height
	 *            the viewport height. You must use a value for <em>height</em> that is in the range 1 (inclusive) to screen height in pixels (inclusive).
	 *
	 * @throws ILCDException
	 *            if call failed, or illegal value for viewport, orientation, width, or height parameter
	 */
	public static void defineViewport (int viewport, int orientation, int width, int height) throws ILCDException {
		// orientation is expected to be one of the ORIENTATION_ constants (0 to 3). width and
		// height are narrowed to short, so a width of 65536 arrives as 0, below the documented
		// minimum of 1.
		int errorCode = defineViewportN(((byte)viewport), ((byte)orientation), ((short)width), ((short)height));
        if (0 != errorCode) {
            throw ILCDExceptionFactory.createExceptionFromCode(errorCode);
        }
	}

	private static native int defineViewportN (byte viewport, byte orientation, short width, short height);



	/**
	 * Enable or disable ANSI emulation of the console output.
	 *
	 * @param enabled
	 *            Set to true to enable the ANSI emulation.
	 *
	 * @throws ILCDUnknownRuntimeException
	 *            when internal error occurs
	 */
	public static void setAnsiEnabled (boolean enabled) {
		// Failures here become the unchecked ILCDUnknownRuntimeException, so callers need no
		// throws clause. The same applies to getBacklightMode, getCursorPosition, getDisplaySize,
		// isFixedLCDContrastGamma, getLCDContrast, getLCDGammaValue, getTextExtent,
		// setAutoLinefeedEnabled, setLCDContrast, setLCDGammaValue and turnDisplayOnOff.
		int errorCode = enableDisableANSIN (Util.boolToByte(enabled));
        if (0 != errorCode) {
            throw new ILCDUnknownRuntimeException (errorCode);
        }
	}

	private static native int enableDisableANSIN (byte enabled);



	/**
	 * Returns the current intensity of the backlight.
	 * The result can be in a range of 0 to the maximum defined in the configuration menu of the module.
	 *
	 * @return the current intensity of the backlight
	 *
	 * @throws ILCDException
	 * 			If call failed
	 */
	public static int getBacklightIntensity() throws ILCDException {
		// prepareBuffer has to run before the native call, because response.data is the array the
		// native code writes the result into.
		Response response = Response.prepareBuffer();
		// The value travels in response.data. The returned int is only the status, so it must
		// never be used as the intensity.
		int errorCode = getBacklightIntensityN(response.data);
		if (0 != errorCode) {
			throw ILCDExceptionFactory.createExceptionFromCode(errorCode);
		}
		// The byte is read as unsigned, so results span 0 to 255 rather than -128 to 127.
		return response.getIntFromUByte();
	}

	private static native int getBacklightIntensityN (byte[] response);



	/**
	 * Get backlight intensity at high resolution.
	 *
	 * @return the current set intensity of the backlight at high resolution
	 *
	 * @throws ILCDException
	 * 			if call failed
	 */
	public static int getBacklightIntensityHighRes () throws ILCDException {
		Response response = Response.prepareBuffer();
		int errorCode = getBacklightIntensityHighResN(response.data);
        if (0 != errorCode) {
            throw ILCDExceptionFactory.createExceptionFromCode(errorCode);
        }
		// Reading a single unsigned byte limits the high-resolution value to 0 to 255. This
		// matches the byte cast in setBacklightIntensityHighRes.
		return response.getIntFromUByte();
	}

	private static native int getBacklightIntensityHighResN (byte[] response);



	/**
	 * Returns the current state of the backlight display.
	 * Does not return the backlight intensity.
	 *
	 * @return the current state of the backlight display.
	 *
	 * @throws ILCDUnknownRuntimeException
	 *            When internal error occurs
	 */
	public static int getBacklightMode () {
		Response response = Response.prepareBuffer();
		int errorCode = getBacklightModeN(response.data);
		if (0 != errorCode){
			throw new ILCDUnknownRuntimeException(errorCode);
		}
		return response.getIntFromUByte();
	}

	private static native int getBacklightModeN (byte[] response);



	/**
	 * Returns the current cursor position in the iLCD unit.
	 * Returns the contents which are cursor relevant and previously entered by <em>setCursorPosition()</em>.
	 *
	 * @return the {@link Position Position} object with x and y coordinates.
	 *
	 * @throws ILCDUnknownRuntimeException
	 *            When internal error occurs
	 */
	public static Position getCursorPosition () {
		Response response = Response.prepareBuffer();
		int errorCode = getCursorPositionN(response.data);
		if (0 != errorCode) {
			throw new ILCDUnknownRuntimeException(errorCode);
		}
		return new Position();
	}

	private static native int getCursorPositionN (byte[] position);



	/**
	 * Returns the size of the LCD display of the iLCD unit. The size is the pixel size of the LCD display,
	 * not the size of the iLCD unit.
	 *
	 * @return the {@link Size Size} object with width and height coordinates.
	 *
	 * @throws ILCDUnknownRuntimeException
	 *            When internal error occurs
	 */
	public static Size getDisplaySize () {
		Response response = Response.prepareBuffer();
		int errorCode = getDisplaySizeN(response.data);
		if (0 != errorCode) {
			throw new ILCDUnknownRuntimeException(errorCode);
		}
		return new Size();
	}

	private static native int getDisplaySizeN (byte[] data);



	/**
	 * Returns whether contrast values of graphical LCD displays also affect the
	 * version 1 monochrome LCD modules.
	 *
	 * @return true when the contrast values of graphical LCD displays also affect the
	 * version 1 monochrome LCD modules.
	 *
	 * @throws ILCDUnknownRuntimeException
	 *            when internal error occurs
	 */
	public static boolean isFixedLCDContrastGamma () {
		Response response = Response.prepareBuffer();
		int ret = getFixedLCDContrastGammaN(response.data);
		if (0 != ret) {
			throw new ILCDUnknownRuntimeException(ret);
		}
		return response.getBoolean();
	}

	private static native int getFixedLCDContrastGammaN (byte[] data);



	/**
	 * Returns the configured graphic information.
	 * <p>
	 * The re-ordered index within the table of configured graphics is to be used as an index.
	 * The re-ordering is done on the module side and hidden graphics are enumerated in the sequence.
	 *
	 * @param graphicIndex
	 *            represents the shifted index of a graphic information object within the table of graphics in the device configuration.
	 *
	 * @return a {@link GraphicInfo GraphicInfo} object which contains information about the configured graphic
	 *
	 * @throws ILCDException
	 *            if call failed
	 */
	public static GraphicInfo getGraphicInfo (int graphicIndex) throws ILCDException {
		Response response = Response.prepareBuffer();
        // The index is narrowed to short, so 65536 asks for entry 0.
        int errorCode = getGraphicInfoByIndexN(((short)graphicIndex), response.data);
		if (0 != errorCode) {
			throw ILCDExceptionFactory.createExceptionFromCode(errorCode);
		}
		return new GraphicInfo();
	}

	/**
	 * Returns the configured graphic information.
	 *
	 * @param graphicNameOrFilename
	 *            the graphic name, or the file name if it contains ".rii"
	 *
	 * @return a {@link GraphicInfo GraphicInfo} object which contains information about the configured graphic
	 *
	 * @throws ILCDException
	 *            if call failed
	 */
	public static GraphicInfo getGraphicInfo (String graphicNameOrFilename) throws ILCDException {
		int errorCode;
		// The ".rii" test matches anywhere in the string, not only at its end, so "x.rii.bak" is
		// also looked up as a file name. A null argument throws NullPointerException here, before
		// any native call.
		if (graphicNameOrFilename.indexOf(".rii") != -1) {
			Response response = Response.prepareBuffer();
			errorCode = getGraphicInfoByFileNameN(graphicNameOrFilename, response.data);
			if (0 != errorCode) {
				throw ILCDExceptionFactory.createExceptionFromCode(errorCode);
			}
			return new GraphicInfo();
		} else {
			Response response = Response.prepareBuffer();
            errorCode = getGraphicInfoByNameN(graphicNameOrFilename, response.data);
			if (0 != errorCode) {
				throw ILCDExceptionFactory.createExceptionFromCode(errorCode);
			}
			return new GraphicInfo();
		}
	}

	private static native int getGraphicInfoByIndexN (short index, byte[] data);
	private static native int getGraphicInfoByNameN (String name, byte[] data);
	private static native int getGraphicInfoByFileNameN (String name, byte[] data);



	/**
	 * Returns the set contrast value in the range of 0 - 255.
	 * For contrast values of version 1 LCD modules see @getLCDGammaValue.
	 *
	 * @return the contrast of main viewport LCD display
	 *
	 * @throws ILCDUnknownRuntimeException
	 *            When internal ilcd error occurs
	 */
	public static int getLCDContrast () {
        Response response = Response.prepareBuffer();
		int errorCode = getLCDContrastN(response.data);
		if (0 != errorCode) {
			throw new ILCDUnknownRuntimeException(errorCode);
		}
		return response.getIntFromUByte();
	}

	private static native int getLCDContrastN (byte[] response);



	/**
	 * Returns the set contrast gamma compensation value which is used only for the version 1 LCD modules with monochrome LCD
	 * display. Also the <em>setScreenOrientation()</em> affects the gamma compensation value.
	 * <p>
	 * For contrast values of non version 1 LCD modules see @getLCDContrast.
	 *
	 * @return the contrast gamma compensation value.
	 *
	 * @throws ILCDUnknownRuntimeException
	 *            When internal ilcd error occurs
	 */
	public static int getLCDGammaValue () {
        Response response = Response.prepareBuffer();
		int errorCode = getLCDGammaValueN(response.data);
		if (0 != errorCode) {
			throw new ILCDUnknownRuntimeException(errorCode);
		}
		return response.getIntFromUByte();
	}

	private static native int getLCDGammaValueN (byte[] response);



	/**
	 * This function gets the pixel extent of a text and allows text alignment within pixel drawing.
	 *
	 * @param textString
	 * 			the text string
	 *
	 * @return the text extent
	 *
	 * @throws ILCDUnknownRuntimeException
	 * 			when internal error occurs
	 */
	public static Size getTextExtent (String textString) {
        Response response = Response.prepareBuffer();
		int errorCode = getTextExtentN(textString, response.data);
		if (0 != errorCode) {
			throw new ILCDUnknownRuntimeException(errorCode);
		}
		return new Size();
	}

	private static native int getTextExtentN (String text, byte[] data);



	/**
	 * Computes the horizontal and vertical area of the text message and returns its width and height.
	 *
	 * @param messageIndex
	 *            gives the index of the text message in the table of configured texts
	 *
	 * @return the text message extent
	 *
	 * @throws ILCDException
	 *            If index was invalid
	 */
	public static Size getTextMessageExtent (int messageIndex) throws ILCDException {
        Response response = Response.prepareBuffer();
		// The index is narrowed to short, so 65536 asks for message 0 rather than failing in Java.
		int errorCode = getTextMessageExtentByIndexN(((short) messageIndex), response.data);
		if (0 != errorCode) {
			throw ILCDExceptionFactory.createExceptionFromCode(errorCode);
		}
		return new Size();
	}

	/**
	 * Computes the horizontal and vertical area of the text message and returns its width and height.
	 * @param name
	 *            name gives the name of the text message in the table of configured texts
	 *
	 * @return the text message extent
	 *
	 * @throws ILCDException
	 *            If name was invalid
	 */
	public static Size getTextMessageExtent (String name) throws ILCDException {
        Response response = Response.prepareBuffer();
		int errorCode = getTextMessageExtentByNameN(name, response.data);
		if (0 != errorCode) {
			throw ILCDExceptionFactory.createExceptionFromCode(errorCode);
		}
		return new Size();
	}

	private static native int getTextMessageExtentByIndexN (short index, byte[] data);
	private static native int getTextMessageExtentByNameN (String name, byte[] data);



	/**
	 * Returns the height and width of the unicode text string.
	 *
	 * @param unicodeText
	 *            the unicode text string to display.
	 *
	 * @return the unicode text extent
	 *
	 * @throws ILCDException
	 *            if call failed
	 */
	public static Size getUnicodeTextExtent (String unicodeText) throws ILCDException {
		Response response = Response.prepareBuffer();
		int errorCode = getUnicodeTextExtentN(unicodeText, response.data);
		if (0 != errorCode) {
			throw ILCDExceptionFactory.createExceptionFromCode(errorCode);
		}
		return new Size();
	}

	private static native int getUnicodeTextExtentN (String text, byte[] data);



	/**
	 * Increments or decrements the current column coordinate.
	 * This coordinate influences any following output generated by commands
	 * like <em>drawGraphic()</em>, <em>drawText()</em>, <em>drawLine()</em>, <em>drawRectangle()</em>, ...
	 *
	 * @param xInc
	 *        is the value of column coordinate increment or decrement.<br>
	 *        The column coordinate set by <em>setColumnAddress()</em> or <em>setRelativeCursorPosition()</em> is not changed.
	 *
	 * @throws ILCDException
	 *            if call failed
	 */
	public static void incrementDecrementColumnAddress (int xInc) throws ILCDException {
        // A negative xInc moves left. Values beyond 16 bits wrap, so 65535 arrives as -1 and moves
        // one column left instead of far right.
        int errorCode = incrementDecrementColumnAddressN(((short) xInc));
        if (0 != errorCode) {
            throw ILCDExceptionFactory.createExceptionFromCode(errorCode);
        }
	}

	private static native int incrementDecrementColumnAddressN (short xInc);



	/**
	 * Increments or decrements the current row coordinate.
	 * This coordinate influences any following output generated by commands
	 * like <em>drawGraphic(int, int, int)</em>, <em>drawText(string, Position)</em>, <em>drawLine()</em>, <em>drawRectangle</em>, ...
	 *
	 * @param yInc
	 *        is the value of row coordinate increment or decrement. The row coordinate set by <em>setRowAddress()</em>
	 *        or <em>setRelativeCursorPosition()</em> is not changed.
	 * @throws ILCDException
	 *            if call failed
	 */
	public static void incrementDecrementRowAddress (int yInc) throws ILCDException {
        // A negative yInc moves up. Values beyond 16 bits wrap, so 65535 arrives as -1.
        int errorCode = incrementDecrementRowAddressN(((short) yInc));
        if (0 != errorCode) {
            throw ILCDExceptionFactory.createExceptionFromCode(errorCode);
        }
	}

	private static native int incrementDecrementRowAddressN (short yInc);



	/**
	 * Selects the viewport of the iLCD. All graphical objects are shown only within the selected viewport.
	 * <p>
	 * Because there is only one graphic screen on the local iLCD, <em>screenID</em> is omitted
	 * <p>
	 * If <em>selectViewport()</em> is called with a viewport ID that is greater than the current highest graphic id,
	 * a new viewport is created with the specified ID. The dimensions of the new viewport are equal to the dimensions of the viewport 0.
	 *
	 * @param viewport
	 *            index of the viewport to be selected.
	 *
	 * @throws ILCDException
	 *            if call failed, or illegal viewport id was given
	 *
	 * @see #defineViewport(int, int, int, int)
	 * @see #copyViewport(int, int, boolean, int, int)
	 */
	public static void selectViewport (int viewport) throws ILCDException {
        // The byte cast means viewport 256 selects viewport 0, and 255 arrives as -1.
        int errorCode = selectViewportN(((byte)viewport));
        if (0 != errorCode) {
            throw ILCDExceptionFactory.createExceptionFromCode(errorCode);
        }
	}

	private static native int selectViewportN (byte viewport);



	/**
	 * Enables or disables automatic linefeeds after output to the iLCD.
	 * <p>
	 * This command is useful to easily engage a line by line scrolling if the scroll window is
	 * limited to one line (see <em>setWrapMode()</em>).
	 *
	 * @param enabled
	 *            when set to <em>true</em>, an automatic linefeed is performed after each output, otherwise not.
	 *
	 * @throws ILCDUnknownRuntimeException
	 *            when internal ilcd error occurs
	 */
	public static void setAutoLinefeedEnabled (boolean enabled) {
        int errorCode = setAutoLinefeedN(Util.boolToByte(enabled));
        if (0 != errorCode) {
            throw new ILCDUnknownRuntimeException(errorCode);
        }
	}

	private static native int setAutoLinefeedN (byte enabled);



	/**
	 * Sets the used backlight period.
	 * This call is only necessary, if the <em>setBacklightMode()</em> is used to set the backlight mode
	 * to <em>BACKLIGHT_BLINK</em>.
	 *
	 * @param period
	 *            the blink period
	 *
	 * @throws ILCDException
	 *            if call failed
	 */
	public static void setBacklightBlinkFrequency (int period) throws ILCDException {
        // The period is narrowed to one byte, so 256 arrives as 0.
        int errorCode = setBacklightBlinkFrequencyN (((byte)period));
        if (0 != errorCode) {
            throw ILCDExceptionFactory.createExceptionFromCode(errorCode);
        }
	}

	private static native int setBacklightBlinkFrequencyN (byte period);



	/**
	 * Sets the intensity of the backlight.
	 * <p>
	 * Ranges from 0 to the current configured maximum.
	 * <p>
	 * There is a maximum intensity as configuration parameter for each module.
	 *
	 * @param intensity
	 *            has a value range of 0 to the maximum defined in the configuration menu of the module.
	 *
	 * @throws ILCDException
	 *            If call failed
	 */
	public static void setBacklightIntensity (int intensity) throws ILCDException {
        // The intensity is narrowed to a byte, so a value above 255 wraps instead of being
        // rejected in Java (260 becomes 4). The upper limit is checked only by the native call.
        int errorCode = setBacklightIntensityN((byte)intensity);
        if (0 != errorCode) {
            throw ILCDExceptionFactory.createExceptionFromCode(errorCode);
        }
	}

	private static native int setBacklightIntensityN (byte intensity);



	/**
	 * Set backlight intensity at high resolution.
	 *
	 * @param fineIntensity
	 *            new intensity value
	 *
	 * @throws ILCDException
	 *            if call failed
	 */
	public static void setBacklightIntensityHighRes (int fineIntensity) throws ILCDException {
        // Only the low 8 bits reach the native side: 256 becomes 0 and 300 becomes 44. Only values
        // 0 to 255 read back unchanged through getBacklightIntensityHighRes.
        int errorCode = setBacklightIntensityHighResN ((byte)fineIntensity);
        if (0 != errorCode) {
            throw ILCDExceptionFactory.createExceptionFromCode(errorCode);
        }
	}

	private static native int setBacklightIntensityHighResN (byte fineIntensity);



	/**
	 * Sets the mode of the backlight.
	 * You can use the backlight modes BACKLIGHT_OFF, BACKLIGHT_ON, BACKLIGHT_BLINK and BACKLIGHT_FADE_OUT.
	 * <p>
	 * @param mode
	 *            sets the backlight mode
	 *
	 * @throws ILCDException
	 *            if call failed
	 */
	public static void setBacklightMode (int mode) throws ILCDException {
        // mode is expected to be one of the BACKLIGHT_ constants (0 to 3). Other values are passed
        // on unchanged, and only the native call accepts or rejects them.
        int errorCode = setBacklightModeN((byte)mode);
		if (0 != errorCode) {
			throw ILCDExceptionFactory.createExceptionFromCode(errorCode);
		}
	}

	private static native int setBacklightModeN (byte mode);



	/**
	 * Sets the new value of the column coordinate of any following output that is generated by commands like
	 * <em>drawGraphic()</em>, <em>drawText()</em>, <em>drawLine()</em>, <em>drawRectangle()</em>, ...
	 * <p>
	 * Following text or string output goes within the font or graphical stream start at the new XPos.
	 * <em>setWrapMode()</em> manages the wrapping behaviour.
	 *
	 * @param address
	 *                      the coordinate informations along the x axis
	 * @throws ILCDException
	 *            if call failed
	 */
	public static void setColumnAddress (int address) throws ILCDException {
		// The column is narrowed to short, so 32768 arrives as -32768.
		int errorCode = setColumnAddressN (((short)address));
		if (0 != errorCode) {
			throw ILCDExceptionFactory.createExceptionFromCode(errorCode);
		}
	}

	private static native int setColumnAddressN (short xPos);



	/**
	 * Sets the column coordinate scaling factor.
	 * The given parameters <em>mult</em> and <em>div</em> set the scaling to
	 * columnCoordinate = columnCoordinate * <em>mult</em> / <em>div</em>.
	 *
	 * @param mult
	 *            the coordinates multiplication factor
	 * @param div
	 *            the coordinates division factor
	 *
	 * @throws ILCDException
	 *            if call failed
	 */
	public static void setColumnCoordinatesScaling (int mult, int div) throws ILCDException {
		// mult and div are passed on unchecked, and div = 0 is not rejected in Java. With mult 3
		// and div 2, a column coordinate of 10 maps to 15.
		int errorCode = setColumnCoordinatesScalingN ((short)mult, (short)div);
		if (0 != errorCode) {
			throw ILCDExceptionFactory.createExceptionFromCode(errorCode);
		}
	}

	private static native int setColumnCoordinatesScalingN (short mult, short div);



	/**
	 * Sets the value of the column and row coordinates of any following output that is generated by commands
	 * like <em>drawGraphic()</em>, <em>drawText()</em>, <em>drawLine()</em>, <em>drawRectangle()</em>, ...
	 * <p>
	 * Following text or string output goes within the font or graphics stream start at (x,y) position.
	 * <em>setWrapMode()</em> manages the wrapping behaviour.
	 *
	 * @param posX
	 *                      the coordinate informations along the x axis
	 * @param posY
	 *                      the coordinate informations along the y axis
	 *
	 * @throws ILCDException
	 *            if call failed
	 * @see #setRowAddress(int)
	 * @see #setColumnAddress(int)
	 */
	public static void setCursorPosition (int posX, int posY) throws ILCDException {
		// Both coordinates are narrowed to short, so values outside -32768 to 32767 wrap.
		int errorCode = setCursorPositionN (((short)posX), ((short)posY));
		if (0 != errorCode) {
			throw ILCDExceptionFactory.createExceptionFromCode(errorCode);
		}
	}

	private static native int setCursorPositionN (short xPos, short yPos);



	/**
	 * Scales a font by the factor specified.
	 *
	 * @param factor
	 *            the font scaling factor
	 * @throws ILCDException
	 *            if call failed, or illegal value for factor parameter was given
	 */
	public static void setFontsScaling (int factor) throws ILCDException {
		// The factor is narrowed to a byte. An illegal factor is reported through the native error
		// code, not checked in Java.
		int errorCode = setFontsScalingN (((byte) factor));
		if (0 != errorCode) {
			throw ILCDExceptionFactory.createExceptionFromCode(errorCode);
		}
	}

	private static native int setFontsScalingN (byte factor);



	/**
	 * Aligns the following graphic output according to the set alignment.
	 *
	 * @param mode
	 *            The <em>mode</em> parameter can take the GRAPHIC_ flag values.
	 *
	 * @param width
	 *            defines the bounding box for the alignment of the graphic in horizontal direction.
	 * @param height
	 *            defines the bounding box for the alignment of the graphic in vertical direction.
	 *
	 * @throws ILCDException
	 *            when the call failed
	 */
	public static void setGraphicAlignment (int mode, int width, int height) throws ILCDException {
		// GRAPHIC_TURN_ALIGNMENT_ON is (byte)0x80, i.e. -128. Combining it with
		// GRAPHIC_CENTER_HORIZONTALLY gives the int -127 (0xFFFFFF81), and the byte cast here
		// turns that back into 0x81, so no flag bit is lost.
		int errorCode = setGraphicAlignmentN (((byte)mode), ((short)width), ((short)height));
		if (0 != errorCode) {
			throw ILCDExceptionFactory.createExceptionFromCode(errorCode);
		}
	}

	private static native int setGraphicAlignmentN (byte mode, short width, short height);



	/**
	 * Scales coming graphic output in width and height.
	 * Scaling feature is for graphics only. fontscaling (<em>setFontsScaling()</em>) is not affected.
	 *
	 * @param factor
	 *                      the graphic scaling factor
	 * @throws ILCDException
	 *            if call failed, or illegal value for factor parameter was given
	 */
	public static void setGraphicsScaling (int factor) throws ILCDException {
		// As with font scaling, the factor is narrowed to a byte and only checked by the native
		// call.
		int errorCode = setGraphicsScalingN ((byte)factor);
		if (0 != errorCode) {
			throw ILCDExceptionFactory.createExceptionFromCode(errorCode);
		}
	}

	private static native int setGraphicsScalingN (byte factor);



	/**
	 * Set the LCD contrast value (value from 0 - 255).
	 *
	 * @param value
	 *            contrast value (0-255)
	 *
	 * @throws ILCDUnknownRuntimeException
	 *            When internal ilcd error occurs
	 */
	public static void setLCDContrast (int value) {
        // Values 128 to 255 pass as negative bytes with the same bit pattern (200 arrives as -56),
        // so the whole documented 0 to 255 range gets through. 256 wraps to 0.
        int errorCode = setLCDContrastN ((byte) value);
        if (0 != errorCode) {
            throw new ILCDUnknownRuntimeException(errorCode);
        }
	}

	private static native int setLCDContrastN (byte contrast);



	/**
	 * Set contrast gamma compensation
	 *
	 * @param value
	 *            Contrast gamma compensation
	 *
	 * @throws ILCDUnknownRuntimeException
	 *            If call failed
	 */
	public static void setLCDGammaValue (int value) {
        // The gamma value is narrowed to one byte in the same way as the contrast, so 256 wraps to
        // 0.
        int errorCode = setLCDGammaValueN((byte)value);
        if (0 != errorCode) {
            throw new ILCDUnknownRuntimeException(errorCode);
        }
	}

	private static native int setLCDGammaValueN (byte gamma);



	/**
	 * Sets the line style to use for all lines subsequently drawn.
	 *
	 * @param style
	 *                      defines the mask byte at 1 bits are displayed. For example:
	 *                      <ul>
	 *                              <li>0xFF - Solid line</li>
	 *                              <li>0xAA - Dashed line</li>
	 *                              <li>0x00 - Invisible line</li>
	 *                      </ul>
	 * @throws ILCDException
	 *            If call failed
	 */
	public static void setLineStyle (int style) throws ILCDException {
        // The style is a bit mask. 0xAA (170) becomes the byte -86, whose bits 10101010 are kept
        // unchanged.
        int errorCode = setLineStyleN((byte)style);
        if (0 != errorCode) {
            throw ILCDExceptionFactory.createExceptionFromCode(errorCode);
        }
	}

	private static native int setLineStyleN (byte style);



	/**
	 * Increments or decrements the current column coordinate and row coordinate within the current viewport.
	 * These coordinates influence any following output generated by commands like
	 * <em>drawGraphic(int, int, int)</em>, <em>drawText(string, Position)</em>, <em>drawLine()</em>, <em>drawRectangle()</em>, ...
	 * <p>
	 * The xInc, yInc value can be any 16 bit value (-32768 to 32767).
	 *
	 * @param xInc
	 *                      is the value of column coordinate increment or decrement for text and graphic origin. The column
	 *                      coordinate set by <em>setColumnAddress(int)</em> is not changed.
	 *
	 * @param yInc
	 *                      is the value of row coordinate increment or decrement for text and graphic origin. The row coordinate
	 *                      set by <em>setRowAddress(int)</em> is not changed.
	 * @throws ILCDException
	 *            if call failed
	 */
	public static void setRelativeCursorPosition (int xInc, int yInc) throws ILCDException {
		// The short casts keep exactly the documented -32768 to 32767 range. 32768 would wrap to
		// -32768 and reverse the direction of the move.
		int errorCode = setRelativeCursorPositionN((short)xInc, (short)yInc);
		if (0 != errorCode) {
			throw ILCDExceptionFactory.createExceptionFromCode(errorCode);
		}
	}

	private static native int setRelativeCursorPositionN (short xInc, short yInc);



	/**
	 * Sets the new value of the row coordinate of any following output that is generated by commands
	 * like <em>drawGraphic(int, int, int)</em>, <em>drawText()</em>, <em>drawLine()</em>, <em>drawRectangle()</em>, ...
	 *
	 * @param address
	 *                      the coordinate informations along the y axis
	 * @throws ILCDException
	 *            if call failed
	 */
	public static void setRowAddress (int address) throws ILCDException {
		int errorCode = setRowAddressN(((short)address));
		if (0 != errorCode) {
			throw ILCDExceptionFactory.createExceptionFromCode(errorCode);
		}
	}

	private static native int setRowAddressN (short yPos);



	/**
	 * Sets the row coordinate scaling factor.
	 * The given parameters <em>mult</em> and <em>div</em> set the scaling to
	 * rowCoordinate = rowCoordinate * <em>mult</em> / <em>div</em>.
	 *
	 * @param mult the coordinates multiplication factor
	 * @param div the coordinates division factor
	 *
	 * @throws ILCDException
	 * 	if call failed
	 */
	public static void setRowCoordinatesScaling (int mult, int div) throws ILCDException {
		// As with column scaling, neither factor is checked here. With mult 1 and div 2, a row
		// coordinate of 40 maps to 20.
		int errorCode = setRowCoordinatesScalingN ((short)mult, (short)div);
		if (0 != errorCode) {
			throw ILCDExceptionFactory.createExceptionFromCode(errorCode);
		}
	}

	private static native int setRowCoordinatesScalingN (short mult, short div);

	/**
	 * Defines the screen orientation.
	 *
	 * @param orientation
	 *              Sets the orientation of the screen, one of the ORIENTATION_ constants.
	 * @throws ILCDException
	 * 		if call failed
	 */
	public static void setScreenOrientation (int orientation) throws ILCDException {
		// orientation is expected to be one of the ORIENTATION_ constants (0 to 3), narrowed to a
		// byte.
		int errorCode = setScreenOrientationN ((byte)orientation);
		if (0 != errorCode) {
			throw ILCDExceptionFactory.createExceptionFromCode(errorCode);
		}
	}

	private static native int setScreenOrientationN (byte orientation);

	/**
	 * Sets the number of spaces when you use '\t' in the text output.
	 *
	 * @param tabSpacing
	 *                      the new TAB spacing
	 * @throws ILCDException
	 *            If call failed
	 */
	public static void setTabSpacing (int tabSpacing) throws ILCDException {
		// The tab spacing is narrowed to a byte, so 256 arrives as 0.
		int errorCode = setTABSpacingN (((byte)tabSpacing));
		if (0 != errorCode) {
			throw ILCDExceptionFactory.createExceptionFromCode(errorCode);
		}
	}

	private static native int setTABSpacingN (byte tabSpacing);



	/**
	 * Sets the text alignment according to the input.
	 *
	 * @param mode
	 *            the <em>mode</em> parameter can take the TEXT_ flag values.
	 * @param width
	 *            defines the bounding box for the alignment of the text in horizontal direction.
	 * @param height
	 *            defines the bounding box for the alignment of the text in vertical direction.
	 *
	 * @throws ILCDException
	 *            when the call failed
	 * @see #getTextExtent(String)
	 */
	public static void setTextAlignment (int mode, int width, int height) throws ILCDException {
		// The TEXT_ flags are single bits and may be combined with |. TEXT_TURN_ALIGNMENT_ON is a
		// negative byte, so OR-ing it sign-extends to an int: 0x01 | 0x02 | (byte)0x80 gives -125
		// (0xFFFFFF83). This byte cast restores the 0x83 bit pattern that the native side
		// receives.
		int errorCode = setTextAlignmentN (((byte)mode), ((short)width), ((short)height));
		if (0 != errorCode) {
			throw ILCDExceptionFactory.createExceptionFromCode(errorCode);
		}
	}

	private static native int setTextAlignmentN (byte mode, short width, short height);



	/**
	 * Defines the text and graphic orientation according to orientation parameter for future operations.
	 *
	 * @param orientation
	 *            Sets the orientation of displayed texts and graphics, one of the ORIENTATION_ constants.
	 * @throws ILCDException
	 *            if call failed
	 */
	public static void setTextGraphicOrientation (int orientation) throws ILCDException {
		// orientation is expected to be one of the ORIENTATION_ constants (0 to 3), narrowed to a
		// byte.
		int errorCode = setTextGraphicOrientationN((byte) orientation);
		if (0 != errorCode) {
			throw ILCDExceptionFactory.createExceptionFromCode(errorCode);
		}
	}

	private static native int setTextGraphicOrientationN (byte orient);



	/**
	 * Enables or disables text wrapping when the text approaches the viewport borders.
	 *
	 * @param horzWrap
	 *          when set to <em>true</em>, horizontal text wrapping is enabled.
	 *          When <em>false</em>, horizontal text wrapping is disabled.
	 *
	 * @param vertWrap
	 *          when set to <em>true</em>, vertical text wrapping is enabled
	 *          When <em>false</em>, vertical text wrapping is disabled.
	 *
	 * @throws ILCDException
	 *            if call failed
	 */
	public static void setWrapMode(boolean horzWrap, boolean vertWrap) throws ILCDException {
		// Each flag is converted separately, so horizontal and vertical wrapping are set
		// independently.
		int errorCode = setWrapModeN(Util.boolToByte(horzWrap), Util.boolToByte(vertWrap));
		if (0 != errorCode) {
			throw ILCDExceptionFactory.createExceptionFromCode(errorCode);
		}
	}

	private static native int setWrapModeN(byte horzWrapMode, byte vertWrapMode);



	/**
	 * Turns the display of the iLCD unit on or off.
	 *
	 * @param mode
	 *            <ul>
	 *            <li>DISPLAY_OFF- Turns off the display</li>
	 *            <li>DISPLAY_ON_DELAYED- Turns on the display with a delay</li>
	 *            <li>DISPLAY_ON_IMMEDIATELY- Turns on the display immediately</li>
	 *            </ul>
	 *
	 * @throws ILCDUnknownRuntimeException
	 * 			If call failed
	 */
	public static void turnDisplayOnOff (int mode) {
		// mode is expected to be one of the DISPLAY_ constants (0 to 2). Any value outside that
		// set is passed on unchanged.
		int errorCode = turnDisplayOnOffN((byte)mode);
		if (0 != errorCode) {
			throw new ILCDUnknownRuntimeException (errorCode);
		}
	}

	private static native int turnDisplayOnOffN (byte mode);



	/**
	 * Reads the text message with the given index.
	 * <p>
	 * Each character read is also written to the console.
	 *
	 * @param messageIndex
	 *            the index of the message string in the iLCD language table.
	 *
	 * @return the text message characters
	 *
	 * @throws ILCDException
	 * 			If call failed
	 */
	public static char[] getUniTextString (int messageIndex) throws ILCDException {
        // The length is fetched first so the char array can be sized exactly. A length of 0 gives
        // an empty array, nothing is echoed, and an empty array is returned.
        int len = getTextStringLen(messageIndex);
        char[] data = new char[len];
		// Both native calls get the same short-narrowed index, so the length and the characters
		// refer to the same table entry even when messageIndex is outside the 16-bit range.
		int errorCode = getUniTextStringN(((short) messageIndex), data);
		if (0 != errorCode) {
			// The native error code is dropped here. Callers only see this fixed message, unlike
			// most methods in this class, which map the code through ILCDExceptionFactory.
			throw new ILCDException("Message not retrievable");
		}
		// Echoing runs only after the native read succeeded, so a failed read writes nothing to
		// the console. Every returned character is also written, one putch call each.
		for (int i = 0; i < data.length; i ++) {
			Console.putch (data[i]);
		}
		return data;
	}

	private static native int getUniTextStringN (short messageIndex, char[] data);

	/**
	 * Returns the length of the text message with the given index.
	 *
	 * @param messageIndex
	 *            the index of the message string in the iLCD language table.
	 *
	 * @return the message length
	 *
	 * @throws ILCDException
	 * 			If call failed
	 */
	public static int getTextStringLen (int messageIndex) throws ILCDException {
		// The length comes back through the response buffer. The int return value only carries the
		// status.
		Response response = Response.prepareBuffer();
		int errorCode = getTextStringLenN(((short) messageIndex), response.data);
		if (0 != errorCode) {
			// As in getUniTextString, the native error code is discarded and replaced by a fixed
			// message. A failure here also stops getUniTextString before its array is allocated.
			throw new ILCDException("Message Length not retrievable");
		}
		return response.getIntFrom2UBytes();
	}

	private static native int getTextStringLenN (short messageIndex, byte[] data);

}
