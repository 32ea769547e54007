/*
 * Describes one past trailer position as an ASN.1 SEQUENCE of five parts. Pivot angle, time offset
 * and XY position offset are required, while elevation offset and heading are optional. The parts
 * sit in mComponents slots 0 to 4, and that numbering is shared by the accessors, createInstance,
 * initComponents and the field indexes in c_typeinfo. The optional slots also have has and delete
 * methods that ask the base Sequence about presence by slot number.
 */
package syritra.dsrc;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.Sequence;
import com.obvivia.metadata.AbstractBounds;
import com.obvivia.metadata.Bounds;
import com.obvivia.metadata.FieldsList;
import com.obvivia.metadata.FieldsRef;
import com.obvivia.metadata.IntegerInfo;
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

public class TrailerHistoryPoint extends Sequence
{
	/**
	 * Leaves all five slots empty; use the setters or initComponents to fill them.
	 */
	public TrailerHistoryPoint()
	{
		mComponents = new AbstractData[5];
	}

	/**
	 * Sets all five parts, including both optional ones, in slot order.
	 */
	public TrailerHistoryPoint(Angle pivotAngle, TimeOffset timeOffset, Node_XY_24b positionOffset, VertOffset_B07 elevationOffset, CoarseHeading heading)
	{
		mComponents = new AbstractData[5];
		setPivotAngle(pivotAngle);
		setTimeOffset(timeOffset);
		setPositionOffset(positionOffset);
		setElevationOffset(elevationOffset);
		setHeading(heading);
	}

	/**
	 * Sets only the three required parts, leaving slots 3 and 4 unset so the point carries no
	 * elevation offset or heading.
	 */
	public TrailerHistoryPoint(Angle pivotAngle, TimeOffset timeOffset, Node_XY_24b positionOffset)
	{
		mComponents = new AbstractData[5];
		setPivotAngle(pivotAngle);
		setTimeOffset(timeOffset);
		setPositionOffset(positionOffset);
	}

	/**
	 * Overwrites every slot, the optional ones included, with a new default part.
	 */
	public void initComponents()
	{
		mComponents[0] = new Angle();
		mComponents[1] = new TimeOffset();
		mComponents[2] = new Node_XY_24b();
		mComponents[3] = new VertOffset_B07();
		mComponents[4] = new CoarseHeading();
	}

	/**
	 * The slot order here must match initComponents and c_typeinfo; an index beyond 4 throws
	 * InternalError.
	 */
	public AbstractData createInstance(int index)
	{
		switch (index)
		{
		case 0:
			return new Angle();
		case 1:
			return new TimeOffset();
		case 2:
			return new Node_XY_24b();
		case 3:
			return new VertOffset_B07();
		case 4:
			return new CoarseHeading();
		default:
			throw new InternalError("AbstractCollection.createInstance()");
		}
	}

	public Angle getPivotAngle()
	{
		return (Angle)mComponents[0];
	}

	public void setPivotAngle(Angle value)
	{
		mComponents[0] = value;
	}

	public TimeOffset getTimeOffset()
	{
		return (TimeOffset)mComponents[1];
	}

	public void setTimeOffset(TimeOffset value)
	{
		mComponents[1] = value;
	}

	public Node_XY_24b getPositionOffset()
	{
		return (Node_XY_24b)mComponents[2];
	}

	public void setPositionOffset(Node_XY_24b value)
	{
		mComponents[2] = value;
	}

	public VertOffset_B07 getElevationOffset()
	{
		return (VertOffset_B07)mComponents[3];
	}

	public void setElevationOffset(VertOffset_B07 value)
	{
		mComponents[3] = value;
	}

	/**
	 * Presence is tracked by the base class under slot 3, so this number must match the
	 * elevationOffset entry in c_typeinfo.
	 */
	public boolean hasElevationOffset()
	{
		return componentIsPresent(3);
	}

