/*
 * Represents an ASN.1 SEQUENCE of thirteen fields describing one traveler information frame:
 * rights indexes, frame type, message id, start year and minute, duration, priority, regions,
 * message rights, content and a short URL. Each field lives at a fixed slot of mComponents, and
 * the typed getters and setters cast or store by that slot. Two nested CHOICE types, MsgId and
 * Content, keep one chosen alternative plus a flag, and Regions is a list of 1 to 16
 * GeographicalPath items. startYear and url have has and delete methods; the other fields have
 * none. c_typeinfo carries names, ranges and tag decoders returned through getTypeInfo.
 */
package syritra.dsrc;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.Choice;
import com.obvivia.asn1.INTEGER;
import com.obvivia.asn1.Sequence;
import com.obvivia.asn1.SequenceOf;
import com.obvivia.metadata.AbstractBounds;
import com.obvivia.metadata.Bounds;
import com.obvivia.metadata.ChoiceInfo;
import com.obvivia.metadata.ContainerInfo;
import com.obvivia.metadata.EnumeratedInfo;
import com.obvivia.metadata.FieldInfo;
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
import com.obvivia.metadata.VectorInfo;
import com.obvivia.metadata.XTags;

import syritra.itis.ITIScodesAndText;

public class TravelerDataFrame extends Sequence
{
	/**
	 * Allocates all thirteen slots as null; initComponents or the setters fill them.
	 */
	public TravelerDataFrame()
	{
		mComponents = new AbstractData[13];
	}

	/**
	 * Sets every field, including the two optional ones, in slot order 0 to 12.
	 */
	public TravelerDataFrame(SSPindex sspTimRights, TravelerInfoType frameType, MsgId msgId, DYear startYear, MinuteOfTheYear startTime, MinutesDuration duratonTime, SignPrority priority, SSPindex sspLocationRights, Regions regions, SSPindex sspMsgRights1, SSPindex sspMsgRights2, Content content, URL_Short url)
	{
		mComponents = new AbstractData[13];
		setSspTimRights(sspTimRights);
		setFrameType(frameType);
		setMsgId(msgId);
		setStartYear(startYear);
		setStartTime(startTime);
		setDuratonTime(duratonTime);
		setPriority(priority);
		setSspLocationRights(sspLocationRights);
		setRegions(regions);
		setSspMsgRights1(sspMsgRights1);
		setSspMsgRights2(sspMsgRights2);
		setContent(content);
		setUrl(url);
	}

	/**
	 * Omits startYear and url, leaving slots 3 and 12 null; every other slot is set from the
	 * arguments.
	 */
	public TravelerDataFrame(SSPindex sspTimRights, TravelerInfoType frameType, MsgId msgId, MinuteOfTheYear startTime, MinutesDuration duratonTime, SignPrority priority, SSPindex sspLocationRights, Regions regions, SSPindex sspMsgRights1, SSPindex sspMsgRights2, Content content)
	{
		mComponents = new AbstractData[13];
		setSspTimRights(sspTimRights);
		setFrameType(frameType);
		setMsgId(msgId);
		setStartTime(startTime);
		setDuratonTime(duratonTime);
		setPriority(priority);
		setSspLocationRights(sspLocationRights);
		setRegions(regions);
		setSspMsgRights1(sspMsgRights1);
		setSspMsgRights2(sspMsgRights2);
		setContent(content);
	}

	/**
	 * Fills each slot with a default: a new object per slot except frameType, which receives the
	 * shared TravelerInfoType.unknown constant. Unlike the shorter constructor, this also fills
	 * the optional slots 3 and 12.
	 */
	public void initComponents()
	{
		mComponents[0] = new SSPindex();
		mComponents[1] = TravelerInfoType.unknown;
		mComponents[2] = new MsgId();
		mComponents[3] = new DYear();
		mComponents[4] = new MinuteOfTheYear();
		mComponents[5] = new MinutesDuration();
		mComponents[6] = new SignPrority();
		mComponents[7] = new SSPindex();
		mComponents[8] = new Regions();
		mComponents[9] = new SSPindex();
		mComponents[10] = new SSPindex();
		mComponents[11] = new Content();
		mComponents[12] = new URL_Short();
	}

