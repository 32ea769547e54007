/*
 * Wraps an integer bounded to 0 through 127, and carries one static type descriptor that records
 * those bounds along with the type's names. Both getTypeInfo and getStaticTypeInfo return that
 * same shared descriptor.
 */
package syritra.dsrc;

// BumperHeight ::= INTEGER (0..127)
public class BumperHeight extends com.obvivia.asn1.INTEGER
{
    public BumperHeight() {}


    public BumperHeight(short v) { super(v); }
    public BumperHeight(int v) { super(v); }
    public BumperHeight(long v) { super(v); }

    // TypeInfo object
    private static final com.obvivia.metadata.IntegerInfo c_typeinfo = new com.obvivia.metadata.IntegerInfo(
        new com.obvivia.metadata.Tags(
            new short[] {2},
            new com.obvivia.metadata.XTags(0, null, "BumperHeight", null)),
            new com.obvivia.metadata.QName("syritra.dsrc", "BumperHeight"),
        new com.obvivia.metadata.QName("DSRC", "BumperHeight"),
        786458,
        new com.obvivia.metadata.ValueRangeConstraint(
        new com.obvivia.metadata.AbstractBounds(
            new BumperHeight(0),
            
            new BumperHeight(127),
            
            0)),
        new com.obvivia.metadata.Bounds
    (
        new Long(0L),
        new Long(127L)
    ),
        null);

    /**
     * The bounds appear twice in c_typeinfo, once as BumperHeight instances in the range
     * constraint and once as Long bounds, so a change to the range must edit both.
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
