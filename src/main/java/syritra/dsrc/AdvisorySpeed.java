/*
 * Models an ASN.1 SEQUENCE of six fields: a required AdvisorySpeedType, then speed, confidence,
 * distance, class and a regional extension list, which have has/delete methods. Values live by
 * position in mComponents. The typed setters write a slot, while presence checks and removal for
 * slots 1 to 5 go through the inherited componentIsPresent and setComponentAbsent. The nested
 * Regional list holds one to four Sequence_ entries, each pairing a RegionId with an OpenType tied
 * to that id through the REGION.reg_AdvisorySpeed table. The static c_typeinfo blocks describe the
 * fields, ranges and tags, and the slot order must match them.
 */
package syritra.dsrc;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.INTEGER;
import com.obvivia.asn1.OpenType;
import com.obvivia.asn1.Sequence;
import com.obvivia.asn1.SequenceOf;
import com.obvivia.metadata.AbstractBounds;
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
import com.obvivia.metadata.SizeConstraint;
import com.obvivia.metadata.TableConstraint;
import com.obvivia.metadata.TagDecoder;
import com.obvivia.metadata.TagDecoderElement;
import com.obvivia.metadata.TagDecoders;
import com.obvivia.metadata.Tags;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.metadata.TypeInfoRef;
import com.obvivia.metadata.ValueRangeConstraint;
import com.obvivia.metadata.XTags;

import syritra.region.REGION;

public class AdvisorySpeed extends Sequence
{
	/**
	 * Leaves all six slots null. The one-argument constructor below fills only the type slot.
	 */
	public AdvisorySpeed()
	{
		mComponents = new AbstractData[6];
	}

	/**
	 * Stores all six arguments in slot order, and any null argument is stored as given.
	 */
	public AdvisorySpeed(AdvisorySpeedType type, SpeedAdvice speed, SpeedConfidence confidence, ZoneLength distance, RestrictionClassID class_, Regional regional)
	{
		mComponents = new AbstractData[6];
		setType(type);
		setSpeed(speed);
		setConfidence(confidence);
		setDistance(distance);
		set_class(class_);
		setRegional(regional);
	}

	/**
	 * Sets only the type field and leaves the other five slots null.
	 */
	public AdvisorySpeed(AdvisorySpeedType type)
	{
		mComponents = new AbstractData[6];
		setType(type);
	}

	/**
	 * Defaults differ by kind. Enumerated slots take shared constants (AdvisorySpeedType.none,
	 * SpeedConfidence.unavailable), which are also the defaults named in c_typeinfo. Integer and
	 * list slots get new objects.
	 */
	public void initComponents()
	{
		mComponents[0] = AdvisorySpeedType.none;
		mComponents[1] = new SpeedAdvice();
		mComponents[2] = SpeedConfidence.unavailable;
		mComponents[3] = new ZoneLength();
		mComponents[4] = new RestrictionClassID();
		mComponents[5] = new Regional();
	}

	/**
	 * Mirrors initComponents slot by slot. The enumerated cases return the shared constant rather
	 * than a new object, and any index outside 0 to 5 throws InternalError.
	 */
	public AbstractData createInstance(int index)
	{
		switch (index)
		{
		case 0:
			return AdvisorySpeedType.none;
		case 1:
			return new SpeedAdvice();
		case 2:
			return SpeedConfidence.unavailable;
		case 3:
			return new ZoneLength();
		case 4:
			return new RestrictionClassID();
		case 5:
			return new Regional();
		default:
			throw new InternalError("AbstractCollection.createInstance()");
		}
	}

	public AdvisorySpeedType getType()
	{
		return (AdvisorySpeedType)mComponents[0];
	}

	public void setType(AdvisorySpeedType value)
	{
		mComponents[0] = value;
	}

	public SpeedAdvice getSpeed()
	{
		return (SpeedAdvice)mComponents[1];
	}

	public void setSpeed(SpeedAdvice value)
	{
		mComponents[1] = value;
	}

	/**
	 * Presence is decided by the inherited componentIsPresent, not by a null check on the slot in
	 * this class.
	 */
	public boolean hasSpeed()
	{
		return componentIsPresent(1);
	}

	/**
	 * Marks slot 1 absent through the inherited setComponentAbsent. type is the only field with no
	 * such method.
	 */
	public void deleteSpeed()
	{
		setComponentAbsent(1);
	}

	public SpeedConfidence getConfidence()
	{
		return (SpeedConfidence)mComponents[2];
	}

