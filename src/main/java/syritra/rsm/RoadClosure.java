package syritra.rsm;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.BOOLEAN;
import com.obvivia.asn1.Sequence;
import com.obvivia.metadata.AbstractBounds;
import com.obvivia.metadata.Bounds;
import com.obvivia.metadata.FieldsList;
import com.obvivia.metadata.FieldsRef;
import com.obvivia.metadata.IntegerInfo;
import com.obvivia.metadata.Intersection;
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
import com.obvivia.metadata.XTagsProperties;

/**
 * Class RoadClosure
 */
public class RoadClosure extends Sequence {

	/**
	 * Creates a new RoadClosure instance.
	 */
	public RoadClosure() {

		super();
		// Four slots, one per field in the order of fieldsArray0. Every slot starts as null.
		mComponents = new AbstractData[4];
	}

	/**
	 * Creates a new RoadClosure instance.
	 *
	 * @param description syritra.itis.ITIScodes
	 * @param affectedLanes RegionInfo
	 * @param temporaryClosureDuration syritra.dsrc.MinutesDuration
	 * @param indefiniteClosure BOOLEAN
	 */
	public RoadClosure(syritra.itis.ITIScodes description, RegionInfo affectedLanes,
		syritra.dsrc.MinutesDuration temporaryClosureDuration, BOOLEAN indefiniteClosure) {

		super();
		mComponents = new AbstractData[4];
		// Each argument is stored as given, so a null argument leaves its slot null.
		setDescription(description);
		setAffectedLanes(affectedLanes);
		setTemporaryClosureDuration(temporaryClosureDuration);
		setIndefiniteClosure(indefiniteClosure);
	}

	/**
	 * Creates a new RoadClosure instance.
	 *
	 * @param description syritra.itis.ITIScodes
	 * @param affectedLanes RegionInfo
	 * @param temporaryClosureDuration syritra.dsrc.MinutesDuration
	 * @param indefiniteClosure boolean
	 */
	public RoadClosure(syritra.itis.ITIScodes description, RegionInfo affectedLanes,
		syritra.dsrc.MinutesDuration temporaryClosureDuration, boolean indefiniteClosure) {

		// The primitive is wrapped in a new BOOLEAN and passed on, so both constructors store the
		// field the same way.
		this(
			description, affectedLanes, temporaryClosureDuration, new BOOLEAN(indefiniteClosure)
		);
	}

	/**
	 * Creates a new RoadClosure instance with only the mandatory fields set.
	 *
	 * @param description syritra.itis.ITIScodes
	 * @param affectedLanes RegionInfo
	 */
	public RoadClosure(syritra.itis.ITIScodes description, RegionInfo affectedLanes) {

		super();
		// Slots 2 and 3 stay null here.
		mComponents = new AbstractData[4];
		setDescription(description);
		setAffectedLanes(affectedLanes);
	}

	@Override
	public void initComponents() {

		// Every slot gets a fresh default value, with slot 3 as a new BOOLEAN.
		mComponents[0] = new syritra.itis.ITIScodes();
		mComponents[1] = new RegionInfo();
		mComponents[2] = new syritra.dsrc.MinutesDuration();
		mComponents[3] = new BOOLEAN();
	}

	@Override
	public AbstractData createInstance(int index) {

		// The cases must follow the slot order of fieldsArray0. Any index outside 0 to 3 throws
		// InternalError.
		switch (index) {
			case 0: {
				return new syritra.itis.ITIScodes();
			}
			case 1: {
				return new RegionInfo();
			}
			case 2: {
				return new syritra.dsrc.MinutesDuration();
			}
			case 3: {
				return new BOOLEAN();
			}
			default: {
				throw new InternalError("AbstractCollection.createInstance()");
			}
		}
	}

	/**
	 * Returns the mandatory description field.
	 *
	 * @return syritra.itis.ITIScodes
	 */
	public syritra.itis.ITIScodes getDescription() {

		return (syritra.itis.ITIScodes)mComponents[0];
	}

