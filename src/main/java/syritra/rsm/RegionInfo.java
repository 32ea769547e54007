package syritra.rsm;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.INTEGER;
import com.obvivia.asn1.Sequence;
import com.obvivia.metadata.AbstractBounds;
import com.obvivia.metadata.Bounds;
import com.obvivia.metadata.ChoiceInfo;
import com.obvivia.metadata.EnumeratedInfo;
import com.obvivia.metadata.FieldsList;
import com.obvivia.metadata.FieldsRef;
import com.obvivia.metadata.IA5StringPAInfo;
import com.obvivia.metadata.IntegerInfo;
import com.obvivia.metadata.Intersection;
import com.obvivia.metadata.KMCStringInfo;
import com.obvivia.metadata.MemberList;
import com.obvivia.metadata.MemberListElement;
import com.obvivia.metadata.PermittedAlphabetConstraint;
import com.obvivia.metadata.QName;
import com.obvivia.metadata.SequenceFieldInfo;
import com.obvivia.metadata.SequenceInfo;
import com.obvivia.metadata.SizeConstraint;
import com.obvivia.metadata.TagDecoder;
import com.obvivia.metadata.TagDecoderElement;
import com.obvivia.metadata.TagDecoders;
import com.obvivia.metadata.TagDecodersRef;
import com.obvivia.metadata.Tags;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.metadata.TypeInfoRef;
import com.obvivia.metadata.ValueRangeConstraint;
import com.obvivia.metadata.XTags;

/**
 * Class RegionInfo
 */
public class RegionInfo extends Sequence {

	/**
	 * Creates a new RegionInfo instance.
	 */
	public RegionInfo() {

		super();
		// Seven slots, one per field in the order of fieldsArray0. The accessors, createInstance
		// and the tag decoders all use this slot order. Every slot starts as null.
		mComponents = new AbstractData[7];
	}

	/**
	 * Creates a new RegionInfo instance.
	 *
	 * @param applicableHeading ApplicableHeading
	 * @param referencePoint syritra.dsrc.Position3D
	 * @param referencePointType ReferencePointType
	 * @param descriptiveName syritra.dsrc.DescriptiveName
	 * @param speedLimit RSMSpeedLimit
	 * @param eventLength EventLength
	 * @param approachRegion AreaType
	 */
	public RegionInfo(ApplicableHeading applicableHeading,
		syritra.dsrc.Position3D referencePoint, ReferencePointType referencePointType,
		syritra.dsrc.DescriptiveName descriptiveName, RSMSpeedLimit speedLimit,
		EventLength eventLength, AreaType approachRegion) {

		super();
		mComponents = new AbstractData[7];
		// Each argument is stored as given. A null optional argument leaves its slot null, the
		// same as the two-argument constructor.
		setApplicableHeading(applicableHeading);
		setReferencePoint(referencePoint);
		setReferencePointType(referencePointType);
		setDescriptiveName(descriptiveName);
		setSpeedLimit(speedLimit);
		setEventLength(eventLength);
		setApproachRegion(approachRegion);
	}

	/**
	 * Creates a new RegionInfo instance with only the mandatory fields set.
	 *
	 * @param applicableHeading ApplicableHeading
	 * @param referencePoint syritra.dsrc.Position3D
	 */
	public RegionInfo(ApplicableHeading applicableHeading,
		syritra.dsrc.Position3D referencePoint) {

		super();
		mComponents = new AbstractData[7];
		// Slots 2 to 6 stay null here.
		setApplicableHeading(applicableHeading);
		setReferencePoint(referencePoint);
	}

	@Override
	public void initComponents() {

		// Every slot gets a fresh default value except slot 2. That slot receives the shared enum
		// constant startOfEvent, which matches the default named in its EnumeratedInfo.
		mComponents[0] = new ApplicableHeading();
		mComponents[1] = new syritra.dsrc.Position3D();
		mComponents[2] = ReferencePointType.startOfEvent;
		mComponents[3] = new syritra.dsrc.DescriptiveName();
		mComponents[4] = new RSMSpeedLimit();
		mComponents[5] = new EventLength();
		mComponents[6] = new AreaType();
	}

	@Override
	public AbstractData createInstance(int index) {

		// The cases must follow the slot order of fieldsArray0. Any index outside 0 to 6 throws
		// InternalError.
		switch (index) {
			case 0: {
				return new ApplicableHeading();
			}
			case 1: {
				return new syritra.dsrc.Position3D();
			}
			case 2: {
				return ReferencePointType.startOfEvent;
			}
			case 3: {
				return new syritra.dsrc.DescriptiveName();
			}
			case 4: {
				return new RSMSpeedLimit();
			}
			case 5: {
				return new EventLength();
			}
			case 6: {
				return new AreaType();
			}
			default: {
				throw new InternalError("AbstractCollection.createInstance()");
			}
		}
	}

