/*
 * Converts ISO 8601 strings of ISO8601String values to and from PER bit streams. The PERTime rows
 * in a type's TimeInfo pick the layout (dates 1–14, times 15–32, date-time 33, intervals 34–43,
 * recurrent intervals 44–53); row 0 selects a mixed form in which the encoder infers the rows from
 * the string's shape and writes them. Encoders cut the string at fixed positions and separators,
 * descend through row switches and sum per-field bit counts; decoders read the fields in the same
 * order into a StringBuffer. PerCoder's interval end point flag and saved time difference carry
 * state from an interval's first end point to its second.
 */
package com.obvivia.coders.per;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.GenericISO8601Value;
import com.obvivia.asn1.ISO8601Duration;
import com.obvivia.asn1.ISO8601String;
import com.obvivia.asn1.ISO8601TimeInterface;
import com.obvivia.coders.DecoderException;
import com.obvivia.coders.EncoderException;
import com.obvivia.metadata.PERTime;
import com.obvivia.metadata.TimeInfo;
import com.obvivia.metadata.TimeSettings;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.util.BadTimeFormatException;
import com.obvivia.util.BadTimeValueException;
import com.obvivia.util.ExceptionDescriptor;
import com.obvivia.util.ISO8601TimeFormat;

/**
 * class representing a PerCoderPrimitive coder
 */
public class PerISO8601String extends PerCoderPrimitive
{

    /**
     * The one instance that getInstance hands out; the class keeps no instance fields, so every
     * encode or decode call carries its state in the PerCoder, the stream and the arguments.
     */
    static PerCoderPrimitive c_primitive = new PerISO8601String(); /* use only this instance	*/
    /**
     * Value representing the undefined component of the time.
     */
    public static final int UNDEFINED = Integer.MIN_VALUE;

    static PerCoderPrimitive getInstance()
    {
        return c_primitive;
    }

    /**
     * Encodes one ISO8601String and returns the number of bits written. The value's text is what
     * gets encoded, and the TypeInfo must be a TimeInfo whose rows decide the layout. Any
     * exception is wrapped as an EncoderException, with BadTimeValueException mapped to the
     * bad-time descriptor so that constraint failures are reported the same way.
     */
    int encode(PerCoder coder, AbstractData o,
               TypeInfo typeInfo,
               OutputBitStream stream) throws EncoderException
    {

        ISO8601String iso8601StringVal = (ISO8601String) o;
        int length = 0;

        try
        {
            // Validation runs before encodeTime, so a value that breaks the date or time
            // constraints fails before any of its bits reach the stream; with constraints
            // disabled, out-of-range fields are still caught by validateComponent during encoding.
            if (coder.constraintsEnabled())
            {
                validateTime(iso8601StringVal);
            }

            String s = iso8601StringVal.stringValue();
            // The cast to TimeInfo throws ClassCastException for other type info; the generic
            // catch below wraps it like any other failure.
            length = encodeTime(coder, s, (TimeInfo) typeInfo, stream);

            if (coder.tracingEnabled())
            {
                // The trace reports the bit length returned by encodeTime, followed by the quoted
                // source text.
                coder.trace(new PerTracePrimitive(length, 0, false, false, false));
                coder.trace(new PerTraceContents("\"" + iso8601StringVal.stringValue() + "\""));
            }
        }
        catch (BadTimeValueException bte)
        {
            // Caught ahead of the generic handler so constraint failures from validateTime keep
            // their message under the bad-time descriptor, with the original exception attached.
            throw EncoderException.wrapException(new EncoderException(ExceptionDescriptor._bad_time, null, bte.getMessage()),
                    bte);
        }
        catch (Exception e)
        {
            throw EncoderException.wrapException(e);
        }

        return length;

    }

    /**
     * Encodes a time value, including the mixed forms.
     *
     * @param coder
     * @param aTime
     * @param timeInfo
     * @param stream
     * @return bit length
     * @throws EncoderException
     */
    public int encodeTime(PerCoder coder, String aTime, TimeInfo timeInfo, OutputBitStream stream) throws EncoderException
    {

        // Configured TimeSettings digits win; PERTime's fractional digits are only a fallback when
        // the settings give none or zero. The digit count tells the fraction encoders where the
        // fraction ends and the time difference starts: with 2 digits, "10.25+01" splits into "25"
        // and "+01".
        TimeSettings timeSettings = timeInfo.getTimeSettings();
        int timeDigits = 0;

        if (timeSettings != null)
        {
            timeDigits = timeSettings.getTimeDigits();
        }

        PERTime perTime = timeInfo.getPERTime();
        int mainRow = 0;
        int dateRow = 0;
        int timeRow = 0;

        if (perTime != null)
        {
            mainRow = perTime.getMainRow();
            dateRow = perTime.getDateRow();
            timeRow = perTime.getTimeRow();
            if (timeDigits == 0)
            {
                timeDigits = perTime.getFractionalDigits();
            }
        }

        // Row 0, which is also what an absent PERTime leaves, selects the mixed form that writes
        // its own row numbers. Every other range is fixed by the type, so no row number is written
        // and the decoder must use the same metadata. For example, main row 33 with date row 7 and
        // time row 21 writes "2020-05-01T10:20:30" as year, month, day, hours, minutes and seconds
        // only.
        if (mainRow == 0)
        {
            return encodeMixed(coder, aTime, stream, timeDigits);
        }
        else if (mainRow <= 14)
        { /* calendar date */
            return encodeDate1_14(coder, aTime, stream, mainRow);
        }
        else if (mainRow <= 32)
        { /* time of day	*/
            return encodeTime15_32(coder, aTime, stream, timeDigits, mainRow);
        }
        else if (mainRow == 33)
        { /* date and time of day	*/
            return encodeDateTime(coder, aTime, stream, timeDigits, dateRow, timeRow);
        }
        else if (mainRow <= 43)
        { /* intervals	*/
            return encodeInterval(coder, aTime, stream, timeDigits, mainRow, dateRow, timeRow);
        }
        else
        { /* recurrent intervals	*/
            // Every row above 43 lands here; encodeRecInterval subtracts 10, so a row beyond 53
            // reaches encodeInterval as something past 43 and is rejected by its default branch.
            return encodeRecInterval(coder, aTime, stream, timeDigits, mainRow, dateRow, timeRow);
        }

    }

    /* 11-1 */

    int encodeDate1_14(PerCoder coder, String s, OutputBitStream stream, int dateRow) throws EncoderException
    {

        // Each row names one textual date layout. Odd rows are the plain four-digit forms and even
        // rows are the signed "any" forms, whose year or century is written as an unconstrained
        // number. Every branch re-parses the whole string and returns its bit count; rows outside
        // 1..14 raise a bad-time EncoderException.
        switch (dateRow)
        {
            case 1:
                return encodeCentury(coder, s, stream);
            case 2:
                return encodeAnyCentury(coder, s, stream);
            case 3:
                return encodeYear(coder, s, stream);
            case 4:
                return encodeAnyYear(coder, s, stream);
            case 5:
                return encodeYearMonth(coder, s, stream);
            case 6:
                return encodeAnyYearMonth(coder, s, stream);
            case 7:
                return encodeDate(coder, s, stream);
            case 8:
                return encodeAnyDate(coder, s, stream);
            case 9:
                return encodeYearDay(coder, s, stream);
            case 10:
                return encodeAnyYearDay(coder, s, stream);
            case 11:
                return encodeYearWeek(coder, s, stream);
            case 12:
                return encodeAnyYearWeek(coder, s, stream);
            case 13:
                return encodeYearWeekDay(coder, s, stream);
            case 14:
                return encodeAnyYearWeekDay(coder, s, stream);
            default:
                throw new EncoderException(ExceptionDescriptor._bad_time, null);
        }

    }

    /* 13-1 */

    int encodeTime15_32(PerCoder coder, String s, OutputBitStream stream, int timeDigits,
                        int timeRow) throws EncoderException
    {

        // Rows 15/16, 18/19 and 21/22 share an encoder because the trailing 'Z' of the UTC row is
        // never written: the decoder restores it from the row number alone. Only the fraction rows
        // that also carry a time difference (26, 29, 32) need timeDigits, to know where the
        // fraction digits stop and the difference begins.
        switch (timeRow)
        {
            case 15:
                return encodeHours(coder, s, stream);
            case 16:
                return encodeHours(coder, s, stream);
            case 17:
                return encodeHoursAndDiff(coder, s, stream);
            case 18:
                return encodeMinutes(coder, s, stream);
            case 19:
                return encodeMinutes(coder, s, stream);
            case 20:
                return encodeMinutesAndDiff(coder, s, stream);
            case 21:
                return encodeTimeOfDay(coder, s, stream);
            case 22:
                return encodeTimeOfDay(coder, s, stream);
            case 23:
                return encodeTimeOfDayAndDiff(coder, s, stream);
            case 24:
                return encodeHoursAndFraction(coder, s, stream);
            case 25:
                return encodeHoursUTCAndFraction(coder, s, stream);
            case 26:
                return encodeHoursAndDiffAndFraction(coder, s, stream, timeDigits);
            case 27:
                return encodeMinutesAndFraction(coder, s, stream);
            case 28:
                return encodeMinutesUTCAndFraction(coder, s, stream);
            case 29:
                return encodeMinutesAndDiffAndFraction(coder, s, stream, timeDigits);
            case 30:
                return encodeTimeOfDayAndFraction(coder, s, stream);
            case 31:
                return encodeTimeOfDayUTCAndFraction(coder, s, stream);
            case 32:
                return encodeTimeOfDayAndDiffAndFraction(coder, s, stream, timeDigits);
            default:
                throw new EncoderException(ExceptionDescriptor._bad_time, null);
        }

    }

    /* 13-2.1, 13-2.2, 13-3.1, 13-3.2 */

    int encodeInterval(PerCoder coder, String s, OutputBitStream stream, int timeDigits,
                       int pointRowFirstOfRowInterval, int dateRow, int timeRow) throws EncoderException
    {

        // Row 37 is a bare duration and the only interval row without a '/' separator. All other
        // rows split at the first '/', so the value must contain one; without it substring throws
        // StringIndexOutOfBoundsException. The two parts are written back to back with no
        // separator bits, and the method returns the sum of their bit counts.
        if (pointRowFirstOfRowInterval == 37)
        { /* row 37 */
            return encodeDurationInterval(coder, s, stream);
        }

        int slashPos = s.indexOf('/');
        switch (pointRowFirstOfRowInterval)
        { /* row 34 - 36, 38 - 43 */
            case 34:
            { /* row 11-2.1 */
                // Both dates are written with the same metadata date row: "2020-01/2020-06" with
                // date row 5 writes year and month twice.
                String date1 = s.substring(0, slashPos); /* first discriminant */
                String date2 = s.substring(slashPos + 1);
                return encodeDate1_14(coder, date1, stream, dateRow) + encodeDate1_14(coder, date2, stream,
                        dateRow);
            }
            case 35:
            { /* row 13-2.1 */
                // Setting the flag to 1 lets encodeTimeDifference record the first end point's
                // difference and switch the flag to 2. The second end point may then omit its own
                // difference and reuse the first one: "10:00+02/12:00" with time row 20 writes +02
                // for both. The flag is cleared once both halves are written.
                coder.setIntervalEndPoint(1); /* it is interval end point */
                String time1 = s.substring(0, slashPos); /* first discriminant */
                String time2 = s.substring(slashPos + 1);
                int length = encodeTime15_32(coder, time1, stream, timeDigits, timeRow) + encodeTime15_32(coder, time2,
                        stream, timeDigits, timeRow);
                coder.setIntervalEndPoint(0);
                return length;
            }
            case 36:
            { /* row 17, 19 - 22, 24 - 33, 35 - 36 */
                // Same end point handling as row 35, applied to date-time end points whose time
                // parts may carry a difference.
                coder.setIntervalEndPoint(1); /* it is interval end point */
                String dateTime1 = s.substring(0, slashPos); /* first discriminant */
                String dateTime2 = s.substring(slashPos + 1);
                int length = encodeDateTime(coder, dateTime1, stream, timeDigits, dateRow, timeRow)
                        + encodeDateTime(coder, dateTime2, stream, timeDigits, dateRow, timeRow);
                coder.setIntervalEndPoint(0);
                return length;
            }
            // Rows 38 to 43 pair one point with a duration. Rows 38–40 put the point first and the
            // duration after the slash, and 41–43 do the reverse; in both, only the point half
            // goes through the date, time or date-time row from metadata. No end point flag is set
            // here, so each time difference must be present in its own text.
            case 38:
            { /* row 11-3.1 */
                String date1 = s.substring(0, slashPos); /* first discriminant */
                return encodeDate1_14(coder, date1, stream, dateRow)
                        +
                        encodeDurationInterval(coder, s.substring(slashPos + 1), stream);
            }
            case 39:
            { /* row 13-3.1 */
                String time1 = s.substring(0, slashPos); /* first discriminant */
                return encodeTime15_32(coder, time1, stream, timeDigits, timeRow) + encodeDurationInterval(coder,
                        s.substring(slashPos + 1), stream);
            }
            case 40:
            { /* row 17, 19 - 22, 24 - 33, 35 - 36 */
                String dateTime1 = s.substring(0, slashPos); /* first discriminant */
                return encodeDateTime(coder, dateTime1, stream, timeDigits, dateRow, timeRow) + encodeDurationInterval(coder,
                        s.substring(slashPos + 1), stream);
            }
            case 41:
            { /* row 11-3.2 */
                String date2 = s.substring(slashPos + 1);
                return encodeDurationInterval(coder, s.substring(0, slashPos), stream) + encodeDate1_14(coder,
                        date2, stream, dateRow);
            }
            case 42:
            { /* row 13-3.2 */
                String time2 = s.substring(slashPos + 1);
                return encodeDurationInterval(coder, s.substring(0, slashPos), stream) + encodeTime15_32(coder, time2,
                        stream, timeDigits, timeRow);
            }
            case 43:
            { /* row 17, 19 - 22, 24 - 33, 35 - 36 */
                String dateTime2 = s.substring(slashPos + 1);
                return encodeDurationInterval(coder, s.substring(0, slashPos), stream) + encodeDateTime(coder, dateTime2,
                        stream, timeDigits, dateRow, timeRow);
            }
            default:
                throw new EncoderException(ExceptionDescriptor._bad_time, null);
        }
    }

