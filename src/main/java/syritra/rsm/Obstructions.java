/*
 * Holds one record of seven components for encoding and decoding through the com.obvivia ASN.1
 * runtime: an obstacle detection, a road segment reference, two ITIScodes values for description
 * and location, affected lanes, a reduced advisory speed and a disabled vehicle. Each component
 * lives at a fixed index of the inherited mComponents array, and the constructors, initComponents,
 * createInstance, the accessors and the metadata all use the same order, 0 to 6. Only components 2
 * to 6 have has and delete methods, so detection and roadSegmentID are the two that the short
 * constructor requires. The static c_typeinfo gives names, tags and constraints, such as limiting
 * description to 1282–1319 and location to 7937–8030 within the 0–65535 ITIScodes range.
 */
package syritra.rsm;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.Sequence;
import com.obvivia.metadata.AbstractBounds;
import com.obvivia.metadata.Bounds;
import com.obvivia.metadata.FieldsList;
import com.obvivia.metadata.FieldsRef;
import com.obvivia.metadata.IntegerInfo;
import com.obvivia.metadata.Intersection;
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

import syritra.dsrc.AdvisorySpeed;
import syritra.dsrc.DisabledVehicle;
import syritra.dsrc.ObstacleDetection;
import syritra.dsrc.RoadSegmentReferenceID;
import syritra.itis.ITIScodes;

/**
 * Components are kept in declaration order in mComponents, so index k means the same field in
 * every method below and in the field list of the metadata.
 */
public class Obstructions extends Sequence {

    // constructor that allocates all fields
    public Obstructions() {
        // Seven slots, one per component, each null until a setter or initComponents fills it, so
        // every getter on a fresh object returns null.
        mComponents = new AbstractData[7];
    }

    // constructor that allocates and initializes all fields
    public Obstructions(ObstacleDetection detection, 
                        RoadSegmentReferenceID roadSegmentID, 
                        ITIScodes description, 
                        ITIScodes location, 
                        RegionInfo affectedLanes, 
                        AdvisorySpeed reducedspeed, 
                        DisabledVehicle affectedvehicles) {
        // Each argument is stored as given, null included, so passing null for an optional
        // argument leaves that slot as it was after allocation.
        mComponents = new AbstractData[7];
        setDetection(detection);
        setRoadSegmentID(roadSegmentID);
        setDescription(description);
        setLocation(location);
        setAffectedLanes(affectedLanes);
        setReducedspeed(reducedspeed);
        setAffectedvehicles(affectedvehicles);
    }

    // constructor that allocates and initializes only mandatory fields with
    // optional fields left to be manually initialized
    public Obstructions(ObstacleDetection detection, 
                        RoadSegmentReferenceID roadSegmentID) {
        // Only slots 0 and 1 are filled; slots 2 to 6 stay null until their setters are called,
        // which is how the optional fields start out.
        mComponents = new AbstractData[7];
        setDetection(detection);
        setRoadSegmentID(roadSegmentID);
    }

    // dynamically initialize all member fields of this sequence
    public void initComponents() {
        // Puts a fresh default instance in every slot, optional ones included, and drops whatever
        // the slots held before; calling it after setting values discards them.
        mComponents[0] = new ObstacleDetection();
        mComponents[1] = new RoadSegmentReferenceID();
        mComponents[2] = new ITIScodes();
        mComponents[3] = new ITIScodes();
        mComponents[4] = new RegionInfo();
        mComponents[5] = new AdvisorySpeed();
        mComponents[6] = new DisabledVehicle();
    }

    // dynamically create an instance of a sequence component
    public AbstractData createInstance(int index) {
        // The index-to-type mapping must stay in step with the slot order used by the accessors,
        // since index k here and slot k there name the same component. For example, index 3 yields
        // a new ITIScodes, the type getLocation reads from slot 3; any index outside 0 to 6 throws
        // InternalError.
        switch(index) {
            case 0:
                return new ObstacleDetection();
            case 1:
                return new RoadSegmentReferenceID();
            case 2:
                return new ITIScodes();
            case 3:
                return new ITIScodes();
            case 4:
                return new RegionInfo();
            case 5:
                return new AdvisorySpeed();
            case 6:
                return new DisabledVehicle();
            default:
                throw new java.lang.InternalError("AbstractCollection.createInstance()");
        }
    }

    // return the detection field
    public ObstacleDetection getDetection() {
        // Returns slot 0 without a presence check, so the result is null on an object built by the
        // no-argument constructor.
        return (ObstacleDetection) mComponents[0];
    }

    // set the detection field
    public void setDetection(ObstacleDetection detection) {
        // Stores the caller's reference itself, so later changes to that object show through this
        // field.
        mComponents[0] = detection;
    }

    // return the roadSegmentID field
    public RoadSegmentReferenceID getRoadSegmentID() {
        // Same pattern as getDetection, for slot 1; this field has no has or delete method.
        return (RoadSegmentReferenceID) mComponents[1];
    }

