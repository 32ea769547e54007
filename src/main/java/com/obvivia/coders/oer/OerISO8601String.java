/*
 * Encodes and decodes ISO 8601 time values for the OER coder, choosing a compact binary layout
 * from the row numbers in the type's time metadata and falling back to a character string when a
 * row or row pair has no binary form. On encoding, each helper asks the coder to parse the value
 * and then reads numbered fields from the coder's parsed result, writing them as fixed one- or
 * two-octet integers or as unrestricted integers. On decoding, each helper reads the same fields
 * back in the same order into the holder returned by the coder's setTime or setDuration, rebuilds
 * the text with the append helpers and stores it in the value. Decode picks its layout from the
 * same metadata rather than from the data, so the two dispatchers must agree row by row.
 */
package com.obvivia.coders.oer;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.ISO8601String;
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
 * The class has no per-call fields; every method works only on its arguments and on the parse
 * state kept in the coder.
 */
class OerISO8601String extends OerPrimitive
{
    /**
     * Shared instance; with no per-call fields, one object can serve every call.
     */
    static OerISO8601String c_primitive = new OerISO8601String();

    /**
     * Header bit for weeks in the duration control octet; the bits run from years at 0x80 down to
     * the fraction flag at 0x01, as built in encodeDuration.
     */
    static final int WEEKS_MASK = 0x0020;
    /**
     * Bits for years, months, days, hours, minutes and seconds (0xDE); the weeks bit 0x20 and
     * fraction bit 0x01 lie outside it, so clearing it leaves weeks and any fraction.
     */
    static final int NON_WEEKS_MASK = 0x00DE;

    /**
     * Returns the count from the write helpers, or from encodeChars on the string fallback;
     * failures inside the try block come out as EncoderException.
     */
    int encode(OerCoder aCoder, AbstractData aValue, TypeInfo aType, OutputStream aOS)
        throws EncoderException
    {
        ISO8601String aTime = (ISO8601String)aValue;
        int nBytes = 0;
        // The metadata must be a TimeInfo; this cast runs before the try block, so a wrong type is
        // not turned into an EncoderException.
        TimeInfo typeInfo = (TimeInfo)aType;
        //... get fields for time type
        TimeSettings timeSettings = typeInfo.getTimeSettings();
        // Digits for the fraction of seconds come from the time settings, else from the data mask
        // when the settings give 0; the value stays 0 if neither supplies one.
        int secondsDigits = 0;
        if (timeSettings != null)
        {
            secondsDigits = timeSettings.getTimeDigits();
        }

        // Without an OER time mask all three rows stay 0, which the first switch sends to its
        // default branch, so the value goes out as a character string.
        PERTime dataMask = typeInfo.getOERTime();
        int mainRow = 0;
        int dateRow = 0;
        int timeRaw = 0;

        if(dataMask != null){
            mainRow = dataMask.getMainRow();
            dateRow = dataMask.getDateRow();
            timeRaw = dataMask.getTimeRow();
            if(secondsDigits == 0)
                secondsDigits = dataMask.getFractionalDigits();
        }




        // Cleared by any row without a binary layout; a false value routes the value to the
        // character-string path below.
        boolean handled = true; // assume we handle
        try
        {
            // Rows up to 14 are date-only layouts; rows 4, 6 and 8 use the same encoders as 3, 5
            // and 7, so no offset is written for them.
            if(mainRow <= 14){
                switch(mainRow){
                    case 1:
                    case 2: handled=false; break; //not used
                    case 3: //Year
                    case 4: //Year+Diff
                        nBytes = encodeYear(aCoder, aTime, aOS); break;
                    case 5: //year month
                    case 6: //Year+Month+Diff
                        nBytes = encodeYearMonth(aCoder, aTime, aOS); break;
                    case 7: // Date
                    case 8: //Date + Diff
                        nBytes = encodeDate(aCoder, aTime, aOS); break;
                    default:
                        handled=false;

                }
            }else if(mainRow <= 32){
                switch(mainRow){
                    case 15: //Hours
                    case 16: //Hours Zulu
                        nBytes = encodeHours(aCoder, aTime, aOS); break;
                    case 17: //Hours + diff
                        nBytes = encodeHoursDiff(aCoder, aTime, aOS); break;
                    case 18: //Hours + Minutes
                    case 19: //Zulu
                        nBytes = encodeHoursMinutes(aCoder, aTime, aOS); break;
                    case 20: //Diff
                        nBytes = encodeHoursMinutesDiff(aCoder, aTime, aOS); break;
                    case 21: //Time of Day
                    case 22: //Zulu
                        nBytes = encodeTimeOfDay(aCoder, aTime, aOS); break;
                    case 23:
                        nBytes = encodeTimeOfDayDiff(aCoder, aTime, aOS); break;
                    case 24: //not used
                    case 25: //not used
                    case 26: //not used
                    case 27: //not used
                    case 28: //not used
                    case 29: handled = false; break; //not used

                    // Rows 30 to 32 carry a fraction of seconds rescaled to secondsDigits; see
                    // encodeTimeOfDayFraction.
                    case 30:
                    case 31:
                        nBytes = encodeTimeOfDayFraction(aCoder, aTime, aOS, secondsDigits); break;
                    case 32:
                        nBytes = encodeTimeOfDayFractionDiff(aCoder, aTime, aOS, secondsDigits); break;
                    default:
                        handled=false;
                }
            }else if(mainRow == 33){
                // An unsupported date row clears handled; the time switch below never sets it
                // back, so one bad row is enough to fall back to text.
                switch(dateRow){
                    case 1: //not used
                    case 2: //not used
                        handled=false; break;

                    case 3:
                    case 4: break; //Year
                    case 5:
                    case 6:break; //Year-Month
                    case 7:
                    case 8: break; //Year = Month - Date
                    default: handled=false;
                }

                switch(timeRaw){
                    case 24: //not used
                    case 25: //not used
                    case 26: //not used
                    case 27: //not used
                    case 28: //not used
                    case 29: handled = false; break; //not used
                    case 15: //AbsoluteTimeOfDay
                    case 16: //Zulu
                        break;
                    case 17: //AbsoluteTimeDifference
                        break;
                    case 18: //AbsoluteHoursMinutes
                    case 19: //Zulu
                        break;
                    case 20: //hours minutes diff
                        break;
                    case 21: //AbsoluteTimeOfDay
                    case 22: //Zulu
                        break;
                    case 23: // no Zulu
                        break;
                    case 30: //Time Of Day Fraction
                    case 31: //Time of Day Fraction Zulu
                        break;
                    case 32: // Fraction Diff
                        break;

                    default: handled = false; break;
                }


                // Each helper reparses the same value, so the date helper and the time helper both
                // read from an equal parse and write their parts back to back.
                if(handled){
                    switch(dateRow){
                        case 3: //year
                        case 4:
                            nBytes += encodeYear(aCoder, aTime, aOS); break;
                        case 5: //year month
                        case 6:
                            nBytes += encodeYearMonth(aCoder, aTime, aOS); break;
                        case 7:
                        case 8:
                            nBytes += encodeDate(aCoder, aTime, aOS); break;
                    }
                    switch(timeRaw){
                        case 15: //AbsoluteTimeOfDay
                        case 16: //Zulu
                            nBytes += encodeHours(aCoder, aTime, aOS); break;
                        case 17: //AbsoluteTimeDiff
                            nBytes += encodeHoursDiff(aCoder, aTime, aOS); break;
                        case 18: //AbsoluteTimeHM
                        case 19: //Zulu
                            nBytes += encodeHoursMinutes(aCoder, aTime, aOS); break;
                        case 20:
                            nBytes += encodeHoursMinutesDiff(aCoder, aTime, aOS); break;
                        case 21: //AbsoluteTimeOfDay
                        case 22: //Zulu
                            nBytes += encodeTimeOfDay(aCoder, aTime, aOS); break;
                        case 23:
                            nBytes += encodeTimeOfDayDiff(aCoder, aTime, aOS); break;
                        case 24: //not used
                        case 25: //not used
                        case 26: //not used
                        case 27: //not used
                        case 28: //not used
                        case 29: break;

                        case 30:
                        case 31:
                            nBytes += encodeTimeOfDayFraction(aCoder, aTime, aOS, secondsDigits); break;
                        case 32:
                            nBytes += encodeTimeOfDayFractionDiff(aCoder, aTime, aOS, secondsDigits); break;

                    }
                }
            }else if(mainRow == 37) {
                //ISO 8601 DURATION
                nBytes += encodeDuration(aCoder, aTime, aOS);
            }else{
                // Rows 34 to 36 and any row above 37 have no binary layout here.
                handled = false;
            }




            if(handled)
            {
                if (aCoder.tracingEnabled())
                {
                    aCoder.trace(new OerTracePrimitive(nBytes / 8, 0, false, false, false));
                    aCoder.trace(new OerTraceContents("\"" + aTime.stringValue() + "\""));
                }
                return nBytes;
            }else{
                //not handled above, so encode as a character string
                String as = com.obvivia.util.ISO8601TimeFormat.formatCanonicalISO8601String(aTime);
                if(aCoder.tracingEnabled()){
                    aCoder.trace(new OerTracePrimitive(as.length(), 0, false, false, true));
                    aCoder.trace(new OerTraceContents("\"" + aTime.stringValue() + "\""));
                }
                // The canonical text goes out through encodeChars with a length argument of -1,
                // the same value decode passes to decodeChars on its fallback.
                return aCoder.encodeChars(as, -1, aOS);
            }
        }
        catch(BadTimeValueException b_tve)
        {
            // Time-format problems become a bad-time EncoderException carrying the parser's
            // message; every other exception, including the EncoderExceptions thrown by get, goes
            // through wrapException.
            throw new EncoderException(ExceptionDescriptor._bad_time, null, b_tve.getMessage());
        }
        catch (Exception e)
        {
            throw EncoderException.wrapException(e);
        }
    }


