package com.obvivia.coders.xer;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.OctetString;
import com.obvivia.coders.Debug;
import com.obvivia.coders.DecoderException;
import com.obvivia.coders.EncoderException;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.util.ExceptionDescriptor;
import com.obvivia.util.HexTool;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

///////////////////////////////////////////////////////////////////////////////
//                                                                           //
// XerOctetString.java - ASN.1 OCTET STRING type encoder/decoder             //
//                                                                           //
///////////////////////////////////////////////////////////////////////////////

class XerOctetString extends XerPrimitive {

	static XerOctetString c_primitive  = new XerOctetString();
	
    /**
     * This type coder instance is created as a singleton.
     */
    protected XerOctetString() { }

    /**
     * Line width in bytes, i.e. 64 hex digits. The line-break loop below uses the literal 32, so
     * change both together.
     */
    final static int BYTES_PER_LINE = 32; 

    // ------------------------------------------------------------------------
    // Encode/Decode Methods 
    // ------------------------------------------------------------------------

    /**
     * Encode an OCTET STRING type instance.
     * 
     * @param value  the instance to encode.
     * @param out  the target output stream.
     */
    public void encode(XerCoder coder, AbstractData value, 
                       TypeInfo typeInfo, XerWriter out)
    		throws EncoderException, IOException {
    	
    	OctetString osValue = (OctetString) value;
	
		int size 		= osValue.getSize();
		byte[] buf 		= osValue.byteArrayValue();
		
		// Output tracing information
		if (coder.tracingEnabled()) {    
            int numBytesToDisplay = coder.getTraceLimit();
            coder.trace(new XerTraceContents(Debug.debugOctets
            		(buf, 0, size, numBytesToDisplay)));
        }
        // Values longer than one line, for example 33 bytes, go on their own indented lines.
        // Values of 32 bytes or fewer stay inline.
        boolean inset = (size > BYTES_PER_LINE);
    	int count = 0;
    	if (inset) {
    		coder.indent();
    		coder.newline(out);
    	}
    	if (coder.isCompact()) {
    		// if the compact option is enabled there is no new-line or space
    		// characters in the serialized octet string.
    		for (int i = 0; i < size; i++) {

       			// The mask drops sign extension. (byte)0xA5 >> 4 is -6, and & 0xF turns it into
       			// 0xA, so the output is "A5".
       			out.write(HexTool.hexDigit((buf[i] >> 4) & 0xF));
           		out.write(HexTool.hexDigit(buf[i] & 0xF));
           	}
    	}
    	else {
    		// otherwise, insert new-lines for every 32 output byte and a space for
    		// every 4 output bytes

	    	for (int i = 0; i < size; i++) {
	    		
	    		// Initiate new line for every 32 bytes
				if (count == 32) {
					coder.newline(out);
					count = 0;
				}
				
				// Format output 4 byte groups with spaces
	    		else {
	    			// count & 3 equals count % 4. A space goes before bytes 5, 9, 13 and so on,
	    			// but never at the start of a new line.
	    			if (count > 0 && (count & 0x3) == 0) {
	       				out.write(' ');
	    			}
	    		}
	    		// count restarts at each line, so the 33rd byte begins a fresh line with no
	    		// leading space.
	    		count++;
	    		
	    		// format and output hexadecimal value
	       		out.write(HexTool.hexDigit((buf[i] >> 4) & 0xF));
	           	out.write(HexTool.hexDigit(buf[i] & 0xF));
	    	}
    	}
    	if (inset) {
    		coder.undent();
    		coder.newline(out);
    	}
    }

    /**
     * Decode an OCTET STRING type instance.
     * 
     * @param value  a reference to an instance to decode stream to decode into.
     * @param typeInfo  a reference to the type information for the encoding
     *   held in the stream (required for consistency with decodeValue method).
     * @param in  the source input stream.
     */
    public AbstractData decode(XerCoder coder, AbstractData value, 
                               TypeInfo typeInfo, XerReader in) 
    throws DecoderException, IOException
    {
    	OctetString tvalue = (OctetString) value;
    	
        // An empty element yields a zero-length value without reading any characters.
        if (coder.isEmptyElement()) {
            tvalue.setValue(new byte[0]);
            if (coder.tracingEnabled())
                coder.trace(new XerTraceContents("empty"));
            return value;
        }

	    // Start decoding
	    ByteArrayOutputStream baos = new ByteArrayOutputStream();
	    int bufi = 0;
	    int count = 0;
	    
	    int icvalue = -1; // int char value
        while ( (icvalue = coder.getNextChar(in, "OCTET STRING")) != -1 )
        {
        	count++;
        	char cvalue = (char) icvalue;	    
		    // Upper- and lower-case hex digits are both accepted. Any other character returned by
		    // getNextChar throws.
		    int digit = Character.digit(cvalue, 16);
	   		if (digit == -1) 
				throw new DecoderException(ExceptionDescriptor._xml_invalid_hex_digit, null,
						String.valueOf(cvalue));
		    // Two digits make one byte, e.g. 'a','5' gives 0xA5. An odd final digit becomes the
		    // high nibble with a zero low nibble, so "ABC" decodes to AB C0.
		    bufi = (bufi << 4) + digit;
	    	if (count  == 2) {
	    		baos.write(bufi);
	    		count = 0;
	    		bufi = 0;
	    	}
	    }

       	// there is only one digit. shift value and write it to the output
       	if (count  == 1) 
       		baos.write((bufi << 4));
        byte [] buf = baos.toByteArray();
		tvalue.setValue(buf);

		// Output tracing information
		if (coder.tracingEnabled()) {    
            int numBytesToDisplay = coder.getTraceLimit();
            coder.trace(new XerTraceContents(Debug.debugOctets(buf, 0, buf.length, numBytesToDisplay)));
        }
        
        return tvalue;
    }
}
