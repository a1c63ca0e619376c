/*
 * Built only inside the package, after a native has filled the current Response; each read moves
 * on through the buffer, so x must be read before y.
 */
package ilcd;

/**
 * POJO class for a position.
 */
public final class Position {

    private int x;
    private int y;

    /**
     * Reads x then y, each two unsigned bytes, from the current response buffer.
     */
    Position() {
        final Response buffer = Response.current();
        this.x = buffer.getIntFrom2UBytes();
        this.y = buffer.getIntFrom2UBytes();
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }
}
