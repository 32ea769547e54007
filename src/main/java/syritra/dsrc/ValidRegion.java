/*
 * Holds a three-part sequence: a direction bit string, an optional extent enumeration, and an area
 * chosen among three shapes, kept in a component array indexed 0 to 2. Constructors allocate the
 * array and fill slots through the setters, while initComponents and createInstance supply
 * starting objects per index. The nested Area class stores one alternative together with a flag
 * naming which one. Each class's getTypeInfo returns its own shared static descriptor, which holds
 * the tags, constraints, default and per-position tag decoders.
 */
package syritra.dsrc;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.Choice;
import com.obvivia.asn1.INTEGER;
import com.obvivia.asn1.Sequence;
import com.obvivia.metadata.BitStringInfo;
import com.obvivia.metadata.Bounds;
import com.obvivia.metadata.ChoiceInfo;
import com.obvivia.metadata.EnumeratedInfo;
import com.obvivia.metadata.FieldInfo;
import com.obvivia.metadata.FieldsList;
import com.obvivia.metadata.FieldsRef;
import com.obvivia.metadata.MemberList;
import com.obvivia.metadata.MemberListElement;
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
import com.obvivia.metadata.XTags;

public class ValidRegion extends Sequence
{
	public ValidRegion()
	{
		// Slots stay null until a constructor, setter or initComponents fills them. The length 3
		// must match the indexes 0..2 used by every accessor and by createInstance.
		mComponents = new AbstractData[3];
	}

	/**
	 * Sets all three components through their setters, in slot order.
	 */
	public ValidRegion(HeadingSlice direction, Extent extent, Area area)
	{
		mComponents = new AbstractData[3];
		setDirection(direction);
		setExtent(extent);
		setArea(area);
	}

	/**
	 * Omits extent and leaves slot 1 null. The descriptor names useInstantlyOnly as the extent
	 * type's default value.
	 */
	public ValidRegion(HeadingSlice direction, Area area)
	{
		mComponents = new AbstractData[3];
		setDirection(direction);
		setArea(area);
	}

	/**
	 * Gives every slot a starting value: a fresh HeadingSlice and a fresh Area. For extent it uses
	 * the shared useInstantlyOnly constant, which is also the default recorded in the descriptor.
	 */
	public void initComponents()
	{
		mComponents[0] = new HeadingSlice();
		mComponents[1] = Extent.useInstantlyOnly;
		mComponents[2] = new Area();
	}

	/**
	 * Returns a starting object for one component index, matching initComponents slot by slot.
	 * Index 1 yields the shared Extent constant rather than a new object, and any index outside
	 * 0..2 throws InternalError.
	 */
	public AbstractData createInstance(int index)
	{
		switch (index)
		{
		case 0:
			return new HeadingSlice();
		case 1:
			return Extent.useInstantlyOnly;
		case 2:
			return new Area();
		default:
			throw new InternalError("AbstractCollection.createInstance()");
		}
	}

	public HeadingSlice getDirection()
	{
		// The cast assumes slot 0 holds a HeadingSlice. It returns null if nothing has been set.
		return (HeadingSlice)mComponents[0];
	}

	/**
	 * Stores the reference as given; nothing here checks it against the 16-bit size constraint.
	 */
	public void setDirection(HeadingSlice value)
	{
		mComponents[0] = value;
	}

	public Extent getExtent()
	{
		return (Extent)mComponents[1];
	}

	public void setExtent(Extent value)
	{
		mComponents[1] = value;
	}

	/**
	 * Only extent has presence helpers. Its field entry is flagged 3 where direction and area are
	 * flagged 2, and its type carries a default value.
	 */
	public boolean hasExtent()
	{
		return componentIsPresent(1);
	}

	public void deleteExtent()
	{
		setComponentAbsent(1);
	}

	public Area getArea()
	{
		return (Area)mComponents[2];
	}

	public void setArea(Area value)
	{
		mComponents[2] = value;
	}

	/**
	 * Keeps one of three alternatives in mChosenValue, with flag 1, 2 or 3 telling which. Each
	 * setter stores the value and then the flag, so a later setter replaces the earlier choice.
	 * Example: after setCircle(c) the flag is 2, hasCircle() is true and getShapePointSet()
	 * returns null.
	 */
	public static class Area extends Choice
	{
		public static final int shapePointSet_chosen = 1;
		public static final int circle_chosen = 2;
		public static final int regionPointSet_chosen = 3;