    /* 11-2.2 - 11-3.2 recurrent intervals(44 - 53)*/

    int encodeRecInterval(PerCoder coder, String recIntervalString, OutputBitStream stream, int timeDigits,
                          int pointRowFirstOfRowInterval, int dateRow, int timeRow) throws EncoderException
    {
        // Writes the recurrence prefix, then the interval. The value must start with 'R', and the
        // text between it and the first '/' is the count. "R/..." writes a single 0 bit for an
        // unbounded recurrence. "R5/2020/P1Y" writes a 1 bit and 5 as an unconstrained number,
        // then encodes "2020/P1Y" with the row lowered by 10, so row 48 becomes date-then-duration
        // row 38.
        int length = 0;
        int pos;
        String value;

        // Counts the presence bit that either branch below writes.
        length++; /* for one bit - the true value*/

        pos = recIntervalString.indexOf('/');

        try
        {
            if (pos == 1)
            { /* empty - it is infinite recurrence */
                stream.writeBit(false);
            }
            else
            {
                stream.writeBit(true);
                value = recIntervalString.substring(1, pos);
                // A count that is not a plain long makes parseLong throw, which the catch wraps as
                // an EncoderException.
                length += coder.encodeUnconstrainedWholeNumber(Long.parseLong(value), stream);
            }
        }
        catch (Exception e)
        {
            throw EncoderException.wrapException(e);
        }
        // Everything after the first '/' still holds the interval's own separator, which
        // encodeInterval splits again.
        value = recIntervalString.substring(pos + 1);
        length += encodeInterval(coder, value, stream, timeDigits, pointRowFirstOfRowInterval - 10, dateRow, timeRow);

        return length;
    }

    /* 9- mixed 1 - 43, 44 - 53*/

    int encodeMixed(PerCoder coder, String s, OutputBitStream stream, int timeDigits) throws EncoderException
    {
        // Infers the PER row from the string's shape, tested in this order: a leading 'R' means a
        // recurrent interval, any '/' or a leading 'P' an interval or duration, a 'T' after the
        // first character a date-time, and otherwise a date or time chosen by the leading digits.
        // The order matters: "R2/2020-01-01T00/P1D" also holds '/' and 'T' but must be taken as
        // recurrent.
        int length;
        char ch0 = s.charAt(0);

        if (ch0 == 'R')
        {
            return encodeMixedInterval(coder, s, stream, timeDigits, true); /* row 44 - 53	*/
        }
        else if (s.indexOf('/') > 0 || ch0 == 'P')
        {
            return encodeMixedInterval(coder, s, stream, timeDigits, false); /* row 34 - 43	*/
        }
        else if (s.indexOf('T') > 0)
        {             /* row 33	*/
            long n = 33;
            try
            {
                // Row 33 goes out as a number in 1..53 so the decoder's first read of a mixed
                // value can tell it from every other row; the date and time that follow carry
                // their own narrower row numbers.
                length = coder.encodeConstrainedWholeNumber(n, 1L, 53L, stream);  /* time newRow */
            }
            catch (Exception e)
            {
                throw EncoderException.wrapException(e);
            }
            return length + encodeDateTimeType(coder, s, stream, timeDigits);
        }
        else
        {
            // weedsOut counts leading digits, and a leading sign counts as four so signed years go
            // to the date path. Fewer than four digits means the value starts with two-digit
            // hours: "12:30" gives 2 and goes to the time rows, while "2020-05" gives 4 and goes
            // to the date rows. A century such as "20C" also has only 2 digits, which is why the
            // 'C' test is needed.
            int weedsOut = 0;

            if (ch0 == '+' || ch0 == '-')
            { /* a signed value is treated as a date */
                weedsOut = 4;
            }
            else
            {
                int strLen = s.length();

                for (int i = 0; i < strLen; i++)
                {
                    if (Character.isDigit(s.charAt(i)))
                    {
                        weedsOut++;
                    }
                    else
                    {
                        break;
                    }
                }
            }

            if (weedsOut < 4 &&
                    s.indexOf('C') < 0)
            { /* row 13	*/
                // The false flag writes the time row itself in 1..53, since it is the mixed
                // value's only row, and appends the digit count without a presence bit;
                // decodeMixed reads that count back for rows 24 to 32 only.
                return encodeTimeType(coder, s, stream, timeDigits, false);
            }
            else
            {                                /* row 11	*/
                // The false flag lets the date row use the full 1..53 range, the same range
                // decodeMixed reads first.
                return encodeDateType(coder, s, stream, false);
            }
        }
    }

    int encodeMixedInterval(PerCoder coder, String s, OutputBitStream stream, int timeDigits, boolean recurrent) throws
            EncoderException
    {
        // Encodes an interval or recurrent interval in the mixed form. For a recurrent value the
        // row is raised by 10 and the count between 'R' and the first '/' is parsed. recNumber
        // stays -1 for plain intervals, so encodeMixedIntervalHead writes no recurrence bits, and
        // becomes 0 for an empty count. start then points past that first '/'.
        int length;
        int n;
        int incr = 0;
        String recInt = null;
        long recNumber = -1;
        int start = 0;

        if (recurrent)
        {
            incr = 10;
            start = s.indexOf('/');
            // start greater than 1 means digits sit between 'R' and the slash; "R/" gives start 1
            // and a count of 0.
            if (start > 1)
            {
                recInt = s.substring(1, start);
                recNumber = Long.parseLong(recInt);
            }
            else
            {
                recNumber = 0L;
            }
            start++;
        }

        // For "R/2020-01-01/P1M", start is 2, the second slash is found at 12, and the halves are
        // "2020-01-01" and "P1M". The second half is the duration and the first has four leading
        // digits, so the row is 38 + 10 = 48.
        int posSlash = s.indexOf('/', start);
        boolean discriminant1IsPeriod = false;
        boolean discriminant2IsPeriod = false;

        if (posSlash > 0)
        {
            String discriminant1 = s.substring(start,posSlash);
            String discriminant2  = s.substring(posSlash + 1);

            // A duration is recognised only by its 'P': at the start of the first half, or
            // anywhere after index 0 of the whole string for the second half. Within each case, a
            // 'T' after the first character marks a date-time and otherwise isTimeType separates
            // times from dates, giving rows 41–43, 38–40 or 34–36 below.
            if (s.charAt(start) == 'P')
            { /* starts with a duration */
                discriminant1IsPeriod = true;
            }
            else if(s.indexOf('P') > 0)
            {
                discriminant2IsPeriod = true;
            }

            if(discriminant1IsPeriod)
            {
                if (discriminant2.indexOf('T') > 0)
                {           /* row 43	*/
                    // Each branch writes the row head first and then the two halves in text order.
                    // The duration goes through encodeDurationInterval and the point through the
                    // mixed date, time or date-time encoders, which add their own narrower row
                    // numbers.
                    length = encodeMixedIntervalHead(coder, stream,43 + incr, recNumber);

                    return length + encodeDurationInterval(coder, discriminant1, stream) +
                            encodeDateTimeType(coder, discriminant2, stream, timeDigits);
                }
                else if(isTimeType(discriminant2))
                { /* row 42	*/
                    length = encodeMixedIntervalHead(coder, stream,42 + incr, recNumber);

                    return  length +	encodeDurationInterval(coder,  discriminant1, stream) +
                            encodeTimeType(coder, discriminant2, stream, timeDigits, true);

                }
                else
                {			            /* row 41	*/
                    length = encodeMixedIntervalHead(coder, stream, 41+ incr, recNumber);

                    return length + encodeDurationInterval(coder, discriminant1, stream) +
                            encodeDateType(coder, discriminant2, stream, true);
                }
            }
            else if (discriminant2IsPeriod)
            {      /* duration at end	*/
                if (discriminant1.indexOf('T') > 0)
                {           /* row 40	*/
                    length = encodeMixedIntervalHead(coder, stream, 40 + incr, recNumber);
                    return length + encodeDateTimeType(coder, discriminant1, stream, timeDigits) + encodeDurationInterval(coder,
                            discriminant2, stream);
                }
                else if(isTimeType(discriminant1))
                { /* row 39	*/
                    length = encodeMixedIntervalHead(coder, stream, 39+ incr, recNumber);
                    return length + encodeTimeType(coder, discriminant1, stream, timeDigits, true) + encodeDurationInterval(coder,
                            discriminant2, stream);
                }
                else
                {			            /* row 38	*/
                    length = encodeMixedIntervalHead(coder, stream, 38+ incr, recNumber);
                    return length + encodeDateType(coder, discriminant1, stream, true) +
                            encodeDurationInterval(coder, discriminant2, stream);
                }
            }
            else
            {					/* row 34,35,36	*/
                if (discriminant1.indexOf('T') > 0)
                {           /* row 36	*/
                    // As in encodeInterval, the flag marks the first end point so that a second
                    // end point without a time difference reuses the first one's. It is set before
                    // the head is written and cleared after both halves.
                    coder.setIntervalEndPoint(1); /* it is interval end point */
                    length = encodeMixedIntervalHead(coder, stream, 36+ incr, recNumber);  /* mixed newRow	*/

                    length = length +	encodeDateTimeType(coder, discriminant1, stream, timeDigits) +
                            encodeDateTimeType(coder, discriminant2, stream, timeDigits);
                    coder.setIntervalEndPoint(0); /* reset interval end point */
                    return length;
                }
                else if(isTimeType(discriminant1))
                { /* row 35	*/
                    coder.setIntervalEndPoint(1);	   /* it is interval end point */
                    length = encodeMixedIntervalHead(coder, stream, 35+ incr, recNumber);  /* row 13, 24 - 32	*/
                    length = length +	encodeTimeType(coder, discriminant1, stream, timeDigits, true) +
                            encodeTimeType(coder, discriminant2, stream, timeDigits, true);
                    coder.setIntervalEndPoint(0); /* reset interval end point */
                    return length;
                }
                else
                {			            /* row 34	*/
                    length = encodeMixedIntervalHead(coder, stream, 34+ incr, recNumber);  // row 11
                    return length +	encodeDateType(coder, discriminant1, stream, true) +
                            encodeDateType(coder, discriminant2, stream, true);
                }
            }
        }
        else
        {					                        /* row 37	*/
            // Without a second '/', the rest must be a lone duration (row 37, or 47 when
            // recurrent). The recurrent case passes the whole string to encodeRecInterval, which
            // writes the recurrence bit and count itself, so encodeMixedIntervalHead is not used
            // here. Anything not starting with 'P' is a bad-time error.
            if (s.charAt(start) == 'P')
            {  /* start with P	*/
                n = 37+ incr;
                try
                {
                    // These asserts only run with Java assertions enabled; the constrained encoder
                    // receives the same 1..53 bounds either way.
                    assert(n >= 1 && n <= 53);
                    length = coder.encodeConstrainedWholeNumber(n, 1L, 53L, stream);  /* time newRow */
                }
                catch (Exception e)
                {
                    throw EncoderException.wrapException(e);
                }
                if (recurrent)
                {
                    return length + encodeRecInterval(coder, s, stream, timeDigits, n, 0, 0);
                }
                else
                {
                    return length + encodeInterval(coder, s, stream, timeDigits, n, 0, 0);
                }
            }
            else
            {
                throw new EncoderException(ExceptionDescriptor._bad_time, null);
            }
        }

    }

    int encodeMixedIntervalHead(PerCoder coder, OutputBitStream stream, int timerow, long recNumber) throws EncoderException
    {
        // Writes the mixed interval head: the row in 1..53, then for recurrent rows a presence bit
        // and the optional count, in the order decodeMixed reads them back (row, then
        // decodeRecurrence). A recNumber of -1 writes nothing more, 0 writes one 0 bit, and 5
        // writes a 1 bit followed by 5 as an unconstrained number.
        int length = 0;

        try
        { /* encode head of mixed interval	*/
            assert(timerow >= 1 && timerow <= 53);
            length = coder.encodeConstrainedWholeNumber(timerow, 1L, 53L, stream);  /* time row */
            if (recNumber >= 0)
            {
                length++;
                if (recNumber == 0)
                { /* for empty R*/
                    stream.writeBit(false);
                }
                else
                {  /* for R plus number*/
                    stream.writeBit(true);
                    length += coder.encodeUnconstrainedWholeNumber(recNumber, stream);
                }
            }
        }
        catch (Exception e)
        {
            throw EncoderException.wrapException(e);
        }
        return length;
    }

    /* UTC mixed row 33*/

    int encodeDateTimeType(PerCoder coder, String s, OutputBitStream stream, int timeDigits) throws EncoderException
    {
        // Splits at the first 'T' and writes the date and the time with their narrow row forms; a
        // value with no 'T' makes substring throw. decodeDateTimeType reads the two halves in the
        // same order and puts the 'T' back.
        int length = 0;

        int pos = s.indexOf('T');
        String dateStr = s.substring(0, pos);
        length = encodeDateType(coder, dateStr, stream, true);
        String timeStr = s.substring(pos + 1);

        return length + encodeTimeType(coder, timeStr, stream, timeDigits, true);
    }

    /* UTC mixed row 11*/

