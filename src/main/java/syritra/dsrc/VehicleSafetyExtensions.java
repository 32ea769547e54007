/*
 * Models one ASN.1 SEQUENCE of four fields (events, pathHistory, pathPrediction and lights) as a
 * Sequence. Its inherited mComponents array holds one value per field at a fixed slot. The typed
 * get, set, has and delete methods each read or change one slot. createInstance and initComponents
 * build empty values for those same slots. The static c_typeinfo gives each slot's tags,
 * constraints and names. The slots are tied together only by index, so slot k must mean the same
 * field in every one of these places. All four fields carry the flag 3 in c_typeinfo, and each has
 * a has/delete pair.
 */
package syritra.dsrc;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.INTEGER;
import com.obvivia.asn1.Sequence;
import com.obvivia.metadata.BitStringInfo;
import com.obvivia.metadata.Bounds;
import com.obvivia.metadata.ExtensibleConstraint;
import com.obvivia.metadata.FieldsList;
import com.obvivia.metadata.FieldsRef;
import com.obvivia.metadata.MemberList;
import com.obvivia.metadata.MemberListElement;
import com.obvivia.metadata.QName;
import com.obvivia.metadata.SequenceFieldInfo;
import com.obvivia.metadata.SequenceInfo;
import com.obvivia.metadata.SingleValueConstraint;
import com.obvivia.metadata.SizeConstraint;
import com.obvivia.metadata.TagDecoder;
import com.obvivia.metadata.TagDecoderElement;
import com.obvivia.metadata.TagDecoders;
import com.obvivia.metadata.TagDecodersRef;
import com.obvivia.metadata.Tags;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.metadata.TypeInfoRef;
import com.obvivia.metadata.XTags;

public class VehicleSafetyExtensions extends Sequence
{
	public VehicleSafetyExtensions()
	{
		// One slot per field listed in c_typeinfo; every slot starts null here until a setter or
		// initComponents fills it.
		mComponents = new AbstractData[4];
	}

	public VehicleSafetyExtensions(VehicleEventFlags events, PathHistory pathHistory, PathPrediction pathPrediction, ExteriorLights lights)
	{
		mComponents = new AbstractData[4];
		// Each argument goes into its own slot in field order, 0 through 3; the setters store the
		// reference as passed, so a null argument leaves that slot null.
		setEvents(events);
		setPathHistory(pathHistory);
		setPathPrediction(pathPrediction);
		setLights(lights);
	}

	public void initComponents()
	{
		// Replaces all four slots with fresh default-constructed values of the field types,
		// discarding anything set before; the types and their order must match createInstance and
		// the FieldsList in c_typeinfo.
		mComponents[0] = new VehicleEventFlags();
		mComponents[1] = new PathHistory();
		mComponents[2] = new PathPrediction();
		mComponents[3] = new ExteriorLights();
	}

	/**
	 * Returns a new empty value for the field at the given slot, using the same types as
	 * initComponents. An index outside 0..3 reaches the default branch and throws InternalError,
	 * so adding a field needs a case here, a larger array in both constructors and an entry in
	 * c_typeinfo.
	 */
	public AbstractData createInstance(int index)
	{
		switch (index)
		{
		case 0:
			return new VehicleEventFlags();
		case 1:
			return new PathHistory();
		case 2:
			return new PathPrediction();
		case 3:
			return new ExteriorLights();
		default:
			throw new InternalError("AbstractCollection.createInstance()");
		}
	}

	public VehicleEventFlags getEvents()
	{
		return (VehicleEventFlags)mComponents[0];
	}

	public void setEvents(VehicleEventFlags value)
	{
		mComponents[0] = value;
	}

	/**
	 * Presence goes through the inherited componentIsPresent with this field's slot, 0;
	 * deleteEvents below clears it through setComponentAbsent with the same slot, and the other
	 * three fields repeat the pattern with slots 1, 2 and 3.
	 */
	public boolean hasEvents()
	{
		return componentIsPresent(0);
	}

	public void deleteEvents()
	{
		setComponentAbsent(0);
	}

	public PathHistory getPathHistory()
	{
		return (PathHistory)mComponents[1];
	}

	public void setPathHistory(PathHistory value)
	{
		mComponents[1] = value;
	}

	public boolean hasPathHistory()
	{
		return componentIsPresent(1);
	}

	public void deletePathHistory()
	{
		setComponentAbsent(1);
	}

	public PathPrediction getPathPrediction()
	{
		return (PathPrediction)mComponents[2];
	}

	public void setPathPrediction(PathPrediction value)
	{
		mComponents[2] = value;
	}

	public boolean hasPathPrediction()
	{
		return componentIsPresent(2);
	}

	public void deletePathPrediction()
	{
		setComponentAbsent(2);
	}

	public ExteriorLights getLights()
	{
		return (ExteriorLights)mComponents[3];
	}

	public void setLights(ExteriorLights value)
	{
		mComponents[3] = value;
	}

	public boolean hasLights()
	{
		return componentIsPresent(3);
	}

	public void deleteLights()
	{
		setComponentAbsent(3);
	}