	/**
	 * Assigns the given value to the mandatory description field.
	 *
	 * @param description syritra.itis.ITIScodes to assign to this field
	 */
	public void setDescription(syritra.itis.ITIScodes description) {

		mComponents[0] = description;
	}

	/**
	 * Returns the mandatory affectedLanes field.
	 *
	 * @return RegionInfo
	 */
	public RegionInfo getAffectedLanes() {

		return (RegionInfo)mComponents[1];
	}

	/**
	 * Assigns the given value to the mandatory affectedLanes field.
	 *
	 * @param affectedLanes RegionInfo to assign to this field
	 */
	public void setAffectedLanes(RegionInfo affectedLanes) {

		mComponents[1] = affectedLanes;
	}

	/**
	 * Returns the value of the optional temporaryClosureDuration field.
	 *
	 * @return syritra.dsrc.MinutesDuration
	 */
	public syritra.dsrc.MinutesDuration getTemporaryClosureDuration() {

		return (syritra.dsrc.MinutesDuration)mComponents[2];
	}

	/**
	 * Assigns the given value to the optional temporaryClosureDuration field.
	 *
	 * @param temporaryClosureDuration syritra.dsrc.MinutesDuration to assign to this field
	 */
	public void setTemporaryClosureDuration(syritra.dsrc.MinutesDuration temporaryClosureDuration) {

		mComponents[2] = temporaryClosureDuration;
	}

	/**
	 * Checks whether or not this optional field is present.
	 *
	 * @return <code>true</code> if optional temporaryClosureDuration field is
	 * present.
	 */
	public boolean hasTemporaryClosureDuration() {

		return componentIsPresent(2);
	}

	/**
	 * Marks the optional temporaryClosureDuration field as "not present".
	 */
	public void deleteTemporaryClosureDuration() {

		setComponentAbsent(2);
	}

	/**
	 * Returns the value of the optional indefiniteClosure field.
	 *
	 * @return boolean
	 */
	public boolean getIndefiniteClosure() {

		// Check hasIndefiniteClosure first. If slot 3 is null, as the two-argument constructor
		// leaves it, the unboxing throws NullPointerException.
		return ((BOOLEAN)mComponents[3]).booleanValue();
	}

	/**
	 * Assigns the given value to the optional indefiniteClosure field as a boolean value.
	 *
	 * @param indefiniteClosure boolean value to assign to this field
	 */
	public void setIndefiniteClosure(boolean indefiniteClosure) {

		// Each call stores a new BOOLEAN instead of changing the one already held. A BOOLEAN
		// passed earlier to the other setter is therefore left unchanged.
		setIndefiniteClosure(new BOOLEAN(indefiniteClosure));
	}

	/**
	 * Assigns the given value to the optional indefiniteClosure field.
	 *
	 * @param indefiniteClosure BOOLEAN to assign to this field
	 */
	public void setIndefiniteClosure(BOOLEAN indefiniteClosure) {

		mComponents[3] = indefiniteClosure;
	}

	/**
	 * Checks whether or not this optional field is present.
	 *
	 * @return <code>true</code> if optional indefiniteClosure field is present.
	 */
	public boolean hasIndefiniteClosure() {

		return componentIsPresent(3);
	}

