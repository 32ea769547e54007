package com.obvivia.coders.der;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.AbstractTime;
import com.obvivia.asn1.UTCTime;
import com.obvivia.coders.EncoderException;
import com.obvivia.coders.ber.BerCoder;
import com.obvivia.coders.ber.BerUTCTime;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.util.ASN1TimeFormat;
import com.obvivia.util.BadTimeFormatException;
import com.obvivia.util.ExceptionDescriptor;

import java.io.IOException;
import java.io.OutputStream;

/**
 * UTCTime held to the canonical form of X.690 11.8: seconds present and the time in UTC ("Z").
 */
public class DerUTCTime extends BerUTCTime
{

    static public DerUTCTime c_primitive = new DerUTCTime();

    protected DerUTCTime()
    {
    }

    /**
     * Parsing goes through the canonical UTCTime parser.
     */
    protected AbstractTime parseTime(String value, AbstractTime result)
    throws BadTimeFormatException
    {
            return ASN1TimeFormat.parseCanonicalUTCTime(value, (UTCTime)result);
    }

    public long encode(
                BerCoder iCoder
            ,   AbstractData  iData
            ,   TypeInfo      iTypeInfo
            ,   OutputStream  outputStream
            )
            throws EncoderException
            ,   IOException
    {
        // A local time with a differential has no canonical form; only the Z form is written.
        if (((UTCTime) iData).getMinuteDifferential() != 0)
        {
            throw new EncoderException(ExceptionDescriptor._bad_der_time, null);
        }

        return super.encode(iCoder, iData, iTypeInfo, outputStream);
    }
}
