package syritra.rsm;

import com.obvivia.asn1.Choice;
import com.obvivia.asn1.INTEGER;
import com.obvivia.metadata.TypeInfo;

import syritra.dsrc.LaneID;

/**
 * Transcoder class for the LaneGeometry choice type.
 */
public class LaneGeometry extends Choice
{
    /**
     * Flag of chosen alternative referenceLane.
     */
    public static final int referenceLane_chosen = 1;
    /**
     * Flag of chosen alternative nodeSet.
     */
    public static final int nodeSet_chosen = 2;

    /**
     * Creates a LaneGeometry with "referenceLane" selected.
     * @param referenceLane referenceLane value.
     * @return LaneGeometry with referenceLane selected.
     */
    public static LaneGeometry createLaneGeometryWithReferenceLane(long referenceLane)
    {
        // Wraps the number in a LaneID; the type info bounds LaneID to 0 through 255.
        return createLaneGeometryWithReferenceLane(new LaneID(referenceLane));
    }

    /**
     * Creates a LaneGeometry with "referenceLane" selected.
     * @param referenceLane referenceLane value.
     * @return LaneGeometry with referenceLane selected.
     */
    public static LaneGeometry createLaneGeometryWithReferenceLane(LaneID referenceLane)
    {
        LaneGeometry __object = new LaneGeometry();
        __object.setReferenceLane(referenceLane);
        return __object;
    }

    /**
     * Determines if this LaneGeometry has "referenceLane" selected.
     * @return true if this LaneGeometry has "referenceLane" selected.
     */
    public boolean hasReferenceLane()
    {
        // True only when flag 1 is chosen.
        return getChosenFlag() == referenceLane_chosen;
    }

    /**
     * Gets the referenceLane value.
     * @return referenceLane value.
     */
    public LaneID getReferenceLane()
    {
        // Returns null rather than throwing whenever another alternative is chosen. Callers must
        // test for null or call hasReferenceLane first.
        if (hasReferenceLane())
        {
            return (LaneID)mChosenValue;
        }
        return null;
    }

    /**
     * Sets the referenceLane value.
     * @param referenceLane referenceLane value.
     */
    public void setReferenceLane(long referenceLane)
    {
        setReferenceLane(new LaneID(referenceLane));
    }

    /**
     * Sets the referenceLane value.
     * @param referenceLane referenceLane value.
     */
    public void setReferenceLane(LaneID referenceLane)
    {
        // Value and flag are set together. The flag must match the value's type, because the
        // getters cast mChosenValue according to the flag.
        setChosenValue(referenceLane);
        setChosenFlag(referenceLane_chosen);
    }

    /**
     * Creates a LaneGeometry with "nodeSet" selected.
     * @param nodeSet nodeSet value.
     * @return LaneGeometry with nodeSet selected.
     */
    public static LaneGeometry createLaneGeometryWithNodeSet(NodeSetLLE nodeSet)
    {
        LaneGeometry __object = new LaneGeometry();
        __object.setNodeSet(nodeSet);
        return __object;
    }

    /**
     * Determines if this LaneGeometry has "nodeSet" selected.
     * @return true if this LaneGeometry has "nodeSet" selected.
     */
    public boolean hasNodeSet()
    {
        return getChosenFlag() == nodeSet_chosen;
    }

    /**
     * Gets the nodeSet value.
     * @return nodeSet value.
     */
    public NodeSetLLE getNodeSet()
    {
        // Null whenever referenceLane or any other alternative is chosen.
        if (hasNodeSet())
        {
            return (NodeSetLLE)mChosenValue;
        }
        return null;
    }

    /**
     * Sets the nodeSet value.
     * @param nodeSet nodeSet value.
     */
    public void setNodeSet(NodeSetLLE nodeSet)
    {
        // Same pairing as setReferenceLane: the flag decides which cast the getters apply.
        setChosenValue(nodeSet);
        setChosenFlag(nodeSet_chosen);
    }

    /**
     * Case numbers are the chosen flags 1 and 2, not the zero-based field indexes 0 and 1 used in
     * the type info below.
     */
    public com.obvivia.asn1.AbstractData createInstance(int i)
    {
        switch (i)
        {
        case 1:
            return new LaneID();
        case 2:
            return new NodeSetLLE();
        default:
            throw new InternalError("Choice.createInstance()");
        }
    }

    /**
     * Two alternatives: tag 0x8000 is referenceLane, a LaneID from 0 to 255. Tag 0x8001 is
     * nodeSet, a list of NodeLLE with 2 to 63 entries, so a single-node set is outside the
     * constraint.
     */
    private static final com.obvivia.metadata.ChoiceInfo c_typeinfo = new com.obvivia.metadata.ChoiceInfo(new com.obvivia.metadata.Tags(null,new com.obvivia.metadata.XTags((short)0,null,"LaneGeometry",null)),new com.obvivia.metadata.QName("syritra.rsm","LaneGeometry"),new com.obvivia.metadata.QName("RSM","LaneGeometry"),786462,null,new com.obvivia.metadata.FieldsList(new com.obvivia.metadata.FieldInfo[]{new com.obvivia.metadata.FieldInfo(new com.obvivia.metadata.TypeInfoRef(new com.obvivia.metadata.IntegerInfo(new com.obvivia.metadata.Tags(new short[]{(short)0x8000},new com.obvivia.metadata.XTags((short)0,null,"LaneID",null)),new com.obvivia.metadata.QName("syritra.dsrc","LaneID"),new com.obvivia.metadata.QName("DSRC","LaneID"),786458,new com.obvivia.metadata.ValueRangeConstraint(new com.obvivia.metadata.AbstractBounds(new LaneID(0),new LaneID(255),0)),new com.obvivia.metadata.Bounds(new Long(0L),new Long(255L)),null)),"referenceLane",0,2),new com.obvivia.metadata.FieldInfo(new com.obvivia.metadata.TypeInfoRef(new com.obvivia.metadata.ContainerInfo(new com.obvivia.metadata.Tags(new short[]{(short)0x8001},new com.obvivia.metadata.XTags((short)0,null,"NodeSetLLE",null)),new com.obvivia.metadata.QName("syritra.rsm","NodeSetLLE"),new com.obvivia.metadata.QName("RSM","NodeSetLLE"),786458,new com.obvivia.metadata.SizeConstraint(new com.obvivia.metadata.ValueRangeConstraint(new com.obvivia.metadata.AbstractBounds(new INTEGER(2),new INTEGER(63),0))),new com.obvivia.metadata.Bounds(new Long(2L),new Long(63L)),new com.obvivia.metadata.TypeInfoRef(new com.obvivia.metadata.QName("syritra.rsm","NodeLLE")))),"nodeSet",1,2)}),0,new com.obvivia.metadata.TagDecoder(new com.obvivia.metadata.TagDecoderElement[]{new com.obvivia.metadata.TagDecoderElement((short)0x8000,0),new com.obvivia.metadata.TagDecoderElement((short)0x8001,1)}),null);

    public TypeInfo getTypeInfo()
    {
        return c_typeinfo;
    }

    public static TypeInfo getStaticTypeInfo()
    {
        return c_typeinfo;
    }

    public final boolean hasUnknownExtension()
    {
        // Any flag above 2 stands for an alternative this class does not know, so neither getter
        // returns a value for it.
        return getChosenFlag() > nodeSet_chosen;
    }
}
