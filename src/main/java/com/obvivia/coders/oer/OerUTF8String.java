package com.obvivia.coders.oer;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.AbstractString;
import com.obvivia.asn1.UTF8String16;
import com.obvivia.asn1.UTF8String32;
import com.obvivia.coders.Debug;
import com.obvivia.coders.DecoderException;
import com.obvivia.coders.EncoderException;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.util.ExceptionDescriptor;
import com.obvivia.util.UTF8Reader;
import com.obvivia.util.UTF8Writer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UTFDataFormatException;

/**
 * <b>o</b>ctet <b>e</b>ncoding <b>r</b>ules codec
 * for the ASN.1 UTF8String data type.
 * The class applies to {@linkplain com.obvivia.asn1.UTF8String16}s
 * and {@linkplain com.obvivia.asn1.UTF8String32}s.
 */
class OerUTF8String extends OerPrimitive {

	//////////////// Static Fields ///////////////////////////////

	static OerUTF8String c_primitive = new OerUTF8String();


    //////////////// Operations ///////////////////////////////

	int encode(OerCoder coder, AbstractData value, TypeInfo ti, OutputStream ostr) throws EncoderException {
		// These variables are declared outside the try block so the UTF-8 conversion error can
		// report the offending character and its position.
		int bitLength = 0;
		int characterIndex = 0;
		int unicode = 0;

		try {
			AbstractString string = (AbstractString) value;
			int charCount = string.getSize();
			int byteCount = 0;
			//
			//	Compute the number of bytes required for the encoding
			//
			for(characterIndex = 0; characterIndex < charCount; characterIndex++) {
				unicode = string.getChar(characterIndex);
				byteCount += UTF8Writer.charWidth(unicode);
			}
			//
			//	Encode the length of the string
			//
			bitLength += coder.encodeLength(byteCount, ostr);
			//
			//	Trace the length
			//
			if (coder.tracingEnabled()) {
				coder.trace(new OerTracePrimitive(byteCount, 0, false, false, true));
			}
			//
			//    Encode the string as UTF8
			//
			for (characterIndex = 0; characterIndex < charCount; characterIndex++)
				UTF8Writer.writeChar(string.getChar(characterIndex), ostr);

			// The returned bit count covers the length prefix plus 8 bits for each content byte.
			bitLength += (byteCount * 8);
			if (coder.tracingEnabled()) {
				// A string that is neither UTF8String16 nor UTF8String32 fails this cast. The
				// failure is wrapped by the generic handler.
				if(string instanceof UTF8String16) {
					String text = string.stringValue();
					coder.trace(new OerTraceContents(Debug.debugWideChars(text, 0, charCount, coder.traceLimit())));
				}
				else {
					int[] unicodeArray = ((UTF8String32) string).intArrayValue();
					coder.trace(new OerTraceContents(Debug.debugWideChars(unicodeArray, 0, charCount, coder.traceLimit())));
				}
	        }
		}

		catch (UTFDataFormatException ud) {
			EncoderException ce = new EncoderException(ExceptionDescriptor._UTF8_bad_conversion,
					null, "character " + unicode + "at position " + characterIndex);
			throw EncoderException.wrapException(ce, ud);
		}

		catch (Exception x) {
			throw EncoderException.wrapException(x);
		}

		return bitLength;
	}

