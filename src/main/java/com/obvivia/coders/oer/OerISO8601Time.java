package com.obvivia.coders.oer;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.AbstractISO8601Time;
import com.obvivia.asn1.ISO8601TimeInterface;
import com.obvivia.coders.DecoderException;
import com.obvivia.coders.EncoderException;
import com.obvivia.metadata.PERTime;
import com.obvivia.metadata.TimeInfo;
import com.obvivia.metadata.TimeSettings;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.util.BadTimeValueException;
import com.obvivia.util.ExceptionDescriptor;
import com.obvivia.util.ISO8601TimeFormat;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * OER Encoder/Decoder for ISO 8601 time primitives. The time constraints of the type
 * select the binary encoding of the value. If they select none, the string 
 * representation of the value is encoded as a character string instead.
 * 
 * Time value field indices used below: 1 year, 2 month, 3 week, 4 day, 7 hour,
 * 8 minute, 9 second, 10 fraction digits, 11 fraction, 12 time difference.
 * Integer.MIN_VALUE marks an unset field.
 */
class OerISO8601Time extends OerPrimitive {

	/**
	 * Cached encoder/decoder object. We don't need a separate instance for each 
	 * encoder/decoder so we might as well just cache one. (It's not like this
	 * thing keeps any state.)
	 */
	static OerISO8601Time c_primitive = new OerISO8601Time();
	
	/**
	 * Bit set in the duration presence mask to indicate use of weeks component
	 */
	static final int WEEKS_MASK = 0x20;
	
	/**
	 * Bits in the duration presence mask for the year, month, day, hour, minute and second components
	 */
	static final int NON_WEEKS_MASK = 0xde;
	
	/**
	 * Internal common time value check
	 * 
	 * @param value Time value to validate
	 * @return true if value is valid as an ISO 8601 time, otherwise an exception is thrown
	 * @throws BadTimeValueException If the time value is bad.
	 */
	final boolean validateTime(AbstractISO8601Time value) throws BadTimeValueException {
		// A duration (builtin tag 34) skips all range checks, since its components count amounts
		// rather than calendar positions. Unset fields (Integer.MIN_VALUE) are never
		// range-checked.
		TypeInfo ptypeInfo = value == null ? null : value.getBuiltinTypeInfo();
		int builtinType = (ptypeInfo != null) ? ptypeInfo.getTags().getTag(0) : 0;
		//34 is the DURATION tag
		if (builtinType!=34) {
			int val = value.get(1);
			if ((val != Integer.MIN_VALUE) &&
		        ((val < 1582) || (val > 9999))) {
		      throw new BadTimeValueException(
		        "The year component of the time value shall be between 1582 and 9999");
		    }
		    val = value.get(2);
		    if ((val != Integer.MIN_VALUE) && ((val < 1) || (val > 12))) {
		      throw new BadTimeValueException(
		        "The month component of the time value shall be between 01 and 12");
		    }
		    val = value.get(4);
		    if ((val != Integer.MIN_VALUE) && ((val < 1) || (val > 31))) {
		      throw new BadTimeValueException(
		        "The day component of the time value shall be between 01 and 31");
		    }
		    // Hour 24 is accepted, as ISO 8601 allows 24:00 for the end of a day.
		    val = value.get(7);
		    if ((val != Integer.MIN_VALUE) && ((val < 0) || (val > 24))) {
		      throw new BadTimeValueException(
		        "The hour component of the time value shall be between 00 and 24");
		    }
		    val = value.get(8);
		    if ((val != Integer.MIN_VALUE) && ((val < 0) || (val > 59))) {
		      throw new BadTimeValueException(
		        "The minute component of the time value shall be between 00 and 59");
		    }
		    // Second 60 is accepted so a leap second passes validation.
		    val = value.get(9);
		    if ((val != Integer.MIN_VALUE) && ((val < 0) || (val > 60))) {
		      throw new BadTimeValueException(
		        "The second component of the time value shall be between 00 and 60");
		    }
		}
	    return true;
	}
	
   final String formatTime(
	      AbstractISO8601Time value) throws BadTimeValueException {
	    return ISO8601TimeFormat.formatAbstractISO8601Time(value, true);
	  }

