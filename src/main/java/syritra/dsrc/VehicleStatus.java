/*
 * Models a vehicle status record as an ASN.1 SEQUENCE of 22 fields, slots 0 to 21 of the inherited
 * mComponents array, each flagged 3 with a has/delete pair. Five nested SEQUENCE types (Steering,
 * AccelSets, Object, VehicleData and WeatherReport) fill slots 10, 11, 12, 17 and 20. Every class
 * follows one pattern: constructors size the slot array and setters store at fixed indexes.
 * initComponents and createInstance build defaults per index, and a static c_typeinfo gives tags,
 * bounds, names and decoders per slot. Inside this class the name Object means the nested class,
 * not java.lang.Object.
 */
package syritra.dsrc;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.INTEGER;
import com.obvivia.asn1.Sequence;
import com.obvivia.metadata.AbstractBounds;
import com.obvivia.metadata.BitStringInfo;
import com.obvivia.metadata.Bounds;
import com.obvivia.metadata.EnumeratedInfo;
import com.obvivia.metadata.ExtensibleConstraint;
import com.obvivia.metadata.FieldsList;
import com.obvivia.metadata.FieldsRef;
import com.obvivia.metadata.IntegerInfo;
import com.obvivia.metadata.MemberList;
import com.obvivia.metadata.MemberListElement;
import com.obvivia.metadata.QName;
import com.obvivia.metadata.SequenceFieldInfo;
import com.obvivia.metadata.SequenceInfo;
import com.obvivia.metadata.SingleValueConstraint;
import com.obvivia.metadata.SizeConstraint;
import com.obvivia.metadata.TagDecoder;
import com.obvivia.metadata.TagDecoderElement;
import com.obvivia.metadata.TagDecoders;
import com.obvivia.metadata.TagDecodersRef;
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

import syritra.ntcip.EssMobileFriction;
import syritra.ntcip.EssPrecipRate;
import syritra.ntcip.EssPrecipSituation;
import syritra.ntcip.EssPrecipYesNo;
import syritra.ntcip.EssSolarRadiation;

public class VehicleStatus extends Sequence
{
	public VehicleStatus()
	{
		// Twenty-two slots, one for each entry of the FieldsList in c_typeinfo and in the same
		// order; a new instance has every slot null.
		mComponents = new AbstractData[22];
	}

	/**
	 * Takes one value per field in slot order, 0 for lights through 21 for gnssStatus, and stores
	 * each through its setter. The object parameter is the nested VehicleStatus.Object, not
	 * java.lang.Object, because the nested class shadows that name here.
	 */
	public VehicleStatus(ExteriorLights lights, LightbarInUse lightBar, WiperSet wipers, BrakeSystemStatus brakeStatus, BrakeAppliedPressure brakePressure, CoefficientOfFriction roadFriction, SunSensor sunData, RainSensor rainData, AmbientAirTemperature airTemp, AmbientAirPressure airPres, Steering steering, AccelSets accelSets, Object object, FullPositionVector fullPos, ThrottlePosition throttlePos, SpeedandHeadingandThrottleConfidence speedHeadC, SpeedConfidence speedC, VehicleData vehicleData, VehicleIdent vehicleIdent, J1939data j1939data, WeatherReport weatherReport, GNSSstatus gnssStatus)
	{
		mComponents = new AbstractData[22];
		setLights(lights);
		setLightBar(lightBar);
		setWipers(wipers);
		setBrakeStatus(brakeStatus);
		setBrakePressure(brakePressure);
		setRoadFriction(roadFriction);
		setSunData(sunData);
		setRainData(rainData);
		setAirTemp(airTemp);
		setAirPres(airPres);
		setSteering(steering);
		setAccelSets(accelSets);
		setObject(object);
		setFullPos(fullPos);
		setThrottlePos(throttlePos);
		setSpeedHeadC(speedHeadC);
		setSpeedC(speedC);
		setVehicleData(vehicleData);
		setVehicleIdent(vehicleIdent);
		setJ1939data(j1939data);
		setWeatherReport(weatherReport);
		setGnssStatus(gnssStatus);
	}

	/**
	 * Overwrites all 22 slots with defaults, discarding prior values. Sequence, integer and bit
	 * string fields get a fresh default-constructed instance. The four enumerated fields get a
	 * static constant of their type. The index-to-type pairing must stay identical to
	 * createInstance.
	 */
	public void initComponents()
	{
		mComponents[0] = new ExteriorLights();
		// The same LightbarInUse.unavailable object is stored by every instance that runs this; it
		// is also the default named last in lightBar's EnumeratedInfo. Slots 4, 7 and 16 follow
		// the same rule with BrakeAppliedPressure.unavailable, RainSensor.none and
		// SpeedConfidence.unavailable.
		mComponents[1] = LightbarInUse.unavailable;
		mComponents[2] = new WiperSet();
		mComponents[3] = new BrakeSystemStatus();
		mComponents[4] = BrakeAppliedPressure.unavailable;
		mComponents[5] = new CoefficientOfFriction();
		mComponents[6] = new SunSensor();
		mComponents[7] = RainSensor.none;
		mComponents[8] = new AmbientAirTemperature();
		mComponents[9] = new AmbientAirPressure();
		mComponents[10] = new Steering();
		mComponents[11] = new AccelSets();
		// Creates the nested VehicleStatus.Object sequence for the object field, since the
		// unqualified name resolves to the nested class inside VehicleStatus.
		mComponents[12] = new Object();
		mComponents[13] = new FullPositionVector();
		mComponents[14] = new ThrottlePosition();
		mComponents[15] = new SpeedandHeadingandThrottleConfidence();
		mComponents[16] = SpeedConfidence.unavailable;
		mComponents[17] = new VehicleData();
		mComponents[18] = new VehicleIdent();
		mComponents[19] = new J1939data();
		mComponents[20] = new WeatherReport();
		mComponents[21] = new GNSSstatus();
	}

	/**
	 * Builds a new empty value for one slot, with types matching initComponents case by case; the
	 * enumerated slots return their shared constants rather than new objects. For example, index
	 * 12 yields a new nested Object and index 16 yields SpeedConfidence.unavailable.
	 */
	public AbstractData createInstance(int index)
	{
		switch (index)
		{
		case 0:
			return new ExteriorLights();
		case 1:
			return LightbarInUse.unavailable;
		case 2:
			return new WiperSet();
		case 3:
			return new BrakeSystemStatus();
		case 4:
			return BrakeAppliedPressure.unavailable;
		case 5:
			return new CoefficientOfFriction();
		case 6:
			return new SunSensor();
		case 7:
			return RainSensor.none;
		case 8:
			return new AmbientAirTemperature();
		case 9:
			return new AmbientAirPressure();
		case 10:
			return new Steering();
		case 11:
			return new AccelSets();
		case 12:
			return new Object();
		case 13:
			return new FullPositionVector();
		case 14:
			return new ThrottlePosition();
		case 15:
			return new SpeedandHeadingandThrottleConfidence();
		case 16:
			return SpeedConfidence.unavailable;
		case 17:
			return new VehicleData();
		case 18:
			return new VehicleIdent();
		case 19:
			return new J1939data();
		case 20:
			return new WeatherReport();
		case 21:
			return new GNSSstatus();
		// Indexes outside 0..21 throw InternalError. Adding a field needs a new case here plus a
		// larger array in both constructors, an initComponents line and a c_typeinfo entry.
		default:
			throw new InternalError("AbstractCollection.createInstance()");
		}
	}

	/**
	 * Slot 0, tagged -32768: a 9-bit string whose size sits in an ExtensibleConstraint, with named
	 * bits lowBeamHeadlightsOn at 0 through parkingLightsOn at 8, the same description
	 * VehicleSafetyExtensions gives its lights field. The getter casts the slot; the setters here
	 * only store the declared type, so the cast matches whenever the slot was filled through them.
	 */
	public ExteriorLights getLights()
	{
		return (ExteriorLights)mComponents[0];
	}

	/**
	 * Stores the reference as passed, without copying or checking it; passing null leaves slot 0
	 * null.
	 */
	public void setLights(ExteriorLights value)
	{
		mComponents[0] = value;
	}

	/**
	 * Presence goes through the inherited componentIsPresent with the field's slot, and
	 * deleteLights below clears slot 0 through setComponentAbsent; each of the 22 fields has the
	 * same pair with its own index.
	 */
	public boolean hasLights()
	{
		return componentIsPresent(0);
	}

	public void deleteLights()
	{
		setComponentAbsent(0);
	}

	/**
	 * Slot 1, tagged -32767: an enumeration of eight members numbered 0 to 7, from unavailable
	 * through freqStops. unavailable is named as its default in c_typeinfo and is what
	 * initComponents and createInstance use.
	 */
	public LightbarInUse getLightBar()
	{
		return (LightbarInUse)mComponents[1];
	}

	public void setLightBar(LightbarInUse value)
	{
		mComponents[1] = value;
	}

	public boolean hasLightBar()
	{
		return componentIsPresent(1);
	}

	public void deleteLightBar()
	{
		setComponentAbsent(1);
	}

	/**
	 * Slot 2, tagged -32766: a WiperSet sequence whose fields and tag decoders are taken from the
	 * WiperSet class by QName rather than spelled out here.
	 */
	public WiperSet getWipers()
	{
		return (WiperSet)mComponents[2];
	}

	public void setWipers(WiperSet value)
	{
		mComponents[2] = value;
	}

	public boolean hasWipers()
	{
		return componentIsPresent(2);
	}

	public void deleteWipers()
	{
		setComponentAbsent(2);
	}

	/**
	 * Slot 3, tagged -32765: a BrakeSystemStatus sequence, again described by a reference to its
	 * own class's fields and decoders.
	 */
	public BrakeSystemStatus getBrakeStatus()
	{
		return (BrakeSystemStatus)mComponents[3];
	}

	public void setBrakeStatus(BrakeSystemStatus value)
	{
		mComponents[3] = value;
	}

	public boolean hasBrakeStatus()
	{
		return componentIsPresent(3);
	}

	public void deleteBrakeStatus()
	{
		setComponentAbsent(3);
	}

	/**
	 * Slot 4, tagged -32764: an enumeration with sixteen members: unavailable at 0, minPressure at
	 * 1, bkLvl-2 to bkLvl-14 at 2 to 14, and maxPressure at 15.
	 */
	public BrakeAppliedPressure getBrakePressure()
	{
		return (BrakeAppliedPressure)mComponents[4];
	}

	public void setBrakePressure(BrakeAppliedPressure value)
	{
		mComponents[4] = value;
	}

	public boolean hasBrakePressure()
	{
		return componentIsPresent(4);
	}

	public void deleteBrakePressure()
	{
		setComponentAbsent(4);
	}

	/**
	 * Slot 5, tagged -32763: an integer limited to 0..50 by the ValueRangeConstraint in
	 * c_typeinfo; initComponents puts a default-constructed CoefficientOfFriction here.
	 */
	public CoefficientOfFriction getRoadFriction()
	{
		return (CoefficientOfFriction)mComponents[5];
	}

	public void setRoadFriction(CoefficientOfFriction value)
	{
		mComponents[5] = value;
	}

	public boolean hasRoadFriction()
	{
		return componentIsPresent(5);
	}

	public void deleteRoadFriction()
	{
		setComponentAbsent(5);
	}

	/**
	 * Slot 6, tagged -32762: an integer bounded to 0..1000.
	 */
	public SunSensor getSunData()
	{
		return (SunSensor)mComponents[6];
	}

	public void setSunData(SunSensor value)
	{
		mComponents[6] = value;
	}

	public boolean hasSunData()
	{
		return componentIsPresent(6);
	}

	public void deleteSunData()
	{
		setComponentAbsent(6);
	}

	/**
	 * Slot 7, tagged -32761: an enumeration of eight members from none at 0 to heavyDownpour at 7,
	 * defaulting to none.
	 */
	public RainSensor getRainData()
	{
		return (RainSensor)mComponents[7];
	}

	public void setRainData(RainSensor value)
	{
		mComponents[7] = value;
	}

	public boolean hasRainData()
	{
		return componentIsPresent(7);
	}

	public void deleteRainData()
	{
		setComponentAbsent(7);
	}

	/**
	 * Slot 8, tagged -32760: an integer bounded to 0..191.
	 */
	public AmbientAirTemperature getAirTemp()
	{
		return (AmbientAirTemperature)mComponents[8];
	}

	public void setAirTemp(AmbientAirTemperature value)
	{
		mComponents[8] = value;
	}

	public boolean hasAirTemp()
	{
		return componentIsPresent(8);
	}

	public void deleteAirTemp()
	{
		setComponentAbsent(8);
	}

	/**
	 * Slot 9, tagged -32759: an integer bounded to 0..255.
	 */
	public AmbientAirPressure getAirPres()
	{
		return (AmbientAirPressure)mComponents[9];
	}