	AbstractData decode(OerCoder coder, InputStream istr, AbstractData result, TypeInfo ti) throws DecoderException {
		try {
			byte[] bytes = coder.decodeOctets(istr, -1); // decode stream of bytes
			//
			//	Trace the length
			//
			if (coder.tracingEnabled()) {
				coder.trace(new OerTracePrimitive(bytes.length, 0, false, false, true));
			}

			// The runtime class of the result decides between the 16-bit and 32-bit readers.
			if(result instanceof UTF8String16)
				readChars(bytes, (UTF8String16) result );
			else
				readChars(bytes, (UTF8String32) result);

			if (coder.tracingEnabled()) {
				int count = ((AbstractString)result).getSize();
				if(result instanceof UTF8String16) {
					String text = ((UTF8String16) result).stringValue();
					coder.trace(new OerTraceContents(Debug.debugWideChars(text, 0, count, coder.traceLimit())));
				}
				else {
					int[] unicode = ((UTF8String32) result).intArrayValue();
					coder.trace(new OerTraceContents(Debug.debugWideChars(unicode, 0, count, coder.traceLimit())));
				}
			}
		}

		catch (UTFDataFormatException iud) {
			DecoderException de = new DecoderException(ExceptionDescriptor._bad_UTF8_char,
					null, iud.getMessage());
			throw DecoderException.wrapException(de, iud);
		}

		catch (IOException ioe) {
			DecoderException de = new DecoderException(ExceptionDescriptor._inval_enc,
					null, ioe.getMessage());
			throw DecoderException.wrapException(de, ioe);
		}

		catch (Exception x) {
			throw DecoderException.wrapException(x);
		}
		return result;
	}

    /**
     * The array is sized by charCount, which steps through the bytes with the same lead-byte
     * widths. The index therefore stays within the array.
     */
    private void readChars (byte[] bytes, UTF8String16 result)
    throws IOException {
        char[] ucs2 = new char[charCount(bytes)];
        int unicode = 0;
        int i = 0;
        int charWidth = 0;
        int limit = bytes.length;

        //
        // Read the UTF-8 characters and store them in the char[] ucs2;
        //  characters outside the BMP (greater than 0xFFFF) are rejected.
        //
        for (int b = 0; b < limit; b += charWidth) {
            //
            // Obtain the number of bytes in the UTF-8 character
            //    from its initial byte then read the character
            //
            charWidth = UTF8Reader.charWidth(bytes[b]);
            // The value must fit a single Java char. Negative values and values above 0xFFFF end
            // decoding with UTFDataFormatException.
            unicode = UTF8Reader.readChar(bytes, b, charWidth);

            //
            // If the character is too big for UTF8String16 then
            //    throw a UTFDataFormatException
            //
            if (unicode < 0 || unicode > 0xFFFF)
                throw new UTFDataFormatException("character is too big for UCS-2");
            else
            {
                //
                // Store each character in the array
                //
                ucs2 [i++] = (char)unicode;
            } // end else
        } // end for
        result.setValue(ucs2);
    } // end readChars

    /**
     * This follows the same stepping as the 16-bit reader, but stores full code points without a
     * range check.
     */
    private void readChars (byte[] bytes, UTF8String32 result)
    throws IOException {
        int[] ucs4 = new int[charCount(bytes)];
        int unicode = 0;
        int i = 0;
        int charWidth = 0;
        int limit = bytes.length;

        //
        // Read the UTF-8 characters and store them in the int[] ucs4.
        //
        for (int b = 0; b < limit; b += charWidth) {
            //
            // Obtain the number of bytes in the UTF-8 character
            //    from its initial byte then read the character
            //
            charWidth = UTF8Reader.charWidth(bytes[b]);
            unicode = UTF8Reader.readChar(bytes, b, charWidth);

            //
            // Store each character in the array
            //
            ucs4 [i++] = unicode;
        } // end for

        //
        // Update the result string object
        //
        result.setValue(ucs4);
    } // end readChars

    /**
     * This counts characters by lead bytes only, advancing by the width each lead byte announces.
     */
    private int charCount (byte[] bytes)
    throws IOException {
        int count = 0;
        int b = 0;
        int limit = bytes.length;

        //
        // Count the number of characters in the byte array
        //
        while (b < limit) {
            //
            // Obtain the number of bytes in the UTF-8 character
            //    from its initial byte and increment by this amount.
            //    Then increment the count by one (characterwise count)
            //
            b += UTF8Reader.charWidth(bytes[b]);
            count++;
        }
        return count;
    }
}
