/*
 * Represents a two-way ASN.1 choice between a polygon and a circle, where the circle type comes
 * from the syritra.dsrc package. Setters store the value and record the alternative's number in
 * the inherited chosen flag. Getters test that flag first and return null when the other
 * alternative is held. createInstance and the static descriptor use the same two alternatives in
 * the same order.
 */
package syritra.rsm;

public class BroadRegion
extends com.obvivia.asn1.Choice
{
    public BroadRegion()
    {
        // default constructor
    }

    /**
     * Numbers 1 and 2 are shared by the has-tests, createInstance and hasUnknownExtension. The
     * descriptor's field indexes are these numbers minus one.
     */
    public static final int polygon_chosen = 1;
    public static final int circle_chosen = 2;

    /**
     * Returns an instance already set to the polygon alternative, the same as constructing one and
     * calling setPolygon.
     */
    public static BroadRegion createBroadRegionWithPolygon(Polygon aPolygon)
    {
        BroadRegion __object = new BroadRegion();
        __object.setPolygon(aPolygon);
        return __object;
    }

    public boolean hasPolygon()
    {
        return this.getChosenFlag() == polygon_chosen;
    }

    public Polygon getPolygon()
    {
        // After setCircle the flag is 2, so this returns null instead of casting a Circle to
        // Polygon.
        if (hasPolygon()) {
            return (Polygon)mChosenValue;
        }

        return null;
    }

    public void setPolygon(Polygon aPolygon)
    {
        // Nothing here checks the argument for null, and the value is stored before the flag is
        // set.
        this.setChosenValue(aPolygon);
        this.setChosenFlag(polygon_chosen);
    }

    /**
     * The circle type comes from the syritra.dsrc package rather than syritra.rsm, and its type info
     * points there.
     */
    public static BroadRegion createBroadRegionWithCircle(syritra.dsrc.Circle aCircle)
    {
        BroadRegion __object = new BroadRegion();
        __object.setCircle(aCircle);
        return __object;
    }

    public boolean hasCircle()
    {
        return this.getChosenFlag() == circle_chosen;
    }

    public syritra.dsrc.Circle getCircle()
    {
        if (hasCircle()) {
            return (syritra.dsrc.Circle)mChosenValue;
        }

        return null;
    }

    public void setCircle(syritra.dsrc.Circle aCircle)
    {
        // Both alternatives share the single chosen value the getters read. Setting the circle
        // moves the flag to 2, so getPolygon then returns null.
        this.setChosenValue(aCircle);
        this.setChosenFlag(circle_chosen);
    }

    /**
     * Takes a chosen-flag number, so 2 gives a Circle. Anything other than 1 or 2 throws
     * InternalError.
     */
    public com.obvivia.asn1.AbstractData createInstance(int aChoiceIndex)
    {
        switch (aChoiceIndex) {
            case BroadRegion.polygon_chosen: {
                return new Polygon();
            }
            case BroadRegion.circle_chosen: {
                return new syritra.dsrc.Circle();
            }
            default: {
                throw new java.lang.InternalError("Choice.createInstance()");
            }
        }
    }

    /**
     * The polygon alternative must hold 3 to 50 elements of NodePointLLE. The circle entry names
     * the DSRC module and refers to that class's own field list and tag decoders.
     */
    private static final com.obvivia.metadata.ChoiceInfo c_typeinfo = new com.obvivia.metadata.ChoiceInfo(new com.obvivia.metadata.Tags(null, new com.obvivia.metadata.XTags(0, null, "BroadRegion", null)), new com.obvivia.metadata.QName("syritra.rsm", "BroadRegion"), new com.obvivia.metadata.QName("RSM", "BroadRegion"), 786462, null, new com.obvivia.metadata.FieldsList(new com.obvivia.metadata.FieldInfo[] {new com.obvivia.metadata.FieldInfo(new com.obvivia.metadata.TypeInfoRef(new com.obvivia.metadata.ContainerInfo(new com.obvivia.metadata.Tags(new short[] {(short)-32768}, new com.obvivia.metadata.XTags(0, null, "Polygon", null)), new com.obvivia.metadata.QName("syritra.rsm", "Polygon"), new com.obvivia.metadata.QName("RSM", "Polygon"), 786458, new com.obvivia.metadata.SizeConstraint(new com.obvivia.metadata.ValueRangeConstraint(new com.obvivia.metadata.AbstractBounds(new com.obvivia.asn1.INTEGER(3), new com.obvivia.asn1.INTEGER(50), 0))), new com.obvivia.metadata.Bounds(new java.lang.Long(3), new java.lang.Long(50)), new com.obvivia.metadata.TypeInfoRef(new com.obvivia.metadata.QName("syritra.rsm", "NodePointLLE")))), "polygon", 0, 2), new com.obvivia.metadata.FieldInfo(new com.obvivia.metadata.TypeInfoRef(new com.obvivia.metadata.SequenceInfo(new com.obvivia.metadata.Tags(new short[] {(short)-32767}, new com.obvivia.metadata.XTags(0, null, "Circle", null)), new com.obvivia.metadata.QName("syritra.dsrc", "Circle"), new com.obvivia.metadata.QName("DSRC", "Circle"), 786458, null, new com.obvivia.metadata.FieldsRef(new com.obvivia.metadata.QName("syritra.dsrc", "Circle")), 0, new com.obvivia.metadata.TagDecodersRef(new com.obvivia.metadata.QName("syritra.dsrc", "Circle")), 0, null, null)), "circle", 1, 2)}), 0, new com.obvivia.metadata.TagDecoder(new com.obvivia.metadata.TagDecoderElement[] {new com.obvivia.metadata.TagDecoderElement((short)-32768, 0), new com.obvivia.metadata.TagDecoderElement((short)-32767, 1)}), null);

    public com.obvivia.metadata.TypeInfo getTypeInfo()
    {
        return BroadRegion.c_typeinfo;
    }

    public static com.obvivia.metadata.TypeInfo getStaticTypeInfo()
    {
        return BroadRegion.c_typeinfo;
    }

    public final boolean hasUnknownExtension()
    {
        // A flag of 3 or more is treated as an alternative this class does not know. In that case
        // both has-tests are false and both getters return null.
        return getChosenFlag() > 2;
    }

}
