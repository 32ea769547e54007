/*
 * Holds ten optional fields of one sequence, each stored by index in the inherited mComponents
 * array. Slot 0 holds a tire list, slot 1 an axle list, and slots 2 to 9 hold eight integer
 * readings. Each field has a getter that casts its slot, a setter that stores the reference as
 * given, and has/delete methods that call inherited presence helpers. createInstance,
 * initComponents and the field list in c_typeinfo all use the same index for each field, so adding
 * or reordering a field means changing all of them and the accessors together.
 */
package syritra.dsrc;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.INTEGER;
import com.obvivia.asn1.Sequence;
import com.obvivia.metadata.AbstractBounds;
import com.obvivia.metadata.Bounds;
import com.obvivia.metadata.ContainerInfo;
import com.obvivia.metadata.FieldsList;
import com.obvivia.metadata.IntegerInfo;
import com.obvivia.metadata.QName;
import com.obvivia.metadata.SequenceFieldInfo;
import com.obvivia.metadata.SequenceInfo;
import com.obvivia.metadata.SizeConstraint;
import com.obvivia.metadata.TagDecoder;
import com.obvivia.metadata.TagDecoderElement;
import com.obvivia.metadata.TagDecoders;
import com.obvivia.metadata.Tags;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.metadata.TypeInfoRef;
import com.obvivia.metadata.ValueRangeConstraint;
import com.obvivia.metadata.XSegmentedTagDecoder;
import com.obvivia.metadata.XTagDecoder;
import com.obvivia.metadata.XTagDecoderElement;
import com.obvivia.metadata.XTagDecoderSegment;
import com.obvivia.metadata.XTagDecoders;
import com.obvivia.metadata.XTags;

public class J1939data extends Sequence
{
	/**
	 * Allocates the ten slots with every slot null, so each getter returns null until a setter or
	 * initComponents fills it.
	 */
	public J1939data()
	{
		mComponents = new AbstractData[10];
	}

	/**
	 * Passes each argument to its setter in slot order. A null argument leaves that slot null, and
	 * no value is checked here against the ranges declared in c_typeinfo.
	 */
	public J1939data(TireDataList tires, AxleWeightList axles, TrailerWeight trailerWeight, CargoWeight cargoWeight, SteeringAxleTemperature steeringAxleTemperature, DriveAxleLocation driveAxleLocation, DriveAxleLiftAirPressure driveAxleLiftAirPressure, DriveAxleTemperature driveAxleTemperature, DriveAxleLubePressure driveAxleLubePressure, SteeringAxleLubePressure steeringAxleLubePressure)
	{
		mComponents = new AbstractData[10];
		setTires(tires);
		setAxles(axles);
		setTrailerWeight(trailerWeight);
		setCargoWeight(cargoWeight);
		setSteeringAxleTemperature(steeringAxleTemperature);
		setDriveAxleLocation(driveAxleLocation);
		setDriveAxleLiftAirPressure(driveAxleLiftAirPressure);
		setDriveAxleTemperature(driveAxleTemperature);
		setDriveAxleLubePressure(driveAxleLubePressure);
		setSteeringAxleLubePressure(steeringAxleLubePressure);
	}

	/**
	 * Replaces every slot with a fresh default instance of its type and discards any values
	 * already set. The array must already exist, which both constructors ensure.
	 */
	public void initComponents()
	{
		mComponents[0] = new TireDataList();
		mComponents[1] = new AxleWeightList();
		mComponents[2] = new TrailerWeight();
		mComponents[3] = new CargoWeight();
		mComponents[4] = new SteeringAxleTemperature();
		mComponents[5] = new DriveAxleLocation();
		mComponents[6] = new DriveAxleLiftAirPressure();
		mComponents[7] = new DriveAxleTemperature();
		mComponents[8] = new DriveAxleLubePressure();
		mComponents[9] = new SteeringAxleLubePressure();
	}

	/**
	 * Maps a field index to a new empty instance of that field's type, in the same order as
	 * initComponents and the descriptor's field list. For example, index 2 yields a TrailerWeight
	 * and index 9 yields a SteeringAxleLubePressure. Any index outside 0 to 9 throws
	 * InternalError.
	 */
	public AbstractData createInstance(int index)
	{
		switch (index)
		{
		case 0:
			return new TireDataList();
		case 1:
			return new AxleWeightList();
		case 2:
			return new TrailerWeight();
		case 3:
			return new CargoWeight();
		case 4:
			return new SteeringAxleTemperature();
		case 5:
			return new DriveAxleLocation();
		case 6:
			return new DriveAxleLiftAirPressure();
		case 7:
			return new DriveAxleTemperature();
		case 8:
			return new DriveAxleLubePressure();
		case 9:
			return new SteeringAxleLubePressure();
		default:
			throw new InternalError("AbstractCollection.createInstance()");
		}
	}

