package com.obvivia.asn1;

import com.obvivia.coders.BitInput;
import com.obvivia.coders.BitOutput;
import com.obvivia.metadata.TypeInfo;

import java.io.InputStream;
import java.io.OutputStream;

/**
 * The GenericCoder interface exposes encode/decode methods for the
 * Abstract Data hierarchy, working on byte streams or bit streams
 * together with the type information of the value.
 */
public interface GenericCoder 
{
    /**
     * Use the byte input stream to decode the object's value from the ASN.1 buffer/stream.
     * 
     * @param input - the input buffer the byte stream to read
     * @param type - type information of the value to decode
     */    

    public AbstractData decode(InputStream input, TypeInfo type) throws DecodeFailedException;


    /**
     * Use the bit input stream to decode the object's value from the ASN.1 buffer/stream.
     * 
     * @param input - the input buffer the bit stream to read
     * @param type - type information of the value to decode
     */    

    AbstractData decode(BitInput input, TypeInfo type) throws DecodeFailedException;

    /**
     * Use the byte output stream to encode the object's value.
     */    
    
    public void encode(AbstractData data, OutputStream output, TypeInfo type) throws EncodeFailedException;


    /**
     * Use the bit output stream to encode the object's value.
     */    
    
    void encode(AbstractData data, BitOutput output, TypeInfo type) throws EncodeFailedException;


    /**
     * Return a enum value.
     * @return - enum value corresponding to encoding rule
     */
    EncodingRules getEncodingRules();

}
