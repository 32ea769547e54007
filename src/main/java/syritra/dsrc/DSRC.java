/*
 * Collects the module's named constants and its two lookup sets. The static fields create shared
 * value objects for extension ids, vehicle classes, message ids, fuel types and region ids. The
 * two IndexedInfoObjectSet subclasses pair selected ids with the package and name of the ASN.1
 * type that goes with each id. Both sets are built at the end of static initialisation from the
 * constants above them, so their entries hold those exact shared id objects. The class is abstract
 * and declares no instance members of its own, so it serves as a holder of statics.
 */
package syritra.dsrc;

import com.obvivia.asn1.ASN1Module;
import com.obvivia.asn1.ASN1Type;
import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.IndexedInfoObjectSet;
import com.obvivia.asn1.InfoObject;

public abstract class DSRC extends ASN1Module
{
	/**
	 * These three ids, 0 to 2, are the keys of BSMpartIIExtension below; adding an id here does
	 * not register it in that set.
	 */
	public static final PartII_Id vehicleSafetyExt = new PartII_Id(0);
	public static final PartII_Id specialVehicleExt = new PartII_Id(1);
	public static final PartII_Id supplementalVehicleExt = new PartII_Id(2);

	/**
	 * Vehicle classes are grouped by the tens digit: 0 and 1 are generic, 10 and 11 passenger
	 * vehicles, 20 and 21 light trucks, 25 to 35 trucks, 40s motorcycles, 50s transit, 60s
	 * emergency, 80s other travellers and 90 to 93 infrastructure and trailers. Numbers between
	 * the groups, such as 2 to 9 or 70 to 79, have no named constant.
	 */
	public static final BasicVehicleClass unknownVehicleClass = new BasicVehicleClass(0);
	public static final BasicVehicleClass specialVehicleClass = new BasicVehicleClass(1);
	public static final BasicVehicleClass passenger_Vehicle_TypeUnknown = new BasicVehicleClass(10);
	public static final BasicVehicleClass passenger_Vehicle_TypeOther = new BasicVehicleClass(11);
	public static final BasicVehicleClass lightTruck_Vehicle_TypeUnknown = new BasicVehicleClass(20);
	public static final BasicVehicleClass lightTruck_Vehicle_TypeOther = new BasicVehicleClass(21);
	public static final BasicVehicleClass truck_Vehicle_TypeUnknown = new BasicVehicleClass(25);
	public static final BasicVehicleClass truck_Vehicle_TypeOther = new BasicVehicleClass(26);
	/**
	 * From 27 to 35 each value is a distinct axle and trailer combination: 27 to 29 have no
	 * trailer in the name, 30 to 32 a single trailer and 33 to 35 multiple trailers.
	 */
	public static final BasicVehicleClass truck_axleCnt2 = new BasicVehicleClass(27);
	public static final BasicVehicleClass truck_axleCnt3 = new BasicVehicleClass(28);
	public static final BasicVehicleClass truck_axleCnt4 = new BasicVehicleClass(29);
	public static final BasicVehicleClass truck_axleCnt4Trailer = new BasicVehicleClass(30);
	public static final BasicVehicleClass truck_axleCnt5Trailer = new BasicVehicleClass(31);
	public static final BasicVehicleClass truck_axleCnt6Trailer = new BasicVehicleClass(32);
	public static final BasicVehicleClass truck_axleCnt5MultiTrailer = new BasicVehicleClass(33);
	public static final BasicVehicleClass truck_axleCnt6MultiTrailer = new BasicVehicleClass(34);
	public static final BasicVehicleClass truck_axleCnt7MultiTrailer = new BasicVehicleClass(35);
	/**
	 * Motorcycle classes run 40 to 48 with no gaps.
	 */
	public static final BasicVehicleClass motorcycle_TypeUnknown = new BasicVehicleClass(40);
	public static final BasicVehicleClass motorcycle_TypeOther = new BasicVehicleClass(41);
	public static final BasicVehicleClass motorcycle_Cruiser_Standard = new BasicVehicleClass(42);
	public static final BasicVehicleClass motorcycle_SportUnclad = new BasicVehicleClass(43);
	public static final BasicVehicleClass motorcycle_SportTouring = new BasicVehicleClass(44);
	public static final BasicVehicleClass motorcycle_SuperSport = new BasicVehicleClass(45);
	public static final BasicVehicleClass motorcycle_Touring = new BasicVehicleClass(46);
	public static final BasicVehicleClass motorcycle_Trike = new BasicVehicleClass(47);
	public static final BasicVehicleClass motorcycle_wPassengers = new BasicVehicleClass(48);
	/**
	 * Transit classes run 50 to 58 with no gaps.
	 */
	public static final BasicVehicleClass transit_TypeUnknown = new BasicVehicleClass(50);
	public static final BasicVehicleClass transit_TypeOther = new BasicVehicleClass(51);
	public static final BasicVehicleClass transit_BRT = new BasicVehicleClass(52);
	public static final BasicVehicleClass transit_ExpressBus = new BasicVehicleClass(53);
	public static final BasicVehicleClass transit_LocalBus = new BasicVehicleClass(54);
	public static final BasicVehicleClass transit_SchoolBus = new BasicVehicleClass(55);
	public static final BasicVehicleClass transit_FixedGuideway = new BasicVehicleClass(56);
	public static final BasicVehicleClass transit_Paratransit = new BasicVehicleClass(57);
	public static final BasicVehicleClass transit_Paratransit_Ambulance = new BasicVehicleClass(58);
	/**
	 * Emergency classes fill 60 to 69, the only group that uses all ten numbers of its decade.
	 */
	public static final BasicVehicleClass emergency_TypeUnknown = new BasicVehicleClass(60);
	public static final BasicVehicleClass emergency_TypeOther = new BasicVehicleClass(61);
	public static final BasicVehicleClass emergency_Fire_Light_Vehicle = new BasicVehicleClass(62);
	public static final BasicVehicleClass emergency_Fire_Heavy_Vehicle = new BasicVehicleClass(63);
	public static final BasicVehicleClass emergency_Fire_Paramedic_Vehicle = new BasicVehicleClass(64);
	public static final BasicVehicleClass emergency_Fire_Ambulance_Vehicle = new BasicVehicleClass(65);
	public static final BasicVehicleClass emergency_Police_Light_Vehicle = new BasicVehicleClass(66);
	public static final BasicVehicleClass emergency_Police_Heavy_Vehicle = new BasicVehicleClass(67);
	public static final BasicVehicleClass emergency_Other_Responder = new BasicVehicleClass(68);
	public static final BasicVehicleClass emergency_Other_Ambulance = new BasicVehicleClass(69);
	/**
	 * Other-traveller classes run 80 to 86; the 87 to 89 slots have no constant.
	 */
	public static final BasicVehicleClass otherTraveler_TypeUnknown = new BasicVehicleClass(80);
	public static final BasicVehicleClass otherTraveler_TypeOther = new BasicVehicleClass(81);
	public static final BasicVehicleClass otherTraveler_Pedestrian = new BasicVehicleClass(82);
	public static final BasicVehicleClass otherTraveler_Visually_Disabled = new BasicVehicleClass(83);
	public static final BasicVehicleClass otherTraveler_Physically_Disabled = new BasicVehicleClass(84);
	public static final BasicVehicleClass otherTraveler_Bicycle = new BasicVehicleClass(85);
	public static final BasicVehicleClass otherTraveler_Vulnerable_Roadworker = new BasicVehicleClass(86);
	/**
	 * The last group, 90 to 93, ends with the cargo trailer class, which is the highest vehicle
	 * class value defined here.
	 */
	public static final BasicVehicleClass infrastructure_TypeUnknown = new BasicVehicleClass(90);
	public static final BasicVehicleClass infrastructure_Fixed = new BasicVehicleClass(91);
	public static final BasicVehicleClass infrastructure_Movable = new BasicVehicleClass(92);
	public static final BasicVehicleClass equipped_CargoTrailer = new BasicVehicleClass(93);

