/*
 * Encodes and decodes the ASN.1 UTCTime type in OER. OerTime supplies the rest of the codec; this
 * class supplies only UTCTime text formatting and parsing, casting the value to UTCTime and
 * delegating to ASN1TimeFormat.
 */
package com.obvivia.coders.oer;

import com.obvivia.asn1.AbstractTime;
import com.obvivia.asn1.UTCTime;
import com.obvivia.util.ASN1TimeFormat;
import com.obvivia.util.BadTimeFormatException;
import com.obvivia.util.BadTimeValueException;

/**
 * <b>o</b>ctet <b>e</b>ncoding <b>r</b>ules codec
 * for the ASN.1 UTCTime data type.
 */
class OerUTCTime extends OerTime {

	//////////////// Static Fields ///////////////////////////////

	public static OerUTCTime c_primitive = new OerUTCTime();


    ////////////////// Operations ///////////////////////////////
    
    String formatTime(AbstractTime time) throws BadTimeValueException {
        // The cast throws ClassCastException if time is not a UTCTime.
        return ASN1TimeFormat.formatUTCTime((UTCTime)time);
    }
    
    AbstractTime parseTime(String str, AbstractTime time) throws BadTimeFormatException {
        return ASN1TimeFormat.parseUTCTime(str, (UTCTime)time);
    }


}
