/*
 * Defines an ASN.1 INTEGER subtype of module AddGrpB whose values are limited to -32400000 through
 * 32400000. Its metadata is one static IntegerInfo shared by every instance.
 */
package syritra.addgrpb;

import com.obvivia.asn1.INTEGER;
import com.obvivia.metadata.AbstractBounds;
import com.obvivia.metadata.Bounds;
import com.obvivia.metadata.IntegerInfo;
import com.obvivia.metadata.QName;
import com.obvivia.metadata.Tags;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.metadata.ValueRangeConstraint;
import com.obvivia.metadata.XTags;

public class LatitudeDMS extends INTEGER {

	public LatitudeDMS() {
	}

	public LatitudeDMS(short value) {
		super(value);
	}

	public LatitudeDMS(int value) {
		super(value);
	}

	public LatitudeDMS(long value) {
		super(value);
	}

	/**
	 * Built once at class initialization. The limits appear twice, as LatitudeDMS instances and as
	 * Long values, so edit both pairs together. Tag 2 is the ASN.1 universal INTEGER tag.
	 */
	private static final IntegerInfo c_typeinfo = new IntegerInfo(new Tags(
			new short[]{2}, new XTags(0, null, "LatitudeDMS",
					null)), new QName("syritra.addgrpb", "LatitudeDMS"),
			new QName("AddGrpB", "LatitudeDMS"), 786458, new ValueRangeConstraint(
					new AbstractBounds(new LatitudeDMS(-32400000),
							new LatitudeDMS(32400000), 0)),
			new Bounds(new Long(-32400000L), new Long(
					32400000L)), null);

	public TypeInfo getTypeInfo() {
		return c_typeinfo;
	}

	/**
	 * Returns the same shared object as getTypeInfo, for callers without an instance.
	 */
	public static TypeInfo getStaticTypeInfo() {
		return c_typeinfo;
	}

}
