/*
 * Converts a BOOLEAN value to and from XML text for the EXer coders. The encoder picks a name
 * through name(), which prefers the type's name-list entry. It writes that name as character
 * content under modified encodings, while an attribute is being handled, or inside a list, and as
 * an empty element otherwise. The decoder reads one token, takes a tag's local name or the trimmed
 * text, and compares it with both the name-list names and the plain literals.
 */
package com.obvivia.coders.exer;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.BOOLEAN;
import com.obvivia.coders.DecoderException;
import com.obvivia.coders.EncoderException;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.metadata.XTags;
import com.obvivia.util.ExceptionDescriptor;

import java.io.IOException;

/**
 * Encoder and decoder of BOOLEAN values. The value is written as the empty element &lt;true/&gt;
 * or &lt;false/&gt; (the names of the name list of the type's instructions, when it has one), or
 * as the character content "true" or "false" under MODIFIED-ENCODINGS. The decoder accepts either
 * form, and "1" and "0" as content.
 * <p>
 * <b>This class is not part of the public API.</b>
 */
final class EXerBOOLEAN extends EXerPrimitive {

    /**
     * Index 1 is looked up for true and index 0 for false; with no name list, or a null entry, the
     * literal "true" or "false" is used instead.
     */
    private static String name(XTags xt, boolean value) {
        if (xt != null && xt.hasNamelist()) {
            String n = xt.getProperties().getXMLNames().getMemberName(value ? 1 : 0);
            if (n != null)
                return n;
        }
        return value ? "true" : "false";
    }

    protected void encode(EXerCoder coder, AbstractData data, TypeInfo typeinfo, EXerWriter writer)
            throws EncoderException {
        try {
            boolean value = ((BOOLEAN)data).booleanValue();
            XTags xt = coder.getXERInstructions(typeinfo);
            String s = name(xt, value);
            if (coder.tracingEnabled())
                coder.trace(new EXerTraceContents(s));
            // In any of these three cases the name goes out as text, such as "true"; otherwise it
            // is written as an element such as <true/>.
            if ((xt != null && xt.isModifiedEncodings()) || coder.decodingAttribute() || coder.isInList())
                writer.characters(s);
            else
                writer.emptyElement(s, null);
        }
        catch (Exception x) {
            throw EncoderException.wrapException(x);
        }
    }

    protected AbstractData decode(EXerCoder coder, AbstractData data, TypeInfo typeinfo, EXerReader reader)
            throws DecoderException, IOException {
        XTags xt = coder.getXERInstructions(typeinfo);
        String s;
        int opts = 0;
        if (coder.isInList())
            opts |= ETokenizer.cOPT_LIST;
        // For empty content outside attributes and lists no token is read, and kind is set to cEND
        // so the error branch below throws without pushing anything back.
        int kind = (coder.isEmptyContent() && !coder.decodingAttribute() && !coder.isInList())
            ? ETokenizer.cEND : coder.nextToken(reader, opts);
        if (kind == ETokenizer.cEMPTY_TAG || kind == ETokenizer.cSTART_TAG) {
            ETokenizer.Tag tag = coder.getTagToken();
            // A start tag must be followed at once by its matching end tag, so <true></true> is
            // accepted like <true/>.
            if (kind == ETokenizer.cSTART_TAG)
                coder.decodeEndTag(reader, tag.getName());
            s = tag.getLocalName();
        }
        else if (kind == ETokenizer.cSTRING) {
            s = coder.getStringToken().trim();
        }
        else {
            // Any other token is returned to the tokenizer before the error is raised, leaving the
            // stream positioned on it; cEND is not pushed back.
            if (kind != ETokenizer.cEND)
                coder.pushbackToken();
            throw new DecoderException(ExceptionDescriptor._xml_invalid_bool, null, null);
        }
        boolean value;
        // The literals true and false are accepted even when a name list renames them, and "1" and
        // "0" count only as text, so a tag named 1 is rejected.
        if (s.equals(name(xt, true)) || s.equals("true") || (kind == ETokenizer.cSTRING && s.equals("1")))
            value = true;
        else if (s.equals(name(xt, false)) || s.equals("false") || (kind == ETokenizer.cSTRING && s.equals("0")))
            value = false;
        else
            throw new DecoderException(ExceptionDescriptor._xml_invalid_bool, null, s);
        ((BOOLEAN)data).setValue(value);
        if (coder.tracingEnabled())
            coder.trace(new EXerTraceContents(s));
        return data;
    }

    protected boolean isXMLValueList() {
        return true;
    }

    /**
     * Single shared instance; the class has no fields.
     */
    static EXerPrimitive c_primitive = new EXerBOOLEAN();
}
