/*
 * Holds at most one of eight alternatives for a vertical offset: six signed integers of growing
 * width, an elevation, or a Regional record. Each alternative has a flag from 1 to 8; its setter
 * stores the value together with that flag, its getter casts the stored value only when the flag
 * matches and returns null otherwise, and its static factories build a new object with that
 * alternative set. createInstance maps the same flags to empty values, while c_typeinfo lists the
 * alternatives by index 0 to 7, so a field index is its flag minus one.
 */
package syritra.dsrc;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.Choice;
import com.obvivia.asn1.OpenType;
import com.obvivia.asn1.Sequence;
import com.obvivia.metadata.AbstractBounds;
import com.obvivia.metadata.Bounds;
import com.obvivia.metadata.ChoiceInfo;
import com.obvivia.metadata.ComponentRelation;
import com.obvivia.metadata.ComponentRelationConstraint;
import com.obvivia.metadata.ComponentRelations;
import com.obvivia.metadata.FieldInfo;
import com.obvivia.metadata.FieldInfoRef;
import com.obvivia.metadata.FieldsList;
import com.obvivia.metadata.IntegerInfo;
import com.obvivia.metadata.Intersection;
import com.obvivia.metadata.OpenTypeInfo;
import com.obvivia.metadata.QName;
import com.obvivia.metadata.SequenceFieldInfo;
import com.obvivia.metadata.SequenceInfo;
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

public class VerticalOffset extends Choice
{
	/**
	 * The flags follow the field order of c_typeinfo, but offset1_chosen is 1 while offset1 is
	 * field index 0, so both orders must be kept aligned when an alternative is added.
	 */
	public static final int offset1_chosen = 1;
	public static final int offset2_chosen = 2;
	public static final int offset3_chosen = 3;
	public static final int offset4_chosen = 4;
	public static final int offset5_chosen = 5;
	public static final int offset6_chosen = 6;
	public static final int elevation_chosen = 7;
	public static final int regional_chosen = 8;

	public VerticalOffset()
	{
	}

	/**
	 * Wraps the long in a VertOffset_B07 without checking the range of -64 to 63 listed in
	 * c_typeinfo, then hands it to the typed factory.
	 */
	public static VerticalOffset createVerticalOffsetWithOffset1(long offset1)
	{
		return createVerticalOffsetWithOffset1(new VertOffset_B07(offset1));
	}

	/**
	 * Gives the same result as calling setOffset1 on a new, empty VerticalOffset.
	 */
	public static VerticalOffset createVerticalOffsetWithOffset1(VertOffset_B07 offset1)
	{
		VerticalOffset __object = new VerticalOffset();
		__object.setOffset1(offset1);
		return __object;
	}

	/**
	 * True only while offset1 was the last alternative set; setting any other alternative makes it
	 * false.
	 */
	public boolean hasOffset1()
	{
		return getChosenFlag() == offset1_chosen;
	}

	/**
	 * Returns null when another alternative is active, and the flag test is what keeps the cast to
	 * VertOffset_B07 from meeting a value of another class.
	 */
	public VertOffset_B07 getOffset1()
	{
		if (hasOffset1())
			return (VertOffset_B07)mChosenValue;
		return null;
	}

	public void setOffset1(long offset1)
	{
		setOffset1(new VertOffset_B07(offset1));
	}

	/**
	 * Value and flag must change together: if only the value changed, the flag would still name
	 * the old alternative, and that alternative's getter would cast the new value to the wrong
	 * class and throw ClassCastException.
	 */
	public void setOffset1(VertOffset_B07 offset1)
	{
		setChosenValue(offset1);
		setChosenFlag(offset1_chosen);
	}

	/**
	 * Same pattern as offset1, using VertOffset_B08, whose range in c_typeinfo is -128 to 127.
	 */
	public static VerticalOffset createVerticalOffsetWithOffset2(long offset2)
	{
		return createVerticalOffsetWithOffset2(new VertOffset_B08(offset2));
	}

	public static VerticalOffset createVerticalOffsetWithOffset2(VertOffset_B08 offset2)
	{
		VerticalOffset __object = new VerticalOffset();
		__object.setOffset2(offset2);
		return __object;
	}

	public boolean hasOffset2()
	{
		return getChosenFlag() == offset2_chosen;
	}

	public VertOffset_B08 getOffset2()
	{
		if (hasOffset2())
			return (VertOffset_B08)mChosenValue;
		return null;
	}

	public void setOffset2(long offset2)
	{
		setOffset2(new VertOffset_B08(offset2));
	}

	public void setOffset2(VertOffset_B08 offset2)
	{
		setChosenValue(offset2);
		setChosenFlag(offset2_chosen);
	}