	/* (non-Javadoc)
	 * @see com.obvivia.coders.oer.OerPrimitive#encode(com.obvivia.coders.oer.OerCoder, com.obvivia.asn1.AbstractData, com.obvivia.metadata.TypeInfo, java.io.OutputStream)
	 */
	@Override
	int encode(OerCoder coder, AbstractData obj, TypeInfo info, OutputStream os) throws EncoderException {
		int len = 0;
		AbstractISO8601Time value = (AbstractISO8601Time)obj;
		TimeInfo ptypeInfo = (TimeInfo)info;

		int mainRows = 0;
		int dateRows = 0;
		int timeRows = 0;
		boolean encoded = true;
		TimeSettings timeSettings = ptypeInfo.getTimeSettings();
		int digits = 0;
		
      	// Fraction digits from the time settings take precedence. The OER metadata's fractional
      	// digits are used only when the settings are absent or give 0.
      	if (timeSettings != null) {
      		digits = timeSettings.getTimeDigits();
      	}
      	PERTime oerTime = ptypeInfo.getOERTime();
      	if (oerTime != null) {
      		mainRows = oerTime.getMainRow();        	
      		dateRows = oerTime.getDateRow();
      		timeRows = oerTime.getTimeRow();
      		if (digits == 0) {
      			digits = oerTime.getFractionalDigits();
      		}
      	}
      	
	    try {
	    	//if constraints are enabled, then validate the value
	    	if (coder.constraintsEnabled()) {
	    		validateTime(value);
	    	}
	    	
		    // The main row selects the binary layout: 3-8 is a date part, 15-32 a time part, 33 a
		    // date-time, and 37 a duration. Any other row, including 0 when there is no OER
		    // metadata, falls back to a character string. Each numbered pair, such as 3/4, shares
		    // one wire layout.
		    if (mainRows <= 14) {
		    	switch (mainRows) {
		    	case 3: 
		    	case 4:	     //year
		    		len += encodeYear(coder, value, os);
		    		break;
		    	case 5: 
		    	case 6:	     //month of year
		    		len += encodeYearMonth(coder, value, os);
		    		break;
		    	case 7:
		    	case 8:	     //date
		    		len += encodeDate(coder, value, os);
		    		break;	    		
				default:	  encoded = false;
		    	}
		    	
		    } else if (mainRows <= 32) {
		    	switch (mainRows) {
		    	case 15: 
		    	case 16:	     //hours
		    		len += encodeHours(coder, value, os);
		    		break;
		    	case 17: 	     //hours with diff
		    		len += encodeHoursDiff(coder, value, os);
		    		break;
		    	case 18:
		    	case 19:	     //hours,minutes
		    		len += encodeHoursMinutes(coder, value, os);
		    		break;
		    	case 20: 	     //hours,minutes with diff
		    		len += encodeHoursMinutesDiff(coder, value, os);
		    		break;
		    	case 21:
		    	case 22:	     //time of day
		    		len += encodeTimeOfDay(coder, value, os);
		    		break;
		    	case 23: 	     //time of day with diff
		    		len += encodeTimeOfDayDiff(coder, value, os);
		    		break;
		    	case 30:
		    	case 31:	     //time of day with fraction
		    		len += encodeTimeOfDayFraction(coder, value, os, digits);
		    		break;
		    	case 32: 	     //time of day fraction with diff
		    		len += encodeTimeOfDayFractionDiff(coder, value, os, digits);
		    		break;
				default:
					encoded = false;
		    	}
	    	
		    } else if (mainRows == 33) {
		    	//there should be both a date row and a time row. if not, don't encode this at all.
		    	switch (dateRows) {
		    	// Both rows are checked before anything is written. An unsupported row therefore
		    	// sends the whole value to the character string fallback, so a date part is never
		    	// left on the stream without its time part.
		    	case 3:
		    	case 4:	     //year
		    	case 5:
		    	case 6:	     //month of year
		    	case 7:
		    	case 8:	     //date
		    		break;
					
				default:
					encoded = false;					
		    	}
		    	switch (timeRows) {
		    	case 15:
		    	case 16:	     //hours
		    	case 17: 	     //hours with diff
		    	case 18:
		    	case 19:	     //hours,minutes
		    	case 20: 	     //hours,minutes with diff
		    	case 21:
		    	case 22:	     //time of day
		    	case 23: 	     //time of day with diff
		    	case 30:
		    	case 31:	     //time of day with fraction
		    	case 32: 	     //time of day fraction with diff
		    		break;
					
				default:
					encoded = false;					
		    	}
		    	if (encoded) {
			    	//put together a full date-time value	    			
			    	switch (dateRows) {
			    	case 3:
			    	case 4:	     //year
			    		len += encodeYear(coder, value, os);
			    		break;
			    	case 5:
			    	case 6:	     //month of year
			    		len += encodeYearMonth(coder, value, os);
			    		break;
			    	case 7:
			    	case 8:	     //date
			    		len += encodeDate(coder, value, os);
			    		break;
			    	}
			    	switch (timeRows) {
			    	case 15:
			    	case 16:	     //hours
			    		len += encodeHours(coder, value, os);
			    		break;
			    	case 17: 	     //hours with diff
			    		len += encodeHoursDiff(coder, value, os);
			    		break;
			    	case 18:
			    	case 19:	     //hours,minutes
			    		len += encodeHoursMinutes(coder, value, os);
			    		break;
			    	case 20: 	     //hours,minutes with diff
			    		len += encodeHoursMinutesDiff(coder, value, os);
			    		break;
			    	case 21:
			    	case 22:	     //time of day
			    		len += encodeTimeOfDay(coder, value, os);
			    		break;
			    	case 23: 	     //time of day with diff
			    		len += encodeTimeOfDayDiff(coder, value, os);
			    		break;
			    	case 30:
			    	case 31:	     //time of day with fraction
			    		len += encodeTimeOfDayFraction(coder, value, os, digits);
			    		break;
			    	case 32: 	     //time of day fraction with diff
			    		len += encodeTimeOfDayFractionDiff(coder, value, os, digits);
			    		break;
			    	}
		    	}
		    	
		    } else if (mainRows == 37) {
		    	len += encodeDuration(coder, value, os);
		    	
		    } else {
		    	encoded = false;
		    }
	    	
	    	// The fallback writes the formatted ISO 8601 string, so the decoder must reach the
	    	// same fallback from the same metadata to read it back.
	    	if (!encoded) {
	      	  	String s = formatTime(value);
	      	  	
	      	  	//the time constraints select no binary encoding, fall back to a character string
	      	  	if (coder.tracingEnabled()) {
	      	  		coder.trace(new OerTracePrimitive(s.length(), 0, false, false, true));
	      	  		coder.trace(new OerTraceContents("\"" + s + "\""));
	      	  	}
	      	  
	      	  	//encode as a character string
	      	  	return coder.encodeChars(s, -1, os);
	      	}
	    	// Encoded lengths are summed in bits, as encodeDuration's "slen += 8" for the mask
	    	// octet shows, so the trace divides by 8.
	    	if (coder.tracingEnabled()) {
	    		coder.trace(new OerTracePrimitive(len/8, 0, false, false, false));
	    		coder.trace(new OerTraceContents("\"" + formatTime(value) + "\""));
	    	} 
	      	  return len;
	    } catch (BadTimeValueException bre) {
	      throw new EncoderException(
	        ExceptionDescriptor._bad_time, null, bre.getMessage());
	    } catch (Exception e) {
	      throw EncoderException.wrapException(e);
	    }
	      
	}
	
