/*
 * Writes and reads the ASN.1 DATE, TIME-OF-DAY, DATE-TIME and DURATION types as JSON strings. On
 * decode, the universal tag of the value's builtin type chooses the parser that fills the value in
 * place. On encode, ISO8601TimeFormat formats the value and encodeTime writes it. With constraints
 * enabled, validateTime range-checks year through second on both paths and skips DURATION. Parse
 * failures surface as invalid-encoding errors and range failures as bad-time errors.
 */
package com.obvivia.coders.json;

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

public class JsonISO8601Time extends JsonPrimitive {

    /**
     * Tracing shows the length and a preview cut to traceLimit before the unchanged string is
     * written.
     */
    final void encodeTime(JsonCoder coder, String value, JsonWriter writer) throws IOException {
        int len = value.length();

        if (coder.tracingEnabled()) {
            int limit = coder.traceLimit();
            coder.trace(new JsonTraceContentInfo(String.format("string, length = %d (not encoded)", len)));
            coder.trace(new JsonTraceContents(Debug.debugChars(value, 0, len, limit)));
        }
        writer.writeString(value);
    }

    /**
     * When the value has no builtin type info, typeTag stays 0, which is not 34, so all range
     * checks run.
     */
    final boolean validateTime(AbstractISO8601Time iso8601Time) throws BadTimeValueException {
        TypeInfo typeInfo = null;
        short typeTag = 0;
        typeInfo = (iso8601Time == null) ? null : iso8601Time.getBuiltinTypeInfo();

        if (typeInfo != null)
            typeTag = typeInfo.getTags().getTag(0);

        // tag 34 is DURATION, which has no calendar ranges to check
        if (typeTag != 34) {
            int component = iso8601Time.get(1);
            if (component != Integer.MIN_VALUE) {
                // The year must fall in 1582..9999, e.g. 1500 or 10000 is rejected.
                if (component < 1582 || component > 9999)
                    throw new BadTimeValueException("The year component of the time value shall be between 1582 and 9999");
            }

            component = iso8601Time.get(2);
            if (component != Integer.MIN_VALUE) {
                if (component < 1 || component > 12)
                    throw new BadTimeValueException("The month component of the time value shall be between 01 and 12");
            }

            component = iso8601Time.get(4);
            if (component != Integer.MIN_VALUE) {
                // The day is checked only against 31 here, not against the length of its month.
                if (component < 1 || component > 31)
                    throw new BadTimeValueException("The day component of the time value shall be between 01 and 31");
            }

            component = iso8601Time.get(7);
            if (component != Integer.MIN_VALUE) {
                if (component < 0 || component > 24)
                    throw new BadTimeValueException("The hour component of the time value shall be between 00 and 24");
            }

            component = iso8601Time.get(8);
            if (component != Integer.MIN_VALUE) {
                if (component < 0 || component > 59)
                    throw new BadTimeValueException("The minute component of the time value shall be between 00 and 59");
            }

            component = iso8601Time.get(9);
            if (component != Integer.MIN_VALUE) {
                if (component < 0 || component > 60)
                    throw new BadTimeValueException("The second component of the time value shall be between 00 and 60");
            }
        }
        return true;
    }

    @Override
    protected AbstractData decode(JsonCoder coder, AbstractData value, TypeInfo typeInfo, JsonReader reader)
            throws DecoderException, IOException {

        AbstractISO8601Time iso8601Time = (AbstractISO8601Time) value;
        try {
            String timeString;

            // decodeString yields the text of the next JSON string token.
            timeString = coder.decodeString(reader);

            // Parsing runs before tracing, so a malformed string throws BadTimeFormatException,
            // maps to the invalid-encoding error and is never traced.
            parseTime(timeString, iso8601Time);

            if (coder.tracingEnabled()) {
                int limit = coder.traceLimit();
                coder.trace(new JsonTraceContentInfo(String.format("string, length = %d (not encoded)", timeString.length())));
                coder.trace(new JsonTraceContents(Debug.debugChars(timeString, 0, timeString.length(), limit)));
            }

            if (coder.constraintsEnabled()) {
                validateTime(iso8601Time);
            }
            return iso8601Time;
        } catch (BadTimeValueException e) {
            throw new DecoderException(ExceptionDescriptor._bad_time, null, e.getMessage());
        } catch (BadTimeFormatException e) {
            throw new DecoderException(ExceptionDescriptor._inval_enc, null, e.getMessage());
        }

    }

    /**
     * The tag is 0 when iso8601Time is null or has no type info, which falls to the default branch
     * and a tag mismatch.
     */
    protected ISO8601TimeInterface parseTime(String timeString, AbstractISO8601Time iso8601Time) throws BadTimeFormatException, DecoderException {
        TypeInfo typeInfo = null;
        short typeTag = 0;

        typeInfo = (iso8601Time == null) ? null : iso8601Time.getBuiltinTypeInfo();
        if (typeInfo != null)
            typeTag = typeInfo.getTags().getTag(0);

        // universal tags: 31 DATE, 32 TIME-OF-DAY, 33 DATE-TIME, 34 DURATION
        switch (typeTag) {
            case 31:
                return ISO8601TimeFormat.parseISO8601Date(timeString, iso8601Time, false);

            case 32:
                return ISO8601TimeFormat.parseISO8601TimeOfDay(timeString, iso8601Time, false);

            case 33:
                return ISO8601TimeFormat.parseISO8601DateTime(timeString, iso8601Time, false);

            case 34:
                return ISO8601TimeFormat.parseISO8601Duration(timeString, iso8601Time, false);

            default: {
                // A builtin type outside tags 31..34 cannot be parsed as a time, so decoding stops
                // with a tag mismatch that carries the string.
                throw new DecoderException(ExceptionDescriptor._tag_mismatch, timeString);
            }
        }
    }

    final String formatTime(AbstractISO8601Time iso8601Time) throws BadTimeValueException {
        return ISO8601TimeFormat.formatAbstractISO8601Time(iso8601Time, false);
    }

    @Override
    public void encode(JsonCoder coder, AbstractData data, TypeInfo typeInfo, JsonWriter writer) throws EncoderException, IOException {

        AbstractISO8601Time iso8601Time = (AbstractISO8601Time) data;
        try {
            if (coder.constraintsEnabled()) {
                validateTime(iso8601Time);
            }
            // The value is formatted only after validation passes; a formatting failure also
            // surfaces as the bad-time error.
            encodeTime(coder, formatTime(iso8601Time), writer);
        } catch (BadTimeValueException e) {
            throw new EncoderException(ExceptionDescriptor._bad_time, null, e.getMessage());
        }
    }

    protected JsonISO8601Time() {
    }

    static JsonPrimitive c_primitive = new JsonISO8601Time();
}
