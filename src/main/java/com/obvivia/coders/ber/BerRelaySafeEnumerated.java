package com.obvivia.coders.ber;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.Enumerated;
import com.obvivia.asn1.RelaySafeEnumerated;
import com.obvivia.coders.DecoderException;
import com.obvivia.coders.EncoderException;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.util.ExceptionDescriptor;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Encodes and decodes the "value" of an ASN.1 ENUMERATED type.
 */
public class BerRelaySafeEnumerated extends BerEnumerated {
    /**
     * Single shared instance for this class.
     */
    public static BerRelaySafeEnumerated c_primitive = new BerRelaySafeEnumerated();

    protected BerRelaySafeEnumerated() {
    }

    /**
     * Encodes an instance of an ENUMERATED type.
     * 
     * @param coder
     *            a BerCoder instance.
     * @param value
     *            an AbstractData instance.
     * @param typeInfo
     *            a TypeInfo object associated with the value.
     * @param os
     *            an OutputStream instance where the encoding is placed.
     * @exception EncoderException
     *                an encoding error occurred.
     * @exception IOException
     *                an I/O error occurred.
     */
    public long encode(BerCoder coder, AbstractData value, TypeInfo typeInfo, OutputStream os)
        throws EncoderException, IOException {
        long xtot = 0;

        RelaySafeEnumerated theInt = (RelaySafeEnumerated)value;
        long lVal = theInt.longValue();

        // An unknown enumerator is re-encoded only if it was decoded by the BER, CER or DER coder.
        // Otherwise an EncoderException is raised.
        if (theInt.isUnknownEnumerator()) {
            // determine if the integer was relayed by a BerCoder
            String relayID = theInt.getRelayID();

            if (!"Basic Encoding Rules (BER) Coder".equals(relayID)
                && !"Canonical Encoding Rules (CER) Coder".equals(relayID)
                && !"Distinguished Encoding Rules (DER) Coder".equals(relayID)) {
                throw new EncoderException(
                    ExceptionDescriptor._relay_error,
                    null,
                    "the extension was decoded by the " + relayID + " but is relayed by the " + coder.toString());
            }
        }

        // NOTE: This technique may be used with negative as well as positive
        // numbers
        int octets = 1;

        // This counts the minimum number of two's-complement octets. For example, 127 and -128
        // need 1 octet, while 128 and -129 need 2.
        long nval = (lVal < 0 ? ~lVal : lVal) >> 7;

        while (nval != 0) {
            nval >>= 8;
            octets++;
        }

        // In indefinite-length mode the length is written here, before the contents. In
        // definite-length mode this method does not write it.
        if (!coder.usingDefiniteLength()) {
            xtot += coder.encodeLength(octets, os);
        }

        if (coder.tracingEnabled())
            coder.trace(new BerTraceContents (lVal));

        // The value is written in the octet count computed above.
        xtot += coder.writeInt(os, octets, lVal);

        return xtot;
    }

    /**
     * Decodes an instance of an ENUMERATED type.
     * 
     * @param coder
     *            a BerCoder instance.
     * @param value
     *            an AbstractData instance that can be used by the decoder. The same object may not
     *            be returned by the decoder.
     * @param typeInfo
     *            a TypeInfo object associated with the value.
     * @param is
     *            an InputStream instance from which the decoder reads the encoding.
     * @exception DecoderException
     *                a decoding error occurred.
     * @exception IOException
     *                an I/O error occurred.
     * @return an Enumerated instance.
     */
    public AbstractData decode(BerCoder coder, AbstractData value, TypeInfo typeInfo, DecoderInputStream is)
        throws DecoderException, IOException {
        long lval = coder.decodeInt(is);

        RelaySafeEnumerated theEnum = (RelaySafeEnumerated)value;
        Enumerated val = theEnum.lookupValue(lval);

        // handle the possibility of an unknown enumerated value
        if (null == val) {
            // An unrecognised value is kept together with this coder's ID instead of failing. The
            // returned object may differ from the value passed in.
            val = theEnum.getUnknownEnumerator(lval, coder.toString());

            // The exception is raised only when no unknown-enumerator holder can be created
            // either.
            if (null == val)
                throw new DecoderException(ExceptionDescriptor._not_enumerated, null);
        }

        if (coder.tracingEnabled())
            coder.trace(new BerTraceContents(val.longValue()));

        return val;
    }
}
