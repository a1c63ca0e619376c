/*
 * Wraps the EEPROM firmware commands: erase, size query, single-value read and write, and a
 * factory reset of the PCAP configuration. Queries obtain a Response from Response.prepareBuffer,
 * pass its data array to the native call, and decode the result from that Response. Commands only
 * check the returned code, and zero means success. getSize reports failure with the unchecked
 * ILCDUnknownRuntimeException, and the others use the checked exception from ILCDExceptionFactory.
 */
package ilcd;

/**
 * The EEPROM Class provides static methods to call the EEPROM functions
 * of the ILCD firmware interface.
 */
public final class EEPROM {

    private EEPROM() {
    }

    public static void erase() throws ILCDException {
        final int errorCode = eraseEEPROMN();
        if (0 != errorCode) {
            throw ILCDExceptionFactory.createExceptionFromCode(errorCode);
        }
    }

    public static int getSize() {
        final Response response = Response.prepareBuffer();
        final int errorCode = getEEPROMSizeN(response.data);
        if (0 != errorCode) {
            throw new ILCDUnknownRuntimeException(errorCode);
        }
        // The size is decoded with getIntFrom2UBytes, whereas read decodes its result with
        // getIntFromUByte.
        return response.getIntFrom2UBytes();
    }

    public static int read(final int address) throws ILCDException {
        final Response response = Response.prepareBuffer();
        // address is narrowed to short, so 40000 arrives as -25536.
        final int errorCode = readEEPROMN((short)address, response.data);
        if (0 != errorCode) {
            throw ILCDExceptionFactory.createExceptionFromCode(errorCode);
        }
        return response.getIntFromUByte();
    }

    public static void setPCAPConfigurationToFactoryDefault() throws ILCDException {
        final int errorCode = setPCAPConfigurationToFactoryDefaultN();
        if (0 != errorCode) {
            throw ILCDExceptionFactory.createExceptionFromCode(errorCode);
        }
    }

    public static void write(final int address, final int data) throws ILCDException {
        final Response response = Response.current();
        response.reset();
        // data keeps only its low 8 bits, so 0x1FF is written as 0xFF; address is narrowed to
        // short as in read.
        final int errorCode = writeEEPROMN((short)address, (byte)data);
        if (0 != errorCode) {
            throw ILCDExceptionFactory.createExceptionFromCode(errorCode);
        }
    }

    private static native int eraseEEPROMN();
    private static native int getEEPROMSizeN(final byte[] buffer);
    private static native int readEEPROMN(final short address, final byte[] data);
    private static native int setPCAPConfigurationToFactoryDefaultN();
    private static native int writeEEPROMN(final short address, final byte data);
}
