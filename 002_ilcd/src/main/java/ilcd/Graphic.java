package ilcd;

/**
 * Static wrappers around native display and animation commands. Each wrapper narrows its int
 * arguments to the native widths. Zero means success, and any other return is thrown as an
 * exception from ILCDExceptionFactory.
 */
public final class Graphic {
  /**
   * No instances are created; every member is static.
   */
  private Graphic() {}

  /**
   * Displays a graphic on the screen. The graphic needs to reside in the currently active viewport
   * or in the screen. The graphic can either be specified with its name or its graphic index.
   */
  public static void displayGraphicArea(int startX, int startY, int width, int height, int graphicIndex)
      throws ILCDException {
    // The casts keep only the low 16 bits, so out-of-range ints wrap rather than fail here. For
    // example, 70000 reaches the native call as 4464.
    int errorCode = displayGraphicAreaByIndexN((short)startX, (short)startY, (short)width, (short)height, (short)graphicIndex);
    // Only a zero return counts as success; any other value, negative ones included, is thrown.
    if(0 != errorCode) {
      throw ILCDExceptionFactory.createExceptionFromCode(errorCode);
    }
  }

  /**
   * Displays a graphic on the screen. The graphic needs to reside in the currently active viewport
   * or in the screen. The graphic can either be specified with its name or its graphic index.
   */
  public static void displayGraphicArea(int startX, int startY, int width, int height, String graphicNameOrFilename)
      throws ILCDException {
    // A name containing ".rii" anywhere, not only as a suffix, is sent as a file name. The match
    // is case-sensitive, so ".RII" is treated as a graphic name. A null argument throws
    // NullPointerException here, before any native call.
    if(graphicNameOrFilename.indexOf(".rii") != -1) {
      int errorCode = displayGraphicAreaByFileNameN((short)startX, (short)startY, (short)width, (short)height, graphicNameOrFilename);
      if(0 != errorCode) throw ILCDExceptionFactory.createExceptionFromCode(errorCode);
    } else {
      int errorCode = displayGraphicAreaByNameN((short)startX, (short)startY, (short)width, (short)height, graphicNameOrFilename);
      if(0 != errorCode) throw ILCDExceptionFactory.createExceptionFromCode(errorCode);
    }
  }

  /**
   * Displays a local graphic which resides on the SD-card. With this command, the local graphic is
   * displayed at the cursor position. The display of local graphics needs the RII-File Driver
   * active, which is so by default. A local graphic is loaded from the SD-Card to the Raster
   * Graphics Chip and is displayed. Transparent graphics are automatically transferred to both
   * screen buffers. The graphic can either be specified with its name or its graphic index.
   */
  public static void displayLocalGraphic(int graphicIndex) throws ILCDException {
    // The index keeps its low 16 bits, as in displayGraphicArea.
    int errorCode = displayLocalGraphicByIndexN((short)graphicIndex);
    if(0 != errorCode) throw ILCDExceptionFactory.createExceptionFromCode(errorCode);
  }

  /**
   * Displays a local graphic which resides on the SD-card. With this command, the local graphic is
   * displayed at the cursor position. The display of local graphics needs the RII-File Driver
   * active, which is so by default. A local graphic is loaded from the SD-Card to the Raster
   * Graphics Chip and is displayed. Transparent graphics are automatically transferred to both
   * screen buffers. The graphic can either be specified with its name or its graphic index.
   */
  public static void displayLocalGraphic(String graphicNameOrFilename) throws ILCDException {
    // Any occurrence of ".rii" selects the file-name variant, as in displayGraphicArea.
    if(graphicNameOrFilename.indexOf(".rii") != -1) {
      int errorCode = displayLocalGraphicByFileNameN(graphicNameOrFilename);
      if(0 != errorCode) throw ILCDExceptionFactory.createExceptionFromCode(errorCode);
    } else {
      int errorCode = displayLocalGraphicByNameN(graphicNameOrFilename);
      if(0 != errorCode) throw ILCDExceptionFactory.createExceptionFromCode(errorCode);
    }
  }

