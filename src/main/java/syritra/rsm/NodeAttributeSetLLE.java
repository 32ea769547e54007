package syritra.rsm;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.Sequence;
import com.obvivia.metadata.AbstractBounds;
import com.obvivia.metadata.Bounds;
import com.obvivia.metadata.FieldsList;
import com.obvivia.metadata.FieldsRef;
import com.obvivia.metadata.IntegerInfo;
import com.obvivia.metadata.MemberList;
import com.obvivia.metadata.MemberListElement;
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
import com.obvivia.metadata.ValueRangeConstraint;
import com.obvivia.metadata.XSegmentedTagDecoder;
import com.obvivia.metadata.XTagDecoder;
import com.obvivia.metadata.XTagDecoderElement;
import com.obvivia.metadata.XTagDecoderSegment;
import com.obvivia.metadata.XTagDecoders;
import com.obvivia.metadata.XTags;
import com.obvivia.metadata.XTagsProperties;

import syritra.dsrc.LaneWidth;

/**
 * Six optional components, each with has and delete methods: speedLimit, width (LaneWidth, 0 to
 * 32767), and four two-valued flags whose members are named false = 0 and true = 1. Field n is
 * tagged 0x8000 + n. The k-th tag decoder accepts only the tags of fields k through 5, so once a
 * field is read only later fields may follow, and components appear in declaration order. The
 * element-name table maps each name to its slot and is listed alphabetically, not in field order.
 */
public class NodeAttributeSetLLE extends Sequence
{
    /**
     * Creates an instance of this constructed data type.
     */
    public NodeAttributeSetLLE ()
    {
        // Slot index is the field position, 0 to 5. Reordering fields means changing
        // initComponents, createInstance, every accessor index and both decoder tables together,
        // plus the copy of the name table in NodeLLE.
        mComponents = new AbstractData [6];
    }

    /**
     * Creates an instance of this constructed data type and initializes 
     * required elements.
     * 
     * @param speedLimit Component value.
     * @param width Component value.
     * @param taperLeft Component value.
     * @param taperRight Component value.
     * @param laneClosed Component value.
     * @param peoplePresent Component value.
     */
    public NodeAttributeSetLLE (RSMSpeedLimit speedLimit, LaneWidth width, TaperLeft taperLeft, TaperRight taperRight, LaneClosed laneClosed, PeoplePresent peoplePresent)
    {
        // Fills every slot, so the instance starts with all six components set. Call a delete
        // method afterwards to leave one out.
        mComponents = new AbstractData [6];
        setSpeedLimit(speedLimit);
        setWidth(width);
        setTaperLeft(taperLeft);
        setTaperRight(taperRight);
        setLaneClosed(laneClosed);
        setPeoplePresent(peoplePresent);
    }

    /**
     * Specifies components of this constructed type.
     */
    public void initComponents ()
    {
        // Fresh default objects for all six slots, including the optional ones.
        mComponents[0] = new RSMSpeedLimit();
        mComponents[1] = new LaneWidth();
        mComponents[2] = new TaperLeft();
        mComponents[3] = new TaperRight();
        mComponents[4] = new LaneClosed();
        mComponents[5] = new PeoplePresent();
    }

    /**
     * Creates an instance of a choice or sequence element for this container.
     */
    public AbstractData createInstance (int inx)
    {
        // The type for each index must match the slot used by the getters and the descriptor's
        // field order. An index outside 0 to 5 throws InternalError.
        switch (inx)
        {
        case 0:
            // RSMSpeedLimit's own fields and tag decoders are referenced by name in the
            // descriptor, so they come from that type rather than from this class.
            return new RSMSpeedLimit();
        case 1:
            // LaneWidth comes from the syritra.dsrc package, yet its 0 to 32767 range is restated in
            // this descriptor. A change to either must be mirrored in the other.
            return new LaneWidth();
        case 2:
            return new TaperLeft();
        case 3:
            return new TaperRight();
        case 4:
            return new LaneClosed();
        case 5:
            return new PeoplePresent();
        }
        throw new InternalError("AbstractCollection.createInstance()");
    }

