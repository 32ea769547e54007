/*
 * Encodes and decodes ISO 8601 time strings as BER primitive contents, with optional value checks.
 * On encode, the value is validated when the coder has constraints enabled, then formatted to text
 * and written one byte per character. On decode, the characters are read and stored into the
 * passed value, and only then validated. Validation parses the string into a GenericISO8601Value
 * and checks each date-time endpoint that is present, down to the ranges of the date and
 * time-of-day components. Range failures surface as bad-time coder exceptions, and unparseable
 * decoded text surfaces as invalid-encoding exceptions.
 */
package com.obvivia.coders.ber;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.GenericISO8601Value;
import com.obvivia.asn1.ISO8601String;
import com.obvivia.asn1.ISO8601TimeInterface;
import com.obvivia.coders.DecoderException;
import com.obvivia.coders.EncoderException;
import com.obvivia.metadata.TimeSettings;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.util.BadTimeFormatException;
import com.obvivia.util.BadTimeValueException;
import com.obvivia.util.ExceptionDescriptor;
import com.obvivia.util.ISO8601TimeFormat;

import java.io.IOException;
import java.io.OutputStream;

public class BerISO8601String extends BerPrimitive {

    /**
     * Shared instance of this coder, which keeps no state of its own.
     */
    static BerISO8601String c_primitive = new BerISO8601String();

    /**
     * As an int this equals Integer.MIN_VALUE, the same value that the component checks below
     * treat as an absent field.
     */
    public static final int UNDEFINED = 0x80000000;

    public BerISO8601String() {
    }

    public long encode(BerCoder t, AbstractData dat, TypeInfo info,
            OutputStream os) throws EncoderException, IOException {
        long length = 0;
        ISO8601String its = (ISO8601String) dat;

        try {
            // object value constraints validation
            if (t.constraintsEnabled()) {
                validateTime(its);
            }

            // Formatting runs even when validation is skipped, so a value can still fail here with
            // BadTimeValueException.
            String value = formatTime(its);
            length += encodeTime(t, value, os);
        } catch (BadTimeValueException bte) {
            // The time exception is rewrapped so that callers only deal with EncoderException.
            throw new EncoderException(ExceptionDescriptor._bad_time, null,
                    bte.getMessage());
        }
        return length;
    }

