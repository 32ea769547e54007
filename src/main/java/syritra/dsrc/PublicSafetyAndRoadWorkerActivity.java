/*
 * Represents a fixed-length bit string with six named bits, one for each road-worker or
 * public-safety activity, and several bits can be set at once. The int constants give bit
 * positions, and the static type metadata fixes the length at exactly six bits and names each
 * position for the runtime.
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

public class PublicSafetyAndRoadWorkerActivity extends BitString
{
	public PublicSafetyAndRoadWorkerActivity()
	{
		super();
	}

	public PublicSafetyAndRoadWorkerActivity(byte[] value)
	{
		super(value);
	}

	/**
	 * Lets the caller state how many bits of value are meaningful. The metadata declares a size of
	 * exactly 6, so any other count falls outside the declared size.
	 */
	public PublicSafetyAndRoadWorkerActivity(byte[] value, int numbits)
	{
		super(value, numbits);
	}

	/**
	 * Constants are bit positions, not masks. For example, directingTraffic is bit 4, and marking
	 * both workingOnRoad and directingTraffic sets bits 1 and 4.
	 */
	public final static int unavailable = 0;
	public final static int workingOnRoad = 1;
	public final static int settingUpClosures = 2;
	public final static int respondingToEvents = 3;
	public final static int directingTraffic = 4;
	public final static int otherActivities = 5;

	/**
	 * Fixes the size at 6 both in the size constraint and in Bounds, where the minimum and maximum
	 * are both 6. The member list reuses the constants, so names and positions cannot drift apart.
	 */
	private static final BitStringInfo c_typeinfo = new BitStringInfo(new Tags(new short[] {3}, new XTags(0, null, "PublicSafetyAndRoadWorkerActivity", null)), new QName("syritra.dsrc", "PublicSafetyAndRoadWorkerActivity"), new QName("DSRC", "PublicSafetyAndRoadWorkerActivity"), 786462, new SizeConstraint(new ExtensibleConstraint(new SingleValueConstraint(new INTEGER(6)), null)), new Bounds(new Long(6L), new Long(6L)), new MemberList(new MemberListElement[] {new MemberListElement("unavailable", (long) unavailable), new MemberListElement("workingOnRoad", (long) workingOnRoad), new MemberListElement("settingUpClosures", (long) settingUpClosures), new MemberListElement("respondingToEvents", (long) respondingToEvents), new MemberListElement("directingTraffic", (long) directingTraffic), new MemberListElement("otherActivities", (long) otherActivities)}));

	public TypeInfo getTypeInfo()
	{
		return c_typeinfo;
	}

	public static TypeInfo getStaticTypeInfo()
	{
		return c_typeinfo;
	}
}
