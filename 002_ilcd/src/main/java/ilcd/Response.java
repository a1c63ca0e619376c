/*
 * Gives each thread its own 127-byte buffer that native calls fill and the package's decoders read
 * in sequence. The static initializer builds one slot per possible thread, and current picks the
 * slot by thread id. respIdx is the read cursor the get methods advance, so decoders must read
 * fields in the order the bytes were laid out.
 */
package ilcd;

class Response {

    private static int MAX_THREADS = Thread.getMaxThreadsCount();

    static
    Response[] responses = new Response[MAX_THREADS];
    
    static {
      int i = 0;
      while ( i < MAX_THREADS ) {
          responses[i] = new Response();
          i++;
      }
    }
    
    static
    Response current() {
      // Thread ids are treated as starting at 1, so id 1 maps to slot 0.
      return responses[ Thread.currentThreadId() - 1 ];
    }

    static final byte MAX_LENGTH = 127;
    
    static
    Response prepareBuffer() {
        final Response resp = current();
        // Only the cursor is reset; old bytes stay until the next native call overwrites them.
        resp.reset();
        return resp;
    }
    
    final byte [] data;

    int respIdx;
    
    Response() {
        data = new byte[MAX_LENGTH];
    }

    void reset() {
        respIdx = 0;
    }
    
    void clear() {
        respIdx = 0;
        // clear zeroes every byte but leaves respIdx at MAX_LENGTH, so reset is still needed
        // before reading.
        while ( respIdx < Response.MAX_LENGTH ) {
            data[respIdx] = 0;
            respIdx++;
        }
    }    
    
    int respStrlen() {
        return respStrlenAt( 0, MAX_LENGTH );
    }

    int respStrlen( int maxLen ) {
        return respStrlenAt( 0, maxLen );
    }
    
    int respStrlenAt( int offs ) {
        return respStrlenAt( offs, MAX_LENGTH );
    }
    
    int respStrlenAt( int offs, int maxLen ) {
        maxLen = Math.min( MAX_LENGTH, maxLen );

        int i = 0;
        // Counts bytes up to the first zero, at most maxLen: for 'A','B',0 the result is 2, and a
        // field with no zero returns maxLen.
        while ( i < maxLen && data[offs + i] != 0 ) {
            i ++;
        }

        return i;
    }
    
    void getArr( char [] dest, int maxLen ) {
        maxLen = Math.min( MAX_LENGTH, maxLen );

        if ( dest != null ) {
            int i = 0;

            while ( i < maxLen ) {
                dest[i] = (char) data[respIdx++];
                i++;
            }
        }
    }

    void getArr( short [] dest, int maxLen ) {
        maxLen = Math.min( MAX_LENGTH, maxLen );

        if ( dest != null ) {
            int i = 0;

            while ( i < maxLen ) {
                dest[i] = Util.unsignedByteToShort(data[respIdx++]);
                i++;
            }
        }
    }

    void getArr( byte [] dest, int maxLen ) {
        maxLen = Math.min( MAX_LENGTH, maxLen );

        if ( dest != null ) {
            int i = 0;

            while ( i < maxLen ) {
                dest[i] = data[respIdx++];
                i++;
            }
        }
    }

    /**
     * Gets an int stored in 2 bytes.
     * Values below zero are encoded in 2 bytes as a signed 16-Bit integer
     * 
     * @return the integer value.
     */
    int getIntFrom2Bytes() {
      int value = getIntFrom2UBytes();
      // Example: bytes 0xFF,0x38 give 65336; bit 15 is set, so the result is 65336 - 65536 = -200.
      if ( ( value & 0x8000 ) == 0x8000 ) {
        value = value - 65536;
      }  
      return value;
    }
    
    int getIntFrom2UBytes() {
        // Java evaluates the left operand first, so the first byte is the high one: 0x01,0x2C
        // gives 256 + 44 = 300.
        return ( ( getIntFromUByte() << 8 ) + getIntFromUByte() );
    }

    int getIntFromUByte() {
        return Util.unsignedByteToInt(getByte());
    }

    short getShortFromUByte() {
        return Util.unsignedByteToShort(getByte());
    }
    
    boolean getBoolean() {
        return getByte() > 0;
    }
    
    char getChar() {
        return (char) getByte();    
    }
    
    char getUChar() {
        int c = getByte();
        if (c<0) {
            c += 256;
        }
        return (char) c;    
    }
    
    byte getByte() {
        return data[respIdx++];
    }

}
