/*
 * Encodes and decodes ISO 8601 string values as XER text, reusing the XerString16 decoder and
 * adding range checks on the parsed time. Encoding can validate first, then writes either the
 * canonical form or the stored string, one byte per character. Decoding lets the superclass fill
 * the value and then validates it when constraints are enabled. Validation parses the text into a
 * GenericISO8601Value, picks which interval endpoints to check, and passes them to the date and
 * time-of-day component checks. Any BadTimeValueException is rethrown as an EncoderException or
 * DecoderException with the _bad_time code.
 */
package com.obvivia.coders.xer;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.GenericISO8601Value;
import com.obvivia.asn1.ISO8601String;
import com.obvivia.asn1.ISO8601TimeInterface;
import com.obvivia.coders.Debug;
import com.obvivia.coders.DecoderException;
import com.obvivia.coders.EncoderException;
import com.obvivia.metadata.TimeSettings;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.util.BadTimeFormatException;
import com.obvivia.util.BadTimeValueException;
import com.obvivia.util.ExceptionDescriptor;
import com.obvivia.util.ISO8601TimeFormat;

import java.io.IOException;

/*
// This class extends XerString16 and also does some additional ISO8601 time
// specific processing.
*/

public class XerISO8601String extends XerString16 {

	/**
	 * Marker for an absent component, compared with the results of v.get(n); being
	 * Integer.MIN_VALUE, it lets unset fields skip the range tests.
	 */
	public static final int UNDEFINED = Integer.MIN_VALUE;

	/**
	 * Used for accessing the ISO 8601 time-value encoder/decoder primitive.
	 * @return a reference to the XerISO8601String instance.
	 */
	static XerPrimitive getInstance() {
    	// Returns the shared instance built by the static field at the end of the class.
    	return c_primitive;
	}


	/************* Encoding Methods ****************************/
	
	public void encode(XerCoder coder, AbstractData val, TypeInfo typeInfo,
       XerWriter out) throws EncoderException, IOException {
		ISO8601String value = (ISO8601String) val;
		
		try {
			// Validation runs before any bytes are written, so a rejected value leaves the output
			// untouched.
			if (coder.constraintsEnabled()) {
				validateTime(value);
			}
			
			// Encode the time value
			if (coder.isCanonical()) {
				// Canonical mode re-formats the value instead of writing the stored text.
				String canonical = ISO8601TimeFormat.formatCanonicalISO8601String(value);
				encodeTime(coder, canonical, out);
			} else {
				encodeTime(coder, value.stringValue(), out);
			}
		} catch (BadTimeValueException ex) {
			throw new EncoderException(ExceptionDescriptor._bad_time, null,
					ex.getMessage());
		}
	}

	public void encodeTime(XerCoder coder, String value, XerWriter out) 
			throws EncoderException, IOException {
		// Each character is written as the low 8 bits of its code through the byte cast; the trace
		// shows the string cut to the coder's trace limit.
		int length 		= (int)value.length();
    	int i           = 0;
		if (coder.tracingEnabled()) {
            int numBytesToDisplay = coder.getTraceLimit();
            coder.trace(new XerTraceContents(Debug.debugChars(value, 0, length, numBytesToDisplay)));
		}
    	for (i = 0; i < length; i++) {
    		out.write((byte) value.charAt(i));
    	}
	
	}
	
	/********************** Decoding methods *************************************/

	public AbstractData decode(XerCoder coder, AbstractData val, TypeInfo typeInfo, 
			XerReader in) throws DecoderException, IOException
	{
		ISO8601String value = (ISO8601String) val; 
		try {
			// The superclass fills the same object that value refers to, so the validation below
			// sees the newly decoded text.
			super.decode(coder, val, typeInfo, in);
			if (coder.constraintsEnabled()) {
				validateTime(value);
			}
		} catch (BadTimeValueException e) {
			/* convert BadTimeValueException to DecoderException */
			throw new DecoderException(ExceptionDescriptor._bad_time, null, e.getMessage());
		}
        return value;
	}
	
	/******************* Validation Methods ********************************/
	
	boolean validateTime(ISO8601String value) throws BadTimeValueException {
		String str = value.stringValue();
		/* verify ISO8601String value */
		if (str.startsWith("R0")){
			throw new BadTimeValueException("The number identifying the recurrence " +
					"digits after 'R' must be 1, 2, 3, etc or empty in the "+
					"time value " + str);
		}
		GenericISO8601Value gvalue;
		try {
			// Parse failures become BadTimeValueException, so callers deal with a single exception
			// type.
			gvalue = new GenericISO8601Value(str);
		} catch (BadTimeFormatException e) {
			throw new BadTimeValueException(e.toString());
		}
		TimeSettings asn1Time = gvalue.getTimeSettings();
		/* verify interval */
		if (asn1Time.isBasicInterval() || asn1Time.isBasicRecurrentInterval()) {
			ISO8601TimeInterface v1 = gvalue.getTime1();
			ISO8601TimeInterface v2 = gvalue.getTime2();
			// For start-end intervals both endpoints must share instant settings and both are
			// range checked; for start-duration only the start, and for duration-end only the end.
			if (asn1Time.isIntervalTypeStartEnd()) {
				if (!v1.getTimeSettings().compareInstantSetting(v2.getTimeSettings())) {
					throw new BadTimeValueException("the start and end points of "+
								"the interval value shall have the same time properties");
				}
				validateDateTime(v1, v1.getTimeSettings());
				validateDateTime(v2, v2.getTimeSettings());
			} else if (asn1Time.isIntervalTypeStartDuration()) {
				validateDateTime(v1,v1.getTimeSettings());
			} else if (asn1Time.isIntervalTypeDurationEnd()) {
				validateDateTime(v2,v2.getTimeSettings());
			}
		} else {
			/* it is not interval */
			ISO8601TimeInterface v1 = gvalue.getTime1();
			// A non-interval value is checked against the settings of the whole value rather than
			// those of time1.
			validateDateTime(v1, asn1Time);
		}
		return true;
	}
	