  /** Erases an animationâ€™s frame area on the screen (with maximum frame size). */
  public static void eraseAnimationFrameArea(int animLoc) throws ILCDException {
    // animLoc is narrowed to a byte, so values above 127 arrive negative; 200, for instance,
    // becomes -56.
    int errorCode = eraseAnimationFrameAreaN((byte)animLoc);
    if(0 != errorCode) throw ILCDExceptionFactory.createExceptionFromCode(errorCode);
  }

  /** Erases an animationâ€™s image area on the screen (with maximum image size). */
  public static void eraseAnimationImageArea(int animLoc) throws ILCDException {
    int errorCode = eraseAnimationImageAreaN((byte)animLoc);
    if(0 != errorCode) throw ILCDExceptionFactory.createExceptionFromCode(errorCode);
  }

  /**
   * Loads an animated graphic into animation memory. The animated graphic is loaded from the
   * NAND Flash to Animation memory in the Raster Graphics Chip. This command needs
   * previously loaded NAND index header.
   */
  public static void loadAnimatedGraphics(int animLoc, int animGraphicIndex) throws ILCDException {
    // The slot is narrowed to a byte and the graphic index to a short; both wrap silently when too
    // large.
    int errorCode = loadAnimatedGraphicsByIndexN((byte)animLoc, (short)animGraphicIndex);
    if(0 != errorCode) throw ILCDExceptionFactory.createExceptionFromCode(errorCode);
  }

  /**
   * Loads an animated graphic into animation memory. The animated graphic is loaded from the
   * NAND Flash to Animation memory in the Raster Graphics Chip. This command needs
   * previously loaded NAND index header.
   */
  public static void loadAnimatedGraphics(int animLoc, String animGraphicNameOrFilename) throws ILCDException {
    // The same ".rii" test chooses between the file-name and graphic-name variants.
    if(animGraphicNameOrFilename.indexOf(".rii") != -1) {
      int errorCode = loadAnimatedGraphicsByFileNameN((byte)animLoc, animGraphicNameOrFilename);
      if(0 != errorCode) throw ILCDExceptionFactory.createExceptionFromCode(errorCode);
    } else {
      int errorCode = loadAnimatedGraphicsByNameN((byte)animLoc, animGraphicNameOrFilename);
      if(0 != errorCode) throw ILCDExceptionFactory.createExceptionFromCode(errorCode);
    }
  }

  /** Animation moves to the next frame and then stops or moves to the previous frame and stops. */
  public static void moveAnimationToFrame(int animLoc, int frame, int direction) throws ILCDException {
    // direction is meant to be one of the MOVE_ANIM_* constants. Any other int is narrowed to a
    // byte and passed through as is.
    int errorCode = moveAnimationToFrameN((byte)animLoc, (short)frame, (byte)direction);
    if(0 != errorCode) throw ILCDExceptionFactory.createExceptionFromCode(errorCode);
  }

  /** Removes the background from an animation. */
  public static void removeAnimationBackground(int animLoc) throws ILCDException {
    int errorCode = removeAnimationBackgroundN((byte)animLoc);
    if(0 != errorCode) throw ILCDExceptionFactory.createExceptionFromCode(errorCode);
  }

  /** Resumes the animation engine. */
  public static void resumeAnimationEngine() throws ILCDException {
    // This takes no slot because it acts on the engine as a whole; it is the counterpart of
    // suspendAnimationEngine.
    int errorCode = resumeAnimationEngineN();
    if(0 != errorCode) throw ILCDExceptionFactory.createExceptionFromCode(errorCode);
  }

  /** Defines a background color for the animation. */
  public static void setAnimationBackgroundColor(int animLoc, int colorValue) throws ILCDException {
    // colorValue is the only animation argument passed as a full int, without narrowing.
    int errorCode = setAnimationBackgroundColorN((byte)animLoc, colorValue);
    if(0 != errorCode) throw ILCDExceptionFactory.createExceptionFromCode(errorCode);
  }

