/*
 * Defines an integer code with 25 named values, each available in three forms: a raw long in the
 * nested Value class, a shared CauseCode instance, and a name-number pair in the type descriptor.
 * The named values are not consecutive, so an array position does not equal the value minus the
 * first number. For example, index 4 holds 6, not 4. The descriptor allows any value from 0 to
 * 255, so unnamed numbers in that range are also within bounds.
 */
package syritra.rsm;

public class CauseCode
extends com.obvivia.asn1.INTEGER
{
    public CauseCode()
    {
    }

    /**
     * The short, int and long constructors all pass the value unchanged to the superclass, and
     * none of them checks it against the 0 to 255 bounds.
     */
    public CauseCode(short aValue)
    {
        super(aValue);
    }

    public CauseCode(int aValue)
    {
        super(aValue);
    }

    public CauseCode(long aValue)
    {
        super(aValue);
    }

    /**
     * These are raw long forms of the named values. As static final constants with constant
     * initializers, they can be used where Java needs a compile-time constant, such as a switch
     * case label.
     */
    public static final class Value {
        public static final long reserved = 0;
        public static final long trafficCondition = 1;
        public static final long accident = 2;
        public static final long roadwor = 3;
        public static final long adverseWeatherCondition_Adhesion = 6;
        public static final long hazardousLocation_SurfaceCondition = 9;
        public static final long hazardousLocation_ObstacleOnTheRoad = 10;
        public static final long hazardousLocation_AnimalOnTheRoad = 11;
        public static final long humanPresenceOnTheRoad = 12;
        public static final long wrongWayDriving = 14;
        public static final long rescueAndRecoveryWorkInProgress = 15;
        public static final long adverseWeatherCondition_ExtremeWeatherCondition = 17;
        public static final long adverseWeatherCondition_Visibility = 18;
        public static final long adverseWeatherCondition_Precipitation = 19;
        public static final long slowVehicle = 26;
        public static final long dangerousEndOfQueue = 27;
        public static final long vehicleBreakdown = 91;
        public static final long postCrash = 92;
        public static final long humanProblem = 93;
        public static final long stationaryVehicle = 94;
        public static final long emergencyVehicleApproaching = 95;
        public static final long hazardousLocation_DangerousCurve = 96;
        public static final long collisionRisk = 97;
        public static final long signalViolation = 98;
        public static final long dangerousSituation = 99;
    }

    /**
     * Slots run in ascending order of value, and the index is a position, not the code. For
     * example, index 4 holds 6 and index 16 holds 91.
     */
    private static final CauseCode[] cNamedNumbers = new CauseCode[25];
    static {
        cNamedNumbers[0] = new CauseCode(0);
        cNamedNumbers[1] = new CauseCode(1);
        cNamedNumbers[2] = new CauseCode(2);
        cNamedNumbers[3] = new CauseCode(3);
        cNamedNumbers[4] = new CauseCode(6);
        cNamedNumbers[5] = new CauseCode(9);
        cNamedNumbers[6] = new CauseCode(10);
        cNamedNumbers[7] = new CauseCode(11);
        cNamedNumbers[8] = new CauseCode(12);
        cNamedNumbers[9] = new CauseCode(14);
        cNamedNumbers[10] = new CauseCode(15);
        cNamedNumbers[11] = new CauseCode(17);
        cNamedNumbers[12] = new CauseCode(18);
        cNamedNumbers[13] = new CauseCode(19);
        cNamedNumbers[14] = new CauseCode(26);
        cNamedNumbers[15] = new CauseCode(27);
        cNamedNumbers[16] = new CauseCode(91);
        cNamedNumbers[17] = new CauseCode(92);
        cNamedNumbers[18] = new CauseCode(93);
        cNamedNumbers[19] = new CauseCode(94);
        cNamedNumbers[20] = new CauseCode(95);
        cNamedNumbers[21] = new CauseCode(96);
        cNamedNumbers[22] = new CauseCode(97);
        cNamedNumbers[23] = new CauseCode(98);
        cNamedNumbers[24] = new CauseCode(99);
    }

    /**
     * Each named constant is the same object as its array slot. Reordering the array's contents
     * without updating these indexes would pair names with the wrong codes.
     */
    public static final CauseCode reserved = cNamedNumbers[0];
    public static final CauseCode trafficCondition = cNamedNumbers[1];
    public static final CauseCode accident = cNamedNumbers[2];
    public static final CauseCode roadwor = cNamedNumbers[3];
    public static final CauseCode adverseWeatherCondition_Adhesion = cNamedNumbers[4];
    public static final CauseCode hazardousLocation_SurfaceCondition = cNamedNumbers[5];
    public static final CauseCode hazardousLocation_ObstacleOnTheRoad = cNamedNumbers[6];
    public static final CauseCode hazardousLocation_AnimalOnTheRoad = cNamedNumbers[7];
    public static final CauseCode humanPresenceOnTheRoad = cNamedNumbers[8];
    public static final CauseCode wrongWayDriving = cNamedNumbers[9];
    public static final CauseCode rescueAndRecoveryWorkInProgress = cNamedNumbers[10];
    public static final CauseCode adverseWeatherCondition_ExtremeWeatherCondition = cNamedNumbers[11];
    public static final CauseCode adverseWeatherCondition_Visibility = cNamedNumbers[12];
    public static final CauseCode adverseWeatherCondition_Precipitation = cNamedNumbers[13];
    public static final CauseCode slowVehicle = cNamedNumbers[14];
    public static final CauseCode dangerousEndOfQueue = cNamedNumbers[15];
    public static final CauseCode vehicleBreakdown = cNamedNumbers[16];
    public static final CauseCode postCrash = cNamedNumbers[17];
    public static final CauseCode humanProblem = cNamedNumbers[18];
    public static final CauseCode stationaryVehicle = cNamedNumbers[19];
    public static final CauseCode emergencyVehicleApproaching = cNamedNumbers[20];
    public static final CauseCode hazardousLocation_DangerousCurve = cNamedNumbers[21];
    public static final CauseCode collisionRisk = cNamedNumbers[22];
    public static final CauseCode signalViolation = cNamedNumbers[23];
    public static final CauseCode dangerousSituation = cNamedNumbers[24];

    /**
     * Returns the shared static array itself rather than a copy, so every instance hands out the
     * same array and callers must not store into it.
     */
    public com.obvivia.asn1.INTEGER[] getNamedNumbers()
    {
        return cNamedNumbers;
    }

    /**
     * The first number is 0, which matches the lowest named value, reserved.
     */
    protected static final long cFirstNumber = 0L;
    /**
     * This is false because the named values skip numbers, for example from 3 straight to 6 and
     * from 27 to 91.
     */
    protected static final boolean cLinearNumbers = false;

    public boolean hasLinearNumbers()
    {
        return cLinearNumbers;
    }

    public long getFirstNumber()
    {
        return cFirstNumber;
    }

    /**
     * The bounds are 0 to 255, while the largest named value is 99. The member list spells names
     * with hyphens where the Java constants use underscores, for example
     * adverseWeatherCondition-Adhesion against adverseWeatherCondition_Adhesion, so lookups by
     * name must use the hyphenated form.
     */
    private static final com.obvivia.metadata.IntegerInfo c_typeinfo = new com.obvivia.metadata.IntegerInfo(new com.obvivia.metadata.Tags(new short[] {2}, new com.obvivia.metadata.XTags(0, null, "CauseCode", null)), new com.obvivia.metadata.QName("syritra.rsm", "CauseCode"), new com.obvivia.metadata.QName("RSM", "CauseCode"), 786458, new com.obvivia.metadata.ValueRangeConstraint(new com.obvivia.metadata.AbstractBounds(new CauseCode(0), new CauseCode(255), 0)), new com.obvivia.metadata.Bounds(new java.lang.Long(0), new java.lang.Long(255)), new com.obvivia.metadata.MemberList(new com.obvivia.metadata.MemberListElement[] {new com.obvivia.metadata.MemberListElement("reserved", 0L), new com.obvivia.metadata.MemberListElement("trafficCondition", 1L), new com.obvivia.metadata.MemberListElement("accident", 2L), new com.obvivia.metadata.MemberListElement("roadwor", 3L), new com.obvivia.metadata.MemberListElement("adverseWeatherCondition-Adhesion", 6L), new com.obvivia.metadata.MemberListElement("hazardousLocation-SurfaceCondition", 9L), new com.obvivia.metadata.MemberListElement("hazardousLocation-ObstacleOnTheRoad", 10L), new com.obvivia.metadata.MemberListElement("hazardousLocation-AnimalOnTheRoad", 11L), new com.obvivia.metadata.MemberListElement("humanPresenceOnTheRoad", 12L), new com.obvivia.metadata.MemberListElement("wrongWayDriving", 14L), new com.obvivia.metadata.MemberListElement("rescueAndRecoveryWorkInProgress", 15L), new com.obvivia.metadata.MemberListElement("adverseWeatherCondition-ExtremeWeatherCondition", 17L), new com.obvivia.metadata.MemberListElement("adverseWeatherCondition-Visibility", 18L), new com.obvivia.metadata.MemberListElement("adverseWeatherCondition-Precipitation", 19L), new com.obvivia.metadata.MemberListElement("slowVehicle", 26L), new com.obvivia.metadata.MemberListElement("dangerousEndOfQueue", 27L), new com.obvivia.metadata.MemberListElement("vehicleBreakdown", 91L), new com.obvivia.metadata.MemberListElement("postCrash", 92L), new com.obvivia.metadata.MemberListElement("humanProblem", 93L), new com.obvivia.metadata.MemberListElement("stationaryVehicle", 94L), new com.obvivia.metadata.MemberListElement("emergencyVehicleApproaching", 95L), new com.obvivia.metadata.MemberListElement("hazardousLocation-DangerousCurve", 96L), new com.obvivia.metadata.MemberListElement("collisionRisk", 97L), new com.obvivia.metadata.MemberListElement("signalViolation", 98L), new com.obvivia.metadata.MemberListElement("dangerousSituation", 99L)}));

    public com.obvivia.metadata.TypeInfo getTypeInfo()
    {
        return CauseCode.c_typeinfo;
    }

    public static com.obvivia.metadata.TypeInfo getStaticTypeInfo()
    {
        return CauseCode.c_typeinfo;
    }

}