	/**
	 * Marks slot 3 absent through the base class rather than through setElevationOffset.
	 */
	public void deleteElevationOffset()
	{
		setComponentAbsent(3);
	}

	public CoarseHeading getHeading()
	{
		return (CoarseHeading)mComponents[4];
	}

	public void setHeading(CoarseHeading value)
	{
		mComponents[4] = value;
	}

	/**
	 * Uses slot 4, the heading's field index in c_typeinfo.
	 */
	public boolean hasHeading()
	{
		return componentIsPresent(4);
	}

	public void deleteHeading()
	{
		setComponentAbsent(4);
	}

	/**
	 * Field entries flagged 3 instead of 2 are the two with has and delete accessors. Ranges
	 * recorded here: angle 0 to 28800, time offset 1 to 65535, elevation -64 to 63, heading 0 to
	 * 240. Each tag decoder lists the tags that may come at a slot: at slot 3 both the elevation
	 * tag (field 3) and the heading tag (field 4) are accepted, so when the elevation offset is
	 * left out, the next tag is the heading's and maps to field 4.
	 */
	private static final SequenceInfo c_typeinfo = new SequenceInfo(new Tags(new short[] {16}, new XTags(0, null, "TrailerHistoryPoint", null)), new QName("syritra.dsrc", "TrailerHistoryPoint"), new QName("DSRC", "TrailerHistoryPoint"), 786462, null, new FieldsList(new SequenceFieldInfo[] {
		new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {(short)-32768}, new XTags(0, null, "Angle", null)), new QName("syritra.dsrc", "Angle"), new QName("DSRC", "Angle"), 786458, new ValueRangeConstraint(new AbstractBounds(new Angle(0), new Angle(28800), 0)), new Bounds(new Long(0L), new Long(28800L)), null)), "pivotAngle", 0, 2, null),
		new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {(short)-32767}, new XTags(0, null, "TimeOffset", null)), new QName("syritra.dsrc", "TimeOffset"), new QName("DSRC", "TimeOffset"), 786458, new ValueRangeConstraint(new AbstractBounds(new TimeOffset(1), new TimeOffset(65535), 0)), new Bounds(new Long(1L), new Long(65535L)), null)), "timeOffset", 1, 2, null),
		new SequenceFieldInfo(new TypeInfoRef(new SequenceInfo(new Tags(new short[] {(short)-32766}, new XTags(0, null, "Node-XY-24b", null)), new QName("syritra.dsrc", "Node_XY_24b"), new QName("DSRC", "Node-XY-24b"), 786458, null, new FieldsRef(new QName("syritra.dsrc", "Node_XY_24b")), 0, new TagDecodersRef(new QName("syritra.dsrc", "Node_XY_24b")), 0, null, null)), "positionOffset", 2, 2, null),
		new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {(short)-32765}, new XTags(0, null, "VertOffset-B07", null)), new QName("syritra.dsrc", "VertOffset_B07"), new QName("DSRC", "VertOffset-B07"), 786458, new ValueRangeConstraint(new AbstractBounds(new VertOffset_B07(-64), new VertOffset_B07(63), 0)), new Bounds(new Long(-64L), new Long(63L)), null)), "elevationOffset", 3, 3, null),
		new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {(short)-32764}, new XTags(0, null, "CoarseHeading", null)), new QName("syritra.dsrc", "CoarseHeading"), new QName("DSRC", "CoarseHeading"), 786458, new ValueRangeConstraint(new AbstractBounds(new CoarseHeading(0), new CoarseHeading(240), 0)), new Bounds(new Long(0L), new Long(240L)), null)), "heading", 4, 3, null)}), 0, new TagDecoders(new TagDecoder[] {new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32768, 0)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32767, 1)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32766, 2)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32765, 3), new TagDecoderElement((short)-32764, 4)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32764, 4)})}), 0, null, null);

	/**
	 * The instance and static getters return the same shared descriptor.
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
