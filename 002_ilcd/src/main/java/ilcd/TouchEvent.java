package ilcd;

/**
 * POJO class for TouchEvent
 */
public class TouchEvent {

    private char eventType = 0;
    private int fieldIdx = -1;
    /**
     * Stays -1 when the event carries no point ID, which is a last event read with at most one
     * finger.
     */
    private int pointID = -1;
   /** Some touch fields report the key. */
    private char fieldKey = 0;
    private int x, y = 0;
    
    /**
     * Creates a new TouchEvent object from the current response buffer.
     *
     * @param maxNbFingers the number of touch fingers.
     * @param retrieveNext whether the event was retrieved as next event.
     */
    TouchEvent(final int maxNbFingers, final boolean retrieveNext) {
        // The layout is: type char, field index byte, a key byte only for next events, a point ID
        // byte for next events or more than one finger, then x and y as signed big-endian 16-bit
        // values. A one-finger last event is 6 bytes and a next event is 8.
        final Response buffer = Response.current(); 
        
        this.eventType = buffer.getChar();
        this.fieldIdx = buffer.getIntFromUByte();

        if ( maxNbFingers > 1  || retrieveNext ) {
            if ( retrieveNext ) {
                // next events also report the key of the touch field
                this.fieldKey = buffer.getUChar();
            }
            this.pointID = buffer.getIntFromUByte();
        }

        this.x = buffer.getIntFrom2Bytes();
        this.y = buffer.getIntFrom2Bytes();
        
    }

    /**
     * Is the Touch pressed.
     *
     * @return true, if is touch pressed
     */
    public boolean isTouchPressed() {
        return this.eventType == 'K';
    }

    /**
     * Is the Touch moved.
     *
     * @return true, if is touch moved
     */
    public boolean isTouchMoved(){
        return this.eventType == 'M';
    }

    /**
     * Is the Touch released.
     *
     * @return true, if is touch released
     */
    public boolean isTouchReleased() {
        // Lowercase 'k' means release, while uppercase 'K' means press.
        return this.eventType == 'k';
    }

    /**
     * Gets the event type.
     *
     * @return the event type
     */
    public char getEventType() {
        return this.eventType;
    }
    
    /**
     * Gets the event point ID.
     *
     * @return the point ID
     */
    public int getPointID() {
        return this.pointID;
    }

    /**
     * Gets the location x coordinate.
     *
     * @return the x
     */
    public int getX(){
        return this.x;
    }

    /**
     * Gets the location y coordinate.
     *
     * @return the y
     */
    public int getY(){
        return this.y;
    }

    public int getFieldIdx() {
        return fieldIdx;
    }
    
    /**
     * This is 0 unless the event came from a next-event read; otherwise it lies in 0..255.
     */
    public int getFieldKey() {
        return fieldKey;
    }

}
