/*
 * Serves as the project root for a set of ASN.1 types. It holds the project metadata, one XML
 * namespace, and a table that maps top-level XML element names to the Java classes that decode
 * them. It also hands out coders that are all bound to one shared instance. Each static getter
 * passes c_project to an inherited create...Coder factory, so every coder it returns works from
 * the same getProjectInfo and getXERInfo results. The static fields are built in textual order at
 * class load, and c_project is created last, after the metadata it exposes.
 */
package syritra;

import com.obvivia.asn1.ASN1Project;
import com.obvivia.asn1.Coder;
import com.obvivia.asn1.EXERCoder;
import com.obvivia.asn1.PERAlignedCoder;
import com.obvivia.asn1.PERUnalignedCoder;
import com.obvivia.asn1.XASN1Project;
import com.obvivia.metadata.ProjectInfo;
import com.obvivia.metadata.QName;
import com.obvivia.metadata.XERInfo;
import com.obvivia.metadata.XNamespace;
import com.obvivia.metadata.XPDUDecoder;
import com.obvivia.metadata.XPDUDecoderElement;

public class Syritra
extends XASN1Project {

  /**
   * Project metadata returned by getProjectInfo. The byte table is passed to ProjectInfo as
   * written, with null as the first argument, and the object is built once when the class loads.
   */
  private static final ProjectInfo c_projectInfo   = new ProjectInfo(null, new byte[] { 11, 18, 50, -24, 12, -117, -47, 73, -113, -118, -47, 73, -113, -52, 123, -64, 38, -89, -54, 2, -69, 120, -118, 6, 48, 19, -91, -16, -20, -24, -47, -79, -65, -124, 24, -74, -68, 82, -79, -46, -77, -73, -115, -101, 40, 28, -5, 4, 9, -71, -121, 105, -17, -118, 49, 47, 43, -90, -19, 75, 118, -95, -57, 126, -64, -93, -4, -58, -101, -29, -94, 86, -64, -12, 18, 49, 5, -16, -96, -23, 123, -89, -30, -64, 50, -56, -119, -40, 29, 94, -104, -127, 79, 61, 84, -69, 42, 0, -44, -92, -45, -12, -61, 24, -125, -77, -39, 81, -95, -97, 67, 33, -66, 88, 114, 114, -62, 44, -8, -128, -69, 75, -58, -11, 64, 35, -66, -14, 55, 83, 21, 106, -80, -57, -20, -89, -115, -35, 38, 44, -62, 36, -64, -4, -79, -101, -112, 68, 124, 97, 33, 79, 125, 27, -3, -102, -60, -78, 89, 58 });

  /**
   * Returns the one static ProjectInfo, so every Syritra instance reports the same metadata
   * whatever its own state.
   */
  public ProjectInfo getProjectInfo() {
    return c_projectInfo;
  }

  /**
   * The only namespace in the project, built from the URI and the prefix given here.
   * PROJECT_ROOT_INFO passes it twice: once as the sole entry of its namespace array and again as
   * a separate argument. It is public so other code can refer to this same object.
   */
  public static final XNamespace c_ns0             = new XNamespace("urn:oid:2.1.5.2.0.1", "asn1");

  /**
   * Element table for XML decoding. Each XPDUDecoderElement pairs an element name as it is written
   * in XML with the package and class that handle it. ASN.1 names that contain a hyphen map to
   * class names with an underscore. For example, "Location-quality" goes to
   * syritra.dsrc.Location_quality and "URL-Link" goes to URL_Link. Rows come from the dsrc,
   * addgrpc, addgrpb and rsm packages. A type with no row here cannot be looked up by its element
   * name, so both spellings must match exactly.
   */
  private static final XERInfo   PROJECT_ROOT_INFO = new XERInfo(null, new XNamespace[] {
    c_ns0
  }, c_ns0, new XPDUDecoder(new XPDUDecoderElement[] {
      new XPDUDecoderElement("MessageFrame", null, new QName("syritra.dsrc", "MessageFrame")),
      new XPDUDecoderElement("BasicSafetyMessage", null, new QName("syritra.dsrc", "BasicSafetyMessage")),
      new XPDUDecoderElement("CommonSafetyRequest", null, new QName("syritra.dsrc", "CommonSafetyRequest")),
      new XPDUDecoderElement("EmergencyVehicleAlert", null, new QName("syritra.dsrc", "EmergencyVehicleAlert")),
      new XPDUDecoderElement("IntersectionCollision", null, new QName("syritra.dsrc", "IntersectionCollision")),
      new XPDUDecoderElement("MapData", null, new QName("syritra.dsrc", "MapData")),
      new XPDUDecoderElement("NMEAcorrections", null, new QName("syritra.dsrc", "NMEAcorrections")),
      new XPDUDecoderElement("PersonalSafetyMessage", null, new QName("syritra.dsrc", "PersonalSafetyMessage")),
      new XPDUDecoderElement("ProbeDataManagement", null, new QName("syritra.dsrc", "ProbeDataManagement")),
      new XPDUDecoderElement("ProbeVehicleData", null, new QName("syritra.dsrc", "ProbeVehicleData")),
      new XPDUDecoderElement("RoadSideAlert", null, new QName("syritra.dsrc", "RoadSideAlert")),
      new XPDUDecoderElement("RTCMcorrections", null, new QName("syritra.dsrc", "RTCMcorrections")),
      new XPDUDecoderElement("SPAT", null, new QName("syritra.dsrc", "SPAT")),
      new XPDUDecoderElement("SignalRequestMessage", null, new QName("syritra.dsrc", "SignalRequestMessage")),
      new XPDUDecoderElement("SignalStatusMessage", null, new QName("syritra.dsrc", "SignalStatusMessage")),
      new XPDUDecoderElement("TravelerInformation", null, new QName("syritra.dsrc", "TravelerInformation")),
      new XPDUDecoderElement("TestMessage00", null, new QName("syritra.dsrc", "TestMessage00")),
      new XPDUDecoderElement("TestMessage01", null, new QName("syritra.dsrc", "TestMessage01")),
      new XPDUDecoderElement("TestMessage02", null, new QName("syritra.dsrc", "TestMessage02")),
      new XPDUDecoderElement("TestMessage03", null, new QName("syritra.dsrc", "TestMessage03")),
      new XPDUDecoderElement("TestMessage04", null, new QName("syritra.dsrc", "TestMessage04")),
      new XPDUDecoderElement("TestMessage05", null, new QName("syritra.dsrc", "TestMessage05")),
      new XPDUDecoderElement("TestMessage06", null, new QName("syritra.dsrc", "TestMessage06")),
      new XPDUDecoderElement("TestMessage07", null, new QName("syritra.dsrc", "TestMessage07")),
      new XPDUDecoderElement("TestMessage08", null, new QName("syritra.dsrc", "TestMessage08")),
      new XPDUDecoderElement("TestMessage09", null, new QName("syritra.dsrc", "TestMessage09")),
      new XPDUDecoderElement("TestMessage10", null, new QName("syritra.dsrc", "TestMessage10")),
      new XPDUDecoderElement("TestMessage11", null, new QName("syritra.dsrc", "TestMessage11")),
      new XPDUDecoderElement("TestMessage12", null, new QName("syritra.dsrc", "TestMessage12")),
      new XPDUDecoderElement("TestMessage13", null, new QName("syritra.dsrc", "TestMessage13")),
      new XPDUDecoderElement("TestMessage14", null, new QName("syritra.dsrc", "TestMessage14")),
      new XPDUDecoderElement("TestMessage15", null, new QName("syritra.dsrc", "TestMessage15")),
      new XPDUDecoderElement("DFullTime", null, new QName("syritra.dsrc", "DFullTime")),
      new XPDUDecoderElement("DMonthDay", null, new QName("syritra.dsrc", "DMonthDay")),
      new XPDUDecoderElement("DYearMonth", null, new QName("syritra.dsrc", "DYearMonth")),
      new XPDUDecoderElement("SpecialVehicleExtensions", null, new QName("syritra.dsrc", "SpecialVehicleExtensions")),
      new XPDUDecoderElement("SupplementalVehicleExtensions", null, new QName("syritra.dsrc", "SupplementalVehicleExtensions")),
      new XPDUDecoderElement("VehicleSafetyExtensions", null, new QName("syritra.dsrc", "VehicleSafetyExtensions")),
      new XPDUDecoderElement("VerticalOffset", null, new QName("syritra.dsrc", "VerticalOffset")),
      new XPDUDecoderElement("CodeWord", null, new QName("syritra.dsrc", "CodeWord")),
      new XPDUDecoderElement("Count", null, new QName("syritra.dsrc", "Count")),
      new XPDUDecoderElement("Duration", null, new QName("syritra.dsrc", "Duration")),
      new XPDUDecoderElement("Location-quality", null, new QName("syritra.dsrc", "Location_quality")),
      new XPDUDecoderElement("Location-tech", null, new QName("syritra.dsrc", "Location_tech")),
      new XPDUDecoderElement("MessageBLOB", null, new QName("syritra.dsrc", "MessageBLOB")),
      new XPDUDecoderElement("PayloadData", null, new QName("syritra.dsrc", "PayloadData")),
      new XPDUDecoderElement("SignalReqScheme", null, new QName("syritra.dsrc", "SignalReqScheme")),
      new XPDUDecoderElement("TransitStatus", null, new QName("syritra.dsrc", "TransitStatus")),
      new XPDUDecoderElement("URL-Link", null, new QName("syritra.dsrc", "URL_Link")),
      new XPDUDecoderElement("ConnectionManeuverAssist-addGrpC", null, new QName("syritra.addgrpc", "ConnectionManeuverAssist_addGrpC")),
      new XPDUDecoderElement("IntersectionState-addGrpC", null, new QName("syritra.addgrpc", "IntersectionState_addGrpC")),
      new XPDUDecoderElement("MapData-addGrpC", null, new QName("syritra.addgrpc", "MapData_addGrpC")),
      new XPDUDecoderElement("Position3D-addGrpC", null, new QName("syritra.addgrpc", "Position3D_addGrpC")),
      new XPDUDecoderElement("RestrictionUserType-addGrpC", null, new QName("syritra.addgrpc", "RestrictionUserType_addGrpC")),
      new XPDUDecoderElement("Angle", null, new QName("syritra.addgrpb", "Angle")),
      new XPDUDecoderElement("MsgCount", null, new QName("syritra.addgrpb", "MsgCount")),
      new XPDUDecoderElement("LaneDataAttribute-addGrpB", null, new QName("syritra.addgrpb", "LaneDataAttribute_addGrpB")),
      new XPDUDecoderElement("MovementEvent-addGrpB", null, new QName("syritra.addgrpb", "MovementEvent_addGrpB")),
      new XPDUDecoderElement("NodeOffsetPointXY-addGrpB", null, new QName("syritra.addgrpb", "NodeOffsetPointXY_addGrpB")),
      new XPDUDecoderElement("Position3D-addGrpB", null, new QName("syritra.addgrpb", "Position3D_addGrpB")),
      new XPDUDecoderElement("TimeMark", null, new QName("syritra.addgrpb", "TimeMark")),
      new XPDUDecoderElement("RoadsideSafetyMessage", null, new QName("syritra.rsm", "RoadsideSafetyMessage")),
      new XPDUDecoderElement("ManyDayOfWeek", null, new QName("syritra.rsm", "ManyDayOfWeek"))
  }));

  /**
   * Returns the shared XML metadata built above. Like getProjectInfo, it ignores instance state.
   */
  public XERInfo getXERInfo() {
    return PROJECT_ROOT_INFO;
  }

  /**
   * The single instance that every coder getter passes to the factories. Static fields initialize
   * top to bottom, so c_projectInfo and PROJECT_ROOT_INFO already hold their values when this
   * constructor runs. If this line moved above them, any call to getProjectInfo or getXERInfo
   * during construction would return null.
   */
  private static final ASN1Project c_project = new Syritra();

  /**
   * The default coder is unaligned PER. It makes the same factory call as getPERUnalignedCoder but
   * is typed as the general Coder. Changing it here changes the encoding for every caller that
   * relies on the default.
   */
  public static Coder getDefaultCoder() {
    return createPERUnalignedCoder(c_project);
  }

  /**
   * Aligned PER pads fields to octet boundaries, so its output for a value differs from the
   * default coder's output for that value.
   */
  public static PERAlignedCoder getPERAlignedCoder() {
    return createPERAlignedCoder(c_project);
  }

  /**
   * Unaligned PER with the concrete return type, for callers that need PERUnalignedCoder methods
   * and not only those of Coder.
   */
  public static PERUnalignedCoder getPERUnalignedCoder() {
    return createPERUnalignedCoder(c_project);
  }

  /**
   * Coder for the extended XML encoding rules (EXER), built on the same shared project instance as
   * the PER coders.
   */
  public static EXERCoder getEXERCoder() {
    return createEXERCoder(c_project);
  }
}
