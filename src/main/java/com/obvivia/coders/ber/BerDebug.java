package com.obvivia.coders.ber;

import com.obvivia.coders.Debug;

/**
 * Trace helpers that turn values into BerTraceContents entries, shortened to the coder's trace
 * limit.
 */
public class BerDebug 
{
	/**
	 * This method is NON-FINAL. It is not intended for end users and
	 * should not be used in application code.
	 *
	 * Prepare C-style ASCII string from an array of chars.
	 * The array is de-reference upto 0 or length.
	 *
	 * @param str - string containing the characters to be displayed.
	 */
	static void debugString(String str,BerCoder coder)
	{
		int len = str.length();
		int maxlimit = coder.getTraceLimit();
		coder.trace(new BerTraceContents(Debug.debugChars(str,0,len, maxlimit)));
	}

	/**
	 * A value held in a file is never read for tracing. Only a placeholder is emitted.
	 */
	static void debugHugeString(Object inFile,BerCoder coder)
	{
		StringBuilder sb = new StringBuilder();
		sb.append("<ValueInFile>");
		coder.trace(new BerTraceContents(sb.toString()));
	}

   /**
    * This method is NON-FINAL. It is not intended for end users and
    * should not be used in application code.
    *
    * Prepare C-style ASCII string from an array of chars.
    * The array is de-reference upto 0 or length.
    *
    * @param buf
    *           the character buffer to display.
    */
   public static void debugString(byte[] buf, BerCoder coder)
   {
      // A null buffer traces as an empty quoted string.
      int len = (buf == null) ? 0 : buf.length;
      debugString(buf, 0, len, coder);
   }

   /**
    * This method is NON-FINAL. It is not intended for end users and
    * should not be used in application code.
    *
    * Prepare C-style ASCII string from an array of chars.
    * The array is de-referenced upto 0 or length.
    */
   public static void debugString(byte[] chars, int offs, int len, BerCoder coder) 
   {
      // build ansi string up to limit
      int limit = coder.getTraceLimit();
      int max = len;
      boolean split = false;

      // show at most twice the limit, followed by "..."
      if (limit > 0 && max > 2*limit)
      {
         max = 2*limit;
         split = true; // need to show ... characters
      }

      // allocate the string buffer
      StringBuilder sb = new StringBuilder(2 + max + (split ? 3 : 0)); // include "" and "..."

      // build string from beginning
      sb.append('\"');
      for (int i = offs; i < offs + max; i++)
         sb.append((char)(chars[i] & 0xFF));

      // if split, append ...
      if (split)
         sb.append("...");

      // append last quote
      sb.append('\"');

      // convert string to string object
      coder.trace(new BerTraceContents(sb.toString()));
   }
   
   /**
	 * This method is NON-FINAL. It is not intended for end users and
	 * should not be used in application code.
	 *
	 * Write out binary octets using displayable hex numbers.
	 *
	 * @param part - byte array containing the octets
	 */
	public static void debugOctets(byte[] part, BerCoder coder)
	{
		int pEnd = part.length;
		int pStart = 0;

		// get the maximum limit for the octet display
		int maxlimit = coder.getTraceLimit();

		coder.trace(new BerTraceContents(Debug.debugOctets(part,pStart,pEnd,maxlimit)));
	}

	/**
	 * This method is NON-FINAL. It is not intended for end users and
	 * should not be used in application code.
	 *
	 * Write out binary octets using displayable hex numbers.
	 *
	 * @param part - byte array containing the octets
	 * @param pEnd - ending position (exclusive)
	 * @param pStart - starting position (inclusive)
	 */
	public static void debugOctets(byte[] part, int pStart,int pEnd,BerCoder coder)
	{
		// get the maximum limit for the octet display
		int maxlimit = coder.getTraceLimit();

		coder.trace(new BerTraceContents(Debug.debugOctets(part,pStart,pEnd,maxlimit)));
	}

	static void debugHugeOctets(Object inFile,int pStart,int pEnd,BerCoder coder)
	{
		StringBuilder sb = new StringBuilder();
		sb.append("<ValueInFile>");
		coder.trace(new BerTraceContents(sb.toString()));
	}

