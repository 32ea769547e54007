/*
 * Models an event description as an ASN.1 SEQUENCE of six components held by position in the
 * inherited mComponents array: a mandatory ITIScodes at slot 0 and five components at slots 1 to 5
 * that have has/delete accessors. The nested Description and Regional classes are bounded SEQUENCE
 * OF lists, and Regional's element pairs a region number with an open-type value. Each typed
 * accessor reads or writes a fixed slot, so slot numbers must match initComponents, createInstance
 * and the FieldsList in c_typeinfo. The static type info objects carry the bounds, tags and
 * defaults the runtime needs.
 */
package syritra.dsrc;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.INTEGER;
import com.obvivia.asn1.OpenType;
import com.obvivia.asn1.Sequence;
import com.obvivia.asn1.SequenceOf;
import com.obvivia.metadata.AbstractBounds;
import com.obvivia.metadata.BitStringInfo;
import com.obvivia.metadata.Bounds;
import com.obvivia.metadata.ComponentRelation;
import com.obvivia.metadata.ComponentRelationConstraint;
import com.obvivia.metadata.ComponentRelations;
import com.obvivia.metadata.ContainerInfo;
import com.obvivia.metadata.EnumeratedInfo;
import com.obvivia.metadata.FieldInfoRef;
import com.obvivia.metadata.FieldsList;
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
import com.obvivia.metadata.Tags;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.metadata.TypeInfoRef;
import com.obvivia.metadata.ValueRangeConstraint;
import com.obvivia.metadata.VectorInfo;
import com.obvivia.metadata.XTags;

import syritra.itis.ITIScodes;
import syritra.region.REGION;

public class EventDescription extends Sequence
{
	/**
	 * Allocates exactly six empty (null) slots; nothing is filled until initComponents or the
	 * setters run, so getters return null until then.
	 */
	public EventDescription()
	{
		mComponents = new AbstractData[6];
	}

	/**
	 * Each argument is stored by reference through its setter into slots 0 to 5 in the order the
	 * fields are declared in c_typeinfo.
	 */
	public EventDescription(ITIScodes typeEvent, Description description, Priority priority, HeadingSlice heading, Extent extent, Regional regional)
	{
		mComponents = new AbstractData[6];
		setTypeEvent(typeEvent);
		setDescription(description);
		setPriority(priority);
		setHeading(heading);
		setExtent(extent);
		setRegional(regional);
	}

	/**
	 * Sets only typeEvent, the one component with no has/delete accessors; slots 1 to 5 stay null
	 * as allocated.
	 */
	public EventDescription(ITIScodes typeEvent)
	{
		mComponents = new AbstractData[6];
		setTypeEvent(typeEvent);
	}

	/**
	 * Fills every slot with a fresh default object except slot 4, which receives the shared
	 * Extent.useInstantlyOnly constant, the same value c_typeinfo passes with the extent field's
	 * EnumeratedInfo.
	 */
	public void initComponents()
	{
		mComponents[0] = new ITIScodes();
		mComponents[1] = new Description();
		mComponents[2] = new Priority();
		mComponents[3] = new HeadingSlice();
		mComponents[4] = Extent.useInstantlyOnly;
		mComponents[5] = new Regional();
	}

	/**
	 * Maps a field index to a new empty object of that field's type, following the same order as
	 * initComponents and the FieldsList; any index outside 0 to 5 throws InternalError.
	 */
	public AbstractData createInstance(int index)
	{
		switch (index)
		{
		case 0:
			return new ITIScodes();
		case 1:
			return new Description();
		case 2:
			return new Priority();
		case 3:
			return new HeadingSlice();
		case 4:
			// Unlike the other cases this returns the shared constant rather than a new object, so
			// every caller asking for index 4 gets the same Extent instance.
			return Extent.useInstantlyOnly;
		case 5:
			return new Regional();
		default:
			throw new InternalError("AbstractCollection.createInstance()");
		}
	}

	public ITIScodes getTypeEvent()
	{
		// Casts slot 0 without a check; the typed setters are the only writers shown, so the cast
		// holds whenever the slot is non-null.
		return (ITIScodes)mComponents[0];
	}

