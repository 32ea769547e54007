/*
 * Models a four-field record holding a sign's 3D position, a 16-bit view-angle mask, an optional
 * sign-category code and an optional two-byte CRC. The values live in the inherited mComponents
 * array, one slot per field in declaration order. Every accessor, createInstance and the field
 * list in c_typeinfo use the same indexes 0 to 3. The Sequence base class gets tags, constraints
 * and field order from c_typeinfo through getTypeInfo, and createInstance supplies an empty value
 * for a given slot index.
 */
package syritra.dsrc;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.INTEGER;
import com.obvivia.asn1.Sequence;
import com.obvivia.metadata.BitStringInfo;
import com.obvivia.metadata.Bounds;
import com.obvivia.metadata.EnumeratedInfo;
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
import com.obvivia.metadata.VectorInfo;
import com.obvivia.metadata.XTags;

public class RoadSignID extends Sequence
{
	/**
	 * Leaves all four slots null; call initComponents or the setters before reading fields through
	 * the getters.
	 */
	public RoadSignID()
	{
		mComponents = new AbstractData[4];
	}

	/**
	 * Stores each argument by reference in its slot, in field order; a null argument is stored as
	 * given.
	 */
	public RoadSignID(Position3D position, HeadingSlice viewAngle, MUTCDCode mutcdCode, MsgCRC crc)
	{
		mComponents = new AbstractData[4];
		setPosition(position);
		setViewAngle(viewAngle);
		setMutcdCode(mutcdCode);
		setCrc(crc);
	}

	/**
	 * Sets only the two fields that have no has or delete methods; slots 2 and 3 keep their null
	 * array default.
	 */
	public RoadSignID(Position3D position, HeadingSlice viewAngle)
	{
		mComponents = new AbstractData[4];
		setPosition(position);
		setViewAngle(viewAngle);
	}

	/**
	 * Replaces every slot with a default value; slot 2 gets the shared MUTCDCode.none constant
	 * rather than a new object, which matches the default recorded for mutcdCode in c_typeinfo.
	 */
	public void initComponents()
	{
		mComponents[0] = new Position3D();
		mComponents[1] = new HeadingSlice();
		mComponents[2] = MUTCDCode.none;
		mComponents[3] = new MsgCRC();
	}

	/**
	 * The index must be 0 to 3, the same slot numbers as mComponents; for example index 1 yields a
	 * new HeadingSlice, while index 4 throws InternalError.
	 */
	public AbstractData createInstance(int index)
	{
		switch (index)
		{
		case 0:
			return new Position3D();
		case 1:
			return new HeadingSlice();
		case 2:
			return MUTCDCode.none;
		case 3:
			return new MsgCRC();
		default:
			throw new InternalError("AbstractCollection.createInstance()");
		}
	}

	/**
	 * Returns whatever slot 0 holds, which is null until it has been set.
	 */
	public Position3D getPosition()
	{
		return (Position3D)mComponents[0];
	}

	public void setPosition(Position3D value)
	{
		mComponents[0] = value;
	}

	public HeadingSlice getViewAngle()
	{
		return (HeadingSlice)mComponents[1];
	}

	public void setViewAngle(HeadingSlice value)
	{
		mComponents[1] = value;
	}

	public MUTCDCode getMutcdCode()
	{
		return (MUTCDCode)mComponents[2];
	}

	public void setMutcdCode(MUTCDCode value)
	{
		mComponents[2] = value;
	}

	/**
	 * Presence of slot 2 is decided by the inherited componentIsPresent; mutcdCode and crc are the
	 * only fields with has and delete methods, which marks them as the optional ones.
	 */
	public boolean hasMutcdCode()
	{
		return componentIsPresent(2);
	}

	/**
	 * Marks slot 2 absent through the base class; a later setMutcdCode call stores a value in the
	 * slot again.
	 */
	public void deleteMutcdCode()
	{
		setComponentAbsent(2);
	}

	public MsgCRC getCrc()
	{
		return (MsgCRC)mComponents[3];
	}

	public void setCrc(MsgCRC value)
	{
		mComponents[3] = value;
	}

	public boolean hasCrc()
	{
		return componentIsPresent(3);
	}

	public void deleteCrc()
	{
		setComponentAbsent(3);
	}