	public void setConfidence(SpeedConfidence value)
	{
		mComponents[2] = value;
	}

	public boolean hasConfidence()
	{
		return componentIsPresent(2);
	}

	public void deleteConfidence()
	{
		setComponentAbsent(2);
	}

	public ZoneLength getDistance()
	{
		return (ZoneLength)mComponents[3];
	}

	public void setDistance(ZoneLength value)
	{
		mComponents[3] = value;
	}

	public boolean hasDistance()
	{
		return componentIsPresent(3);
	}

	public void deleteDistance()
	{
		setComponentAbsent(3);
	}

	public RestrictionClassID get_class()
	{
		return (RestrictionClassID)mComponents[4];
	}

	public void set_class(RestrictionClassID value)
	{
		mComponents[4] = value;
	}

	public boolean has_class()
	{
		return componentIsPresent(4);
	}

	public void delete_class()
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
	 * List of regional extension entries. Its c_typeinfo below limits the list to 1 to 4 elements,
	 * so an empty list falls outside the size constraint.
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
		 * One extension entry: slot 0 holds the RegionId, and slot 1 holds the OpenType payload
		 * that is constrained by it.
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

			public void initComponents()
			{
				mComponents[0] = new RegionId();
				mComponents[1] = new OpenType();
			}

			/**
			 * Index 0 yields a RegionId and index 1 an empty OpenType. Any other index throws
			 * InternalError.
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
			 * regionId must lie in 0 to 255 and is also bound to the REGION.reg_AdvisorySpeed
			 * table constraint. The ComponentRelationConstraint on regExtValue points at field 0
			 * of this same Sequence_ type, so the regionId value determines, through that table,
			 * what regExtValue may hold.
			 */
			private static final SequenceInfo c_typeinfo = new SequenceInfo(new Tags(new short[] {16}, new XTags(0, null, "SEQUENCE", null)), new QName("syritra.dsrc", "AdvisorySpeed$Regional$Sequence_"), new QName("builtin", "SEQUENCE"), 786970, null, new FieldsList(new SequenceFieldInfo[] {
				new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {(short)-32768}, new XTags(0, null, "RegionId", null)), new QName("syritra.dsrc", "RegionId"), new QName("DSRC", "RegionId"), 786458, new Intersection(new ValueRangeConstraint(new AbstractBounds(new RegionId(0), new RegionId(255), 0)), new TableConstraint(REGION.reg_AdvisorySpeed, 0)), new Bounds(new Long(0L), new Long(255L)), null)), "regionId", 0, 274, null),
				new SequenceFieldInfo(new TypeInfoRef(new OpenTypeInfo(new Tags(new short[] {(short)-32767}, new XTags(0, null, "OPEN_TYPE", null)), new QName("com.obvivia.asn1", "OpenType"), new QName("builtin", "OpenType"), 1835034, new ComponentRelationConstraint(new TableConstraint(REGION.reg_AdvisorySpeed, 1), new ComponentRelations(new ComponentRelation[] {new ComponentRelation(0, new FieldInfoRef(new QName("syritra.dsrc", "AdvisorySpeed$Regional$Sequence_"), 0), 0)})), new ComponentRelationConstraint(new TableConstraint(REGION.reg_AdvisorySpeed, 1), new ComponentRelations(new ComponentRelation[] {new ComponentRelation(0, new FieldInfoRef(new QName("syritra.dsrc", "AdvisorySpeed$Regional$Sequence_"), 0), 0)})))), "regExtValue", 1, 2, null)}), 0, new TagDecoders(new TagDecoder[] {new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32768, 0)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32767, 1)})}), 0, null, null);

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
		 * Each new list element starts as a Sequence_ whose two slots are both null.
		 */
		public AbstractData createInstance()
		{
			return new Sequence_();
		}

		/**
		 * Size bounds run from 1 to 4. The element type is referred to by its QName, which matches
		 * the name used in Sequence_'s own c_typeinfo.
		 */
		private static final ContainerInfo c_typeinfo = new ContainerInfo(new Tags(new short[] {(short)-32763}, new XTags(0, null, "SEQUENCE_OF", null)), new QName("syritra.dsrc", "AdvisorySpeed$Regional"), new QName("builtin", "SEQUENCE OF"), 786458, new SizeConstraint(new ValueRangeConstraint(new AbstractBounds(new INTEGER(1), new INTEGER(4), 0))), new Bounds(new Long(1L), new Long(4L)), new TypeInfoRef(new QName("syritra.dsrc", "AdvisorySpeed$Regional$Sequence_")));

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
	 * Field metadata in slot order: speed runs 0 to 500, distance 0 to 10000 and class 0 to 255,
	 * and the two enumerations carry their member lists and defaults. TagDecoders entry k lists
	 * the tags of fields k through 5. Entry 0 accepts only the tag of type, entry 2 accepts the
	 * tags of confidence, distance, class and regional, and entry 5 accepts only the tag of
	 * regional. This lets a later field follow when fields in between are missing.
	 */
	private static final SequenceInfo c_typeinfo = new SequenceInfo(new Tags(new short[] {16}, new XTags(0, null, "AdvisorySpeed", null)), new QName("syritra.dsrc", "AdvisorySpeed"), new QName("DSRC", "AdvisorySpeed"), 786462, null, new FieldsList(new SequenceFieldInfo[] {
		new SequenceFieldInfo(new TypeInfoRef(new EnumeratedInfo(new Tags(new short[] {(short)-32768}, new XTags(0, null, "AdvisorySpeedType", null)), new QName("syritra.dsrc", "AdvisorySpeedType"), new QName("DSRC", "AdvisorySpeedType"), 786462, null, new MemberList(new MemberListElement[] {new MemberListElement("none", 0L), new MemberListElement("greenwave", 1L), new MemberListElement("ecoDrive", 2L), new MemberListElement("transit", 3L)}), 0, AdvisorySpeedType.none)), "type", 0, 2, null),
		new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {(short)-32767}, new XTags(0, null, "SpeedAdvice", null)), new QName("syritra.dsrc", "SpeedAdvice"), new QName("DSRC", "SpeedAdvice"), 786458, new ValueRangeConstraint(new AbstractBounds(new SpeedAdvice(0), new SpeedAdvice(500), 0)), new Bounds(new Long(0L), new Long(500L)), null)), "speed", 1, 3, null),
		new SequenceFieldInfo(new TypeInfoRef(new EnumeratedInfo(new Tags(new short[] {(short)-32766}, new XTags(0, null, "SpeedConfidence", null)), new QName("syritra.dsrc", "SpeedConfidence"), new QName("DSRC", "SpeedConfidence"), 786458, null, new MemberList(new MemberListElement[] {new MemberListElement("unavailable", 0L), new MemberListElement("prec100ms", 1L), new MemberListElement("prec10ms", 2L), new MemberListElement("prec5ms", 3L), new MemberListElement("prec1ms", 4L), new MemberListElement("prec0-1ms", 5L), new MemberListElement("prec0-05ms", 6L), new MemberListElement("prec0-01ms", 7L)}), 0, SpeedConfidence.unavailable)), "confidence", 2, 3, null),
		new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {(short)-32765}, new XTags(0, null, "ZoneLength", null)), new QName("syritra.dsrc", "ZoneLength"), new QName("DSRC", "ZoneLength"), 786458, new ValueRangeConstraint(new AbstractBounds(new ZoneLength(0), new ZoneLength(10000), 0)), new Bounds(new Long(0L), new Long(10000L)), null)), "distance", 3, 3, null),
		new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {(short)-32764}, new XTags(0, null, "RestrictionClassID", null)), new QName("syritra.dsrc", "RestrictionClassID"), new QName("DSRC", "RestrictionClassID"), 786458, new ValueRangeConstraint(new AbstractBounds(new RestrictionClassID(0), new RestrictionClassID(255), 0)), new Bounds(new Long(0L), new Long(255L)), null)), "class", 4, 3, null),
		new SequenceFieldInfo(new TypeInfoRef(new QName("syritra.dsrc", "AdvisorySpeed$Regional")), "regional", 5, 3, null)}), 0, new TagDecoders(new TagDecoder[] {new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32768, 0)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32767, 1), new TagDecoderElement((short)-32766, 2), new TagDecoderElement((short)-32765, 3), new TagDecoderElement((short)-32764, 4), new TagDecoderElement((short)-32763, 5)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32766, 2), new TagDecoderElement((short)-32765, 3), new TagDecoderElement((short)-32764, 4), new TagDecoderElement((short)-32763, 5)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32765, 3), new TagDecoderElement((short)-32764, 4), new TagDecoderElement((short)-32763, 5)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32764, 4), new TagDecoderElement((short)-32763, 5)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32763, 5)})}), 0, null, null);

	/**
	 * Both accessors return the one shared static SequenceInfo.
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
