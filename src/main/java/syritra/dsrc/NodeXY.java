/*
 * Models an ASN.1 SEQUENCE of two components: delta, a choice among eight offset forms, and an
 * attributes set, which is the only component with presence-check and removal methods. Values live
 * in the inherited mComponents array, with delta in slot 0 and attributes in slot 1. The typed
 * getters and setters read and write those slots directly, while initComponents and createInstance
 * build fresh default objects by slot index for the base class. One static SequenceInfo, built
 * when the class loads, describes tags, names and field layout, and both type-info accessors
 * return it.
 */
package syritra.dsrc;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.Sequence;
import com.obvivia.metadata.ChoiceInfo;
import com.obvivia.metadata.FieldsList;
import com.obvivia.metadata.FieldsRef;
import com.obvivia.metadata.QName;
import com.obvivia.metadata.SequenceFieldInfo;
import com.obvivia.metadata.SequenceInfo;
import com.obvivia.metadata.TagDecoder;
import com.obvivia.metadata.TagDecoderElement;
import com.obvivia.metadata.TagDecoders;
import com.obvivia.metadata.TagDecodersRef;
import com.obvivia.metadata.Tags;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.metadata.TypeInfoRef;
import com.obvivia.metadata.XSegmentedTagDecoder;
import com.obvivia.metadata.XTagDecoder;
import com.obvivia.metadata.XTagDecoderElement;
import com.obvivia.metadata.XTagDecoderSegment;
import com.obvivia.metadata.XTagDecoders;
import com.obvivia.metadata.XTags;

public class NodeXY extends Sequence
{

    /**
     * Leaves both slots null, so the getters return null until initComponents or the setters fill
     * them.
     */
    public NodeXY()
    {
        mComponents = new AbstractData[2];
    }

    /**
     * Stores both given references as they are, with no copying or validation.
     */
    public NodeXY(NodeOffsetPointXY delta, NodeAttributeSetXY attributes)
    {
        mComponents = new AbstractData[2];
        setDelta(delta);
        setAttributes(attributes);
    }

    /**
     * Slot 1 stays null, so attributes are left unset.
     */
    public NodeXY(NodeOffsetPointXY delta)
    {
        mComponents = new AbstractData[2];
        setDelta(delta);
    }

    /**
     * Replaces both slots with new default-constructed objects, discarding any earlier values.
     */
    public void initComponents()
    {
        mComponents[0] = new NodeOffsetPointXY();
        mComponents[1] = new NodeAttributeSetXY();
    }

    /**
     * Maps a component index to a new empty object of that slot's type, for example 1 gives a
     * NodeAttributeSetXY. The indexes match the field indexes in the static table.
     */
    public AbstractData createInstance(int componentIndex)
    {
        switch(componentIndex)
        {
        case 0:
            return new NodeOffsetPointXY();

        case 1:
            return new NodeAttributeSetXY();
        }
        // Only 0 and 1 are valid, so any other index, including a negative one, ends here.
        throw new InternalError("AbstractCollection.createInstance()");
    }

    public NodeOffsetPointXY getDelta()
    {
        return(NodeOffsetPointXY)mComponents[0];
    }

    /**
     * Accepts null and stores the reference without copying.
     */
    public void setDelta(NodeOffsetPointXY value)
    {
        mComponents[0] = value;
    }

    public NodeAttributeSetXY getAttributes()
    {
        return(NodeAttributeSetXY)mComponents[1];
    }

    public void setAttributes(NodeAttributeSetXY value)
    {
        mComponents[1] = value;
    }

    /**
     * The base class decides presence for slot 1.
     */
    public boolean hasAttributes()
    {
        return componentIsPresent(1);
    }

    /**
     * Absence handling belongs to the base class, and delta has no counterpart to this method.
     */
    public void deleteAttributes()
    {
        setComponentAbsent(1);
    }

    /**
     * Returns the shared static descriptor, so every instance reports the same object.
     */
    public TypeInfo getTypeInfo()
    {
        return c_typeinfo;
    }

    public static TypeInfo getStaticTypeInfo()
    {
        return c_typeinfo;
    }

    /**
     * Assigned once in the static block and shared by all instances.
     */
    private static final SequenceInfo c_typeinfo;

