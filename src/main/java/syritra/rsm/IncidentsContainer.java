package syritra.rsm;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.INTEGER;
import com.obvivia.asn1.Sequence;
import com.obvivia.asn1.SequenceOf;
import com.obvivia.metadata.TypeInfo;

import syritra.dsrc.AdvisorySpeed;
import syritra.itis.ITIScodes;
import syritra.itis.ResponderGroupAffected;

/**
 * Transcoder class for the IncidentsContainer sequence type.
 */
public class IncidentsContainer extends Sequence
{
    /**
     * Constructs an uninitialized IncidentsContainer.
     */
    public IncidentsContainer()
    {
        // Five slots, one per field in the order of the type info below: description,
        // responderType, affectedLanes, advisorySpeed, congestionInfo. Every index used by the
        // accessors, the presence methods and createInstance refers to this order.
        mComponents = new AbstractData[5];
    }

    /**
     * Constructs an initialized IncidentsContainer.
     * @param aDescription Initialization value.
     * @param aResponderType Initialization value.
     * @param aAffectedLanes Initialization value.
     * @param aAdvisorySpeed Initialization value.
     * @param aCongestionInfo Initialization value.
     */
    public IncidentsContainer(ITIScodes aDescription,ResponderType aResponderType,RegionInfo aAffectedLanes,AdvisorySpeed aAdvisorySpeed,CongestionInfo aCongestionInfo)
    {
        // Each setter stores its argument directly in its slot, so passing null for an optional
        // field leaves that slot null.
        mComponents = new AbstractData[5];
        setDescription(aDescription);
        setResponderType(aResponderType);
        setAffectedLanes(aAffectedLanes);
        setAdvisorySpeed(aAdvisorySpeed);
        setCongestionInfo(aCongestionInfo);
    }

    /**
     * Constructs an initialized IncidentsContainer.
     * @param aDescription Initialization value.
     */
    public IncidentsContainer(ITIScodes aDescription)
    {
        // Only description is filled, the one field without has/delete methods; the four optional
        // slots stay null until set.
        mComponents = new AbstractData[5];
        setDescription(aDescription);
    }

    /**
     * Puts an empty value in every slot, the optional ones included, replacing whatever the slots
     * held.
     */
    public void initComponents()
    {
        mComponents[0] = new ITIScodes();
        mComponents[1] = new ResponderType();
        mComponents[2] = new RegionInfo();
        mComponents[3] = new AdvisorySpeed();
        mComponents[4] = new CongestionInfo();
    }

    /**
     * Builds an empty value for the field at index i. The case numbers must stay in step with the
     * slot order and the field indexes in the type info. Any other index raises an internal error,
     * not a data error.
     */
    public com.obvivia.asn1.AbstractData createInstance(int i)
    {
        switch (i)
        {
        case 0:
            return new ITIScodes();
        case 1:
            return new ResponderType();
        case 2:
            return new RegionInfo();
        case 3:
            return new AdvisorySpeed();
        case 4:
            return new CongestionInfo();
        default:
            throw new InternalError("AbstractCollection.createInstance()");
        }
    }

    /**
     * Gets the value of field Description.
     * @return Value of field Description.
     */
    public ITIScodes getDescription()
    {
        // Unchecked cast of slot 0; returns whatever object the slot holds, null if never set.
        return (ITIScodes)mComponents[0];
    }

    /**
     * Sets the value of field Description.
     * @param aDescription New value for field Description.
     */
    public void setDescription(ITIScodes aDescription)
    {
        mComponents[0] = aDescription;
    }

    /**
     * Gets the value of field ResponderType.
     * @return Value of field ResponderType.
     */
    public ResponderType getResponderType()
    {
        // Same unchecked cast on slot 1; null until set, since the field is optional.
        return (ResponderType)mComponents[1];
    }

    /**
     * Sets the value of field ResponderType.
     * @param aResponderType New value for field ResponderType.
     */
    public void setResponderType(ResponderType aResponderType)
    {
        mComponents[1] = aResponderType;
    }

    /**
     * Determines if field ResponderType is present.
     * @return true if field ResponderType is present; false if it is absent.
     */
    public boolean hasResponderType()
    {
        // Presence is tracked by the Sequence base class per slot index, so index 1 here must
        // match the getter and setter.
        return componentIsPresent(1);
    }

    /**
     * Deletes field ResponderType.
     */
    public void deleteResponderType()
    {
        setComponentAbsent(1);
    }

    /**
     * Transcoder class for field ResponderType.
     */
    public static class ResponderType extends SequenceOf<ResponderGroupAffected>
    {
        /**
         * Constructor.
         */
        public ResponderType()
        {
        }

        /**
         * Constructor.
         * @param list Initial elements.
         */
        public ResponderType(ResponderGroupAffected[] list)
        {
            super(list);
        }

        /**
         * Element factory for the list; it returns the emergency_vehicle_units member instead of
         * constructing a new element.
         */
        public AbstractData createInstance()
        {
            return ResponderGroupAffected.emergency_vehicle_units;
        }

