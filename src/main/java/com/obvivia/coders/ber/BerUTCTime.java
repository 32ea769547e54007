package com.obvivia.coders.ber;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.AbstractTime;
import com.obvivia.asn1.UTCTime;
import com.obvivia.coders.EncoderException;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.util.ASN1TimeFormat;
import com.obvivia.util.BadTimeFormatException;
import com.obvivia.util.BadTimeValueException;

import java.io.IOException;
import java.io.OutputStream;

/**
 * BerUTCTime handles encoding/decoding of ASN.1 
 * UTCTime values.
 * </p>
 * The class is a singleton and can be obtained via the <code>c_primitive</code> 
 * field:
 * <pre>
 * BerUTCTime.c_primitive
 * </pre>
 * <h3>Encoding</h3>
 * The time value is formatted as a UTCTime string and written as characters:
 * <ul>
 * <li>If not using definite length coding, the length is encoded first and the
 *     characters follow.
 * <li>If using definite length coding, encode the value backwards and calculate
 *     the length of encoding.
 * </ul>
 * <p>
 * If constraint checking is enabled, the time value is validated before it is encoded.
 * <dl>
 * <dt>Exceptions
 * <dd>EncoderException(_bad_time) - The time value failed validation. 
 * </dl>
 * <p>
 * 
 * <h3>Decoding</h3>
 * The decoded characters are parsed into an AbstractTime object. If constraint 
 * checking is enabled, the parsed value is validated.
 * <p>
 * If decoding the values fails, an exception is thrown. The possible
 * exceptions are defined as follows:
 * <dl>
 * <dt>Exceptions
 * <dd>DecoderException(_bad_time) - The decoded AbstractTime value failed validation.
 * <dd>DecoderException(_inval_enc) - Invalid encoding.
 * </dl>
 */
public class BerUTCTime extends BerTime
{ 
    /** Singleton of the BerUTCTime codec */
    public static BerUTCTime c_primitive = new BerUTCTime();

    /**
     * Overridden from BerTime because we have our own formatter/parser
     * @param time the UTCTime value
     */
    final String formatTime(AbstractTime time)
    throws BadTimeValueException
    { return ASN1TimeFormat.formatUTCTime((UTCTime)time); }

    /**
     * Overridden from BerTime because we have our own formatter/parser
     * @param s The encoded representation of abstract time
     * @param time The instance to be populated with values parsed from 
     * the encoded presentation <code>s</code>
     */
    protected AbstractTime parseTime(String s, AbstractTime time)
    throws BadTimeFormatException
    { return ASN1TimeFormat.parseUTCTime(s, (UTCTime) time); }

    /**
     * This behaves exactly like BerTime.encode: validation when constraints are enabled, then
     * UTCTime formatting and output. formatTime casts to UTCTime, so any other AbstractTime fails
     * with a ClassCastException. Failed validation is thrown as EncoderException(_bad_time).
     */
    public long encode(BerCoder coder,
                       AbstractData jt, 
                       TypeInfo t, 
                       OutputStream output)
    throws EncoderException, IOException
    { return super.encode(coder, jt, t, output); }
    
}