	/**
	 * Ids 0 to 17 carry the _D suffix, and none of them is an entry of messageTypes.
	 */
	public static final DSRCmsgID reservedMessageId_D = new DSRCmsgID(0);
	public static final DSRCmsgID alaCarteMessage_D = new DSRCmsgID(1);
	public static final DSRCmsgID basicSafetyMessage_D = new DSRCmsgID(2);
	public static final DSRCmsgID basicSafetyMessageVerbose_D = new DSRCmsgID(3);
	public static final DSRCmsgID commonSafetyRequest_D = new DSRCmsgID(4);
	public static final DSRCmsgID emergencyVehicleAlert_D = new DSRCmsgID(5);
	public static final DSRCmsgID intersectionCollision_D = new DSRCmsgID(6);
	public static final DSRCmsgID mapData_D = new DSRCmsgID(7);
	public static final DSRCmsgID nmeaCorrections_D = new DSRCmsgID(8);
	public static final DSRCmsgID probeDataManagement_D = new DSRCmsgID(9);
	public static final DSRCmsgID probeVehicleData_D = new DSRCmsgID(10);
	public static final DSRCmsgID roadSideAlert_D = new DSRCmsgID(11);
	public static final DSRCmsgID rtcmCorrections_D = new DSRCmsgID(12);
	public static final DSRCmsgID signalPhaseAndTimingMessage_D = new DSRCmsgID(13);
	public static final DSRCmsgID signalRequestMessage_D = new DSRCmsgID(14);
	public static final DSRCmsgID signalStatusMessage_D = new DSRCmsgID(15);
	public static final DSRCmsgID travelerInformation_D = new DSRCmsgID(16);
	public static final DSRCmsgID uperFrame_D = new DSRCmsgID(17);
	/**
	 * Ids 18 to 33 are the ones registered in messageTypes, each paired with its message type.
	 * Their order inside the set differs from numeric order: the set starts with 20,
	 * basicSafetyMessage, and then lists 18 and 19.
	 */
	public static final DSRCmsgID mapData = new DSRCmsgID(18);
	public static final DSRCmsgID signalPhaseAndTimingMessage = new DSRCmsgID(19);
	public static final DSRCmsgID basicSafetyMessage = new DSRCmsgID(20);
	public static final DSRCmsgID commonSafetyRequest = new DSRCmsgID(21);
	public static final DSRCmsgID emergencyVehicleAlert = new DSRCmsgID(22);
	public static final DSRCmsgID intersectionCollision = new DSRCmsgID(23);
	public static final DSRCmsgID nmeaCorrections = new DSRCmsgID(24);
	public static final DSRCmsgID probeDataManagement = new DSRCmsgID(25);
	public static final DSRCmsgID probeVehicleData = new DSRCmsgID(26);
	public static final DSRCmsgID roadSideAlert = new DSRCmsgID(27);
	public static final DSRCmsgID rtcmCorrections = new DSRCmsgID(28);
	public static final DSRCmsgID signalRequestMessage = new DSRCmsgID(29);
	public static final DSRCmsgID signalStatusMessage = new DSRCmsgID(30);
	public static final DSRCmsgID travelerInformation = new DSRCmsgID(31);
	public static final DSRCmsgID personalSafetyMessage = new DSRCmsgID(32);
	public static final DSRCmsgID roadsideSafetyMessage = new DSRCmsgID(33);
	/**
	 * Sixteen consecutive test ids, 240 to 255, each registered in messageTypes with a matching
	 * type. For example, testMessage10 is 250 and maps to TestMessage10.
	 */
	public static final DSRCmsgID testMessage00 = new DSRCmsgID(240);
	public static final DSRCmsgID testMessage01 = new DSRCmsgID(241);
	public static final DSRCmsgID testMessage02 = new DSRCmsgID(242);
	public static final DSRCmsgID testMessage03 = new DSRCmsgID(243);
	public static final DSRCmsgID testMessage04 = new DSRCmsgID(244);
	public static final DSRCmsgID testMessage05 = new DSRCmsgID(245);
	public static final DSRCmsgID testMessage06 = new DSRCmsgID(246);
	public static final DSRCmsgID testMessage07 = new DSRCmsgID(247);
	public static final DSRCmsgID testMessage08 = new DSRCmsgID(248);
	public static final DSRCmsgID testMessage09 = new DSRCmsgID(249);
	public static final DSRCmsgID testMessage10 = new DSRCmsgID(250);
	public static final DSRCmsgID testMessage11 = new DSRCmsgID(251);
	public static final DSRCmsgID testMessage12 = new DSRCmsgID(252);
	public static final DSRCmsgID testMessage13 = new DSRCmsgID(253);
	public static final DSRCmsgID testMessage14 = new DSRCmsgID(254);
	public static final DSRCmsgID testMessage15 = new DSRCmsgID(255);

