/*
 * Holds exactly one of two position alternatives, posA or posB, as an ASN.1 choice. A setter
 * stores the value in the inherited chosen slot and records the alternative in the chosen flag.
 * The matching has and get pair reads that flag back, so asking for the alternative that is not
 * held yields null. createInstance builds an empty alternative for a given flag. c_typeinfo lists
 * the alternatives in flag order, and its tag decoder maps each tag to a field index.
 */
package syritra.addgrpb;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.Choice;
import com.obvivia.metadata.ChoiceInfo;
import com.obvivia.metadata.FieldInfo;
import com.obvivia.metadata.FieldsList;
import com.obvivia.metadata.FieldsRef;
import com.obvivia.metadata.QName;
import com.obvivia.metadata.SequenceInfo;
import com.obvivia.metadata.TagDecoder;
import com.obvivia.metadata.TagDecoderElement;
import com.obvivia.metadata.TagDecodersRef;
import com.obvivia.metadata.Tags;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.metadata.TypeInfoRef;
import com.obvivia.metadata.XTags;

public class NodeOffsetPointXY_addGrpB extends Choice
{
	/**
	 * Flags count from 1 while field indexes in c_typeinfo count from 0, so posA is flag 1 but
	 * field 0. The case labels in createInstance repeat these flag numbers and must change with
	 * them.
	 */
	public static final int posA_chosen = 1;
	public static final int posB_chosen = 2;

	public NodeOffsetPointXY_addGrpB()
	{
	}

	/**
	 * Static factory that returns a new choice already set to posA through setPosA.
	 */
	public static NodeOffsetPointXY_addGrpB createNodeOffsetPointXY_addGrpBWithPosA(Node_LLdms_48b posA)
	{
		NodeOffsetPointXY_addGrpB __object = new NodeOffsetPointXY_addGrpB();
		__object.setPosA(posA);
		return __object;
	}

	public boolean hasPosA()
	{
		return getChosenFlag() == posA_chosen;
	}

	public Node_LLdms_48b getPosA()
	{
		// The flag is checked before the cast, so a Node_LLdms_80b held under posB is never cast
		// to Node_LLdms_48b. For example, after setPosB this call returns null.
		if (hasPosA())
			return (Node_LLdms_48b)mChosenValue;
		return null;
	}

	public void setPosA(Node_LLdms_48b posA)
	{
		// Stores the value first and then the flag. Passing null still selects posA, so afterwards
		// hasPosA is true while getPosA returns null.
		setChosenValue(posA);
		setChosenFlag(posA_chosen);
	}

	public static NodeOffsetPointXY_addGrpB createNodeOffsetPointXY_addGrpBWithPosB(Node_LLdms_80b posB)
	{
		NodeOffsetPointXY_addGrpB __object = new NodeOffsetPointXY_addGrpB();
		__object.setPosB(posB);
		return __object;
	}

	public boolean hasPosB()
	{
		return getChosenFlag() == posB_chosen;
	}

	public Node_LLdms_80b getPosB()
	{
		if (hasPosB())
			return (Node_LLdms_80b)mChosenValue;
		return null;
	}

	public void setPosB(Node_LLdms_80b posB)
	{
		setChosenValue(posB);
		setChosenFlag(posB_chosen);
	}

	/**
	 * Returns a fresh, empty object for the given flag. 1 gives Node_LLdms_48b, 2 gives
	 * Node_LLdms_80b, and any other flag throws InternalError.
	 */
	public AbstractData createInstance(int chosen)
	{
		switch (chosen)
		{
		case 1:
			return new Node_LLdms_48b();
		case 2:
			return new Node_LLdms_80b();
		default:
			throw new InternalError("Choice.createInstance()");
		}
	}

	/**
	 * The two alternative types point to their own metadata by qualified name, through FieldsRef
	 * and TagDecodersRef, instead of listing their fields here. Their field layouts therefore come
	 * from Node_LLdms_48b and Node_LLdms_80b. The final tag decoder maps the first tag to field 0
	 * and the second to field 1.
	 */
	private static final ChoiceInfo c_typeinfo = new ChoiceInfo(new Tags(null, new XTags(0, null, "NodeOffsetPointXY-addGrpB", null)), new QName("syritra.addgrpb", "NodeOffsetPointXY_addGrpB"), new QName("AddGrpB", "NodeOffsetPointXY-addGrpB"), 786462, null, new FieldsList(new FieldInfo[] {
		new FieldInfo(new TypeInfoRef(new SequenceInfo(new Tags(new short[] {(short)-32768}, new XTags(0, null, "Node-LLdms-48b", null)), new QName("syritra.addgrpb", "Node_LLdms_48b"), new QName("AddGrpB", "Node-LLdms-48b"), 786458, null, new FieldsRef(new QName("syritra.addgrpb", "Node_LLdms_48b")), 0, new TagDecodersRef(new QName("syritra.addgrpb", "Node_LLdms_48b")), 0, null, null)), "posA", 0, 2),
		new FieldInfo(new TypeInfoRef(new SequenceInfo(new Tags(new short[] {(short)-32767}, new XTags(0, null, "Node-LLdms-80b", null)), new QName("syritra.addgrpb", "Node_LLdms_80b"), new QName("AddGrpB", "Node-LLdms-80b"), 786458, null, new FieldsRef(new QName("syritra.addgrpb", "Node_LLdms_80b")), 0, new TagDecodersRef(new QName("syritra.addgrpb", "Node_LLdms_80b")), 0, null, null)), "posB", 1, 2)}), 0, new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32768, 0), new TagDecoderElement((short)-32767, 1)}), null);

	public TypeInfo getTypeInfo()
	{
		return c_typeinfo;
	}

	public static TypeInfo getStaticTypeInfo()
	{
		return c_typeinfo;
	}

	/**
	 * Any flag above 2, the highest known alternative, counts as an unknown extension. A flag of 3
	 * gives true, while flags 1 and 2 give false.
	 */
	public final boolean hasUnknownExtension()
	{
		return getChosenFlag() > 2;
	}
}
