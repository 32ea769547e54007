/*
 * Codes UTF8String values as a length-prefixed octet string of UTF-8 bytes. encode measures each
 * character's width, fills a byte array of exactly that total and hands it to PerByteArray. decode
 * gets the byte array back and counts characters in one pass to size a buffer. It then decodes
 * each character into a 16-bit or 32-bit string according to the value's class. Tracing reports
 * characters, not bytes.
 */
package com.obvivia.coders.per;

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
import java.io.UTFDataFormatException;

/*
	The Per coder for UTF8String.
*/
	
final class PerUTF8String extends PerCoderPrimitive {
	
	static PerCoderPrimitive getInstance() {
		return c_primitive;
	}
	
	/*
		Encode UTF8String.
	*/

	int encode(PerCoder coder, AbstractData value, TypeInfo info, OutputBitStream stream) 
		throws EncoderException {
		int ret = 0;
		int i = 0;
		int charValue = 0;
		try {
			AbstractString v = (AbstractString)value;
			int numChars = v.getSize();
			int size = 0;
			
			/*
				Calculate the total number of octets.
			*/
			
			for (i = 0; i < numChars; i++) {
				charValue = v.getChar(i);
				// A width of -1 marks a value that cannot be converted; encoding stops before
				// anything is written.
				int charSize = UTF8Writer.charWidth(charValue);
				if (charSize == -1) { 
					throw new EncoderException(ExceptionDescriptor._UTF8_bad_conversion, 
						null, "character " + charValue + "at position " + i);
				}
				// Example: widths 1, 2 and 3 give a 6-byte array.
				size += charSize;
			}
			
			/*
				Write the string into a byte array.
			*/
			
			byte[] data = new byte[size];
			int pos = 0;
			for (i = 0; i < numChars; i++) {
				charValue = v.getChar(i);
				// writeChar returns how many bytes it wrote, advancing pos; the first pass sized
				// the array to fit exactly.
				pos += UTF8Writer.writeChar(charValue,pos,data);	
			}
			
			/*
				Write the byte array octet string.
			*/

			ret = PerByteArray.encodeByteArray(data, coder, stream, false);
			// The returned bit count is whatever encodeByteArray reports; the trace records below
			// do not add to it.
			if (coder.tracingEnabled()) {
				coder.trace(new PerTracePrimitive(numChars * 8, 0, false, false, true));
				// Any value that is not UTF8String16 is cast to UTF8String32 for tracing.
				if (v instanceof UTF8String16) {
					coder.trace(new PerTraceContents(Debug.debugWideChars(v.stringValue(),0,numChars, coder.traceLimit())));
				}
				else {
					UTF8String32 u = (UTF8String32)v;
					int[] chars = u.intArrayValue();
					coder.trace(new PerTraceContents(Debug.debugWideChars(chars,0,numChars, coder.traceLimit())));
				}			
			}		
		}
		catch (UTFDataFormatException be) {
			throw EncoderException.wrapException(
			new EncoderException(ExceptionDescriptor._UTF8_bad_conversion, null, 
				"character " + charValue + "at position " + i),be);
		}
		catch (Exception e) {throw EncoderException.wrapException(e);}
		return ret;
	}
	
	/*
		Decode UTF8String.
	*/

	AbstractData decode(PerCoder coder, InputBitStream stream, AbstractData value, TypeInfo info) throws DecoderException {
		try {
			// Read with the same false flag the encoder passes, so both sides agree on the layout.
			byte[] b = PerByteArray.decodeByteArray(stream, coder, false);		

			/*
				Decode and store the chars. Depends on the string type.
			*/

			if (value instanceof UTF8String16) this.readChars(b,(UTF8String16)value);	
			else this.readChars(b,(UTF8String32)value);
			if (coder.tracingEnabled()) {
				int numChars = ((AbstractString)value).getSize();
				coder.trace(new PerTracePrimitive(numChars * 8, 0, false, false, true));
				if (value instanceof UTF8String16) {
					UTF8String16 v = (UTF8String16)value;
					coder.trace(new PerTraceContents(
						Debug.debugWideChars(v.stringValue(),0,numChars, coder.traceLimit())));
				}
				else {
					UTF8String32 v = (UTF8String32)value;
					int[] chars = v.intArrayValue();
					coder.trace(new PerTraceContents(Debug.debugWideChars(chars,0,numChars, coder.traceLimit())));
				}
			}			
		}
		catch (UTFDataFormatException be) {
			throw DecoderException.wrapException(
			new DecoderException(ExceptionDescriptor._bad_UTF8_char, null, be.getMessage()),be);
		}
		catch (IOException be) {
			throw DecoderException.wrapException(
			new DecoderException(ExceptionDescriptor._inval_enc, null, be.getMessage()),be);
		}
		catch (Exception e) {throw DecoderException.wrapException(e);}
		return value;
	}
	
	/*
		Read the chars in a 2-byte string.
	*/

	private void readChars(byte[] b, UTF8String16 value) throws IOException {
		int bytePosition = 0;
		// The buffer is sized by charCount first, so each decoded character fills exactly one
		// slot.
		char[] cbuff = new char[charCount(b)];
		int numBytes = b.length;
		int charPosition = 0;
		while (bytePosition < numBytes) {
			// The width comes from the lead byte; readChar then decodes that many bytes from
			// bytePosition.
			int m = UTF8Reader.charWidth(b[bytePosition]);
			int charValue = UTF8Reader.readChar(b,bytePosition, m);
			// UTF8String16 holds only 0 to 0xffff; a larger or negative value raises
			// UTFDataFormatException, reported as _bad_UTF8_char.
			if (charValue < 0 || charValue > 0xffff) {
				throw new UTFDataFormatException("character is too big for UCS-2");
			}
			cbuff[charPosition++] = (char)charValue;
			bytePosition += m;
		}		
		value.setValue(cbuff);
	}
	
	/*
		Read the chars in a 4-byte string.
	*/

	private void readChars(byte[] b, UTF8String32 value) throws IOException {
		int bytePosition = 0;
		int[] cbuff = new int[charCount(b)];
		int numBytes = b.length;
		int charPosition = 0;
		while (bytePosition < numBytes) {
			int m = UTF8Reader.charWidth(b[bytePosition]);
			int charValue = UTF8Reader.readChar(b,bytePosition, m);
			// The 32-bit variant stores each value with no range check.
			cbuff[charPosition++] = charValue;
			bytePosition += m;
		}		
		value.setValue(cbuff);
	}
		
	/*
		Helper function for decode to count the number of chars 
		represented by the octets.
	*/
	
	private int charCount(byte[] b) throws IOException {
		// Counts characters by stepping over lead-byte widths; continuation bytes are never
		// examined.
		int count = 0;
		int bytePosition = 0;
		int numBytes = b.length;
		while (bytePosition < numBytes) {
			int m = UTF8Reader.charWidth(b[bytePosition]);
			bytePosition += m;
			count++;
		}
		return count;
	}
	
	/**
	 * The single shared instance returned by getInstance.
	 */
	static PerCoderPrimitive c_primitive = new PerUTF8String();
	
}