    /**
     * Writes the year (field 1) as an unrestricted signed integer, so negative and five-digit
     * years fit; parseTime must run first because getParsedTime returns the result of the coder's
     * latest parse.
     */
    public static int encodeYear(OerCoder aCoder, ISO8601String aTime, OutputStream aOS)
            throws EncoderException, IOException
    {
        aCoder.parseTime(aTime);
        // Year
        return aCoder.encodeUnrestrictedSignedInteger(get(aCoder.getParsedTime(), 1), aOS);
    }

    /**
     * Year as in encodeYear, then the month with width 1, matching the one-octet read in
     * decodeYearMonthInt, which rejects months outside 1 to 12.
     */
    public static int encodeYearMonth(OerCoder aCoder, ISO8601String aTime, OutputStream aOS)
            throws EncoderException, IOException
    {
        aCoder.parseTime(aTime);
        final ISO8601TimeInterface iti = aCoder.getParsedTime();
        return
                aCoder.encodeUnrestrictedSignedInteger(get(iti, 1), aOS) +
                        aCoder.writeInt(aOS, 1, get(iti, 2));


    }

    /**
     * Adds the day of month (field 4) after year and month; field 3 holds weeks in this class and
     * is used only by durations.
     */
    public static int encodeDate(OerCoder aCoder, ISO8601String aTime, OutputStream aOS)
            throws EncoderException, IOException
    {
        aCoder.parseTime(aTime);
        final ISO8601TimeInterface iti = aCoder.getParsedTime();
        return aCoder.encodeUnrestrictedSignedInteger(get(iti, 1), aOS)+
                aCoder.writeInt(aOS, 1, get(iti, 2))+
                aCoder.writeInt(aOS, 1, get(iti, 4));

    }
    /**
     * Only the hour (field 7) goes out; get throws if the parse left it undefined.
     */
    public static int encodeHours(OerCoder aCoder, ISO8601String aTime, OutputStream aOS)
            throws EncoderException, IOException
    {
        aCoder.parseTime(aTime);
        final ISO8601TimeInterface iti = aCoder.getParsedTime();
        return aCoder.writeInt(aOS, 1, get(iti, 7)) ;

    }
    /**
     * Hour with width 1, then the offset from field 12 with width 2; the decoder reads that offset
     * as a two's-complement count of minutes limited to -900 to 900.
     */
    public static int encodeHoursDiff(OerCoder aCoder, ISO8601String aTime, OutputStream aOS)
            throws EncoderException, IOException
    {
        aCoder.parseTime(aTime);
        final ISO8601TimeInterface iti = aCoder.getParsedTime();
        return aCoder.writeInt(aOS, 1, get(iti, 7)) +
            aCoder.writeInt(aOS, 2, get(iti, 12)) ;
    }
    /**
     * Hour, then minute (field 8), each with width 1.
     */
    public static int encodeHoursMinutes(OerCoder aCoder, ISO8601String aTime, OutputStream aOS)
            throws EncoderException, IOException
    {
        aCoder.parseTime(aTime);
        final ISO8601TimeInterface iti = aCoder.getParsedTime();
        return aCoder.writeInt(aOS, 1, get(iti, 7)) +
            aCoder.writeInt(aOS, 1, get(iti, 8)) ;
    }
    /**
     * Hour, minute and then the two-octet minutes offset, in the order decodeHoursMinutesDiffInt
     * reads them.
     */
    public static int encodeHoursMinutesDiff(OerCoder aCoder, ISO8601String aTime, OutputStream aOS)
            throws EncoderException, IOException
    {
        aCoder.parseTime(aTime);
        final ISO8601TimeInterface iti = aCoder.getParsedTime();
        return aCoder.writeInt(aOS, 1, get(iti, 7)) +
                aCoder.writeInt(aOS,  1, get(iti, 8)) +
                aCoder.writeInt(aOS,  2, get(iti, 12)) ;
    }
    /**
     * Hour, minute and second (field 9), each with width 1; the decoder accepts seconds 0 to 59
     * only.
     */
    public static int encodeTimeOfDay(OerCoder aCoder, ISO8601String aTime, OutputStream aOS)
            throws EncoderException, IOException
    {
        aCoder.parseTime(aTime);
        final ISO8601TimeInterface iti = aCoder.getParsedTime();
        return aCoder.writeInt(aOS, 1, get(iti, 7)) +
                aCoder.writeInt(aOS,  1, get(iti, 8)) +
                aCoder.writeInt(aOS,  1, get(iti, 9)) ;
    }

