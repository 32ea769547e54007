package syritra.rsm;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.Sequence;
import com.obvivia.metadata.TypeInfo;

import syritra.dsrc.ObstacleDistance;

/**
 * Transcoder class for the LaneInfo sequence type.
 */
public class LaneInfo extends Sequence
{
    /**
     * Constructs an uninitialized LaneInfo.
     */
    public LaneInfo()
    {
        // Three slots in field order: lanePosition, laneClosed, laneCloseOffset. Only the last has
        // has/delete methods and is optional.
        mComponents = new AbstractData[3];
    }

    /**
     * Constructs an initialized LaneInfo.
     * @param aLanePosition Initialization value.
     * @param aLaneClosed Initialization value.
     * @param aLaneCloseOffset Initialization value.
     */
    public LaneInfo(LanePosition aLanePosition,LaneClosed aLaneClosed,ObstacleDistance aLaneCloseOffset)
    {
        mComponents = new AbstractData[3];
        setLanePosition(aLanePosition);
        setLaneClosed(aLaneClosed);
        setLaneCloseOffset(aLaneCloseOffset);
    }

    /**
     * Constructs an initialized LaneInfo.
     * @param aLanePosition Initialization value.
     * @param aLaneClosed Initialization value.
     */
    public LaneInfo(LanePosition aLanePosition,LaneClosed aLaneClosed)
    {
        // Leaves the optional laneCloseOffset slot null.
        mComponents = new AbstractData[3];
        setLanePosition(aLanePosition);
        setLaneClosed(aLaneClosed);
    }

    /**
     * Fills all three slots, the optional offset included, with empty values.
     */
    public void initComponents()
    {
        mComponents[0] = new LanePosition();
        mComponents[1] = new LaneClosed();
        mComponents[2] = new ObstacleDistance();
    }

    /**
     * Case numbers must match the slot indexes and the field indexes in the type info. Any other
     * value raises an internal error.
     */
    public com.obvivia.asn1.AbstractData createInstance(int i)
    {
        switch (i)
        {
        case 0:
            return new LanePosition();
        case 1:
            return new LaneClosed();
        case 2:
            return new ObstacleDistance();
        default:
            throw new InternalError("AbstractCollection.createInstance()");
        }
    }

    /**
     * Gets the position of this lane.
     * @return Value of field LanePosition.
     */
    public LanePosition getLanePosition()
    {
        // Unchecked cast of slot 0; null until set.
        return (LanePosition)mComponents[0];
    }

    /**
     * Sets the position of this lane.
     * @param aLanePosition New value for field LanePosition.
     */
    public void setLanePosition(LanePosition aLanePosition)
    {
        mComponents[0] = aLanePosition;
    }

    /**
     * Gets the laneClosed field.
     * @return Value of field LaneClosed.
     */
    public LaneClosed getLaneClosed()
    {
        // Unchecked cast of slot 1; null until set.
        return (LaneClosed)mComponents[1];
    }

    /**
     * Sets the laneClosed field.
     * @param aLaneClosed New value for field LaneClosed.
     */
    public void setLaneClosed(LaneClosed aLaneClosed)
    {
        mComponents[1] = aLaneClosed;
    }

    /**
     * Gets the laneCloseOffset field.
     * @return Value of field LaneCloseOffset.
     */
    public ObstacleDistance getLaneCloseOffset()
    {
        return (ObstacleDistance)mComponents[2];
    }

    /**
     * Sets the laneCloseOffset field.
     * @param aLaneCloseOffset New value for field LaneCloseOffset.
     */
    public void setLaneCloseOffset(ObstacleDistance aLaneCloseOffset)
    {
        // Stored as given; the type info bounds ObstacleDistance to 0 through 32767.
        mComponents[2] = aLaneCloseOffset;
    }

    /**
     * Determines if field LaneCloseOffset is present.
     * @return true if field LaneCloseOffset is present; false if it is absent.
     */
    public boolean hasLaneCloseOffset()
    {
        // Index 2 must match the getter and setter slot.
        return componentIsPresent(2);
    }

    /**
     * Deletes field LaneCloseOffset.
     */
    public void deleteLaneCloseOffset()
    {
        setComponentAbsent(2);
    }