	/**
	 * Returns an empty object for a slot by index, with the same types as initComponents; indexes
	 * outside 0 to 12 throw InternalError. Slots 0, 7, 9 and 10 all produce SSPindex.
	 */
	public AbstractData createInstance(int index)
	{
		switch (index)
		{
		case 0:
			return new SSPindex();
		case 1:
			return TravelerInfoType.unknown;
		case 2:
			return new MsgId();
		case 3:
			return new DYear();
		case 4:
			return new MinuteOfTheYear();
		case 5:
			return new MinutesDuration();
		case 6:
			return new SignPrority();
		case 7:
			return new SSPindex();
		case 8:
			return new Regions();
		case 9:
			return new SSPindex();
		case 10:
			return new SSPindex();
		case 11:
			return new Content();
		case 12:
			return new URL_Short();
		default:
			throw new InternalError("AbstractCollection.createInstance()");
		}
	}

	public SSPindex getSspTimRights()
	{
		return (SSPindex)mComponents[0];
	}

	/**
	 * Like every setter here, this stores the reference without range or null checks; the 0 to 31
	 * bound for SSPindex is recorded in c_typeinfo.
	 */
	public void setSspTimRights(SSPindex value)
	{
		mComponents[0] = value;
	}

	public TravelerInfoType getFrameType()
	{
		return (TravelerInfoType)mComponents[1];
	}

	public void setFrameType(TravelerInfoType value)
	{
		mComponents[1] = value;
	}

	/**
	 * Returns the MsgId holder itself; its hasFurtherInfoID or hasRoadSignID shows which id it
	 * carries.
	 */
	public MsgId getMsgId()
	{
		return (MsgId)mComponents[2];
	}

	public void setMsgId(MsgId value)
	{
		mComponents[2] = value;
	}

	/**
	 * Returns null if the shorter constructor built the frame and setStartYear was not called
	 * since, so check hasStartYear before relying on the value.
	 */
	public DYear getStartYear()
	{
		return (DYear)mComponents[3];
	}

	public void setStartYear(DYear value)
	{
		mComponents[3] = value;
	}

	/**
	 * Delegates to the base class's presence check for slot 3 instead of testing the field for
	 * null.
	 */
	public boolean hasStartYear()
	{
		return componentIsPresent(3);
	}

	/**
	 * Marks slot 3 absent through the base class; startYear and url are the only fields here with
	 * a delete method.
	 */
	public void deleteStartYear()
	{
		setComponentAbsent(3);
	}

	public MinuteOfTheYear getStartTime()
	{
		return (MinuteOfTheYear)mComponents[4];
	}

	/**
	 * startTime ranges from 0 to 527040 in c_typeinfo.
	 */
	public void setStartTime(MinuteOfTheYear value)
	{
		mComponents[4] = value;
	}

	public MinutesDuration getDuratonTime()
	{
		return (MinutesDuration)mComponents[5];
	}

	/**
	 * Method names keep the spelling duratonTime used in c_typeinfo; the value is bounded 0 to
	 * 32000.
	 */
	public void setDuratonTime(MinutesDuration value)
	{
		mComponents[5] = value;
	}

	public SignPrority getPriority()
	{
		return (SignPrority)mComponents[6];
	}

	/**
	 * SignPrority, spelled as declared, is bounded 0 to 7.
	 */
	public void setPriority(SignPrority value)
	{
		mComponents[6] = value;
	}

	public SSPindex getSspLocationRights()
	{
		return (SSPindex)mComponents[7];
	}

	public void setSspLocationRights(SSPindex value)
	{
		mComponents[7] = value;
	}

	public Regions getRegions()
	{
		return (Regions)mComponents[8];
	}

	/**
	 * Regions must hold between 1 and 16 paths per its type info.
	 */
	public void setRegions(Regions value)
	{
		mComponents[8] = value;
	}

	public SSPindex getSspMsgRights1()
	{
		return (SSPindex)mComponents[9];
	}

	public void setSspMsgRights1(SSPindex value)
	{
		// sspMsgRights1 and sspMsgRights2 share the SSPindex type, so mixing up the two setters
		// compiles but swaps slots 9 and 10.
		mComponents[9] = value;
	}

	public SSPindex getSspMsgRights2()
	{
		return (SSPindex)mComponents[10];
	}