	/**
	 * Encode year. To do this, we just write it as an unrestricted signed integer.
	 */
	public static int encodeYear(OerCoder coder, AbstractISO8601Time value, OutputStream os) throws EncoderException, IOException {
		// The year is written as an unrestricted signed integer, so it is not limited to one octet
		// the way month and day are.
		return coder.encodeUnrestrictedSignedInteger(get(value, 1), os);
	}
	
	public static int encodeYearMonth(OerCoder coder, AbstractISO8601Time value, OutputStream os) throws EncoderException, IOException {
		return coder.encodeUnrestrictedSignedInteger(get(value, 1), os) +
			coder.writeInt(os, 1, get(value, 2));
	}
	
	public static int encodeDate(OerCoder coder, AbstractISO8601Time value, OutputStream os) throws EncoderException, IOException {
		return coder.encodeUnrestrictedSignedInteger(get(value, 1), os) +
			coder.writeInt(os, 1, get(value, 2)) +
			coder.writeInt(os, 1, get(value, 4));
	}
	
	public static int encodeHours(OerCoder coder, AbstractISO8601Time value, OutputStream os) throws EncoderException, IOException {
		return coder.writeInt(os, 1, get(value, 7));
	}
	
	/**
	 * The time difference is written in 2 octets, while hour, minute and second take 1 octet each.
	 */
	public static int encodeHoursDiff(OerCoder coder, AbstractISO8601Time value, OutputStream os) throws EncoderException, IOException {
		return coder.writeInt(os, 1, get(value, 7)) +
			coder.writeInt(os, 2, get(value, 12));
	}
	
