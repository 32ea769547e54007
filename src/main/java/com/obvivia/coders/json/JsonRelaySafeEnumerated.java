/*
 * Encodes and decodes an ENUMERATED that can hold enumerator names it does not recognise. Both
 * directions take the member list from the JER names when the JTags carry a list, and otherwise
 * from the enumeration list. On decoding, a name missing from that list becomes an unknown
 * enumerator tagged with the coder's toString(). On encoding, such an enumerator is written back
 * under its stored text if the coder matches.
 */
package com.obvivia.coders.json;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.Enumerated;
import com.obvivia.asn1.XRelaySafeEnumerated;
import com.obvivia.coders.DecoderException;
import com.obvivia.coders.EncoderException;
import com.obvivia.metadata.EnumeratedInfo;
import com.obvivia.metadata.JTags;
import com.obvivia.metadata.MemberList;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.util.ExceptionDescriptor;

import java.io.IOException;

/** The Enumerated class that uses a placeholder class for the unknown extensions.
 */

class JsonRelaySafeEnumerated extends JsonEnumerated {

    protected JsonRelaySafeEnumerated() {}

    @Override
    public void encode(JsonCoder c, AbstractData in, TypeInfo info, JsonWriter w)
    throws EncoderException, IOException {
        final XRelaySafeEnumerated val = (XRelaySafeEnumerated) in;
        final MemberList ml;

        final EnumeratedInfo subtypeInfo = (EnumeratedInfo) info;
        final JTags jTags = subtypeInfo.getTags().getJTags();
        // This choice must match the one in decode, or names written here may not be found when
        // read back.
        if (jTags != null && jTags.hasList())
            ml = jTags.getProperties().getJERNames();
        else
            ml = subtypeInfo.getEnumerationList();

        String name;
        // An unknown enumerator is written back under its decoded text, and only by a coder whose
        // toString() returns the same name.
        if (val.isUnknownEnumerator()) {
            final String relayIDval = val.getRelayID();
            final String relayIDhere = c.toString();
            // A mismatch means another coder decoded the value, so the stored text is refused.
            if (!relayIDhere.equals(relayIDval))
                throw new EncoderException(ExceptionDescriptor._relay_error, null,
                                           "the extension was decoded by the " + relayIDval +
                                           " but is relayed by the " + c.toString());
            name = val.getXValue();
            if (c.tracingEnabled()) c.trace(new JsonTraceContentInfo("unknown extension"));
        }
        else
            name = ml.getMemberName(val.longValue());

        if (c.tracingEnabled()) c.trace(new JsonTraceContents(name));
        // Known and unknown enumerators alike are written as a JSON string.
        w.writeString(name);
    }

    @Override
    public AbstractData decode(JsonCoder v, AbstractData out, final TypeInfo info, final JsonReader r)
    throws DecoderException, IOException {
        final String name = v.decodeString(r);
        Enumerated xval;
        final MemberList ml;
        final XRelaySafeEnumerated val = (XRelaySafeEnumerated) out;

        final EnumeratedInfo subtypeInfo = (EnumeratedInfo) info;
        final JTags jTags = subtypeInfo.getTags().getJTags();
        if (jTags != null && jTags.hasList())
            ml = jTags.getProperties().getJERNames();
        else
            ml = subtypeInfo.getEnumerationList();

        // A null result means the name is not in the chosen list.
        final Long value = ml.getMemberValue(name);
        if (value == null) {
            // The holder may decline the unknown name by returning null. That case is reported as
            // not an enumerated value.
            xval = val.getUnknownEnumerator(name, v.toString());
            if (xval == null)
                throw new DecoderException(ExceptionDescriptor._not_enumerated, null, name);
            if (v.tracingEnabled()) v.trace(new JsonTraceContentInfo("unknown extension"));
        }
        else xval = val.lookupValue(value);
        if (v.tracingEnabled()) v.trace(new JsonTraceContents(name));
        // The returned object comes from getUnknownEnumerator or lookupValue, so callers must use
        // it rather than out.
        return xval;
    }

    /**
     * A single shared instance that keeps no per-call state of its own.
     */
    static JsonRelaySafeEnumerated c_primitive = new JsonRelaySafeEnumerated();
}
