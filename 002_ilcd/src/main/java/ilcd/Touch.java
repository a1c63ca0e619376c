/*
 * Exposes the ILCD's touch-screen controls as static native calls that narrow their arguments and
 * turn a non-zero return code into an ILCDException. Queries reset the calling thread's Response
 * buffer, let the native method fill it, then decode either one byte or a TouchEvent built from
 * that same buffer. A successful call to change field reporting also starts the event-management
 * thread. retrieveLastTouchScreenEvent queries the finger count first, because TouchEvent's byte
 * layout depends on it.
 */
package ilcd;

import javax.events.EventManagement;

public final class Touch {

    private Touch(){
    }
    
    public static void calibrateTouchScreen() throws ILCDException {
        final int errno = calibrateTouchScreenN();
        if ( 0 != errno ) {
            throw ILCDExceptionFactory.createExceptionFromCode( errno );
        }

    }

    public static void createDefineTouchField(int idx, int mode) throws ILCDException {
        // Index and mode are both narrowed to a byte, so an index of 256 arrives as 0.
        final int errno = createDefineTouchFieldN((byte) idx, (byte)mode);
        if ( 0 != errno ) {
            throw ILCDExceptionFactory.createExceptionFromCode( errno );
        }
    }

    public static void drawTouchFieldTextMessage(int fieldNb) throws ILCDException {
        final int errno = drawTouchFieldTextMessageN((byte) fieldNb);
        if ( 0 != errno ) {
            throw ILCDExceptionFactory.createExceptionFromCode( errno );
        }
    }

    public static void setTouchFieldReportingEnabled( boolean enable ) throws ILCDException {
        // Enable or disable touch field reporting
        final int errno = enableDisableTouchFieldReportingN( Util.boolToByte(enable) );
        // The event-management thread is started after any successful call, whether enable is true
        // or false, because this branch does not test the flag.
        if ( 0 != errno ) {
            throw ILCDExceptionFactory.createExceptionFromCode( errno );
        } 
        else {
            // start event management thread
            EventManagement.start();
        }
    }
    
    public static int getNumberOfTouchFingers() throws ILCDException {
        final Response buffer = Response.prepareBuffer();
        final int errno = getNumberOfTouchFingersN( buffer.data );
        if ( 0 != errno ) {
            throw ILCDExceptionFactory.createExceptionFromCode( errno );
        }
        // The finger count is a single byte read unsigned.
        return buffer.getIntFromUByte();
    }

    public static void removeTouchField(int tfindex) throws ILCDException {
        final int errno = removeTouchFieldN((byte)tfindex);
        if ( 0 != errno ) {
            throw ILCDExceptionFactory.createExceptionFromCode( errno );
        }
    }

    public static TouchEvent retrieveLastTouchScreenEvent() throws ILCDException {
        // The finger count must be read before prepareBuffer, because getNumberOfTouchFingers
        // prepares and fills the same per-thread buffer. Reading it afterwards would reset the
        // cursor and overwrite the event bytes.
        final int maxNbFingers = getNumberOfTouchFingers();
        final Response buffer = Response.prepareBuffer();
        final int errno = retrieveLastTouchScreenEventN( buffer.data );        
        if ( 0 != errno ) {
            throw ILCDExceptionFactory.createExceptionFromCode( errno );
        }
        // With a finger count above 1, the event has a point-ID byte before x and y. With 1 or
        // less it does not, and the point ID stays -1.
        return new TouchEvent( maxNbFingers, false);
    }

    static TouchEvent retrieveNextTouchScreenEvent() throws ILCDException {
        final Response buffer = Response.prepareBuffer();
        final int errno = retrieveNextTouchScreenEventN( buffer.data );        
        if ( 0 != errno ) {
            throw ILCDExceptionFactory.createExceptionFromCode( errno );
        }
        // Passing true makes TouchEvent read a field key and a point ID whatever the finger count,
        // so this record always has two more bytes before x and y than a single-finger last event.
        return new TouchEvent( 0, true);
    }

    public static void setCurrentTouchFieldIndex(int fieldIdx) throws ILCDException {
        final int errno = setCurrentTouchFieldIndexN((byte)fieldIdx);      
        if ( 0 != errno ) {
            throw ILCDExceptionFactory.createExceptionFromCode( errno );
        }
    }
    
