package com.obvivia.coders.per;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.AbstractISO8601Time;
import com.obvivia.asn1.ISO8601TimeInterface;
import com.obvivia.coders.DecoderException;
import com.obvivia.coders.EncoderException;
import com.obvivia.metadata.TimeInfo;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.util.BadTimeFormatException;
import com.obvivia.util.BadTimeValueException;
import com.obvivia.util.ExceptionDescriptor;
import com.obvivia.util.ISO8601TimeFormat;

/**
 * Encodes and decodes ISO 8601 time values as restricted character strings, using the string
 * helpers inherited from PerISO8601String.
 */
public class PerISO8601Time extends PerISO8601String
{
    static PerCoderPrimitive getInstance() {
        return c_primitive;
    }

    /**
     * Utility method for validating the date, time of day, date-time, and duration values defined by ISO8601.
     * 
     * @param tv the time value to validate
     * @throws BadTimeValueException 
     */
    final boolean validateTime(AbstractISO8601Time tv) throws BadTimeValueException
    {
        // The type is taken from the first tag of the value's built-in type, and 34 selects the
        // duration branch. A null value gives type 0.
        TypeInfo tp = (tv == null ? (TypeInfo)null :
                                    tv.getBuiltinTypeInfo());
        short type = (tp == null ? 0 : (short)tp.getTags().getTag(0));
        //Tag 34 is DURATION; its components are not range-checked.
        if(type != 34) {
            /* Date and date-time values have months, days of month, hours of day,
               minutes of hour and seconds of minute. Time of day has hours of day,
               minutes of hour and seconds of minute. */
            int val = tv.get(1);
            // Integer.MIN_VALUE marks a component the value does not carry, so that component is
            // not checked.
            if(val != Integer.MIN_VALUE && (val < 1582 || val > 9999)) {
                throw new BadTimeValueException("The year component of the time value shall be between 1582 and 9999");
            }
            val = tv.get(2);
            if(val != Integer.MIN_VALUE && (val < 1 || val > 12)) {
                throw new BadTimeValueException("The month component of the time value shall be between 01 and 12");
            }
            val = tv.get(4);
            if(val != Integer.MIN_VALUE && (val < 1 || val > 31)) {
                throw new BadTimeValueException("The day component of the time value shall be between 01 and 31");
            }
            val = tv.get(7);
            // Hour 24 is accepted, as ISO 8601 allows it for the end of a day.
            if(val != Integer.MIN_VALUE && (val < 0 || val > 24)) {
                throw new BadTimeValueException("The hour component of the time value shall be between 00 and 24");
            }
            val = tv.get(8);
            if(val != Integer.MIN_VALUE && (val < 0 || val > 59)) {
                throw new BadTimeValueException("The minute component of the time value shall be between 00 and 59");
            }
            val = tv.get(9);
            // Second 60 is accepted so that leap seconds pass.
            if(val != Integer.MIN_VALUE && (val < 0 || val > 60)) {
                throw new BadTimeValueException("The second component of the time value shall be between 00 and 60");
            }
        }
        // The method either returns true or throws, so callers rely on the exception and not on
        // the result.
        return true;
    }

    /**
     * Encode an ISO8601 time value.
     * 
     * @param coder the encoding coder
     * @param data the data to be encoded
     * @param tp the type information for this primitive data type
     * @param out the output bit stream
     * 
     * @return int the number of bits encoded 
     * @throws com.obvivia.coders.EncoderException
     */
    final int encode(PerCoder coder,AbstractData data,TypeInfo tp,OutputBitStream out) throws EncoderException {
        AbstractISO8601Time tv = (AbstractISO8601Time)data;
        try
        {
            // Checks run only when the coder has constraint checking switched on.
            if(coder.constraintsEnabled()) {
                validateTime(tv);
            }
            String str = ISO8601TimeFormat.formatAbstractISO8601Time(tv,false);
            //Encode the formatted time as restricted character string type.
            int ret_val = encodeTime(coder,str,(TimeInfo)tp,out);
            if(coder.tracingEnabled()) {
                // Time values are never fragmented or extensible, so the fragment number is 0 and
                // both extension flags are false.
                coder.trace(new PerTracePrimitive(ret_val,0,false,false,false));
                String tmp = '\"' + str + '\"';
                coder.trace(new PerTraceContents(tmp));
            }
            return ret_val;
        } catch (BadTimeValueException t) {
            // The original exception is kept as the cause, and its message is carried into the
            // _bad_time error.
            throw EncoderException.wrapException(new EncoderException(ExceptionDescriptor._bad_time,
                                                                         null,
                                                                         t.getMessage()),t);

        } catch(Exception e) {
            throw EncoderException.wrapException(e);
        }
    }

