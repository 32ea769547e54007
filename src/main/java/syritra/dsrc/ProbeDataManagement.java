/*
 * Describes a probe-data management request as an eight-field sequence. The fields are an optional
 * minute-of-year timeStamp, sample, heading-slice directions, a term and a snapshot rule each
 * chosen from a time or distance alternative, txInterval, an optional list of requested vehicle
 * status items, and optional regional extensions. Fields sit in fixed slots 0..7 of the inherited
 * mComponents array, and the getters, setters, presence checks, createInstance and c_typeinfo all
 * use the same slot numbers. Term and Snapshot are two-way choices tracked by a chosen flag.
 * Regional is a list of 1 to 4 extension entries whose open value is tied to its region id through
 * a table constraint.
 */
package syritra.dsrc;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.Choice;
import com.obvivia.asn1.INTEGER;
import com.obvivia.asn1.OpenType;
import com.obvivia.asn1.Sequence;
import com.obvivia.asn1.SequenceOf;
import com.obvivia.metadata.AbstractBounds;
import com.obvivia.metadata.BitStringInfo;
import com.obvivia.metadata.Bounds;
import com.obvivia.metadata.ChoiceInfo;
import com.obvivia.metadata.ComponentRelation;
import com.obvivia.metadata.ComponentRelationConstraint;
import com.obvivia.metadata.ComponentRelations;
import com.obvivia.metadata.ContainerInfo;
import com.obvivia.metadata.FieldInfo;
import com.obvivia.metadata.FieldInfoRef;
import com.obvivia.metadata.FieldsList;
import com.obvivia.metadata.FieldsRef;
import com.obvivia.metadata.IntegerInfo;
import com.obvivia.metadata.Intersection;
import com.obvivia.metadata.MemberList;
import com.obvivia.metadata.MemberListElement;
import com.obvivia.metadata.OpenTypeInfo;
import com.obvivia.metadata.QName;
import com.obvivia.metadata.SequenceFieldInfo;
import com.obvivia.metadata.SequenceInfo;
import com.obvivia.metadata.SingleValueConstraint;
import com.obvivia.metadata.SizeConstraint;
import com.obvivia.metadata.TableConstraint;
import com.obvivia.metadata.TagDecoder;
import com.obvivia.metadata.TagDecoderElement;
import com.obvivia.metadata.TagDecoders;
import com.obvivia.metadata.TagDecodersRef;
import com.obvivia.metadata.Tags;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.metadata.TypeInfoRef;
import com.obvivia.metadata.ValueRangeConstraint;
import com.obvivia.metadata.XTags;

import syritra.region.REGION;

public class ProbeDataManagement extends Sequence
{
	public ProbeDataManagement()
	{
		// All eight slots start null until initComponents or the setters fill them.
		mComponents = new AbstractData[8];
	}

	/**
	 * Sets all eight slots in field order, including the optional timeStamp, dataElements and
	 * regional.
	 */
	public ProbeDataManagement(MinuteOfTheYear timeStamp, Sample sample, HeadingSlice directions, Term term, Snapshot snapshot, SecondOfTime txInterval, VehicleStatusRequestList dataElements, Regional regional)
	{
		mComponents = new AbstractData[8];
		setTimeStamp(timeStamp);
		setSample(sample);
		setDirections(directions);
		setTerm(term);
		setSnapshot(snapshot);
		setTxInterval(txInterval);
		setDataElements(dataElements);
		setRegional(regional);
	}

	/**
	 * Sets only the five fields that have no has/delete accessors. Slots 0, 6 and 7 (timeStamp,
	 * dataElements, regional) stay null.
	 */
	public ProbeDataManagement(Sample sample, HeadingSlice directions, Term term, Snapshot snapshot, SecondOfTime txInterval)
	{
		mComponents = new AbstractData[8];
		setSample(sample);
		setDirections(directions);
		setTerm(term);
		setSnapshot(snapshot);
		setTxInterval(txInterval);
	}

