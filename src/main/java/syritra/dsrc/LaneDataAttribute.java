/*
 * Represents one lane data attribute as an ASN.1 CHOICE among seven alternatives: an end-point
 * angle, three crown angles, a lane angle, a speed-limit list or a list of regional extensions.
 * Each alternative has static factories, a has test, a getter and a setter that all go through the
 * inherited chosen flag and chosen value, so a single flag and value describe whichever
 * alternative was set last. Chosen flags run from 1 to 7, while c_typeinfo numbers its fields from
 * 0, so flag n matches field n − 1. createInstance works from the flags, and hasUnknownExtension
 * treats any flag above 7 as an alternative not known here.
 */
package syritra.dsrc;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.Choice;
import com.obvivia.asn1.INTEGER;
import com.obvivia.asn1.OpenType;
import com.obvivia.asn1.Sequence;
import com.obvivia.asn1.SequenceOf;
import com.obvivia.metadata.AbstractBounds;
import com.obvivia.metadata.Bounds;
import com.obvivia.metadata.ChoiceInfo;
import com.obvivia.metadata.ComponentRelation;
import com.obvivia.metadata.ComponentRelationConstraint;
import com.obvivia.metadata.ComponentRelations;
import com.obvivia.metadata.ContainerInfo;
import com.obvivia.metadata.FieldInfo;
import com.obvivia.metadata.FieldInfoRef;
import com.obvivia.metadata.FieldsList;
import com.obvivia.metadata.IntegerInfo;
import com.obvivia.metadata.Intersection;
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
import com.obvivia.metadata.XSegmentedTagDecoder;
import com.obvivia.metadata.XTagDecoder;
import com.obvivia.metadata.XTagDecoderElement;
import com.obvivia.metadata.XTagDecoderSegment;
import com.obvivia.metadata.XTags;

import syritra.region.REGION;

public class LaneDataAttribute extends Choice
{
	/**
	 * Flag values that getChosenFlag returns for each alternative; each one equals the
	 * alternative's field index in c_typeinfo plus one, so for example speedLimits_chosen 6
	 * matches field 5.
	 */
	public static final int pathEndPointAngle_chosen = 1;
	public static final int laneCrownPointCenter_chosen = 2;
	public static final int laneCrownPointLeft_chosen = 3;
	public static final int laneCrownPointRight_chosen = 4;
	public static final int laneAngle_chosen = 5;
	public static final int speedLimits_chosen = 6;
	public static final int regional_chosen = 7;

	/**
	 * Sets nothing itself; each factory below creates an instance this way and then calls one
	 * setter.
	 */
	public LaneDataAttribute()
	{
	}

	/**
	 * Wraps the raw number in a DeltaAngle and delegates to the typed factory; the range −150 to
	 * 150 is declared in c_typeinfo, and this method does not check it.
	 */
	public static LaneDataAttribute createLaneDataAttributeWithPathEndPointAngle(long pathEndPointAngle)
	{
		return createLaneDataAttributeWithPathEndPointAngle(new DeltaAngle(pathEndPointAngle));
	}

	/**
	 * Builds a new choice and selects pathEndPointAngle through its setter, so the factory and the
	 * setter leave the same state.
	 */
	public static LaneDataAttribute createLaneDataAttributeWithPathEndPointAngle(DeltaAngle pathEndPointAngle)
	{
		LaneDataAttribute __object = new LaneDataAttribute();
		__object.setPathEndPointAngle(pathEndPointAngle);
		return __object;
	}

	/**
	 * True only when the chosen flag is 1; the type of the stored value is not examined.
	 */
	public boolean hasPathEndPointAngle()
	{
		return getChosenFlag() == pathEndPointAngle_chosen;
	}

	/**
	 * Returns null rather than throwing when another alternative is selected, so a null result
	 * also means a different alternative.
	 */
	public DeltaAngle getPathEndPointAngle()
	{
		if (hasPathEndPointAngle())
			return (DeltaAngle)mChosenValue;
		return null;
	}

	/**
	 * Same wrapping as the factory, applied to an existing instance; it replaces whatever
	 * alternative was chosen before.
	 */
	public void setPathEndPointAngle(long pathEndPointAngle)
	{
		setPathEndPointAngle(new DeltaAngle(pathEndPointAngle));
	}

	/**
	 * Stores the value first and then sets the flag to pathEndPointAngle_chosen.
	 */
	public void setPathEndPointAngle(DeltaAngle pathEndPointAngle)
	{
		setChosenValue(pathEndPointAngle);
		setChosenFlag(pathEndPointAngle_chosen);
	}

