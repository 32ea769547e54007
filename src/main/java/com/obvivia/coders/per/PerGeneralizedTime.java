package com.obvivia.coders.per;

import com.obvivia.asn1.AbstractTime;
import com.obvivia.asn1.GeneralizedTime;
import com.obvivia.util.ASN1TimeFormat;
import com.obvivia.util.BadTimeFormatException;
import com.obvivia.util.BadTimeValueException;

/**
 * This class implements PER encoding/decoding for a Generalized Time value.
 * 
 *
 */
final class PerGeneralizedTime extends PerTime {

    /**
     * Return a statically allocated instance of PerGeneralizedTime.
     * 
     */
    static PerCoderPrimitive getInstance() {
        return c_primitive;
    }

    /**
     * Validates a GeneralizedTime value by checking the individual fields.
     * Returns true if the value is valid.
     */
    boolean validateTime(AbstractTime at) throws BadTimeValueException {
        int millisecond = ((GeneralizedTime)at).getMillisecond(); 
        // Only the millisecond range 0..999 is checked here; the other fields are checked by
        // super.validateTime afterwards.
        if (millisecond < 0 || millisecond > 999) {
            throw new BadTimeValueException("Millisecond = " + millisecond);
        }
        return super.validateTime(at);
    }
    
    /**
     * Returns a GeneralizedTime in string format.
     */
    String formatTime(AbstractTime at) throws BadTimeValueException {
        return ASN1TimeFormat.formatGeneralizedTime((GeneralizedTime)at);
    }
    
    /**
     * Parses a string to a GeneralizedTime
     */
     AbstractTime parseTime (String s, AbstractTime at) 
         throws BadTimeFormatException {
        // The given value is passed to the parser; an AbstractTime of another type fails the cast.
        return ASN1TimeFormat.parseGeneralizedTime(s, (GeneralizedTime)at);
    }
     
    /**
     * The instance of this class.
     * 
     */
    static PerCoderPrimitive c_primitive = new PerGeneralizedTime();
}
