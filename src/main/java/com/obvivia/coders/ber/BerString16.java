package com.obvivia.coders.ber;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.AbstractString16;
import com.obvivia.coders.DecoderException;
import com.obvivia.coders.EncoderException;
import com.obvivia.metadata.TypeInfo;

import java.io.IOException;
import java.io.OutputStream;

/**
 * This class specifies the encoding and decoding rules for 16-bit character strings.
 * According to the Basic Encoding Rules (BER), a 16-bit character string is encoded
 * as a sequence of two-octet pairs comprising the Basic Multilingual Plane (BMP).
 */

public class BerString16 extends BerPrimitive {

    /**
     * A "primitive" object used to call non-static methods.  This is 
     * done to allow the object to be replaced with an extended version 
     * at run time using a factory.
     */
    public static BerString16 c_primitive = new BerString16();


    protected BerString16() {
        super();
    }
    /**
     * Encodes a 16-bit character string value.  The method encodes the characters contained
     * in the input AbstractString16 data object to a CharacterString in definite or indefinite
     * encoding as determined by encoder rules.
     *
     * This method returns the number of bytes written to the output stream.
     */
    public long encode(BerCoder coder, AbstractData adata, TypeInfo atypeInfo, OutputStream osc) throws EncoderException, IOException {
        long bytesWritten = 0;
        AbstractString16 data = (AbstractString16)adata;
        int length = data.getSize();

        // In the indefinite form, the length goes first and each character is written high byte
        // first. The definite branch writes no length here.
        if (!coder.usingDefiniteLength()) {
            // Two octets per character: a 3-character string gives length 6.
            bytesWritten += coder.encodeLength(length * 2, osc);
            if (coder.tracingEnabled()) {
                BerDebug.debugWideChars(data.stringValue(), 0, length, coder);
            }
            for (int j = 0; j < length; ++j) {
                osc.write((byte)(data.getChar(j)>>8));
                ++bytesWritten;
                osc.write((byte)data.getChar(j));
                ++bytesWritten;
            }
        } else {
            if (coder.tracingEnabled()) {
                BerDebug.debugWideChars(data.stringValue(), 0, length, coder);
            }
            // Written back to front, so "Ab" is emitted as 62 00 41 00 and reads 00 41 00 62 once
            // reversed.
            for (int j = length - 1; j >= 0; --j) {
                osc.write((byte)data.getChar(j));
                ++bytesWritten;
                osc.write((byte)((int)data.getChar(j) >> 8));
                ++bytesWritten;
            }
        }
        // Includes the length octets only in the indefinite form.
        return bytesWritten;
    }

    /**
     * Decodes a 16-bit character string value.  This method decodes 16-bit characters into
     * any of the following input classes in this release:  Strings, byte arrays, or
     * arrays of character codes.
     *
     * This method returns an instance of the class that it creates and populates.
     */
    public AbstractData decode(BerCoder coder, AbstractData adata, TypeInfo atypeInfo, DecoderInputStream dis) throws DecoderException, IOException {

        AbstractString16 data = (AbstractString16)adata;
        data.setValue(coder.decode2ByteChars(dis));
        return data;
    }
}
