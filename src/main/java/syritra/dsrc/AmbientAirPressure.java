/*
 * Wraps an ASN.1 INTEGER as the DSRC AmbientAirPressure type. The short, int and long constructors
 * forward their value to the base integer, and one static metadata object, returned by both
 * getters, records the INTEGER tag, the names and an allowed range of 0 to 255.
 */
package syritra.dsrc;

public class AmbientAirPressure
    extends com.obvivia.asn1.INTEGER
{
    public AmbientAirPressure()
    {
        super();
    }

    public AmbientAirPressure(short param)
    {
        super(param);
    }

    public AmbientAirPressure(int param)
    {
        super(param);
    }

    public AmbientAirPressure(long param)
    {
        super(param);
    }

    /**
     * Built once at class load, using instances of this class as the range ends; this works
     * because the constructors never read this field.
     */
    private static final com.obvivia.metadata.IntegerInfo c_typeinfo = new com.obvivia.metadata.IntegerInfo(new com.obvivia.metadata.Tags(new short[] { 2 },
            new com.obvivia.metadata.XTags(0, null, "AmbientAirPressure", null)), new com.obvivia.metadata.QName("syritra.dsrc", "AmbientAirPressure"),
            new com.obvivia.metadata.QName("DSRC", "AmbientAirPressure"),
            786458, new com.obvivia.metadata.ValueRangeConstraint(new com.obvivia.metadata.AbstractBounds(new syritra.dsrc.AmbientAirPressure(0),
            new syritra.dsrc.AmbientAirPressure(255), 0)), new com.obvivia.metadata.Bounds(new Long(0), new Long(255)), null);
    public com.obvivia.metadata.TypeInfo getTypeInfo()
    {
        return c_typeinfo;
    }

    public static com.obvivia.metadata.TypeInfo getStaticTypeInfo()
    {
        return c_typeinfo;
    }
}
