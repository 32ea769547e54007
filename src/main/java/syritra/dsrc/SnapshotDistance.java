/*
 * Holds two distance-and-speed pairs in four slots of the inherited mComponents array for the
 * obvivia ASN.1 runtime, ordered distance1, speed1, distance2, speed2 at indexes 0 to 3. The typed
 * getters and setters read and write those slots directly, and initComponents and createInstance
 * build empty values by the same index. c_typeinfo describes the same four fields in the same
 * order, with their value bounds and tag decoders. Every place that names a slot number must keep
 * this one ordering, or a value lands in the wrong field.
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

public class SnapshotDistance extends Sequence
{
	/**
	 * Allocates the four slots but leaves each one null, so the getters return null until a setter
	 * or initComponents fills them.
	 */
	public SnapshotDistance()
	{
		mComponents = new AbstractData[4];
	}

	/**
	 * The setters store the arguments by reference, not as copies, so later changes to an argument
	 * object show up in this record; a null argument is stored as null.
	 */
	public SnapshotDistance(GrossDistance distance1, GrossSpeed speed1, GrossDistance distance2, GrossSpeed speed2)
	{
		mComponents = new AbstractData[4];
		setDistance1(distance1);
		setSpeed1(speed1);
		setDistance2(distance2);
		setSpeed2(speed2);
	}

	/**
	 * Replaces every slot with a fresh, empty value of its field type, discarding whatever was
	 * stored there before.
	 */
	public void initComponents()
	{
		mComponents[0] = new GrossDistance();
		mComponents[1] = new GrossSpeed();
		mComponents[2] = new GrossDistance();
		mComponents[3] = new GrossSpeed();
	}

	/**
	 * Builds a new empty value for one slot index, so index 2 yields a GrossDistance just as index
	 * 0 does; any index outside 0 to 3 throws InternalError instead of returning null.
	 */
	public AbstractData createInstance(int index)
	{
		switch (index)
		{
		case 0:
			return new GrossDistance();
		case 1:
			return new GrossSpeed();
		case 2:
			return new GrossDistance();
		case 3:
			return new GrossSpeed();
		default:
			throw new InternalError("AbstractCollection.createInstance()");
		}
	}

	/**
	 * The cast cannot fail through the typed setters, but the result is null if nothing has been
	 * stored yet.
	 */
	public GrossDistance getDistance1()
	{
		return (GrossDistance)mComponents[0];
	}

	public void setDistance1(GrossDistance value)
	{
		mComponents[0] = value;
	}

	public GrossSpeed getSpeed1()
	{
		return (GrossSpeed)mComponents[1];
	}

	public void setSpeed1(GrossSpeed value)
	{
		mComponents[1] = value;
	}

	public GrossDistance getDistance2()
	{
		return (GrossDistance)mComponents[2];
	}

	public void setDistance2(GrossDistance value)
	{
		mComponents[2] = value;
	}

	public GrossSpeed getSpeed2()
	{
		return (GrossSpeed)mComponents[3];
	}

	public void setSpeed2(GrossSpeed value)
	{
		mComponents[3] = value;
	}

	/**
	 * Field order here matches the slot indexes. Distance fields are bounded 0 to 1023 and speed
	 * fields 0 to 31, so a distance1 of 1024 or a speed2 of 32 falls outside its declared range.
	 * Each decoder position maps exactly one tag to its own index, and the tags rise by one from
	 * field 0 to field 3.
	 */
	private static final SequenceInfo c_typeinfo = new SequenceInfo(new Tags(new short[] {16}, new XTags(0, null, "SnapshotDistance", null)), new QName("syritra.dsrc", "SnapshotDistance"), new QName("DSRC", "SnapshotDistance"), 786458, null, new FieldsList(new SequenceFieldInfo[] {
		new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {(short)-32768}, new XTags(0, null, "GrossDistance", null)), new QName("syritra.dsrc", "GrossDistance"), new QName("DSRC", "GrossDistance"), 786458, new ValueRangeConstraint(new AbstractBounds(new GrossDistance(0), new GrossDistance(1023), 0)), new Bounds(new Long(0L), new Long(1023L)), null)), "distance1", 0, 2, null),
		new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {(short)-32767}, new XTags(0, null, "GrossSpeed", null)), new QName("syritra.dsrc", "GrossSpeed"), new QName("DSRC", "GrossSpeed"), 786458, new ValueRangeConstraint(new AbstractBounds(new GrossSpeed(0), new GrossSpeed(31), 0)), new Bounds(new Long(0L), new Long(31L)), null)), "speed1", 1, 2, null),
		new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {(short)-32766}, new XTags(0, null, "GrossDistance", null)), new QName("syritra.dsrc", "GrossDistance"), new QName("DSRC", "GrossDistance"), 786458, new ValueRangeConstraint(new AbstractBounds(new GrossDistance(0), new GrossDistance(1023), 0)), new Bounds(new Long(0L), new Long(1023L)), null)), "distance2", 2, 2, null),
		new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {(short)-32765}, new XTags(0, null, "GrossSpeed", null)), new QName("syritra.dsrc", "GrossSpeed"), new QName("DSRC", "GrossSpeed"), 786458, new ValueRangeConstraint(new AbstractBounds(new GrossSpeed(0), new GrossSpeed(31), 0)), new Bounds(new Long(0L), new Long(31L)), null)), "speed2", 3, 2, null)}), 0, new TagDecoders(new TagDecoder[] {new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32768, 0)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32767, 1)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32766, 2)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32765, 3)})}), 0, null, null);

	public TypeInfo getTypeInfo()
	{
		return c_typeinfo;
	}

	public static TypeInfo getStaticTypeInfo()
	{
		return c_typeinfo;
	}
}
