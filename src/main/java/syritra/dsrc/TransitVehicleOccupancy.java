/*
 * Models an ASN.1 ENUMERATED with eight occupancy levels, numbered 0 through 7, on top of the
 * library's Enumerated base. One shared instance per level is built once in cNamedNumbers, and the
 * public constants, valueOf and lookupValue all hand out those same instances. indexOfValue turns
 * a number into a table position, and c_typeinfo holds the tag, names and member list returned by
 * getTypeInfo.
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

public final class TransitVehicleOccupancy extends Enumerated
{
	/**
	 * Builds the zero-valued entry at table slot 0; being private, it gives callers no way to
	 * create extra instances.
	 */
	private TransitVehicleOccupancy()
	{
		super(0L);
	}

	protected TransitVehicleOccupancy(long value)
	{
		super(value);
	}

	/**
	 * Plain long codes for places where a number is needed, such as a switch over the raw value;
	 * each equals the position of the matching instance in cNamedNumbers.
	 */
	public static final class Value
	{
		public static final long occupancyUnknown = 0L;
		public static final long occupancyEmpty = 1L;
		public static final long occupancyVeryLow = 2L;
		public static final long occupancyLow = 3L;
		public static final long occupancyMed = 4L;
		public static final long occupancyHigh = 5L;
		public static final long occupancyNearlyFull = 6L;
		public static final long occupancyFull = 7L;
	}

	/**
	 * Position in this array equals the numeric value, which is what lets indexOfValue return the
	 * value itself as the index.
	 */
	private static final TransitVehicleOccupancy cNamedNumbers[] = {
		new TransitVehicleOccupancy(),
		new TransitVehicleOccupancy(1L),
		new TransitVehicleOccupancy(2L),
		new TransitVehicleOccupancy(3L),
		new TransitVehicleOccupancy(4L),
		new TransitVehicleOccupancy(5L),
		new TransitVehicleOccupancy(6L),
		new TransitVehicleOccupancy(7L)
	};

	public static final TransitVehicleOccupancy occupancyUnknown = cNamedNumbers[0];
	public static final TransitVehicleOccupancy occupancyEmpty = cNamedNumbers[1];
	public static final TransitVehicleOccupancy occupancyVeryLow = cNamedNumbers[2];
	public static final TransitVehicleOccupancy occupancyLow = cNamedNumbers[3];
	public static final TransitVehicleOccupancy occupancyMed = cNamedNumbers[4];
	public static final TransitVehicleOccupancy occupancyHigh = cNamedNumbers[5];
	public static final TransitVehicleOccupancy occupancyNearlyFull = cNamedNumbers[6];
	public static final TransitVehicleOccupancy occupancyFull = cNamedNumbers[7];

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
	 * Out-of-range values, for example 8 or -1, give -1; any value from 0 to 7 is its own index,
	 * so 5 maps to slot 5, occupancyHigh.
	 */
	public static int indexOfValue(long value)
	{
		if ((value < 0) || (value > 7))
			return -1;
		else
			return (int)value;
	}

	/**
	 * Returns the shared instance, not a new object, so repeated lookups of the same number give
	 * the same reference; unknown numbers give null rather than an exception.
	 */
	public static TransitVehicleOccupancy valueOf(long value)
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
	 * Tag 10 is the universal ENUMERATED tag; the member list pairs each name with the same number
	 * used in Value and cNamedNumbers, so all three must be kept in step.
	 */
	private static final EnumeratedInfo c_typeinfo = new EnumeratedInfo(new Tags(new short[] {10}, new XTags(0, null, "TransitVehicleOccupancy", null)), new QName("syritra.dsrc", "TransitVehicleOccupancy"), new QName("DSRC", "TransitVehicleOccupancy"), 786458, null, new MemberList(new MemberListElement[] {new MemberListElement("occupancyUnknown", 0L), new MemberListElement("occupancyEmpty", 1L), new MemberListElement("occupancyVeryLow", 2L), new MemberListElement("occupancyLow", 3L), new MemberListElement("occupancyMed", 4L), new MemberListElement("occupancyHigh", 5L), new MemberListElement("occupancyNearlyFull", 6L), new MemberListElement("occupancyFull", 7L)}), 0, TransitVehicleOccupancy.occupancyUnknown);

	public TypeInfo getTypeInfo()
	{
		return c_typeinfo;
	}

	public static TypeInfo getStaticTypeInfo()
	{
		return c_typeinfo;
	}
}
