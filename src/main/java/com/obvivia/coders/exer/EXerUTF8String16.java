/*
 * Encodes and decodes UTF-8 string values held as 16-bit strings, adding any-element handling to
 * EXerString. On encode, an any-element value first has coder.checkEmbedValues run on the writer,
 * and then the base encode writes it as a wildcard. On decode, an any-element value is read as a
 * whole XML element: the start tag is re-encoded as text, and the element's saved bytes are
 * decoded from UTF-8 after it to form the string value. All other values go to the base decode.
 */
package com.obvivia.coders.exer;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.AbstractString16;
import com.obvivia.coders.Debug;
import com.obvivia.coders.DecoderException;
import com.obvivia.coders.EncoderException;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.metadata.XTags;
import com.obvivia.util.UTF8Reader;

import java.io.ByteArrayInputStream;
import java.io.CharArrayWriter;
import java.io.IOException;

final class EXerUTF8String16 extends EXerString {
    @Override
    protected void encode(
            EXerCoder coder, AbstractData value, TypeInfo typeInfo, EXerWriter writer)
    throws EncoderException {
        XTags xTags = coder.getXERInstructions(typeInfo);
        
        if (xTags != null && xTags.isAnyElement()) {
            // This runs before super.encode, so it acts on the writer before the wildcard text is
            // written.
            coder.checkEmbedValues(writer);
        }
        super.encode(coder, value, typeInfo, writer);
    }
    
    @Override
    protected com.obvivia.asn1.AbstractData decode(
            EXerCoder coder, AbstractData value, TypeInfo typeInfo, EXerReader reader)
    throws DecoderException, IOException {
        XTags xTags = coder.getXERInstructions(typeInfo);
        if (xTags != null && xTags.isAnyElement()) {
            return decodeAnyElement(coder, value, typeInfo, reader);
        }
        else {
            return super.decode(coder, value, typeInfo, reader);
        }
    }
    
    // decodes a whole element, start tag included, as the string value
    protected com.obvivia.asn1.AbstractData decodeAnyElement(
                EXerCoder        	coder,    		
                AbstractData     	value,         
                TypeInfo         	typeInfo,      
                EXerReader       	reader)        
    throws DecoderException, IOException
    {
        AbstractString16 data = (AbstractString16) value;

        CharArrayWriter caw = new CharArrayWriter();
        OpenTypeDecoderStream stream = null;
        
        // A reader that is already an OpenTypeDecoderStream is used as it is, and its start tag is
        // not decoded again here; any other reader is wrapped, and its start tag is decoded
        // through the wrapper.
        if (reader instanceof OpenTypeDecoderStream) {
            stream = (OpenTypeDecoderStream) reader;            
        }
        else {
            stream = new OpenTypeDecoderStream(reader);
            coder.decodeStartTag(stream);
        }
        // The order matters: reset, then the start-tag text into caw, then skipContents, whose
        // saved bytes are appended after the tag.
        stream.reset();
        coder.reencodeStartTag(caw);
        coder.skipContents(stream);
        
        byte[] buf = stream.getSavedBytes();

        ByteArrayInputStream bais = new ByteArrayInputStream(buf);
        int ch;
        while ((ch = UTF8Reader.readChar(bais)) != -1) {
            // Code points above U+FFFF become a surrogate pair, since CharArrayWriter.write(int)
            // keeps only the low 16 bits; all others are written as one char.
            if (Character.isSupplementaryCodePoint(ch))
                caw.write(Character.toChars(ch));
            else
                caw.write(ch);
        }
        
        String v = caw.toString();
        
        if (coder.tracingEnabled()) {
            int limit = coder.traceLimit();
            String contents = Debug.debugChars(v, 0, v.length(), limit);
            
            coder.trace(new EXerTraceContents(contents));
        }
        
        // The value is set after tracing, and the object returned is the one that was passed in.
        data.setValue(v);
        
        return data;
    }

    static EXerPrimitive getInstance ()
    { 
        return c_primitive;
    }
    static EXerPrimitive c_primitive = new EXerUTF8String16();
}