	/**
	 * The cast relies on setTires being the only typed path into slot 0. An empty slot returns
	 * null rather than failing, because casting null succeeds.
	 */
	public TireDataList getTires()
	{
		return (TireDataList)mComponents[0];
	}

	public void setTires(TireDataList value)
	{
		// Stores the reference itself, so later changes to the list object show through this
		// sequence. The descriptor allows 1 to 16 entries, and nothing here checks that.
		mComponents[0] = value;
	}

	/**
	 * The answer comes from the inherited componentIsPresent for slot 0, not from a null test in
	 * this class.
	 */
	public boolean hasTires()
	{
		return componentIsPresent(0);
	}

	/**
	 * Marks slot 0 absent through the inherited helper instead of assigning null here.
	 */
	public void deleteTires()
	{
		setComponentAbsent(0);
	}

	/**
	 * Same pattern as tires, but on slot 1. The descriptor declares this list as 1 to 16 elements
	 * of the type it names.
	 */
	public AxleWeightList getAxles()
	{
		return (AxleWeightList)mComponents[1];
	}

	public void setAxles(AxleWeightList value)
	{
		mComponents[1] = value;
	}

	public boolean hasAxles()
	{
		// Presence of slot 1 is decided by the inherited helper, as for every has method here.
		return componentIsPresent(1);
	}

	public void deleteAxles()
	{
		setComponentAbsent(1);
	}

	public TrailerWeight getTrailerWeight()
	{
		return (TrailerWeight)mComponents[2];
	}

	public void setTrailerWeight(TrailerWeight value)
	{
		// Any TrailerWeight is stored as given. The 0 to 64255 range exists only in c_typeinfo, so
		// a value such as 70000 reaches the slot unchanged.
		mComponents[2] = value;
	}

	public boolean hasTrailerWeight()
	{
		return componentIsPresent(2);
	}

	public void deleteTrailerWeight()
	{
		setComponentAbsent(2);
	}

	public CargoWeight getCargoWeight()
	{
		return (CargoWeight)mComponents[3];
	}

	public void setCargoWeight(CargoWeight value)
	{
		// Stored without a check, like trailerWeight. The descriptor declares the same 0 to 64255
		// range for this field.
		mComponents[3] = value;
	}

	public boolean hasCargoWeight()
	{
		return componentIsPresent(3);
	}

	public void deleteCargoWeight()
	{
		setComponentAbsent(3);
	}

	public SteeringAxleTemperature getSteeringAxleTemperature()
	{
		return (SteeringAxleTemperature)mComponents[4];
	}

	public void setSteeringAxleTemperature(SteeringAxleTemperature value)
	{
		// The descriptor range is -40 to 210 and includes negative values. This is one of two
		// signed fields in the sequence; the other is driveAxleTemperature.
		mComponents[4] = value;
	}

	public boolean hasSteeringAxleTemperature()
	{
		return componentIsPresent(4);
	}

	public void deleteSteeringAxleTemperature()
	{
		setComponentAbsent(4);
	}

	public DriveAxleLocation getDriveAxleLocation()
	{
		return (DriveAxleLocation)mComponents[5];
	}

	public void setDriveAxleLocation(DriveAxleLocation value)
	{
		// The descriptor bounds this field to 0 to 255. This setter stores any value it is given.
		mComponents[5] = value;
	}

	public boolean hasDriveAxleLocation()
	{
		return componentIsPresent(5);
	}

	public void deleteDriveAxleLocation()
	{
		setComponentAbsent(5);
	}

	public DriveAxleLiftAirPressure getDriveAxleLiftAirPressure()
	{
		return (DriveAxleLiftAirPressure)mComponents[6];
	}

	public void setDriveAxleLiftAirPressure(DriveAxleLiftAirPressure value)
	{
		// The descriptor bounds this field to 0 to 1000, wider than either lube pressure field.
		// The setter does not check it.
		mComponents[6] = value;
	}

	public boolean hasDriveAxleLiftAirPressure()
	{
		return componentIsPresent(6);
	}

