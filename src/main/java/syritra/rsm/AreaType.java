/*
 * Represents a three-way ASN.1 choice between a broad region, a roadway geometry and a path list.
 * Each alternative has a static factory, a has-test, a getter and a setter. A setter stores the
 * value and records the alternative's number in the inherited chosen flag. A getter checks that
 * flag before it casts, so a getter for an alternative that is not selected returns null instead
 * of throwing. createInstance uses the same numbers, 1 to 3, and the static descriptor lists the
 * alternatives in that order as field indexes 0 to 2.
 */
package syritra.rsm;

public class AreaType
extends com.obvivia.asn1.Choice
{
    public AreaType()
    {
        // default constructor
    }

    /**
     * Alternative numbers start at 1 and follow declaration order. The has-tests, createInstance
     * and hasUnknownExtension all compare against these values, so renumbering one means changing
     * every one of those places.
     */
    public static final int broadRegion_chosen = 1;
    public static final int roadwayGeometry_chosen = 2;
    public static final int paths_chosen = 3;

    /**
     * Returns an instance already set to the broad-region alternative, the same as constructing
     * one and calling setBroadRegion.
     */
    public static AreaType createAreaTypeWithBroadRegion(BroadRegion aBroadRegion)
    {
        AreaType __object = new AreaType();
        __object.setBroadRegion(aBroadRegion);
        return __object;
    }

    public boolean hasBroadRegion()
    {
        return this.getChosenFlag() == broadRegion_chosen;
    }

    public BroadRegion getBroadRegion()
    {
        // Testing the flag first keeps the cast from failing when another alternative is stored.
        // For example, after setPaths the flag is 3, so this returns null.
        if (hasBroadRegion()) {
            return (BroadRegion)mChosenValue;
        }

        return null;
    }

    public void setBroadRegion(BroadRegion aBroadRegion)
    {
        // The value is stored before the flag, and nothing here checks the argument for null.
        this.setChosenValue(aBroadRegion);
        this.setChosenFlag(broadRegion_chosen);
    }

    public static AreaType createAreaTypeWithRoadwayGeometry(RsmGeometry aRoadwayGeometry)
    {
        AreaType __object = new AreaType();
        __object.setRoadwayGeometry(aRoadwayGeometry);
        return __object;
    }

    public boolean hasRoadwayGeometry()
    {
        return this.getChosenFlag() == roadwayGeometry_chosen;
    }

    public RsmGeometry getRoadwayGeometry()
    {
        if (hasRoadwayGeometry()) {
            return (RsmGeometry)mChosenValue;
        }

        return null;
    }

    public void setRoadwayGeometry(RsmGeometry aRoadwayGeometry)
    {
        // All three alternatives share the one chosen value that the getters cast. Setting this
        // alternative moves the flag to 2, so getBroadRegion and getPaths then return null.
        this.setChosenValue(aRoadwayGeometry);
        this.setChosenFlag(roadwayGeometry_chosen);
    }

    public static AreaType createAreaTypeWithPaths(PathList aPaths)
    {
        AreaType __object = new AreaType();
        __object.setPaths(aPaths);
        return __object;
    }

    public boolean hasPaths()
    {
        return this.getChosenFlag() == paths_chosen;
    }

    public PathList getPaths()
    {
        if (hasPaths()) {
            return (PathList)mChosenValue;
        }

        return null;
    }

    public void setPaths(PathList aPaths)
    {
        this.setChosenValue(aPaths);
        this.setChosenFlag(paths_chosen);
    }

    /**
     * Takes a chosen-flag number, not the zero-based field index the descriptor uses, so 1 gives a
     * BroadRegion. Numbers outside 1 to 3 throw InternalError.
     */
    public com.obvivia.asn1.AbstractData createInstance(int aChoiceIndex)
    {
        switch (aChoiceIndex) {
            case AreaType.broadRegion_chosen: {
                return new BroadRegion();
            }
            case AreaType.roadwayGeometry_chosen: {
                return new RsmGeometry();
            }
            case AreaType.paths_chosen: {
                return new PathList();
            }
            default: {
                throw new java.lang.InternalError("Choice.createInstance()");
            }
        }
    }

    /**
     * The path list alternative must hold 1 to 10 elements, each of type Path. The broad region
     * and roadway geometry entries refer by name to their own classes' field lists instead of
     * repeating them. The tag decoder maps each alternative's tag to field index 0, 1 or 2.
     */
    private static final com.obvivia.metadata.ChoiceInfo c_typeinfo = new com.obvivia.metadata.ChoiceInfo(new com.obvivia.metadata.Tags(null, new com.obvivia.metadata.XTags(0, null, "AreaType", null)), new com.obvivia.metadata.QName("syritra.rsm", "AreaType"), new com.obvivia.metadata.QName("RSM", "AreaType"), 786462, null, new com.obvivia.metadata.FieldsList(new com.obvivia.metadata.FieldInfo[] {new com.obvivia.metadata.FieldInfo(new com.obvivia.metadata.TypeInfoRef(new com.obvivia.metadata.ChoiceInfo(new com.obvivia.metadata.Tags(new short[] {(short)-32768}, new com.obvivia.metadata.XTags(0, null, "BroadRegion", null)), new com.obvivia.metadata.QName("syritra.rsm", "BroadRegion"), new com.obvivia.metadata.QName("RSM", "BroadRegion"), 786462, null, new com.obvivia.metadata.FieldsRef(new com.obvivia.metadata.QName("syritra.rsm", "BroadRegion")), 0, new com.obvivia.metadata.TagDecoder(new com.obvivia.metadata.TagDecoderElement[] {new com.obvivia.metadata.TagDecoderElement((short)-32768, 0), new com.obvivia.metadata.TagDecoderElement((short)-32767, 1)}), null)), "broadRegion", 0, 2), new com.obvivia.metadata.FieldInfo(new com.obvivia.metadata.TypeInfoRef(new com.obvivia.metadata.SequenceInfo(new com.obvivia.metadata.Tags(new short[] {(short)-32767}, new com.obvivia.metadata.XTags(0, null, "RsmGeometry", null)), new com.obvivia.metadata.QName("syritra.rsm", "RsmGeometry"), new com.obvivia.metadata.QName("RSM", "RsmGeometry"), 786462, null, new com.obvivia.metadata.FieldsRef(new com.obvivia.metadata.QName("syritra.rsm", "RsmGeometry")), 0, new com.obvivia.metadata.TagDecodersRef(new com.obvivia.metadata.QName("syritra.rsm", "RsmGeometry")), 0, null, null)), "roadwayGeometry", 1, 2), new com.obvivia.metadata.FieldInfo(new com.obvivia.metadata.TypeInfoRef(new com.obvivia.metadata.ContainerInfo(new com.obvivia.metadata.Tags(new short[] {(short)-32766}, new com.obvivia.metadata.XTags(0, null, "PathList", null)), new com.obvivia.metadata.QName("syritra.rsm", "PathList"), new com.obvivia.metadata.QName("RSM", "PathList"), 786458, new com.obvivia.metadata.SizeConstraint(new com.obvivia.metadata.ValueRangeConstraint(new com.obvivia.metadata.AbstractBounds(new com.obvivia.asn1.INTEGER(1), new com.obvivia.asn1.INTEGER(10), 0))), new com.obvivia.metadata.Bounds(new java.lang.Long(1), new java.lang.Long(10)), new com.obvivia.metadata.TypeInfoRef(new com.obvivia.metadata.QName("syritra.rsm", "Path")))), "paths", 2, 2)}), 0, new com.obvivia.metadata.TagDecoder(new com.obvivia.metadata.TagDecoderElement[] {new com.obvivia.metadata.TagDecoderElement((short)-32768, 0), new com.obvivia.metadata.TagDecoderElement((short)-32767, 1), new com.obvivia.metadata.TagDecoderElement((short)-32766, 2)}), null);

    public com.obvivia.metadata.TypeInfo getTypeInfo()
    {
        return AreaType.c_typeinfo;
    }

    public static com.obvivia.metadata.TypeInfo getStaticTypeInfo()
    {
        return AreaType.c_typeinfo;
    }

    /**
     * Any flag above 3, the highest known number, counts as an unknown extension. With a flag of 4
     * this returns true and all three has-tests return false.
     */
    public final boolean hasUnknownExtension()
    {
        return getChosenFlag() > 3;
    }

}
