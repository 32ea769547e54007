/*
 * Encodes and decodes REAL values in XER text form. On encode, the subclass's detectSpecialValue
 * gives an index into the shared spelling tables, which picks either a fixed spelling (written as
 * text or as an empty element) or the real's own decimal text, canonicalized for [DECIMAL]. On
 * decode, the XER instructions choose between an untagged text-only path and a path that also
 * accepts a tag. Both paths leave an index in i, and one closing switch turns it into an infinity,
 * NaN, negative zero or a parsed string. Range tests such as index < cNEGATIVE_ZERO depend on the
 * constants staying in table order.
 */
package com.obvivia.coders.exer;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.AbstractReal;
import com.obvivia.coders.DecoderException;
import com.obvivia.coders.EncoderException;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.metadata.XTags;
import com.obvivia.util.ExceptionDescriptor;
import com.obvivia.util.NRxReal;

import java.io.IOException;

/**
 * <p>
 * Abstract base class of the REAL Encoders and Decoders.
 * 
 * <p>
 * <b>This class is not part of the public API.</b>
 */
abstract class EXerReal extends EXerPrimitive {

    @Override
    protected void encode(EXerCoder enc, AbstractData element, TypeInfo type,
            EXerWriter out) throws EncoderException {

        try {
            AbstractReal real = (AbstractReal) element;
            String str;
            boolean dec = false;

            // The result is one of the c* constants; cNOT_SPECIAL (5) means an ordinary finite
            // value whose text comes from decimalValue.
            int index = detectSpecialValue(real);

            XTags xt = enc.getXERInstructions(type);
            if (xt != null && xt.isDecimal()) {
                // This relies on the constant order. Indexes 0 to 2 (the infinities and NaN) have
                // no decimal form, and index 3 (negative zero) is refused by the next branch, so
                // only zero and ordinary values get through with dec set.
                if (index < cNEGATIVE_ZERO) {
                    throw new EncoderException(
                            ExceptionDescriptor._xml_inf_nan_decimal, null);
                } else if (index < cZERO) {
                    throw new EncoderException(
                            ExceptionDescriptor._xml_neg_zero_decimal, null);
                }
                dec = true;
            }

            // For example, plus infinity gives "INF" with modified encodings and "PLUS-INFINITY"
            // otherwise, while zero gives "0" either way.
            if (index != cNOT_SPECIAL) {
                if (xt != null && xt.isModifiedEncodings()) {
                    str = cSpecialModifiedValues[index];
                } else {
                    str = cSpecialValues[index];
                }
            } else {
                str = real.decimalValue();
            }
            // The trace shows the text before any [DECIMAL] canonicalization.
            if (enc.tracingEnabled()) {
                enc.trace(new EXerTraceContents(str));
            }

            if (dec) {
                try {
                    // A NumberFormatException from parsing is reported as an invalid decimal real,
                    // carrying the text before canonicalization.
                    str = makeDecimal(str);
                } catch (NumberFormatException e) {
                    throw new EncoderException(
                            ExceptionDescriptor._inval_dec_real, str);
                }
            }

            /*
             * Modified encodings, zeros and ordinary values are written as
             * text; infinities and NaN are written as an empty element.
             */
            if ((xt != null && xt.isModifiedEncodings()) || index >= cNEGATIVE_ZERO) {
                out.characters(str);
            } else {
                // Without modified encodings the spelling becomes the element name, so plus
                // infinity is written as an empty element named PLUS-INFINITY.
                out.emptyElement(str, null);
            }
        } catch (Exception e) {
            // Every failure, including the EncoderExceptions thrown above, passes through
            // wrapException.
            throw EncoderException.wrapException(e);
        }

    }

    /**
     * Calculate the decimal-part representation from text-form.
     * 
     * @return a String indicating the DECIMAL real value.
     */
    protected String makeDecimal(String src) {
        // canonicalize
        NRxReal n = new NRxReal(src);
        // The canonical text is whatever NRxReal.toString gives for the parsed source.
        return n.toString();
    }

