/*
 * Defines an ASN.1 INTEGER subtype of module AddGrpB whose values are limited to -64800000 through
 * 64800000. Its metadata is one static IntegerInfo shared by every instance.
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

public class LongitudeDMS extends INTEGER {

	public LongitudeDMS() {
	}

	public LongitudeDMS(short value) {
		super(value);
	}

	public LongitudeDMS(int value) {
		super(value);
	}

	public LongitudeDMS(long value) {
		super(value);
	}

	/**
	 * Built once at class initialization. The limits appear twice, as LongitudeDMS instances and
	 * as Long values, so any change must update both pairs. Tag 2 is the ASN.1 universal INTEGER
	 * tag.
	 */
	private static final IntegerInfo c_typeinfo = new IntegerInfo(new Tags(
			new short[]{2}, new XTags(0, null, "LongitudeDMS",
					null)), new QName("syritra.addgrpb", "LongitudeDMS"),
			new QName("AddGrpB", "LongitudeDMS"), 786458, new ValueRangeConstraint(
					new AbstractBounds(new LongitudeDMS(-64800000),
							new LongitudeDMS(64800000), 0)),
			new Bounds(new Long(-64800000L), new Long(
					64800000L)), null);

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
