package com.obvivia.coders.xer;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.AbstractISO8601Time;
import com.obvivia.asn1.ISO8601TimeInterface;
import com.obvivia.coders.Debug;
import com.obvivia.coders.DecoderException;
import com.obvivia.coders.EncoderException;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.util.BadTimeFormatException;
import com.obvivia.util.BadTimeValueException;
import com.obvivia.util.ExceptionDescriptor;
import com.obvivia.util.ISO8601TimeFormat;

import java.io.IOException;
import java.io.OutputStream;

///////////////////////////////////////////////////////////////////////////////
//                                                                           //
// XerISO8601Time.java - Coder for ISO 8601 time values                      //
//                                                                           //
///////////////////////////////////////////////////////////////////////////////

public class XerISO8601Time extends XerPrimitive
{
    /**
     * Used for accessing the ISO 8601 time encoder/decoder primitive.
     * @return a reference to the XerISO8601Time instance.
     */
    static XerPrimitive getInstance() {
        return c_primitive;
    }
    
    public XerISO8601Time() {}
    
	// ----------------------------------------------------------------------
	// Encode/Decode methods
	// ----------------------------------------------------------------------

	/**
	 * Encode an ISO 8601 time value.
	 */
    public void encode(XerCoder coder, AbstractData src,
			TypeInfo typeInfo, XerWriter out) throws EncoderException, IOException {
    	// Validation runs before formatting, so an out-of-range value is refused before any output
    	// is written.
    	AbstractISO8601Time value = (AbstractISO8601Time) src;
    	try {
			if (coder.constraintsEnabled()) {
				validateTime(value);
			}
			
			/* Encode the ISO8601Time value*/
			encodeTime(coder, formatTime(value), out);
		} catch (BadTimeValueException ex) {
			throw new EncoderException(ExceptionDescriptor._bad_time, null, 
					ex.getMessage());
		}
	}

   	/**
   	 * Write a formatted time string to the output stream.
   	 * @param value  a formatted value to encode
   	 * @param out    a stream to write a formatted value to
   	 */
   	final void encodeTime(XerCoder coder, String value, OutputStream out) 
   		throws IOException {
    	// Each char is narrowed to its low 8 bits, giving one byte per character. This variant
    	// accepts any OutputStream.
    	int length 		= (int) value.length();
    	int i           = 0;
    	if (coder.tracingEnabled()) {
            int numBytesToDisplay = coder.getTraceLimit();
        	coder.trace
        		(new XerTraceContents(Debug.debugChars(value, 0, 
        				length, numBytesToDisplay)));
    	}
    	for (i = 0; i < length; i++) {
    		out.write((byte) value.charAt(i));
    	}
    }
    
    /*Check whether the value of ASN1.Time type within the range*/
    final boolean validateTime(AbstractISO8601Time value) 
    		throws BadTimeValueException {
		// Only components that are present, i.e. not Integer.MIN_VALUE, are checked. A null value
		// or missing type info gives tag 0, so the value is range checked like a date.
		TypeInfo typeInfo = (value == null) ? null
				: (TypeInfo) value.getBuiltinTypeInfo();
		short tag = ((typeInfo != null) ? typeInfo.getTags().getTag(0) : 0);
		// durations (tag 34) are not range checked
		if (tag != 34) {
	    	int year =  (int)value.get(1);
			if (year != Integer.MIN_VALUE && (year < 1582  || year > 9999)) {
			    throw new BadTimeValueException("The year component of the time value " +
			    									"shall be between 1582 and 9999");
			}
			int moy = (int)value.get(2);
			if (moy != Integer.MIN_VALUE && (moy < 1  || moy > 12)) {
			    throw new BadTimeValueException("The month component of the time value "+
			    									"shall be between 01 and 12");
			}
			int dom = (int)value.get(4);
			// The day limit is always 31 whatever the month. It is not checked against the month's
			// length here.
			if (dom != Integer.MIN_VALUE && (dom < 1  || dom > 31)) {
			    throw new BadTimeValueException("The day component of the time value "+
			    									"shall be between 01 and 31");
			}
			int hh = (int) value.get(7);
			// Hour 24 passes, but unlike XerISO8601String this method does not require zero
			// minutes or seconds with it.
			if (hh != Integer.MIN_VALUE && (hh < 0  || hh > 24)) {
			    throw new BadTimeValueException("The hour component of the time value "+
			    									"shall be between 00 and 24");
			}
			int mm = (int) value.get(8);
			if (mm != Integer.MIN_VALUE && (mm < 0  || mm > 59)) {
			    throw new BadTimeValueException("The minute component of the time value "+
			    									"shall be between 00 and 59");
			}
			int ss = (int) value.get(9);
			// 60 is accepted so that a leap second passes.
			if (ss != Integer.MIN_VALUE && (ss < 0  || ss > 60)) {
			    throw new BadTimeValueException("The second component of the time value "+
			    									"shall be between 00 and 60");
			}
		}
		return true;
    }
   	
