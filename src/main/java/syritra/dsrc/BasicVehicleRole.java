/*
 * Defines a closed enumeration of twenty-three vehicle roles, numbered 0 through 22. There is one
 * shared instance per value, held in cNamedNumbers at the position equal to its number. Lookups
 * turn a number into an array index by range check alone, and valueOf and lookupValue return the
 * shared instance or null. A separate instance with value -1 marks an unknown enumerator and is
 * recognised by identity. The static fields depend on textual order: the array must exist before
 * the named constants and the metadata that read it.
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

public final class BasicVehicleRole extends Enumerated
{
	/**
	 * Produces the value 0 entry for slot 0 of cNamedNumbers.
	 */
	private BasicVehicleRole()
	{
		super(0L);
	}

	protected BasicVehicleRole(long value)
	{
		super(value);
	}

	/**
	 * Raw numeric forms of the enumerators, for code that works with long values instead of
	 * instances.
	 */
	public static final class Value
	{
		public static final long basicVehicle = 0L;
		public static final long publicTransport = 1L;
		public static final long specialTransport = 2L;
		public static final long dangerousGoods = 3L;
		public static final long roadWork = 4L;
		public static final long roadRescue = 5L;
		public static final long emergency = 6L;
		public static final long safetyCar = 7L;
		public static final long none_unknown = 8L;
		public static final long truck = 9L;
		public static final long motorcycle = 10L;
		public static final long roadSideSource = 11L;
		public static final long police = 12L;
		public static final long fire = 13L;
		public static final long ambulance = 14L;
		public static final long dot = 15L;
		public static final long transit = 16L;
		public static final long slowMoving = 17L;
		public static final long stopNgo = 18L;
		public static final long cyclist = 19L;
		public static final long pedestrian = 20L;
		public static final long nonMotorized = 21L;
		public static final long military = 22L;
	}

	/**
	 * Position i holds the instance whose value is i. indexOfValue and valueOf rely on this, so
	 * the array must stay sorted and gap-free.
	 */
	private static final BasicVehicleRole cNamedNumbers[] = {
		new BasicVehicleRole(),
		new BasicVehicleRole(1L),
		new BasicVehicleRole(2L),
		new BasicVehicleRole(3L),
		new BasicVehicleRole(4L),
		new BasicVehicleRole(5L),
		new BasicVehicleRole(6L),
		new BasicVehicleRole(7L),
		new BasicVehicleRole(8L),
		new BasicVehicleRole(9L),
		new BasicVehicleRole(10L),
		new BasicVehicleRole(11L),
		new BasicVehicleRole(12L),
		new BasicVehicleRole(13L),
		new BasicVehicleRole(14L),
		new BasicVehicleRole(15L),
		new BasicVehicleRole(16L),
		new BasicVehicleRole(17L),
		new BasicVehicleRole(18L),
		new BasicVehicleRole(19L),
		new BasicVehicleRole(20L),
		new BasicVehicleRole(21L),
		new BasicVehicleRole(22L)
	};

	/**
	 * These constants alias array entries, so basicVehicle == valueOf(0) holds by identity.
	 */
	public static final BasicVehicleRole basicVehicle = cNamedNumbers[0];
	public static final BasicVehicleRole publicTransport = cNamedNumbers[1];
	public static final BasicVehicleRole specialTransport = cNamedNumbers[2];
	public static final BasicVehicleRole dangerousGoods = cNamedNumbers[3];
	public static final BasicVehicleRole roadWork = cNamedNumbers[4];
	public static final BasicVehicleRole roadRescue = cNamedNumbers[5];
	public static final BasicVehicleRole emergency = cNamedNumbers[6];
	public static final BasicVehicleRole safetyCar = cNamedNumbers[7];
	public static final BasicVehicleRole none_unknown = cNamedNumbers[8];
	public static final BasicVehicleRole truck = cNamedNumbers[9];
	public static final BasicVehicleRole motorcycle = cNamedNumbers[10];
	public static final BasicVehicleRole roadSideSource = cNamedNumbers[11];
	public static final BasicVehicleRole police = cNamedNumbers[12];
	public static final BasicVehicleRole fire = cNamedNumbers[13];
	public static final BasicVehicleRole ambulance = cNamedNumbers[14];
	public static final BasicVehicleRole dot = cNamedNumbers[15];
	public static final BasicVehicleRole transit = cNamedNumbers[16];
	public static final BasicVehicleRole slowMoving = cNamedNumbers[17];
	public static final BasicVehicleRole stopNgo = cNamedNumbers[18];
	public static final BasicVehicleRole cyclist = cNamedNumbers[19];
	public static final BasicVehicleRole pedestrian = cNamedNumbers[20];
	public static final BasicVehicleRole nonMotorized = cNamedNumbers[21];
	public static final BasicVehicleRole military = cNamedNumbers[22];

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
	 * Numbers are dense from 0, so the index equals the value. For example, 9 gives index 9, while
	 * -1 or 23 give -1.
	 */
	public static int indexOfValue(long value)
	{
		if ((value < 0) || (value > 22))
			return -1;
		else
			return (int)value;
	}

	/**
	 * Returns null rather than throwing for numbers outside 0..22. For example, valueOf(14)
	 * returns ambulance and valueOf(30) returns null.
	 */
	public static BasicVehicleRole valueOf(long value)
	{
		int inx = indexOfValue(value);
		if (inx < 0)
			return null;
		return cNamedNumbers[inx];
	}

	/**
	 * The unknown enumerator holds -1 and is tested first by identity, so it reports index -1.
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
	 * The metadata spells member 8 as "none-unknown", whereas the Java constant uses an underscore
	 * because identifiers cannot contain hyphens. The default passed last is basicVehicle, which
	 * must already be initialised, so this field has to stay below the named constants.
	 */
	private static final EnumeratedInfo c_typeinfo = new EnumeratedInfo(new Tags(new short[] {10}, new XTags(0, null, "BasicVehicleRole", null)), new QName("syritra.dsrc", "BasicVehicleRole"), new QName("DSRC", "BasicVehicleRole"), 786462, null, new MemberList(new MemberListElement[] {new MemberListElement("basicVehicle", 0L), new MemberListElement("publicTransport", 1L), new MemberListElement("specialTransport", 2L), new MemberListElement("dangerousGoods", 3L), new MemberListElement("roadWork", 4L), new MemberListElement("roadRescue", 5L), new MemberListElement("emergency", 6L), new MemberListElement("safetyCar", 7L), new MemberListElement("none-unknown", 8L), new MemberListElement("truck", 9L), new MemberListElement("motorcycle", 10L), new MemberListElement("roadSideSource", 11L), new MemberListElement("police", 12L), new MemberListElement("fire", 13L), new MemberListElement("ambulance", 14L), new MemberListElement("dot", 15L), new MemberListElement("transit", 16L), new MemberListElement("slowMoving", 17L), new MemberListElement("stopNgo", 18L), new MemberListElement("cyclist", 19L), new MemberListElement("pedestrian", 20L), new MemberListElement("nonMotorized", 21L), new MemberListElement("military", 22L)}), 0, BasicVehicleRole.basicVehicle);

	public TypeInfo getTypeInfo()
	{
		return c_typeinfo;
	}

	public static TypeInfo getStaticTypeInfo()
	{
		return c_typeinfo;
	}

	/**
	 * A separate instance, not in cNamedNumbers, so no valid lookup ever returns it.
	 */
	private static final BasicVehicleRole cUnknownEnumerator = new BasicVehicleRole(-1L);

	/**
	 * Compares by reference, so only this exact instance counts as unknown, not another object
	 * that also holds -1.
	 */
	public boolean isUnknownEnumerator()
	{
		return this == cUnknownEnumerator;
	}

	public Enumerated getUnknownEnumerator()
	{
		return cUnknownEnumerator;
	}
}
