/*
 * Pairs a Zoom scale with an offset that is a choice between a NodeListXY and a NodeListLL. The
 * outer sequence keeps scale in slot 0 and offset in slot 1 of mComponents. The nested Offset
 * choice keeps one chosen value together with a flag that says which alternative it holds. To
 * build a value, fill an Offset through its factory or setter methods, then pass it to
 * OffsetSystem; only scale has has and delete methods.
 */
package syritra.dsrc;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.Choice;
import com.obvivia.asn1.Sequence;
import com.obvivia.metadata.AbstractBounds;
import com.obvivia.metadata.Bounds;
import com.obvivia.metadata.ChoiceInfo;
import com.obvivia.metadata.FieldInfo;
import com.obvivia.metadata.FieldsList;
import com.obvivia.metadata.FieldsRef;
import com.obvivia.metadata.IntegerInfo;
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

public class OffsetSystem extends Sequence
{
	public OffsetSystem()
	{
		mComponents = new AbstractData[2];
	}

	public OffsetSystem(Zoom scale, Offset offset)
	{
		mComponents = new AbstractData[2];
		setScale(scale);
		setOffset(offset);
	}

	/**
	 * Leaves scale null, for values that carry only the offset.
	 */
	public OffsetSystem(Offset offset)
	{
		mComponents = new AbstractData[2];
		setOffset(offset);
	}

	/**
	 * Puts a new Zoom in slot 0 and a new Offset choice in slot 1. This code sets no alternative
	 * on that Offset.
	 */
	public void initComponents()
	{
		mComponents[0] = new Zoom();
		mComponents[1] = new Offset();
	}

	/**
	 * Index 0 yields a Zoom and index 1 an Offset choice; any other index throws InternalError.
	 */
	public AbstractData createInstance(int index)
	{
		switch (index)
		{
		case 0:
			return new Zoom();
		case 1:
			return new Offset();
		default:
			throw new InternalError("AbstractCollection.createInstance()");
		}
	}

	public Zoom getScale()
	{
		return (Zoom)mComponents[0];
	}

	public void setScale(Zoom value)
	{
		mComponents[0] = value;
	}

	public boolean hasScale()
	{
		return componentIsPresent(0);
	}

	public void deleteScale()
	{
		setComponentAbsent(0);
	}

	public Offset getOffset()
	{
		return (Offset)mComponents[1];
	}

	public void setOffset(Offset value)
	{
		mComponents[1] = value;
	}

	/**
	 * Holds one of two alternatives in the inherited mChosenValue, with the chosen flag telling
	 * which one. The flag values 1 and 2 are also the numbers createInstance accepts.
	 */
	public static class Offset extends Choice
	{
		/**
		 * Flag values start at 1, unlike the zero-based field indexes used in the field list and
		 * tag decoder.
		 */
		public static final int xy_chosen = 1;
		public static final int ll_chosen = 2;

		public Offset()
		{
		}

		/**
		 * Builds an Offset that already holds the xy alternative.
		 */
		public static Offset createOffsetWithXy(NodeListXY xy)
		{
			Offset __object = new Offset();
			__object.setXy(xy);
			return __object;
		}

		public boolean hasXy()
		{
			return getChosenFlag() == xy_chosen;
		}

		/**
		 * Returns null unless xy is the current choice, so a call after setLl gives null instead
		 * of a failed cast.
		 */
		public NodeListXY getXy()
		{
			if (hasXy())
				return (NodeListXY)mChosenValue;
			return null;
		}

		/**
		 * Stores the value before setting the flag. Both alternatives share mChosenValue, so this
		 * replaces any ll value set earlier.
		 */
		public void setXy(NodeListXY xy)
		{
			setChosenValue(xy);
			setChosenFlag(xy_chosen);
		}

		public static Offset createOffsetWithLl(NodeListLL ll)
		{
			Offset __object = new Offset();
			__object.setLl(ll);
			return __object;
		}

