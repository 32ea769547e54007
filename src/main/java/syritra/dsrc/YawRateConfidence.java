/*
 * Defines eight yaw-rate confidence levels, values 0 to 7, as shared instances in cNamedNumbers,
 * with matching public constants and long codes in Value. Each value doubles as its array index,
 * so indexOfValue only range-checks and valueOf returns the shared instance or null. Unlike
 * WiperStatus in the same package, this class defines no unknown-enumerator sentinel.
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

public final class YawRateConfidence extends Enumerated
{
	private YawRateConfidence()
	{
		super(0L);
	}

	protected YawRateConfidence(long value)
	{
		super(value);
	}

	public static final class Value
	{
		public static final long unavailable = 0L;
		public static final long degSec_100_00 = 1L;
		public static final long degSec_010_00 = 2L;
		public static final long degSec_005_00 = 3L;
		public static final long degSec_001_00 = 4L;
		public static final long degSec_000_10 = 5L;
		public static final long degSec_000_05 = 6L;
		public static final long degSec_000_01 = 7L;
	}

	/**
	 * Array order must match the values, because indexOfValue returns the value itself as the
	 * index. The array must also precede the constants that read from it, since static fields
	 * initialise in textual order.
	 */
	private static final YawRateConfidence cNamedNumbers[] = {
		new YawRateConfidence(),
		new YawRateConfidence(1L),
		new YawRateConfidence(2L),
		new YawRateConfidence(3L),
		new YawRateConfidence(4L),
		new YawRateConfidence(5L),
		new YawRateConfidence(6L),
		new YawRateConfidence(7L)
	};

	public static final YawRateConfidence unavailable = cNamedNumbers[0];
	public static final YawRateConfidence degSec_100_00 = cNamedNumbers[1];
	public static final YawRateConfidence degSec_010_00 = cNamedNumbers[2];
	public static final YawRateConfidence degSec_005_00 = cNamedNumbers[3];
	public static final YawRateConfidence degSec_001_00 = cNamedNumbers[4];
	public static final YawRateConfidence degSec_000_10 = cNamedNumbers[5];
	public static final YawRateConfidence degSec_000_05 = cNamedNumbers[6];
	public static final YawRateConfidence degSec_000_01 = cNamedNumbers[7];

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

	public static int indexOfValue(long value)
	{
		// Example: 5 gives index 5, which is degSec_000_10; 8 gives -1, and valueOf then returns
		// null.
		if ((value < 0) || (value > 7))
			return -1;
		else
			return (int)value;
	}

	public static YawRateConfidence valueOf(long value)
	{
		int inx = indexOfValue(value);
		if (inx < 0)
			return null;
		return cNamedNumbers[inx];
	}

	/**
	 * No sentinel check is done here; any value outside 0 to 7 yields -1.
	 */
	public int indexOf()
	{
		return indexOfValue(mValue);
	}

	/**
	 * Delegates to the static lookup and ignores this instance's own value.
	 */
	public Enumerated lookupValue(long value)
	{
		return valueOf(value);
	}

	/**
	 * Member names here use hyphens where the Java constants use underscores, as in degSec-100-00
	 * against degSec_100_00. The list must keep the same values and order as cNamedNumbers. It
	 * reads YawRateConfidence.unavailable, so it must stay below that constant.
	 */
	private static final EnumeratedInfo c_typeinfo = new EnumeratedInfo(new Tags(new short[] {10}, new XTags(0, null, "YawRateConfidence", null)), new QName("syritra.dsrc", "YawRateConfidence"), new QName("DSRC", "YawRateConfidence"), 786458, null, new MemberList(new MemberListElement[] {new MemberListElement("unavailable", 0L), new MemberListElement("degSec-100-00", 1L), new MemberListElement("degSec-010-00", 2L), new MemberListElement("degSec-005-00", 3L), new MemberListElement("degSec-001-00", 4L), new MemberListElement("degSec-000-10", 5L), new MemberListElement("degSec-000-05", 6L), new MemberListElement("degSec-000-01", 7L)}), 0, YawRateConfidence.unavailable);

	public TypeInfo getTypeInfo()
	{
		return c_typeinfo;
	}

	public static TypeInfo getStaticTypeInfo()
	{
		return c_typeinfo;
	}
}