	public static int encodeHoursMinutes(OerCoder coder, AbstractISO8601Time value, OutputStream os) throws EncoderException, IOException {
		return coder.writeInt(os, 1, get(value, 7)) +
			coder.writeInt(os, 1, get(value, 8));
	}
	
	public static int encodeHoursMinutesDiff(OerCoder coder, AbstractISO8601Time value, OutputStream os) throws EncoderException, IOException {
		return coder.writeInt(os, 1, get(value, 7)) +
			coder.writeInt(os, 1, get(value, 8)) +
			coder.writeInt(os, 2, get(value, 12));
	}
	
	public static int encodeTimeOfDay(OerCoder coder, AbstractISO8601Time value, OutputStream os) throws EncoderException, IOException {
		return coder.writeInt(os, 1, get(value, 7)) +
			coder.writeInt(os, 1, get(value, 8)) +
			coder.writeInt(os, 1, get(value, 9));
	}
	
	public static int encodeTimeOfDayDiff(OerCoder coder, AbstractISO8601Time value, OutputStream os) throws EncoderException, IOException {
		return coder.writeInt(os, 1, get(value, 7)) +
			coder.writeInt(os, 1, get(value, 8)) +
			coder.writeInt(os, 1, get(value, 9)) +
			coder.writeInt(os, 2, get(value, 12));
	}
	
	public static int encodeTimeOfDayFraction(OerCoder coder, AbstractISO8601Time value, OutputStream os, int digits) throws EncoderException, IOException {
		int len = 0;
		len += coder.writeInt(os, 1, get(value, 7));
		len += coder.writeInt(os, 1, get(value, 8));
		len += coder.writeInt(os, 1, get(value, 9));
		// The fraction is rescaled to exactly the expected number of digits by truncating or
		// padding with zeros. For example, fraction 1234 with 4 present digits and an expectation
		// of 2 is written as 12. Fraction 5 with 1 present digit and an expectation of 3 is
		// written as 500.
		int fraction = get(value, 11);
		int present_digits = get(value, 10);
		//correct for digit mismatch
		if (present_digits > digits) {
			while (present_digits > digits) {
				fraction /= 10;
				present_digits--;
			}
		} else if (present_digits < digits) {
			while (present_digits < digits) {
				fraction *= 10;
				present_digits++;
			}
		}
		len += coder.encodeUnrestrictedUnsignedInteger(fraction, os);		
		return len;
	}
	
	public static int encodeTimeOfDayFractionDiff(OerCoder coder, AbstractISO8601Time value, OutputStream os, int digits) throws EncoderException, IOException {
		int len = 0;
		len += coder.writeInt(os, 1, get(value, 7));
		len += coder.writeInt(os, 1, get(value, 8));
		len += coder.writeInt(os, 1, get(value, 9));
		// The same rescaling as encodeTimeOfDayFraction, followed by the 2-octet time difference.
		int fraction = get(value, 11);
		int present_digits = get(value, 10);
		//correct for digit mismatch
		if (present_digits > digits) {
			while (present_digits > digits) {
				fraction /= 10;
				present_digits--;
			}
		} else if (present_digits < digits) {
			while (present_digits < digits) {
				fraction *= 10;
				present_digits++;
			}
		}
		len += coder.encodeUnrestrictedUnsignedInteger(fraction, os);
		len += coder.writeInt(os, 2, get(value, 12));
		return len;
	}
	