    /**
     * The three time-of-day octets followed by the two-octet offset, as decodeTimeOfDayDiffInt
     * expects.
     */
    public static int encodeTimeOfDayDiff(OerCoder aCoder, ISO8601String aTime, OutputStream aOS)
            throws EncoderException, IOException
    {
        aCoder.parseTime(aTime);
        final ISO8601TimeInterface iti = aCoder.getParsedTime();
        return aCoder.writeInt(aOS, 1, get(iti, 7)) +
                aCoder.writeInt(aOS,  1, get(iti, 8)) +
                aCoder.writeInt(aOS,  1, get(iti, 9)) +
                aCoder.writeInt(aOS,  2, get(iti, 12)) ;
    }
    /**
     * Writes hour, minute and second, then the fraction of seconds as an unrestricted unsigned
     * integer rescaled to aDigits digits, so the decoder can print it with the digit count taken
     * from the type metadata.
     */
    public static int encodeTimeOfDayFraction(OerCoder aCoder, ISO8601String aTime, OutputStream aOS,
                                              int aDigits)
            throws EncoderException, IOException
    {
        aCoder.parseTime(aTime);
        final ISO8601TimeInterface iti = aCoder.getParsedTime();

        int total = aCoder.writeInt(aOS, 1, get(iti, 7)) +
                aCoder.writeInt(aOS, 1, get(iti, 8)) +
                aCoder.writeInt(aOS,  1, get(iti, 9)) ;

        // Field 11 holds the fraction's digits as a number and field 10 how many digits it had;
        // the name seconds is reused for that fraction.
        int seconds = get(iti, 11);
        int fracDigits = get(iti, 10);

        // adjust digits
        if(fracDigits > aDigits)
            while(fracDigits>aDigits){
                // Too many digits: trailing ones are dropped, truncating. Fraction 1234 over 4
                // digits with aDigits 2 becomes 123, then 12.
                seconds /= 10;
                fracDigits--;
            }
        else if(fracDigits <aDigits)
            while (fracDigits < aDigits){
                // Too few digits: zeros are appended. Fraction 5 over 1 digit with aDigits 3
                // becomes 50, then 500, which decodes back as .500.
                seconds *= 10;
                fracDigits++;
            }

        return total + aCoder.encodeUnrestrictedUnsignedInteger(seconds, aOS);

    }
    /**
     * Same layout as encodeTimeOfDayFraction with the two-octet offset placed after the fraction.
     */
    public static int encodeTimeOfDayFractionDiff(OerCoder aCoder, ISO8601String aTime, OutputStream aOS,
                                                  int aDigits)
            throws EncoderException, IOException
    {
        aCoder.parseTime(aTime);
        final ISO8601TimeInterface iti = aCoder.getParsedTime();

        int total = aCoder.writeInt(aOS, 1, get(iti, 7)) +
                aCoder.writeInt(aOS,  1, get(iti, 8)) +
                aCoder.writeInt(aOS,  1, get(iti, 9)) ;

        int seconds = get(iti, 11);
        int fracDigits = get(iti, 10);

        //adjustdigits
        if(fracDigits > aDigits)
            while(fracDigits>aDigits){
                // Same truncating rescale as in encodeTimeOfDayFraction.
                seconds /= 10;
                fracDigits--;
            }
        else if(fracDigits <aDigits)
            while (fracDigits < aDigits){
                seconds *= 10;
                fracDigits++;
            }

        return total + aCoder.encodeUnrestrictedUnsignedInteger(seconds, aOS)+
                aCoder.writeInt(aOS,  2, get(iti, 12)) ;

    }

    /**
     * Writes a control octet whose bits flag which units follow, then each flagged unit from years
     * to seconds as unsigned integers, and for a fraction its digit count and then its value. The
     * bit layout matches the index order decodeDuration reads.
     */
    public static int encodeDuration(OerCoder aCoder, ISO8601String aValue, OutputStream aOS)
            throws EncoderException, IOException{
        // Duration fields come from getParsedDuration, not getParsedTime, after the same parseTime
        // call.
        aCoder.parseTime(aValue);

        final ISO8601TimeInterface iti = aCoder.getParsedDuration();
        int nBytes = 0;
        int abType = 0;
        // The mask starts at the lowest bit and shifts left once per unit, so bits are assigned
        // from the fraction upward: 0x01 fraction, 0x02 seconds, and so on up to 0x80 years.
        int mask = 1;
        //fraction
        if (fieldPresent(iti, 11))
        {
            abType += mask;
        }
        mask <<= 1;
        //seconds
        if (fieldPresent(iti, 9) )
        {
            // Seconds are kept whenever present, even when zero.
            abType += mask;
        }
        mask <<= 1;
        //minutes
        if (fieldPresent(iti, 8))
        {
            // abType >> 1 ignores the fraction bit. With 0 minutes and 5 seconds abType is 0x02,
            // so the minutes are dropped; with 0 minutes alone abType is 0, so they are kept and
            // the duration is not left empty.
            if(get(iti, 8)!=(0))
                abType += mask;
            else if((abType>>1)==0) //a zero field is kept only if no smaller unit is present
                abType += mask;//add field
        }
        mask <<= 1;
        //hours
        if (fieldPresent(iti, 7))
        {
            // With 0 hours and 0 minutes and nothing smaller, the minutes take bit 0x04 and these
            // hours are then dropped, because abType >> 1 is 2.
            if(get(iti, 7)!=0)
                abType += mask;
            else if (( (abType >> 1) == 0)) //a zero field is kept only if no smaller unit is present
                abType += mask;
        }
        mask <<= 1;
        if (fieldPresent(iti, 4)) //Days
        {
            if(get(iti, 4)!=0)
                abType += mask;
            else if (( (abType >> 1) == 0)) //a zero field is kept only if no smaller unit is present
                abType += mask;
        }
        mask <<= 1;
        // Weeks follow the same zero rule; their bit is the one WEEKS_MASK tests.
        if (fieldPresent(iti, 3)) //Weeks
        {
            if(get(iti, 3)!=0)
                abType += mask;
            else if (( (abType >> 1) == 0)) //a zero field is kept only if no smaller unit is present
                abType += mask;
        }

        mask <<= 1;
        if (fieldPresent(iti, 2)) //Months
        {
            if(get(iti, 2)!=0)
                abType += mask;
            else if (( (abType >> 1) == 0)) //a zero field is kept only if no smaller unit is present
                abType += mask;
        }


        mask <<= 1;
        // Years take the top bit 0x80, the first one the write sequence below tests.
        if (fieldPresent(iti, 1)) //Years
        {
            if(get(iti, 1)!=0)
                abType += mask;
            else if (( (abType >> 1) == 0)) //a zero field is kept only if no smaller unit is present
                abType += mask;
        }


        // When weeks appear with any other unit, only weeks and the fraction bit survive; a value
        // with 1 week and 2 days has header 0x30, reduced to 0x20, so the days are not written.
        if((abType & WEEKS_MASK)!=0){ //Weeks present
            if((abType & NON_WEEKS_MASK)!=0) //OTHER present
                abType &= ~NON_WEEKS_MASK;  //clear Non Weeks
        }

        // The header goes out as one raw octet and adds Byte.SIZE, 8, to nBytes, while each field
        // adds what encodeUnrestrictedUnsignedInteger returns.
        aOS.write(abType);//write header
        nBytes+=Byte.SIZE;

        // Bits are now tested from the top down, so fields are written from years to seconds, the
        // order decodeDuration restores.
        mask=0x80;//year
        if((abType & mask)!=0)
            nBytes += aCoder.encodeUnrestrictedUnsignedInteger(get(iti, 1), aOS);
        mask >>=1;

        if((abType & mask)!=0)
            nBytes+=aCoder.encodeUnrestrictedUnsignedInteger(get(iti, 2), aOS);
        mask >>=1;

        if((abType & mask)!=0)
            nBytes+=aCoder.encodeUnrestrictedUnsignedInteger(get(iti, 3), aOS);
        mask >>=1;

        if((abType & mask)!=0)
            nBytes+=aCoder.encodeUnrestrictedUnsignedInteger(get(iti, 4), aOS);
        mask >>=1;

        if((abType & mask)!=0)
            nBytes+=aCoder.encodeUnrestrictedUnsignedInteger(get(iti, 7), aOS);
        mask >>=1;

        if((abType & mask)!=0)
            nBytes+=aCoder.encodeUnrestrictedUnsignedInteger(get(iti, 8), aOS);

        mask >>=1;
        if((abType & mask)!=0)
            nBytes+=aCoder.encodeUnrestrictedUnsignedInteger(get(iti, 9), aOS);

        mask >>=1;
        // The fraction is written as two integers, its digit count (field 10) first and its value
        // (field 11) second; decodeDuration reads them in that order.
        if((abType & mask)!=0)
        {
            //write number of digits and fraction
            int lTicks =  get(iti, 10);
            nBytes+=aCoder.encodeUnrestrictedUnsignedInteger(lTicks, aOS);
            lTicks = get(iti, 11);
            nBytes+=aCoder.encodeUnrestrictedUnsignedInteger(lTicks, aOS);
        }

        return nBytes;

    }
    /**
     * Reads a parsed field, treating Integer.MIN_VALUE as the marker of an undefined field and
     * throwing a bad-time EncoderException for it, so the marker is never written as data.
     */
    private static int get(ISO8601TimeInterface aTime, int aField)throws EncoderException{
        int rv = aTime.get(aField);
        if(rv == Integer.MIN_VALUE)
            throw new EncoderException(ExceptionDescriptor._bad_time, null, "field undefined");
        return rv;

    }

