package com.obvivia.coders.cer;

import com.obvivia.asn1.AbstractData;
import com.obvivia.coders.EncoderException;
import com.obvivia.coders.ber.BerCoder;
import com.obvivia.coders.der.DerUTCTime;
import com.obvivia.metadata.TypeInfo;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Coder or encoder for Utc Time types (UNIVERSAL 23)
 *
 */
public class CerUTCTime extends DerUTCTime {

	/**
	 * CER/DER encoding/decoding rule object.
	 */
	public static CerUTCTime c_primitive = new CerUTCTime();

	/**
	 * CerUTCTime constructor
	 */
	protected CerUTCTime() {
	}

	/**
	 * Encodes a time type using CER. 
	 *
	 * @param coder reference to coder being used
	 * @param value time string being encoded
	 * @param ti compiler-generated type information describing complete type
	 * @param fieldOut output stream receiving the encoding
	 * @return length of the encoding
	 * @exception EncoderException,IOException 
	 */
	protected long encodeTime(BerCoder coder, String value, TypeInfo ti, OutputStream fieldOut)
	throws EncoderException, IOException {
		long length = 0;
		int n = value.length();
		CerCoder cer = (CerCoder) coder;
		// The declared length is the string length, since each character becomes exactly one
		// content byte.
		CerContentWriter w = cer.beginContent(fieldOut, cer
				.getInnermostTag(ti), n, 2);
		
		for (int i = 0; i < n; ++i) {
			// Only the low eight bits of each char are written; 'Z' becomes 0x5A.
			w.write((byte) value.charAt(i));
		}
		
		length = cer.endContent(w);
		
		return length;
	}

	  /**
     * Returns the form of encoding used for this type. 
     *
     * @param coder - BerCoder (Coder being used).
     * @param val - AbstractData (Data being processed)
     * @param ti    - TypeInfo (Metadata/Type information)
     * @return the form used to encode the variable
     * @throws IOException
     */
    public int getForm(BerCoder coder, AbstractData val, TypeInfo ti)
            throws IOException {
        // Always 2, whatever the value or type information.
        return 2;
    }
}
