/*
 * Base for date and time types written as XML text. encode optionally validates the fields, turns
 * the value into text with the subclass's formatTime and writes it as character data; decode reads
 * the text, lets the subclass's parseTime fill the value, and then optionally validates it.
 * validateTime runs only when the coder has constraints enabled. Its BadTimeValueException becomes
 * a bad-time error on either side, while a parse failure becomes an invalid-encoding error.
 */
package com.obvivia.coders.exer;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.AbstractTime;
import com.obvivia.coders.Debug;
import com.obvivia.coders.DecoderException;
import com.obvivia.coders.EncoderException;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.util.BadTimeFormatException;
import com.obvivia.util.BadTimeValueException;
import com.obvivia.util.ExceptionDescriptor;

import java.io.IOException;

//-------------------------------------------------------------------------------------------------
// EXerTime
// This base class is used for dates and times. 
//-------------------------------------------------------------------------------------------------
abstract class EXerTime extends EXerPrimitive 
{
    //---------------------------------------------
    // encode
    //---------------------------------------------
    @Override
    protected void encode (
                    EXerCoder        coder,			// coder being used 
                    AbstractData     value,			// root of the encode 		
                    TypeInfo         typeInfo,		// for the value; may be null if not constrained
                    EXerWriter       writer)		// stream 
                    throws EncoderException
    {
        try
        {
            // Validate the time fields if constraints are enabled and format
            // the time as text.
        	//
            AbstractTime        abstractTime = (AbstractTime) value;
            
            // Validation runs before formatting, so a range error is reported with the field name
            // and value in its message.
            if (coder.constraintsEnabled())
            {
                validateTime (abstractTime);
            }
            
            String textTime = formatTime (abstractTime);

            if (coder.tracingEnabled()) {
                int limit = coder.traceLimit();
                String contents = Debug.debugChars(textTime, 0, textTime.length(), limit);
                
                coder.trace(new EXerTraceContents(contents));
            }
            
            // Written with the 0x10000 option, the same bit that EXerString adds when isUCS is
            // false.
            writer.characters (textTime, 
                    65536);
        }
        catch (BadTimeValueException e) 
        {
            // This catch must come before the general Exception catch; its message, such as "Month
            // = 13", is carried into the EncoderException.
            throw new EncoderException (ExceptionDescriptor._bad_time, null, e.getMessage());
        }
        catch (Exception e) 
        {
            throw EncoderException.wrapException (e);
        }
    }
    //---------------------------------------------
    // create a string value from a time
    //---------------------------------------------
    abstract String formatTime (AbstractTime time) throws BadTimeValueException;
    
    //-------------------------------------------------
    // validateTime
    //-------------------------------------------------
    boolean validateTime (AbstractTime time) throws BadTimeValueException {
        // Checks fixed ranges field by field and stops at the first failure: month 1 to 12, day 1
        // to 31, hour 0 to 23, minute and second 0 to 59. The day limit does not depend on the
        // month, and a second of 60 fails.
        int i = time.getMonth();
        if (i < 1 || i > 12)    throw new BadTimeValueException ("Month = " + i);
        
        i = time.getDay();
        if (i < 1 || i > 31)    throw new BadTimeValueException ("Day = " + i);

        i = time.getHour();
        if (i < 0 || i > 23)    throw new BadTimeValueException ("Hour = " + i);

        i = time.getMinute();
        if (i < 0 || i > 59)    throw new BadTimeValueException ("Minute = " + i);

        i = time.getSecond();
        if (i < 0 || i > 59)    throw new BadTimeValueException ("Second = " + i);
        
        // Returns true only after every check has passed; failures are reported by the exception,
        // never by returning false.
        return true;
    }
    
    //---------------------------------------------
    // decode
    //---------------------------------------------
    @Override
    protected com.obvivia.asn1.AbstractData decode (
                    EXerCoder        coder,    		// coder used
                    AbstractData     value,         // top of graph being decoded
                    TypeInfo         typeInfo,      // type info if type is constrained
                    EXerReader       reader)        // stream 
            			throws DecoderException, IOException
    {
        AbstractTime data = (AbstractTime) value ;
        
        try
        {
            // Retrieve document text string-value for conversion
            //
            String v = coder.getString (
                    reader, 32);

            // parseTime receives the existing value and returns the time to use; decode returns
            // that result rather than the object passed in.
            AbstractTime result = parseTime(v, data);
            
            // The text is traced only after parsing succeeds, so a value that fails to parse is
            // never traced.
            if (coder.tracingEnabled()) {
                int limit = coder.traceLimit();
                String contents = Debug.debugChars(v, 0, v.length(), limit);
                
                coder.trace(new EXerTraceContents(contents));
            }      
            
            if (coder.constraintsEnabled())
            {
                // Validation runs on the parsed result, after tracing.
                validateTime (result);
            }            
            
            return result;
        }
        catch (BadTimeValueException e) 
        {
            // Range errors and format errors map to different descriptors; other exceptions,
            // including IOException and DecoderException, pass through unwrapped.
            throw new DecoderException (ExceptionDescriptor._bad_time, null, e.getMessage());
        }
        catch (BadTimeFormatException e) 
        {
            throw new DecoderException (ExceptionDescriptor._inval_enc, null, e.getMessage());
        }
    }
    //---------------------------------------------
    // create a time from a string
    //---------------------------------------------
    abstract AbstractTime parseTime(String string, AbstractTime time) 
        throws BadTimeFormatException;
}
