/*
 * Holds an ordered list of movement events as an ASN.1 SEQUENCE OF, limited by its metadata to 1
 * to 16 elements; createInstance supplies the element class and c_typeinfo names it again by
 * qualified-name string.
 */
package syritra.dsrc;

/**
 * Combines the phase and indication of the associated movement events.
 */
public class MovementEventList extends com.obvivia.asn1.SequenceOf<MovementEvent> {
    /**
     * Default constructor.
     */
    public MovementEventList() {
    }

    /**
     * Initializing constructor.
     */
    public MovementEventList(MovementEvent[] elements) {
        super(elements);
    }

    /**
     * Supplies a MovementEvent with four empty slots whenever a new element is needed; keep this
     * class in step with the element QName below.
     */
    @Override
    public com.obvivia.asn1.AbstractData createInstance() {
        return new MovementEvent();
    }

    /**
     * Tag 16 is the universal SEQUENCE tag; the 1 to 16 limit is recorded both as a size
     * constraint and as Bounds, so change the two together.
     */
    private static final com.obvivia.metadata.ContainerInfo c_typeinfo = new com.obvivia.metadata.ContainerInfo(new com.obvivia.metadata.Tags(new short[] {(short)16}, new com.obvivia.metadata.XTags(0, null, "MovementEventList", null)), new com.obvivia.metadata.QName("syritra.dsrc","MovementEventList"), new com.obvivia.metadata.QName("DSRC","MovementEventList"), 0x000C001A, new com.obvivia.metadata.SizeConstraint(
                new com.obvivia.metadata.ValueRangeConstraint(
                             new com.obvivia.metadata.AbstractBounds(
                             new com.obvivia.asn1.INTEGER(1L), new com.obvivia.asn1.INTEGER(16L), 0)
                )), new com.obvivia.metadata.Bounds(new Long
                   ((long)1), new Long((long)16)), new com.obvivia.metadata.TypeInfoRef(
            new com.obvivia.metadata.QName("syritra.dsrc","MovementEvent")));

    public com.obvivia.metadata.TypeInfo getTypeInfo() {
        return c_typeinfo;
    }

    public static com.obvivia.metadata.TypeInfo getStaticTypeInfo() {
        return c_typeinfo;
    }
}
