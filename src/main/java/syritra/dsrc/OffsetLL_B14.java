/*
 * Declares an INTEGER subtype limited to the signed 14-bit span. The constructors forward to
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

public class OffsetLL_B14 extends INTEGER {

	public OffsetLL_B14() {
		super();
	}

	public OffsetLL_B14(short value) {
		super(value);
	}

	public OffsetLL_B14(int value) {
		super(value);
	}

	public OffsetLL_B14(long value) {
		super(value);
	}

	/**
	 * The bounds are −8192 = −2^13 and 8191 = 2^13 − 1, covering 14 bits in two's complement. The
	 * limits appear both as class instances and as Long values and must stay identical.
	 */
	private static final IntegerInfo c_typeinfo =
		new IntegerInfo(
			new Tags(
					new short[]{2},
					new XTags(
							0,
							null,
							"OffsetLL-B14",
							null)),
			new QName("syritra.dsrc","OffsetLL_B14"),
			new QName("DSRC","OffsetLL-B14"),
			786458,
			new ValueRangeConstraint(
				new AbstractBounds(
						new OffsetLL_B14(-8192),
						new OffsetLL_B14(8191),
						0)),
			new Bounds(new Long((long) -8192),new Long((long) 8191)),
		null);

	public TypeInfo getTypeInfo() { return c_typeinfo; }

	public static TypeInfo getStaticTypeInfo() { return c_typeinfo; }

}
