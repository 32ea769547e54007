package syritra.addgrpc;

/*
 * Position3D-addGrpC ::= SEQUENCE {
 *   	altitude	Altitude
 *   	}
 */
public class Position3D_addGrpC extends com.obvivia.asn1.Sequence {

    /** Construct a Position3D_addGrpC */
    public Position3D_addGrpC() {
        super();
        // One slot because the type has a single component; slot 0 holds altitude and stays null
        // until initComponents or setAltitude fills it.
        mComponents = new com.obvivia.asn1.AbstractData[1];
    }

    /** Construct a Position3D_addGrpC with the specified value. 
     	@param altitude 
    */
    public Position3D_addGrpC(Altitude altitude) {
        super();
        // The array must exist before setAltitude runs, since that call writes slot 0 directly.
        mComponents = new com.obvivia.asn1.AbstractData[1];
        setAltitude(altitude);
    }

    /**
     * Initialize domain components.
     */
    public void initComponents() {
        // Replaces any altitude already held with a fresh empty Altitude.
        mComponents[0] = new Altitude();
    }

    /**
     * create an instance of a specific domain component.
     */
    public com.obvivia.asn1.AbstractData createInstance(int component) {
        switch (component) {
            case 0:
                return new Altitude();
            default:
                // Index 0 is the only component, so any other index is treated as an internal
                // error rather than bad input.
                throw new InternalError("AbstractCollection.createInstance()");
        }
    }

    /**
     * Get the altitude for this Position3D_addGrpC.
     * @return altitude
     */
    public Altitude getAltitude() {
        // Returns null when nothing was set; the cast relies on slot 0 only ever holding an
        // Altitude.
        return (Altitude)mComponents[0];
    }

    /**
     * Set the altitude for this Position3D_addGrpC.
     * @param altitude  
     */
    public void setAltitude(Altitude altitude) {
        // Stores the given object itself, null included, so later changes to it show through this
        // sequence.
        this.mComponents[0] = altitude;
    }

    /**
     * The tag decoder maps the altitude tag to component 0, so that index must agree with
     * mComponents, createInstance and the field entry.
     */
    private static final com.obvivia.metadata.SequenceInfo c_typeinfo = new com.obvivia.metadata.SequenceInfo(new com.obvivia.metadata.Tags(new short[] {(short)0x0010}, new com.obvivia.metadata.XTags(0, null, "Position3D-addGrpC", null)), new com.obvivia.metadata.QName("syritra.addgrpc", "Position3D_addGrpC"), new com.obvivia.metadata.QName("AddGrpC", "Position3D-addGrpC"), 786462, null /* no constraint */, new com.obvivia.metadata.FieldsList(new com.obvivia.metadata.SequenceFieldInfo[] {
            new com.obvivia.metadata.SequenceFieldInfo(new com.obvivia.metadata.TypeInfoRef(new com.obvivia.metadata.SequenceInfo(new com.obvivia.metadata.Tags(new short[] {(short)0x8000}, new com.obvivia.metadata.XTags(0, null, "Altitude", null)), new com.obvivia.metadata.QName("syritra.addgrpc", "Altitude"), new com.obvivia.metadata.QName("AddGrpC", "Altitude"), 786458, null /* no constraint */, new com.obvivia.metadata.FieldsRef(new com.obvivia.metadata.QName("syritra.addgrpc", "Altitude")), 0, new com.obvivia.metadata.TagDecodersRef(new com.obvivia.metadata.QName("syritra.addgrpc", "Altitude")), 0, null, null)), "altitude", 0, 2, null)
    }), 0, new com.obvivia.metadata.TagDecoders(new com.obvivia.metadata.TagDecoder[] {
        new com.obvivia.metadata.TagDecoder(new com.obvivia.metadata.TagDecoderElement[] {
            new com.obvivia.metadata.TagDecoderElement((short)0x8000, 0)
        })
    }), 0, null, null);

    /**
     * Get the typeInfo for this Position3D_addGrpC.
     * @return typeInfo
     */
    public com.obvivia.metadata.TypeInfo getTypeInfo() {
        return c_typeinfo;
    }

    /**
     * Get the typeInfo for this class.
     * @return typeInfo
     */
    public static com.obvivia.metadata.TypeInfo getStaticTypeInfo() {
        return c_typeinfo;
    }
}
