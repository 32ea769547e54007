package syritra.addgrpc;

/*
 * PrioritizationResponseList ::= SEQUENCE (SIZE(1..10)) OF PrioritizationResponse
 */
public class PrioritizationResponseList extends com.obvivia.asn1.SequenceOf<PrioritizationResponse> {

    /**
     * Construct an empty PrioritizationResponseList.
     */
    public PrioritizationResponseList() {
        // Starts with no elements, below the SIZE lower bound of 1, so at least one response must
        // be added before the list meets its constraint.
        super();
    }

    /**
     * Construct an PrioritizationResponseList with the specified PrioritizationResponse array.
     * @param components
     */
    public PrioritizationResponseList(PrioritizationResponse[] components) {
        // The array length should fall within 1..10 to satisfy the SIZE constraint.
        super(components);
    }

    /** Create an empty PrioritizationResponse for use as a component element
     *
     *  @return An instance of PrioritizationResponse
     */
    public com.obvivia.asn1.AbstractData createInstance() {
        // Returns a new object on every call, so elements never share state.
        return new PrioritizationResponse();
    }

    /**
     * Bounds 1..10 repeat the SIZE(1..10) constraint; change both together.
     */
    private static final com.obvivia.metadata.ContainerInfo c_typeinfo = new com.obvivia.metadata.ContainerInfo(new com.obvivia.metadata.Tags(new short[] {16}, new com.obvivia.metadata.XTags(0, null, "PrioritizationResponseList", null)), new com.obvivia.metadata.QName("syritra.addgrpc", "PrioritizationResponseList"), new com.obvivia.metadata.QName("AddGrpC", "PrioritizationResponseList"), 786458, new com.obvivia.metadata.SizeConstraint(new com.obvivia.metadata.ValueRangeConstraint(new com.obvivia.metadata.AbstractBounds(new com.obvivia.asn1.INTEGER(1), new com.obvivia.asn1.INTEGER(10), 0))), new com.obvivia.metadata.Bounds(1L, 10L), new com.obvivia.metadata.TypeInfoRef(new com.obvivia.metadata.QName("syritra.addgrpc", "PrioritizationResponse")));

    /**
     * Get the typeInfo for this PrioritizationResponseList object
     * @return typeInfo
     */
    public com.obvivia.metadata.TypeInfo getTypeInfo() {
        return c_typeinfo;
    }

    /**
     * Get the static type information for this class
     * @return typeInfo
     */
    public static com.obvivia.metadata.TypeInfo getStaticTypeInfo() {
        return c_typeinfo;
    }
}