    int encodeDateType(PerCoder coder, String s, OutputBitStream stream, boolean onlyDateTypeNewRows) throws
            EncoderException
    {
        // Picks the date row from the text and writes it before the date fields. A leading sign,
        // or more than four year digits, selects the even "any" row. The character after the
        // digits decides the rest: end of string gives a year and 'C' a century. After a '-', a
        // following 'W' gives a week form, a later '-' a full date, and 2 or 3 remaining
        // characters a month or a day of the year.
        int length = 0;
        int pos = 0;
        int n = 0;
        boolean sign = false;
        int dateRow = 1;                                 /* century	*/
        int maxAllowedDrow = 53;

        // Date-time and interval end points pass true, narrowing the row to 1..14 to match
        // decodeDateType. The top-level mixed date passes false and uses 1..53 because its row is
        // also the mixed value's main row.
        if (onlyDateTypeNewRows)
        {         /* for row 33	*/
            maxAllowedDrow = 14;
        }

        char ch = s.charAt(0);
        if (ch == '+' || ch == '-')
        {
            pos++;
            sign = true;
        }
        int strLen = s.length();
        while (pos < strLen && Character.isDigit(s.charAt(pos)))
        {
            pos++;
            n++;
        }

        // "12345" has five digits and no sign, so it is still encoded as row 4 with an
        // unconstrained year.
        if (n > 4)
        {
            sign = true;                    /* more than four digits need the "any" form */
        }

        if (pos == strLen)
        { /* year or other */
            if (sign)
            {
                dateRow = 4;                        /* any year */
            }
            else
            {
                dateRow = 3;                                 /* year */
            }
        }
        else
        {
            if (s.charAt(pos) == 'C')
            {  /* C	*/
                if (sign)
                {
                    dateRow = 2;                      /* any century	*/
                }
                else
                {
                    dateRow = 1;                                 /* century	*/
                }
            }
            else if (s.charAt(pos) == '-')
            {
                pos++;
                if (strLen == pos)
                {
                    throw new EncoderException(ExceptionDescriptor._bad_time, null,
                            "Unexpected end of value");
                }
                if (s.charAt(pos) == 'W')
                { /* -W	*/
                    // strLen - pos counts the characters from the 'W': "2020-W05" leaves 3 (row
                    // 11) and "2020-W05-3" leaves 5 (row 13); any other length is rejected.
                    if ((strLen - pos) == 3)
                    { /* W	*/
                        if (sign)
                        {
                            dateRow = 12;                     /* any year week	*/
                        }
                        else
                        {
                            dateRow = 11;                                /* year week	*/
                        }
                    }
                    else if ((strLen - pos) == 5)
                    { /* W   */
                        if (sign)
                        {
                            dateRow = 14;                     /* any year week day*/
                        }
                        else
                        {
                            dateRow = 13;                                /* year week day*/
                        }
                    }
                    else
                    {
                        throw new EncoderException(ExceptionDescriptor._bad_time, null);
                    }
                }
                else
                {                               /* not -W	*/
                    // A second dash after the first means a full date such as "2020-05-01".
                    // Otherwise the length after the dash decides: "2020-05" leaves 2 (row 5) and
                    // "2020-123" leaves 3 (row 9).
                    int restDash = s.indexOf('-', pos);
                    if (restDash > 0)
                    {                   /* date is YYYY-MM-DD  */
                        if (sign)
                        {
                            dateRow = 8;             /* any year month day 	*/
                        }
                        else
                        {
                            dateRow = 7;                        /* year month day 	*/
                        }
                    }
                    else
                    {
                        int diff = strLen - pos;
                        if (diff == 2)
                        {
                            if (sign)
                            {
                                dateRow = 6;     /* any year month*/
                            }
                            else
                            {
                                dateRow = 5;                /* year month*/
                            }
                        }
                        else if (diff == 3)
                        {                 /* date is YYYY-DDD  */
                            if (sign)
                            {
                                dateRow = 10;        /* any year day*/
                            }
                            else
                            {
                                dateRow = 9;                   /* year day*/
                            }
                        }
                        else
                        {
                            throw new EncoderException(ExceptionDescriptor._bad_time, null);
                        }
                    }
                }
            }
        }
        try
        {
            assert(dateRow >= 1 && dateRow <= maxAllowedDrow);
            length = coder.encodeConstrainedWholeNumber(dateRow, 1L, maxAllowedDrow, stream);
        }
        catch (Exception e)
        {
            throw EncoderException.wrapException(e);
        }
        // The row-specific encoder parses the same string again, so the row chosen here and the
        // layout it expects must agree.
        return length + encodeDate1_14(coder, s, stream, dateRow);
    }

    /* UTC mixed row 13*/

    int encodeTimeType(PerCoder coder, String s, OutputBitStream stream, int timeDigits, boolean onlyTimeTypeNewRows) throws
            EncoderException
    {
        // Picks the time row from the text, writes it with the digit count, then encodes the
        // fields. The fraction separator ('.' or ',') and what follows it decide timeType: a sign
        // after index 0 means a difference, a trailing 'Z' means UTC, and anything else a plain
        // fraction. When no digit count is configured it is derived from the text: "10:20:30.25Z"
        // has the dot at 8 and length 12, giving 12 - 8 - 2 = 2 digits.
        int length = 0;
        int timeRow = 15;
        int pos = 0;
        int strLen = s.length();
        char timeType = 'N';  /* type of time: N none, D difference, U UTC, F fraction only */

        int fractionDotPos = s.indexOf('.');
        if (fractionDotPos <= 0)
        {
            fractionDotPos = s.indexOf(',');
        }
        if (fractionDotPos > 0)
        {
            // "10.5+02" has the dot at 2 and the sign at 4, giving 4 - 2 - 1 = 1 fraction digit;
            // the '-' search only runs when no '+' is found after index 0.
            int diffPlusPos = s.indexOf('+');
            if (diffPlusPos <= 0)
            {
                diffPlusPos = s.indexOf('-');
            }
            if (diffPlusPos > 0)
            { /* diference plus	*/
                timeType = 'D';                           /* D for difference*/
                if (timeDigits == 0)
                {
                    timeDigits = diffPlusPos - fractionDotPos - 1;
                }
            }
            else if (s.charAt(strLen - 1) == 'Z')
            { /* UTC	*/
                timeType = 'U';                           /* U for UTC*/
                if (timeDigits == 0)
                {
                    timeDigits = strLen - fractionDotPos - 2;
                }
            }
            else
            {
                /* no UTC plus	*/
                if (coder.getIntervalEndPoint() == 2)
                { /*it is second interval point*/
                    // On the second end point, a fraction without its own difference is still
                    // given a difference row, since encodeTimeDifference will supply the first end
                    // point's saved difference.
                    timeType = 'D'; /* it is like difference */
                }
                else
                {
                    timeType = 'F'; /*Ffor fractional */
                }
                if (timeDigits == 0)
                {
                    timeDigits = strLen - fractionDotPos - 1;
                }
            }
        }

        // The walk below checks fixed offsets, so hours, minutes and seconds must each be two
        // digits: index 2 follows the hours, 5 the minutes and 8 the seconds. The character found
        // there, together with timeType, picks one row between 15 and 32: "10:20Z" gives 19 and
        // "10:20:30+01" gives 23.
        int minPos = 2;

        if (strLen > minPos)
        {         /* we are after hours	*/
            char afterHours = s.charAt(2);
            if (afterHours == ':')
            {
                /* we are after first hours minutes	*/
                minPos = 5;
                if (strLen > minPos)
                { /*	we are after second minute	*/
                    char afterMinutes = s.charAt(5);
                    if (afterMinutes == ':')
                    {         /* it is h:m:ss	*/
                        minPos = 8;
                        if (strLen > minPos)
                        {     /* we are after first ss	*/
                            char afterSeconds = s.charAt(8);
                            if (afterSeconds == 'Z')
                            {			 /* h:m:ss 'Z' UTC 	*/
                                timeRow = 22;
                            }
                            else if (afterSeconds == '+' || afterSeconds == '-')
                            {
                                /* h:m:ss + dddd: */
                                timeRow = 23;
                            }
                            else if (afterSeconds == '.' || afterSeconds == ',')
                            {
                                switch (timeType)
                                {
                                    case 'D':
                                    {         /* have fraction	*/
                                        timeRow = 32;
                                        break;
                                    }
                                    case 'F':
                                    {             /* have fraction	*/
                                        timeRow = 30;
                                        break;
                                    }
                                    case 'U':
                                    {             /* have UTC	*/
                                        timeRow = 31;
                                        break;
                                    }
                                }						   // eo switch
                            }
                        }
                        else
                        { /* h:m:s	*/
                            // A bare hh:mm:ss is row 21, but on the second end point it becomes
                            // row 23 so that the inherited difference is written; the same rule
                            // gives rows 18/20 and 15/17 below.
                            if (coder.getIntervalEndPoint() == 2)
                            { /*it is second interval point	*/
                                timeRow = 23;
                            }
                            else
                            {
                                timeRow = 21;
                            }
                        }
                    }
                    else if (afterMinutes == 'Z')
                    {     /* hh:mmZ, UTC */
                        timeRow = 19;
                    }
                    else if (afterMinutes == '+' || afterMinutes == '-')
                    { /* hh:mm+dddd*/
                        timeRow = 20;
                    }
                    else if (afterMinutes == '.' || afterMinutes == ',')
                    {
                        switch (timeType)
                        {
                            case 'D':
                            {                       /* have fraction	*/
                                timeRow = 29;
                                break;
                            }
                            case 'F':
                            {
                                timeRow = 27;                     /* have fraction	*/
                                break;
                            }
                            case 'U':
                            {
                                timeRow = 28;                     /* have UTC	*/
                                break;
                            }
                        }						   /* eo swith	*/
                    }
                }
                else
                { /* single hh:mm	*/
                    if (coder.getIntervalEndPoint() == 2)
                    { /*it is second interval point	*/
                        timeRow = 20;                             /*+dddd diff no UTC*/
                    }
                    else
                    {
                        timeRow = 18;
                    }
                }
            }
            else if (afterHours == 'Z')
            {            /* it is hh UTC	*/
                timeRow = 16;
            }
            else if (afterHours == '+' || afterHours == '-')
            { /* hh+dddd	*/
                timeRow = 17;
            }
            else if (afterHours == '.' || afterHours == ',')
            {
                switch (timeType)
                {
                    case 'D':
                    { 					   /* have fraction*/
                        timeRow = 26;
                        break;
                    }
                    case 'F':
                    {                       /* have fraction	*/
                        timeRow = 24;
                        break;
                    }
                    case 'U':
                    {                       /* have UTC	*/
                        timeRow = 25;
                        break;
                    }
                }						   // eo switch
            }
        }
        else
        {								/* single hh */
            if (coder.getIntervalEndPoint() == 2)
            { /*it is second interval point	*/
                timeRow = 17;                             /* hh +dddd diff no UTC	*/
            }
        }

        try
        { /* encode time row	*/
            // There are two head layouts. With the flag set (date-time and interval end points), a
            // bit says whether a digit count follows and the row goes out as row - 14 in 1..18,
            // matching decodeTimeType; row 21 is written as 7. Without the flag, the row goes out
            // in 1..53 and the count follows only when it is positive, matching decodeMixed.
            if (onlyTimeTypeNewRows)
            { /* for row < 15 > < 32 >	*/
                length++; /* for one bit - the true value*/
                if (timeDigits > 0)
                { /* number of digits used after fraction dot*/
                    stream.writeBit(true);
                    length += coder.encodeSemiconstrainedWholeNumber(timeDigits, 1L, stream);
                }
                else
                {
                    stream.writeBit(false);
                }
                assert(timeRow >= 15 && timeRow <= 32);
                length += coder.encodeConstrainedWholeNumber(timeRow - 14L, 1L, 18L, stream);  /* time newRow */
            }
            else
            { /* not encode number of digits	*/
                assert(timeRow >= 1 && timeRow <= 53);
                length = coder.encodeConstrainedWholeNumber(timeRow, 1L, 53L, stream);  /* time row */
                if (timeDigits > 0)
                { /* default is empty	*/
                    length += coder.encodeSemiconstrainedWholeNumber(timeDigits, 1L, stream);
                }
            }
        }
        catch (Exception e)
        {
            throw EncoderException.wrapException(e);
        }

        // timeDigits is passed on so the difference-and-fraction encoders can find where the
        // fraction ends.
        return length + encodeTime15_32(coder, s, stream, timeDigits, timeRow);
    }

    /**
     * Writes the first two characters as a century in 0..99, so "20C" becomes 20; the range check
     * runs before anything is written.
     */
    int encodeCentury(PerCoder coder, String s, OutputBitStream stream) throws EncoderException
    {
        int century;
        int length = 0;
        century = Integer.parseInt(s.substring(0, 2));

        try
        {
            validateComponent(century, 0, 99, "century");
            length = coder.encodeConstrainedWholeNumber(century, 0L, 99L, stream);
        }
        catch (Exception e)
        {
            throw EncoderException.wrapException(e);
        }
        return length;
    }

    /**
     * Reads the digits between an optional leading '+' and the 'C'. A leading '-' is left in place
     * so parseLong yields a negative century. The value goes out as an unconstrained number, so
     * any length fits.
     */
    int encodeAnyCentury(PerCoder coder, String s, OutputBitStream stream) throws EncoderException
    {
        int length = 0;
        long century;
        int cIndex = s.indexOf('C');
        int sIndex = 0;
        char ch0 = s.charAt(0);
        if (ch0 == '+')
        {
            sIndex = 1;
        }

        String centString = s.substring(sIndex, cIndex);

        century = Long.parseLong(centString);

        try
        {
            length = coder.encodeUnconstrainedWholeNumber(century, stream);
        }
        catch (Exception e)
        {
            throw EncoderException.wrapException(e);
        }
        return length;
    }