	/**
	 * Puts a fresh empty value of the declared type in every slot, discarding whatever the
	 * constructors or setters stored there.
	 */
	public void initComponents()
	{
		mComponents[0] = new MinuteOfTheYear();
		mComponents[1] = new Sample();
		mComponents[2] = new HeadingSlice();
		mComponents[3] = new Term();
		mComponents[4] = new Snapshot();
		mComponents[5] = new SecondOfTime();
		mComponents[6] = new VehicleStatusRequestList();
		mComponents[7] = new Regional();
	}

	/**
	 * Maps an index to a type for building an empty component. The cases must stay aligned with
	 * initComponents and with field indices 0 to 7 in c_typeinfo, and any other index throws
	 * InternalError.
	 */
	public AbstractData createInstance(int index)
	{
		switch (index)
		{
		case 0:
			return new MinuteOfTheYear();
		case 1:
			return new Sample();
		case 2:
			return new HeadingSlice();
		case 3:
			return new Term();
		case 4:
			return new Snapshot();
		case 5:
			return new SecondOfTime();
		case 6:
			return new VehicleStatusRequestList();
		case 7:
			return new Regional();
		default:
			throw new InternalError("AbstractCollection.createInstance()");
		}
	}

	/**
	 * Reads slot 0 directly without consulting the presence state, so it returns null if the slot
	 * was never set.
	 */
	public MinuteOfTheYear getTimeStamp()
	{
		return (MinuteOfTheYear)mComponents[0];
	}

	public void setTimeStamp(MinuteOfTheYear value)
	{
		mComponents[0] = value;
	}

	/**
	 * Presence comes from the inherited componentIsPresent for slot 0, not from a null check here.
	 */
	public boolean hasTimeStamp()
	{
		return componentIsPresent(0);
	}

	/**
	 * Only slots 0, 6 and 7 have delete methods. The other five fields can be replaced through
	 * their setters but cannot be marked absent.
	 */
	public void deleteTimeStamp()
	{
		setComponentAbsent(0);
	}

	public Sample getSample()
	{
		return (Sample)mComponents[1];
	}

	/**
	 * Stores the given object itself, not a copy, so later changes to it show through this
	 * sequence. Every setter here works the same way.
	 */
	public void setSample(Sample value)
	{
		mComponents[1] = value;
	}

	/**
	 * directions is a 16-bit string. Its named bits 0 to 15, listed in c_typeinfo, split the full
	 * circle into sixteen consecutive slices, starting with from000-0to022-5degrees.
	 */
	public HeadingSlice getDirections()
	{
		return (HeadingSlice)mComponents[2];
	}

	public void setDirections(HeadingSlice value)
	{
		mComponents[2] = value;
	}

	/**
	 * Returns the whole Term choice. Call hasTermtime or hasTermDistance on it to learn which
	 * alternative it holds.
	 */
	public Term getTerm()
	{
		return (Term)mComponents[3];
	}

	public void setTerm(Term value)
	{
		mComponents[3] = value;
	}

	public Snapshot getSnapshot()
	{
		return (Snapshot)mComponents[4];
	}

	public void setSnapshot(Snapshot value)
	{
		mComponents[4] = value;
	}

	/**
	 * The metadata range for txInterval is 0 to 61 inclusive.
	 */
	public SecondOfTime getTxInterval()
	{
		return (SecondOfTime)mComponents[5];
	}

	public void setTxInterval(SecondOfTime value)
	{
		mComponents[5] = value;
	}

	/**
	 * The allowed size of this list, 1 to 32 VehicleStatusRequest items, is stated in c_typeinfo.
	 */
	public VehicleStatusRequestList getDataElements()
	{
		return (VehicleStatusRequestList)mComponents[6];
	}

	public void setDataElements(VehicleStatusRequestList value)
	{
		mComponents[6] = value;
	}

