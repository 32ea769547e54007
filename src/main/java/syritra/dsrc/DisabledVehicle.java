/*
 * Models a two-field ASN.1 sequence for the com.obvivia runtime. Slot 0 of the inherited
 * mComponents array holds an ITIScodes status value, and slot 1 holds a GenericLocations value;
 * only the slot 1 field has presence and delete accessors. Constructors allocate the two-slot
 * array and may fill it through the setters, while initComponents and createInstance supply
 * default or fresh objects by slot index. One static SequenceInfo describes both fields, their
 * allowed values, the named location values and how field tags map back to slot indices. Both
 * getTypeInfo methods return that same object.
 */
package syritra.dsrc;

import syritra.itis.GenericLocations;
import syritra.itis.ITIScodes;

/**
 * Every accessor reads or writes mComponents at a fixed index, so index 0 always means
 * statusDetails and index 1 always means locationDetails. The field indices in c_typeinfo, the
 * cases in createInstance and the tag decoders use the same numbering, so changing the layout
 * means changing all of them together.
 */
public class DisabledVehicle extends com.obvivia.asn1.Sequence {

    /**
     * Leaves both slots null until the setters or initComponents fill them, so both getters return
     * null on an instance built this way.
     */
    public DisabledVehicle() {
        // Exactly two slots are allocated, one per field, so any index other than 0 or 1 would
        // fall outside this array.
        mComponents = new com.obvivia.asn1.AbstractData[2];
    }

    /**
     * Builds a value with both fields set. The setters store the given objects by reference and do
     * not copy them, so later changes to those objects show through this sequence.
     */
    public DisabledVehicle(ITIScodes statusDetails,
            GenericLocations locationDetails) {
        // The array must exist before the setters run, because each setter writes straight into a
        // slot and would otherwise hit a null array.
        mComponents = new com.obvivia.asn1.AbstractData[2];
        // Arguments are passed on without any null or range check, so a null status simply leaves
        // slot 0 null.
        setStatusDetails(statusDetails);
        // The two setters touch different slots and do not depend on each other, so their order
        // here does not matter.
        setLocationDetails(locationDetails);
    }

    /**
     * Builds a value with only the status set. Slot 1 stays null, and that is the only difference
     * from the two-argument form.
     */
    public DisabledVehicle(ITIScodes statusDetails) {
        // Uses the same two-slot allocation as the other constructors, so setLocationDetails can
        // still fill slot 1 later without resizing anything.
        mComponents = new com.obvivia.asn1.AbstractData[2];
        setStatusDetails(statusDetails);
    }

    /**
     * Puts a default object in each slot: a fresh ITIScodes for the status, and for the location
     * the shared GenericLocations.on_bridges constant, which c_typeinfo also names as the location
     * field's default.
     */
    public void initComponents() {
        // A new ITIScodes object is made on each call, so this slot is never shared with another
        // instance.
        mComponents[0] = new ITIScodes();
        // Stores the shared constant itself, not a copy, so every instance initialized this way
        // refers to the same GenericLocations object.
        mComponents[1] = GenericLocations.on_bridges;
    }

    /**
     * Returns a default object for the component at the given index, making the same choices as
     * initComponents: index 0 gives a new ITIScodes, index 1 gives the on_bridges constant, and
     * any other index throws.
     */
    public com.obvivia.asn1.AbstractData createInstance(int inxComponent) {
        // The case labels must match the slot layout used by the getters and setters and the field
        // indices 0 and 1 recorded in c_typeinfo.
        switch (inxComponent) {
        case 0:
            // Each call yields a distinct ITIScodes object; the cast only restates the declared
            // return type.
            return (com.obvivia.asn1.AbstractData) new ITIScodes();
        case 1:
            // This is the same shared constant that initComponents uses, so index 1 never yields a
            // separate object.
            return (com.obvivia.asn1.AbstractData) GenericLocations.on_bridges;
        default:
            // Any index outside 0 and 1, including a negative one, ends here. InternalError is an
            // Error rather than an Exception, so a catch block for Exception does not stop it. The
            // message text names AbstractCollection.createInstance rather than this class.
            throw new InternalError("AbstractCollection.createInstance()");
        }
    }

    /**
     * Casts slot 0 back to ITIScodes. Casting null is legal, so this returns null when no status
     * was ever stored, as after the no-argument constructor.
     */
    public ITIScodes getStatusDetails() {
        return (ITIScodes) mComponents[0];
    }

