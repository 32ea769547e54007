/*
 * Encodes and decodes a CHOICE as JSON in one of two forms, picked from the type's JTags. The
 * wrapped form is an object with a single property that names the chosen alternative, by field
 * name or by a JTagDecoder name, and holds that alternative's encoding. The unwrapped form writes
 * only the alternative's value. Decoding it therefore infers the alternative from the kind of
 * token and, for objects, from the property names present: the reader is marked, probed and reset
 * before the real decode. A chosen flag one past the field count stands for an unknown extension,
 * which is skipped on input and rejected on output unless a subclass overrides the hooks.
 */
package com.obvivia.coders.json;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.Choice;
import com.obvivia.coders.DecoderException;
import com.obvivia.coders.EncoderException;
import com.obvivia.metadata.ChoiceInfo;
import com.obvivia.metadata.FieldInfo;
import com.obvivia.metadata.Fields;
import com.obvivia.metadata.JTagDecoder;
import com.obvivia.metadata.JTags;
import com.obvivia.metadata.JUnwrappedDecoder;
import com.obvivia.metadata.MetadataException;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.util.ExceptionDescriptor;

import java.io.IOException;
import java.util.BitSet;

/**
 * The JSON
 * encoder/decoder for the {@linkplain com.obvivia.asn1.Choice ASN.1 CHOICE} type.
 * 
 * encoding into the JSON
 * format/decoding from the JSON
 * format.
 * 
 * @encodes com.obvivia.asn1.Choice
 * @decodes com.obvivia.asn1.Choice
 */
