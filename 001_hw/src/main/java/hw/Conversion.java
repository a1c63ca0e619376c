package hw;

/* Conversion functions, for defined number of bytes.
   Unless swapping is requested, 16 bit words are read least-significant byte first.
*/
public class Conversion {

	/** The Constant SWAP_ELEMENTS. */
	public static boolean SWAP_ELEMENTS = true;

	/** The Constant DONT_SWAP_ELEMENTS. */
	public static boolean DONT_SWAP_ELEMENTS = false;


	/**
	 * Only static helpers live here, so the constructor is private and the class is never
	 * instantiated.
	 */
	private Conversion(){

	}

	//Byte <-> int conversion ------------------------------------------------------------------------------------------------
	// byte-array to other types -------------------------------------------------------------------------------------------------------
	/**
	 * Converts a byte to its unsigned 8 bit value.
	 *
	 * @param value byte that shall be converted
	 * @return value if it is not negative, 256 + value otherwise
	 */
	public static int byteToUnsignedInt(byte value) {
		// A negative byte holds 128..255 in two's complement; adding 256 restores it, e.g. -1
		// gives 255 and -128 gives 128.
		if(value < 0)
			return 256 + value;
		else
			return value;
	}

	/**
	 * Converts the first two bytes of a byte array to an unsigned 16 bit value.
	 *
	 * @param word byte array that has at least two elements
	 * @return the unsigned value, second byte as high byte
	 * @throws IllegalArgumentException if the byte array is too small. The
	 * minimum allowed length is 2
	 */
	public static int wordToUnsignedInt(byte[] word) throws IllegalArgumentException {
		return wordToUnsignedInt(word,DONT_SWAP_ELEMENTS);
	}

	/**
	 * Converts the first two bytes of a byte array to an unsigned 16 bit value.
	 *
	 * @param word byte array that has at least two elements
	 * @param swapElements if true, the first byte is the high byte, otherwise
	 * the second one
	 * @return the unsigned value
	 * @throws IllegalArgumentException if the byte array is too small. The
	 * minimum allowed length is 2
	 */
	public static int wordToUnsignedInt(byte[] word, boolean swapElements) throws IllegalArgumentException {
		// Only the first two bytes are read; longer arrays are accepted and the rest is ignored.
		if(word.length<2)throw new IllegalArgumentException("array too small");
		// Example: bytes {0x34, 0x12} give 0x1234 without swapping and 0x3412 with swapping.
		if (swapElements)
			return (byteToUnsignedInt(word[0]) << 8) + byteToUnsignedInt(word[1]);
		else
			return (byteToUnsignedInt(word[1]) << 8) + byteToUnsignedInt(word[0]);

	}


    //-----------------------------------------------------------------------------------------------------------------------------
	/**
     * Parses a byte array to an 32 bit value.
     *
     * @param dword the data.
     * @return the number.
     * @throws IllegalArgumentException if the byte array is not the right size; the required length is 4.
     */
	public static int dwordToInt(byte[] dword) throws IllegalArgumentException{
		// Unlike the word readers, the length must be exactly 4, not at least 4.
		if(dword.length!=4)throw new IllegalArgumentException("wrong array size");
		// Bytes are combined least-significant first, so {0x78, 0x56, 0x34, 0x12} gives
		// 0x12345678; a last byte of 0x80 or more sets bit 31 and yields a negative int.
		int b=0;
		b |= byteToUnsignedInt(dword[0]);
		b |= byteToUnsignedInt(dword[1])<<8;
		b |= byteToUnsignedInt(dword[2])<<16;
		b |= byteToUnsignedInt(dword[3])<<24;
		return b;
	}


	//-----------------------------------------------------------------------------------------------------------------------------

	/**
	 * Parses a 16 bit value in the array to a signed int.
	 *
	 * @param word the data
	 * @return the number
	 * @throws IllegalArgumentException if the byte array is not the right size; the required length is 2.
	 */
	public static int wordToInt(byte[] word) throws IllegalArgumentException{
		if(word.length<2)throw new IllegalArgumentException("array too small"); //byte array must have at least length 2 (16bits).
		// Always read least-significant byte first; there is no swapped variant of the signed
		// reader.
		int u = wordToUnsignedInt(word);

		// 16 bit two's complement: 0x8000..0xFFFF map to -32768..-1, e.g. 0xFFFE gives 65534 -
		// 65536 = -2.
		if((u&0x8000)==0x8000) //Add sign..
			return (u-65536);
		else return u;
	}


	//--------------------------------------------------------------------------------------------------------------------------
	/**
	 * Bool to byte.
	 *
	 * @param b the value
	 * @return 1 if b is true, 0 otherwise
	 */
	public static byte boolToByte(boolean b){
		return (b ? (byte)1 : (byte)0 );
	}


