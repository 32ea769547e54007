/*
 * Carries one optional emission category in a one-slot sequence held in the inherited mComponents
 * array. The accessors read and write slot 0, and has/delete go through the inherited presence
 * calls. initComponents and createInstance both put the typeA constant there. c_typeinfo lists
 * five named emission members, typeA through typeE numbered 0 to 4, with typeA as the default.
 */
package syritra.addgrpc;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.Sequence;
import com.obvivia.metadata.EnumeratedInfo;
import com.obvivia.metadata.FieldsList;
import com.obvivia.metadata.MemberList;
import com.obvivia.metadata.MemberListElement;
import com.obvivia.metadata.QName;
import com.obvivia.metadata.SequenceFieldInfo;
import com.obvivia.metadata.SequenceInfo;
import com.obvivia.metadata.TagDecoder;
import com.obvivia.metadata.TagDecoderElement;
import com.obvivia.metadata.TagDecoders;
import com.obvivia.metadata.Tags;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.metadata.TypeInfoRef;
import com.obvivia.metadata.XTags;

public class RestrictionUserType_addGrpC extends Sequence
{
	public RestrictionUserType_addGrpC()
	{
		// The slot stays null until a setter or initComponents fills it.
		mComponents = new AbstractData[1];
	}

	public RestrictionUserType_addGrpC(EmissionType emission)
	{
		mComponents = new AbstractData[1];
		setEmission(emission);
	}

	public void initComponents()
	{
		// Uses the typeA constant, matching the default given in the enumeration metadata.
		mComponents[0] = EmissionType.typeA;
	}

	public AbstractData createInstance(int index)
	{
		switch (index)
		{
		// Returns the constant itself, not a new object; any index other than 0 throws
		// InternalError.
		case 0:
			return EmissionType.typeA;
		default:
			throw new InternalError("AbstractCollection.createInstance()");
		}
	}

	public EmissionType getEmission()
	{
		// An unchecked cast, so an unfilled slot yields null.
		return (EmissionType)mComponents[0];
	}

	public void setEmission(EmissionType value)
	{
		mComponents[0] = value;
	}

	public boolean hasEmission()
	{
		return componentIsPresent(0);
	}

	public void deleteEmission()
	{
		setComponentAbsent(0);
	}

	/**
	 * There is only one field, emission, and the single TagDecoder maps its tag to index 0. For
	 * example, member typeC carries value 2.
	 */
	private static final SequenceInfo c_typeinfo = new SequenceInfo(new Tags(new short[] {16}, new XTags(0, null, "RestrictionUserType-addGrpC", null)), new QName("syritra.addgrpc", "RestrictionUserType_addGrpC"), new QName("AddGrpC", "RestrictionUserType-addGrpC"), 786462, null, new FieldsList(new SequenceFieldInfo[] {
		new SequenceFieldInfo(new TypeInfoRef(new EnumeratedInfo(new Tags(new short[] {(short)-32768}, new XTags(0, null, "EmissionType", null)), new QName("syritra.addgrpc", "EmissionType"), new QName("AddGrpC", "EmissionType"), 786462, null, new MemberList(new MemberListElement[] {new MemberListElement("typeA", 0L), new MemberListElement("typeB", 1L), new MemberListElement("typeC", 2L), new MemberListElement("typeD", 3L), new MemberListElement("typeE", 4L)}), 0, EmissionType.typeA)), "emission", 0, 3, null)}), 0, new TagDecoders(new TagDecoder[] {new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32768, 0)})}), 0, null, null);

	public TypeInfo getTypeInfo()
	{
		return c_typeinfo;
	}

	public static TypeInfo getStaticTypeInfo()
	{
		return c_typeinfo;
	}
}
