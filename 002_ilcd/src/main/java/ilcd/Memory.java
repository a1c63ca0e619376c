/*
 * Exposes the ILCD's screen-memory operations as static calls. Each call narrows its int arguments
 * to the byte or short widths its native method takes, and turns a non-zero return code into an
 * exception. The commands only check that code. The queries reset the calling thread's Response
 * buffer, let the native method fill its data array, then decode that array directly or by
 * constructing a ScreenParameters, which reads the same per-thread buffer. That decoding must
 * follow the native call on the same thread, with no other buffer use in between.
 */
package ilcd;

/**
 * This class provides all interfaces for the draw screen memory.
 * The ILCD is running in draw screen mode when drawing functions are called.
 * Therefore, the draw screen memory must not be confused with the view screen memory.
 * The view screen memory holds the current screen which is output over the LCD.
 */
public final class Memory {
    
    // private constructor 
    private Memory(){
        
    }
        
    /* Calling functions */
    
    public static void copyScreenArea( int width, int height, int screen, int posX, int posY) throws ILCDException {
        // All five arguments are narrowed before the native call, so only their low 16 bits (8 for
        // screen) get through: a width of 70000 arrives as 4464, and a screen of 300 as 44.
        final int errno = copyScreenAreaN((short)width, (short)height, (byte)screen, (short)posX, (short)posY );        
        // Zero is the only success code. Any other value is mapped by ILCDExceptionFactory to a
        // checked ILCDException, as in each command below.
        if ( 0 != errno ) {
            throw ILCDExceptionFactory.createExceptionFromCode( errno );
        }
    }
    
    public static void copyScreenFrom( int screenIndex ) throws ILCDException {
        // A screen index above 127 turns negative as a byte, so 200 is passed as -56; only the low
        // 8 bits reach the native side.
        final int errno = copyScreenFromN( (byte)screenIndex );        
        if ( 0 != errno ) {
            throw ILCDExceptionFactory.createExceptionFromCode( errno );
        }
    }
    
    public static void copyScreenTo( int screenIndex ) throws ILCDException {
        final int errno = copyScreenToN( (byte)screenIndex );        
        if ( 0 != errno ) {
            throw ILCDExceptionFactory.createExceptionFromCode( errno );
        }
    }
    
    public static ScreenParameters getDrawScreenParameters() {
        // prepareBuffer returns the calling thread's Response with its read index back at 0, so
        // decoding starts at the first byte the native method writes.
        final Response buffer = Response.prepareBuffer();
        final int errno = getDrawScreenParametersN( buffer.data );        
        if ( 0 != errno ) {
            // Unlike the commands, a failure here comes out as an unchecked
            // ILCDUnknownRuntimeException holding the raw code, so callers are not made to catch
            // ILCDException.
            throw new ILCDUnknownRuntimeException( errno );
        }
        // The constructor takes no argument and decodes the bytes just written into the current
        // thread's buffer. Another prepareBuffer on this thread before this line would reset the
        // cursor and let a later native call overwrite the data.
        return new ScreenParameters();
    }
    
    public static int getNumberOfScreens() throws ILCDException {
        // Returns exactly what getOfScreens returns.
        return getOfScreens();
    }  
    
    public static int getOfScreens() throws ILCDException {
        final Response buffer = Response.prepareBuffer();
        final int errno = getOfScreensN( buffer.data );        
        if ( 0 != errno ) {
            throw ILCDExceptionFactory.createExceptionFromCode( errno );
        }
        // The count is one byte read as unsigned, so a raw 0xFF gives 255, not -1.
        return buffer.getIntFromUByte();
    }
    
    public static ScreenParameters getViewScreenParameters() {
        final Response buffer = Response.prepareBuffer();
        final int errno = getViewScreenParametersN( buffer.data );        
        if ( 0 != errno ) {
            throw new ILCDUnknownRuntimeException( errno );
        }        
        // Decoded the same way as getDrawScreenParameters; the two differ only in which native
        // query filled the buffer.
        return new ScreenParameters();
    }
            
    public static void invertScreen( int screenIndex ) throws ILCDException {
        final int errno = invertScreenN( (byte)screenIndex );        
        if ( 0 != errno ) {
            throw ILCDExceptionFactory.createExceptionFromCode( errno );
        }
    }
    
    public static void paintScreenFrom( int screenIndex ) throws ILCDException {
        final int errno = paintScreenFromN( (byte)screenIndex );        
        if ( 0 != errno ) {
            throw ILCDExceptionFactory.createExceptionFromCode( errno );
        }
    }
    
    public static void restoreCursorAttributesFromMemory( int storeMemidx ) throws ILCDException {
        // Save and restore both take a byte-sized slot index, narrowed the same way as the screen
        // indexes.
        final int errno = restoreCursorAttributesFromMemoryN( (byte)storeMemidx );        
        if ( 0 != errno ) {
            throw ILCDExceptionFactory.createExceptionFromCode( errno );
        }
    }
    
