/*
 * Wraps an integer bounded to 0 through 64255, and holds a single static type descriptor that
 * records the bounds and the type's names. The instance and static getters return that same
 * descriptor.
 */
package syritra.dsrc;

// CargoWeight ::= INTEGER (0..64255)
public class CargoWeight extends com.obvivia.asn1.INTEGER
{
    public CargoWeight() {}


    public CargoWeight(short v) { super(v); }
    public CargoWeight(int v) { super(v); }
    public CargoWeight(long v) { super(v); }

    // TypeInfo object
    private static final com.obvivia.metadata.IntegerInfo c_typeinfo = new com.obvivia.metadata.IntegerInfo(
        new com.obvivia.metadata.Tags(
            new short[] {2},
            new com.obvivia.metadata.XTags(0, null, "CargoWeight", null)),
            new com.obvivia.metadata.QName("syritra.dsrc", "CargoWeight"),
        new com.obvivia.metadata.QName("DSRC", "CargoWeight"),
        786458,
        new com.obvivia.metadata.ValueRangeConstraint(
        new com.obvivia.metadata.AbstractBounds(
            new CargoWeight(0),
            
            new CargoWeight(64255),
            
            0)),
        new com.obvivia.metadata.Bounds
    (
        new Long(0L),
        new Long(64255L)
    ),
        null);

    /**
     * c_typeinfo states 0 and 64255 both as CargoWeight instances and as Long values, so the two
     * forms have to change together to stay consistent.
     */
    public com.obvivia.metadata.TypeInfo getTypeInfo()
    {
        return c_typeinfo;
    }
    public static com.obvivia.metadata.TypeInfo getStaticTypeInfo()
    {
        return c_typeinfo;
    }

}
