package com.obvivia.coders.cer;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.AbstractString16;
import com.obvivia.coders.EncoderException;
import com.obvivia.coders.ber.BerCoder;
import com.obvivia.coders.ber.BerString16;
import com.obvivia.metadata.TypeInfo;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Coder or encoder for 16-bit character string types.
 */
public class CerString16 extends BerString16 {

	/**
	 * CER/DER encoding/decoding rule object.
	 */
	public static CerString16 c_primitive = new CerString16();

	/**
	 * CerString16 constructor
	 */
	protected CerString16() {
	}
	
	/**
	 * Encodes type using Canonical Encoding Rules
	 *
	 * @param coder reference to coder being used
	 * @param data reference to object being encoded
	 * @param ti compiler-generated type information describing complete type
	 * @param fieldOut output stream receiving the encoding
	 * @return length of the encoding
	 * @exception EncoderException,IOException 
	 */
	public long encode(BerCoder coder, AbstractData data, TypeInfo ti, OutputStream fieldOut)
			throws EncoderException, IOException {
		long length = 0;
		AbstractString16 obj = (AbstractString16) data;
		CerCoder cer = (CerCoder) coder;
		
		int n = obj.getSize();
		
		// Each character takes exactly two content bytes, so the length is known before writing;
		// five characters give 10 bytes.
		CerContentWriter w = cer.beginContent(fieldOut, cer
				.getInnermostTag(ti), (n*2), 3);

		for (int i = 0; i < n; ++i) {
			// High byte first: the char 0x00E9 is written as 00 then E9, and the cast keeps the
			// low eight bits of each shift.
			w.write((byte) (obj.getChar(i) >> 8));
			w.write((byte) (obj.getChar(i)));
		}

		length = cer.endContent(w);
		
		return length;
	}
	
    /**
     * Returns the form of encoding used for this type.
     * @param coder - provides context for encoding
     * @param val - variable to be encoded
     * @param ti - metadata for variable
     * @return integer - The form used to encode the variable
     * @throws IOException
     */
    public int getForm(BerCoder coder, AbstractData val, TypeInfo ti)
            throws IOException {
        // Always 2, whatever the value or type information.
        return 2;
    }
}
