/*
 * Holds one overheight-vehicle record as a six-slot ASN.1 sequence whose fields live by position
 * in the inherited mComponents array: 0 road segment, 1 point, 2 intersection, 3 vehicle height, 4
 * clearance height, 5 violation state. Constructors and setters write those slots directly, and
 * getters read them back with a cast to that slot's type. initComponents and createInstance both
 * yield a default object per slot. The static c_typeinfo, returned by getTypeInfo, records field
 * names, order, value bounds and the tag-to-slot tables, and the nested HeightViolation maps the
 * numbers 0 to 3 onto four shared constants.
 */
package syritra.rsm;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.Enumerated;
import com.obvivia.asn1.Sequence;
import com.obvivia.metadata.AbstractBounds;
import com.obvivia.metadata.Bounds;
import com.obvivia.metadata.EnumeratedInfo;
import com.obvivia.metadata.FieldsList;
import com.obvivia.metadata.FieldsRef;
import com.obvivia.metadata.IntegerInfo;
import com.obvivia.metadata.MemberList;
import com.obvivia.metadata.MemberListElement;
import com.obvivia.metadata.QName;
import com.obvivia.metadata.SequenceFieldInfo;
import com.obvivia.metadata.SequenceInfo;
import com.obvivia.metadata.TagDecoder;
import com.obvivia.metadata.TagDecoderElement;
import com.obvivia.metadata.TagDecoders;
import com.obvivia.metadata.TagDecodersRef;
import com.obvivia.metadata.Tags;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.metadata.TypeInfoRef;
import com.obvivia.metadata.ValueRangeConstraint;
import com.obvivia.metadata.XTags;

import syritra.dsrc.IntersectionReferenceID;
import syritra.dsrc.Position3D;
import syritra.dsrc.RoadSegmentReferenceID;
import syritra.dsrc.VehicleHeight;

/**
 * This data frame provides information about a vehicle that appears to exceed
 * the clearance height at a particular point.
 * 
 */
public class OverheightVehicle extends Sequence {
    /**
     * Allocates all six slots but leaves every one null, so getters return null and
     * getPathWidth-style unwrapping would fail until setters or initComponents fill them.
     */
    public OverheightVehicle () {
        mComponents = new AbstractData[6];
    }

    /**
     * Fills all six slots in field order, including the two that have has/delete methods
     * (intersection and vehicle height).
     */
    public OverheightVehicle (
        RoadSegmentReferenceID roadSegmentID,
        Position3D point,
        IntersectionReferenceID intersection,
        VehicleHeight vehicleHeight,
        VehicleHeight clearanceHeight,
        HeightViolation heightViolation
    ) {
        mComponents = new AbstractData[6];

        setRoadSegmentID (roadSegmentID);
        setPoint (point);
        setIntersection (intersection);
        setVehicleHeight (vehicleHeight);
        setClearanceHeight (clearanceHeight);
        setHeightViolation (heightViolation);
    }

    /**
     * Sets only the four fields without has/delete methods, so slots 2 and 3 stay null and
     * getIntersection and getVehicleHeight return null on the new object.
     */
    public OverheightVehicle (
        RoadSegmentReferenceID roadSegmentID,
        Position3D point,
        VehicleHeight clearanceHeight,
        HeightViolation heightViolation
    ) {
        mComponents = new AbstractData[6];

        setRoadSegmentID (roadSegmentID);
        setPoint (point);
        setClearanceHeight (clearanceHeight);
        setHeightViolation (heightViolation);
    }

    /**
     * Puts a fresh default object in each slot, with slot 5 getting the shared not_in_violation
     * constant rather than a new instance; the slot order here must match the getters and
     * createInstance.
     */
    public void initComponents () {
        mComponents[0] = new RoadSegmentReferenceID ();
        mComponents[1] = new Position3D ();
        mComponents[2] = new IntersectionReferenceID ();
        mComponents[3] = new VehicleHeight ();
        mComponents[4] = new VehicleHeight ();
        mComponents[5] = HeightViolation.not_in_violation;
    }