	/* *****************************************************************
	 * Basic Duration encoding
	 */
	public static int encodeDuration(OerCoder coder, AbstractISO8601Time value, OutputStream os) throws EncoderException, IOException {
		// Presence mask bits run from the fraction (0x01) up through second, minute, hour, day,
		// week and month to year (0x80). Components are later written from the high bit down.
		int slen = 0;		
		int mask = 0;
		int flag = 1;
		
		// The fraction and the second are flagged whenever they are set, even if zero.
		if (fieldPresent(value, 11)) mask += flag;
		flag <<= 1;

		if (fieldPresent(value, 9)) mask += flag;
		flag <<= 1;
		
		// A zero component is flagged only if no smaller component below the fraction is flagged
		// yet (mask >> 1 drops the fraction bit). So the smallest set unit is kept even when zero,
		// and larger zero units are dropped. For example, year 1, hour 0 and minute 0 give mask
		// 0x84: minute is kept, hour is dropped.
		if (fieldPresent(value, 8) && 
			((get(value, 8) != 0) || ((mask >> 1)==0))) mask += flag;
		flag <<= 1;
		
		if (fieldPresent(value, 7) && 
			((get(value, 7) != 0) || ((mask >> 1)==0))) mask += flag;
		flag <<= 1;
		
		if (fieldPresent(value, 4) && 
			((get(value, 4) != 0) || ((mask >> 1)==0))) mask += flag;
		flag <<= 1;
		
		if (fieldPresent(value, 3) && 
			((get(value, 3) != 0) || ((mask >> 1)==0))) mask += flag;
		flag <<= 1;
		
		if (fieldPresent(value, 2) && 
			((get(value, 2) != 0) || ((mask >> 1)==0))) mask += flag;
		flag <<= 1;
		
		if (fieldPresent(value, 1) && 
			((get(value, 1) != 0) || ((mask >> 1)==0))) mask += flag;
		flag <<= 1;
		
		// Weeks cannot be combined with the other units. When the week bit is set, the year,
		// month, day, hour, minute and second bits are cleared, and only the week and fraction
		// remain.
		if ((mask & WEEKS_MASK) != 0 && (mask & NON_WEEKS_MASK) != 0) {
			mask = mask & (~NON_WEEKS_MASK);
		}
		
		// The mask octet is written before any component, and the decoder reads it first to know
		// which numbers follow.
		os.write(mask);	slen += 8;
		
		// After the build loop, flag is 0x100. Each shift walks it back down from the year bit
		// (0x80), so components go out in the same high-to-low order the decoder reads them.
		flag >>= 1;
		if ((mask & flag) != 0) {
			slen += coder.encodeUnrestrictedUnsignedInteger(get(value, 1), os);
		}
		
		flag >>= 1;
		if ((mask & flag) != 0) {
			slen += coder.encodeUnrestrictedUnsignedInteger(get(value, 2), os);
		}
		
		flag >>= 1;
		if ((mask & flag) != 0) {
			slen += coder.encodeUnrestrictedUnsignedInteger(get(value, 3), os);
		}
		
		flag >>= 1;
		if ((mask & flag) != 0) {
			slen += coder.encodeUnrestrictedUnsignedInteger(get(value, 4), os);
		}
		
		flag >>= 1;
		if ((mask & flag) != 0) {
			slen += coder.encodeUnrestrictedUnsignedInteger(get(value, 7), os);
		}
		
		flag >>= 1;
		if ((mask & flag) != 0) {
			slen += coder.encodeUnrestrictedUnsignedInteger(get(value, 8), os);
		}
		
		flag >>= 1;
		if ((mask & flag) != 0) {
			slen += coder.encodeUnrestrictedUnsignedInteger(get(value, 9), os);
		} 
		
		flag >>= 1;
		// The fraction bit carries two numbers, the digit count (field 10) and then the fraction
		// value (field 11). Both must be set, or get throws.
		if ((mask & flag) != 0) {
			slen += coder.encodeUnrestrictedUnsignedInteger(get(value, 10), os);
			slen += coder.encodeUnrestrictedUnsignedInteger(get(value, 11), os);
		} 
		
		return slen;
	}
	
	/**
	 * Every field that a binary layout writes must be set. An unset field (Integer.MIN_VALUE)
	 * aborts the encoding with a _bad_time error instead of writing the marker value.
	 */
	private static int get(ISO8601TimeInterface value, int part) throws EncoderException {
		int v = value.get(part);
		if (v == Integer.MIN_VALUE) throw new EncoderException(ExceptionDescriptor._bad_time, null, "field undefined");
		return v;
	}
	
	private static boolean fieldPresent(ISO8601TimeInterface value, int item) {
		return value.get(item) != Integer.MIN_VALUE;
	}