    /**
     * Checks the same undefined marker without throwing, for the optional duration units.
     */
    private static boolean fieldPresent(ISO8601TimeInterface aTime, int aField){
        return aTime.get(aField) != Integer.MIN_VALUE;
    }

    /**
     * Mirrors encode: the same metadata selects a row, the matching helper reads the stream and
     * stores the rebuilt text in aValue, which is returned; unsupported rows read a character
     * string instead.
     */
    AbstractData decode(OerCoder aCoder, InputStream aIS, AbstractData aValue, TypeInfo aType) throws DecoderException
    {
        int nBytes = 0;
        ISO8601String aTime = (ISO8601String)aValue;
        TimeInfo typeInfo = (TimeInfo)aType;
        boolean handled = true; // assume we handle
        //... get fields for time type
        TimeSettings timeSettings = typeInfo.getTimeSettings();
        int secondsDigits = 0;
        if (timeSettings != null)
        {
            secondsDigits = timeSettings.getTimeDigits();
        }


        // With no mask the rows stay 0 and the value is read as characters, as on the encode side.
        PERTime dataMask = typeInfo.getOERTime();
        int mainRow = 0;
        int dateRow = 0;
        int timeRaw = 0;

        if(dataMask != null){
            mainRow = dataMask.getMainRow();
            dateRow = dataMask.getDateRow();
            timeRaw = dataMask.getTimeRow();
            if(secondsDigits == 0)
                secondsDigits = dataMask.getFractionalDigits();
        }

        try
        {
            if(mainRow <= 14){
                switch(mainRow){
                    case 1:
                    case 2: handled=false; break; //not used
                    case 3: //Year
                    case 4: //Year+Diff
                        nBytes = decodeYear(aCoder, aIS, aTime); break;
                    case 5: //year month
                    case 6: //Year+Month+Diff
                        nBytes = decodeYearMonth(aCoder, aIS, aTime); break;
                    case 7: // Date
                    case 8: //Date + Diff
                        nBytes = decodeDate(aCoder, aIS, aTime); break;
                    default:
                        handled=false;
                        break;
                }
            }else if(mainRow <= 32){
                // Unlike encode, the Zulu rows pass true so the helper appends Z to the text; the
                // bytes read are the same as for the plain rows.
                switch(mainRow){
                    case 15: //Hours
                        nBytes = decodeHours(aCoder, aIS, aTime, false); break;
                    case 16: //Hours Zulu
                        nBytes = decodeHours(aCoder, aIS, aTime, true); break;
                    case 17: //Hours + diff
                        nBytes = decodeHoursDiff(aCoder, aIS, aTime); break;
                    case 18: //Hours + Minutes
                        nBytes = decodeHoursMinutes(aCoder, aIS, aTime, false); break;
                    case 19: //Zulu
                        nBytes = decodeHoursMinutes(aCoder, aIS, aTime, true); break;
                    case 20: //Diff
                        nBytes = decodeHoursMinutesDiff(aCoder, aIS, aTime); break;
                    case 21: //Time of Day
                        nBytes = decodeTimeOfDay(aCoder, aIS, aTime, false); break;
                    case 22: //zulu
                        nBytes = decodeTimeOfDay(aCoder, aIS, aTime, true); break;
                    case 23: //diff
                        nBytes = decodeTimeOfDayDiff(aCoder, aIS, aTime); break;
                    case 24: //not used
                    case 25: //not used
                    case 26: //not used
                    case 27: //not used
                    case 28: //not used
                    case 29: handled = false; break; //not used
                    case 30:
                        nBytes = decodeTimeOfDayFraction(aCoder, aIS, aTime, secondsDigits, false); break;
                    case 31:
                        nBytes = decodeTimeOfDayFraction(aCoder, aIS, aTime, secondsDigits, true); break;
                    case 32:
                        nBytes = decodeTimeOfDayFractionDiff(aCoder, aIS, aTime, secondsDigits); break;
                    default:
                        handled=false;
                }
            }else if(mainRow == 33){
                // These checks repeat encode's, so both sides fall back to text for the same row
                // pairs.
                switch(dateRow){
                    case 1: //not used
                    case 2: //not used
                        handled=false; break;

                    case 3:
                    case 4: break; //Year
                    case 5:
                    case 6:break; //Year-Month
                    case 7:
                    case 8: break; //Year = Month - Date
                    default: handled=false;
                }

                switch(timeRaw){
                    case 24: //not used
                    case 25: //not used
                    case 26: //not used
                    case 27: //not used
                    case 28: //not used
                    case 29: handled = false; break; //not used
                    case 15: //AbsoluteTimeOfDay
                    case 16: //Zulu
                        break;
                    case 17: //AbsoluteTimeDifference
                        break;
                    case 18: //AbsoluteHoursMinutes
                    case 19: //Zulu
                        break;
                    case 20: //hours minutes diff
                        break;
                    case 21: //AbsoluteTimeOfDay
                    case 22: //Zulu
                        break;
                    case 23: // no Zulu
                        break;
                    case 30: //Time Of Day Fraction
                    case 31: //Time of Day Fraction Zulu
                        break;
                    case 32: // Fraction Diff
                        break;

                    default: handled = false; break;
                }


                if(handled){
                    // decodeDateTime reads both parts into one holder and stores the joined text.
                    nBytes = decodeDateTime(aCoder, aIS, aTime, dateRow, timeRaw, secondsDigits);
                }
            }else if(mainRow == 37) {
                //ISO 8601 DURATION
                nBytes = decodeDuration(aCoder, aIS, aTime);
            }else{
                // Rows 34 to 36 and any row above 37 fall back to characters, as in encode.
                handled = false;
            }


            if(handled)
            {


                if(aCoder.tracingEnabled()){
                    aCoder.trace(new OerTracePrimitive(nBytes, 0, false, false, false));
                    aCoder.trace(new OerTraceContents("\"" + aTime.stringValue() + "\""));
                }
            }else{
                //not handled above, so decode as a character string
                String as = aCoder.decodeChars(aIS, -1);
                if(aCoder.tracingEnabled()){
                    aCoder.trace(new OerTracePrimitive(as.length(), 0, false, false, true));
                    aCoder.trace(new OerTraceContents("\"" + as + "\""));
                }
                aTime.setValue(as);

            }
        }
        catch (Exception e)
        {
            // Range errors the helpers raise as DecoderException also pass through wrapException.
            throw DecoderException.wrapException(e);
        }

        return aValue;
    }

