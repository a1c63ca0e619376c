package ilcd;

/**
 * The Class Util provides frequent used functions to improve the
 * readability of source code
 */
class Util
{

    /** The max length for arrays and strings. */
    final static byte MAX_LENGTH = 0x7F;

    /**
     * Length of a zero terminated string.
     * 
     * @param str
     *            the str
     * 
     * @return the int
     */
    static int strlen(final byte[] str)
    {
        // Returns -1 for null. Otherwise it counts up to the first zero and stops at MAX_LENGTH
        // (127). For example {'a','b',0} gives 2, and 127 non-zero bytes give 127.
        int length = -1;
        if (str != null)
        {
            int i = 0;
            while (i < Util.MAX_LENGTH && str[i] != 0)
            {
                ++i;
            }
            length = i;
        }
        return length;
    }

    /**
     * Length of a zero terminated string.
     * 
     * @param str
     *            the str
     * 
     * @return the int
     */
    static int strlen(final char[] str)
    {
        int length = -1;
        if (str != null)
        {
            int i = 0;
            while (i < Util.MAX_LENGTH && str[i] != '\0')
            {
                ++i;
            }
            length = i;
        }
        return length;
    }

    /**
     * Copy num bytes from source to dest.
     * 
     * @param dest
     *            the dest
     * @param source
     *            the source
     * @param num
     *            the num
     */
    static void nCopy(final byte[] dest, final byte[] source, final int num)
    {
        if (dest != null && source != null)
        {
            // Copies exactly num elements starting at index 0. If either array is null nothing
            // happens, and if num is 0 or less nothing is copied.
            for (int i = 0; i < num; ++i)
            {
                dest[i] = source[i];
            }
        }
    }

    /**
     * Copy num bytes from source to dest.
     * 
     * @param dest
     *            the dest
     * @param source
     *            the source
     * @param num
     *            the num
     */
    static void nCopy(final char[] dest, final byte[] source, final int num)
    {
        if (dest != null && source != null)
        {
            for (int i = 0; i < num; ++i)
            {
                dest[i] = (char) source[i];
            }
        }
    }

    /**
     * Copy num bytes from source to dest.
     * 
     * @param dest
     *            the dest
     * @param source
     *            the source
     * @param num
     *            the num
     */
    static void nCopy(final int[] dest, final byte[] source, final int num)
    {
        if (dest != null && source != null)
        {
            for (int i = 0; i < num; ++i)
            {
                // Bytes are sign-extended, so 0xFF is stored as -1. Use unsignedByteToInt to get
                // 255.
                dest[i] = source[i];
            }
        }
    }

    /**
     * Copy num chars from source to dest.
     * 
     * @param dest
     *            the dest
     * @param source
     *            the source
     * @param num
     *            the num
     */
    static void nCopy(final char[] dest, final char[] source, final int num)
    {
        if (dest != null && source != null)
        {
            for (int i = 0; i < num; ++i)
            {
                dest[i] = source[i];
            }
        }
    }

    /**
     * Copy num shorts from source to dest.
     * 
     * @param dest
     *            the dest
     * @param source
     *            the source
     * @param num
     *            the num
     */
    static void nCopy(final short[] dest, final short[] source, final int num)
    {
        if (dest != null && source != null)
        {
            for (int i = 0; i < num; ++i)
            {
                dest[i] = source[i];
            }
        }
    }
    
    /**
     * Copy the short array.
     * 
     * @param dest the dest
     * @param source the source
     */
    static void copy (final short[] dest, final short[] source ) {
    	// Copies min(dest.length, 127) shorts. The source must hold at least that many, or
    	// arraycopy throws IndexOutOfBoundsException.
    	System.arraycopy(source, 0, dest, 0, Math.min(dest.length, Util.MAX_LENGTH) );    	
    }

    /**
     * Bool to byte.
     * 
     * @param x
     *            the x
     * 
     * @return the byte
     */
    static byte boolToByte(final boolean x)
    {
        return (byte) (x ? 1 : 0);
    }

    /**
     * Is bit set. Calculates if the nth bit (start with 0) in an int is set to 1.
     * To check the left most bit of a byte value, typecast the byte to an int.
     * @param value			  the int value to check
     * @param bit_pos 		  the position of the bit to check counted from the right
     * @return The boolean value true if the given bit of the int value is set
     */
    static boolean isBitSet ( final int value, final int bit_pos ) {
    	// Java uses only the low five bits of the shift count, so bit_pos 32 tests bit 0. For
    	// example, isBitSet(0x80, 7) is true.
    	return (value & (1<< bit_pos)) != 0;
    }

    /**
     * Unsigned byte to short.
     * 
     * @param x
     *            the x
     * 
     * @return the short
     */
    static short unsignedByteToShort(final byte x)
    {
        // Negative bytes are mapped to 128..255, so -1 becomes 255 and -128 becomes 128. The
        // result is always in 0..255.
        return (x < 0) ? (short) (x + 256) : (short) x;
    }

    /**
     * Unsigned byte to int.
     * 
     * @param unsigned_byte  An unsigned byte
     * 
     * @return the int
     */
    static int unsignedByteToInt(final byte unsigned_byte)
    {
        // Same mapping as unsignedByteToShort: -1 gives 255 and 127 stays 127.
        if (unsigned_byte < 0)
        {
            return unsigned_byte + 256;
        } else
        {
            return unsigned_byte;
        }
    }
}