    int encodeYear(PerCoder coder, String s, OutputBitStream stream) throws EncoderException
    {
        int length = 0;
        // Writes a tag in 0..3 and then the year within the tag's window: tag 0 for 2005–2020, tag
        // 1 for 2021–2276, tag 2 for 1749–2004, and tag 3 with an unconstrained number for
        // anything else. For example, 2010 uses tag 0 in a 16-value window and 1500 uses tag 3.
        // decodeYear reads the same tag and windows.
        int year = Integer.parseInt(s);

        try
        {
            if (year > 2004 && year < 2021)
            {
                length = coder.encodeConstrainedWholeNumber(0, 0L, 3L, stream); /* tag */
                length += coder.encodeConstrainedWholeNumber(year, 2005L, 2020L, stream);
            }
            else if (year > 2020 && year < 2277)
            {
                length = coder.encodeConstrainedWholeNumber(1, 0L, 3L, stream); /* tag */
                length += coder.encodeConstrainedWholeNumber(year, 2021L, 2276L, stream);
            }
            else if (year > 1748 && year < 2005)
            {
                length = coder.encodeConstrainedWholeNumber(2, 0L, 3L, stream); /* tag */
                length += coder.encodeConstrainedWholeNumber(year, 1749L, 2004L, stream);
            }
            else
            {
                length = coder.encodeConstrainedWholeNumber(3, 0L, 3L, stream); /* tag */
                length += coder.encodeUnconstrainedWholeNumber(year, stream);
            }
        }
        catch (Exception e)
        {
            throw EncoderException.wrapException(e);
        }
        return length;
    }

    /**
     * Strips only a leading '+', so a leading '-' survives into parseLong; the year, signed and of
     * any length, is written as an unconstrained number.
     */
    int encodeAnyYear(PerCoder coder, String s, OutputBitStream stream) throws EncoderException
    {
        int length = 0;
        long year;
        int sIndex = 0;
        char ch0 = s.charAt(0);
        if (ch0 == '+')
        {
            sIndex = 1;
        }

        String yearString = s.substring(sIndex);

        year = Long.parseLong(yearString);

        try
        {
            length = coder.encodeUnconstrainedWholeNumber(year, stream);
        }
        catch (Exception e)
        {
            throw EncoderException.wrapException(e);
        }

        return length;
    }

    /**
     * Splits at the first '-' and checks the month against 1..12 before writing anything. It then
     * writes the year through encodeYear followed by the month, the order decodeYearMonth reads
     * them.
     */
    int encodeYearMonth(PerCoder coder, String s, OutputBitStream stream) throws EncoderException
    {
        int month;
        int length = 0;
        int dashIndex = s.indexOf('-');
        month = Integer.parseInt(s.substring(dashIndex + 1));
        try
        {
            validateComponent(month, 1, 12, "month");
            /* encode year */
            String yearString = s.substring(0, dashIndex);
            length = encodeYear(coder, yearString, stream);
            length += coder.encodeConstrainedWholeNumber(month, 1L, 12L, stream);
        }
        catch (Exception e)
        {
            throw EncoderException.wrapException(e);
        }
        return length;
    }

    /**
     * The dash search starts at index 1 so a leading '-' sign is not taken for the separator: in
     * "-0500-03" the separator is at 5, the year part is "-0500" and the month is 3.
     */
    int encodeAnyYearMonth(PerCoder coder, String s, OutputBitStream stream) throws EncoderException
    {
        int month;
        int length = 0;
        int dashIndex = s.indexOf('-', 1);
        month = Integer.parseInt(s.substring(dashIndex + 1));
        try
        {
            validateComponent(month, 1, 12, "month");
            /* encode year */
            String yearString = s.substring(0, dashIndex);
            length = encodeAnyYear(coder, yearString, stream);
            length += coder.encodeConstrainedWholeNumber(month, 1L, 12L, stream);
        }
        catch (Exception e)
        {
            throw EncoderException.wrapException(e);
        }
        return length;
    }

    /**
     * Takes the day after the last '-', checks it against 1..31, and writes year and month through
     * encodeYearMonth before the day; whether the day fits its month is left to validateDate.
     */
    int encodeDate(PerCoder coder, String s, OutputBitStream stream) throws EncoderException
    {
        int day = 0;
        int length = 0;
        int dashIndex = s.lastIndexOf('-');
        day = Integer.parseInt(s.substring(dashIndex + 1));

        try
        {
            validateComponent(day, 1, 31, "mday");

            String yearMonthString = s.substring(0, dashIndex);
            length = encodeYearMonth(coder, yearMonthString, stream);
            length += coder.encodeConstrainedWholeNumber(day, 1L, 31L, stream);
        }
        catch (Exception e)
        {
            throw EncoderException.wrapException(e);
        }

        return length;
    }

    /**
     * Same as encodeDate, but the year-month part goes through encodeAnyYearMonth so a signed or
     * long year is accepted.
     */
    int encodeAnyDate(PerCoder coder, String s, OutputBitStream stream) throws EncoderException
    {
        int day = 0;
        int length = 0;
        int dashIndex = s.lastIndexOf('-');
        day = Integer.parseInt(s.substring(dashIndex + 1));
        try
        {
            validateComponent(day, 1, 31, "mday");

            String yearMonthString = s.substring(0, dashIndex);
            length = encodeAnyYearMonth(coder, yearMonthString, stream);
            length += coder.encodeConstrainedWholeNumber(day, 1L, 31L, stream);
        }
        catch (Exception e)
        {
            throw EncoderException.wrapException(e);
        }
        return length;
    }

    /**
     * The day of the year is bounded by 1..366 in both the check and the constrained encoding.
     */
    int encodeYearDay(PerCoder coder, String s, OutputBitStream stream) throws EncoderException
    {
        int length = 0;
        int day = 0;
        int dashIndex = s.indexOf('-');
        day = Integer.parseInt(s.substring(dashIndex + 1));

        try
        {
            validateComponent(day, 1, 366, "day");
            String yearString = s.substring(0, dashIndex);
            length = encodeYear(coder, yearString, stream);

            length += coder.encodeConstrainedWholeNumber(day, 1L, 366L, stream);
        }
        catch (Exception e)
        {
            throw EncoderException.wrapException(e);
        }

        return length;
    }

    /**
     * Searches for the separator from index 1 so a leading '-' on the year stays with the year.
     */
    int encodeAnyYearDay(PerCoder coder, String s, OutputBitStream stream) throws EncoderException
    {
        int length = 0;
        int day = 0;
        int dashIndex = s.indexOf('-', 1);
        day = Integer.parseInt(s.substring(dashIndex + 1));
        try
        {
            validateComponent(day, 1, 366, "day");
            String yearString = s.substring(0, dashIndex);

            length = encodeAnyYear(coder, yearString, stream);

            length += coder.encodeConstrainedWholeNumber(day, 1L, 366L, stream);
        }
        catch (Exception e)
        {
            throw EncoderException.wrapException(e);
        }
        return length;
    }

    /**
     * dashIndex + 2 skips the "-W" pair, so "2020-W05" gives week 5 and year "2020".
     */
    int encodeYearWeek(PerCoder coder, String s, OutputBitStream stream) throws EncoderException
    {
        int length = 0;
        int week = 0;
        int dashIndex = s.indexOf('-');
        week = Integer.parseInt(s.substring(dashIndex + 2));
        try
        {
            validateComponent(week, 1, 53, "week");
            String yearString = s.substring(0, dashIndex);
            length = encodeYear(coder, yearString, stream);
            length += coder.encodeConstrainedWholeNumber(week, 1L, 53L, stream);
        }
        catch (Exception e)
        {
            throw EncoderException.wrapException(e);
        }

        return length;
    }

    /**
     * As encodeYearWeek, with the separator search starting at 1 so a signed year keeps its '-'.
     */
    int encodeAnyYearWeek(PerCoder coder, String s, OutputBitStream stream) throws EncoderException
    {
        int length = 0;
        int week = 0;
        int dashIndex = s.indexOf('-', 1);
        week = Integer.parseInt(s.substring(dashIndex + 2));
        try
        {
            validateComponent(week, 1, 53, "week");
            String yearString = s.substring(0, dashIndex);
            length = encodeAnyYear(coder, yearString, stream);
            length += coder.encodeConstrainedWholeNumber(week, 1L, 53L, stream);
        }
        catch (Exception e)
        {
            throw EncoderException.wrapException(e);
        }
        return length;
    }

    /**
     * The day of the week after the last '-' is checked against 1..7; the part before it, such as
     * "2020-W05" from "2020-W05-3", is written first as a year-week.
     */
    int encodeYearWeekDay(PerCoder coder, String s, OutputBitStream stream) throws EncoderException
    {
        int length = 0;
        int day = 0;
        int dashIndex = s.lastIndexOf('-');
        day = Integer.parseInt(s.substring(dashIndex + 1));
        try
        {
            validateComponent(day, 1, 7, "wday");
            String yearWeekString = s.substring(0, dashIndex);
            length = encodeYearWeek(coder, yearWeekString, stream);
            length += coder.encodeConstrainedWholeNumber(day, 1L, 7L, stream);
        }
        catch (Exception e)
        {
            throw EncoderException.wrapException(e);
        }
        return length;
    }

    /**
     * Same split as encodeYearWeekDay, with the year-week part going through the "any" encoder.
     */
    int encodeAnyYearWeekDay(PerCoder coder, String s, OutputBitStream stream) throws EncoderException
    {
        int length = 0;
        int day = 0;
        int dashIndex = s.lastIndexOf('-');
        day = Integer.parseInt(s.substring(dashIndex + 1));
        try
        {
            validateComponent(day, 1, 7, "wday");
            String yearWeekString = s.substring(0, dashIndex);
            length = encodeAnyYearWeek(coder, yearWeekString, stream);
            length += coder.encodeConstrainedWholeNumber(day, 1L, 7L, stream);
        }
        catch (Exception e)
        {
            throw EncoderException.wrapException(e);
        }

        return length;
    }

    /**
     * Parses only the first two characters, so callers pass the whole time string. The range 0..24
     * admits 24 for the end of a day; validateTimeValue checks that everything after it is zero.
     */
    int encodeHours(PerCoder coder, String s, OutputBitStream stream) throws EncoderException
    {
        int length = 0;
        int hours = Integer.parseInt(s.substring(0, 2));

        try
        {
            validateComponent(hours, 0, 24, "hours");
            length = coder.encodeConstrainedWholeNumber(hours, 0L, 24L, stream);
        }
        catch (Exception e)
        {
            throw EncoderException.wrapException(e);
        }

        return length;
    }

    /* Time difference from UTC is encoded as a bit telling whether minutes are present,
       the sign (0 for '+', 1 for '-'), the hours (0..15) and, if present, the minutes (1..59).
       An absent difference on the second interval end point takes the values of the first one.
    */

    int encodeTimeDifference(PerCoder coder, String s, OutputBitStream stream) throws EncoderException
    {
        int length = 0;
        int minutes = 0;
        int hours;
        int sign;
        int bp;
        // An empty string is accepted only on the second end point (flag 2), where the sign, hours
        // and minutes saved by the first end point are reused. Any first character other than '+'
        // is taken as the '-' sign. "+05:30" writes a 1 bit, sign 0, hours 5 and minutes 30; "-08"
        // writes a 0 bit, sign 1 and hours 8.
        int intervalEndPoint = coder.getIntervalEndPoint();

        if (s.length() == 0)
        {

            if (intervalEndPoint != 2)
            {
                throw new EncoderException(ExceptionDescriptor._bad_time, null,
                        "TimeDifference is absent");
            }
            /* take parameters of time difference from first endpoint	*/
            sign = coder.getSign();
            hours = coder.getHours();
            minutes = coder.getMinutes();

        }
        else
        {

            char ch0 = s.charAt(0);
            if (ch0 == '+')
            {
                sign = 0;
            }
            else
            {
                sign = 1;
            }

            bp = s.indexOf(':');

            if (bp < 0)
            {

                hours = Integer.parseInt(s.substring(1));

            }
            else
            {

                hours = Integer.parseInt(s.substring(1, bp));
                minutes = Integer.parseInt(s.substring(bp + 1));
            }

            // Only the first end point stores its difference; moving the flag to 2 makes the next
            // end point's empty difference read the stored one.
            if (intervalEndPoint == 1)
            {
                coder.setSign(sign);
                coder.setHours(hours);
                coder.setMinutes(minutes);
                coder.setIntervalEndPoint(2);
            }
        }

        try
        {
            // Zero minutes are treated as absent, so "+05:00" is written like "+05" and decodes as
            // "+05".
            if (minutes > 0)
            { /* have minutes */
                stream.writeBit(true);
            }
            else
            { /* no minutes */
                stream.writeBit(false);
            }

            length++; /* for one bit*/
            length += coder.encodeConstrainedWholeNumber(sign, 0L, 1L, stream);
            validateComponent(hours, 0, 15, "diffhours");
            length += coder.encodeConstrainedWholeNumber(hours, 0L, 15L, stream);

            if (minutes > 0)
            {
                validateComponent(minutes, 1, 59, "diffminutes");
                length += coder.encodeConstrainedWholeNumber(minutes, 1L, 59L, stream);
            }
        }
        catch (Exception e)
        {
            throw EncoderException.wrapException(e);
        }

        return length;
    }

    /**
     * Everything after the two hour digits is the difference, so "10+02" passes "+02". "10" passes
     * an empty string, which only the second interval end point accepts.
     */
    int encodeHoursAndDiff(PerCoder coder, String s, OutputBitStream stream) throws EncoderException
    {
        int length = encodeHours(coder, s, stream);
        length += encodeTimeDifference(coder, s.substring(2), stream);
        return length;
    }

    int encodeMinutes(PerCoder coder, String s, OutputBitStream stream) throws EncoderException
    {
        int minutes = 0;
        int length = 0;
        // Minutes sit at fixed positions 3..4 of "hh:mm" and are parsed before the hours are
        // written, so a malformed minute field fails before any bit goes out.
        minutes = Integer.parseInt(s.substring(3, 5));

        length = encodeHours(coder, s, stream);

        try
        {
            validateComponent(minutes, 0, 59, "minutes");
            length += coder.encodeConstrainedWholeNumber(minutes, 0L, 59L, stream);
        }
        catch (Exception e)
        {
            throw EncoderException.wrapException(e);
        }

        return length;
    }