    // set the roadSegmentID field
    public void setRoadSegmentID(RoadSegmentReferenceID roadSegmentID) {
        // Replaces slot 1 outright; passing null leaves the required road segment reference unset.
        mComponents[1] = roadSegmentID;
    }

    // return the description field
    public ITIScodes getDescription() {
        // Slots 2 and 3 hold the same ITIScodes type, so only the index tells description from
        // location; swapping the indexes here or in the location accessors would raise no error
        // but would exchange the two fields.
        return (ITIScodes) mComponents[2];
    }

    // set the description field
    public void setDescription(ITIScodes description) {
        // Any ITIScodes value is stored; the 1282 to 1319 bound for this field is described in the
        // metadata below, not checked here.
        mComponents[2] = description;
    }

    // returns true if this object contains the description field
    public boolean hasDescription() {
        // Delegates to the inherited presence test for index 2, which must match the slot that
        // getDescription and setDescription use.
        return componentIsPresent(2);
    }

    // remove the description field from this object
    public void deleteDescription() {
        // Marks slot 2 absent through the base class; setDescription puts a value back.
        setComponentAbsent(2);
    }

    // return the location field
    public ITIScodes getLocation() {
        return (ITIScodes) mComponents[3];
    }

    // set the location field
    public void setLocation(ITIScodes location) {
        // Stores into slot 3; the 7937 to 8030 bound for this field is described in the metadata
        // below, not checked here.
        mComponents[3] = location;
    }

    // returns true if this object contains the location field
    public boolean hasLocation() {
        // Index 3 must match the slot used by getLocation and setLocation.
        return componentIsPresent(3);
    }

    // remove the location field from this object
    public void deleteLocation() {
        setComponentAbsent(3);
    }

    // return the affectedLanes field
    public RegionInfo getAffectedLanes() {
        return (RegionInfo) mComponents[4];
    }

    // set the affectedLanes field
    public void setAffectedLanes(RegionInfo affectedLanes) {
        // Slot 4 is the first of the three optional components whose type is a sequence rather
        // than an integer.
        mComponents[4] = affectedLanes;
    }

    // returns true if this object contains the affectedLanes field
    public boolean hasAffectedLanes() {
        // Presence test for index 4, the affectedLanes slot.
        return componentIsPresent(4);
    }

    // remove the affectedLanes field from this object
    public void deleteAffectedLanes() {
        setComponentAbsent(4);
    }

    // return the reducedspeed field
    public AdvisorySpeed getReducedspeed() {
        return (AdvisorySpeed) mComponents[5];
    }

    // set the reducedspeed field
    public void setReducedspeed(AdvisorySpeed reducedspeed) {
        mComponents[5] = reducedspeed;
    }

    // returns true if this object contains the reducedspeed field
    public boolean hasReducedspeed() {
        // Index 5 must match getReducedspeed and setReducedspeed.
        return componentIsPresent(5);
    }

    // remove the reducedspeed field from this object
    public void deleteReducedspeed() {
        setComponentAbsent(5);
    }

    // return the affectedvehicles field
    public DisabledVehicle getAffectedvehicles() {
        // Returns slot 6 without a presence check, so it may be null when the field was never set.
        return (DisabledVehicle) mComponents[6];
    }

    // set the affectedvehicles field
    public void setAffectedvehicles(DisabledVehicle affectedvehicles) {
        mComponents[6] = affectedvehicles;
    }

    // returns true if this object contains the affectedvehicles field
    public boolean hasAffectedvehicles() {
        return componentIsPresent(6);
    }

    // remove the affectedvehicles field from this object
    public void deleteAffectedvehicles() {
        // Slot 6 is the last index; adding a component would need a larger array in all three
        // constructors and new cases in initComponents and createInstance.
        setComponentAbsent(6);
    }