	public void setSspMsgRights2(SSPindex value)
	{
		mComponents[10] = value;
	}

	public Content getContent()
	{
		return (Content)mComponents[11];
	}

	/**
	 * Content is a CHOICE, so only one of its five alternatives is held at a time.
	 */
	public void setContent(Content value)
	{
		mComponents[11] = value;
	}

	public URL_Short getUrl()
	{
		// Like getStartYear, this gives null when the shorter constructor left slot 12 unset and
		// no setter ran.
		return (URL_Short)mComponents[12];
	}

	/**
	 * url accepts 1 to 15 characters from the IA5 alphabet, per the constraint in c_typeinfo.
	 */
	public void setUrl(URL_Short value)
	{
		mComponents[12] = value;
	}

	public boolean hasUrl()
	{
		return componentIsPresent(12);
	}

	/**
	 * Removes the optional url through the base class's absence marker for slot 12.
	 */
	public void deleteUrl()
	{
		setComponentAbsent(12);
	}

	/**
	 * CHOICE between a further-info id and a road sign id; the base class keeps the picked value
	 * in mChosenValue and the picked alternative in a flag that is 1 or 2.
	 */
	public static class MsgId extends Choice
	{
		public static final int furtherInfoID_chosen = 1;
		public static final int roadSignID_chosen = 2;

		public MsgId()
		{
		}

		/**
		 * Builds an empty choice and selects furtherInfoID in one step.
		 */
		public static MsgId createMsgIdWithFurtherInfoID(FurtherInfoID furtherInfoID)
		{
			MsgId __object = new MsgId();
			__object.setFurtherInfoID(furtherInfoID);
			return __object;
		}

		public boolean hasFurtherInfoID()
		{
			return getChosenFlag() == furtherInfoID_chosen;
		}

		/**
		 * Returns null when another alternative is chosen, so a caller can test the result instead
		 * of calling hasFurtherInfoID first.
		 */
		public FurtherInfoID getFurtherInfoID()
		{
			if (hasFurtherInfoID())
				return (FurtherInfoID)mChosenValue;
			return null;
		}

		/**
		 * Stores the value and then the flag; both steps are needed for hasFurtherInfoID and
		 * getFurtherInfoID to agree.
		 */
		public void setFurtherInfoID(FurtherInfoID furtherInfoID)
		{
			setChosenValue(furtherInfoID);
			setChosenFlag(furtherInfoID_chosen);
		}

		/**
		 * Same pattern as createMsgIdWithFurtherInfoID, selecting flag 2 instead.
		 */
		public static MsgId createMsgIdWithRoadSignID(RoadSignID roadSignID)
		{
			MsgId __object = new MsgId();
			__object.setRoadSignID(roadSignID);
			return __object;
		}

		public boolean hasRoadSignID()
		{
			return getChosenFlag() == roadSignID_chosen;
		}

		public RoadSignID getRoadSignID()
		{
			if (hasRoadSignID())
				return (RoadSignID)mChosenValue;
			return null;
		}

		/**
		 * Replaces any earlier alternative, because the single mChosenValue slot and the flag are
		 * overwritten together.
		 */
		public void setRoadSignID(RoadSignID roadSignID)
		{
			setChosenValue(roadSignID);
			setChosenFlag(roadSignID_chosen);
		}

		/**
		 * Takes the one-based chosen flag, not the zero-based field index in c_typeinfo: flag 1
		 * gives FurtherInfoID and flag 2 gives RoadSignID; anything else throws InternalError.
		 */
		public AbstractData createInstance(int chosen)
		{
			switch (chosen)
			{
			case 1:
				return new FurtherInfoID();
			case 2:
				return new RoadSignID();
			default:
				throw new InternalError("Choice.createInstance()");
			}
		}