    /**
     * Each public decode helper follows one pattern: take the holder from setTime, read the fields
     * with the matching Int method, rebuild the text with the matching append method and store it
     * in aTime; the returned count comes from the Int method.
     */
    public static int decodeYear(OerCoder aCoder, InputStream aIS, ISO8601String aTime)
            throws DecoderException, IOException
    {
        ISO8601TimeInterface iti = aCoder.setTime();
        int nBytes = decodeYearInt(aCoder, aIS, iti);
        StringBuilder sb = new StringBuilder();
        appendYear(sb, iti);
        aTime.setValue(sb.toString());
        return nBytes;
    }

    /**
     * Reads a signed year of any size, cast to int, and counts numberWidth() plus one for it.
     */
    static int decodeYearInt(OerCoder aCoder, InputStream aIS, ISO8601TimeInterface aTime)
            throws DecoderException, IOException
    {
        aTime.set(1, (int)aCoder.decodeUnrestrictedSignedInteger(aIS)) ;
        return aCoder.numberWidth() + 1;
    }

    /**
     * Writes the year with at least four digits; negative years get '-', years above 9999 get '+',
     * and appendNumber supplies the magnitude. So -45 gives -0045, 987 gives 0987 and 12345 gives
     * +12345.
     */
    static void appendYear(StringBuilder aS, ISO8601TimeInterface aTime){

        int year = aTime.get(1);
        if(year < 0)
            aS.append('-');
        else if (year > 9999){
            aS.append('+');
        }
        appendNumber(aS, year, 4);
    }

    public static int decodeYearMonth(OerCoder aCoder, InputStream aIS, ISO8601String aTime)
            throws DecoderException, IOException
    {
        ISO8601TimeInterface iti = aCoder.setTime();
        int nBytes = decodeYearMonthInt(aCoder, aIS, iti);

        StringBuilder sb = new StringBuilder();
        appendYearMonth(sb, iti);
        aTime.setValue(sb.toString());
        return nBytes;
    }

    /**
     * Reads the year and then a one-octet month, rejecting a month outside 1 to 12 before anything
     * is stored in the holder.
     */
    static int decodeYearMonthInt(OerCoder aCoder, InputStream aIS, ISO8601TimeInterface aTime)
            throws DecoderException, IOException
    {
        int nBytes = 0;
        int year = (int)aCoder.decodeUnrestrictedSignedInteger(aIS);
        nBytes += aCoder.numberWidth() + 1;
        int month = (int)aCoder.decodeNonNegativeBinaryInteger(aIS, 1, false);
        nBytes++;
        if(month < 1 || month > 12)
        {
            throw new DecoderException(ExceptionDescriptor._bad_time, null,
                    "month = " + month);
        }
        aTime.set(1, year) ;
        aTime.set(2, month) ;
        return nBytes;
    }

    /**
     * Produces year-month with a two-digit month, as in 0987-03.
     */
    static void appendYearMonth(StringBuilder aS, ISO8601TimeInterface aTime){

        appendYear(aS, aTime);
        int month = aTime.get(2);
        aS.append("-");
        appendNumber(aS, month, 2);
    }

    public static int decodeDate(OerCoder aCoder, InputStream aIS, ISO8601String aTime)
            throws DecoderException, IOException
    {
        ISO8601TimeInterface iti = aCoder.setTime();
        int nBytes = decodeDateInt(aCoder, aIS, iti);
        StringBuilder sb = new StringBuilder();
        appendDate(sb, iti);
        aTime.setValue(sb.toString());
        return nBytes;
    }

    /**
     * The day is only checked against 1 to 31, with no check against the month's length.
     */
    static int decodeDateInt(OerCoder aCoder, InputStream aIS, ISO8601TimeInterface aTime)
            throws DecoderException, IOException
    {
        int nBytes = 0;
        int year = (int)aCoder.decodeUnrestrictedSignedInteger(aIS);
        nBytes += aCoder.numberWidth() + 1;
        int month = (int)aCoder.decodeNonNegativeBinaryInteger(aIS, 1, false);
        nBytes++;
        if(month < 1 || month > 12)
        {
            throw new DecoderException(ExceptionDescriptor._bad_time, null,
                    "month = " + month);
        }
        int day = (int)aCoder.decodeNonNegativeBinaryInteger(aIS, 1, false);
        nBytes++;
        if(day < 1 || day > 31)
        {
            throw new DecoderException(ExceptionDescriptor._bad_time, null,
                    "day = " + day);
        }
        aTime.set(1, year) ;
        aTime.set(2, month) ;
        aTime.set(4, day) ;
        return nBytes;
    }

    /**
     * Appends the two-digit day after year and month, as in 0987-03-09.
     */
    static void appendDate(StringBuilder aS, ISO8601TimeInterface aTime){
        appendYearMonth(aS, aTime);
        int day = aTime.get(4);
        aS.append("-");
        appendNumber(aS, day, 2);
    }

    /**
     * The zulu flag only adds a trailing Z to the text; the bytes read are the same either way.
     */
    public static int decodeHours(OerCoder aCoder, InputStream aIS, ISO8601String aTime, boolean zulu)
            throws DecoderException, IOException
    {
        ISO8601TimeInterface iti = aCoder.setTime();
        int nBytes = decodeHoursInt(aCoder, aIS, iti);
        StringBuilder sb = new StringBuilder();
        appendHours(sb, iti);
        if (zulu)
        {
            sb.append("Z");
        }
        aTime.setValue(sb.toString());
        return nBytes;
    }

    /**
     * The hour range is 0 to 24 inclusive; the field is stored only after the check passes.
     */
    static int decodeHoursInt(OerCoder aCoder, InputStream aIS, ISO8601TimeInterface aTime)
            throws DecoderException, IOException
    {
        int nBytes = 0;
        int hours = (int)aCoder.decodeNonNegativeBinaryInteger(aIS, 1, false);
        if(hours < 0 || hours > 24)
        {
            throw new DecoderException(ExceptionDescriptor._bad_time, null,
                    "hours = " + hours);
        }
        nBytes++;
        aTime.set(7, hours) ;
        return nBytes;
    }

    static void appendHours(StringBuilder aS, ISO8601TimeInterface aTime){
        int hour = aTime.get(7);
        appendNumber(aS, hour, 2);
    }

    public static int decodeHoursDiff(OerCoder aCoder, InputStream aIS, ISO8601String aTime)
            throws DecoderException, IOException
    {
        ISO8601TimeInterface iti = aCoder.setTime();
        int nBytes = decodeHoursDiffInt(aCoder, aIS, iti);
        StringBuilder sb = new StringBuilder();
        appendHoursDiff(sb, iti);
        aTime.setValue(sb.toString());
        return nBytes;
    }

    /**
     * The offset is a two-octet two's-complement minute count limited to -900 to 900, fifteen
     * hours either way, and is stored in field 12.
     */
    static int decodeHoursDiffInt(OerCoder aCoder, InputStream aIS, ISO8601TimeInterface aTime)
            throws DecoderException, IOException
    {
        int nBytes = 0;
        int hours = (int)aCoder.decodeNonNegativeBinaryInteger(aIS, 1, false);
        if(hours < 0 || hours > 24)
        {
            throw new DecoderException(ExceptionDescriptor._bad_time, null,
                    "hours = " + hours);
        }
        nBytes++;
        int minutesDiff = (int)aCoder.decode2sComplementBinaryInteger(aIS, 2, false);
        nBytes+=2;
        if(minutesDiff < -900 || minutesDiff > 900)
        {
            throw new DecoderException(ExceptionDescriptor._bad_time, null,
                    "minutes-diff = " + minutesDiff);
        }
        aTime.set(7, hours) ;
        aTime.set(12, minutesDiff) ;
        return nBytes;
    }