	/**
	 * Ten fuel types numbered 0 to 9 with no gaps.
	 */
	public static final FuelType unknownFuel = new FuelType(0);
	public static final FuelType gasoline = new FuelType(1);
	public static final FuelType ethanol = new FuelType(2);
	public static final FuelType diesel = new FuelType(3);
	public static final FuelType electric = new FuelType(4);
	public static final FuelType hybrid = new FuelType(5);
	public static final FuelType hydrogen = new FuelType(6);
	public static final FuelType natGasLiquid = new FuelType(7);
	public static final FuelType natGasComp = new FuelType(8);
	public static final FuelType propane = new FuelType(9);

	/**
	 * Region ids 0 to 3; neither set in this class refers to them.
	 */
	public static final RegionId noRegion = new RegionId(0);
	public static final RegionId addGrpA = new RegionId(1);
	public static final RegionId addGrpB = new RegionId(2);
	public static final RegionId addGrpC = new RegionId(3);

	/**
	 * Must stay after every id constant. Static fields initialise from top to bottom, and the
	 * MessageTypes constructor reads the id constants at that moment, so moving this line higher
	 * would put null ids into the set. The same holds for bSMpartIIExtension and the three Part II
	 * ids.
	 */
	public static final MessageTypes messageTypes = new MessageTypes();
	public static final BSMpartIIExtension bSMpartIIExtension = new BSMpartIIExtension();

