/*
 * Holds one of eight lane-attribute alternatives, each a bit-string type, selected by a chosen
 * flag from 1 to 8. Each alternative has a static factory, a has-test, a getter and a setter, and
 * all four work on the flag and value kept by the base choice class. The setter stores both, the
 * has-test compares the flag, and the getter casts the stored value only when its flag matches.
 * createInstance builds an empty value for a given flag, and c_typeinfo describes each
 * alternative's type, tag, name and position for encoding and decoding.
 */
package syritra.dsrc;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.Choice;
import com.obvivia.asn1.INTEGER;
import com.obvivia.metadata.BitStringInfo;
import com.obvivia.metadata.Bounds;
import com.obvivia.metadata.ChoiceInfo;
import com.obvivia.metadata.ExtensibleConstraint;
import com.obvivia.metadata.FieldInfo;
import com.obvivia.metadata.FieldsList;
import com.obvivia.metadata.MemberList;
import com.obvivia.metadata.MemberListElement;
import com.obvivia.metadata.QName;
import com.obvivia.metadata.SingleValueConstraint;
import com.obvivia.metadata.SizeConstraint;
import com.obvivia.metadata.TagDecoder;
import com.obvivia.metadata.TagDecoderElement;
import com.obvivia.metadata.Tags;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.metadata.TypeInfoRef;
import com.obvivia.metadata.XSegmentedTagDecoder;
import com.obvivia.metadata.XTagDecoder;
import com.obvivia.metadata.XTagDecoderElement;
import com.obvivia.metadata.XTagDecoderSegment;
import com.obvivia.metadata.XTags;

public class LaneTypeAttributes extends Choice
{
	/**
	 * Flags run 1 to 8 in the same order as the fields in c_typeinfo, whose positions run 0 to 7,
	 * so each flag is its field position plus one; vehicle is position 0 and flag 1.
	 */
	public static final int vehicle_chosen = 1;
	public static final int crosswalk_chosen = 2;
	public static final int bikeLane_chosen = 3;
	public static final int sidewalk_chosen = 4;
	public static final int median_chosen = 5;
	public static final int striping_chosen = 6;
	public static final int trackedVehicle_chosen = 7;
	public static final int parking_chosen = 8;

	public LaneTypeAttributes()
	{
	}

	/**
	 * Builds a new choice and goes through setVehicle, so the flag and value end up exactly as a
	 * later setter call would leave them.
	 */
	public static LaneTypeAttributes createLaneTypeAttributesWithVehicle(LaneAttributes_Vehicle vehicle)
	{
		LaneTypeAttributes __object = new LaneTypeAttributes();
		__object.setVehicle(vehicle);
		return __object;
	}

	public boolean hasVehicle()
	{
		// True only while the stored flag is 1; after any other setter runs, this returns false.
		return getChosenFlag() == vehicle_chosen;
	}

	/**
	 * Returns null instead of throwing when another alternative is chosen, so callers test
	 * hasVehicle or check for null before use.
	 */
	public LaneAttributes_Vehicle getVehicle()
	{
		// The cast is reached only when the flag matches, so a value stored by a different setter
		// is never cast to this type.
		if (hasVehicle())
			return (LaneAttributes_Vehicle)mChosenValue;
		return null;
	}

	/**
	 * Replaces whatever alternative was held before; once this runs, every other has-test is false
	 * and every other getter returns null.
	 */
	public void setVehicle(LaneAttributes_Vehicle vehicle)
	{
		setChosenValue(vehicle);
		setChosenFlag(vehicle_chosen);
	}

	/**
	 * Same pattern as the vehicle factory, giving flag 2 and a LaneAttributes_Crosswalk value.
	 */
	public static LaneTypeAttributes createLaneTypeAttributesWithCrosswalk(LaneAttributes_Crosswalk crosswalk)
	{
		LaneTypeAttributes __object = new LaneTypeAttributes();
		__object.setCrosswalk(crosswalk);
		return __object;
	}

	public boolean hasCrosswalk()
	{
		return getChosenFlag() == crosswalk_chosen;
	}

