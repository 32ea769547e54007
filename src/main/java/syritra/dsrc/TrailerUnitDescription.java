/*
 * Describes one trailer unit as an ASN.1 SEQUENCE of thirteen parts. Dolly flag, width, length,
 * front pivot and XY position offset are required, and the other eight are optional. Each part has
 * a fixed slot 0 to 12 in mComponents, and that numbering is shared by the accessors,
 * createInstance, initComponents and the field indexes and tag decoders in c_typeinfo. Height and
 * centre of gravity both use VehicleHeight, and the front and rear pivots both use
 * PivotPointDescription, so each pair is told apart only by slot and tag, not by Java type.
 */
package syritra.dsrc;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.INTEGER;
import com.obvivia.asn1.Sequence;
import com.obvivia.metadata.AbstractBounds;
import com.obvivia.metadata.Bounds;
import com.obvivia.metadata.ContainerInfo;
import com.obvivia.metadata.FieldsList;
import com.obvivia.metadata.FieldsRef;
import com.obvivia.metadata.IntegerInfo;
import com.obvivia.metadata.MemberList;
import com.obvivia.metadata.MemberListElement;
import com.obvivia.metadata.QName;
import com.obvivia.metadata.SequenceFieldInfo;
import com.obvivia.metadata.SequenceInfo;
import com.obvivia.metadata.SizeConstraint;
import com.obvivia.metadata.TagDecoder;
import com.obvivia.metadata.TagDecoderElement;
import com.obvivia.metadata.TagDecoders;
import com.obvivia.metadata.TagDecodersRef;
import com.obvivia.metadata.Tags;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.metadata.TypeInfoRef;
import com.obvivia.metadata.ValueRangeConstraint;
import com.obvivia.metadata.XTags;
import com.obvivia.metadata.XTagsProperties;

public class TrailerUnitDescription extends Sequence
{
	/**
	 * Allocates thirteen empty slots; nothing is filled until a setter or initComponents runs.
	 */
	public TrailerUnitDescription()
	{
		mComponents = new AbstractData[13];
	}

	/**
	 * Sets every part, the optional ones included, in slot order; values are stored as given, with
	 * no range checks.
	 */
	public TrailerUnitDescription(IsDolly isDolly, VehicleWidth width, VehicleLength length, VehicleHeight height, TrailerMass mass, BumperHeights bumperHeights, VehicleHeight centerOfGravity, PivotPointDescription frontPivot, PivotPointDescription rearPivot, Offset_B12 rearWheelOffset, Node_XY_24b positionOffset, VertOffset_B07 elevationOffset, TrailerHistoryPointList crumbData)
	{
		mComponents = new AbstractData[13];
		setIsDolly(isDolly);
		setWidth(width);
		setLength(length);
		setHeight(height);
		setMass(mass);
		setBumperHeights(bumperHeights);
		setCenterOfGravity(centerOfGravity);
		setFrontPivot(frontPivot);
		setRearPivot(rearPivot);
		setRearWheelOffset(rearWheelOffset);
		setPositionOffset(positionOffset);
		setElevationOffset(elevationOffset);
		setCrumbData(crumbData);
	}

	/**
	 * Sets only the five required parts, at slots 0, 1, 2, 7 and 10; the eight optional slots stay
	 * unset.
	 */
	public TrailerUnitDescription(IsDolly isDolly, VehicleWidth width, VehicleLength length, PivotPointDescription frontPivot, Node_XY_24b positionOffset)
	{
		mComponents = new AbstractData[13];
		setIsDolly(isDolly);
		setWidth(width);
		setLength(length);
		setFrontPivot(frontPivot);
		setPositionOffset(positionOffset);
	}

	/**
	 * Replaces every slot with a fresh default part. Slots 3 and 6 each get their own
	 * VehicleHeight, and slots 7 and 8 each get their own PivotPointDescription, so the parts in
	 * each pair never share an object.
	 */
	public void initComponents()
	{
		mComponents[0] = new IsDolly();
		mComponents[1] = new VehicleWidth();
		mComponents[2] = new VehicleLength();
		mComponents[3] = new VehicleHeight();
		mComponents[4] = new TrailerMass();
		mComponents[5] = new BumperHeights();
		mComponents[6] = new VehicleHeight();
		mComponents[7] = new PivotPointDescription();
		mComponents[8] = new PivotPointDescription();
		mComponents[9] = new Offset_B12();
		mComponents[10] = new Node_XY_24b();
		mComponents[11] = new VertOffset_B07();
		mComponents[12] = new TrailerHistoryPointList();
	}

