/*
 * Models a list of 1 to 100 entries. Each entry is a one-field SEQUENCE whose only component is a
 * CHOICE between a numeric ITIScodes value and an ITIStext string. The outer SequenceOf makes new
 * Sequence_ elements through createInstance, and each Sequence_ keeps its Item in slot 0 of
 * mComponents. Each Item stores its chosen value together with a flag, 1 or 2, that names the
 * alternative. At every level, createInstance returns an empty object of the type expected at a
 * given position. Static type-info objects at each level record the tags, names and size, range
 * and alphabet constraints.
 */
package syritra.itis;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.Choice;
import com.obvivia.asn1.INTEGER;
import com.obvivia.asn1.Sequence;
import com.obvivia.asn1.SequenceOf;
import com.obvivia.metadata.AbstractBounds;
import com.obvivia.metadata.Bounds;
import com.obvivia.metadata.ChoiceInfo;
import com.obvivia.metadata.ContainerInfo;
import com.obvivia.metadata.FieldInfo;
import com.obvivia.metadata.FieldsList;
import com.obvivia.metadata.IA5StringPAInfo;
import com.obvivia.metadata.IntegerInfo;
import com.obvivia.metadata.Intersection;
import com.obvivia.metadata.KMCStringInfo;
import com.obvivia.metadata.PermittedAlphabetConstraint;
import com.obvivia.metadata.QName;
import com.obvivia.metadata.SequenceFieldInfo;
import com.obvivia.metadata.SequenceInfo;
import com.obvivia.metadata.SizeConstraint;
import com.obvivia.metadata.TagDecoder;
import com.obvivia.metadata.TagDecoderElement;
import com.obvivia.metadata.TagDecoders;
import com.obvivia.metadata.Tags;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.metadata.TypeInfoRef;
import com.obvivia.metadata.ValueRangeConstraint;
import com.obvivia.metadata.XTags;

public class ITIScodesAndText extends SequenceOf<ITIScodesAndText.Sequence_>
{
	public ITIScodesAndText()
	{
	}

	/**
	 * Takes the entries as given; the 1..100 entry limit is recorded only in c_typeinfo below.
	 */
	public ITIScodesAndText(Sequence_[] elements)
	{
		super(elements);
	}

	/**
	 * One list entry: a SEQUENCE with a single component, held at index 0 of the inherited
	 * mComponents array.
	 */
	public static class Sequence_ extends Sequence
	{
		/**
		 * Allocates the one-slot component array but leaves the slot null until initComponents or
		 * setItem fills it.
		 */
		public Sequence_()
		{
			mComponents = new AbstractData[1];
		}

		public Sequence_(Item item)
		{
			mComponents = new AbstractData[1];
			setItem(item);
		}

		/**
		 * Puts a new, empty Item in the only slot, replacing whatever was there.
		 */
		public void initComponents()
		{
			mComponents[0] = new Item();
		}

		/**
		 * Only index 0 is valid because the sequence has one component; any other index throws
		 * InternalError.
		 */
		public AbstractData createInstance(int index)
		{
			switch (index)
			{
			case 0:
				return new Item();
			default:
				throw new InternalError("AbstractCollection.createInstance()");
			}
		}

		public Item getItem()
		{
			// Casts slot 0, so it returns null on an entry built with the no-argument constructor
			// and never filled.
			return (Item)mComponents[0];
		}

		public void setItem(Item value)
		{
			mComponents[0] = value;
		}

		/**
		 * A CHOICE between the two alternatives. The flag constants below must equal the case
		 * labels in createInstance, so that each flag maps to the right value class.
		 */
		public static class Item extends Choice
		{
			public static final int itis_chosen = 1;
			public static final int text_chosen = 2;

			public Item()
			{
			}

			/**
			 * Wraps the long in ITIScodes and selects the itis alternative. For example,
			 * createItemWithItis(42) gives an Item whose hasItis() is true and whose getItis()
			 * holds 42.
			 */
			public static Item createItemWithItis(long itis)
			{
				return createItemWithItis(new ITIScodes(itis));
			}

			public static Item createItemWithItis(ITIScodes itis)
			{
				Item __object = new Item();
				__object.setItis(itis);
				return __object;
			}

			public boolean hasItis()
			{
				return getChosenFlag() == itis_chosen;
			}

			public ITIScodes getItis()
			{
				// Returns null instead of throwing when the text alternative is selected, or when
				// nothing is. Call hasItis first if that case must be told apart from a stored
				// value.
				if (hasItis())
					return (ITIScodes)mChosenValue;
				return null;
			}

			public void setItis(long itis)
			{
				setItis(new ITIScodes(itis));
			}

			public void setItis(ITIScodes itis)
			{
				// Stores the value and then the flag. Both getters read the same mChosenValue, so
				// selecting one alternative discards the other.
				setChosenValue(itis);
				setChosenFlag(itis_chosen);
			}

