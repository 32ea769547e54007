/*
 * Holds a seven-field ASN.1 SEQUENCE describing one tire reading in a component array with a fixed
 * slot per field: location 0, pressure 1, temp 2, wheelSensorStatus 3, wheelEndElectFault 4,
 * leakageRate 5, detection 6. Every field has get, set, has and delete accessors that work on its
 * slot, with presence and deletion handed to inherited Sequence methods. Integer-valued fields get
 * fresh objects on initialisation, while the three enumerated fields are filled with shared
 * constants from their own classes. The static metadata repeats the slot order with value ranges,
 * member lists and two kinds of decoder tables, so slot numbers must match everywhere.
 */
package syritra.dsrc;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.Sequence;
import com.obvivia.metadata.AbstractBounds;
import com.obvivia.metadata.Bounds;
import com.obvivia.metadata.EnumeratedInfo;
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
import com.obvivia.metadata.XSegmentedTagDecoder;
import com.obvivia.metadata.XTagDecoder;
import com.obvivia.metadata.XTagDecoderElement;
import com.obvivia.metadata.XTagDecoderSegment;
import com.obvivia.metadata.XTagDecoders;
import com.obvivia.metadata.XTags;

public class TireData extends Sequence
{
	public TireData()
	{
		// All seven slots start null until they are set or initComponents runs.
		mComponents = new AbstractData[7];
	}

	/**
	 * Stores each argument by reference through its setter; a null argument leaves that slot null,
	 * as the no-argument constructor does.
	 */
	public TireData(TireLocation location, TirePressure pressure, TireTemp temp, WheelSensorStatus wheelSensorStatus, WheelEndElectFault wheelEndElectFault, TireLeakageRate leakageRate, TirePressureThresholdDetection detection)
	{
		mComponents = new AbstractData[7];
		setLocation(location);
		setPressure(pressure);
		setTemp(temp);
		setWheelSensorStatus(wheelSensorStatus);
		setWheelEndElectFault(wheelEndElectFault);
		setLeakageRate(leakageRate);
		setDetection(detection);
	}

	/**
	 * Replaces every slot, so any value already set is lost.
	 */
	public void initComponents()
	{
		// location, pressure, tempand leakageRate get new default-constructed objects, so each
		// TireData owns its own instances of these.
		mComponents[0] = new TireLocation();
		mComponents[1] = new TirePressure();
		mComponents[2] = new TireTemp();
		// Slots 3, 4 and 6 receive the shared constants off, isOk and noData rather than new
		// objects, so these defaults are the same instances used everywhere else; off, isOk and
		// noData are each number 0 of their member lists.
		mComponents[3] = WheelSensorStatus.off;
		mComponents[4] = WheelEndElectFault.isOk;
		mComponents[5] = new TireLeakageRate();
		mComponents[6] = TirePressureThresholdDetection.noData;
	}

	/**
	 * Mirrors initComponents slot by slot, returning a fresh object for integer fields and the
	 * shared default constant for enumerated ones; an index outside 0 to 6, such as 7, ends in
	 * InternalError.
	 */
	public AbstractData createInstance(int index)
	{
		switch (index)
		{
		case 0:
			return new TireLocation();
		case 1:
			return new TirePressure();
		case 2:
			return new TireTemp();
		case 3:
			return WheelSensorStatus.off;
		case 4:
			return WheelEndElectFault.isOk;
		case 5:
			return new TireLeakageRate();
		case 6:
			return TirePressureThresholdDetection.noData;
		default:
			throw new InternalError("AbstractCollection.createInstance()");
		}
	}

	public TireLocation getLocation()
	{
		return (TireLocation)mComponents[0];
	}

	public void setLocation(TireLocation value)
	{
		mComponents[0] = value;
	}

	/**
	 * Presence is decided by the inherited componentIsPresent for slot 0; this class keeps no
	 * presence flags of its own.
	 */
	public boolean hasLocation()
	{
		return componentIsPresent(0);
	}

	public void deleteLocation()
	{
		setComponentAbsent(0);
	}

	public TirePressure getPressure()
	{
		return (TirePressure)mComponents[1];
	}

	/**
	 * Stores the reference without a range check; the 0 to 250 bound for pressure appears only in
	 * the metadata.
	 */
	public void setPressure(TirePressure value)
	{
		mComponents[1] = value;
	}

	public boolean hasPressure()
	{
		return componentIsPresent(1);
	}

	public void deletePressure()
	{
		setComponentAbsent(1);
	}

