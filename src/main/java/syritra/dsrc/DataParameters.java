/*
 * Holds four text fields, processMethod, processAgency, lastCheckedDate and geoidUsed, each an
 * IA5String in slots 0 to 3 of mComponents. Every field has a getter, a setter, a presence check
 * and a delete method, which call the inherited componentIsPresent and setComponentAbsent with
 * that field's slot index. c_typeinfo limits each string to 1..255 characters of the IA5String
 * alphabet. It also marks all four fields with flag 3, the value DTime uses for its offset. Its
 * decoder table lets each position match the tag of that field or of any later one.
 */
package syritra.dsrc;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.IA5String;
import com.obvivia.asn1.INTEGER;
import com.obvivia.asn1.Sequence;
import com.obvivia.metadata.AbstractBounds;
import com.obvivia.metadata.Bounds;
import com.obvivia.metadata.FieldsList;
import com.obvivia.metadata.IA5StringPAInfo;
import com.obvivia.metadata.Intersection;
import com.obvivia.metadata.KMCStringInfo;
import com.obvivia.metadata.PermittedAlphabetConstraint;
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

public class DataParameters extends Sequence
{
	/**
	 * All four slots start null, so the getters return null until initComponents or the setters
	 * fill them.
	 */
	public DataParameters()
	{
		mComponents = new AbstractData[4];
	}

	public DataParameters(IA5String processMethod, IA5String processAgency, IA5String lastCheckedDate, IA5String geoidUsed)
	{
		mComponents = new AbstractData[4];
		setProcessMethod(processMethod);
		setProcessAgency(processAgency);
		setLastCheckedDate(lastCheckedDate);
		setGeoidUsed(geoidUsed);
	}

	/**
	 * Every slot gets the same type, so only slot order tells the four fields apart; getters and
	 * setters must use the matching index.
	 */
	public void initComponents()
	{
		mComponents[0] = new IA5String();
		mComponents[1] = new IA5String();
		mComponents[2] = new IA5String();
		mComponents[3] = new IA5String();
	}

	/**
	 * Every valid index produces the same type, so the switch mainly serves to reject indices
	 * outside 0 to 3 with InternalError.
	 */
	public AbstractData createInstance(int index)
	{
		switch (index)
		{
		case 0:
			return new IA5String();
		case 1:
			return new IA5String();
		case 2:
			return new IA5String();
		case 3:
			return new IA5String();
		default:
			throw new InternalError("AbstractCollection.createInstance()");
		}
	}

	public IA5String getProcessMethod()
	{
		return (IA5String)mComponents[0];
	}

	public void setProcessMethod(IA5String value)
	{
		mComponents[0] = value;
	}

	/**
	 * Each has and delete pair works on the same slot index as its getter and setter, here 0; the
	 * pairs below use 1, 2 and 3.
	 */
	public boolean hasProcessMethod()
	{
		return componentIsPresent(0);
	}

	/**
	 * Only marks slot 0 absent through the inherited helper; it does not call setProcessMethod.
	 */
	public void deleteProcessMethod()
	{
		setComponentAbsent(0);
	}

	public IA5String getProcessAgency()
	{
		return (IA5String)mComponents[1];
	}

	public void setProcessAgency(IA5String value)
	{
		mComponents[1] = value;
	}

	public boolean hasProcessAgency()
	{
		return componentIsPresent(1);
	}

	public void deleteProcessAgency()
	{
		setComponentAbsent(1);
	}

	public IA5String getLastCheckedDate()
	{
		return (IA5String)mComponents[2];
	}

	public void setLastCheckedDate(IA5String value)
	{
		mComponents[2] = value;
	}

	public boolean hasLastCheckedDate()
	{
		return componentIsPresent(2);
	}

	public void deleteLastCheckedDate()
	{
		setComponentAbsent(2);
	}

	public IA5String getGeoidUsed()
	{
		return (IA5String)mComponents[3];
	}

	public void setGeoidUsed(IA5String value)
	{
		mComponents[3] = value;
	}

	public boolean hasGeoidUsed()
	{
		return componentIsPresent(3);
	}

