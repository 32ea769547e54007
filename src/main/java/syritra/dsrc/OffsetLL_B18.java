/*
 * Declares an INTEGER subtype limited to the signed 18-bit span. The constructors forward to
 * INTEGER, and both accessors expose one shared descriptor naming the type in Java and in the DSRC
 * module.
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

public class OffsetLL_B18 extends INTEGER {

	public OffsetLL_B18() {
		super();
	}

	public OffsetLL_B18(short value) {
		super(value);
	}

	public OffsetLL_B18(int value) {
		super(value);
	}

	public OffsetLL_B18(long value) {
		super(value);
	}

	/**
	 * The bounds are −131072 = −2^17 and 131071 = 2^17 − 1, the 18-bit two's-complement range.
	 * That exceeds a short, so values outside −32768 to 32767 need the int or long constructor.
	 */
	private static final IntegerInfo c_typeinfo =
		new IntegerInfo(
			new Tags(
					new short[]{2},
					new XTags(
							0,
							null,
							"OffsetLL-B18",
							null)),
			new QName("syritra.dsrc","OffsetLL_B18"),
			new QName("DSRC","OffsetLL-B18"),
			786458,
			new ValueRangeConstraint(
				new AbstractBounds(
						new OffsetLL_B18(-131072),
						new OffsetLL_B18(131071),
						0)),
			new Bounds(new Long((long)-131072),new Long((long)131071)),
		null);

	public TypeInfo getTypeInfo() { return c_typeinfo; }

	public static TypeInfo getStaticTypeInfo() { return c_typeinfo; }

}
