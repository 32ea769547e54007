/*
 * Models a list of NodeXY elements whose metadata allows between 2 and 63 entries. createInstance
 * supplies an empty NodeXY for each new element, and the static ContainerInfo records the size
 * bounds and the element type.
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

public class NodeSetXY extends SequenceOf<NodeXY>
{
	public NodeSetXY()
	{
	}

	/**
	 * Passes the given array to SequenceOf. The 2..63 size bounds appear only in the metadata and
	 * are not checked here.
	 */
	public NodeSetXY(NodeXY[] elements)
	{
		super(elements);
	}

	/**
	 * Called for each element slot, it returns a fresh empty NodeXY.
	 */
	public AbstractData createInstance()
	{
		return new NodeXY();
	}

	/**
	 * The size constraint and Bounds both give 2..63, and the element type is referenced by its
	 * QName "NodeXY".
	 */
	private static final ContainerInfo c_typeinfo = new ContainerInfo(new Tags(new short[] {16}, new XTags(0, null, "NodeSetXY", null)), new QName("syritra.dsrc", "NodeSetXY"), new QName("DSRC", "NodeSetXY"), 786458, new SizeConstraint(new ValueRangeConstraint(new AbstractBounds(new INTEGER(2), new INTEGER(63), 0))), new Bounds(new Long(2L), new Long(63L)), new TypeInfoRef(new QName("syritra.dsrc", "NodeXY")));

	public TypeInfo getTypeInfo()
	{
		return c_typeinfo;
	}

	public static TypeInfo getStaticTypeInfo()
	{
		return c_typeinfo;
	}
}
