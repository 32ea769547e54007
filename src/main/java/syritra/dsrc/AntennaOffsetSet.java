/*
 * Holds three required ASN.1 integers giving antenna offsets along X, Y and Z. Each sits in its
 * own slot of the inherited mComponents array and has its own type: Offset_B12, Offset_B09 and
 * Offset_B10. The setters and the three-argument constructor store values by slot. initComponents
 * fills every slot with a fresh default, and createInstance builds one slot's object on request.
 * The static c_typeinfo lists the same fields in the same order, with their tags and value ranges.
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

public class AntennaOffsetSet extends Sequence
{
	/**
	 * Slots start null, and the getters return null until the slots are set or initComponents
	 * runs.
	 */
	public AntennaOffsetSet()
	{
		mComponents = new AbstractData[3];
	}

	public AntennaOffsetSet(Offset_B12 antOffsetX, Offset_B09 antOffsetY, Offset_B10 antOffsetZ)
	{
		mComponents = new AbstractData[3];
		// Arguments are stored as given, null included, and ranges are not checked here.
		setAntOffsetX(antOffsetX);
		setAntOffsetY(antOffsetY);
		setAntOffsetZ(antOffsetZ);
	}

	public void initComponents()
	{
		mComponents[0] = new Offset_B12();
		mComponents[1] = new Offset_B09();
		mComponents[2] = new Offset_B10();
	}

	/**
	 * The index must be 0 to 2 and must match the order in initComponents and c_typeinfo. Any
	 * other index throws InternalError.
	 */
	public AbstractData createInstance(int index)
	{
		switch (index)
		{
		case 0:
			return new Offset_B12();
		case 1:
			return new Offset_B09();
		case 2:
			return new Offset_B10();
		default:
			throw new InternalError("AbstractCollection.createInstance()");
		}
	}

	/**
	 * setAntOffsetX stores only Offset_B12, so this cast matches what the setter writes.
	 */
	public Offset_B12 getAntOffsetX()
	{
		return (Offset_B12)mComponents[0];
	}

	public void setAntOffsetX(Offset_B12 value)
	{
		mComponents[0] = value;
	}

	public Offset_B09 getAntOffsetY()
	{
		return (Offset_B09)mComponents[1];
	}

	public void setAntOffsetY(Offset_B09 value)
	{
		mComponents[1] = value;
	}

	public Offset_B10 getAntOffsetZ()
	{
		return (Offset_B10)mComponents[2];
	}

	public void setAntOffsetZ(Offset_B10 value)
	{
		mComponents[2] = value;
	}

	/**
	 * Ranges per axis: X runs -2048 to 2047, Y runs -256 to 255, and Z runs -512 to 511. Each
	 * TagDecoders entry pairs one field's tag with its index, so fields are matched strictly in
	 * order.
	 */
	private static final SequenceInfo c_typeinfo = new SequenceInfo(new Tags(new short[] {16}, new XTags(0, null, "AntennaOffsetSet", null)), new QName("syritra.dsrc", "AntennaOffsetSet"), new QName("DSRC", "AntennaOffsetSet"), 786458, null, new FieldsList(new SequenceFieldInfo[] {
		new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {(short)-32768}, new XTags(0, null, "Offset-B12", null)), new QName("syritra.dsrc", "Offset_B12"), new QName("DSRC", "Offset-B12"), 786458, new ValueRangeConstraint(new AbstractBounds(new Offset_B12(-2048), new Offset_B12(2047), 0)), new Bounds(new Long(-2048L), new Long(2047L)), null)), "antOffsetX", 0, 2, null),
		new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {(short)-32767}, new XTags(0, null, "Offset-B09", null)), new QName("syritra.dsrc", "Offset_B09"), new QName("DSRC", "Offset-B09"), 786458, new ValueRangeConstraint(new AbstractBounds(new Offset_B09(-256), new Offset_B09(255), 0)), new Bounds(new Long(-256L), new Long(255L)), null)), "antOffsetY", 1, 2, null),
		new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {(short)-32766}, new XTags(0, null, "Offset-B10", null)), new QName("syritra.dsrc", "Offset_B10"), new QName("DSRC", "Offset-B10"), 786458, new ValueRangeConstraint(new AbstractBounds(new Offset_B10(-512), new Offset_B10(511), 0)), new Bounds(new Long(-512L), new Long(511L)), null)), "antOffsetZ", 2, 2, null)}), 0, new TagDecoders(new TagDecoder[] {new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32768, 0)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32767, 1)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32766, 2)})}), 0, null, null);

	/**
	 * Returns the single static metadata object, the same one getStaticTypeInfo returns.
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
