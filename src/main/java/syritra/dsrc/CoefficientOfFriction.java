/*
 * Wraps an integer restricted to 0 through 50, and attaches a single static type descriptor that
 * records the range and the type's names. getTypeInfo and getStaticTypeInfo both hand back that
 * descriptor.
 */
package syritra.dsrc;

// CoefficientOfFriction ::= INTEGER (0..50)
public class CoefficientOfFriction extends com.obvivia.asn1.INTEGER
{
    public CoefficientOfFriction() {}


    public CoefficientOfFriction(short v) { super(v); }
    public CoefficientOfFriction(int v) { super(v); }
    public CoefficientOfFriction(long v) { super(v); }

    // TypeInfo object
    private static final com.obvivia.metadata.IntegerInfo c_typeinfo = new com.obvivia.metadata.IntegerInfo(
        new com.obvivia.metadata.Tags(
            new short[] {2},
            new com.obvivia.metadata.XTags(0, null, "CoefficientOfFriction", null)),
            new com.obvivia.metadata.QName("syritra.dsrc", "CoefficientOfFriction"),
        new com.obvivia.metadata.QName("DSRC", "CoefficientOfFriction"),
        786458,
        new com.obvivia.metadata.ValueRangeConstraint(
        new com.obvivia.metadata.AbstractBounds(
            new CoefficientOfFriction(0),
            
            new CoefficientOfFriction(50),
            
            0)),
        new com.obvivia.metadata.Bounds
    (
        new Long(0L),
        new Long(50L)
    ),
        null);

    /**
     * The range 0 to 50 is written twice in c_typeinfo, as CoefficientOfFriction instances inside
     * the value-range constraint and again as Long bounds, so both copies must be kept equal when
     * the limits change.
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