    /**
     * Stores the reference unchanged. No range check happens in this setter, so the 523 to 541
     * bounds recorded in c_typeinfo are not enforced at this point.
     */
    public void setStatusDetails(ITIScodes value) {
        // Overwrites any earlier status; this class keeps no separate presence query for slot 0.
        mComponents[0] = value;
    }

    /**
     * Casts slot 1 to GenericLocations and returns null if nothing was ever stored, for example
     * after the one-argument constructor.
     */
    public GenericLocations getLocationDetails() {
        return (GenericLocations) mComponents[1];
    }

    /**
     * Replaces whatever slot 1 held, including the shared on_bridges default placed by
     * initComponents; the shared constant itself is left untouched.
     */
    public void setLocationDetails(GenericLocations value) {
        // Null is accepted and stored like any other value, since the setter does no checking.
        mComponents[1] = value;
    }

    /**
     * Delegates to the Sequence base class to decide whether component 1 counts as present. Only
     * the location field has such a check; statusDetails has no presence or delete accessor in
     * this class.
     */
    public boolean hasLocationDetails() {
        return componentIsPresent(1);
    }

    /**
     * Passes index 1 to the base class's setComponentAbsent, which decides what the slot holds
     * afterwards. Code that needs to know whether a location is set should therefore ask
     * hasLocationDetails rather than test getLocationDetails for null.
     */
    public void deleteLocationDetails() {
        setComponentAbsent(1);
    }

