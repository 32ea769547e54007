/*
 * Shared base for PER coders of time types carried as character strings. encode optionally
 * validates the fields, has the subclass format the value, then writes a length determinant,
 * alignment and one 8- or 7-bit unit per character. decode reads that layout back into a string,
 * has the subclass parse it, then optionally validates. Subclasses supply only formatTime and
 * parseTime.
 */
package com.obvivia.coders.per;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.AbstractTime;
import com.obvivia.coders.Debug;
import com.obvivia.coders.DecoderException;
import com.obvivia.coders.EncoderException;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.util.BadTimeFormatException;
import com.obvivia.util.BadTimeValueException;
import com.obvivia.util.ExceptionDescriptor;

abstract class PerTime extends PerCoderPrimitive {
	
	/** 
		Encoder.
	*/

	final int encode(PerCoder coder, AbstractData value, TypeInfo info, OutputBitStream stream) throws EncoderException {
		AbstractTime v = (AbstractTime)value;
		try {
			// Fields are validated only when the coder has constraints enabled; a bad field
			// becomes a _bad_time encoder exception.
			if (coder.constraintsEnabled()) {validateTime(v);}
			return encodeTime(coder,formatTime(v), stream);
		}
		catch (BadTimeValueException be) {
			throw EncoderException.wrapException(
			new EncoderException(ExceptionDescriptor._bad_time, null, be.getMessage()),be);
		}
		catch (Exception e) {throw EncoderException.wrapException(e);}		
	}
		
	final int encodeTime(PerCoder coder, String s, OutputBitStream stream) throws EncoderException {
		int ret = 0;
		try {
			int size = s.length();
			ret = coder.encodeLengthDeterminant(size,stream);				
			// Alignment is requested only for nonempty strings, and its padding bits count toward
			// the result.
			if (size > 0) ret += coder.align(stream);
			// Aligned mode writes whole octets and unaligned mode 7 bits per character. Example:
			// 13 characters cost 104 bits aligned or 91 unaligned, plus determinant and padding.
			int charSize = coder.isAligned() ? 8 : 7;
			if (coder.tracingEnabled()) coder.trace(new PerTracePrimitive(size * charSize, 0, false, false, true));
			
			if (charSize == 8) for (int index = 0; index < size; index++) stream.write(s.charAt(index));
			else for (int index = 0; index < size; index++) stream.writeBits(s.charAt(index),7);				
			if (coder.tracingEnabled()) coder.trace(new PerTraceContents(Debug.debugChars(s,0,size, coder.traceLimit())));
			ret += (size * charSize);
		}
		catch (Exception e) {throw EncoderException.wrapException(e);}
		return ret;		
	}
	
	final AbstractData decode(PerCoder coder, InputBitStream stream, AbstractData value, TypeInfo info) throws DecoderException {
		AbstractTime v = (AbstractTime)value;
		try {
			// Parse failures map to _inval_enc and out-of-range fields to _bad_time.
			v = parseTime(decodeTime(coder,stream),v);
			if (coder.constraintsEnabled()) {validateTime(v);}
			return v;
		}
		catch (BadTimeValueException be) {
			throw DecoderException.wrapException(
			new DecoderException(ExceptionDescriptor._bad_time, null, be.getMessage()),be);
		}
		catch (BadTimeFormatException be) {
			throw DecoderException.wrapException(
			new DecoderException(ExceptionDescriptor._inval_enc, null, be.getMessage()),be);
		}
		catch (Exception e) {throw DecoderException.wrapException(e);}		
	}

	final String decodeTime(PerCoder coder, InputBitStream stream) throws DecoderException {
		StringBuffer contents = null;
		try {
			int size = coder.decodeLengthDeterminant(stream,-1);
			// A time string is read as one piece; a fragmented length is rejected.
			if (coder.moreFragments()) {
				throw new DecoderException(ExceptionDescriptor._inval_enc, null, "unexpected fragmentation");
			}
			contents = new StringBuffer(size);
							
			if (size > 0) {
				// Must match encodeTime: align only when size > 0.
				coder.align(stream);	
			}
			int charSize = coder.isAligned() ? 8 : 7;
			if (coder.tracingEnabled()) coder.trace(new PerTracePrimitive(size * charSize, 0, false, false, true));
			if (charSize == 8) for (int index = 0; index < size; index++) {
				contents.append((char)stream.read());
			}
			else for (int index = 0; index < size; index++) {
				contents.append((char)stream.readBits(7));
			}							
			if (coder.tracingEnabled()) coder.trace(new PerTraceContents(Debug.debugChars(contents.toString(),0,size, coder.traceLimit())));
		}
		catch (Exception e) {throw DecoderException.wrapException(e);}
		return contents.toString();
	}
	
	/**
		Validate a time.
	*/
		
	boolean validateTime(AbstractTime time) throws BadTimeValueException {
		// Day is checked only against 1 to 31, whatever the month; seconds stop at 59.
		int val = time.getMonth();
		if (val < 1 || val > 12) throw new BadTimeValueException("Month = " + val);	
		val = time.getDay();
		if (val < 1 || val > 31) throw new BadTimeValueException("Day = " + val);
		val = time.getHour();
		if (val < 0 || val > 23) throw new BadTimeValueException("Hour = " + val);
		val = time.getMinute();
		if (val < 0 || val > 59) throw new BadTimeValueException("Minute = " + val);
		val = time.getSecond();
		if (val < 0 || val > 59) throw new BadTimeValueException("Second = " + val);
		return true;
	}
		
	/**
		Format a time. 
	*/
		
	abstract String formatTime(AbstractTime time) throws BadTimeValueException;
	
	/**
		Parse a time.
	*/
	
	abstract AbstractTime parseTime(String string, AbstractTime time) throws BadTimeFormatException;
	
}