    public static void saveCursorAttributesToMemory( int storeMemidx ) throws ILCDException {
        final int errno = saveCursorAttributesToMemoryN( (byte)storeMemidx );        
        if ( 0 != errno ) {
            throw ILCDExceptionFactory.createExceptionFromCode( errno );
        }
    }
    
    public static void scrollDownScreen( int screenIndex, int linesToCopy ) throws ILCDException {
        // The screen index goes across as a byte and the count as a short. The other scroll
        // methods use the same layout, with the left and right ones counting pixels instead of
        // lines.
        final int errno = scrollDownScreenN( (byte)screenIndex, (short)linesToCopy );        
        if ( 0 != errno ) {
            throw ILCDExceptionFactory.createExceptionFromCode( errno );
        }
    }
    
    public static void scrollLeftScreen( int screenIndex, int pixelsToCopy ) throws ILCDException {
        final int errno = scrollLeftScreenN( (byte)screenIndex, (short)pixelsToCopy );        
        if ( 0 != errno ) {
            throw ILCDExceptionFactory.createExceptionFromCode( errno );
        }
    }
    
    public static void scrollRightScreen( int screenIndex, int pixelsToCopy ) throws ILCDException {
        final int errno = scrollRightScreenN( (byte)screenIndex, (short)pixelsToCopy );        
        if ( 0 != errno ) {
            throw ILCDExceptionFactory.createExceptionFromCode( errno );
        }
    }
    
    public static void scrollUpScreen( int screenIndex, int linesToCopy ) throws ILCDException {
        final int errno = scrollUpScreenN( (byte)screenIndex, (short)linesToCopy );        
        if ( 0 != errno ) {
            throw ILCDExceptionFactory.createExceptionFromCode( errno );
        }
    }
    
    public static void setDrawScreen( int screenIndex ) throws ILCDException {
        final int errno = setDrawScreenN( (byte)screenIndex );        
        if ( 0 != errno ) {
            throw ILCDExceptionFactory.createExceptionFromCode( errno );
        }
    }
    
    public static void setHeightOfScreen( int screenIndex, int height ) throws ILCDException {
        // height is narrowed to 16 bits, so 65535 arrives as the short -1.
        final int errno = setHeightOfScreenN( (byte)screenIndex, (short)height );        
        if ( 0 != errno ) {
            throw ILCDExceptionFactory.createExceptionFromCode( errno );
        }
    }
    
    public static void setViewScreen( int screenIndex ) throws ILCDException{
        final int errno = setViewScreenN( (byte)screenIndex );        
        if ( 0 != errno ) {
            throw ILCDExceptionFactory.createExceptionFromCode( errno );
        }
    }
    
    public static void setWidthOfScreen( int screenIndex, int width ) throws ILCDException {
        final int errno = setWidthOfScreenN( (byte)screenIndex, (short)width );        
        if ( 0 != errno ) {
            throw ILCDExceptionFactory.createExceptionFromCode( errno );
        }
    }
    
    /* native methods */
        
    private native static int copyScreenAreaN( short width, short height, byte screen, short posX, short posY );

    /**
     * Each native method returns 0 on success and an error code otherwise. All are private, so the
     * wrappers above are their only callers.
     */
    private native static int copyScreenFromN( byte screenIndex );
    
    private native static int copyScreenToN( byte screenIndex );
    
    /**
     * The query natives write into the array they are given, which is the per-thread Response
     * buffer of MAX_LENGTH bytes.
     */
    private native static int getDrawScreenParametersN( byte[] data );
    
    private native static int getOfScreensN( byte[] data );
    
    private native static int getViewScreenParametersN( byte[] data );
    
    private native static int invertScreenN( byte screenIndex );
    
    private native static int paintScreenFromN( byte screenIndex );
    
    private native static int restoreCursorAttributesFromMemoryN( byte storeMemidx );
    
    private native static int saveCursorAttributesToMemoryN( byte storeMemidx );
         
    private native static int scrollDownScreenN( byte screenIndex, short linesToCopy );
             
    private native static int scrollLeftScreenN( byte screenIndex, short pixelsToCopy );
             
    private native static int scrollRightScreenN( byte screenIndex, short pixelsToCopy );
             
    private native static int scrollUpScreenN( byte screenIndex, short linesToCopy );
         
    private native static int setDrawScreenN( byte screenIndex );
             
    private native static int setHeightOfScreenN( byte screenIndex, short height );
    
    private native static int setViewScreenN( byte screenIndex );
    
    private native static int setWidthOfScreenN( byte screenIndex, short width );

}