		public Area()
		{
		}

		/**
		 * Each factory builds a new Area and selects one alternative in a single step.
		 */
		public static Area createAreaWithShapePointSet(ShapePointSet shapePointSet)
		{
			Area __object = new Area();
			__object.setShapePointSet(shapePointSet);
			return __object;
		}

		public boolean hasShapePointSet()
		{
			return getChosenFlag() == shapePointSet_chosen;
		}

		/**
		 * Returns null unless shapePointSet is the chosen alternative, so callers must test
		 * hasShapePointSet first or check for null. The circle and regionPointSet getters behave
		 * the same way.
		 */
		public ShapePointSet getShapePointSet()
		{
			if (hasShapePointSet())
				return (ShapePointSet)mChosenValue;
			return null;
		}

		public void setShapePointSet(ShapePointSet shapePointSet)
		{
			setChosenValue(shapePointSet);
			setChosenFlag(shapePointSet_chosen);
		}

		public static Area createAreaWithCircle(Circle circle)
		{
			Area __object = new Area();
			__object.setCircle(circle);
			return __object;
		}

		public boolean hasCircle()
		{
			return getChosenFlag() == circle_chosen;
		}

		public Circle getCircle()
		{
			if (hasCircle())
				return (Circle)mChosenValue;
			return null;
		}

		public void setCircle(Circle circle)
		{
			setChosenValue(circle);
			setChosenFlag(circle_chosen);
		}

		public static Area createAreaWithRegionPointSet(RegionPointSet regionPointSet)
		{
			Area __object = new Area();
			__object.setRegionPointSet(regionPointSet);
			return __object;
		}

		public boolean hasRegionPointSet()
		{
			return getChosenFlag() == regionPointSet_chosen;
		}

		public RegionPointSet getRegionPointSet()
		{
			if (hasRegionPointSet())
				return (RegionPointSet)mChosenValue;
			return null;
		}

		public void setRegionPointSet(RegionPointSet regionPointSet)
		{
			setChosenValue(regionPointSet);
			setChosenFlag(regionPointSet_chosen);
		}

		/**
		 * Chosen numbers run 1 to 3, one higher than the field indexes 0 to 2 in the descriptor. A
		 * value of 0, or anything above 3, throws InternalError.
		 */
		public AbstractData createInstance(int chosen)
		{
			switch (chosen)
			{
			case 1:
				return new ShapePointSet();
			case 2:
				return new Circle();
			case 3:
				return new RegionPointSet();
			default:
				throw new InternalError("Choice.createInstance()");
			}
		}

