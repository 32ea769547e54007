/*
 * Encodes and decodes ISO 8601 date, time-of-day, date-time and duration values as XER character
 * content. Encode optionally range-checks the value, then formats it through ISO8601TimeFormat.
 * Decode reads the text, chooses a parser from the first tag of the value's built-in type info,
 * then optionally range-checks the result. validateTime reads that same first tag and skips its
 * checks for tag 34, the tag parseTime routes to duration parsing. Range failures become _bad_time
 * errors, and malformed text becomes _inval_enc.
 */
package com.obvivia.coders.exer;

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

/**
 * Performs ISO8601Date/Time/DateTime encodes and decodes.
 * 
 */
public class EXerISO8601Time extends EXerPrimitive {

    /**
     * Returns the single shared instance from c_primitive.
     */
    static EXerPrimitive getInstance() { return c_primitive; }

    /*
     * Encode a value of type "ASN1T_ISO8601Date/Time/DateTime".
     */
    @Override
    protected void encode(EXerCoder coder, 
                          AbstractData data, 
                          TypeInfo typeinfo, 
                          EXerWriter writer) throws EncoderException
    {
        try {
            AbstractISO8601Time v = (AbstractISO8601Time)data;

            //VALIDATE TIME VALUE                       
            if (coder.constraintsEnabled()) validateTime(v);

            String text = formatTime(v);                    
            if (coder.tracingEnabled()) {
              int trcLimit = coder.traceLimit();
              coder.trace(new EXerTraceContents(Debug.debugChars(text, 0, text.length(), trcLimit)));
            }
            writer.characters(text, 65536);
        }
        catch (BadTimeValueException ex) {
            // This catch must come before the general Exception catch. Otherwise range errors
            // would be wrapped generically instead of becoming _bad_time.
            throw new EncoderException(ExceptionDescriptor._bad_time, null, ex.getMessage());
        }
        catch (Exception x) {
            throw EncoderException.wrapException(x);
        }
    }


    /**
     * Validate a time value.
     *
     * @param data Abstract type data.
     *
     * @return True if value valid.
     */
    final boolean validateTime(AbstractISO8601Time data) throws BadTimeValueException
    {
      final String outOfRangeMsg = 
              "The year component of the time value shall be between 1582 and 9999";

      // With no type info the tag stays 0, which is not 34, so every range check runs.
      short tagType = 0;
      
      TypeInfo typeinfo = data == null ? null : data.getBuiltinTypeInfo();
      if (typeinfo != null)
        tagType = typeinfo.getTags().getTag(0);        
      
      // Duration values, which carry tag 34, skip all range checks.
      if (tagType != 34) {
        //YEAR
        int value = data.get(1);
        // A component equal to Integer.MIN_VALUE is not checked. Otherwise a year of 1500 fails,
        // while 1582 and 9999 pass.
        if (value != Integer.MIN_VALUE && (value < 1582 || value > 9999)) 
            throw new BadTimeValueException(outOfRangeMsg);      

        //MONTH
        value = data.get(2);
        if (value != Integer.MIN_VALUE && (value < 1 || value > 12))
            throw new BadTimeValueException(
                  "The month component of the time value shall be between 01 and 12");

        //DAY
        value = data.get(4);
        if (value != Integer.MIN_VALUE && (value < 1 || value > 31))
            throw new BadTimeValueException(
                  "The day component of the time value shall be between 01 and 31");

        //HOUR
        value = data.get(7);
        // Hour allows 24 and, below, second allows 60; both bounds are inclusive.
        if (value != Integer.MIN_VALUE && (value < 0 || value > 24))
            throw new BadTimeValueException(
                  "The hour component of the time value shall be between 00 and 24");

        //MINUTE
        value = data.get(8);
        if (value != Integer.MIN_VALUE && (value < 0 || value > 59))
            throw new BadTimeValueException(
                  "The minute component of the time value shall be between 00 and 59");

        //SECOND
        value = data.get(9);
        if (value != Integer.MIN_VALUE && (value < 0 || value > 60)) 
            throw new BadTimeValueException(
                  "The second component of the time value shall be between 00 and 60");
      }
      
      // The method either returns true or throws; it never returns false.
      return true;
    }

    @Override
    protected AbstractData decode(EXerCoder coder, 
                                  AbstractData data, 
                                  TypeInfo typeinfo, 
                                  EXerReader reader) throws DecoderException, IOException
    {

        AbstractISO8601Time value = (AbstractISO8601Time) data;
        try {    
          String chars = coder.getString(reader, 32);
        
          // parseTime may fill data or return another object, so its result replaces value.
          value = (AbstractISO8601Time)parseTime(chars, value);

          if (coder.tracingEnabled()) {
            int trcLimit = coder.traceLimit();
            coder.trace(new EXerTraceContents(Debug.debugChars(chars, 0, chars.length(), trcLimit)));
          }

          //VALIDATE TIME VALUE
          if (coder.constraintsEnabled()) validateTime(value);      
        }
        catch (BadTimeValueException ex) {
           throw new DecoderException(ExceptionDescriptor._bad_time, null, ex.getMessage());
        }
        catch (BadTimeFormatException ex) {
           // A DecoderException from parseTime is not caught here and reaches the caller
           // unchanged.
           throw new DecoderException(ExceptionDescriptor._inval_enc, null, ex.getMessage());
        }


        return value;
    }

    final String formatTime(AbstractISO8601Time value) throws BadTimeValueException {
      return ISO8601TimeFormat.formatAbstractISO8601Time(value, false);
    }

    protected ISO8601TimeInterface parseTime(String chars, AbstractISO8601Time data) throws BadTimeFormatException, DecoderException {
        // The tag stays 0 when data or its type info is null, which leads to the mismatch error
        // below.
        short tag = 0;        
        TypeInfo ti = data == null ? null : data.getBuiltinTypeInfo();
        if (ti != null)
          tag = ti.getTags().getTag(0);             
      
        // Tags 31 to 33 select date, time-of-day and date-time parsing, and 34 selects duration
        // parsing.
        switch (tag) {
          case 31:
            return ISO8601TimeFormat.parseISO8601Date(chars, data, false);
          case 32:
            return ISO8601TimeFormat.parseISO8601TimeOfDay(chars, data, false);
          case 33:
            return ISO8601TimeFormat.parseISO8601DateTime(chars, data, false);
          case 34:
            return ISO8601TimeFormat.parseISO8601Duration(chars, data, false);
        }
      
        // Any other tag, including 0 from missing type info, fails with _tag_mismatch and carries
        // the text.
        throw new DecoderException(ExceptionDescriptor._tag_mismatch, chars);
    }    

    /**
     * The shared instance is created when the class loads.
     */
    static EXerPrimitive c_primitive = new EXerISO8601Time();
}
