/*
 * Decodes and re-encodes a CHOICE whose unknown extensions are kept as raw JSON bytes. Before an
 * unknown alternative is handled, the reader is told to capture its input. The value is then
 * skipped, and the captured bytes are stored on the RelaySafeChoice together with the coder's
 * toString() as its relay ID. On encoding, those bytes are written back verbatim, but only when
 * the relay IDs match.
 */
package com.obvivia.coders.json;

import com.obvivia.asn1.Choice;
import com.obvivia.asn1.RelaySafeChoice;
import com.obvivia.coders.DecoderException;
import com.obvivia.coders.EncoderException;
import com.obvivia.util.ExceptionDescriptor;

import java.io.IOException;

/** The relay-safe CHOICE that uses a placeholder class for the unknown extensions.
 */

class JsonRelaySafeChoice extends JsonChoice {

    protected JsonRelaySafeChoice() {}

    @Override
    protected void initUknownExtensionHandler(JsonReader r) throws DecoderException, IOException {
        // The next token is read and pushed back before capture starts. nextToken returns it
        // again, so skipValue still sees it.
        r.advanceToNextToken(true);
        r.beginCapture();
    }

    @Override
    protected void cancelUknownExtensionHandler(JsonReader r) {
        // This must end the capture when the alternative turns out not to need the
        // unknown-extension path.
        r.cancelCapture();
    }

    @Override
    protected void handleUnknownExtension(JsonCoder v, Choice out, final String id, final JsonReader r)
    throws DecoderException, IOException {
        if (v.tracingEnabled()) {
            v.trace(new JsonTraceField(id));
            v.trace(new JsonTraceContentInfo("unknown extension"));
        }
        // Skipping consumes the whole value, whatever its nesting, so the capture covers it
        // entirely.
        v.skipValue(r);

        final byte[] bits = r.endCapture();
        ((RelaySafeChoice) out).addUnknownExtension(bits, v.toString());

        if (v.tracingEnabled()) {
            v.traceJsonTokens(bits);
            v.trace(new JsonTraceEndItem());
        }
    }

    @Override
    protected void handleUnknownExtension(JsonCoder v, Choice val, final JsonWriter w)
    throws EncoderException, IOException {
        final RelaySafeChoice rsval = (RelaySafeChoice) val;
        final byte[] bytes = rsval.getUnknownExtension();
        final String relayIDhere = v.toString();
        // Only a coder whose toString() returns the same name may relay the extension.
        final String relayIDval = rsval.getRelayID();
        if (!relayIDhere.equals(relayIDval))
            throw new EncoderException(ExceptionDescriptor._relay_error, null,
                                       "the extension was decoded by the " + relayIDval +
                                       " but is relayed by the " + relayIDhere);

        if (v.tracingEnabled()) {
            v.trace(new JsonTraceField("*unknown*"));
            v.trace(new JsonTraceContentInfo("unknown extension"));
            v.traceJsonTokens(bytes);
            v.trace(new JsonTraceEndItem());
        }
        // The stored bytes go straight to the writer with no re-encoding, so they must already be
        // valid JSON for this coder.
        w.write(bytes, 0, bytes.length);
    }

    static JsonRelaySafeChoice c_primitive = new JsonRelaySafeChoice();
}
