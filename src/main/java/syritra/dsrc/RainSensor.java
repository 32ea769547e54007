/*
 * Defines the RainSensor enumeration with eight named values, 0 through 7, each backed by one
 * shared instance in cNamedNumbers. Lookups go through indexOfValue, which maps a number straight
 * to an array index, and valueOf returns the shared instance for that index.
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

public final class RainSensor extends Enumerated
{
	/**
	 * Builds value 0, used for the none entry.
	 */
	private RainSensor()
	{
		super(0L);
	}

	protected RainSensor(long value)
	{
		super(value);
	}

	public static final class Value
	{
		public static final long none = 0L;
		public static final long lightMist = 1L;
		public static final long heavyMist = 2L;
		public static final long lightRainOrDrizzle = 3L;
		public static final long rain = 4L;
		public static final long moderateRain = 5L;
		public static final long heavyRain = 6L;
		public static final long heavyDownpour = 7L;
	}

	/**
	 * Array position equals the enumeration number, which lets indexOfValue use the value itself
	 * as the index.
	 */
	private static final RainSensor cNamedNumbers[] = {
		new RainSensor(),
		new RainSensor(1L),
		new RainSensor(2L),
		new RainSensor(3L),
		new RainSensor(4L),
		new RainSensor(5L),
		new RainSensor(6L),
		new RainSensor(7L)
	};

	public static final RainSensor none = cNamedNumbers[0];
	public static final RainSensor lightMist = cNamedNumbers[1];
	public static final RainSensor heavyMist = cNamedNumbers[2];
	public static final RainSensor lightRainOrDrizzle = cNamedNumbers[3];
	public static final RainSensor rain = cNamedNumbers[4];
	public static final RainSensor moderateRain = cNamedNumbers[5];
	public static final RainSensor heavyRain = cNamedNumbers[6];
	public static final RainSensor heavyDownpour = cNamedNumbers[7];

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
	 * Numbers 0 to 7 are their own index; for example, 5 gives 5, which is moderateRain. Anything
	 * below 0 or above 7 gives -1.
	 */
	public static int indexOfValue(long value)
	{
		if ((value < 0) || (value > 7))
			return -1;
		else
			return (int)value;
	}

	/**
	 * Returns a shared constant, not a new object, so valueOf(3) always yields the same
	 * lightRainOrDrizzle instance. An unknown number such as 8 yields null.
	 */
	public static RainSensor valueOf(long value)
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

	/**
	 * Instance entry point reached through the Enumerated base type; it returns null for
	 * out-of-range numbers just as valueOf does.
	 */
	public Enumerated lookupValue(long value)
	{
		return valueOf(value);
	}

	/**
	 * The member list mirrors the Value constants and the cNamedNumbers order, with none as the
	 * default value.
	 */
	private static final EnumeratedInfo c_typeinfo = new EnumeratedInfo(new Tags(new short[] {10}, new XTags(0, null, "RainSensor", null)), new QName("syritra.dsrc", "RainSensor"), new QName("DSRC", "RainSensor"), 786458, null, new MemberList(new MemberListElement[] {new MemberListElement("none", 0L), new MemberListElement("lightMist", 1L), new MemberListElement("heavyMist", 2L), new MemberListElement("lightRainOrDrizzle", 3L), new MemberListElement("rain", 4L), new MemberListElement("moderateRain", 5L), new MemberListElement("heavyRain", 6L), new MemberListElement("heavyDownpour", 7L)}), 0, RainSensor.none);

	public TypeInfo getTypeInfo()
	{
		return c_typeinfo;
	}

	public static TypeInfo getStaticTypeInfo()
	{
		return c_typeinfo;
	}
}
