/*
 * Models a circle as an ASN.1 SEQUENCE of three parts kept in mComponents: a Position3D center in
 * slot 0, a Radius_B12 in slot 1 and a DistanceUnits value in slot 2. Getters and setters index
 * those slots directly, while initComponents and createInstance supply a fresh or constant default
 * per slot. c_typeinfo records the field order, radius bounds of 0 to 4095 and the eight allowed
 * unit names, and it refers to Position3D's own details by name instead of repeating them.
 */
package syritra.dsrc;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.Sequence;
import com.obvivia.metadata.AbstractBounds;
import com.obvivia.metadata.Bounds;
import com.obvivia.metadata.EnumeratedInfo;
import com.obvivia.metadata.FieldsList;
import com.obvivia.metadata.FieldsRef;
import com.obvivia.metadata.IntegerInfo;
import com.obvivia.metadata.MemberList;
import com.obvivia.metadata.MemberListElement;
import com.obvivia.metadata.QName;
import com.obvivia.metadata.SequenceFieldInfo;
import com.obvivia.metadata.SequenceInfo;
import com.obvivia.metadata.TagDecoder;
import com.obvivia.metadata.TagDecoderElement;
import com.obvivia.metadata.TagDecoders;
import com.obvivia.metadata.TagDecodersRef;
import com.obvivia.metadata.Tags;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.metadata.TypeInfoRef;
import com.obvivia.metadata.ValueRangeConstraint;
import com.obvivia.metadata.XTags;

public class Circle extends Sequence
{
	/**
	 * Leaves all three slots null; initComponents or the three setters must fill them before the
	 * getters return anything.
	 */
	public Circle()
	{
		mComponents = new AbstractData[3];
	}

	public Circle(Position3D center, Radius_B12 radius, DistanceUnits units)
	{
		mComponents = new AbstractData[3];
		setCenter(center);
		setRadius(radius);
		setUnits(units);
	}

	public void initComponents()
	{
		mComponents[0] = new Position3D();
		mComponents[1] = new Radius_B12();
		// The units slot gets the shared centimeter constant rather than a new object, so every
		// defaulted circle holds the same instance.
		mComponents[2] = DistanceUnits.centimeter;
	}

	/**
	 * Index 2 returns the same centimeter constant that initComponents uses. Any index other than
	 * 0, 1 or 2 throws InternalError.
	 */
	public AbstractData createInstance(int index)
	{
		switch (index)
		{
		case 0:
			return new Position3D();
		case 1:
			return new Radius_B12();
		case 2:
			return DistanceUnits.centimeter;
		default:
			throw new InternalError("AbstractCollection.createInstance()");
		}
	}

	public Position3D getCenter()
	{
		return (Position3D)mComponents[0];
	}

	public void setCenter(Position3D value)
	{
		mComponents[0] = value;
	}

	public Radius_B12 getRadius()
	{
		return (Radius_B12)mComponents[1];
	}

	public void setRadius(Radius_B12 value)
	{
		mComponents[1] = value;
	}

	public DistanceUnits getUnits()
	{
		return (DistanceUnits)mComponents[2];
	}

	public void setUnits(DistanceUnits value)
	{
		mComponents[2] = value;
	}

	/**
	 * The center entry names Position3D's fields and tag decoders by QName, so they come from
	 * Position3D's own type info rather than being inlined here. The units entry lists centimeter
	 * through mile with values 0 to 7 and passes the centimeter constant as its last argument.
	 * Field tags rise by one per field, and each position's decoder accepts only that field's tag.
	 */
	private static final SequenceInfo c_typeinfo = new SequenceInfo(new Tags(new short[] {16}, new XTags(0, null, "Circle", null)), new QName("syritra.dsrc", "Circle"), new QName("DSRC", "Circle"), 786458, null, new FieldsList(new SequenceFieldInfo[] {
		new SequenceFieldInfo(new TypeInfoRef(new SequenceInfo(new Tags(new short[] {(short)-32768}, new XTags(0, null, "Position3D", null)), new QName("syritra.dsrc", "Position3D"), new QName("DSRC", "Position3D"), 786462, null, new FieldsRef(new QName("syritra.dsrc", "Position3D")), 0, new TagDecodersRef(new QName("syritra.dsrc", "Position3D")), 0, null, null)), "center", 0, 2, null),
		new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {(short)-32767}, new XTags(0, null, "Radius-B12", null)), new QName("syritra.dsrc", "Radius_B12"), new QName("DSRC", "Radius-B12"), 786458, new ValueRangeConstraint(new AbstractBounds(new Radius_B12(0), new Radius_B12(4095), 0)), new Bounds(new Long(0L), new Long(4095L)), null)), "radius", 1, 2, null),
		new SequenceFieldInfo(new TypeInfoRef(new EnumeratedInfo(new Tags(new short[] {(short)-32766}, new XTags(0, null, "DistanceUnits", null)), new QName("syritra.dsrc", "DistanceUnits"), new QName("DSRC", "DistanceUnits"), 786458, null, new MemberList(new MemberListElement[] {new MemberListElement("centimeter", 0L), new MemberListElement("cm2-5", 1L), new MemberListElement("decimeter", 2L), new MemberListElement("meter", 3L), new MemberListElement("kilometer", 4L), new MemberListElement("foot", 5L), new MemberListElement("yard", 6L), new MemberListElement("mile", 7L)}), 0, DistanceUnits.centimeter)), "units", 2, 2, null)}), 0, new TagDecoders(new TagDecoder[] {new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32768, 0)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32767, 1)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32766, 2)})}), 0, null, null);

	public TypeInfo getTypeInfo()
	{
		return c_typeinfo;
	}

	public static TypeInfo getStaticTypeInfo()
	{
		return c_typeinfo;
	}
}
