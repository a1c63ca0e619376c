/*
 * Wraps the General firmware commands: identity strings, status queries, resets, and writing
 * application data to flash. Queries take a Response from Response.prepareBuffer, pass its data
 * array to the native call, and decode the result as a string up to respStrlen(), as an unsigned
 * byte, or as a boolean. getDeviceInfo chains six string queries into one DeviceInfo. Every
 * wrapper except writeApplicationDataToFlash turns a nonzero code into the unchecked
 * ILCDUnknownRuntimeException; that one throws the checked exception from ILCDExceptionFactory and
 * first requires File.isMounted() to be true.
 */
package ilcd;

import java.io.IOException;

/**
 * The General Class provides static methods to call the General functions
 * of the ILCD firmware interface.
 */
public final class General {
    
    /**
     * The touch-screen constants are bytes 0, 1 and 2. getTouchScreenType returns an int, so
     * comparisons against these values work through widening.
     */
    public static final byte TOUCH_SCREEN_NOT_MOUNTED = 0x00;
    public static final byte TOUCH_SCREEN_RESISTIVE_MOUNTED = 0x01;
    public static final byte TOUCH_SCREEN_CAPACITIVE_MOUNTED = 0x02;

    private General() {
    }

    public static DeviceInfo getDeviceInfo() {
        // These are six separate native calls made in sequence. If any of them fails, its
        // ILCDUnknownRuntimeException escapes and no DeviceInfo is built.
        final String firmwareInfo = getFirmwareInfo();
        final String firmwareVersion = getFirmwareVersion();
        final String hardwareRevision = getHardwareRevision();
        final String ctrlName = getILCDControllerName();
        final String id = getIdentificationInfo();
        final String serial = getSerialNumber();
        // id comes before ctrlName in the constructor call, the reverse of the order in which they
        // are fetched, so any reordering must keep each value in its own parameter.
        return new DeviceInfo(firmwareInfo, firmwareVersion, hardwareRevision, id, ctrlName, serial);
    }

    public static String getFirmwareInfo() {
        final Response response = Response.prepareBuffer();
        final int errorCode = getFirmwareInfoN(response.data);
        if (0 != errorCode) {
            throw new ILCDUnknownRuntimeException(errorCode);
        }
        // Only the first respStrlen() bytes become the string, decoded with the platform default
        // charset; any bytes past that length are ignored.
        return new String(response.data, 0, response.respStrlen());
    }

    public static String getFirmwareVersion() {
        final Response response = Response.prepareBuffer();
        final int errorCode = getFirmwareVersionN(response.data);
        if (0 != errorCode) {
            throw new ILCDUnknownRuntimeException(errorCode);
        }
        return new String(response.data, 0, response.respStrlen());
    }

    public static boolean isSimulator() {
        final Response response = Response.prepareBuffer();
        final int errorCode = isSimulatorN(response.data);
        if (0 != errorCode) {
            throw new ILCDUnknownRuntimeException(errorCode);
        }
        // getBoolean decodes the flag from the same Response whose data array the native call
        // received.
        return response.getBoolean();
    }

    public static String getHardwareRevision() {
        final Response response = Response.prepareBuffer();
        final int errorCode = getHardwareRevisionN(response.data);
        if (0 != errorCode) {
            throw new ILCDUnknownRuntimeException(errorCode);
        }
        return new String(response.data, 0, response.respStrlen());
    }

    public static String getILCDControllerName() {
        final Response response = Response.prepareBuffer();
        final int errorCode = getILCDControllerNameN(response.data);
        if (0 != errorCode) {
            throw new ILCDUnknownRuntimeException(errorCode);
        }
        return new String(response.data, 0, response.respStrlen());
    }

    public static String getIdentificationInfo() {
        final Response response = Response.prepareBuffer();
        final int errorCode = getIdentificationInfoN(response.data);
        if (0 != errorCode) {
            throw new ILCDUnknownRuntimeException(errorCode);
        }
        return new String(response.data, 0, response.respStrlen());
    }

    public static String getSerialNumber() {
        final Response response = Response.prepareBuffer();
        final int errorCode = getSerialNumberN(response.data);
        if (0 != errorCode) {
            throw new ILCDUnknownRuntimeException(errorCode);
        }
        return new String(response.data, 0, response.respStrlen());
    }

    public static int getInputBufferSize() {
        final Response response = Response.prepareBuffer();
        final int errorCode = getInputBufferSizeN(response.data);
        if (0 != errorCode) {
            throw new ILCDUnknownRuntimeException(errorCode);
        }
        // The size is decoded with getIntFromUByte, the same decoding used by getLastErrorCode and
        // getTouchScreenType.
        return response.getIntFromUByte();
    }

