package syritra.rsm;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.BOOLEAN;
import com.obvivia.asn1.Sequence;
import com.obvivia.asn1.SequenceOf;

import syritra.dsrc.PublicSafetyDirectingTrafficSubType;
import syritra.itis.ITIScodes;

/**
 * Reduced Speed Zone Container Sequence.
 */
public class ReducedSpeedZoneContainer extends Sequence {
  /**
   * Create a ReducedSpeedZoneContainer.
   */
  public ReducedSpeedZoneContainer() {
    // Holds one slot per field, indexed 0 to 7 in declaration order. Every slot stays null until a
    // setter or initComponents fills it, so the getters return null on a fresh container.
    mComponents = new AbstractData[8];
  }

  /**
   * Create a ReducedSpeedZoneContainer
   * from a full list of values.
   */
  public ReducedSpeedZoneContainer(LaneStatus laneStatus, PeoplePresent peoplePresent, RSMSpeedLimit speedLimit, ITIScodes roadClosureDescription, ITIScodes roadWorkDescription, PublicSafetyDirectingTrafficSubType flagman, BOOLEAN trucksEnteringLeaving, AreaType rszRegion) {
    // The array must exist before the setters run, since each setter writes straight into its
    // slot. Null arguments are stored as given.
    mComponents = new AbstractData[8];
    setLaneStatus(laneStatus);
    setPeoplePresent(peoplePresent);
    setSpeedLimit(speedLimit);
    setRoadClosureDescription(roadClosureDescription);
    setRoadWorkDescription(roadWorkDescription);
    setFlagman(flagman);
    setTrucksEnteringLeaving(trucksEnteringLeaving);
    setRszRegion(rszRegion);
  }

  /**
   * Create a ReducedSpeedZoneContainer
   * from a full list of values.
   */
  public ReducedSpeedZoneContainer(LaneStatus laneStatus, PeoplePresent peoplePresent, RSMSpeedLimit speedLimit, ITIScodes roadClosureDescription, ITIScodes roadWorkDescription, PublicSafetyDirectingTrafficSubType flagman, boolean trucksEnteringLeaving, AreaType rszRegion) {
    // Wraps the primitive in a new BOOLEAN and delegates, so both full constructors fill the same
    // eight slots the same way.
    this(laneStatus, peoplePresent, speedLimit, roadClosureDescription, roadWorkDescription, flagman, new BOOLEAN(trucksEnteringLeaving), rszRegion);
  }

  /**
   * Replace every component in this container with a new, empty
   * instance of its type, discarding any current values.
   */
  public void initComponents() {
    // Slots 3 and 4 receive separate ITIScodes instances, so changing one description never alters
    // the other.
    mComponents[0] = new LaneStatus();
    mComponents[1] = new PeoplePresent();
    mComponents[2] = new RSMSpeedLimit();
    mComponents[3] = new ITIScodes();
    mComponents[4] = new ITIScodes();
    mComponents[5] = new PublicSafetyDirectingTrafficSubType();
    mComponents[6] = new BOOLEAN();
    mComponents[7] = new AreaType();
  }

  /**
   * Create an instance of the specified element in this sequence.
   * @param index The index of the element in this sequence.
   * @return An AbstractData object of the appropriate type for creating an element with the given index.
   */
  public AbstractData createInstance(int index) {
    // The index-to-type mapping must match the slot order used by the setters and the field
    // indices in c_typeinfo. Any index outside 0 to 7 throws InternalError rather than returning
    // null.
    switch (index) {
    default:
      throw new InternalError("AbstractCollection.createInstance()");
    case 0:
      return new LaneStatus();
    case 1:
      return new PeoplePresent();
    case 2:
      return new RSMSpeedLimit();
    case 3:
      return new ITIScodes();
    case 4:
      return new ITIScodes();
    case 5:
      return new PublicSafetyDirectingTrafficSubType();
    case 6:
      return new BOOLEAN();
    case 7:
      return new AreaType();
    }
  }

  /**
   * This sequence of contains a list of lanes that will be occupied along with reduced speed.
   */
  public LaneStatus getLaneStatus() {
    // Returns the stored object itself, with no copy, so changes made through it show in this
    // container.
    return (LaneStatus)mComponents[0];
  }

