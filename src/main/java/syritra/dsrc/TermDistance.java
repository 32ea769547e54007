/*
 * Represents an integer limited by its metadata to 1 through 30000, with short, int and long
 * constructors that all pass the value on to INTEGER.
 */
package syritra.dsrc;

import com.obvivia.asn1.INTEGER;
import com.obvivia.metadata.IntegerInfo;

public class TermDistance extends INTEGER {

	public TermDistance() {
		super();
	}

	public TermDistance(short value) {
		super(value);
	}

	public TermDistance(int value) {
		super(value);
	}

	public TermDistance(long value) {
		super(value);
	}

	/**
	 * Zero is outside the range because the lower bound is 1; the upper bound 30000 still fits in
	 * a short, whose maximum is 32767, and both bounds appear again as Long Bounds that must stay
	 * equal.
	 */
	private static final IntegerInfo c_typeinfo = new IntegerInfo(new com.obvivia.metadata.Tags(
			new short[] { 2 },
			new com.obvivia.metadata.XTags(0, null,
					"TermDistance", null)), //$NON-NLS-1$
			new com.obvivia.metadata.QName("syritra.dsrc", "TermDistance"), //$NON-NLS-1$ //$NON-NLS-2$
			new com.obvivia.metadata.QName("DSRC", "TermDistance"), //$NON-NLS-1$ //$NON-NLS-2$
			786458,
			new com.obvivia.metadata.ValueRangeConstraint(
					new com.obvivia.metadata.AbstractBounds(new TermDistance(1),
							new TermDistance(30000),
							0)),
			new com.obvivia.metadata.Bounds(new java.lang.Long(1L),
					new java.lang.Long(30000L)), null);

	@Override
	public com.obvivia.metadata.TypeInfo getTypeInfo() {
		return c_typeinfo;
	}

	public static com.obvivia.metadata.TypeInfo getStaticTypeInfo() {
		return c_typeinfo;
	}

} // End of "class TermDistance".