	public void setAirPres(AmbientAirPressure value)
	{
		mComponents[9] = value;
	}

	public boolean hasAirPres()
	{
		return componentIsPresent(9);
	}

	public void deleteAirPres()
	{
		setComponentAbsent(9);
	}

	/**
	 * Slot 10 holds the nested Steering sequence. The parent FieldsList names its type only by the
	 * QName VehicleStatus$Steering. Steering's own c_typeinfo carries tag -32758, the same value
	 * the parent's decoders map to slot 10. Renaming the class or changing either tag therefore
	 * means editing both places.
	 */
	public Steering getSteering()
	{
		return (Steering)mComponents[10];
	}

	public void setSteering(Steering value)
	{
		mComponents[10] = value;
	}

	public boolean hasSteering()
	{
		return componentIsPresent(10);
	}

	public void deleteSteering()
	{
		setComponentAbsent(10);
	}

	/**
	 * Slot 11 holds the nested AccelSets sequence, referenced by the QName VehicleStatus$AccelSets
	 * and tagged -32757 in its own metadata, which is -32768 + 11.
	 */
	public AccelSets getAccelSets()
	{
		return (AccelSets)mComponents[11];
	}

	public void setAccelSets(AccelSets value)
	{
		mComponents[11] = value;
	}

	public boolean hasAccelSets()
	{
		return componentIsPresent(11);
	}

	public void deleteAccelSets()
	{
		setComponentAbsent(11);
	}

	/**
	 * Slot 12 holds the nested VehicleStatus.Object; both this return type and the setter's
	 * parameter below are that nested class. Its own metadata is tagged -32756.
	 */
	public Object getObject()
	{
		return (Object)mComponents[12];
	}

	public void setObject(Object value)
	{
		mComponents[12] = value;
	}

	public boolean hasObject()
	{
		return componentIsPresent(12);
	}

	public void deleteObject()
	{
		setComponentAbsent(12);
	}

	/**
	 * Slot 13, tagged -32755: a FullPositionVector sequence described by reference. Its
	 * XTagDecoders array has ten entries: positions 0 to 2 are null, and positions 3 and 4 hold
	 * name lists sorted alphabetically, mapping names such as elevation to 3 and speedConfidence
	 * to 9.
	 */
	public FullPositionVector getFullPos()
	{
		return (FullPositionVector)mComponents[13];
	}

	public void setFullPos(FullPositionVector value)
	{
		mComponents[13] = value;
	}

	public boolean hasFullPos()
	{
		return componentIsPresent(13);
	}

	public void deleteFullPos()
	{
		setComponentAbsent(13);
	}

	/**
	 * Slot 14, tagged -32754: an integer bounded to 0..200.
	 */
	public ThrottlePosition getThrottlePos()
	{
		return (ThrottlePosition)mComponents[14];
	}

	public void setThrottlePos(ThrottlePosition value)
	{
		mComponents[14] = value;
	}

	public boolean hasThrottlePos()
	{
		return componentIsPresent(14);
	}

	public void deleteThrottlePos()
	{
		setComponentAbsent(14);
	}

	/**
	 * Slot 15, tagged -32753: a SpeedandHeadingandThrottleConfidence sequence described by a
	 * reference to its own class.
	 */
	public SpeedandHeadingandThrottleConfidence getSpeedHeadC()
	{
		return (SpeedandHeadingandThrottleConfidence)mComponents[15];
	}

	public void setSpeedHeadC(SpeedandHeadingandThrottleConfidence value)
	{
		mComponents[15] = value;
	}

	public boolean hasSpeedHeadC()
	{
		return componentIsPresent(15);
	}

	public void deleteSpeedHeadC()
	{
		setComponentAbsent(15);
	}

	/**
	 * Slot 16, tagged -32752: an enumeration of eight members from unavailable at 0 to prec0-01ms
	 * at 7, defaulting to unavailable. It is the last slot whose default is a shared constant.
	 */
	public SpeedConfidence getSpeedC()
	{
		return (SpeedConfidence)mComponents[16];
	}

	public void setSpeedC(SpeedConfidence value)
	{
		mComponents[16] = value;
	}

	public boolean hasSpeedC()
	{
		return componentIsPresent(16);
	}

	public void deleteSpeedC()
	{
		setComponentAbsent(16);
	}

	/**
	 * Slot 17 holds the nested VehicleData sequence, referenced by QName and tagged -32751 in its
	 * own metadata, which is -32768 + 17.
	 */
	public VehicleData getVehicleData()
	{
		return (VehicleData)mComponents[17];
	}

	public void setVehicleData(VehicleData value)
	{
		mComponents[17] = value;
	}

	public boolean hasVehicleData()
	{
		return componentIsPresent(17);
	}

	public void deleteVehicleData()
	{
		setComponentAbsent(17);
	}

	/**
	 * Slot 18, tagged -32750: a VehicleIdent sequence whose XTagDecoders array has six entries.
	 * Position 0 maps name to 0, vin to 1, ownerCode to 2, id to 3, vehicleType to 4 and
	 * vehicleClass to 5; five nulls follow.
	 */
	public VehicleIdent getVehicleIdent()
	{
		return (VehicleIdent)mComponents[18];
	}

	public void setVehicleIdent(VehicleIdent value)
	{
		mComponents[18] = value;
	}

	public boolean hasVehicleIdent()
	{
		return componentIsPresent(18);
	}

	public void deleteVehicleIdent()
	{
		setComponentAbsent(18);
	}

	/**
	 * Slot 19, tagged -32749: a J1939data sequence whose XTagDecoders array has ten entries. The
	 * lists at positions 0 to 4 each drop one more leading field: tires (0), then axles (1),
	 * trailerWeight (2) and cargoWeight (3). The last five entries are null.
	 */
	public J1939data getJ1939data()
	{
		return (J1939data)mComponents[19];
	}

	public void setJ1939data(J1939data value)
	{
		mComponents[19] = value;
	}

	public boolean hasJ1939data()
	{
		return componentIsPresent(19);
	}

	public void deleteJ1939data()
	{
		setComponentAbsent(19);
	}

	/**
	 * Slot 20 holds the nested WeatherReport sequence, whose fields come from syritra.ntcip types;
	 * its own metadata is tagged -32748.
	 */
	public WeatherReport getWeatherReport()
	{
		return (WeatherReport)mComponents[20];
	}

	public void setWeatherReport(WeatherReport value)
	{
		mComponents[20] = value;
	}

	public boolean hasWeatherReport()
	{
		return componentIsPresent(20);
	}

	public void deleteWeatherReport()
	{
		setComponentAbsent(20);
	}

	/**
	 * Slot 21, tagged -32747: an 8-bit string with named bits unavailable at 0 through
	 * networkCorrectionsPresent at 7. Unlike lights, its SizeConstraint holds the
	 * SingleValueConstraint directly, with no ExtensibleConstraint around it.
	 */
	public GNSSstatus getGnssStatus()
	{
		return (GNSSstatus)mComponents[21];
	}

	public void setGnssStatus(GNSSstatus value)
	{
		mComponents[21] = value;
	}

	public boolean hasGnssStatus()
	{
		return componentIsPresent(21);
	}

	public void deleteGnssStatus()
	{
		setComponentAbsent(21);
	}

	/**
	 * Steering data nested in slot 10 of VehicleStatus. Only angle, at slot 0, is flagged 2 and
	 * lacks has/delete methods; confidence, rate and wheels at slots 1 to 3 are flagged 3 and have
	 * them.
	 */
	public static class Steering extends Sequence
	{
		public Steering()
		{
			// Four slots, all null until set or until initComponents runs.
			mComponents = new AbstractData[4];
		}

		/**
		 * Fills all four slots in order from the arguments; nulls are stored as given.
		 */
		public Steering(SteeringWheelAngle angle, SteeringWheelAngleConfidence confidence, SteeringWheelAngleRateOfChange rate, DrivingWheelAngle wheels)
		{
			mComponents = new AbstractData[4];
			setAngle(angle);
			setConfidence(confidence);
			setRate(rate);
			setWheels(wheels);
		}

		/**
		 * Sets only angle, the one field flagged 2, and leaves slots 1 to 3 null.
		 */
		public Steering(SteeringWheelAngle angle)
		{
			mComponents = new AbstractData[4];
			setAngle(angle);
		}

		/**
		 * Resets every slot: the integer fields get fresh default instances, and confidence gets
		 * the shared SteeringWheelAngleConfidence.unavailable, the default named in its
		 * EnumeratedInfo.
		 */
		public void initComponents()
		{
			mComponents[0] = new SteeringWheelAngle();
			mComponents[1] = SteeringWheelAngleConfidence.unavailable;
			mComponents[2] = new SteeringWheelAngleRateOfChange();
			mComponents[3] = new DrivingWheelAngle();
		}

		/**
		 * Creates per-slot values of the same types as initComponents; indexes other than 0..3
		 * throw InternalError.
		 */
		public AbstractData createInstance(int index)
		{
			switch (index)
			{
			case 0:
				return new SteeringWheelAngle();
			case 1:
				return SteeringWheelAngleConfidence.unavailable;
			case 2:
				return new SteeringWheelAngleRateOfChange();
			case 3:
				return new DrivingWheelAngle();
			default:
				throw new InternalError("AbstractCollection.createInstance()");
			}
		}

		/**
		 * angle at slot 0, tagged -32768, is bounded to -126..127; it has no has or delete method
		 * and is the field the one-argument constructor sets.
		 */
		public SteeringWheelAngle getAngle()
		{
			return (SteeringWheelAngle)mComponents[0];
		}

		public void setAngle(SteeringWheelAngle value)
		{
			mComponents[0] = value;
		}

		/**
		 * confidence at slot 1, tagged -32767, is an enumeration of unavailable, prec2deg,
		 * prec1deg and prec0-02deg, numbered 0 to 3.
		 */
		public SteeringWheelAngleConfidence getConfidence()
		{
			return (SteeringWheelAngleConfidence)mComponents[1];
		}

		public void setConfidence(SteeringWheelAngleConfidence value)
		{
			mComponents[1] = value;
		}

		/**
		 * Presence checks and deletes here use the inherited componentIsPresent and
		 * setComponentAbsent with slot 1; the rate and wheels pairs below use slots 2 and 3.
		 */
		public boolean hasConfidence()
		{
			return componentIsPresent(1);
		}

		public void deleteConfidence()
		{
			setComponentAbsent(1);
		}

		/**
		 * rate at slot 2, tagged -32766, is bounded to -127..127, one narrower at the low end than
		 * wheels.
		 */
		public SteeringWheelAngleRateOfChange getRate()
		{
			return (SteeringWheelAngleRateOfChange)mComponents[2];
		}

		public void setRate(SteeringWheelAngleRateOfChange value)
		{
			mComponents[2] = value;
		}

		public boolean hasRate()
		{
			return componentIsPresent(2);
		}

		public void deleteRate()
		{
			setComponentAbsent(2);
		}

		/**
		 * wheels at slot 3, tagged -32765, is bounded to -128..127.
		 */
		public DrivingWheelAngle getWheels()
		{
			return (DrivingWheelAngle)mComponents[3];
		}

		public void setWheels(DrivingWheelAngle value)
		{
			mComponents[3] = value;
		}

		public boolean hasWheels()
		{
			return componentIsPresent(3);
		}

		public void deleteWheels()
		{
			setComponentAbsent(3);
		}