	/**
	 * Same wrap-and-delegate pattern; crown angles are declared from −128 to 127.
	 */
	public static LaneDataAttribute createLaneDataAttributeWithLaneCrownPointCenter(long laneCrownPointCenter)
	{
		return createLaneDataAttributeWithLaneCrownPointCenter(new RoadwayCrownAngle(laneCrownPointCenter));
	}

	public static LaneDataAttribute createLaneDataAttributeWithLaneCrownPointCenter(RoadwayCrownAngle laneCrownPointCenter)
	{
		LaneDataAttribute __object = new LaneDataAttribute();
		__object.setLaneCrownPointCenter(laneCrownPointCenter);
		return __object;
	}

	/**
	 * All three crown-point alternatives hold a RoadwayCrownAngle, so only the flag tells them
	 * apart. For example, after setLaneCrownPointLeft(5), hasLaneCrownPointCenter is false and
	 * getLaneCrownPointCenter returns null even though a RoadwayCrownAngle is stored.
	 */
	public boolean hasLaneCrownPointCenter()
	{
		return getChosenFlag() == laneCrownPointCenter_chosen;
	}

	public RoadwayCrownAngle getLaneCrownPointCenter()
	{
		if (hasLaneCrownPointCenter())
			return (RoadwayCrownAngle)mChosenValue;
		return null;
	}

	public void setLaneCrownPointCenter(long laneCrownPointCenter)
	{
		setLaneCrownPointCenter(new RoadwayCrownAngle(laneCrownPointCenter));
	}

	/**
	 * Sets flag 2; passing the same object later to setLaneCrownPointLeft or
	 * setLaneCrownPointRight keeps that value but switches the flag to 3 or 4.
	 */
	public void setLaneCrownPointCenter(RoadwayCrownAngle laneCrownPointCenter)
	{
		setChosenValue(laneCrownPointCenter);
		setChosenFlag(laneCrownPointCenter_chosen);
	}

	public static LaneDataAttribute createLaneDataAttributeWithLaneCrownPointLeft(long laneCrownPointLeft)
	{
		return createLaneDataAttributeWithLaneCrownPointLeft(new RoadwayCrownAngle(laneCrownPointLeft));
	}

	public static LaneDataAttribute createLaneDataAttributeWithLaneCrownPointLeft(RoadwayCrownAngle laneCrownPointLeft)
	{
		LaneDataAttribute __object = new LaneDataAttribute();
		__object.setLaneCrownPointLeft(laneCrownPointLeft);
		return __object;
	}

	public boolean hasLaneCrownPointLeft()
	{
		return getChosenFlag() == laneCrownPointLeft_chosen;
	}

	/**
	 * Returns the stored angle only under flag 3; under any other flag, including 2 and 4, it
	 * returns null.
	 */
	public RoadwayCrownAngle getLaneCrownPointLeft()
	{
		if (hasLaneCrownPointLeft())
			return (RoadwayCrownAngle)mChosenValue;
		return null;
	}

	public void setLaneCrownPointLeft(long laneCrownPointLeft)
	{
		setLaneCrownPointLeft(new RoadwayCrownAngle(laneCrownPointLeft));
	}

	public void setLaneCrownPointLeft(RoadwayCrownAngle laneCrownPointLeft)
	{
		setChosenValue(laneCrownPointLeft);
		setChosenFlag(laneCrownPointLeft_chosen);
	}

	public static LaneDataAttribute createLaneDataAttributeWithLaneCrownPointRight(long laneCrownPointRight)
	{
		return createLaneDataAttributeWithLaneCrownPointRight(new RoadwayCrownAngle(laneCrownPointRight));
	}

	public static LaneDataAttribute createLaneDataAttributeWithLaneCrownPointRight(RoadwayCrownAngle laneCrownPointRight)
	{
		LaneDataAttribute __object = new LaneDataAttribute();
		__object.setLaneCrownPointRight(laneCrownPointRight);
		return __object;
	}

	public boolean hasLaneCrownPointRight()
	{
		return getChosenFlag() == laneCrownPointRight_chosen;
	}

	/**
	 * Returns the stored angle only under flag 4; under any other flag it returns null.
	 */
	public RoadwayCrownAngle getLaneCrownPointRight()
	{
		if (hasLaneCrownPointRight())
			return (RoadwayCrownAngle)mChosenValue;
		return null;
	}

	public void setLaneCrownPointRight(long laneCrownPointRight)
	{
		setLaneCrownPointRight(new RoadwayCrownAngle(laneCrownPointRight));
	}

