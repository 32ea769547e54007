package com.obvivia.coders.json;

import com.obvivia.asn1.AbstractCollection;
import com.obvivia.asn1.RelaySafe;
import com.obvivia.coders.DecoderException;
import com.obvivia.coders.EncoderException;
import com.obvivia.util.ExceptionDescriptor;

import java.io.IOException;

/**
 * JSON codec for relay safe reference types
 * 
 *
 */
public class JsonRelaySafeSequence extends JsonSequence {

    /**
     * Shared stateless instance; the constructor is protected, so other code uses this one.
     */
    static JsonRelaySafeSequence c_primitive = new JsonRelaySafeSequence();

    /**
     * Singleton constructor
     */
    protected JsonRelaySafeSequence() {

    }

    /**
     * @exclude
     * <p>
     * This method should not be accessed directly. It is an internal method.
     * 
     */
    protected boolean hasUnknownExtensions(AbstractCollection data) {
        // Any non-zero count means unknown extensions are present, which also makes
        // checkExtensions apply its gap rule to them.
        return (((RelaySafe) data).numberOfUnknownExtensions() != 0);
    }

    /**
     * @exclude
     * <p>
     * This method should not be accessed directly. It is an internal method.
     * 
     */
    protected void handleUnknownExtensions(JsonCoder coder, AbstractCollection collection, JsonWriter writer)
            throws EncoderException, IOException {

        RelaySafe data = (RelaySafe) collection;
        int numberOfUnknownExtensions = data.numberOfUnknownExtensions();
        String coderRelayId = coder.toString();
        String relayID = data.getRelayID();

        // Unknown extensions are written only when the relay ID stored at decode time equals the
        // string this coder's toString() returns. With no extensions the check is skipped.
        if (numberOfUnknownExtensions > 0 && !coderRelayId.equals(relayID)) {
            throw new EncoderException(ExceptionDescriptor._relay_error, null, "extensions were decoded by the "
                    + relayID + " but are relayed by the " + coderRelayId);
        }

        // output
        for (int i = 0; i < numberOfUnknownExtensions; i++) {
            byte[] extension = data.getUnknownExtension(i);

            if (coder.tracingEnabled()) {
                coder.trace(new JsonTraceField("*unknown*"));
                coder.trace(new JsonTraceContentInfo("unknown extension"));
                coder.traceJsonTokens(extension);
                coder.trace(new JsonTraceEndItem());
            }

            // The caller writes the separator before the first extension, so only later ones need
            // one here.
            if (i > 0) {
                writer.writeSeparator();
            }
            // Captured bytes are written verbatim, so each must already be valid JSON for the
            // enclosing form: a whole name and value member in an object, or a bare element in an
            // array.
            writer.write(extension, 0, extension.length);
        }
    }

    /**
     * @exclude
     * <p>
     * This method should not be accessed directly. It is an internal method.
     * 
     */
    protected void initUknownExtensionHandler(JsonReader reader) throws DecoderException, IOException {
        // Whitespace is skipped first so the capture starts at the next token and leaves out the
        // gap before it.
        reader.advanceToNextToken(true);
        reader.beginCapture();
    }

    protected void cancelUknownExtensionHandler(JsonReader reader) {
        reader.cancelCapture();
    }

    /**
     * @exclude
     * <p>
     * This method should not be accessed directly. It is an internal method.
     * 
     */
    protected void handleUnknownExtension(JsonCoder coder, AbstractCollection collection, String fieldName,
            JsonReader reader) throws DecoderException, IOException {

        if (coder.tracingEnabled()) {
            coder.trace(new JsonTraceField(fieldName));
            coder.trace(new JsonTraceContentInfo("unknown extension"));
        }

        // Skip over the value
        coder.skipValue(reader);

        RelaySafe data = (RelaySafe) collection;
        // The capture runs from beginCapture to the end of the skipped value, so in object form it
        // also holds the property name.
        byte[] captured = reader.endCapture();

        data.addUnknownExtension(captured);
        // Recorded so a later encode can check that the extensions are relayed by the same coder.
        data.setRelayID(coder.toString());

        if (coder.tracingEnabled()) {
            coder.traceJsonTokens(captured);
            coder.trace(new JsonTraceEndItem());
        }
    }

}
