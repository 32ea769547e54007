package com.obvivia.coders.exer;

import com.obvivia.asn1.AbstractTime;
import com.obvivia.asn1.UTCTime;
import com.obvivia.util.ASN1TimeFormat;
import com.obvivia.util.BadTimeFormatException;
import com.obvivia.util.BadTimeValueException;

//-------------------------------------------------------------------------------------------------
// EXerUTCTime
//-------------------------------------------------------------------------------------------------
final class EXerUTCTime extends EXerTime 
{
    //-------------------------------------------------
    // formatTime
    // create a string value from a time
    //---------------------------------------------
    @Override
    final String formatTime 
    (
            AbstractTime time   // abstract representation of the time
    )
    throws BadTimeValueException
    {
        // The cast requires a UTCTime; the text format comes from ASN1TimeFormat.
        return ASN1TimeFormat.formatUTCTime ((UTCTime)time);
    }
    
    //---------------------------------------------
    // parse a time from a string
    //---------------------------------------------
    @Override
    final AbstractTime parseTime 
    (
            String              string,         // string representation of the time
            AbstractTime        time            // time being parsed into
    )
    throws BadTimeFormatException
    {
        // The parse fills the given UTCTime, which decode then returns and validates.
        return ASN1TimeFormat.parseUTCTime (string, (UTCTime)time);
    }
    
    static EXerPrimitive getInstance ()
    { 
        return c_primitive;
    }
    /**
     * One shared stateless instance, returned by getInstance().
     */
    static EXerPrimitive c_primitive = new EXerUTCTime();
}
