/*
 * Wraps an integer limited to 0 through 240, and keeps one static type descriptor that holds those
 * limits and the type's names. Both type-info getters share and return that descriptor.
 */
package syritra.dsrc;

// CoarseHeading ::= INTEGER (0..240)
public class CoarseHeading extends com.obvivia.asn1.INTEGER
{
    public CoarseHeading() {}


    public CoarseHeading(short v) { super(v); }
    public CoarseHeading(int v) { super(v); }
    public CoarseHeading(long v) { super(v); }

    // TypeInfo object
    private static final com.obvivia.metadata.IntegerInfo c_typeinfo = new com.obvivia.metadata.IntegerInfo(
        new com.obvivia.metadata.Tags(
            new short[] {2},
            new com.obvivia.metadata.XTags(0, null, "CoarseHeading", null)),
            new com.obvivia.metadata.QName("syritra.dsrc", "CoarseHeading"),
        new com.obvivia.metadata.QName("DSRC", "CoarseHeading"),
        786458,
        new com.obvivia.metadata.ValueRangeConstraint(
        new com.obvivia.metadata.AbstractBounds(
            new CoarseHeading(0),
            
            new CoarseHeading(240),
            
            0)),
        new com.obvivia.metadata.Bounds
    (
        new Long(0L),
        new Long(240L)
    ),
        null);

    /**
     * c_typeinfo repeats the 0 and 240 limits in two forms, as CoarseHeading objects for the range
     * constraint and as Long bounds, so any edit to the range must touch both.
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
