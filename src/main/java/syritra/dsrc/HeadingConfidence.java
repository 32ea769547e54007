/*
 * An ASN.1 ENUMERATED with eight named values, 0 to 7, each held as one shared instance in
 * cNamedNumbers and exposed as a public constant. valueOf and lookupValue map a number to that
 * shared instance through indexOfValue, which relies on each value equalling its array index. An
 * unknown number gives null. The class is final and its constructors are private or protected, so
 * code outside the package gets instances from the constants or valueOf.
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

public final class HeadingConfidence extends Enumerated
{
	/**
	 * Builds the entry for value 0, which also serves as the descriptor's last argument.
	 */
	private HeadingConfidence()
	{
		super(0L);
	}

	protected HeadingConfidence(long value)
	{
		super(value);
	}

	/**
	 * Plain long codes, each equal to the index of the matching shared instance in cNamedNumbers.
	 */
	public static final class Value
	{
		public static final long unavailable = 0L;
		public static final long prec10deg = 1L;
		public static final long prec05deg = 2L;
		public static final long prec01deg = 3L;
		public static final long prec0_1deg = 4L;
		public static final long prec0_05deg = 5L;
		public static final long prec0_01deg = 6L;
		public static final long prec0_0125deg = 7L;
	}

	/**
	 * Order matters: indexOfValue returns the value itself as the index, so entry n must hold
	 * value n.
	 */
	private static final HeadingConfidence cNamedNumbers[] = {
		new HeadingConfidence(),
		new HeadingConfidence(1L),
		new HeadingConfidence(2L),
		new HeadingConfidence(3L),
		new HeadingConfidence(4L),
		new HeadingConfidence(5L),
		new HeadingConfidence(6L),
		new HeadingConfidence(7L)
	};

	public static final HeadingConfidence unavailable = cNamedNumbers[0];
	public static final HeadingConfidence prec10deg = cNamedNumbers[1];
	public static final HeadingConfidence prec05deg = cNamedNumbers[2];
	public static final HeadingConfidence prec01deg = cNamedNumbers[3];
	public static final HeadingConfidence prec0_1deg = cNamedNumbers[4];
	public static final HeadingConfidence prec0_05deg = cNamedNumbers[5];
	public static final HeadingConfidence prec0_01deg = cNamedNumbers[6];
	public static final HeadingConfidence prec0_0125deg = cNamedNumbers[7];

	protected static final long cFirstNumber = 0L;
	/**
	 * hasLinearNumbers and getFirstNumber report these two constants to the base class unchanged.
	 */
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
		// Any value outside 0 to 7 gives -1; for example 8 returns -1, while 3 returns index 3.
		if ((value < 0) || (value > 7))
			return -1;
		else
			return (int)value;
	}

	public static HeadingConfidence valueOf(long value)
	{
		int inx = indexOfValue(value);
		// A -1 index becomes null rather than an exception, so callers of valueOf and lookupValue
		// must check for null.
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
	 * Member names here use hyphens where the Java names use underscores, for example prec0-1deg
	 * for prec0_1deg. The numbers match the Value constants, and HeadingConfidence.unavailable is
	 * passed as the final argument.
	 */
	private static final EnumeratedInfo c_typeinfo = new EnumeratedInfo(new Tags(new short[] {10}, new XTags(0, null, "HeadingConfidence", null)), new QName("syritra.dsrc", "HeadingConfidence"), new QName("DSRC", "HeadingConfidence"), 786458, null, new MemberList(new MemberListElement[] {new MemberListElement("unavailable", 0L), new MemberListElement("prec10deg", 1L), new MemberListElement("prec05deg", 2L), new MemberListElement("prec01deg", 3L), new MemberListElement("prec0-1deg", 4L), new MemberListElement("prec0-05deg", 5L), new MemberListElement("prec0-01deg", 6L), new MemberListElement("prec0-0125deg", 7L)}), 0, HeadingConfidence.unavailable);

	public TypeInfo getTypeInfo()
	{
		return c_typeinfo;
	}

	public static TypeInfo getStaticTypeInfo()
	{
		return c_typeinfo;
	}
}