	public void deleteGeoidUsed()
	{
		setComponentAbsent(3);
	}

	/**
	 * Each field is an IA5String of size 1..255 restricted to the IA5 alphabet, and the tags
	 * follow field order. The decoder lists shrink by position: position 0 accepts the tags of
	 * fields 0, 1, 2 and 3, position 1 those of 1, 2 and 3, position 2 those of 2 and 3, and
	 * position 3 only field 3. A tag for a later field met at an earlier position therefore still
	 * maps to that field's own index.
	 */
	private static final SequenceInfo c_typeinfo = new SequenceInfo(new Tags(new short[] {16}, new XTags(0, null, "DataParameters", null)), new QName("syritra.dsrc", "DataParameters"), new QName("DSRC", "DataParameters"), 786462, null, new FieldsList(new SequenceFieldInfo[] {
		new SequenceFieldInfo(new TypeInfoRef(new KMCStringInfo(new Tags(new short[] {(short)-32768}, new XTags(0, null, "IA5String", null)), new QName("com.obvivia.asn1", "IA5String"), new QName("builtin", "IA5String"), 786458, new Intersection(new SizeConstraint(new ValueRangeConstraint(new AbstractBounds(new INTEGER(1), new INTEGER(255), 0))), new PermittedAlphabetConstraint(IA5StringPAInfo.pa)), new Bounds(new Long(1L), new Long(255L)), IA5StringPAInfo.paInfo)), "processMethod", 0, 3, null),
		new SequenceFieldInfo(new TypeInfoRef(new KMCStringInfo(new Tags(new short[] {(short)-32767}, new XTags(0, null, "IA5String", null)), new QName("com.obvivia.asn1", "IA5String"), new QName("builtin", "IA5String"), 786458, new Intersection(new SizeConstraint(new ValueRangeConstraint(new AbstractBounds(new INTEGER(1), new INTEGER(255), 0))), new PermittedAlphabetConstraint(IA5StringPAInfo.pa)), new Bounds(new Long(1L), new Long(255L)), IA5StringPAInfo.paInfo)), "processAgency", 1, 3, null),
		new SequenceFieldInfo(new TypeInfoRef(new KMCStringInfo(new Tags(new short[] {(short)-32766}, new XTags(0, null, "IA5String", null)), new QName("com.obvivia.asn1", "IA5String"), new QName("builtin", "IA5String"), 786458, new Intersection(new SizeConstraint(new ValueRangeConstraint(new AbstractBounds(new INTEGER(1), new INTEGER(255), 0))), new PermittedAlphabetConstraint(IA5StringPAInfo.pa)), new Bounds(new Long(1L), new Long(255L)), IA5StringPAInfo.paInfo)), "lastCheckedDate", 2, 3, null),
		new SequenceFieldInfo(new TypeInfoRef(new KMCStringInfo(new Tags(new short[] {(short)-32765}, new XTags(0, null, "IA5String", null)), new QName("com.obvivia.asn1", "IA5String"), new QName("builtin", "IA5String"), 786458, new Intersection(new SizeConstraint(new ValueRangeConstraint(new AbstractBounds(new INTEGER(1), new INTEGER(255), 0))), new PermittedAlphabetConstraint(IA5StringPAInfo.pa)), new Bounds(new Long(1L), new Long(255L)), IA5StringPAInfo.paInfo)), "geoidUsed", 3, 3, null)}), 0, new TagDecoders(new TagDecoder[] {new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32768, 0), new TagDecoderElement((short)-32767, 1), new TagDecoderElement((short)-32766, 2), new TagDecoderElement((short)-32765, 3)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32767, 1), new TagDecoderElement((short)-32766, 2), new TagDecoderElement((short)-32765, 3)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32766, 2), new TagDecoderElement((short)-32765, 3)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32765, 3)})}), 0, null, null);

	public TypeInfo getTypeInfo()
	{
		return c_typeinfo;
	}

	public static TypeInfo getStaticTypeInfo()
	{
		return c_typeinfo;
	}
}
