/*
 * Declares an INTEGER subtype limited to the signed 12-bit span. The constructors forward to
 * INTEGER, and both accessors expose one shared descriptor that pairs the Java name with the DSRC
 * module name.
 */
package syritra.dsrc;

import com.obvivia.asn1.INTEGER;
import com.obvivia.metadata.AbstractBounds;
import com.obvivia.metadata.Bounds;
import com.obvivia.metadata.IntegerInfo;
import com.obvivia.metadata.QName;
import com.obvivia.metadata.Tags;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.metadata.ValueRangeConstraint;
import com.obvivia.metadata.XTags;

public class OffsetLL_B12 extends INTEGER {

	public OffsetLL_B12() {
		super();
	}

	public OffsetLL_B12(short value) {
		super(value);
	}

	public OffsetLL_B12(int value) {
		super(value);
	}

	public OffsetLL_B12(long value) {
		super(value);
	}

	/**
	 * The bounds are −2048 = −2^11 and 2047 = 2^11 − 1, the full two's-complement range of 12
	 * bits. The ASN.1 name keeps its hyphen, while the Java name uses an underscore because
	 * hyphens are not legal in identifiers.
	 */
	private static final IntegerInfo c_typeinfo =
		new IntegerInfo(
			new Tags(
					new short[]{2},
					new XTags(
							0,
							null,
							"OffsetLL-B12",
							null)),
			new QName("syritra.dsrc","OffsetLL_B12"),
			new QName("DSRC","OffsetLL-B12"),
			786458,
			new ValueRangeConstraint(
				new AbstractBounds(
								new OffsetLL_B12(-2048),
								new OffsetLL_B12(2047),
								0)),
			new Bounds(new Long((long) -2048),new Long((long) 2047)),
		null);

	public TypeInfo getTypeInfo() { return c_typeinfo; }

	public static TypeInfo getStaticTypeInfo() { return c_typeinfo; }

}