    /**
     * Built once during class initialization; creating ITIScodes bound objects and reading
     * GenericLocations.on_bridges initializes those classes too. statusDetails intersects 0..65535
     * with 523..541, and the overlap 523..541 matches Bounds(523L, 541L). locationDetails names
     * values from 7937 (on-bridges) to 8033 (roadside-park) with no entry for 8013, defaulting to
     * on_bridges. The field entries carry indices 0 and 1, and the tag decoders map the field tags
     * -32768 and -32767 to those same indices.
     */
    private static final com.obvivia.metadata.SequenceInfo c_typeinfo = new com.obvivia.metadata.SequenceInfo(
            new com.obvivia.metadata.Tags(new short[] { 16 }, new com.obvivia.metadata.XTags(
                    0, null, "DisabledVehicle", null)),
            new com.obvivia.metadata.QName("syritra.dsrc", "DisabledVehicle"),
            new com.obvivia.metadata.QName("DSRC", "DisabledVehicle"), 0x000c001e,
            (com.obvivia.metadata.Constraints) null,
            new com.obvivia.metadata.FieldsList(
                    new com.obvivia.metadata.SequenceFieldInfo[] {
                            new com.obvivia.metadata.SequenceFieldInfo(
                                    new com.obvivia.metadata.TypeInfoRef(
                                            new com.obvivia.metadata.IntegerInfo(
                                                    new com.obvivia.metadata.Tags(
                                                            new short[] { -32768 },
                                                            new com.obvivia.metadata.XTags(
                                                                    0,
                                                                    null,
                                                                    "ITIScodes",
                                                                    null)),
                                                    new com.obvivia.metadata.QName(
                                                            "syritra.itis",
                                                            "ITIScodes"),
                                                    new com.obvivia.metadata.QName(
                                                            "ITIS", "ITIScodes"),
                                                    0x000c001a,
                                                    (com.obvivia.metadata.Constraints) new com.obvivia.metadata.Intersection(
                                                            new com.obvivia.metadata.ValueRangeConstraint(
                                                                    new com.obvivia.metadata.AbstractBounds(
                                                                            new ITIScodes(
                                                                                    0),
                                                                            new ITIScodes(
                                                                                    65535),
                                                                            0x00000000)),
                                                            new com.obvivia.metadata.ValueRangeConstraint(
                                                                    new com.obvivia.metadata.AbstractBounds(
                                                                            new ITIScodes(
                                                                                    523),
                                                                            new ITIScodes(
                                                                                    541),
                                                                            0x00000000))),
                                                    new com.obvivia.metadata.Bounds(
                                                            523L, 541L), null)),
                                    "statusDetails", 0,
                                    2, null),
                            new com.obvivia.metadata.SequenceFieldInfo(
                                    new com.obvivia.metadata.TypeInfoRef(
                                            (com.obvivia.metadata.AbstractTypeInfo) new com.obvivia.metadata.EnumeratedInfo(
                                                    new com.obvivia.metadata.Tags(
                                                            new short[] { -32767 },
                                                            new com.obvivia.metadata.XTags(
                                                                    0,
                                                                    null,
                                                                    "GenericLocations",
                                                                    null)),
                                                    new com.obvivia.metadata.QName(
                                                            "syritra.itis",
                                                            "GenericLocations"),
                                                    new com.obvivia.metadata.QName(
                                                            "ITIS",
                                                            "GenericLocations"),
                                                    0x000c001e,
                                                    (com.obvivia.metadata.Constraints) null,
                                                    (com.obvivia.metadata.MemberList) new com.obvivia.metadata.HashMapMemberList(
                                                            new com.obvivia.metadata.MemberListElement[] {
                                                                    new com.obvivia.metadata.MemberListElement(
                                                                            "on-bridges",
                                                                            7937L),
                                                                    new com.obvivia.metadata.MemberListElement(
                                                                            "in-tunnels",
                                                                            7938L),
                                                                    new com.obvivia.metadata.MemberListElement(
                                                                            "entering-or-leaving-tunnels",
                                                                            7939L),
                                                                    new com.obvivia.metadata.MemberListElement(
                                                                            "on-ramps",
                                                                            7940L),
                                                                    new com.obvivia.metadata.MemberListElement(
                                                                            "in-road-construction-area",
                                                                            7941L),
                                                                    new com.obvivia.metadata.MemberListElement(
                                                                            "around-a-curve",
                                                                            7942L),
                                                                    new com.obvivia.metadata.MemberListElement(
                                                                            "on-minor-roads",
                                                                            7943L),
                                                                    new com.obvivia.metadata.MemberListElement(
                                                                            "in-the-opposing-lanes",
                                                                            7944L),
                                                                    new com.obvivia.metadata.MemberListElement(
                                                                            "adjacent-to-roadway",
                                                                            7945L),
                                                                    new com.obvivia.metadata.MemberListElement(
                                                                            "on-bend",
                                                                            7946L),
                                                                    new com.obvivia.metadata.MemberListElement(
                                                                            "entire-intersection",
                                                                            7947L),
                                                                    new com.obvivia.metadata.MemberListElement(
                                                                            "in-the-median",
                                                                            7948L),
                                                                    new com.obvivia.metadata.MemberListElement(
                                                                            "moved-to-side-of-road",
                                                                            7949L),
                                                                    new com.obvivia.metadata.MemberListElement(
                                                                            "moved-to-shoulder",
                                                                            7950L),
                                                                    new com.obvivia.metadata.MemberListElement(
                                                                            "on-the-roadway",
                                                                            7951L),
                                                                    new com.obvivia.metadata.MemberListElement(
                                                                            "in-shaded-areas",
                                                                            7952L),
                                                                    new com.obvivia.metadata.MemberListElement(
                                                                            "in-low-lying-areas",
                                                                            7953L),
                                                                    new com.obvivia.metadata.MemberListElement(
                                                                            "in-the-downtown-area",
                                                                            7954L),
                                                                    new com.obvivia.metadata.MemberListElement(
                                                                            "in-the-inner-city-area",
                                                                            7955L),
                                                                    new com.obvivia.metadata.MemberListElement(
                                                                            "in-parts",
                                                                            7956L),
                                                                    new com.obvivia.metadata.MemberListElement(
                                                                            "in-some-places",
                                                                            7957L),
                                                                    new com.obvivia.metadata.MemberListElement(
                                                                            "in-the-ditch",
                                                                            7958L),
                                                                    new com.obvivia.metadata.MemberListElement(
                                                                            "in-the-valley",
                                                                            7959L),
                                                                    new com.obvivia.metadata.MemberListElement(
                                                                            "on-hill-top",
                                                                            7960L),
                                                                    new com.obvivia.metadata.MemberListElement(
                                                                            "near-the-foothills",
                                                                            7961L),
                                                                    new com.obvivia.metadata.MemberListElement(
                                                                            "at-high-altitudes",
                                                                            7962L),
                                                                    new com.obvivia.metadata.MemberListElement(
                                                                            "near-the-lake",
                                                                            7963L),
                                                                    new com.obvivia.metadata.MemberListElement(
                                                                            "near-the-shore",
                                                                            7964L),
                                                                    new com.obvivia.metadata.MemberListElement(
                                                                            "over-the-crest-of-a-hill",
                                                                            7965L),
                                                                    new com.obvivia.metadata.MemberListElement(
                                                                            "other-than-on-the-roadway",
                                                                            7966L),
                                                                    new com.obvivia.metadata.MemberListElement(
                                                                            "near-the-beach",
                                                                            7967L),
                                                                    new com.obvivia.metadata.MemberListElement(
                                                                            "near-beach-access-point",
                                                                            7968L),
                                                                    new com.obvivia.metadata.MemberListElement(
                                                                            "lower-level",
                                                                            7969L),
                                                                    new com.obvivia.metadata.MemberListElement(
                                                                            "upper-level",
                                                                            7970L),
                                                                    new com.obvivia.metadata.MemberListElement(
                                                                            "airport",
                                                                            7971L),
                                                                    new com.obvivia.metadata.MemberListElement(
                                                                            "concourse",
                                                                            7972L),
                                                                    new com.obvivia.metadata.MemberListElement(
                                                                            "gate",
                                                                            7973L),
                                                                    new com.obvivia.metadata.MemberListElement(
                                                                            "baggage-claim",
                                                                            7974L),
                                                                    new com.obvivia.metadata.MemberListElement(
                                                                            "customs-point",
                                                                            7975L),
                                                                    new com.obvivia.metadata.MemberListElement(
                                                                            "station",
                                                                            7976L),
                                                                    new com.obvivia.metadata.MemberListElement(
                                                                            "platform",
                                                                            7977L),
                                                                    new com.obvivia.metadata.MemberListElement(
                                                                            "dock",
                                                                            7978L),
                                                                    new com.obvivia.metadata.MemberListElement(
                                                                            "depot",
                                                                            7979L),
                                                                    new com.obvivia.metadata.MemberListElement(
                                                                            "ev-charging-point",
                                                                            7980L),
                                                                    new com.obvivia.metadata.MemberListElement(
                                                                            "information-welcome-point",
                                                                            7981L),
                                                                    new com.obvivia.metadata.MemberListElement(
                                                                            "at-rest-area",
                                                                            7982L),
                                                                    new com.obvivia.metadata.MemberListElement(
                                                                            "at-service-area",
                                                                            7983L),
                                                                    new com.obvivia.metadata.MemberListElement(
                                                                            "at-weigh-station",
                                                                            7984L),
                                                                    new com.obvivia.metadata.MemberListElement(
                                                                            "picnic-areas",
                                                                            7985L),
                                                                    new com.obvivia.metadata.MemberListElement(
                                                                            "rest-area",
                                                                            7986L),
                                                                    new com.obvivia.metadata.MemberListElement(
                                                                            "service-stations",
                                                                            7987L),
                                                                    new com.obvivia.metadata.MemberListElement(
                                                                            "toilets",
                                                                            7988L),
                                                                    new com.obvivia.metadata.MemberListElement(
                                                                            "on-the-right",
                                                                            7989L),
                                                                    new com.obvivia.metadata.MemberListElement(
                                                                            "on-the-left",
                                                                            7990L),
                                                                    new com.obvivia.metadata.MemberListElement(
                                                                            "in-the-center",
                                                                            7991L),
                                                                    new com.obvivia.metadata.MemberListElement(
                                                                            "in-the-opposite-direction",
                                                                            7992L),
                                                                    new com.obvivia.metadata.MemberListElement(
                                                                            "cross-traffic",
                                                                            7993L),
                                                                    new com.obvivia.metadata.MemberListElement(
                                                                            "northbound-traffic",
                                                                            7994L),
                                                                    new com.obvivia.metadata.MemberListElement(
                                                                            "eastbound-traffic",
                                                                            7995L),
                                                                    new com.obvivia.metadata.MemberListElement(
                                                                            "southbound-traffic",
                                                                            7996L),
                                                                    new com.obvivia.metadata.MemberListElement(
                                                                            "westbound-traffic",
                                                                            7997L),
                                                                    new com.obvivia.metadata.MemberListElement(
                                                                            "north",
                                                                            7998L),
                                                                    new com.obvivia.metadata.MemberListElement(
                                                                            "south",
                                                                            7999L),
                                                                    new com.obvivia.metadata.MemberListElement(
                                                                            "east",
                                                                            8000L),
                                                                    new com.obvivia.metadata.MemberListElement(
                                                                            "west",
                                                                            8001L),
                                                                    new com.obvivia.metadata.MemberListElement(
                                                                            "northeast",
                                                                            8002L),
                                                                    new com.obvivia.metadata.MemberListElement(
                                                                            "northwest",
                                                                            8003L),
                                                                    new com.obvivia.metadata.MemberListElement(
                                                                            "southeast",
                                                                            8004L),
                                                                    new com.obvivia.metadata.MemberListElement(
                                                                            "southwest",
                                                                            8005L),
                                                                    new com.obvivia.metadata.MemberListElement(
                                                                            "mountain-pass",
                                                                            8006L),
                                                                    new com.obvivia.metadata.MemberListElement(
                                                                            "reservation-center",
                                                                            8007L),
                                                                    new com.obvivia.metadata.MemberListElement(
                                                                            "nearby-basin",
                                                                            8008L),
                                                                    new com.obvivia.metadata.MemberListElement(
                                                                            "on-tracks",
                                                                            8009L),
                                                                    new com.obvivia.metadata.MemberListElement(
                                                                            "dip",
                                                                            8010L),
                                                                    new com.obvivia.metadata.MemberListElement(
                                                                            "traffic-circle",
                                                                            8011L),
                                                                    new com.obvivia.metadata.MemberListElement(
                                                                            "park-and-ride-lot",
                                                                            8012L),
                                                                    new com.obvivia.metadata.MemberListElement(
                                                                            "to",
                                                                            8014L),
                                                                    new com.obvivia.metadata.MemberListElement(
                                                                            "by",
                                                                            8015L),
                                                                    new com.obvivia.metadata.MemberListElement(
                                                                            "through",
                                                                            8016L),
                                                                    new com.obvivia.metadata.MemberListElement(
                                                                            "area-of",
                                                                            8017L),
                                                                    new com.obvivia.metadata.MemberListElement(
                                                                            "under",
                                                                            8018L),
                                                                    new com.obvivia.metadata.MemberListElement(
                                                                            "over",
                                                                            8019L),
                                                                    new com.obvivia.metadata.MemberListElement(
                                                                            "from",
                                                                            8020L),
                                                                    new com.obvivia.metadata.MemberListElement(
                                                                            "approaching",
                                                                            8021L),
                                                                    new com.obvivia.metadata.MemberListElement(
                                                                            "entering-at",
                                                                            8022L),
                                                                    new com.obvivia.metadata.MemberListElement(
                                                                            "exiting-at",
                                                                            8023L),
                                                                    new com.obvivia.metadata.MemberListElement(
                                                                            "across-tracks",
                                                                            8024L),
                                                                    new com.obvivia.metadata.MemberListElement(
                                                                            "in-street",
                                                                            8025L),
                                                                    new com.obvivia.metadata.MemberListElement(
                                                                            "on-curve",
                                                                            8026L),
                                                                    new com.obvivia.metadata.MemberListElement(
                                                                            "shoulder",
                                                                            8027L),
                                                                    new com.obvivia.metadata.MemberListElement(
                                                                            "crossover",
                                                                            8028L),
                                                                    new com.obvivia.metadata.MemberListElement(
                                                                            "cross-road",
                                                                            8029L),
                                                                    new com.obvivia.metadata.MemberListElement(
                                                                            "side-road",
                                                                            8030L),
                                                                    new com.obvivia.metadata.MemberListElement(
                                                                            "bus-stop",
                                                                            8031L),
                                                                    new com.obvivia.metadata.MemberListElement(
                                                                            "intersection",
                                                                            8032L),
                                                                    new com.obvivia.metadata.MemberListElement(
                                                                            "roadside-park",
                                                                            8033L) }),
                                                    0,
                                                    GenericLocations.on_bridges)),
                                    "locationDetails", 1,
                                    3, null) }), 0, new com.obvivia.metadata.TagDecoders(
                    new com.obvivia.metadata.TagDecoder[] {
                            new com.obvivia.metadata.TagDecoder(
                                    new com.obvivia.metadata.TagDecoderElement[] { new com.obvivia.metadata.TagDecoderElement(
                                            (short) -32768, 0) }),
                            new com.obvivia.metadata.TagDecoder(
                                    new com.obvivia.metadata.TagDecoderElement[] { new com.obvivia.metadata.TagDecoderElement(
                                            (short) -32767, 1) }) }),
            0, null, null);

    /**
     * Returns the shared static description, so every instance reports the same object and nothing
     * is built per call.
     */
    public com.obvivia.metadata.TypeInfo getTypeInfo() {
        return c_typeinfo;
    }

    /**
     * Static form of getTypeInfo for code that holds no DisabledVehicle instance; both methods
     * return the identical c_typeinfo.
     */
    public static com.obvivia.metadata.TypeInfo getStaticTypeInfo() {
        return c_typeinfo;
    }
}