public class JsonChoice
        extends JsonPrimitive
{

    /**
     * The class holds no fields, so one shared instance serves every CHOICE.
     */
    static JsonChoice c_primitive = new JsonChoice();

    protected JsonChoice()
    {}

    /**
     * @param coder the
     *            {@linkplain com.obvivia.coders.json.JsonCoder} used
     *            for encoding
     * @param value The ASN.1 data item to encode. This must be an instance
     *            of an {@linkplain com.obvivia.asn1.AbstractData} class that is
     *            described by the {@linkplain TypeInfo} passed into the
     *            next parameter.
     * @param asnType The run-time type information that describes the
     *            encoded value.
     * @param writer the character buffer to use in encoding
     * @throws EncoderException encoding failed
     * @throws IOException writing failed
     */
    @Override
    public void encode(JsonCoder coder, AbstractData value, TypeInfo asnType, JsonWriter writer)
            throws EncoderException, IOException
    {
        try {
            Choice choice = (Choice) value;
            ChoiceInfo choiceInfo = (ChoiceInfo) asnType;

            JTags jtags = choiceInfo.getTags().getJTags();
            // The JTagDecoder is looked up only for the wrapped form, because the unwrapped form
            // writes no property name.
            boolean unwrapped = (jtags != null) && jtags.hasUnwrapped();
            JTagDecoder jtagDecoder = unwrapped ? null : choiceInfo.getJTagDecoder();

            Fields fields = choiceInfo.getFields();
            int alternativesCount = fields.count();
            // The chosen flag is 1-based: 1 is the first alternative, and 0 or a negative number
            // means nothing was chosen.
            int selectedIndex = choice.getChosenFlag();

            FieldInfo selectedField = null;

            if (selectedIndex < 1) {
                throw new EncoderException(ExceptionDescriptor._bad_choice, null, selectedIndex);
            }

            // A flag past the field count is allowed only for extensible types. For example, with
            // 3 alternatives a flag of 4 means an unknown extension.
            if (selectedIndex > alternativesCount) {
                if (!choiceInfo.isExtensible()) {
                    throw new EncoderException(ExceptionDescriptor._bad_choice, null, selectedIndex);
                }
            } else {
                // The 1-based flag is turned into the 0-based field position.
                selectedField = fields.getFieldInfo(selectedIndex - 1);
                if (selectedField.isRemoved()) {
                    throw new EncoderException(ExceptionDescriptor._bad_choice, null, selectedIndex);
                }
            }

            // In the wrapped form the braces surround exactly one key and its value. In the
            // unwrapped form the value is written alone.
            if (!unwrapped) {
                writer.beginObject();
            }
            if (selectedIndex > alternativesCount) {
                // The default encode-side handler always throws, so encoding an unknown extension
                // fails unless a subclass overrides it.
                handleUnknownExtension(coder, choice, writer);
            } else {
                if (!unwrapped) {
                    writer.encodeKey(
                            (jtagDecoder == null) ? selectedField.getFieldName()
                                    : jtagDecoder.getFieldName(selectedIndex - 1));
                }
                coder.encodeValue(choice.getTrueChosenValue(),
                        writer,
                        selectedField.getTypeInfo(),
                        selectedField, selectedIndex);
            }
            if (!unwrapped) {
                writer.endObject();
            }

        } catch (MetadataException ex) {
            throw EncoderException.wrapException(ex);
        }
    }

    /**
     * @param coder the
     *            {@linkplain com.obvivia.coders.json.JsonCoder} used
     *            for decoding
     * @param dest The destination object into which new content is decoded.
     * @param asnType The run-time type information that describes the
     *            encoded value.
     * @param reader the character buffer to use in decoding
     * @return An instance of
     *         {@linkplain com.obvivia.asn1.Choice}.
     * @throws DecoderException decoding failed
     * @throws IOException reading failed
     */
    @Override
    protected AbstractData decode(JsonCoder coder, AbstractData dest, TypeInfo asnType, JsonReader reader)
            throws DecoderException, IOException
    {
        try {
            Choice choice = (Choice) dest;
            ChoiceInfo choiceInfo = (ChoiceInfo) asnType;
            JTags jtags = choiceInfo.getTags().getJTags();

            Fields fields = choiceInfo.getFields();

            // When the type is a scope, decoding of the chosen value happens between openScope and
            // closeScope on the coder.
            if (asnType.isScope()) {
                coder.openScope(asnType);
            }

            AbstractData result = (jtags != null) && jtags.hasUnwrapped() ?
                    decodeUnwrappedForm(coder, choice, choiceInfo, fields, reader)
                    : decodeWrappedForm(coder, choice, choiceInfo, fields, reader);

            if (asnType.isScope()) {
                coder.closeScope(asnType);
            }
            return result;

        } catch (MetadataException ex) {
            throw DecoderException.wrapException(ex);
        }
    }

    /**
     * Maps the token that starts a value to the value kind the unwrapped decoder uses to rule
     * alternatives in or out. TRUE and FALSE share one kind, and any other token gives null.
     */
    private JUnwrappedDecoder.ValueKind lexemeFromToken(Token token)
    {
        switch (token) {
        case STRING:
            return JUnwrappedDecoder.ValueKind.STRING;
        case NUMBER:
            return JUnwrappedDecoder.ValueKind.NUMBER;
        case TRUE:
        case FALSE:
            return JUnwrappedDecoder.ValueKind.TRUE_OR_FALSE;
        case NULL:
            return JUnwrappedDecoder.ValueKind.NULL;
        case BEGIN_ARRAY:
            return JUnwrappedDecoder.ValueKind.ARRAY;
        case BEGIN_OBJECT:
            return JUnwrappedDecoder.ValueKind.OBJECT;
        default:
            return null;
        }
    }

    private AbstractData decodeUnwrappedForm(JsonCoder coder, Choice choice, ChoiceInfo choiceInfo, Fields fields,
            JsonReader reader) throws MetadataException, DecoderException, IOException
    {
        boolean isExtensible = choiceInfo.isExtensible();
        int alternativesCount = fields.count();

        // The mark lets reset rewind past the probing token and any property names and values
        // skipped while guessing, so the chosen alternative is decoded from the start of its
        // value.
        reader.mark();
        Token token = reader.nextToken(true);

        int selectedIndex = 0;

        JUnwrappedDecoder decoder = choiceInfo.getJUnwrappedDecoder();

        JUnwrappedDecoder.ValueKind lexeme = lexemeFromToken(token);
        if (lexeme == null) {
            throw new DecoderException(ExceptionDescriptor._json_unexpected_token,
                    String.format(": '%s'", token));
        }

        // An index means the token kind alone decided the alternative, and -1 means no alternative
        // accepts this kind. -2 means the kind is not enough, so the object's properties are
        // scanned, and the scan can return an index, -1, or -2 for an ambiguous result.
        selectedIndex = decoder.detectAlternative(lexeme);
        if (selectedIndex == -2) {
            // Lengthy process
            if (alternativesCount > 64) {
                selectedIndex = detectFromObjectH(coder, reader, decoder, alternativesCount);
            } else {
                selectedIndex = detectFromObjectS(coder, reader, decoder);
            }
        }
        reader.reset();
        FieldInfo fieldInfo;
        if (selectedIndex == -2) {
            throw new DecoderException(ExceptionDescriptor._json_bad_unwrapped_choice,
                    null);
        }
        // -1 means no alternative matches. Only extensible types accept this: the value is skipped
        // and recorded with the flag set to the field count plus 1.
        if (selectedIndex == -1) {
            if (!isExtensible) {
                throw new DecoderException(ExceptionDescriptor._json_bad_unwrapped_choice,
                        null);
            }
            initUknownExtensionHandler(reader);
            // An empty name is passed because an unwrapped value has no property to name it.
            handleUnknownExtension(coder, choice, "", reader);
            choice.setChosenFlag(fields.count() + 1);
        } else {
            // selectedIndex is 0-based here. The flag and the instance use the field id plus 1.
            fieldInfo = fields.getFieldInfo(selectedIndex);
            if (fieldInfo.isRemoved()) {
                String fieldLabel = "field '" + fieldInfo.getFieldName() + "'";
                throw new DecoderException(ExceptionDescriptor._ber_field_removed, fieldLabel);
            }
            int id = fieldInfo.getFieldId();
            choice.setChosenValue(coder.decodeValue(reader,
                    choice.createInstance(id + 1),
                    fieldInfo.getTypeInfo(coder.getProject()),
                    fieldInfo, id + 1));
            choice.setChosenFlag(id + 1);

        }
        return choice;
    }

    /**
     * Scans the object's property names and intersects per-name candidate masks in a long, where
     * bit i stands for alternative i. It returns the decoder's empty id when there are no
     * properties, and -1 when a name is unknown or no candidate remains. It returns an index when
     * exactly one remaining candidate has all its mandatory properties, and -2 when several do.
     */
    private int detectFromObjectS(JsonCoder coder, JsonReader reader, JUnwrappedDecoder decoder)
            throws DecoderException, IOException, MetadataException
    {
        JUnwrappedDecoder.Simple jdecoder = (JUnwrappedDecoder.Simple) decoder;
        // All 64 bits are set, so every alternative is a candidate before any property is seen.
        long possible = 0xFFFFFFFFFFFFFFFFl;
        JUnwrappedDecoder.Simple.Entry entry;
        int choosen;
        int nProperties;

        // properties records which known names appeared, by entry index, for the
        // mandatory-property checks at the end.
        BitSet properties = jdecoder.begin();

        if (coder.hasMoreProperties(reader, true)) {
            nProperties = 0;
            do {
                entry = jdecoder.possibleAlternatives(coder.nextProperty(reader));
                if (entry == null) {
                    return -1;
                }
                properties.set(entry.getIndex());
                // For example, 0b0110 & 0b0011 leaves 0b0010, which keeps only alternative 1.
                possible &= entry.getSet();
                if (possible == 0) {
                    return -1;
                }
                // Only the names matter here, so each value is skipped. The caller's reset rewinds
                // to the start of the object afterwards.
                coder.skipValue(reader);
                nProperties++;
            } while (coder.hasMoreProperties(reader, false));
        } else {
            nProperties = 0;
        }

        if (nProperties == 0) {
            return jdecoder.getEmptyID();
        }
        // x & (x - 1) clears the lowest set bit, so the result is zero exactly when one bit is
        // set. For example, 0b0100 & 0b0011 is 0. possible cannot be zero here because the loop
        // returns on zero.
        if ((possible & (possible - 1)) == 0) {
            // Single candidate: check its mandatory properties
            choosen = Long.numberOfTrailingZeros(possible);
            return jdecoder.assertMandatories(properties, choosen) ? choosen : -1;
        }
        // With several candidates, the one whose mandatory properties are all present wins. Two
        // such candidates give -2 and none gives -1.
        choosen = -1;
        do {
            int j = Long.numberOfTrailingZeros(possible);
            if (jdecoder.assertMandatories(properties, j)) {
                if (choosen != -1) {
                    return -2;
                } // Several candidates have all their mandatory properties
                choosen = j;
            }
            // Clearing the lowest set bit moves on to the next candidate.
            possible &= possible - 1;
        } while (possible != 0);
        return choosen;
    }

    /**
     * Same algorithm as detectFromObjectS, but candidates live in a BitSet so the count is not
     * limited to 64. The first name's set is cloned before any and(), so the entry's own set is
     * not changed by the intersection.
     */
    private int detectFromObjectH(JsonCoder coder, JsonReader reader,
            JUnwrappedDecoder decoder, int alternativesCount) throws DecoderException, IOException, MetadataException
    {
        JUnwrappedDecoder.Huge jdecoder = (JUnwrappedDecoder.Huge) decoder;
        BitSet possible = null;
        JUnwrappedDecoder.Huge.Entry entry;
        int choosen;
        int nProperties;

        BitSet properties = jdecoder.begin();

        if (coder.hasMoreProperties(reader, true)) {
            nProperties = 0;
            do {
                entry = jdecoder.possibleAlternatives(coder.nextProperty(reader));
                if (entry == null) {
                    return -1;
                }
                properties.set(entry.getIndex());
                if (possible == null) {
                    possible = (BitSet) entry.getSet().clone();
                } else {
                    possible.and(entry.getSet());
                    if (possible.cardinality() == 0) {
                        return -1;
                    }
                }
                coder.skipValue(reader);
                nProperties++;
            } while (coder.hasMoreProperties(reader, false));
        } else {
            nProperties = 0;
        }

        // With no properties, possible is still null, so this return must come before
        // possible.cardinality() is called.
        if (nProperties == 0) {
            return jdecoder.getEmptyID();
        }
        if (possible.cardinality() == 1) {
            // Single candidate: check its mandatory properties
            choosen = possible.nextSetBit(0);
            return jdecoder.assertMandatories(properties, choosen) ? choosen : -1;
        }
        choosen = -1;
        for (int j = possible.nextSetBit(0); j >= 0; j = possible.nextSetBit(j + 1)) {
            if (jdecoder.assertMandatories(properties, j)) {
                if (choosen != -1) {
                    return -2;
                } // Several candidates have all their mandatory properties
                choosen = j;
            }
        }
        return choosen;
    }

    // Hook for subclasses before an unknown extension may be met; does nothing by default.
    protected void initUknownExtensionHandler(JsonReader reader) throws DecoderException, IOException
    {
    }

    /**
     * Called by wrapped decoding once the property name matches a known alternative, after
     * initUknownExtensionHandler; it does nothing here.
     */
    protected void cancelUknownExtensionHandler(JsonReader reader)
    {
    }

    // Skips the value of an unknown extension.
    protected void handleUnknownExtension(JsonCoder coder, Choice choice, String fName, JsonReader reader)
            throws DecoderException, IOException
    {
        if (coder.tracingEnabled()) {
            coder.trace(new JsonTraceField(fName));
            coder.trace(new JsonTraceContentInfo("unknown extension"));
        }
        // Only the reader moves past the value; the caller records the extension by setting the
        // flag to the field count plus 1.
        coder.skipValue(reader);
        if (coder.tracingEnabled()) {
            coder.trace(new JsonTraceContents("*SKIPPED*"));
            coder.trace(new JsonTraceEndItem());
        }
    }

    /**
     * Always throws, so a CHOICE holding an unknown extension cannot be encoded by this class
     * unless a subclass overrides this.
     */
    protected void handleUnknownExtension(JsonCoder coder, Choice choice, JsonWriter writer)
            throws EncoderException, IOException
    {
        throw new EncoderException(ExceptionDescriptor._relay_error, null,
                "relay-safe encoding has not been enabled");
    }

    /**
     * Decodes an object that must contain exactly one property, whose name selects the alternative
     * and whose value is that alternative's encoding.
     */
    private AbstractData decodeWrappedForm(JsonCoder coder, Choice choice, ChoiceInfo choiceInfo,
            Fields fields, JsonReader reader)
            throws MetadataException, DecoderException, IOException
    {
        boolean isExtensible = choiceInfo.isExtensible();
        int alternativesCount = fields.count();
        coder.decodeObject(reader);
        JTagDecoder jtagDecoder = choiceInfo.getJTagDecoder();
        // For extensible types the init hook runs before the name is read, and the cancel hook
        // runs once the name proves to be a known alternative.
        if (isExtensible) {
            initUknownExtensionHandler(reader);
        }
        String propertyName = coder.nextProperty(reader);
        FieldInfo fieldInfo;

        // The name is resolved either directly as a field name, or through the JTagDecoder, which
        // maps it to a 0-based index or to -1 when unknown.
        if (jtagDecoder == null) {
            fieldInfo = fields.getFieldInfo(propertyName);
        } else {
            // JTag
            int selectedIndex = jtagDecoder.getFieldInfo(propertyName);
            fieldInfo = (selectedIndex == -1) ? null : fields.getFieldInfo(selectedIndex);
        }
        if (fieldInfo == null) {
            if (!isExtensible) {
                throw new DecoderException(ExceptionDescriptor._unknown_field, null,
                        propertyName);
            }
            handleUnknownExtension(coder, choice, propertyName, reader);
            // The flag is set to the field count plus 1, the same value the encoder treats as an
            // unknown extension.
            choice.setChosenFlag(alternativesCount + 1);
        } else {
            if (isExtensible) {
                cancelUknownExtensionHandler(reader);
            }
            if (fieldInfo.isRemoved()) {
                String fieldLabel = "field '" + fieldInfo.getFieldName() + "'";
                throw new DecoderException(ExceptionDescriptor._ber_field_removed, fieldLabel);
            }
            int id = fieldInfo.getFieldId();
            choice.setChosenValue(coder.decodeValue(reader,
                    choice.createInstance(id + 1),
                    fieldInfo.getTypeInfo(coder.getProject()),
                    fieldInfo, id + 1));
            choice.setChosenFlag(id + 1);
        }
        // Any second property after the chosen one is rejected, so the wrapped object must hold
        // exactly one.
        if (coder.hasMoreProperties(reader, false)) {
            throw new DecoderException(ExceptionDescriptor._json_unexpected_token, null,
                    ": expecting '}'");
        }

        return choice;
    }

}
