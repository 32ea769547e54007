/*
 * Represents a DSRC list of AdvisorySpeed elements as an ASN.1 SEQUENCE OF. It has a constructor
 * that takes an element array and a factory for new elements. Its static metadata allows between 1
 * and 16 entries and refers to the element type by its qualified name.
 */
package syritra.dsrc;

public class AdvisorySpeedList
    extends com.obvivia.asn1.SequenceOf<syritra.dsrc.AdvisorySpeed>
{
    public AdvisorySpeedList()
    {
        super();
    }

    public AdvisorySpeedList(AdvisorySpeed[] val)
    {
        super(val);
    }

    /**
     * Returns a new AdvisorySpeed on each call, so no element this factory supplies shares state
     * with another.
     */
    public com.obvivia.asn1.AbstractData createInstance()
    {
        return new syritra.dsrc.AdvisorySpeed();
    }

    private static final com.obvivia.metadata.ContainerInfo c_typeinfo = new com.obvivia.metadata.ContainerInfo(new com.obvivia.metadata.Tags(new short[] { 16 },
            new com.obvivia.metadata.XTags(0, null, "AdvisorySpeedList", null)),
            new com.obvivia.metadata.QName("syritra.dsrc", "AdvisorySpeedList"),
            new com.obvivia.metadata.QName("DSRC", "AdvisorySpeedList"),
            786458, new com.obvivia.metadata.SizeConstraint(new com.obvivia.metadata.ValueRangeConstraint(new com.obvivia.metadata.AbstractBounds(
            new com.obvivia.asn1.INTEGER(1), new com.obvivia.asn1.INTEGER(16), 0))), new com.obvivia.metadata.Bounds(new Long(1), new Long(16)),
            new com.obvivia.metadata.TypeInfoRef(new com.obvivia.metadata.QName("syritra.dsrc", "AdvisorySpeed")));

    public com.obvivia.metadata.TypeInfo getTypeInfo()
    {
        return c_typeinfo;
    }

    public static com.obvivia.metadata.TypeInfo getStaticTypeInfo()
    {
        return c_typeinfo;
    }
}
