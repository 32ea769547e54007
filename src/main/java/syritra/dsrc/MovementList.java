/*
 * Holds an ordered list of movement states as an ASN.1 SEQUENCE OF, limited by its metadata to 1
 * to 255 elements; createInstance supplies new elements and c_typeinfo names their type by
 * qualified-name string.
 */
package syritra.dsrc;

/**
 * A list of connected movement information.
 */
public class MovementList extends com.obvivia.asn1.SequenceOf<MovementState> {
    /**
     * Default constructor.
     */
    public MovementList() {
    }

    /**
     * Initializing constructor.
     */
    public MovementList(MovementState[] elements) {
        super(elements);
    }

    /**
     * Supplies a default MovementState whenever a new element is needed; it must stay the same
     * class as the element QName below.
     */
    @Override
    public com.obvivia.asn1.AbstractData createInstance() {
        return new MovementState();
    }

    /**
     * Tag 16 is the universal SEQUENCE tag; the 1 to 255 limit appears as both a size constraint
     * and Bounds, so keep them in step.
     */
    private static final com.obvivia.metadata.ContainerInfo c_typeinfo = new com.obvivia.metadata.ContainerInfo(new com.obvivia.metadata.Tags(new short[] {(short)16}, new com.obvivia.metadata.XTags(0, null, "MovementList", null)), new com.obvivia.metadata.QName("syritra.dsrc","MovementList"), new com.obvivia.metadata.QName("DSRC","MovementList"), 0x000C001A, new com.obvivia.metadata.SizeConstraint(
                new com.obvivia.metadata.ValueRangeConstraint(
                             new com.obvivia.metadata.AbstractBounds(
                             new com.obvivia.asn1.INTEGER(1L), new com.obvivia.asn1.INTEGER(255L), 0)
                )), new com.obvivia.metadata.Bounds(new Long
                   ((long)1), new Long((long)255)), new com.obvivia.metadata.TypeInfoRef(
            new com.obvivia.metadata.QName("syritra.dsrc","MovementState")));

    public com.obvivia.metadata.TypeInfo getTypeInfo() {
        return c_typeinfo;
    }

    public static com.obvivia.metadata.TypeInfo getStaticTypeInfo() {
        return c_typeinfo;
    }
}