	public void deleteDriveAxleLiftAirPressure()
	{
		setComponentAbsent(6);
	}

	public DriveAxleTemperature getDriveAxleTemperature()
	{
		return (DriveAxleTemperature)mComponents[7];
	}

	public void setDriveAxleTemperature(DriveAxleTemperature value)
	{
		// Declared with the same -40 to 210 range as steeringAxleTemperature and stored without a
		// check.
		mComponents[7] = value;
	}

	public boolean hasDriveAxleTemperature()
	{
		return componentIsPresent(7);
	}

	public void deleteDriveAxleTemperature()
	{
		setComponentAbsent(7);
	}

	public DriveAxleLubePressure getDriveAxleLubePressure()
	{
		return (DriveAxleLubePressure)mComponents[8];
	}

	public void setDriveAxleLubePressure(DriveAxleLubePressure value)
	{
		// The descriptor gives 0 to 250, the same range as steeringAxleLubePressure in slot 9.
		mComponents[8] = value;
	}

	public boolean hasDriveAxleLubePressure()
	{
		return componentIsPresent(8);
	}

	public void deleteDriveAxleLubePressure()
	{
		setComponentAbsent(8);
	}

	public SteeringAxleLubePressure getSteeringAxleLubePressure()
	{
		return (SteeringAxleLubePressure)mComponents[9];
	}

	public void setSteeringAxleLubePressure(SteeringAxleLubePressure value)
	{
		// Last slot. Its index 9 must stay equal to the array length minus one and to the last
		// case of createInstance.
		mComponents[9] = value;
	}

	public boolean hasSteeringAxleLubePressure()
	{
		return componentIsPresent(9);
	}

	public void deleteSteeringAxleLubePressure()
	{
		// Marks slot 9 absent, the final field listed in the tag and name tables.
		setComponentAbsent(9);
	}