    // metadata definition
    private static final SequenceInfo c_typeinfo = new SequenceInfo(
        new Tags( new short [] {16}, new XTags(0, null, "Obstructions", null)),
        new QName("syritra.rsm", "Obstructions"),
        new QName("RSM", "Obstructions"),
        786462, null,
        new FieldsList( new SequenceFieldInfo[] {
            new SequenceFieldInfo(new TypeInfoRef(new SequenceInfo(
                new Tags( new short [] {-32768}, new XTags(0, null, "ObstacleDetection", null)),
                new QName("syritra.dsrc", "ObstacleDetection"),
                new QName("DSRC", "ObstacleDetection"),
                786462, null,
                new FieldsRef( new QName("syritra.dsrc", "ObstacleDetection")), 0,
                new TagDecodersRef( new QName("syritra.dsrc", "ObstacleDetection")), 0, null, null)), "detection", 0, 2, null),
            new SequenceFieldInfo(new TypeInfoRef(new SequenceInfo(
                new Tags( new short [] {-32767}, new XTags(0, null, "RoadSegmentReferenceID", null)),
                new QName("syritra.dsrc", "RoadSegmentReferenceID"),
                new QName("DSRC", "RoadSegmentReferenceID"),
                786458, null,
                new FieldsRef( new QName("syritra.dsrc", "RoadSegmentReferenceID")), 0,
                new TagDecodersRef( new QName("syritra.dsrc", "RoadSegmentReferenceID")), 0, null, null)), "roadSegmentID", 1, 2, null),
            new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(
                new Tags( new short [] {-32766}, new XTags(0, null, "ITIScodes", null)),
                new QName("syritra.itis", "ITIScodes"),
                new QName("ITIS", "ITIScodes"),
                786458, new Intersection( new ValueRangeConstraint( new AbstractBounds(new ITIScodes( 0 ), new ITIScodes( 65535 ), 0)),new ValueRangeConstraint( new AbstractBounds(new ITIScodes( 1282 ), new ITIScodes( 1319 ), 0))), new Bounds( new Long(1282), new Long(1319)), null)), "description", 2, 3, null),
            new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(
                new Tags( new short [] {-32765}, new XTags(0, null, "ITIScodes", null)),
                new QName("syritra.itis", "ITIScodes"),
                new QName("ITIS", "ITIScodes"),
                786458, new Intersection( new ValueRangeConstraint( new AbstractBounds(new ITIScodes( 0 ), new ITIScodes( 65535 ), 0)),new ValueRangeConstraint( new AbstractBounds(new ITIScodes( 7937 ), new ITIScodes( 8030 ), 0))), new Bounds( new Long(7937), new Long(8030)), null)), "location", 3, 3, null),
            new SequenceFieldInfo(new TypeInfoRef(new SequenceInfo(
                new Tags( new short [] {-32764}, new XTags(0, null, "RegionInfo", null)),
                new QName("syritra.rsm", "RegionInfo"),
                new QName("RSM", "RegionInfo"),
                786462, null,
                new FieldsRef( new QName("syritra.rsm", "RegionInfo")), 0,
                new TagDecodersRef( new QName("syritra.rsm", "RegionInfo")), 0, null, null)), "affectedLanes", 4, 3, null),
            new SequenceFieldInfo(new TypeInfoRef(new SequenceInfo(
                new Tags( new short [] {-32763}, new XTags(0, null, "AdvisorySpeed", null)),
                new QName("syritra.dsrc", "AdvisorySpeed"),
                new QName("DSRC", "AdvisorySpeed"),
                786462, null,
                new FieldsRef( new QName("syritra.dsrc", "AdvisorySpeed")), 0,
                new TagDecodersRef( new QName("syritra.dsrc", "AdvisorySpeed")), 0, null, null)), "reducedspeed", 5, 3, null),
            new SequenceFieldInfo(new TypeInfoRef(new SequenceInfo(
                new Tags( new short [] {-32762}, new XTags(0, null, "DisabledVehicle", null)),
                new QName("syritra.dsrc", "DisabledVehicle"),
                new QName("DSRC", "DisabledVehicle"),
                786462, null,
                new FieldsRef( new QName("syritra.dsrc", "DisabledVehicle")), 0,
                new TagDecodersRef( new QName("syritra.dsrc", "DisabledVehicle")), 0, null, null)), "affectedvehicles", 6, 3, null)
        }), 0,
        new TagDecoders( new TagDecoder[] {
            new TagDecoder( new TagDecoderElement[] {
                new TagDecoderElement((short)-32768, 0)
            }),
            new TagDecoder( new TagDecoderElement[] {
                new TagDecoderElement((short)-32767, 1)
            }),
            new TagDecoder( new TagDecoderElement[] {
                new TagDecoderElement((short)-32766, 2),
                new TagDecoderElement((short)-32765, 3),
                new TagDecoderElement((short)-32764, 4),
                new TagDecoderElement((short)-32763, 5),
                new TagDecoderElement((short)-32762, 6)
            }),
            new TagDecoder( new TagDecoderElement[] {
                new TagDecoderElement((short)-32765, 3),
                new TagDecoderElement((short)-32764, 4),
                new TagDecoderElement((short)-32763, 5),
                new TagDecoderElement((short)-32762, 6)
            }),
            new TagDecoder( new TagDecoderElement[] {
                new TagDecoderElement((short)-32764, 4),
                new TagDecoderElement((short)-32763, 5),
                new TagDecoderElement((short)-32762, 6)
            }),
            new TagDecoder( new TagDecoderElement[] {
                new TagDecoderElement((short)-32763, 5),
                new TagDecoderElement((short)-32762, 6)
            }),
            new TagDecoder( new TagDecoderElement[] {
                new TagDecoderElement((short)-32762, 6)
            })
        }), 0, null, null);

    // return the type information for this object
    public TypeInfo getTypeInfo() {
        // Every instance returns the single static c_typeinfo, so its field order must keep
        // matching slot indexes 0 to 6.
        return c_typeinfo;
    }

    // return the static type information related to this object
    public static TypeInfo getStaticTypeInfo() {
        // Gives the same object getTypeInfo returns, for callers that have no instance.
        return c_typeinfo;
    }

} //Obstructions Class