	/**
	 * Uses VertOffset_B09, range -256 to 255.
	 */
	public static VerticalOffset createVerticalOffsetWithOffset3(long offset3)
	{
		return createVerticalOffsetWithOffset3(new VertOffset_B09(offset3));
	}

	public static VerticalOffset createVerticalOffsetWithOffset3(VertOffset_B09 offset3)
	{
		VerticalOffset __object = new VerticalOffset();
		__object.setOffset3(offset3);
		return __object;
	}

	public boolean hasOffset3()
	{
		return getChosenFlag() == offset3_chosen;
	}

	public VertOffset_B09 getOffset3()
	{
		if (hasOffset3())
			return (VertOffset_B09)mChosenValue;
		return null;
	}

	public void setOffset3(long offset3)
	{
		setOffset3(new VertOffset_B09(offset3));
	}

	public void setOffset3(VertOffset_B09 offset3)
	{
		setChosenValue(offset3);
		setChosenFlag(offset3_chosen);
	}

	/**
	 * Uses VertOffset_B10, range -512 to 511.
	 */
	public static VerticalOffset createVerticalOffsetWithOffset4(long offset4)
	{
		return createVerticalOffsetWithOffset4(new VertOffset_B10(offset4));
	}

	public static VerticalOffset createVerticalOffsetWithOffset4(VertOffset_B10 offset4)
	{
		VerticalOffset __object = new VerticalOffset();
		__object.setOffset4(offset4);
		return __object;
	}

	public boolean hasOffset4()
	{
		return getChosenFlag() == offset4_chosen;
	}

	public VertOffset_B10 getOffset4()
	{
		if (hasOffset4())
			return (VertOffset_B10)mChosenValue;
		return null;
	}

	public void setOffset4(long offset4)
	{
		setOffset4(new VertOffset_B10(offset4));
	}

	public void setOffset4(VertOffset_B10 offset4)
	{
		setChosenValue(offset4);
		setChosenFlag(offset4_chosen);
	}

	/**
	 * Uses VertOffset_B11, range -1024 to 1023.
	 */
	public static VerticalOffset createVerticalOffsetWithOffset5(long offset5)
	{
		return createVerticalOffsetWithOffset5(new VertOffset_B11(offset5));
	}

	public static VerticalOffset createVerticalOffsetWithOffset5(VertOffset_B11 offset5)
	{
		VerticalOffset __object = new VerticalOffset();
		__object.setOffset5(offset5);
		return __object;
	}

	public boolean hasOffset5()
	{
		return getChosenFlag() == offset5_chosen;
	}

	public VertOffset_B11 getOffset5()
	{
		if (hasOffset5())
			return (VertOffset_B11)mChosenValue;
		return null;
	}

	public void setOffset5(long offset5)
	{
		setOffset5(new VertOffset_B11(offset5));
	}

	public void setOffset5(VertOffset_B11 offset5)
	{
		setChosenValue(offset5);
		setChosenFlag(offset5_chosen);
	}

	/**
	 * Uses VertOffset_B12, range -2048 to 2047; each step doubles the number of values, for
	 * example 511 - (-512) + 1 = 1024 for offset4 against 4096 here.
	 */
	public static VerticalOffset createVerticalOffsetWithOffset6(long offset6)
	{
		return createVerticalOffsetWithOffset6(new VertOffset_B12(offset6));
	}

	public static VerticalOffset createVerticalOffsetWithOffset6(VertOffset_B12 offset6)
	{
		VerticalOffset __object = new VerticalOffset();
		__object.setOffset6(offset6);
		return __object;
	}

	public boolean hasOffset6()
	{
		return getChosenFlag() == offset6_chosen;
	}

	public VertOffset_B12 getOffset6()
	{
		if (hasOffset6())
			return (VertOffset_B12)mChosenValue;
		return null;
	}

	public void setOffset6(long offset6)
	{
		setOffset6(new VertOffset_B12(offset6));
	}

	public void setOffset6(VertOffset_B12 offset6)
	{
		setChosenValue(offset6);
		setChosenFlag(offset6_chosen);
	}

	/**
	 * Elevation's range in c_typeinfo is -4096 to 61439, which unlike the offsets is not centred
	 * on zero; the long is not checked here.
	 */
	public static VerticalOffset createVerticalOffsetWithElevation(long elevation)
	{
		return createVerticalOffsetWithElevation(new Elevation(elevation));
	}

	public static VerticalOffset createVerticalOffsetWithElevation(Elevation elevation)
	{
		VerticalOffset __object = new VerticalOffset();
		__object.setElevation(elevation);
		return __object;
	}

	public boolean hasElevation()
	{
		return getChosenFlag() == elevation_chosen;
	}

	public Elevation getElevation()
	{
		if (hasElevation())
			return (Elevation)mChosenValue;
		return null;
	}