	public TireTemp getTemp()
	{
		return (TireTemp)mComponents[2];
	}

	public void setTemp(TireTemp value)
	{
		mComponents[2] = value;
	}

	public boolean hasTemp()
	{
		return componentIsPresent(2);
	}

	public void deleteTemp()
	{
		setComponentAbsent(2);
	}

	/**
	 * After initComponents this returns the shared off constant itself, not a copy.
	 */
	public WheelSensorStatus getWheelSensorStatus()
	{
		return (WheelSensorStatus)mComponents[3];
	}

	public void setWheelSensorStatus(WheelSensorStatus value)
	{
		mComponents[3] = value;
	}

	public boolean hasWheelSensorStatus()
	{
		return componentIsPresent(3);
	}

	public void deleteWheelSensorStatus()
	{
		setComponentAbsent(3);
	}

	public WheelEndElectFault getWheelEndElectFault()
	{
		return (WheelEndElectFault)mComponents[4];
	}

	public void setWheelEndElectFault(WheelEndElectFault value)
	{
		mComponents[4] = value;
	}

	public boolean hasWheelEndElectFault()
	{
		return componentIsPresent(4);
	}

	public void deleteWheelEndElectFault()
	{
		setComponentAbsent(4);
	}

	public TireLeakageRate getLeakageRate()
	{
		return (TireLeakageRate)mComponents[5];
	}

	public void setLeakageRate(TireLeakageRate value)
	{
		mComponents[5] = value;
	}

	public boolean hasLeakageRate()
	{
		return componentIsPresent(5);
	}

	public void deleteLeakageRate()
	{
		setComponentAbsent(5);
	}

	public TirePressureThresholdDetection getDetection()
	{
		return (TirePressureThresholdDetection)mComponents[6];
	}

	public void setDetection(TirePressureThresholdDetection value)
	{
		mComponents[6] = value;
	}

	public boolean hasDetection()
	{
		return componentIsPresent(6);
	}

	public void deleteDetection()
	{
		setComponentAbsent(6);
	}

