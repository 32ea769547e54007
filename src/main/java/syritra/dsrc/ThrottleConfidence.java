/*
 * Represents a four-valued ASN.1 enumeration with numbers 0 to 3, keeping one shared instance per
 * number in a table indexed by that number. Lookups by number go through indexOfValue, which
 * returns the number itself as the index when it is in range and -1 otherwise, so valueOf and
 * lookupValue give null for unknown numbers. The static fields must keep their textual order,
 * because the named constants and the metadata read the table during class initialisation.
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

public final class ThrottleConfidence extends Enumerated
{
	private ThrottleConfidence()
	{
		super(0L);
	}

	protected ThrottleConfidence(long value)
	{
		super(value);
	}

	public static final class Value
	{
		public static final long unavailable = 0L;
		public static final long prec10percent = 1L;
		public static final long prec1percent = 2L;
		public static final long prec0_5percent = 3L;
	}

	/**
	 * Entry i holds number i, so a number doubles as its index; the no-argument constructor
	 * supplies number 0.
	 */
	private static final ThrottleConfidence cNamedNumbers[] = {
		new ThrottleConfidence(),
		new ThrottleConfidence(1L),
		new ThrottleConfidence(2L),
		new ThrottleConfidence(3L)
	};

	public static final ThrottleConfidence unavailable = cNamedNumbers[0];
	public static final ThrottleConfidence prec10percent = cNamedNumbers[1];
	public static final ThrottleConfidence prec1percent = cNamedNumbers[2];
	public static final ThrottleConfidence prec0_5percent = cNamedNumbers[3];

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
		// For example 2 gives index 2 (prec1percent), while 4 or -1 gives -1.
		if ((value < 0) || (value > 3))
			return -1;
		else
			return (int)value;
	}

	public static ThrottleConfidence valueOf(long value)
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
	 * Placed after the constants because it reads unavailable, which would still be null if this
	 * initialiser ran first; tag 10 is the universal ENUMERATED tag, and prec0-5percent keeps the
	 * hyphen the Java name replaces with an underscore.
	 */
	private static final EnumeratedInfo c_typeinfo = new EnumeratedInfo(new Tags(new short[] {10}, new XTags(0, null, "ThrottleConfidence", null)), new QName("syritra.dsrc", "ThrottleConfidence"), new QName("DSRC", "ThrottleConfidence"), 786458, null, new MemberList(new MemberListElement[] {new MemberListElement("unavailable", 0L), new MemberListElement("prec10percent", 1L), new MemberListElement("prec1percent", 2L), new MemberListElement("prec0-5percent", 3L)}), 0, ThrottleConfidence.unavailable);

	public TypeInfo getTypeInfo()
	{
		return c_typeinfo;
	}

	public static TypeInfo getStaticTypeInfo()
	{
		return c_typeinfo;
	}
}