    @Override
    protected AbstractData decode(EXerCoder coder, AbstractData value,
            TypeInfo type, EXerReader in) throws DecoderException {
        AbstractReal dst = (AbstractReal) value;
        int i = cNOT_SPECIAL;
        XTags xt = coder.getXERInstructions(type);
        // Modified encodings force the text-only path and relax checkReal: a leading '+' is
        // accepted, the mantissa may start with '.' or an exponent letter, and the exponent may
        // start with '0'.
        boolean modified = (xt != null) && xt.isModifiedEncodings();

        try {
            String str = null;

            // Either modified encodings or a text instruction selects this path. Only a character
            // token (kind 7) is accepted here, so special values must appear as text, never as
            // tags.
            if (xt != null && (modified || xt.isText())) {

                /* untagged text encoding */

                int expectedToken = 81;
                if (coder.isInList())
                    expectedToken |= 0x80;
                int tok = coder.nextToken(in, expectedToken);

                boolean dec = xt.isDecimal();

                switch (tok) {
                case 7:
                    str = coder.getStringToken();
                    /* special values are not matched for [DECIMAL] */
                    if (!dec) {
                        // If nothing matches, the loop ends with i equal to cNOT_SPECIAL. With
                        // [DECIMAL] the loop is skipped and i keeps its initial cNOT_SPECIAL, so
                        // "INF" then fails in checkReal.
                        for (i = 0; i < cNOT_SPECIAL; i++) {
                            if (str.equals(cSpecialModifiedValues[i]))
                                break;
                        }
                    }
                    if (i == cNOT_SPECIAL) {
                        // A negative zero such as "-0.00" is rewritten to "0" before checking, so
                        // on this path it decodes as positive zero.
                        if (parseZero(str))
                            str = "0";
                        // asIs is the [DECIMAL] flag, which makes any exponent an error.
                        checkReal(str, dec, modified);
                    }
                    break;

                default:
                    throw new DecoderException(ExceptionDescriptor._xml_item_mismatch, null,
                            "REAL");
                }

            } else {

                /*
                 * Allow tag data encoding or untagged encodings.
                 */

                int expectedToken = 89;
                if (coder.isInList())
                    expectedToken |= 0x80;
                int tok = coder.nextToken(in, expectedToken);

                switch (tok) {
                case 4:
                case 9:
                    // Kinds 4 and 9 carry a tag whose local name is the value; only kind 4 also
                    // needs its end tag read.
                    ETokenizer.Tag tag = coder.getTagToken();
                    if ((tag.numberOfAttributes() > 0)) {
                        coder.checkAttributes(type, xt);
                    }
                    if ((tag.getNamespace()) != null) {
                        throw new DecoderException(ExceptionDescriptor._xml_item_mismatch, null,
                                "REAL");
                    }
                    str = tag.getLocalName();
                    if (tok == 4) {
                        coder.decodeEndTag(in, str);
                    }
                    // Only the three tag spellings (indexes 0 to 2) are tried. If none matches, i
                    // ends at cNEGATIVE_ZERO (3), which the next test rejects, so a tag named "0"
                    // is refused.
                    for (i = cPLUS_INF; i <= cNAN; i++) {
                        if (str.equals(cSpecialValues[i]))
                            break;
                    }
                    /*
                     * Tags like "PLUS-INFINITY" take this case. If it isn't one
                     * of the tags that identifies an infinite or NaN value, then
                     * it isn't a valid REAL.
                     */
                    if (i > cNAN) {
                        throw new DecoderException(ExceptionDescriptor._xml_item_mismatch, null,
                                "REAL");
                    }
                    break;

                case 6:
                case 7:
                    str = coder.getStringToken();
                    // Only "-0" (3) and "0" (4) match exactly. Anything else leaves i at
                    // cNOT_SPECIAL (5) and is validated as a number without [DECIMAL] limits.
                    for (i = cNEGATIVE_ZERO; i <= cZERO; i++) {
                        if (str.equals(cSpecialValues[i]))
                            break;
                    }
                    /*
                     * Allow "-0" and "0" to be roughly synonymous
                     */
                    if (i == cNOT_SPECIAL) {
                        checkReal(str, false, modified);
                        // "-0.0" is folded to "0", whereas an exact "-0" keeps index 3 and decodes
                        // below as negative zero.
                        if (str.equals("-0.0"))
                            str = "0";
                    }
                    break;
                default:
                    throw new DecoderException(ExceptionDescriptor._xml_item_mismatch, null,
                            "REAL");
                }
            }

            // Only the three non-finite indexes return early. Negative zero is turned into "-0.0"
            // and, like zero and ordinary values, goes through the string setter.
            switch (i) {
            case cPLUS_INF:
                dst.setValue(Double.POSITIVE_INFINITY);
                return dst;

            case cMINUS_INF:
                dst.setValue(Double.NEGATIVE_INFINITY);
                return dst;

            case cNAN:
                dst.setValue(Double.NaN);
                return dst;

            case cNEGATIVE_ZERO:
                str = "-0.0";
                break;

            case cZERO:
            case cNOT_SPECIAL:
            }
            /* convert to double */
            dst.setValue(str);

            return dst;
        } catch (IOException ioe) {
            throw DecoderException.wrapException(ioe);
        } catch (NumberFormatException nfe) {
            // checkReal and the string setter report malformed numbers this way, so every bad
            // numeric text becomes the same REAL item mismatch.
            throw new DecoderException(ExceptionDescriptor._xml_item_mismatch, null,
                    "REAL");
        }
    }

    /**
     * Both tables are indexed by these six constants, and encode and decode compare them with <
     * and loop over ranges of them, so their order matters.
     */
    protected static final int cPLUS_INF = 0;

