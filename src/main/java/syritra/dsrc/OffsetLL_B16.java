/*
 * Declares an INTEGER subtype limited to the signed 16-bit span. The constructors forward to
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

public class OffsetLL_B16 extends INTEGER {

	public OffsetLL_B16() {
		super();
	}

	public OffsetLL_B16(short value) {
		super(value);
	}

	public OffsetLL_B16(int value) {
		super(value);
	}

	public OffsetLL_B16(long value) {
		super(value);
	}

	/**
	 * The bounds are −32768 = −2^15 and 32767 = 2^15 − 1, exactly Java's short range. Every short
	 * passed to the short constructor is therefore in range, while wider int or long arguments may
	 * fall outside it.
	 */
	private static final IntegerInfo c_typeinfo =
		new IntegerInfo(
			new Tags(
					new short[]{2},
					new XTags(
							0,
							null,
							"OffsetLL-B16",
							null)),
			new QName("syritra.dsrc","OffsetLL_B16"),
			new QName("DSRC","OffsetLL-B16"),
			786458,
			new ValueRangeConstraint(
				new AbstractBounds(
						new OffsetLL_B16(-32768),
						new OffsetLL_B16(32767),
						0)),
			new Bounds(new Long((long) -32768),new Long((long) 32767)),
		null);

	public TypeInfo getTypeInfo() { return c_typeinfo; }

	public static TypeInfo getStaticTypeInfo() { return c_typeinfo; }

}