			public static Item createItemWithText(ITIStext text)
			{
				Item __object = new Item();
				__object.setText(text);
				return __object;
			}

			public boolean hasText()
			{
				return getChosenFlag() == text_chosen;
			}

			public ITIStext getText()
			{
				// Works like getItis but checks for flag 2, returning null whenever the itis
				// alternative is the one selected.
				if (hasText())
					return (ITIStext)mChosenValue;
				return null;
			}

			public void setText(ITIStext text)
			{
				setChosenValue(text);
				setChosenFlag(text_chosen);
			}

			/**
			 * Maps a chosen flag to an empty value of that alternative: 1 gives ITIScodes, 2 gives
			 * ITIStext, and anything else throws InternalError.
			 */
			public AbstractData createInstance(int chosen)
			{
				switch (chosen)
				{
				case 1:
					return new ITIScodes();
				case 2:
					return new ITIStext();
				default:
					throw new InternalError("Choice.createInstance()");
				}
			}

			/**
			 * Lists itis and then text, in the same order as flags 1 and 2, plus a tag decoder
			 * that maps each alternative's tag to field position 0 or 1. The itis entry repeats
			 * inline the 0..65535 range from ITIScodes. The text entry limits size to 1..500 and
			 * restricts characters to the IA5StringPAInfo alphabet. Any change to those types must
			 * be mirrored here.
			 */
			private static final ChoiceInfo c_typeinfo = new ChoiceInfo(new Tags(new short[] {(short)-32768}, new XTags(0, null, "CHOICE", null)), new QName("syritra.itis", "ITIScodesAndText$Sequence_$Item"), new QName("builtin", "CHOICE"), 786458, null, new FieldsList(new FieldInfo[] {
				new FieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {(short)-32768}, new XTags(0, null, "ITIScodes", null)), new QName("syritra.itis", "ITIScodes"), new QName("ITIS", "ITIScodes"), 786458, new ValueRangeConstraint(new AbstractBounds(new ITIScodes(0), new ITIScodes(65535), 0)), new Bounds(new Long(0L), new Long(65535L)), null)), "itis", 0, 2),
				new FieldInfo(new TypeInfoRef(new KMCStringInfo(new Tags(new short[] {(short)-32767}, new XTags(0, null, "ITIStext", null)), new QName("syritra.itis", "ITIStext"), new QName("ITIS", "ITIStext"), 786458, new Intersection(new SizeConstraint(new ValueRangeConstraint(new AbstractBounds(new INTEGER(1), new INTEGER(500), 0))), new PermittedAlphabetConstraint(IA5StringPAInfo.pa)), new Bounds(new Long(1L), new Long(500L)), IA5StringPAInfo.paInfo)), "text", 1, 2)}), 0, new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32768, 0), new TagDecoderElement((short)-32767, 1)}), null);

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
		 * Declares the single field "item" and refers to Item through the same QName string that
		 * Item's own metadata declares, so renaming one side means updating both strings.
		 */
		private static final SequenceInfo c_typeinfo = new SequenceInfo(new Tags(new short[] {16}, new XTags(0, null, "SEQUENCE", null)), new QName("syritra.itis", "ITIScodesAndText$Sequence_"), new QName("builtin", "SEQUENCE"), 786458, null, new FieldsList(new SequenceFieldInfo[] {
			new SequenceFieldInfo(new TypeInfoRef(new QName("syritra.itis", "ITIScodesAndText$Sequence_$Item")), "item", 0, 2, null)}), 0, new TagDecoders(new TagDecoder[] {new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32768, 0)})}), 0, null, null);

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
	 * Each list element starts as an empty Sequence_ whose component slot is not yet filled.
	 */
	public AbstractData createInstance()
	{
		return new Sequence_();
	}

	/**
	 * SEQUENCE OF with universal tag 16 and a size constraint of 1..100 entries. Its element type
	 * refers to Sequence_ by the QName that Sequence_ declares for itself.
	 */
	private static final ContainerInfo c_typeinfo = new ContainerInfo(new Tags(new short[] {16}, new XTags(0, null, "ITIScodesAndText", null)), new QName("syritra.itis", "ITIScodesAndText"), new QName("ITIS", "ITIScodesAndText"), 786458, new SizeConstraint(new ValueRangeConstraint(new AbstractBounds(new INTEGER(1), new INTEGER(100), 0))), new Bounds(new Long(1L), new Long(100L)), new TypeInfoRef(new QName("syritra.itis", "ITIScodesAndText$Sequence_")));

	public TypeInfo getTypeInfo()
	{
		return c_typeinfo;
	}

	public static TypeInfo getStaticTypeInfo()
	{
		return c_typeinfo;
	}
}