  /**
   * This sequence of contains a list of lanes that will be occupied along with reduced speed.
   * @param laneStatus The new value.
   */
  public void setLaneStatus(LaneStatus laneStatus) {
    mComponents[0] = laneStatus;
  }

  /**
   * Check for presence of laneStatus.
   * This sequence of contains a list of lanes that will be occupied along with reduced speed.
   */
  public boolean hasLaneStatus() {
    // Presence is checked by slot index, so this index must stay equal to the one used by
    // getLaneStatus and setLaneStatus; the same holds for every field below.
    return componentIsPresent(0);
  }

  /**
   * Make laneStatus absent
   */
  public void deleteLaneStatus() {
    setComponentAbsent(0);
  }

  /**
   * SEQUENCE OF LaneInfo.<br>
   * This sequence of contains a list of lanes that will be occupied along with reduced speed.
   */
  public static class LaneStatus extends SequenceOf<LaneInfo> {
    /**
     * Create a LaneStatus with an empty list.
     */
    public LaneStatus() {
      super();
    }

    /**
     * Create a LaneStatus whose
     * elements are specified by an array of LaneInfo.
     */
    public LaneStatus(LaneInfo[] array) {
      super(array);
    }

    /**
     * Create a LaneInfo instance.
     */
    public AbstractData createInstance() {
      // Supplies each new element for this list. The type matches the LaneInfo reference in
      // c_typeinfo below.
      return new LaneInfo();
    }

    /**
     * The size constraint allows 1 to 10 LaneInfo entries and is extensible. An empty LaneStatus,
     * as the no-argument constructor creates, lies outside that range until at least one lane is
     * added.
     */
    private static final com.obvivia.metadata.ContainerInfo c_typeinfo = new com.obvivia.metadata.ContainerInfo(
        new com.obvivia.metadata.Tags(new short[] {-32768},
            new com.obvivia.metadata.XTags(0, null,
                "SEQUENCE_OF", null)),
        new com.obvivia.metadata.QName("syritra.rsm", "ReducedSpeedZoneContainer$LaneStatus"),
        new com.obvivia.metadata.QName("builtin", "SEQUENCE OF"), 786462,
        new com.obvivia.metadata.SizeConstraint(
            new com.obvivia.metadata.ExtensibleConstraint(
                new com.obvivia.metadata.ValueRangeConstraint(
                    new com.obvivia.metadata.AbstractBounds(
                        new com.obvivia.asn1.INTEGER(1), new com.obvivia.asn1.INTEGER(10), 0)),
                null)),
        new com.obvivia.metadata.Bounds(
            new java.lang.Long(1), new java.lang.Long(10)),
        new com.obvivia.metadata.TypeInfoRef(
            new com.obvivia.metadata.QName("syritra.rsm", "LaneInfo")));
    public com.obvivia.metadata.TypeInfo getTypeInfo() { return c_typeinfo; }
    public static com.obvivia.metadata.TypeInfo getStaticTypeInfo() { return c_typeinfo; }
  }

  /**
   * People are present near the Reference Point or along the Reduced Speed Zone. 
   */
  public PeoplePresent getPeoplePresent() {
    return (PeoplePresent)mComponents[1];
  }

  /**
   * People are present near the Reference Point or along the Reduced Speed Zone. 
   * @param peoplePresent The new value.
   */
  public void setPeoplePresent(PeoplePresent peoplePresent) {
    mComponents[1] = peoplePresent;
  }

  /**
   * Check for presence of peoplePresent.
   * People are present near the Reference Point or along the Reduced Speed Zone. 
   */
  public boolean hasPeoplePresent() {
    return componentIsPresent(1);
  }

  /**
   * Make peoplePresent absent
   */
  public void deletePeoplePresent() {
    setComponentAbsent(1);
  }

  /**
   * This element contains the applicable speed.
   */
  public RSMSpeedLimit getSpeedLimit() {
    return (RSMSpeedLimit)mComponents[2];
  }

  /**
   * This element contains the applicable speed.
   * @param speedLimit The new value.
   */
  public void setSpeedLimit(RSMSpeedLimit speedLimit) {
    mComponents[2] = speedLimit;
  }

  /**
   * Check for presence of speedLimit.
   * This element contains the applicable speed.
   */
  public boolean hasSpeedLimit() {
    return componentIsPresent(2);
  }

  /**
   * Make speedLimit absent
   */
  public void deleteSpeedLimit() {
    setComponentAbsent(2);
  }

