/*
 * Encodes a BOOLEAN value as the empty element named true or false. Decoding accepts either an
 * empty element or a start tag followed directly by its end tag, through
 * XerCoder.decodeEmptyElementTag. Both directions trace the element name as the value's contents.
 */
package com.obvivia.coders.xer;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.BOOLEAN;
import com.obvivia.coders.DecoderException;
import com.obvivia.coders.EncoderException;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.util.ExceptionDescriptor;

import java.io.IOException;

/**
 * XER primitive of BOOLEAN values: the empty element &lt;true/&gt; or &lt;false/&gt;.
 */
class XerBOOLEAN extends XerPrimitive {

    /**
     * One shared instance holds no state, so it can serve every BOOLEAN value.
     */
    static XerBOOLEAN c_primitive = new XerBOOLEAN();

    protected XerBOOLEAN() {
    }

    @Override
    public void encode(XerCoder coder, AbstractData value, TypeInfo typeInfo, XerWriter writer)
            throws EncoderException, IOException {
        String name = ((BOOLEAN)value).booleanValue() ? "true" : "false";
        if (coder.tracingEnabled())
            coder.trace(new XerTraceContents(name));
        writer.emptyElement(name);
    }

    @Override
    public AbstractData decode(XerCoder coder, AbstractData value, TypeInfo typeInfo, XerReader reader)
            throws DecoderException, IOException {
        String name = coder.decodeEmptyElementTag(reader);
        // The name must match exactly: "TRUE", "1" or any other element name raises the
        // invalid-boolean error, with that name as its text.
        if (name.equals("true"))
            ((BOOLEAN)value).setValue(true);
        else if (name.equals("false"))
            ((BOOLEAN)value).setValue(false);
        else
            throw new DecoderException(ExceptionDescriptor._xml_invalid_bool, null, name);
        if (coder.tracingEnabled())
            coder.trace(new XerTraceContents(name));
        return value;
    }

    @Override
    public boolean isXMLValueList() {
        // BOOLEAN content is itself an element, like an item of an XML value list.
        return true;
    }
}
