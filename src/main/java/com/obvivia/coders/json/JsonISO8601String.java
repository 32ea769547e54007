/*
 * Writes an ISO 8601 string value to JSON as a plain string, and reads it back through the
 * JsonString parent. Both directions can check the text against calendar and clock ranges when the
 * coder has constraints enabled. validateTime parses the text into a GenericISO8601Value and
 * chooses which points to check depending on whether it is an interval. It hands each point to
 * validateDateTime, which dispatches to validateDate and validateTimeValue. Any
 * BadTimeValueException from these becomes an EncoderException or DecoderException with the
 * bad-time descriptor and the original message.
 */
package com.obvivia.coders.json;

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

import java.io.IOException;

public class JsonISO8601String extends JsonString {

    protected JsonISO8601String() {
    }

    public @Override
    void encode(JsonCoder coder, AbstractData data, TypeInfo typeInfo, JsonWriter writer) throws EncoderException, IOException {
        // The cast requires an ISO8601String; any other AbstractData fails here with a
        // ClassCastException before anything is written.
        ISO8601String iso8601String = (ISO8601String) data;
        try {
            // Validation runs before the write, so a rejected value leaves the writer untouched.
            if (coder.constraintsEnabled()) {
                validateTime(iso8601String);
            }

            encodeTime(coder, iso8601String.stringValue(), writer);
        } catch (BadTimeValueException e) {
            throw new EncoderException(ExceptionDescriptor._bad_time, null, e.getMessage());
        }
    }

    /**
     * Tracing, when on, reports the length and a preview cut to traceLimit characters; the string
     * itself is then written unchanged either way.
     */
    public void encodeTime(JsonCoder coder, String value, JsonWriter writer) throws EncoderException, IOException {
        int len = value.length();

        if (coder.tracingEnabled()) {
            int limit = coder.traceLimit();
            coder.trace(new JsonTraceContentInfo(String.format("string, length = %d (not encoded)", len)));
            coder.trace(new JsonTraceContents(Debug.debugChars(value, 0, len, limit)));
        }
        writer.writeString(value);
    }
    
  @Override
  public AbstractData decode(JsonCoder coder, AbstractData data, TypeInfo typeInfo, JsonReader reader) throws DecoderException, IOException {
      ISO8601String iso8601String = (ISO8601String) data;
      try {
         // The parent fills the same object that iso8601String refers to, so the checks below see
         // the freshly decoded text and that object is what is returned.
         super.decode(coder, data, typeInfo, reader);

         // do constraint validation
         if(coder.constraintsEnabled()) {
              validateTime(iso8601String);
         }
         return iso8601String;
      } catch (BadTimeValueException e) {
          throw new DecoderException(ExceptionDescriptor._bad_time, null, e.getMessage());
      }
      
  }
    
    /**
     * Returns true or throws; it never returns false, so callers rely on the exception alone.
     */
    boolean validateTime(ISO8601String iso8601TimeString) throws BadTimeValueException {
        String timeString = iso8601TimeString.stringValue();
        
        // A recurrence count of zero is rejected before parsing, so "R0/..." fails here while
        // "R/..." or "R5/..." go on to the parser.
        if (timeString.startsWith("R0"))
            throw new BadTimeValueException("The number identifying the recurrence digits after 'R' must be 1, 2, 3, etc or empty in the time value " + timeString);

        GenericISO8601Value value;
        try {
            value = new GenericISO8601Value(timeString);
        } catch (BadTimeFormatException e) {
            // Format errors are rethrown as value errors so both encode and decode report them
            // with the bad-time descriptor.
            throw new BadTimeValueException(e.toString());
        }

        TimeSettings settings = value.getTimeSettings();
        // For plain or recurring intervals, the form decides which endpoints are checked:
        // start/end checks both, start/duration only the start, duration/end only the end. The
        // duration part is not range-checked. A non-interval value is checked with the top-level
        // settings.
        if (settings.isBasicInterval() || settings.isBasicRecurrentInterval()) {
            ISO8601TimeInterface startTimeInterface = value.getTime1();
            ISO8601TimeInterface endTimeInterface = value.getTime2();                            

            if(settings.isIntervalTypeStartEnd()) {
                TimeSettings castedStartTimeSettings = startTimeInterface.getTimeSettings();
                TimeSettings castedEndTimeSettings = endTimeInterface.getTimeSettings();

                // The endpoints' settings are compared before either point's fields, so two
                // in-range endpoints written in different forms are still rejected.
                if(!castedStartTimeSettings.compareInstantSetting(castedEndTimeSettings)) {
                   throw new BadTimeValueException("the start and end points of the interval value shall have the same time properties");
                }

                validateDateTime(startTimeInterface, startTimeInterface.getTimeSettings());
                validateDateTime(endTimeInterface, endTimeInterface.getTimeSettings());
                
            } else if(settings.isIntervalTypeStartDuration()) {
                validateDateTime(startTimeInterface, startTimeInterface.getTimeSettings());
            } else if(settings.isIntervalTypeDurationEnd()) {
                validateDateTime(endTimeInterface, endTimeInterface.getTimeSettings());
            }           
        } else 
            validateDateTime(value.getTime1(), settings); 
               
        return true;
    }

