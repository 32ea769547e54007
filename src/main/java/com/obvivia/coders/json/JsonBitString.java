/*
 * Encodes BIT STRING values in one of two JSON shapes, chosen from the type's constraints. When
 * the type has a fixed size and is not extensible, only the bits go out as a hex string and the
 * length is implied by the constraint. Otherwise an object is written with a "value" property
 * holding the hex string and a "length" property holding the bit count. Decoding works out the
 * fixed length the same way, accepts a string only when that length exists, and accepts an object
 * in either case. It then checks that the octet count matches the bit length before storing the
 * data and length in the destination.
 */
package com.obvivia.coders.json;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.BitString;
import com.obvivia.coders.Debug;
import com.obvivia.coders.DecoderException;
import com.obvivia.coders.EncoderException;
import com.obvivia.metadata.BitStringInfo;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.util.BitTool;
import com.obvivia.util.ExceptionDescriptor;

import java.io.IOException;

/**
 * The JSON
 * encoder/decoder for the {@linkplain com.obvivia.asn1.BitString ASN.1 BIT STRING} type.
 * 
 * encoding into the JSON
 * format/decoding from the JSON
 * format.
 * 
 * @encodes com.obvivia.asn1.BitString
 * @decodes com.obvivia.asn1.BitString
 */
