/*
 * Built only inside the package, after a native has filled the current Response; each read moves
 * on through the buffer, so width must be read before height.
 */
package ilcd;

/**
 * POJO class for a width and a height.
 */
public final class Size {

    private int width;
    private int height;

    /**
     * Reads width then height, each two unsigned bytes, from the current response buffer.
     */
    Size() {
        final Response buffer = Response.current();
        this.width = buffer.getIntFrom2UBytes();
        this.height = buffer.getIntFrom2UBytes();
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
