/*
 * Holds one prioritization response as a three-slot sequence: a station identifier, a status
 * enumeration and a signal group identifier, stored in that order in the inherited mComponents
 * array. Every field goes through plain setters, and none has a has/delete pair. initComponents
 * and createInstance fill the slots with defaults, and the status slot gets the unknown constant
 * rather than a newly constructed object. The static c_typeinfo holds each field's tag and value
 * rules: station identifiers from 0 to 4294967295, signal groups from 0 to 255, and eight named
 * status members numbered 0 to 7.
 */
package syritra.addgrpc;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.Sequence;
import com.obvivia.metadata.AbstractBounds;
import com.obvivia.metadata.Bounds;
import com.obvivia.metadata.EnumeratedInfo;
import com.obvivia.metadata.FieldsList;
import com.obvivia.metadata.IntegerInfo;
import com.obvivia.metadata.MemberList;
import com.obvivia.metadata.MemberListElement;
import com.obvivia.metadata.QName;
import com.obvivia.metadata.SequenceFieldInfo;
import com.obvivia.metadata.SequenceInfo;
import com.obvivia.metadata.TagDecoder;
import com.obvivia.metadata.TagDecoderElement;
import com.obvivia.metadata.TagDecoders;
import com.obvivia.metadata.Tags;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.metadata.TypeInfoRef;
import com.obvivia.metadata.ValueRangeConstraint;
import com.obvivia.metadata.XTags;

import syritra.dsrc.PrioritizationResponseStatus;
import syritra.dsrc.SignalGroupID;
import syritra.dsrc.StationID;

public class PrioritizationResponse extends Sequence
{
	public PrioritizationResponse()
	{
		// All three slots stay null until set or initialized.
		mComponents = new AbstractData[3];
	}

	public PrioritizationResponse(StationID stationID, PrioritizationResponseStatus priorState, SignalGroupID signalGroup)
	{
		// The slots must exist before the setters write, so the array is allocated first; the
		// arguments are stored as given, including null.
		mComponents = new AbstractData[3];
		setStationID(stationID);
		setPriorState(priorState);
		setSignalGroup(signalGroup);
	}

	public void initComponents()
	{
		mComponents[0] = new StationID();
		// The enumerated slot takes the unknown constant, which is also the default named in the
		// status metadata.
		mComponents[1] = PrioritizationResponseStatus.unknown;
		mComponents[2] = new SignalGroupID();
	}

	/**
	 * Example: createInstance(1) returns PrioritizationResponseStatus.unknown, createInstance(2)
	 * returns a new SignalGroupID, and 3 throws InternalError.
	 */
	public AbstractData createInstance(int index)
	{
		switch (index)
		{
		case 0:
			return new StationID();
		case 1:
			return PrioritizationResponseStatus.unknown;
		case 2:
			return new SignalGroupID();
		default:
			throw new InternalError("AbstractCollection.createInstance()");
		}
	}

	public StationID getStationID()
	{
		return (StationID)mComponents[0];
	}

	public void setStationID(StationID value)
	{
		mComponents[0] = value;
	}

	public PrioritizationResponseStatus getPriorState()
	{
		// If the slot holds something other than this enumeration type, the cast throws
		// ClassCastException.
		return (PrioritizationResponseStatus)mComponents[1];
	}

	public void setPriorState(PrioritizationResponseStatus value)
	{
		mComponents[1] = value;
	}

	public SignalGroupID getSignalGroup()
	{
		return (SignalGroupID)mComponents[2];
	}

	public void setSignalGroup(SignalGroupID value)
	{
		mComponents[2] = value;
	}

	/**
	 * Field index, tag and slot line up: stationID's tag maps to index 0, priorState's to 1 and
	 * signalGroup's to 2, as the TagDecoders at the end show. Status members run from unknown=0
	 * through reserviceLocked=7. The ValueRangeConstraint and Bounds pairs carry the integer
	 * ranges, so a signal group of 256 falls outside 0..255.
	 */
	private static final SequenceInfo c_typeinfo = new SequenceInfo(new Tags(new short[] {16}, new XTags(0, null, "PrioritizationResponse", null)), new QName("syritra.addgrpc", "PrioritizationResponse"), new QName("AddGrpC", "PrioritizationResponse"), 786462, null, new FieldsList(new SequenceFieldInfo[] {
		new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {(short)-32768}, new XTags(0, null, "StationID", null)), new QName("syritra.dsrc", "StationID"), new QName("DSRC", "StationID"), 786458, new ValueRangeConstraint(new AbstractBounds(new StationID(0), new StationID(4294967295L), 0)), new Bounds(new Long(0L), new Long(4294967295L)), null)), "stationID", 0, 2, null),
		new SequenceFieldInfo(new TypeInfoRef(new EnumeratedInfo(new Tags(new short[] {(short)-32767}, new XTags(0, null, "PrioritizationResponseStatus", null)), new QName("syritra.dsrc", "PrioritizationResponseStatus"), new QName("DSRC", "PrioritizationResponseStatus"), 786462, null, new MemberList(new MemberListElement[] {new MemberListElement("unknown", 0L), new MemberListElement("requested", 1L), new MemberListElement("processing", 2L), new MemberListElement("watchOtherTraffic", 3L), new MemberListElement("granted", 4L), new MemberListElement("rejected", 5L), new MemberListElement("maxPresence", 6L), new MemberListElement("reserviceLocked", 7L)}), 0, PrioritizationResponseStatus.unknown)), "priorState", 1, 2, null),
		new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {(short)-32766}, new XTags(0, null, "SignalGroupID", null)), new QName("syritra.dsrc", "SignalGroupID"), new QName("DSRC", "SignalGroupID"), 786458, new ValueRangeConstraint(new AbstractBounds(new SignalGroupID(0), new SignalGroupID(255), 0)), new Bounds(new Long(0L), new Long(255L)), null)), "signalGroup", 2, 2, null)}), 0, new TagDecoders(new TagDecoder[] {new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32768, 0)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32767, 1)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32766, 2)})}), 0, null, null);

	/**
	 * Both type-info methods hand back the one static object shared by all instances.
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