    protected static final int cMINUS_INF = 1;

    protected static final int cNAN = 2;

    protected static final int cNEGATIVE_ZERO = 3;

    protected static final int cZERO = 4;

    protected static final int cNOT_SPECIAL = 5;

    /**
     * Spellings for the tag form, also used as text for zero and negative zero; entries line up
     * with constants 0 to 4.
     */
    protected static String cSpecialValues[] = { "PLUS-INFINITY",
            "MINUS-INFINITY", "NOT-A-NUMBER", "-0", "0" };

    /**
     * Spellings used with modified encodings, always written as text; the last two match the other
     * table.
     */
    protected static String cSpecialModifiedValues[] = { "INF", "-INF", "NaN",
            "-0", "0" };

    /**
     * Subclasses return one of the c* indexes for the given value.
     */
    protected abstract int detectSpecialValue(AbstractReal real);

    /**
     * Checks sign, digits, an optional fraction and an optional exponent without converting. For
     * example, "1.5e3" passes, ".5" fails unless modified is set, and "1.5e3" with asIs set fails
     * because an exponent is left.
     */
    protected void checkReal(String pReal, boolean asIs, boolean modified)
            throws NumberFormatException, DecoderException {
        if (pReal == null || pReal.equals("")) {
            throw new NumberFormatException(
                    "REAL does not have any value with an \"empty\" encoding");
        }
        int length = pReal.length();
        int pos = 0;
        // Null and empty input were rejected above, so charAt(0) is in range.
        char ch = pReal.charAt(pos);

        // optional sign; '+' is accepted only with modified encodings
        if ((modified && ch == '+') || ch == '-') {
            ++pos;
        }
        int posMantissa = pos;

        // integer part
        while (pos < length) {
            ch = pReal.charAt(pos);
            if ((ch >= 0x0030) && (ch <= 0x0039)) {
                ++pos;
                continue;
            }
            // Without modified encodings, at least one integer digit must come before '.', 'e' or
            // 'E'.
            if ((ch != '.' && ch != 'e' && ch != 'E')
                    || (!modified && posMantissa == pos)) {
                throw new NumberFormatException(
                        "Unexpected character in a REAL: " + ch);
            }
            break;
        }

        if (pos < length) {
            // fractional part
            if (ch == '.') {
                ++pos;
                while (pos < length) {
                    char fch = pReal.charAt(pos);
                    if ((fch >= 0x0030) && (fch <= 0x0039)) {
                        ++pos;
                        continue;
                    }
                    if (fch != 'e' && fch != 'E') {
                        throw new NumberFormatException(
                                "Unexpected character in a the decimal part of a REAL: "
                                        + fch);
                    }
                    break;
                }
            }
            // For [DECIMAL], anything left after the fraction can only start with an exponent
            // letter, which is refused.
            if (asIs && pos < length) {
                throw new NumberFormatException(
                        "Exponent part is not allowed for [DECIMAL] REAL");
            }

            // exponent part
            if (pos < length - 1) {
                ++pos;
                char ech = pReal.charAt(pos);
                if (ech == '+' || ech == '-') {
                    ++pos;
                }
                // An exponent whose first character after the letter is '0' is refused unless
                // modified is set. This DecoderException is not caught by decode's
                // NumberFormatException handler.
                if (ech == '0' && !modified) {
                    throw new DecoderException(
                            ExceptionDescriptor._xml_txt_real_forbidden, null, pReal);
                }
                // A sign with nothing after it, as in "1e+", fails here.
                if (pos >= length) {
                    throw new NumberFormatException(
                            "Invalid  REAL: no digits in exponent");
                }
                ++pos;
                for (; pos < length; ++pos) {
                    ech = pReal.charAt(pos);
                    if (ech < 0x0030 || ech > 0x0039) {
                        throw new NumberFormatException(
                                "Unexpected character in the exponent part of a REAL: "
                                        + ech);
                    }
                }
            }
        }
    }

    // returns true only if the string is a negative zero such as "-0",
    // "-00" or "-0.000"
    protected boolean parseZero(String str) {
        int idx;

        // Only a leading '-' followed by zeros, optionally followed by '.' and at least one more
        // zero, counts. So "-0" and "-0.00" give true, while "-" and "-0." give false.
        if (str.length() == 0)
            return false;
        if (str.charAt(0) == '-') {
            idx = 1;
            while ((idx < str.length()) && (str.charAt(idx) == '0'))
                ++idx;
            // idx > 1 requires at least one zero, so a lone "-" is not a zero.
            if (idx == str.length())
                return idx > 1;
            if (str.charAt(idx) == '.') {
                ++idx;
                if (idx == str.length())
                    return false;
                while ((idx < str.length()) && (str.charAt(idx) == '0'))
                    ++idx;
                return idx == str.length();
            } else
                return false;
        } else
            return false;
    }

}
