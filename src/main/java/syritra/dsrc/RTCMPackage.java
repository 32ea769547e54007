/*
 * Models a sequence that carries a header and a list of RTCM messages in two component slots, with
 * the header in slot 0 and the messages in slot 1. The header can be left out: one constructor
 * skips it, and hasRtcmHeader and deleteRtcmHeader check and clear its presence. createInstance
 * builds fresh parts by slot index. The static metadata limits the list to between 1 and 5
 * messages.
 */
package syritra.dsrc;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.INTEGER;
import com.obvivia.asn1.Sequence;
import com.obvivia.metadata.AbstractBounds;
import com.obvivia.metadata.Bounds;
import com.obvivia.metadata.ContainerInfo;
import com.obvivia.metadata.FieldsList;
import com.obvivia.metadata.FieldsRef;
import com.obvivia.metadata.QName;
import com.obvivia.metadata.SequenceFieldInfo;
import com.obvivia.metadata.SequenceInfo;
import com.obvivia.metadata.SizeConstraint;
import com.obvivia.metadata.TagDecoder;
import com.obvivia.metadata.TagDecoderElement;
import com.obvivia.metadata.TagDecoders;
import com.obvivia.metadata.TagDecodersRef;
import com.obvivia.metadata.Tags;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.metadata.TypeInfoRef;
import com.obvivia.metadata.ValueRangeConstraint;
import com.obvivia.metadata.XTags;

public class RTCMPackage extends Sequence
{
	/**
	 * Allocates both slots and leaves them empty until setters or initComponents fill them.
	 */
	public RTCMPackage()
	{
		mComponents = new AbstractData[2];
	}

	public RTCMPackage(RTCMheader rtcmHeader, RTCMmessageList msgs)
	{
		mComponents = new AbstractData[2];
		setRtcmHeader(rtcmHeader);
		setMsgs(msgs);
	}

	/**
	 * Leaves slot 0 unset, which gives a package with no header.
	 */
	public RTCMPackage(RTCMmessageList msgs)
	{
		mComponents = new AbstractData[2];
		setMsgs(msgs);
	}

	/**
	 * Replaces both slots with new default objects, dropping any earlier values.
	 */
	public void initComponents()
	{
		mComponents[0] = new RTCMheader();
		mComponents[1] = new RTCMmessageList();
	}

	/**
	 * Returns a new object for each call, not a shared one. Index 0 gives a header and index 1 a
	 * message list, matching the slot order, and any other index throws InternalError.
	 */
	public AbstractData createInstance(int index)
	{
		switch (index)
		{
		case 0:
			return new RTCMheader();
		case 1:
			return new RTCMmessageList();
		default:
			throw new InternalError("AbstractCollection.createInstance()");
		}
	}

	public RTCMheader getRtcmHeader()
	{
		return (RTCMheader)mComponents[0];
	}

	public void setRtcmHeader(RTCMheader value)
	{
		mComponents[0] = value;
	}

	/**
	 * Presence is tracked by the base sequence for slot 0, not by testing the stored object
	 * directly.
	 */
	public boolean hasRtcmHeader()
	{
		return componentIsPresent(0);
	}

	public void deleteRtcmHeader()
	{
		setComponentAbsent(0);
	}

	public RTCMmessageList getMsgs()
	{
		return (RTCMmessageList)mComponents[1];
	}

	public void setMsgs(RTCMmessageList value)
	{
		mComponents[1] = value;
	}

	/**
	 * Describes rtcmHeader as field 0 and msgs as field 1, with msgs limited to 1 to 5 entries. Of
	 * the two tag decoders, the first accepts the tag of either field and the second accepts only
	 * the tag of msgs.
	 */
	private static final SequenceInfo c_typeinfo = new SequenceInfo(new Tags(new short[] {16}, new XTags(0, null, "RTCMPackage", null)), new QName("syritra.dsrc", "RTCMPackage"), new QName("DSRC", "RTCMPackage"), 786462, null, new FieldsList(new SequenceFieldInfo[] {
		new SequenceFieldInfo(new TypeInfoRef(new SequenceInfo(new Tags(new short[] {(short)-32768}, new XTags(0, null, "RTCMheader", null)), new QName("syritra.dsrc", "RTCMheader"), new QName("DSRC", "RTCMheader"), 786458, null, new FieldsRef(new QName("syritra.dsrc", "RTCMheader")), 0, new TagDecodersRef(new QName("syritra.dsrc", "RTCMheader")), 0, null, null)), "rtcmHeader", 0, 3, null),
		new SequenceFieldInfo(new TypeInfoRef(new ContainerInfo(new Tags(new short[] {(short)-32767}, new XTags(0, null, "RTCMmessageList", null)), new QName("syritra.dsrc", "RTCMmessageList"), new QName("DSRC", "RTCMmessageList"), 786458, new SizeConstraint(new ValueRangeConstraint(new AbstractBounds(new INTEGER(1), new INTEGER(5), 0))), new Bounds(new Long(1L), new Long(5L)), new TypeInfoRef(new QName("syritra.dsrc", "RTCMmessage")))), "msgs", 1, 2, null)}), 0, new TagDecoders(new TagDecoder[] {new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32768, 0), new TagDecoderElement((short)-32767, 1)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32767, 1)})}), 0, null, null);

	public TypeInfo getTypeInfo()
	{
		return c_typeinfo;
	}

	public static TypeInfo getStaticTypeInfo()
	{
		return c_typeinfo;
	}
}