	/**
	 * Field bounds are location 0 to 255, pressure 0 to 250, temp -8736 to 55519 and leakageRate 0
	 * to 64255; wheelSensorStatus and wheelEndElectFault have four members each and detection has
	 * eight, numbered 0 to 7. Field tags rise by one per slot from -32768, and the decoder list at
	 * position i holds the tags of slots i through 6, so any later field may follow. The
	 * name-keyed decoders list field names alphabetically: the first covers all seven, the second
	 * omits location, and the remaining five entries are null.
	 */
	private static final SequenceInfo c_typeinfo = new SequenceInfo(new Tags(new short[] {16}, new XTags(0, null, "TireData", null)), new QName("syritra.dsrc", "TireData"), new QName("DSRC", "TireData"), 786462, null, new FieldsList(new SequenceFieldInfo[] {
		new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {(short)-32768}, new XTags(0, null, "TireLocation", null)), new QName("syritra.dsrc", "TireLocation"), new QName("DSRC", "TireLocation"), 786458, new ValueRangeConstraint(new AbstractBounds(new TireLocation(0), new TireLocation(255), 0)), new Bounds(new Long(0L), new Long(255L)), null)), "location", 0, 3, null),
		new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {(short)-32767}, new XTags(0, null, "TirePressure", null)), new QName("syritra.dsrc", "TirePressure"), new QName("DSRC", "TirePressure"), 786458, new ValueRangeConstraint(new AbstractBounds(new TirePressure(0), new TirePressure(250), 0)), new Bounds(new Long(0L), new Long(250L)), null)), "pressure", 1, 3, null),
		new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {(short)-32766}, new XTags(0, null, "TireTemp", null)), new QName("syritra.dsrc", "TireTemp"), new QName("DSRC", "TireTemp"), 786458, new ValueRangeConstraint(new AbstractBounds(new TireTemp(-8736), new TireTemp(55519), 0)), new Bounds(new Long(-8736L), new Long(55519L)), null)), "temp", 2, 3, null),
		new SequenceFieldInfo(new TypeInfoRef(new EnumeratedInfo(new Tags(new short[] {(short)-32765}, new XTags(0, null, "WheelSensorStatus", null)), new QName("syritra.dsrc", "WheelSensorStatus"), new QName("DSRC", "WheelSensorStatus"), 786458, null, new MemberList(new MemberListElement[] {new MemberListElement("off", 0L), new MemberListElement("on", 1L), new MemberListElement("notDefined", 2L), new MemberListElement("notSupported", 3L)}), 0, WheelSensorStatus.off)), "wheelSensorStatus", 3, 3, null),
		new SequenceFieldInfo(new TypeInfoRef(new EnumeratedInfo(new Tags(new short[] {(short)-32764}, new XTags(0, null, "WheelEndElectFault", null)), new QName("syritra.dsrc", "WheelEndElectFault"), new QName("DSRC", "WheelEndElectFault"), 786458, null, new MemberList(new MemberListElement[] {new MemberListElement("isOk", 0L), new MemberListElement("isNotDefined", 1L), new MemberListElement("isError", 2L), new MemberListElement("isNotSupported", 3L)}), 0, WheelEndElectFault.isOk)), "wheelEndElectFault", 4, 3, null),
		new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {(short)-32763}, new XTags(0, null, "TireLeakageRate", null)), new QName("syritra.dsrc", "TireLeakageRate"), new QName("DSRC", "TireLeakageRate"), 786458, new ValueRangeConstraint(new AbstractBounds(new TireLeakageRate(0), new TireLeakageRate(64255), 0)), new Bounds(new Long(0L), new Long(64255L)), null)), "leakageRate", 5, 3, null),
		new SequenceFieldInfo(new TypeInfoRef(new EnumeratedInfo(new Tags(new short[] {(short)-32762}, new XTags(0, null, "TirePressureThresholdDetection", null)), new QName("syritra.dsrc", "TirePressureThresholdDetection"), new QName("DSRC", "TirePressureThresholdDetection"), 786458, null, new MemberList(new MemberListElement[] {new MemberListElement("noData", 0L), new MemberListElement("overPressure", 1L), new MemberListElement("noWarningPressure", 2L), new MemberListElement("underPressure", 3L), new MemberListElement("extremeUnderPressure", 4L), new MemberListElement("undefined", 5L), new MemberListElement("errorIndicator", 6L), new MemberListElement("notAvailable", 7L)}), 0, TirePressureThresholdDetection.noData)), "detection", 6, 3, null)}), 0, new TagDecoders(new TagDecoder[] {new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32768, 0), new TagDecoderElement((short)-32767, 1), new TagDecoderElement((short)-32766, 2), new TagDecoderElement((short)-32765, 3), new TagDecoderElement((short)-32764, 4), new TagDecoderElement((short)-32763, 5), new TagDecoderElement((short)-32762, 6)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32767, 1), new TagDecoderElement((short)-32766, 2), new TagDecoderElement((short)-32765, 3), new TagDecoderElement((short)-32764, 4), new TagDecoderElement((short)-32763, 5), new TagDecoderElement((short)-32762, 6)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32766, 2), new TagDecoderElement((short)-32765, 3), new TagDecoderElement((short)-32764, 4), new TagDecoderElement((short)-32763, 5), new TagDecoderElement((short)-32762, 6)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32765, 3), new TagDecoderElement((short)-32764, 4), new TagDecoderElement((short)-32763, 5), new TagDecoderElement((short)-32762, 6)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32764, 4), new TagDecoderElement((short)-32763, 5), new TagDecoderElement((short)-32762, 6)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32763, 5), new TagDecoderElement((short)-32762, 6)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32762, 6)})}), 0, null, new XTagDecoders(new XTagDecoder[] {new XSegmentedTagDecoder(new XTagDecoder[] {new XTagDecoderSegment(null, new XTagDecoderElement[] {new XTagDecoderElement("detection", 6), new XTagDecoderElement("leakageRate", 5), new XTagDecoderElement("location", 0), new XTagDecoderElement("pressure", 1), new XTagDecoderElement("temp", 2), new XTagDecoderElement("wheelEndElectFault", 4), new XTagDecoderElement("wheelSensorStatus", 3)})}), new XSegmentedTagDecoder(new XTagDecoder[] {new XTagDecoderSegment(null, new XTagDecoderElement[] {new XTagDecoderElement("detection", 6), new XTagDecoderElement("leakageRate", 5), new XTagDecoderElement("pressure", 1), new XTagDecoderElement("temp", 2), new XTagDecoderElement("wheelEndElectFault", 4), new XTagDecoderElement("wheelSensorStatus", 3)})}), null, null, null, null, null}));

	public TypeInfo getTypeInfo()
	{
		return c_typeinfo;
	}

	/**
	 * Returns the same metadata object as getTypeInfo, without needing an instance.
	 */
	public static TypeInfo getStaticTypeInfo()
	{
		return c_typeinfo;
	}
}
