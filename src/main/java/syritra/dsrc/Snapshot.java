/*
 * Holds a three-slot ASN.1 SEQUENCE that pairs a position record with two further records, each
 * stored by position in the inherited mComponents array. Constructors size the array, accessors
 * read and write slots 0 to 2, and the has/delete methods for slots 1 and 2 delegate presence to
 * the Sequence base class. The static c_typeinfo gives the encoding library each field's type and
 * tag, and which field indices may follow at each step. It also includes name-indexed lookup lists
 * for the nested FullPositionVector and VehicleStatus records. createInstance and initComponents
 * must map indices to the same types as the accessors.
 */
package syritra.dsrc;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.Sequence;
import com.obvivia.metadata.FieldsList;
import com.obvivia.metadata.FieldsRef;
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
import com.obvivia.metadata.XSegmentedTagDecoder;
import com.obvivia.metadata.XTagDecoder;
import com.obvivia.metadata.XTagDecoderElement;
import com.obvivia.metadata.XTagDecoderSegment;
import com.obvivia.metadata.XTagDecoders;
import com.obvivia.metadata.XTags;

/**
 * Slot layout is 0 thePosition, 1 safetyExt, 2 dataSet. Only thePosition lacks has/delete
 * accessors, and in c_typeinfo its value after the field index is 2, while the other two fields
 * have 3.
 */
public class Snapshot extends Sequence
{
	/**
	 * All three slots start null until setters, initComponents or the library fill them.
	 */
	public Snapshot()
	{
		mComponents = new AbstractData[3];
	}

	/**
	 * Arguments are stored by reference through the setters in slot order 0, 1, 2; none is
	 * checked, so a null argument stays null.
	 */
	public Snapshot(FullPositionVector thePosition, VehicleSafetyExtensions safetyExt, VehicleStatus dataSet)
	{
		mComponents = new AbstractData[3];
		setThePosition(thePosition);
		setSafetyExt(safetyExt);
		setDataSet(dataSet);
	}

	/**
	 * Fills only slot 0; safetyExt and dataSet stay null. They are the two slots with has/delete
	 * accessors.
	 */
	public Snapshot(FullPositionVector thePosition)
	{
		mComponents = new AbstractData[3];
		setThePosition(thePosition);
	}

	/**
	 * Puts a fresh empty instance in every slot, so afterwards each getter returns a non-null
	 * object of its declared type.
	 */
	public void initComponents()
	{
		mComponents[0] = new FullPositionVector();
		mComponents[1] = new VehicleSafetyExtensions();
		mComponents[2] = new VehicleStatus();
	}

	/**
	 * Mirrors initComponents index by index. For example, createInstance(1) yields a new
	 * VehicleSafetyExtensions and createInstance(2) a new VehicleStatus; keep both methods and the
	 * field order in c_typeinfo aligned when changing a slot.
	 */
	public AbstractData createInstance(int index)
	{
		switch (index)
		{
		case 0:
			return new FullPositionVector();
		case 1:
			return new VehicleSafetyExtensions();
		case 2:
			return new VehicleStatus();
		default:
			// Any index other than 0, 1 or 2 ends in an InternalError rather than returning null.
			throw new InternalError("AbstractCollection.createInstance()");
		}
	}

	/**
	 * Casts slot 0 and returns null until the slot has been set or filled.
	 */
	public FullPositionVector getThePosition()
	{
		return (FullPositionVector)mComponents[0];
	}

	/**
	 * Replaces the reference in slot 0 without copying it, so later changes to the passed object
	 * show through this record.
	 */
	public void setThePosition(FullPositionVector value)
	{
		mComponents[0] = value;
	}

	/**
	 * Returns whatever slot 1 holds; check hasSafetyExt first, since a null or absent slot is not
	 * reported here.
	 */
	public VehicleSafetyExtensions getSafetyExt()
	{
		return (VehicleSafetyExtensions)mComponents[1];
	}

