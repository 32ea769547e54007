/*
 * Wraps an integer bounded to 0 through 200, and carries one static type descriptor holding those
 * bounds and the type's names. That descriptor is shared, and both getters return it.
 */
package syritra.dsrc;

// Confidence ::= INTEGER (0..200)
public class Confidence extends com.obvivia.asn1.INTEGER
{
    public Confidence() {}


    public Confidence(short v) { super(v); }
    public Confidence(int v) { super(v); }
    public Confidence(long v) { super(v); }

    // TypeInfo object
    private static final com.obvivia.metadata.IntegerInfo c_typeinfo = new com.obvivia.metadata.IntegerInfo(
        new com.obvivia.metadata.Tags(
            new short[] {2},
            new com.obvivia.metadata.XTags(0, null, "Confidence", null)),
            new com.obvivia.metadata.QName("syritra.dsrc", "Confidence"),
        new com.obvivia.metadata.QName("DSRC", "Confidence"),
        786458,
        new com.obvivia.metadata.ValueRangeConstraint(
        new com.obvivia.metadata.AbstractBounds(
            new Confidence(0),
            
            new Confidence(200),
            
            0)),
        new com.obvivia.metadata.Bounds
    (
        new Long(0L),
        new Long(200L)
    ),
        null);

    /**
     * c_typeinfo gives the bounds 0 and 200 twice, as Confidence instances in the constraint and
     * as Long values, so a new range must be written in both places.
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
