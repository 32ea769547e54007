/*
 * Wraps an ASN.1 INTEGER as the DSRC Angle type. Constructors forward short, int or long values to
 * the base integer, and one static metadata object, shared by both getters, records the tag, the
 * names and a range of 0 to 28800.
 */
package syritra.dsrc;

public class Angle
    extends com.obvivia.asn1.INTEGER
{
    public Angle()
    {
        super();
    }

    public Angle(short param)
    {
        super(param);
    }

    public Angle(int param)
    {
        super(param);
    }

    public Angle(long param)
    {
        super(param);
    }

    /**
     * Tag 2 is the ASN.1 universal tag for INTEGER, which matches the base class.
     */
    private static final com.obvivia.metadata.IntegerInfo c_typeinfo = new com.obvivia.metadata.IntegerInfo(new com.obvivia.metadata.Tags(new short[] { 2 },
            new com.obvivia.metadata.XTags(0, null, "Angle", null)), new com.obvivia.metadata.QName("syritra.dsrc", "Angle"), new com.obvivia.metadata.QName("DSRC", "Angle"),
            786458, new com.obvivia.metadata.ValueRangeConstraint(new com.obvivia.metadata.AbstractBounds(new syritra.dsrc.Angle(0),
            new syritra.dsrc.Angle(28800), 0)), new com.obvivia.metadata.Bounds(new Long(0), new Long(28800)), null);

    public com.obvivia.metadata.TypeInfo getTypeInfo()
    {
        return c_typeinfo;
    }

    public static com.obvivia.metadata.TypeInfo getStaticTypeInfo()
    {
        return c_typeinfo;
    }
}