	/**
	 * Thirty-two entries: ids 18 to 33 and 240 to 255, each wrapped in MESSAGE_ID_AND_TYPE
	 * together with the package and name of its type.
	 */
	public static final class MessageTypes extends IndexedInfoObjectSet
	{
		/**
		 * Package-private, so only code in syritra.dsrc can build one; the shared instance is
		 * DSRC.messageTypes.
		 */
		MessageTypes()
		{
			// signalPhaseAndTimingMessage maps to a type named SPAT rather than a name that
			// matches the constant. roadsideSafetyMessage is the only entry whose type is in
			// syritra.rsm instead of syritra.dsrc.
			super(new InfoObject[] {
				new MESSAGE_ID_AND_TYPE(basicSafetyMessage, new ASN1Type("syritra.dsrc", "BasicSafetyMessage")),
				new MESSAGE_ID_AND_TYPE(mapData, new ASN1Type("syritra.dsrc", "MapData")),
				new MESSAGE_ID_AND_TYPE(signalPhaseAndTimingMessage, new ASN1Type("syritra.dsrc", "SPAT")),
				new MESSAGE_ID_AND_TYPE(commonSafetyRequest, new ASN1Type("syritra.dsrc", "CommonSafetyRequest")),
				new MESSAGE_ID_AND_TYPE(emergencyVehicleAlert, new ASN1Type("syritra.dsrc", "EmergencyVehicleAlert")),
				new MESSAGE_ID_AND_TYPE(intersectionCollision, new ASN1Type("syritra.dsrc", "IntersectionCollision")),
				new MESSAGE_ID_AND_TYPE(nmeaCorrections, new ASN1Type("syritra.dsrc", "NMEAcorrections")),
				new MESSAGE_ID_AND_TYPE(probeDataManagement, new ASN1Type("syritra.dsrc", "ProbeDataManagement")),
				new MESSAGE_ID_AND_TYPE(probeVehicleData, new ASN1Type("syritra.dsrc", "ProbeVehicleData")),
				new MESSAGE_ID_AND_TYPE(roadSideAlert, new ASN1Type("syritra.dsrc", "RoadSideAlert")),
				new MESSAGE_ID_AND_TYPE(rtcmCorrections, new ASN1Type("syritra.dsrc", "RTCMcorrections")),
				new MESSAGE_ID_AND_TYPE(signalRequestMessage, new ASN1Type("syritra.dsrc", "SignalRequestMessage")),
				new MESSAGE_ID_AND_TYPE(signalStatusMessage, new ASN1Type("syritra.dsrc", "SignalStatusMessage")),
				new MESSAGE_ID_AND_TYPE(travelerInformation, new ASN1Type("syritra.dsrc", "TravelerInformation")),
				new MESSAGE_ID_AND_TYPE(personalSafetyMessage, new ASN1Type("syritra.dsrc", "PersonalSafetyMessage")),
				new MESSAGE_ID_AND_TYPE(roadsideSafetyMessage, new ASN1Type("syritra.rsm", "RoadsideSafetyMessage")),
				new MESSAGE_ID_AND_TYPE(testMessage00, new ASN1Type("syritra.dsrc", "TestMessage00")),
				new MESSAGE_ID_AND_TYPE(testMessage01, new ASN1Type("syritra.dsrc", "TestMessage01")),
				new MESSAGE_ID_AND_TYPE(testMessage02, new ASN1Type("syritra.dsrc", "TestMessage02")),
				new MESSAGE_ID_AND_TYPE(testMessage03, new ASN1Type("syritra.dsrc", "TestMessage03")),
				new MESSAGE_ID_AND_TYPE(testMessage04, new ASN1Type("syritra.dsrc", "TestMessage04")),
				new MESSAGE_ID_AND_TYPE(testMessage05, new ASN1Type("syritra.dsrc", "TestMessage05")),
				new MESSAGE_ID_AND_TYPE(testMessage06, new ASN1Type("syritra.dsrc", "TestMessage06")),
				new MESSAGE_ID_AND_TYPE(testMessage07, new ASN1Type("syritra.dsrc", "TestMessage07")),
				new MESSAGE_ID_AND_TYPE(testMessage08, new ASN1Type("syritra.dsrc", "TestMessage08")),
				new MESSAGE_ID_AND_TYPE(testMessage09, new ASN1Type("syritra.dsrc", "TestMessage09")),
				new MESSAGE_ID_AND_TYPE(testMessage10, new ASN1Type("syritra.dsrc", "TestMessage10")),
				new MESSAGE_ID_AND_TYPE(testMessage11, new ASN1Type("syritra.dsrc", "TestMessage11")),
				new MESSAGE_ID_AND_TYPE(testMessage12, new ASN1Type("syritra.dsrc", "TestMessage12")),
				new MESSAGE_ID_AND_TYPE(testMessage13, new ASN1Type("syritra.dsrc", "TestMessage13")),
				new MESSAGE_ID_AND_TYPE(testMessage14, new ASN1Type("syritra.dsrc", "TestMessage14")),
				new MESSAGE_ID_AND_TYPE(testMessage15, new ASN1Type("syritra.dsrc", "TestMessage15"))
			}, 1, "DSRC", "MessageTypes");
		}

