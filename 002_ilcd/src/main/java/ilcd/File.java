/*
 * Asks the firmware whether an SD card is mounted: the native fills Response's buffer, a non-zero
 * status throws ILCDUnknownRuntimeException, and the answer is read as a boolean.
 */
package ilcd;

/**
 * The File Class provides static methods to call the file functions
 * of the ILCD firmware interface.
 */
public final class File {

    private File() {
    }

    /**
     * Tells whether an SD card is mounted.
     */
    public static boolean isMounted() {
        final Response response = Response.prepareBuffer();
        final int errorCode = isMountedN(response.data);
        if (0 != errorCode) {
            throw new ILCDUnknownRuntimeException(errorCode);
        }
        return response.getBoolean();
    }

    private static native int isMountedN(final byte[] data);
}