    public static int getLastErrorCode() {
        final Response response = Response.prepareBuffer();
        // errorCode is the result of the query call itself and is thrown if nonzero; the stored
        // code that this method returns is read from the buffer instead.
        final int errorCode = getLastErrorCodeN(response.data);
        if (0 != errorCode) {
            throw new ILCDUnknownRuntimeException(errorCode);
        }
        return response.getIntFromUByte();
    }

    public static NetworkStatus getNetworkStatus() {
        final Response response = Response.prepareBuffer();
        final int errorCode = getNetworkStatusN(response.data);
        if (0 != errorCode) {
            throw new ILCDUnknownRuntimeException(errorCode);
        }
        return new NetworkStatus();
    }

    public static ProjectInfo getProjectInfo() {
        final Response response = Response.prepareBuffer();
        final int errorCode = getProjectInfoN(response.data);
        if (0 != errorCode) {
            throw new ILCDUnknownRuntimeException(errorCode);
        }
        return new ProjectInfo();
    }

    public static int getTouchScreenType() {
        final Response response = Response.prepareBuffer();
        final int errorCode = getTouchScreenTypeN(response.data);
        if (0 != errorCode) {
            throw new ILCDUnknownRuntimeException(errorCode);
        }
        return response.getIntFromUByte();
    }

    public static boolean isReportingTouchCoordinatesEnabled() {
        final Response response = Response.prepareBuffer();
        final int errorCode = isReportingTouchCoordinatesEnabledN(response.data);
        if (0 != errorCode) {
            throw new ILCDUnknownRuntimeException(errorCode);
        }
        return response.getBoolean();
    }

    public static void noOperation() {
        // No data goes in or out; only the return code is checked.
        final int errorCode = noOperationN();
        if (0 != errorCode) {
            throw new ILCDUnknownRuntimeException(errorCode);
        }
    }

    public static void rebootPanelController() {
        // The reboot and both reset wrappers pass no data and throw ILCDUnknownRuntimeException on
        // a nonzero code, just as the queries do.
        final int errorCode = rebootPanelControllerN();
        if (0 != errorCode) {
            throw new ILCDUnknownRuntimeException(errorCode);
        }
    }

    public static void resetAll() {
        final int errorCode = resetAllN();
        if (0 != errorCode) {
            throw new ILCDUnknownRuntimeException(errorCode);
        }
    }

    public static void resetAllAndShowStartupGraphic() {
        final int errorCode = resetAllAndShowStartupGraphicN();
        if (0 != errorCode) {
            throw new ILCDUnknownRuntimeException(errorCode);
        }
    }

    /**
     * Writes application data from the given file to the flash.
     * 
     * @param flags flags passed to the firmware.
     * @param filename file to read the application data from.
     * @throws IOException if no SD card is mounted.
     * @throws ILCDException if the firmware reports an error.
     */
    public static void writeApplicationDataToFlash(final int flags, String filename) throws IOException, ILCDException
    {
		// The mount check runs before the native call, so with no SD card an IOException is thrown
		// and the native flash write is never called.
		if(!File.isMounted())
			throw new IOException("No SD Card mounted!");
		
        // flags keeps only its low 8 bits, so 0x101 arrives as 0x01; filename is passed unchanged,
        // with no null check here.
        final int errorCode = writeApplicationDataToFlashN((byte)flags, filename);
        if (0 != errorCode) {
            throw ILCDExceptionFactory.createExceptionFromCode(errorCode);
        }
    }

    /**
     * Each byte[] parameter receives the Response data array that the matching wrapper decodes
     * after a zero return.
     */
    private static native int getFirmwareInfoN(final byte[] data);
    private static native int getFirmwareVersionN(final byte[] data);
    private static native int isSimulatorN(final byte[] data);    
    private static native int getHardwareRevisionN(final byte[] data);
    private static native int getILCDControllerNameN(final byte[] data);
    private static native int getIdentificationInfoN(final byte[] data);    
    private static native int getInputBufferSizeN(final byte[] data);    
    private static native int getLastErrorCodeN(final byte[] data);
    private static native int getNetworkStatusN(final byte[] data);
    private static native int getProjectInfoN(final byte[] data);
    private static native int getSerialNumberN(final byte[] data);
    private static native int getTouchScreenTypeN(final byte[] data);
    private static native int isReportingTouchCoordinatesEnabledN(final byte[] data);
    private static native int noOperationN();
    private static native int rebootPanelControllerN();
    private static native int resetAllN();
    private static native int resetAllAndShowStartupGraphicN();
    private static native int writeApplicationDataToFlashN(final byte flags, final String filename);
}