	/**
	 * Stores the reference in slot 1 as given; a null value is stored unchanged.
	 */
	public void setSafetyExt(VehicleSafetyExtensions value)
	{
		mComponents[1] = value;
	}

	/**
	 * Answered by the Sequence base class through componentIsPresent(1).
	 */
	public boolean hasSafetyExt()
	{
		return componentIsPresent(1);
	}

	/**
	 * Presence is cleared through the base class's setComponentAbsent(1) rather than by assigning
	 * null here.
	 */
	public void deleteSafetyExt()
	{
		setComponentAbsent(1);
	}

	/**
	 * Casts slot 2; returns null if nothing was stored.
	 */
	public VehicleStatus getDataSet()
	{
		return (VehicleStatus)mComponents[2];
	}

	/**
	 * Stores the reference in slot 2 as given, without a check or copy.
	 */
	public void setDataSet(VehicleStatus value)
	{
		mComponents[2] = value;
	}

	/**
	 * Presence for slot 2 is decided by the base class, the same way as for slot 1.
	 */
	public boolean hasDataSet()
	{
		return componentIsPresent(2);
	}

	/**
	 * Clears presence of dataSet through the base class; slots 0 and 1 are unaffected.
	 */
	public void deleteDataSet()
	{
		setComponentAbsent(2);
	}

