/*
 * Passes font, graphic and message name prefixes, name suffixes and offsets to the firmware, one
 * static wrapper per setting, each turning a nonzero return code into an exception. The six prefix
 * and suffix setters throw the checked exception built by ILCDExceptionFactory. The three offset
 * setters throw the unchecked ILCDUnknownRuntimeException, so only the prefix and suffix setters
 * force callers to catch. No state is kept on the Java side, so each call stands alone.
 */
package ilcd;

/**
 * The Extra Class provides static methods to call the Extra functions
 * of the ILCD firmware interface.
 */
public final class Extra {

    private Extra() {
    }

    public static void setFontNamePrefix(final String prefix) throws ILCDException {
        // prefix is passed to the native call as is, with no null or length check here; the suffix
        // setters below behave the same way.
        final int errorCode = setFontNamePrefixN(prefix);
        if (0 != errorCode) {
            throw ILCDExceptionFactory.createExceptionFromCode(errorCode);
        }
    }

    public static void setFontNameSuffix(final String suffix) throws ILCDException {
        final int errorCode = setFontNameSuffixN(suffix);
        if (0 != errorCode) {
            throw ILCDExceptionFactory.createExceptionFromCode(errorCode);
        }
    }

    public static void setFontOffset(final int fontOffset) {
        // The offset is narrowed to short, so 40000 arrives as -25536. A failure is unchecked,
        // unlike the prefix and suffix setters.
        final int errorCode = setFontOffsetN((short)fontOffset);
        if (0 != errorCode) {
            throw new ILCDUnknownRuntimeException(errorCode);
        }
    }

    public static void setGraphicNamePrefix(final String prefix) throws ILCDException {
        final int errorCode = setGraphicNamePrefixN(prefix);
        if (0 != errorCode) {
            throw ILCDExceptionFactory.createExceptionFromCode(errorCode);
        }
    }

    public static void setGraphicNameSuffix(final String suffix) throws ILCDException {
        final int errorCode = setGraphicNameSuffixN(suffix);
        if (0 != errorCode) {
            throw ILCDExceptionFactory.createExceptionFromCode(errorCode);
        }
    }

    public static void setGraphicOffset(final int graphicOffset) {
        // The graphic offset is narrowed and reported in the same way as the font offset.
        final int errorCode = setGraphicOffsetN((short)graphicOffset);
        if (0 != errorCode) {
            throw new ILCDUnknownRuntimeException(errorCode);
        }
    }

    public static void setMessageNamePrefix(final String prefix) throws ILCDException {
        final int errorCode = setMessageNamePrefixN(prefix);
        if (0 != errorCode) {
            throw ILCDExceptionFactory.createExceptionFromCode(errorCode);
        }
    }

    public static void setMessageNameSuffix(final String suffix) throws ILCDException {
        final int errorCode = setMessageNameSuffixN(suffix);
        if (0 != errorCode) {
            throw ILCDExceptionFactory.createExceptionFromCode(errorCode);
        }
    }

    public static void setMessageOffset(final int messageOffset) {
        // The message offset follows the same narrowing and unchecked-error pattern as the other
        // two offset setters.
        final int errorCode = setMessageOffsetN((short)messageOffset);
        if (0 != errorCode) {
            throw new ILCDUnknownRuntimeException(errorCode);
        }
    }

    /**
     * Each native method returns 0 on success; the String parameters take the Java strings
     * directly.
     */
    private static native int setFontNamePrefixN(final String prefix);
    private static native int setFontNameSuffixN(final String suffix);
    private static native int setFontOffsetN(final short fontOffset);
    private static native int setGraphicNamePrefixN(final String prefix);
    private static native int setGraphicNameSuffixN(final String suffix);
    private static native int setGraphicOffsetN(final short graphicOffset);
    private static native int setMessageNamePrefixN(final String prefix);
    private static native int setMessageNameSuffixN(final String suffix);
    private static native int setMessageOffsetN(final short messageOffset);
}
