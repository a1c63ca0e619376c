/*
 * Decodes screen settings from the current thread's Response buffer. It reads four unsigned single
 * bytes, then x and y as two-byte big-endian unsigned values: ten bytes in that order.
 */
package ilcd;

/** POJO class for Screen Parameters */
public class ScreenParameters {
    
    private int screenIndex;
    private int viewportIndex;
    private int viewportOrientation;
    private int textOrientation;
    private int x, y;
    
    ScreenParameters() {
        final Response buffer = Response.current();
        screenIndex = buffer.getIntFromUByte();
        viewportIndex = buffer.getIntFromUByte();
        viewportOrientation = buffer.getIntFromUByte();
        textOrientation = buffer.getIntFromUByte();
        // x and y are unsigned, so 0xFF,0xFF reads as 65535, not -1.
        x = buffer.getIntFrom2UBytes();
        y = buffer.getIntFrom2UBytes();
        
    }

    public int getScreenIndex() {
        return screenIndex;
    }

    public int getViewportIndex() {
        return viewportIndex;
    }

    public int getViewportOrientation() {
        return viewportOrientation;
    }

    public int getTextOrientation() {
        return textOrientation;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }
}