	/**
	 * Marks the optional indefiniteClosure field as "not present".
	 */
	public void deleteIndefiniteClosure() {

		setComponentAbsent(3);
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
	 * tagsArray0 tags RoadClosure itself. tagsArray1 to tagsArray4 hold one tag per field in slot
	 * order, and these must match the decoder entries below.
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

	/**
	 * Steps 0 and 1 accept a single tag because those fields are mandatory. Step 2 accepts either
	 * optional field, since temporaryClosureDuration may be skipped. Step 3 accepts only
	 * indefiniteClosure.
	 */
	static private final TagDecoderElement tdeArray0[] = {
		new TagDecoderElement((short)0x8000, 0)
	};

	static private final TagDecoderElement tdeArray1[] = {
		new TagDecoderElement((short)0x8001, 1)
	};

	static private final TagDecoderElement tdeArray2[] = {
		new TagDecoderElement((short)0x8002, 2),
		new TagDecoderElement((short)0x8003, 3)
	};

	static private final TagDecoderElement tdeArray3[] = {
		new TagDecoderElement((short)0x8003, 3)
	};

	static private final TagDecoder tdArray0[] = {
		new TagDecoder(tdeArray0),
		new TagDecoder(tdeArray1),
		new TagDecoder(tdeArray2),
		new TagDecoder(tdeArray3)
	};

	/**
	 * This member list for the BOOLEAN field names false as 0 and true as 1.
	 */
	static private final MemberListElement enumListArray0[] = {
		new MemberListElement("false", 0L),
		new MemberListElement("true", 1L)
	};

	/**
	 * For description, the intersection of 0 to 65535 with 769 to 895 leaves 769 to 895, which is
	 * 127 codes. The Bounds repeat that narrower range, so 768 and 896 fall outside it.
	 * temporaryClosureDuration allows 0 to 32000. The number after each slot index is 2 for the
	 * mandatory fields and 3 for the optional ones.
	 */
	static private final SequenceFieldInfo fieldsArray0[] = {
		new SequenceFieldInfo(
			new TypeInfoRef(
				new IntegerInfo(
					new Tags(tagsArray1, new XTags(0, null, "ITIScodes", null)),
					new QName("syritra.itis", "ITIScodes"),
					new QName("ITIS", "ITIScodes"), 786458,
					new Intersection(
						new ValueRangeConstraint(new AbstractBounds(new syritra.itis.ITIScodes(
							0), new syritra.itis.ITIScodes(65535), 0)),
						new ValueRangeConstraint(new AbstractBounds(new syritra.itis.ITIScodes(
							769), new syritra.itis.ITIScodes(895), 0))),
					new Bounds(new Long(769L), new Long(895L)), null)),
			"description", 0, 2, null),
		new SequenceFieldInfo(
			new TypeInfoRef(
				new SequenceInfo(
					new Tags(tagsArray2, new XTags(0, null, "RegionInfo", null)),
					new QName("syritra.rsm", "RegionInfo"),
					new QName("RSM", "RegionInfo"), 786462, null,
					new FieldsRef(new QName("syritra.rsm", "RegionInfo")),
					0, new TagDecodersRef(new QName("syritra.rsm", "RegionInfo")),
					0, null, null)),
			"affectedLanes", 1, 2, null),
		new SequenceFieldInfo(
			new TypeInfoRef(
				new IntegerInfo(
					new Tags(tagsArray3, new XTags(0, null, "MinutesDuration", null)),
					new QName("syritra.dsrc", "MinutesDuration"),
					new QName("DSRC", "MinutesDuration"), 786458,
					new ValueRangeConstraint(new AbstractBounds(new syritra.dsrc.MinutesDuration(
						0), new syritra.dsrc.MinutesDuration(32000), 0)),
					new Bounds(new Long(0L), new Long(32000L)), null)),
			"temporaryClosureDuration", 2, 3, null),
		new SequenceFieldInfo(
			new TypeInfoRef(
				new TypeInfo(
					new Tags(
						tagsArray4,
						new XTags(
							0x400000,
							null,
							"BOOLEAN",
							new XTagsProperties(
								null,
								null,
								null,
								null,
								null,
								new MemberList(enumListArray0),
								null,
								null))),
					new QName("com.obvivia.asn1", "BOOLEAN"), new QName("builtin", "BOOLEAN"),
					786458, null)),
			"indefiniteClosure", 3, 3, null)
	};

	static private final SequenceInfo c_typeinfo;

	static {
		// Java runs static initializers in textual order, so this block runs after the arrays
		// above are built. Moving it above them would build the metadata from null arrays.
		c_typeinfo = new SequenceInfo(
			new Tags(tagsArray0, new XTags(0, null, "RoadClosure", null)),
			new QName("syritra.rsm", "RoadClosure"), new QName("RSM", "RoadClosure"),
			786462, null, new FieldsList(fieldsArray0), 0,
			new TagDecoders(tdArray0), 0, null, null);
	}
}
