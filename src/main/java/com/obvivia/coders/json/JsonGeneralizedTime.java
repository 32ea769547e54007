/*
 * Supplies the GeneralizedTime specifics for the JSON time handling it extends. It adds a
 * millisecond range check ahead of the inherited validation and uses ASN1TimeFormat routines for
 * formatting and parsing. All three hooks are final.
 */
package com.obvivia.coders.json;

import com.obvivia.asn1.AbstractTime;
import com.obvivia.asn1.GeneralizedTime;
import com.obvivia.util.ASN1TimeFormat;
import com.obvivia.util.BadTimeFormatException;
import com.obvivia.util.BadTimeValueException;

public class JsonGeneralizedTime extends JsonTime {
    //--------------------------------------
    // constructor
    //--------------------------------------
    
    protected JsonGeneralizedTime() {
    }
    
    static JsonGeneralizedTime c_primitive = new JsonGeneralizedTime();
    
    //--------------------------------------
    // validate
    //--------------------------------------
    
    /* override */final boolean validateTime(AbstractTime time)
    throws BadTimeValueException {    
        int ms = ((GeneralizedTime)time).getMillisecond();
        // Only 0 to 999 passes; a value such as 1000 or -1 throws before the inherited checks run.
        if (ms < 0 || ms > 999) {
            throw new BadTimeValueException("Millisecond = " + ms);
        }
        return super.validateTime(time);
    }

    //--------------------------------------
    // format
    //--------------------------------------
    
    /* override */final String formatTime(AbstractTime time)
    throws BadTimeValueException {
        return ASN1TimeFormat.formatGeneralizedTime((GeneralizedTime)time);
    }

    //--------------------------------------
    // parse
    //--------------------------------------
    
    /* override */final AbstractTime parseTime(String value, AbstractTime time)
    throws BadTimeFormatException {
        // The given time object is passed to the parser together with the text, and the parser's
        // return value is the result.
        return ASN1TimeFormat.parseGeneralizedTime(
            value, (GeneralizedTime)time);
    }

}