	/**
	 * Metadata for the whole record, with one SequenceFieldInfo per field giving its name and slot
	 * index. HeadingSlice is a bit string of exactly 16 bits whose named bits 0 to 15 each cover a
	 * 22.5-degree slice, MUTCDCode has seven named values defaulting to none, and MsgCRC has a
	 * size of exactly 2. The tag decoders are listed per position: the third accepts the tag of
	 * either mutcdCode or crc because mutcdCode may be missing, while the fourth accepts only crc.
	 */
	private static final SequenceInfo c_typeinfo = new SequenceInfo(new Tags(new short[] {16}, new XTags(0, null, "RoadSignID", null)), new QName("syritra.dsrc", "RoadSignID"), new QName("DSRC", "RoadSignID"), 786458, null, new FieldsList(new SequenceFieldInfo[] {
		new SequenceFieldInfo(new TypeInfoRef(new SequenceInfo(new Tags(new short[] {(short)-32768}, new XTags(0, null, "Position3D", null)), new QName("syritra.dsrc", "Position3D"), new QName("DSRC", "Position3D"), 786462, null, new FieldsRef(new QName("syritra.dsrc", "Position3D")), 0, new TagDecodersRef(new QName("syritra.dsrc", "Position3D")), 0, null, null)), "position", 0, 2, null),
		new SequenceFieldInfo(new TypeInfoRef(new BitStringInfo(new Tags(new short[] {(short)-32767}, new XTags(0, null, "HeadingSlice", null)), new QName("syritra.dsrc", "HeadingSlice"), new QName("DSRC", "HeadingSlice"), 786458, new SizeConstraint(new SingleValueConstraint(new INTEGER(16))), new Bounds(new Long(16L), new Long(16L)), new MemberList(new MemberListElement[] {new MemberListElement("from000-0to022-5degrees", 0L), new MemberListElement("from022-5to045-0degrees", 1L), new MemberListElement("from045-0to067-5degrees", 2L), new MemberListElement("from067-5to090-0degrees", 3L), new MemberListElement("from090-0to112-5degrees", 4L), new MemberListElement("from112-5to135-0degrees", 5L), new MemberListElement("from135-0to157-5degrees", 6L), new MemberListElement("from157-5to180-0degrees", 7L), new MemberListElement("from180-0to202-5degrees", 8L), new MemberListElement("from202-5to225-0degrees", 9L), new MemberListElement("from225-0to247-5degrees", 10L), new MemberListElement("from247-5to270-0degrees", 11L), new MemberListElement("from270-0to292-5degrees", 12L), new MemberListElement("from292-5to315-0degrees", 13L), new MemberListElement("from315-0to337-5degrees", 14L), new MemberListElement("from337-5to360-0degrees", 15L)}))), "viewAngle", 1, 2, null),
		new SequenceFieldInfo(new TypeInfoRef(new EnumeratedInfo(new Tags(new short[] {(short)-32766}, new XTags(0, null, "MUTCDCode", null)), new QName("syritra.dsrc", "MUTCDCode"), new QName("DSRC", "MUTCDCode"), 786462, null, new MemberList(new MemberListElement[] {new MemberListElement("none", 0L), new MemberListElement("regulatory", 1L), new MemberListElement("warning", 2L), new MemberListElement("maintenance", 3L), new MemberListElement("motoristService", 4L), new MemberListElement("guide", 5L), new MemberListElement("rec", 6L)}), 0, MUTCDCode.none)), "mutcdCode", 2, 3, null),
		new SequenceFieldInfo(new TypeInfoRef(new VectorInfo(new Tags(new short[] {(short)-32765}, new XTags(0, null, "MsgCRC", null)), new QName("syritra.dsrc", "MsgCRC"), new QName("DSRC", "MsgCRC"), 786458, new SizeConstraint(new SingleValueConstraint(new INTEGER(2))), new Bounds(new Long(2L), new Long(2L)))), "crc", 3, 3, null)}), 0, new TagDecoders(new TagDecoder[] {new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32768, 0)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32767, 1)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32766, 2), new TagDecoderElement((short)-32765, 3)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32765, 3)})}), 0, null, null);

	/**
	 * Both this method and getStaticTypeInfo return the same static c_typeinfo, so per-instance
	 * and class-level lookups agree.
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
