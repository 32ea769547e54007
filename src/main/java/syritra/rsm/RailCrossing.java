/*
 * Models a rail crossing record of six components as an ASN.1-style sequence: four BOOLEAN flags,
 * a MinutesDuration and an ITIScodes value, each held at a fixed index 0 to 5 of the inherited
 * mComponents array. Constructors and the set methods write slots directly, while initComponents
 * and createInstance supply empty values by index. The get, has and delete methods read slots or
 * clear them through the inherited presence helpers. One static SequenceInfo, built when the class
 * loads, holds the field names, tags, value ranges and tag lookup tables, and every instance
 * returns it from getTypeInfo. A field's index must be the same in the accessors, in
 * createInstance and in the descriptor.
 */
package syritra.rsm;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.BOOLEAN;
import com.obvivia.metadata.AbstractBounds;
import com.obvivia.metadata.Bounds;
import com.obvivia.metadata.FieldInfo;
import com.obvivia.metadata.FieldsList;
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
import com.obvivia.metadata.Tags;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.metadata.TypeInfoRef;
import com.obvivia.metadata.ValueRangeConstraint;
import com.obvivia.metadata.XTags;
import com.obvivia.metadata.XTagsProperties;

public class RailCrossing
extends com.obvivia.asn1.Sequence
{
	/**
	 * Leaves all six slots null, so call initComponents or the setters before any get method; the
	 * BOOLEAN getters unbox their slot and throw NullPointerException on null.
	 */
	public RailCrossing()
	{
		mComponents = new AbstractData[6];
	}

	/**
	 * Stores each argument by reference in slot order 0 to 5. No check is made here against the
	 * descriptor's bounds of 0 to 32000 for durationTime or 1537 to 1543 for durationDescription.
	 */
	public RailCrossing(BOOLEAN crossingSignalOn, BOOLEAN crossingGateDown, BOOLEAN approachingTrain, BOOLEAN trainCrossingInProgress, syritra.dsrc.MinutesDuration durationTime, syritra.itis.ITIScodes durationDescription)
	{
		mComponents = new AbstractData[6];
		setCrossingSignalOn(crossingSignalOn);
		setCrossingGateDown(crossingGateDown);
		setApproachingTrain(approachingTrain);
		setTrainCrossingInProgress(trainCrossingInProgress);
		setDurationTime(durationTime);
		setDurationDescription(durationDescription);
	}

	public RailCrossing(boolean crossingSignalOn, boolean crossingGateDown, boolean approachingTrain, boolean trainCrossingInProgress, syritra.dsrc.MinutesDuration durationTime, syritra.itis.ITIScodes durationDescription)
	{
		// Wraps each primitive in a new BOOLEAN, so true becomes new BOOLEAN(true), then delegates
		// to the object-taking constructor.
		this(new BOOLEAN(crossingSignalOn), new BOOLEAN(crossingGateDown), new BOOLEAN(approachingTrain), new BOOLEAN(trainCrossingInProgress), durationTime, durationDescription);
	}

	/**
	 * Fills only slot 3, the one field without has or delete methods; slots 0, 1, 2, 4 and 5 stay
	 * null.
	 */
	public RailCrossing(boolean trainCrossingInProgress)
	{
		mComponents = new AbstractData[6];
		setTrainCrossingInProgress(trainCrossingInProgress);
	}

	/**
	 * Replaces every slot with a fresh default object of its field type and discards any values
	 * already set; the types match createInstance case by case.
	 */
	public void initComponents()
	{
		mComponents[0] = new BOOLEAN();
		mComponents[1] = new BOOLEAN();
		mComponents[2] = new BOOLEAN();
		mComponents[3] = new BOOLEAN();
		mComponents[4] = new syritra.dsrc.MinutesDuration();
		mComponents[5] = new syritra.itis.ITIScodes();
	}

	/**
	 * Builds a new empty component for a field index so that generic code can fill a slot by
	 * position. Ids outside 0 to 5 fall to the default and throw InternalError.
	 */
	public AbstractData createInstance(int id)
	{
		switch(id)
		{
			case 0:
				return new BOOLEAN();

			case 1:
				return new BOOLEAN();

			case 2:
				return new BOOLEAN();

			case 3:
				return new BOOLEAN();

			case 4:
				return new syritra.dsrc.MinutesDuration();

			case 5:
				return new syritra.itis.ITIScodes();

			default:
				throw new InternalError("AbstractCollection.createInstance()");
		}
	}

	/**
	 * Unboxes slot 0, so it throws NullPointerException while the slot is still null.
	 */
	public boolean getCrossingSignalOn()
	{
		return ((BOOLEAN)mComponents[0]).booleanValue();
	}

	public void setCrossingSignalOn(boolean _crossingSignalOn)
	{
		setCrossingSignalOn(new BOOLEAN(_crossingSignalOn));
	}

	/**
	 * The slot holds the same reference the caller passed, not a copy.
	 */
	public void setCrossingSignalOn(BOOLEAN _crossingSignalOn)
	{
		mComponents[0] =  _crossingSignalOn;
	}

	/**
	 * Presence comes from the inherited componentIsPresent for index 0, so this index must stay in
	 * step with the descriptor's field numbering.
	 */
	public boolean hasCrossingSignalOn()
	{
		return componentIsPresent(0);
	}

	public void deleteCrossingSignalOn()
	{
		setComponentAbsent(0);
	}

	public boolean getCrossingGateDown()
	{
		return ((BOOLEAN)mComponents[1]).booleanValue();
	}

	public void setCrossingGateDown(boolean _crossingGateDown)
	{
		setCrossingGateDown(new BOOLEAN(_crossingGateDown));
	}

	public void setCrossingGateDown(BOOLEAN _crossingGateDown)
	{
		mComponents[1] =  _crossingGateDown;
	}

	public boolean hasCrossingGateDown()
	{
		return componentIsPresent(1);
	}

	public void deleteCrossingGateDown()
	{
		setComponentAbsent(1);
	}

	public boolean getApproachingTrain()
	{
		return ((BOOLEAN)mComponents[2]).booleanValue();
	}

	public void setApproachingTrain(boolean _approachingTrain)
	{
		setApproachingTrain(new BOOLEAN(_approachingTrain));
	}

	public void setApproachingTrain(BOOLEAN _approachingTrain)
	{
		mComponents[2] =  _approachingTrain;
	}

	public boolean hasApproachingTrain()
	{
		return componentIsPresent(2);
	}

	public void deleteApproachingTrain()
	{
		setComponentAbsent(2);
	}

	/**
	 * Unlike the other five fields, trainCrossingInProgress has no has or delete pair, and its
	 * descriptor entry carries flag 2 where the others carry 3.
	 */
	public boolean getTrainCrossingInProgress()
	{
		return ((BOOLEAN)mComponents[3]).booleanValue();
	}

	public void setTrainCrossingInProgress(boolean _trainCrossingInProgress)
	{
		setTrainCrossingInProgress(new BOOLEAN(_trainCrossingInProgress));
	}

	public void setTrainCrossingInProgress(BOOLEAN _trainCrossingInProgress)
	{
		mComponents[3] =  _trainCrossingInProgress;
	}

	/**
	 * Returns the stored object itself, or null if the slot was never set or initialised.
	 */
	public syritra.dsrc.MinutesDuration getDurationTime()
	{
		return (syritra.dsrc.MinutesDuration)mComponents[4];
	}

	public void setDurationTime(syritra.dsrc.MinutesDuration _durationTime)
	{
		mComponents[4] =  _durationTime;
	}

	public boolean hasDurationTime()
	{
		return componentIsPresent(4);
	}

	public void deleteDurationTime()
	{
		setComponentAbsent(4);
	}

	public syritra.itis.ITIScodes getDurationDescription()
	{
		return (syritra.itis.ITIScodes)mComponents[5];
	}

	public void setDurationDescription(syritra.itis.ITIScodes _durationDescription)
	{
		mComponents[5] =  _durationDescription;
	}

	public boolean hasDurationDescription()
	{
		return componentIsPresent(5);
	}

	public void deleteDurationDescription()
	{
		setComponentAbsent(5);
	}

	/**
	 * Shared by all instances and assigned once in the static block, so it holds no per-instance
	 * state.
	 */
	private static final SequenceInfo c_typeinfo;

	/**
	 * Returns the same static descriptor as getStaticTypeInfo, so both give one object for every
	 * instance.
	 */
	public TypeInfo getTypeInfo()
	{
		return c_typeinfo;
	}

	public static TypeInfo getStaticTypeInfo()
	{
		return c_typeinfo;
	}

	static
	{
		// Each field descriptor pairs a tag from 32768 to 32773 with its name and slot index.
		// durationTime is bounded 0 to 32000, and durationDescription intersects 0 to 65535 with
		// 1537 to 1543, which gives the listed bounds of 1537 to 1543: 1540 passes both ranges,
		// while 1600 fails the second. The six TagDecoders are indexed by position. Decoder 0
		// lists the tags of slots 0 to 3, decoder 3 lists only slot 3's tag, and decoder 4 lists
		// slots 4 and 5, so the tag of slot 4 or 5 appears only in decoders from position 4 on.
		c_typeinfo = new SequenceInfo(new Tags(new short[] { 16 }, new XTags(0, null, "RailCrossing", null)), new QName("syritra.rsm", "RailCrossing"), new QName("RSM", "RailCrossing"), 786462, null, new FieldsList(new FieldInfo[] { new SequenceFieldInfo(new TypeInfoRef(new TypeInfo(new Tags(new short[] { (short)32768 }, new XTags(4194304, null, "BOOLEAN", new XTagsProperties(null, null, null, null, null, new MemberList(new MemberListElement[] { new MemberListElement("false", 0), new MemberListElement("true", 1) }), null, null))), new QName("com.obvivia.asn1", "BOOLEAN"), new QName("builtin", "BOOLEAN"), 786458, null)), "crossingSignalOn", 0, 3, null), new SequenceFieldInfo(new TypeInfoRef(new TypeInfo(new Tags(new short[] { (short)32769 }, new XTags(4194304, null, "BOOLEAN", new XTagsProperties(null, null, null, null, null, new MemberList(new MemberListElement[] { new MemberListElement("false", 0), new MemberListElement("true", 1) }), null, null))), new QName("com.obvivia.asn1", "BOOLEAN"), new QName("builtin", "BOOLEAN"), 786458, null)), "crossingGateDown", 1, 3, null), new SequenceFieldInfo(new TypeInfoRef(new TypeInfo(new Tags(new short[] { (short)32770 }, new XTags(4194304, null, "BOOLEAN", new XTagsProperties(null, null, null, null, null, new MemberList(new MemberListElement[] { new MemberListElement("false", 0), new MemberListElement("true", 1) }), null, null))), new QName("com.obvivia.asn1", "BOOLEAN"), new QName("builtin", "BOOLEAN"), 786458, null)), "approachingTrain", 2, 3, null), new SequenceFieldInfo(new TypeInfoRef(new TypeInfo(new Tags(new short[] { (short)32771 }, new XTags(4194304, null, "BOOLEAN", new XTagsProperties(null, null, null, null, null, new MemberList(new MemberListElement[] { new MemberListElement("false", 0), new MemberListElement("true", 1) }), null, null))), new QName("com.obvivia.asn1", "BOOLEAN"), new QName("builtin", "BOOLEAN"), 786458, null)), "trainCrossingInProgress", 3, 2, null), new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] { (short)32772 }, new XTags(0, null, "MinutesDuration", null)), new QName("syritra.dsrc", "MinutesDuration"), new QName("DSRC", "MinutesDuration"), 786458, new ValueRangeConstraint(new AbstractBounds(new syritra.dsrc.MinutesDuration(0), new syritra.dsrc.MinutesDuration(32000), 0)), new Bounds(new Long(0), new Long(32000)), null)), "durationTime", 4, 3, null), new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] { (short)32773 }, new XTags(0, null, "ITIScodes", null)), new QName("syritra.itis", "ITIScodes"), new QName("ITIS", "ITIScodes"), 786458, new Intersection(new ValueRangeConstraint(new AbstractBounds(new syritra.itis.ITIScodes(0), new syritra.itis.ITIScodes(65535), 0)), new ValueRangeConstraint(new AbstractBounds(new syritra.itis.ITIScodes(1537), new syritra.itis.ITIScodes(1543), 0))), new Bounds(new Long(1537), new Long(1543)), null)), "durationDescription", 5, 3, null) }), 0, new TagDecoders(new TagDecoder[] { new TagDecoder(new TagDecoderElement[] { new TagDecoderElement((short)32768, 0), new TagDecoderElement((short)32769, 1), new TagDecoderElement((short)32770, 2), new TagDecoderElement((short)32771, 3) }), new TagDecoder(new TagDecoderElement[] { new TagDecoderElement((short)32769, 1), new TagDecoderElement((short)32770, 2), new TagDecoderElement((short)32771, 3) }), new TagDecoder(new TagDecoderElement[] { new TagDecoderElement((short)32770, 2), new TagDecoderElement((short)32771, 3) }), new TagDecoder(new TagDecoderElement[] { new TagDecoderElement((short)32771, 3) }), new TagDecoder(new TagDecoderElement[] { new TagDecoderElement((short)32772, 4), new TagDecoderElement((short)32773, 5) }), new TagDecoder(new TagDecoderElement[] { new TagDecoderElement((short)32773, 5) }) }), 0, null, null);
	}
}
