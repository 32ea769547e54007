/*
 * Holds a four-field sequence value (height, bumper heights, mass and trailer weight) in the
 * inherited mComponents array, with one slot per field at fixed indexes 0 to 3. Callers either
 * pass all four values to the full constructor or fill the slots through the setters. The has and
 * delete methods leave presence tracking for those same indexes to the base class. createInstance
 * builds an empty value for a slot by index, and the shared static descriptor records each field's
 * name, index, tag and value range. The indexes in the accessors, createInstance, initComponents
 * and the descriptor must stay in step.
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

public class VehicleData extends Sequence
{
	public VehicleData()
	{
		// Four slots, one per field; Java leaves every slot null until a setter or initComponents
		// fills it.
		mComponents = new AbstractData[4];
	}

	public VehicleData(VehicleHeight height, BumperHeights bumpers, VehicleMass mass, TrailerWeight trailerWeight)
	{
		// The array must exist before the setters below run, because they write into it by index.
		mComponents = new AbstractData[4];
		// Each argument is stored as given, so a null argument leaves its slot null.
		setHeight(height);
		setBumpers(bumpers);
		setMass(mass);
		setTrailerWeight(trailerWeight);
	}

	public void initComponents()
	{
		// Replaces every slot with a fresh default object, using the same index order as
		// createInstance.
		mComponents[0] = new VehicleHeight();
		mComponents[1] = new BumperHeights();
		mComponents[2] = new VehicleMass();
		mComponents[3] = new TrailerWeight();
	}

	public AbstractData createInstance(int index)
	{
		// Index order matches the descriptor: 0 height, 1 bumpers, 2 mass, 3 trailer weight.
		switch (index)
		{
		case 0:
			return new VehicleHeight();
		case 1:
			return new BumperHeights();
		case 2:
			return new VehicleMass();
		case 3:
			return new TrailerWeight();
		default:
			// Any index outside 0..3 fails with InternalError instead of returning null.
			throw new InternalError("AbstractCollection.createInstance()");
		}
	}

	public VehicleHeight getHeight()
	{
		// Returns whatever slot 0 holds, which is null if it was never set.
		return (VehicleHeight)mComponents[0];
	}

	public void setHeight(VehicleHeight value)
	{
		mComponents[0] = value;
	}

	public boolean hasHeight()
	{
		// The base class decides presence for slot 0; this method does not inspect the stored
		// value.
		return componentIsPresent(0);
	}

	public void deleteHeight()
	{
		setComponentAbsent(0);
	}

	public BumperHeights getBumpers()
	{
		// Slot 1 holds a nested sequence whose own fields the descriptor takes from BumperHeights
		// by qualified name.
		return (BumperHeights)mComponents[1];
	}

	public void setBumpers(BumperHeights value)
	{
		mComponents[1] = value;
	}

	public boolean hasBumpers()
	{
		return componentIsPresent(1);
	}

	public void deleteBumpers()
	{
		setComponentAbsent(1);
	}

	public VehicleMass getMass()
	{
		return (VehicleMass)mComponents[2];
	}

	public void setMass(VehicleMass value)
	{
		mComponents[2] = value;
	}

	public boolean hasMass()
	{
		return componentIsPresent(2);
	}

	public void deleteMass()
	{
		setComponentAbsent(2);
	}

	public TrailerWeight getTrailerWeight()
	{
		return (TrailerWeight)mComponents[3];
	}

	public void setTrailerWeight(TrailerWeight value)
	{
		mComponents[3] = value;
	}

	public boolean hasTrailerWeight()
	{
		return componentIsPresent(3);
	}

	public void deleteTrailerWeight()
	{
		setComponentAbsent(3);
	}

	/**
	 * Descriptor shared by all instances. Height is limited to 0..127, mass to 0..255 and trailer
	 * weight to 0..64255. The decoder list holds four tables, and table k maps the tags of fields
	 * k through 3 to their indexes, so table 0 covers all four fields and table 3 covers only
	 * trailer weight.
	 */
	private static final SequenceInfo c_typeinfo = new SequenceInfo(new Tags(new short[] {16}, new XTags(0, null, "VehicleData", null)), new QName("syritra.dsrc", "VehicleData"), new QName("DSRC", "VehicleData"), 786462, null, new FieldsList(new SequenceFieldInfo[] {
		new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {(short)-32768}, new XTags(0, null, "VehicleHeight", null)), new QName("syritra.dsrc", "VehicleHeight"), new QName("DSRC", "VehicleHeight"), 786458, new ValueRangeConstraint(new AbstractBounds(new VehicleHeight(0), new VehicleHeight(127), 0)), new Bounds(new Long(0L), new Long(127L)), null)), "height", 0, 3, null),
		new SequenceFieldInfo(new TypeInfoRef(new SequenceInfo(new Tags(new short[] {(short)-32767}, new XTags(0, null, "BumperHeights", null)), new QName("syritra.dsrc", "BumperHeights"), new QName("DSRC", "BumperHeights"), 786458, null, new FieldsRef(new QName("syritra.dsrc", "BumperHeights")), 0, new TagDecodersRef(new QName("syritra.dsrc", "BumperHeights")), 0, null, null)), "bumpers", 1, 3, null),
		new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {(short)-32766}, new XTags(0, null, "VehicleMass", null)), new QName("syritra.dsrc", "VehicleMass"), new QName("DSRC", "VehicleMass"), 786458, new ValueRangeConstraint(new AbstractBounds(new VehicleMass(0), new VehicleMass(255), 0)), new Bounds(new Long(0L), new Long(255L)), null)), "mass", 2, 3, null),
		new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {(short)-32765}, new XTags(0, null, "TrailerWeight", null)), new QName("syritra.dsrc", "TrailerWeight"), new QName("DSRC", "TrailerWeight"), 786458, new ValueRangeConstraint(new AbstractBounds(new TrailerWeight(0), new TrailerWeight(64255), 0)), new Bounds(new Long(0L), new Long(64255L)), null)), "trailerWeight", 3, 3, null)}), 0, new TagDecoders(new TagDecoder[] {new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32768, 0), new TagDecoderElement((short)-32767, 1), new TagDecoderElement((short)-32766, 2), new TagDecoderElement((short)-32765, 3)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32767, 1), new TagDecoderElement((short)-32766, 2), new TagDecoderElement((short)-32765, 3)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32766, 2), new TagDecoderElement((short)-32765, 3)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32765, 3)})}), 0, null, null);

	/**
	 * Returns the same object as getStaticTypeInfo, so instance and static lookups agree.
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
