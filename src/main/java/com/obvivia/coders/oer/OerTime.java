package com.obvivia.coders.oer;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.AbstractTime;
import com.obvivia.coders.Debug;
import com.obvivia.coders.DecoderException;
import com.obvivia.coders.EncoderException;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.util.BadTimeFormatException;
import com.obvivia.util.BadTimeValueException;
import com.obvivia.util.ExceptionDescriptor;

import java.io.InputStream;
import java.io.OutputStream;

/** Encodes and decodes OER date-time values. Subtypes provide the
 *  formatting and parsing of the time strings.
 */
abstract class OerTime extends OerPrimitive {
    /** Format the time value as a string.
     *
     * @param time the time value to format, represented as a AbstractTime.
     * @return  the string representation of the time value
     * @throws BadTimeValueException if the time value cannot be formatted.
     */
    abstract String formatTime (AbstractTime time)
        throws BadTimeValueException;

    /** Parse the time string into a time object.
     *
     * @param strTime the time to parse
     * @param time the time object for the result
     * @return the parsed time
     * @throws BadTimeFormatException if the string time is not formatted correctly.
     */
    abstract AbstractTime parseTime (String strTime, AbstractTime time)
        throws BadTimeFormatException;

    /** Encode the time value
     *
     * @param coder the OER coder
     * @param data the time value to encode
     * @param metadata the time metadata object for the type
     * @param out output stream to which the value is written
     * @return the length of the encoding
     */
    @Override
    int encode (OerCoder coder, AbstractData data, TypeInfo metadata,
            OutputStream out)
            throws EncoderException {

        AbstractTime time = (AbstractTime)data;

		try {
            // Range checks run only when constraints are enabled. Otherwise any value formatTime
            // accepts is encoded.
            if (coder.constraintsEnabled()) {
                validateTime(time);
            }
			String val = formatTime(time);
			if (coder.tracingEnabled()) {
				coder.trace(new OerTracePrimitive(val.length(), 0, false, false, true));
				coder.trace(new OerTraceContents(Debug.debugChars(val, 0, val.length(), coder.traceLimit())));
			}
			// A time is always written as a variable-length character string (width -1), so a
			// length determinant is always present.
			return coder.encodeChars(val, -1, out);

		} catch (BadTimeValueException e) {
			// Range errors map to _bad_time. Anything else is wrapped as is.
			throw new EncoderException (ExceptionDescriptor._bad_time,
				null, e.getMessage());
		} catch (Exception e) {
			throw EncoderException.wrapException(e);
		}
    }

    /** Decode the time value.
     *
     * @param coder the OER coder
     * @param in input stream from which the value is read
     * @param data the time object for the result
     * @param metadata the time metadata object for the type
     * @return the decoded time value.
     */
    @Override
	AbstractData decode (OerCoder coder, InputStream in, AbstractData data,
            TypeInfo metadata) throws DecoderException {

        AbstractTime value = (AbstractTime)data;

		try {
			String val;

			val = coder.decodeChars(in, -1);

			if (coder.tracingEnabled()) {
				coder.trace(new OerTracePrimitive(val.length(), 0, false, false, true));
				coder.trace(new OerTraceContents(Debug.debugChars(val, 0, val.length(), coder.traceLimit())));
			}
			// The string is parsed before validation. Format errors map to _inval_enc and
			// out-of-range fields to _bad_time.
			value = parseTime(val, value);

            if (coder.constraintsEnabled()) {
                validateTime(value);
            }
		} catch (BadTimeValueException e) {
		    throw DecoderException.wrapException (new DecoderException
                (ExceptionDescriptor._bad_time, null, e.getMessage()), e);
		} catch (BadTimeFormatException e) {
		    throw DecoderException.wrapException (new DecoderException
                (ExceptionDescriptor._inval_enc, null, e.getMessage()), e);
		} catch (Exception e) {
		    throw DecoderException.wrapException(e);
		}

        return value;
    }
    
    /**
     * Checks month 1 to 12, day 1 to 31 (not checked against the month), hour 0 to 23, and minute
     * and second 0 to 59, so a second of 60 is rejected. It either throws or returns true.
     */
    boolean validateTime(AbstractTime time) throws BadTimeValueException {
        int value = time.getMonth();
        if ((value < 1) || (value > 12)) {
            throw new BadTimeValueException("Month = " + value);
        }

        value = time.getDay();
        if ((value < 1) || (value > 31)) {
            throw new BadTimeValueException("Day = " + value);
        }

        value = time.getHour();
        if ((value < 0) || (value > 23)) {
            throw new BadTimeValueException("Hour = " + value);
        }

        value = time.getMinute();
        if ((value < 0) || (value > 59)) {
            throw new BadTimeValueException("Minute = " + value);
        }

        value = time.getSecond();
        if ((value < 0) || (value > 59)) {
            throw new BadTimeValueException("Second = " + value);
        }
         
        return true;
    }
}
