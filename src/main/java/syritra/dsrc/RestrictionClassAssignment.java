/*
 * Pairs a restriction class id with the list of user types it applies to, as a two-field ASN.1
 * SEQUENCE stored in the inherited mComponents array at indexes 0 and 1. Neither field has has or
 * delete methods. c_typeinfo lists the fields in the same order that createInstance and the
 * accessors use.
 */
package syritra.dsrc;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.INTEGER;
import com.obvivia.asn1.Sequence;
import com.obvivia.metadata.AbstractBounds;
import com.obvivia.metadata.Bounds;
import com.obvivia.metadata.ContainerInfo;
import com.obvivia.metadata.FieldsList;
import com.obvivia.metadata.IntegerInfo;
import com.obvivia.metadata.QName;
import com.obvivia.metadata.SequenceFieldInfo;
import com.obvivia.metadata.SequenceInfo;
import com.obvivia.metadata.SizeConstraint;
import com.obvivia.metadata.TagDecoder;
import com.obvivia.metadata.TagDecoderElement;
import com.obvivia.metadata.TagDecoders;
import com.obvivia.metadata.Tags;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.metadata.TypeInfoRef;
import com.obvivia.metadata.ValueRangeConstraint;
import com.obvivia.metadata.XTags;

public class RestrictionClassAssignment extends Sequence
{
	public RestrictionClassAssignment()
	{
		// Both slots start null until the two-argument constructor, the setters or initComponents
		// fill them.
		mComponents = new AbstractData[2];
	}

	public RestrictionClassAssignment(RestrictionClassID id, RestrictionUserTypeList users)
	{
		mComponents = new AbstractData[2];
		setId(id);
		setUsers(users);
	}

	public void initComponents()
	{
		// c_typeinfo requires users to hold 1 to 16 RestrictionUserType elements, so a list with 0
		// or 17 elements falls outside the size bound.
		mComponents[0] = new RestrictionClassID();
		mComponents[1] = new RestrictionUserTypeList();
	}

	public AbstractData createInstance(int index)
	{
		switch (index)
		{
		case 0:
			return new RestrictionClassID();
		case 1:
			return new RestrictionUserTypeList();
		default:
			// Any index other than the two field positions 0 and 1 raises InternalError.
			throw new InternalError("AbstractCollection.createInstance()");
		}
	}

	public RestrictionClassID getId()
	{
		return (RestrictionClassID)mComponents[0];
	}

	public void setId(RestrictionClassID value)
	{
		mComponents[0] = value;
	}

	public RestrictionUserTypeList getUsers()
	{
		return (RestrictionUserTypeList)mComponents[1];
	}

	public void setUsers(RestrictionUserTypeList value)
	{
		mComponents[1] = value;
	}

	/**
	 * id is bounded 0 to 255, and users carries a size constraint of 1 to 16 with its element type
	 * RestrictionUserType referenced by name. Each decoder entry accepts only its own field's tag,
	 * so neither field can be skipped.
	 */
	private static final SequenceInfo c_typeinfo = new SequenceInfo(new Tags(new short[] {16}, new XTags(0, null, "RestrictionClassAssignment", null)), new QName("syritra.dsrc", "RestrictionClassAssignment"), new QName("DSRC", "RestrictionClassAssignment"), 786458, null, new FieldsList(new SequenceFieldInfo[] {
		new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {(short)-32768}, new XTags(0, null, "RestrictionClassID", null)), new QName("syritra.dsrc", "RestrictionClassID"), new QName("DSRC", "RestrictionClassID"), 786458, new ValueRangeConstraint(new AbstractBounds(new RestrictionClassID(0), new RestrictionClassID(255), 0)), new Bounds(new Long(0L), new Long(255L)), null)), "id", 0, 2, null),
		new SequenceFieldInfo(new TypeInfoRef(new ContainerInfo(new Tags(new short[] {(short)-32767}, new XTags(0, null, "RestrictionUserTypeList", null)), new QName("syritra.dsrc", "RestrictionUserTypeList"), new QName("DSRC", "RestrictionUserTypeList"), 786458, new SizeConstraint(new ValueRangeConstraint(new AbstractBounds(new INTEGER(1), new INTEGER(16), 0))), new Bounds(new Long(1L), new Long(16L)), new TypeInfoRef(new QName("syritra.dsrc", "RestrictionUserType")))), "users", 1, 2, null)}), 0, new TagDecoders(new TagDecoder[] {new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32768, 0)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32767, 1)})}), 0, null, null);

	public TypeInfo getTypeInfo()
	{
		return c_typeinfo;
	}

	public static TypeInfo getStaticTypeInfo()
	{
		return c_typeinfo;
	}
}
