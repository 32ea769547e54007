/*
 * Wraps one optional component, a list of prioritization responses, in a one-slot sequence stored
 * at index 0 of the inherited mComponents array. The constructors allocate that slot, and the
 * getter and setter read and write it directly. has/delete route through the inherited presence
 * calls for index 0. The static c_typeinfo records the field's name and tag and bounds the list to
 * between 1 and 10 entries.
 */
package syritra.addgrpc;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.INTEGER;
import com.obvivia.asn1.Sequence;
import com.obvivia.metadata.AbstractBounds;
import com.obvivia.metadata.Bounds;
import com.obvivia.metadata.ContainerInfo;
import com.obvivia.metadata.FieldsList;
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

public class IntersectionState_addGrpC extends Sequence
{
	public IntersectionState_addGrpC()
	{
		// The single slot stays null until it is set or initialized.
		mComponents = new AbstractData[1];
	}

	public IntersectionState_addGrpC(PrioritizationResponseList activePrioritizations)
	{
		mComponents = new AbstractData[1];
		// Allocation comes first because the setter indexes straight into the array.
		setActivePrioritizations(activePrioritizations);
	}

	public void initComponents()
	{
		// Overwrites any value already stored with a newly constructed list.
		mComponents[0] = new PrioritizationResponseList();
	}

	/**
	 * Only index 0 is valid; createInstance(1) or any other index throws InternalError.
	 */
	public AbstractData createInstance(int index)
	{
		switch (index)
		{
		case 0:
			return new PrioritizationResponseList();
		default:
			throw new InternalError("AbstractCollection.createInstance()");
		}
	}

	public PrioritizationResponseList getActivePrioritizations()
	{
		// An unchecked cast, so this returns null when nothing was ever stored.
		return (PrioritizationResponseList)mComponents[0];
	}

	public void setActivePrioritizations(PrioritizationResponseList value)
	{
		mComponents[0] = value;
	}

	public boolean hasActivePrioritizations()
	{
		return componentIsPresent(0);
	}

	public void deleteActivePrioritizations()
	{
		setComponentAbsent(0);
	}

	/**
	 * The single TagDecoder entry maps the field's tag to index 0, the same slot the accessors
	 * use. The element count must fall between 1 and 10 per the SizeConstraint and Bounds pair.
	 */
	private static final SequenceInfo c_typeinfo = new SequenceInfo(new Tags(new short[] {16}, new XTags(0, null, "IntersectionState-addGrpC", null)), new QName("syritra.addgrpc", "IntersectionState_addGrpC"), new QName("AddGrpC", "IntersectionState-addGrpC"), 786462, null, new FieldsList(new SequenceFieldInfo[] {
		new SequenceFieldInfo(new TypeInfoRef(new ContainerInfo(new Tags(new short[] {(short)-32768}, new XTags(0, null, "PrioritizationResponseList", null)), new QName("syritra.addgrpc", "PrioritizationResponseList"), new QName("AddGrpC", "PrioritizationResponseList"), 786458, new SizeConstraint(new ValueRangeConstraint(new AbstractBounds(new INTEGER(1), new INTEGER(10), 0))), new Bounds(new Long(1L), new Long(10L)), new TypeInfoRef(new QName("syritra.addgrpc", "PrioritizationResponse")))), "activePrioritizations", 0, 3, null)}), 0, new TagDecoders(new TagDecoder[] {new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32768, 0)})}), 0, null, null);

	public TypeInfo getTypeInfo()
	{
		return c_typeinfo;
	}

	public static TypeInfo getStaticTypeInfo()
	{
		return c_typeinfo;
	}
}
