/*
 * Models a four-valued ASN.1 ENUMERATED status with one cached instance per value: 0 unavailable,
 * 1 off, 2 on, 3 engaged. A number goes through indexOfValue to a position in cNamedNumbers.
 * valueOf then returns that cached object, or null for numbers outside 0 to 3.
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

public final class StabilityControlStatus extends Enumerated
{
	private StabilityControlStatus()
	{
		super(0L);
	}

	protected StabilityControlStatus(long value)
	{
		super(value);
	}

	public static final class Value
	{
		public static final long unavailable = 0L;
		public static final long off = 1L;
		public static final long on = 2L;
		public static final long engaged = 3L;
	}

	/**
	 * Array position equals the numeric value, which is what lets indexOfValue return the value
	 * itself as the index.
	 */
	private static final StabilityControlStatus cNamedNumbers[] = {
		new StabilityControlStatus(),
		new StabilityControlStatus(1L),
		new StabilityControlStatus(2L),
		new StabilityControlStatus(3L)
	};

	public static final StabilityControlStatus unavailable = cNamedNumbers[0];
	public static final StabilityControlStatus off = cNamedNumbers[1];
	public static final StabilityControlStatus on = cNamedNumbers[2];
	public static final StabilityControlStatus engaged = cNamedNumbers[3];

	protected static final long cFirstNumber = 0L;
	protected static final boolean cLinearNumbers = false;

	/**
	 * Returns the cached array itself, not a copy.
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
	 * Example: 2 gives index 2 and so on, while 4 or -1 gives -1, which valueOf turns into null.
	 */
	public static int indexOfValue(long value)
	{
		if ((value < 0) || (value > 3))
			return -1;
		else
			return (int)value;
	}

	public static StabilityControlStatus valueOf(long value)
	{
		int inx = indexOfValue(value);
		if (inx < 0)
			return null;
		return cNamedNumbers[inx];
	}

	/**
	 * Uses this instance's stored value, so an instance built through the protected constructor
	 * with an out-of-range number yields -1.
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
	 * The default member is unavailable, matching value 0 from the private no-argument
	 * constructor.
	 */
	private static final EnumeratedInfo c_typeinfo = new EnumeratedInfo(new Tags(new short[] {10}, new XTags(0, null, "StabilityControlStatus", null)), new QName("syritra.dsrc", "StabilityControlStatus"), new QName("DSRC", "StabilityControlStatus"), 786458, null, new MemberList(new MemberListElement[] {new MemberListElement("unavailable", 0L), new MemberListElement("off", 1L), new MemberListElement("on", 2L), new MemberListElement("engaged", 3L)}), 0, StabilityControlStatus.unavailable);

	public TypeInfo getTypeInfo()
	{
		return c_typeinfo;
	}

	public static TypeInfo getStaticTypeInfo()
	{
		return c_typeinfo;
	}
}