    static
    {
        // The field table puts delta at index 0 and attributes at index 1, with tags -32768 and
        // -32767, and the closing TagDecoders map those tags back to indexes 0 and 1. Delta's
        // choice table maps the eight tags -32768 through -32761 to alternatives 0 to 7 in order.
        // Its name table is sorted by name rather than index, so "node-LatLon" points to 6 and
        // "regional" to 7. Attributes carry two name tables, and the second omits "localNode",
        // which the first maps to index 0.
        c_typeinfo = new SequenceInfo(new Tags(new short[] {
            16
        }, new XTags(0, null, "NodeXY", null)), new QName("syritra.dsrc", "NodeXY"), new QName("DSRC", "NodeXY"), 0xc001e, null, new FieldsList(new SequenceFieldInfo[] {
            new SequenceFieldInfo(new TypeInfoRef(new ChoiceInfo(new Tags(new short[] {
                        -32768
                    }, new XTags(0, null, "NodeOffsetPointXY", null)), new QName("syritra.dsrc", "NodeOffsetPointXY"), new QName("DSRC", "NodeOffsetPointXY"), 0xc001a, null, new FieldsRef(new QName("syritra.dsrc", "NodeOffsetPointXY")), 0, new TagDecoder(new TagDecoderElement[] {
                        new TagDecoderElement((short)-32768, 0),
                        new TagDecoderElement((short)-32767, 1),
                        new TagDecoderElement((short)-32766, 2),
                        new TagDecoderElement((short)-32765, 3),
                        new TagDecoderElement((short)-32764, 4),
                        new TagDecoderElement((short)-32763, 5),
                        new TagDecoderElement((short)-32762, 6),
                        new TagDecoderElement((short)-32761, 7)
                    }), new XSegmentedTagDecoder(new XTagDecoder[] {
                        new XTagDecoderSegment(null, new XTagDecoderElement[] {
                            new XTagDecoderElement("node-LatLon", 6),
                            new XTagDecoderElement("node-XY1", 0),
                            new XTagDecoderElement("node-XY2", 1),
                            new XTagDecoderElement("node-XY3", 2),
                            new XTagDecoderElement("node-XY4", 3),
                            new XTagDecoderElement("node-XY5", 4),
                            new XTagDecoderElement("node-XY6", 5),
                            new XTagDecoderElement("regional", 7)
                        })
                    }))), "delta", 0, 2, null), new SequenceFieldInfo(new TypeInfoRef(new SequenceInfo(new Tags(new short[] {
                -32767
            }, new XTags(0, null, "NodeAttributeSetXY", null)), new QName("syritra.dsrc", "NodeAttributeSetXY"), new QName("DSRC", "NodeAttributeSetXY"), 0xc001e, null, new FieldsRef(new QName("syritra.dsrc", "NodeAttributeSetXY")), 0, new TagDecodersRef(new QName("syritra.dsrc", "NodeAttributeSetXY")), 0, null, new XTagDecoders(new XTagDecoder[] {
                new XSegmentedTagDecoder(new XTagDecoder[] {
                    new XTagDecoderSegment(null, new XTagDecoderElement[] {
                        new XTagDecoderElement("dElevation", 5),
                        new XTagDecoderElement("dWidth", 4),
                        new XTagDecoderElement("data", 3),
                        new XTagDecoderElement("disabled", 1),
                        new XTagDecoderElement("enabled", 2),
                        new XTagDecoderElement("localNode", 0),
                        new XTagDecoderElement("regional", 6)
                    })
                }), new XSegmentedTagDecoder(new XTagDecoder[] {
                    new XTagDecoderSegment(null, new XTagDecoderElement[] {
                        new XTagDecoderElement("dElevation", 5),
                        new XTagDecoderElement("dWidth", 4),
                        new XTagDecoderElement("data", 3),
                        new XTagDecoderElement("disabled", 1),
                        new XTagDecoderElement("enabled", 2),
                        new XTagDecoderElement("regional", 6)
                    })
                }), null, null, null, null, null
            }))), "attributes", 1, 3, null)
        }), 0, new TagDecoders(new TagDecoder[] {
            new TagDecoder(new TagDecoderElement[] {
                new TagDecoderElement((short)-32768, 0)
            }),
            new TagDecoder(new TagDecoderElement[] {
                new TagDecoderElement((short)-32767, 1)
            })
        }), 0, null, null);
    }
}