    /**
     * Gets <code>speedLimit</code> element of this data object.
     * 
     * @return speedLimit Element's value.
     */
    public RSMSpeedLimit getSpeedLimit ()
    {
        // The cast assumes slot 0 holds an RSMSpeedLimit, which the typed setter keeps true.
        return (RSMSpeedLimit)mComponents[0];
    }

    /**
     * Sets <code>speedLimit</code> element of this data object.
     * 
     * @param speedLimit Element's value.
     */
    public void setSpeedLimit (RSMSpeedLimit speedLimit)
    {
        // Stores the reference without copying, so the object stays shared with the caller.
        mComponents[0] = speedLimit;
    }

    /**
     * Determines whether an element is present in this constructed data type.
     * 
     * @return A value of <code>true</code> if this element is present or a value of <code>false</code> if 
     * this element is not present.
     */
    public boolean hasSpeedLimit ()
    {
        // Presence is tracked per index, so this must use the same index, 0, as the getter and
        // setter.
        return componentIsPresent(0);
    }

    /**
     * Marks <code>speedLimit</code> element as absent.
     */
    public void deleteSpeedLimit ()
    {
        // Marks slot 0 absent. The getter itself does no presence check, so test hasSpeedLimit
        // before relying on its result.
        setComponentAbsent(0);
    }

    /**
     * Gets <code>width</code> element of this data object.
     * 
     * @return width Element's value.
     */
    public LaneWidth getWidth ()
    {
        return (LaneWidth)mComponents[1];
    }

    /**
     * Sets <code>width</code> element of this data object.
     * 
     * @param width Element's value.
     */
    public void setWidth (LaneWidth width)
    {
        // Stores the reference as given. The 0 to 32767 range in the descriptor is not checked
        // here.
        mComponents[1] = width;
    }

    /**
     * Determines whether an element is present in this constructed data type.
     * 
     * @return A value of <code>true</code> if this element is present or a value of <code>false</code> if 
     * this element is not present.
     */
    public boolean hasWidth ()
    {
        return componentIsPresent(1);
    }

    /**
     * Marks <code>width</code> element as absent.
     */
    public void deleteWidth ()
    {
        setComponentAbsent(1);
    }

    /**
     * Gets <code>taperLeft</code> element of this data object.
     * 
     * @return taperLeft Element's value.
     */
    public TaperLeft getTaperLeft ()
    {
        return (TaperLeft)mComponents[2];
    }

    /**
     * Sets <code>taperLeft</code> element of this data object.
     * 
     * @param taperLeft Element's value.
     */
    public void setTaperLeft (TaperLeft taperLeft)
    {
        // Stores the reference as given. The descriptor names only two members for this flag,
        // false = 0 and true = 1.
        mComponents[2] = taperLeft;
    }

    /**
     * Determines whether an element is present in this constructed data type.
     * 
     * @return A value of <code>true</code> if this element is present or a value of <code>false</code> if 
     * this element is not present.
     */
    public boolean hasTaperLeft ()
    {
        return componentIsPresent(2);
    }

    /**
     * Marks <code>taperLeft</code> element as absent.
     */
    public void deleteTaperLeft ()
    {
        setComponentAbsent(2);
    }

    /**
     * Gets <code>taperRight</code> element of this data object.
     * 
     * @return taperRight Element's value.
     */
    public TaperRight getTaperRight ()
    {
        return (TaperRight)mComponents[3];
    }

    /**
     * Sets <code>taperRight</code> element of this data object.
     * 
     * @param taperRight Element's value.
     */
    public void setTaperRight (TaperRight taperRight)
    {
        mComponents[3] = taperRight;
    }

    /**
     * Determines whether an element is present in this constructed data type.
     * 
     * @return A value of <code>true</code> if this element is present or a value of <code>false</code> if 
     * this element is not present.
     */
    public boolean hasTaperRight ()
    {
        return componentIsPresent(3);
    }

    /**
     * Marks <code>taperRight</code> element as absent.
     */
    public void deleteTaperRight ()
    {
        setComponentAbsent(3);
    }

    /**
     * Gets <code>laneClosed</code> element of this data object.
     * 
     * @return laneClosed Element's value.
     */
    public LaneClosed getLaneClosed ()
    {
        return (LaneClosed)mComponents[4];
    }

