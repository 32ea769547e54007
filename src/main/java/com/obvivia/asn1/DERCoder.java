package com.obvivia.asn1;

import com.obvivia.coders.ber.BerCoder;
import com.obvivia.coders.ber.BerTagToType;
import com.obvivia.coders.der.DerCoder;

import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * This class encodes and decodes messages according to the Distinguished
 * Encoding Rules (DER) Rules, which is a variation of the BER encoding rules
 * developed to guarantee a unique set of octets for any abstract ASN.1 value.
 * 
 */
public final class DERCoder extends Coder implements BinaryCoder {

    /**
     * 
     * Default constructor
     */
    protected DERCoder() {
        // Protected, so instances come only from this package.
        super();
    }

    /**
     * 
     * Constructor per a generated project
     * 
     * @param prj
     *            the project to create the coders for
     */
    protected DERCoder(ASN1Project prj) {
        super(prj);
    }

    /**
     * @hide
     */
    @Override
    protected com.obvivia.coders.Coder createEncoder(ASN1Project prj) {
        // Separate instances for encoding and decoding, so options set on one do not reach the
        // other.
        return new DerCoder(prj);
    }

    /**
     * @hide
     */
    @Override
    protected com.obvivia.coders.Coder createDecoder(ASN1Project prj) {
        return new DerCoder(prj);
    }

    /**
     * Returns whether the DER encoding uses definite length.
     * 
     */
    @Override
    public boolean usingDefiniteLengthEncoding() {
        // Always true, since DER allows only definite-length encodings. Length switching stays
        // unsupported here.
        return true;
    }

    /**
     * Decodes a message. Decodes an InputStream according to the tag-to-type
     * mapping.
     * 
     * @param ipstream
     *            The InputStream of encoded values
     * @param tagToType
     *            The tag-to-type mapping
     * @return The decoded AbstractData object
     */
    public AbstractData decode(InputStream ipstream, BerTagToType tagToType)
            throws DecodeFailedException {
        // Relies on the decoder made by createDecoder also being a BerCoder; the cast fails
        // otherwise.
        return ((BerCoder) mDecoder).decode(ipstream, tagToType);
    }

    /**
     * Decodes a message. Decodes a ByteBuffer according to the tag-to-type
     * mapping.
     * 
     * @param bibuffer
     *            The ByteBuffer of encoded values
     * @param tagToType
     *            The tag-to-type mapping
     * @return The decoded AbstractData object
     */
    public AbstractData decode(ByteBuffer bibuffer, BerTagToType tagToType)
            throws DecodeFailedException {
        // The same cast applies to buffer input.
        return ((BerCoder) mDecoder).decode(bibuffer, tagToType);
    }

    /** Identifier of the Coder. */
    public static final String ID = "Distinguished Encoding Rules (DER) Coder";
}
