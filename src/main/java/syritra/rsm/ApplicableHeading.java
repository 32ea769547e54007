/*
 * Holds a heading and a tolerance as a two-field ASN.1 sequence kept in the inherited component
 * array, with the heading in slot 0 and the tolerance in slot 1. The accessors, initComponents,
 * createInstance and the static descriptor all use these same field positions, so a field must sit
 * at the same index in all four places. The descriptor limits both fields to 0 through 360.
 */
package syritra.rsm;

public class ApplicableHeading
extends com.obvivia.asn1.Sequence
{
    public ApplicableHeading()
    {
        // The no-argument constructor only sizes the array, so both slots stay null until
        // initComponents or the setters fill them.
        this.mComponents = new com.obvivia.asn1.AbstractData[2];
    }

    public ApplicableHeading(HeadingDeg aHeading, Tolerance aTolerance)
    {
        this.mComponents = new com.obvivia.asn1.AbstractData[2];
        this.setHeading(aHeading);
        this.setTolerance(aTolerance);
    }

    /**
     * Puts a fresh default value in each slot and replaces anything already stored there.
     */
    public void initComponents()
    {
        this.mComponents[0] = new HeadingDeg();
        this.mComponents[1] = new Tolerance();
    }

    /**
     * Maps a zero-based field number to an empty instance of that field's type. Any number other
     * than 0 or 1 throws InternalError instead of returning null.
     */
    public com.obvivia.asn1.AbstractData createInstance(int aFieldNumber)
    {
        switch (aFieldNumber) {
            case 0: {
                return new HeadingDeg();
            }
            case 1: {
                return new Tolerance();
            }
            default: {
                throw new java.lang.InternalError("AbstractCollection.createInstance()");
            }
        }
    }

    public HeadingDeg getHeading()
    {
        // Returns null if neither the two-argument constructor, initComponents nor setHeading has
        // filled slot 0.
        return (HeadingDeg)mComponents[0];
    }

    public void setHeading(HeadingDeg aHeading)
    {
        // Nothing here checks the argument, so passing null empties the slot.
        mComponents[0] = aHeading;
    }
    public Tolerance getTolerance()
    {
        return (Tolerance)mComponents[1];
    }

    public void setTolerance(Tolerance aTolerance)
    {
        mComponents[1] = aTolerance;
    }

    /**
     * Each field's 0 to 360 range appears twice, once as typed bounds and once as Long bounds. The
     * tag decoders send the first field's tag to index 0 and the second field's tag to index 1.
     */
    private static final com.obvivia.metadata.SequenceInfo c_typeinfo = new com.obvivia.metadata.SequenceInfo(new com.obvivia.metadata.Tags(new short[] {16}, new com.obvivia.metadata.XTags(0, null, "ApplicableHeading", null)), new com.obvivia.metadata.QName("syritra.rsm", "ApplicableHeading"), new com.obvivia.metadata.QName("RSM", "ApplicableHeading"), 786462, null, new com.obvivia.metadata.FieldsList(new com.obvivia.metadata.SequenceFieldInfo[] {new com.obvivia.metadata.SequenceFieldInfo(new com.obvivia.metadata.TypeInfoRef(new com.obvivia.metadata.IntegerInfo(new com.obvivia.metadata.Tags(new short[] {(short)-32768}, new com.obvivia.metadata.XTags(0, null, "HeadingDeg", null)), new com.obvivia.metadata.QName("syritra.rsm", "HeadingDeg"), new com.obvivia.metadata.QName("RSM", "HeadingDeg"), 786458, new com.obvivia.metadata.ValueRangeConstraint(new com.obvivia.metadata.AbstractBounds(new HeadingDeg(0), new HeadingDeg(360), 0)), new com.obvivia.metadata.Bounds(new java.lang.Long(0), new java.lang.Long(360)), null)), "heading", 0, 2, null), new com.obvivia.metadata.SequenceFieldInfo(new com.obvivia.metadata.TypeInfoRef(new com.obvivia.metadata.IntegerInfo(new com.obvivia.metadata.Tags(new short[] {(short)-32767}, new com.obvivia.metadata.XTags(0, null, "Tolerance", null)), new com.obvivia.metadata.QName("syritra.rsm", "Tolerance"), new com.obvivia.metadata.QName("RSM", "Tolerance"), 786458, new com.obvivia.metadata.ValueRangeConstraint(new com.obvivia.metadata.AbstractBounds(new Tolerance(0), new Tolerance(360), 0)), new com.obvivia.metadata.Bounds(new java.lang.Long(0), new java.lang.Long(360)), null)), "tolerance", 1, 2, null)}), 0, new com.obvivia.metadata.TagDecoders(new com.obvivia.metadata.TagDecoder[] {new com.obvivia.metadata.TagDecoder(new com.obvivia.metadata.TagDecoderElement[] {new com.obvivia.metadata.TagDecoderElement((short)-32768, 0)}), new com.obvivia.metadata.TagDecoder(new com.obvivia.metadata.TagDecoderElement[] {new com.obvivia.metadata.TagDecoderElement((short)-32767, 1)})}), 0, null, null);

    public com.obvivia.metadata.TypeInfo getTypeInfo()
    {
        return ApplicableHeading.c_typeinfo;
    }

    public static com.obvivia.metadata.TypeInfo getStaticTypeInfo()
    {
        return ApplicableHeading.c_typeinfo;
    }

}
