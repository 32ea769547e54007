/*
 * Models one path-history point as a seven-slot sequence. The latitude, longitude and elevation
 * offsets and the time offset are required, followed by optional speed, positional accuracy and
 * coarse heading. The four-argument constructor fills only the required slots, the seven-argument
 * one fills all of them, and initComponents puts a fresh default in every slot. createInstance
 * mirrors initComponents so the base Sequence can build any component by index. The static
 * SequenceInfo gives the tags, value ranges and tag decoders for the same seven fields in slot
 * order.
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

public class PathHistoryPoint extends Sequence
{
	public PathHistoryPoint()
	{
		// Slots start null until initComponents or the setters fill them.
		mComponents = new AbstractData[7];
	}

	/**
	 * Stores each argument as given, in slot order 0 to 6; no range check happens here.
	 */
	public PathHistoryPoint(OffsetLL_B18 latOffset, OffsetLL_B18 lonOffset, VertOffset_B12 elevationOffset, TimeOffset timeOffset, Speed speed, PositionalAccuracy posAccuracy, CoarseHeading heading)
	{
		mComponents = new AbstractData[7];
		setLatOffset(latOffset);
		setLonOffset(lonOffset);
		setElevationOffset(elevationOffset);
		setTimeOffset(timeOffset);
		setSpeed(speed);
		setPosAccuracy(posAccuracy);
		setHeading(heading);
	}

	/**
	 * Leaves slots 4 to 6 null; these are the three optional fields.
	 */
	public PathHistoryPoint(OffsetLL_B18 latOffset, OffsetLL_B18 lonOffset, VertOffset_B12 elevationOffset, TimeOffset timeOffset)
	{
		mComponents = new AbstractData[7];
		setLatOffset(latOffset);
		setLonOffset(lonOffset);
		setElevationOffset(elevationOffset);
		setTimeOffset(timeOffset);
	}

	public void initComponents()
	{
		mComponents[0] = new OffsetLL_B18();
		mComponents[1] = new OffsetLL_B18();
		mComponents[2] = new VertOffset_B12();
		mComponents[3] = new TimeOffset();
		mComponents[4] = new Speed();
		mComponents[5] = new PositionalAccuracy();
		mComponents[6] = new CoarseHeading();
	}

	/**
	 * Slots 0 and 1 both yield OffsetLL_B18 because latitude and longitude share that type. Any
	 * index outside 0 to 6 throws InternalError.
	 */
	public AbstractData createInstance(int index)
	{
		switch (index)
		{
		case 0:
			return new OffsetLL_B18();
		case 1:
			return new OffsetLL_B18();
		case 2:
			return new VertOffset_B12();
		case 3:
			return new TimeOffset();
		case 4:
			return new Speed();
		case 5:
			return new PositionalAccuracy();
		case 6:
			return new CoarseHeading();
		default:
			throw new InternalError("AbstractCollection.createInstance()");
		}
	}

	/**
	 * The type info limits the latitude offset to -131072 through 131071, the signed range of 18
	 * bits, since 2^17 is 131072.
	 */
	public OffsetLL_B18 getLatOffset()
	{
		return (OffsetLL_B18)mComponents[0];
	}

	public void setLatOffset(OffsetLL_B18 value)
	{
		mComponents[0] = value;
	}

	/**
	 * Same type and bounds as the latitude offset, but with tag -32767 instead of -32768.
	 */
	public OffsetLL_B18 getLonOffset()
	{
		return (OffsetLL_B18)mComponents[1];
	}

	public void setLonOffset(OffsetLL_B18 value)
	{
		mComponents[1] = value;
	}

	/**
	 * The type info limits the elevation offset to -2048 through 2047, the signed range of 12
	 * bits, since 2^11 is 2048.
	 */
	public VertOffset_B12 getElevationOffset()
	{
		return (VertOffset_B12)mComponents[2];
	}

	public void setElevationOffset(VertOffset_B12 value)
	{
		mComponents[2] = value;
	}

	/**
	 * The time offset is limited to 1 through 65535, so a value of zero falls outside the range.
	 */
	public TimeOffset getTimeOffset()
	{
		return (TimeOffset)mComponents[3];
	}

	public void setTimeOffset(TimeOffset value)
	{
		mComponents[3] = value;
	}

	/**
	 * Speed is limited to 0 through 8191, which is 2^13 minus 1. It is the first of the three
	 * optional slots.
	 */
	public Speed getSpeed()
	{
		return (Speed)mComponents[4];
	}

	public void setSpeed(Speed value)
	{
		mComponents[4] = value;
	}

	/**
	 * Speed, posAccuracy and heading are the only slots here with presence queries; the field list
	 * gives them flag 3, while the required fields carry 2.
	 */
	public boolean hasSpeed()
	{
		return componentIsPresent(4);
	}

	public void deleteSpeed()
	{
		// Marks slot 4 absent through the base class without clearing the stored reference.
		setComponentAbsent(4);
	}

	/**
	 * PositionalAccuracy is referenced by name in the type info, so its fields and tags come from
	 * that class's own info.
	 */
	public PositionalAccuracy getPosAccuracy()
	{
		return (PositionalAccuracy)mComponents[5];
	}

	public void setPosAccuracy(PositionalAccuracy value)
	{
		mComponents[5] = value;
	}

	public boolean hasPosAccuracy()
	{
		return componentIsPresent(5);
	}

	public void deletePosAccuracy()
	{
		setComponentAbsent(5);
	}

	/**
	 * The coarse heading is limited to 0 through 240.
	 */
	public CoarseHeading getHeading()
	{
		return (CoarseHeading)mComponents[6];
	}

	public void setHeading(CoarseHeading value)
	{
		mComponents[6] = value;
	}

	public boolean hasHeading()
	{
		return componentIsPresent(6);
	}

	public void deleteHeading()
	{
		setComponentAbsent(6);
	}

	/**
	 * Tags step from -32768 for latOffset to -32762 for heading, one per slot. Decoder steps 0 to
	 * 3 each accept a single tag because those fields must appear. Step 4 accepts the tags of
	 * fields 4, 5 and 6, step 5 those of fields 5 and 6, and step 6 only field 6. So a point that
	 * has only the required fields plus heading matches tag -32762 at step 4 and skips slots 4 and
	 * 5.
	 */
	private static final SequenceInfo c_typeinfo = new SequenceInfo(new Tags(new short[] {16}, new XTags(0, null, "PathHistoryPoint", null)), new QName("syritra.dsrc", "PathHistoryPoint"), new QName("DSRC", "PathHistoryPoint"), 786462, null, new FieldsList(new SequenceFieldInfo[] {
		new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {(short)-32768}, new XTags(0, null, "OffsetLL-B18", null)), new QName("syritra.dsrc", "OffsetLL_B18"), new QName("DSRC", "OffsetLL-B18"), 786458, new ValueRangeConstraint(new AbstractBounds(new OffsetLL_B18(-131072), new OffsetLL_B18(131071), 0)), new Bounds(new Long(-131072L), new Long(131071L)), null)), "latOffset", 0, 2, null),
		new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {(short)-32767}, new XTags(0, null, "OffsetLL-B18", null)), new QName("syritra.dsrc", "OffsetLL_B18"), new QName("DSRC", "OffsetLL-B18"), 786458, new ValueRangeConstraint(new AbstractBounds(new OffsetLL_B18(-131072), new OffsetLL_B18(131071), 0)), new Bounds(new Long(-131072L), new Long(131071L)), null)), "lonOffset", 1, 2, null),
		new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {(short)-32766}, new XTags(0, null, "VertOffset-B12", null)), new QName("syritra.dsrc", "VertOffset_B12"), new QName("DSRC", "VertOffset-B12"), 786458, new ValueRangeConstraint(new AbstractBounds(new VertOffset_B12(-2048), new VertOffset_B12(2047), 0)), new Bounds(new Long(-2048L), new Long(2047L)), null)), "elevationOffset", 2, 2, null),
		new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {(short)-32765}, new XTags(0, null, "TimeOffset", null)), new QName("syritra.dsrc", "TimeOffset"), new QName("DSRC", "TimeOffset"), 786458, new ValueRangeConstraint(new AbstractBounds(new TimeOffset(1), new TimeOffset(65535), 0)), new Bounds(new Long(1L), new Long(65535L)), null)), "timeOffset", 3, 2, null),
		new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {(short)-32764}, new XTags(0, null, "Speed", null)), new QName("syritra.dsrc", "Speed"), new QName("DSRC", "Speed"), 786458, new ValueRangeConstraint(new AbstractBounds(new Speed(0), new Speed(8191), 0)), new Bounds(new Long(0L), new Long(8191L)), null)), "speed", 4, 3, null),
		new SequenceFieldInfo(new TypeInfoRef(new SequenceInfo(new Tags(new short[] {(short)-32763}, new XTags(0, null, "PositionalAccuracy", null)), new QName("syritra.dsrc", "PositionalAccuracy"), new QName("DSRC", "PositionalAccuracy"), 786458, null, new FieldsRef(new QName("syritra.dsrc", "PositionalAccuracy")), 0, new TagDecodersRef(new QName("syritra.dsrc", "PositionalAccuracy")), 0, null, null)), "posAccuracy", 5, 3, null),
		new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {(short)-32762}, new XTags(0, null, "CoarseHeading", null)), new QName("syritra.dsrc", "CoarseHeading"), new QName("DSRC", "CoarseHeading"), 786458, new ValueRangeConstraint(new AbstractBounds(new CoarseHeading(0), new CoarseHeading(240), 0)), new Bounds(new Long(0L), new Long(240L)), null)), "heading", 6, 3, null)}), 0, new TagDecoders(new TagDecoder[] {new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32768, 0)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32767, 1)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32766, 2)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32765, 3)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32764, 4), new TagDecoderElement((short)-32763, 5), new TagDecoderElement((short)-32762, 6)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32763, 5), new TagDecoderElement((short)-32762, 6)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32762, 6)})}), 0, null, null);

	/**
	 * Returns the same static object that getStaticTypeInfo returns.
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
