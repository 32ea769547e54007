/*
 * Represents the MovementPhaseState enumeration as ten prebuilt instances for codes 0 through 9,
 * held in cNamedNumbers and mirrored as raw longs in Value. valueOf and lookupValue map a code to
 * its instance by using the code as the array index and return null outside 0..9; indexOf maps an
 * instance back the same way. c_typeinfo lists the hyphenated member names with unavailable as the
 * default. Unlike the other enumerations shown, this class defines no unknown-enumerator instance.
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

public final class MovementPhaseState extends Enumerated
{
	/**
	 * Builds the value-0 entry at index 0 of cNamedNumbers.
	 */
	private MovementPhaseState()
	{
		super(0L);
	}

	protected MovementPhaseState(long value)
	{
		super(value);
	}

	public static final class Value
	{
		public static final long unavailable = 0L;
		public static final long dark = 1L;
		public static final long stop_Then_Proceed = 2L;
		public static final long stop_And_Remain = 3L;
		public static final long pre_Movement = 4L;
		public static final long permissive_Movement_Allowed = 5L;
		public static final long protected_Movement_Allowed = 6L;
		public static final long permissive_clearance = 7L;
		public static final long protected_clearance = 8L;
		public static final long caution_Conflicting_Traffic = 9L;
	}

	/**
	 * Position equals value for all ten entries (for example, index 5 is
	 * permissive_Movement_Allowed), which is what indexOfValue relies on.
	 */
	private static final MovementPhaseState cNamedNumbers[] = {
		new MovementPhaseState(),
		new MovementPhaseState(1L),
		new MovementPhaseState(2L),
		new MovementPhaseState(3L),
		new MovementPhaseState(4L),
		new MovementPhaseState(5L),
		new MovementPhaseState(6L),
		new MovementPhaseState(7L),
		new MovementPhaseState(8L),
		new MovementPhaseState(9L)
	};

	public static final MovementPhaseState unavailable = cNamedNumbers[0];
	public static final MovementPhaseState dark = cNamedNumbers[1];
	public static final MovementPhaseState stop_Then_Proceed = cNamedNumbers[2];
	public static final MovementPhaseState stop_And_Remain = cNamedNumbers[3];
	public static final MovementPhaseState pre_Movement = cNamedNumbers[4];
	public static final MovementPhaseState permissive_Movement_Allowed = cNamedNumbers[5];
	public static final MovementPhaseState protected_Movement_Allowed = cNamedNumbers[6];
	public static final MovementPhaseState permissive_clearance = cNamedNumbers[7];
	public static final MovementPhaseState protected_clearance = cNamedNumbers[8];
	public static final MovementPhaseState caution_Conflicting_Traffic = cNamedNumbers[9];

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
	 * For example 9 yields index 9 (caution_Conflicting_Traffic), while 10 or -3 yields -1, which
	 * valueOf turns into null.
	 */
	public static int indexOfValue(long value)
	{
		if ((value < 0) || (value > 9))
			return -1;
		else
			return (int)value;
	}

	public static MovementPhaseState valueOf(long value)
	{
		int inx = indexOfValue(value);
		if (inx < 0)
			return null;
		return cNamedNumbers[inx];
	}

	/**
	 * Converts this instance's stored value back to its cNamedNumbers index with the same 0..9
	 * rule as valueOf.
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
	 * This must come after the constants, because static fields initialise in textual order, so
	 * unavailable is already set when passed as the default member. The member names here use
	 * hyphens, while the Java constants use underscores in their place.
	 */
	private static final EnumeratedInfo c_typeinfo = new EnumeratedInfo(new Tags(new short[] {10}, new XTags(0, null, "MovementPhaseState", null)), new QName("syritra.dsrc", "MovementPhaseState"), new QName("DSRC", "MovementPhaseState"), 786458, null, new MemberList(new MemberListElement[] {new MemberListElement("unavailable", 0L), new MemberListElement("dark", 1L), new MemberListElement("stop-Then-Proceed", 2L), new MemberListElement("stop-And-Remain", 3L), new MemberListElement("pre-Movement", 4L), new MemberListElement("permissive-Movement-Allowed", 5L), new MemberListElement("protected-Movement-Allowed", 6L), new MemberListElement("permissive-clearance", 7L), new MemberListElement("protected-clearance", 8L), new MemberListElement("caution-Conflicting-Traffic", 9L)}), 0, MovementPhaseState.unavailable);

	public TypeInfo getTypeInfo()
	{
		return c_typeinfo;
	}

	public static TypeInfo getStaticTypeInfo()
	{
		return c_typeinfo;
	}
}