		/**
		 * furtherInfoID has a fixed size of 2, and roadSignID's fields and decoders are referenced
		 * by name rather than repeated here. The tag decoder maps each alternative's tag to index
		 * 0 or 1, which is the chosen flag minus one.
		 */
		private static final ChoiceInfo c_typeinfo = new ChoiceInfo(new Tags(new short[] {(short)-32766}, new XTags(0, null, "CHOICE", null)), new QName("syritra.dsrc", "TravelerDataFrame$MsgId"), new QName("builtin", "CHOICE"), 786458, null, new FieldsList(new FieldInfo[] {
			new FieldInfo(new TypeInfoRef(new VectorInfo(new Tags(new short[] {(short)-32768}, new XTags(0, null, "FurtherInfoID", null)), new QName("syritra.dsrc", "FurtherInfoID"), new QName("DSRC", "FurtherInfoID"), 786458, new SizeConstraint(new SingleValueConstraint(new INTEGER(2))), new Bounds(new Long(2L), new Long(2L)))), "furtherInfoID", 0, 2),
			new FieldInfo(new TypeInfoRef(new SequenceInfo(new Tags(new short[] {(short)-32767}, new XTags(0, null, "RoadSignID", null)), new QName("syritra.dsrc", "RoadSignID"), new QName("DSRC", "RoadSignID"), 786458, null, new FieldsRef(new QName("syritra.dsrc", "RoadSignID")), 0, new TagDecodersRef(new QName("syritra.dsrc", "RoadSignID")), 0, null, null)), "roadSignID", 1, 2)}), 0, new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32768, 0), new TagDecoderElement((short)-32767, 1)}), null);

		public TypeInfo getTypeInfo()
		{
			return c_typeinfo;
		}

		public static TypeInfo getStaticTypeInfo()
		{
			return c_typeinfo;
		}
	}

	/**
	 * List of GeographicalPath elements whose type info restricts the count to 1 to 16.
	 */
	public static class Regions extends SequenceOf<GeographicalPath>
	{
		public Regions()
		{
		}

		public Regions(GeographicalPath[] elements)
		{
			super(elements);
		}

		/**
		 * Each call gives a new, separate GeographicalPath, so elements never share state through
		 * this factory.
		 */
		public AbstractData createInstance()
		{
			return new GeographicalPath();
		}

		/**
		 * The 1 to 16 bound applies to the number of paths, and the element type is resolved by
		 * name as GeographicalPath.
		 */
		private static final ContainerInfo c_typeinfo = new ContainerInfo(new Tags(new short[] {(short)-32760}, new XTags(0, null, "SEQUENCE_OF", null)), new QName("syritra.dsrc", "TravelerDataFrame$Regions"), new QName("builtin", "SEQUENCE OF"), 786458, new SizeConstraint(new ValueRangeConstraint(new AbstractBounds(new INTEGER(1), new INTEGER(16), 0))), new Bounds(new Long(1L), new Long(16L)), new TypeInfoRef(new QName("syritra.dsrc", "GeographicalPath")));

		public TypeInfo getTypeInfo()
		{
			return c_typeinfo;
		}

		public static TypeInfo getStaticTypeInfo()
		{
			return c_typeinfo;
		}
	}

	/**
	 * CHOICE among five content kinds: advisory, work zone, generic sign, speed limit and exit
	 * service, with flags 1 to 5 naming the current pick.
	 */
	public static class Content extends Choice
	{
		public static final int advisory_chosen = 1;
		public static final int workZone_chosen = 2;
		public static final int genericSign_chosen = 3;
		public static final int speedLimit_chosen = 4;
		public static final int exitService_chosen = 5;

		public Content()
		{
		}

		public static Content createContentWithAdvisory(ITIScodesAndText advisory)
		{
			Content __object = new Content();
			__object.setAdvisory(advisory);
			return __object;
		}

		public boolean hasAdvisory()
		{
			return getChosenFlag() == advisory_chosen;
		}

		/**
		 * Returns null unless advisory is the current pick, even though an object of another kind
		 * may be stored.
		 */
		public ITIScodesAndText getAdvisory()
		{
			if (hasAdvisory())
				return (ITIScodesAndText)mChosenValue;
			return null;
		}

		public void setAdvisory(ITIScodesAndText advisory)
		{
			setChosenValue(advisory);
			setChosenFlag(advisory_chosen);
		}

		/**
		 * Each createContentWith factory follows the same pattern: a new Content with the given
		 * alternative already selected.
		 */
		public static Content createContentWithWorkZone(WorkZone workZone)
		{
			Content __object = new Content();
			__object.setWorkZone(workZone);
			return __object;
		}

		public boolean hasWorkZone()
		{
			return getChosenFlag() == workZone_chosen;
		}

		public WorkZone getWorkZone()
		{
			if (hasWorkZone())
				return (WorkZone)mChosenValue;
			return null;
		}

		public void setWorkZone(WorkZone workZone)
		{
			setChosenValue(workZone);
			setChosenFlag(workZone_chosen);
		}

		public static Content createContentWithGenericSign(GenericSignage genericSign)
		{
			Content __object = new Content();
			__object.setGenericSign(genericSign);
			return __object;
		}

		public boolean hasGenericSign()
		{
			return getChosenFlag() == genericSign_chosen;
		}

		public GenericSignage getGenericSign()
		{
			if (hasGenericSign())
				return (GenericSignage)mChosenValue;
			return null;
		}

		public void setGenericSign(GenericSignage genericSign)
		{
			setChosenValue(genericSign);
			setChosenFlag(genericSign_chosen);
		}

		public static Content createContentWithSpeedLimit(SpeedLimit speedLimit)
		{
			Content __object = new Content();
			__object.setSpeedLimit(speedLimit);
			return __object;
		}

		public boolean hasSpeedLimit()
		{
			return getChosenFlag() == speedLimit_chosen;
		}

		public SpeedLimit getSpeedLimit()
		{
			if (hasSpeedLimit())
				return (SpeedLimit)mChosenValue;
			return null;
		}

		/**
		 * Overwrites whatever alternative was held before; the old value is no longer reachable
		 * from this Content.
		 */
		public void setSpeedLimit(SpeedLimit speedLimit)
		{
			setChosenValue(speedLimit);
			setChosenFlag(speedLimit_chosen);
		}

		public static Content createContentWithExitService(ExitService exitService)
		{
			Content __object = new Content();
			__object.setExitService(exitService);
			return __object;
		}

		public boolean hasExitService()
		{
			return getChosenFlag() == exitService_chosen;
		}

		public ExitService getExitService()
		{
			if (hasExitService())
				return (ExitService)mChosenValue;
			return null;
		}

		public void setExitService(ExitService exitService)
		{
			setChosenValue(exitService);
			setChosenFlag(exitService_chosen);
		}

		/**
		 * Maps flag to type: 1 ITIScodesAndText, 2 WorkZone, 3 GenericSignage, 4 SpeedLimit, 5
		 * ExitService; any other value throws InternalError.
		 */
		public AbstractData createInstance(int chosen)
		{
			switch (chosen)
			{
			case 1:
				return new ITIScodesAndText();
			case 2:
				return new WorkZone();
			case 3:
				return new GenericSignage();
			case 4:
				return new SpeedLimit();
			case 5:
				return new ExitService();
			default:
				throw new InternalError("Choice.createInstance()");
			}
		}

		/**
		 * advisory allows 1 to 100 entries, while each of the other four allows 1 to 16. The tag
		 * decoder pairs each alternative's tag with field index 0 to 4, one less than the matching
		 * chosen flag.
		 */
		private static final ChoiceInfo c_typeinfo = new ChoiceInfo(new Tags(new short[] {(short)-32757}, new XTags(0, null, "CHOICE", null)), new QName("syritra.dsrc", "TravelerDataFrame$Content"), new QName("builtin", "CHOICE"), 786458, null, new FieldsList(new FieldInfo[] {
			new FieldInfo(new TypeInfoRef(new ContainerInfo(new Tags(new short[] {(short)-32768}, new XTags(0, null, "ITIScodesAndText", null)), new QName("syritra.itis", "ITIScodesAndText"), new QName("ITIS", "ITIScodesAndText"), 786458, new SizeConstraint(new ValueRangeConstraint(new AbstractBounds(new INTEGER(1), new INTEGER(100), 0))), new Bounds(new Long(1L), new Long(100L)), new TypeInfoRef(new QName("syritra.itis", "ITIScodesAndText$Sequence_")))), "advisory", 0, 2),
			new FieldInfo(new TypeInfoRef(new ContainerInfo(new Tags(new short[] {(short)-32767}, new XTags(0, null, "WorkZone", null)), new QName("syritra.dsrc", "WorkZone"), new QName("DSRC", "WorkZone"), 786458, new SizeConstraint(new ValueRangeConstraint(new AbstractBounds(new INTEGER(1), new INTEGER(16), 0))), new Bounds(new Long(1L), new Long(16L)), new TypeInfoRef(new QName("syritra.dsrc", "WorkZone$Sequence_")))), "workZone", 1, 2),
			new FieldInfo(new TypeInfoRef(new ContainerInfo(new Tags(new short[] {(short)-32766}, new XTags(0, null, "GenericSignage", null)), new QName("syritra.dsrc", "GenericSignage"), new QName("DSRC", "GenericSignage"), 786458, new SizeConstraint(new ValueRangeConstraint(new AbstractBounds(new INTEGER(1), new INTEGER(16), 0))), new Bounds(new Long(1L), new Long(16L)), new TypeInfoRef(new QName("syritra.dsrc", "GenericSignage$Sequence_")))), "genericSign", 2, 2),
			new FieldInfo(new TypeInfoRef(new ContainerInfo(new Tags(new short[] {(short)-32765}, new XTags(0, null, "SpeedLimit", null)), new QName("syritra.dsrc", "SpeedLimit"), new QName("DSRC", "SpeedLimit"), 786458, new SizeConstraint(new ValueRangeConstraint(new AbstractBounds(new INTEGER(1), new INTEGER(16), 0))), new Bounds(new Long(1L), new Long(16L)), new TypeInfoRef(new QName("syritra.dsrc", "SpeedLimit$Sequence_")))), "speedLimit", 3, 2),
			new FieldInfo(new TypeInfoRef(new ContainerInfo(new Tags(new short[] {(short)-32764}, new XTags(0, null, "ExitService", null)), new QName("syritra.dsrc", "ExitService"), new QName("DSRC", "ExitService"), 786458, new SizeConstraint(new ValueRangeConstraint(new AbstractBounds(new INTEGER(1), new INTEGER(16), 0))), new Bounds(new Long(1L), new Long(16L)), new TypeInfoRef(new QName("syritra.dsrc", "ExitService$Sequence_")))), "exitService", 4, 2)}), 0, new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32768, 0), new TagDecoderElement((short)-32767, 1), new TagDecoderElement((short)-32766, 2), new TagDecoderElement((short)-32765, 3), new TagDecoderElement((short)-32764, 4)}), null);

		public TypeInfo getTypeInfo()
		{
			return c_typeinfo;
		}

		public static TypeInfo getStaticTypeInfo()
		{
			return c_typeinfo;
		}
	}

	/**
	 * Field positions 0 to 12 here must match the mComponents slots used by the accessors.
	 * startYear and url are the two fields given 3 instead of 2 in the fourth argument of
	 * SequenceFieldInfo, matching the two fields with has and delete methods. The fourth tag
	 * decoder maps startYear's tag to slot 3 and startTime's tag to slot 4, so either may appear
	 * at that point when startYear is left out.
	 */
	private static final SequenceInfo c_typeinfo = new SequenceInfo(new Tags(new short[] {16}, new XTags(0, null, "TravelerDataFrame", null)), new QName("syritra.dsrc", "TravelerDataFrame"), new QName("DSRC", "TravelerDataFrame"), 786462, null, new FieldsList(new SequenceFieldInfo[] {
		new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {(short)-32768}, new XTags(0, null, "SSPindex", null)), new QName("syritra.dsrc", "SSPindex"), new QName("DSRC", "SSPindex"), 786458, new ValueRangeConstraint(new AbstractBounds(new SSPindex(0), new SSPindex(31), 0)), new Bounds(new Long(0L), new Long(31L)), null)), "sspTimRights", 0, 2, null),
		new SequenceFieldInfo(new TypeInfoRef(new EnumeratedInfo(new Tags(new short[] {(short)-32767}, new XTags(0, null, "TravelerInfoType", null)), new QName("syritra.dsrc", "TravelerInfoType"), new QName("DSRC", "TravelerInfoType"), 786462, null, new MemberList(new MemberListElement[] {new MemberListElement("unknown", 0L), new MemberListElement("advisory", 1L), new MemberListElement("roadSignage", 2L), new MemberListElement("commercialSignage", 3L)}), 0, TravelerInfoType.unknown)), "frameType", 1, 2, null),
		new SequenceFieldInfo(new TypeInfoRef(new QName("syritra.dsrc", "TravelerDataFrame$MsgId")), "msgId", 2, 2, null),
		new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {(short)-32765}, new XTags(0, null, "DYear", null)), new QName("syritra.dsrc", "DYear"), new QName("DSRC", "DYear"), 786458, new ValueRangeConstraint(new AbstractBounds(new DYear(0), new DYear(4095), 0)), new Bounds(new Long(0L), new Long(4095L)), null)), "startYear", 3, 3, null),
		new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {(short)-32764}, new XTags(0, null, "MinuteOfTheYear", null)), new QName("syritra.dsrc", "MinuteOfTheYear"), new QName("DSRC", "MinuteOfTheYear"), 786458, new ValueRangeConstraint(new AbstractBounds(new MinuteOfTheYear(0), new MinuteOfTheYear(527040), 0)), new Bounds(new Long(0L), new Long(527040L)), null)), "startTime", 4, 2, null),
		new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {(short)-32763}, new XTags(0, null, "MinutesDuration", null)), new QName("syritra.dsrc", "MinutesDuration"), new QName("DSRC", "MinutesDuration"), 786458, new ValueRangeConstraint(new AbstractBounds(new MinutesDuration(0), new MinutesDuration(32000), 0)), new Bounds(new Long(0L), new Long(32000L)), null)), "duratonTime", 5, 2, null),
		new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {(short)-32762}, new XTags(0, null, "SignPrority", null)), new QName("syritra.dsrc", "SignPrority"), new QName("DSRC", "SignPrority"), 786458, new ValueRangeConstraint(new AbstractBounds(new SignPrority(0), new SignPrority(7), 0)), new Bounds(new Long(0L), new Long(7L)), null)), "priority", 6, 2, null),
		new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {(short)-32761}, new XTags(0, null, "SSPindex", null)), new QName("syritra.dsrc", "SSPindex"), new QName("DSRC", "SSPindex"), 786458, new ValueRangeConstraint(new AbstractBounds(new SSPindex(0), new SSPindex(31), 0)), new Bounds(new Long(0L), new Long(31L)), null)), "sspLocationRights", 7, 2, null),
		new SequenceFieldInfo(new TypeInfoRef(new QName("syritra.dsrc", "TravelerDataFrame$Regions")), "regions", 8, 2, null),
		new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {(short)-32759}, new XTags(0, null, "SSPindex", null)), new QName("syritra.dsrc", "SSPindex"), new QName("DSRC", "SSPindex"), 786458, new ValueRangeConstraint(new AbstractBounds(new SSPindex(0), new SSPindex(31), 0)), new Bounds(new Long(0L), new Long(31L)), null)), "sspMsgRights1", 9, 2, null),
		new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {(short)-32758}, new XTags(0, null, "SSPindex", null)), new QName("syritra.dsrc", "SSPindex"), new QName("DSRC", "SSPindex"), 786458, new ValueRangeConstraint(new AbstractBounds(new SSPindex(0), new SSPindex(31), 0)), new Bounds(new Long(0L), new Long(31L)), null)), "sspMsgRights2", 10, 2, null),
		new SequenceFieldInfo(new TypeInfoRef(new QName("syritra.dsrc", "TravelerDataFrame$Content")), "content", 11, 2, null),
		new SequenceFieldInfo(new TypeInfoRef(new KMCStringInfo(new Tags(new short[] {(short)-32756}, new XTags(0, null, "URL-Short", null)), new QName("syritra.dsrc", "URL_Short"), new QName("DSRC", "URL-Short"), 786458, new Intersection(new SizeConstraint(new ValueRangeConstraint(new AbstractBounds(new INTEGER(1), new INTEGER(15), 0))), new PermittedAlphabetConstraint(IA5StringPAInfo.pa)), new Bounds(new Long(1L), new Long(15L)), IA5StringPAInfo.paInfo)), "url", 12, 3, null)}), 0, new TagDecoders(new TagDecoder[] {new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32768, 0)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32767, 1)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32766, 2)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32765, 3), new TagDecoderElement((short)-32764, 4)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32764, 4)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32763, 5)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32762, 6)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32761, 7)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32760, 8)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32759, 9)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32758, 10)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32757, 11)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32756, 12)})}), 0, null, null);

	/**
	 * Returns the same static metadata for every instance.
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