	public void setLaneCrownPointRight(RoadwayCrownAngle laneCrownPointRight)
	{
		setChosenValue(laneCrownPointRight);
		setChosenFlag(laneCrownPointRight_chosen);
	}

	/**
	 * Wraps the number in a MergeDivergeNodeAngle, whose declared range of −180 to 180 is wider
	 * than the −150 to 150 allowed for the path end-point angle.
	 */
	public static LaneDataAttribute createLaneDataAttributeWithLaneAngle(long laneAngle)
	{
		return createLaneDataAttributeWithLaneAngle(new MergeDivergeNodeAngle(laneAngle));
	}

	public static LaneDataAttribute createLaneDataAttributeWithLaneAngle(MergeDivergeNodeAngle laneAngle)
	{
		LaneDataAttribute __object = new LaneDataAttribute();
		__object.setLaneAngle(laneAngle);
		return __object;
	}

	public boolean hasLaneAngle()
	{
		return getChosenFlag() == laneAngle_chosen;
	}

	/**
	 * Returns null unless flag 5 is chosen.
	 */
	public MergeDivergeNodeAngle getLaneAngle()
	{
		if (hasLaneAngle())
			return (MergeDivergeNodeAngle)mChosenValue;
		return null;
	}

	public void setLaneAngle(long laneAngle)
	{
		setLaneAngle(new MergeDivergeNodeAngle(laneAngle));
	}

	public void setLaneAngle(MergeDivergeNodeAngle laneAngle)
	{
		setChosenValue(laneAngle);
		setChosenFlag(laneAngle_chosen);
	}

	/**
	 * Has no long overload because this alternative is a list; c_typeinfo declares 1 to 9
	 * RegulatorySpeedLimit entries.
	 */
	public static LaneDataAttribute createLaneDataAttributeWithSpeedLimits(SpeedLimitList speedLimits)
	{
		LaneDataAttribute __object = new LaneDataAttribute();
		__object.setSpeedLimits(speedLimits);
		return __object;
	}

	public boolean hasSpeedLimits()
	{
		return getChosenFlag() == speedLimits_chosen;
	}

	/**
	 * Returns null unless flag 6 is chosen; an empty list is outside the declared size of 1 to 9,
	 * and this getter does not check it.
	 */
	public SpeedLimitList getSpeedLimits()
	{
		if (hasSpeedLimits())
			return (SpeedLimitList)mChosenValue;
		return null;
	}

	/**
	 * Stores the list and then selects flag 6.
	 */
	public void setSpeedLimits(SpeedLimitList speedLimits)
	{
		setChosenValue(speedLimits);
		setChosenFlag(speedLimits_chosen);
	}

	/**
	 * Takes a whole Regional list; the nested type declares 1 to 4 entries.
	 */
	public static LaneDataAttribute createLaneDataAttributeWithRegional(Regional regional)
	{
		LaneDataAttribute __object = new LaneDataAttribute();
		__object.setRegional(regional);
		return __object;
	}

	public boolean hasRegional()
	{
		return getChosenFlag() == regional_chosen;
	}

	/**
	 * Returns null unless flag 7 is chosen; under a flag above 7 it also returns null.
	 */
	public Regional getRegional()
	{
		if (hasRegional())
			return (Regional)mChosenValue;
		return null;
	}

	/**
	 * Flag 7 is the highest alternative defined here, and hasUnknownExtension reports only flags
	 * above it.
	 */
	public void setRegional(Regional regional)
	{
		setChosenValue(regional);
		setChosenFlag(regional_chosen);
	}

	/**
	 * List of regional extension records, each a Sequence_ pairing a region id with an open-type
	 * value; createInstance() supplies a new empty element.
	 */
	public static class Regional extends SequenceOf<Regional.Sequence_>
	{
		public Regional()
		{
		}

		/**
		 * Passes the element array to SequenceOf; the size limit of 1 to 4 lives in c_typeinfo and
		 * is not checked here.
		 */
		public Regional(Sequence_[] elements)
		{
			super(elements);
		}

		/**
		 * One regional extension entry, laid out like LaneAttributes.Regional but constrained by
		 * REGION.reg_LaneDataAttribute instead of the lane-attributes table.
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
			 * Replaces both slots with fresh empty values, discarding any that were set.
			 */
			public void initComponents()
			{
				mComponents[0] = new RegionId();
				mComponents[1] = new OpenType();
			}