    static void appendHoursDiff(StringBuilder aS, ISO8601TimeInterface aTime){
        appendHours(aS, aTime);
        appendDiff(aS, aTime);
    }

    /**
     * Writes a sign, the whole hours and, only when non-zero, the remaining minutes. Java division
     * truncates toward zero, so -330 gives l = -5 and m = -30; appendNumber drops both signs and
     * the text is -05:30. An offset of 120 gives +02, and 0 gives +00.
     */
    static void appendDiff(StringBuilder aS, ISO8601TimeInterface aTime){
        int minutesDiff = aTime.get(12);
        int l = minutesDiff / 60;
        int m = minutesDiff % 60;

        if(minutesDiff < 0)
            aS.append('-');
        else
            aS.append('+');

        appendNumber(aS, l, 2);

        if(m != 0){
            aS.append(':');
            appendNumber(aS, m, 2);
        }
    }

    public static int decodeHoursMinutes(OerCoder aCoder, InputStream aIS, ISO8601String aTime, boolean zulu)
            throws DecoderException, IOException
    {
        ISO8601TimeInterface iti = aCoder.setTime();
        int nBytes = decodeHoursMinutesInt(aCoder, aIS, iti);
        StringBuilder sb = new StringBuilder();
        appendHoursMinutes(sb, iti);
        if (zulu)
        {
            sb.append("Z");
        }
        aTime.setValue(sb.toString());
        return nBytes;
    }

    /**
     * Minutes are read after the hour and checked against 0 to 59.
     */
    static int decodeHoursMinutesInt(OerCoder aCoder, InputStream aIS, ISO8601TimeInterface aTime)
            throws DecoderException, IOException
    {
        int nBytes = 0;
        int hours = (int)aCoder.decodeNonNegativeBinaryInteger(aIS, 1, false);
        if(hours < 0 || hours > 24)
        {
            throw new DecoderException(ExceptionDescriptor._bad_time, null,
                    "hours = " + hours);
        }
        nBytes++;
        int minutes = (int)aCoder.decodeNonNegativeBinaryInteger(aIS, 1, false);
        if(minutes < 0 || minutes > 59)
        {
            throw new DecoderException(ExceptionDescriptor._bad_time, null,
                    "minutes = " + minutes);
        }
        nBytes++;
        aTime.set(7, hours) ;
        aTime.set(8, minutes) ;
        return nBytes;
    }

    /**
     * Appends hh:mm, each part zero-padded to two digits.
     */
    static void appendHoursMinutes(StringBuilder aS, ISO8601TimeInterface aTime){
        appendHours(aS, aTime);
        int min = aTime.get(8);
        aS.append(":");
        appendNumber(aS, min, 2);
    }

    public static int decodeHoursMinutesDiff(OerCoder aCoder, InputStream aIS, ISO8601String aTime)
            throws DecoderException, IOException
    {
        ISO8601TimeInterface iti = aCoder.setTime();
        int nBytes = decodeHoursMinutesDiffInt(aCoder, aIS, iti);
        StringBuilder sb = new StringBuilder();
        appendHoursMinutesDiff(sb, iti);
        aTime.setValue(sb.toString());
        return nBytes;
    }

    /**
     * Reads hour, minute and offset in the order encodeHoursMinutesDiff writes them; no field is
     * stored until all three checks pass.
     */
    static int decodeHoursMinutesDiffInt(OerCoder aCoder, InputStream aIS, ISO8601TimeInterface aTime)
            throws DecoderException, IOException
    {
        int nBytes = 0;
        int hours = (int)aCoder.decodeNonNegativeBinaryInteger(aIS, 1, false);
        if(hours < 0 || hours > 24)
        {
            throw new DecoderException(ExceptionDescriptor._bad_time, null,
                    "hours = " + hours);
        }
        nBytes++;
        int minutes = (int)aCoder.decodeNonNegativeBinaryInteger(aIS, 1, false);
        if(minutes < 0 || minutes > 59)
        {
            throw new DecoderException(ExceptionDescriptor._bad_time, null,
                    "minutes = " + minutes);
        }
        nBytes++;
        int minutesDiff = (int)aCoder.decode2sComplementBinaryInteger(aIS, 2, false);
        if(minutesDiff < -900 || minutesDiff > 900)
        {
            throw new DecoderException(ExceptionDescriptor._bad_time, null,
                    "minutes-diff = " + minutesDiff);
        }
        aTime.set(7, hours) ;
        aTime.set(8, minutes) ;
        aTime.set(12, minutesDiff) ;
        nBytes += 2;
        return nBytes;
    }

    static void appendHoursMinutesDiff(StringBuilder aS, ISO8601TimeInterface aTime){
        appendHoursMinutes(aS, aTime);
        appendDiff(aS, aTime);
    }

    public static int decodeTimeOfDay(OerCoder aCoder, InputStream aIS, ISO8601String aTime, boolean zulu)
            throws DecoderException, IOException
    {
        ISO8601TimeInterface iti = aCoder.setTime();
        int nBytes = decodeTimeOfDayInt(aCoder, aIS, iti);

        StringBuilder sb = new StringBuilder();
        appendTimeOfDay(sb, iti);
        if (zulu)
        {
            sb.append("Z");
        }
        aTime.setValue(sb.toString());
        return nBytes;
    }

    static int decodeTimeOfDayInt(OerCoder aCoder, InputStream aIS, ISO8601TimeInterface aTime)
            throws DecoderException, IOException
    {
        int nBytes = 0;
        int hours = (int)aCoder.decodeNonNegativeBinaryInteger(aIS, 1, false);
        if(hours < 0 || hours > 24)
        {
            throw new DecoderException(ExceptionDescriptor._bad_time, null,
                    "hours = " + hours);
        }
        nBytes++;
        int minutes = (int)aCoder.decodeNonNegativeBinaryInteger(aIS, 1, false);
        if(minutes < 0 || minutes > 59)
        {
            throw new DecoderException(ExceptionDescriptor._bad_time, null,
                    "minutes = " + minutes);
        }
        nBytes++;
        int seconds = (int)aCoder.decodeNonNegativeBinaryInteger(aIS, 1, false);
        if(seconds < 0 || seconds > 59)
        {
            throw new DecoderException(ExceptionDescriptor._bad_time, null,
                    "seconds = " + seconds);
        }
        aTime.set(7, hours) ;
        aTime.set(8, minutes) ;
        aTime.set(9, seconds) ;
        nBytes++;
        return nBytes;
    }

    /**
     * Appends hh:mm:ss, each part zero-padded to two digits.
     */
    static void appendTimeOfDay(StringBuilder aS, ISO8601TimeInterface aTime){
        appendHoursMinutes(aS, aTime);
        int sec = aTime.get(9);
        aS.append(":");
        appendNumber(aS, sec, 2);
    }


    public static int decodeTimeOfDayDiff(OerCoder aCoder, InputStream aIS, ISO8601String aTime)
            throws DecoderException, IOException
    {
        ISO8601TimeInterface iti = aCoder.setTime();
        int nBytes = decodeTimeOfDayDiffInt(aCoder, aIS, iti);
        StringBuilder sb = new StringBuilder();
        appendTimeOfDayDiff(sb, iti);
        aTime.setValue(sb.toString());
        return nBytes;
    }

