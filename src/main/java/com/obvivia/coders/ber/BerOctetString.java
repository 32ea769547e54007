/*
 * Encodes and decodes OCTET STRING values. Encoding writes getSize() bytes of the value's byte
 * array, preceded by a length only outside definite-length mode, and traces those same bytes.
 * Decoding leaves the reading of contents, in either form, entirely to the coder's decodeBytes and
 * stores the resulting array in the passed object, which it returns.
 */
package com.obvivia.coders.ber;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.OctetString;
import com.obvivia.coders.DecoderException;
import com.obvivia.coders.EncoderException;
import com.obvivia.metadata.TypeInfo;

import java.io.IOException;
import java.io.OutputStream;

public class BerOctetString extends BerPrimitive {

    public static BerOctetString c_primitive = new BerOctetString();

    protected BerOctetString() {
    }

    public long encode(BerCoder t, AbstractData dat, TypeInfo info,
            OutputStream os) throws EncoderException, IOException {
        long length = 0;
        OctetString ostr = (OctetString)dat;

        int len = ostr.getSize();

        if (!t.usingDefiniteLength()) {
            length += t.encodeLength(len, os);
        }

        if (t.tracingEnabled()) {
            BerDebug.debugOctets(ostr.byteArrayValue(), 0, len, t);
        }

        // A zero-size string writes no content bytes, so only any length octets are counted.
        if (len > 0) length += t.writeBytes(ostr.byteArrayValue(), len, os);
        
        return length;
    }

    public AbstractData decode(BerCoder t, AbstractData dat, TypeInfo info,
            DecoderInputStream is) throws DecoderException, IOException {

        OctetString ostr = (OctetString) dat;
        
        byte[] b = t.decodeBytes(is, false, true);   
        ostr.setValue(b);
        
        return ostr;
    }
}
