/*
 * Encodes a binary-form REAL as a JSON number, or as a JSON string for the four values a JSON
 * number cannot carry: NaN, negative zero and the two infinities. The format code read from
 * RealInfo changes only the trace output; the written digits always come from Double.toString.
 * Decoding is handed to the inherited decodeReal, with 2 as its last argument.
 */
package com.obvivia.coders.json;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.AbstractReal;
import com.obvivia.coders.DecoderException;
import com.obvivia.coders.EncoderException;
import com.obvivia.metadata.RealInfo;
import com.obvivia.metadata.TypeInfo;

import java.io.IOException;

/**
 * JSON encoder/decoder for
 * the ASN.1 BinaryREAL type.
 * 
 * @encodes com.obvivia.asn1.REAL
 * @decodes com.obvivia.asn1.REAL
 */
public class JsonBinaryReal
        extends JsonReal
{

    protected JsonBinaryReal()
    {
    }

    /**
     * The class holds no fields, so one shared instance serves every value of this type.
     */
    static JsonBinaryReal c_primitive = new JsonBinaryReal();

    @Override
    protected void encode(JsonCoder coder, AbstractData value, TypeInfo asnType, JsonWriter writer)
            throws EncoderException, IOException
    {
        double doubleValue;
        int base;

        doubleValue = ((AbstractReal) value).doubleValue();
        base = ((RealInfo) asnType).getFormat();

        // Special values are written as JSON strings
        String special = null;
        if (Double.isNaN(doubleValue)) {
            special = "NaN";
        } else if (Double.doubleToLongBits(doubleValue) == Double.doubleToLongBits(-0.0)) {
            special = "-0";
        } else if (doubleValue == Double.POSITIVE_INFINITY) {
            special = "INF";
        } else if (doubleValue == Double.NEGATIVE_INFINITY) {
            special = "-INF";
        }

        // A special value goes out quoted, e.g. "INF", while ordinary values are written as
        // unquoted numbers.
        if (special != null) {
            if (coder.tracingEnabled()) {
                coder.trace(new JsonTraceContents(special));
            }
            writer.writeString(special);
        } else {
            // Double.toString gives text such as "1.5" or "1.0E10", and both forms are valid JSON
            // number syntax.
            String s = Double.toString(doubleValue);
            if (coder.tracingEnabled()) {
                // Format 6 is traced as radix 10 and every other format as radix 2. Any nonzero
                // format also gets the note "(not encoded)", because the JSON number carries no
                // base.
                int radix = base == 6 ? 10 : 2;
                coder.trace(new JsonTraceContentInfo(String.format("%s, base = %d%s",
                        "number", Integer.valueOf(radix),
                        ((base != 0) ? " (not encoded)" : ""))));
                coder.trace(new JsonTraceContents(s));
            }
            writer.writeNumber(s);
        }

    }

    @Override
    protected AbstractData decode(JsonCoder coder, AbstractData dest, TypeInfo asnType, JsonReader reader)
            throws DecoderException, IOException
    {
        return decodeReal(coder, dest, asnType, reader, 2);
    }

}
