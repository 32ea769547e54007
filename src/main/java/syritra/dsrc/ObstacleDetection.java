/*
 * Models one obstacle report as a six-field sequence: a distance, a direction, an ITIS description
 * code, a generic location, a date-time and a five-bit vertical-acceleration flag set. Every field
 * sits in the inherited mComponents array at a fixed index, from 0 for obDist to 5 for vertEvent.
 * The getters, setters, initComponents, createInstance and the field list in c_typeinfo all rely
 * on that numbering. Fields 2, 3 and 5 also have has and delete methods, which ask the Sequence
 * base class about presence instead of reading the array.
 */
package syritra.dsrc;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.INTEGER;
import com.obvivia.asn1.Sequence;
import com.obvivia.metadata.AbstractBounds;
import com.obvivia.metadata.BitStringInfo;
import com.obvivia.metadata.Bounds;
import com.obvivia.metadata.EnumeratedInfo;
import com.obvivia.metadata.FieldsList;
import com.obvivia.metadata.FieldsRef;
import com.obvivia.metadata.IntegerInfo;
import com.obvivia.metadata.Intersection;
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
import com.obvivia.metadata.ValueRangeConstraint;
import com.obvivia.metadata.XSegmentedTagDecoder;
import com.obvivia.metadata.XTagDecoder;
import com.obvivia.metadata.XTagDecoderElement;
import com.obvivia.metadata.XTagDecoderSegment;
import com.obvivia.metadata.XTagDecoders;
import com.obvivia.metadata.XTags;

import syritra.itis.GenericLocations;
import syritra.itis.ITIScodes;

public class ObstacleDetection extends Sequence
{
	public ObstacleDetection()
	{
		// All six slots start as null.
		mComponents = new AbstractData[6];
	}

	/**
	 * Fills all six slots in field order through the setters, each of which stores the argument
	 * object itself.
	 */
	public ObstacleDetection(ObstacleDistance obDist, ObstacleDirection obDirect, ITIScodes description, GenericLocations locationDetails, DDateTime dateTime, VerticalAccelerationThreshold vertEvent)
	{
		mComponents = new AbstractData[6];
		setObDist(obDist);
		setObDirect(obDirect);
		setDescription(description);
		setLocationDetails(locationDetails);
		setDateTime(dateTime);
		setVertEvent(vertEvent);
	}

	/**
	 * Sets only the three fields that have no has or delete methods: obDist, obDirect and
	 * dateTime. The description, locationDetails and vertEvent slots stay null.
	 */
	public ObstacleDetection(ObstacleDistance obDist, ObstacleDirection obDirect, DDateTime dateTime)
	{
		mComponents = new AbstractData[6];
		setObDist(obDist);
		setObDirect(obDirect);
		setDateTime(dateTime);
	}

	/**
	 * Resets every slot to a default value, overwriting anything already set.
	 */
	public void initComponents()
	{
		mComponents[0] = new ObstacleDistance();
		mComponents[1] = new ObstacleDirection();
		mComponents[2] = new ITIScodes();
		// Slot 3 receives the existing GenericLocations.on_bridges constant rather than a newly
		// built object. on_bridges is also the default named in the GenericLocations metadata
		// inside c_typeinfo.
		mComponents[3] = GenericLocations.on_bridges;
		mComponents[4] = new DDateTime();
		mComponents[5] = new VerticalAccelerationThreshold();
	}

	/**
	 * Returns an empty value for the field at the given index, using the same index-to-type
	 * mapping as initComponents. Indexes outside 0 to 5 throw InternalError.
	 */
	public AbstractData createInstance(int index)
	{
		switch (index)
		{
		case 0:
			return new ObstacleDistance();
		case 1:
			return new ObstacleDirection();
		case 2:
			return new ITIScodes();
		case 3:
			// Matches initComponents by handing back the shared on_bridges constant instead of a
			// new instance.
			return GenericLocations.on_bridges;
		case 4:
			return new DDateTime();
		case 5:
			return new VerticalAccelerationThreshold();
		default:
			throw new InternalError("AbstractCollection.createInstance()");
		}
	}

	/**
	 * Returns null when slot 0 was never filled.
	 */
	public ObstacleDistance getObDist()
	{
		return (ObstacleDistance)mComponents[0];
	}

	public void setObDist(ObstacleDistance value)
	{
		mComponents[0] = value;
	}

