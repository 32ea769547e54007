/*
 * Wraps an ASN.1 INTEGER as the DSRC Acceleration type. The short, int and long constructors
 * forward their value to the base integer, and one static metadata object records the type's tag,
 * its names and a permitted range of -2000 to 2001.
 */
package syritra.dsrc;

public class Acceleration
    extends com.obvivia.asn1.INTEGER
{
    public Acceleration()
    {
        super();
    }

    public Acceleration(short param)
    {
        super(param);
    }

    public Acceleration(int param)
    {
        super(param);
    }

    public Acceleration(long param)
    {
        super(param);
    }

    /**
     * Built once at class load and returned by both getters. Its range ends are Acceleration
     * instances themselves, which works because the constructors never read this field.
     */
    private static final com.obvivia.metadata.IntegerInfo c_typeinfo = new com.obvivia.metadata.IntegerInfo(new com.obvivia.metadata.Tags(new short[] { 2 },
            new com.obvivia.metadata.XTags(0, null, "Acceleration", null)), new com.obvivia.metadata.QName("syritra.dsrc", "Acceleration"), new com.obvivia.metadata.QName("DSRC", "Acceleration"),
            786458, new com.obvivia.metadata.ValueRangeConstraint(new com.obvivia.metadata.AbstractBounds(new syritra.dsrc.Acceleration(-2000),
            new syritra.dsrc.Acceleration(2001), 0)), new com.obvivia.metadata.Bounds(new Long(-2000), new Long(2001)), null);

    public com.obvivia.metadata.TypeInfo getTypeInfo()
    {
        return c_typeinfo;
    }

    public static com.obvivia.metadata.TypeInfo getStaticTypeInfo()
    {
        return c_typeinfo;
    }
}