	/**
	 * Slot 6 is optional in the same way as slot 0, through the inherited presence tracking.
	 */
	public boolean hasDataElements()
	{
		return componentIsPresent(6);
	}

	public void deleteDataElements()
	{
		setComponentAbsent(6);
	}

	/**
	 * Reads slot 7 directly; use hasRegional to learn whether the field is present.
	 */
	public Regional getRegional()
	{
		return (Regional)mComponents[7];
	}

	public void setRegional(Regional value)
	{
		mComponents[7] = value;
	}

	public boolean hasRegional()
	{
		return componentIsPresent(7);
	}

	public void deleteRegional()
	{
		setComponentAbsent(7);
	}

	/**
	 * A two-way choice between a TermTime (1 to 1800 in its metadata) and a TermDistance (1 to
	 * 30000). The inherited chosen flag records which one is held, 1 for termtime and 2 for
	 * termDistance, and mChosenValue holds the value.
	 */
	public static class Term extends Choice
	{
		public static final int termtime_chosen = 1;
		public static final int termDistance_chosen = 2;

		public Term()
		{
		}

		/**
		 * Wraps the long in a TermTime and delegates. For example, createTermWithTermtime(60)
		 * yields a Term with flag 1, so getTermtime returns the wrapped value and getTermDistance
		 * returns null.
		 */
		public static Term createTermWithTermtime(long termtime)
		{
			return createTermWithTermtime(new TermTime(termtime));
		}

		public static Term createTermWithTermtime(TermTime termtime)
		{
			Term __object = new Term();
			__object.setTermtime(termtime);
			return __object;
		}

		public boolean hasTermtime()
		{
			return getChosenFlag() == termtime_chosen;
		}

		/**
		 * Returns null rather than throwing when termDistance is the chosen alternative.
		 */
		public TermTime getTermtime()
		{
			if (hasTermtime())
				return (TermTime)mChosenValue;
			return null;
		}

		public void setTermtime(long termtime)
		{
			setTermtime(new TermTime(termtime));
		}

		/**
		 * Stores the value and then the flag, replacing any earlier alternative. Without the flag
		 * update, hasTermtime and getTermtime would still report the old choice.
		 */
		public void setTermtime(TermTime termtime)
		{
			setChosenValue(termtime);
			setChosenFlag(termtime_chosen);
		}

		/**
		 * For example, createTermWithTermDistance(500) gives flag 2, so hasTermtime is false and
		 * getTermtime returns null.
		 */
		public static Term createTermWithTermDistance(long termDistance)
		{
			return createTermWithTermDistance(new TermDistance(termDistance));
		}

		public static Term createTermWithTermDistance(TermDistance termDistance)
		{
			Term __object = new Term();
			__object.setTermDistance(termDistance);
			return __object;
		}

		public boolean hasTermDistance()
		{
			return getChosenFlag() == termDistance_chosen;
		}

		public TermDistance getTermDistance()
		{
			if (hasTermDistance())
				return (TermDistance)mChosenValue;
			return null;
		}

		public void setTermDistance(long termDistance)
		{
			setTermDistance(new TermDistance(termDistance));
		}

		/**
		 * Takes the same two steps as setTermtime but with flag 2; a later setTermtime call
		 * switches the choice back.
		 */
		public void setTermDistance(TermDistance termDistance)
		{
			setChosenValue(termDistance);
			setChosenFlag(termDistance_chosen);
		}

		/**
		 * Chosen numbers are 1-based (1 and 2), while the FieldInfo indices in c_typeinfo are 0
		 * and 1. Any other number throws InternalError.
		 */
		public AbstractData createInstance(int chosen)
		{
			switch (chosen)
			{
			case 1:
				return new TermTime();
			case 2:
				return new TermDistance();
			default:
				throw new InternalError("Choice.createInstance()");
			}
		}

