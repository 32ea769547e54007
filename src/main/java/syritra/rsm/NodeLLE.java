package syritra.rsm;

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

/**
 * nodePoint is required, while nodeAttributes is optional and has has and delete methods. The
 * descriptor tags them 0x8000 and 0x8000 + 1. nodePoint is a choice whose two alternatives also
 * use those two tags, mapped to alternatives 0 and 1.
 */
public class NodeLLE extends Sequence
{
    /**
     * Creates an instance of this constructed data type.
     */
    public NodeLLE ()
    {
        mComponents = new AbstractData [2];
    }

    /**
     * Creates an instance of this constructed data type and initializes 
     * required elements.
     * 
     * @param nodePoint Component value.
     * @param nodeAttributes Optional element's value.
     */
    public NodeLLE (NodePointLLE nodePoint, NodeAttributeSetLLE nodeAttributes)
    {
        // Stores both references as given, including the optional attribute set.
        mComponents = new AbstractData [2];
        setNodePoint(nodePoint);
        setNodeAttributes(nodeAttributes);
    }

    /**
     * Creates an instance of this constructed data type and initializes 
     * required elements.
     * 
     * @param nodePoint Component value.
     */
    public NodeLLE (NodePointLLE nodePoint)
    {
        // Leaves slot 1 null, so only nodePoint is set.
        mComponents = new AbstractData [2];
        setNodePoint(nodePoint);
    }

    /**
     * Specifies components of this constructed type.
     */
    public void initComponents ()
    {
        // Also creates the optional attribute set, so slot 1 is filled after this call. Use
        // deleteNodeAttributes to drop it.
        mComponents[0] = new NodePointLLE();
        mComponents[1] = new NodeAttributeSetLLE();
    }

    /**
     * Creates an instance of a choice or sequence element for this container.
     */
    public AbstractData createInstance (int inx)
    {
        // Index 0 and 1 follow the descriptor's field order. Any other index throws InternalError.
        switch (inx)
        {
        case 0:
            return new NodePointLLE();
        case 1:
            return new NodeAttributeSetLLE();
        }
        throw new InternalError("AbstractCollection.createInstance()");
    }

    /**
     * Gets <code>nodePoint</code> element of this data object.
     * 
     * @return nodePoint Element's value.
     */
    public NodePointLLE getNodePoint ()
    {
        return (NodePointLLE)mComponents[0];
    }

    /**
     * Sets <code>nodePoint</code> element of this data object.
     * 
     * @param nodePoint Element's value.
     */
    public void setNodePoint (NodePointLLE nodePoint)
    {
        // Stores the reference without copying.
        mComponents[0] = nodePoint;
    }

    /**
     * Gets <code>nodeAttributes</code> element of this data object.
     * 
     * @return nodeAttributes Element's value.
     */
    public NodeAttributeSetLLE getNodeAttributes ()
    {
        // No presence check is made here. Test hasNodeAttributes first, since slot 1 may be null
        // or marked absent.
        return (NodeAttributeSetLLE)mComponents[1];
    }

    /**
     * Sets <code>nodeAttributes</code> element of this data object.
     * 
     * @param nodeAttributes Element's value.
     */
    public void setNodeAttributes (NodeAttributeSetLLE nodeAttributes)
    {
        mComponents[1] = nodeAttributes;
    }

    /**
     * Determines whether an element is present in this constructed data type.
     * 
     * @return A value of <code>true</code> if this element is present or a value of <code>false</code> if 
     * this element is not present.
     */
    public boolean hasNodeAttributes ()
    {
        // Uses index 1, matching the slot of the getter and setter.
        return componentIsPresent(1);
    }

    /**
     * Marks <code>nodeAttributes</code> element as absent.
     */
    public void deleteNodeAttributes ()
    {
        setComponentAbsent(1);
    }

    /**
     * Type descriptor.
     */
    private static final SequenceInfo c_typeinfo = new SequenceInfo(
        new Tags(new short [] { 16 }, new XTags((byte)0, null, "NodeLLE", null)),
        new QName("syritra.rsm", "NodeLLE"),
        new QName("RSM", "NodeLLE"),
        786462,
        null,
        new FieldsList(new SequenceFieldInfo []
        {
            new SequenceFieldInfo(
                new TypeInfoRef(
                    new ChoiceInfo(
                        new Tags(new short [] { (short)0x8000 }, new XTags((byte)0, null, "NodePointLLE", null)),
                        new QName("syritra.rsm", "NodePointLLE"),
                        new QName("RSM", "NodePointLLE"),
                        786462,
                        null,
                        new FieldsRef(new QName("syritra.rsm", "NodePointLLE")), 0, 
                        new TagDecoder(new TagDecoderElement [] 
                        { 
                            new TagDecoderElement((short)(0x8000), 0), 
                            new TagDecoderElement((short)(0x8000 + 1), 1), 
                        }), null)),
                "nodePoint", 0, 2, null),
            new SequenceFieldInfo(
                new TypeInfoRef(
                    new SequenceInfo(
                        new Tags(new short [] { (short)(0x8000 + 1) }, new XTags((byte)0, null, "NodeAttributeSetLLE", null)),
                        new QName("syritra.rsm", "NodeAttributeSetLLE"),
                        new QName("RSM", "NodeAttributeSetLLE"),
                        786462,
                        null,
                        new FieldsRef(new QName("syritra.rsm", "NodeAttributeSetLLE")), 0,
                        new TagDecodersRef(new QName("syritra.rsm", "NodeAttributeSetLLE")), 0, null, 
                            new XTagDecoders(new XTagDecoder [] { 
                                new XSegmentedTagDecoder(new XTagDecoder [] { 
                                    new XTagDecoderSegment( 
                                        null, 
                                        new XTagDecoderElement [] { 
                            new XTagDecoderElement("laneClosed", 4), 
                            new XTagDecoderElement("peoplePresent", 5), 
                            new XTagDecoderElement("speedLimit", 0), 
                            new XTagDecoderElement("taperLeft", 2), 
                            new XTagDecoderElement("taperRight", 3), 
                            new XTagDecoderElement("width", 1), 
                                        }) }), null, null, null, null, null }))),
                "nodeAttributes", 1, 3, null)
        }),
        0,
        new TagDecoders(new TagDecoder []
        {
            new TagDecoder(new TagDecoderElement [] { new TagDecoderElement((short)(0x8000), 0) }),
            new TagDecoder(new TagDecoderElement [] { new TagDecoderElement((short)(0x8000 + 1), 1) }),
        }), 0, null, null);

    /**
     * Returns the type descriptor of the data object.
     */
    public TypeInfo getTypeInfo ()
    {
        // The descriptor repeats NodeAttributeSetLLE's element-name table rather than referring to
        // it. Renaming or reordering that type's fields must be mirrored in this table.
        return c_typeinfo;
    }

    /**
     * Returns the type descriptor of this data object.
     */
    public static TypeInfo getStaticTypeInfo ()
    {
        return c_typeinfo;
    }
}