    /**
     * Each char is written as its low 8 bits only. The returned count includes any length octets,
     * so "2020" with a one-octet length returns 1 + 4 = 5.
     */
    protected long encodeTime(BerCoder t, String value, OutputStream os)
            throws EncoderException, IOException {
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

            // In definite-length mode this method writes no length octets and emits the characters
            // last to first, so "AB" goes out as 'B' then 'A'.
            for (int i = len - 1; i >= 0; i--) {
                os.write((byte) value.charAt(i));
                length++;
            }
        }
        return length;
    }

    public AbstractData decode(BerCoder t, AbstractData dat, TypeInfo info,
            DecoderInputStream is) throws DecoderException, IOException {
        ISO8601String its = (ISO8601String) dat;
        try {
            String value = t.decodeChars(is, true);
            // The text is stored before validation runs, so the passed object keeps the new value
            // even if the check below then throws.
            its = parseTime(value, its);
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

    boolean validateTime(ISO8601String itsValue) throws BadTimeValueException
    {
        // For example "R0/..." is rejected here, while "R/..." and "R5/..." pass this check.
        String value = itsValue.stringValue();
        // a recurrence count after the 'R' prefix must not start with zero
        if (value.startsWith("R0"))
        {
            throw new BadTimeValueException("The number identifying the recurrence digits after 'R' must be 1, 2, 3, etc or empty in the time value "+value);
        }
        GenericISO8601Value giv = null;
        try
        {
            // A parse failure is reported as a bad time value, so during decode malformed text
            // caught here maps to _bad_time rather than _inval_enc.
            giv = new GenericISO8601Value(value);
        }
        catch(BadTimeFormatException e)
        {
            throw new BadTimeValueException(e.toString());
        }
        TimeSettings ts = giv.getTimeSettings();
        // Intervals carry two parts, and which of them is a date or time depends on the interval
        // type; a duration part is never range-checked.
        if (ts.isBasicInterval() || ts.isBasicRecurrentInterval())
        {
            ISO8601TimeInterface start = giv.getTime1();
            ISO8601TimeInterface end   = giv.getTime2();
            if (ts.isIntervalTypeStartEnd())
            {
                //check to make sure start and end points have the same time properties
                if (! start.getTimeSettings().compareInstantSetting(end.getTimeSettings()))
                {
                    throw new BadTimeValueException("the start and end points of the interval value shall have"    
                        +" the same time properties");
                }
                validateDateTime( start, start.getTimeSettings());
                validateDateTime( end, end.getTimeSettings());
            }
            else if (ts.isIntervalTypeStartDuration())
            {
                validateDateTime( start, start.getTimeSettings());
            }
            else if (ts.isIntervalTypeDurationEnd())
            {
                validateDateTime( end, end.getTimeSettings());
            }
        }
        else
        {
            // A value that is not an interval is checked as a single point, using the settings of
            // the whole value.
            validateDateTime( giv.getTime1(), giv.getTimeSettings());
        }
        return true;
    }
    
    /**
     * Chooses date checks, time checks or both from what the settings say the value contains; a
     * value with none of these kinds passes unchecked.
     */
    boolean validateDateTime( ISO8601TimeInterface time, TimeSettings ts) throws BadTimeValueException
    {
        if (ts.isBasicDateTime())
        {
            // a time of day is only allowed when the date specifies a day
            if (!ts.isDateYearWeekDay() && !ts.isDateYearMonthDay() && !ts.isDateYearDay())
            {
                throw new BadTimeValueException("A time of day component shall be absent because "+
                    "a day is not specified in the date component in the time value");
            }
            validateDate(time);      // validates month, week, day of year, day of week, day of month
            validateTimeValue(time);  // validates hour, min, sec, secFract, and timezone
        }
        else if (ts.isBasicDate())
        {
            validateDate(time);
        }
        else if (ts.isBasicTime())
        {
            validateTimeValue(time);
        }
        return true;
    }

    /**
     * Components are read by index through get(), and Integer.MIN_VALUE marks an absent field,
     * which skips its check. The month is kept in dom to index the days-per-month table, where
     * February always allows 29 days: month 2 with day 29 passes and day 30 fails, whatever the
     * year.
     */
    boolean validateDate(ISO8601TimeInterface time) throws BadTimeValueException
    {
        int dom = 0;
        int fields[] = {31,29,31,30,31,30,31,31,30,31,30,31};
        int component = time.get(2); // month
        if (component != Integer.MIN_VALUE && (component < 1 || component > 12))
        {
            throw new BadTimeValueException("The month component shall be between 1 and 12");
        }
        dom = component;
        component = time.get(3); // week
        if (component != Integer.MIN_VALUE && (component < 1 || component > 53))
        {
            throw new BadTimeValueException("The week component shall be between 1 and 53");
        }
        component = time.get(5); // day of year
        if (component != Integer.MIN_VALUE && (component < 1 || component > 366))
        {
            throw new BadTimeValueException("The day of year component shall be between 1 and 366");
        }
        component = time.get(6); // day of week
        if (component != Integer.MIN_VALUE && (component < 1 ||component > 7))
        {
            throw new BadTimeValueException("The day of week component shall be between 1 and 7");
        }
        component = time.get(4); // day of month
        if (component != Integer.MIN_VALUE && (component < 1 || component > fields[dom-1]))
        {
            throw new BadTimeValueException("the day of the month "+dom+" shall be between 1 and "+fields[dom-1]);
        }
        return true;
    }
    /**
     * Hour 24 is accepted only as the end of a day: any later minute, second or fraction must be
     * zero, so 24:00:00 passes and 24:00:01 fails. Seconds may reach 60 to allow a leap second.
     */
    boolean validateTimeValue(ISO8601TimeInterface time) throws BadTimeValueException
    {
        int hour = 0;
        int component = time.get(7); // hour
        if (component != Integer.MIN_VALUE && (component < 0 || component > 24))
        {
            throw new BadTimeValueException("The hour component of the time value shall be between 00 and 24");
        }
        hour = component;
        component = time.get(8); // minute
        if (component != Integer.MIN_VALUE)
        {
            if((component<0 || component>59))
            {
                throw new BadTimeValueException("The minute component of the time value "
                                               +" shall be between 00 and 59");
            }
            //check to make sure there are only zeros after midnight
            if (hour == 24 && component > 0)
            {
                throw new BadTimeValueException("The minutes in the value representing "
                                    + "the end of a calendar day shall contain only zeros");
            }
        }
        component = time.get(9); // second
        if (component != Integer.MIN_VALUE)
        {
            if((component<0 || component>60))
            {
                throw new BadTimeValueException("The second component of the time value "
                                                +" shall be between 00 and 60");
            }
            //check to make sure there are only zeros after midnight
            if (hour == 24 && component > 0)
            {
                throw new BadTimeValueException("The seconds in the value representing "
                              + "the end of a calendar day shall contain only zeros");
            }
        }
        component = time.get(11); // decimal fraction
        // An absent fraction is Integer.MIN_VALUE, which is negative, so it never trips this
        // check.
        if (hour == 24 && component > 0)
        {
            throw new BadTimeValueException("The decimal fraction in the value representing "
                              + "the end of a calendar day shall contain only zeros");
        }
        // Outside -900 to 900 the offset is rejected; an absent offset, Integer.MIN_VALUE, fails
        // both comparisons and passes.
        component = time.get(12); // difference from UTC
        // if the time value did not use time zone values
        // the field is Integer.MIN_VALUE
        if (component != Integer.MIN_VALUE && component < -900 || component > 900)
        {
            throw new BadTimeValueException("Time differences from UTC in the range -15 to +15 hours are only supported");
        }
        return true;
    }

    String formatTime(ISO8601String against) throws BadTimeValueException {
        return ISO8601TimeFormat.formatISO8601String(against);
    }

    /**
     * Mutates and returns the caller's object, so decode hands back the same instance it was
     * given.
     */
    ISO8601String parseTime(String value, ISO8601String against) throws BadTimeFormatException {

        against.setValue(value);
        return against;
    }

}
