/*
 * Wraps an ASN.1 INTEGER as the DSRC AmbientAirTemperature type. Constructors forward short, int
 * or long values to the base integer, and a single static metadata object, returned by both
 * getters, records the INTEGER tag, the names and an allowed range of 0 to 191.
 */
package syritra.dsrc;

public class AmbientAirTemperature
    extends com.obvivia.asn1.INTEGER
{
    public AmbientAirTemperature()
    {
        super();
    }

    public AmbientAirTemperature(short param)
    {
        super(param);
    }

    public AmbientAirTemperature(int param)
    {
        super(param);
    }

    public AmbientAirTemperature(long param)
    {
        super(param);
    }

    /**
     * One object serves every instance and the static getter, so the 0 to 191 bound is held once
     * for all values rather than once per value.
     */
    private static final com.obvivia.metadata.IntegerInfo c_typeinfo = new com.obvivia.metadata.IntegerInfo(new com.obvivia.metadata.Tags(new short[] { 2 },
            new com.obvivia.metadata.XTags(0, null, "AmbientAirTemperature", null)), new com.obvivia.metadata.QName("syritra.dsrc", "AmbientAirTemperature"),
            new com.obvivia.metadata.QName("DSRC", "AmbientAirTemperature"),
            786458, new com.obvivia.metadata.ValueRangeConstraint(new com.obvivia.metadata.AbstractBounds(new syritra.dsrc.AmbientAirTemperature(0),
            new syritra.dsrc.AmbientAirTemperature(191), 0)), new com.obvivia.metadata.Bounds(new Long(0), new Long(191)), null);
    public com.obvivia.metadata.TypeInfo getTypeInfo()
    {
        return c_typeinfo;
    }

    public static com.obvivia.metadata.TypeInfo getStaticTypeInfo()
    {
        return c_typeinfo;
    }
}