			/**
			 * Index 0 gives a RegionId and index 1 an OpenType; any other index throws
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

			/**
			 * Casts slot 0 without a check; it is null after the no-argument constructor until a
			 * value is set.
			 */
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
			 * regionId is limited to 0 to 255 and intersected with column 0 of
			 * REGION.reg_LaneDataAttribute. regExtValue relates column 1 of that table to field 0
			 * of this sequence, so the allowed open-type content follows the regionId in the same
			 * entry.
			 */
			private static final SequenceInfo c_typeinfo = new SequenceInfo(new Tags(new short[] {16}, new XTags(0, null, "SEQUENCE", null)), new QName("syritra.dsrc", "LaneDataAttribute$Regional$Sequence_"), new QName("builtin", "SEQUENCE"), 786970, null, new FieldsList(new SequenceFieldInfo[] {
				new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {(short)-32768}, new XTags(0, null, "RegionId", null)), new QName("syritra.dsrc", "RegionId"), new QName("DSRC", "RegionId"), 786458, new Intersection(new ValueRangeConstraint(new AbstractBounds(new RegionId(0), new RegionId(255), 0)), new TableConstraint(REGION.reg_LaneDataAttribute, 0)), new Bounds(new Long(0L), new Long(255L)), null)), "regionId", 0, 274, null),
				new SequenceFieldInfo(new TypeInfoRef(new OpenTypeInfo(new Tags(new short[] {(short)-32767}, new XTags(0, null, "OPEN_TYPE", null)), new QName("com.obvivia.asn1", "OpenType"), new QName("builtin", "OpenType"), 1835034, new ComponentRelationConstraint(new TableConstraint(REGION.reg_LaneDataAttribute, 1), new ComponentRelations(new ComponentRelation[] {new ComponentRelation(0, new FieldInfoRef(new QName("syritra.dsrc", "LaneDataAttribute$Regional$Sequence_"), 0), 0)})), new ComponentRelationConstraint(new TableConstraint(REGION.reg_LaneDataAttribute, 1), new ComponentRelations(new ComponentRelation[] {new ComponentRelation(0, new FieldInfoRef(new QName("syritra.dsrc", "LaneDataAttribute$Regional$Sequence_"), 0), 0)})))), "regExtValue", 1, 2, null)}), 0, new TagDecoders(new TagDecoder[] {new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32768, 0)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32767, 1)})}), 0, null, null);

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
		 * Element factory for the list; every element is a Sequence_, because the method takes no
		 * position or other argument.
		 */
		public AbstractData createInstance()
		{
			return new Sequence_();
		}

		/**
		 * Declares a SEQUENCE OF with size 1 to 4 whose element type refers to Sequence_ by its
		 * qualified name; its tag is the one the choice decoder maps to field 6 (regional).
		 */
		private static final ContainerInfo c_typeinfo = new ContainerInfo(new Tags(new short[] {(short)-32762}, new XTags(0, null, "SEQUENCE_OF", null)), new QName("syritra.dsrc", "LaneDataAttribute$Regional"), new QName("builtin", "SEQUENCE OF"), 786458, new SizeConstraint(new ValueRangeConstraint(new AbstractBounds(new INTEGER(1), new INTEGER(4), 0))), new Bounds(new Long(1L), new Long(4L)), new TypeInfoRef(new QName("syritra.dsrc", "LaneDataAttribute$Regional$Sequence_")));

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
	 * Builds an empty value for a chosen flag from 1 to 7; for example, 6 gives a SpeedLimitList,
	 * and flags 2 to 4 all give a RoadwayCrownAngle. Any other flag, including 0 or one above 7,
	 * throws InternalError.
	 */
	public AbstractData createInstance(int chosen)
	{
		switch (chosen)
		{
		case 1:
			return new DeltaAngle();
		case 2:
			return new RoadwayCrownAngle();
		case 3:
			return new RoadwayCrownAngle();
		case 4:
			return new RoadwayCrownAngle();
		case 5:
			return new MergeDivergeNodeAngle();
		case 6:
			return new SpeedLimitList();
		case 7:
			return new Regional();
		default:
			throw new InternalError("Choice.createInstance()");
		}
	}

	/**
	 * Lists the fields in index order 0 to 6, each one behind its chosen flag. The choice has no
	 * tag of its own; each alternative carries its own tag, and the tag decoder maps those tags to
	 * indices 0 to 6. The name decoder lists the alternative names alphabetically with their
	 * indices, for example speedLimits with 5. The regional field refers to
	 * LaneDataAttribute$Regional by name only.
	 */
	private static final ChoiceInfo c_typeinfo = new ChoiceInfo(new Tags(null, new XTags(0, null, "LaneDataAttribute", null)), new QName("syritra.dsrc", "LaneDataAttribute"), new QName("DSRC", "LaneDataAttribute"), 786462, null, new FieldsList(new FieldInfo[] {
		new FieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {(short)-32768}, new XTags(0, null, "DeltaAngle", null)), new QName("syritra.dsrc", "DeltaAngle"), new QName("DSRC", "DeltaAngle"), 786458, new ValueRangeConstraint(new AbstractBounds(new DeltaAngle(-150), new DeltaAngle(150), 0)), new Bounds(new Long(-150L), new Long(150L)), null)), "pathEndPointAngle", 0, 2),
		new FieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {(short)-32767}, new XTags(0, null, "RoadwayCrownAngle", null)), new QName("syritra.dsrc", "RoadwayCrownAngle"), new QName("DSRC", "RoadwayCrownAngle"), 786458, new ValueRangeConstraint(new AbstractBounds(new RoadwayCrownAngle(-128), new RoadwayCrownAngle(127), 0)), new Bounds(new Long(-128L), new Long(127L)), null)), "laneCrownPointCenter", 1, 2),
		new FieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {(short)-32766}, new XTags(0, null, "RoadwayCrownAngle", null)), new QName("syritra.dsrc", "RoadwayCrownAngle"), new QName("DSRC", "RoadwayCrownAngle"), 786458, new ValueRangeConstraint(new AbstractBounds(new RoadwayCrownAngle(-128), new RoadwayCrownAngle(127), 0)), new Bounds(new Long(-128L), new Long(127L)), null)), "laneCrownPointLeft", 2, 2),
		new FieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {(short)-32765}, new XTags(0, null, "RoadwayCrownAngle", null)), new QName("syritra.dsrc", "RoadwayCrownAngle"), new QName("DSRC", "RoadwayCrownAngle"), 786458, new ValueRangeConstraint(new AbstractBounds(new RoadwayCrownAngle(-128), new RoadwayCrownAngle(127), 0)), new Bounds(new Long(-128L), new Long(127L)), null)), "laneCrownPointRight", 3, 2),
		new FieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {(short)-32764}, new XTags(0, null, "MergeDivergeNodeAngle", null)), new QName("syritra.dsrc", "MergeDivergeNodeAngle"), new QName("DSRC", "MergeDivergeNodeAngle"), 786458, new ValueRangeConstraint(new AbstractBounds(new MergeDivergeNodeAngle(-180), new MergeDivergeNodeAngle(180), 0)), new Bounds(new Long(-180L), new Long(180L)), null)), "laneAngle", 4, 2),
		new FieldInfo(new TypeInfoRef(new ContainerInfo(new Tags(new short[] {(short)-32763}, new XTags(0, null, "SpeedLimitList", null)), new QName("syritra.dsrc", "SpeedLimitList"), new QName("DSRC", "SpeedLimitList"), 786458, new SizeConstraint(new ValueRangeConstraint(new AbstractBounds(new INTEGER(1), new INTEGER(9), 0))), new Bounds(new Long(1L), new Long(9L)), new TypeInfoRef(new QName("syritra.dsrc", "RegulatorySpeedLimit")))), "speedLimits", 5, 2),
		new FieldInfo(new TypeInfoRef(new QName("syritra.dsrc", "LaneDataAttribute$Regional")), "regional", 6, 2)}), 0, new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32768, 0), new TagDecoderElement((short)-32767, 1), new TagDecoderElement((short)-32766, 2), new TagDecoderElement((short)-32765, 3), new TagDecoderElement((short)-32764, 4), new TagDecoderElement((short)-32763, 5), new TagDecoderElement((short)-32762, 6)}), new XSegmentedTagDecoder(new XTagDecoder[] {new XTagDecoderSegment(null, new XTagDecoderElement[] {new XTagDecoderElement("laneAngle", 4), new XTagDecoderElement("laneCrownPointCenter", 1), new XTagDecoderElement("laneCrownPointLeft", 2), new XTagDecoderElement("laneCrownPointRight", 3), new XTagDecoderElement("pathEndPointAngle", 0), new XTagDecoderElement("regional", 6), new XTagDecoderElement("speedLimits", 5)})}));

	public TypeInfo getTypeInfo()
	{
		return c_typeinfo;
	}

	public static TypeInfo getStaticTypeInfo()
	{
		return c_typeinfo;
	}

	/**
	 * True for any chosen flag above 7, the last alternative defined here; such a flag has no
	 * getter of its own, and createInstance throws InternalError for it.
	 */
	public final boolean hasUnknownExtension()
	{
		return getChosenFlag() > 7;
	}
}
