package com.obvivia.coders.ber;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.AbstractTime;
import com.obvivia.coders.DecoderException;
import com.obvivia.coders.EncoderException;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.util.BadTimeFormatException;
import com.obvivia.util.BadTimeValueException;
import com.obvivia.util.ExceptionDescriptor;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Package private class handles encoding/decoding of ASN.1 
 * GeneralizedTime and UTCTime values.
 */
abstract class BerTime extends BerPrimitive
{

    /**
     * Encode an object of type GeneralizedTime or UTCTime.
     * @param coder The BER coder object.
     * @param value The time value to encode.
     * @param info TypeInfo data for this type.
     * @param out The output stream to write the encoded form to.
     */
    public long encode(BerCoder coder,
              AbstractData    value,
              TypeInfo        info,
              OutputStream    out) 
    throws EncoderException, IOException
    {
       // A value that is not an AbstractTime fails here with a ClassCastException, before any
       // constraint check runs.
       AbstractTime gtime = (AbstractTime)value;

       try
       {
          if (coder.constraintsEnabled())
             validateTime(gtime);
          // Validation runs before formatting only when constraints are enabled. Otherwise an
          // out-of-range field reaches formatTime unchecked, and any BadTimeValueException it
          // throws is still reported as _bad_time.
          long encodingLength = encodeTime(coder, formatTime(gtime), info, out);
          return encodingLength; 
       }
       catch (BadTimeValueException e)
       {
          throw new EncoderException(ExceptionDescriptor._bad_time, null,
                                     e.getMessage());
       }
    }
    
    protected long encodeTime(BerCoder coder,
                              String   timeString,
                              TypeInfo info, 
                              OutputStream out) 
    throws EncoderException, IOException
    {
       long encodingLength = 0;
       
       int length = timeString.length();
       
       // Without definite length coding, the length octets go out first and the characters follow
       // in order. The returned count covers both.
       if (!coder.usingDefiniteLength())
       {
       
          encodingLength += coder.encodeLength(length, out);
          if (coder.tracingEnabled())
              BerDebug.debugString(timeString, coder);
    
    
          for (int i = 0; i < length; i++)
          {
             // Only the low 8 bits of each char are written, so each character becomes exactly one
             // byte.
             out.write((byte)timeString.charAt(i)); 
             encodingLength+=1;
          }          
       }
       
       else
       {
          if (coder.tracingEnabled())
             BerDebug.debugString(timeString, coder);
             
          // With definite length coding the characters are written last to first and no length is
          // written here. The return value counts only the content bytes, e.g. "991231235959Z"
          // gives 13.
          for (int i = length - 1; i >= 0; i--)
          {
             out.write((byte)timeString.charAt(i)); 
             encodingLength+=1;
          }
       }
       
       return encodingLength;
    }

    /**
     * Decode an object of type GeneralizedTime or UTCTime.
     * @param coder The BER coder object.
     * @param value The time value to decode.
     * @param info TypeInfo data for this type.
     * @param in The input stream to decode from.
     * @return The value holding the decoded time.
     */
    public AbstractData decode(BerCoder        coder,
                       AbstractData    value,
                       TypeInfo        info,
                       DecoderInputStream     in) 
    throws DecoderException, IOException
    {
       AbstractTime atime = (AbstractTime) value;
       try
       {
          String encodedValue = coder.decodeChars(in, true);
          // parse the string if our formatter/parser is
          // able to handle it.
          AbstractTime gtime = parseTime(encodedValue, atime);
          if (coder.constraintsEnabled())
          {
             validateTime(gtime);
          }
          return gtime;
       }
       catch (BadTimeValueException e)
       {
          throw new DecoderException(ExceptionDescriptor._bad_time, null,
                                     e.getMessage());
       }
       catch (BadTimeFormatException e)
       {
          throw new DecoderException(ExceptionDescriptor._inval_enc, null, 
                                     e.getMessage());
       }
    }
    
    /**
     * Only fixed ranges are checked. Day is 1..31 whatever the month, and second is 0..59. Fields
     * are checked in order from month to second, so only the first failing one is reported.
     */
    boolean validateTime(AbstractTime time) throws BadTimeValueException
    {
       // validate the month 
       int month = time.getMonth();
       if (month < 1 || month > 12)
          throw new BadTimeValueException("Month = " + month);
       // validate the day 
       int day = time.getDay();
       if (day < 1 || day > 31)
          throw new BadTimeValueException("Day = " + day);
       // validate the hour 
       int hour = time.getHour();
       if (hour < 0 || hour > 23)
          throw new BadTimeValueException("Hour = " + hour);
       // validate the minute
       int minute = time.getMinute();
       if (minute < 0 || minute > 59)
          throw new BadTimeValueException("Minute = " + minute);
       // validate the second
       int second = time.getSecond();
       if (second < 0 || second > 59)
          throw new BadTimeValueException("Second = " + second);
       
       return true;       
    }

    
    abstract String formatTime(AbstractTime time) throws BadTimeValueException;
    abstract AbstractTime parseTime(String value, AbstractTime time) 
       throws BadTimeFormatException;
    
} /* BerTime */