    /**
     * Reads three one-octet fields and then the two-octet offset, in the order encodeTimeOfDayDiff
     * writes them.
     */
    static int decodeTimeOfDayDiffInt(OerCoder aCoder, InputStream aIS, ISO8601TimeInterface aTime)
            throws DecoderException, IOException
    {
        int nBytes = 0;
        int hours = (int)aCoder.decodeNonNegativeBinaryInteger(aIS, 1, false);
        if(hours < 0 || hours > 24)
        {
            throw new DecoderException(ExceptionDescriptor._bad_time, null,
                    "hours = " + hours);
        }
        nBytes++;
        int minutes = (int)aCoder.decodeNonNegativeBinaryInteger(aIS, 1, false);
        if(minutes < 0 || minutes > 59)
        {
            throw new DecoderException(ExceptionDescriptor._bad_time, null,
                    "minutes = " + minutes);
        }
        nBytes++;
        int seconds = (int)aCoder.decodeNonNegativeBinaryInteger(aIS, 1, false);
        if(seconds < 0 || seconds > 59)
        {
            throw new DecoderException(ExceptionDescriptor._bad_time, null,
                    "seconds = " + seconds);
        }
        nBytes++;
        int minutesDiff = (int)aCoder.decode2sComplementBinaryInteger(aIS, 2, false);
        if(minutesDiff < -900 || minutesDiff > 900)
        {
            throw new DecoderException(ExceptionDescriptor._bad_time, null,
                    "minutes-diff = " + minutesDiff);
        }
        aTime.set(7, hours) ;
        aTime.set(8, minutes) ;
        aTime.set(9, seconds) ;
        aTime.set(12, minutesDiff) ;
        nBytes += 2;
        return nBytes;
    }

    static void appendTimeOfDayDiff(StringBuilder aS, ISO8601TimeInterface aTime){
        appendTimeOfDay(aS, aTime);
        appendDiff(aS, aTime);
    }

    public static int decodeTimeOfDayFraction(OerCoder aCoder, InputStream aIS, ISO8601String aTime, int secondsDigits, boolean zulu)
            throws DecoderException, IOException
    {
        ISO8601TimeInterface iti = aCoder.setTime();
        int nBytes = decodeTimeOfDayFractionInt(aCoder, aIS, iti, secondsDigits);

        StringBuilder sb = new StringBuilder();
        appendTimeOfDayFraction(sb, iti);
        if (zulu)
        {
            sb.append("Z");
        }
        aTime.setValue(sb.toString());
        return nBytes;
    }

    /**
     * The fraction arrives as an unsigned integer; a negative result after the int cast means it
     * did not fit in an int and is rejected. The digit count in field 10 comes from secondsDigits
     * rather than the stream, since encode rescaled the fraction to that many digits.
     */
    static int decodeTimeOfDayFractionInt(OerCoder aCoder, InputStream aIS, ISO8601TimeInterface aTime, int secondsDigits)
            throws DecoderException, IOException
    {
        int nBytes = 0;
        int hours = (int)aCoder.decodeNonNegativeBinaryInteger(aIS, 1, false);
        if(hours < 0 || hours > 24)
        {
            throw new DecoderException(ExceptionDescriptor._bad_time, null,
                    "hours = " + hours);
        }
        nBytes++;
        int minutes = (int)aCoder.decodeNonNegativeBinaryInteger(aIS, 1, false);
        if(minutes < 0 || minutes > 59)
        {
            throw new DecoderException(ExceptionDescriptor._bad_time, null,
                    "minutes = " + minutes);
        }
        nBytes++;
        int seconds = (int)aCoder.decodeNonNegativeBinaryInteger(aIS, 1, false);
        if(seconds < 0 || seconds > 59)
        {
            throw new DecoderException(ExceptionDescriptor._bad_time, null,
                    "seconds = " + seconds);
        }
        nBytes++;
        int fraction = (int)aCoder.decodeUnrestrictedUnsignedInteger(aIS);
        if(fraction < 0)
        {
            throw new DecoderException(ExceptionDescriptor._bad_time, null,
                    "fractional-part = " + fraction);
        }
        aTime.set(7, hours) ;
        aTime.set(8, minutes) ;
        aTime.set(9, seconds) ;
        aTime.set(11, fraction) ;
        aTime.set(10, secondsDigits) ;
        // Counted as in decodeYearInt: numberWidth() for the fraction plus one.
        nBytes += aCoder.numberWidth() + 1;
        return nBytes;
    }

    static void appendTimeOfDayFraction(StringBuilder aS, ISO8601TimeInterface aTime){
        appendTimeOfDay(aS, aTime);
        appendFraction(aS, aTime);
    }

    /**
     * Pads the fraction to the stored digit count: fraction 5 with 3 digits prints .005, while 500
     * prints .500. A digit count of 0 prints the number unpadded.
     */
    static void appendFraction(StringBuilder aS, ISO8601TimeInterface aTime){
        int frac = aTime.get(11);
        int digits = aTime.get(10);
        aS.append(".");
        appendNumber(aS, frac, digits);
    }

    public static int decodeTimeOfDayFractionDiff(OerCoder aCoder, InputStream aIS, ISO8601String aTime, int secondsDigits)
            throws DecoderException, IOException
    {
        ISO8601TimeInterface iti = aCoder.setTime();
        int nBytes = decodeTimeOfDayFractionDiffInt(aCoder, aIS, iti, secondsDigits);
        StringBuilder sb = new StringBuilder();
        appendTimeOfDayFractionDiff(sb, iti);
        aTime.setValue(sb.toString());
        return nBytes;
    }

    /**
     * Reads in the order encodeTimeOfDayFractionDiff writes: three octets, the fraction, then the
     * two-octet offset.
     */
    static int decodeTimeOfDayFractionDiffInt(OerCoder aCoder, InputStream aIS, ISO8601TimeInterface aTime, int secondsDigits)
            throws DecoderException, IOException
    {
        int nBytes = 0;
        int hours = (int)aCoder.decodeNonNegativeBinaryInteger(aIS, 1, false);
        if(hours < 0 || hours > 24)
        {
            throw new DecoderException(ExceptionDescriptor._bad_time, null,
                    "hours = " + hours);
        }
        nBytes++;
        int minutes = (int)aCoder.decodeNonNegativeBinaryInteger(aIS, 1, false);
        if(minutes < 0 || minutes > 59)
        {
            throw new DecoderException(ExceptionDescriptor._bad_time, null,
                    "minutes = " + minutes);
        }
        nBytes++;
        int seconds = (int)aCoder.decodeNonNegativeBinaryInteger(aIS, 1, false);
        if(seconds < 0 || seconds > 59)
        {
            throw new DecoderException(ExceptionDescriptor._bad_time, null,
                    "seconds = " + seconds);
        }
        nBytes++;
        int fraction = (int)aCoder.decodeUnrestrictedUnsignedInteger(aIS);
        nBytes += aCoder.numberWidth() + 1;

        if(fraction < 0)
        {
            throw new DecoderException(ExceptionDescriptor._bad_time, null,
                    "fractional-part = " + fraction);
        }
        int minutesDiff = (int)aCoder.decode2sComplementBinaryInteger(aIS, 2, false);
        if(minutesDiff < -900 || minutesDiff > 900)
        {
            throw new DecoderException(ExceptionDescriptor._bad_time, null,
                    "minutes-diff = " + minutesDiff);
        }
        aTime.set(7, hours) ;
        aTime.set(8, minutes) ;
        aTime.set(9, seconds) ;
        aTime.set(11, fraction) ;
        aTime.set(10, secondsDigits) ;
        aTime.set(12, minutesDiff) ;
        nBytes += 2;
        return nBytes;
    }