	/**
	 * The TagDecoders accept only field 0 at position 0, field 1 or field 2 at position 1, and
	 * only field 2 at position 2, so dataSet may follow thePosition directly when safetyExt is
	 * absent. For FullPositionVector, the XTagDecoders fill only positions 3 and 4, each listing
	 * by name the fields at that index or later (indices 3–9, then 4–9). For VehicleStatus,
	 * positions 0 to 16 each list the fields from that index up to 21. For example, position 5
	 * holds 17 names, indices 5 through 21, and positions 17 to 21 are null. Names appear in
	 * alphabetical order.
	 */
	private static final SequenceInfo c_typeinfo = new SequenceInfo(new Tags(new short[] {16}, new XTags(0, null, "Snapshot", null)), new QName("syritra.dsrc", "Snapshot"), new QName("DSRC", "Snapshot"), 786462, null, new FieldsList(new SequenceFieldInfo[] {
		new SequenceFieldInfo(new TypeInfoRef(new SequenceInfo(new Tags(new short[] {(short)-32768}, new XTags(0, null, "FullPositionVector", null)), new QName("syritra.dsrc", "FullPositionVector"), new QName("DSRC", "FullPositionVector"), 786462, null, new FieldsRef(new QName("syritra.dsrc", "FullPositionVector")), 0, new TagDecodersRef(new QName("syritra.dsrc", "FullPositionVector")), 0, null, new XTagDecoders(new XTagDecoder[] {null, null, null, new XSegmentedTagDecoder(new XTagDecoder[] {new XTagDecoderSegment(null, new XTagDecoderElement[] {new XTagDecoderElement("elevation", 3), new XTagDecoderElement("heading", 4), new XTagDecoderElement("posAccuracy", 6), new XTagDecoderElement("posConfidence", 8), new XTagDecoderElement("speed", 5), new XTagDecoderElement("speedConfidence", 9), new XTagDecoderElement("timeConfidence", 7)})}), new XSegmentedTagDecoder(new XTagDecoder[] {new XTagDecoderSegment(null, new XTagDecoderElement[] {new XTagDecoderElement("heading", 4), new XTagDecoderElement("posAccuracy", 6), new XTagDecoderElement("posConfidence", 8), new XTagDecoderElement("speed", 5), new XTagDecoderElement("speedConfidence", 9), new XTagDecoderElement("timeConfidence", 7)})}), null, null, null, null, null}))), "thePosition", 0, 2, null),
		new SequenceFieldInfo(new TypeInfoRef(new SequenceInfo(new Tags(new short[] {(short)-32767}, new XTags(0, null, "VehicleSafetyExtensions", null)), new QName("syritra.dsrc", "VehicleSafetyExtensions"), new QName("DSRC", "VehicleSafetyExtensions"), 786462, null, new FieldsRef(new QName("syritra.dsrc", "VehicleSafetyExtensions")), 0, new TagDecodersRef(new QName("syritra.dsrc", "VehicleSafetyExtensions")), 0, null, null)), "safetyExt", 1, 3, null),
		new SequenceFieldInfo(new TypeInfoRef(new SequenceInfo(new Tags(new short[] {(short)-32766}, new XTags(0, null, "VehicleStatus", null)), new QName("syritra.dsrc", "VehicleStatus"), new QName("DSRC", "VehicleStatus"), 786462, null, new FieldsRef(new QName("syritra.dsrc", "VehicleStatus")), 0, new TagDecodersRef(new QName("syritra.dsrc", "VehicleStatus")), 0, null, new XTagDecoders(new XTagDecoder[] {new XSegmentedTagDecoder(new XTagDecoder[] {new XTagDecoderSegment(null, new XTagDecoderElement[] {new XTagDecoderElement("accelSets", 11), new XTagDecoderElement("airPres", 9), new XTagDecoderElement("airTemp", 8), new XTagDecoderElement("brakePressure", 4), new XTagDecoderElement("brakeStatus", 3), new XTagDecoderElement("fullPos", 13), new XTagDecoderElement("gnssStatus", 21), new XTagDecoderElement("j1939data", 19), new XTagDecoderElement("lightBar", 1), new XTagDecoderElement("lights", 0), new XTagDecoderElement("object", 12), new XTagDecoderElement("rainData", 7), new XTagDecoderElement("roadFriction", 5), new XTagDecoderElement("speedC", 16), new XTagDecoderElement("speedHeadC", 15), new XTagDecoderElement("steering", 10), new XTagDecoderElement("sunData", 6), new XTagDecoderElement("throttlePos", 14), new XTagDecoderElement("vehicleData", 17), new XTagDecoderElement("vehicleIdent", 18), new XTagDecoderElement("weatherReport", 20), new XTagDecoderElement("wipers", 2)})}), new XSegmentedTagDecoder(new XTagDecoder[] {new XTagDecoderSegment(null, new XTagDecoderElement[] {new XTagDecoderElement("accelSets", 11), new XTagDecoderElement("airPres", 9), new XTagDecoderElement("airTemp", 8), new XTagDecoderElement("brakePressure", 4), new XTagDecoderElement("brakeStatus", 3), new XTagDecoderElement("fullPos", 13), new XTagDecoderElement("gnssStatus", 21), new XTagDecoderElement("j1939data", 19), new XTagDecoderElement("lightBar", 1), new XTagDecoderElement("object", 12), new XTagDecoderElement("rainData", 7), new XTagDecoderElement("roadFriction", 5), new XTagDecoderElement("speedC", 16), new XTagDecoderElement("speedHeadC", 15), new XTagDecoderElement("steering", 10), new XTagDecoderElement("sunData", 6), new XTagDecoderElement("throttlePos", 14), new XTagDecoderElement("vehicleData", 17), new XTagDecoderElement("vehicleIdent", 18), new XTagDecoderElement("weatherReport", 20), new XTagDecoderElement("wipers", 2)})}), new XSegmentedTagDecoder(new XTagDecoder[] {new XTagDecoderSegment(null, new XTagDecoderElement[] {new XTagDecoderElement("accelSets", 11), new XTagDecoderElement("airPres", 9), new XTagDecoderElement("airTemp", 8), new XTagDecoderElement("brakePressure", 4), new XTagDecoderElement("brakeStatus", 3), new XTagDecoderElement("fullPos", 13), new XTagDecoderElement("gnssStatus", 21), new XTagDecoderElement("j1939data", 19), new XTagDecoderElement("object", 12), new XTagDecoderElement("rainData", 7), new XTagDecoderElement("roadFriction", 5), new XTagDecoderElement("speedC", 16), new XTagDecoderElement("speedHeadC", 15), new XTagDecoderElement("steering", 10), new XTagDecoderElement("sunData", 6), new XTagDecoderElement("throttlePos", 14), new XTagDecoderElement("vehicleData", 17), new XTagDecoderElement("vehicleIdent", 18), new XTagDecoderElement("weatherReport", 20), new XTagDecoderElement("wipers", 2)})}), new XSegmentedTagDecoder(new XTagDecoder[] {new XTagDecoderSegment(null, new XTagDecoderElement[] {new XTagDecoderElement("accelSets", 11), new XTagDecoderElement("airPres", 9), new XTagDecoderElement("airTemp", 8), new XTagDecoderElement("brakePressure", 4), new XTagDecoderElement("brakeStatus", 3), new XTagDecoderElement("fullPos", 13), new XTagDecoderElement("gnssStatus", 21), new XTagDecoderElement("j1939data", 19), new XTagDecoderElement("object", 12), new XTagDecoderElement("rainData", 7), new XTagDecoderElement("roadFriction", 5), new XTagDecoderElement("speedC", 16), new XTagDecoderElement("speedHeadC", 15), new XTagDecoderElement("steering", 10), new XTagDecoderElement("sunData", 6), new XTagDecoderElement("throttlePos", 14), new XTagDecoderElement("vehicleData", 17), new XTagDecoderElement("vehicleIdent", 18), new XTagDecoderElement("weatherReport", 20)})}), new XSegmentedTagDecoder(new XTagDecoder[] {new XTagDecoderSegment(null, new XTagDecoderElement[] {new XTagDecoderElement("accelSets", 11), new XTagDecoderElement("airPres", 9), new XTagDecoderElement("airTemp", 8), new XTagDecoderElement("brakePressure", 4), new XTagDecoderElement("fullPos", 13), new XTagDecoderElement("gnssStatus", 21), new XTagDecoderElement("j1939data", 19), new XTagDecoderElement("object", 12), new XTagDecoderElement("rainData", 7), new XTagDecoderElement("roadFriction", 5), new XTagDecoderElement("speedC", 16), new XTagDecoderElement("speedHeadC", 15), new XTagDecoderElement("steering", 10), new XTagDecoderElement("sunData", 6), new XTagDecoderElement("throttlePos", 14), new XTagDecoderElement("vehicleData", 17), new XTagDecoderElement("vehicleIdent", 18), new XTagDecoderElement("weatherReport", 20)})}), new XSegmentedTagDecoder(new XTagDecoder[] {new XTagDecoderSegment(null, new XTagDecoderElement[] {new XTagDecoderElement("accelSets", 11), new XTagDecoderElement("airPres", 9), new XTagDecoderElement("airTemp", 8), new XTagDecoderElement("fullPos", 13), new XTagDecoderElement("gnssStatus", 21), new XTagDecoderElement("j1939data", 19), new XTagDecoderElement("object", 12), new XTagDecoderElement("rainData", 7), new XTagDecoderElement("roadFriction", 5), new XTagDecoderElement("speedC", 16), new XTagDecoderElement("speedHeadC", 15), new XTagDecoderElement("steering", 10), new XTagDecoderElement("sunData", 6), new XTagDecoderElement("throttlePos", 14), new XTagDecoderElement("vehicleData", 17), new XTagDecoderElement("vehicleIdent", 18), new XTagDecoderElement("weatherReport", 20)})}), new XSegmentedTagDecoder(new XTagDecoder[] {new XTagDecoderSegment(null, new XTagDecoderElement[] {new XTagDecoderElement("accelSets", 11), new XTagDecoderElement("airPres", 9), new XTagDecoderElement("airTemp", 8), new XTagDecoderElement("fullPos", 13), new XTagDecoderElement("gnssStatus", 21), new XTagDecoderElement("j1939data", 19), new XTagDecoderElement("object", 12), new XTagDecoderElement("rainData", 7), new XTagDecoderElement("speedC", 16), new XTagDecoderElement("speedHeadC", 15), new XTagDecoderElement("steering", 10), new XTagDecoderElement("sunData", 6), new XTagDecoderElement("throttlePos", 14), new XTagDecoderElement("vehicleData", 17), new XTagDecoderElement("vehicleIdent", 18), new XTagDecoderElement("weatherReport", 20)})}), new XSegmentedTagDecoder(new XTagDecoder[] {new XTagDecoderSegment(null, new XTagDecoderElement[] {new XTagDecoderElement("accelSets", 11), new XTagDecoderElement("airPres", 9), new XTagDecoderElement("airTemp", 8), new XTagDecoderElement("fullPos", 13), new XTagDecoderElement("gnssStatus", 21), new XTagDecoderElement("j1939data", 19), new XTagDecoderElement("object", 12), new XTagDecoderElement("rainData", 7), new XTagDecoderElement("speedC", 16), new XTagDecoderElement("speedHeadC", 15), new XTagDecoderElement("steering", 10), new XTagDecoderElement("throttlePos", 14), new XTagDecoderElement("vehicleData", 17), new XTagDecoderElement("vehicleIdent", 18), new XTagDecoderElement("weatherReport", 20)})}), new XSegmentedTagDecoder(new XTagDecoder[] {new XTagDecoderSegment(null, new XTagDecoderElement[] {new XTagDecoderElement("accelSets", 11), new XTagDecoderElement("airPres", 9), new XTagDecoderElement("airTemp", 8), new XTagDecoderElement("fullPos", 13), new XTagDecoderElement("gnssStatus", 21), new XTagDecoderElement("j1939data", 19), new XTagDecoderElement("object", 12), new XTagDecoderElement("speedC", 16), new XTagDecoderElement("speedHeadC", 15), new XTagDecoderElement("steering", 10), new XTagDecoderElement("throttlePos", 14), new XTagDecoderElement("vehicleData", 17), new XTagDecoderElement("vehicleIdent", 18), new XTagDecoderElement("weatherReport", 20)})}), new XSegmentedTagDecoder(new XTagDecoder[] {new XTagDecoderSegment(null, new XTagDecoderElement[] {new XTagDecoderElement("accelSets", 11), new XTagDecoderElement("airPres", 9), new XTagDecoderElement("fullPos", 13), new XTagDecoderElement("gnssStatus", 21), new XTagDecoderElement("j1939data", 19), new XTagDecoderElement("object", 12), new XTagDecoderElement("speedC", 16), new XTagDecoderElement("speedHeadC", 15), new XTagDecoderElement("steering", 10), new XTagDecoderElement("throttlePos", 14), new XTagDecoderElement("vehicleData", 17), new XTagDecoderElement("vehicleIdent", 18), new XTagDecoderElement("weatherReport", 20)})}), new XSegmentedTagDecoder(new XTagDecoder[] {new XTagDecoderSegment(null, new XTagDecoderElement[] {new XTagDecoderElement("accelSets", 11), new XTagDecoderElement("fullPos", 13), new XTagDecoderElement("gnssStatus", 21), new XTagDecoderElement("j1939data", 19), new XTagDecoderElement("object", 12), new XTagDecoderElement("speedC", 16), new XTagDecoderElement("speedHeadC", 15), new XTagDecoderElement("steering", 10), new XTagDecoderElement("throttlePos", 14), new XTagDecoderElement("vehicleData", 17), new XTagDecoderElement("vehicleIdent", 18), new XTagDecoderElement("weatherReport", 20)})}), new XSegmentedTagDecoder(new XTagDecoder[] {new XTagDecoderSegment(null, new XTagDecoderElement[] {new XTagDecoderElement("accelSets", 11), new XTagDecoderElement("fullPos", 13), new XTagDecoderElement("gnssStatus", 21), new XTagDecoderElement("j1939data", 19), new XTagDecoderElement("object", 12), new XTagDecoderElement("speedC", 16), new XTagDecoderElement("speedHeadC", 15), new XTagDecoderElement("throttlePos", 14), new XTagDecoderElement("vehicleData", 17), new XTagDecoderElement("vehicleIdent", 18), new XTagDecoderElement("weatherReport", 20)})}), new XSegmentedTagDecoder(new XTagDecoder[] {new XTagDecoderSegment(null, new XTagDecoderElement[] {new XTagDecoderElement("fullPos", 13), new XTagDecoderElement("gnssStatus", 21), new XTagDecoderElement("j1939data", 19), new XTagDecoderElement("object", 12), new XTagDecoderElement("speedC", 16), new XTagDecoderElement("speedHeadC", 15), new XTagDecoderElement("throttlePos", 14), new XTagDecoderElement("vehicleData", 17), new XTagDecoderElement("vehicleIdent", 18), new XTagDecoderElement("weatherReport", 20)})}), new XSegmentedTagDecoder(new XTagDecoder[] {new XTagDecoderSegment(null, new XTagDecoderElement[] {new XTagDecoderElement("fullPos", 13), new XTagDecoderElement("gnssStatus", 21), new XTagDecoderElement("j1939data", 19), new XTagDecoderElement("speedC", 16), new XTagDecoderElement("speedHeadC", 15), new XTagDecoderElement("throttlePos", 14), new XTagDecoderElement("vehicleData", 17), new XTagDecoderElement("vehicleIdent", 18), new XTagDecoderElement("weatherReport", 20)})}), new XSegmentedTagDecoder(new XTagDecoder[] {new XTagDecoderSegment(null, new XTagDecoderElement[] {new XTagDecoderElement("gnssStatus", 21), new XTagDecoderElement("j1939data", 19), new XTagDecoderElement("speedC", 16), new XTagDecoderElement("speedHeadC", 15), new XTagDecoderElement("throttlePos", 14), new XTagDecoderElement("vehicleData", 17), new XTagDecoderElement("vehicleIdent", 18), new XTagDecoderElement("weatherReport", 20)})}), new XSegmentedTagDecoder(new XTagDecoder[] {new XTagDecoderSegment(null, new XTagDecoderElement[] {new XTagDecoderElement("gnssStatus", 21), new XTagDecoderElement("j1939data", 19), new XTagDecoderElement("speedC", 16), new XTagDecoderElement("speedHeadC", 15), new XTagDecoderElement("vehicleData", 17), new XTagDecoderElement("vehicleIdent", 18), new XTagDecoderElement("weatherReport", 20)})}), new XSegmentedTagDecoder(new XTagDecoder[] {new XTagDecoderSegment(null, new XTagDecoderElement[] {new XTagDecoderElement("gnssStatus", 21), new XTagDecoderElement("j1939data", 19), new XTagDecoderElement("speedC", 16), new XTagDecoderElement("vehicleData", 17), new XTagDecoderElement("vehicleIdent", 18), new XTagDecoderElement("weatherReport", 20)})}), null, null, null, null, null}))), "dataSet", 2, 3, null)}), 0, new TagDecoders(new TagDecoder[] {new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32768, 0)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32767, 1), new TagDecoderElement((short)-32766, 2)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32766, 2)})}), 0, null, null);

	/**
	 * Returns the same shared static object as getStaticTypeInfo, so per-instance and class-level
	 * callers see identical metadata.
	 */
	public TypeInfo getTypeInfo()
	{
		return c_typeinfo;
	}

	/**
	 * Gives access to the metadata without creating a Snapshot; it returns the very object
	 * getTypeInfo returns.
	 */
	public static TypeInfo getStaticTypeInfo()
	{
		return c_typeinfo;
	}
}
