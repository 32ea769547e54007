/*
 * Encodes a CHOICE by checking its 1-based chosen flag against the field metadata and writing only
 * the chosen alternative through the coder, one indentation level deeper. Decodes by reading the
 * next tag, finding the field with that name, creating an instance for it and decoding into it.
 * Field positions are 0-based while chosen flags are 1-based, so both directions shift by one. An
 * unrecognised tag is accepted only for an extensible type: its contents are skipped and the flag
 * is set one past the last known field.
 */
package com.obvivia.coders.xer;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.Choice;
import com.obvivia.coders.Coder;
import com.obvivia.coders.DecoderException;
import com.obvivia.coders.EncoderException;
import com.obvivia.metadata.ChoiceInfo;
import com.obvivia.metadata.FieldInfo;
import com.obvivia.metadata.Fields;
import com.obvivia.metadata.MetadataException;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.util.ExceptionDescriptor;

import java.io.IOException;

/**
 * XER codec primitive for CHOICEs
 */

class XerChoice extends XerPrimitive {
    public static XerChoice c_primitive = new XerChoice();

    protected XerChoice() {
    }

    /**
     * Encode a CHOICE value.
     * 
     * @param coder The coder invoking this primitive.
     * @param data The value/object to encode.
     * @param info The ASN.1 type information of the value.
     * @param writer Output stream to encode the value into.
     * @throws EncoderException
     * @throws IOException
     */
    public void encode(XerCoder coder, AbstractData data, TypeInfo info,
            XerWriter writer) throws EncoderException, IOException {
        try {
            Choice choice = (Choice)data;
            ChoiceInfo choiceInfo = (ChoiceInfo)info;
            Fields fields = choiceInfo.getFields();
            int nFields = fields.count();
            int choiceFlag = choice.getChosenFlag();

            // Flags are 1-based, so zero and negative values name no alternative.
            if (choiceFlag < 1)
                throw new EncoderException(ExceptionDescriptor._bad_choice,
                        null, choiceFlag);
            // A flag above the field count can come from a decode that met an unknown alternative
            // (flag nfields + 1). For an extensible type this is reported as a relay error rather
            // than a bad choice.
            if (choiceFlag > nFields) {
                if (choiceInfo.isExtensible())
                    throw new EncoderException(
                            ExceptionDescriptor._relay_error, null,
                            "relay-safe encoding has not been enabled");

                throw new EncoderException(ExceptionDescriptor._bad_choice,
                        null, choiceFlag);
            }

            // Converts the 1-based flag to a field position: flag 3 selects the field at index 2.
            FieldInfo chosenField = fields.getFieldInfo(choiceFlag - 1);
            if (chosenField.isRemoved())
                throw new EncoderException(ExceptionDescriptor._bad_choice,
                        null, choiceFlag);

            if (coder.tracingEnabled())
                coder.trace(new XerTraceField(chosenField.getFieldName()));

            // Indenting before the newline puts the alternative on its own deeper line. The undent
            // and newline afterwards return the output to the outer level.
            coder.indent();
            coder.newline(writer);
            // The field name is passed as the element name, so the alternative is written under
            // its own field name.
            coder.encodeValue(choice.getTrueChosenValue(),
                    chosenField.getTypeInfo(), writer, chosenField, choiceFlag,
                    chosenField.getFieldName());
            coder.undent();
            coder.newline(writer);
        } catch (MetadataException e) {
            // Callers only ever see EncoderException; metadata failures are wrapped.
            throw EncoderException.wrapException(e);
        }
    }