	/**
	 * Returns null while any alternative other than flag 2 is held.
	 */
	public LaneAttributes_Crosswalk getCrosswalk()
	{
		if (hasCrosswalk())
			return (LaneAttributes_Crosswalk)mChosenValue;
		return null;
	}

	public void setCrosswalk(LaneAttributes_Crosswalk crosswalk)
	{
		setChosenValue(crosswalk);
		setChosenFlag(crosswalk_chosen);
	}

	/**
	 * The field is named bikeLane but its value class is LaneAttributes_Bike; the flag set is 3.
	 */
	public static LaneTypeAttributes createLaneTypeAttributesWithBikeLane(LaneAttributes_Bike bikeLane)
	{
		LaneTypeAttributes __object = new LaneTypeAttributes();
		__object.setBikeLane(bikeLane);
		return __object;
	}

	public boolean hasBikeLane()
	{
		return getChosenFlag() == bikeLane_chosen;
	}

	public LaneAttributes_Bike getBikeLane()
	{
		if (hasBikeLane())
			return (LaneAttributes_Bike)mChosenValue;
		return null;
	}

	/**
	 * Overwrites the previous alternative, moving the flag to 3.
	 */
	public void setBikeLane(LaneAttributes_Bike bikeLane)
	{
		setChosenValue(bikeLane);
		setChosenFlag(bikeLane_chosen);
	}

	public static LaneTypeAttributes createLaneTypeAttributesWithSidewalk(LaneAttributes_Sidewalk sidewalk)
	{
		LaneTypeAttributes __object = new LaneTypeAttributes();
		__object.setSidewalk(sidewalk);
		return __object;
	}

	public boolean hasSidewalk()
	{
		return getChosenFlag() == sidewalk_chosen;
	}

	public LaneAttributes_Sidewalk getSidewalk()
	{
		if (hasSidewalk())
			return (LaneAttributes_Sidewalk)mChosenValue;
		return null;
	}

	public void setSidewalk(LaneAttributes_Sidewalk sidewalk)
	{
		setChosenValue(sidewalk);
		setChosenFlag(sidewalk_chosen);
	}

	/**
	 * The field is named median but its value class is LaneAttributes_Barrier, whose bit list
	 * includes a median bit at position 1; the flag set is 5.
	 */
	public static LaneTypeAttributes createLaneTypeAttributesWithMedian(LaneAttributes_Barrier median)
	{
		LaneTypeAttributes __object = new LaneTypeAttributes();
		__object.setMedian(median);
		return __object;
	}

	public boolean hasMedian()
	{
		return getChosenFlag() == median_chosen;
	}

	/**
	 * Returns null unless the flag is 5, even if the stored object happens to be another
	 * LaneAttributes_Barrier.
	 */
	public LaneAttributes_Barrier getMedian()
	{
		if (hasMedian())
			return (LaneAttributes_Barrier)mChosenValue;
		return null;
	}

	public void setMedian(LaneAttributes_Barrier median)
	{
		setChosenValue(median);
		setChosenFlag(median_chosen);
	}

	/**
	 * Builds a choice holding a LaneAttributes_Striping value with flag 6.
	 */
	public static LaneTypeAttributes createLaneTypeAttributesWithStriping(LaneAttributes_Striping striping)
	{
		LaneTypeAttributes __object = new LaneTypeAttributes();
		__object.setStriping(striping);
		return __object;
	}

	public boolean hasStriping()
	{
		return getChosenFlag() == striping_chosen;
	}

	public LaneAttributes_Striping getStriping()
	{
		if (hasStriping())
			return (LaneAttributes_Striping)mChosenValue;
		return null;
	}

	public void setStriping(LaneAttributes_Striping striping)
	{
		setChosenValue(striping);
		setChosenFlag(striping_chosen);
	}

	/**
	 * Builds a choice holding a LaneAttributes_TrackedVehicle value with flag 7.
	 */
	public static LaneTypeAttributes createLaneTypeAttributesWithTrackedVehicle(LaneAttributes_TrackedVehicle trackedVehicle)
	{
		LaneTypeAttributes __object = new LaneTypeAttributes();
		__object.setTrackedVehicle(trackedVehicle);
		return __object;
	}