	/* (non-Javadoc)
	 * @see com.obvivia.coders.oer.OerPrimitive#decode(com.obvivia.coders.oer.OerCoder, java.io.InputStream, com.obvivia.asn1.AbstractData, com.obvivia.metadata.TypeInfo)
	 */
	@Override
	AbstractData decode(OerCoder coder, InputStream is, AbstractData obj,
			TypeInfo info) throws DecoderException {
	    int len = 0;
		AbstractISO8601Time result = (AbstractISO8601Time)obj;
		TimeInfo ptypeInfo = (TimeInfo)info;
		
		int mainRows = 0;
		int dateRows = 0;
		int timeRows = 0;
		boolean encoded = true;
		TimeSettings timeSettings = ptypeInfo.getTimeSettings();
		int digits = 0;
		
      	if (timeSettings != null) {
      		digits = timeSettings.getTimeDigits();
      	}
      	PERTime oerTime = ptypeInfo.getOERTime();
      	if (oerTime != null) {
      		mainRows = oerTime.getMainRow();        	
      		dateRows = oerTime.getDateRow();
      		timeRows = oerTime.getTimeRow();
      		if (digits == 0) {
      			digits = oerTime.getFractionalDigits();
      		}
      	}
      	
	    try {

		    // Decoding dispatches on the same rows as encode, so both sides must be kept in step.
		    if (mainRows <= 14) {
		    	switch (mainRows) {
		    	case 3: 
		    	case 4:	     //year
		    		len = decodeYear(coder, is, result);
		    		break;
		    	case 5: 
		    	case 6:	     //month of year
		    		len = decodeYearMonth(coder, is, result);
		    		break;
		    	case 7:
		    	case 8:	     //date
		    		len = decodeDate(coder, is, result);
		    		break;
				default:	  encoded = false;
		    	}
		    	
		    } else if (mainRows <= 32) {
		    	switch (mainRows) {
		    	case 15:	     //hours
		    		// Paired rows such as 15/16 share one wire layout and differ only in the
		    		// boolean passed on.
		    		len = decodeHours(coder, is, result, false);
		    		break;
		    	case 16:
		    		len = decodeHours(coder, is, result, true);
		    		break;
		    	case 17: 		
		    		len = decodeHoursDiff(coder, is, result);
		    		break;
		    	case 18:	     
		    		len = decodeHoursMinutes(coder, is, result, false);
		    		break;
		    	case 19:	     //hours,minutes
		    		len = decodeHoursMinutes(coder, is, result, true);
		    		break;
		    	case 20:
		    		len = decodeHoursMinutesDiff(coder, is, result);
		    		break;
		    	case 21:	     
		    		len = decodeTimeOfDay(coder, is, result, false);
		    		break;
		    	case 22:	     //time of day
		    		len = decodeTimeOfDay(coder, is, result, true);
		    		break;
		    	case 23:	     
		    		len = decodeTimeOfDayDiff(coder, is, result);
		    		break;
		    	case 30:	     
		    		len = decodeTimeOfDayFraction(coder, is, result, digits, false);
		    		break;
		    	case 31:	     //time of day fraction
		    		len = decodeTimeOfDayFraction(coder, is, result, digits, true);
		    		break;
		    	case 32: 	     
		    		len = decodeTimeOfDayFractionDiff(coder, is, result, digits);
		    		break;
		    	default:
					encoded = false;
		    	}
	    	
		    } else if (mainRows == 33) {
		    	//there should be both a date row and a time row. if not, don't encode this at all.
		    	switch (dateRows) {
		    	case 3:
		    	case 4:	     //year
		    	case 5:
		    	case 6:	     //month of year
		    	case 7:
		    	case 8:	     //date
		    		break;					
				default:
					encoded = false;					
		    	}
		    	switch (timeRows) {
		    	case 15:
		    	case 16:	     //hours
		    	case 17: 	     //hours with diff
		    	case 18:
		    	case 19:	     //hours,minutes
		    	case 20: 	     //hours,minutes with diff
		    	case 21:
		    	case 22:	     //time of day
		    	case 23: 	     //time of day with diff
		    	case 30:
		    	case 31:	     //time of day with fraction
		    	case 32: 	     //time of day fraction with diff
		    		break;					
				default:
					encoded = false;					
		    	}
		    	// As in encode, both rows are checked first, and a failure falls through to
		    	// reading a character string.
		    	if (encoded) {
			    	//put together a full date-time value	    			
			    	switch (dateRows) {
			    	case 3:
			    	case 4:	     //year
			    		len = decodeYear(coder, is, result);
			    		break;
			    	case 5:
			    	case 6:	     //month of year
			    		len = decodeYearMonth(coder, is, result);
			    		break;
			    	case 7:
			    	case 8:	     //date
			    		len = decodeDate(coder, is, result);
			    		break;
			    	}
			    	switch (timeRows) {
			    	case 15:	     //hours
			    		len += decodeHours(coder, is, result, false);
			    		break;
			    	case 16:
			    		len += decodeHours(coder, is, result, true);
			    		break;
			    	case 17: 	     
			    		len += decodeHoursDiff(coder, is, result);
			    		break;
			    	case 18:	     
			    		len += decodeHoursMinutes(coder, is, result, false);
			    		break;
			    	case 19:	     //hours,minutes
			    		len += decodeHoursMinutes(coder, is, result, true);
			    		break;
			    	case 20:
			    		len += decodeHoursMinutesDiff(coder, is, result);
			    		break;
			    	case 21:	     
			    		len += decodeTimeOfDay(coder, is, result, false);
			    		break;
			    	case 22:	     //time of day
			    		len += decodeTimeOfDay(coder, is, result, true);
			    		break;
			    	case 23:	     
			    		len += decodeTimeOfDayDiff(coder, is, result);
			    		break;
			    	case 30:	     
			    		len += decodeTimeOfDayFraction(coder, is, result, digits, false);
			    		break;
			    	case 31:	     //time of day with fraction
			    		len += decodeTimeOfDayFraction(coder, is, result, digits, true);
			    		break;
			    	case 32: 	     
			    		len += decodeTimeOfDayFractionDiff(coder, is, result, digits);
			    		break;
			    	}
		    	}
		    	
		    } else if (mainRows == 37) {
		    	len += decodeDuration(coder, is, result);
		    	
		    } else {
		    	encoded = false;
		    }
		    
		    // The fallback reads the character string and stores it through setValue.
		    if (!encoded) {
	      	  	String s = coder.decodeChars(is, -1);
	      	  	
	      	  	//the time constraints select no binary encoding, the value is a character string
	      	  	if (coder.tracingEnabled()) {
	      	  		coder.trace(new OerTracePrimitive(s.length(), 0, false, false, true));
	      	  		coder.trace(new OerTraceContents("\"" + s + "\""));
	      	  	}
	      	  	
	      	  	result.setValue(s);
	      	  	
	      	} else if (coder.tracingEnabled()) {
	    		// Unlike encode, the decode length is traced without dividing by 8.
	    		coder.trace(new OerTracePrimitive(len, 0, false, false, false));
	    		coder.trace(new OerTraceContents("\"" + formatTime(result) + "\""));
	    	} 
		    
		    return obj;
	    } catch (Exception e) {
	      throw DecoderException.wrapException(e);
	    }

	}