    /**
     * Decodes a CHOICE from the input stream.
     * 
     * @param coder The coder invoking this primitive.
     * @param data Pre-allocated space to hold the decoded CHOICE value.
     * @param info The ASN.1 type information of the value.
     * @param reader Input stream to decode the value from.
     * @return The decoded CHOICE value/object.
     * @throws DecoderException
     * @throws IOException
     */
    public AbstractData decode(XerCoder coder, AbstractData data,
            TypeInfo info, XerReader reader) throws DecoderException,
            IOException {
        try {
            Choice choice = (Choice)data;
            ChoiceInfo choiceInfo = (ChoiceInfo)info;

            Fields fields = choiceInfo.getFields();
            // This count is project-aware, unlike the plain count() used when encoding.
            int nfields = fields.count(coder.getProject());

            // A CHOICE always needs one alternative element inside it, so an empty element is
            // rejected. The check is skipped when a token has been pushed back.
            if (!coder.wasPushedBack() && coder.isEmptyElement())
                throw new DecoderException(
                        ExceptionDescriptor._xml_start_tag_expected, null,
                        "got " + coder.formatToken());

            // Opened here and closed at the end of a successful decode, so the alternative is
            // decoded inside this type's scope.
            if (info.isScope())
                coder.openScope(info);

            // An existing OpenTypeDecoderStream is reused rather than wrapped again. Only the tag
            // is read through it; the value itself is decoded from the original reader.
            OpenTypeDecoderStream es;
            if (reader instanceof OpenTypeDecoderStream)
                es = (OpenTypeDecoderStream)reader;
            else
                es = new OpenTypeDecoderStream(reader);

            String tag = coder.decodeTag(es);
            // Returns the 0-based position of the field whose name matches the tag, or -1 if there
            // is none.
            int fieldNumber = getFieldIndex(coder, fields, tag);

            if (fieldNumber < 0) {
                if (!choiceInfo.isExtensible())
                    throw new DecoderException(
                            ExceptionDescriptor._xml_unknown_field, null, tag);

                // With three known fields, an unknown alternative is recorded as flag 4.
                skipContents(coder, reader, es, choice);
                choice.setChosenFlag(nfields + 1);
            }
            else {
                FieldInfo chosenField = fields.getFieldInfo(fieldNumber);
                // From here on fieldNumber is the 1-based flag expected by createInstance,
                // decodeValue and setChosenFlag.
                ++fieldNumber;
                // A removed alternative is rejected by name, even though its tag was recognised.
                if (chosenField.isRemoved()) {
                    StringBuffer msgBuf = new StringBuffer();
                    msgBuf.append("field '");
                    msgBuf.append(chosenField.getFieldName());
                    msgBuf.append("'");
                    throw new DecoderException(
                            ExceptionDescriptor._ber_field_removed, msgBuf.toString());
                }
                
                AbstractData chosenValue = choice.createInstance(fieldNumber);
                if (coder.tracingEnabled())
                    coder.trace(new XerTraceField(chosenField.getFieldName()));
                choice.setChosenValue(coder.decodeValue(chosenValue,
                        chosenField.getTypeInfo(coder.getProject()), reader,
                        chosenField, fieldNumber, tag, true));

                // The flag is set only after the chosen value decodes successfully.
                choice.setChosenFlag(fieldNumber);
            }

            if (info.isScope())
                coder.closeScope(info);

            return data;
        } catch (MetadataException e) {
            throw DecoderException.wrapException(e);
        }
    }

    /**
     * Linear search by exact, case-sensitive name. The first match wins.
     */
    int getFieldIndex(Coder coder, Fields fields, String tag)
            throws MetadataException {

        int nfields = fields.count(coder.getProject());

        for (int ii = 0; ii < nfields; ++ii) {
            if (tag.equals(fields.getFieldInfo(ii).getFieldName()))
                return ii;
        }
        return -1;
    }

    /**
     * Override point for subclasses. This version ignores es and choice and lets the coder skip
     * the unknown element.
     */
    protected void skipContents(XerCoder coder, XerReader reader,
            OpenTypeDecoderStream es, Choice choice) throws DecoderException,
            IOException {
        coder.skipContents(reader, true);
    }

    /**
     * XerContainer derives an element name for its items only when this is false or the encoding
     * is empty. CHOICE items therefore get no wrapper name of their own.
     */
    public boolean isXMLValueList() {
        return true;
    }
    
    /**
     * Because a CHOICE writes its own newlines, XerContainer does not add indentation or newlines
     * around CHOICE items.
     */
    boolean doesNewline() {
        return true;
    }
}