        /**
         * A list of ResponderGroupAffected values sized 1 to 5, so an empty list or a sixth entry
         * falls outside the constraint. Tag 0x8001 matches slot 1.
         */
        private static final com.obvivia.metadata.ContainerInfo c_typeinfo = new com.obvivia.metadata.ContainerInfo(new com.obvivia.metadata.Tags(new short[]{(short)0x8001},new com.obvivia.metadata.XTags((short)0,null,"SEQUENCE_OF",null)),new com.obvivia.metadata.QName("syritra.rsm","IncidentsContainer$ResponderType"),new com.obvivia.metadata.QName("builtin","SEQUENCE OF"),786458,new com.obvivia.metadata.SizeConstraint(new com.obvivia.metadata.ValueRangeConstraint(new com.obvivia.metadata.AbstractBounds(new INTEGER(1),new INTEGER(5),0))),new com.obvivia.metadata.Bounds(new Long(1L),new Long(5L)),new com.obvivia.metadata.TypeInfoRef(new com.obvivia.metadata.QName("syritra.itis","ResponderGroupAffected")));

        public com.obvivia.metadata.TypeInfo getTypeInfo()
        {
            return c_typeinfo;
        }

        public static com.obvivia.metadata.TypeInfo getStaticTypeInfo()
        {
            return c_typeinfo;
        }
    }

    /**
     * Gets the value of field AffectedLanes.
     * @return Value of field AffectedLanes.
     */
    public RegionInfo getAffectedLanes()
    {
        return (RegionInfo)mComponents[2];
    }

    /**
     * Sets the value of field AffectedLanes.
     * @param aAffectedLanes New value for field AffectedLanes.
     */
    public void setAffectedLanes(RegionInfo aAffectedLanes)
    {
        mComponents[2] = aAffectedLanes;
    }

    /**
     * Determines if field AffectedLanes is present.
     * @return true if field AffectedLanes is present; false if it is absent.
     */
    public boolean hasAffectedLanes()
    {
        return componentIsPresent(2);
    }

    /**
     * Deletes field AffectedLanes.
     */
    public void deleteAffectedLanes()
    {
        setComponentAbsent(2);
    }

    /**
     * Gets the value of field AdvisorySpeed.
     * @return Value of field AdvisorySpeed.
     */
    public AdvisorySpeed getAdvisorySpeed()
    {
        return (AdvisorySpeed)mComponents[3];
    }

    /**
     * Sets the value of field AdvisorySpeed.
     * @param aAdvisorySpeed New value for field AdvisorySpeed.
     */
    public void setAdvisorySpeed(AdvisorySpeed aAdvisorySpeed)
    {
        mComponents[3] = aAdvisorySpeed;
    }

    /**
     * Determines if field AdvisorySpeed is present.
     * @return true if field AdvisorySpeed is present; false if it is absent.
     */
    public boolean hasAdvisorySpeed()
    {
        return componentIsPresent(3);
    }

    /**
     * Deletes field AdvisorySpeed.
     */
    public void deleteAdvisorySpeed()
    {
        setComponentAbsent(3);
    }

    /**
     * Gets the value of field CongestionInfo.
     * @return Value of field CongestionInfo.
     */
    public CongestionInfo getCongestionInfo()
    {
        return (CongestionInfo)mComponents[4];
    }

    /**
     * Sets the value of field CongestionInfo.
     * @param aCongestionInfo New value for field CongestionInfo.
     */
    public void setCongestionInfo(CongestionInfo aCongestionInfo)
    {
        mComponents[4] = aCongestionInfo;
    }

    /**
     * Determines if field CongestionInfo is present.
     * @return true if field CongestionInfo is present; false if it is absent.
     */
    public boolean hasCongestionInfo()
    {
        return componentIsPresent(4);
    }

    /**
     * Deletes field CongestionInfo.
     */
    public void deleteCongestionInfo()
    {
        setComponentAbsent(4);
    }