  /**
   * Sets a static frame as background for an animation. The background frame will be drawn
   * automatically before the animation runs.
   */
  public static void setAnimationBackgroundFrame(int animLoc, int frame) throws ILCDException {
    int errorCode = setAnimationBackgroundFrameN((byte)animLoc, (short)frame);
    if(0 != errorCode) throw ILCDExceptionFactory.createExceptionFromCode(errorCode);
  }

  /**
   * Defines a graphic (located in screen buffer), which will be taken as the background for an
   * animation. The background frame will be drawn automatically before the animation runs. The
   * graphic can either be specified with its name or its graphic index.
   */
  public static void setAnimationBackgroundGraphic(int animLoc, int startX, int startY, int graphicIndex)
      throws ILCDException {
    int errorCode = setAnimationBackgroundGraphicByIndexN((byte)animLoc, (short)startX, (short)startY, (short)graphicIndex);
    if(0 != errorCode) throw ILCDExceptionFactory.createExceptionFromCode(errorCode);
  }

  /**
   * Defines a graphic (located in screen buffer), which will be taken as the background for an
   * animation. The background frame will be drawn automatically before the animation runs. The
   * graphic can either be specified with its name or its graphic index.
   */
  public static void setAnimationBackgroundGraphic(int animLoc, int startX, int startY, String graphicNameOrFilename)
      throws ILCDException {
    // The same ".rii" test as displayGraphicArea chooses the variant.
    if(graphicNameOrFilename.indexOf(".rii") != -1) {
      int errorCode = setAnimationBackgroundGraphicByFileNameN((byte)animLoc, (short)startX, (short)startY, graphicNameOrFilename);
      if(0 != errorCode) throw ILCDExceptionFactory.createExceptionFromCode(errorCode);
    } else {
      int errorCode = setAnimationBackgroundGraphicByNameN((byte)animLoc, (short)startX, (short)startY, graphicNameOrFilename);
      if(0 != errorCode) throw ILCDExceptionFactory.createExceptionFromCode(errorCode);
    }
  }

  /**
   * Defines the background for an animation as the contents of the visible (active) screen. The
   * background frame will be drawn automatically before the animation runs
   */
  public static void setAnimationBackgroundScreen(int animLoc, int posX, int posY, int screen)
      throws ILCDException {
    // screen is narrowed to a byte before reaching the native call.
    int errorCode = setAnimationBackgroundScreenN((byte)animLoc, (short)posX, (short)posY, (byte)screen);
    if(0 != errorCode) throw ILCDExceptionFactory.createExceptionFromCode(errorCode);
  }

  /**
   * Sets the position of an animation to the actual cursor position. The animation must be stopped
   * when this command is issued. The position values are set to the current cursor position in the
   * animation location structure.
   */
  public static void setAnimationCoordinatesToCursorPosition(int animLoc) throws ILCDException {
    // The stopped-animation precondition is left to the native side; a violation surfaces only as
    // an error code.
    int errorCode = setAnimationCoordinatesToCursorPositionN((byte)animLoc);
    if(0 != errorCode) throw ILCDExceptionFactory.createExceptionFromCode(errorCode);
  }

  /** Sets the position of an animation to the given coordinates. */
  public static void setAnimationCoordinatesToXY(int animLoc, int posX, int posY) throws ILCDException {
    int errorCode = setAnimationCoordinatesToXYN((byte)animLoc, (short)posX, (short)posY);
    if(0 != errorCode) throw ILCDExceptionFactory.createExceptionFromCode(errorCode);
  }

  /**
   * Reinitializes an animation's repetition counter and sets the number of repetitions to
   * given number.
   */
  public static void setAnimationRepetitions(int animLoc, int repeat) throws ILCDException {
    // repeat keeps its low 16 bits, so 65536 arrives as 0.
    int errorCode = setAnimationRepetitionsN((byte)animLoc, (short)repeat);
    if(0 != errorCode) throw ILCDExceptionFactory.createExceptionFromCode(errorCode);
  }

