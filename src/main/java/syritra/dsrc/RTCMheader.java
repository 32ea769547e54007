/*
 * Groups a GNSS status and an antenna offset set into a two-field ASN.1 sequence, stored in slots
 * 0 and 1 of the inherited component array. Accessors read and write those slots by index.
 * createInstance and initComponents build defaults for the same indices, and c_typeinfo describes
 * both fields for the encoding library.
 */
package syritra.dsrc;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.INTEGER;
import com.obvivia.asn1.Sequence;
import com.obvivia.metadata.BitStringInfo;
import com.obvivia.metadata.Bounds;
import com.obvivia.metadata.FieldsList;
import com.obvivia.metadata.FieldsRef;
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
import com.obvivia.metadata.TagDecodersRef;
import com.obvivia.metadata.Tags;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.metadata.TypeInfoRef;
import com.obvivia.metadata.XTags;

public class RTCMheader extends Sequence
{
	public RTCMheader()
	{
		// Two slots, matching the two entries in c_typeinfo; neither field has has or delete
		// methods.
		mComponents = new AbstractData[2];
	}

	/**
	 * Stores both references as given in slots 0 and 1.
	 */
	public RTCMheader(GNSSstatus status, AntennaOffsetSet offsetSet)
	{
		mComponents = new AbstractData[2];
		setStatus(status);
		setOffsetSet(offsetSet);
	}

	public void initComponents()
	{
		mComponents[0] = new GNSSstatus();
		mComponents[1] = new AntennaOffsetSet();
	}

	/**
	 * Index 0 yields a GNSSstatus and index 1 an AntennaOffsetSet, the same order as
	 * initComponents; other indices throw InternalError.
	 */
	public AbstractData createInstance(int index)
	{
		switch (index)
		{
		case 0:
			return new GNSSstatus();
		case 1:
			return new AntennaOffsetSet();
		default:
			throw new InternalError("AbstractCollection.createInstance()");
		}
	}

	public GNSSstatus getStatus()
	{
		return (GNSSstatus)mComponents[0];
	}

	public void setStatus(GNSSstatus value)
	{
		mComponents[0] = value;
	}

	public AntennaOffsetSet getOffsetSet()
	{
		return (AntennaOffsetSet)mComponents[1];
	}

	public void setOffsetSet(AntennaOffsetSet value)
	{
		mComponents[1] = value;
	}

	/**
	 * status is a bit string of exactly eight bits, with named bits running from unavailable at 0
	 * to networkCorrectionsPresent at 7. offsetSet takes its fields and tag decoders by name from
	 * the AntennaOffsetSet class. Neither field can be skipped, so each tag decoder position
	 * accepts only its own field's tag.
	 */
	private static final SequenceInfo c_typeinfo = new SequenceInfo(new Tags(new short[] {16}, new XTags(0, null, "RTCMheader", null)), new QName("syritra.dsrc", "RTCMheader"), new QName("DSRC", "RTCMheader"), 786458, null, new FieldsList(new SequenceFieldInfo[] {
		new SequenceFieldInfo(new TypeInfoRef(new BitStringInfo(new Tags(new short[] {(short)-32768}, new XTags(0, null, "GNSSstatus", null)), new QName("syritra.dsrc", "GNSSstatus"), new QName("DSRC", "GNSSstatus"), 786458, new SizeConstraint(new SingleValueConstraint(new INTEGER(8))), new Bounds(new Long(8L), new Long(8L)), new MemberList(new MemberListElement[] {new MemberListElement("unavailable", 0L), new MemberListElement("isHealthy", 1L), new MemberListElement("isMonitored", 2L), new MemberListElement("baseStationType", 3L), new MemberListElement("aPDOPofUnder5", 4L), new MemberListElement("inViewOfUnder5", 5L), new MemberListElement("localCorrectionsPresent", 6L), new MemberListElement("networkCorrectionsPresent", 7L)}))), "status", 0, 2, null),
		new SequenceFieldInfo(new TypeInfoRef(new SequenceInfo(new Tags(new short[] {(short)-32767}, new XTags(0, null, "AntennaOffsetSet", null)), new QName("syritra.dsrc", "AntennaOffsetSet"), new QName("DSRC", "AntennaOffsetSet"), 786458, null, new FieldsRef(new QName("syritra.dsrc", "AntennaOffsetSet")), 0, new TagDecodersRef(new QName("syritra.dsrc", "AntennaOffsetSet")), 0, null, null)), "offsetSet", 1, 2, null)}), 0, new TagDecoders(new TagDecoder[] {new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32768, 0)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32767, 1)})}), 0, null, null);

	/**
	 * Every instance returns the same static metadata; getStaticTypeInfo returns it without an
	 * instance.
	 */
	public TypeInfo getTypeInfo()
	{
		return c_typeinfo;
	}

	public static TypeInfo getStaticTypeInfo()
	{
		return c_typeinfo;
	}
}