    /**
     * Decode an ISO8601 time value.
     * 
     * @param coder the decoding coder
     * @param stream the input bit stream
     * @param data the decoded data
     * @param tp the type information for this primitive data type
     * 
     * @return AbstractData the decoded data
     * @throws com.obvivia.coders.DecoderException
     */
    final AbstractData decode(PerCoder coder,InputBitStream stream,AbstractData data,TypeInfo tp) throws DecoderException {
        AbstractISO8601Time tv = (AbstractISO8601Time)data;
        try {
            // The start position is recorded only when tracing, because it is used only to report
            // the bits consumed.
            int start_bits = 0;
            if(coder.tracingEnabled()) {
                start_bits = stream.bitsRead();
            }
            String str = decodeTime(coder,stream,data,tp);
            // The parser may return a different object from the one passed in, so tv is reassigned
            // and that object is returned.
            tv = (AbstractISO8601Time)parseTime(str,tv);
            if(coder.tracingEnabled()) {
                coder.trace(new PerTracePrimitive(stream.bitsRead() - start_bits,0,false,false,false));
                String tmp = '\"' + str + '\"';
                coder.trace(new PerTraceContents(tmp));
            }
            // Validation runs after tracing, so a value that fails the range checks still shows up
            // in the trace.
            if(coder.constraintsEnabled()) {
                validateTime(tv);
            }
            return tv;
        } catch(BadTimeValueException t) {
            throw new DecoderException(ExceptionDescriptor._bad_time,null,t.getMessage());

        } catch(BadTimeFormatException t) {
            // A string that does not parse is reported as an invalid encoding, while a parsed
            // value out of range is reported as a bad time.
            throw new DecoderException(ExceptionDescriptor._inval_enc,null,t.getMessage());
        }
    }

    /**
     * Parse an ISO8601 Time string into an AbstractISO8601Time container.
     * 
     * @param str the encoded time string
     * @param clazz the AbstractISO8601Time container to fill
     * 
     * @throws com.obvivia.util.BadTimeFormatException
     * @throws com.obvivia.coders.DecoderException
     */
    protected ISO8601TimeInterface parseTime(String str,AbstractISO8601Time clazz) throws BadTimeFormatException,DecoderException {
        TypeInfo tp = (clazz == null ? (TypeInfo)null :
                                    clazz.getBuiltinTypeInfo());
        short type = (tp == null ? (short)0 :
                                   (short)tp.getTags().getTag(0));
        //Universal tags: 31 DATE, 32 TIME-OF-DAY, 33 DATE-TIME, 34 DURATION.
        switch(type) {
            case 31:
                return ISO8601TimeFormat.parseISO8601Date(str,clazz);
            case 32:
                return ISO8601TimeFormat.parseISO8601TimeOfDay(str,clazz);
            case 33:
                return ISO8601TimeFormat.parseISO8601DateTime(str,clazz);
            case 34:
                return ISO8601TimeFormat.parseISO8601Duration(str,clazz);
            // Any tag other than 31 to 34 cannot be parsed here.
            default:
                throw new DecoderException(ExceptionDescriptor._bad_time,null,null);
        }
    }
    static PerCoderPrimitive c_primitive = new PerISO8601Time();
}
