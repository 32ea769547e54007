/*
 * A bit string whose named bits record how a personal device is being used, one bit per state at
 * positions 0 through 8. The public int constants give those positions, and the static
 * BitStringInfo builds its member list from them, so the two stay in step. The size is fixed at 9
 * bits inside an extensible constraint. The constructors pass byte data, with or without an
 * explicit bit count, straight to BitString.
 */
package syritra.dsrc;

import com.obvivia.asn1.BitString;
import com.obvivia.asn1.INTEGER;
import com.obvivia.metadata.BitStringInfo;
import com.obvivia.metadata.Bounds;
import com.obvivia.metadata.ExtensibleConstraint;
import com.obvivia.metadata.MemberList;
import com.obvivia.metadata.MemberListElement;
import com.obvivia.metadata.QName;
import com.obvivia.metadata.SingleValueConstraint;
import com.obvivia.metadata.SizeConstraint;
import com.obvivia.metadata.Tags;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.metadata.XTags;

public class PersonalDeviceUsageState extends BitString
{
	public PersonalDeviceUsageState()
	{
		super();
	}

	public PersonalDeviceUsageState(byte[] value)
	{
		super(value);
	}

	/**
	 * Nine bits do not fit in one byte, so a byte array for this value needs at least two bytes.
	 */
	public PersonalDeviceUsageState(byte[] value, int numbits)
	{
		super(value, numbits);
	}

	/**
	 * These are bit positions. For example, a device that is both typing and calling has bits 4
	 * and 5 set, while viewing is bit 8, the first bit past one byte.
	 */
	public final static int unavailable = 0;
	public final static int other = 1;
	public final static int idle = 2;
	public final static int listeningToAudio = 3;
	public final static int typing = 4;
	public final static int calling = 5;
	public final static int playingGames = 6;
	public final static int reading = 7;
	public final static int viewing = 8;

	/**
	 * The member list reads the constants above, so editing a constant also renames or moves that
	 * bit in the type info.
	 */
	private static final BitStringInfo c_typeinfo = new BitStringInfo(new Tags(new short[] {3}, new XTags(0, null, "PersonalDeviceUsageState", null)), new QName("syritra.dsrc", "PersonalDeviceUsageState"), new QName("DSRC", "PersonalDeviceUsageState"), 786462, new SizeConstraint(new ExtensibleConstraint(new SingleValueConstraint(new INTEGER(9)), null)), new Bounds(new Long(9L), new Long(9L)), new MemberList(new MemberListElement[] {new MemberListElement("unavailable", (long) unavailable), new MemberListElement("other", (long) other), new MemberListElement("idle", (long) idle), new MemberListElement("listeningToAudio", (long) listeningToAudio), new MemberListElement("typing", (long) typing), new MemberListElement("calling", (long) calling), new MemberListElement("playingGames", (long) playingGames), new MemberListElement("reading", (long) reading), new MemberListElement("viewing", (long) viewing)}));

	public TypeInfo getTypeInfo()
	{
		return c_typeinfo;
	}

	public static TypeInfo getStaticTypeInfo()
	{
		return c_typeinfo;
	}
}