	/**
	 * Built once at class load and shared by all instances. Tag 16 is the ASN.1 universal SEQUENCE
	 * tag; field k is tagged -32768 plus k, so lights at slot 3 gets -32765. events is a 13-bit
	 * and lights a 9-bit string, both sizes wrapped in ExtensibleConstraint, with named bits 0..12
	 * and 0..8. pathHistory and pathPrediction point to their own classes' fields and decoders by
	 * QName. Decoder k maps the tags of fields k through 3 to their slots, e.g. decoder 2 maps
	 * -32766 to 2 and -32765 to 3.
	 */
	private static final SequenceInfo c_typeinfo = new SequenceInfo(new Tags(new short[] {16}, new XTags(0, null, "VehicleSafetyExtensions", null)), new QName("syritra.dsrc", "VehicleSafetyExtensions"), new QName("DSRC", "VehicleSafetyExtensions"), 786462, null, new FieldsList(new SequenceFieldInfo[] {
		new SequenceFieldInfo(new TypeInfoRef(new BitStringInfo(new Tags(new short[] {(short)-32768}, new XTags(0, null, "VehicleEventFlags", null)), new QName("syritra.dsrc", "VehicleEventFlags"), new QName("DSRC", "VehicleEventFlags"), 786462, new SizeConstraint(new ExtensibleConstraint(new SingleValueConstraint(new INTEGER(13)), null)), new Bounds(new Long(13L), new Long(13L)), new MemberList(new MemberListElement[] {new MemberListElement("eventHazardLights", 0L), new MemberListElement("eventStopLineViolation", 1L), new MemberListElement("eventABSactivated", 2L), new MemberListElement("eventTractionControlLoss", 3L), new MemberListElement("eventStabilityControlactivated", 4L), new MemberListElement("eventHazardousMaterials", 5L), new MemberListElement("eventReserved1", 6L), new MemberListElement("eventHardBraking", 7L), new MemberListElement("eventLightsChanged", 8L), new MemberListElement("eventWipersChanged", 9L), new MemberListElement("eventFlatTire", 10L), new MemberListElement("eventDisabledVehicle", 11L), new MemberListElement("eventAirBagDeployment", 12L)}))), "events", 0, 3, null),
		new SequenceFieldInfo(new TypeInfoRef(new SequenceInfo(new Tags(new short[] {(short)-32767}, new XTags(0, null, "PathHistory", null)), new QName("syritra.dsrc", "PathHistory"), new QName("DSRC", "PathHistory"), 786462, null, new FieldsRef(new QName("syritra.dsrc", "PathHistory")), 0, new TagDecodersRef(new QName("syritra.dsrc", "PathHistory")), 0, null, null)), "pathHistory", 1, 3, null),
		new SequenceFieldInfo(new TypeInfoRef(new SequenceInfo(new Tags(new short[] {(short)-32766}, new XTags(0, null, "PathPrediction", null)), new QName("syritra.dsrc", "PathPrediction"), new QName("DSRC", "PathPrediction"), 786462, null, new FieldsRef(new QName("syritra.dsrc", "PathPrediction")), 0, new TagDecodersRef(new QName("syritra.dsrc", "PathPrediction")), 0, null, null)), "pathPrediction", 2, 3, null),
		new SequenceFieldInfo(new TypeInfoRef(new BitStringInfo(new Tags(new short[] {(short)-32765}, new XTags(0, null, "ExteriorLights", null)), new QName("syritra.dsrc", "ExteriorLights"), new QName("DSRC", "ExteriorLights"), 786462, new SizeConstraint(new ExtensibleConstraint(new SingleValueConstraint(new INTEGER(9)), null)), new Bounds(new Long(9L), new Long(9L)), new MemberList(new MemberListElement[] {new MemberListElement("lowBeamHeadlightsOn", 0L), new MemberListElement("highBeamHeadlightsOn", 1L), new MemberListElement("leftTurnSignalOn", 2L), new MemberListElement("rightTurnSignalOn", 3L), new MemberListElement("hazardSignalOn", 4L), new MemberListElement("automaticLightControlOn", 5L), new MemberListElement("daytimeRunningLightsOn", 6L), new MemberListElement("fogLightOn", 7L), new MemberListElement("parkingLightsOn", 8L)}))), "lights", 3, 3, null)}), 0, new TagDecoders(new TagDecoder[] {new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32768, 0), new TagDecoderElement((short)-32767, 1), new TagDecoderElement((short)-32766, 2), new TagDecoderElement((short)-32765, 3)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32767, 1), new TagDecoderElement((short)-32766, 2), new TagDecoderElement((short)-32765, 3)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32766, 2), new TagDecoderElement((short)-32765, 3)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32765, 3)})}), 0, null, null);

	/**
	 * Returns the same static c_typeinfo as getStaticTypeInfo, so instance and class lookups see
	 * one shared metadata object.
	 */
	public TypeInfo getTypeInfo()
	{
		return c_typeinfo;
	}

	public static TypeInfo getStaticTypeInfo()
	{
		return c_typeinfo;
	}
}
