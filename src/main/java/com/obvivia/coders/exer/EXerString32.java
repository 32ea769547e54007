/*
 * Handles strings stored as arrays of 32-bit code points by reusing EXerString.encode and
 * replacing the parts that touch characters. writeContent writes from the int array; decode builds
 * an int array either from base64 text through UTF-8 conversion or from decodeString32;
 * traceContents formats wide characters. Every cast here assumes the value is an AbstractString32.
 */
package com.obvivia.coders.exer;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.AbstractString;
import com.obvivia.asn1.AbstractString32;
import com.obvivia.coders.Debug;
import com.obvivia.coders.DecoderException;
import com.obvivia.coders.EncoderException;
import com.obvivia.metadata.MetadataException;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.metadata.XTags;

import java.io.IOException;

//-------------------------------------------------------------------------------------------------
// EXerString32
//-------------------------------------------------------------------------------------------------
final class EXerString32 extends EXerString
{
    /**
     * begPos and endPos index the int array directly, and sSize is not used. For wildcard output
     * the whole array is written and the range is ignored.
     */
    @Override
    protected void writeContent (
            EXerWriter writer, AbstractString data,
            int begPos, int endPos, int sSize, int opts,
            boolean isWild) 
    throws IOException, MetadataException, EncoderException
    {
        int[] array = ((AbstractString32) data).intArrayValue();
        
        if (isWild) {
            writer.wildcard(array, opts);
        }
        else {
            writer.characters(array, begPos, endPos-begPos, opts);
        }
    }
    
    //---------------------------------------------
    // decode
    //---------------------------------------------
    @Override
    protected com.obvivia.asn1.AbstractData decode(
                    EXerCoder        coder,         // coder used
                    AbstractData     value,         // top of graph being decoded
                    TypeInfo         typeInfo,      // type info if type is constrained
                    EXerReader       reader)        // stream 
            throws DecoderException 
    {
        AbstractString32 data = (AbstractString32) value;
        
        try
        {
            // Retrieve document text to construct string
            //
            int[] v = null;

            XTags xTags = coder.getXERInstructions(typeInfo);
            
            // Base64 text decodes to bytes that are read as UTF-8 and turned into code points; any
            // token other than kinds 6 and 7 is pushed back and gives an empty array.
            if (xTags != null && xTags.isBase64()) {
                int opts = 16;
                int tk = coder.nextToken(reader, opts);
                if (tk == 6 || tk == 7) {
                    byte[] buf = Base64Tools.decode
                        (coder.getStringToken().getBytes());
                    v = coder.utf8ToUcs4(buf, 0, buf.length);
                }
                else {
                    coder.pushbackToken();
                    v = new int[0];
                }
            }
            else {
                boolean isContent = ! coder.decodingAttribute();

                // The options match EXerString.decode: base 25, plus 0x20 for replace or else 0x40
                // for collapse.
                int opts = 25;

                boolean nsAll = xTags != null ? xTags.isNamespaceAll() : false;

                if (xTags != null) {
                    if (xTags.isWhitespaceReplace()) {
                        opts |= 0x20;
                    }
                    else if (xTags.isWhitespaceCollapse()) {
                        opts |= 0x40;
                    }
                }
                
                v = coder.decodeString32(reader, 
                        isContent, opts, nsAll);
            }
            
            data.setValue(v);
            // traceContents is called unconditionally here because the override below does its own
            // tracing check.
            traceContents (coder, data, v.length);
        }
        catch (java.lang.Exception e) 
        {
            throw DecoderException.wrapException (e);
        }
        
        return data;
    }


    
    @Override
    protected void traceContents (EXerCoder coder,
            AbstractString data, int len) 
    {
        // The check is made here because decode above calls this method without checking first.
        if (coder.tracingEnabled()) {
            int limit = coder.traceLimit();
            String contents = Debug.debugWideChars (
                    ((AbstractString32) data).intArrayValue(), 0, len, limit);
    
            coder.trace(new EXerTraceContents(contents));
        }
    }
    
    
    static EXerPrimitive getInstance ()
    { 
        return c_primitive;
    }
    static EXerPrimitive c_primitive = new EXerString32();
}