	//--------------------------------------------------------------------------------------------------------------------------
	/**
	 * Float to bytes, least-significant byte first.
	 *
	 * @param f the f
	 * @return the byte[]
	 */
	public static byte[] floatToByte(float f)
	{
		// The raw bit pattern is written least-significant byte first, the same order dwordToInt
		// reads, so dwordToInt(floatToByte(f)) equals Float.floatToIntBits(f).
		int i = Float.floatToIntBits(f);
		byte[] bytes = new byte[4];
		bytes[0] = (byte)(i );
		bytes[1] = (byte)(i >> 8);
		bytes[2] = (byte)(i >> 16);
		bytes[3] = (byte)(i >> 24);
		return bytes;
	}


	//--------------------------------------------------------------------------------------------------------------------------
	/**
	 * Byte to unsigned short.
	 *
	 * @param value the value
	 * @return the short
	 */
	public static short byteToUnsignedShort(byte value){
		// Same mapping as byteToUnsignedInt; the result 0..255 always fits in a short.
		if(value < 0)
			return (short)(256 + value);
		else
			return value;
	}




	//---------------------------------------------------------------------------------------------------------------------------
	/**
	 * Converts int array to the string.
	 *
	 * @param intArr the int arr
	 * @return the string
	 */
	public static String intArrToString(int[] intArr){
		return(intArrToString(intArr, 0));
	}


	//----------------------------------------------------------------------------------------------------------------------------
	/**
	 * Converts int array to the string.
	 *
	 * @param intArr the int arr
	 * @param offset the offset
	 * @return the string
	 * @throws ArrayIndexOutOfBoundsException the array index out of bounds exception
	 */
	public static String intArrToString(int[] intArr, int offset) throws ArrayIndexOutOfBoundsException{
		if(offset<0 && offset>intArr.length)throw new ArrayIndexOutOfBoundsException();
		String str= "";
		// A zero element ends the string like a terminator, and only the low 8 bits become the
		// char, e.g. 0x141 becomes 'A'. An offset at or past the end yields an empty string.
		for(int i=offset;(i<intArr.length && intArr[i]!=0); i++){
			str+=(char)(intArr[i] & 0xFF);
		}
		return str;
	}


	//---------------------------------------------------------------------------------------------------------------------------
	/**
	 * String to int arr.
	 *
	 * @param str the str
	 * @return the int[]
	 */
	public static int[] stringToIntArr(String str){
		int[] intArr = new int[str.length()];
		for(int i=0; i<str.length(); i++){
			// Full 16 bit char values are stored without masking, so intArrToString keeps only
			// their low byte, and a '\0' char ends its output early.
			intArr[i]=str.charAt(i);
		}
		return intArr;
	}


	//---------------------------------------------------------------------------------------------------------------------------
	/**
	 * String to int arr.
	 *
	 * @param str the str
	 * @param offset the offset
	 * @return the int[]
	 */
	public static int[] stringToIntArr(String str, int offset){
		int strlen=str.length();
		// The offset must lie between 0 and the string length; an offset equal to the length
		// yields an empty array.
		int[] intArr = new int[strlen-offset];
		for(int i=offset; i<strlen; i++){
			intArr[i-offset]=str.charAt(i);
		}
		return intArr;
	}

	//---------------------------------------------------------------------------------------------------------------------------
	/**
	 * Float to string.
	 *
	 * @param f the f
	 * @param nrOfDecimalPlaces the nr of decimal places
	 * @return the string
	 */
	public static String floatToString(float f,int nrOfDecimalPlaces){
		String str="";	int right; int left;

		// Values outside the int range and a negative number of places give an empty string
		// instead of an exception.
		if(f>Integer.MAX_VALUE || f<Integer.MIN_VALUE || nrOfDecimalPlaces <0)return "";

		// The integer part is truncated toward zero; the fraction is taken as an absolute value,
		// so the sign is carried only by left.
		left=(int)f;
		float diff=Math.abs(f-left);

		if(diff>.1F-Math.ulp(f) && diff<.1F)diff=.1F; //fix rounding error (.1F NOT expressable binary...)
			// Digits are truncated, not rounded: 3.14159F with 2 places gives right = 14.
			right=(int)(diff*Math.pow(10,nrOfDecimalPlaces));

			// For -1 < f < 0 left is 0 and prints without a sign, so the minus is added here;
			// -0.5F with 1 place gives "-0.5".
			if(f<0.0F && left==0 && right>0)str="-";

			String rightStr=""+right;
			// Leading zeros keep the digits in place: 1.0625F with 3 places gives right = 62,
			// padded to "062", so the result is "1.062".
			if(rightStr.length()<nrOfDecimalPlaces){
				for(int i=rightStr.length();i<nrOfDecimalPlaces;i++){
					rightStr="0"+rightStr;
				}
			}

			// With zero places only the integer part is printed, without a point.
			if(nrOfDecimalPlaces>0){
				str+=""+left+"."+rightStr;
			}else{
				str+=""+left;
			}
			return str;
	}	
}
