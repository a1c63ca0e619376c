/*
 * Wraps the ILCD's power and watchdog controls as static calls to native methods. Every method
 * here turns a non-zero return code into an unchecked ILCDUnknownRuntimeException, so callers need
 * no throws clause. Only getPowerState returns data: it resets the calling thread's Response
 * buffer, lets the native method fill it, and reads the first byte as unsigned.
 */
package ilcd;

public final class Power {

    // private constructor 
    private Power(){
        
    }
    
    public static final byte POWER_KEY_STATE_PRESSED = 0x01;
    /**
     * 0x80 is 128, outside byte range, so the cast stores -128. ANDing it with the 0 to 255 value
     * from getPowerState still isolates bit 7, because sign extension only adds high bits that
     * value never has. A plain == against 128 would not match.
     */
    public static final byte POWER_DOWN_SEQUENCE_IS_RUNNING = (byte) 0x80;
        
    public static void cancelShutdown() {
        int errno = cancelShutdownN();
        if ( 0 != errno ) {
            throw new ILCDUnknownRuntimeException( errno );
        }
    }

    public static void feedWatchdog() {
        int errno = feedWatchdogN();
        if ( 0 != errno ) {
            throw new ILCDUnknownRuntimeException( errno );
        }
    }
    
    public static int getPowerState() {
        final Response buffer = Response.prepareBuffer();
        final int errno = getPowerStateN( buffer.data );        
        if ( 0 != errno ) {
            throw new ILCDUnknownRuntimeException( errno );
        }        
        // The state byte is read unsigned, giving 0 to 255.
        return buffer.getIntFromUByte();
    }
    
    public static void hardShutdownLongPowerOff() {
        int errno = hardShutdownLongPowerOffN();
        if ( 0 != errno ) {
            throw new ILCDUnknownRuntimeException( errno );
        }
    }
    
    public static void resetMotherboard() {
        int errno = resetMotherboardN();
        if ( 0 != errno ) {
            throw new ILCDUnknownRuntimeException( errno );
        }
    }
    
    public static void setWatchdogInterval(int watchdogTime) {
        // The interval is narrowed to 16 bits, so 70000 arrives as 4464.
        int errno = setWatchdogIntervalN((short) watchdogTime);
        if ( 0 != errno ) {
            throw new ILCDUnknownRuntimeException( errno );
        }
    }

    public static void shutdownPowerOff() {
        int errno = shutdownPowerOffN();
        if ( 0 != errno ) {
            throw new ILCDUnknownRuntimeException( errno );
        }
    }
    
    /* native methods */
    private native static int cancelShutdownN();
    private native static int feedWatchdogN();
    private native static int getPowerStateN( byte[] data );
    private native static int hardShutdownLongPowerOffN();
    private native static int resetMotherboardN();
    private native static int setWatchdogIntervalN( short time );
    private native static int shutdownPowerOffN();

}
