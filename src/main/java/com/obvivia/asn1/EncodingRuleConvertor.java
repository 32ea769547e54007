package com.obvivia.asn1;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Converts an encoding from one set of encoding rules to another: the value is decoded with the
 * decoder and the result is encoded with the encoder (see Binary2XMLConvertor and
 * XML2BinaryConvertor).
 */
public class EncodingRuleConvertor
{
    protected Coder mDecoder = null;
    protected Coder mEncoder = null;

    /**
     * For subclasses only; the coders are set later.
     */
    protected EncodingRuleConvertor()
    {
    }

    /**
     * @param decoder The coder that reads the input encoding.
     * @param encoder The coder that writes the output encoding.
     */
    protected EncodingRuleConvertor(Coder decoder, Coder encoder)
    {
        mDecoder = decoder;
        mEncoder = encoder;
    }

    public void setDecoder(Coder decoder)
    {
        mDecoder = decoder;
    }

    public void setEncoder(Coder encoder)
    {
        mEncoder = encoder;
    }

    /**
     * Decodes the input into the given value with the decoder, then encodes the decoded value
     * to the output with the encoder.
     *
     * @param input The input encoding.
     * @param output Receives the output encoding.
     * @param pdu The value to decode into; it names the type of the input.
     * @return The decoded value.
     */
    public AbstractData convert(InputStream input, OutputStream output, AbstractData pdu)
        throws DecodeNotSupportedException, DecodeFailedException,
               EncodeNotSupportedException, EncodeFailedException
    {
        AbstractData value = mDecoder.decode(input, pdu);
        mEncoder.encode(value, output);
        return value;
    }

    /**
     * Converts an encoding held in a byte array.
     *
     * @param input The input encoding.
     * @param pdu The value to decode into; it names the type of the input.
     * @return The output encoding.
     */
    public byte[] convert(byte[] input, AbstractData pdu)
        throws DecodeNotSupportedException, DecodeFailedException,
               EncodeNotSupportedException, EncodeFailedException
    {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        convert(new ByteArrayInputStream(input), output, pdu);
        return output.toByteArray();
    }
}
