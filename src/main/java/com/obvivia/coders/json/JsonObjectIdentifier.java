/*
 * Writes object identifiers and relative object identifiers as JSON strings, and reads them back
 * into their stored byte form. The relative flag comes from the value's runtime class and is
 * passed to the tracer, the formatter and the decoder alike, so both directions agree on how the
 * bytes are read.
 */
package com.obvivia.coders.json;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.AbstractObjectIdentifier;
import com.obvivia.asn1.RelativeObjectIdentifier;
import com.obvivia.coders.Debug;
import com.obvivia.coders.DecoderException;
import com.obvivia.coders.EncoderException;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.util.ASN1ObjidFormat;
import com.obvivia.util.BadOidValueException;

import java.io.IOException;

class JsonObjectIdentifier extends JsonPrimitive {

    protected JsonObjectIdentifier() {
    }

    static JsonObjectIdentifier c_primitive = new JsonObjectIdentifier();

    @Override
    public void encode(JsonCoder coder, AbstractData data, TypeInfo typeInfo, JsonWriter writer) throws EncoderException {

        AbstractObjectIdentifier objectIdentifier = ((AbstractObjectIdentifier) data);

        // The stored byte form's length decides whether to format; an empty identifier is written
        // as an empty string.
        int l = objectIdentifier.byteArrayValue().length;

        if (coder.tracingEnabled()) {
            // The trace is emitted before the write, so it still appears when formatting then
            // fails.
            coder.trace(new JsonTraceContents(Debug.debugObjid(objectIdentifier.byteArrayValue(), objectIdentifier instanceof RelativeObjectIdentifier, coder.traceLimit())));
        }
        try {
            if (l > 0) {
                    // formatOID turns the stored bytes into text, told whether the value is
                    // relative.
                    writer.writeString(ASN1ObjidFormat.formatOID(objectIdentifier.byteArrayValue(), objectIdentifier instanceof RelativeObjectIdentifier,true));
            } else {
                    writer.writeString("");
            }
        } catch (BadOidValueException | IOException e) {
            throw EncoderException.wrapException(e);
        }
    }

    @Override
    public  AbstractData decode(JsonCoder coder, AbstractData data, TypeInfo typeInfo, JsonReader reader) throws DecoderException {
    	
        AbstractObjectIdentifier objectIdentifier = (AbstractObjectIdentifier) data;
        byte[] oid;
        try {
            // The decoder is told whether the identifier is relative so the bytes it returns match
            // what this object stores.
            oid = coder.decodeObjectIdentifier(reader, objectIdentifier instanceof RelativeObjectIdentifier);
        }catch (IOException e) {
            // Only I/O failures are wrapped here; a DecoderException from the coder passes through
            // as is.
            throw DecoderException.wrapException(e);
        }
        
        // The value is stored before tracing, so the trace shows exactly what was kept.
        objectIdentifier.setValue(oid);
        
        if (coder.tracingEnabled()) {
            coder.trace(new JsonTraceContents(Debug.debugObjid(objectIdentifier.byteArrayValue(), objectIdentifier instanceof RelativeObjectIdentifier, coder.traceLimit())));
          }
        
        return objectIdentifier;
    }
}
