/*
 * Describes a lane derived from a reference lane, as an ASN.1 SEQUENCE of seven components in
 * mComponents: a LaneID, x and y offsets, a rotation, two scales and a regional list. Each offset
 * is a nested CHOICE between a small and a large integer offset, stored as one chosen value plus a
 * flag, so setting one alternative replaces the other. Regional holds one to four Sequence_
 * entries that pair a RegionId with an open value tied to it through the REGION.reg_ComputedLane
 * table. c_typeinfo gives bounds, tags and per-position tag decoders that let any of fields 3 to 6
 * be left out.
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
import com.obvivia.metadata.XTags;

import syritra.region.REGION;

public class ComputedLane extends Sequence
{
	public ComputedLane()
	{
		mComponents = new AbstractData[7];
	}

	/**
	 * Passes each argument through its setter in field order, so every slot from 0 to 6 is written
	 * and stores the reference given.
	 */
	public ComputedLane(LaneID referenceLaneId, OffsetXaxis offsetXaxis, OffsetYaxis offsetYaxis, Angle rotateXY, Scale_B12 scaleXaxis, Scale_B12 scaleYaxis, Regional regional)
	{
		mComponents = new AbstractData[7];
		setReferenceLaneId(referenceLaneId);
		setOffsetXaxis(offsetXaxis);
		setOffsetYaxis(offsetYaxis);
		setRotateXY(rotateXY);
		setScaleXaxis(scaleXaxis);
		setScaleYaxis(scaleYaxis);
		setRegional(regional);
	}

	/**
	 * Fills only the three leading slots. rotateXY, both scales and regional stay null, and these
	 * are exactly the components that have has and delete methods.
	 */
	public ComputedLane(LaneID referenceLaneId, OffsetXaxis offsetXaxis, OffsetYaxis offsetYaxis)
	{
		mComponents = new AbstractData[7];
		setReferenceLaneId(referenceLaneId);
		setOffsetXaxis(offsetXaxis);
		setOffsetYaxis(offsetYaxis);
	}

	/**
	 * Each scale slot gets its own Scale_B12 object, not one shared instance.
	 */
	public void initComponents()
	{
		mComponents[0] = new LaneID();
		mComponents[1] = new OffsetXaxis();
		mComponents[2] = new OffsetYaxis();
		mComponents[3] = new Angle();
		mComponents[4] = new Scale_B12();
		mComponents[5] = new Scale_B12();
		mComponents[6] = new Regional();
	}

	/**
	 * Cases 4 and 5 both return Scale_B12 because the x and y scales share a type, so the index
	 * alone tells them apart. Any index outside 0 to 6 throws InternalError.
	 */
	public AbstractData createInstance(int index)
	{
		switch (index)
		{
		case 0:
			return new LaneID();
		case 1:
			return new OffsetXaxis();
		case 2:
			return new OffsetYaxis();
		case 3:
			return new Angle();
		case 4:
			return new Scale_B12();
		case 5:
			return new Scale_B12();
		case 6:
			return new Regional();
		default:
			throw new InternalError("AbstractCollection.createInstance()");
		}
	}

	public LaneID getReferenceLaneId()
	{
		return (LaneID)mComponents[0];
	}

	public void setReferenceLaneId(LaneID value)
	{
		mComponents[0] = value;
	}

	public OffsetXaxis getOffsetXaxis()
	{
		return (OffsetXaxis)mComponents[1];
	}

	public void setOffsetXaxis(OffsetXaxis value)
	{
		mComponents[1] = value;
	}

	public OffsetYaxis getOffsetYaxis()
	{
		return (OffsetYaxis)mComponents[2];
	}

	public void setOffsetYaxis(OffsetYaxis value)
	{
		mComponents[2] = value;
	}

	public Angle getRotateXY()
	{
		return (Angle)mComponents[3];
	}

	public void setRotateXY(Angle value)
	{
		mComponents[3] = value;
	}

	/**
	 * Asks componentIsPresent about slot 3. hasScaleXaxis, hasScaleYaxis and hasRegional do the
	 * same for slots 4, 5 and 6.
	 */
	public boolean hasRotateXY()
	{
		return componentIsPresent(3);
	}

	/**
	 * The index passed to setComponentAbsent must stay equal to the slot that getRotateXY and
	 * setRotateXY use. The other delete methods follow the same rule with their own slots.
	 */
	public void deleteRotateXY()
	{
		setComponentAbsent(3);
	}

	public Scale_B12 getScaleXaxis()
	{
		return (Scale_B12)mComponents[4];
	}

	/**
	 * Stores the reference itself. Passing the same object to setScaleYaxis as well would leave
	 * both fields holding one instance.
	 */
	public void setScaleXaxis(Scale_B12 value)
	{
		mComponents[4] = value;
	}

	public boolean hasScaleXaxis()
	{
		return componentIsPresent(4);
	}

	public void deleteScaleXaxis()
	{
		setComponentAbsent(4);
	}

	public Scale_B12 getScaleYaxis()
	{
		return (Scale_B12)mComponents[5];
	}

	public void setScaleYaxis(Scale_B12 value)
	{
		mComponents[5] = value;
	}

	public boolean hasScaleYaxis()
	{
		return componentIsPresent(5);
	}

	public void deleteScaleYaxis()
	{
		setComponentAbsent(5);
	}

	public Regional getRegional()
	{
		return (Regional)mComponents[6];
	}

	public void setRegional(Regional value)
	{
		mComponents[6] = value;
	}

	public boolean hasRegional()
	{
		return componentIsPresent(6);
	}

	public void deleteRegional()
	{
		setComponentAbsent(6);
	}

	/**
	 * CHOICE of two integer offsets. The flags 1 and 2 equal each alternative's field index in
	 * c_typeinfo plus one, and createInstance switches on the same numbers.
	 */
	public static class OffsetXaxis extends Choice
	{
		public static final int small_chosen = 1;
		public static final int large_chosen = 2;

		public OffsetXaxis()
		{
		}

		/**
		 * Wraps the long in DrivenLineOffsetSm and delegates. For example,
		 * createOffsetXaxisWithSmall(300) gives an object where hasSmall() is true and getLarge()
		 * returns null.
		 */
		public static OffsetXaxis createOffsetXaxisWithSmall(long small)
		{
			return createOffsetXaxisWithSmall(new DrivenLineOffsetSm(small));
		}

		public static OffsetXaxis createOffsetXaxisWithSmall(DrivenLineOffsetSm small)
		{
			OffsetXaxis __object = new OffsetXaxis();
			__object.setSmall(small);
			return __object;
		}

		public boolean hasSmall()
		{
			return getChosenFlag() == small_chosen;
		}

		/**
		 * Returns null instead of throwing whenever the flag holds anything other than
		 * small_chosen.
		 */
		public DrivenLineOffsetSm getSmall()
		{
			if (hasSmall())
				return (DrivenLineOffsetSm)mChosenValue;
			return null;
		}

		public void setSmall(long small)
		{
			setSmall(new DrivenLineOffsetSm(small));
		}

		public void setSmall(DrivenLineOffsetSm small)
		{
			// Both calls go through the inherited Choice setters. A later setLarge overwrites the
			// same chosen value and flag, so only one alternative is ever held.
			setChosenValue(small);
			setChosenFlag(small_chosen);
		}

		public static OffsetXaxis createOffsetXaxisWithLarge(long large)
		{
			return createOffsetXaxisWithLarge(new DrivenLineOffsetLg(large));
		}

		public static OffsetXaxis createOffsetXaxisWithLarge(DrivenLineOffsetLg large)
		{
			OffsetXaxis __object = new OffsetXaxis();
			__object.setLarge(large);
			return __object;
		}

		public boolean hasLarge()
		{
			return getChosenFlag() == large_chosen;
		}

		/**
		 * Same shape as getSmall: the cast is reached only when the flag equals large_chosen, and
		 * otherwise the result is null.
		 */
		public DrivenLineOffsetLg getLarge()
		{
			if (hasLarge())
				return (DrivenLineOffsetLg)mChosenValue;
			return null;
		}

		public void setLarge(long large)
		{
			setLarge(new DrivenLineOffsetLg(large));
		}

		public void setLarge(DrivenLineOffsetLg large)
		{
			setChosenValue(large);
			setChosenFlag(large_chosen);
		}

		/**
		 * Here chosen is the flag, not a zero-based index: 1 builds an empty small offset and 2 an
		 * empty large one. 0 or any other value throws InternalError.
		 */
		public AbstractData createInstance(int chosen)
		{
			switch (chosen)
			{
			case 1:
				return new DrivenLineOffsetSm();
			case 2:
				return new DrivenLineOffsetLg();
			default:
				throw new InternalError("Choice.createInstance()");
			}
		}

		/**
		 * small is bounded to -2047 through 2047 and large to -32767 through 32767, so an offset
		 * of 5000 fits only the large alternative. The choice's own tag equals the one that the
		 * outer decoders expect at position 1. Its inner decoder maps the two alternative tags to
		 * indices 0 and 1.
		 */
		private static final ChoiceInfo c_typeinfo = new ChoiceInfo(new Tags(new short[] {(short)-32767}, new XTags(0, null, "CHOICE", null)), new QName("syritra.dsrc", "ComputedLane$OffsetXaxis"), new QName("builtin", "CHOICE"), 786458, null, new FieldsList(new FieldInfo[] {
			new FieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {(short)-32768}, new XTags(0, null, "DrivenLineOffsetSm", null)), new QName("syritra.dsrc", "DrivenLineOffsetSm"), new QName("DSRC", "DrivenLineOffsetSm"), 786458, new ValueRangeConstraint(new AbstractBounds(new DrivenLineOffsetSm(-2047), new DrivenLineOffsetSm(2047), 0)), new Bounds(new Long(-2047L), new Long(2047L)), null)), "small", 0, 2),
			new FieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {(short)-32767}, new XTags(0, null, "DrivenLineOffsetLg", null)), new QName("syritra.dsrc", "DrivenLineOffsetLg"), new QName("DSRC", "DrivenLineOffsetLg"), 786458, new ValueRangeConstraint(new AbstractBounds(new DrivenLineOffsetLg(-32767), new DrivenLineOffsetLg(32767), 0)), new Bounds(new Long(-32767L), new Long(32767L)), null)), "large", 1, 2)}), 0, new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32768, 0), new TagDecoderElement((short)-32767, 1)}), null);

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
	 * Same CHOICE shape as OffsetXaxis, with the same flags, factories and bounds. Only its name
	 * and outer tag in c_typeinfo differ, and that tag matches field index 2 of ComputedLane.
	 */
	public static class OffsetYaxis extends Choice
	{
		public static final int small_chosen = 1;
		public static final int large_chosen = 2;

		public OffsetYaxis()
		{
		}

		public static OffsetYaxis createOffsetYaxisWithSmall(long small)
		{
			return createOffsetYaxisWithSmall(new DrivenLineOffsetSm(small));
		}

		public static OffsetYaxis createOffsetYaxisWithSmall(DrivenLineOffsetSm small)
		{
			OffsetYaxis __object = new OffsetYaxis();
			__object.setSmall(small);
			return __object;
		}

		public boolean hasSmall()
		{
			return getChosenFlag() == small_chosen;
		}

		public DrivenLineOffsetSm getSmall()
		{
			if (hasSmall())
				return (DrivenLineOffsetSm)mChosenValue;
			return null;
		}

		public void setSmall(long small)
		{
			setSmall(new DrivenLineOffsetSm(small));
		}

		/**
		 * Choosing small after large discards the large value, since both alternatives share
		 * mChosenValue.
		 */
		public void setSmall(DrivenLineOffsetSm small)
		{
			setChosenValue(small);
			setChosenFlag(small_chosen);
		}

		public static OffsetYaxis createOffsetYaxisWithLarge(long large)
		{
			return createOffsetYaxisWithLarge(new DrivenLineOffsetLg(large));
		}

		public static OffsetYaxis createOffsetYaxisWithLarge(DrivenLineOffsetLg large)
		{
			OffsetYaxis __object = new OffsetYaxis();
			__object.setLarge(large);
			return __object;
		}

		public boolean hasLarge()
		{
			return getChosenFlag() == large_chosen;
		}

		public DrivenLineOffsetLg getLarge()
		{
			if (hasLarge())
				return (DrivenLineOffsetLg)mChosenValue;
			return null;
		}

		public void setLarge(long large)
		{
			setLarge(new DrivenLineOffsetLg(large));
		}

		public void setLarge(DrivenLineOffsetLg large)
		{
			setChosenValue(large);
			setChosenFlag(large_chosen);
		}

		/**
		 * Must stay in step with small_chosen and large_chosen above, because a flag without a
		 * case here throws InternalError.
		 */
		public AbstractData createInstance(int chosen)
		{
			switch (chosen)
			{
			case 1:
				return new DrivenLineOffsetSm();
			case 2:
				return new DrivenLineOffsetLg();
			default:
				throw new InternalError("Choice.createInstance()");
			}
		}

		private static final ChoiceInfo c_typeinfo = new ChoiceInfo(new Tags(new short[] {(short)-32766}, new XTags(0, null, "CHOICE", null)), new QName("syritra.dsrc", "ComputedLane$OffsetYaxis"), new QName("builtin", "CHOICE"), 786458, null, new FieldsList(new FieldInfo[] {
			new FieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {(short)-32768}, new XTags(0, null, "DrivenLineOffsetSm", null)), new QName("syritra.dsrc", "DrivenLineOffsetSm"), new QName("DSRC", "DrivenLineOffsetSm"), 786458, new ValueRangeConstraint(new AbstractBounds(new DrivenLineOffsetSm(-2047), new DrivenLineOffsetSm(2047), 0)), new Bounds(new Long(-2047L), new Long(2047L)), null)), "small", 0, 2),
			new FieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {(short)-32767}, new XTags(0, null, "DrivenLineOffsetLg", null)), new QName("syritra.dsrc", "DrivenLineOffsetLg"), new QName("DSRC", "DrivenLineOffsetLg"), 786458, new ValueRangeConstraint(new AbstractBounds(new DrivenLineOffsetLg(-32767), new DrivenLineOffsetLg(32767), 0)), new Bounds(new Long(-32767L), new Long(32767L)), null)), "large", 1, 2)}), 0, new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32768, 0), new TagDecoderElement((short)-32767, 1)}), null);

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
	 * Per-lane extension list with the same shape as the Regional list of CommonSafetyRequest, but
	 * bound to REGION.reg_ComputedLane. c_typeinfo below limits it to between one and four
	 * entries.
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
		 * One entry: slot 0 holds the RegionId and slot 1 holds the OpenType whose content depends
		 * on that id.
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
			 * regionId is checked against the range 0 to 255 and against column 0 of the
			 * REGION.reg_ComputedLane table. The relation on regExtValue points back at field 0 of
			 * this Sequence_, so the id selects the table row that governs the open value.
			 */
			private static final SequenceInfo c_typeinfo = new SequenceInfo(new Tags(new short[] {16}, new XTags(0, null, "SEQUENCE", null)), new QName("syritra.dsrc", "ComputedLane$Regional$Sequence_"), new QName("builtin", "SEQUENCE"), 786970, null, new FieldsList(new SequenceFieldInfo[] {
				new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {(short)-32768}, new XTags(0, null, "RegionId", null)), new QName("syritra.dsrc", "RegionId"), new QName("DSRC", "RegionId"), 786458, new Intersection(new ValueRangeConstraint(new AbstractBounds(new RegionId(0), new RegionId(255), 0)), new TableConstraint(REGION.reg_ComputedLane, 0)), new Bounds(new Long(0L), new Long(255L)), null)), "regionId", 0, 274, null),
				new SequenceFieldInfo(new TypeInfoRef(new OpenTypeInfo(new Tags(new short[] {(short)-32767}, new XTags(0, null, "OPEN_TYPE", null)), new QName("com.obvivia.asn1", "OpenType"), new QName("builtin", "OpenType"), 1835034, new ComponentRelationConstraint(new TableConstraint(REGION.reg_ComputedLane, 1), new ComponentRelations(new ComponentRelation[] {new ComponentRelation(0, new FieldInfoRef(new QName("syritra.dsrc", "ComputedLane$Regional$Sequence_"), 0), 0)})), new ComponentRelationConstraint(new TableConstraint(REGION.reg_ComputedLane, 1), new ComponentRelations(new ComponentRelation[] {new ComponentRelation(0, new FieldInfoRef(new QName("syritra.dsrc", "ComputedLane$Regional$Sequence_"), 0), 0)})))), "regExtValue", 1, 2, null)}), 0, new TagDecoders(new TagDecoder[] {new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32768, 0)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32767, 1)})}), 0, null, null);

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
		 * Element factory for the list. Each call returns a new Sequence_ whose two slots are null
		 * until they are set.
		 */
		public AbstractData createInstance()
		{
			return new Sequence_();
		}

		/**
		 * Its tag matches the one that the outer decoders assign to field index 6, because the
		 * outer field info refers to this type only by QName.
		 */
		private static final ContainerInfo c_typeinfo = new ContainerInfo(new Tags(new short[] {(short)-32762}, new XTags(0, null, "SEQUENCE_OF", null)), new QName("syritra.dsrc", "ComputedLane$Regional"), new QName("builtin", "SEQUENCE OF"), 786458, new SizeConstraint(new ValueRangeConstraint(new AbstractBounds(new INTEGER(1), new INTEGER(4), 0))), new Bounds(new Long(1L), new Long(4L)), new TypeInfoRef(new QName("syritra.dsrc", "ComputedLane$Regional$Sequence_")));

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
	 * Fields 0 to 2 each get a single-tag decoder that accepts only that field's tag. From
	 * position 3 onward, each decoder lists the tags of that field and every later one. For
	 * example, a lane that carries only scaleYaxis after its offsets is read at position 3, where
	 * the scaleYaxis tag maps straight to index 5. The offsets and regional are named by QName,
	 * while LaneID 0 to 255, Angle 0 to 28800 and both scales -2048 to 2047 are inlined.
	 */
	private static final SequenceInfo c_typeinfo = new SequenceInfo(new Tags(new short[] {16}, new XTags(0, null, "ComputedLane", null)), new QName("syritra.dsrc", "ComputedLane"), new QName("DSRC", "ComputedLane"), 786462, null, new FieldsList(new SequenceFieldInfo[] {
		new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {(short)-32768}, new XTags(0, null, "LaneID", null)), new QName("syritra.dsrc", "LaneID"), new QName("DSRC", "LaneID"), 786458, new ValueRangeConstraint(new AbstractBounds(new LaneID(0), new LaneID(255), 0)), new Bounds(new Long(0L), new Long(255L)), null)), "referenceLaneId", 0, 2, null),
		new SequenceFieldInfo(new TypeInfoRef(new QName("syritra.dsrc", "ComputedLane$OffsetXaxis")), "offsetXaxis", 1, 2, null),
		new SequenceFieldInfo(new TypeInfoRef(new QName("syritra.dsrc", "ComputedLane$OffsetYaxis")), "offsetYaxis", 2, 2, null),
		new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {(short)-32765}, new XTags(0, null, "Angle", null)), new QName("syritra.dsrc", "Angle"), new QName("DSRC", "Angle"), 786458, new ValueRangeConstraint(new AbstractBounds(new Angle(0), new Angle(28800), 0)), new Bounds(new Long(0L), new Long(28800L)), null)), "rotateXY", 3, 3, null),
		new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {(short)-32764}, new XTags(0, null, "Scale-B12", null)), new QName("syritra.dsrc", "Scale_B12"), new QName("DSRC", "Scale-B12"), 786458, new ValueRangeConstraint(new AbstractBounds(new Scale_B12(-2048), new Scale_B12(2047), 0)), new Bounds(new Long(-2048L), new Long(2047L)), null)), "scaleXaxis", 4, 3, null),
		new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {(short)-32763}, new XTags(0, null, "Scale-B12", null)), new QName("syritra.dsrc", "Scale_B12"), new QName("DSRC", "Scale-B12"), 786458, new ValueRangeConstraint(new AbstractBounds(new Scale_B12(-2048), new Scale_B12(2047), 0)), new Bounds(new Long(-2048L), new Long(2047L)), null)), "scaleYaxis", 5, 3, null),
		new SequenceFieldInfo(new TypeInfoRef(new QName("syritra.dsrc", "ComputedLane$Regional")), "regional", 6, 3, null)}), 0, new TagDecoders(new TagDecoder[] {new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32768, 0)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32767, 1)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32766, 2)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32765, 3), new TagDecoderElement((short)-32764, 4), new TagDecoderElement((short)-32763, 5), new TagDecoderElement((short)-32762, 6)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32764, 4), new TagDecoderElement((short)-32763, 5), new TagDecoderElement((short)-32762, 6)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32763, 5), new TagDecoderElement((short)-32762, 6)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32762, 6)})}), 0, null, null);

	public TypeInfo getTypeInfo()
	{
		return c_typeinfo;
	}

	public static TypeInfo getStaticTypeInfo()
	{
		return c_typeinfo;
	}
}