    /**
     * lanePosition is limited to 1 through 15, so 0 is not a valid position. laneClosed reuses the
     * LaneClosed boolean under tag 0x8001. laneCloseOffset is flagged 3, the optional field, and
     * takes 0 through 32767. Each position's tag decoder accepts exactly one tag (0x8000, 0x8001
     * or 0x8002) in field order, even for the optional last field.
     */
    private static final com.obvivia.metadata.SequenceInfo c_typeinfo = new com.obvivia.metadata.SequenceInfo(new com.obvivia.metadata.Tags(new short[]{(short)0x0010},new com.obvivia.metadata.XTags((short)0,null,"LaneInfo",null)),new com.obvivia.metadata.QName("syritra.rsm","LaneInfo"),new com.obvivia.metadata.QName("RSM","LaneInfo"),786462,null,new com.obvivia.metadata.FieldsList(new com.obvivia.metadata.SequenceFieldInfo[]{new com.obvivia.metadata.SequenceFieldInfo(new com.obvivia.metadata.TypeInfoRef(new com.obvivia.metadata.IntegerInfo(new com.obvivia.metadata.Tags(new short[]{(short)0x8000},new com.obvivia.metadata.XTags((short)0,null,"LanePosition",null)),new com.obvivia.metadata.QName("syritra.rsm","LanePosition"),new com.obvivia.metadata.QName("RSM","LanePosition"),786458,new com.obvivia.metadata.ValueRangeConstraint(new com.obvivia.metadata.AbstractBounds(new LanePosition(1),new LanePosition(15),0)),new com.obvivia.metadata.Bounds(new Long(1L),new Long(15L)),null)),"lanePosition",0,2,null),new com.obvivia.metadata.SequenceFieldInfo(new com.obvivia.metadata.TypeInfoRef(new com.obvivia.metadata.TypeInfo(new com.obvivia.metadata.Tags(new short[]{(short)0x8001},new com.obvivia.metadata.XTags(4194304,null,"LaneClosed",new com.obvivia.metadata.XTagsProperties(null,null,null,null,null,new com.obvivia.metadata.MemberList(new com.obvivia.metadata.MemberListElement[]{new com.obvivia.metadata.MemberListElement("false",0L),new com.obvivia.metadata.MemberListElement("true",1L)}),null,null))),new com.obvivia.metadata.QName("syritra.rsm","LaneClosed"),new com.obvivia.metadata.QName("RSM","LaneClosed"),786458,null)),"laneClosed",1,2,null),new com.obvivia.metadata.SequenceFieldInfo(new com.obvivia.metadata.TypeInfoRef(new com.obvivia.metadata.IntegerInfo(new com.obvivia.metadata.Tags(new short[]{(short)0x8002},new com.obvivia.metadata.XTags((short)0,null,"ObstacleDistance",null)),new com.obvivia.metadata.QName("syritra.dsrc","ObstacleDistance"),new com.obvivia.metadata.QName("DSRC","ObstacleDistance"),786458,new com.obvivia.metadata.ValueRangeConstraint(new com.obvivia.metadata.AbstractBounds(new ObstacleDistance(0),new ObstacleDistance(32767),0)),new com.obvivia.metadata.Bounds(new Long(0L),new Long(32767L)),null)),"laneCloseOffset",2,3,null)}),0,new com.obvivia.metadata.TagDecoders(new com.obvivia.metadata.TagDecoder[]{new com.obvivia.metadata.TagDecoder(new com.obvivia.metadata.TagDecoderElement[]{new com.obvivia.metadata.TagDecoderElement((short)0x8000,0)}), new com.obvivia.metadata.TagDecoder(new com.obvivia.metadata.TagDecoderElement[]{new com.obvivia.metadata.TagDecoderElement((short)0x8001,1)}), new com.obvivia.metadata.TagDecoder(new com.obvivia.metadata.TagDecoderElement[]{new com.obvivia.metadata.TagDecoderElement((short)0x8002,2)})}),0,null,null);

    public TypeInfo getTypeInfo()
    {
        return c_typeinfo;
    }

    public static TypeInfo getStaticTypeInfo()
    {
        return c_typeinfo;
    }
}
