package com.obvivia.coders.cer;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.AbstractString;
import com.obvivia.asn1.UTF8String16;
import com.obvivia.asn1.UTF8String32;
import com.obvivia.coders.EncoderException;
import com.obvivia.coders.ber.BerCoder;
import com.obvivia.coders.ber.BerUTF8String;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.util.ExceptionDescriptor;
import com.obvivia.util.UTF8Writer;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Coder or encoder for UTF string (UTF8).
 */
public class CerUTF8String extends BerUTF8String {

	/**
	 * CER/DER encoding/decoding rule object.
	 */
	public static CerUTF8String c_primitive = new CerUTF8String();

	/**
	 * CerUTF8String constructor
	 */
	protected CerUTF8String() {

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
		AbstractString obj = (AbstractString) data;
		CerCoder cer = (CerCoder) coder;

		int n = obj.getSize();
		int nn;
		int nnn = 0;

		// total UTF-8 byte count of the content
		for (int i = 0; i < n; ++i) {
			// This counting pass must finish before beginContent, which needs the total byte count
			// up front; a 1-byte and a 3-byte character give nnn = 4.
			nn = UTF8Writer.charWidth(obj.getChar(i));
			
			if (nn == -1) {
				// Thrown before beginContent is called, so this method writes nothing to fieldOut
				// for a string holding a character with no width.
				throw new EncoderException(
						ExceptionDescriptor._UTF8_bad_conversion, null,
						"character " + obj.getChar(i) + "at position " + i);
			}
			
			nnn += nn;

		}

		// The last argument is 1 for UTF8String16 and UTF8String32 values and 2 for any other
		// string.
		CerContentWriter w = cer.beginContent(fieldOut, cer.getInnermostTag(ti),
				nnn,
				(obj instanceof UTF8String32 || obj instanceof UTF8String16 ?
				1 :
				2));

		for (int i = 0; i < n; ++i) {
			// This pass must produce exactly the nnn bytes counted above.
			UTF8Writer.writeChar(obj.getChar(i), w);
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
        return 2;
    }
}
