package syritra.rsm;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.Sequence;
import com.obvivia.metadata.AbstractBounds;
import com.obvivia.metadata.Bounds;
import com.obvivia.metadata.FieldsList;
import com.obvivia.metadata.IntegerInfo;
import com.obvivia.metadata.QName;
import com.obvivia.metadata.SequenceFieldInfo;
import com.obvivia.metadata.SequenceInfo;
import com.obvivia.metadata.TagDecoder;
import com.obvivia.metadata.TagDecoderElement;
import com.obvivia.metadata.TagDecoders;
import com.obvivia.metadata.Tags;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.metadata.TypeInfoRef;
import com.obvivia.metadata.ValueRangeConstraint;
import com.obvivia.metadata.XTags;

/**
 * Two required components, totalMsgSegments and thisSegmentNum, both SegmentCount values limited
 * to 1 through 127 by the descriptor. There are no presence or delete methods, so neither can be
 * marked absent through this class. Field n is tagged 0x8000 + n and the tag decoders map each tag
 * back to that index. Field order, tags and slot indexes must change together.
 */
public class MsgSegmentInfo extends Sequence
{
    /**
     * Creates an instance of this constructed data type.
     */
    public MsgSegmentInfo ()
    {
        // Both slots start null. Fill them with initComponents or the setters before use.
        mComponents = new AbstractData [2];
    }

    /**
     * Creates an instance of this constructed data type and initializes 
     * required elements.
     * 
     * @param totalMsgSegments Component value.
     * @param thisSegmentNum Component value.
     */
    public MsgSegmentInfo (SegmentCount totalMsgSegments, SegmentCount thisSegmentNum)
    {
        mComponents = new AbstractData [2];
        setTotalMsgSegments(totalMsgSegments);
        setThisSegmentNum(thisSegmentNum);
    }

    /**
     * Specifies components of this constructed type.
     */
    public void initComponents ()
    {
        // Two distinct objects, so the fields never share one instance.
        mComponents[0] = new SegmentCount();
        mComponents[1] = new SegmentCount();
    }

    /**
     * Creates an instance of a choice or sequence element for this container.
     */
    public AbstractData createInstance (int inx)
    {
        // Index 0 and 1 follow the field order in the descriptor. Any other index throws
        // InternalError.
        switch (inx)
        {
        case 0:
            return new SegmentCount();
        case 1:
            return new SegmentCount();
        }
        throw new InternalError("AbstractCollection.createInstance()");
    }

    /**
     * Gets <code>totalMsgSegments</code> element of this data object.
     * 
     * @return totalMsgSegments Element's value.
     */
    public SegmentCount getTotalMsgSegments ()
    {
        return (SegmentCount)mComponents[0];
    }

    /**
     * Sets <code>totalMsgSegments</code> element of this data object.
     * 
     * @param totalMsgSegments Element's value.
     */
    public void setTotalMsgSegments (SegmentCount totalMsgSegments)
    {
        // Stores the reference as given, without copying, so later changes to the argument show
        // through this object. The 1 to 127 range is not checked here.
        mComponents[0] = totalMsgSegments;
    }

    /**
     * Gets <code>thisSegmentNum</code> element of this data object.
     * 
     * @return thisSegmentNum Element's value.
     */
    public SegmentCount getThisSegmentNum ()
    {
        return (SegmentCount)mComponents[1];
    }

    /**
     * Sets <code>thisSegmentNum</code> element of this data object.
     * 
     * @param thisSegmentNum Element's value.
     */
    public void setThisSegmentNum (SegmentCount thisSegmentNum)
    {
        mComponents[1] = thisSegmentNum;
    }

    /**
     * Type descriptor.
     */
    private static final SequenceInfo c_typeinfo = new SequenceInfo(
        new Tags(new short [] { 16 }, new XTags((byte)0, null, "MsgSegmentInfo", null)),
        new QName("syritra.rsm", "MsgSegmentInfo"),
        new QName("RSM", "MsgSegmentInfo"),
        786458,
        null,
        new FieldsList(new SequenceFieldInfo []
        {
            new SequenceFieldInfo(
                new TypeInfoRef(
                    new IntegerInfo(
                        new Tags(new short [] { (short)0x8000 }, new XTags((byte)0, null, "SegmentCount", null)),
                        new QName("syritra.rsm", "SegmentCount"),
                        new QName("RSM", "SegmentCount"),
                        786458,
                        new ValueRangeConstraint(new AbstractBounds(new SegmentCount(1), new SegmentCount(127), 0)),
                        new Bounds(new Long(1L), new Long(127L)),
                        null)),
                "totalMsgSegments", 0, 2, null),
            new SequenceFieldInfo(
                new TypeInfoRef(
                    new IntegerInfo(
                        new Tags(new short [] { (short)(0x8000 + 1) }, new XTags((byte)0, null, "SegmentCount", null)),
                        new QName("syritra.rsm", "SegmentCount"),
                        new QName("RSM", "SegmentCount"),
                        786458,
                        new ValueRangeConstraint(new AbstractBounds(new SegmentCount(1), new SegmentCount(127), 0)),
                        new Bounds(new Long(1L), new Long(127L)),
                        null)),
                "thisSegmentNum", 1, 2, null)
        }),
        0,
        new TagDecoders(new TagDecoder []
        {
            new TagDecoder(new TagDecoderElement [] { new TagDecoderElement((short)(0x8000), 0) }),
            new TagDecoder(new TagDecoderElement [] { new TagDecoderElement((short)(0x8000 + 1), 1) })
        }), 0, null, null);

    /**
     * Returns the type descriptor of the data object.
     */
    public TypeInfo getTypeInfo ()
    {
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