    int encodeMinutesAndDiff(PerCoder coder, String s, OutputBitStream stream) throws EncoderException
    {
        int length = encodeMinutes(coder, s, stream);
        length += encodeTimeDifference(coder, s.substring(5), stream);
        return length;
    }

    /**
     * Seconds come from positions 6..7 and are bounded by 0..60, which leaves room for a leap
     * second; they are written after hours and minutes.
     */
    int encodeTimeOfDay(PerCoder coder, String s, OutputBitStream stream) throws EncoderException
    {
        int seconds;
        int length = 0;

        length = encodeMinutes(coder, s, stream);
        seconds = Integer.parseInt(s.substring(6, 8));

        try
        {
            validateComponent(seconds, 0, 60, "seconds");
            length += coder.encodeConstrainedWholeNumber(seconds, 0L, 60L, stream);
        }
        catch (Exception e)
        {
            throw EncoderException.wrapException(e);
        }

        return length;
    }

    /**
     * The difference starts right after "hh:mm:ss", at index 8.
     */
    int encodeTimeOfDayAndDiff(PerCoder coder, String s, OutputBitStream stream) throws EncoderException
    {
        int length = encodeTimeOfDay(coder, s, stream);
        length += encodeTimeDifference(coder, s.substring(8), stream);
        return length;
    }

    /* encode fractional part	*/

    int encodeFraction(PerCoder coder, String s, OutputBitStream stream) throws EncoderException
    {
        // The digits are parsed as a number, so leading zeros are dropped: "05" becomes 5. The
        // digit count travels separately, in the metadata or the time head, and the decoder pads
        // back to it. Values in 0..999 go out constrained and larger ones through encodeNumber's
        // unconstrained escape.
        int fraction = Integer.parseInt(s);
        return encodeNumber(coder, fraction, 0, 999, stream);
    }

    int encodeHoursAndFraction(PerCoder coder, String s, OutputBitStream stream) throws EncoderException
    {
        int length = encodeHours(coder, s, stream);
        // Position 3 skips "hh" and the separator, leaving the digits up to the end of the string.
        length += encodeFraction(coder, s.substring(3), stream);
        return length;
    }

    int encodeHoursUTCAndFraction(PerCoder coder, String s, OutputBitStream stream) throws EncoderException
    {
        int length = encodeHours(coder, s, stream);
        // The fraction is the text between the separator and the 'Z'; the 'Z' itself is not
        // written.
        int bp = s.indexOf('Z');
        String fractionString = s.substring(3, bp); /* UTC */
        length += encodeFraction(coder, fractionString, stream);
        return length;
    }

    int encodeHoursAndDiffAndFraction(PerCoder coder, String s, OutputBitStream stream, int timeDigits) throws EncoderException
    {
        // The fraction has exactly timeDigits characters after the separator, and the difference
        // starts right after them: with 1 digit, "10.5+02" gives fraction "5" and difference
        // "+02". The configured or derived count must therefore match the text.
        int bp = 3 + timeDigits;
        int length = encodeHours(coder, s, stream);
        length += encodeFraction(coder, s.substring(3, bp), stream);
        length += encodeTimeDifference(coder, s.substring(bp), stream);
        return length;
    }

    int encodeMinutesAndFraction(PerCoder coder, String s, OutputBitStream stream) throws EncoderException
    {
        int length = encodeMinutes(coder, s, stream);
        length += encodeFraction(coder, s.substring(6), stream);  /* HH:MM.fff */
        return length;
    }

    int encodeMinutesUTCAndFraction(PerCoder coder, String s, OutputBitStream stream) throws EncoderException
    {
        // As the hour variant, with the fraction starting at 6 after "hh:mm." and ending before
        // the 'Z'.
        int length = encodeMinutes(coder, s, stream);

        int bp = s.indexOf('Z');
        String fractionString = s.substring(6, bp); /* HH:MM.fff Z	*/
        length += encodeFraction(coder, fractionString, stream);
        return length;
    }

    int encodeMinutesAndDiffAndFraction(PerCoder coder, String s, OutputBitStream stream,
                                        int timeDigits) throws EncoderException
    {
        // Same split as encodeHoursAndDiffAndFraction with the fraction starting at 6:
        // "10:20.25-01" with 2 digits gives "25" and "-01".
        int bp = 6 + timeDigits;
        int length = encodeMinutes(coder, s, stream);
        length += encodeFraction(coder, s.substring(6, bp), stream);
        length += encodeTimeDifference(coder, s.substring(bp), stream);
        return length;
    }

    int encodeTimeOfDayAndFraction(PerCoder coder, String s, OutputBitStream stream) throws EncoderException
    {
        int length = encodeTimeOfDay(coder, s, stream);
        int fractionStartPos = 9;                        /* HH:MM:ss.fff	*/
        length += encodeFraction(coder, s.substring(fractionStartPos), stream);
        return length;
    }

    int encodeTimeOfDayUTCAndFraction(PerCoder coder, String s, OutputBitStream stream) throws EncoderException
    {
        int length = encodeTimeOfDay(coder, s, stream);
        int fractionStartPos = 9;                        /* HH:MM:ss.fff	*/

        int bp = s.indexOf('Z');  /* UTC */
        String fractionString = s.substring(fractionStartPos, bp); /* HH:MM:ss.fff Z	*/
        length += encodeFraction(coder, fractionString, stream);

        return length;
    }

    int encodeTimeOfDayAndDiffAndFraction(PerCoder coder, String s, OutputBitStream stream,
                                          int timeDigits) throws EncoderException
    {
        int fractionStartPos =  9; /* HH:MM:ss.fff	*/
        // The fraction runs from 9 to 9 + timeDigits and the difference follows it:
        // "10:20:30.125+01:30" with 3 digits gives "125" and "+01:30".
        int bp = fractionStartPos + timeDigits;
        int length = encodeTimeOfDay(coder, s, stream);
        length += encodeFraction(coder, s.substring(fractionStartPos, bp), stream);
        length += encodeTimeDifference(coder, s.substring(bp), stream);
        return length;
    }

    /**
     * Used when metadata fixes both rows: the date before the first 'T' and the time after it are
     * written with those rows and no row numbers of their own.
     */
    int encodeDateTime(PerCoder coder, String s, OutputBitStream stream, int timeDigits, int dateRow,
                       int timeRow) throws EncoderException
    {
        int length = 0;
        int pos = s.indexOf('T');
        String dateStr = s.substring(0, pos);

        length += encodeDate1_14(coder, dateStr, stream, dateRow);
        length += encodeTime15_32(coder, s.substring(pos + 1), stream, timeDigits, timeRow);
        return length;
    }

    int encodeDurationInterval(PerCoder coder, String s, OutputBitStream stream) throws EncoderException
    {
        // Encodes a duration as a presence byte followed by each present component. The text is
        // parsed by ISO8601Duration, and parse errors become bad-time EncoderExceptions. The
        // presence bits from high to low are 128 years, 64 months, 32 weeks, 16 days, 8 hours, 4
        // minutes, 2 seconds and 1 fraction.
        int length = 0;
        int byteL = 0;
        ISO8601Duration iso8601DurationVal = null;
        int years = UNDEFINED;
        int months = UNDEFINED;
        int weeks = UNDEFINED;
        int days = UNDEFINED;
        int hours = UNDEFINED;
        int minutes = UNDEFINED;
        int seconds = UNDEFINED;

        try
        {
            iso8601DurationVal = new ISO8601Duration();
            iso8601DurationVal.setValue(s);
        }
        catch (BadTimeFormatException bftfe)
        {
            throw EncoderException.wrapException(new EncoderException(ExceptionDescriptor._bad_time, null,
                    bftfe.getMessage()), bftfe);
        }

        weeks = iso8601DurationVal.getWeeks();
        // A weeks value excludes all other components here: only the week bit, and perhaps the
        // fraction bit, are set.
        if (weeks != UNDEFINED)
        {
            byteL = 32;                   /* building the presence bits for encode */
        }
        else
        {                     /* building the presence bits for encode */

            // Components are examined from seconds upwards so that a zero component can be dropped
            // when a lower one is already present; a zero is kept only if nothing lower was set.
            // For "P0Y1M", months set 64, the zero year is then dropped, and the byte is 0x40.
            // decodeDurationInterval restores the dropped zero because a lower bit is set.
            seconds = iso8601DurationVal.getSeconds();
            if (seconds != UNDEFINED)
            {
                byteL |= 2;
            }

            minutes = iso8601DurationVal.getMinutes();
            if (minutes != UNDEFINED)
            {
                if ((minutes != 0) || (byteL == 0))
                {
                    byteL |= 4;
                }
                else
                {
                    minutes = UNDEFINED;
                }
            }

            hours = iso8601DurationVal.getHours();
            if (hours != UNDEFINED)
            {
                if ((hours != 0) || (byteL == 0))
                {
                    byteL |= 8;
                }
                else
                {
                    hours = UNDEFINED;
                }
            }

            days = iso8601DurationVal.getDays();
            if (days != UNDEFINED)
            {
                if ((days != 0) || (byteL == 0))
                {
                    byteL |= 16;
                }
                else
                {
                    days = UNDEFINED;
                }
            }

            months = iso8601DurationVal.getMonths();
            if (months != UNDEFINED)
            {
                if ((months != 0) || (byteL == 0))
                {
                    byteL |= 64;
                }
                else
                {
                    months = UNDEFINED;
                }
            }

            years = iso8601DurationVal.getYears();
            if (years != UNDEFINED)
            {
                if ((years != 0) || (byteL == 0))
                {
                    byteL |= 128;
                }
                else
                {
                    years = UNDEFINED;
                }
            }
        }

        // The fraction is checked after both branches, so a weeks duration may still carry one.
        ISO8601Duration.Fractional_part fraction = iso8601DurationVal.getFractional_part();
        if (fraction != null)
        {
            byteL |= 1;
        }

        try
        {

            /* ENCODING*/

            if (byteL == 1)
            {
                // A byte with only the fraction bit leaves the fraction without a component, so it
                // is rejected before the byte is written.
                throw new BadTimeFormatException("orphaned fractional part");
            }

            // The presence byte counts as 8 bits. The components follow in the same fixed order as
            // the bits, each as encodeNumber's escape bit plus a value in its range: years 0..31,
            // months 0..15, weeks 0..63, days 0..31, hours 0..31, minutes and seconds 0..63.
            // Larger values use the unconstrained form.
            length = 8; /* bits of the presence byte */
            stream.write(byteL); /* writing the presence byte on the stream */

            if (years != UNDEFINED)
            {
                length += encodeNumber(coder, years, 0, 31, stream);
            }

            if (months != UNDEFINED)
            {
                length += encodeNumber(coder, months, 0, 15, stream);
            }

            if (weeks != UNDEFINED)
            {
                length += encodeNumber(coder, weeks, 0, 63, stream);
            }

            if (days != UNDEFINED)
            {
                length += encodeNumber(coder, days, 0, 31, stream);
            }

            if (hours != UNDEFINED)
            {
                length += encodeNumber(coder, hours, 0, 31, stream);
            }

            if (minutes != UNDEFINED)
            {
                length += encodeNumber(coder, minutes, 0, 63, stream);
            }

            if (seconds != UNDEFINED)
            {
                length += encodeNumber(coder, seconds, 0, 63, stream);
            }

            if (fraction != null)
            {
                // The fraction is written as its digit count in 1..3 and then its value;
                // decodeDurationInterval tests the same compatibility flag for the value's lower
                // bound, so both sides must be configured alike.
                int digits = fraction.getDigits();
                length += encodeNumber(coder, digits, 1, 3, stream);
                /* under this compatibility flag the fraction value range starts at 1 */
                int minval = 0;
                if (coder.getCompatibility(128))
                {
                    minval = 1;
                }
                length += encodeNumber(coder, fraction.getValue(), minval, 999, stream);
            }

        }
        catch (Exception e)
        {
            throw EncoderException.wrapException(e);
        }
        return length;

    }


    AbstractData decode(PerCoder coder, InputBitStream stream,
                        AbstractData value, TypeInfo typeInfo) throws DecoderException
    {

        // Decodes into the supplied ISO8601String and returns it. The bit position is captured
        // only when tracing, to report how many bits the value took. Constraint validation runs
        // after the string is rebuilt, and its BadTimeValueException becomes a bad-time
        // DecoderException; DecoderExceptions from decoding pass through unchanged.
        ISO8601String iso8601StringVal = (ISO8601String) value;
        int bpos = 0;

        try
        {
            if (coder.tracingEnabled())
            {
                bpos = stream.bitsRead();
            }
            iso8601StringVal.setValue(decodeTime(coder, stream, value, typeInfo));

            if (coder.tracingEnabled())
            {
                coder.trace(new PerTracePrimitive(stream.bitsRead() - bpos, 0, false, false, false));
                coder.trace(new PerTraceContents("\"" + iso8601StringVal.stringValue() + "\""));
            }

            if (coder.constraintsEnabled())
            {
                validateTime(iso8601StringVal);
            }

        }
        catch (BadTimeValueException bte)
        {
            throw DecoderException.wrapException(new DecoderException(ExceptionDescriptor._bad_time, null, bte.getMessage()),
                    bte);
        }

        return iso8601StringVal;

    }

    /**
     * Decodes a time value according to the PER time rows of its type information.
     *
     * @param coder the coder
     * @param s the stream
     * @param o the data
     * @param typeInfo type info
     *
     * @return string form
     * @throws DecoderException
     */

