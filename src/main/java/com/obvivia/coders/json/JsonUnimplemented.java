/*
 * Handles value kinds the JSON coder does not support. encode and decode both throw with
 * _json_not_implemented and never touch the writer or the reader. The exception details come from
 * details, which names the directive tied to the value's class, so the error says why the type is
 * refused.
 */
package com.obvivia.coders.json;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.DeferredComponent;
import com.obvivia.asn1.HugeBinaryString;
import com.obvivia.asn1.HugeContainer;
import com.obvivia.asn1.HugeContainingBitString;
import com.obvivia.asn1.HugeContainingOctetString;
import com.obvivia.asn1.HugeOpenType;
import com.obvivia.asn1.HugeRelaySafeChoice;
import com.obvivia.asn1.HugeRelaySafeSequence;
import com.obvivia.asn1.HugeRelaySafeSet;
import com.obvivia.asn1.HugeRestrictedString;
import com.obvivia.coders.DecoderException;
import com.obvivia.coders.EncoderException;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.util.ExceptionDescriptor;

class JsonUnimplemented extends JsonPrimitive
{
    protected JsonUnimplemented () {}

    /**
     * Single shared instance, since the class keeps no state.
     */
    static JsonUnimplemented c_primitive = new JsonUnimplemented ();

    @Override
    protected void encode (
            JsonCoder coder,
            AbstractData value,
            TypeInfo typeInfo,
            JsonWriter jsonWriter
    ) throws EncoderException {
        throw new EncoderException (ExceptionDescriptor._json_not_implemented, null, details(value));
    }


    @Override
    protected AbstractData decode (
            JsonCoder coder,
            AbstractData dst,
            TypeInfo typeInfo,
            JsonReader jsonReader)
            throws DecoderException {

        throw new DecoderException (ExceptionDescriptor._json_not_implemented, null, details(dst));
    }

    /**
     * Returns a note for deferred components and for each of the Huge types listed, and null for a
     * null value or any other class. For example, a HugeOpenType gives "a type with ValueInFile
     * directive".
     */
    private String details(AbstractData value) {
        String desc = null;
        if (value != null) {
            // DeferredComponent is checked first, so a class that also matched one of the Huge
            // types would be reported as deferred.
            if (value instanceof DeferredComponent) {
                desc = "a type with DeferDecoding directive";
            } else if (
                    (value instanceof HugeBinaryString) ||
                            (value instanceof HugeContainer) ||
                            (value instanceof HugeOpenType) ||
                            (value instanceof HugeRelaySafeChoice) ||
                            (value instanceof HugeRelaySafeSequence) ||
                            (value instanceof HugeRelaySafeSet) ||
                            (value instanceof HugeRestrictedString) ||
                            (value instanceof HugeContainingBitString) ||
                            (value instanceof HugeContainingOctetString)
                    ) {

                desc = "a type with ValueInFile directive";

            }
        }
        return desc;
    }
}