    /**
     * Builds an empty object of the type that belongs at the given slot, mirroring initComponents
     * case by case, so index 3 and index 4 both yield a new VehicleHeight.
     */
    public AbstractData createInstance (int index) {
        switch (index) {
            case 0: return new RoadSegmentReferenceID ();
            case 1: return new Position3D ();
            case 2: return new IntersectionReferenceID ();
            case 3: return new VehicleHeight ();
            case 4: return new VehicleHeight ();
            case 5: return HeightViolation.not_in_violation;
            // Only indices 0 to 5 exist; any other index is treated as a broken invariant and
            // raises InternalError rather than returning null.
            default: throw new InternalError ("AbstractCollection.createInstance()");
        }
    }

    /**
     * The road segment on which the point is located.
     * 
     */
    public RoadSegmentReferenceID getRoadSegmentID() {
        return (RoadSegmentReferenceID) mComponents[0];
    }

    public void setRoadSegmentID (RoadSegmentReferenceID roadSegmentID) {
        mComponents [0] = roadSegmentID;
    }

    public Position3D getPoint() {
        return (Position3D) mComponents[1];
    }

    public void setPoint (Position3D point) {
        mComponents [1] = point;
    }

    public IntersectionReferenceID getIntersection() {
        return (IntersectionReferenceID) mComponents[2];
    }

    public void setIntersection (IntersectionReferenceID intersection) {
        mComponents [2] = intersection;
    }

    /**
     * Presence is tracked by the Sequence base for slot 2, not by a null check in this class.
     */
    public boolean hasIntersection () {
        return componentIsPresent (2);
    }

    /**
     * Marks slot 2 absent through the base class instead of nulling the array entry here.
     */
    public void deleteIntersection () {
        setComponentAbsent (2);
    }

    public VehicleHeight getVehicleHeight() {
        return (VehicleHeight) mComponents[3];
    }

    public void setVehicleHeight (VehicleHeight vehicleHeight) {
        mComponents [3] = vehicleHeight;
    }

    /**
     * Reports presence of slot 3 through the same base-class mechanism as hasIntersection.
     */
    public boolean hasVehicleHeight () {
        return componentIsPresent (3);
    }

    /**
     * Marks slot 3 absent; slot 4 also holds a VehicleHeight but has no such method.
     */
    public void deleteVehicleHeight () {
        setComponentAbsent (3);
    }

    public VehicleHeight getClearanceHeight() {
        return (VehicleHeight) mComponents[4];
    }

    public void setClearanceHeight (VehicleHeight clearanceHeight) {
        mComponents [4] = clearanceHeight;
    }

    /**
     * The cast succeeds only if slot 5 holds a HeightViolation or null.
     */
    public HeightViolation getHeightViolation() {
        return (HeightViolation) mComponents[5];
    }

    public void setHeightViolation (HeightViolation heightViolation) {
        mComponents [5] = heightViolation;
    }

    /**
     * Enumerated value whose four legal numbers are 0 to 3; each number is backed by one shared
     * instance in cNamedNumbers, found by using the number itself as the array index.
     */
    public static final class HeightViolation extends Enumerated {
        /**
         * Private no-argument form gives value 0, which fills cNamedNumbers[0] and so becomes
         * not_in_violation.
         */
        private HeightViolation () {
            super (0L);
        }

        protected HeightViolation (long val) {
            super (val);
        }

        /**
         * Raw long codes for callers working with numbers; each equals the index of its shared
         * instance, e.g. less_than_15_cm is 2 and cNamedNumbers[2].
         */
        public static final class Value {
            public static final long not_in_violation = 0L;
            public static final long in_violation = 1L;
            public static final long less_than_15_cm = 2L;
            public static final long unknown = 3L;
        }

        /**
         * Position i holds the instance whose value is i, which is what lets indexOfValue return
         * the value itself as the index.
         */
        private final static HeightViolation[] cNamedNumbers = {
            new HeightViolation (), new HeightViolation (1L), new HeightViolation (2L), new HeightViolation (3L)
        };

