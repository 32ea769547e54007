/*
 * Encodes and decodes the ASN.1 DATE, TIME-OF-DAY, DATE-TIME and DURATION types as BER character
 * contents, picking the parser from the first tag of the value's built-in type info. Encoding
 * optionally range-checks components, formats the value and writes one byte per character.
 * Decoding reads the characters, parses them by tag, then optionally range-checks the result.
 * Range errors become bad-time exceptions, and malformed text becomes invalid-encoding exceptions.
 */
package com.obvivia.coders.ber;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.AbstractISO8601Time;
import com.obvivia.asn1.ISO8601TimeInterface;
import com.obvivia.coders.DecoderException;
import com.obvivia.coders.EncoderException;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.util.BadTimeFormatException;
import com.obvivia.util.BadTimeValueException;
import com.obvivia.util.ExceptionDescriptor;
import com.obvivia.util.ISO8601TimeFormat;

import java.io.IOException;
import java.io.OutputStream;

public class BerISO8601Time extends BerPrimitive {

    static BerISO8601Time c_primitive = new BerISO8601Time();

    public BerISO8601Time() {
    }

    /**
     * The tag is 0 when no type info is available, and then every check below runs. Fields equal
     * to Integer.MIN_VALUE are absent and skipped. The day is only bounded by 31 whatever the
     * month, so month 02 with day 31 passes here, and hour 24 is accepted without any check on the
     * minutes.
     */
    final boolean validateTime(AbstractISO8601Time at) throws BadTimeValueException {
        
        int tag = 0;
        TypeInfo info = at == null ? null : at.getBuiltinTypeInfo();
        if (info != null) {
            tag = info.getTags().getTag(0);
        }
        // durations (tag 34) are not checked
        if (tag != 34) {
            // The year must lie in 1582..9999, so 1581 fails and 2024 passes.
            int component = at.get(1); // year
            if (component != Integer.MIN_VALUE && (component<1582 || component>9999))
            {
                throw new BadTimeValueException("The year component of the time value shall be between 1582 and 9999");
            }
            component = at.get(2); // month
            if (component != Integer.MIN_VALUE && (component < 1 || component > 12))
            {
                throw new BadTimeValueException("The month component of the time value shall be between 01 and 12");
            }
            component = at.get(4); // day of month
            if (component != Integer.MIN_VALUE && (component < 1 || component > 31))
            {
                throw new BadTimeValueException("The day component of the time value shall be between 01 and 31");
            }
            component = at.get(7); // hour
            if (component != Integer.MIN_VALUE && (component < 0 || component > 24))
            {
                throw new BadTimeValueException("The hour component of the time value shall be between 00 and 24");
            }
            component = at.get(8); // minute
            if (component != Integer.MIN_VALUE && (component<0 || component>59))
            {
                throw new BadTimeValueException("The minute component of the time value "
                                               +" shall be between 00 and 59");
            }
            component = at.get(9); // second
            if (component != Integer.MIN_VALUE && (component<0 || component>60))
            {
                throw new BadTimeValueException("The second component of the time value "
                                                +" shall be between 00 and 60");
            }
        }
        return true;
    }

    final String formatTime(AbstractISO8601Time at) throws BadTimeValueException {
        return ISO8601TimeFormat.formatAbstractISO8601Time(at, true);
    }

    /**
     * Tags 31, 32, 33 and 34 select the date, time-of-day, date-time and duration parsers. Any
     * other tag, including 0 when the value has no type info, ends in a tag-mismatch
     * DecoderException carrying the text.
     */
    protected ISO8601TimeInterface parseTime(String value, AbstractISO8601Time against) 
                                                    throws BadTimeFormatException, DecoderException{
        int tag = 0;
        TypeInfo info = against == null ? null : against.getBuiltinTypeInfo();
        if (info != null) {
            tag = info.getTags().getTag(0);
        }

        switch (tag){
            case 34:
                return ISO8601TimeFormat.parseISO8601Duration(value, against, true);
            case 33:
                return ISO8601TimeFormat.parseISO8601DateTime(value, against, true);
            case 31:
                return ISO8601TimeFormat.parseISO8601Date(value, against, true);
            case 32:
                return ISO8601TimeFormat.parseISO8601TimeOfDay(value, against, true);
        }
        // unknown time type tag
        throw new DecoderException(ExceptionDescriptor._tag_mismatch, value, 
                              BerCoder.formatTag((short)tag));
    }

    public long encode(BerCoder t, AbstractData dat, TypeInfo info,
            OutputStream os) throws EncoderException, IOException {
        long length = 0;
        AbstractISO8601Time its = (AbstractISO8601Time) dat;
        try {
            // object value constraints validation
            if (t.constraintsEnabled())
            {
                validateTime(its);
            }

            String value = formatTime(its);
            length += encodeTime(t, value, info, os);

        } catch (BadTimeValueException bte) {
            throw new EncoderException(ExceptionDescriptor._bad_time, null,
                    bte.getMessage());
        }
        return length;
    }

    /**
     * Returns the bytes written plus any length octets. Outside definite-length mode the length
     * goes first and then the characters in order. In definite-length mode no length is written
     * and the characters go out last to first.
     */
    protected long encodeTime(BerCoder t, String value, TypeInfo info,
            OutputStream os) throws EncoderException, IOException {
        long length = 0;
        int len = value.length();

        if (!t.usingDefiniteLength()) {
            length += t.encodeLength(len, os);

            if (t.tracingEnabled()) {
                BerDebug.debugString(value, t);
            }

            for (int i = 0; i < len; i++) {
                os.write((byte) value.charAt(i));
                length++;
            }
        } else {
            if (t.tracingEnabled()) {
                BerDebug.debugString(value, t);
            }

            for (int i = len - 1; i >= 0; i--) {
                os.write((byte) value.charAt(i));
                length++;
            }
        }
        return length;
    }

    public AbstractData decode(BerCoder t, AbstractData dat, TypeInfo info,
            DecoderInputStream is) throws DecoderException, IOException {
        AbstractISO8601Time its = (AbstractISO8601Time) dat;
        try {
            String value = t.decodeChars(is, true);
            // The parser's result replaces the passed value, and it is this object that is
            // validated and returned.
            its = (AbstractISO8601Time)parseTime(value, its);
            if (t.constraintsEnabled()) {
                validateTime(its);
            }
        } catch (BadTimeValueException bte) {
            throw new DecoderException(ExceptionDescriptor._bad_time, null, bte
                    .getMessage());
        } catch (BadTimeFormatException btfe) {
            throw new DecoderException(ExceptionDescriptor._inval_enc, null,
                    btfe.getMessage());
        }
        return its;
    }

}
