/*
 * Groups three nested records, for vehicle alerts, an event description and trailer data, in slots
 * 0 to 2 of the inherited mComponents array. Each record has get, set, presence-test and delete
 * methods, and all four address the slot by the same fixed index. initComponents and
 * createInstance build empty nested records per index. c_typeinfo describes each field by pointing
 * at that type's own field list and tag decoders by qualified name, instead of repeating them.
 * Presence is read and cleared through base-class methods that take the slot index.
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
import com.obvivia.metadata.XTags;

public class SpecialVehicleExtensions extends Sequence
{
	/**
	 * Leaves all three slots null until they are set or initComponents runs.
	 */
	public SpecialVehicleExtensions()
	{
		mComponents = new AbstractData[3];
	}

	/**
	 * Stores each argument by reference in its slot; a null argument is stored as null.
	 */
	public SpecialVehicleExtensions(EmergencyDetails vehicleAlerts, EventDescription description, TrailerData trailers)
	{
		mComponents = new AbstractData[3];
		setVehicleAlerts(vehicleAlerts);
		setDescription(description);
		setTrailers(trailers);
	}

	public void initComponents()
	{
		mComponents[0] = new EmergencyDetails();
		mComponents[1] = new EventDescription();
		mComponents[2] = new TrailerData();
	}

	/**
	 * Returns a fresh, empty nested record for slots 0 to 2 and throws InternalError for any other
	 * index.
	 */
	public AbstractData createInstance(int index)
	{
		switch (index)
		{
		case 0:
			return new EmergencyDetails();
		case 1:
			return new EventDescription();
		case 2:
			return new TrailerData();
		default:
			throw new InternalError("AbstractCollection.createInstance()");
		}
	}

	public EmergencyDetails getVehicleAlerts()
	{
		return (EmergencyDetails)mComponents[0];
	}

	public void setVehicleAlerts(EmergencyDetails value)
	{
		mComponents[0] = value;
	}

	/**
	 * Delegates to the base class's presence check for slot 0, the same index that the getter and
	 * setter use.
	 */
	public boolean hasVehicleAlerts()
	{
		return componentIsPresent(0);
	}

	/**
	 * Passes slot 0 to the base class's absent-marking method; the index must stay matched with
	 * getVehicleAlerts.
	 */
	public void deleteVehicleAlerts()
	{
		setComponentAbsent(0);
	}

	public EventDescription getDescription()
	{
		return (EventDescription)mComponents[1];
	}

	public void setDescription(EventDescription value)
	{
		mComponents[1] = value;
	}

	public boolean hasDescription()
	{
		return componentIsPresent(1);
	}

	public void deleteDescription()
	{
		setComponentAbsent(1);
	}

	public TrailerData getTrailers()
	{
		return (TrailerData)mComponents[2];
	}

	public void setTrailers(TrailerData value)
	{
		mComponents[2] = value;
	}

	public boolean hasTrailers()
	{
		return componentIsPresent(2);
	}

	public void deleteTrailers()
	{
		setComponentAbsent(2);
	}

	/**
	 * The field entries refer to EmergencyDetails, EventDescription and TrailerData by qualified
	 * name through FieldsRef and TagDecodersRef, so their inner layouts come from those types. The
	 * decoder at position 0 accepts the tags of all three fields, position 1 the last two, and
	 * position 2 only the last. So when reading from position 0, a tag of the trailers field maps
	 * straight to index 2.
	 */
	private static final SequenceInfo c_typeinfo = new SequenceInfo(new Tags(new short[] {16}, new XTags(0, null, "SpecialVehicleExtensions", null)), new QName("syritra.dsrc", "SpecialVehicleExtensions"), new QName("DSRC", "SpecialVehicleExtensions"), 786462, null, new FieldsList(new SequenceFieldInfo[] {
		new SequenceFieldInfo(new TypeInfoRef(new SequenceInfo(new Tags(new short[] {(short)-32768}, new XTags(0, null, "EmergencyDetails", null)), new QName("syritra.dsrc", "EmergencyDetails"), new QName("DSRC", "EmergencyDetails"), 786462, null, new FieldsRef(new QName("syritra.dsrc", "EmergencyDetails")), 0, new TagDecodersRef(new QName("syritra.dsrc", "EmergencyDetails")), 0, null, null)), "vehicleAlerts", 0, 3, null),
		new SequenceFieldInfo(new TypeInfoRef(new SequenceInfo(new Tags(new short[] {(short)-32767}, new XTags(0, null, "EventDescription", null)), new QName("syritra.dsrc", "EventDescription"), new QName("DSRC", "EventDescription"), 786462, null, new FieldsRef(new QName("syritra.dsrc", "EventDescription")), 0, new TagDecodersRef(new QName("syritra.dsrc", "EventDescription")), 0, null, null)), "description", 1, 3, null),
		new SequenceFieldInfo(new TypeInfoRef(new SequenceInfo(new Tags(new short[] {(short)-32766}, new XTags(0, null, "TrailerData", null)), new QName("syritra.dsrc", "TrailerData"), new QName("DSRC", "TrailerData"), 786462, null, new FieldsRef(new QName("syritra.dsrc", "TrailerData")), 0, new TagDecodersRef(new QName("syritra.dsrc", "TrailerData")), 0, null, null)), "trailers", 2, 3, null)}), 0, new TagDecoders(new TagDecoder[] {new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32768, 0), new TagDecoderElement((short)-32767, 1), new TagDecoderElement((short)-32766, 2)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32767, 1), new TagDecoderElement((short)-32766, 2)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32766, 2)})}), 0, null, null);

	public TypeInfo getTypeInfo()
	{
		return c_typeinfo;
	}

	public static TypeInfo getStaticTypeInfo()
	{
		return c_typeinfo;
	}
}