   	/******************************* Decoding Methods ***************************************/
   	
   	/**
   	 * Decode one encoded value of an ISO 8601 time type.
   	 * @param src  a reference to a value instance to decode the
   	 * encoded data into.
   	 * @param typeInfo  a reference to the Builtin typeInfo instance 
   	 * associated with the encoded value held the decoder stream
   	 * @param in  a reference to a decoder stream
   	 * @return  a reference to the value parameter instance
   	 * @exception DecoderException  a decoding error occurred
   	 */
   	protected AbstractData decode(XerCoder coder, AbstractData src, TypeInfo typeInfo,
	            XerReader in) throws DecoderException, IOException {
	    AbstractISO8601Time value = (AbstractISO8601Time) src;
	    try {
	    	// Start decoding
	 		String tempStr = coder.decodeString8(in);
	    	// Parsing comes before tracing, so a parse error leaves no trace of the raw text.
	    	// Validation only sees a fully parsed value.
	    	parseTime(tempStr, value);

	        if (coder.tracingEnabled()) {
	            int numBytesToDisplay = coder.getTraceLimit();
	            coder.trace
	            (new XerTraceContents
	            (Debug.debugChars(tempStr, 0, (int) tempStr.length(), 
	            		numBytesToDisplay)));
	        }
	        if (coder.constraintsEnabled()) {
				validateTime(value);
			}
	    } catch (BadTimeValueException ex) {
			throw new DecoderException(ExceptionDescriptor._bad_time, null, 
					ex.getMessage());
		} catch (BadTimeFormatException ex) {
	    	// Malformed text is reported as an invalid encoding. Well-formed text with an
	    	// out-of-range component is reported as _bad_time instead.
	    	throw new DecoderException(ExceptionDescriptor._inval_enc, null,
	                ex.getMessage());
	    }
	    return value;
	}
    /*Format the value of ASN1.Time type as an ISO 8601 string*/
   	final String formatTime(AbstractISO8601Time value) 
   		throws BadTimeValueException {
   		// Formatting errors surface as BadTimeValueException, which encode turns into
   		// EncoderException.
   		return ISO8601TimeFormat.formatAbstractISO8601Time(value, false);
    }
   	
   	/*parse the decoded string of ASN1.Time type to get the value*/
   	protected ISO8601TimeInterface parseTime(String str, AbstractISO8601Time time)
	        throws BadTimeFormatException, DecoderException{
   		// The first tag of the builtin type selects the parser. Tag 0, from a null value or
   		// missing type info, matches no case.
   		short tag = 0;
   		ISO8601TimeInterface result;

   		TypeInfo typeInfo = (time == null) ? null
   				: (TypeInfo) time.getBuiltinTypeInfo();
	    if (typeInfo != null) {
	        tag = typeInfo.getTags().getTag(0);
	    }
	    switch (tag) {
        case 31: // date
    		result = ISO8601TimeFormat.parseISO8601Date(str, time, false);
	        break;
        case 33: // date-time
        	result = ISO8601TimeFormat.parseISO8601DateTime(str, time, false);
        	break;
        case 32: // time of day
        	result = ISO8601TimeFormat.parseISO8601TimeOfDay(str, time, false);
          	break;
        case 34: // duration
        	result = ISO8601TimeFormat.parseISO8601Duration(str, time, false);
           	break;
        default:
        	// Also reached when no type info is available, because the tag then stays 0.
        	throw new DecoderException(ExceptionDescriptor._tag_mismatch, str);            		
	    }
   		return result;
    }
   	   	
    static XerPrimitive c_primitive = new XerISO8601Time();
}