    /**
     * Describes the five fields in slot order with tags 0x8000 to 0x8004. description is the
     * intersection of 0 to 65535 with 513 to 531, so only 531 - 513 + 1 = 19 codes qualify. The
     * four fields flagged 3 are the optional ones. The tag decoders list, for each position, which
     * tags may come next. Position 0 accepts only description, position 1 any of 0x8001 to 0x8004,
     * position 2 any of 0x8002 to 0x8004, and so on, so absent optional fields are skipped.
     */
    private static final com.obvivia.metadata.SequenceInfo c_typeinfo = new com.obvivia.metadata.SequenceInfo(new com.obvivia.metadata.Tags(new short[]{(short)0x0010},new com.obvivia.metadata.XTags((short)0,null,"IncidentsContainer",null)),new com.obvivia.metadata.QName("syritra.rsm","IncidentsContainer"),new com.obvivia.metadata.QName("RSM","IncidentsContainer"),786462,null,new com.obvivia.metadata.FieldsList(new com.obvivia.metadata.SequenceFieldInfo[]{new com.obvivia.metadata.SequenceFieldInfo(new com.obvivia.metadata.TypeInfoRef(new com.obvivia.metadata.IntegerInfo(new com.obvivia.metadata.Tags(new short[]{(short)0x8000},new com.obvivia.metadata.XTags((short)0,null,"ITIScodes",null)),new com.obvivia.metadata.QName("syritra.itis","ITIScodes"),new com.obvivia.metadata.QName("ITIS","ITIScodes"),786458,new com.obvivia.metadata.Intersection(new com.obvivia.metadata.ValueRangeConstraint(new com.obvivia.metadata.AbstractBounds(new ITIScodes(0),new ITIScodes(65535),0)), new com.obvivia.metadata.ValueRangeConstraint(new com.obvivia.metadata.AbstractBounds(new ITIScodes(513),new ITIScodes(531),0))),new com.obvivia.metadata.Bounds(new Long(513L),new Long(531L)),null)),"description",0,2,null),new com.obvivia.metadata.SequenceFieldInfo(new com.obvivia.metadata.TypeInfoRef(new com.obvivia.metadata.QName("syritra.rsm","IncidentsContainer$ResponderType")),"responderType",1,3,null),new com.obvivia.metadata.SequenceFieldInfo(new com.obvivia.metadata.TypeInfoRef(new com.obvivia.metadata.SequenceInfo(new com.obvivia.metadata.Tags(new short[]{(short)0x8002},new com.obvivia.metadata.XTags((short)0,null,"RegionInfo",null)),new com.obvivia.metadata.QName("syritra.rsm","RegionInfo"),new com.obvivia.metadata.QName("RSM","RegionInfo"),786462,null,new com.obvivia.metadata.FieldsRef(new com.obvivia.metadata.QName("syritra.rsm","RegionInfo")),0,new com.obvivia.metadata.TagDecodersRef(new com.obvivia.metadata.QName("syritra.rsm","RegionInfo")),0,null,null)),"affectedLanes",2,3,null),new com.obvivia.metadata.SequenceFieldInfo(new com.obvivia.metadata.TypeInfoRef(new com.obvivia.metadata.SequenceInfo(new com.obvivia.metadata.Tags(new short[]{(short)0x8003},new com.obvivia.metadata.XTags((short)0,null,"AdvisorySpeed",null)),new com.obvivia.metadata.QName("syritra.dsrc","AdvisorySpeed"),new com.obvivia.metadata.QName("DSRC","AdvisorySpeed"),786462,null,new com.obvivia.metadata.FieldsRef(new com.obvivia.metadata.QName("syritra.dsrc","AdvisorySpeed")),0,new com.obvivia.metadata.TagDecodersRef(new com.obvivia.metadata.QName("syritra.dsrc","AdvisorySpeed")),0,null,null)),"advisorySpeed",3,3,null),new com.obvivia.metadata.SequenceFieldInfo(new com.obvivia.metadata.TypeInfoRef(new com.obvivia.metadata.SequenceInfo(new com.obvivia.metadata.Tags(new short[]{(short)0x8004},new com.obvivia.metadata.XTags((short)0,null,"CongestionInfo",null)),new com.obvivia.metadata.QName("syritra.rsm","CongestionInfo"),new com.obvivia.metadata.QName("RSM","CongestionInfo"),786462,null,new com.obvivia.metadata.FieldsRef(new com.obvivia.metadata.QName("syritra.rsm","CongestionInfo")),0,new com.obvivia.metadata.TagDecodersRef(new com.obvivia.metadata.QName("syritra.rsm","CongestionInfo")),0,null,null)),"congestionInfo",4,3,null)}),0,new com.obvivia.metadata.TagDecoders(new com.obvivia.metadata.TagDecoder[]{new com.obvivia.metadata.TagDecoder(new com.obvivia.metadata.TagDecoderElement[]{new com.obvivia.metadata.TagDecoderElement((short)0x8000,0)}), new com.obvivia.metadata.TagDecoder(new com.obvivia.metadata.TagDecoderElement[]{new com.obvivia.metadata.TagDecoderElement((short)0x8001,1),new com.obvivia.metadata.TagDecoderElement((short)0x8002,2),new com.obvivia.metadata.TagDecoderElement((short)0x8003,3),new com.obvivia.metadata.TagDecoderElement((short)0x8004,4)}), new com.obvivia.metadata.TagDecoder(new com.obvivia.metadata.TagDecoderElement[]{new com.obvivia.metadata.TagDecoderElement((short)0x8002,2),new com.obvivia.metadata.TagDecoderElement((short)0x8003,3),new com.obvivia.metadata.TagDecoderElement((short)0x8004,4)}), new com.obvivia.metadata.TagDecoder(new com.obvivia.metadata.TagDecoderElement[]{new com.obvivia.metadata.TagDecoderElement((short)0x8003,3),new com.obvivia.metadata.TagDecoderElement((short)0x8004,4)}), new com.obvivia.metadata.TagDecoder(new com.obvivia.metadata.TagDecoderElement[]{new com.obvivia.metadata.TagDecoderElement((short)0x8004,4)})}),0,null,null);

    /**
     * Returns the same shared description for every instance.
     */
    public TypeInfo getTypeInfo()
    {
        return c_typeinfo;
    }

    public static TypeInfo getStaticTypeInfo()
    {
        return c_typeinfo;
    }
}