	public void setElevation(long elevation)
	{
		setElevation(new Elevation(elevation));
	}

	public void setElevation(Elevation elevation)
	{
		setChosenValue(elevation);
		setChosenFlag(elevation_chosen);
	}

	/**
	 * Has no long overload, since a Regional is a record of two fields rather than a number.
	 */
	public static VerticalOffset createVerticalOffsetWithRegional(Regional regional)
	{
		VerticalOffset __object = new VerticalOffset();
		__object.setRegional(regional);
		return __object;
	}

	public boolean hasRegional()
	{
		return getChosenFlag() == regional_chosen;
	}

	public Regional getRegional()
	{
		if (hasRegional())
			return (Regional)mChosenValue;
		return null;
	}

	/**
	 * Replaces whichever alternative was set before, just as a later setOffset1 call would drop
	 * this Regional.
	 */
	public void setRegional(Regional regional)
	{
		setChosenValue(regional);
		setChosenFlag(regional_chosen);
	}

	/**
	 * Stores a region id in slot 0 and an extension value in slot 1 of mComponents; through the
	 * REGION.reg_VerticalOffset table in c_typeinfo, the id governs what the open-type value in
	 * slot 1 may hold.
	 */
	public static class Regional extends Sequence
	{
		/**
		 * Both slots start null, so getRegionId and getRegExtValue return null until they are set
		 * or initComponents runs.
		 */
		public Regional()
		{
			mComponents = new AbstractData[2];
		}

		public Regional(RegionId regionId, OpenType regExtValue)
		{
			mComponents = new AbstractData[2];
			setRegionId(regionId);
			setRegExtValue(regExtValue);
		}

		/**
		 * Overwrites both slots with fresh empty values, discarding any id or extension set
		 * before.
		 */
		public void initComponents()
		{
			mComponents[0] = new RegionId();
			mComponents[1] = new OpenType();
		}