		/**
		 * Lists termtime at index 0 and termDistance at index 1 with their value ranges. The tag
		 * decoder maps each alternative's tag to that index.
		 */
		private static final ChoiceInfo c_typeinfo = new ChoiceInfo(new Tags(new short[] {(short)-32765}, new XTags(0, null, "CHOICE", null)), new QName("syritra.dsrc", "ProbeDataManagement$Term"), new QName("builtin", "CHOICE"), 786458, null, new FieldsList(new FieldInfo[] {
			new FieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {(short)-32768}, new XTags(0, null, "TermTime", null)), new QName("syritra.dsrc", "TermTime"), new QName("DSRC", "TermTime"), 786458, new ValueRangeConstraint(new AbstractBounds(new TermTime(1), new TermTime(1800), 0)), new Bounds(new Long(1L), new Long(1800L)), null)), "termtime", 0, 2),
			new FieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {(short)-32767}, new XTags(0, null, "TermDistance", null)), new QName("syritra.dsrc", "TermDistance"), new QName("DSRC", "TermDistance"), 786458, new ValueRangeConstraint(new AbstractBounds(new TermDistance(1), new TermDistance(30000), 0)), new Bounds(new Long(1L), new Long(30000L)), null)), "termDistance", 1, 2)}), 0, new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32768, 0), new TagDecoderElement((short)-32767, 1)}), null);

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
	 * Follows the same choice pattern as Term, but both alternatives are sequences, SnapshotTime
	 * and SnapshotDistance, so there are no long overloads. Flag 1 means snapshotTime and flag 2
	 * means snapshotDistance.
	 */
	public static class Snapshot extends Choice
	{
		public static final int snapshotTime_chosen = 1;
		public static final int snapshotDistance_chosen = 2;

		public Snapshot()
		{
		}

		public static Snapshot createSnapshotWithSnapshotTime(SnapshotTime snapshotTime)
		{
			Snapshot __object = new Snapshot();
			__object.setSnapshotTime(snapshotTime);
			return __object;
		}

		public boolean hasSnapshotTime()
		{
			return getChosenFlag() == snapshotTime_chosen;
		}

		/**
		 * Returns null when snapshotDistance is the chosen alternative.
		 */
		public SnapshotTime getSnapshotTime()
		{
			if (hasSnapshotTime())
				return (SnapshotTime)mChosenValue;
			return null;
		}

		/**
		 * Sets the value and then the flag, so a following getSnapshotDistance returns null.
		 */
		public void setSnapshotTime(SnapshotTime snapshotTime)
		{
			setChosenValue(snapshotTime);
			setChosenFlag(snapshotTime_chosen);
		}

		public static Snapshot createSnapshotWithSnapshotDistance(SnapshotDistance snapshotDistance)
		{
			Snapshot __object = new Snapshot();
			__object.setSnapshotDistance(snapshotDistance);
			return __object;
		}

		public boolean hasSnapshotDistance()
		{
			return getChosenFlag() == snapshotDistance_chosen;
		}

		public SnapshotDistance getSnapshotDistance()
		{
			if (hasSnapshotDistance())
				return (SnapshotDistance)mChosenValue;
			return null;
		}

		public void setSnapshotDistance(SnapshotDistance snapshotDistance)
		{
			setChosenValue(snapshotDistance);
			setChosenFlag(snapshotDistance_chosen);
		}

		/**
		 * Maps 1 and 2 to empty alternative values; any other number throws InternalError.
		 */
		public AbstractData createInstance(int chosen)
		{
			switch (chosen)
			{
			case 1:
				return new SnapshotTime();
			case 2:
				return new SnapshotDistance();
			default:
				throw new InternalError("Choice.createInstance()");
			}
		}

		/**
		 * Refers to the field lists and tag decoders of SnapshotTime and SnapshotDistance by name
		 * instead of repeating them.
		 */
		private static final ChoiceInfo c_typeinfo = new ChoiceInfo(new Tags(new short[] {(short)-32764}, new XTags(0, null, "CHOICE", null)), new QName("syritra.dsrc", "ProbeDataManagement$Snapshot"), new QName("builtin", "CHOICE"), 786458, null, new FieldsList(new FieldInfo[] {
			new FieldInfo(new TypeInfoRef(new SequenceInfo(new Tags(new short[] {(short)-32768}, new XTags(0, null, "SnapshotTime", null)), new QName("syritra.dsrc", "SnapshotTime"), new QName("DSRC", "SnapshotTime"), 786458, null, new FieldsRef(new QName("syritra.dsrc", "SnapshotTime")), 0, new TagDecodersRef(new QName("syritra.dsrc", "SnapshotTime")), 0, null, null)), "snapshotTime", 0, 2),
			new FieldInfo(new TypeInfoRef(new SequenceInfo(new Tags(new short[] {(short)-32767}, new XTags(0, null, "SnapshotDistance", null)), new QName("syritra.dsrc", "SnapshotDistance"), new QName("DSRC", "SnapshotDistance"), 786458, null, new FieldsRef(new QName("syritra.dsrc", "SnapshotDistance")), 0, new TagDecodersRef(new QName("syritra.dsrc", "SnapshotDistance")), 0, null, null)), "snapshotDistance", 1, 2)}), 0, new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32768, 0), new TagDecoderElement((short)-32767, 1)}), null);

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
	 * A list of 1 to 4 extension entries, per the size bounds in its metadata. Each element is a
	 * Sequence_ pairing a region id with an open value.
	 */
	public static class Regional extends SequenceOf<Regional.Sequence_>
	{
		public Regional()
		{
		}

		public Regional(Sequence_[] elements)
		{
			super(elements);
		}

		/**
		 * Slot 0 holds regionId and slot 1 holds regExtValue. The metadata binds regExtValue to
		 * the REGION.reg_ProbeDataManagement table through a relation on field 0, regionId.
		 */
		public static class Sequence_ extends Sequence
		{
			public Sequence_()
			{
				mComponents = new AbstractData[2];
			}

			public Sequence_(RegionId regionId, OpenType regExtValue)
			{
				mComponents = new AbstractData[2];
				setRegionId(regionId);
				setRegExtValue(regExtValue);
			}

			/**
			 * Replaces both slots, so any regExtValue set earlier is discarded along with
			 * regionId.
			 */
			public void initComponents()
			{
				mComponents[0] = new RegionId();
				mComponents[1] = new OpenType();
			}

			/**
			 * The cases follow field indices 0 and 1 of the element metadata; any other index
			 * throws InternalError.
			 */
			public AbstractData createInstance(int index)
			{
				switch (index)
				{
				case 0:
					return new RegionId();
				case 1:
					return new OpenType();
				default:
					throw new InternalError("AbstractCollection.createInstance()");
				}
			}

			public RegionId getRegionId()
			{
				return (RegionId)mComponents[0];
			}

			public void setRegionId(RegionId regionId)
			{
				mComponents[0] = regionId;
			}

			public OpenType getRegExtValue()
			{
				return (OpenType)mComponents[1];
			}

			public void setRegExtValue(OpenType regExtValue)
			{
				mComponents[1] = regExtValue;
			}

			/**
			 * regionId must satisfy both the 0..255 range and column 0 of
			 * REGION.reg_ProbeDataManagement, because the two constraints are intersected.
			 * regExtValue uses column 1 of the same table, related through field 0.
			 */
			private static final SequenceInfo c_typeinfo = new SequenceInfo(new Tags(new short[] {16}, new XTags(0, null, "SEQUENCE", null)), new QName("syritra.dsrc", "ProbeDataManagement$Regional$Sequence_"), new QName("builtin", "SEQUENCE"), 786970, null, new FieldsList(new SequenceFieldInfo[] {
				new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {(short)-32768}, new XTags(0, null, "RegionId", null)), new QName("syritra.dsrc", "RegionId"), new QName("DSRC", "RegionId"), 786458, new Intersection(new ValueRangeConstraint(new AbstractBounds(new RegionId(0), new RegionId(255), 0)), new TableConstraint(REGION.reg_ProbeDataManagement, 0)), new Bounds(new Long(0L), new Long(255L)), null)), "regionId", 0, 274, null),
				new SequenceFieldInfo(new TypeInfoRef(new OpenTypeInfo(new Tags(new short[] {(short)-32767}, new XTags(0, null, "OPEN_TYPE", null)), new QName("com.obvivia.asn1", "OpenType"), new QName("builtin", "OpenType"), 1835034, new ComponentRelationConstraint(new TableConstraint(REGION.reg_ProbeDataManagement, 1), new ComponentRelations(new ComponentRelation[] {new ComponentRelation(0, new FieldInfoRef(new QName("syritra.dsrc", "ProbeDataManagement$Regional$Sequence_"), 0), 0)})), new ComponentRelationConstraint(new TableConstraint(REGION.reg_ProbeDataManagement, 1), new ComponentRelations(new ComponentRelation[] {new ComponentRelation(0, new FieldInfoRef(new QName("syritra.dsrc", "ProbeDataManagement$Regional$Sequence_"), 0), 0)})))), "regExtValue", 1, 2, null)}), 0, new TagDecoders(new TagDecoder[] {new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32768, 0)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32767, 1)})}), 0, null, null);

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
		 * Each new list element is an empty Sequence_ whose two slots are null.
		 */
		public AbstractData createInstance()
		{
			return new Sequence_();
		}

		/**
		 * The size bounds are 1 to 4, and the element type is named by reference to Sequence_'s
		 * own metadata.
		 */
		private static final ContainerInfo c_typeinfo = new ContainerInfo(new Tags(new short[] {(short)-32761}, new XTags(0, null, "SEQUENCE_OF", null)), new QName("syritra.dsrc", "ProbeDataManagement$Regional"), new QName("builtin", "SEQUENCE OF"), 786458, new SizeConstraint(new ValueRangeConstraint(new AbstractBounds(new INTEGER(1), new INTEGER(4), 0))), new Bounds(new Long(1L), new Long(4L)), new TypeInfoRef(new QName("syritra.dsrc", "ProbeDataManagement$Regional$Sequence_")));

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
	 * Field metadata in slot order: timeStamp 0..527040, sample, directions as 16 named
	 * heading-slice bits, term, snapshot, txInterval 0..61, dataElements and regional. Fields 0, 6
	 * and 7, the ones with has/delete accessors, carry flag 3, and the rest carry flag 2. A
	 * decoder position whose field carries flag 3 also accepts the next field's tag. Position 0
	 * takes the tags for timeStamp and sample, and position 6 those for dataElements and regional,
	 * so decoding can move on when an optional field is absent.
	 */
	private static final SequenceInfo c_typeinfo = new SequenceInfo(new Tags(new short[] {16}, new XTags(0, null, "ProbeDataManagement", null)), new QName("syritra.dsrc", "ProbeDataManagement"), new QName("DSRC", "ProbeDataManagement"), 786462, null, new FieldsList(new SequenceFieldInfo[] {
		new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {(short)-32768}, new XTags(0, null, "MinuteOfTheYear", null)), new QName("syritra.dsrc", "MinuteOfTheYear"), new QName("DSRC", "MinuteOfTheYear"), 786458, new ValueRangeConstraint(new AbstractBounds(new MinuteOfTheYear(0), new MinuteOfTheYear(527040), 0)), new Bounds(new Long(0L), new Long(527040L)), null)), "timeStamp", 0, 3, null),
		new SequenceFieldInfo(new TypeInfoRef(new SequenceInfo(new Tags(new short[] {(short)-32767}, new XTags(0, null, "Sample", null)), new QName("syritra.dsrc", "Sample"), new QName("DSRC", "Sample"), 786458, null, new FieldsRef(new QName("syritra.dsrc", "Sample")), 0, new TagDecodersRef(new QName("syritra.dsrc", "Sample")), 0, null, null)), "sample", 1, 2, null),
		new SequenceFieldInfo(new TypeInfoRef(new BitStringInfo(new Tags(new short[] {(short)-32766}, new XTags(0, null, "HeadingSlice", null)), new QName("syritra.dsrc", "HeadingSlice"), new QName("DSRC", "HeadingSlice"), 786458, new SizeConstraint(new SingleValueConstraint(new INTEGER(16))), new Bounds(new Long(16L), new Long(16L)), new MemberList(new MemberListElement[] {new MemberListElement("from000-0to022-5degrees", 0L), new MemberListElement("from022-5to045-0degrees", 1L), new MemberListElement("from045-0to067-5degrees", 2L), new MemberListElement("from067-5to090-0degrees", 3L), new MemberListElement("from090-0to112-5degrees", 4L), new MemberListElement("from112-5to135-0degrees", 5L), new MemberListElement("from135-0to157-5degrees", 6L), new MemberListElement("from157-5to180-0degrees", 7L), new MemberListElement("from180-0to202-5degrees", 8L), new MemberListElement("from202-5to225-0degrees", 9L), new MemberListElement("from225-0to247-5degrees", 10L), new MemberListElement("from247-5to270-0degrees", 11L), new MemberListElement("from270-0to292-5degrees", 12L), new MemberListElement("from292-5to315-0degrees", 13L), new MemberListElement("from315-0to337-5degrees", 14L), new MemberListElement("from337-5to360-0degrees", 15L)}))), "directions", 2, 2, null),
		new SequenceFieldInfo(new TypeInfoRef(new QName("syritra.dsrc", "ProbeDataManagement$Term")), "term", 3, 2, null),
		new SequenceFieldInfo(new TypeInfoRef(new QName("syritra.dsrc", "ProbeDataManagement$Snapshot")), "snapshot", 4, 2, null),
		new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {(short)-32763}, new XTags(0, null, "SecondOfTime", null)), new QName("syritra.dsrc", "SecondOfTime"), new QName("DSRC", "SecondOfTime"), 786458, new ValueRangeConstraint(new AbstractBounds(new SecondOfTime(0), new SecondOfTime(61), 0)), new Bounds(new Long(0L), new Long(61L)), null)), "txInterval", 5, 2, null),
		new SequenceFieldInfo(new TypeInfoRef(new ContainerInfo(new Tags(new short[] {(short)-32762}, new XTags(0, null, "VehicleStatusRequestList", null)), new QName("syritra.dsrc", "VehicleStatusRequestList"), new QName("DSRC", "VehicleStatusRequestList"), 786458, new SizeConstraint(new ValueRangeConstraint(new AbstractBounds(new INTEGER(1), new INTEGER(32), 0))), new Bounds(new Long(1L), new Long(32L)), new TypeInfoRef(new QName("syritra.dsrc", "VehicleStatusRequest")))), "dataElements", 6, 3, null),
		new SequenceFieldInfo(new TypeInfoRef(new QName("syritra.dsrc", "ProbeDataManagement$Regional")), "regional", 7, 3, null)}), 0, new TagDecoders(new TagDecoder[] {new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32768, 0), new TagDecoderElement((short)-32767, 1)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32767, 1)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32766, 2)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32765, 3)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32764, 4)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32763, 5)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32762, 6), new TagDecoderElement((short)-32761, 7)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32761, 7)})}), 0, null, null);

	public TypeInfo getTypeInfo()
	{
		return c_typeinfo;
	}

	public static TypeInfo getStaticTypeInfo()
	{
		return c_typeinfo;
	}
}
