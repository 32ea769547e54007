/*
 * Models the DSRC EnabledLaneList as an ASN.1 sequence-of LaneID elements, with static metadata
 * giving universal tag 16, its names, a size limit of 1 to 16 elements and the element type.
 */
package syritra.dsrc;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.INTEGER;
import com.obvivia.asn1.SequenceOf;
import com.obvivia.metadata.AbstractBounds;
import com.obvivia.metadata.Bounds;
import com.obvivia.metadata.ContainerInfo;
import com.obvivia.metadata.QName;
import com.obvivia.metadata.SizeConstraint;
import com.obvivia.metadata.Tags;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.metadata.TypeInfoRef;
import com.obvivia.metadata.ValueRangeConstraint;
import com.obvivia.metadata.XTags;

public class EnabledLaneList extends SequenceOf<LaneID>
{
	public EnabledLaneList() {}

	public EnabledLaneList(LaneID [] vals)
	{
		super(vals);
	}

	/**
	 * Each call builds a new LaneID, the same element type the metadata below names.
	 */
	public AbstractData createInstance()
	{
		return new LaneID();
	}

	/**
	 * The element type is referenced by qualified name rather than by LaneID's own type info, and
	 * the 1 to 16 size limit appears both as a constraint and as Long bounds, which must agree.
	 */
	private static final ContainerInfo c_typeinfo =
		new ContainerInfo(
				new Tags(
						new short[] {16},
						new XTags(0, null, "EnabledLaneList", null)),
				new QName("syritra.dsrc","EnabledLaneList"),
				new QName("DSRC", "EnabledLaneList"),
				0x000C001A,
				new SizeConstraint(new ValueRangeConstraint(new AbstractBounds(new INTEGER(1), new INTEGER(16), 0))),
				new Bounds(new Long(1), new Long(16)),
				new TypeInfoRef(new QName("syritra.dsrc", "LaneID")));

	public TypeInfo getTypeInfo() { return c_typeinfo; }

	public static TypeInfo getStaticTypeInfo() { return c_typeinfo; }
}