    /**
     * Sets <code>laneClosed</code> element of this data object.
     * 
     * @param laneClosed Element's value.
     */
    public void setLaneClosed (LaneClosed laneClosed)
    {
        mComponents[4] = laneClosed;
    }

    /**
     * Determines whether an element is present in this constructed data type.
     * 
     * @return A value of <code>true</code> if this element is present or a value of <code>false</code> if 
     * this element is not present.
     */
    public boolean hasLaneClosed ()
    {
        return componentIsPresent(4);
    }

    /**
     * Marks <code>laneClosed</code> element as absent.
     */
    public void deleteLaneClosed ()
    {
        setComponentAbsent(4);
    }

    /**
     * Gets <code>peoplePresent</code> element of this data object.
     * 
     * @return peoplePresent Element's value.
     */
    public PeoplePresent getPeoplePresent ()
    {
        return (PeoplePresent)mComponents[5];
    }

    /**
     * Sets <code>peoplePresent</code> element of this data object.
     * 
     * @param peoplePresent Element's value.
     */
    public void setPeoplePresent (PeoplePresent peoplePresent)
    {
        mComponents[5] = peoplePresent;
    }

    /**
     * Determines whether an element is present in this constructed data type.
     * 
     * @return A value of <code>true</code> if this element is present or a value of <code>false</code> if 
     * this element is not present.
     */
    public boolean hasPeoplePresent ()
    {
        return componentIsPresent(5);
    }

    /**
     * Marks <code>peoplePresent</code> element as absent.
     */
    public void deletePeoplePresent ()
    {
        setComponentAbsent(5);
    }