		/**
		 * Returns a new element of the same class as the entries, built with its no-argument
		 * constructor and so without an id or type.
		 */
		public AbstractData createInstance()
		{
			return new MESSAGE_ID_AND_TYPE();
		}
	}

	/**
	 * Maps the three Part II ids, 0 to 2, to their extension types, listed in numeric id order.
	 */
	public static final class BSMpartIIExtension extends IndexedInfoObjectSet
	{
		/**
		 * Package-private like MessageTypes; the shared instance is DSRC.bSMpartIIExtension.
		 */
		BSMpartIIExtension()
		{
			super(new InfoObject[] {
				new PARTII_EXT_ID_AND_TYPE(vehicleSafetyExt, new ASN1Type("syritra.dsrc", "VehicleSafetyExtensions")),
				new PARTII_EXT_ID_AND_TYPE(specialVehicleExt, new ASN1Type("syritra.dsrc", "SpecialVehicleExtensions")),
				new PARTII_EXT_ID_AND_TYPE(supplementalVehicleExt, new ASN1Type("syritra.dsrc", "SupplementalVehicleExtensions"))
			}, 1, "DSRC", "BSMpartIIExtension");
		}

		/**
		 * Counterpart of MessageTypes.createInstance that yields an empty PARTII_EXT_ID_AND_TYPE.
		 */
		public AbstractData createInstance()
		{
			return new PARTII_EXT_ID_AND_TYPE();
		}
	}
}