	boolean validateDateTime(ISO8601TimeInterface v, TimeSettings s) throws BadTimeValueException {
		// A date-time needs a date form that names a day (year-week-day, year-month-day or
		// year-day) before both date and time components are checked.
		if (s.isBasicDateTime()) {
			if (!s.isDateYearWeekDay() && !s.isDateYearMonthDay() &&
					!s.isDateYearDay()) {
				throw new BadTimeValueException("A time of day component shall "+
						"be absent because a day is not specified in the "+
						"date component in the time value");
			}
			validateDate(v);
			validateTimeValue(v);
		} else if (s.isBasicDate()) {
			validateDate(v);
		} else if (s.isBasicTime()){
			validateTimeValue(v);
		}
		return true;
	}
	
	/* validation of time value(date component and time component) */
	boolean validateDate(ISO8601TimeInterface v) throws BadTimeValueException {
		// Largest day of each month, with February at 29, so the day-of-month test does not depend
		// on the year.
		final int dinm[] = {31,29,31,30,31,30,31,31,30,31,30,31};
		
		// Index 2 of get() is the month; the inline comments give the index of each component read
		// below.
		int moy = v.get(2); // month
		if (moy != UNDEFINED && (moy < 1 || moy > 12)) {
		    throw new BadTimeValueException("The month component shall be between 1 and 12");
		}
		int woy = v.get(3); // week
		if (woy != UNDEFINED && (woy < 1 || woy > 53)) {
		    throw new BadTimeValueException("The week component shall be between 1 and 53");
		}
		int doy = v.get(5); // day of year
		if (doy != UNDEFINED && (doy < 1 || doy > 366)) {
		    throw new BadTimeValueException("The day of year component shall be between 1 and 366");
		}
		int dow = v.get(6); // day of week
		if (dow != UNDEFINED && (dow < 1 || dow > 7)) {
		    throw new BadTimeValueException("The day of week component shall be between 1 and 7");
		}
		int dom = v.get(4); // day of month
		// The month picks the upper bound: for month 4 and day 31, dinm[3] is 30, so the value is
		// rejected.
		if (dom != UNDEFINED && (dom < 1 || dom > dinm[moy-1])) {
		    throw new BadTimeValueException("the day of the month " + moy + " shall be between 1 and " + dinm[moy-1]);
		}
		return true;
	}
	
	boolean validateTimeValue(ISO8601TimeInterface v) throws BadTimeValueException {
		int hh = v.get(7); // hour
		// Hour 24 passes here as the end of a day; the checks below then require zero minutes,
		// seconds and fraction, so 24:00:00 passes and 24:00:01 fails.
		if (hh != UNDEFINED && (hh < 0  || hh > 24)) {
		    throw new BadTimeValueException("The hour component of the time value shall be between 00 and 24");
		}
		int mm = v.get(8); // minute
		if (mm != UNDEFINED) {
			if (mm < 0  || mm > 59) {
			    throw new BadTimeValueException("The minute component of the time value "+
			    									" shall be between 00 and 59");
			}
			if (hh == 24 && mm > 0) {
			    throw new BadTimeValueException("The minutes in the value representing the " +
			    			"end of a calendar day shall contain only zeros");
			}
		}
		int ss = v.get(9); // second
		if (ss != UNDEFINED) {
			// Up to 60 seconds is accepted, which leaves room for a leap second.
			if (ss < 0  || ss > 60) {
			    throw new BadTimeValueException("The second component of the time value "+
			    			" shall be between 00 and 60");
			}
			if (hh == 24 && ss > 0) {
			    throw new BadTimeValueException("The seconds in the value representing the end of a"+
			                " calendar day shall contain only zeros");
			}
		}
		int fraction = v.get(11); // decimal fraction
		// An absent fraction reads as UNDEFINED, a negative number, so it never trips this test.
		if (hh == 24 && fraction > 0) {
		   throw new BadTimeValueException("The decimal fraction in the value representing "+
		              "the end of a calendar day shall contain only zeros");
		}
		int of = v.get(12); // offset from UTC
		// Offsets below -900 or above 900 are rejected and reported as outside the -15 to +15 hour
		// range.
		if (of != UNDEFINED && (of < -900)|| (of > 900)) {
		   throw new BadTimeValueException("Time differences from UTC in the range "+
		    					"-15 to +15 hours are only supported");
		}
		return true;
	}

	/**
	 * Shared coder instance returned by getInstance.
	 */
	static XerPrimitive c_primitive = new XerISO8601String();
}
