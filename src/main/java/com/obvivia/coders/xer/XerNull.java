/*
 * Handles ASN.1 NULL in XER, where the value carries no content. encode writes nothing and decode
 * reads nothing; each only adds a NULL trace entry when tracing is on. Both flag methods return
 * true, and a single shared instance c_primitive serves all calls.
 */
package com.obvivia.coders.xer;

import com.obvivia.asn1.AbstractData;
import com.obvivia.coders.DecoderException;
import com.obvivia.coders.EncoderException;
import com.obvivia.metadata.TypeInfo;

import java.io.IOException;

//////////////////////////////////////////////////////////////////////////////
//                                                                          //
// XerNull.java - XER NULL value encoder/decoder                            //
//                                                                          //
//////////////////////////////////////////////////////////////////////////////

class XerNull extends XerPrimitive {

    static XerNull c_primitive = new XerNull();
    
    // Protected constructor. This type coder is created as a singleton instance.
    protected XerNull() { }
    
    public void encode(XerCoder coder, AbstractData value, 
                       TypeInfo typeInfo, XerWriter out) throws EncoderException, IOException
    {
        if (coder.tracingEnabled())
            coder.trace(new XerTraceContents("NULL"));
    }

    public AbstractData decode(XerCoder coder, AbstractData value, 
                               TypeInfo typeInfo, XerReader in)
    throws DecoderException, IOException
    {        
        if (coder.tracingEnabled())
            coder.trace(new XerTraceContents("NULL"));
        
        // Nothing is read from in; the passed instance is returned unchanged.
        return value;
    }
    
    /**
     * Returns a fixed true for NULL.
     */
    public boolean isXMLValueList() {
        return true;
    }
    
    /**
     * Returns true, in line with encode, which writes no bytes.
     */
    public boolean encodingIsEmpty() {
        return true;
    }
}
