/*
 * Encodes and decodes SEQUENCE OF and SET OF values. By default the elements go into a JSON array
 * in order. When the type's JTags ask for object form, each element must be a SEQUENCE and becomes
 * one key/value property of a JSON object, written by the coder's encodeKeyValue and read back
 * with decodeKeyValue. Decoded elements are appended to the destination container in the order
 * read, and that same container is returned.
 */
package com.obvivia.coders.json;

import com.obvivia.asn1.AbstractContainer;
import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.Sequence;
import com.obvivia.coders.DecoderException;
import com.obvivia.coders.EncoderException;
import com.obvivia.metadata.ContainerInfo;
import com.obvivia.metadata.JTags;
import com.obvivia.metadata.MetadataException;
import com.obvivia.metadata.SequenceInfo;
import com.obvivia.metadata.TypeInfo;

import java.io.IOException;

/**
 * The JSON
 * encoder/decoder for the {@linkplain AbstractContainer ASN.1 Sequence/Set OF} type.
 * 
 * encoding into the JSON
 * format/decoding from the JSON
 * format.
 * 
 * @encodes AbstractContainer
 * @decodes AbstractContainer
 */
class JsonContainer
        extends JsonPrimitive
{

    /**
     * The class holds no fields, so one shared instance serves every container type.
     */
    static JsonContainer c_primitive = new JsonContainer();

    protected JsonContainer()
    {
    }

    @Override
    public void encode(JsonCoder coder, AbstractData value, TypeInfo asnType, JsonWriter writer)
            throws EncoderException, IOException
    {

        AbstractContainer container = (AbstractContainer) value;
        ContainerInfo containerInfo = (ContainerInfo) asnType;

        try {
            int size = container.getSize();
            TypeInfo elementInfo = containerInfo.getElementType();
            JTags jtags = containerInfo.getTags().getJTags();

            if ((jtags != null) && jtags.hasObject()) {
                writer.beginObject();
                // Separators go only between elements, so an empty container produces {} or []
                // with nothing inside.
                for (int i = 0; i < size; i++) {
                    if (i > 0) {
                        writer.writeSeparator();
                    }
                    // In object form the element type is cast to SequenceInfo and each element to
                    // Sequence, and the position i is passed on with it.
                    coder.encodeKeyValue((Sequence) container.getElement(i), writer,
                            (SequenceInfo) elementInfo, i);
                }
                writer.endObject();
            } else {
                writer.beginArray();
                for (int i = 0; i < size; i++) {
                    if (i > 0) {
                        writer.writeSeparator();
                    }
                    // No FieldInfo is passed, because array elements are not named fields; i gives
                    // each element's position.
                    coder.encodeValue(container.getElement(i), writer, elementInfo, null, i);
                }
                writer.endArray();
            }

        } catch (MetadataException ex) {
            throw EncoderException.wrapException(ex);
        }
    }

    @Override
    public AbstractData decode(JsonCoder coder, AbstractData dest,
            TypeInfo asnType, JsonReader reader)
            throws DecoderException, IOException
    {
        try {
            ContainerInfo containerInfo = (ContainerInfo) asnType;
            // The element type is resolved through the coder's project here, while encode uses the
            // no-argument getElementType.
            TypeInfo elementType = containerInfo.getElementType(coder.getProject());
            JTags jtags = containerInfo.getTags().getJTags();
            AbstractContainer container = (AbstractContainer) dest;

            // i counts the elements decoded so far and is passed on as each element's position.
            int i = 0;

            if ((jtags != null) && jtags.hasObject()) {
                coder.decodeObject(reader);
                // hasMoreProperties is called with true before the first property and with false
                // between later ones, so an empty object adds no elements.
                if (coder.hasMoreProperties(reader, true)) {
                    do {
                        container.addElement(coder.decodeKeyValue(reader,
                                (Sequence) container.createInstance(),
                                (SequenceInfo) elementType, i));
                        i++;
                    } while (coder.hasMoreProperties(reader, false));
                }
            } else {
                coder.decodeArray(reader);
                // Same pattern for arrays: an empty array adds nothing, and each element is
                // decoded into a fresh instance before it is appended.
                if (coder.hasMoreElements(reader, true)) {
                    do {
                        container.addElement(coder.decodeValue(reader,
                                container.createInstance(), elementType, null, i));
                        i++;
                    } while (coder.hasMoreElements(reader, false));
                }
            }
            // dest itself has been filled, so the returned object is the one passed in.
            return dest;

        } catch (MetadataException ex) {
            // A metadata lookup failure, such as resolving the element type, surfaces as a
            // DecoderException.
            throw DecoderException.wrapException(ex);
        }
    }

}