    boolean validateDateTime(ISO8601TimeInterface timeInterface, TimeSettings settings) throws BadTimeValueException {       
        // A date-time must carry a date that names a day (week and weekday, month and day, or
        // ordinal day), so a date-time with only year and month is rejected. Pure dates and pure
        // times are checked for their own part, and any other kind passes unchecked.
        if(settings.isBasicDateTime()) {
            if(settings.isDateYearWeekDay() || settings.isDateYearMonthDay() || settings.isDateYearDay()) {
                validateDate(timeInterface);
                validateTimeValue(timeInterface);
            } else {
               throw new BadTimeValueException("A time of day component shall be absent because a day is not specified in the date component in the time value");
            }
        } else if(settings.isBasicDate()) {
            validateDate(timeInterface);
        } else if(settings.isBasicTime()) {
            validateTimeValue(timeInterface);
        }

        return true;
    }

    boolean validateDate(ISO8601TimeInterface timeInterface) throws BadTimeValueException {
        // February allows 29 whatever the year, because the year is not looked at here.
        final int[] daysInMonth = {31, 29, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31};

        // Each component equal to UNDEFINED is absent and skips its check.
        int month = timeInterface.get(2);
        if (month != UNDEFINED && (month < 1 || month > 12))
            throw new BadTimeValueException("The month component shall be between 1 and 12");

        int week = timeInterface.get(3);
        if (week != UNDEFINED && (week < 1 || week > 53))
            throw new BadTimeValueException("The week component shall be between 1 and 53");

        int day = timeInterface.get(5);
        if (day != UNDEFINED && (day < 1 || day > 366))
            throw new BadTimeValueException("The day of year component shall be between 1 and 366");

        day = timeInterface.get(6);
        if (day != UNDEFINED && (day < 1 || day > 7))
            throw new BadTimeValueException("The day of week component shall be between 1 and 7");

        day = timeInterface.get(4);
        // The limit comes from the table, e.g. month 4 gives daysInMonth[3] = 30, so day 31 fails.
        if (day != UNDEFINED && (day < 1 || day > daysInMonth[month - 1]))
            throw new BadTimeValueException("the day of the month " + month + " shall be between 1 and " + daysInMonth[month - 1]);

        return true;
    }

    boolean validateTimeValue(ISO8601TimeInterface timeInterface) throws BadTimeValueException {
        // Hour 24 is accepted only as end of day: any later minute, second or fraction above zero
        // is rejected, so 24:00:00 passes and 24:00:01 fails.
        int hour = timeInterface.get(7);
        if (hour != UNDEFINED && (hour < 0 || hour > 24))
            throw new BadTimeValueException("The hour component of the time value shall be between 00 and 24");

        int minute = timeInterface.get(8);
        if (minute != UNDEFINED) {
            if (minute < 0 || minute > 59)
                throw new BadTimeValueException("The minute component of the time value  shall be between 00 and 59");

            if (hour == 24 && minute > 0)
                throw new BadTimeValueException("The minutes in the value representing the end of a calendar day shall contain only zeros");
        }

        int second = timeInterface.get(9);
        if (second != UNDEFINED) {
            // Up to 60 is allowed so that a leap second passes.
            if (second < 0 || second > 60)
                throw new BadTimeValueException("The second component of the time value  shall be between 00 and 60");

            if (hour == 24 && second > 0)
                throw new BadTimeValueException("The seconds in the value representing the end of a calendar day shall contain only zeros");
        }

        int fraction = timeInterface.get(11);
        // An absent fraction is UNDEFINED, that is Integer.MIN_VALUE, which is never above zero,
        // so this check only fires for a present non-zero fraction.
        if (hour == 24 && fraction > 0)
            throw new BadTimeValueException("The decimal fraction in the value representing the end of a calendar day shall contain only zeros");

        // UTC offset in minutes
        int offsetMinutes = timeInterface.get(12);
        // The offset is in minutes, so ±900 is ±15 hours; e.g. +930 (15:30) fails.
        if (offsetMinutes != UNDEFINED && offsetMinutes < -900 || offsetMinutes > 900)
            throw new BadTimeValueException("Time differences from UTC in the range -15 to +15 hours are only supported");

        return true;
    }

    /**
     * Marker for an absent component, the value the get calls return when a field is missing.
     */
    public static final int UNDEFINED = Integer.MIN_VALUE;

        /**
         * Shared instance; the class keeps no per-call state, so one object serves every value.
         */
        static JsonPrimitive c_primitive = new JsonISO8601String();

}