	static void debugOctets(String part,BerCoder coder)
	{
		// get the maximum limit for the octet display
		int maxlimit = coder.getTraceLimit();
		int last = (part == null) ? 0 : part.length();
		coder.trace(new BerTraceContents(Debug.debugOctets(part,0,last, maxlimit)));
	}

   public static void debugBits(byte[] part, int pStart, int pEnd, int pBits, BerCoder coder)
   {
      // get the maximum limit for the octet display
      int maxlimit = coder.getTraceLimit();

      // The pBits count is multiplied by 8 before Debug.debugBits receives it.
      coder.trace(new BerTraceContents(Debug.debugBits(part, pStart, pEnd, 8 * pBits, maxlimit, true)));
   }

   public static void debugHugeBits(Object inFile, int pStart, int pEnd, int pBits, BerCoder coder)
   {
      coder.trace(new BerTraceContents("<ValueInFile>"));
   }

	/**
	 * This method is NON-FINAL. It is not intended for end users and
	 * should not be used in application code.
	 *
	 * do formatted oid output
	 * @param octets - OID encoding
	 */
	static void debugObjid(byte[] octets, boolean relative,BerCoder coder)
	{
		coder.trace(new BerTraceContents(Debug.debugObjid(octets,relative,coder.getTraceLimit())));
	}

	public static void debugWideChars(String chars,int start,int len,BerCoder coder)
	{
		// get the maximum limit for the string display
		int maxlimit = coder.getTraceLimit();
		coder.trace(new BerTraceContents(Debug.debugWideChars(chars,start,len,maxlimit)));
	}

    public static void debugWideChars(byte[] inbytes,int inpos, int len,BerCoder coder)
    {
		// get the maximum limit for the string display
		int maxlimit = coder.getTraceLimit();
        // Each character takes two bytes, so len is halved. An odd trailing byte is not shown.
        int numChars = len/2;  // len is in bytes

		// if debug limiting is being used determine how much we really need to convert
        int debugChars = numChars;
		if ((maxlimit > 0) && (debugChars > maxlimit))
			debugChars = maxlimit+1; // truncated string is less than the limit

		String16Converter conv = new String16Converter(debugChars);
		// Tracing is best effort. A conversion failure is ignored, and whatever the converter
		// holds is traced.
		try {
			conv.write(inbytes,inpos,debugChars*2);
		}
		catch (Exception e) { /* should not get this... */ }
		 
		coder.trace(new BerTraceContents(Debug.debugWideChars(conv.toString(), 0, debugChars, maxlimit)));
    }
    
    public static void debug4ByteChars(byte[] inbytes,int inpos, int len,BerCoder coder)
    {
		// get the maximum limit for the string display
		int maxlimit = coder.getTraceLimit();
        // Each character takes four bytes. The same limit+1 shortcut applies, so with a limit of 8
        // only 36 bytes are converted.
        int numChars = len/4;  // len is in bytes

		// if debug limiting is being used determine how much we really need to convert
        int debugChars = numChars;
		if ((maxlimit > 0) && (debugChars > maxlimit))
			debugChars = maxlimit+1; // truncated string is less than the limit

		String32Converter conv = new String32Converter(debugChars);
		try {
			conv.write(inbytes,inpos,debugChars*4);
		}
		catch (Exception e) { /* should not get this... */ }
		 
		coder.trace(new BerTraceContents(Debug.debugWideChars(conv.toIntArray(), 0, debugChars, maxlimit)));
    }

    static void debugHugeWideChars(Object inFile, int start,int len,BerCoder coder)
	{
		StringBuilder sb = new StringBuilder();
		sb.append("<ValueInFile>");
		coder.trace(new BerTraceContents(sb.toString()));
	}

	public static void debugWideChars(int[] chars,int start,int len,BerCoder coder)
	{
		// get the maximum limit for the string display
		int maxlimit = coder.getTraceLimit();
		coder.trace(new BerTraceContents(Debug.debugWideChars(chars,start,len,maxlimit)));
	}
}
