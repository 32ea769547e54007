package com.obvivia.coders.cer;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.AbstractString16;
import com.obvivia.asn1.UTF8String;
import com.obvivia.coders.EncoderException;
import com.obvivia.coders.ber.BerCoder;
import com.obvivia.coders.ber.BerString8;
import com.obvivia.metadata.TypeInfo;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Coder or encoder for 8-bit character string types.
 */
public class CerString8 extends BerString8 {

	/**
	 * CER/DER encoding/decoding rule object.
	 */
	public static CerString8 c_primitive = new CerString8();

	/**
	 * CerString8 constructor
	 */
	protected CerString8() {
	}

	/**
	 * Encodes type using CER Encoding Rules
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
		
		// One content byte per character, so the declared length is the character count; the last
		// argument is 1 only for UTF8String values.
		CerContentWriter w = cer.beginContent(fieldOut, cer
				.getInnermostTag(ti), n, 
				(!(obj instanceof UTF8String) ? 
				2 : 1));

		for (int i = 0; i < n; ++i) {
			// Only the low eight bits of each character are written, which keeps the byte count
			// equal to n.
			w.write((byte)obj.getChar(i));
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