  /**
   * Contains ITIS codes for a Road Work context or a Traffic Accident context, as applicable 
   * and provides information about why the speed limit exists, and the reason for possible 
   * workers or police.
   */
  public ITIScodes getRoadClosureDescription() {
    return (ITIScodes)mComponents[3];
  }

  /**
   * Contains ITIS codes for a Road Work context or a Traffic Accident context, as applicable 
   * and provides information about why the speed limit exists, and the reason for possible 
   * workers or police.
   * @param roadClosureDescription The new value.
   */
  public void setRoadClosureDescription(ITIScodes roadClosureDescription) {
    mComponents[3] = roadClosureDescription;
  }

  /**
   * Check for presence of roadClosureDescription.
   * Contains ITIS codes for a Road Work context or a Traffic Accident context, as applicable 
   * and provides information about why the speed limit exists, and the reason for possible 
   * workers or police.
   */
  public boolean hasRoadClosureDescription() {
    return componentIsPresent(3);
  }

  /**
   * Make roadClosureDescription absent
   */
  public void deleteRoadClosureDescription() {
    setComponentAbsent(3);
  }

  /**
   * Contains ITIS codes for a Road Work context.
   */
  public ITIScodes getRoadWorkDescription() {
    return (ITIScodes)mComponents[4];
  }

  /**
   * Contains ITIS codes for a Road Work context.
   * @param roadWorkDescription The new value.
   */
  public void setRoadWorkDescription(ITIScodes roadWorkDescription) {
    mComponents[4] = roadWorkDescription;
  }

  /**
   * Check for presence of roadWorkDescription.
   * Contains ITIS codes for a Road Work context.
   */
  public boolean hasRoadWorkDescription() {
    return componentIsPresent(4);
  }

  /**
   * Make roadWorkDescription absent
   */
  public void deleteRoadWorkDescription() {
    setComponentAbsent(4);
  }

  /**
   * Available options for flagman present.
   */
  public PublicSafetyDirectingTrafficSubType getFlagman() {
    return (PublicSafetyDirectingTrafficSubType)mComponents[5];
  }

  /**
   * Available options for flagman present.
   * @param flagman The new value.
   */
  public void setFlagman(PublicSafetyDirectingTrafficSubType flagman) {
    mComponents[5] = flagman;
  }

  /**
   * Check for presence of flagman.
   * Available options for flagman present.
   */
  public boolean hasFlagman() {
    return componentIsPresent(5);
  }

  /**
   * Make flagman absent
   */
  public void deleteFlagman() {
    setComponentAbsent(5);
  }

  /**
   * Indicates if trucks are entering the right lane along a Reduced Speed Zone (come down the ramp) or leaving the right lane (take the ramp).
   */
  public boolean getTrucksEnteringLeaving() {
    // If slot 6 holds null, as on a container built with the no-argument constructor and never
    // set, the cast yields null and booleanValue throws NullPointerException.
    return ((BOOLEAN)mComponents[6]).booleanValue();
  }

  /**
   * Indicates if trucks are entering the right lane along a Reduced Speed Zone (come down the ramp) or leaving the right lane (take the ramp).
   * @param trucksEnteringLeaving The new value.
   */
  public void setTrucksEnteringLeaving(boolean trucksEnteringLeaving) {
    // Stores a fresh BOOLEAN on each call, replacing any object previously held in slot 6 rather
    // than changing it.
    setTrucksEnteringLeaving(new BOOLEAN(trucksEnteringLeaving));
  }

  /**
   * Indicates if trucks are entering the right lane along a Reduced Speed Zone (come down the ramp) or leaving the right lane (take the ramp).
   * @param trucksEnteringLeaving The new value.
   */
  public void setTrucksEnteringLeaving(BOOLEAN trucksEnteringLeaving) {
    // Keeps the caller's object itself, so later changes to that object show through this
    // container.
    mComponents[6] = trucksEnteringLeaving;
  }

  /**
   * Check for presence of trucksEnteringLeaving.
   * Indicates if trucks are entering the right lane along a Reduced Speed Zone (come down the ramp) or leaving the right lane (take the ramp).
   */
  public boolean hasTrucksEnteringLeaving() {
    return componentIsPresent(6);
  }

  /**
   * Make trucksEnteringLeaving absent
   */
  public void deleteTrucksEnteringLeaving() {
    setComponentAbsent(6);
  }

