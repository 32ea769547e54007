package com.obvivia.coders.ber;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.AbstractString16;
import com.obvivia.asn1.UTF8String;
import com.obvivia.coders.DecoderException;
import com.obvivia.coders.EncoderException;
import com.obvivia.metadata.TypeInfo;

import java.io.IOException;
import java.io.OutputStream;

/**
 * This class provides the encoding and decoding rules for basic (8-bit) character strings.  
 */

public class BerString8 extends BerPrimitive {

    /**
     * A "primitive" object used to call non-static methods.  This is 
     * done to allow the object to be replaced with an extended version 
     * at run time using a factory.
     */
    public static BerString8 c_primitive = new BerString8();


    protected BerString8() {
        super();
    }

    /**
     * Encodes an 8-bit character string value.  The method encodes the characters contained
     * in the input AbstractString16 data object to a character string object.
     *
     * This method returns the number of octets written to the output stream.
     */
    public long encode(BerCoder coder, AbstractData adata, TypeInfo atypeInfo, OutputStream osc) throws EncoderException, IOException {
        long bytesWritten = 0;
        AbstractString16 data = (AbstractString16)adata;
        int length = data.getSize();

        if (!coder.usingDefiniteLength()) {
            bytesWritten += coder.encodeLength(length, osc);
            for (int i = 0; i < length; i++) {
                // Only the low 8 bits of each character are written.
                osc.write((byte)data.getChar(i));
                ++bytesWritten;
            }
        } else {
            // Written back to front for the definite form, with no length here.
            for (int i = length - 1; i >= 0; i--) {
                osc.write((byte)data.getChar(i));
                ++bytesWritten;
            }
        }
        // Tracing runs after the value is written; a UTF8String is traced as octets, any other
        // string as text.
        if (coder.tracingEnabled()) {
            if (data instanceof UTF8String) {
                BerDebug.debugOctets(data.stringValue(), coder);
            } else {
                BerDebug.debugString(data.stringValue(), coder);
            }
        }
        return bytesWritten;
    }

    /**
     * Decodes an 8-bit character string value.  This method decodes characters into
     * any of the following input classes in this release:  Strings, byte arrays, or
     * arrays of character codes.
     *
     * This method returns an instance of the class that it creates and populates.
     */
    public AbstractData decode(BerCoder coder, AbstractData adata, TypeInfo atypeInfo, DecoderInputStream dis) throws DecoderException, IOException {
        AbstractString16 data = (AbstractString16)adata;
        if (coder.tracingEnabled()) {
            // The flag is false only for a UTF8String while tracing; in every other case it is
            // true.
            data.setValue(coder.decodeChars(dis, !(data instanceof UTF8String)));
        } else {
            data.setValue(coder.decodeChars(dis, true));
        }
        return data;
    }
}