    String decodeTime(PerCoder coder, InputBitStream s, AbstractData o, TypeInfo typeInfo) throws DecoderException
    {

        // Mirrors encodeTime with the same row ranges and digit-count precedence, so a value
        // encoded with some TimeInfo must be decoded with the same one. Unlike the encoder, this
        // method rejects rows above 53 with a message.
        StringBuffer sb = new StringBuffer();

        TimeSettings timeSettings = ((TimeInfo) typeInfo).getTimeSettings();
        int timeDigits = 0;

        if (timeSettings != null)
        {
            timeDigits = timeSettings.getTimeDigits();
        }

        PERTime perTime = ((TimeInfo) typeInfo).getPERTime();
        int mainRow = 0;
        int dateRow = 0;
        int timeRow = 0;

        if (perTime != null)
        {
            mainRow = perTime.getMainRow();
            dateRow = perTime.getDateRow();
            timeRow = perTime.getTimeRow();
            if (timeDigits == 0)
            {
                timeDigits = perTime.getFractionalDigits();
            }
        }

        if (mainRow == 0)
        {
            decodeMixed(coder, sb, s);
            return sb.toString();
        }
        else if (mainRow <= 14)
        { /* calendar date */
            decodeDate1_14(coder, sb, s, mainRow);
            return sb.toString();
        }
        else if (mainRow <= 32)
        { /* time of day	*/
            decodeTime15_32(coder, sb, s, timeDigits, mainRow);
            return sb.toString();
        }
        else if (mainRow == 33)
        { /* date and time of day	*/
            decodeDateTime(coder, sb, s, timeDigits, dateRow, timeRow);
            return sb.toString();
        }
        else if (mainRow <= 43)
        { /* intervals	*/
            decodeInterval(coder, sb, s, timeDigits, mainRow, dateRow, timeRow);
            return sb.toString();
        }
        else if (mainRow <= 53)
        { /* recurrent intervals	*/
            // Matches encodeRecInterval: the recurrence bit and optional count come first, then
            // the interval with the row lowered by 10.
            decodeRecurrence(coder, sb, s);
            decodeInterval(coder, sb, s, timeDigits, mainRow - 10, dateRow, timeRow);
            return sb.toString();
        }
        throw new DecoderException(ExceptionDescriptor._bad_time, null, "Unexpected main determining row");
    }

    /* 11-1 */

    void decodeDate1_14(PerCoder coder, StringBuffer sb, InputBitStream s, int dateRow) throws DecoderException
    {

        // Each date decoder appends its text to sb; the calls must run in exactly the order the
        // encoder wrote the fields.
        switch (dateRow)
        {
            case 1:
                decodeCentury(coder, sb, s);
                break;
            case 2:
                decodeAnyCentury(coder, sb, s);
                break;
            case 3:
                decodeYear(coder, sb, s);
                break;
            case 4:
                decodeAnyYear(coder, sb, s);
                break;
            case 5:
                decodeYearMonth(coder, sb, s);
                break;
            case 6:
                decodeAnyYearMonth(coder, sb, s);
                break;
            case 7:
                decodeDate(coder, sb, s);
                break;
            case 8:
                decodeAnyDate(coder, sb, s);
                break;
            case 9:
                decodeYearDay(coder, sb, s);
                break;
            case 10:
                decodeAnyYearDay(coder, sb, s);
                break;
            case 11:
                decodeYearWeek(coder, sb, s);
                break;
            case 12:
                decodeAnyYearWeek(coder, sb, s);
                break;
            case 13:
                decodeYearWeekDay(coder, sb, s);
                break;
            case 14:
                decodeAnyYearWeekDay(coder, sb, s);
                break;
            default:
                throw new DecoderException(ExceptionDescriptor._bad_time, null);
        }
    }

    /* 13-1 */

    void decodeTime15_32(PerCoder coder, StringBuffer sb, InputBitStream s, int timeDigits,
                         int timeRow) throws DecoderException
    {

        // The UTC rows append the 'Z' the encoder never wrote. Fractions are zero-padded to
        // timeDigits, so with 3 digits a decoded 5 reads ".005"; with 0 digits no padding is
        // added. A difference inherited on the second end point was written explicitly, so it
        // reappears in the text: "10:00+02/12:00" decodes as "10:00+02/12:00+02".
        switch (timeRow)
        {
            case 15:
                decodeHours(coder, sb, s);
                break;
            case 16:
                decodeHours(coder, sb, s);
                sb.append('Z');
                break;
            case 17:
                decodeHoursAndDiff(coder, sb, s);
                break;
            case 18:
                decodeMinutes(coder, sb, s);
                break;
            case 19:
                decodeMinutes(coder, sb, s);
                sb.append('Z');
                break;
            case 20:
                decodeMinutesAndDiff(coder, sb, s);
                break;
            case 21:
                decodeTimeOfDay(coder, sb, s);
                break;
            case 22:
                decodeTimeOfDay(coder, sb, s);
                sb.append('Z');
                break;
            case 23:
                decodeTimeOfDayAndDiff(coder, sb, s);
                break;
            case 24:
                decodeHoursAndFraction(coder, sb, s, timeDigits);
                break;
            case 25:
                decodeHoursAndFraction(coder, sb, s, timeDigits);
                sb.append('Z');
                break;
            case 26:
                decodeHoursAndDiffAndFraction(coder, sb, s, timeDigits);
                break;
            case 27:
                decodeMinutesAndFraction(coder, sb, s, timeDigits);
                break;
            case 28:
                decodeMinutesAndFraction(coder, sb, s, timeDigits); /* it is UTC */
                sb.append('Z');
                break;
            case 29:
                decodeMinutesAndDiffAndFraction(coder, sb, s, timeDigits);
                break;
            case 30:
                decodeTimeOfDayAndFraction(coder, sb, s, timeDigits);
                break;
            case 31:
                decodeTimeOfDayAndFraction(coder, sb, s, timeDigits); /* it is UTC */
                sb.append('Z');
                break;
            case 32:
                decodeTimeOfDayAndDiffAndFraction(coder, sb, s, timeDigits);
                break;
            default:
                throw new DecoderException(ExceptionDescriptor._bad_time, null);
        }
    }

    /* 13-2.1, 13-2.2, 13-3.1, 13-3.2 */

    void decodeInterval(PerCoder coder, StringBuffer sb, InputBitStream s, int timeDigits,
                        int pointRowFirstOfRowInterval, int dateRow, int timeRow) throws DecoderException
    {

        // Reads the halves in the order encodeInterval wrote them and puts a '/' between them. No
        // end point flag is needed here, since every time difference was written in full.
        switch (pointRowFirstOfRowInterval)
        { /* row 34 - 43 */
            case 37:
            {   /* row 37 */
                decodeDurationInterval(coder, sb, s);
                break;
            }
            case 34:
            { /* row 11-2.1 */
                decodeDate1_14(coder, sb, s, dateRow); /* first discriminant */
                sb.append('/');
                decodeDate1_14(coder, sb, s, dateRow);
                break;
            }
            case 35:
            { /* row 13-2.1 */
                decodeTime15_32(coder, sb, s, timeDigits, timeRow); /* first discriminant */
                sb.append('/');
                decodeTime15_32(coder, sb, s, timeDigits, timeRow);
                break;
            }
            case 36:
            { /* row 17, 19 - 22, 24 - 33, 35 - 36 */
                decodeDateTime(coder, sb, s, timeDigits, dateRow, timeRow); /* first discriminant */
                sb.append('/');
                decodeDateTime(coder, sb, s, timeDigits, dateRow, timeRow);
                break;
            }
            case 38:
            { /* row 11-3.1 */
                decodeDate1_14(coder, sb, s, dateRow); /* first discriminant */
                sb.append('/');
                decodeDurationInterval(coder, sb, s);
                break;
            }
            case 39:
            { /* row 13-3.1 */
                decodeTime15_32(coder, sb, s, timeDigits, timeRow); /* first discriminant */
                sb.append('/');
                decodeDurationInterval(coder, sb, s);
                break;
            }
            case 40:
            { /* row 17, 19 - 22, 24 - 33, 35 - 36 */
                decodeDateTime(coder, sb, s, timeDigits, dateRow, timeRow); /* first discriminant */
                sb.append('/');
                decodeDurationInterval(coder, sb, s);
                break;
            }
            case 41:
            { /* row 11-3.2 */
                decodeDurationInterval(coder, sb, s);
                sb.append('/');
                decodeDate1_14(coder, sb, s, dateRow);
                break;
            }
            case 42:
            { /* row 13-3.2 */
                decodeDurationInterval(coder, sb, s);
                sb.append('/');
                decodeTime15_32(coder, sb, s, timeDigits, timeRow);
                break;
            }
            case 43:
            { /* row 17, 19 - 22, 24 - 33, 35 - 36 */
                decodeDurationInterval(coder, sb, s);
                sb.append('/');
                decodeDateTime(coder, sb, s, timeDigits, dateRow, timeRow);
                break;
            }
            default:
                throw new DecoderException(ExceptionDescriptor._bad_time, null);
        }
    }

    /* recurrence 44 - 53 */

    void decodeRecurrence(PerCoder coder, StringBuffer sb, InputBitStream s) throws DecoderException
    {
        // Rebuilds the "R[n]/" prefix: a 1 bit means a count follows as an unconstrained number,
        // and a 0 bit leaves the R empty.
        sb.append('R');
        try
        {
            if (s.readBit())
            {
                long val = coder.decodeUnconstrainedWholeNumber(s);
                sb.append((int) val);
            }
        }
        catch (Exception e)
        {
            throw DecoderException.wrapException(e);
        }
        sb.append('/');
    }

    /* decode mixed	rows 1 - 53 */

    void decodeMixed(PerCoder coder, StringBuffer sb, InputBitStream s) throws DecoderException
    {
        // Reads the row that the mixed encoder writes first and dispatches on it. Only time rows
        // 24 to 32 are followed by a digit count, matching encodeTimeType's unflagged head. Rows
        // 44 to 53 read the recurrence prefix before the interval, with the row lowered by 10.
        int timeRow = 0;
        int timeDigits = 0;
        try
        {
            timeRow = (int) coder.decodeConstrainedWholeNumber(s, 1L, 53L);
            if (timeRow <= 14)
            { /* date row		*/
                decodeDate1_14(coder, sb, s, timeRow);
            }
            else if (timeRow <= 32)
            { /* time row	*/
                if (timeRow >= 24)
                {  /* it is fraction	*/
                    timeDigits = (int) coder.decodeSemiConstrainedWholeNumber(s, 1L);
                }
                decodeTime15_32(coder, sb, s, timeDigits, timeRow);
            }
            else if (timeRow == 33)
            { /* date and time row	*/
                decodeDateTimeType(coder, sb, s);
            }
            else if (timeRow <= 43)
            { /* mixed interval	*/
                decodeMixedInterval(coder, sb, s, timeRow);
            }
            else if (timeRow <= 53)
            { /* recurrent interval*/
                decodeRecurrence(coder, sb, s);
                decodeMixedInterval(coder, sb, s, timeRow - 10);
            }
            else
            {
                throw new DecoderException(ExceptionDescriptor._bad_time, null, timeRow);
            }
        }
        catch (Exception e)
        {
            throw DecoderException.wrapException(e);
        }
    }

    /** 	UTC mixed 33	*/

    void decodeDateTimeType(PerCoder coder, StringBuffer sb, InputBitStream s) throws DecoderException
    {
        // Date and time each carry their own narrow head, read in the order encodeDateTimeType
        // wrote them, with the 'T' restored between them.
        decodeDateType(coder, sb, s);
        sb.append('T');
        decodeTimeType(coder, sb, s);
    }

    /** 	UTC mixed 11	*/

    void decodeDateType(PerCoder coder, StringBuffer sb, InputBitStream s) throws DecoderException
    {
        int dateRow = 0;
        try
        {
            // The row range 1..14 matches encodeDateType with its flag set.
            dateRow = (int) coder.decodeConstrainedWholeNumber(s, 1L, 14L);
            decodeDate1_14(coder, sb, s, dateRow);
        }
        catch (Exception e)
        {
            throw DecoderException.wrapException(e);
        }
    }

    /** 	UTC mixed 13	*/

    void decodeTimeType(PerCoder coder, StringBuffer sb, InputBitStream s) throws DecoderException
    {
        int timeRow = 0;
        int timeDigits = 0;
        try
        {
            // Reads the flagged time head: a presence bit, the optional digit count, then the row
            // as 1..18 plus 14, so a read 7 gives row 21.
            boolean boolVal = s.readBit();
            if (boolVal)
            {
                timeDigits = (int) coder.decodeSemiConstrainedWholeNumber(s, 1L);
            }
            timeRow = (int) coder.decodeConstrainedWholeNumber(s, 1L, 18L);
            timeRow += 14;
            decodeTime15_32(coder, sb, s, timeDigits, timeRow);
        }
        catch (Exception e)
        {
            throw DecoderException.wrapException(e);
        }
    }

    void decodeMixedInterval(PerCoder coder, StringBuffer sb, InputBitStream s, int row) throws DecoderException
    {
        // Only rows 34 to 43 reach here from decodeMixed. Each row reads its halves with the mixed
        // date, time or date-time decoders, each of which reads its own row head.
        switch (row)
        {
            case 34:
            { /* row 11-2.1 */
                decodeDateType(coder, sb, s);
                sb.append('/');
                decodeDateType(coder, sb, s);
                break;
            }
            case 35:
            {      /* row 13-2.1 */
                decodeTimeType(coder, sb, s);
                sb.append('/');
                decodeTimeType(coder, sb, s);
                break;
            }
            case 36:
            { /* row 17, 19 - 22, 24 - 32, 35 - 36 - mixed 33 */
                decodeDateTimeType(coder, sb, s);
                sb.append('/');
                decodeDateTimeType(coder, sb, s);
                break;
            }
            case 37:
            { /* row 37 */
                decodeDurationInterval(coder, sb, s);
                break;
            }
            case 38:
            { /* row 11-3.1 */
                decodeDateType(coder, sb, s);
                sb.append('/');
                decodeDurationInterval(coder, sb, s);
                break;
            }
            case 39:
            { /* row 13-3.1 */
                decodeTimeType(coder, sb, s);
                sb.append('/');
                decodeDurationInterval(coder, sb, s);
                break;
            }
            case 40:
            { /* row 17, 19 - 22, 24 - 33, 35 - 36 */
                decodeDateTimeType(coder, sb, s);
                sb.append('/');
                decodeDurationInterval(coder, sb, s);
                break;
            }
            case 41:
            { /* row 11-3.2 */
                decodeDurationInterval(coder, sb, s);
                sb.append('/');
                decodeDateType(coder, sb, s);
                break;
            }
            case 42:
            { /* row 13-3.2 */
                decodeDurationInterval(coder, sb, s);
                sb.append('/');
                decodeTimeType(coder, sb, s);
                break;
            }
            case 43:
            { /* row 17, 19 - 22, 24 - 33, 35 - 36 */
                decodeDurationInterval(coder, sb, s);
                sb.append('/');
                decodeDateTimeType(coder, sb, s);
                break;
            }
        }
    }

