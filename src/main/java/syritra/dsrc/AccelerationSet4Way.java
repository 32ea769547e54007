/*
 * Holds a four-field ASN.1 SEQUENCE: two Acceleration values, one VerticalAcceleration and one
 * YawRate, each stored by position in the inherited mComponents array. The constructors and typed
 * setters fill slots directly. initComponents fills all four slots with fresh default objects, and
 * createInstance builds a fresh object for one slot at a time. The static c_typeinfo describes the
 * same four fields, in the same order, with their tags and value ranges. Slot index,
 * createInstance case and FieldsList position must agree for every field.
 */
package syritra.dsrc;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.Sequence;
import com.obvivia.metadata.AbstractBounds;
import com.obvivia.metadata.Bounds;
import com.obvivia.metadata.FieldsList;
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

public class AccelerationSet4Way extends Sequence
{
	/**
	 * Allocates the four slots but leaves each one null, so every getter returns null until a
	 * setter or initComponents fills it.
	 */
	public AccelerationSet4Way()
	{
		mComponents = new AbstractData[4];
	}

	public AccelerationSet4Way(Acceleration long_, Acceleration lat, VerticalAcceleration vert, YawRate yaw)
	{
		mComponents = new AbstractData[4];
		// Values are stored exactly as passed, including null, and no range check happens in the
		// setters.
		set_long(long_);
		setLat(lat);
		setVert(vert);
		setYaw(yaw);
	}

	public void initComponents()
	{
		// Slots 0 and 1 both take Acceleration, and in c_typeinfo the two fields differ only in
		// field name and tag.
		mComponents[0] = new Acceleration();
		mComponents[1] = new Acceleration();
		mComponents[2] = new VerticalAcceleration();
		mComponents[3] = new YawRate();
	}

	/**
	 * Returns a new object of the type that belongs at the given slot. Any index other than 0 to 3
	 * throws InternalError, so adding a field means extending this switch, initComponents and
	 * c_typeinfo together.
	 */
	public AbstractData createInstance(int index)
	{
		switch (index)
		{
		case 0:
			return new Acceleration();
		case 1:
			return new Acceleration();
		case 2:
			return new VerticalAcceleration();
		case 3:
			return new YawRate();
		default:
			throw new InternalError("AbstractCollection.createInstance()");
		}
	}

	/**
	 * Each field has only a get/set pair and no has/delete methods, unlike the fields after type
	 * in AdvisorySpeed.
	 */
	public Acceleration get_long()
	{
		return (Acceleration)mComponents[0];
	}

	public void set_long(Acceleration value)
	{
		mComponents[0] = value;
	}

	public Acceleration getLat()
	{
		return (Acceleration)mComponents[1];
	}

	public void setLat(Acceleration value)
	{
		mComponents[1] = value;
	}

	public VerticalAcceleration getVert()
	{
		return (VerticalAcceleration)mComponents[2];
	}

	public void setVert(VerticalAcceleration value)
	{
		mComponents[2] = value;
	}

	public YawRate getYaw()
	{
		return (YawRate)mComponents[3];
	}

	public void setYaw(YawRate value)
	{
		mComponents[3] = value;
	}

	/**
	 * Field metadata in slot order: long and lat accept -2000 to 2001, vert accepts -127 to 127,
	 * and yaw accepts -32767 to 32767. Each TagDecoders entry pairs exactly one tag with its field
	 * index, so position k can only hold field k.
	 */
	private static final SequenceInfo c_typeinfo = new SequenceInfo(new Tags(new short[] {16}, new XTags(0, null, "AccelerationSet4Way", null)), new QName("syritra.dsrc", "AccelerationSet4Way"), new QName("DSRC", "AccelerationSet4Way"), 786458, null, new FieldsList(new SequenceFieldInfo[] {
		new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {(short)-32768}, new XTags(0, null, "Acceleration", null)), new QName("syritra.dsrc", "Acceleration"), new QName("DSRC", "Acceleration"), 786458, new ValueRangeConstraint(new AbstractBounds(new Acceleration(-2000), new Acceleration(2001), 0)), new Bounds(new Long(-2000L), new Long(2001L)), null)), "long", 0, 2, null),
		new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {(short)-32767}, new XTags(0, null, "Acceleration", null)), new QName("syritra.dsrc", "Acceleration"), new QName("DSRC", "Acceleration"), 786458, new ValueRangeConstraint(new AbstractBounds(new Acceleration(-2000), new Acceleration(2001), 0)), new Bounds(new Long(-2000L), new Long(2001L)), null)), "lat", 1, 2, null),
		new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {(short)-32766}, new XTags(0, null, "VerticalAcceleration", null)), new QName("syritra.dsrc", "VerticalAcceleration"), new QName("DSRC", "VerticalAcceleration"), 786458, new ValueRangeConstraint(new AbstractBounds(new VerticalAcceleration(-127), new VerticalAcceleration(127), 0)), new Bounds(new Long(-127L), new Long(127L)), null)), "vert", 2, 2, null),
		new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {(short)-32765}, new XTags(0, null, "YawRate", null)), new QName("syritra.dsrc", "YawRate"), new QName("DSRC", "YawRate"), 786458, new ValueRangeConstraint(new AbstractBounds(new YawRate(-32767), new YawRate(32767), 0)), new Bounds(new Long(-32767L), new Long(32767L)), null)), "yaw", 3, 2, null)}), 0, new TagDecoders(new TagDecoder[] {new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32768, 0)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32767, 1)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32766, 2)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32765, 3)})}), 0, null, null);

	/**
	 * Returns the same shared static object as getStaticTypeInfo, reached through an instance.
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