	public static int decodeYear(OerCoder coder, InputStream is,
			AbstractISO8601Time value) throws DecoderException, IOException {
		return OerISO8601String.decodeYearInt(coder, is, value);
	}
	
	public static int decodeYearMonth(OerCoder coder, InputStream is,
			AbstractISO8601Time value) throws DecoderException, IOException {
		return OerISO8601String.decodeYearMonthInt(coder, is, value);
	}
	
	public static int decodeDate(OerCoder coder, InputStream is,
			AbstractISO8601Time value) throws DecoderException, IOException {
		return OerISO8601String.decodeDateInt(coder, is, value);
	}
	
	public static int decodeHours(OerCoder coder, InputStream is,
			AbstractISO8601Time value, boolean no_tz) throws DecoderException, IOException {
		return OerISO8601String.decodeHoursInt(coder, is, value);
	}
	
	public static int decodeHoursDiff(OerCoder coder, InputStream is,
			AbstractISO8601Time value) throws DecoderException, IOException {
		return OerISO8601String.decodeHoursDiffInt(coder, is, value);
	}
	
	public static int decodeHoursMinutes(OerCoder coder, InputStream is,
			AbstractISO8601Time value, boolean no_tz) throws DecoderException, IOException {
		return OerISO8601String.decodeHoursMinutesInt(coder, is, value);
	}
	
	public static int decodeHoursMinutesDiff(OerCoder coder, InputStream is,
			AbstractISO8601Time value) throws DecoderException, IOException {
		return OerISO8601String.decodeHoursMinutesDiffInt(coder, is, value);
	}
	
	public static int decodeTimeOfDay(OerCoder coder, InputStream is,
			AbstractISO8601Time value, boolean no_tz) throws DecoderException, IOException {
		return OerISO8601String.decodeTimeOfDayInt(coder, is, value);
	}
	
	public static int decodeTimeOfDayDiff(OerCoder coder, InputStream is,
			AbstractISO8601Time value) throws DecoderException, IOException {
		return OerISO8601String.decodeTimeOfDayDiffInt(coder, is, value);
	}
	
	public static int decodeTimeOfDayFraction(OerCoder coder, InputStream is,
			AbstractISO8601Time value, int digits, boolean no_tz) throws DecoderException, IOException {
		return OerISO8601String.decodeTimeOfDayFractionInt(coder, is, value, digits);
	}

	public static int decodeTimeOfDayFractionDiff(OerCoder coder, InputStream is,
			AbstractISO8601Time value, int digits) throws DecoderException, IOException {
		return OerISO8601String.decodeTimeOfDayFractionDiffInt(coder, is, value, digits);
	}
	
