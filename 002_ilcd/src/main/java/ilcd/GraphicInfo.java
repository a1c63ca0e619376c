/*
 * Decodes one graphic's description from the current Response in the constructor, then exposes the
 * decoded values through getters; nothing is changed after construction.
 */
package ilcd;

public class GraphicInfo {
  /** Reads information about a graphic from the current response. */
  GraphicInfo() {
    Response response = Response.current();

    // This byte packs several flags as tested by Util.isBitSet: bit 0 animated, bit 5 transparent,
    // bit 7 disabled, and bits 3 to 4 multiplied by 8 for color depth. For example, bits 3 to 4
    // holding 2 give 16, and 0 is turned into a depth of 1.
    byte properties = response.getByte();
    animated = Util.isBitSet(properties, 0);
    colorDepth = (properties >> 3 & 3) * 8;
    if (colorDepth == 0) colorDepth = 1;
    transparent = Util.isBitSet(properties, 5);
    disabled = Util.isBitSet(properties, 7);

    numberOfFrames = response.getIntFrom2UBytes();
    graphicIndex = response.getIntFrom2UBytes();

    // The name is read at the fixed offset 9 of response.data rather than from the reads above,
    // with 32 passed as its maximum length. The bytes are decoded with the platform default
    // charset.
    int nameLength = response.respStrlenAt(OFFS_TO_GRAPHIC_NAME, GRAPHIC_MAX_NAME_LENGTH);
    graphicName = new String(response.data, OFFS_TO_GRAPHIC_NAME, nameLength);
  }

  public Size getSize() {
    return size;
  }

  public boolean isAnimated() {
    return animated;
  }

  public int getColorDepth() {
    return colorDepth;
  }

  public boolean isTransparent() {
    return transparent;
  }

  public boolean isDisabled() {
    return disabled;
  }

  public int getNumberOfFrames() {
    return numberOfFrames;
  }

  public int getGraphicIndex() {
    return graphicIndex;
  }

  public String getGraphicName() {
    return graphicName;
  }

  public final static byte GRAPHIC_MAX_NAME_LENGTH = 32, OFFS_TO_GRAPHIC_NAME = 9;
  private Size size = new Size();
  private boolean animated, transparent, disabled;
  private int colorDepth, numberOfFrames, graphicIndex;
  private String graphicName;
}