    /**
     * Text form is hh:mm:ss, the fraction after a dot, then the signed offset.
     */
    static void appendTimeOfDayFractionDiff(StringBuilder aS, ISO8601TimeInterface aTime){
        appendTimeOfDay(aS, aTime);
        appendFraction(aS, aTime);
        appendDiff(aS, aTime);
    }

    /**
     * Reads the date part chosen by aDateRow and then the time part chosen by aTimeRow into one
     * holder, joining their text with T. decode passes only rows it has checked; a date row
     * outside 3 to 8 would add nothing before the T.
     */
    public static int decodeDateTime(OerCoder aCoder, InputStream aIS, ISO8601String aTime, int aDateRow, int aTimeRow, int secondsDigits)
            throws DecoderException, IOException
    {
        ISO8601TimeInterface iti = aCoder.setTime();
        StringBuilder sb = new StringBuilder();
        // decode date...
        int nBytes = 0;
        switch(aDateRow){
            case 3:
            case 4:
                nBytes += decodeYearInt(aCoder, aIS, iti);
                appendYear(sb, iti);
                break;
            case 5:
            case 6:
                nBytes += decodeYearMonthInt(aCoder, aIS, iti);
                appendYearMonth(sb, iti);
                break;
            case 7:
            case 8:
                nBytes += decodeDateInt(aCoder, aIS, iti);
                appendDate(sb, iti);
                break;


        }
        // The T separator is appended before the time switch runs.
        sb.append("T");
        //decode time..
        // the non-Zulu rows clear the flag and fall through to their Zulu counterparts
        boolean zulu = true;
        switch(aTimeRow){
            case 15: //AbsoluteTimeOfDay
                zulu = false;
            case 16: //Zulu
                nBytes += decodeHoursInt(aCoder, aIS, iti);
                appendHours(sb,iti);
                if(zulu)
                    sb.append("Z");

                break;
            case 17: //AbsoluteTimeDiff
                nBytes += decodeHoursDiffInt(aCoder, aIS, iti);
                appendHoursDiff(sb, iti);
                break;
            case 18: //AbsoluteHoursMinutes
                zulu = false;
            case 19: //Zulu
                nBytes += decodeHoursMinutesInt(aCoder, aIS, iti);
                appendHoursMinutes(sb, iti);
                if(zulu)
                    sb.append("Z");
                break;
            case 20: //hoursminutesDIff
                nBytes += decodeHoursMinutesDiffInt(aCoder, aIS, iti);
                appendHoursMinutesDiff(sb, iti);
                break;
            case 21: //AbsoluteTime
                zulu = false;
            case 22:
                //Zulu
                nBytes+= decodeTimeOfDayInt(aCoder, aIS, iti);
                appendTimeOfDay(sb, iti);
                if(zulu)
                    sb.append("Z");
                break;
            case 23: //AbsoluteDiff
                nBytes += decodeTimeOfDayDiffInt(aCoder, aIS, iti);
                appendTimeOfDayDiff(sb, iti);
                break;
            case 24: //not used
            case 25: //not used
            case 26: //not used
            case 27: //not used
            case 28: //not used
            // Rows 24 to 29 read nothing; decode never passes them, since its check clears handled
            // for them.
            case 29: break; //not used

            case 30: //Time Of Day Fraction
                zulu = false;
            case 31: //Time of Day Fraction Zulu
                nBytes += decodeTimeOfDayFractionInt(aCoder, aIS, iti, secondsDigits);
                appendTimeOfDayFraction(sb, iti);
                if(zulu)
                    sb.append("Z");
                break;
            case 32: // Fraction Diff;
                nBytes += decodeTimeOfDayFractionDiffInt(aCoder, aIS, iti, secondsDigits);
                appendTimeOfDayFractionDiff(sb, iti);
                break;
        }

        aTime.setValue(sb.toString());
        return nBytes;

    }


    /**
     * Reads the control octet and then the units it flags into the holder from setDuration, and
     * formats that holder with ISO8601TimeFormat.formatISO8601Duration.
     */
    public static int decodeDuration(OerCoder aCoder, InputStream aIS, ISO8601String aTime)
            throws DecoderException, IOException{
        ISO8601TimeInterface iti = aCoder.setDuration();
        // years, months, weeks, days, hours, minutes, seconds
        int [] fields = {1, 2, 3, 4, 7, 8, 9};
        // Eight flags: indexes 0 to 6 pair with the fields array, and index 7 is the fraction.
        boolean [] fieldPresent = {false,false,false,false,false,false,false,false};
        int nBytes = 0;

        int control = aCoder.readOctet(aIS);
        nBytes++;
        // Flags are read from the top bit down, so index 0 is years (0x80) and index 7 the
        // fraction (0x01), matching encodeDuration's header.
        int mask = 0x80;
        for(int i = 0; i < 8; i++){
            fieldPresent[i] = (control & mask) != 0;
            mask >>=1;
        }
        int lowestValidIndex = 0;
        int highestValidIndex=0;
        // Finds the smallest unit present among indexes 0 to 6; units after it are not set by the
        // loop below. If none is present the index stays 0.
        for(int i=6;i>=0;i--){
            if(fieldPresent[i]){
                highestValidIndex=i;
                break;
            }
        }
        // Every unit from years down to that smallest one gets a value: read if flagged, else 0,
        // except weeks, which get Integer.MIN_VALUE so they stay undefined. With control 0x14,
        // days and minutes are read, years, months and hours become 0, weeks stay undefined and
        // seconds are not set.
        for(int i=lowestValidIndex;i<=highestValidIndex;i++){
            int val;
            if(fieldPresent[i]){
                val = (int)aCoder.decodeUnrestrictedUnsignedInteger(aIS);
                nBytes += aCoder.numberWidth()+1;
            }else{
                if(i == 2)
                    val = Integer.MIN_VALUE;
                else
                    val = 0;
            }
            iti.set(fields[i], val);
        }
        // The fraction's digit count comes before its value, as encodeDuration writes them.
        if(fieldPresent[7]){
            //process fractions
            int nDigits = (int)aCoder.decodeUnrestrictedUnsignedInteger(aIS);
            nBytes += aCoder.numberWidth()+1;

            iti.set(10, nDigits);
            nDigits = (int)aCoder.decodeUnrestrictedUnsignedInteger(aIS);
            nBytes += aCoder.numberWidth()+1;
            iti.set(11, nDigits);

        }
        // A formatting failure becomes a bad-time DecoderException, which decode then passes
        // through wrapException.
        try {
            aTime.setValue(ISO8601TimeFormat.formatISO8601Duration(iti, false));
        } catch (BadTimeValueException btve) {
            throw new DecoderException(ExceptionDescriptor._bad_time, null, btve.toString());
        }
        return nBytes;
    }

    /**
     * Appends the magnitude of aNumber, left-padded with zeros to aMinLength; longer numbers are
     * written whole, so 5 with length 2 gives 05 and 123 with length 2 gives 123. The sign is
     * dropped, so callers write any sign themselves.
     */
    static void appendNumber(StringBuilder aS, int aNumber, int aMinLength)
    {
        if (aNumber < 0)
        {
            aNumber = - aNumber;
        }

        String s = Integer.toString(aNumber);
        for (int i = s.length(); i < aMinLength; i++)
        {
            aS.append('0');
        }
        aS.append(s);
    }
}