    void decodeCentury(PerCoder coder, StringBuffer sb, InputBitStream s) throws DecoderException
    {
        long century = 0;
        try
        {
            // The century comes back as two digits plus 'C', so 5 becomes "05C".
            century = coder.decodeConstrainedWholeNumber(s, 0L, 99L);
            appendNumber(sb, (int) century, 2);
            sb.append("C");
        }
        catch (Exception e)
        {
            throw DecoderException.wrapException(e);
        }
    }

    void decodeAnyCentury(PerCoder coder, StringBuffer sb, InputBitStream s) throws DecoderException
    {
        int century = 0;
        try
        {
            // Writes the sign explicitly and then the absolute value padded to two digits, since
            // appendNumber drops the minus.
            century = (int) coder.decodeUnconstrainedWholeNumber(s);
            if (century < 0)
            {
                sb.append('-');
            }
            else
            {
                sb.append('+');
            }
            appendNumber(sb, century, 2);
            sb.append("C");
        }
        catch (Exception e)
        {
            throw DecoderException.wrapException(e);
        }
    }

    void decodeYear(PerCoder coder, StringBuffer sb, InputBitStream s) throws DecoderException
    {
        long tag = 0;
        long year = 0;
        try
        {
            // Reads the tag and the year window that encodeYear chose, then pads to four digits,
            // so 987 from tag 3 becomes "0987".
            tag = coder.decodeConstrainedWholeNumber(s, 0L, 3L);
            switch ((int) tag)
            {
                case 0:
                    year = coder.decodeConstrainedWholeNumber(s, 2005L, 2020L);
                    break;
                case 1:
                    year = coder.decodeConstrainedWholeNumber(s, 2021L, 2276L);
                    break;
                case 2:
                    year = coder.decodeConstrainedWholeNumber(s, 1749L, 2004L);
                    break;
                case 3:
                    year = coder.decodeUnconstrainedWholeNumber(s);
                    break;
            }
            appendNumber(sb, (int) year, 4);
        }
        catch (Exception e)
        {
            throw DecoderException.wrapException(e);
        }
    }

    void decodeAnyYear(PerCoder coder, StringBuffer sb, InputBitStream s) throws DecoderException
    {
        int year = 0;
        try
        {
            // Writes '+' or '-' and then the absolute year padded to four digits, so -500 becomes
            // "-0500".
            year = (int) coder.decodeUnconstrainedWholeNumber(s);
            if (year < 0)
            {
                sb.append('-');
            }
            else
            {
                sb.append('+');
            }
            appendNumber(sb, year, 4);
        }
        catch (Exception e)
        {
            throw DecoderException.wrapException(e);
        }
    }

    void decodeYearMonth(PerCoder coder, StringBuffer sb, InputBitStream s) throws DecoderException
    {
        long month = 0;
        // Year first, then '-' and the two-digit month, in encodeYearMonth's order.
        decodeYear(coder, sb, s);
        sb.append('-');
        try
        {
            month = coder.decodeConstrainedWholeNumber(s, 1L, 12L);
            appendNumber(sb, (int) month, 2);
        }
        catch (Exception e)
        {
            throw DecoderException.wrapException(e);
        }
    }

    void decodeAnyYearMonth(PerCoder coder, StringBuffer sb, InputBitStream s) throws DecoderException
    {
        long month = 0;
        decodeAnyYear(coder, sb, s);
        sb.append('-');
        try
        {
            month = coder.decodeConstrainedWholeNumber(s, 1L, 12L);
            appendNumber(sb, (int) month, 2);
        }
        catch (Exception e)
        {
            throw DecoderException.wrapException(e);
        }
    }

    void decodeDate(PerCoder coder, StringBuffer sb, InputBitStream s) throws DecoderException
    {
        long val = 0;
        try
        {
            decodeYearMonth(coder, sb, s);
            sb.append('-');
            // The day of the month is read in 1..31 and padded to two digits.
            val = coder.decodeConstrainedWholeNumber(s, 1L, 31L);
            appendNumber(sb, (int) val, 2);
        }
        catch (Exception e)
        {
            throw DecoderException.wrapException(e);
        }
    }

    void decodeAnyDate(PerCoder coder, StringBuffer sb, InputBitStream s) throws DecoderException
    {
        long val = 0;
        try
        {
            decodeAnyYearMonth(coder, sb, s);
            sb.append('-');
            val = coder.decodeConstrainedWholeNumber(s, 1L, 31L);
            appendNumber(sb, (int) val, 2);
        }
        catch (Exception e)
        {
            throw DecoderException.wrapException(e);
        }
    }

    void decodeYearDay(PerCoder coder, StringBuffer sb, InputBitStream s) throws DecoderException
    {
        long day = 0;
        try
        {
            decodeYear(coder, sb, s);
            sb.append('-');
            // The day of the year is padded to three digits, so 45 becomes "045".
            day = coder.decodeConstrainedWholeNumber(s, 1L, 366L);
            appendNumber(sb, (int) day, 3);
        }
        catch (Exception e)
        {
            throw DecoderException.wrapException(e);
        }
    }

    void decodeAnyYearDay(PerCoder coder, StringBuffer sb, InputBitStream s) throws DecoderException
    {
        long day = 0;
        try
        {
            decodeAnyYear(coder, sb, s);
            sb.append('-');
            day = coder.decodeConstrainedWholeNumber(s, 1L, 366L);
            appendNumber(sb, (int) day, 3);
        }
        catch (Exception e)
        {
            throw DecoderException.wrapException(e);
        }
    }

    void decodeYearWeek(PerCoder coder, StringBuffer sb, InputBitStream s) throws DecoderException
    {
        long week = 0;
        try
        {
            decodeYear(coder, sb, s);
            // The "-W" prefix is restored here, since the encoder wrote only the week number.
            sb.append("-W");
            week = coder.decodeConstrainedWholeNumber(s, 1L, 53L);
            appendNumber(sb, (int) week, 2);
        }
        catch (Exception e)
        {
            throw DecoderException.wrapException(e);
        }
    }

    void decodeAnyYearWeek(PerCoder coder, StringBuffer sb, InputBitStream s) throws DecoderException
    {
        long week = 0;
        try
        {
            decodeAnyYear(coder, sb, s);
            sb.append("-W");
            week = coder.decodeConstrainedWholeNumber(s, 1L, 53L);
            appendNumber(sb, (int) week, 2);
        }
        catch (Exception e)
        {
            throw DecoderException.wrapException(e);
        }
    }

    void decodeYearWeekDay(PerCoder coder, StringBuffer sb, InputBitStream s) throws DecoderException
    {
        long day = 0;
        try
        {
            decodeYearWeek(coder, sb, s);
            sb.append('-');
            day = coder.decodeConstrainedWholeNumber(s, 1L, 7L);
            // The day of the week in 1..7 is appended without padding, since it is always one
            // digit.
            sb.append((int) day);
        }
        catch (Exception e)
        {
            throw DecoderException.wrapException(e);
        }
    }

    void decodeAnyYearWeekDay(PerCoder coder, StringBuffer sb, InputBitStream s) throws DecoderException
    {
        long day = 0;
        try
        {
            decodeAnyYearWeek(coder, sb, s);
            sb.append('-');
            day = coder.decodeConstrainedWholeNumber(s, 1L, 7L);
            sb.append((int) day);
        }
        catch (Exception e)
        {
            throw DecoderException.wrapException(e);
        }
    }

    void decodeHours(PerCoder coder, StringBuffer sb, InputBitStream s) throws DecoderException
    {
        long hours = 0;
        try
        {
            // Hours are read in 0..24 and padded to two digits.
            hours = coder.decodeConstrainedWholeNumber(s, 0L, 24L);
            appendNumber(sb, (int) hours, 2);
        }
        catch (Exception e)
        {
            throw DecoderException.wrapException(e);
        }
    }

    void decodeHoursAndDiff(PerCoder coder, StringBuffer sb, InputBitStream s) throws DecoderException
    {
        decodeHours(coder, sb, s);
        decodeTimeDifference(coder, sb, s);
    }

    void decodeTimeDifference(PerCoder coder, StringBuffer sb, InputBitStream s) throws DecoderException
    {
        long hours = 0;
        long minutes = 0;
        long sign = 0;
        boolean boolVal = false;

        try
        {
            // Reads in the encoder's order: the minutes presence bit, the sign, the hours, then
            // the minutes if the bit was set. Hours are always two digits, so "+5" in the text
            // returns as "+05".
            boolVal = s.readBit();
            sign = coder.decodeConstrainedWholeNumber(s, 0L, 1L);
            if (sign == 0)
            {
                sb.append('+');
            }
            else
            {
                sb.append('-');
            }
            hours = coder.decodeConstrainedWholeNumber(s, 0L, 15L);
            appendNumber(sb, (int) hours, 2);

            if (boolVal)
            { /* if minutes exists	*/

                sb.append(':');
                minutes = coder.decodeConstrainedWholeNumber(s, 1L, 59L);
                appendNumber(sb, (int) minutes, 2);
            }

        }
        catch (Exception e)
        {
            throw DecoderException.wrapException(e);
        }
    }

    void decodeMinutes(PerCoder coder, StringBuffer sb, InputBitStream s) throws DecoderException
    {
        long minutes = 0;
        decodeHours(coder, sb, s);
        sb.append(':');
        try
        {
            // Minutes follow the hours, with the ':' restored between them.
            minutes = coder.decodeConstrainedWholeNumber(s, 0L, 59L);
            appendNumber(sb, (int) minutes, 2);
        }
        catch (Exception e)
        {
            throw DecoderException.wrapException(e);
        }
    }

    void decodeMinutesAndDiff(PerCoder coder, StringBuffer sb, InputBitStream s) throws DecoderException
    {
        decodeMinutes(coder, sb, s);
        decodeTimeDifference(coder, sb, s);
    }

    void decodeTimeOfDay(PerCoder coder, StringBuffer sb, InputBitStream s) throws DecoderException
    {
        long sec = 0;

        decodeMinutes(coder, sb, s);
        sb.append(':');

        try
        {
            // Seconds are read in 0..60 and padded to two digits after a restored ':'.
            sec = coder.decodeConstrainedWholeNumber(s, 0L, 60L);
            appendNumber(sb, (int) sec, 2);
        }
        catch (Exception e)
        {
            throw DecoderException.wrapException(e);
        }
    }

    void decodeTimeOfDayAndDiff(PerCoder coder, StringBuffer sb, InputBitStream s) throws DecoderException
    {
        decodeTimeOfDay(coder, sb, s);
        decodeTimeDifference(coder, sb, s);
    }

    /* fraction decoding */

    void decodeHoursAndFraction(PerCoder coder, StringBuffer sb, InputBitStream s, int timeDigits) throws DecoderException
    {

        decodeHours(coder, sb, s);
        decodeFraction(coder, sb, s, timeDigits);
    }

    void decodeFraction(PerCoder coder, StringBuffer sb, InputBitStream s, int timeDigits) throws DecoderException
    {
        // The separator always comes back as '.', even if the encoded text used ','.
        sb.append('.');
        decodeNumber(coder, sb, s, timeDigits, 0, 999);
    }

    void decodeHoursAndDiffAndFraction(PerCoder coder, StringBuffer sb, InputBitStream s, int timeDigits) throws
            DecoderException
    {
        // Fraction first, then the difference, the order the encoder used after splitting at
        // timeDigits.
        decodeHoursAndFraction(coder, sb, s, timeDigits);
        decodeTimeDifference(coder, sb, s);
    }

    void decodeMinutesAndFraction(PerCoder coder, StringBuffer sb, InputBitStream s, int timeDigits) throws DecoderException
    {
        decodeMinutes(coder, sb, s);
        decodeFraction(coder, sb, s, timeDigits);
    }

    void decodeMinutesAndDiffAndFraction(PerCoder coder, StringBuffer sb, InputBitStream s, int timeDigits) throws
            DecoderException
    {
        decodeMinutesAndFraction(coder, sb, s, timeDigits);
        decodeTimeDifference(coder, sb, s);
    }

    void decodeTimeOfDayAndFraction(PerCoder coder, StringBuffer sb, InputBitStream s, int timeDigits) throws DecoderException
    {
        decodeTimeOfDay(coder, sb, s);
        decodeFraction(coder, sb, s, timeDigits);
    }

    void decodeTimeOfDayAndDiffAndFraction(PerCoder coder, StringBuffer sb, InputBitStream s, int timeDigits) throws
            DecoderException
    {
        decodeTimeOfDayAndFraction(coder, sb, s, timeDigits);
        decodeTimeDifference(coder, sb, s);
    }


    void decodeDateTime(PerCoder coder, StringBuffer sb, InputBitStream s,
                        int timeDigits, int dateRow, int timeRow) throws DecoderException
    {
        // Date and time use the rows from metadata and are joined by a restored 'T'.
        decodeDate1_14(coder, sb, s, dateRow);
        sb.append('T');
        decodeTime15_32(coder, sb, s, timeDigits, timeRow);
    }