	/**
	 * Decode a date-time value.
	 * 
	 * @param coder Calling OER coder
	 * @param is Input stream to decode from
	 * @param value Date-time value to decode against
	 * @param date_type Kind of date part (1 year, 2 year and month, 3 date)
	 * @param time_type Kind of time part (1 to 8)
	 * @param digits Number of fraction digits
	 * @param no_tz Unused
	 * @return Length of data decoded
	 * @throws DecoderException
	 * @throws IOException 
	 */	
	public static int decodeDateTime(OerCoder coder, InputStream is, AbstractISO8601Time value, 
			int date_type, int time_type, 
			int digits, boolean no_tz) throws DecoderException, IOException {
		int len = 0;
		
		// Both selectors are checked independently. A date_type or time_type outside its listed
		// cases reads nothing for that part, so a zero type skips it.
		switch (date_type) {
		case 1: //year
			len += OerISO8601String.decodeYearInt(coder, is, value);
			break;
		case 2: //yearMonth
			len += OerISO8601String.decodeYearMonthInt(coder, is, value);
			break;
		case 3: //date
			len += OerISO8601String.decodeDateInt(coder, is, value);
			break;
		}
    	switch (time_type) {
    	case 1:	     //hours
    		len += OerISO8601String.decodeHoursInt(coder, is, value);
    		break;
    	case 2: 		
    		len += OerISO8601String.decodeHoursDiffInt(coder, is, value);
    		break;
    	case 3:	     
    		len += OerISO8601String.decodeHoursMinutesInt(coder, is, value);
    		break;
    	case 4:	     
    		len += OerISO8601String.decodeHoursMinutesDiffInt(coder, is, value);
    		break;
    	case 5:	     
    		len += OerISO8601String.decodeTimeOfDayInt(coder, is, value);
    		break;
    	case 6:	     
    		len += OerISO8601String.decodeTimeOfDayDiffInt(coder, is, value);
    		break;
    	case 7:	     
    		len += OerISO8601String.decodeTimeOfDayFractionInt(coder, is, value, digits);
    		break;
    	case 8: 	     
    		len += OerISO8601String.decodeTimeOfDayFractionDiffInt(coder, is, value, digits);
    		break;
    	}
		
		return len;
	}

	public static int decodeDuration(OerCoder coder, InputStream is,
			AbstractISO8601Time value) throws DecoderException, IOException {
		//year, month, week, day, hour, minute, second
		int field_sz[] = {
				1, 2, 3, 4,
				7, 8, 9
		};
		boolean elements[] = new boolean[8];
		
		//get the presence bits
		int bits = coder.readOctet(is);
		// Bits are read from 0x80 down, so elements[0] is the year and elements[7] the fraction,
		// the reverse of the order in which encodeDuration built the mask.
		int bit = 128;
		// The count starts at 1 for the presence octet.
		int slen = 1;

		for (int i=0; i<8; i++) {
			elements[i] = (bits & bit) != 0;
			bit >>= 1;
		}		
		
		//determine the number of fields
		int n_fields = 0;
		// n_fields is the index of the last flagged component among year through second. Fields
		// after it are left untouched.
		for (int i=6; i>=0; i--) {
			if (elements[i]) { n_fields = i; break; }
		}

		//now read the fields
		for (int i=0; i<=n_fields; i++) {
			// A component with a clear bit up to n_fields is set to 0, not left unset. This
			// matches the encoder's dropping of zero units.
			int val = 0;
			if (elements[i]) {
				val = (int)coder.decodeUnrestrictedUnsignedInteger(is);
				slen += coder.numberWidth() + 1;
			} else if (i == 2) {
				// A missing week is marked unset rather than 0, so a value with no week component
				// does not gain one.
				val = Integer.MIN_VALUE;
			}
			value.set(field_sz[i], val);			
		}
		
		//get the fractions, if any
		if (elements[7]) {
			//since there are fractions, there are 2 values to read
			int fraction_digits = (int)coder.decodeUnrestrictedUnsignedInteger(is);
			slen += coder.numberWidth() + 1;
			
			// The first number is the fraction digit count (field 10), and the second is the
			// fraction itself (field 11). This is the same order encodeDuration writes them.
			value.set(10, fraction_digits);
			fraction_digits = (int)coder.decodeUnrestrictedUnsignedInteger(is);
			slen += coder.numberWidth() + 1;
			
			value.set(11, fraction_digits);
		}

		return slen;
	}
}