		/**
		 * Own tag -32758 is the value the parent VehicleStatus decoders map to slot 10. The Java
		 * QName VehicleStatus$Steering is the binary name the parent's FieldsList names, while the
		 * ASN.1 name is the generic builtin SEQUENCE. Decoder 0 lists only angle's -32768. Decoder
		 * 1 maps -32767, -32766 and -32765 to slots 1, 2 and 3, so after angle any of the three
		 * later fields may be the next tag met; -32765, for example, leads straight to wheels.
		 */
		private static final SequenceInfo c_typeinfo = new SequenceInfo(new Tags(new short[] {(short)-32758}, new XTags(0, null, "SEQUENCE", null)), new QName("syritra.dsrc", "VehicleStatus$Steering"), new QName("builtin", "SEQUENCE"), 786458, null, new FieldsList(new SequenceFieldInfo[] {
			new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {(short)-32768}, new XTags(0, null, "SteeringWheelAngle", null)), new QName("syritra.dsrc", "SteeringWheelAngle"), new QName("DSRC", "SteeringWheelAngle"), 786458, new ValueRangeConstraint(new AbstractBounds(new SteeringWheelAngle(-126), new SteeringWheelAngle(127), 0)), new Bounds(new Long(-126L), new Long(127L)), null)), "angle", 0, 2, null),
			new SequenceFieldInfo(new TypeInfoRef(new EnumeratedInfo(new Tags(new short[] {(short)-32767}, new XTags(0, null, "SteeringWheelAngleConfidence", null)), new QName("syritra.dsrc", "SteeringWheelAngleConfidence"), new QName("DSRC", "SteeringWheelAngleConfidence"), 786458, null, new MemberList(new MemberListElement[] {new MemberListElement("unavailable", 0L), new MemberListElement("prec2deg", 1L), new MemberListElement("prec1deg", 2L), new MemberListElement("prec0-02deg", 3L)}), 0, SteeringWheelAngleConfidence.unavailable)), "confidence", 1, 3, null),
			new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {(short)-32766}, new XTags(0, null, "SteeringWheelAngleRateOfChange", null)), new QName("syritra.dsrc", "SteeringWheelAngleRateOfChange"), new QName("DSRC", "SteeringWheelAngleRateOfChange"), 786458, new ValueRangeConstraint(new AbstractBounds(new SteeringWheelAngleRateOfChange(-127), new SteeringWheelAngleRateOfChange(127), 0)), new Bounds(new Long(-127L), new Long(127L)), null)), "rate", 2, 3, null),
			new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {(short)-32765}, new XTags(0, null, "DrivingWheelAngle", null)), new QName("syritra.dsrc", "DrivingWheelAngle"), new QName("DSRC", "DrivingWheelAngle"), 786458, new ValueRangeConstraint(new AbstractBounds(new DrivingWheelAngle(-128), new DrivingWheelAngle(127), 0)), new Bounds(new Long(-128L), new Long(127L)), null)), "wheels", 3, 3, null)}), 0, new TagDecoders(new TagDecoder[] {new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32768, 0)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32767, 1), new TagDecoderElement((short)-32766, 2), new TagDecoderElement((short)-32765, 3)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32766, 2), new TagDecoderElement((short)-32765, 3)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32765, 3)})}), 0, null, null);

		/**
		 * Both type-info methods return the one static c_typeinfo.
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

	/**
	 * Acceleration data nested in slot 11 of VehicleStatus: five fields, all flagged 3 and each
	 * with a has/delete pair.
	 */
	public static class AccelSets extends Sequence
	{
		public AccelSets()
		{
			// Five slots, matching the FieldsList and the createInstance indexes 0 to 4.
			mComponents = new AbstractData[5];
		}

		/**
		 * Stores the five arguments in slot order; nulls stay null.
		 */
		public AccelSets(AccelerationSet4Way accel4way, VerticalAccelerationThreshold vertAccelThres, YawRateConfidence yawRateCon, AccelerationConfidence hozAccelCon, ConfidenceSet confidenceSet)
		{
			mComponents = new AbstractData[5];
			setAccel4way(accel4way);
			setVertAccelThres(vertAccelThres);
			setYawRateCon(yawRateCon);
			setHozAccelCon(hozAccelCon);
			setConfidenceSet(confidenceSet);
		}

		/**
		 * Resets every slot. The two enumerated fields at slots 2 and 3 get their shared
		 * unavailable constants, and the others get new default instances.
		 */
		public void initComponents()
		{
			mComponents[0] = new AccelerationSet4Way();
			mComponents[1] = new VerticalAccelerationThreshold();
			mComponents[2] = YawRateConfidence.unavailable;
			mComponents[3] = AccelerationConfidence.unavailable;
			mComponents[4] = new ConfidenceSet();
		}

		/**
		 * Returns new per-slot values matching initComponents; an index of 5 or more, or a
		 * negative one, throws InternalError.
		 */
		public AbstractData createInstance(int index)
		{
			switch (index)
			{
			case 0:
				return new AccelerationSet4Way();
			case 1:
				return new VerticalAccelerationThreshold();
			case 2:
				return YawRateConfidence.unavailable;
			case 3:
				return AccelerationConfidence.unavailable;
			case 4:
				return new ConfidenceSet();
			default:
				throw new InternalError("AbstractCollection.createInstance()");
			}
		}

		/**
		 * Slot 0, tagged -32768: an AccelerationSet4Way sequence described by a reference to its
		 * own class.
		 */
		public AccelerationSet4Way getAccel4way()
		{
			return (AccelerationSet4Way)mComponents[0];
		}

		public void setAccel4way(AccelerationSet4Way value)
		{
			mComponents[0] = value;
		}

		public boolean hasAccel4way()
		{
			return componentIsPresent(0);
		}

		public void deleteAccel4way()
		{
			setComponentAbsent(0);
		}

		/**
		 * Slot 1, tagged -32767: a 5-bit string whose size is fixed with no extension. Its named
		 * bits are notEquipped 0, leftFront 1, leftRear 2, rightFront 3 and rightRear 4.
		 */
		public VerticalAccelerationThreshold getVertAccelThres()
		{
			return (VerticalAccelerationThreshold)mComponents[1];
		}

		public void setVertAccelThres(VerticalAccelerationThreshold value)
		{
			mComponents[1] = value;
		}

		public boolean hasVertAccelThres()
		{
			return componentIsPresent(1);
		}

		public void deleteVertAccelThres()
		{
			setComponentAbsent(1);
		}

		/**
		 * Slot 2, tagged -32766: an enumeration of eight members, unavailable at 0 and then
		 * degSec-100-00 at 1 down to degSec-000-01 at 7.
		 */
		public YawRateConfidence getYawRateCon()
		{
			return (YawRateConfidence)mComponents[2];
		}

		public void setYawRateCon(YawRateConfidence value)
		{
			mComponents[2] = value;
		}

		public boolean hasYawRateCon()
		{
			return componentIsPresent(2);
		}

		public void deleteYawRateCon()
		{
			setComponentAbsent(2);
		}

		/**
		 * Slot 3, tagged -32765: an enumeration laid out like slot 2, unavailable at 0 and then
		 * accl-100-00 at 1 down to accl-000-01 at 7.
		 */
		public AccelerationConfidence getHozAccelCon()
		{
			return (AccelerationConfidence)mComponents[3];
		}

		public void setHozAccelCon(AccelerationConfidence value)
		{
			mComponents[3] = value;
		}

		public boolean hasHozAccelCon()
		{
			return componentIsPresent(3);
		}

		public void deleteHozAccelCon()
		{
			setComponentAbsent(3);
		}

		/**
		 * Slot 4, tagged -32764: a ConfidenceSet sequence whose XTagDecoders array has seven
		 * entries. Position 0 maps seven names to fields, accelConfidence 0 through
		 * throttleConfidence 6. Position 1 holds the same list without accelConfidence, and the
		 * last five entries are null.
		 */
		public ConfidenceSet getConfidenceSet()
		{
			return (ConfidenceSet)mComponents[4];
		}

		public void setConfidenceSet(ConfidenceSet value)
		{
			mComponents[4] = value;
		}

		public boolean hasConfidenceSet()
		{
			return componentIsPresent(4);
		}

		public void deleteConfidenceSet()
		{
			setComponentAbsent(4);
		}

		/**
		 * Own tag -32757 matches slot 11 of the parent's decoders. Every field here is flagged 3,
		 * and each of the five decoders, decoder k, maps the tags of fields k to 4. For example,
		 * decoder 3 maps -32765 to 3 and -32764 to 4.
		 */
		private static final SequenceInfo c_typeinfo = new SequenceInfo(new Tags(new short[] {(short)-32757}, new XTags(0, null, "SEQUENCE", null)), new QName("syritra.dsrc", "VehicleStatus$AccelSets"), new QName("builtin", "SEQUENCE"), 786458, null, new FieldsList(new SequenceFieldInfo[] {
			new SequenceFieldInfo(new TypeInfoRef(new SequenceInfo(new Tags(new short[] {(short)-32768}, new XTags(0, null, "AccelerationSet4Way", null)), new QName("syritra.dsrc", "AccelerationSet4Way"), new QName("DSRC", "AccelerationSet4Way"), 786458, null, new FieldsRef(new QName("syritra.dsrc", "AccelerationSet4Way")), 0, new TagDecodersRef(new QName("syritra.dsrc", "AccelerationSet4Way")), 0, null, null)), "accel4way", 0, 3, null),
			new SequenceFieldInfo(new TypeInfoRef(new BitStringInfo(new Tags(new short[] {(short)-32767}, new XTags(0, null, "VerticalAccelerationThreshold", null)), new QName("syritra.dsrc", "VerticalAccelerationThreshold"), new QName("DSRC", "VerticalAccelerationThreshold"), 786458, new SizeConstraint(new SingleValueConstraint(new INTEGER(5))), new Bounds(new Long(5L), new Long(5L)), new MemberList(new MemberListElement[] {new MemberListElement("notEquipped", 0L), new MemberListElement("leftFront", 1L), new MemberListElement("leftRear", 2L), new MemberListElement("rightFront", 3L), new MemberListElement("rightRear", 4L)}))), "vertAccelThres", 1, 3, null),
			new SequenceFieldInfo(new TypeInfoRef(new EnumeratedInfo(new Tags(new short[] {(short)-32766}, new XTags(0, null, "YawRateConfidence", null)), new QName("syritra.dsrc", "YawRateConfidence"), new QName("DSRC", "YawRateConfidence"), 786458, null, new MemberList(new MemberListElement[] {new MemberListElement("unavailable", 0L), new MemberListElement("degSec-100-00", 1L), new MemberListElement("degSec-010-00", 2L), new MemberListElement("degSec-005-00", 3L), new MemberListElement("degSec-001-00", 4L), new MemberListElement("degSec-000-10", 5L), new MemberListElement("degSec-000-05", 6L), new MemberListElement("degSec-000-01", 7L)}), 0, YawRateConfidence.unavailable)), "yawRateCon", 2, 3, null),
			new SequenceFieldInfo(new TypeInfoRef(new EnumeratedInfo(new Tags(new short[] {(short)-32765}, new XTags(0, null, "AccelerationConfidence", null)), new QName("syritra.dsrc", "AccelerationConfidence"), new QName("DSRC", "AccelerationConfidence"), 786458, null, new MemberList(new MemberListElement[] {new MemberListElement("unavailable", 0L), new MemberListElement("accl-100-00", 1L), new MemberListElement("accl-010-00", 2L), new MemberListElement("accl-005-00", 3L), new MemberListElement("accl-001-00", 4L), new MemberListElement("accl-000-10", 5L), new MemberListElement("accl-000-05", 6L), new MemberListElement("accl-000-01", 7L)}), 0, AccelerationConfidence.unavailable)), "hozAccelCon", 3, 3, null),
			new SequenceFieldInfo(new TypeInfoRef(new SequenceInfo(new Tags(new short[] {(short)-32764}, new XTags(0, null, "ConfidenceSet", null)), new QName("syritra.dsrc", "ConfidenceSet"), new QName("DSRC", "ConfidenceSet"), 786462, null, new FieldsRef(new QName("syritra.dsrc", "ConfidenceSet")), 0, new TagDecodersRef(new QName("syritra.dsrc", "ConfidenceSet")), 0, null, new XTagDecoders(new XTagDecoder[] {new XSegmentedTagDecoder(new XTagDecoder[] {new XTagDecoderSegment(null, new XTagDecoderElement[] {new XTagDecoderElement("accelConfidence", 0), new XTagDecoderElement("headingConfidence", 5), new XTagDecoderElement("posConfidence", 3), new XTagDecoderElement("speedConfidence", 1), new XTagDecoderElement("steerConfidence", 4), new XTagDecoderElement("throttleConfidence", 6), new XTagDecoderElement("timeConfidence", 2)})}), new XSegmentedTagDecoder(new XTagDecoder[] {new XTagDecoderSegment(null, new XTagDecoderElement[] {new XTagDecoderElement("headingConfidence", 5), new XTagDecoderElement("posConfidence", 3), new XTagDecoderElement("speedConfidence", 1), new XTagDecoderElement("steerConfidence", 4), new XTagDecoderElement("throttleConfidence", 6), new XTagDecoderElement("timeConfidence", 2)})}), null, null, null, null, null}))), "confidenceSet", 4, 3, null)}), 0, new TagDecoders(new TagDecoder[] {new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32768, 0), new TagDecoderElement((short)-32767, 1), new TagDecoderElement((short)-32766, 2), new TagDecoderElement((short)-32765, 3), new TagDecoderElement((short)-32764, 4)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32767, 1), new TagDecoderElement((short)-32766, 2), new TagDecoderElement((short)-32765, 3), new TagDecoderElement((short)-32764, 4)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32766, 2), new TagDecoderElement((short)-32765, 3), new TagDecoderElement((short)-32764, 4)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32765, 3), new TagDecoderElement((short)-32764, 4)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32764, 4)})}), 0, null, null);

		public TypeInfo getTypeInfo()
		{
			return c_typeinfo;
		}

		public static TypeInfo getStaticTypeInfo()
		{
			return c_typeinfo;
		}
	}

	/**
	 * Obstacle report nested in slot 12 of VehicleStatus: distance, direction and time, all
	 * flagged 2, with no has/delete methods. Its name hides java.lang.Object everywhere inside
	 * VehicleStatus, so code here that needs the platform class must write java.lang.Object in
	 * full.
	 */
	public static class Object extends Sequence
	{
		public Object()
		{
			// Three slots, one per field.
			mComponents = new AbstractData[3];
		}

		/**
		 * Stores distance, direction and time in slots 0, 1 and 2; nulls stay null.
		 */
		public Object(ObstacleDistance obDist, Angle obDirect, DDateTime dateTime)
		{
			mComponents = new AbstractData[3];
			setObDist(obDist);
			setObDirect(obDirect);
			setDateTime(dateTime);
		}

		/**
		 * Replaces all three slots with new default instances; there is no enumerated field here,
		 * so no constant is shared.
		 */
		public void initComponents()
		{
			mComponents[0] = new ObstacleDistance();
			mComponents[1] = new Angle();
			mComponents[2] = new DDateTime();
		}

		/**
		 * Returns a new value of the slot's type, matching initComponents; indexes outside 0..2
		 * throw InternalError.
		 */
		public AbstractData createInstance(int index)
		{
			switch (index)
			{
			case 0:
				return new ObstacleDistance();
			case 1:
				return new Angle();
			case 2:
				return new DDateTime();
			default:
				throw new InternalError("AbstractCollection.createInstance()");
			}
		}

		/**
		 * obDist at slot 0, tagged -32768, is an integer bounded to 0..32767.
		 */
		public ObstacleDistance getObDist()
		{
			return (ObstacleDistance)mComponents[0];
		}

		public void setObDist(ObstacleDistance value)
		{
			mComponents[0] = value;
		}

		/**
		 * obDirect at slot 1, tagged -32767, is an Angle bounded to 0..28800.
		 */
		public Angle getObDirect()
		{
			return (Angle)mComponents[1];
		}

		public void setObDirect(Angle value)
		{
			mComponents[1] = value;
		}

		/**
		 * dateTime at slot 2, tagged -32766, is a DDateTime sequence described by reference, with
		 * a seven-entry XTagDecoders array. Position 0 maps year 0, month 1, day 2, hour 3, minute
		 * 4, second 5 and offset 6. Position 1 drops year, and five nulls follow.
		 */
		public DDateTime getDateTime()
		{
			return (DDateTime)mComponents[2];
		}

		public void setDateTime(DDateTime value)
		{
			mComponents[2] = value;
		}

		/**
		 * Own tag -32756 matches slot 12 of the parent's decoders. All three fields are flagged 2,
		 * and each of the three decoders holds one tag: -32768, -32767 and -32766 for slots 0, 1
		 * and 2.
		 */
		private static final SequenceInfo c_typeinfo = new SequenceInfo(new Tags(new short[] {(short)-32756}, new XTags(0, null, "SEQUENCE", null)), new QName("syritra.dsrc", "VehicleStatus$Object"), new QName("builtin", "SEQUENCE"), 786458, null, new FieldsList(new SequenceFieldInfo[] {
			new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {(short)-32768}, new XTags(0, null, "ObstacleDistance", null)), new QName("syritra.dsrc", "ObstacleDistance"), new QName("DSRC", "ObstacleDistance"), 786458, new ValueRangeConstraint(new AbstractBounds(new ObstacleDistance(0), new ObstacleDistance(32767), 0)), new Bounds(new Long(0L), new Long(32767L)), null)), "obDist", 0, 2, null),
			new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {(short)-32767}, new XTags(0, null, "Angle", null)), new QName("syritra.dsrc", "Angle"), new QName("DSRC", "Angle"), 786458, new ValueRangeConstraint(new AbstractBounds(new Angle(0), new Angle(28800), 0)), new Bounds(new Long(0L), new Long(28800L)), null)), "obDirect", 1, 2, null),
			new SequenceFieldInfo(new TypeInfoRef(new SequenceInfo(new Tags(new short[] {(short)-32766}, new XTags(0, null, "DDateTime", null)), new QName("syritra.dsrc", "DDateTime"), new QName("DSRC", "DDateTime"), 786458, null, new FieldsRef(new QName("syritra.dsrc", "DDateTime")), 0, new TagDecodersRef(new QName("syritra.dsrc", "DDateTime")), 0, null, new XTagDecoders(new XTagDecoder[] {new XSegmentedTagDecoder(new XTagDecoder[] {new XTagDecoderSegment(null, new XTagDecoderElement[] {new XTagDecoderElement("day", 2), new XTagDecoderElement("hour", 3), new XTagDecoderElement("minute", 4), new XTagDecoderElement("month", 1), new XTagDecoderElement("offset", 6), new XTagDecoderElement("second", 5), new XTagDecoderElement("year", 0)})}), new XSegmentedTagDecoder(new XTagDecoder[] {new XTagDecoderSegment(null, new XTagDecoderElement[] {new XTagDecoderElement("day", 2), new XTagDecoderElement("hour", 3), new XTagDecoderElement("minute", 4), new XTagDecoderElement("month", 1), new XTagDecoderElement("offset", 6), new XTagDecoderElement("second", 5)})}), null, null, null, null, null}))), "dateTime", 2, 2, null)}), 0, new TagDecoders(new TagDecoder[] {new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32768, 0)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32767, 1)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32766, 2)})}), 0, null, null);

		public TypeInfo getTypeInfo()
		{
			return c_typeinfo;
		}

		public static TypeInfo getStaticTypeInfo()
		{
			return c_typeinfo;
		}
	}

	/**
	 * Vehicle data nested in slot 17 of VehicleStatus: five fields, all flagged 2, so there are
	 * only getters and setters.
	 */
	public static class VehicleData extends Sequence
	{
		public VehicleData()
		{
			// Five slots, each null until set.
			mComponents = new AbstractData[5];
		}

		/**
		 * Stores height, bumpers, mass, trailerWeight and type in slots 0 to 4.
		 */
		public VehicleData(VehicleHeight height, BumperHeights bumpers, VehicleMass mass, TrailerWeight trailerWeight, VehicleType type)
		{
			mComponents = new AbstractData[5];
			setHeight(height);
			setBumpers(bumpers);
			setMass(mass);
			setTrailerWeight(trailerWeight);
			setType(type);
		}

		/**
		 * Resets all slots: four new default instances and, at slot 4, the shared VehicleType.none
		 * constant that c_typeinfo also names as the enumeration default.
		 */
		public void initComponents()
		{
			mComponents[0] = new VehicleHeight();
			mComponents[1] = new BumperHeights();
			mComponents[2] = new VehicleMass();
			mComponents[3] = new TrailerWeight();
			mComponents[4] = VehicleType.none;
		}

		/**
		 * Builds per-slot values matching initComponents; indexes outside 0..4 throw
		 * InternalError.
		 */
		public AbstractData createInstance(int index)
		{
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
			case 4:
				return VehicleType.none;
			default:
				throw new InternalError("AbstractCollection.createInstance()");
			}
		}

		/**
		 * height, slot 0, tagged -32768: an integer bounded to 0..127.
		 */
		public VehicleHeight getHeight()
		{
			return (VehicleHeight)mComponents[0];
		}

		public void setHeight(VehicleHeight value)
		{
			mComponents[0] = value;
		}

		/**
		 * bumpers, slot 1, tagged -32767: a BumperHeights sequence described by a reference to its
		 * own class.
		 */
		public BumperHeights getBumpers()
		{
			return (BumperHeights)mComponents[1];
		}

		public void setBumpers(BumperHeights value)
		{
			mComponents[1] = value;
		}

		/**
		 * mass, slot 2, tagged -32766: an integer bounded to 0..255.
		 */
		public VehicleMass getMass()
		{
			return (VehicleMass)mComponents[2];
		}

		public void setMass(VehicleMass value)
		{
			mComponents[2] = value;
		}

		/**
		 * trailerWeight, slot 3, tagged -32765: an integer bounded to 0..64255.
		 */
		public TrailerWeight getTrailerWeight()
		{
			return (TrailerWeight)mComponents[3];
		}

		public void setTrailerWeight(TrailerWeight value)
		{
			mComponents[3] = value;
		}

		/**
		 * type, slot 4, tagged -32764: an enumeration of sixteen members, with none at 0, unknown
		 * at 1 and further values up to axleCnt7MultiTrailer at 15.
		 */
		public VehicleType getType()
		{
			return (VehicleType)mComponents[4];
		}

		public void setType(VehicleType value)
		{
			mComponents[4] = value;
		}

		/**
		 * Own tag -32751 is -32768 + 17, matching the parent slot. There are five single-tag
		 * decoders, one per slot, from -32768 to -32764.
		 */
		private static final SequenceInfo c_typeinfo = new SequenceInfo(new Tags(new short[] {(short)-32751}, new XTags(0, null, "SEQUENCE", null)), new QName("syritra.dsrc", "VehicleStatus$VehicleData"), new QName("builtin", "SEQUENCE"), 786458, null, new FieldsList(new SequenceFieldInfo[] {
			new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {(short)-32768}, new XTags(0, null, "VehicleHeight", null)), new QName("syritra.dsrc", "VehicleHeight"), new QName("DSRC", "VehicleHeight"), 786458, new ValueRangeConstraint(new AbstractBounds(new VehicleHeight(0), new VehicleHeight(127), 0)), new Bounds(new Long(0L), new Long(127L)), null)), "height", 0, 2, null),
			new SequenceFieldInfo(new TypeInfoRef(new SequenceInfo(new Tags(new short[] {(short)-32767}, new XTags(0, null, "BumperHeights", null)), new QName("syritra.dsrc", "BumperHeights"), new QName("DSRC", "BumperHeights"), 786458, null, new FieldsRef(new QName("syritra.dsrc", "BumperHeights")), 0, new TagDecodersRef(new QName("syritra.dsrc", "BumperHeights")), 0, null, null)), "bumpers", 1, 2, null),
			new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {(short)-32766}, new XTags(0, null, "VehicleMass", null)), new QName("syritra.dsrc", "VehicleMass"), new QName("DSRC", "VehicleMass"), 786458, new ValueRangeConstraint(new AbstractBounds(new VehicleMass(0), new VehicleMass(255), 0)), new Bounds(new Long(0L), new Long(255L)), null)), "mass", 2, 2, null),
			new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {(short)-32765}, new XTags(0, null, "TrailerWeight", null)), new QName("syritra.dsrc", "TrailerWeight"), new QName("DSRC", "TrailerWeight"), 786458, new ValueRangeConstraint(new AbstractBounds(new TrailerWeight(0), new TrailerWeight(64255), 0)), new Bounds(new Long(0L), new Long(64255L)), null)), "trailerWeight", 3, 2, null),
			new SequenceFieldInfo(new TypeInfoRef(new EnumeratedInfo(new Tags(new short[] {(short)-32764}, new XTags(0, null, "VehicleType", null)), new QName("syritra.dsrc", "VehicleType"), new QName("DSRC", "VehicleType"), 786462, null, new MemberList(new MemberListElement[] {new MemberListElement("none", 0L), new MemberListElement("unknown", 1L), new MemberListElement("special", 2L), new MemberListElement("moto", 3L), new MemberListElement("car", 4L), new MemberListElement("carOther", 5L), new MemberListElement("bus", 6L), new MemberListElement("axleCnt2", 7L), new MemberListElement("axleCnt3", 8L), new MemberListElement("axleCnt4", 9L), new MemberListElement("axleCnt4Trailer", 10L), new MemberListElement("axleCnt5Trailer", 11L), new MemberListElement("axleCnt6Trailer", 12L), new MemberListElement("axleCnt5MultiTrailer", 13L), new MemberListElement("axleCnt6MultiTrailer", 14L), new MemberListElement("axleCnt7MultiTrailer", 15L)}), 0, VehicleType.none)), "type", 4, 2, null)}), 0, new TagDecoders(new TagDecoder[] {new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32768, 0)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32767, 1)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32766, 2)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32765, 3)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32764, 4)})}), 0, null, null);

		public TypeInfo getTypeInfo()
		{
			return c_typeinfo;
		}

		public static TypeInfo getStaticTypeInfo()
		{
			return c_typeinfo;
		}
	}

	/**
	 * Weather data nested in slot 20 of VehicleStatus, built from syritra.ntcip types. isRaining
	 * at slot 0 is flagged 2 with no has/delete pair, while slots 1 to 4 are flagged 3 and have
	 * one each.
	 */
	public static class WeatherReport extends Sequence
	{
		public WeatherReport()
		{
			// Five slots, each null until set.
			mComponents = new AbstractData[5];
		}

		/**
		 * Stores all five arguments in slot order; nulls stay null.
		 */
		public WeatherReport(EssPrecipYesNo isRaining, EssPrecipRate rainRate, EssPrecipSituation precipSituation, EssSolarRadiation solarRadiation, EssMobileFriction friction)
		{
			mComponents = new AbstractData[5];
			setIsRaining(isRaining);
			setRainRate(rainRate);
			setPrecipSituation(precipSituation);
			setSolarRadiation(solarRadiation);
			setFriction(friction);
		}

		/**
		 * Sets only isRaining, the one field flagged 2, leaving slots 1 to 4 null.
		 */
		public WeatherReport(EssPrecipYesNo isRaining)
		{
			mComponents = new AbstractData[5];
			setIsRaining(isRaining);
		}

		/**
		 * Resets every slot. The two enumerated fields get shared constants, and the three integer
		 * fields get new defaults.
		 */
		public void initComponents()
		{
			// EssPrecipYesNo.precip rather than a zero value: the enumeration in c_typeinfo starts
			// at precip = 1 and has no member numbered 0. Likewise, slot 2 gets
			// EssPrecipSituation.other, numbered 1.
			mComponents[0] = EssPrecipYesNo.precip;
			mComponents[1] = new EssPrecipRate();
			mComponents[2] = EssPrecipSituation.other;
			mComponents[3] = new EssSolarRadiation();
			mComponents[4] = new EssMobileFriction();
		}

		/**
		 * Per-slot factory matching initComponents; indexes outside 0..4 throw InternalError.
		 */
		public AbstractData createInstance(int index)
		{
			switch (index)
			{
			case 0:
				return EssPrecipYesNo.precip;
			case 1:
				return new EssPrecipRate();
			case 2:
				return EssPrecipSituation.other;
			case 3:
				return new EssSolarRadiation();
			case 4:
				return new EssMobileFriction();
			default:
				throw new InternalError("AbstractCollection.createInstance()");
			}
		}

		/**
		 * isRaining, slot 0, tagged -32768, holds precip 1, noPrecip 2 or error 3.
		 */
		public EssPrecipYesNo getIsRaining()
		{
			return (EssPrecipYesNo)mComponents[0];
		}

		public void setIsRaining(EssPrecipYesNo value)
		{
			mComponents[0] = value;
		}

		/**
		 * rainRate, slot 1, tagged -32767: an integer bounded to 0..65535.
		 */
		public EssPrecipRate getRainRate()
		{
			return (EssPrecipRate)mComponents[1];
		}

		public void setRainRate(EssPrecipRate value)
		{
			mComponents[1] = value;
		}

		/**
		 * Presence and deletion use the inherited helpers with slot 1; slots 2, 3 and 4 repeat
		 * this below.
		 */
		public boolean hasRainRate()
		{
			return componentIsPresent(1);
		}

		public void deleteRainRate()
		{
			setComponentAbsent(1);
		}

		/**
		 * precipSituation, slot 2, tagged -32766: fifteen members numbered 1 to 15, from other
		 * through frozenPrecipitationHeavy.
		 */
		public EssPrecipSituation getPrecipSituation()
		{
			return (EssPrecipSituation)mComponents[2];
		}

		public void setPrecipSituation(EssPrecipSituation value)
		{
			mComponents[2] = value;
		}

		public boolean hasPrecipSituation()
		{
			return componentIsPresent(2);
		}

		public void deletePrecipSituation()
		{
			setComponentAbsent(2);
		}

		/**
		 * solarRadiation, slot 3, tagged -32765: an integer bounded to 0..65535, like rainRate.
		 */
		public EssSolarRadiation getSolarRadiation()
		{
			return (EssSolarRadiation)mComponents[3];
		}

		public void setSolarRadiation(EssSolarRadiation value)
		{
			mComponents[3] = value;
		}

		public boolean hasSolarRadiation()
		{
			return componentIsPresent(3);
		}

		public void deleteSolarRadiation()
		{
			setComponentAbsent(3);
		}

		/**
		 * friction, slot 4, tagged -32764: an integer bounded to 0..101.
		 */
		public EssMobileFriction getFriction()
		{
			return (EssMobileFriction)mComponents[4];
		}

		public void setFriction(EssMobileFriction value)
		{
			mComponents[4] = value;
		}

		public boolean hasFriction()
		{
			return componentIsPresent(4);
		}

		public void deleteFriction()
		{
			setComponentAbsent(4);
		}

		/**
		 * Own tag -32748 matches slot 20 of the parent, and the field QNames use the syritra.ntcip
		 * package and the NTCIP module name. Decoder 0 lists only isRaining's tag. Decoder 1 maps
		 * -32767 to -32764 onto slots 1 to 4, decoder 2 covers slots 2 to 4, and so on, so after
		 * isRaining any remaining field may come next.
		 */
		private static final SequenceInfo c_typeinfo = new SequenceInfo(new Tags(new short[] {(short)-32748}, new XTags(0, null, "SEQUENCE", null)), new QName("syritra.dsrc", "VehicleStatus$WeatherReport"), new QName("builtin", "SEQUENCE"), 786458, null, new FieldsList(new SequenceFieldInfo[] {
			new SequenceFieldInfo(new TypeInfoRef(new EnumeratedInfo(new Tags(new short[] {(short)-32768}, new XTags(0, null, "EssPrecipYesNo", null)), new QName("syritra.ntcip", "EssPrecipYesNo"), new QName("NTCIP", "EssPrecipYesNo"), 786458, null, new MemberList(new MemberListElement[] {new MemberListElement("precip", 1L), new MemberListElement("noPrecip", 2L), new MemberListElement("error", 3L)}), 0, EssPrecipYesNo.precip)), "isRaining", 0, 2, null),
			new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {(short)-32767}, new XTags(0, null, "EssPrecipRate", null)), new QName("syritra.ntcip", "EssPrecipRate"), new QName("NTCIP", "EssPrecipRate"), 786458, new ValueRangeConstraint(new AbstractBounds(new EssPrecipRate(0), new EssPrecipRate(65535), 0)), new Bounds(new Long(0L), new Long(65535L)), null)), "rainRate", 1, 3, null),
			new SequenceFieldInfo(new TypeInfoRef(new EnumeratedInfo(new Tags(new short[] {(short)-32766}, new XTags(0, null, "EssPrecipSituation", null)), new QName("syritra.ntcip", "EssPrecipSituation"), new QName("NTCIP", "EssPrecipSituation"), 786458, null, new MemberList(new MemberListElement[] {new MemberListElement("other", 1L), new MemberListElement("unknown", 2L), new MemberListElement("noPrecipitation", 3L), new MemberListElement("unidentifiedSlight", 4L), new MemberListElement("unidentifiedModerate", 5L), new MemberListElement("unidentifiedHeavy", 6L), new MemberListElement("snowSlight", 7L), new MemberListElement("snowModerate", 8L), new MemberListElement("snowHeavy", 9L), new MemberListElement("rainSlight", 10L), new MemberListElement("rainModerate", 11L), new MemberListElement("rainHeavy", 12L), new MemberListElement("frozenPrecipitationSlight", 13L), new MemberListElement("frozenPrecipitationModerate", 14L), new MemberListElement("frozenPrecipitationHeavy", 15L)}), 0, EssPrecipSituation.other)), "precipSituation", 2, 3, null),
			new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {(short)-32765}, new XTags(0, null, "EssSolarRadiation", null)), new QName("syritra.ntcip", "EssSolarRadiation"), new QName("NTCIP", "EssSolarRadiation"), 786458, new ValueRangeConstraint(new AbstractBounds(new EssSolarRadiation(0), new EssSolarRadiation(65535), 0)), new Bounds(new Long(0L), new Long(65535L)), null)), "solarRadiation", 3, 3, null),
			new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {(short)-32764}, new XTags(0, null, "EssMobileFriction", null)), new QName("syritra.ntcip", "EssMobileFriction"), new QName("NTCIP", "EssMobileFriction"), 786458, new ValueRangeConstraint(new AbstractBounds(new EssMobileFriction(0), new EssMobileFriction(101), 0)), new Bounds(new Long(0L), new Long(101L)), null)), "friction", 4, 3, null)}), 0, new TagDecoders(new TagDecoder[] {new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32768, 0)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32767, 1), new TagDecoderElement((short)-32766, 2), new TagDecoderElement((short)-32765, 3), new TagDecoderElement((short)-32764, 4)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32766, 2), new TagDecoderElement((short)-32765, 3), new TagDecoderElement((short)-32764, 4)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32765, 3), new TagDecoderElement((short)-32764, 4)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32764, 4)})}), 0, null, null);

		public TypeInfo getTypeInfo()
		{
			return c_typeinfo;
		}

		public static TypeInfo getStaticTypeInfo()
		{
			return c_typeinfo;
		}
	}

	/**
	 * Top-level metadata, built once and shared. Tag 16 is the ASN.1 universal SEQUENCE tag, and
	 * field k has tag -32768 + k, so gnssStatus at slot 21 has -32747. The five nested sequences
	 * appear only as a TypeInfoRef by QName, while every other field's info is written inline.
	 * Each of the 22 TagDecoders, decoder k, maps the tags of fields k to 21. In the 22-entry
	 * XTagDecoders array, position k for k = 0..16 lists the names of fields k to 21
	 * alphabetically, e.g. position 3 holds 19 names. Positions 17 to 21 are null.
	 */
	private static final SequenceInfo c_typeinfo = new SequenceInfo(new Tags(new short[] {16}, new XTags(0, null, "VehicleStatus", null)), new QName("syritra.dsrc", "VehicleStatus"), new QName("DSRC", "VehicleStatus"), 786462, null, new FieldsList(new SequenceFieldInfo[] {
		new SequenceFieldInfo(new TypeInfoRef(new BitStringInfo(new Tags(new short[] {(short)-32768}, new XTags(0, null, "ExteriorLights", null)), new QName("syritra.dsrc", "ExteriorLights"), new QName("DSRC", "ExteriorLights"), 786462, new SizeConstraint(new ExtensibleConstraint(new SingleValueConstraint(new INTEGER(9)), null)), new Bounds(new Long(9L), new Long(9L)), new MemberList(new MemberListElement[] {new MemberListElement("lowBeamHeadlightsOn", 0L), new MemberListElement("highBeamHeadlightsOn", 1L), new MemberListElement("leftTurnSignalOn", 2L), new MemberListElement("rightTurnSignalOn", 3L), new MemberListElement("hazardSignalOn", 4L), new MemberListElement("automaticLightControlOn", 5L), new MemberListElement("daytimeRunningLightsOn", 6L), new MemberListElement("fogLightOn", 7L), new MemberListElement("parkingLightsOn", 8L)}))), "lights", 0, 3, null),
		new SequenceFieldInfo(new TypeInfoRef(new EnumeratedInfo(new Tags(new short[] {(short)-32767}, new XTags(0, null, "LightbarInUse", null)), new QName("syritra.dsrc", "LightbarInUse"), new QName("DSRC", "LightbarInUse"), 786458, null, new MemberList(new MemberListElement[] {new MemberListElement("unavailable", 0L), new MemberListElement("notInUse", 1L), new MemberListElement("inUse", 2L), new MemberListElement("yellowCautionLights", 3L), new MemberListElement("schooldBusLights", 4L), new MemberListElement("arrowSignsActive", 5L), new MemberListElement("slowMovingVehicle", 6L), new MemberListElement("freqStops", 7L)}), 0, LightbarInUse.unavailable)), "lightBar", 1, 3, null),
		new SequenceFieldInfo(new TypeInfoRef(new SequenceInfo(new Tags(new short[] {(short)-32766}, new XTags(0, null, "WiperSet", null)), new QName("syritra.dsrc", "WiperSet"), new QName("DSRC", "WiperSet"), 786458, null, new FieldsRef(new QName("syritra.dsrc", "WiperSet")), 0, new TagDecodersRef(new QName("syritra.dsrc", "WiperSet")), 0, null, null)), "wipers", 2, 3, null),
		new SequenceFieldInfo(new TypeInfoRef(new SequenceInfo(new Tags(new short[] {(short)-32765}, new XTags(0, null, "BrakeSystemStatus", null)), new QName("syritra.dsrc", "BrakeSystemStatus"), new QName("DSRC", "BrakeSystemStatus"), 786458, null, new FieldsRef(new QName("syritra.dsrc", "BrakeSystemStatus")), 0, new TagDecodersRef(new QName("syritra.dsrc", "BrakeSystemStatus")), 0, null, null)), "brakeStatus", 3, 3, null),
		new SequenceFieldInfo(new TypeInfoRef(new EnumeratedInfo(new Tags(new short[] {(short)-32764}, new XTags(0, null, "BrakeAppliedPressure", null)), new QName("syritra.dsrc", "BrakeAppliedPressure"), new QName("DSRC", "BrakeAppliedPressure"), 786458, null, new MemberList(new MemberListElement[] {new MemberListElement("unavailable", 0L), new MemberListElement("minPressure", 1L), new MemberListElement("bkLvl-2", 2L), new MemberListElement("bkLvl-3", 3L), new MemberListElement("bkLvl-4", 4L), new MemberListElement("bkLvl-5", 5L), new MemberListElement("bkLvl-6", 6L), new MemberListElement("bkLvl-7", 7L), new MemberListElement("bkLvl-8", 8L), new MemberListElement("bkLvl-9", 9L), new MemberListElement("bkLvl-10", 10L), new MemberListElement("bkLvl-11", 11L), new MemberListElement("bkLvl-12", 12L), new MemberListElement("bkLvl-13", 13L), new MemberListElement("bkLvl-14", 14L), new MemberListElement("maxPressure", 15L)}), 0, BrakeAppliedPressure.unavailable)), "brakePressure", 4, 3, null),
		new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {(short)-32763}, new XTags(0, null, "CoefficientOfFriction", null)), new QName("syritra.dsrc", "CoefficientOfFriction"), new QName("DSRC", "CoefficientOfFriction"), 786458, new ValueRangeConstraint(new AbstractBounds(new CoefficientOfFriction(0), new CoefficientOfFriction(50), 0)), new Bounds(new Long(0L), new Long(50L)), null)), "roadFriction", 5, 3, null),
		new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {(short)-32762}, new XTags(0, null, "SunSensor", null)), new QName("syritra.dsrc", "SunSensor"), new QName("DSRC", "SunSensor"), 786458, new ValueRangeConstraint(new AbstractBounds(new SunSensor(0), new SunSensor(1000), 0)), new Bounds(new Long(0L), new Long(1000L)), null)), "sunData", 6, 3, null),
		new SequenceFieldInfo(new TypeInfoRef(new EnumeratedInfo(new Tags(new short[] {(short)-32761}, new XTags(0, null, "RainSensor", null)), new QName("syritra.dsrc", "RainSensor"), new QName("DSRC", "RainSensor"), 786458, null, new MemberList(new MemberListElement[] {new MemberListElement("none", 0L), new MemberListElement("lightMist", 1L), new MemberListElement("heavyMist", 2L), new MemberListElement("lightRainOrDrizzle", 3L), new MemberListElement("rain", 4L), new MemberListElement("moderateRain", 5L), new MemberListElement("heavyRain", 6L), new MemberListElement("heavyDownpour", 7L)}), 0, RainSensor.none)), "rainData", 7, 3, null),
		new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {(short)-32760}, new XTags(0, null, "AmbientAirTemperature", null)), new QName("syritra.dsrc", "AmbientAirTemperature"), new QName("DSRC", "AmbientAirTemperature"), 786458, new ValueRangeConstraint(new AbstractBounds(new AmbientAirTemperature(0), new AmbientAirTemperature(191), 0)), new Bounds(new Long(0L), new Long(191L)), null)), "airTemp", 8, 3, null),
		new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {(short)-32759}, new XTags(0, null, "AmbientAirPressure", null)), new QName("syritra.dsrc", "AmbientAirPressure"), new QName("DSRC", "AmbientAirPressure"), 786458, new ValueRangeConstraint(new AbstractBounds(new AmbientAirPressure(0), new AmbientAirPressure(255), 0)), new Bounds(new Long(0L), new Long(255L)), null)), "airPres", 9, 3, null),
		new SequenceFieldInfo(new TypeInfoRef(new QName("syritra.dsrc", "VehicleStatus$Steering")), "steering", 10, 3, null),
		new SequenceFieldInfo(new TypeInfoRef(new QName("syritra.dsrc", "VehicleStatus$AccelSets")), "accelSets", 11, 3, null),
		new SequenceFieldInfo(new TypeInfoRef(new QName("syritra.dsrc", "VehicleStatus$Object")), "object", 12, 3, null),
		new SequenceFieldInfo(new TypeInfoRef(new SequenceInfo(new Tags(new short[] {(short)-32755}, new XTags(0, null, "FullPositionVector", null)), new QName("syritra.dsrc", "FullPositionVector"), new QName("DSRC", "FullPositionVector"), 786462, null, new FieldsRef(new QName("syritra.dsrc", "FullPositionVector")), 0, new TagDecodersRef(new QName("syritra.dsrc", "FullPositionVector")), 0, null, new XTagDecoders(new XTagDecoder[] {null, null, null, new XSegmentedTagDecoder(new XTagDecoder[] {new XTagDecoderSegment(null, new XTagDecoderElement[] {new XTagDecoderElement("elevation", 3), new XTagDecoderElement("heading", 4), new XTagDecoderElement("posAccuracy", 6), new XTagDecoderElement("posConfidence", 8), new XTagDecoderElement("speed", 5), new XTagDecoderElement("speedConfidence", 9), new XTagDecoderElement("timeConfidence", 7)})}), new XSegmentedTagDecoder(new XTagDecoder[] {new XTagDecoderSegment(null, new XTagDecoderElement[] {new XTagDecoderElement("heading", 4), new XTagDecoderElement("posAccuracy", 6), new XTagDecoderElement("posConfidence", 8), new XTagDecoderElement("speed", 5), new XTagDecoderElement("speedConfidence", 9), new XTagDecoderElement("timeConfidence", 7)})}), null, null, null, null, null}))), "fullPos", 13, 3, null),
		new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {(short)-32754}, new XTags(0, null, "ThrottlePosition", null)), new QName("syritra.dsrc", "ThrottlePosition"), new QName("DSRC", "ThrottlePosition"), 786458, new ValueRangeConstraint(new AbstractBounds(new ThrottlePosition(0), new ThrottlePosition(200), 0)), new Bounds(new Long(0L), new Long(200L)), null)), "throttlePos", 14, 3, null),
		new SequenceFieldInfo(new TypeInfoRef(new SequenceInfo(new Tags(new short[] {(short)-32753}, new XTags(0, null, "SpeedandHeadingandThrottleConfidence", null)), new QName("syritra.dsrc", "SpeedandHeadingandThrottleConfidence"), new QName("DSRC", "SpeedandHeadingandThrottleConfidence"), 786458, null, new FieldsRef(new QName("syritra.dsrc", "SpeedandHeadingandThrottleConfidence")), 0, new TagDecodersRef(new QName("syritra.dsrc", "SpeedandHeadingandThrottleConfidence")), 0, null, null)), "speedHeadC", 15, 3, null),
		new SequenceFieldInfo(new TypeInfoRef(new EnumeratedInfo(new Tags(new short[] {(short)-32752}, new XTags(0, null, "SpeedConfidence", null)), new QName("syritra.dsrc", "SpeedConfidence"), new QName("DSRC", "SpeedConfidence"), 786458, null, new MemberList(new MemberListElement[] {new MemberListElement("unavailable", 0L), new MemberListElement("prec100ms", 1L), new MemberListElement("prec10ms", 2L), new MemberListElement("prec5ms", 3L), new MemberListElement("prec1ms", 4L), new MemberListElement("prec0-1ms", 5L), new MemberListElement("prec0-05ms", 6L), new MemberListElement("prec0-01ms", 7L)}), 0, SpeedConfidence.unavailable)), "speedC", 16, 3, null),
		new SequenceFieldInfo(new TypeInfoRef(new QName("syritra.dsrc", "VehicleStatus$VehicleData")), "vehicleData", 17, 3, null),
		new SequenceFieldInfo(new TypeInfoRef(new SequenceInfo(new Tags(new short[] {(short)-32750}, new XTags(0, null, "VehicleIdent", null)), new QName("syritra.dsrc", "VehicleIdent"), new QName("DSRC", "VehicleIdent"), 786462, null, new FieldsRef(new QName("syritra.dsrc", "VehicleIdent")), 0, new TagDecodersRef(new QName("syritra.dsrc", "VehicleIdent")), 0, null, new XTagDecoders(new XTagDecoder[] {new XSegmentedTagDecoder(new XTagDecoder[] {new XTagDecoderSegment(null, new XTagDecoderElement[] {new XTagDecoderElement("id", 3), new XTagDecoderElement("name", 0), new XTagDecoderElement("ownerCode", 2), new XTagDecoderElement("vehicleClass", 5), new XTagDecoderElement("vehicleType", 4), new XTagDecoderElement("vin", 1)})}), null, null, null, null, null}))), "vehicleIdent", 18, 3, null),
		new SequenceFieldInfo(new TypeInfoRef(new SequenceInfo(new Tags(new short[] {(short)-32749}, new XTags(0, null, "J1939data", null)), new QName("syritra.dsrc", "J1939data"), new QName("DSRC", "J1939data"), 786462, null, new FieldsRef(new QName("syritra.dsrc", "J1939data")), 0, new TagDecodersRef(new QName("syritra.dsrc", "J1939data")), 0, null, new XTagDecoders(new XTagDecoder[] {new XSegmentedTagDecoder(new XTagDecoder[] {new XTagDecoderSegment(null, new XTagDecoderElement[] {new XTagDecoderElement("axles", 1), new XTagDecoderElement("cargoWeight", 3), new XTagDecoderElement("driveAxleLiftAirPressure", 6), new XTagDecoderElement("driveAxleLocation", 5), new XTagDecoderElement("driveAxleLubePressure", 8), new XTagDecoderElement("driveAxleTemperature", 7), new XTagDecoderElement("steeringAxleLubePressure", 9), new XTagDecoderElement("steeringAxleTemperature", 4), new XTagDecoderElement("tires", 0), new XTagDecoderElement("trailerWeight", 2)})}), new XSegmentedTagDecoder(new XTagDecoder[] {new XTagDecoderSegment(null, new XTagDecoderElement[] {new XTagDecoderElement("axles", 1), new XTagDecoderElement("cargoWeight", 3), new XTagDecoderElement("driveAxleLiftAirPressure", 6), new XTagDecoderElement("driveAxleLocation", 5), new XTagDecoderElement("driveAxleLubePressure", 8), new XTagDecoderElement("driveAxleTemperature", 7), new XTagDecoderElement("steeringAxleLubePressure", 9), new XTagDecoderElement("steeringAxleTemperature", 4), new XTagDecoderElement("trailerWeight", 2)})}), new XSegmentedTagDecoder(new XTagDecoder[] {new XTagDecoderSegment(null, new XTagDecoderElement[] {new XTagDecoderElement("cargoWeight", 3), new XTagDecoderElement("driveAxleLiftAirPressure", 6), new XTagDecoderElement("driveAxleLocation", 5), new XTagDecoderElement("driveAxleLubePressure", 8), new XTagDecoderElement("driveAxleTemperature", 7), new XTagDecoderElement("steeringAxleLubePressure", 9), new XTagDecoderElement("steeringAxleTemperature", 4), new XTagDecoderElement("trailerWeight", 2)})}), new XSegmentedTagDecoder(new XTagDecoder[] {new XTagDecoderSegment(null, new XTagDecoderElement[] {new XTagDecoderElement("cargoWeight", 3), new XTagDecoderElement("driveAxleLiftAirPressure", 6), new XTagDecoderElement("driveAxleLocation", 5), new XTagDecoderElement("driveAxleLubePressure", 8), new XTagDecoderElement("driveAxleTemperature", 7), new XTagDecoderElement("steeringAxleLubePressure", 9), new XTagDecoderElement("steeringAxleTemperature", 4)})}), new XSegmentedTagDecoder(new XTagDecoder[] {new XTagDecoderSegment(null, new XTagDecoderElement[] {new XTagDecoderElement("driveAxleLiftAirPressure", 6), new XTagDecoderElement("driveAxleLocation", 5), new XTagDecoderElement("driveAxleLubePressure", 8), new XTagDecoderElement("driveAxleTemperature", 7), new XTagDecoderElement("steeringAxleLubePressure", 9), new XTagDecoderElement("steeringAxleTemperature", 4)})}), null, null, null, null, null}))), "j1939data", 19, 3, null),
		new SequenceFieldInfo(new TypeInfoRef(new QName("syritra.dsrc", "VehicleStatus$WeatherReport")), "weatherReport", 20, 3, null),
		new SequenceFieldInfo(new TypeInfoRef(new BitStringInfo(new Tags(new short[] {(short)-32747}, new XTags(0, null, "GNSSstatus", null)), new QName("syritra.dsrc", "GNSSstatus"), new QName("DSRC", "GNSSstatus"), 786458, new SizeConstraint(new SingleValueConstraint(new INTEGER(8))), new Bounds(new Long(8L), new Long(8L)), new MemberList(new MemberListElement[] {new MemberListElement("unavailable", 0L), new MemberListElement("isHealthy", 1L), new MemberListElement("isMonitored", 2L), new MemberListElement("baseStationType", 3L), new MemberListElement("aPDOPofUnder5", 4L), new MemberListElement("inViewOfUnder5", 5L), new MemberListElement("localCorrectionsPresent", 6L), new MemberListElement("networkCorrectionsPresent", 7L)}))), "gnssStatus", 21, 3, null)}), 0, new TagDecoders(new TagDecoder[] {new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32768, 0), new TagDecoderElement((short)-32767, 1), new TagDecoderElement((short)-32766, 2), new TagDecoderElement((short)-32765, 3), new TagDecoderElement((short)-32764, 4), new TagDecoderElement((short)-32763, 5), new TagDecoderElement((short)-32762, 6), new TagDecoderElement((short)-32761, 7), new TagDecoderElement((short)-32760, 8), new TagDecoderElement((short)-32759, 9), new TagDecoderElement((short)-32758, 10), new TagDecoderElement((short)-32757, 11), new TagDecoderElement((short)-32756, 12), new TagDecoderElement((short)-32755, 13), new TagDecoderElement((short)-32754, 14), new TagDecoderElement((short)-32753, 15), new TagDecoderElement((short)-32752, 16), new TagDecoderElement((short)-32751, 17), new TagDecoderElement((short)-32750, 18), new TagDecoderElement((short)-32749, 19), new TagDecoderElement((short)-32748, 20), new TagDecoderElement((short)-32747, 21)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32767, 1), new TagDecoderElement((short)-32766, 2), new TagDecoderElement((short)-32765, 3), new TagDecoderElement((short)-32764, 4), new TagDecoderElement((short)-32763, 5), new TagDecoderElement((short)-32762, 6), new TagDecoderElement((short)-32761, 7), new TagDecoderElement((short)-32760, 8), new TagDecoderElement((short)-32759, 9), new TagDecoderElement((short)-32758, 10), new TagDecoderElement((short)-32757, 11), new TagDecoderElement((short)-32756, 12), new TagDecoderElement((short)-32755, 13), new TagDecoderElement((short)-32754, 14), new TagDecoderElement((short)-32753, 15), new TagDecoderElement((short)-32752, 16), new TagDecoderElement((short)-32751, 17), new TagDecoderElement((short)-32750, 18), new TagDecoderElement((short)-32749, 19), new TagDecoderElement((short)-32748, 20), new TagDecoderElement((short)-32747, 21)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32766, 2), new TagDecoderElement((short)-32765, 3), new TagDecoderElement((short)-32764, 4), new TagDecoderElement((short)-32763, 5), new TagDecoderElement((short)-32762, 6), new TagDecoderElement((short)-32761, 7), new TagDecoderElement((short)-32760, 8), new TagDecoderElement((short)-32759, 9), new TagDecoderElement((short)-32758, 10), new TagDecoderElement((short)-32757, 11), new TagDecoderElement((short)-32756, 12), new TagDecoderElement((short)-32755, 13), new TagDecoderElement((short)-32754, 14), new TagDecoderElement((short)-32753, 15), new TagDecoderElement((short)-32752, 16), new TagDecoderElement((short)-32751, 17), new TagDecoderElement((short)-32750, 18), new TagDecoderElement((short)-32749, 19), new TagDecoderElement((short)-32748, 20), new TagDecoderElement((short)-32747, 21)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32765, 3), new TagDecoderElement((short)-32764, 4), new TagDecoderElement((short)-32763, 5), new TagDecoderElement((short)-32762, 6), new TagDecoderElement((short)-32761, 7), new TagDecoderElement((short)-32760, 8), new TagDecoderElement((short)-32759, 9), new TagDecoderElement((short)-32758, 10), new TagDecoderElement((short)-32757, 11), new TagDecoderElement((short)-32756, 12), new TagDecoderElement((short)-32755, 13), new TagDecoderElement((short)-32754, 14), new TagDecoderElement((short)-32753, 15), new TagDecoderElement((short)-32752, 16), new TagDecoderElement((short)-32751, 17), new TagDecoderElement((short)-32750, 18), new TagDecoderElement((short)-32749, 19), new TagDecoderElement((short)-32748, 20), new TagDecoderElement((short)-32747, 21)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32764, 4), new TagDecoderElement((short)-32763, 5), new TagDecoderElement((short)-32762, 6), new TagDecoderElement((short)-32761, 7), new TagDecoderElement((short)-32760, 8), new TagDecoderElement((short)-32759, 9), new TagDecoderElement((short)-32758, 10), new TagDecoderElement((short)-32757, 11), new TagDecoderElement((short)-32756, 12), new TagDecoderElement((short)-32755, 13), new TagDecoderElement((short)-32754, 14), new TagDecoderElement((short)-32753, 15), new TagDecoderElement((short)-32752, 16), new TagDecoderElement((short)-32751, 17), new TagDecoderElement((short)-32750, 18), new TagDecoderElement((short)-32749, 19), new TagDecoderElement((short)-32748, 20), new TagDecoderElement((short)-32747, 21)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32763, 5), new TagDecoderElement((short)-32762, 6), new TagDecoderElement((short)-32761, 7), new TagDecoderElement((short)-32760, 8), new TagDecoderElement((short)-32759, 9), new TagDecoderElement((short)-32758, 10), new TagDecoderElement((short)-32757, 11), new TagDecoderElement((short)-32756, 12), new TagDecoderElement((short)-32755, 13), new TagDecoderElement((short)-32754, 14), new TagDecoderElement((short)-32753, 15), new TagDecoderElement((short)-32752, 16), new TagDecoderElement((short)-32751, 17), new TagDecoderElement((short)-32750, 18), new TagDecoderElement((short)-32749, 19), new TagDecoderElement((short)-32748, 20), new TagDecoderElement((short)-32747, 21)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32762, 6), new TagDecoderElement((short)-32761, 7), new TagDecoderElement((short)-32760, 8), new TagDecoderElement((short)-32759, 9), new TagDecoderElement((short)-32758, 10), new TagDecoderElement((short)-32757, 11), new TagDecoderElement((short)-32756, 12), new TagDecoderElement((short)-32755, 13), new TagDecoderElement((short)-32754, 14), new TagDecoderElement((short)-32753, 15), new TagDecoderElement((short)-32752, 16), new TagDecoderElement((short)-32751, 17), new TagDecoderElement((short)-32750, 18), new TagDecoderElement((short)-32749, 19), new TagDecoderElement((short)-32748, 20), new TagDecoderElement((short)-32747, 21)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32761, 7), new TagDecoderElement((short)-32760, 8), new TagDecoderElement((short)-32759, 9), new TagDecoderElement((short)-32758, 10), new TagDecoderElement((short)-32757, 11), new TagDecoderElement((short)-32756, 12), new TagDecoderElement((short)-32755, 13), new TagDecoderElement((short)-32754, 14), new TagDecoderElement((short)-32753, 15), new TagDecoderElement((short)-32752, 16), new TagDecoderElement((short)-32751, 17), new TagDecoderElement((short)-32750, 18), new TagDecoderElement((short)-32749, 19), new TagDecoderElement((short)-32748, 20), new TagDecoderElement((short)-32747, 21)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32760, 8), new TagDecoderElement((short)-32759, 9), new TagDecoderElement((short)-32758, 10), new TagDecoderElement((short)-32757, 11), new TagDecoderElement((short)-32756, 12), new TagDecoderElement((short)-32755, 13), new TagDecoderElement((short)-32754, 14), new TagDecoderElement((short)-32753, 15), new TagDecoderElement((short)-32752, 16), new TagDecoderElement((short)-32751, 17), new TagDecoderElement((short)-32750, 18), new TagDecoderElement((short)-32749, 19), new TagDecoderElement((short)-32748, 20), new TagDecoderElement((short)-32747, 21)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32759, 9), new TagDecoderElement((short)-32758, 10), new TagDecoderElement((short)-32757, 11), new TagDecoderElement((short)-32756, 12), new TagDecoderElement((short)-32755, 13), new TagDecoderElement((short)-32754, 14), new TagDecoderElement((short)-32753, 15), new TagDecoderElement((short)-32752, 16), new TagDecoderElement((short)-32751, 17), new TagDecoderElement((short)-32750, 18), new TagDecoderElement((short)-32749, 19), new TagDecoderElement((short)-32748, 20), new TagDecoderElement((short)-32747, 21)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32758, 10), new TagDecoderElement((short)-32757, 11), new TagDecoderElement((short)-32756, 12), new TagDecoderElement((short)-32755, 13), new TagDecoderElement((short)-32754, 14), new TagDecoderElement((short)-32753, 15), new TagDecoderElement((short)-32752, 16), new TagDecoderElement((short)-32751, 17), new TagDecoderElement((short)-32750, 18), new TagDecoderElement((short)-32749, 19), new TagDecoderElement((short)-32748, 20), new TagDecoderElement((short)-32747, 21)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32757, 11), new TagDecoderElement((short)-32756, 12), new TagDecoderElement((short)-32755, 13), new TagDecoderElement((short)-32754, 14), new TagDecoderElement((short)-32753, 15), new TagDecoderElement((short)-32752, 16), new TagDecoderElement((short)-32751, 17), new TagDecoderElement((short)-32750, 18), new TagDecoderElement((short)-32749, 19), new TagDecoderElement((short)-32748, 20), new TagDecoderElement((short)-32747, 21)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32756, 12), new TagDecoderElement((short)-32755, 13), new TagDecoderElement((short)-32754, 14), new TagDecoderElement((short)-32753, 15), new TagDecoderElement((short)-32752, 16), new TagDecoderElement((short)-32751, 17), new TagDecoderElement((short)-32750, 18), new TagDecoderElement((short)-32749, 19), new TagDecoderElement((short)-32748, 20), new TagDecoderElement((short)-32747, 21)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32755, 13), new TagDecoderElement((short)-32754, 14), new TagDecoderElement((short)-32753, 15), new TagDecoderElement((short)-32752, 16), new TagDecoderElement((short)-32751, 17), new TagDecoderElement((short)-32750, 18), new TagDecoderElement((short)-32749, 19), new TagDecoderElement((short)-32748, 20), new TagDecoderElement((short)-32747, 21)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32754, 14), new TagDecoderElement((short)-32753, 15), new TagDecoderElement((short)-32752, 16), new TagDecoderElement((short)-32751, 17), new TagDecoderElement((short)-32750, 18), new TagDecoderElement((short)-32749, 19), new TagDecoderElement((short)-32748, 20), new TagDecoderElement((short)-32747, 21)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32753, 15), new TagDecoderElement((short)-32752, 16), new TagDecoderElement((short)-32751, 17), new TagDecoderElement((short)-32750, 18), new TagDecoderElement((short)-32749, 19), new TagDecoderElement((short)-32748, 20), new TagDecoderElement((short)-32747, 21)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32752, 16), new TagDecoderElement((short)-32751, 17), new TagDecoderElement((short)-32750, 18), new TagDecoderElement((short)-32749, 19), new TagDecoderElement((short)-32748, 20), new TagDecoderElement((short)-32747, 21)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32751, 17), new TagDecoderElement((short)-32750, 18), new TagDecoderElement((short)-32749, 19), new TagDecoderElement((short)-32748, 20), new TagDecoderElement((short)-32747, 21)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32750, 18), new TagDecoderElement((short)-32749, 19), new TagDecoderElement((short)-32748, 20), new TagDecoderElement((short)-32747, 21)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32749, 19), new TagDecoderElement((short)-32748, 20), new TagDecoderElement((short)-32747, 21)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32748, 20), new TagDecoderElement((short)-32747, 21)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32747, 21)})}), 0, null, new XTagDecoders(new XTagDecoder[] {new XSegmentedTagDecoder(new XTagDecoder[] {new XTagDecoderSegment(null, new XTagDecoderElement[] {new XTagDecoderElement("accelSets", 11), new XTagDecoderElement("airPres", 9), new XTagDecoderElement("airTemp", 8), new XTagDecoderElement("brakePressure", 4), new XTagDecoderElement("brakeStatus", 3), new XTagDecoderElement("fullPos", 13), new XTagDecoderElement("gnssStatus", 21), new XTagDecoderElement("j1939data", 19), new XTagDecoderElement("lightBar", 1), new XTagDecoderElement("lights", 0), new XTagDecoderElement("object", 12), new XTagDecoderElement("rainData", 7), new XTagDecoderElement("roadFriction", 5), new XTagDecoderElement("speedC", 16), new XTagDecoderElement("speedHeadC", 15), new XTagDecoderElement("steering", 10), new XTagDecoderElement("sunData", 6), new XTagDecoderElement("throttlePos", 14), new XTagDecoderElement("vehicleData", 17), new XTagDecoderElement("vehicleIdent", 18), new XTagDecoderElement("weatherReport", 20), new XTagDecoderElement("wipers", 2)})}), new XSegmentedTagDecoder(new XTagDecoder[] {new XTagDecoderSegment(null, new XTagDecoderElement[] {new XTagDecoderElement("accelSets", 11), new XTagDecoderElement("airPres", 9), new XTagDecoderElement("airTemp", 8), new XTagDecoderElement("brakePressure", 4), new XTagDecoderElement("brakeStatus", 3), new XTagDecoderElement("fullPos", 13), new XTagDecoderElement("gnssStatus", 21), new XTagDecoderElement("j1939data", 19), new XTagDecoderElement("lightBar", 1), new XTagDecoderElement("object", 12), new XTagDecoderElement("rainData", 7), new XTagDecoderElement("roadFriction", 5), new XTagDecoderElement("speedC", 16), new XTagDecoderElement("speedHeadC", 15), new XTagDecoderElement("steering", 10), new XTagDecoderElement("sunData", 6), new XTagDecoderElement("throttlePos", 14), new XTagDecoderElement("vehicleData", 17), new XTagDecoderElement("vehicleIdent", 18), new XTagDecoderElement("weatherReport", 20), new XTagDecoderElement("wipers", 2)})}), new XSegmentedTagDecoder(new XTagDecoder[] {new XTagDecoderSegment(null, new XTagDecoderElement[] {new XTagDecoderElement("accelSets", 11), new XTagDecoderElement("airPres", 9), new XTagDecoderElement("airTemp", 8), new XTagDecoderElement("brakePressure", 4), new XTagDecoderElement("brakeStatus", 3), new XTagDecoderElement("fullPos", 13), new XTagDecoderElement("gnssStatus", 21), new XTagDecoderElement("j1939data", 19), new XTagDecoderElement("object", 12), new XTagDecoderElement("rainData", 7), new XTagDecoderElement("roadFriction", 5), new XTagDecoderElement("speedC", 16), new XTagDecoderElement("speedHeadC", 15), new XTagDecoderElement("steering", 10), new XTagDecoderElement("sunData", 6), new XTagDecoderElement("throttlePos", 14), new XTagDecoderElement("vehicleData", 17), new XTagDecoderElement("vehicleIdent", 18), new XTagDecoderElement("weatherReport", 20), new XTagDecoderElement("wipers", 2)})}), new XSegmentedTagDecoder(new XTagDecoder[] {new XTagDecoderSegment(null, new XTagDecoderElement[] {new XTagDecoderElement("accelSets", 11), new XTagDecoderElement("airPres", 9), new XTagDecoderElement("airTemp", 8), new XTagDecoderElement("brakePressure", 4), new XTagDecoderElement("brakeStatus", 3), new XTagDecoderElement("fullPos", 13), new XTagDecoderElement("gnssStatus", 21), new XTagDecoderElement("j1939data", 19), new XTagDecoderElement("object", 12), new XTagDecoderElement("rainData", 7), new XTagDecoderElement("roadFriction", 5), new XTagDecoderElement("speedC", 16), new XTagDecoderElement("speedHeadC", 15), new XTagDecoderElement("steering", 10), new XTagDecoderElement("sunData", 6), new XTagDecoderElement("throttlePos", 14), new XTagDecoderElement("vehicleData", 17), new XTagDecoderElement("vehicleIdent", 18), new XTagDecoderElement("weatherReport", 20)})}), new XSegmentedTagDecoder(new XTagDecoder[] {new XTagDecoderSegment(null, new XTagDecoderElement[] {new XTagDecoderElement("accelSets", 11), new XTagDecoderElement("airPres", 9), new XTagDecoderElement("airTemp", 8), new XTagDecoderElement("brakePressure", 4), new XTagDecoderElement("fullPos", 13), new XTagDecoderElement("gnssStatus", 21), new XTagDecoderElement("j1939data", 19), new XTagDecoderElement("object", 12), new XTagDecoderElement("rainData", 7), new XTagDecoderElement("roadFriction", 5), new XTagDecoderElement("speedC", 16), new XTagDecoderElement("speedHeadC", 15), new XTagDecoderElement("steering", 10), new XTagDecoderElement("sunData", 6), new XTagDecoderElement("throttlePos", 14), new XTagDecoderElement("vehicleData", 17), new XTagDecoderElement("vehicleIdent", 18), new XTagDecoderElement("weatherReport", 20)})}), new XSegmentedTagDecoder(new XTagDecoder[] {new XTagDecoderSegment(null, new XTagDecoderElement[] {new XTagDecoderElement("accelSets", 11), new XTagDecoderElement("airPres", 9), new XTagDecoderElement("airTemp", 8), new XTagDecoderElement("fullPos", 13), new XTagDecoderElement("gnssStatus", 21), new XTagDecoderElement("j1939data", 19), new XTagDecoderElement("object", 12), new XTagDecoderElement("rainData", 7), new XTagDecoderElement("roadFriction", 5), new XTagDecoderElement("speedC", 16), new XTagDecoderElement("speedHeadC", 15), new XTagDecoderElement("steering", 10), new XTagDecoderElement("sunData", 6), new XTagDecoderElement("throttlePos", 14), new XTagDecoderElement("vehicleData", 17), new XTagDecoderElement("vehicleIdent", 18), new XTagDecoderElement("weatherReport", 20)})}), new XSegmentedTagDecoder(new XTagDecoder[] {new XTagDecoderSegment(null, new XTagDecoderElement[] {new XTagDecoderElement("accelSets", 11), new XTagDecoderElement("airPres", 9), new XTagDecoderElement("airTemp", 8), new XTagDecoderElement("fullPos", 13), new XTagDecoderElement("gnssStatus", 21), new XTagDecoderElement("j1939data", 19), new XTagDecoderElement("object", 12), new XTagDecoderElement("rainData", 7), new XTagDecoderElement("speedC", 16), new XTagDecoderElement("speedHeadC", 15), new XTagDecoderElement("steering", 10), new XTagDecoderElement("sunData", 6), new XTagDecoderElement("throttlePos", 14), new XTagDecoderElement("vehicleData", 17), new XTagDecoderElement("vehicleIdent", 18), new XTagDecoderElement("weatherReport", 20)})}), new XSegmentedTagDecoder(new XTagDecoder[] {new XTagDecoderSegment(null, new XTagDecoderElement[] {new XTagDecoderElement("accelSets", 11), new XTagDecoderElement("airPres", 9), new XTagDecoderElement("airTemp", 8), new XTagDecoderElement("fullPos", 13), new XTagDecoderElement("gnssStatus", 21), new XTagDecoderElement("j1939data", 19), new XTagDecoderElement("object", 12), new XTagDecoderElement("rainData", 7), new XTagDecoderElement("speedC", 16), new XTagDecoderElement("speedHeadC", 15), new XTagDecoderElement("steering", 10), new XTagDecoderElement("throttlePos", 14), new XTagDecoderElement("vehicleData", 17), new XTagDecoderElement("vehicleIdent", 18), new XTagDecoderElement("weatherReport", 20)})}), new XSegmentedTagDecoder(new XTagDecoder[] {new XTagDecoderSegment(null, new XTagDecoderElement[] {new XTagDecoderElement("accelSets", 11), new XTagDecoderElement("airPres", 9), new XTagDecoderElement("airTemp", 8), new XTagDecoderElement("fullPos", 13), new XTagDecoderElement("gnssStatus", 21), new XTagDecoderElement("j1939data", 19), new XTagDecoderElement("object", 12), new XTagDecoderElement("speedC", 16), new XTagDecoderElement("speedHeadC", 15), new XTagDecoderElement("steering", 10), new XTagDecoderElement("throttlePos", 14), new XTagDecoderElement("vehicleData", 17), new XTagDecoderElement("vehicleIdent", 18), new XTagDecoderElement("weatherReport", 20)})}), new XSegmentedTagDecoder(new XTagDecoder[] {new XTagDecoderSegment(null, new XTagDecoderElement[] {new XTagDecoderElement("accelSets", 11), new XTagDecoderElement("airPres", 9), new XTagDecoderElement("fullPos", 13), new XTagDecoderElement("gnssStatus", 21), new XTagDecoderElement("j1939data", 19), new XTagDecoderElement("object", 12), new XTagDecoderElement("speedC", 16), new XTagDecoderElement("speedHeadC", 15), new XTagDecoderElement("steering", 10), new XTagDecoderElement("throttlePos", 14), new XTagDecoderElement("vehicleData", 17), new XTagDecoderElement("vehicleIdent", 18), new XTagDecoderElement("weatherReport", 20)})}), new XSegmentedTagDecoder(new XTagDecoder[] {new XTagDecoderSegment(null, new XTagDecoderElement[] {new XTagDecoderElement("accelSets", 11), new XTagDecoderElement("fullPos", 13), new XTagDecoderElement("gnssStatus", 21), new XTagDecoderElement("j1939data", 19), new XTagDecoderElement("object", 12), new XTagDecoderElement("speedC", 16), new XTagDecoderElement("speedHeadC", 15), new XTagDecoderElement("steering", 10), new XTagDecoderElement("throttlePos", 14), new XTagDecoderElement("vehicleData", 17), new XTagDecoderElement("vehicleIdent", 18), new XTagDecoderElement("weatherReport", 20)})}), new XSegmentedTagDecoder(new XTagDecoder[] {new XTagDecoderSegment(null, new XTagDecoderElement[] {new XTagDecoderElement("accelSets", 11), new XTagDecoderElement("fullPos", 13), new XTagDecoderElement("gnssStatus", 21), new XTagDecoderElement("j1939data", 19), new XTagDecoderElement("object", 12), new XTagDecoderElement("speedC", 16), new XTagDecoderElement("speedHeadC", 15), new XTagDecoderElement("throttlePos", 14), new XTagDecoderElement("vehicleData", 17), new XTagDecoderElement("vehicleIdent", 18), new XTagDecoderElement("weatherReport", 20)})}), new XSegmentedTagDecoder(new XTagDecoder[] {new XTagDecoderSegment(null, new XTagDecoderElement[] {new XTagDecoderElement("fullPos", 13), new XTagDecoderElement("gnssStatus", 21), new XTagDecoderElement("j1939data", 19), new XTagDecoderElement("object", 12), new XTagDecoderElement("speedC", 16), new XTagDecoderElement("speedHeadC", 15), new XTagDecoderElement("throttlePos", 14), new XTagDecoderElement("vehicleData", 17), new XTagDecoderElement("vehicleIdent", 18), new XTagDecoderElement("weatherReport", 20)})}), new XSegmentedTagDecoder(new XTagDecoder[] {new XTagDecoderSegment(null, new XTagDecoderElement[] {new XTagDecoderElement("fullPos", 13), new XTagDecoderElement("gnssStatus", 21), new XTagDecoderElement("j1939data", 19), new XTagDecoderElement("speedC", 16), new XTagDecoderElement("speedHeadC", 15), new XTagDecoderElement("throttlePos", 14), new XTagDecoderElement("vehicleData", 17), new XTagDecoderElement("vehicleIdent", 18), new XTagDecoderElement("weatherReport", 20)})}), new XSegmentedTagDecoder(new XTagDecoder[] {new XTagDecoderSegment(null, new XTagDecoderElement[] {new XTagDecoderElement("gnssStatus", 21), new XTagDecoderElement("j1939data", 19), new XTagDecoderElement("speedC", 16), new XTagDecoderElement("speedHeadC", 15), new XTagDecoderElement("throttlePos", 14), new XTagDecoderElement("vehicleData", 17), new XTagDecoderElement("vehicleIdent", 18), new XTagDecoderElement("weatherReport", 20)})}), new XSegmentedTagDecoder(new XTagDecoder[] {new XTagDecoderSegment(null, new XTagDecoderElement[] {new XTagDecoderElement("gnssStatus", 21), new XTagDecoderElement("j1939data", 19), new XTagDecoderElement("speedC", 16), new XTagDecoderElement("speedHeadC", 15), new XTagDecoderElement("vehicleData", 17), new XTagDecoderElement("vehicleIdent", 18), new XTagDecoderElement("weatherReport", 20)})}), new XSegmentedTagDecoder(new XTagDecoder[] {new XTagDecoderSegment(null, new XTagDecoderElement[] {new XTagDecoderElement("gnssStatus", 21), new XTagDecoderElement("j1939data", 19), new XTagDecoderElement("speedC", 16), new XTagDecoderElement("vehicleData", 17), new XTagDecoderElement("vehicleIdent", 18), new XTagDecoderElement("weatherReport", 20)})}), null, null, null, null, null}));

	/**
	 * Returns the class-wide c_typeinfo; getStaticTypeInfo below returns the same object without
	 * needing an instance.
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