	/**
	 * Returns the mandatory applicableHeading field.
	 *
	 * @return ApplicableHeading
	 */
	public ApplicableHeading getApplicableHeading() {

		return (ApplicableHeading)mComponents[0];
	}

	/**
	 * Assigns the given value to the mandatory applicableHeading field.
	 *
	 * @param applicableHeading ApplicableHeading to assign to this field
	 */
	public void setApplicableHeading(ApplicableHeading applicableHeading) {

		mComponents[0] = applicableHeading;
	}

	/**
	 * Returns the mandatory referencePoint field.
	 *
	 * @return syritra.dsrc.Position3D
	 */
	public syritra.dsrc.Position3D getReferencePoint() {

		return (syritra.dsrc.Position3D)mComponents[1];
	}

	/**
	 * Assigns the given value to the mandatory referencePoint field.
	 *
	 * @param referencePoint syritra.dsrc.Position3D to assign to this field
	 */
	public void setReferencePoint(syritra.dsrc.Position3D referencePoint) {

		mComponents[1] = referencePoint;
	}

	/**
	 * Returns the value of the optional referencePointType field.
	 *
	 * @return ReferencePointType
	 */
	public ReferencePointType getReferencePointType() {

		// This returns the slot as stored, with no presence check, so the result may be null. Pair
		// it with hasReferencePointType.
		return (ReferencePointType)mComponents[2];
	}

	/**
	 * Assigns the given value to the optional referencePointType field.
	 *
	 * @param referencePointType ReferencePointType to assign to this field
	 */
	public void setReferencePointType(ReferencePointType referencePointType) {

		mComponents[2] = referencePointType;
	}

	/**
	 * Checks whether or not this optional field is present.
	 *
	 * @return <code>true</code> if optional referencePointType field is present.
	 */
	public boolean hasReferencePointType() {

		return componentIsPresent(2);
	}

	/**
	 * Marks the optional referencePointType field as "not present".
	 */
	public void deleteReferencePointType() {

		setComponentAbsent(2);
	}

	/**
	 * Returns the value of the optional descriptiveName field.
	 *
	 * @return syritra.dsrc.DescriptiveName
	 */
	public syritra.dsrc.DescriptiveName getDescriptiveName() {

		return (syritra.dsrc.DescriptiveName)mComponents[3];
	}

	/**
	 * Assigns the given value to the optional descriptiveName field.
	 *
	 * @param descriptiveName syritra.dsrc.DescriptiveName to assign to this field
	 */
	public void setDescriptiveName(syritra.dsrc.DescriptiveName descriptiveName) {

		mComponents[3] = descriptiveName;
	}

	/**
	 * Checks whether or not this optional field is present.
	 *
	 * @return <code>true</code> if optional descriptiveName field is present.
	 */
	public boolean hasDescriptiveName() {

		return componentIsPresent(3);
	}

	/**
	 * Marks the optional descriptiveName field as "not present".
	 */
	public void deleteDescriptiveName() {

		setComponentAbsent(3);
	}

	/**
	 * Returns the value of the optional speedLimit field.
	 *
	 * @return RSMSpeedLimit
	 */
	public RSMSpeedLimit getSpeedLimit() {

		return (RSMSpeedLimit)mComponents[4];
	}

	/**
	 * Assigns the given value to the optional speedLimit field.
	 *
	 * @param speedLimit RSMSpeedLimit to assign to this field
	 */
	public void setSpeedLimit(RSMSpeedLimit speedLimit) {

		mComponents[4] = speedLimit;
	}

	/**
	 * Checks whether or not this optional field is present.
	 *
	 * @return <code>true</code> if optional speedLimit field is present.
	 */
	public boolean hasSpeedLimit() {

		return componentIsPresent(4);
	}

	/**
	 * Marks the optional speedLimit field as "not present".
	 */
	public void deleteSpeedLimit() {

		setComponentAbsent(4);
	}

	/**
	 * Returns the value of the optional eventLength field.
	 *
	 * @return EventLength
	 */
	public EventLength getEventLength() {

		return (EventLength)mComponents[5];
	}

	/**
	 * Assigns the given value to the optional eventLength field.
	 *
	 * @param eventLength EventLength to assign to this field
	 */
	public void setEventLength(EventLength eventLength) {

		mComponents[5] = eventLength;
	}

	/**
	 * Checks whether or not this optional field is present.
	 *
	 * @return <code>true</code> if optional eventLength field is present.
	 */
	public boolean hasEventLength() {

		return componentIsPresent(5);
	}

	/**
	 * Marks the optional eventLength field as "not present".
	 */
	public void deleteEventLength() {

		setComponentAbsent(5);
	}

