/*
 * Holds a list of TireData elements as an ASN.1 SEQUENCE OF whose size must be between 1 and 16
 * entries. A shared static descriptor carries that size rule and the element type for the encoding
 * library.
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

public class TireDataList extends SequenceOf<TireData>
{
	public TireDataList()
	{
	}

	public TireDataList(TireData[] elements)
	{
		super(elements);
	}

	/**
	 * Supplies a fresh, empty TireData for each new entry, so it must keep matching the element
	 * type reference in c_typeinfo.
	 */
	public AbstractData createInstance()
	{
		return new TireData();
	}

	/**
	 * The size limits appear twice, as a SizeConstraint and as Bounds, both 1 to 16, so change
	 * them together.
	 */
	private static final ContainerInfo c_typeinfo = new ContainerInfo(new Tags(new short[] {16}, new XTags(0, null, "TireDataList", null)), new QName("syritra.dsrc", "TireDataList"), new QName("DSRC", "TireDataList"), 786458, new SizeConstraint(new ValueRangeConstraint(new AbstractBounds(new INTEGER(1), new INTEGER(16), 0))), new Bounds(new Long(1L), new Long(16L)), new TypeInfoRef(new QName("syritra.dsrc", "TireData")));

	public TypeInfo getTypeInfo()
	{
		return c_typeinfo;
	}

	public static TypeInfo getStaticTypeInfo()
	{
		return c_typeinfo;
	}
}
