/*
 * Decodes an ASN.1 REAL from JSON. It accepts a bare number, one of the quoted special values, or
 * an object holding a single base10Value property, and stores the result in the caller's
 * AbstractReal. Base 2 produces a double, and any other base keeps the decimal text. The base
 * comes from the caller's argument or, when that is 0, from the RealInfo format or the shape of
 * the input.
 */
package com.obvivia.coders.json;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.AbstractReal;
import com.obvivia.asn1.DecimalReal;
import com.obvivia.coders.DecoderException;
import com.obvivia.metadata.RealInfo;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.util.ExceptionDescriptor;

import java.io.IOException;
import java.math.BigDecimal;

/** The ASN.1 REAL type decoder.
 */

abstract class JsonReal extends JsonPrimitive {

    protected JsonReal() {}

    /**
     * Passing base as 0 lets the type info and the token decide it. With format 0, base 0 and the
     * number 1.5e3, encBase and base both become 2, so the value is set to the double 1500.0. With
     * format 6 and the number 1.5, base is 10, so the value is set to the text "1.5".
     */
    public AbstractData decodeReal(final JsonCoder v, AbstractData out, final TypeInfo info,
                              final JsonReader r, int base)
    throws DecoderException, IOException {
        final AbstractReal value = (AbstractReal) out;
        // Passing true makes end of input throw rather than return END.
        Token pushback = r.nextToken(true);

        String strval = null;
        final RealInfo subtypeInfo = (RealInfo) info;
        /* the base of the encoded value, reported in the trace */
        int encBase = 0;

        // Format 6 selects decimal, and any other positive format selects binary. Format 0 leaves
        // encBase at 0 until the token is seen.
        final int baseval = subtypeInfo.getFormat();
        if (baseval == 6)  /* decimal format */ {
            encBase = 10;
            if (base == 0) base = encBase;
        }
        else
        if (baseval > 0) { /* binary exponent */
            encBase = 2;
        }

        // A bare number falls back to base 2 only if the format did not already fix it.
        if (pushback == Token.NUMBER) {
            strval = r.readJsonNumber();
            if (encBase == 0) encBase = 2;
            if (base == 0) base = encBase;
        }
        else if (pushback == Token.STRING) {
            // When neither the format nor the caller gave a base, base stays 0 here, so the
            // DecimalReal constants and the text "-0.0" are used rather than doubles.
            strval = r.readJsonString();
            if (base == 0) base = encBase;
            if ((strval.equals("INF"))) {
                if (base == 2)
                    value.setValue(Double.POSITIVE_INFINITY);
                else
                    value.setValue(DecimalReal._PLUS_INFINITY);
            }
            else if ((strval.equals("-INF"))) {
                if (base == 2)
                    value.setValue(Double.NEGATIVE_INFINITY);
                else
                    value.setValue(DecimalReal._MINUS_INFINITY);
            }
            else if ((strval.equals("-0")) || (strval.equals("-0.0"))) {
                if (base == 2)
                    value.setValue(-0.0);
                else
                    value.setValue("-0.0");
            }
            else if ((strval.equals("NaN"))) {
                if (base == 2)
                    value.setValue(Double.NaN);
                else
                    value.setValue(DecimalReal._NOT_A_NUMBER);
            }
            else throw new DecoderException(ExceptionDescriptor._json_invalid_real,
                                            String. format( ": unknown specialValue '%1$s'", strval));

            // Special values skip the numeric parse and the content-info trace below.
            if (v.tracingEnabled()) v.trace(new JsonTraceContents(strval));

            /* we're done with a special value(NaN, INF, -0)
               ship the decoder out of here...
             */
            return value;
        }
        else if (pushback == Token.BEGIN_OBJECT) {
            // Only base10Value is accepted, and it must be the sole property, because the closing
            // brace is required right after its number.
            final String value_prop = v.nextProperty(r);
            if (value_prop.equals("base10Value")) {
                encBase = 10;
                strval = v.jsonNumber(r);

                if (base == 0) base = encBase;

                if (strval == null) throw new DecoderException(ExceptionDescriptor._json_invalid_real,
                                                               ": 'value10Value' property is not specified");
                /* done reading the object's body, read the ending brace 
                 */
                pushback = r.nextToken(true);
                // The token is now END_OBJECT, so the trace below reports "object".
                if (pushback != Token.END_OBJECT)
                    throw new DecoderException(ExceptionDescriptor._json_unexpected_token,
                                               String. format(": expected '%1$s', got '%2$s'", Token.END_OBJECT, pushback));
            }
            else throw new DecoderException(ExceptionDescriptor._json_invalid_real,
                                            String. format(": the '%1$s' property is unknown", value_prop));
        }
        else throw new DecoderException(ExceptionDescriptor._json_unexpected_token,
                                        String. format(": expected '%1$s' or '%2$s' or '%3$s, got '%4$s'",
                                                       Token.NUMBER, Token.BEGIN_OBJECT, Token.STRING, pushback)
                                       );

        /* build the number from the string...
         */
        try {
            // For any base other than 2, the BigDecimal is built only to reject malformed text.
            // The value itself is stored as the original string.
            if (base == 2) value.setValue(Double.parseDouble(strval));
            else {
                /* check if it can be parsed by Java BigDecimal class
                 */
                BigDecimal bd = new BigDecimal(strval);
                value.setValue(strval);
            }
        }
        catch (NumberFormatException e) {
            // A NumberFormatException from either parse is reported as an invalid REAL.
            throw new DecoderException(ExceptionDescriptor._json_invalid_real, null, e.toString());
        }

        if (v.tracingEnabled()) {
            v.trace(new JsonTraceContentInfo(
                        String. format("%s, base = %d", (pushback == Token.NUMBER) ? "number" : "object", encBase)));
            v.trace(new JsonTraceContents(strval));
        }
        return value;
    }

}