		/**
		 * Index 0 gives a new RegionId and 1 a new OpenType, the same types initComponents uses;
		 * any other index throws InternalError.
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
		 * Field 0 is an id bounded to 0 through 255 and also bound to the table
		 * REGION.reg_VerticalOffset; field 1's constraint refers back by index to field 0 of
		 * VerticalOffset$Regional through that same table, so the id must stay in slot 0.
		 */
		private static final SequenceInfo c_typeinfo = new SequenceInfo(new Tags(new short[] {(short)-32761}, new XTags(0, null, "SEQUENCE", null)), new QName("syritra.dsrc", "VerticalOffset$Regional"), new QName("builtin", "SEQUENCE"), 786970, null, new FieldsList(new SequenceFieldInfo[] {
			new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {(short)-32768}, new XTags(0, null, "RegionId", null)), new QName("syritra.dsrc", "RegionId"), new QName("DSRC", "RegionId"), 786458, new Intersection(new ValueRangeConstraint(new AbstractBounds(new RegionId(0), new RegionId(255), 0)), new TableConstraint(REGION.reg_VerticalOffset, 0)), new Bounds(new Long(0L), new Long(255L)), null)), "regionId", 0, 274, null),
			new SequenceFieldInfo(new TypeInfoRef(new OpenTypeInfo(new Tags(new short[] {(short)-32767}, new XTags(0, null, "OPEN_TYPE", null)), new QName("com.obvivia.asn1", "OpenType"), new QName("builtin", "OpenType"), 1835034, new ComponentRelationConstraint(new TableConstraint(REGION.reg_VerticalOffset, 1), new ComponentRelations(new ComponentRelation[] {new ComponentRelation(0, new FieldInfoRef(new QName("syritra.dsrc", "VerticalOffset$Regional"), 0), 0)})), new ComponentRelationConstraint(new TableConstraint(REGION.reg_VerticalOffset, 1), new ComponentRelations(new ComponentRelation[] {new ComponentRelation(0, new FieldInfoRef(new QName("syritra.dsrc", "VerticalOffset$Regional"), 0), 0)})))), "regExtValue", 1, 2, null)}), 0, new TagDecoders(new TagDecoder[] {new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32768, 0)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32767, 1)})}), 0, null, null);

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
	 * Takes the chosen flag, not the field index: 1 gives a VertOffset_B07 and 8 a Regional, while
	 * 0 or 9 throws InternalError.
	 */
	public AbstractData createInstance(int chosen)
	{
		switch (chosen)
		{
		case 1:
			return new VertOffset_B07();
		case 2:
			return new VertOffset_B08();
		case 3:
			return new VertOffset_B09();
		case 4:
			return new VertOffset_B10();
		case 5:
			return new VertOffset_B11();
		case 6:
			return new VertOffset_B12();
		case 7:
			return new Elevation();
		case 8:
			return new Regional();
		default:
			throw new InternalError("Choice.createInstance()");
		}
	}

	/**
	 * Lists the eight alternatives as fields 0 to 7 with their classes and ranges, and field 7
	 * refers to Regional by name instead of repeating its description. The first decoder pairs a
	 * tag with each field index in that order, and the second maps each alternative's name to its
	 * index, with the names in alphabetical order so elevation comes first.
	 */
	private static final ChoiceInfo c_typeinfo = new ChoiceInfo(new Tags(null, new XTags(0, null, "VerticalOffset", null)), new QName("syritra.dsrc", "VerticalOffset"), new QName("DSRC", "VerticalOffset"), 786458, null, new FieldsList(new FieldInfo[] {
		new FieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {(short)-32768}, new XTags(0, null, "VertOffset-B07", null)), new QName("syritra.dsrc", "VertOffset_B07"), new QName("DSRC", "VertOffset-B07"), 786458, new ValueRangeConstraint(new AbstractBounds(new VertOffset_B07(-64), new VertOffset_B07(63), 0)), new Bounds(new Long(-64L), new Long(63L)), null)), "offset1", 0, 2),
		new FieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {(short)-32767}, new XTags(0, null, "VertOffset-B08", null)), new QName("syritra.dsrc", "VertOffset_B08"), new QName("DSRC", "VertOffset-B08"), 786458, new ValueRangeConstraint(new AbstractBounds(new VertOffset_B08(-128), new VertOffset_B08(127), 0)), new Bounds(new Long(-128L), new Long(127L)), null)), "offset2", 1, 2),
		new FieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {(short)-32766}, new XTags(0, null, "VertOffset-B09", null)), new QName("syritra.dsrc", "VertOffset_B09"), new QName("DSRC", "VertOffset-B09"), 786458, new ValueRangeConstraint(new AbstractBounds(new VertOffset_B09(-256), new VertOffset_B09(255), 0)), new Bounds(new Long(-256L), new Long(255L)), null)), "offset3", 2, 2),
		new FieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {(short)-32765}, new XTags(0, null, "VertOffset-B10", null)), new QName("syritra.dsrc", "VertOffset_B10"), new QName("DSRC", "VertOffset-B10"), 786458, new ValueRangeConstraint(new AbstractBounds(new VertOffset_B10(-512), new VertOffset_B10(511), 0)), new Bounds(new Long(-512L), new Long(511L)), null)), "offset4", 3, 2),
		new FieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {(short)-32764}, new XTags(0, null, "VertOffset-B11", null)), new QName("syritra.dsrc", "VertOffset_B11"), new QName("DSRC", "VertOffset-B11"), 786458, new ValueRangeConstraint(new AbstractBounds(new VertOffset_B11(-1024), new VertOffset_B11(1023), 0)), new Bounds(new Long(-1024L), new Long(1023L)), null)), "offset5", 4, 2),
		new FieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {(short)-32763}, new XTags(0, null, "VertOffset-B12", null)), new QName("syritra.dsrc", "VertOffset_B12"), new QName("DSRC", "VertOffset-B12"), 786458, new ValueRangeConstraint(new AbstractBounds(new VertOffset_B12(-2048), new VertOffset_B12(2047), 0)), new Bounds(new Long(-2048L), new Long(2047L)), null)), "offset6", 5, 2),
		new FieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {(short)-32762}, new XTags(0, null, "Elevation", null)), new QName("syritra.dsrc", "Elevation"), new QName("DSRC", "Elevation"), 786458, new ValueRangeConstraint(new AbstractBounds(new Elevation(-4096), new Elevation(61439), 0)), new Bounds(new Long(-4096L), new Long(61439L)), null)), "elevation", 6, 2),
		new FieldInfo(new TypeInfoRef(new QName("syritra.dsrc", "VerticalOffset$Regional")), "regional", 7, 2)}), 0, new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32768, 0), new TagDecoderElement((short)-32767, 1), new TagDecoderElement((short)-32766, 2), new TagDecoderElement((short)-32765, 3), new TagDecoderElement((short)-32764, 4), new TagDecoderElement((short)-32763, 5), new TagDecoderElement((short)-32762, 6), new TagDecoderElement((short)-32761, 7)}), new XSegmentedTagDecoder(new XTagDecoder[] {new XTagDecoderSegment(null, new XTagDecoderElement[] {new XTagDecoderElement("elevation", 6), new XTagDecoderElement("offset1", 0), new XTagDecoderElement("offset2", 1), new XTagDecoderElement("offset3", 2), new XTagDecoderElement("offset4", 3), new XTagDecoderElement("offset5", 4), new XTagDecoderElement("offset6", 5), new XTagDecoderElement("regional", 7)})}));

	/**
	 * Returns the same shared object as getStaticTypeInfo.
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
