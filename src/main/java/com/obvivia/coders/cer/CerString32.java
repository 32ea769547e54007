package com.obvivia.coders.cer;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.AbstractString32;
import com.obvivia.coders.EncoderException;
import com.obvivia.coders.ber.BerCoder;
import com.obvivia.coders.ber.BerString32;
import com.obvivia.metadata.TypeInfo;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Coder or encoder for 32-bit character string types.
 */
public class CerString32 extends BerString32 {

	/**
	 * CER/DER encoding/decoding rule object.
	 */
	public static CerString32 c_primitive = new CerString32();

	/**
	 * CerString32 constructor
	 */
	protected CerString32() {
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
		
		AbstractString32 obj = (AbstractString32) data;
		CerCoder cer = (CerCoder) coder;

		int n = obj.getSize();
		
		// Four content bytes per character are declared before writing; three characters give 12
		// bytes.
		CerContentWriter w = cer.beginContent(fieldOut, cer
				.getInnermostTag(ti), (n*4), 4);

		int c;
		
		for (int i = 0; i < n; ++i) {
			c = obj.getChar(i);
			
			// Most significant byte first: 0x0001F600 is written as 00 01 F6 00.
			w.write((byte)(c >> 24));
			w.write((byte)(c >> 16));
			w.write((byte)(c >> 8));
			w.write((byte)c);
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