	public ObstacleDirection getObDirect()
	{
		return (ObstacleDirection)mComponents[1];
	}

	public void setObDirect(ObstacleDirection value)
	{
		mComponents[1] = value;
	}

	/**
	 * Reads slot 2 directly. Whether the description counts as present is answered separately by
	 * hasDescription through the base class.
	 */
	public ITIScodes getDescription()
	{
		return (ITIScodes)mComponents[2];
	}

	public void setDescription(ITIScodes value)
	{
		mComponents[2] = value;
	}

	/**
	 * Delegates to the base class with index 2, which must stay equal to the description slot used
	 * by the getter and setter.
	 */
	public boolean hasDescription()
	{
		return componentIsPresent(2);
	}

	/**
	 * Marks component 2 absent through the base class rather than writing to the array here.
	 */
	public void deleteDescription()
	{
		setComponentAbsent(2);
	}

	/**
	 * Casts slot 3 to GenericLocations; the value is one of the enumerated constants, such as the
	 * on_bridges default.
	 */
	public GenericLocations getLocationDetails()
	{
		return (GenericLocations)mComponents[3];
	}

	public void setLocationDetails(GenericLocations value)
	{
		mComponents[3] = value;
	}

	/**
	 * Queries presence for index 3, the locationDetails slot.
	 */
	public boolean hasLocationDetails()
	{
		return componentIsPresent(3);
	}

	/**
	 * Marks index 3 absent through the base class.
	 */
	public void deleteLocationDetails()
	{
		setComponentAbsent(3);
	}

	/**
	 * dateTime has no has or delete method, unlike the description, location and vertEvent fields.
	 */
	public DDateTime getDateTime()
	{
		return (DDateTime)mComponents[4];
	}

	public void setDateTime(DDateTime value)
	{
		mComponents[4] = value;
	}

	/**
	 * Returns the five-bit flag set stored in slot 5, or null when it was never set.
	 */
	public VerticalAccelerationThreshold getVertEvent()
	{
		return (VerticalAccelerationThreshold)mComponents[5];
	}

	public void setVertEvent(VerticalAccelerationThreshold value)
	{
		mComponents[5] = value;
	}

	/**
	 * Checks presence of component 5, the last field.
	 */
	public boolean hasVertEvent()
	{
		return componentIsPresent(5);
	}

	/**
	 * Marks component 5 absent through the base class.
	 */
	public void deleteVertEvent()
	{
		setComponentAbsent(5);
	}