	public boolean hasTrackedVehicle()
	{
		return getChosenFlag() == trackedVehicle_chosen;
	}

	public LaneAttributes_TrackedVehicle getTrackedVehicle()
	{
		if (hasTrackedVehicle())
			return (LaneAttributes_TrackedVehicle)mChosenValue;
		return null;
	}

	public void setTrackedVehicle(LaneAttributes_TrackedVehicle trackedVehicle)
	{
		setChosenValue(trackedVehicle);
		setChosenFlag(trackedVehicle_chosen);
	}

	/**
	 * Builds a choice holding a LaneAttributes_Parking value with flag 8, the highest known flag;
	 * hasUnknownExtension treats anything above it as unknown.
	 */
	public static LaneTypeAttributes createLaneTypeAttributesWithParking(LaneAttributes_Parking parking)
	{
		LaneTypeAttributes __object = new LaneTypeAttributes();
		__object.setParking(parking);
		return __object;
	}

	public boolean hasParking()
	{
		return getChosenFlag() == parking_chosen;
	}

	/**
	 * Returns null unless the flag is 8.
	 */
	public LaneAttributes_Parking getParking()
	{
		if (hasParking())
			return (LaneAttributes_Parking)mChosenValue;
		return null;
	}

	public void setParking(LaneAttributes_Parking parking)
	{
		setChosenValue(parking);
		setChosenFlag(parking_chosen);
	}

	/**
	 * Maps a chosen flag to a new, empty value of that alternative's class, with numbers matching
	 * the *_chosen constants; for example, 5 gives a LaneAttributes_Barrier for median.
	 */
	public AbstractData createInstance(int chosen)
	{
		switch (chosen)
		{
		case 1:
			return new LaneAttributes_Vehicle();
		case 2:
			return new LaneAttributes_Crosswalk();
		case 3:
			return new LaneAttributes_Bike();
		case 4:
			return new LaneAttributes_Sidewalk();
		case 5:
			return new LaneAttributes_Barrier();
		case 6:
			return new LaneAttributes_Striping();
		case 7:
			return new LaneAttributes_TrackedVehicle();
		case 8:
			return new LaneAttributes_Parking();
		// Any flag outside 1 to 8, including 0 or a flag above 8, ends in an InternalError rather
		// than a null result.
		default:
			throw new InternalError("Choice.createInstance()");
		}
	}