	public void setTypeEvent(ITIScodes value)
	{
		mComponents[0] = value;
	}

	public Description getDescription()
	{
		return (Description)mComponents[1];
	}

	public void setDescription(Description value)
	{
		mComponents[1] = value;
	}

	/**
	 * Presence is decided by the base class for index 1, not by a null test on the slot here.
	 */
	public boolean hasDescription()
	{
		return componentIsPresent(1);
	}

	/**
	 * Index 1 must stay the same as the slot used by getDescription and setDescription, otherwise
	 * hasDescription and the getter would disagree.
	 */
	public void deleteDescription()
	{
		setComponentAbsent(1);
	}

	public Priority getPriority()
	{
		return (Priority)mComponents[2];
	}

	public void setPriority(Priority value)
	{
		mComponents[2] = value;
	}

	public boolean hasPriority()
	{
		return componentIsPresent(2);
	}

	public void deletePriority()
	{
		setComponentAbsent(2);
	}

	public HeadingSlice getHeading()
	{
		return (HeadingSlice)mComponents[3];
	}

	public void setHeading(HeadingSlice value)
	{
		mComponents[3] = value;
	}

	public boolean hasHeading()
	{
		return componentIsPresent(3);
	}

	public void deleteHeading()
	{
		setComponentAbsent(3);
	}

	/**
	 * Returns whatever Extent is in slot 4, which after initComponents is the shared
	 * useInstantlyOnly instance rather than a private copy.
	 */
	public Extent getExtent()
	{
		return (Extent)mComponents[4];
	}

	public void setExtent(Extent value)
	{
		mComponents[4] = value;
	}

	public boolean hasExtent()
	{
		return componentIsPresent(4);
	}

	public void deleteExtent()
	{
		setComponentAbsent(4);
	}

	public Regional getRegional()
	{
		return (Regional)mComponents[5];
	}

	public void setRegional(Regional value)
	{
		mComponents[5] = value;
	}

	public boolean hasRegional()
	{
		return componentIsPresent(5);
	}

	public void deleteRegional()
	{
		setComponentAbsent(5);
	}

	/**
	 * List of ITIScodes whose size c_typeinfo limits to 1 to 8 elements; the constructors do not
	 * check that bound themselves.
	 */
	public static class Description extends SequenceOf<ITIScodes>
	{
		public Description()
		{
		}

		public Description(ITIScodes[] elements)
		{
			super(elements);
		}

		/**
		 * Element factory: every entry of this list is built as an empty ITIScodes.
		 */
		public AbstractData createInstance()
		{
			return new ITIScodes();
		}