	/**
	 * Returns the value of the optional approachRegion field.
	 *
	 * @return AreaType
	 */
	public AreaType getApproachRegion() {

		return (AreaType)mComponents[6];
	}

	/**
	 * Assigns the given value to the optional approachRegion field.
	 *
	 * @param approachRegion AreaType to assign to this field
	 */
	public void setApproachRegion(AreaType approachRegion) {

		mComponents[6] = approachRegion;
	}

	/**
	 * Checks whether or not this optional field is present.
	 *
	 * @return <code>true</code> if optional approachRegion field is present.
	 */
	public boolean hasApproachRegion() {

		return componentIsPresent(6);
	}

	/**
	 * Marks the optional approachRegion field as "not present".
	 */
	public void deleteApproachRegion() {

		setComponentAbsent(6);
	}

	/**
	 * Returns type information for this class.
	 *
	 * @return The run-time type information (meta-data) for this class
	 */
	public TypeInfo getTypeInfo() {

		// Both type-info methods return the same static object, which is shared by every instance.
		return c_typeinfo;
	}

	/**
	 * Returns type information for this class.
	 *
	 * @return The run-time type information (meta-data) for this class
	 */
	public static TypeInfo getStaticTypeInfo() {

		return c_typeinfo;
	}

	/**
	 * tagsArray0 tags RegionInfo itself. tagsArray1 to tagsArray7 hold one tag per field in slot
	 * order, and each must equal the tag that the decoders below map to that slot.
	 */
	static private final short tagsArray0[] = {
			(short)0x0010
	};

	static private final short tagsArray1[] = {
			(short)0x8000
	};

	static private final short tagsArray2[] = {
			(short)0x8001
	};

	static private final short tagsArray3[] = {
			(short)0x8002
	};

	static private final short tagsArray4[] = {
			(short)0x8003
	};

	static private final short tagsArray5[] = {
			(short)0x8004
	};

	static private final short tagsArray6[] = {
			(short)0x8005
	};

	static private final short tagsArray7[] = {
			(short)0x8006
	};

	/**
	 * Decoder i lists the tags that may start the field read at step i. Steps 0 and 1 accept one
	 * tag each because both fields are mandatory. From step 2 on, any later optional field may
	 * come next, so decoder 2 lists slots 2 to 6, decoder 3 lists slots 3 to 6, and so on down to
	 * decoder 6. Adding or moving a field means updating every later decoder.
	 */
	static private final TagDecoderElement tdeArray0[] = {
		new TagDecoderElement((short)0x8000, 0)
	};

	static private final TagDecoderElement tdeArray1[] = {
		new TagDecoderElement((short)0x8001, 1)
	};

	static private final TagDecoderElement tdeArray2[] = {
		new TagDecoderElement((short)0x8002, 2),
		new TagDecoderElement((short)0x8003, 3),
		new TagDecoderElement((short)0x8004, 4),
		new TagDecoderElement((short)0x8005, 5),
		new TagDecoderElement((short)0x8006, 6)
	};

	static private final TagDecoderElement tdeArray3[] = {
		new TagDecoderElement((short)0x8003, 3),
		new TagDecoderElement((short)0x8004, 4),
		new TagDecoderElement((short)0x8005, 5),
		new TagDecoderElement((short)0x8006, 6)
	};

	static private final TagDecoderElement tdeArray4[] = {
		new TagDecoderElement((short)0x8004, 4),
		new TagDecoderElement((short)0x8005, 5),
		new TagDecoderElement((short)0x8006, 6)
	};

	static private final TagDecoderElement tdeArray5[] = {
		new TagDecoderElement((short)0x8005, 5),
		new TagDecoderElement((short)0x8006, 6)
	};

	static private final TagDecoderElement tdeArray6[] = {
		new TagDecoderElement((short)0x8006, 6)
	};

	/**
	 * This list is not one of the decoding steps. It maps the three alternative tags of the
	 * AreaType choice used by approachRegion.
	 */
	static private final TagDecoderElement tdeArray7[] = {
		new TagDecoderElement((short)0x8000, 0),
		new TagDecoderElement((short)0x8001, 1),
		new TagDecoderElement((short)0x8002, 2)
	};

	static private final TagDecoder tdArray0[] = {
		new TagDecoder(tdeArray0),
		new TagDecoder(tdeArray1),
		new TagDecoder(tdeArray2),
		new TagDecoder(tdeArray3),
		new TagDecoder(tdeArray4),
		new TagDecoder(tdeArray5),
		new TagDecoder(tdeArray6)
	};

	/**
	 * The enumeration values are startOfEvent as 0 and arbitrary as 1.
	 */
	static private final MemberListElement enumListArray0[] = {
		new MemberListElement("startOfEvent", 0L),
		new MemberListElement("arbitrary", 1L)
	};