	/**
	 * Each FieldInfo gives a field's bit-string type, its name and its position from 0 to 7. The
	 * TagDecoder maps each field tag to that position, and the name decoder lists the same
	 * positions in alphabetical order of field name rather than field order. Trace: tag -32766
	 * maps to position 2, the bikeLane field, whose flag is bikeLane_chosen 3 and whose class
	 * createInstance(3) builds. Vehicle alone has an extensible size constraint of 8 bits; the
	 * other seven are fixed at 16 bits, each with its own named bit positions.
	 */
	private static final ChoiceInfo c_typeinfo = new ChoiceInfo(new Tags(null, new XTags(0, null, "LaneTypeAttributes", null)), new QName("syritra.dsrc", "LaneTypeAttributes"), new QName("DSRC", "LaneTypeAttributes"), 786462, null, new FieldsList(new FieldInfo[] {
		new FieldInfo(new TypeInfoRef(new BitStringInfo(new Tags(new short[] {(short)-32768}, new XTags(0, null, "LaneAttributes-Vehicle", null)), new QName("syritra.dsrc", "LaneAttributes_Vehicle"), new QName("DSRC", "LaneAttributes-Vehicle"), 786462, new SizeConstraint(new ExtensibleConstraint(new SingleValueConstraint(new INTEGER(8)), null)), new Bounds(new Long(8L), new Long(8L)), new MemberList(new MemberListElement[] {new MemberListElement("isVehicleRevocableLane", 0L), new MemberListElement("isVehicleFlyOverLane", 1L), new MemberListElement("hovLaneUseOnly", 2L), new MemberListElement("restrictedToBusUse", 3L), new MemberListElement("restrictedToTaxiUse", 4L), new MemberListElement("restrictedFromPublicUse", 5L), new MemberListElement("hasIRbeaconCoverage", 6L), new MemberListElement("permissionOnRequest", 7L)}))), "vehicle", 0, 2),
		new FieldInfo(new TypeInfoRef(new BitStringInfo(new Tags(new short[] {(short)-32767}, new XTags(0, null, "LaneAttributes-Crosswalk", null)), new QName("syritra.dsrc", "LaneAttributes_Crosswalk"), new QName("DSRC", "LaneAttributes-Crosswalk"), 786458, new SizeConstraint(new SingleValueConstraint(new INTEGER(16))), new Bounds(new Long(16L), new Long(16L)), new MemberList(new MemberListElement[] {new MemberListElement("crosswalkRevocableLane", 0L), new MemberListElement("bicyleUseAllowed", 1L), new MemberListElement("isXwalkFlyOverLane", 2L), new MemberListElement("fixedCycleTime", 3L), new MemberListElement("biDirectionalCycleTimes", 4L), new MemberListElement("hasPushToWalkButton", 5L), new MemberListElement("audioSupport", 6L), new MemberListElement("rfSignalRequestPresent", 7L), new MemberListElement("unsignalizedSegmentsPresent", 8L)}))), "crosswalk", 1, 2),
		new FieldInfo(new TypeInfoRef(new BitStringInfo(new Tags(new short[] {(short)-32766}, new XTags(0, null, "LaneAttributes-Bike", null)), new QName("syritra.dsrc", "LaneAttributes_Bike"), new QName("DSRC", "LaneAttributes-Bike"), 786458, new SizeConstraint(new SingleValueConstraint(new INTEGER(16))), new Bounds(new Long(16L), new Long(16L)), new MemberList(new MemberListElement[] {new MemberListElement("bikeRevocableLane", 0L), new MemberListElement("pedestrianUseAllowed", 1L), new MemberListElement("isBikeFlyOverLane", 2L), new MemberListElement("fixedCycleTime", 3L), new MemberListElement("biDirectionalCycleTimes", 4L), new MemberListElement("isolatedByBarrier", 5L), new MemberListElement("unsignalizedSegmentsPresent", 6L)}))), "bikeLane", 2, 2),
		new FieldInfo(new TypeInfoRef(new BitStringInfo(new Tags(new short[] {(short)-32765}, new XTags(0, null, "LaneAttributes-Sidewalk", null)), new QName("syritra.dsrc", "LaneAttributes_Sidewalk"), new QName("DSRC", "LaneAttributes-Sidewalk"), 786458, new SizeConstraint(new SingleValueConstraint(new INTEGER(16))), new Bounds(new Long(16L), new Long(16L)), new MemberList(new MemberListElement[] {new MemberListElement("sidewalk-RevocableLane", 0L), new MemberListElement("bicyleUseAllowed", 1L), new MemberListElement("isSidewalkFlyOverLane", 2L), new MemberListElement("walkBikes", 3L)}))), "sidewalk", 3, 2),
		new FieldInfo(new TypeInfoRef(new BitStringInfo(new Tags(new short[] {(short)-32764}, new XTags(0, null, "LaneAttributes-Barrier", null)), new QName("syritra.dsrc", "LaneAttributes_Barrier"), new QName("DSRC", "LaneAttributes-Barrier"), 786458, new SizeConstraint(new SingleValueConstraint(new INTEGER(16))), new Bounds(new Long(16L), new Long(16L)), new MemberList(new MemberListElement[] {new MemberListElement("median-RevocableLane", 0L), new MemberListElement("median", 1L), new MemberListElement("whiteLineHashing", 2L), new MemberListElement("stripedLines", 3L), new MemberListElement("doubleStripedLines", 4L), new MemberListElement("trafficCones", 5L), new MemberListElement("constructionBarrier", 6L), new MemberListElement("trafficChannels", 7L), new MemberListElement("lowCurbs", 8L), new MemberListElement("highCurbs", 9L)}))), "median", 4, 2),
		new FieldInfo(new TypeInfoRef(new BitStringInfo(new Tags(new short[] {(short)-32763}, new XTags(0, null, "LaneAttributes-Striping", null)), new QName("syritra.dsrc", "LaneAttributes_Striping"), new QName("DSRC", "LaneAttributes-Striping"), 786458, new SizeConstraint(new SingleValueConstraint(new INTEGER(16))), new Bounds(new Long(16L), new Long(16L)), new MemberList(new MemberListElement[] {new MemberListElement("stripeToConnectingLanesRevocableLane", 0L), new MemberListElement("stripeDrawOnLeft", 1L), new MemberListElement("stripeDrawOnRight", 2L), new MemberListElement("stripeToConnectingLanesLeft", 3L), new MemberListElement("stripeToConnectingLanesRight", 4L), new MemberListElement("stripeToConnectingLanesAhead", 5L)}))), "striping", 5, 2),
		new FieldInfo(new TypeInfoRef(new BitStringInfo(new Tags(new short[] {(short)-32762}, new XTags(0, null, "LaneAttributes-TrackedVehicle", null)), new QName("syritra.dsrc", "LaneAttributes_TrackedVehicle"), new QName("DSRC", "LaneAttributes-TrackedVehicle"), 786458, new SizeConstraint(new SingleValueConstraint(new INTEGER(16))), new Bounds(new Long(16L), new Long(16L)), new MemberList(new MemberListElement[] {new MemberListElement("spec-RevocableLane", 0L), new MemberListElement("spec-commuterRailRoadTrack", 1L), new MemberListElement("spec-lightRailRoadTrack", 2L), new MemberListElement("spec-heavyRailRoadTrack", 3L), new MemberListElement("spec-otherRailType", 4L)}))), "trackedVehicle", 6, 2),
		new FieldInfo(new TypeInfoRef(new BitStringInfo(new Tags(new short[] {(short)-32761}, new XTags(0, null, "LaneAttributes-Parking", null)), new QName("syritra.dsrc", "LaneAttributes_Parking"), new QName("DSRC", "LaneAttributes-Parking"), 786458, new SizeConstraint(new SingleValueConstraint(new INTEGER(16))), new Bounds(new Long(16L), new Long(16L)), new MemberList(new MemberListElement[] {new MemberListElement("parkingRevocableLane", 0L), new MemberListElement("parallelParkingInUse", 1L), new MemberListElement("headInParkingInUse", 2L), new MemberListElement("doNotParkZone", 3L), new MemberListElement("parkingForBusUse", 4L), new MemberListElement("parkingForTaxiUse", 5L), new MemberListElement("noPublicParkingUse", 6L)}))), "parking", 7, 2)}), 0, new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32768, 0), new TagDecoderElement((short)-32767, 1), new TagDecoderElement((short)-32766, 2), new TagDecoderElement((short)-32765, 3), new TagDecoderElement((short)-32764, 4), new TagDecoderElement((short)-32763, 5), new TagDecoderElement((short)-32762, 6), new TagDecoderElement((short)-32761, 7)}), new XSegmentedTagDecoder(new XTagDecoder[] {new XTagDecoderSegment(null, new XTagDecoderElement[] {new XTagDecoderElement("bikeLane", 2), new XTagDecoderElement("crosswalk", 1), new XTagDecoderElement("median", 4), new XTagDecoderElement("parking", 7), new XTagDecoderElement("sidewalk", 3), new XTagDecoderElement("striping", 5), new XTagDecoderElement("trackedVehicle", 6), new XTagDecoderElement("vehicle", 0)})}));

	/**
	 * Returns the same static description as getStaticTypeInfo, so code that holds only a
	 * base-class reference can still reach it.
	 */
	public TypeInfo getTypeInfo()
	{
		return c_typeinfo;
	}

	public static TypeInfo getStaticTypeInfo()
	{
		return c_typeinfo;
	}

	/**
	 * A flag above 8 names an alternative outside the eight known ones. With such a flag, every
	 * has-test is false, every getter returns null, and createInstance would throw.
	 */
	public final boolean hasUnknownExtension()
	{
		return getChosenFlag() > 8;
	}
}
