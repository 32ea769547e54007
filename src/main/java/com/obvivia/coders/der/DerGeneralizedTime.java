/*
 * Encodes GeneralizedTime under DER by rejecting values whose UTC flag is unset and delegating the
 * rest to the BER encoder. Text is parsed with the canonical GeneralizedTime parser.
 */
package com.obvivia.coders.der;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.AbstractTime;
import com.obvivia.asn1.GeneralizedTime;
import com.obvivia.coders.EncoderException;
import com.obvivia.coders.ber.BerCoder;
import com.obvivia.coders.ber.BerGeneralizedTime;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.util.ASN1TimeFormat;
import com.obvivia.util.BadTimeFormatException;
import com.obvivia.util.ExceptionDescriptor;

import java.io.IOException;
import java.io.OutputStream;

/**
 * The DerGeneralizedTime class extends the BerGeneralizedTime class, to customize
 * the parseTime() and encode() methods.
 */

public class DerGeneralizedTime extends BerGeneralizedTime
{

    static public DerGeneralizedTime c_primitive = new DerGeneralizedTime();

    protected DerGeneralizedTime()
    {
    }

    protected final AbstractTime parseTime(String value, AbstractTime result)
    throws BadTimeFormatException
    {
            // The result object is cast to GeneralizedTime, so callers must pass that type.
            return ASN1TimeFormat.parseCanonicalGeneralizedTime(value, (GeneralizedTime)result);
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
        GeneralizedTime generalizedTimeValue = (GeneralizedTime) iData;

        // A value without the UTC flag raises the DER time error before any byte is written.
        if (!generalizedTimeValue.getIsUTCTime())
        {
            throw new EncoderException(ExceptionDescriptor._bad_der_time, null);
        }

        // Accepted values are encoded exactly as under BER.
        return super.encode(iCoder, iData, iTypeInfo, outputStream);
    }
}
