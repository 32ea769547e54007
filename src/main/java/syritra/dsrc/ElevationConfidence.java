/*
 * Represents a sixteen-member enumeration with values 0 to 15, whose members are shared instances
 * kept in cNamedNumbers at the index equal to their value. valueOf and lookupValue turn a raw
 * number into one of those shared instances through indexOfValue, which checks the range.
 * getNamedNumbers and c_typeinfo expose the same members to the inherited Enumerated code. The
 * long constants in Value mirror the member values for code that works with raw numbers.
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

public final class ElevationConfidence extends Enumerated
{
	/**
	 * Used only for the first array entry, which thereby gets the value 0.
	 */
	private ElevationConfidence()
	{
		super(0L);
	}

	/**
	 * Because the class is final, this protected constructor can be called only from code inside
	 * syritra.dsrc.
	 */
	protected ElevationConfidence(long value)
	{
		super(value);
	}

	/**
	 * Each constant equals the index of the matching shared instance; for example,
	 * Value.elev_005_00 is 7, and cNamedNumbers[7] is elev_005_00.
	 */
	public static final class Value
	{
		public static final long unavailable = 0L;
		public static final long elev_500_00 = 1L;
		public static final long elev_200_00 = 2L;
		public static final long elev_100_00 = 3L;
		public static final long elev_050_00 = 4L;
		public static final long elev_020_00 = 5L;
		public static final long elev_010_00 = 6L;
		public static final long elev_005_00 = 7L;
		public static final long elev_002_00 = 8L;
		public static final long elev_001_00 = 9L;
		public static final long elev_000_50 = 10L;
		public static final long elev_000_20 = 11L;
		public static final long elev_000_10 = 12L;
		public static final long elev_000_05 = 13L;
		public static final long elev_000_02 = 14L;
		public static final long elev_000_01 = 15L;
	}

	/**
	 * Entry i must hold value i, because indexOfValue returns the value itself as the array index.
	 */
	private static final ElevationConfidence cNamedNumbers[] = {
		new ElevationConfidence(),
		new ElevationConfidence(1L),
		new ElevationConfidence(2L),
		new ElevationConfidence(3L),
		new ElevationConfidence(4L),
		new ElevationConfidence(5L),
		new ElevationConfidence(6L),
		new ElevationConfidence(7L),
		new ElevationConfidence(8L),
		new ElevationConfidence(9L),
		new ElevationConfidence(10L),
		new ElevationConfidence(11L),
		new ElevationConfidence(12L),
		new ElevationConfidence(13L),
		new ElevationConfidence(14L),
		new ElevationConfidence(15L)
	};

	/**
	 * These aliases read from cNamedNumbers, so the array must be declared above them; static
	 * fields initialise in textual order.
	 */
	public static final ElevationConfidence unavailable = cNamedNumbers[0];
	public static final ElevationConfidence elev_500_00 = cNamedNumbers[1];
	public static final ElevationConfidence elev_200_00 = cNamedNumbers[2];
	public static final ElevationConfidence elev_100_00 = cNamedNumbers[3];
	public static final ElevationConfidence elev_050_00 = cNamedNumbers[4];
	public static final ElevationConfidence elev_020_00 = cNamedNumbers[5];
	public static final ElevationConfidence elev_010_00 = cNamedNumbers[6];
	public static final ElevationConfidence elev_005_00 = cNamedNumbers[7];
	public static final ElevationConfidence elev_002_00 = cNamedNumbers[8];
	public static final ElevationConfidence elev_001_00 = cNamedNumbers[9];
	public static final ElevationConfidence elev_000_50 = cNamedNumbers[10];
	public static final ElevationConfidence elev_000_20 = cNamedNumbers[11];
	public static final ElevationConfidence elev_000_10 = cNamedNumbers[12];
	public static final ElevationConfidence elev_000_05 = cNamedNumbers[13];
	public static final ElevationConfidence elev_000_02 = cNamedNumbers[14];
	public static final ElevationConfidence elev_000_01 = cNamedNumbers[15];

	protected static final long cFirstNumber = 0L;
	protected static final boolean cLinearNumbers = false;

	/**
	 * Returns the shared array itself, in value order.
	 */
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
	 * Range check, then identity: 7 gives 7, while -1 or 16 gives -1.
	 */
	public static int indexOfValue(long value)
	{
		if ((value < 0) || (value > 15))
			return -1;
		else
			return (int)value;
	}

	/**
	 * Returns the shared instance rather than a new one, so repeated calls with the same value
	 * yield the same object. Out-of-range values such as 16 yield null.
	 */
	public static ElevationConfidence valueOf(long value)
	{
		int inx = indexOfValue(value);
		if (inx < 0)
			return null;
		return cNamedNumbers[inx];
	}

	/**
	 * Returns -1 when this instance holds a value outside 0..15.
	 */
	public int indexOf()
	{
		return indexOfValue(mValue);
	}

	public Enumerated lookupValue(long value)
	{
		return valueOf(value);
	}

	/**
	 * The member names use hyphens where the Java constants use underscores, e.g. elev-500-00 for
	 * elev_500_00. The last argument reads ElevationConfidence.unavailable, which is already set
	 * here only because it is declared earlier; moved above the constants, this would read null.
	 */
	private static final EnumeratedInfo c_typeinfo = new EnumeratedInfo(new Tags(new short[] {10}, new XTags(0, null, "ElevationConfidence", null)), new QName("syritra.dsrc", "ElevationConfidence"), new QName("DSRC", "ElevationConfidence"), 786458, null, new MemberList(new MemberListElement[] {new MemberListElement("unavailable", 0L), new MemberListElement("elev-500-00", 1L), new MemberListElement("elev-200-00", 2L), new MemberListElement("elev-100-00", 3L), new MemberListElement("elev-050-00", 4L), new MemberListElement("elev-020-00", 5L), new MemberListElement("elev-010-00", 6L), new MemberListElement("elev-005-00", 7L), new MemberListElement("elev-002-00", 8L), new MemberListElement("elev-001-00", 9L), new MemberListElement("elev-000-50", 10L), new MemberListElement("elev-000-20", 11L), new MemberListElement("elev-000-10", 12L), new MemberListElement("elev-000-05", 13L), new MemberListElement("elev-000-02", 14L), new MemberListElement("elev-000-01", 15L)}), 0, ElevationConfidence.unavailable);

	public TypeInfo getTypeInfo()
	{
		return c_typeinfo;
	}

	public static TypeInfo getStaticTypeInfo()
	{
		return c_typeinfo;
	}
}