        /**
         * Shared constants taken from cNamedNumbers, so valueOf and these fields hand out the same
         * objects.
         */
        public final static HeightViolation not_in_violation = cNamedNumbers [0];
        public final static HeightViolation in_violation = cNamedNumbers [1];
        public final static HeightViolation less_than_15_cm = cNamedNumbers [2];
        public final static HeightViolation unknown = cNamedNumbers [3];

        protected static final long cFirstNumber = 0L;
        /**
         * hasLinearNumbers returns this flag as it stands; indexOfValue does its own range check
         * and does not consult it.
         */
        protected static final boolean cLinearNumbers = false;

        public Enumerated[] getNamedNumbers () {
            return (Enumerated[]) cNamedNumbers;
        }

        public boolean hasLinearNumbers () {
            return cLinearNumbers;
        }

        public long getFirstNumber () {
            return cFirstNumber;
        }

        /**
         * Maps a value to its array index by range check alone: 2 gives 2, while -1 or 4 fall
         * outside 0..3 and give -1.
         */
        public static int indexOfValue (long val) {
            if ((val < 0L) || (val > 3L))
                return -1;
            return (int) val;
        }

        /**
         * Returns the shared instance for a legal value and null otherwise, e.g. valueOf(3) is
         * unknown and valueOf(7) is null, so callers must check for null.
         */
        public static HeightViolation valueOf (long val) {
            int inx = indexOfValue (val);
            if (inx < 0)
                return null;
            return cNamedNumbers [inx];
        }

        /**
         * Uses the inherited mValue, so an instance holding a number outside 0..3 reports -1.
         */
        public int indexOf () {
            return indexOfValue (mValue);
        }

        /**
         * Delegates to valueOf, so an unknown number yields null instead of an exception.
         */
        public Enumerated lookupValue (long val) {
            return valueOf (val);
        }

        /**
         * Type metadata pairing each hyphenated ASN.1 member name with its number in the same 0..3
         * order as cNamedNumbers, and naming not_in_violation as the last argument.
         */
        private final static EnumeratedInfo c_typeinfo = new EnumeratedInfo (
            new Tags (new short[] {-32763},
                      new XTags (0, null, "ENUMERATED", null)),
            new QName ("syritra.rsm", "OverheightVehicle$HeightViolation"),
            new QName ("builtin", "ENUMERATED"),
            0x000C0001A, null,
            new MemberList (new MemberListElement[] {
                new MemberListElement ("not-in-violation", 0L),
                new MemberListElement ("in-violation", 1L),
                new MemberListElement ("less-than-15-cm", 2L),
                new MemberListElement ("unknown", 3L)
            }),
            0x00, HeightViolation.not_in_violation);

        public TypeInfo getTypeInfo () {
            return c_typeinfo;
        }

        public static TypeInfo getStaticTypeInfo () {
            return c_typeinfo;
        }
    }