	/**
	 * The ten field entries carry consecutive tags in slot order. TagDecoder k lists only the tags
	 * of fields k through 9, each paired with its index, so decoder 3 can resolve only indices 3
	 * to 9. The name tables follow the same shrinking pattern: five segments sort field names
	 * alphabetically, table k covers fields k through 9, and five null entries follow.
	 */
	private static final SequenceInfo c_typeinfo = new SequenceInfo(new Tags(new short[] {16}, new XTags(0, null, "J1939data", null)), new QName("syritra.dsrc", "J1939data"), new QName("DSRC", "J1939data"), 786462, null, new FieldsList(new SequenceFieldInfo[] {
		new SequenceFieldInfo(new TypeInfoRef(new ContainerInfo(new Tags(new short[] {(short)-32768}, new XTags(0, null, "TireDataList", null)), new QName("syritra.dsrc", "TireDataList"), new QName("DSRC", "TireDataList"), 786458, new SizeConstraint(new ValueRangeConstraint(new AbstractBounds(new INTEGER(1), new INTEGER(16), 0))), new Bounds(new Long(1L), new Long(16L)), new TypeInfoRef(new QName("syritra.dsrc", "TireData")))), "tires", 0, 3, null),
		new SequenceFieldInfo(new TypeInfoRef(new ContainerInfo(new Tags(new short[] {(short)-32767}, new XTags(0, null, "AxleWeightList", null)), new QName("syritra.dsrc", "AxleWeightList"), new QName("DSRC", "AxleWeightList"), 786458, new SizeConstraint(new ValueRangeConstraint(new AbstractBounds(new INTEGER(1), new INTEGER(16), 0))), new Bounds(new Long(1L), new Long(16L)), new TypeInfoRef(new QName("syritra.dsrc", "AxleWeightSet")))), "axles", 1, 3, null),
		new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {(short)-32766}, new XTags(0, null, "TrailerWeight", null)), new QName("syritra.dsrc", "TrailerWeight"), new QName("DSRC", "TrailerWeight"), 786458, new ValueRangeConstraint(new AbstractBounds(new TrailerWeight(0), new TrailerWeight(64255), 0)), new Bounds(new Long(0L), new Long(64255L)), null)), "trailerWeight", 2, 3, null),
		new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {(short)-32765}, new XTags(0, null, "CargoWeight", null)), new QName("syritra.dsrc", "CargoWeight"), new QName("DSRC", "CargoWeight"), 786458, new ValueRangeConstraint(new AbstractBounds(new CargoWeight(0), new CargoWeight(64255), 0)), new Bounds(new Long(0L), new Long(64255L)), null)), "cargoWeight", 3, 3, null),
		new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {(short)-32764}, new XTags(0, null, "SteeringAxleTemperature", null)), new QName("syritra.dsrc", "SteeringAxleTemperature"), new QName("DSRC", "SteeringAxleTemperature"), 786458, new ValueRangeConstraint(new AbstractBounds(new SteeringAxleTemperature(-40), new SteeringAxleTemperature(210), 0)), new Bounds(new Long(-40L), new Long(210L)), null)), "steeringAxleTemperature", 4, 3, null),
		new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {(short)-32763}, new XTags(0, null, "DriveAxleLocation", null)), new QName("syritra.dsrc", "DriveAxleLocation"), new QName("DSRC", "DriveAxleLocation"), 786458, new ValueRangeConstraint(new AbstractBounds(new DriveAxleLocation(0), new DriveAxleLocation(255), 0)), new Bounds(new Long(0L), new Long(255L)), null)), "driveAxleLocation", 5, 3, null),
		new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {(short)-32762}, new XTags(0, null, "DriveAxleLiftAirPressure", null)), new QName("syritra.dsrc", "DriveAxleLiftAirPressure"), new QName("DSRC", "DriveAxleLiftAirPressure"), 786458, new ValueRangeConstraint(new AbstractBounds(new DriveAxleLiftAirPressure(0), new DriveAxleLiftAirPressure(1000), 0)), new Bounds(new Long(0L), new Long(1000L)), null)), "driveAxleLiftAirPressure", 6, 3, null),
		new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {(short)-32761}, new XTags(0, null, "DriveAxleTemperature", null)), new QName("syritra.dsrc", "DriveAxleTemperature"), new QName("DSRC", "DriveAxleTemperature"), 786458, new ValueRangeConstraint(new AbstractBounds(new DriveAxleTemperature(-40), new DriveAxleTemperature(210), 0)), new Bounds(new Long(-40L), new Long(210L)), null)), "driveAxleTemperature", 7, 3, null),
		new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {(short)-32760}, new XTags(0, null, "DriveAxleLubePressure", null)), new QName("syritra.dsrc", "DriveAxleLubePressure"), new QName("DSRC", "DriveAxleLubePressure"), 786458, new ValueRangeConstraint(new AbstractBounds(new DriveAxleLubePressure(0), new DriveAxleLubePressure(250), 0)), new Bounds(new Long(0L), new Long(250L)), null)), "driveAxleLubePressure", 8, 3, null),
		new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {(short)-32759}, new XTags(0, null, "SteeringAxleLubePressure", null)), new QName("syritra.dsrc", "SteeringAxleLubePressure"), new QName("DSRC", "SteeringAxleLubePressure"), 786458, new ValueRangeConstraint(new AbstractBounds(new SteeringAxleLubePressure(0), new SteeringAxleLubePressure(250), 0)), new Bounds(new Long(0L), new Long(250L)), null)), "steeringAxleLubePressure", 9, 3, null)}), 0, new TagDecoders(new TagDecoder[] {new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32768, 0), new TagDecoderElement((short)-32767, 1), new TagDecoderElement((short)-32766, 2), new TagDecoderElement((short)-32765, 3), new TagDecoderElement((short)-32764, 4), new TagDecoderElement((short)-32763, 5), new TagDecoderElement((short)-32762, 6), new TagDecoderElement((short)-32761, 7), new TagDecoderElement((short)-32760, 8), new TagDecoderElement((short)-32759, 9)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32767, 1), new TagDecoderElement((short)-32766, 2), new TagDecoderElement((short)-32765, 3), new TagDecoderElement((short)-32764, 4), new TagDecoderElement((short)-32763, 5), new TagDecoderElement((short)-32762, 6), new TagDecoderElement((short)-32761, 7), new TagDecoderElement((short)-32760, 8), new TagDecoderElement((short)-32759, 9)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32766, 2), new TagDecoderElement((short)-32765, 3), new TagDecoderElement((short)-32764, 4), new TagDecoderElement((short)-32763, 5), new TagDecoderElement((short)-32762, 6), new TagDecoderElement((short)-32761, 7), new TagDecoderElement((short)-32760, 8), new TagDecoderElement((short)-32759, 9)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32765, 3), new TagDecoderElement((short)-32764, 4), new TagDecoderElement((short)-32763, 5), new TagDecoderElement((short)-32762, 6), new TagDecoderElement((short)-32761, 7), new TagDecoderElement((short)-32760, 8), new TagDecoderElement((short)-32759, 9)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32764, 4), new TagDecoderElement((short)-32763, 5), new TagDecoderElement((short)-32762, 6), new TagDecoderElement((short)-32761, 7), new TagDecoderElement((short)-32760, 8), new TagDecoderElement((short)-32759, 9)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32763, 5), new TagDecoderElement((short)-32762, 6), new TagDecoderElement((short)-32761, 7), new TagDecoderElement((short)-32760, 8), new TagDecoderElement((short)-32759, 9)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32762, 6), new TagDecoderElement((short)-32761, 7), new TagDecoderElement((short)-32760, 8), new TagDecoderElement((short)-32759, 9)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32761, 7), new TagDecoderElement((short)-32760, 8), new TagDecoderElement((short)-32759, 9)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32760, 8), new TagDecoderElement((short)-32759, 9)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32759, 9)})}), 0, null, new XTagDecoders(new XTagDecoder[] {new XSegmentedTagDecoder(new XTagDecoder[] {new XTagDecoderSegment(null, new XTagDecoderElement[] {new XTagDecoderElement("axles", 1), new XTagDecoderElement("cargoWeight", 3), new XTagDecoderElement("driveAxleLiftAirPressure", 6), new XTagDecoderElement("driveAxleLocation", 5), new XTagDecoderElement("driveAxleLubePressure", 8), new XTagDecoderElement("driveAxleTemperature", 7), new XTagDecoderElement("steeringAxleLubePressure", 9), new XTagDecoderElement("steeringAxleTemperature", 4), new XTagDecoderElement("tires", 0), new XTagDecoderElement("trailerWeight", 2)})}), new XSegmentedTagDecoder(new XTagDecoder[] {new XTagDecoderSegment(null, new XTagDecoderElement[] {new XTagDecoderElement("axles", 1), new XTagDecoderElement("cargoWeight", 3), new XTagDecoderElement("driveAxleLiftAirPressure", 6), new XTagDecoderElement("driveAxleLocation", 5), new XTagDecoderElement("driveAxleLubePressure", 8), new XTagDecoderElement("driveAxleTemperature", 7), new XTagDecoderElement("steeringAxleLubePressure", 9), new XTagDecoderElement("steeringAxleTemperature", 4), new XTagDecoderElement("trailerWeight", 2)})}), new XSegmentedTagDecoder(new XTagDecoder[] {new XTagDecoderSegment(null, new XTagDecoderElement[] {new XTagDecoderElement("cargoWeight", 3), new XTagDecoderElement("driveAxleLiftAirPressure", 6), new XTagDecoderElement("driveAxleLocation", 5), new XTagDecoderElement("driveAxleLubePressure", 8), new XTagDecoderElement("driveAxleTemperature", 7), new XTagDecoderElement("steeringAxleLubePressure", 9), new XTagDecoderElement("steeringAxleTemperature", 4), new XTagDecoderElement("trailerWeight", 2)})}), new XSegmentedTagDecoder(new XTagDecoder[] {new XTagDecoderSegment(null, new XTagDecoderElement[] {new XTagDecoderElement("cargoWeight", 3), new XTagDecoderElement("driveAxleLiftAirPressure", 6), new XTagDecoderElement("driveAxleLocation", 5), new XTagDecoderElement("driveAxleLubePressure", 8), new XTagDecoderElement("driveAxleTemperature", 7), new XTagDecoderElement("steeringAxleLubePressure", 9), new XTagDecoderElement("steeringAxleTemperature", 4)})}), new XSegmentedTagDecoder(new XTagDecoder[] {new XTagDecoderSegment(null, new XTagDecoderElement[] {new XTagDecoderElement("driveAxleLiftAirPressure", 6), new XTagDecoderElement("driveAxleLocation", 5), new XTagDecoderElement("driveAxleLubePressure", 8), new XTagDecoderElement("driveAxleTemperature", 7), new XTagDecoderElement("steeringAxleLubePressure", 9), new XTagDecoderElement("steeringAxleTemperature", 4)})}), null, null, null, null, null}));

	/**
	 * Returns the shared static descriptor, the same object getStaticTypeInfo returns.
	 */
	public TypeInfo getTypeInfo()
	{
		return c_typeinfo;
	}

	/**
	 * Lets callers reach the field list and lookup tables without an instance.
	 */
	public static TypeInfo getStaticTypeInfo()
	{
		return c_typeinfo;
	}
}