    /**
     * Type descriptor.
     */
    private static final SequenceInfo c_typeinfo = new SequenceInfo(
        new Tags(new short [] { 16 }, new XTags((byte)0, null, "NodeAttributeSetLLE", null)),
        new QName("syritra.rsm", "NodeAttributeSetLLE"),
        new QName("RSM", "NodeAttributeSetLLE"),
        786462,
        null,
        new FieldsList(new SequenceFieldInfo []
        {
            new SequenceFieldInfo(
                new TypeInfoRef(
                    new SequenceInfo(
                        new Tags(new short [] { (short)0x8000 }, new XTags((byte)0, null, "RSMSpeedLimit", null)),
                        new QName("syritra.rsm", "RSMSpeedLimit"),
                        new QName("RSM", "RSMSpeedLimit"),
                        786462,
                        null,
                        new FieldsRef(new QName("syritra.rsm", "RSMSpeedLimit")), 0,
                        new TagDecodersRef(new QName("syritra.rsm", "RSMSpeedLimit")), 0, null, null)),
                "speedLimit", 0, 3, null),
            new SequenceFieldInfo(
                new TypeInfoRef(
                    new IntegerInfo(
                        new Tags(new short [] { (short)(0x8000 + 1) }, new XTags((byte)0, null, "LaneWidth", null)),
                        new QName("syritra.dsrc", "LaneWidth"),
                        new QName("DSRC", "LaneWidth"),
                        786458,
                        new ValueRangeConstraint(new AbstractBounds(new LaneWidth(0), new LaneWidth(32767), 0)),
                        new Bounds(new Long(0L), new Long(32767L)),
                        null)),
                "width", 1, 3, null),
            new SequenceFieldInfo(
                new TypeInfoRef(
                    new TypeInfo(
                        new Tags(new short [] { (short)(0x8000 + 2) }, 
                            new XTags(0x400000, null, "TaperLeft", 
                                new XTagsProperties(null, null, null, null, null, new MemberList(new MemberListElement [] { new MemberListElement("false", 0L), new MemberListElement("true", 1L) }), null, null))),
                        new QName("syritra.rsm", "TaperLeft"),
                        new QName("RSM", "TaperLeft"),
                        786458,
                        null)),
                "taperLeft", 2, 3, null),
            new SequenceFieldInfo(
                new TypeInfoRef(
                    new TypeInfo(
                        new Tags(new short [] { (short)(0x8000 + 3) }, 
                            new XTags(0x400000, null, "TaperRight", 
                                new XTagsProperties(null, null, null, null, null, new MemberList(new MemberListElement [] { new MemberListElement("false", 0L), new MemberListElement("true", 1L) }), null, null))),
                        new QName("syritra.rsm", "TaperRight"),
                        new QName("RSM", "TaperRight"),
                        786458,
                        null)),
                "taperRight", 3, 3, null),
            new SequenceFieldInfo(
                new TypeInfoRef(
                    new TypeInfo(
                        new Tags(new short [] { (short)(0x8000 + 4) }, 
                            new XTags(0x400000, null, "LaneClosed", 
                                new XTagsProperties(null, null, null, null, null, new MemberList(new MemberListElement [] { new MemberListElement("false", 0L), new MemberListElement("true", 1L) }), null, null))),
                        new QName("syritra.rsm", "LaneClosed"),
                        new QName("RSM", "LaneClosed"),
                        786458,
                        null)),
                "laneClosed", 4, 3, null),
            new SequenceFieldInfo(
                new TypeInfoRef(
                    new TypeInfo(
                        new Tags(new short [] { (short)(0x8000 + 5) }, 
                            new XTags(0x400000, null, "PeoplePresent", 
                                new XTagsProperties(null, null, null, null, null, new MemberList(new MemberListElement [] { new MemberListElement("false", 0L), new MemberListElement("true", 1L) }), null, null))),
                        new QName("syritra.rsm", "PeoplePresent"),
                        new QName("RSM", "PeoplePresent"),
                        786458,
                        null)),
                "peoplePresent", 5, 3, null)
        }),
        0,
        new TagDecoders(new TagDecoder []
        {
            new TagDecoder(new TagDecoderElement [] 
            { 
                new TagDecoderElement((short)(0x8000), 0), 
                new TagDecoderElement((short)(0x8000 + 1), 1), 
                new TagDecoderElement((short)(0x8000 + 2), 2), 
                new TagDecoderElement((short)(0x8000 + 3), 3), 
                new TagDecoderElement((short)(0x8000 + 4), 4), 
                new TagDecoderElement((short)(0x8000 + 5), 5), 
            }),
            new TagDecoder(new TagDecoderElement [] 
            { 
                new TagDecoderElement((short)(0x8000 + 1), 1), 
                new TagDecoderElement((short)(0x8000 + 2), 2), 
                new TagDecoderElement((short)(0x8000 + 3), 3), 
                new TagDecoderElement((short)(0x8000 + 4), 4), 
                new TagDecoderElement((short)(0x8000 + 5), 5), 
            }),
            new TagDecoder(new TagDecoderElement [] 
            { 
                new TagDecoderElement((short)(0x8000 + 2), 2), 
                new TagDecoderElement((short)(0x8000 + 3), 3), 
                new TagDecoderElement((short)(0x8000 + 4), 4), 
                new TagDecoderElement((short)(0x8000 + 5), 5), 
            }),
            new TagDecoder(new TagDecoderElement [] 
            { 
                new TagDecoderElement((short)(0x8000 + 3), 3), 
                new TagDecoderElement((short)(0x8000 + 4), 4), 
                new TagDecoderElement((short)(0x8000 + 5), 5), 
            }),
            new TagDecoder(new TagDecoderElement [] 
            { 
                new TagDecoderElement((short)(0x8000 + 4), 4), 
                new TagDecoderElement((short)(0x8000 + 5), 5), 
            }),
            new TagDecoder(new TagDecoderElement [] 
            { 
                new TagDecoderElement((short)(0x8000 + 5), 5), 
            })
        }), 0, null,
            new XTagDecoders(
            new XTagDecoder [] 
            { 
                new XSegmentedTagDecoder( 
                    new XTagDecoder [] 
                    { 
                        new XTagDecoderSegment( 
                            null, 
                            new XTagDecoderElement [] { 
                        new XTagDecoderElement("laneClosed", 4), 
                        new XTagDecoderElement("peoplePresent", 5), 
                        new XTagDecoderElement("speedLimit", 0), 
                        new XTagDecoderElement("taperLeft", 2), 
                        new XTagDecoderElement("taperRight", 3), 
                        new XTagDecoderElement("width", 1), 
                            }) 
                    }), 
                null, null, null, null, null 
            }));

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
