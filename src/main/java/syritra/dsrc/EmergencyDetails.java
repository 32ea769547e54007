/*
 * Holds the six components of an EmergencyDetails ASN.1 SEQUENCE in the inherited mComponents
 * array, one slot per field in declaration order. The class also describes those fields to the
 * obvivia runtime through one static SequenceInfo. Constructors and setters fill slots directly,
 * getters cast them back, and initComponents or createInstance supply a default value for each
 * slot index. Slots 4 (events) and 5 (responseType) are the only ones with has and delete methods,
 * which leave presence to the Sequence base class. Each accessor's index must match the field
 * position in c_typeinfo and in createInstance, so reordering any one of them breaks the mapping.
 */
package syritra.dsrc;

import com.obvivia.asn1.AbstractData;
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

public class EmergencyDetails extends Sequence
{
	/**
	 * All six slots start as null, so every getter on a fresh instance returns null until a setter
	 * or initComponents fills it.
	 */
	public EmergencyDetails()
	{
		mComponents = new AbstractData[6];
	}

	/**
	 * Fills each slot through its setter, so a null argument leaves that slot null rather than
	 * putting in a default.
	 */
	public EmergencyDetails(SSPindex sspRights, SirenInUse sirenUse, LightbarInUse lightsUse, MultiVehicleResponse multi, PrivilegedEvents events, ResponseType responseType)
	{
		mComponents = new AbstractData[6];
		setSspRights(sspRights);
		setSirenUse(sirenUse);
		setLightsUse(lightsUse);
		setMulti(multi);
		setEvents(events);
		setResponseType(responseType);
	}

	/**
	 * Leaves slots 4 and 5 null; those are the two fields with has and delete methods, so this
	 * form builds a value from only the four fields that lack them.
	 */
	public EmergencyDetails(SSPindex sspRights, SirenInUse sirenUse, LightbarInUse lightsUse, MultiVehicleResponse multi)
	{
		mComponents = new AbstractData[6];
		setSspRights(sspRights);
		setSirenUse(sirenUse);
		setLightsUse(lightsUse);
		setMulti(multi);
	}

	/**
	 * Puts the same default in each slot that createInstance gives for that index. SSPindex and
	 * PrivilegedEvents get fresh objects, and the enumerated slots get the shared constant itself
	 * rather than a copy. Any values already set are overwritten.
	 */
	public void initComponents()
	{
		mComponents[0] = new SSPindex();
		mComponents[1] = SirenInUse.unavailable;
		mComponents[2] = LightbarInUse.unavailable;
		mComponents[3] = MultiVehicleResponse.unavailable;
		mComponents[4] = new PrivilegedEvents();
		mComponents[5] = ResponseType.notInUseOrNotEquipped;
	}

	/**
	 * Returns a new default for one slot index, matching initComponents entry for entry; an index
	 * outside 0 to 5 throws InternalError. Adding a field therefore means adding a case here, a
	 * slot in each constructor and an entry in c_typeinfo.
	 */
	public AbstractData createInstance(int index)
	{
		switch (index)
		{
		case 0:
			return new SSPindex();
		case 1:
			return SirenInUse.unavailable;
		case 2:
			return LightbarInUse.unavailable;
		case 3:
			return MultiVehicleResponse.unavailable;
		case 4:
			return new PrivilegedEvents();
		case 5:
			return ResponseType.notInUseOrNotEquipped;
		default:
			throw new InternalError("AbstractCollection.createInstance()");
		}
	}

	/**
	 * The cast fails only if a slot was filled with another type outside these typed setters;
	 * before any set it returns null.
	 */
	public SSPindex getSspRights()
	{
		return (SSPindex)mComponents[0];
	}

	public void setSspRights(SSPindex value)
	{
		mComponents[0] = value;
	}

	public SirenInUse getSirenUse()
	{
		return (SirenInUse)mComponents[1];
	}

	public void setSirenUse(SirenInUse value)
	{
		mComponents[1] = value;
	}

	public LightbarInUse getLightsUse()
	{
		return (LightbarInUse)mComponents[2];
	}

	public void setLightsUse(LightbarInUse value)
	{
		mComponents[2] = value;
	}

	public MultiVehicleResponse getMulti()
	{
		return (MultiVehicleResponse)mComponents[3];
	}

	public void setMulti(MultiVehicleResponse value)
	{
		mComponents[3] = value;
	}

	public PrivilegedEvents getEvents()
	{
		return (PrivilegedEvents)mComponents[4];
	}

	public void setEvents(PrivilegedEvents value)
	{
		mComponents[4] = value;
	}

	/**
	 * Presence comes from the base class by index, not from a null check on the slot.
	 */
	public boolean hasEvents()
	{
		return componentIsPresent(4);
	}

	/**
	 * Marks slot 4 absent through the base class; this method itself does not null the stored
	 * reference, and the slot 5 pair below works the same way.
	 */
	public void deleteEvents()
	{
		setComponentAbsent(4);
	}

	public ResponseType getResponseType()
	{
		return (ResponseType)mComponents[5];
	}

