/*
 * Models a tire pressure warning state as an ASN.1 ENUMERATED with eight named values, 0 to 7. One
 * shared instance per value is built once in cNamedNumbers, and the public constants and valueOf
 * hand out those same objects. lookupValue and indexOf both go through indexOfValue, which maps a
 * number straight to its array slot.
 */
package syritra.dsrc;

import com.obvivia.asn1.Enumerated;
import com.obvivia.metadata.EnumeratedInfo;
import com.obvivia.metadata.MemberList;
import com.obvivia.metadata.MemberListElement;
import com.obvivia.metadata.QName;
import com.obvivia.metadata.Tags;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.metadata.XTags;

public final class TirePressureThresholdDetection extends Enumerated
{
	/**
	 * Builds the value 0 instance, noData, which fills slot 0 of cNamedNumbers.
	 */
	private TirePressureThresholdDetection()
	{
		super(0L);
	}

	protected TirePressureThresholdDetection(long value)
	{
		super(value);
	}

	/**
	 * Plain long codes for places where an instance is not needed; each equals the slot of the
	 * matching instance in cNamedNumbers.
	 */
	public static final class Value
	{
		public static final long noData = 0L;
		public static final long overPressure = 1L;
		public static final long noWarningPressure = 2L;
		public static final long underPressure = 3L;
		public static final long extremeUnderPressure = 4L;
		public static final long undefined = 5L;
		public static final long errorIndicator = 6L;
		public static final long notAvailable = 7L;
	}

	/**
	 * Slot i holds the instance whose value is i, which is what lets indexOfValue return the value
	 * itself as the index.
	 */
	private static final TirePressureThresholdDetection cNamedNumbers[] = {
		new TirePressureThresholdDetection(),
		new TirePressureThresholdDetection(1L),
		new TirePressureThresholdDetection(2L),
		new TirePressureThresholdDetection(3L),
		new TirePressureThresholdDetection(4L),
		new TirePressureThresholdDetection(5L),
		new TirePressureThresholdDetection(6L),
		new TirePressureThresholdDetection(7L)
	};

	public static final TirePressureThresholdDetection noData = cNamedNumbers[0];
	public static final TirePressureThresholdDetection overPressure = cNamedNumbers[1];
	public static final TirePressureThresholdDetection noWarningPressure = cNamedNumbers[2];
	public static final TirePressureThresholdDetection underPressure = cNamedNumbers[3];
	public static final TirePressureThresholdDetection extremeUnderPressure = cNamedNumbers[4];
	public static final TirePressureThresholdDetection undefined = cNamedNumbers[5];
	public static final TirePressureThresholdDetection errorIndicator = cNamedNumbers[6];
	public static final TirePressureThresholdDetection notAvailable = cNamedNumbers[7];

	protected static final long cFirstNumber = 0L;
	protected static final boolean cLinearNumbers = false;

	public Enumerated[] getNamedNumbers()
	{
		return cNamedNumbers;
	}

	public boolean hasLinearNumbers()
	{
		return cLinearNumbers;
	}

	public long getFirstNumber()
	{
		return cFirstNumber;
	}

	/**
	 * Maps a number to its slot: 3 gives 3 (underPressure), while -1 or 8 fall outside 0..7 and
	 * give -1.
	 */
	public static int indexOfValue(long value)
	{
		if ((value < 0) || (value > 7))
			return -1;
		else
			return (int)value;
	}

	/**
	 * Returns the shared instance for the value, or null when indexOfValue rejects it, so
	 * valueOf(8) is null.
	 */
	public static TirePressureThresholdDetection valueOf(long value)
	{
		int inx = indexOfValue(value);
		if (inx < 0)
			return null;
		return cNamedNumbers[inx];
	}

	public int indexOf()
	{
		return indexOfValue(mValue);
	}

	public Enumerated lookupValue(long value)
	{
		return valueOf(value);
	}

	/**
	 * Must stay below the named constants because static fields initialize in text order; noData,
	 * passed last as the default, would still be null if this line moved above them. The member
	 * names and numbers must match the codes in Value.
	 */
	private static final EnumeratedInfo c_typeinfo = new EnumeratedInfo(new Tags(new short[] {10}, new XTags(0, null, "TirePressureThresholdDetection", null)), new QName("syritra.dsrc", "TirePressureThresholdDetection"), new QName("DSRC", "TirePressureThresholdDetection"), 786458, null, new MemberList(new MemberListElement[] {new MemberListElement("noData", 0L), new MemberListElement("overPressure", 1L), new MemberListElement("noWarningPressure", 2L), new MemberListElement("underPressure", 3L), new MemberListElement("extremeUnderPressure", 4L), new MemberListElement("undefined", 5L), new MemberListElement("errorIndicator", 6L), new MemberListElement("notAvailable", 7L)}), 0, TirePressureThresholdDetection.noData);

	public TypeInfo getTypeInfo()
	{
		return c_typeinfo;
	}

	public static TypeInfo getStaticTypeInfo()
	{
		return c_typeinfo;
	}
}