		/**
		 * The size limit appears twice, as a SizeConstraint of 1 to 8 and as Bounds(1, 8); the
		 * element type is referenced by name rather than inlined.
		 */
		private static final ContainerInfo c_typeinfo = new ContainerInfo(new Tags(new short[] {(short)-32767}, new XTags(0, null, "SEQUENCE_OF", null)), new QName("syritra.dsrc", "EventDescription$Description"), new QName("builtin", "SEQUENCE OF"), 786458, new SizeConstraint(new ValueRangeConstraint(new AbstractBounds(new INTEGER(1), new INTEGER(8), 0))), new Bounds(new Long(1L), new Long(8L)), new TypeInfoRef(new QName("syritra.itis", "ITIScodes")));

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
	 * List of region-specific extension entries, limited by its c_typeinfo to 1 to 4 elements of
	 * the nested Sequence_ type.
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
		 * Two-slot SEQUENCE: slot 0 holds the region number and slot 1 the open-type value tied to
		 * it.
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
			 * Gives both slots fresh empty objects in the same order createInstance uses; indexes
			 * other than 0 and 1 throw there.
			 */
			public void initComponents()
			{
				mComponents[0] = new RegionId();
				mComponents[1] = new OpenType();
			}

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
			 * regionId is bounded to 0 to 255 and tied to the table REGION.reg_EventDescription;
			 * regExtValue's ComponentRelationConstraint refers to field 0 of this same Sequence_
			 * through that table, so which content the open type carries depends on the regionId
			 * value. Each TagDecoder lists one field's tag with its index.
			 */
			private static final SequenceInfo c_typeinfo = new SequenceInfo(new Tags(new short[] {16}, new XTags(0, null, "SEQUENCE", null)), new QName("syritra.dsrc", "EventDescription$Regional$Sequence_"), new QName("builtin", "SEQUENCE"), 786970, null, new FieldsList(new SequenceFieldInfo[] {
				new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {(short)-32768}, new XTags(0, null, "RegionId", null)), new QName("syritra.dsrc", "RegionId"), new QName("DSRC", "RegionId"), 786458, new Intersection(new ValueRangeConstraint(new AbstractBounds(new RegionId(0), new RegionId(255), 0)), new TableConstraint(REGION.reg_EventDescription, 0)), new Bounds(new Long(0L), new Long(255L)), null)), "regionId", 0, 274, null),
				new SequenceFieldInfo(new TypeInfoRef(new OpenTypeInfo(new Tags(new short[] {(short)-32767}, new XTags(0, null, "OPEN_TYPE", null)), new QName("com.obvivia.asn1", "OpenType"), new QName("builtin", "OpenType"), 1835034, new ComponentRelationConstraint(new TableConstraint(REGION.reg_EventDescription, 1), new ComponentRelations(new ComponentRelation[] {new ComponentRelation(0, new FieldInfoRef(new QName("syritra.dsrc", "EventDescription$Regional$Sequence_"), 0), 0)})), new ComponentRelationConstraint(new TableConstraint(REGION.reg_EventDescription, 1), new ComponentRelations(new ComponentRelation[] {new ComponentRelation(0, new FieldInfoRef(new QName("syritra.dsrc", "EventDescription$Regional$Sequence_"), 0), 0)})))), "regExtValue", 1, 2, null)}), 0, new TagDecoders(new TagDecoder[] {new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32768, 0)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32767, 1)})}), 0, null, null);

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
		 * Element factory: each new list entry starts as an empty Sequence_ with its two slots
		 * unset.
		 */
		public AbstractData createInstance()
		{
			return new Sequence_();
		}

		/**
		 * Size constraint and Bounds both state 1 to 4 entries; the element type is resolved by
		 * its qualified name.
		 */
		private static final ContainerInfo c_typeinfo = new ContainerInfo(new Tags(new short[] {(short)-32763}, new XTags(0, null, "SEQUENCE_OF", null)), new QName("syritra.dsrc", "EventDescription$Regional"), new QName("builtin", "SEQUENCE OF"), 786458, new SizeConstraint(new ValueRangeConstraint(new AbstractBounds(new INTEGER(1), new INTEGER(4), 0))), new Bounds(new Long(1L), new Long(4L)), new TypeInfoRef(new QName("syritra.dsrc", "EventDescription$Regional$Sequence_")));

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
	 * FieldsList gives each component its name and slot index 0 to 5; ITIScodes is bounded to 0 to
	 * 65535, Priority to exactly one octet, HeadingSlice to exactly 16 bits named for consecutive
	 * 22.5-degree slices from 0 to 360, and Extent to 16 named values. Of the six TagDecoders the
	 * first lists only typeEvent, and each later one at position k lists field k and every field
	 * after it, matching the has/delete accessors on fields 1 to 5.
	 */
	private static final SequenceInfo c_typeinfo = new SequenceInfo(new Tags(new short[] {16}, new XTags(0, null, "EventDescription", null)), new QName("syritra.dsrc", "EventDescription"), new QName("DSRC", "EventDescription"), 786462, null, new FieldsList(new SequenceFieldInfo[] {
		new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {(short)-32768}, new XTags(0, null, "ITIScodes", null)), new QName("syritra.itis", "ITIScodes"), new QName("ITIS", "ITIScodes"), 786458, new ValueRangeConstraint(new AbstractBounds(new ITIScodes(0), new ITIScodes(65535), 0)), new Bounds(new Long(0L), new Long(65535L)), null)), "typeEvent", 0, 2, null),
		new SequenceFieldInfo(new TypeInfoRef(new QName("syritra.dsrc", "EventDescription$Description")), "description", 1, 3, null),
		new SequenceFieldInfo(new TypeInfoRef(new VectorInfo(new Tags(new short[] {(short)-32766}, new XTags(0, null, "Priority", null)), new QName("syritra.dsrc", "Priority"), new QName("DSRC", "Priority"), 786458, new SizeConstraint(new SingleValueConstraint(new INTEGER(1))), new Bounds(new Long(1L), new Long(1L)))), "priority", 2, 3, null),
		new SequenceFieldInfo(new TypeInfoRef(new BitStringInfo(new Tags(new short[] {(short)-32765}, new XTags(0, null, "HeadingSlice", null)), new QName("syritra.dsrc", "HeadingSlice"), new QName("DSRC", "HeadingSlice"), 786458, new SizeConstraint(new SingleValueConstraint(new INTEGER(16))), new Bounds(new Long(16L), new Long(16L)), new MemberList(new MemberListElement[] {new MemberListElement("from000-0to022-5degrees", 0L), new MemberListElement("from022-5to045-0degrees", 1L), new MemberListElement("from045-0to067-5degrees", 2L), new MemberListElement("from067-5to090-0degrees", 3L), new MemberListElement("from090-0to112-5degrees", 4L), new MemberListElement("from112-5to135-0degrees", 5L), new MemberListElement("from135-0to157-5degrees", 6L), new MemberListElement("from157-5to180-0degrees", 7L), new MemberListElement("from180-0to202-5degrees", 8L), new MemberListElement("from202-5to225-0degrees", 9L), new MemberListElement("from225-0to247-5degrees", 10L), new MemberListElement("from247-5to270-0degrees", 11L), new MemberListElement("from270-0to292-5degrees", 12L), new MemberListElement("from292-5to315-0degrees", 13L), new MemberListElement("from315-0to337-5degrees", 14L), new MemberListElement("from337-5to360-0degrees", 15L)}))), "heading", 3, 3, null),
		new SequenceFieldInfo(new TypeInfoRef(new EnumeratedInfo(new Tags(new short[] {(short)-32764}, new XTags(0, null, "Extent", null)), new QName("syritra.dsrc", "Extent"), new QName("DSRC", "Extent"), 786458, null, new MemberList(new MemberListElement[] {new MemberListElement("useInstantlyOnly", 0L), new MemberListElement("useFor3meters", 1L), new MemberListElement("useFor10meters", 2L), new MemberListElement("useFor50meters", 3L), new MemberListElement("useFor100meters", 4L), new MemberListElement("useFor500meters", 5L), new MemberListElement("useFor1000meters", 6L), new MemberListElement("useFor5000meters", 7L), new MemberListElement("useFor10000meters", 8L), new MemberListElement("useFor50000meters", 9L), new MemberListElement("useFor100000meters", 10L), new MemberListElement("useFor500000meters", 11L), new MemberListElement("useFor1000000meters", 12L), new MemberListElement("useFor5000000meters", 13L), new MemberListElement("useFor10000000meters", 14L), new MemberListElement("forever", 15L)}), 0, Extent.useInstantlyOnly)), "extent", 4, 3, null),
		new SequenceFieldInfo(new TypeInfoRef(new QName("syritra.dsrc", "EventDescription$Regional")), "regional", 5, 3, null)}), 0, new TagDecoders(new TagDecoder[] {new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32768, 0)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32767, 1), new TagDecoderElement((short)-32766, 2), new TagDecoderElement((short)-32765, 3), new TagDecoderElement((short)-32764, 4), new TagDecoderElement((short)-32763, 5)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32766, 2), new TagDecoderElement((short)-32765, 3), new TagDecoderElement((short)-32764, 4), new TagDecoderElement((short)-32763, 5)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32765, 3), new TagDecoderElement((short)-32764, 4), new TagDecoderElement((short)-32763, 5)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32764, 4), new TagDecoderElement((short)-32763, 5)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32763, 5)})}), 0, null, null);

	/**
	 * Instance and static accessors return the same shared object, so metadata is identical for
	 * every EventDescription.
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
