/*
 * Pairs a horizontal position confidence with an elevation confidence as a two-slot ASN.1
 * SEQUENCE, slot 0 holding a PositionConfidence and slot 1 an ElevationConfidence in the inherited
 * mComponents array. Both parts are enumerations, so initComponents and createInstance fill slots
 * with the shared unavailable constants instead of building new objects. Getters cast and setters
 * store by slot, and c_typeinfo describes the encoding, repeating each enumeration's full member
 * list and default inline.
 */
package syritra.dsrc;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.Sequence;
import com.obvivia.metadata.EnumeratedInfo;
import com.obvivia.metadata.FieldsList;
import com.obvivia.metadata.MemberList;
import com.obvivia.metadata.MemberListElement;
import com.obvivia.metadata.QName;
import com.obvivia.metadata.SequenceFieldInfo;
import com.obvivia.metadata.SequenceInfo;
import com.obvivia.metadata.TagDecoder;
import com.obvivia.metadata.TagDecoderElement;
import com.obvivia.metadata.TagDecoders;
import com.obvivia.metadata.Tags;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.metadata.TypeInfoRef;
import com.obvivia.metadata.XTags;

public class PositionConfidenceSet extends Sequence
{
	/**
	 * Leaves both slots null until initComponents or the setters fill them.
	 */
	public PositionConfidenceSet()
	{
		mComponents = new AbstractData[2];
	}

	/**
	 * Stores the given references without checks; passing null leaves that slot null.
	 */
	public PositionConfidenceSet(PositionConfidence pos, ElevationConfidence elevation)
	{
		mComponents = new AbstractData[2];
		setPos(pos);
		setElevation(elevation);
	}

	/**
	 * Both slots get the shared unavailable constants, so many sets may hold the very same
	 * objects; change a part by calling a setter with another constant.
	 */
	public void initComponents()
	{
		mComponents[0] = PositionConfidence.unavailable;
		mComponents[1] = ElevationConfidence.unavailable;
	}

	/**
	 * Indexes 0 and 1 give the unavailable constant of the matching enumeration; any other index
	 * throws InternalError, since the sequence has just two parts.
	 */
	public AbstractData createInstance(int index)
	{
		switch (index)
		{
		case 0:
			return PositionConfidence.unavailable;
		case 1:
			return ElevationConfidence.unavailable;
		default:
			throw new InternalError("AbstractCollection.createInstance()");
		}
	}

	public PositionConfidence getPos()
	{
		return (PositionConfidence)mComponents[0];
	}

	public void setPos(PositionConfidence value)
	{
		mComponents[0] = value;
	}

	public ElevationConfidence getElevation()
	{
		return (ElevationConfidence)mComponents[1];
	}

	public void setElevation(ElevationConfidence value)
	{
		mComponents[1] = value;
	}

	/**
	 * Tag 16 is the universal SEQUENCE tag. Each field embeds its own EnumeratedInfo with all
	 * sixteen members numbered 0 to 15 and unavailable as the default, so a change to either
	 * enumeration's members must be repeated here as well as in that enumeration's own metadata.
	 * The two TagDecoders map each field tag back to slot 0 or 1.
	 */
	private static final SequenceInfo c_typeinfo = new SequenceInfo(new Tags(new short[] {16}, new XTags(0, null, "PositionConfidenceSet", null)), new QName("syritra.dsrc", "PositionConfidenceSet"), new QName("DSRC", "PositionConfidenceSet"), 786458, null, new FieldsList(new SequenceFieldInfo[] {
		new SequenceFieldInfo(new TypeInfoRef(new EnumeratedInfo(new Tags(new short[] {(short)-32768}, new XTags(0, null, "PositionConfidence", null)), new QName("syritra.dsrc", "PositionConfidence"), new QName("DSRC", "PositionConfidence"), 786458, null, new MemberList(new MemberListElement[] {new MemberListElement("unavailable", 0L), new MemberListElement("a500m", 1L), new MemberListElement("a200m", 2L), new MemberListElement("a100m", 3L), new MemberListElement("a50m", 4L), new MemberListElement("a20m", 5L), new MemberListElement("a10m", 6L), new MemberListElement("a5m", 7L), new MemberListElement("a2m", 8L), new MemberListElement("a1m", 9L), new MemberListElement("a50cm", 10L), new MemberListElement("a20cm", 11L), new MemberListElement("a10cm", 12L), new MemberListElement("a5cm", 13L), new MemberListElement("a2cm", 14L), new MemberListElement("a1cm", 15L)}), 0, PositionConfidence.unavailable)), "pos", 0, 2, null),
		new SequenceFieldInfo(new TypeInfoRef(new EnumeratedInfo(new Tags(new short[] {(short)-32767}, new XTags(0, null, "ElevationConfidence", null)), new QName("syritra.dsrc", "ElevationConfidence"), new QName("DSRC", "ElevationConfidence"), 786458, null, new MemberList(new MemberListElement[] {new MemberListElement("unavailable", 0L), new MemberListElement("elev-500-00", 1L), new MemberListElement("elev-200-00", 2L), new MemberListElement("elev-100-00", 3L), new MemberListElement("elev-050-00", 4L), new MemberListElement("elev-020-00", 5L), new MemberListElement("elev-010-00", 6L), new MemberListElement("elev-005-00", 7L), new MemberListElement("elev-002-00", 8L), new MemberListElement("elev-001-00", 9L), new MemberListElement("elev-000-50", 10L), new MemberListElement("elev-000-20", 11L), new MemberListElement("elev-000-10", 12L), new MemberListElement("elev-000-05", 13L), new MemberListElement("elev-000-02", 14L), new MemberListElement("elev-000-01", 15L)}), 0, ElevationConfidence.unavailable)), "elevation", 1, 2, null)}), 0, new TagDecoders(new TagDecoder[] {new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32768, 0)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32767, 1)})}), 0, null, null);

	/**
	 * Returns the single static metadata object, the same one getStaticTypeInfo gives.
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