  /** Starts an animation from the first defined frame to the last defined frame. */
  public static void startOrRestartAnimation(int animLoc) throws ILCDException {
    int errorCode = startOrRestartAnimationN((byte)animLoc);
    if(0 != errorCode) throw ILCDExceptionFactory.createExceptionFromCode(errorCode);
  }

  /** Stops an animation immediately and sets it to the given frame number. */
  public static void stopAnimationAndSetFrameNumber(int animLoc, int frame)
      throws ILCDException {
    // frame keeps its low 16 bits, as in moveAnimationToFrame.
    int errorCode = stopAnimationAndSetFrameNumberN((byte)animLoc, (short)frame);
    if(0 != errorCode) throw ILCDExceptionFactory.createExceptionFromCode(errorCode);
  }

  /** Stops an animation. */
  public static void stopBreakAnimation(int animLoc) throws ILCDException {
    int errorCode = stopBreakAnimationN((byte)animLoc);
    if(0 != errorCode) throw ILCDExceptionFactory.createExceptionFromCode(errorCode);
  }

  /** Suspends the animation engine. */
  public static void suspendAnimationEngine() throws ILCDException {
    int errorCode = suspendAnimationEngineN();
    if(0 != errorCode) throw ILCDExceptionFactory.createExceptionFromCode(errorCode);
  }

  /**
   * These are the direction values for moveAnimationToFrame, typed as bytes to match its native
   * parameter.
   */
  public final static byte
      MOVE_ANIM_FORWARD = 0,
      MOVE_ANIM_BACKWARD = 1,
      MOVE_ANIM_AUTO = 2;

  // Native methods
  private native static int displayGraphicAreaByIndexN(short startX, short startY, short width, short height, short graphicIndex);
  /**
   * Each native returns 0 on success and an error code otherwise. Being private, they are reached
   * only through the wrappers above.
   */
  private native static int displayGraphicAreaByNameN(short startX, short startY, short width, short height, String graphicName);
  private native static int displayGraphicAreaByFileNameN(short startX, short startY, short width, short height, String fileName);
  private native static int displayLocalGraphicByIndexN(short graphicIndex);
  private native static int displayLocalGraphicByNameN(String graphicName);
  private native static int displayLocalGraphicByFileNameN(String fileName);
  private native static int eraseAnimationFrameAreaN(byte animLoc);
  private native static int eraseAnimationImageAreaN(byte animLoc);
  private native static int loadAnimatedGraphicsByIndexN(byte animLoc, short animGraphicIndex);
  private native static int loadAnimatedGraphicsByNameN(byte animLoc, String animGraphicName);
  private native static int loadAnimatedGraphicsByFileNameN(byte animLoc, String animFileName);
  private native static int moveAnimationToFrameN(byte animLoc, short frame, byte direction);
  private native static int removeAnimationBackgroundN(byte animLoc);
  private native static int resumeAnimationEngineN();
  private native static int setAnimationBackgroundColorN(byte animLoc, int colorValue);
  private native static int setAnimationBackgroundFrameN(byte animLoc, short frame);
  private native static int setAnimationBackgroundGraphicByIndexN(byte animLoc, short startX, short startY, short graphicIndex);
  private native static int setAnimationBackgroundGraphicByNameN(byte animLoc, short startX, short startY, String graphicName);
  private native static int setAnimationBackgroundGraphicByFileNameN(byte animLoc, short startX, short startY, String fileName);
  private native static int setAnimationBackgroundScreenN(byte animLoc, short posX, short posY, byte screen);
  private native static int setAnimationCoordinatesToCursorPositionN(byte animLoc);
  private native static int setAnimationCoordinatesToXYN(byte animLoc, short posX, short posY);
  private native static int setAnimationRepetitionsN(byte animLoc, short repeat);
  private native static int startOrRestartAnimationN(byte animLoc);
  private native static int stopAnimationAndSetFrameNumberN(byte animLoc, short frame);
  private native static int stopBreakAnimationN(byte animLoc);
  private native static int suspendAnimationEngineN();
}