  /**
   * Choice between a single offset point and a trapezoidal region for
   * the active area of a reduced speed zone
   */
  public AreaType getRszRegion() {
    // The AreaType tag decoder in c_typeinfo recognizes three alternatives, indices 0 to 2.
    return (AreaType)mComponents[7];
  }

  /**
   * Choice between a single offset point and a trapezoidal region for
   * the active area of a reduced speed zone
   * @param rszRegion The new value.
   */
  public void setRszRegion(AreaType rszRegion) {
    mComponents[7] = rszRegion;
  }

  /**
   * Check for presence of RSZRegion.
   * Choice between a single offset point and a trapezoidal region for
   * the active area of a reduced speed zone
   */
  public boolean hasRszRegion() {
    return componentIsPresent(7);
  }

  /**
   * Make RSZRegion absent
   */
  public void deleteRszRegion() {
    setComponentAbsent(7);
  }

  /**
   * Field entries run by index 0 to 7 in the same order as mComponents. Each field's tag is -32768
   * plus its index, and the tag decoders map those tags back to the same indices. Reordering or
   * inserting a field therefore means changing every table here, createInstance and the accessors
   * together.
   */
  private static final com.obvivia.metadata.SequenceInfo c_typeinfo = 
    new com.obvivia.metadata.SequenceInfo(
    new com.obvivia.metadata.Tags(new short[] {(short)16},
      new com.obvivia.metadata.XTags(
        0,
        null,
        "ReducedSpeedZoneContainer", null)),
    new com.obvivia.metadata.QName("syritra.rsm", "ReducedSpeedZoneContainer"),
    new com.obvivia.metadata.QName("RSM", "ReducedSpeedZoneContainer"), 786462,
    null,
    new com.obvivia.metadata.FieldsList(
    new com.obvivia.metadata.SequenceFieldInfo[] { 
    new com.obvivia.metadata.SequenceFieldInfo(
      new com.obvivia.metadata.TypeInfoRef(
        new com.obvivia.metadata.QName("syritra.rsm", "ReducedSpeedZoneContainer$LaneStatus")),
      "laneStatus", 0, 3, null),
    new com.obvivia.metadata.SequenceFieldInfo(
      new com.obvivia.metadata.TypeInfoRef(
        new com.obvivia.metadata.TypeInfo(
          new com.obvivia.metadata.Tags(new short[] {(short)-32767},
            new com.obvivia.metadata.XTags(4194304,
              null,
              "PeoplePresent",
              new com.obvivia.metadata.XTagsProperties(null, null, null, null, null,
                new com.obvivia.metadata.MemberList(
                    new com.obvivia.metadata.MemberListElement[] {
                        new com.obvivia.metadata.MemberListElement("false", 0L),
                        new com.obvivia.metadata.MemberListElement("true", 1L)
                    }), null, null))),
                    new com.obvivia.metadata.QName("syritra.rsm", "PeoplePresent"), new com.obvivia.metadata.QName("RSM", "PeoplePresent"), 786458, null)),
      "peoplePresent", 1, 3, null),
    new com.obvivia.metadata.SequenceFieldInfo(
      new com.obvivia.metadata.TypeInfoRef(
        new com.obvivia.metadata.SequenceInfo(
          new com.obvivia.metadata.Tags(new short[] {(short)-32766},
            new com.obvivia.metadata.XTags(
              0,
              null,
              "RSMSpeedLimit", null)),
          new com.obvivia.metadata.QName("syritra.rsm", "RSMSpeedLimit"),
          new com.obvivia.metadata.QName("RSM", "RSMSpeedLimit"), 786462,
          null,
          new com.obvivia.metadata.FieldsRef(
            new com.obvivia.metadata.QName("syritra.rsm", "RSMSpeedLimit")),
          0,
          new com.obvivia.metadata.TagDecodersRef(
            new com.obvivia.metadata.QName("syritra.rsm", "RSMSpeedLimit")),
          0,
          null, null)),
      "speedLimit", 2, 3, null),
    new com.obvivia.metadata.SequenceFieldInfo(
      new com.obvivia.metadata.TypeInfoRef(
        new com.obvivia.metadata.IntegerInfo(
          new com.obvivia.metadata.Tags(new short[] {(short)-32765},
            new com.obvivia.metadata.XTags(
              0,
              null,
              "ITIScodes", null)),
          new com.obvivia.metadata.QName("syritra.itis", "ITIScodes"),
          new com.obvivia.metadata.QName("ITIS", "ITIScodes"),
          786458,
          new com.obvivia.metadata.Intersection(
            new com.obvivia.metadata.ValueRangeConstraint(
              new com.obvivia.metadata.AbstractBounds(
                new syritra.itis.ITIScodes(0),
                new syritra.itis.ITIScodes(65535), 0)),
            new com.obvivia.metadata.ValueRangeConstraint(
              new com.obvivia.metadata.AbstractBounds(
                new syritra.itis.ITIScodes(769),
                new syritra.itis.ITIScodes(895), 0))),
        new com.obvivia.metadata.Bounds(
          new java.lang.Long(769),
          new java.lang.Long(895)), null)),
      "roadClosureDescription", 3, 3, null),
    new com.obvivia.metadata.SequenceFieldInfo(
      new com.obvivia.metadata.TypeInfoRef(
        new com.obvivia.metadata.IntegerInfo(
          new com.obvivia.metadata.Tags(new short[] {(short)-32764},
            new com.obvivia.metadata.XTags(0,
              null,
              "ITIScodes", null)),
          new com.obvivia.metadata.QName("syritra.itis", "ITIScodes"),
          new com.obvivia.metadata.QName("ITIS", "ITIScodes"),
          786458,
          new com.obvivia.metadata.Intersection(
            new com.obvivia.metadata.ValueRangeConstraint(
              new com.obvivia.metadata.AbstractBounds(
                new syritra.itis.ITIScodes(0),
                new syritra.itis.ITIScodes(65535), 0)),
            new com.obvivia.metadata.ValueRangeConstraint(
              new com.obvivia.metadata.AbstractBounds(
                new syritra.itis.ITIScodes(1025),
                new syritra.itis.ITIScodes(1061), 0))),
        new com.obvivia.metadata.Bounds(
          new java.lang.Long(1025),
          new java.lang.Long(1061)), null)),
       "roadWorkDescription", 4, 3, null),
    new com.obvivia.metadata.SequenceFieldInfo(
      new com.obvivia.metadata.TypeInfoRef(
        new com.obvivia.metadata.BitStringInfo(
          new com.obvivia.metadata.Tags(new short[] {(short)-32763},
            new com.obvivia.metadata.XTags(
              0,
              null,
              "PublicSafetyDirectingTrafficSubType", null)),
          new com.obvivia.metadata.QName("syritra.dsrc", "PublicSafetyDirectingTrafficSubType"),
          new com.obvivia.metadata.QName("DSRC", "PublicSafetyDirectingTrafficSubType"),
          786462,
          new com.obvivia.metadata.SizeConstraint(
          new com.obvivia.metadata.ExtensibleConstraint(
            new com.obvivia.metadata.SingleValueConstraint(
              new com.obvivia.asn1.INTEGER(7)), null)),
          new com.obvivia.metadata.Bounds(
            new java.lang.Long(7),
            new java.lang.Long(7)),
         new com.obvivia.metadata.MemberList(
          new com.obvivia.metadata.MemberListElement[] {
          new com.obvivia.metadata.MemberListElement(
            "unavailable", 0),
          new com.obvivia.metadata.MemberListElement(
            "policeAndTrafficOfficers", 1),
          new com.obvivia.metadata.MemberListElement(
             "trafficControlPersons", 2),
          new com.obvivia.metadata.MemberListElement(
             "railroadCrossingGuards", 3),
          new com.obvivia.metadata.MemberListElement(
            "civilDefenseNationalGuardMilitaryPolice", 4),
          new com.obvivia.metadata.MemberListElement(
            "emergencyOrganizationPersonnel", 5),
          new com.obvivia.metadata.MemberListElement(
            "highwayServiceVehiclePersonnel", 6)}))),
       "flagman", 5, 3, null),
    new com.obvivia.metadata.SequenceFieldInfo(
      new com.obvivia.metadata.TypeInfoRef(
        new com.obvivia.metadata.TypeInfo(
          new com.obvivia.metadata.Tags(new short[] {(short)-32762},
            new com.obvivia.metadata.XTags(4194304,
              null,
              "BOOLEAN",
              new com.obvivia.metadata.XTagsProperties(null, null, null, null, null,
                new com.obvivia.metadata.MemberList(
                    new com.obvivia.metadata.MemberListElement[] {
                        new com.obvivia.metadata.MemberListElement("false", 0L),
                        new com.obvivia.metadata.MemberListElement("true", 1L)
                    }), null, null))),
                    new com.obvivia.metadata.QName("com.obvivia.asn1", "BOOLEAN"),
                    new com.obvivia.metadata.QName("builtin", "BOOLEAN"), 786458, null)),
      "trucksEnteringLeaving", 6, 3, null),
    new com.obvivia.metadata.SequenceFieldInfo(
      new com.obvivia.metadata.TypeInfoRef(
        new com.obvivia.metadata.ChoiceInfo(
          new com.obvivia.metadata.Tags(new short[] {(short)-32761},
            new com.obvivia.metadata.XTags(
              0,
              null,
              "AreaType", null)),
          new com.obvivia.metadata.QName("syritra.rsm", "AreaType"),
          new com.obvivia.metadata.QName("RSM", "AreaType"), 786462,
          null,
          new com.obvivia.metadata.FieldsRef(
            new com.obvivia.metadata.QName("syritra.rsm", "AreaType")),
          0,
          new com.obvivia.metadata.TagDecoder(
            new com.obvivia.metadata.TagDecoderElement[] {
              new com.obvivia.metadata.TagDecoderElement((short)-32768, 0),
              new com.obvivia.metadata.TagDecoderElement((short)-32767, 1),
              new com.obvivia.metadata.TagDecoderElement((short)-32766, 2)}),
              null)),
      "rszRegion", 7, 3, null)}),
      0,
      new com.obvivia.metadata.TagDecoders(new com.obvivia.metadata.TagDecoder[] {
      new com.obvivia.metadata.TagDecoder(
      new com.obvivia.metadata.TagDecoderElement[] {
        new com.obvivia.metadata.TagDecoderElement((short)-32768, 0),
        new com.obvivia.metadata.TagDecoderElement((short)-32767, 1),
        new com.obvivia.metadata.TagDecoderElement((short)-32766, 2),
        new com.obvivia.metadata.TagDecoderElement((short)-32765, 3),
        new com.obvivia.metadata.TagDecoderElement((short)-32764, 4),
        new com.obvivia.metadata.TagDecoderElement((short)-32763, 5),
        new com.obvivia.metadata.TagDecoderElement((short)-32762, 6),
        new com.obvivia.metadata.TagDecoderElement((short)-32761, 7)}),
      new com.obvivia.metadata.TagDecoder(
      new com.obvivia.metadata.TagDecoderElement[] {
        new com.obvivia.metadata.TagDecoderElement((short)-32767, 1),
        new com.obvivia.metadata.TagDecoderElement((short)-32766, 2),
        new com.obvivia.metadata.TagDecoderElement((short)-32765, 3),
        new com.obvivia.metadata.TagDecoderElement((short)-32764, 4),
        new com.obvivia.metadata.TagDecoderElement((short)-32763, 5),
        new com.obvivia.metadata.TagDecoderElement((short)-32762, 6),
        new com.obvivia.metadata.TagDecoderElement((short)-32761, 7)}),
      new com.obvivia.metadata.TagDecoder(
      new com.obvivia.metadata.TagDecoderElement[] {
        new com.obvivia.metadata.TagDecoderElement((short)-32766, 2),
        new com.obvivia.metadata.TagDecoderElement((short)-32765, 3),
        new com.obvivia.metadata.TagDecoderElement((short)-32764, 4),
        new com.obvivia.metadata.TagDecoderElement((short)-32763, 5),
        new com.obvivia.metadata.TagDecoderElement((short)-32762, 6),
        new com.obvivia.metadata.TagDecoderElement((short)-32761, 7)}),
      new com.obvivia.metadata.TagDecoder(
      new com.obvivia.metadata.TagDecoderElement[] {
        new com.obvivia.metadata.TagDecoderElement((short)-32765, 3),
        new com.obvivia.metadata.TagDecoderElement((short)-32764, 4),
        new com.obvivia.metadata.TagDecoderElement((short)-32763, 5),
        new com.obvivia.metadata.TagDecoderElement((short)-32762, 6),
        new com.obvivia.metadata.TagDecoderElement((short)-32761, 7)}),
      new com.obvivia.metadata.TagDecoder(
      new com.obvivia.metadata.TagDecoderElement[] {
        new com.obvivia.metadata.TagDecoderElement((short)-32764, 4),
        new com.obvivia.metadata.TagDecoderElement((short)-32763, 5),
        new com.obvivia.metadata.TagDecoderElement((short)-32762, 6),
        new com.obvivia.metadata.TagDecoderElement((short)-32761, 7)}),
      new com.obvivia.metadata.TagDecoder(
      new com.obvivia.metadata.TagDecoderElement[] {
        new com.obvivia.metadata.TagDecoderElement((short)-32763, 5),
        new com.obvivia.metadata.TagDecoderElement((short)-32762, 6),
        new com.obvivia.metadata.TagDecoderElement((short)-32761, 7)}),
      new com.obvivia.metadata.TagDecoder(
      new com.obvivia.metadata.TagDecoderElement[] {
        new com.obvivia.metadata.TagDecoderElement((short)-32762, 6),
        new com.obvivia.metadata.TagDecoderElement((short)-32761, 7)}),
      new com.obvivia.metadata.TagDecoder(
      new com.obvivia.metadata.TagDecoderElement[] {
        new com.obvivia.metadata.TagDecoderElement((short)-32761, 7)})}),
        0,
        null,
        new com.obvivia.metadata.XTagDecoders(
        new com.obvivia.metadata.XTagDecoder[] {
        new com.obvivia.metadata.XSegmentedTagDecoder(
        new com.obvivia.metadata.XTagDecoder[] {
        new com.obvivia.metadata.XTagDecoderSegment(
        null,
        new com.obvivia.metadata.XTagDecoderElement[] {
        new com.obvivia.metadata.XTagDecoderElement("flagman", 5),
        new com.obvivia.metadata.XTagDecoderElement("laneStatus", 0),
        new com.obvivia.metadata.XTagDecoderElement("peoplePresent", 1),
        new com.obvivia.metadata.XTagDecoderElement("roadClosureDescription", 3),
        new com.obvivia.metadata.XTagDecoderElement("roadWorkDescription", 4),
        new com.obvivia.metadata.XTagDecoderElement("rszRegion", 7),
        new com.obvivia.metadata.XTagDecoderElement("speedLimit", 2),
        new com.obvivia.metadata.XTagDecoderElement("trucksEnteringLeaving", 6)})}),
        new com.obvivia.metadata.XSegmentedTagDecoder(
        new com.obvivia.metadata.XTagDecoder[] {
        new com.obvivia.metadata.XTagDecoderSegment(
        null,
        new com.obvivia.metadata.XTagDecoderElement[] {
        new com.obvivia.metadata.XTagDecoderElement("flagman", 5),
        new com.obvivia.metadata.XTagDecoderElement("peoplePresent", 1),
        new com.obvivia.metadata.XTagDecoderElement("roadClosureDescription", 3),
        new com.obvivia.metadata.XTagDecoderElement("roadWorkDescription", 4),
        new com.obvivia.metadata.XTagDecoderElement("rszRegion", 7),
        new com.obvivia.metadata.XTagDecoderElement("speedLimit", 2),
        new com.obvivia.metadata.XTagDecoderElement("trucksEnteringLeaving", 6)})}),
        new com.obvivia.metadata.XSegmentedTagDecoder(
        new com.obvivia.metadata.XTagDecoder[] {
        new com.obvivia.metadata.XTagDecoderSegment(
        null,
        new com.obvivia.metadata.XTagDecoderElement[] {
        new com.obvivia.metadata.XTagDecoderElement("flagman", 5),
        new com.obvivia.metadata.XTagDecoderElement("roadClosureDescription", 3),
        new com.obvivia.metadata.XTagDecoderElement("roadWorkDescription", 4),
        new com.obvivia.metadata.XTagDecoderElement("rszRegion", 7),
        new com.obvivia.metadata.XTagDecoderElement("speedLimit", 2),
        new com.obvivia.metadata.XTagDecoderElement("trucksEnteringLeaving", 6)})}),
        null,null,null,null,null}));
  /**
   * The instance and static lookups return the same shared metadata object.
   */
  public com.obvivia.metadata.TypeInfo getTypeInfo() { return c_typeinfo; }
  public static com.obvivia.metadata.TypeInfo getStaticTypeInfo() { return c_typeinfo; }
}