	/**
	 * Describes the six fields in slot order. obDist allows 0 to 32767 and obDirect 0 to 28800.
	 * description is the intersection of 0..65535 and 523..541, so only 523 to 541 remain, as its
	 * Bounds entry shows. locationDetails is an enumeration of named GenericLocations values.
	 * dateTime refers to the DDateTime sequence definition. vertEvent is a bit string of exactly
	 * five bits, named notEquipped, leftFront, leftRear, rightFront and rightRear at positions 0
	 * to 4. Fields with has and delete methods carry 3 in their field entry; the others carry 2.
	 */
	private static final SequenceInfo c_typeinfo = new SequenceInfo(new Tags(new short[] {16}, new XTags(0, null, "ObstacleDetection", null)), new QName("syritra.dsrc", "ObstacleDetection"), new QName("DSRC", "ObstacleDetection"), 786462, null, new FieldsList(new SequenceFieldInfo[] {
		new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {(short)-32768}, new XTags(0, null, "ObstacleDistance", null)), new QName("syritra.dsrc", "ObstacleDistance"), new QName("DSRC", "ObstacleDistance"), 786458, new ValueRangeConstraint(new AbstractBounds(new ObstacleDistance(0), new ObstacleDistance(32767), 0)), new Bounds(new Long(0L), new Long(32767L)), null)), "obDist", 0, 2, null),
		new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {(short)-32767}, new XTags(0, null, "ObstacleDirection", null)), new QName("syritra.dsrc", "ObstacleDirection"), new QName("DSRC", "ObstacleDirection"), 786458, new ValueRangeConstraint(new AbstractBounds(new ObstacleDirection(0), new ObstacleDirection(28800), 0)), new Bounds(new Long(0L), new Long(28800L)), null)), "obDirect", 1, 2, null),
		new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {(short)-32766}, new XTags(0, null, "ITIScodes", null)), new QName("syritra.itis", "ITIScodes"), new QName("ITIS", "ITIScodes"), 786458, new Intersection(new ValueRangeConstraint(new AbstractBounds(new ITIScodes(0), new ITIScodes(65535), 0)), new ValueRangeConstraint(new AbstractBounds(new ITIScodes(523), new ITIScodes(541), 0))), new Bounds(new Long(523L), new Long(541L)), null)), "description", 2, 3, null),
		new SequenceFieldInfo(new TypeInfoRef(new EnumeratedInfo(new Tags(new short[] {(short)-32765}, new XTags(0, null, "GenericLocations", null)), new QName("syritra.itis", "GenericLocations"), new QName("ITIS", "GenericLocations"), 786462, null, new MemberList(new MemberListElement[] {new MemberListElement("on-bridges", 7937L), new MemberListElement("in-tunnels", 7938L), new MemberListElement("entering-or-leaving-tunnels", 7939L), new MemberListElement("on-ramps", 7940L), new MemberListElement("in-road-construction-area", 7941L), new MemberListElement("around-a-curve", 7942L), new MemberListElement("on-minor-roads", 7943L), new MemberListElement("in-the-opposing-lanes", 7944L), new MemberListElement("adjacent-to-roadway", 7945L), new MemberListElement("on-bend", 7946L), new MemberListElement("entire-intersection", 7947L), new MemberListElement("in-the-median", 7948L), new MemberListElement("moved-to-side-of-road", 7949L), new MemberListElement("moved-to-shoulder", 7950L), new MemberListElement("on-the-roadway", 7951L), new MemberListElement("in-shaded-areas", 7952L), new MemberListElement("in-low-lying-areas", 7953L), new MemberListElement("in-the-downtown-area", 7954L), new MemberListElement("in-the-inner-city-area", 7955L), new MemberListElement("in-parts", 7956L), new MemberListElement("in-some-places", 7957L), new MemberListElement("in-the-ditch", 7958L), new MemberListElement("in-the-valley", 7959L), new MemberListElement("on-hill-top", 7960L), new MemberListElement("near-the-foothills", 7961L), new MemberListElement("at-high-altitudes", 7962L), new MemberListElement("near-the-lake", 7963L), new MemberListElement("near-the-shore", 7964L), new MemberListElement("over-the-crest-of-a-hill", 7965L), new MemberListElement("other-than-on-the-roadway", 7966L), new MemberListElement("near-the-beach", 7967L), new MemberListElement("near-beach-access-point", 7968L), new MemberListElement("lower-level", 7969L), new MemberListElement("upper-level", 7970L), new MemberListElement("airport", 7971L), new MemberListElement("concourse", 7972L), new MemberListElement("gate", 7973L), new MemberListElement("baggage-claim", 7974L), new MemberListElement("customs-point", 7975L), new MemberListElement("station", 7976L), new MemberListElement("platform", 7977L), new MemberListElement("dock", 7978L), new MemberListElement("depot", 7979L), new MemberListElement("ev-charging-point", 7980L), new MemberListElement("information-welcome-point", 7981L), new MemberListElement("at-rest-area", 7982L), new MemberListElement("at-service-area", 7983L), new MemberListElement("at-weigh-station", 7984L), new MemberListElement("picnic-areas", 7985L), new MemberListElement("rest-area", 7986L), new MemberListElement("service-stations", 7987L), new MemberListElement("toilets", 7988L), new MemberListElement("on-the-right", 7989L), new MemberListElement("on-the-left", 7990L), new MemberListElement("in-the-center", 7991L), new MemberListElement("in-the-opposite-direction", 7992L), new MemberListElement("cross-traffic", 7993L), new MemberListElement("northbound-traffic", 7994L), new MemberListElement("eastbound-traffic", 7995L), new MemberListElement("southbound-traffic", 7996L), new MemberListElement("westbound-traffic", 7997L), new MemberListElement("north", 7998L), new MemberListElement("south", 7999L), new MemberListElement("east", 8000L), new MemberListElement("west", 8001L), new MemberListElement("northeast", 8002L), new MemberListElement("northwest", 8003L), new MemberListElement("southeast", 8004L), new MemberListElement("southwest", 8005L), new MemberListElement("mountain-pass", 8006L), new MemberListElement("reservation-center", 8007L), new MemberListElement("nearby-basin", 8008L), new MemberListElement("on-tracks", 8009L), new MemberListElement("dip", 8010L), new MemberListElement("traffic-circle", 8011L), new MemberListElement("park-and-ride-lot", 8012L), new MemberListElement("to", 8014L), new MemberListElement("by", 8015L), new MemberListElement("through", 8016L), new MemberListElement("area-of", 8017L), new MemberListElement("under", 8018L), new MemberListElement("over", 8019L), new MemberListElement("from", 8020L), new MemberListElement("approaching", 8021L), new MemberListElement("entering-at", 8022L), new MemberListElement("exiting-at", 8023L), new MemberListElement("across-tracks", 8024L), new MemberListElement("in-street", 8025L), new MemberListElement("on-curve", 8026L), new MemberListElement("shoulder", 8027L), new MemberListElement("crossover", 8028L), new MemberListElement("cross-road", 8029L), new MemberListElement("side-road", 8030L), new MemberListElement("bus-stop", 8031L), new MemberListElement("intersection", 8032L), new MemberListElement("roadside-park", 8033L)}), 0, GenericLocations.on_bridges)), "locationDetails", 3, 3, null),
		new SequenceFieldInfo(new TypeInfoRef(new SequenceInfo(new Tags(new short[] {(short)-32764}, new XTags(0, null, "DDateTime", null)), new QName("syritra.dsrc", "DDateTime"), new QName("DSRC", "DDateTime"), 786458, null, new FieldsRef(new QName("syritra.dsrc", "DDateTime")), 0, new TagDecodersRef(new QName("syritra.dsrc", "DDateTime")), 0, null, new XTagDecoders(new XTagDecoder[] {new XSegmentedTagDecoder(new XTagDecoder[] {new XTagDecoderSegment(null, new XTagDecoderElement[] {new XTagDecoderElement("day", 2), new XTagDecoderElement("hour", 3), new XTagDecoderElement("minute", 4), new XTagDecoderElement("month", 1), new XTagDecoderElement("offset", 6), new XTagDecoderElement("second", 5), new XTagDecoderElement("year", 0)})}), new XSegmentedTagDecoder(new XTagDecoder[] {new XTagDecoderSegment(null, new XTagDecoderElement[] {new XTagDecoderElement("day", 2), new XTagDecoderElement("hour", 3), new XTagDecoderElement("minute", 4), new XTagDecoderElement("month", 1), new XTagDecoderElement("offset", 6), new XTagDecoderElement("second", 5)})}), null, null, null, null, null}))), "dateTime", 4, 2, null),
		new SequenceFieldInfo(new TypeInfoRef(new BitStringInfo(new Tags(new short[] {(short)-32763}, new XTags(0, null, "VerticalAccelerationThreshold", null)), new QName("syritra.dsrc", "VerticalAccelerationThreshold"), new QName("DSRC", "VerticalAccelerationThreshold"), 786458, new SizeConstraint(new SingleValueConstraint(new INTEGER(5))), new Bounds(new Long(5L), new Long(5L)), new MemberList(new MemberListElement[] {new MemberListElement("notEquipped", 0L), new MemberListElement("leftFront", 1L), new MemberListElement("leftRear", 2L), new MemberListElement("rightFront", 3L), new MemberListElement("rightRear", 4L)}))), "vertEvent", 5, 3, null)}), 0, new TagDecoders(new TagDecoder[] {new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32768, 0)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32767, 1)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32766, 2), new TagDecoderElement((short)-32765, 3), new TagDecoderElement((short)-32764, 4)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32765, 3), new TagDecoderElement((short)-32764, 4)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32764, 4)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32763, 5)})}), 0, null, null);

	/**
	 * Returns the shared description above, whose per-position tag decoder lists shrink as the
	 * fields with has and delete methods are passed. Position 2 accepts the tags of fields 2, 3
	 * and 4. Position 3 accepts fields 3 and 4, position 4 only dateTime, and position 5 only
	 * vertEvent.
	 */
	public TypeInfo getTypeInfo()
	{
		return c_typeinfo;
	}

	/**
	 * Returns the same object without needing an instance. Inside it, the dateTime entry also
	 * carries two name-to-index tables for the DDateTime fields, sorted by name: year maps to 0
	 * and offset to 6. The second table has no year entry.
	 */
	public static TypeInfo getStaticTypeInfo()
	{
		return c_typeinfo;
	}
}
