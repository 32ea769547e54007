/*
 * Writes an ASN.1 OCTET STRING to JSON and reads it back. The field's JTags from its type info
 * choose base64 or the writer's default octet-string form. The same test runs on encode and
 * decode, so a value is read back in the form it was written.
 */
package com.obvivia.coders.json;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.OctetString;
import com.obvivia.coders.Debug;
import com.obvivia.coders.DecoderException;
import com.obvivia.coders.EncoderException;
import com.obvivia.metadata.JTags;
import com.obvivia.metadata.TypeInfo;

import java.io.IOException;

class JsonOctetString extends JsonPrimitive {

    protected JsonOctetString() {
    }

    static JsonOctetString c_primitive = new JsonOctetString();

    public @Override
    void encode(JsonCoder coder, AbstractData data, TypeInfo typeInfo, JsonWriter writer) throws EncoderException, IOException {
        OctetString octetString = (OctetString) data;

        // A null JTags means no base64 tag, so the default form is used.
        JTags jTags = typeInfo.getTags().getJTags();
        // The size from getSize, not the array length, tells the tracer and the default writer how
        // many bytes to use.
        int n = octetString.getSize();
        byte[] buffer = octetString.byteArrayValue();

        if (coder.tracingEnabled()) {
            int ln = coder.traceLimit();
            coder.trace(new JsonTraceContentInfo(String.format("hstring, length = %d (not encoded)", n)));
            coder.trace(new JsonTraceContents(Debug.debugOctets(buffer, 0, n, ln)));
  }
        // Base64 writes the whole buffer, while the default form writes the first n bytes.
        if (jTags != null && jTags.hasBase64())
            writer.encodeOctetStringBase64(buffer);
        else
            writer.encodeOctetString(buffer, n);

    }

    public @Override
    AbstractData decode(JsonCoder coder, AbstractData data, TypeInfo typeInfo, JsonReader reader) throws DecoderException, IOException {
        OctetString octetString = (OctetString) data;

        JTags jTags = typeInfo.getTags().getJTags();
        // Reads the buffer with the same base64 test as encode, so a base64-tagged field must be
        // base64 on input.
        byte[] buffer = (jTags != null && jTags.hasBase64()) ? coder.decodeOctetStringBase64(reader) : coder.decodeOctetString(reader);

        octetString.setValue(buffer);

        if (coder.tracingEnabled()) {
            int ln = coder.traceLimit();
            coder.trace(new JsonTraceContentInfo(String.format("hstring, length = %d (not encoded)", buffer.length)));
            coder.trace(new JsonTraceContents(Debug.debugOctets(buffer, 0, buffer.length, ln)));
        }

        // The buffer is stored in the given object, and that object is returned.
        return octetString;       
    }
    static final int BYTES_PER_LINE = 32;
}