	/**
	 * Must list the same type per slot as initComponents. The repeated types at 3 and 6 and at 7
	 * and 8 are expected, and any index past 12 throws InternalError.
	 */
	public AbstractData createInstance(int index)
	{
		switch (index)
		{
		case 0:
			return new IsDolly();
		case 1:
			return new VehicleWidth();
		case 2:
			return new VehicleLength();
		case 3:
			return new VehicleHeight();
		case 4:
			return new TrailerMass();
		case 5:
			return new BumperHeights();
		case 6:
			return new VehicleHeight();
		case 7:
			return new PivotPointDescription();
		case 8:
			return new PivotPointDescription();
		case 9:
			return new Offset_B12();
		case 10:
			return new Node_XY_24b();
		case 11:
			return new VertOffset_B07();
		case 12:
			return new TrailerHistoryPointList();
		default:
			throw new InternalError("AbstractCollection.createInstance()");
		}
	}

	/**
	 * Required flag in slot 0; c_typeinfo describes it through a member list naming false as 0 and
	 * true as 1.
	 */
	public IsDolly getIsDolly()
	{
		return (IsDolly)mComponents[0];
	}

	public void setIsDolly(IsDolly value)
	{
		mComponents[0] = value;
	}

	/**
	 * Required width in slot 1; c_typeinfo bounds it to 0 to 1023, but the setter accepts any
	 * VehicleWidth.
	 */
	public VehicleWidth getWidth()
	{
		return (VehicleWidth)mComponents[1];
	}

	public void setWidth(VehicleWidth value)
	{
		mComponents[1] = value;
	}

	public VehicleLength getLength()
	{
		return (VehicleLength)mComponents[2];
	}

	public void setLength(VehicleLength value)
	{
		mComponents[2] = value;
	}

	public VehicleHeight getHeight()
	{
		return (VehicleHeight)mComponents[3];
	}

	public void setHeight(VehicleHeight value)
	{
		mComponents[3] = value;
	}

	/**
	 * The checks for optional parts pass the slot number to the base Sequence, so each literal
	 * must match the field index in c_typeinfo.
	 */
	public boolean hasHeight()
	{
		return componentIsPresent(3);
	}

	/**
	 * Marks slot 3 absent in the base class; it does not go through setHeight.
	 */
	public void deleteHeight()
	{
		setComponentAbsent(3);
	}

	public TrailerMass getMass()
	{
		return (TrailerMass)mComponents[4];
	}

	public void setMass(TrailerMass value)
	{
		mComponents[4] = value;
	}

	public boolean hasMass()
	{
		return componentIsPresent(4);
	}

	public void deleteMass()
	{
		setComponentAbsent(4);
	}

	/**
	 * Bumper heights are a nested SEQUENCE whose own fields come from a reference to the
	 * BumperHeights type, not from this descriptor.
	 */
	public BumperHeights getBumperHeights()
	{
		return (BumperHeights)mComponents[5];
	}

	public void setBumperHeights(BumperHeights value)
	{
		mComponents[5] = value;
	}

	public boolean hasBumperHeights()
	{
		return componentIsPresent(5);
	}

	public void deleteBumperHeights()
	{
		setComponentAbsent(5);
	}

	/**
	 * Centre of gravity shares the VehicleHeight type and its 0 to 127 range with height, but it
	 * lives in slot 6 with its own tag.
	 */
	public VehicleHeight getCenterOfGravity()
	{
		return (VehicleHeight)mComponents[6];
	}

	public void setCenterOfGravity(VehicleHeight value)
	{
		mComponents[6] = value;
	}

	public boolean hasCenterOfGravity()
	{
		return componentIsPresent(6);
	}

	public void deleteCenterOfGravity()
	{
		setComponentAbsent(6);
	}

	/**
	 * Required front pivot in slot 7, the first required part after the optional run at slots 3 to
	 * 6.
	 */
	public PivotPointDescription getFrontPivot()
	{
		return (PivotPointDescription)mComponents[7];
	}

	public void setFrontPivot(PivotPointDescription value)
	{
		mComponents[7] = value;
	}

	/**
	 * The rear pivot uses slot 8, separate from the front pivot's slot 7 although both have the
	 * same type.
	 */
	public PivotPointDescription getRearPivot()
	{
		return (PivotPointDescription)mComponents[8];
	}

	public void setRearPivot(PivotPointDescription value)
	{
		mComponents[8] = value;
	}

	public boolean hasRearPivot()
	{
		return componentIsPresent(8);
	}

	public void deleteRearPivot()
	{
		setComponentAbsent(8);
	}

	/**
	 * Optional signed offset in slot 9, bounded to -2048 to 2047 in c_typeinfo.
	 */
	public Offset_B12 getRearWheelOffset()
	{
		return (Offset_B12)mComponents[9];
	}

	public void setRearWheelOffset(Offset_B12 value)
	{
		mComponents[9] = value;
	}

	public boolean hasRearWheelOffset()
	{
		return componentIsPresent(9);
	}

