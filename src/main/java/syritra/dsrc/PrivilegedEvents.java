/*
 * Pairs an SSP index in 0..31 with a 16-bit set of privileged-event flags as a two-field sequence.
 * Both values live in the inherited mComponents array at fixed slots, 0 for sspRights and 1 for
 * event. The getters, setters, initComponents, createInstance and the field metadata all agree on
 * those slot numbers. Neither field has presence accessors. Both fields are filled through the
 * two-argument constructor, the setters or initComponents.
 */
package syritra.dsrc;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.INTEGER;
import com.obvivia.asn1.Sequence;
import com.obvivia.metadata.AbstractBounds;
import com.obvivia.metadata.BitStringInfo;
import com.obvivia.metadata.Bounds;
import com.obvivia.metadata.FieldsList;
import com.obvivia.metadata.IntegerInfo;
import com.obvivia.metadata.MemberList;
import com.obvivia.metadata.MemberListElement;
import com.obvivia.metadata.QName;
import com.obvivia.metadata.SequenceFieldInfo;
import com.obvivia.metadata.SequenceInfo;
import com.obvivia.metadata.SingleValueConstraint;
import com.obvivia.metadata.SizeConstraint;
import com.obvivia.metadata.TagDecoder;
import com.obvivia.metadata.TagDecoderElement;
import com.obvivia.metadata.TagDecoders;
import com.obvivia.metadata.Tags;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.metadata.TypeInfoRef;
import com.obvivia.metadata.ValueRangeConstraint;
import com.obvivia.metadata.XTags;

public class PrivilegedEvents extends Sequence
{
	public PrivilegedEvents()
	{
		// Both slots start null, and the getters return null until the argument constructor, the
		// setters or initComponents fill them.
		mComponents = new AbstractData[2];
	}

	public PrivilegedEvents(SSPindex sspRights, PrivilegedEventFlags event)
	{
		mComponents = new AbstractData[2];
		setSspRights(sspRights);
		setEvent(event);
	}

	public void initComponents()
	{
		mComponents[0] = new SSPindex();
		mComponents[1] = new PrivilegedEventFlags();
	}

	/**
	 * Builds an empty value for one slot. The cases follow the field indices in c_typeinfo, and
	 * any index other than 0 or 1 throws InternalError.
	 */
	public AbstractData createInstance(int index)
	{
		switch (index)
		{
		case 0:
			return new SSPindex();
		case 1:
			return new PrivilegedEventFlags();
		default:
			throw new InternalError("AbstractCollection.createInstance()");
		}
	}

	public SSPindex getSspRights()
	{
		// The cast assumes slot 0 holds an SSPindex, which is what setSspRights and
		// createInstance(0) put there.
		return (SSPindex)mComponents[0];
	}

	public void setSspRights(SSPindex value)
	{
		mComponents[0] = value;
	}

	public PrivilegedEventFlags getEvent()
	{
		return (PrivilegedEventFlags)mComponents[1];
	}

	public void setEvent(PrivilegedEventFlags value)
	{
		mComponents[1] = value;
	}

	/**
	 * Field metadata: sspRights sits at index 0, limited to 0..31, and event sits at index 1,
	 * fixed at 16 bits with the same six names as PrivilegedEventFlags. Each decoder position maps
	 * only its own field's tag, since neither field has presence accessors.
	 */
	private static final SequenceInfo c_typeinfo = new SequenceInfo(new Tags(new short[] {16}, new XTags(0, null, "PrivilegedEvents", null)), new QName("syritra.dsrc", "PrivilegedEvents"), new QName("DSRC", "PrivilegedEvents"), 786462, null, new FieldsList(new SequenceFieldInfo[] {
		new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {(short)-32768}, new XTags(0, null, "SSPindex", null)), new QName("syritra.dsrc", "SSPindex"), new QName("DSRC", "SSPindex"), 786458, new ValueRangeConstraint(new AbstractBounds(new SSPindex(0), new SSPindex(31), 0)), new Bounds(new Long(0L), new Long(31L)), null)), "sspRights", 0, 2, null),
		new SequenceFieldInfo(new TypeInfoRef(new BitStringInfo(new Tags(new short[] {(short)-32767}, new XTags(0, null, "PrivilegedEventFlags", null)), new QName("syritra.dsrc", "PrivilegedEventFlags"), new QName("DSRC", "PrivilegedEventFlags"), 786458, new SizeConstraint(new SingleValueConstraint(new INTEGER(16))), new Bounds(new Long(16L), new Long(16L)), new MemberList(new MemberListElement[] {new MemberListElement("peUnavailable", 0L), new MemberListElement("peEmergencyResponse", 1L), new MemberListElement("peEmergencyLightsActive", 2L), new MemberListElement("peEmergencySoundActive", 3L), new MemberListElement("peNonEmergencyLightsActive", 4L), new MemberListElement("peNonEmergencySoundActive", 5L)}))), "event", 1, 2, null)}), 0, new TagDecoders(new TagDecoder[] {new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32768, 0)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32767, 1)})}), 0, null, null);

	public TypeInfo getTypeInfo()
	{
		return c_typeinfo;
	}

	public static TypeInfo getStaticTypeInfo()
	{
		return c_typeinfo;
	}
}
