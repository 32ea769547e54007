/*
 * A SequenceOf list of PathHistoryPoint elements, whose type info limits its size to 1 through 23
 * points. createInstance gives the base SequenceOf a fresh point whenever it needs a new element,
 * and the array constructor passes the given elements to the base class.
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

public class PathHistoryPointList extends SequenceOf<PathHistoryPoint>
{
	public PathHistoryPointList()
	{
	}

	public PathHistoryPointList(PathHistoryPoint[] elements)
	{
		super(elements);
	}

	public AbstractData createInstance()
	{
		// Each new element starts with all seven slots null.
		return new PathHistoryPoint();
	}

	/**
	 * The element type is referenced by name, so the point's fields and tags come from
	 * PathHistoryPoint's own info; an empty list falls below the lower bound of 1.
	 */
	private static final ContainerInfo c_typeinfo = new ContainerInfo(new Tags(new short[] {16}, new XTags(0, null, "PathHistoryPointList", null)), new QName("syritra.dsrc", "PathHistoryPointList"), new QName("DSRC", "PathHistoryPointList"), 786458, new SizeConstraint(new ValueRangeConstraint(new AbstractBounds(new INTEGER(1), new INTEGER(23), 0))), new Bounds(new Long(1L), new Long(23L)), new TypeInfoRef(new QName("syritra.dsrc", "PathHistoryPoint")));

	public TypeInfo getTypeInfo()
	{
		return c_typeinfo;
	}

	public static TypeInfo getStaticTypeInfo()
	{
		return c_typeinfo;
	}
}