	public void deleteRearWheelOffset()
	{
		setComponentAbsent(9);
	}

	/**
	 * Required position offset in slot 10; unlike the elevation offset in slot 11, it has no has
	 * or delete method.
	 */
	public Node_XY_24b getPositionOffset()
	{
		return (Node_XY_24b)mComponents[10];
	}

	public void setPositionOffset(Node_XY_24b value)
	{
		mComponents[10] = value;
	}

	public VertOffset_B07 getElevationOffset()
	{
		return (VertOffset_B07)mComponents[11];
	}

	/**
	 * Elevation offset for this unit; its -64 to 63 range is the same one each TrailerHistoryPoint
	 * records.
	 */
	public void setElevationOffset(VertOffset_B07 value)
	{
		mComponents[11] = value;
	}

	public boolean hasElevationOffset()
	{
		return componentIsPresent(11);
	}

	public void deleteElevationOffset()
	{
		setComponentAbsent(11);
	}

	/**
	 * List of TrailerHistoryPoint entries; c_typeinfo limits it to 1 to 23 points.
	 */
	public TrailerHistoryPointList getCrumbData()
	{
		return (TrailerHistoryPointList)mComponents[12];
	}

	public void setCrumbData(TrailerHistoryPointList value)
	{
		mComponents[12] = value;
	}

	public boolean hasCrumbData()
	{
		return componentIsPresent(12);
	}

	public void deleteCrumbData()
	{
		setComponentAbsent(12);
	}