    public static int getCurrentTouchFieldIndex() {
        // The native result is returned as the index itself, with no zero-means-success check and
        // no exception.
        return getCurrentTouchFieldIndexN();
    }
        
    public static void setCursorToTouchField(int fieldIdx) throws ILCDException {
        final int errno = setCursorToTouchFieldN((byte)fieldIdx);
        if ( 0 != errno ) {
            throw ILCDExceptionFactory.createExceptionFromCode( errno );
        }
    }

    public static void setNumberOfTouchFingers( int numberOfFingers ) throws ILCDException {
        final int errno = setNumberOfTouchFingersN( (byte) numberOfFingers);        
        if ( 0 != errno) {
            throw ILCDExceptionFactory.createExceptionFromCode( errno );
        }
    }

    public static void setThresholdForMovementReporting(int threshold) throws ILCDException {
        final int errno = setThresholdForMovementReportingN( (byte) threshold);
        if ( 0 != errno ) {
            throw ILCDExceptionFactory.createExceptionFromCode( errno );
        }
    }

    public static void setTouchFieldHeight(int height) throws ILCDException {
        final int errno = setTouchFieldHeightN((short)height);
        if ( 0 != errno ) {
            throw ILCDExceptionFactory.createExceptionFromCode( errno );
        }
    }

    public static void setTouchFieldTextMessage(int number) throws ILCDException {
        // The message number is sent as a 16-bit short, unlike the byte-sized field indexes, so
        // values up to 32767 pass unchanged.
        final int errno = setTouchFieldTextMessageByIndexN((short)number);
        if ( 0 != errno ) {
            throw ILCDExceptionFactory.createExceptionFromCode( errno );
        }

    }

    public static void setTouchFieldTextMessage(String name) throws ILCDException {
        final int errno = setTouchFieldTextMessageByNameN( name );
        if ( 0 != errno ) {
            throw ILCDExceptionFactory.createExceptionFromCode( errno );
        }

    }

    public static void setTouchFieldWidth(int width) throws ILCDException {
        final int errno = setTouchFieldWidthN((short)width);
        if ( 0 != errno ) {
            throw ILCDExceptionFactory.createExceptionFromCode( errno );
        }
    }

    public static void verifyTouchScreenCalibration() throws ILCDException {
        final int errno = verifyTouchScreenCalibrationN();
        if ( 0 != errno ) {
            throw ILCDExceptionFactory.createExceptionFromCode( errno );
        }
    }
    
    public static String getPcapControllerInformation() throws ILCDException {
        // A local 64-byte array is used instead of the Response buffer, so this query leaves the
        // per-thread buffer and its cursor untouched.
        final byte[] data = new byte[64];
        final int errno = getPcapControllerInformationN( data);
        if ( 0 != errno ) {
            // Any non-zero code is reported with this one fixed message rather than through
            // ILCDExceptionFactory.
            throw new ILCDException("No PCAP touch mounted!");
        }
        // All 64 bytes become the string, including any zero bytes after the text, decoded with
        // the platform default charset.
        return new String( data , 0 , data.length );
    }
    
    /* native methods */
    
    private native static int calibrateTouchScreenN();

    /**
     * Each native method returns 0 on success. All are private, so the wrappers above are their
     * only callers.
     */
    private native static int createDefineTouchFieldN(byte fieldNb, byte mode);

    private native static int drawTouchFieldTextMessageN(byte fieldNb);

    private native static int enableDisableTouchFieldReportingN( byte enable );

    private native static int getNumberOfTouchFingersN( byte[] data);

    private native static int removeTouchFieldN(byte idx);

    private native static int retrieveLastTouchScreenEventN( byte[] data );

    private native static int retrieveNextTouchScreenEventN( byte[] data );    
   
    private native static int setCurrentTouchFieldIndexN(byte index);
    
    private native static int getCurrentTouchFieldIndexN();
    
    private native static int setCursorToTouchFieldN(byte index);    

    private native static int setNumberOfTouchFingersN( byte noOfFingers );

    private native static int setThresholdForMovementReportingN(byte time);

    private native static int setTouchFieldHeightN(short height);

    private native static int setTouchFieldTextMessageByIndexN(short msgNo);
    
    private native static int setTouchFieldTextMessageByNameN(String msgName);

    private native static int setTouchFieldWidthN( short width );

    private native static int verifyTouchScreenCalibrationN();
    
    private native static int getPcapControllerInformationN( byte[] data );

}