	/**
	 * The index after each field name is its slot. The number after that is 2 for the two fields
	 * without has and delete methods and 3 for the five optional ones. descriptiveName allows 1 to
	 * 63 IA5 characters, so an empty name or a 64-character name falls outside the constraint.
	 * eventLength allows 0 to 65535.
	 */
	static private final SequenceFieldInfo fieldsArray0[] = {
		new SequenceFieldInfo(
			new TypeInfoRef(
				new SequenceInfo(
					new Tags(tagsArray1, new XTags(0, null, "ApplicableHeading", null)),
					new QName("syritra.rsm", "ApplicableHeading"),
					new QName("RSM", "ApplicableHeading"), 786462, null,
					new FieldsRef(new QName("syritra.rsm", "ApplicableHeading")),
					0, new TagDecodersRef(new QName("syritra.rsm", "ApplicableHeading")),
					0, null, null)),
			"applicableHeading", 0, 2, null),
		new SequenceFieldInfo(
			new TypeInfoRef(
				new SequenceInfo(
					new Tags(tagsArray2, new XTags(0, null, "Position3D", null)),
					new QName("syritra.dsrc", "Position3D"),
					new QName("DSRC", "Position3D"), 786462, null,
					new FieldsRef(new QName("syritra.dsrc", "Position3D")), 0,
					new TagDecodersRef(new QName("syritra.dsrc", "Position3D")),
					0, null, null)),
			"referencePoint", 1, 2, null),
		new SequenceFieldInfo(
			new TypeInfoRef(
				new EnumeratedInfo(
					new Tags(tagsArray3, new XTags(0, null, "ReferencePointType", null)),
					new QName("syritra.rsm", "ReferencePointType"),
					new QName("RSM", "ReferencePointType"), 786462, null,
					new MemberList(enumListArray0), 0,
					ReferencePointType.startOfEvent)),
			"referencePointType", 2, 3, null),
		new SequenceFieldInfo(
			new TypeInfoRef(
				new KMCStringInfo(
					new Tags(tagsArray4, new XTags(0, null, "DescriptiveName", null)),
					new QName("syritra.dsrc", "DescriptiveName"),
					new QName("DSRC", "DescriptiveName"), 786458,
					new Intersection(
						new SizeConstraint(
							new ValueRangeConstraint(
								new AbstractBounds(
									new INTEGER(1),
									new INTEGER(63),
									0))),
						new PermittedAlphabetConstraint(IA5StringPAInfo.pa)),
					new Bounds(new Long(1L), new Long(63L)),
					IA5StringPAInfo.paInfo)),
			"descriptiveName", 3, 3, null),
		new SequenceFieldInfo(
			new TypeInfoRef(
				new SequenceInfo(
					new Tags(tagsArray5, new XTags(0, null, "RSMSpeedLimit", null)),
					new QName("syritra.rsm", "RSMSpeedLimit"),
					new QName("RSM", "RSMSpeedLimit"), 786462, null,
					new FieldsRef(new QName("syritra.rsm", "RSMSpeedLimit")),
					0, new TagDecodersRef(new QName("syritra.rsm", "RSMSpeedLimit")),
					0, null, null)),
			"speedLimit", 4, 3, null),
		new SequenceFieldInfo(
			new TypeInfoRef(
				new IntegerInfo(
					new Tags(tagsArray6, new XTags(0, null, "EventLength", null)),
					new QName("syritra.rsm", "EventLength"),
					new QName("RSM", "EventLength"), 786458,
					new ValueRangeConstraint(new AbstractBounds(new EventLength(
						0), new EventLength(65535), 0)),
					new Bounds(new Long(0L), new Long(65535L)), null)),
			"eventLength", 5, 3, null),
		new SequenceFieldInfo(
			new TypeInfoRef(
				new ChoiceInfo(
					new Tags(tagsArray7, new XTags(0, null, "AreaType", null)),
					new QName("syritra.rsm", "AreaType"), new QName("RSM", "AreaType"),
					786462, null, new FieldsRef(new QName("syritra.rsm", "AreaType")),
					0, new TagDecoder(tdeArray7), null)),
			"approachRegion", 6, 3, null)
	};

	/**
	 * This is filled in by the static block below and never reassigned.
	 */
	static private final SequenceInfo c_typeinfo;

	static {
		// Java runs static initializers in textual order, so this block runs after the arrays
		// above are built. Moving it above them would build the metadata from null arrays.
		c_typeinfo = new SequenceInfo(
			new Tags(tagsArray0, new XTags(0, null, "RegionInfo", null)),
			new QName("syritra.rsm", "RegionInfo"), new QName("RSM", "RegionInfo"),
			786462, null, new FieldsList(fieldsArray0), 0,
			new TagDecoders(tdArray0), 0, null, null);
	}
}