		public boolean hasLl()
		{
			return getChosenFlag() == ll_chosen;
		}

		/**
		 * Returns the NodeListLL only while the flag equals ll_chosen; otherwise it returns null.
		 */
		public NodeListLL getLl()
		{
			if (hasLl())
				return (NodeListLL)mChosenValue;
			return null;
		}

		public void setLl(NodeListLL ll)
		{
			setChosenValue(ll);
			setChosenFlag(ll_chosen);
		}

		/**
		 * Maps flag 1 to NodeListXY and flag 2 to NodeListLL; any other number throws
		 * InternalError.
		 */
		public AbstractData createInstance(int chosen)
		{
			switch (chosen)
			{
			case 1:
				return new NodeListXY();
			case 2:
				return new NodeListLL();
			default:
				throw new InternalError("Choice.createInstance()");
			}
		}

		/**
		 * Names the two alternatives, xy at index 0 and ll at index 1. Each refers to its node
		 * list's full definition through FieldsRef instead of repeating its fields. The top-level
		 * decoder pairs each alternative's tag with that index.
		 */
		private static final ChoiceInfo c_typeinfo = new ChoiceInfo(new Tags(new short[] {(short)-32767}, new XTags(0, null, "CHOICE", null)), new QName("syritra.dsrc", "OffsetSystem$Offset"), new QName("builtin", "CHOICE"), 786458, null, new FieldsList(new FieldInfo[] {
			new FieldInfo(new TypeInfoRef(new ChoiceInfo(new Tags(new short[] {(short)-32768}, new XTags(0, null, "NodeListXY", null)), new QName("syritra.dsrc", "NodeListXY"), new QName("DSRC", "NodeListXY"), 786462, null, new FieldsRef(new QName("syritra.dsrc", "NodeListXY")), 0, new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32768, 0), new TagDecoderElement((short)-32767, 1)}), null)), "xy", 0, 2),
			new FieldInfo(new TypeInfoRef(new ChoiceInfo(new Tags(new short[] {(short)-32767}, new XTags(0, null, "NodeListLL", null)), new QName("syritra.dsrc", "NodeListLL"), new QName("DSRC", "NodeListLL"), 786462, null, new FieldsRef(new QName("syritra.dsrc", "NodeListLL")), 0, new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32768, 0)}), null)), "ll", 1, 2)}), 0, new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32768, 0), new TagDecoderElement((short)-32767, 1)}), null);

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
	 * Gives scale the range 0 to 15 and refers to the nested Offset choice by its qualified name.
	 * The first tag decoder accepts the tag of either field, and the second accepts only offset.
	 */
	private static final SequenceInfo c_typeinfo = new SequenceInfo(new Tags(new short[] {16}, new XTags(0, null, "OffsetSystem", null)), new QName("syritra.dsrc", "OffsetSystem"), new QName("DSRC", "OffsetSystem"), 786458, null, new FieldsList(new SequenceFieldInfo[] {
		new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {(short)-32768}, new XTags(0, null, "Zoom", null)), new QName("syritra.dsrc", "Zoom"), new QName("DSRC", "Zoom"), 786458, new ValueRangeConstraint(new AbstractBounds(new Zoom(0), new Zoom(15), 0)), new Bounds(new Long(0L), new Long(15L)), null)), "scale", 0, 3, null),
		new SequenceFieldInfo(new TypeInfoRef(new QName("syritra.dsrc", "OffsetSystem$Offset")), "offset", 1, 2, null)}), 0, new TagDecoders(new TagDecoder[] {new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32768, 0), new TagDecoderElement((short)-32767, 1)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32767, 1)})}), 0, null, null);

	public TypeInfo getTypeInfo()
	{
		return c_typeinfo;
	}

	public static TypeInfo getStaticTypeInfo()
	{
		return c_typeinfo;
	}
}