		/**
		 * The alternatives' tags step by one in field order. The single tag decoder maps those
		 * three tags back to field indexes 0, 1 and 2, so the tag alone picks the alternative.
		 */
		private static final ChoiceInfo c_typeinfo = new ChoiceInfo(new Tags(new short[] {(short)-32766}, new XTags(0, null, "CHOICE", null)), new QName("syritra.dsrc", "ValidRegion$Area"), new QName("builtin", "CHOICE"), 786458, null, new FieldsList(new FieldInfo[] {
			new FieldInfo(new TypeInfoRef(new SequenceInfo(new Tags(new short[] {(short)-32768}, new XTags(0, null, "ShapePointSet", null)), new QName("syritra.dsrc", "ShapePointSet"), new QName("DSRC", "ShapePointSet"), 786462, null, new FieldsRef(new QName("syritra.dsrc", "ShapePointSet")), 0, new TagDecodersRef(new QName("syritra.dsrc", "ShapePointSet")), 0, null, null)), "shapePointSet", 0, 2),
			new FieldInfo(new TypeInfoRef(new SequenceInfo(new Tags(new short[] {(short)-32767}, new XTags(0, null, "Circle", null)), new QName("syritra.dsrc", "Circle"), new QName("DSRC", "Circle"), 786458, null, new FieldsRef(new QName("syritra.dsrc", "Circle")), 0, new TagDecodersRef(new QName("syritra.dsrc", "Circle")), 0, null, null)), "circle", 1, 2),
			new FieldInfo(new TypeInfoRef(new SequenceInfo(new Tags(new short[] {(short)-32766}, new XTags(0, null, "RegionPointSet", null)), new QName("syritra.dsrc", "RegionPointSet"), new QName("DSRC", "RegionPointSet"), 786462, null, new FieldsRef(new QName("syritra.dsrc", "RegionPointSet")), 0, new TagDecodersRef(new QName("syritra.dsrc", "RegionPointSet")), 0, null, null)), "regionPointSet", 2, 2)}), 0, new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32768, 0), new TagDecoderElement((short)-32767, 1), new TagDecoderElement((short)-32766, 2)}), null);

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
	 * Direction is fixed at exactly 16 bits, one per 22.5-degree sector named in its member list;
	 * bit 0 covers 0 to 22.5 degrees and bit 15 covers 337.5 to 360. Extent lists members 0 to 15,
	 * defaulting to useInstantlyOnly. The three tag decoders give the tags allowed at each
	 * position. After direction, either extent or area may follow, so the second decoder accepts
	 * both, while the third accepts only area.
	 */
	private static final SequenceInfo c_typeinfo = new SequenceInfo(new Tags(new short[] {16}, new XTags(0, null, "ValidRegion", null)), new QName("syritra.dsrc", "ValidRegion"), new QName("DSRC", "ValidRegion"), 786458, null, new FieldsList(new SequenceFieldInfo[] {
		new SequenceFieldInfo(new TypeInfoRef(new BitStringInfo(new Tags(new short[] {(short)-32768}, new XTags(0, null, "HeadingSlice", null)), new QName("syritra.dsrc", "HeadingSlice"), new QName("DSRC", "HeadingSlice"), 786458, new SizeConstraint(new SingleValueConstraint(new INTEGER(16))), new Bounds(new Long(16L), new Long(16L)), new MemberList(new MemberListElement[] {new MemberListElement("from000-0to022-5degrees", 0L), new MemberListElement("from022-5to045-0degrees", 1L), new MemberListElement("from045-0to067-5degrees", 2L), new MemberListElement("from067-5to090-0degrees", 3L), new MemberListElement("from090-0to112-5degrees", 4L), new MemberListElement("from112-5to135-0degrees", 5L), new MemberListElement("from135-0to157-5degrees", 6L), new MemberListElement("from157-5to180-0degrees", 7L), new MemberListElement("from180-0to202-5degrees", 8L), new MemberListElement("from202-5to225-0degrees", 9L), new MemberListElement("from225-0to247-5degrees", 10L), new MemberListElement("from247-5to270-0degrees", 11L), new MemberListElement("from270-0to292-5degrees", 12L), new MemberListElement("from292-5to315-0degrees", 13L), new MemberListElement("from315-0to337-5degrees", 14L), new MemberListElement("from337-5to360-0degrees", 15L)}))), "direction", 0, 2, null),
		new SequenceFieldInfo(new TypeInfoRef(new EnumeratedInfo(new Tags(new short[] {(short)-32767}, new XTags(0, null, "Extent", null)), new QName("syritra.dsrc", "Extent"), new QName("DSRC", "Extent"), 786458, null, new MemberList(new MemberListElement[] {new MemberListElement("useInstantlyOnly", 0L), new MemberListElement("useFor3meters", 1L), new MemberListElement("useFor10meters", 2L), new MemberListElement("useFor50meters", 3L), new MemberListElement("useFor100meters", 4L), new MemberListElement("useFor500meters", 5L), new MemberListElement("useFor1000meters", 6L), new MemberListElement("useFor5000meters", 7L), new MemberListElement("useFor10000meters", 8L), new MemberListElement("useFor50000meters", 9L), new MemberListElement("useFor100000meters", 10L), new MemberListElement("useFor500000meters", 11L), new MemberListElement("useFor1000000meters", 12L), new MemberListElement("useFor5000000meters", 13L), new MemberListElement("useFor10000000meters", 14L), new MemberListElement("forever", 15L)}), 0, Extent.useInstantlyOnly)), "extent", 1, 3, null),
		new SequenceFieldInfo(new TypeInfoRef(new QName("syritra.dsrc", "ValidRegion$Area")), "area", 2, 2, null)}), 0, new TagDecoders(new TagDecoder[] {new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32768, 0)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32767, 1), new TagDecoderElement((short)-32766, 2)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32766, 2)})}), 0, null, null);

	public TypeInfo getTypeInfo()
	{
		return c_typeinfo;
	}

	public static TypeInfo getStaticTypeInfo()
	{
		return c_typeinfo;
	}
}
