package com.obvivia.coders.exer;

import com.obvivia.asn1.AbstractData;
import com.obvivia.coders.DecoderException;
import com.obvivia.coders.EncoderException;
import com.obvivia.metadata.TypeInfo;

/**
 * Performs NULL encodes and decodes.
 * 
 */
final class EXerNULL extends EXerPrimitive {
    static EXerPrimitive getInstance() { return c_primitive; }

    /**
     * Encodes (actually, does nothing but trace) an value of type
     * "NULL".
     *
     * @param coder      The top-level coder.
     * @param value      The data to encode (ignored).  May be null.
     * @param typeinfo   The type information for the data.  Ignored.
     * @param writer     Encoded output goes here.
     *
     * @exception EncoderException Encoding failed;
     * @see EXerPrimitive#encode
     */
    protected void encode(EXerCoder coder, 
                          AbstractData value, 
                          TypeInfo typeinfo, 
                          EXerWriter writer) throws EncoderException
    {
        // Nothing is written to the writer, which matches encodingIsEmpty() returning true.
        if (coder.tracingEnabled()) 
            coder.trace(new EXerTraceContents("NULL"));
    }

    /**
     * Decodes (actually, does nothing but trace) an value of type
     * "NULL".
     *
     * @param coder      The top-level coder.
     * @param value      The data to decode into.  May be null.
     * @param typeinfo   The type information for the data.  Ignored.
     * @param reader     Data to be decoded is read from here.
     *
     * @exception DecoderException Decoding failed.
     * @see EXerPrimitive#decode
     */
    protected AbstractData decode(EXerCoder coder,
                                  AbstractData value,
                                  TypeInfo typeinfo,
                                  EXerReader reader) throws DecoderException
    {
        if (coder.tracingEnabled())
            coder.trace(new EXerTraceContents("NULL"));

        // Nothing is read from the reader. The given value, which may be null, is returned
        // unchanged.
        return value;
    }

    /**
     * See EXerPrimitive#isXMLValueList().
     */
    public boolean isXMLValueList()
    {
        return true;
    }

    /**
     * See EXerPrimitive#encodingIsEmpty().
     */
    public boolean encodingIsEmpty()
    {
        return true;
    }

    static EXerPrimitive c_primitive = new EXerNULL();
}
