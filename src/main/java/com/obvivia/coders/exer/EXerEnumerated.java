/*
 * Encodes and decodes ENUMERATED values for the XER coder, choosing the form from the type's XER
 * instructions. A value is written as a decimal number (use-number), as bare character text (text
 * or modified encodings), or otherwise as an empty element named after the enumerator. Decode
 * takes the same branch to recover a number, then looks up the enumerator. If no enumerator
 * matches, decode falls back to the type's unknown enumerator only when the type is extensible.
 * One shared instance serves all calls.
 */
package com.obvivia.coders.exer;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.Enumerated;
import com.obvivia.coders.DecoderException;
import com.obvivia.coders.EncoderException;
import com.obvivia.metadata.EnumeratedInfo;
import com.obvivia.metadata.MemberList;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.metadata.XTags;
import com.obvivia.util.ExceptionDescriptor;

import java.io.IOException;

/**
 * Performs Enumerated encodes and decodes.
 * 
 */
final class EXerEnumerated extends EXerPrimitive {
    /**
     * Returns the single shared instance from c_primitive; the class keeps no per-call state.
     */
    static EXerPrimitive getInstance() { return c_primitive; }

    /* 
     * Encode a value of type "Enumerated".
     */
    protected void encode(EXerCoder coder, 
                          AbstractData data, 
                          TypeInfo typeinfo, 
                          EXerWriter writer) throws EncoderException
    {
        try {
            Enumerated edata = (Enumerated) data;
            EnumeratedInfo elist = (EnumeratedInfo) typeinfo;
 
            // An unknown enumerator has no name or number to emit, so encoding stops here with a
            // relay error.
            if (edata.isUnknownEnumerator())
                throw new EncoderException(ExceptionDescriptor._relay_error, null, 
                                           "relay-safe encoding has not been enabled");

            long enumVal = edata.longValue();

            // The trace always shows the ASN.1 enumerator name, even when a name list changes what
            // is written.
            if (coder.tracingEnabled())
                coder.trace(new EXerTraceContents(elist.getEnumerationList().getMemberName(enumVal)));

            XTags xInstr = coder.getXERInstructions(typeinfo);

            // With use-number, a value of 3 is written as the characters "3", with no element
            // around it.
            if (xInstr != null && xInstr.isUseNumber()) 
                writer.characters(Long.toString(enumVal));
            else {
                MemberList memberNames = elist.getEnumerationList();
                // A name list replaces only the names written; the numeric value used for lookup
                // is unchanged.
                if (xInstr != null && xInstr.hasNamelist())
                    memberNames = xInstr.getProperties().getXMLNames();

                String s = memberNames.getMemberName(enumVal);
                // Here the name is written as character content; otherwise it becomes an empty
                // element, so "red" is written as <red/>.
                if (xInstr != null && (xInstr.isModifiedEncodings() || xInstr.isText())) 
                    writer.characters(s);
                else
                    writer.emptyElement(s, null);
            }
        }
        catch (Exception x) {
            // Any failure, including a cast error when data or typeinfo has the wrong class, is
            // rethrown as an EncoderException.
            throw EncoderException.wrapException(x);
        }
    }

    /* 
     * Decode a value of type "Enumerated".
     */
    protected AbstractData decode(EXerCoder coder, 
                                  AbstractData data, 
                                  TypeInfo typeinfo, 
                                  EXerReader reader) throws DecoderException, IOException
    {
        // Decode mirrors encode: the same instruction checks pick the number, text or
        // empty-element form.
        XTags xInstr = coder.getXERInstructions(typeinfo);
        Enumerated edata = (Enumerated) data;
        EnumeratedInfo elist = (EnumeratedInfo) typeinfo;

        Long val;
        String s = null;
        // Text that is not a valid long, such as "two", fails with _not_enumerated and carries the
        // text read.
        if (xInstr != null && xInstr.isUseNumber()) {
            s = coder.getString(reader, 81);
            try {
                val = Long.parseLong(s);
            }
            catch (NumberFormatException x) {
                throw new DecoderException(ExceptionDescriptor._not_enumerated, null, s);
            }
        }
        else {
            MemberList memberList = elist.getEnumerationList();
            if (xInstr!= null && xInstr.hasNamelist())
                memberList = xInstr.getProperties().getXMLNames();

            // The read options start at 17 and gain extra bits depending on text versus modified
            // encodings and the whitespace instructions.
            int stringOptions;
            if (xInstr != null && (xInstr.isModifiedEncodings() || xInstr.isText())) {
                stringOptions = 17;
                if (! xInstr.isText()) {
                    stringOptions |= 0x40;
                    if (! xInstr.isModifiedEncodings())
                        stringOptions |= 8;
                }
                else if (xInstr.isWhitespaceCollapse())
                    stringOptions |= 0x40;
                else if (xInstr.isWhitespaceReplace())
                    stringOptions |= 0x20;

                s = coder.getString(reader, stringOptions);
                val = memberList.getMemberValue(s);
            }
            else {
                // Attributes on the enclosing tag are checked before the inner empty element is
                // read; that element's own attributes are checked after it.
                if (coder.mTag.numberOfAttributes() > 0)
                    coder.checkAttributes(typeinfo, xInstr);

                // If no empty-element tag is found, val is null and s stays null, so the error
                // below carries no text.
                ETokenizer.Tag tag = coder.decodeEmptyElementTag(reader);
                if (tag != null) {
                    if (tag.numberOfAttributes() > 0) 
                        coder.checkAttributes(typeinfo, xInstr);

                    s = tag.getName();
                    val = memberList.getMemberValue(s);
                }
                else
                    val = null;
            }
        }

        Enumerated retval;
        // This handles a name that could not be mapped to a value at all.
        if (val == null) {
            //
            // Value not in list.  Fall back on an "unknown enumerator" if
            // one is defined.
            //
            retval = typeinfo.isExtensible() ? edata.getUnknownEnumerator() : null;
            if (retval == null)
                throw new DecoderException(ExceptionDescriptor._not_enumerated, null, s);
        }
        else {
            //
            // Known value.
            //
            retval = edata.lookupValue(val.longValue());
            // This handles a value that was read but matches no enumerator. For example,
            // use-number input "99" parses, but lookupValue finds nothing.
            if (retval == null) {
                //
                // No enumerator has that value; use an "unknown enumerator"
                // if one is defined for this enumeration.
                //
                retval = typeinfo.isExtensible() ? edata.getUnknownEnumerator() : null;
                if (retval == null) 
                    throw new DecoderException(ExceptionDescriptor._not_enumerated, null, s);
            }
        }

        // s holds the text actually read in every branch that reaches here, so the trace shows the
        // raw input.
        if (coder.tracingEnabled())
            coder.trace(new EXerTraceContents(s));

        return retval;
    }

    /**
     * See EXerPrimitive#isXMLValueList().
     */
    public boolean isXMLValueList()
    {
        return true;
    }

    /**
     * The shared instance is created when the class loads and is returned by getInstance.
     */
    static EXerPrimitive c_primitive = new EXerEnumerated();
}