	/**
	 * Field entries flagged 3 are exactly the eight optional parts with has and delete accessors;
	 * those flagged 2 are required. Each tag decoder lists the tags accepted at a slot. At slot 3
	 * the tags of fields 3 to 7 are accepted, because 3 to 6 are optional and 7 is the next
	 * required part; so a unit whose first optional part is its mass maps that tag straight to
	 * field 4. Slot 8 likewise accepts fields 8 to 10, and slot 11 accepts 11 and 12.
	 */
	private static final SequenceInfo c_typeinfo = new SequenceInfo(new Tags(new short[] {16}, new XTags(0, null, "TrailerUnitDescription", null)), new QName("syritra.dsrc", "TrailerUnitDescription"), new QName("DSRC", "TrailerUnitDescription"), 786462, null, new FieldsList(new SequenceFieldInfo[] {
		new SequenceFieldInfo(new TypeInfoRef(new TypeInfo(new Tags(new short[] {(short)-32768}, new XTags(4194304, null, "IsDolly", new XTagsProperties(null, null, null, null, null, new MemberList(new MemberListElement[] {new MemberListElement("false", 0L), new MemberListElement("true", 1L)}), null, null))), new QName("syritra.dsrc", "IsDolly"), new QName("DSRC", "IsDolly"), 786458, null)), "isDolly", 0, 2, null),
		new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {(short)-32767}, new XTags(0, null, "VehicleWidth", null)), new QName("syritra.dsrc", "VehicleWidth"), new QName("DSRC", "VehicleWidth"), 786458, new ValueRangeConstraint(new AbstractBounds(new VehicleWidth(0), new VehicleWidth(1023), 0)), new Bounds(new Long(0L), new Long(1023L)), null)), "width", 1, 2, null),
		new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {(short)-32766}, new XTags(0, null, "VehicleLength", null)), new QName("syritra.dsrc", "VehicleLength"), new QName("DSRC", "VehicleLength"), 786458, new ValueRangeConstraint(new AbstractBounds(new VehicleLength(0), new VehicleLength(4095), 0)), new Bounds(new Long(0L), new Long(4095L)), null)), "length", 2, 2, null),
		new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {(short)-32765}, new XTags(0, null, "VehicleHeight", null)), new QName("syritra.dsrc", "VehicleHeight"), new QName("DSRC", "VehicleHeight"), 786458, new ValueRangeConstraint(new AbstractBounds(new VehicleHeight(0), new VehicleHeight(127), 0)), new Bounds(new Long(0L), new Long(127L)), null)), "height", 3, 3, null),
		new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {(short)-32764}, new XTags(0, null, "TrailerMass", null)), new QName("syritra.dsrc", "TrailerMass"), new QName("DSRC", "TrailerMass"), 786458, new ValueRangeConstraint(new AbstractBounds(new TrailerMass(0), new TrailerMass(255), 0)), new Bounds(new Long(0L), new Long(255L)), null)), "mass", 4, 3, null),
		new SequenceFieldInfo(new TypeInfoRef(new SequenceInfo(new Tags(new short[] {(short)-32763}, new XTags(0, null, "BumperHeights", null)), new QName("syritra.dsrc", "BumperHeights"), new QName("DSRC", "BumperHeights"), 786458, null, new FieldsRef(new QName("syritra.dsrc", "BumperHeights")), 0, new TagDecodersRef(new QName("syritra.dsrc", "BumperHeights")), 0, null, null)), "bumperHeights", 5, 3, null),
		new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {(short)-32762}, new XTags(0, null, "VehicleHeight", null)), new QName("syritra.dsrc", "VehicleHeight"), new QName("DSRC", "VehicleHeight"), 786458, new ValueRangeConstraint(new AbstractBounds(new VehicleHeight(0), new VehicleHeight(127), 0)), new Bounds(new Long(0L), new Long(127L)), null)), "centerOfGravity", 6, 3, null),
		new SequenceFieldInfo(new TypeInfoRef(new SequenceInfo(new Tags(new short[] {(short)-32761}, new XTags(0, null, "PivotPointDescription", null)), new QName("syritra.dsrc", "PivotPointDescription"), new QName("DSRC", "PivotPointDescription"), 786462, null, new FieldsRef(new QName("syritra.dsrc", "PivotPointDescription")), 0, new TagDecodersRef(new QName("syritra.dsrc", "PivotPointDescription")), 0, null, null)), "frontPivot", 7, 2, null),
		new SequenceFieldInfo(new TypeInfoRef(new SequenceInfo(new Tags(new short[] {(short)-32760}, new XTags(0, null, "PivotPointDescription", null)), new QName("syritra.dsrc", "PivotPointDescription"), new QName("DSRC", "PivotPointDescription"), 786462, null, new FieldsRef(new QName("syritra.dsrc", "PivotPointDescription")), 0, new TagDecodersRef(new QName("syritra.dsrc", "PivotPointDescription")), 0, null, null)), "rearPivot", 8, 3, null),
		new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {(short)-32759}, new XTags(0, null, "Offset-B12", null)), new QName("syritra.dsrc", "Offset_B12"), new QName("DSRC", "Offset-B12"), 786458, new ValueRangeConstraint(new AbstractBounds(new Offset_B12(-2048), new Offset_B12(2047), 0)), new Bounds(new Long(-2048L), new Long(2047L)), null)), "rearWheelOffset", 9, 3, null),
		new SequenceFieldInfo(new TypeInfoRef(new SequenceInfo(new Tags(new short[] {(short)-32758}, new XTags(0, null, "Node-XY-24b", null)), new QName("syritra.dsrc", "Node_XY_24b"), new QName("DSRC", "Node-XY-24b"), 786458, null, new FieldsRef(new QName("syritra.dsrc", "Node_XY_24b")), 0, new TagDecodersRef(new QName("syritra.dsrc", "Node_XY_24b")), 0, null, null)), "positionOffset", 10, 2, null),
		new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {(short)-32757}, new XTags(0, null, "VertOffset-B07", null)), new QName("syritra.dsrc", "VertOffset_B07"), new QName("DSRC", "VertOffset-B07"), 786458, new ValueRangeConstraint(new AbstractBounds(new VertOffset_B07(-64), new VertOffset_B07(63), 0)), new Bounds(new Long(-64L), new Long(63L)), null)), "elevationOffset", 11, 3, null),
		new SequenceFieldInfo(new TypeInfoRef(new ContainerInfo(new Tags(new short[] {(short)-32756}, new XTags(0, null, "TrailerHistoryPointList", null)), new QName("syritra.dsrc", "TrailerHistoryPointList"), new QName("DSRC", "TrailerHistoryPointList"), 786458, new SizeConstraint(new ValueRangeConstraint(new AbstractBounds(new INTEGER(1), new INTEGER(23), 0))), new Bounds(new Long(1L), new Long(23L)), new TypeInfoRef(new QName("syritra.dsrc", "TrailerHistoryPoint")))), "crumbData", 12, 3, null)}), 0, new TagDecoders(new TagDecoder[] {new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32768, 0)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32767, 1)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32766, 2)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32765, 3), new TagDecoderElement((short)-32764, 4), new TagDecoderElement((short)-32763, 5), new TagDecoderElement((short)-32762, 6), new TagDecoderElement((short)-32761, 7)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32764, 4), new TagDecoderElement((short)-32763, 5), new TagDecoderElement((short)-32762, 6), new TagDecoderElement((short)-32761, 7)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32763, 5), new TagDecoderElement((short)-32762, 6), new TagDecoderElement((short)-32761, 7)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32762, 6), new TagDecoderElement((short)-32761, 7)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32761, 7)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32760, 8), new TagDecoderElement((short)-32759, 9), new TagDecoderElement((short)-32758, 10)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32759, 9), new TagDecoderElement((short)-32758, 10)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32758, 10)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32757, 11), new TagDecoderElement((short)-32756, 12)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32756, 12)})}), 0, null, null);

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