    /**
     * Field metadata lists the six slots in array order with VehicleHeight bounded 0 to 127; the
     * fields that have has/delete methods (slots 2 and 3) carry 3 where the others carry 2. The
     * six TagDecoders are indexed by position: decoder 2 accepts the tags of slots 2, 3 or 4
     * because both optional fields may be missing, e.g. with intersection absent, tag -32765 at
     * position 2 is routed to slot 3.
     */
    private final static SequenceInfo c_typeinfo = new SequenceInfo (
                new Tags (new short[] {16},
                    new XTags (0, null, "OverheightVehicle", null)),
                new QName ("syritra.rsm", "OverheightVehicle"),
                new QName ("RSM", "OverheightVehicle"),
                0x0000C001E, null,
                new FieldsList (new SequenceFieldInfo[] {
                    new SequenceFieldInfo (
                        new TypeInfoRef (new SequenceInfo (
                            new Tags (new short[] {-32768},
                                new XTags (0, null, "RoadSegmentReferenceID", null)),
                            new QName ("syritra.dsrc", "RoadSegmentReferenceID"),
                            new QName ("DSRC", "RoadSegmentReferenceID"),
                            786458, null,
                            new FieldsRef (new QName ("syritra.dsrc", "RoadSegmentReferenceID")), 0,
                            new TagDecodersRef (new QName ("syritra.dsrc", "RoadSegmentReferenceID")),
                            0, null, null)),
                        "roadSegmentID",
                        0, 2,
                        null),
                    new SequenceFieldInfo (
                        new TypeInfoRef (new SequenceInfo (
                            new Tags (new short[] {-32767},
                                new XTags (0, null, "Position3D", null)),
                            new QName ("syritra.dsrc", "Position3D"),
                            new QName ("DSRC", "Position3D"),
                            786462, null,
                            new FieldsRef (new QName ("syritra.dsrc", "Position3D")), 0,
                            new TagDecodersRef (new QName ("syritra.dsrc", "Position3D")),
                            0, null, null)),
                        "point",
                        1, 2,
                        null),
                    new SequenceFieldInfo (
                        new TypeInfoRef (new SequenceInfo (
                            new Tags (new short[] {-32766},
                                new XTags (0, null, "IntersectionReferenceID", null)),
                            new QName ("syritra.dsrc", "IntersectionReferenceID"),
                            new QName ("DSRC", "IntersectionReferenceID"),
                            786458, null,
                            new FieldsRef (new QName ("syritra.dsrc", "IntersectionReferenceID")), 0,
                            new TagDecodersRef (new QName ("syritra.dsrc", "IntersectionReferenceID")),
                            0, null, null)),
                        "intersection",
                        2, 3,
                        null),
                    new SequenceFieldInfo (
                        new TypeInfoRef (new IntegerInfo (
                            new Tags (new short[] {-32765},
                                new XTags (0, null, "VehicleHeight", null)),
                            new QName ("syritra.dsrc", "VehicleHeight"),
                            new QName ("DSRC", "VehicleHeight"),
                            786458,
                            new ValueRangeConstraint (
                                new AbstractBounds (new VehicleHeight (0), new VehicleHeight (127), 0)),
                            new Bounds (new Long (0L), new Long (127L)),
                            null)),
                        "vehicleHeight",
                        3, 3,
                        null),
                    new SequenceFieldInfo (
                        new TypeInfoRef (new IntegerInfo (
                            new Tags (new short[] {-32764},
                                new XTags (0, null, "VehicleHeight", null)),
                            new QName ("syritra.dsrc", "VehicleHeight"),
                            new QName ("DSRC", "VehicleHeight"),
                            786458,
                            new ValueRangeConstraint (
                                new AbstractBounds (new VehicleHeight (0), new VehicleHeight (127), 0)),
                            new Bounds (new Long (0L), new Long (127L)),
                            null)),
                        "clearanceHeight",
                        4, 2,
                        null),
                    new SequenceFieldInfo (
                        new TypeInfoRef (new QName ("syritra.rsm", "OverheightVehicle$HeightViolation")),
                        "heightViolation",
                        5, 2,
                        null)
                }), 0x00,
                new TagDecoders (new TagDecoder[] {
                    new TagDecoder (new TagDecoderElement[] {
                        new TagDecoderElement ((short) -32768, 0)
                    }),
                    new TagDecoder (new TagDecoderElement[] {
                        new TagDecoderElement ((short) -32767, 1)
                    }),
                    new TagDecoder (new TagDecoderElement[] {
                        new TagDecoderElement ((short) -32766, 2),
                        new TagDecoderElement ((short) -32765, 3),
                        new TagDecoderElement ((short) -32764, 4)
                    }),
                    new TagDecoder (new TagDecoderElement[] {
                        new TagDecoderElement ((short) -32765, 3),
                        new TagDecoderElement ((short) -32764, 4)
                    }),
                    new TagDecoder (new TagDecoderElement[] {
                        new TagDecoderElement ((short) -32764, 4)
                    }),
                    new TagDecoder (new TagDecoderElement[] {
                        new TagDecoderElement ((short) -32763, 5)
                    })
                }),
                0x00, null, null);

    /**
     * Instance access to the shared static metadata, the same object getStaticTypeInfo returns.
     */
    public TypeInfo getTypeInfo () {
        return c_typeinfo;
    }

    public static TypeInfo getStaticTypeInfo () {
        return c_typeinfo;
    }
}
