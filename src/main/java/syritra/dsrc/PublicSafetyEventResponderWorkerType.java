/*
 * Defines a closed enumerated type whose values run from 0 to 7, backed by a table that holds one
 * shared instance per value. The public constants, valueOf and lookupValue all hand out entries of
 * that table, so instances can be compared by identity. indexOfValue turns a number into a table
 * index, and a separate sentinel stands for an enumerator this type does not know.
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

public final class PublicSafetyEventResponderWorkerType extends Enumerated
{
	/**
	 * Supplies the value 0 for table slot 0. It is private, so outside code cannot create extra
	 * instances.
	 */
	private PublicSafetyEventResponderWorkerType()
	{
		super(0L);
	}

	protected PublicSafetyEventResponderWorkerType(long value)
	{
		super(value);
	}

	/**
	 * Holds plain long numbers for comparisons or switches that need no instance, and mirrors the
	 * table order.
	 */
	public static final class Value
	{
		public static final long unavailable = 0L;
		public static final long towOperater = 1L;
		public static final long fireAndEMSWorker = 2L;
		public static final long aDOTWorker = 3L;
		public static final long lawEnforcement = 4L;
		public static final long hazmatResponder = 5L;
		public static final long animalControlWorker = 6L;
		public static final long otherPersonnel = 7L;
	}

	/**
	 * The array position equals the numeric value, which indexOfValue and valueOf depend on. A new
	 * value has to go at its own index, and the bound 7 in indexOfValue must be raised with it.
	 */
	private static final PublicSafetyEventResponderWorkerType cNamedNumbers[] = {
		new PublicSafetyEventResponderWorkerType(),
		new PublicSafetyEventResponderWorkerType(1L),
		new PublicSafetyEventResponderWorkerType(2L),
		new PublicSafetyEventResponderWorkerType(3L),
		new PublicSafetyEventResponderWorkerType(4L),
		new PublicSafetyEventResponderWorkerType(5L),
		new PublicSafetyEventResponderWorkerType(6L),
		new PublicSafetyEventResponderWorkerType(7L)
	};

	public static final PublicSafetyEventResponderWorkerType unavailable = cNamedNumbers[0];
	public static final PublicSafetyEventResponderWorkerType towOperater = cNamedNumbers[1];
	public static final PublicSafetyEventResponderWorkerType fireAndEMSWorker = cNamedNumbers[2];
	public static final PublicSafetyEventResponderWorkerType aDOTWorker = cNamedNumbers[3];
	public static final PublicSafetyEventResponderWorkerType lawEnforcement = cNamedNumbers[4];
	public static final PublicSafetyEventResponderWorkerType hazmatResponder = cNamedNumbers[5];
	public static final PublicSafetyEventResponderWorkerType animalControlWorker = cNamedNumbers[6];
	public static final PublicSafetyEventResponderWorkerType otherPersonnel = cNamedNumbers[7];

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
	 * Because numbers are contiguous from 0, the index is the value itself. For example, 5 gives
	 * 5, while 8 and -3 give -1.
	 */
	public static int indexOfValue(long value)
	{
		if ((value < 0) || (value > 7))
			return -1;
		else
			return (int)value;
	}

	/**
	 * Returns the shared table instance, or null for a number outside 0 to 7, so a result can be
	 * compared to the constants with ==.
	 */
	public static PublicSafetyEventResponderWorkerType valueOf(long value)
	{
		int inx = indexOfValue(value);
		if (inx < 0)
			return null;
		return cNamedNumbers[inx];
	}

	/**
	 * The sentinel is tested first, so an unknown enumerator reports -1 without consulting the
	 * table.
	 */
	public int indexOf()
	{
		if (isUnknownEnumerator())
			return -1;
		return indexOfValue(mValue);
	}

	public Enumerated lookupValue(long value)
	{
		return valueOf(value);
	}

	/**
	 * Repeats every name and number from the table, with unavailable as the default value, and has
	 * to change along with cNamedNumbers.
	 */
	private static final EnumeratedInfo c_typeinfo = new EnumeratedInfo(new Tags(new short[] {10}, new XTags(0, null, "PublicSafetyEventResponderWorkerType", null)), new QName("syritra.dsrc", "PublicSafetyEventResponderWorkerType"), new QName("DSRC", "PublicSafetyEventResponderWorkerType"), 786462, null, new MemberList(new MemberListElement[] {new MemberListElement("unavailable", 0L), new MemberListElement("towOperater", 1L), new MemberListElement("fireAndEMSWorker", 2L), new MemberListElement("aDOTWorker", 3L), new MemberListElement("lawEnforcement", 4L), new MemberListElement("hazmatResponder", 5L), new MemberListElement("animalControlWorker", 6L), new MemberListElement("otherPersonnel", 7L)}), 0, PublicSafetyEventResponderWorkerType.unavailable);

	public TypeInfo getTypeInfo()
	{
		return c_typeinfo;
	}

	public static TypeInfo getStaticTypeInfo()
	{
		return c_typeinfo;
	}

	/**
	 * The sentinel holds -1 and isUnknownEnumerator tests for it by identity, so a different
	 * object that also holds -1 does not count as unknown.
	 */
	private static final PublicSafetyEventResponderWorkerType cUnknownEnumerator = new PublicSafetyEventResponderWorkerType(-1L);

	public boolean isUnknownEnumerator()
	{
		return this == cUnknownEnumerator;
	}

	public Enumerated getUnknownEnumerator()
	{
		return cUnknownEnumerator;
	}
}