    void decodeDurationInterval(PerCoder coder, StringBuffer sb, InputBitStream s) throws DecoderException
    {

        int byteL = 0;

        try
        {
            // Each zero-fill mask covers the bits below a component except the fraction bit: years
            // test 0x7e, months 0x3e, days 0x0e, hours 0x06 and minutes 0x02. Weeks get no such
            // fill, since the encoder never sets weeks together with other components. For a byte
            // of 0x0C, years, months and days become 0, hours and minutes are read, and weeks and
            // seconds stay UNDEFINED.
            byteL = s.read();

            /* a missing component is zero when a lower component is present */

            // years
            int years = UNDEFINED;
            if ((byteL & 0x80) != 0)
            {
                years = decodeIntNumber(coder, s, 0, 31);
            }
            else if ((byteL & 0x7e) != 0)
            {
                years = 0;
            }

            // months
            int months = UNDEFINED;
            if ((byteL & 0x40) != 0)
            {
                months = decodeIntNumber(coder, s, 0, 15);
            }
            else if ((byteL & 0x3e) != 0)
            {
                months = 0;
            }

            // weeks
            int weeks = UNDEFINED;
            if ((byteL & 0x20) != 0)
            {
                weeks = decodeIntNumber(coder, s, 0, 63);
            }

            // days
            int days = UNDEFINED;
            if ((byteL & 0x10) != 0)
            {
                days = decodeIntNumber(coder, s, 0, 31);
            }
            else if ((byteL & 0xe) != 0)
            {
                days = 0;
            }

            // hours
            int hours = UNDEFINED;
            if ((byteL & 0x08) != 0)
            {
                hours = decodeIntNumber(coder, s, 0, 31);
            }
            else if ((byteL & 0x06) != 0)
            {
                hours = 0;
            }

            // minutes
            int minutes = UNDEFINED;
            if ((byteL & 0x4) != 0)
            {
                minutes = decodeIntNumber(coder, s, 0, 63);
            }
            else if ((byteL & 0x2) != 0)
            {
                minutes = 0;
            }

            // seconds
            int seconds = UNDEFINED;
            if ((byteL & 0x2) != 0)
            {
                seconds = decodeIntNumber(coder, s, 0, 63);
            }

            // fraction
            ISO8601Duration.Fractional_part fractional_part = null;
            if ((byteL & 0x1) != 0)
            {
                // Digit count and value are read as the encoder wrote them, with the value's lower
                // bound following the same compatibility flag.
                int digits = decodeIntNumber(coder, s, 1, 3);
                int minval = 0;
                if (coder.getCompatibility(128))
                {
                    minval = 1;
                }
                int value = decodeIntNumber(coder, s, minval, 999);
                fractional_part = new ISO8601Duration.Fractional_part(value, digits);

            }

            ISO8601Duration iso8601DurationVal = new ISO8601Duration();
            iso8601DurationVal.setYears(years);
            iso8601DurationVal.setMonths(months);
            iso8601DurationVal.setWeeks(weeks);
            iso8601DurationVal.setDays(days);
            iso8601DurationVal.setHours(hours);
            iso8601DurationVal.setMinutes(minutes);
            iso8601DurationVal.setSeconds(seconds);
            if (fractional_part != null)
            {
                iso8601DurationVal.setFractional_part(fractional_part);
            }

            // The rebuilt ISO8601Duration is turned back into text by ISO8601TimeFormat rather
            // than assembled here.
            sb.append(ISO8601TimeFormat.formatISO8601Duration(iso8601DurationVal, false));

        }
        catch (Exception e)
        {
            throw DecoderException.wrapException(e);
        }
    }

    boolean validateTime(ISO8601String timeValue) throws BadTimeValueException
    {

        // Checks a time value against the calendar rules. A recurrence count starting with 0 is
        // rejected first. The text is then parsed into GenericISO8601Value. For intervals, only
        // the end points that are times are validated, and a start-end interval also needs
        // matching time settings on both end points.
        String value = timeValue.stringValue();

        if (value.startsWith("R0"))
        {
            throw new BadTimeValueException("The number identifying the recurrence digits after 'R' " +
                    "must be 1, 2, 3, etc or empty in the time value " + value);
        }

        GenericISO8601Value genericISO8601Value;

        try
        {
            genericISO8601Value = new GenericISO8601Value(value);
        }
        catch (BadTimeFormatException e)
        {
            throw new BadTimeValueException(e.toString());
        }

        TimeSettings timeSettings = genericISO8601Value.getTimeSettings();
        if (timeSettings.isBasicInterval() || timeSettings.isBasicRecurrentInterval())
        {
            ISO8601TimeInterface startISO8601Time = genericISO8601Value.getTime1();
            ISO8601TimeInterface endISO8601Time = genericISO8601Value.getTime2();
            if (timeSettings.isIntervalTypeStartEnd())
            {
                // The two end points' settings must match under compareInstantSetting before each
                // end point is checked on its own.
                if (!startISO8601Time.getTimeSettings().compareInstantSetting(endISO8601Time.getTimeSettings()))
                {
                    throw new BadTimeValueException("the start and end points of the interval value" +
                            " shall have the same time properties");
                }
                validateDateTime(startISO8601Time, startISO8601Time.getTimeSettings());
                validateDateTime(endISO8601Time, endISO8601Time.getTimeSettings());
            }
            else if (timeSettings.isIntervalTypeStartDuration())
            {
                validateDateTime(startISO8601Time, startISO8601Time.getTimeSettings());
            }
            else if (timeSettings.isIntervalTypeDurationEnd())
            {
                validateDateTime(endISO8601Time, endISO8601Time.getTimeSettings());
            }
        }
        else
        {
            ISO8601TimeInterface ISO8601Time = genericISO8601Value.getTime1();
            validateDateTime(ISO8601Time, timeSettings);

        }
        return true;
    }

    /**
     * A date-time is accepted only when its date reaches a day (year-week-day, year-month-day or
     * year-day); otherwise the time of day has no day to belong to. Dates and times alone get only
     * their own checks, and any other setting passes.
     */
    boolean validateDateTime(ISO8601TimeInterface iso8601Time, TimeSettings timeSetting) throws BadTimeValueException
    {

        if (timeSetting.isBasicDateTime())
        {
            if (timeSetting.isDateYearWeekDay() || timeSetting.isDateYearMonthDay() || timeSetting.isDateYearDay())
            {
                validateDate(iso8601Time);
                validateTimeValue(iso8601Time);
            }
            else
            {
                throw new BadTimeValueException("A time of day component shall be absent because " +
                        "a day is not specified in the date component in the time value");
            }
        }
        else if (timeSetting.isBasicDate())
        {
            validateDate(iso8601Time);
        }
        else if (timeSetting.isBasicTime())
        {
            validateTimeValue(iso8601Time);
        }
        return true;
    }

    boolean validateDate(ISO8601TimeInterface ISO8601Time) throws BadTimeValueException
    {

        // Month lengths with February at 29, so the day-of-month check below depends on the month
        // only, not on the year.
        int[] daysMonth = {31, 29, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31};

        // Components are read through get; the messages name them as month (2), week (3), day of
        // month (4), day of year (5) and day of week (6). Absent ones equal UNDEFINED and are
        // skipped.
        int month = ISO8601Time.get(2);
        if (month != UNDEFINED)
        {
            if (month < 1 || month > 12)
            {
                throw new BadTimeValueException("The month component shall be between 1 and 12");
            }
        }

        int week = ISO8601Time.get(3);
        if (week != UNDEFINED)
        {
            if (week < 1 || week > 53)
            {
                throw new BadTimeValueException("The week component shall be between 1 and 53");
            }
        }

        int day = ISO8601Time.get(5); /* day of year */
        if (day != UNDEFINED)
        {
            if (day < 1 || day > 366)
            {
                throw new BadTimeValueException("The day of year component shall be between 1 and 366");
            }
        }

        day = ISO8601Time.get(6); /* day of week */
        if (day != UNDEFINED)
        {
            if (day < 1 || day > 7)
            {
                throw new BadTimeValueException("The day of week component shall be between 1 and 7");
            }
        }

        day = ISO8601Time.get(4); /* day of month */
        if (day != UNDEFINED)
        {
            // The month read above indexes the table, so month 4 allows days 1..30.
            if (day < 1 || day > daysMonth[month - 1])
            {
                throw new BadTimeValueException("the day of the month " + month +
                        " shall be between 1 and " + daysMonth[month - 1]);
            }
        }

        return true;
    }

    boolean validateTimeValue(ISO8601TimeInterface ISO8601Time) throws BadTimeValueException
    {

        // Hour 24 is allowed only as the end of a day: the checks below reject any non-zero
        // minutes, seconds or fraction with it. UNDEFINED is Integer.MIN_VALUE, so an absent hour
        // never equals 24 and an absent fraction never exceeds 0.
        int hour = ISO8601Time.get(7);
        if (hour != UNDEFINED)
        {
            if (hour < 0 || hour > 24)
            {
                throw new BadTimeValueException("The hour component of the time value " +
                        "shall be between 00 and 24");
            }
        }

        int minute = ISO8601Time.get(8);
        if (minute != UNDEFINED)
        {
            if (minute < 0 || minute > 59)
            {
                throw new BadTimeValueException("The minute component of the time value " +
                        " shall be between 00 and 59");
            }
            if (hour == 24 && minute > 0)
            {
                throw new BadTimeValueException("The minutes in the value representing " +
                        "the end of a calendar day shall contain only zeros");
            }
        }

        int second = ISO8601Time.get(9);
        if (second != UNDEFINED)
        {
            if (second < 0 || second > 60)
            {
                throw new BadTimeValueException("The second component of the time value " +
                        " shall be between 00 and 60");
            }
            if (hour == 24 && second > 0)
            {
                throw new BadTimeValueException("The seconds in the value representing " +
                        "the end of a calendar day shall contain only zeros");
            }
        }

        int fraction = ISO8601Time.get(11);
        if (hour == 24 && fraction > 0)
        {
            throw new BadTimeValueException("The decimal fraction in the value representing " +
                    "the end of a calendar day shall contain only zeros");
        }

        // The value at index 12 must lie in -900..900, which the message reports as differences of
        // up to 15 hours either side of UTC.
        int offset_from_GMT = ISO8601Time.get(12);
        if ((offset_from_GMT != UNDEFINED) &&
                (offset_from_GMT < -900 || offset_from_GMT > 900))
        {
            throw new BadTimeValueException("Time differences from UTC in the range -15 to +15 hours are only supported");
        }

        return true;
    }

    void validateComponent(int value, int minval, int maxval, String name) throws BadTimeFormatException
    {
        // Throws BadTimeFormatException naming the field and its range; the encoders wrap it into
        // an EncoderException.
        if (value < minval || value > maxval)
        {
            throw new BadTimeFormatException("value " + value + " is out of range " +
                    minval + ".." + maxval + "(" + name + ")");
        }
    }

    /**
     * Writes one escape bit and then the value: 0 and a constrained number when the value lies in
     * minval..maxval, 1 and an unconstrained number otherwise. Minutes of 75 against 0..63 thus
     * write a 1 bit and 75 in unconstrained form. The result counts the escape bit.
     */
    int encodeNumber(PerCoder coder, int val, int minval, int maxval, OutputBitStream s) throws EncoderException
    {
        int length = 1;
        try
        {
            if ((minval <= val) && (val <= maxval))
            {
                s.writeBit(false);
                length += coder.encodeConstrainedWholeNumber(val,
                        minval, maxval, s);
            }
            else
            {
                s.writeBit(true);
                length += coder.encodeUnconstrainedWholeNumber(val, s);
            }
        }
        catch (Exception e)
        {
            throw EncoderException.wrapException(e);
        }
        return length;
    }

    int decodeIntNumber(PerCoder coder, InputBitStream s, int minval, int maxval) throws DecoderException
    {
        // Reverse of encodeNumber: the escape bit selects either the unconstrained form or the
        // constrained range, and the result is narrowed to int.
        int val = 0;
        try
        {
            if (s.readBit())
            {
                val = (int) coder.decodeUnconstrainedWholeNumber(s);
            }
            else
            {
                val = (int) coder.decodeConstrainedWholeNumber(s, minval, maxval);
            }
        }
        catch (Exception e)
        {
            throw DecoderException.wrapException(e);
        }
        return val;
    }

    void decodeNumber(PerCoder coder, StringBuffer sb, InputBitStream s,
                      int digits, int minval, int maxval) throws DecoderException
    {
        int val = decodeIntNumber(coder, s, minval, maxval);
        // Decodes through the escape form and appends the value zero-padded to digits.
        appendNumber(sb, val, digits);
    }

    /**
     * Appends the absolute value left-padded with zeros to at least digits characters. Longer
     * numbers are not cut, so (7, 2) gives "07" and (2010, 2) gives "2010". Callers write any sign
     * themselves.
     */
    void appendNumber(StringBuffer sb, int number, int digits)
    {
        if (number < 0)
        {
            number = -number;
        }

        String num = Integer.toString(number);
        int zeros = digits - num.length();
        for (int i = 0; i < zeros; i++)
        {
            sb.append('0');
        }
        sb.append(num);
    }

    boolean isTimeType(String s)
    {
        // Applies encodeMixed's leading-digit test: fewer than four leading digits and no 'C'
        // means a time. So "12:30" is a time, while "2020", "+2020" and "20C" are not. An empty
        // string makes charAt throw.
        int weedsOut = 0;

        char ch0 = s.charAt(0);
        if (ch0 == '+' || ch0 == '-')
        { /* a signed value is treated as a date */
            weedsOut = 4;
        }
        else
        {
            int strLen = s.length();
            for (int i = 0; i < strLen; i++)
            {
                if (Character.isDigit(s.charAt(i)))
                {
                    weedsOut++;
                }
                else
                {
                    break;
                }
            }
        }

        if (weedsOut < 4 && s.indexOf('C') == -1)
        {
            return true;
        }
        return false;
    }

}