public class JsonBitString
        extends JsonPrimitive
{

    /**
     * The class holds no fields, so one shared instance serves every BIT STRING.
     */
    static JsonBitString c_primitive = new JsonBitString();

    protected JsonBitString()
    {
    }

    @Override
    public void encode(JsonCoder coder, AbstractData value, TypeInfo asnType, JsonWriter writer)
            throws EncoderException, IOException
    {
        BitString v = (BitString) value;

        int len = v.getSize();
        byte[] data = v.byteArrayValue();
        int octetsUsed = 0;

        BitStringInfo bsInfo = (BitStringInfo) asnType;

        // fixed holds the constrained bit count. It is -1 when the size may vary or the type is
        // extensible, and -1 selects the object form.
        final int fixed;
        if (bsInfo.isBounded() && bsInfo.getBounds().isFixedSize()
                && !bsInfo.isExtensible()) {
            fixed = (int) bsInfo.getBounds().getLowerBound();
        } else {
            fixed = -1;
        }

        if (fixed != -1) {
            // A length that differs from the constraint is accepted only for types with named
            // bits. A longer value must also pass the significant-bit check below. In both cases
            // len is then forced to the fixed size.
            if (fixed != len) {
                if (!bsInfo.hasNamedBits()) {
                    throw new EncoderException(ExceptionDescriptor._sizeConstraint, null,
                            "length = " + len);
                }
                if (len > fixed) {
                    // For example, with fixed 8 and len 12, encoding goes on only when
                    // countSignificantBits(data, 12) returns 8 or less.
                    if (BitTool.countSignificantBits(data, len) > fixed) {
                        throw new EncoderException(ExceptionDescriptor._sizeConstraint, null,
                                "length = " + len);
                    }
                }
                len = fixed;
            }
            // This is the ceiling of len/8 in integer arithmetic: 1 to 8 bits need 1 octet, 9 bits
            // need 2, and 0 bits need 0.
            octetsUsed = (len > 0) ? (((len - 1) / 8) + 1) : 0;

            // Not encoding length in JSON when it's not necessary
            if (coder.tracingEnabled()) {
                coder.trace(new JsonTraceContentInfo(String.format(
                        "hstring, length = %d (not encoded)",
                        Integer.valueOf(len))));
                // The trace is given both the value's own size and the constrained length, which
                // can differ when named bits allowed a mismatch.
                coder.trace(new JsonTraceContents(Debug.debugBits(data,
                        0, v.getSize(), len, coder.traceLimit(), false)));
            }

            writer.encodeOctetString(data, octetsUsed);

        } else {
            // Same ceiling formula as above; for example, 10 bits occupy 2 octets.
            octetsUsed = (len > 0) ? (((len - 1) / 8) + 1) : 0;

            if (coder.tracingEnabled()) {
                coder.trace(new JsonTraceContentInfo(String.format(
                        "object, length = %d",
                        Integer.valueOf(len))));
                coder.trace(new JsonTraceContents(Debug.debugBits(data, 0, len,
                        len, coder.traceLimit(), false)));
            }

            // Object form: {"value": <hex>, "length": <bits>}, with value written first and a
            // separator between the two.
            writer.beginObject();

            writer.encodeKey("value");
            writer.encodeOctetString(data, octetsUsed);

            writer.writeSeparator();

            writer.encodeKey("length");
            writer.writeNumber(len);

            writer.endObject();
        }
    }

    @Override
    protected AbstractData decode(JsonCoder coder, AbstractData dest, TypeInfo asnType, JsonReader reader)
            throws DecoderException, IOException
    {

        BitString result = (BitString) dest;

        byte[] data = null;
        // A length of -1 means no fixed size is known yet. The object's "length" property must
        // then supply it.
        int length = -1;

        BitStringInfo bsInfo = (BitStringInfo) asnType;

        if (bsInfo.isBounded() && bsInfo.getBounds().isFixedSize() &&
                !bsInfo.isExtensible()) {
            length = (int) bsInfo.getBounds().getLowerBound();
        }

        Token token = reader.nextToken(true);
        if (token == Token.STRING) {
            // A bare string is accepted only when the constraint gives the bit count, because the
            // string alone cannot tell how many bits of the last octet are used.
            if (length == -1) {
                throw new DecoderException(ExceptionDescriptor._json_invalid_bit_string,
                        ": the BIT STRING has variable length but is encoded as JSON string");
            }
            data = reader.readHstring();
        } else if (token == Token.BEGIN_OBJECT) {

            String si = null;
            // Properties are read until hasMoreProperties reports none. Their order does not
            // matter, a repeated property overwrites the earlier one, and any other name aborts
            // decoding.
            do {
                String property = coder.nextProperty(reader);
                if (property.equals("length")) {
                    si = coder.jsonNumber(reader);
                } else if (property.equals("value")) {
                    data = coder.hstring(reader);
                } else {
                    throw new DecoderException(ExceptionDescriptor._json_invalid_bit_string,
                            String.format(": the '%1$s' property is unknown", property));
                }
            } while (coder.hasMoreProperties(reader, false));

            if (data == null) {
                throw new DecoderException(ExceptionDescriptor._json_invalid_bit_string,
                        ": the 'value' property is missing");
            }

            // For fixed-size types a "length" property is read but not used, because the
            // constraint's length has already been set.
            if (length == -1) {
                if (si == null) {
                    throw new DecoderException(ExceptionDescriptor._json_invalid_bit_string,
                            ": the 'length' property is missing");
                } else {
                    try {
                        length = Integer.parseInt(si);
                    } catch (NumberFormatException ex) {
                        throw new DecoderException(ExceptionDescriptor._json_invalid_bit_string,
                                String.format(": invalid 'length' {%1$s}", si));
                    }
                }
            }

        } else {
            throw new DecoderException(ExceptionDescriptor._json_unexpected_token,
                    String.format(": expected '%1$s' or '%2$s', got '%3$s'",
                            Token.STRING, Token.BEGIN_OBJECT, token));
        }

        // The octet count must match exactly. Length 10 needs 2 octets, so a 3-octet value is
        // rejected, and length 0 requires an empty value.
        int needed = (length > 0) ? ((length - 1) / 8 + 1) : 0;
        if (needed != data.length) {
            throw new DecoderException(ExceptionDescriptor._json_invalid_bit_string,
                    String.format(": the value is expected to occupy %d octet(s) "
                            +
                            "but is encoded into %d octet(s)", Integer.valueOf(needed), Integer
                                    .valueOf(data.length)));
        }
        // The data and the bit count are stored together, so the destination keeps the exact bit
        // length rather than a whole number of octets.
        result.setValue(data, length);

        if (coder.tracingEnabled()) {
            coder.trace(new JsonTraceContentInfo(String.format(
                    "%s, length = %d%s",
                    (token == Token.STRING) ? "hstring" : "object",
                    Integer.valueOf(length),
                    ((token == Token.STRING) ? " (not encoded)" : ""))));
            coder.trace(new JsonTraceContents(Debug.debugBits(data, 0, length, length,
                    coder.traceLimit(), false)));
        }

        return result;

    }

}