	public void setResponseType(ResponseType value)
	{
		mComponents[5] = value;
	}

	public boolean hasResponseType()
	{
		return componentIsPresent(5);
	}

	public void deleteResponseType()
	{
		setComponentAbsent(5);
	}

	/**
	 * Static metadata built once per class and shared by every instance, with field entries in
	 * slot order. sspRights is an integer limited to 0 through 31, and each enumeration lists
	 * member names with numeric values and a default. The fourth argument is 2 for slots 0 to 3
	 * and 3 for slots 4 and 5, the ones with has and delete methods. In TagDecoders, the decoder
	 * at position 4 maps the events tag to 4 and the responseType tag to 5, while every other
	 * decoder names only its own slot.
	 */
	private static final SequenceInfo c_typeinfo = new SequenceInfo(new Tags(new short[] {16}, new XTags(0, null, "EmergencyDetails", null)), new QName("syritra.dsrc", "EmergencyDetails"), new QName("DSRC", "EmergencyDetails"), 786462, null, new FieldsList(new SequenceFieldInfo[] {
		new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {(short)-32768}, new XTags(0, null, "SSPindex", null)), new QName("syritra.dsrc", "SSPindex"), new QName("DSRC", "SSPindex"), 786458, new ValueRangeConstraint(new AbstractBounds(new SSPindex(0), new SSPindex(31), 0)), new Bounds(new Long(0L), new Long(31L)), null)), "sspRights", 0, 2, null),
		new SequenceFieldInfo(new TypeInfoRef(new EnumeratedInfo(new Tags(new short[] {(short)-32767}, new XTags(0, null, "SirenInUse", null)), new QName("syritra.dsrc", "SirenInUse"), new QName("DSRC", "SirenInUse"), 786458, null, new MemberList(new MemberListElement[] {new MemberListElement("unavailable", 0L), new MemberListElement("notInUse", 1L), new MemberListElement("inUse", 2L), new MemberListElement("reserved", 3L)}), 0, SirenInUse.unavailable)), "sirenUse", 1, 2, null),
		new SequenceFieldInfo(new TypeInfoRef(new EnumeratedInfo(new Tags(new short[] {(short)-32766}, new XTags(0, null, "LightbarInUse", null)), new QName("syritra.dsrc", "LightbarInUse"), new QName("DSRC", "LightbarInUse"), 786458, null, new MemberList(new MemberListElement[] {new MemberListElement("unavailable", 0L), new MemberListElement("notInUse", 1L), new MemberListElement("inUse", 2L), new MemberListElement("yellowCautionLights", 3L), new MemberListElement("schooldBusLights", 4L), new MemberListElement("arrowSignsActive", 5L), new MemberListElement("slowMovingVehicle", 6L), new MemberListElement("freqStops", 7L)}), 0, LightbarInUse.unavailable)), "lightsUse", 2, 2, null),
		new SequenceFieldInfo(new TypeInfoRef(new EnumeratedInfo(new Tags(new short[] {(short)-32765}, new XTags(0, null, "MultiVehicleResponse", null)), new QName("syritra.dsrc", "MultiVehicleResponse"), new QName("DSRC", "MultiVehicleResponse"), 786458, null, new MemberList(new MemberListElement[] {new MemberListElement("unavailable", 0L), new MemberListElement("singleVehicle", 1L), new MemberListElement("multiVehicle", 2L), new MemberListElement("reserved", 3L)}), 0, MultiVehicleResponse.unavailable)), "multi", 3, 2, null),
		new SequenceFieldInfo(new TypeInfoRef(new SequenceInfo(new Tags(new short[] {(short)-32764}, new XTags(0, null, "PrivilegedEvents", null)), new QName("syritra.dsrc", "PrivilegedEvents"), new QName("DSRC", "PrivilegedEvents"), 786462, null, new FieldsRef(new QName("syritra.dsrc", "PrivilegedEvents")), 0, new TagDecodersRef(new QName("syritra.dsrc", "PrivilegedEvents")), 0, null, null)), "events", 4, 3, null),
		new SequenceFieldInfo(new TypeInfoRef(new EnumeratedInfo(new Tags(new short[] {(short)-32763}, new XTags(0, null, "ResponseType", null)), new QName("syritra.dsrc", "ResponseType"), new QName("DSRC", "ResponseType"), 786462, null, new MemberList(new MemberListElement[] {new MemberListElement("notInUseOrNotEquipped", 0L), new MemberListElement("emergency", 1L), new MemberListElement("nonEmergency", 2L), new MemberListElement("pursuit", 3L), new MemberListElement("stationary", 4L), new MemberListElement("slowMoving", 5L), new MemberListElement("stopAndGoMovement", 6L)}), 0, ResponseType.notInUseOrNotEquipped)), "responseType", 5, 3, null)}), 0, new TagDecoders(new TagDecoder[] {new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32768, 0)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32767, 1)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32766, 2)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32765, 3)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32764, 4), new TagDecoderElement((short)-32763, 5)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32763, 5)})}), 0, null, null);

	/**
	 * Instance and static lookups return the same shared object, so callers can reach the metadata
	 * without an instance.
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
