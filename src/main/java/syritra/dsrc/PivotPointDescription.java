/*
 * Models a three-part record, pivot offset, pivot angle and a pivoting flag, as an ASN.1 SEQUENCE
 * whose parts live in slots 0, 1 and 2 of the inherited mComponents array. Typed getters and
 * setters cast and store by fixed slot, while initComponents and createInstance build fresh part
 * objects for those same slots. The static c_typeinfo describes the encoding: each field's name,
 * slot, tag and value range, plus tag decoders that map each field tag back to its slot.
 */
package syritra.dsrc;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.Sequence;
import com.obvivia.metadata.AbstractBounds;
import com.obvivia.metadata.Bounds;
import com.obvivia.metadata.FieldsList;
import com.obvivia.metadata.IntegerInfo;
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
import com.obvivia.metadata.ValueRangeConstraint;
import com.obvivia.metadata.XTags;
import com.obvivia.metadata.XTagsProperties;

public class PivotPointDescription extends Sequence
{
	/**
	 * Leaves all three slots null until initComponents or the setters fill them.
	 */
	public PivotPointDescription()
	{
		mComponents = new AbstractData[3];
	}

	/**
	 * Stores the given references as they are, with no range check; a null argument leaves that
	 * slot null.
	 */
	public PivotPointDescription(Offset_B11 pivotOffset, Angle pivotAngle, PivotingAllowed pivots)
	{
		mComponents = new AbstractData[3];
		setPivotOffset(pivotOffset);
		setPivotAngle(pivotAngle);
		setPivots(pivots);
	}

	/**
	 * Each slot gets a newly built part from its no-argument constructor, replacing whatever the
	 * slot held before.
	 */
	public void initComponents()
	{
		mComponents[0] = new Offset_B11();
		mComponents[1] = new Angle();
		mComponents[2] = new PivotingAllowed();
	}

	/**
	 * Returns a new object for the part at the given slot index; indexes 0 to 2 match the getters'
	 * slots, and any other index throws InternalError.
	 */
	public AbstractData createInstance(int index)
	{
		switch (index)
		{
		case 0:
			return new Offset_B11();
		case 1:
			return new Angle();
		case 2:
			return new PivotingAllowed();
		default:
			throw new InternalError("AbstractCollection.createInstance()");
		}
	}

	public Offset_B11 getPivotOffset()
	{
		return (Offset_B11)mComponents[0];
	}

	public void setPivotOffset(Offset_B11 value)
	{
		mComponents[0] = value;
	}

	public Angle getPivotAngle()
	{
		return (Angle)mComponents[1];
	}

	public void setPivotAngle(Angle value)
	{
		mComponents[1] = value;
	}

	public PivotingAllowed getPivots()
	{
		return (PivotingAllowed)mComponents[2];
	}

	public void setPivots(PivotingAllowed value)
	{
		mComponents[2] = value;
	}

	/**
	 * Tag 16 is the universal SEQUENCE tag. The offset range -1024..1023 spans 1023 - (-1024) + 1
	 * = 2048 = 2^11 values, the angle runs 0..28800, and PivotingAllowed has the members false = 0
	 * and true = 1. Each TagDecoder pairs one field tag with slot 0, 1 or 2, the same order the
	 * getters use.
	 */
	private static final SequenceInfo c_typeinfo = new SequenceInfo(new Tags(new short[] {16}, new XTags(0, null, "PivotPointDescription", null)), new QName("syritra.dsrc", "PivotPointDescription"), new QName("DSRC", "PivotPointDescription"), 786462, null, new FieldsList(new SequenceFieldInfo[] {
		new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {(short)-32768}, new XTags(0, null, "Offset-B11", null)), new QName("syritra.dsrc", "Offset_B11"), new QName("DSRC", "Offset-B11"), 786458, new ValueRangeConstraint(new AbstractBounds(new Offset_B11(-1024), new Offset_B11(1023), 0)), new Bounds(new Long(-1024L), new Long(1023L)), null)), "pivotOffset", 0, 2, null),
		new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {(short)-32767}, new XTags(0, null, "Angle", null)), new QName("syritra.dsrc", "Angle"), new QName("DSRC", "Angle"), 786458, new ValueRangeConstraint(new AbstractBounds(new Angle(0), new Angle(28800), 0)), new Bounds(new Long(0L), new Long(28800L)), null)), "pivotAngle", 1, 2, null),
		new SequenceFieldInfo(new TypeInfoRef(new TypeInfo(new Tags(new short[] {(short)-32766}, new XTags(4194304, null, "PivotingAllowed", new XTagsProperties(null, null, null, null, null, new MemberList(new MemberListElement[] {new MemberListElement("false", 0L), new MemberListElement("true", 1L)}), null, null))), new QName("syritra.dsrc", "PivotingAllowed"), new QName("DSRC", "PivotingAllowed"), 786458, null)), "pivots", 2, 2, null)}), 0, new TagDecoders(new TagDecoder[] {new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32768, 0)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32767, 1)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32766, 2)})}), 0, null, null);

	/**
	 * Returns the same static metadata as getStaticTypeInfo, so instance and class lookups agree.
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
