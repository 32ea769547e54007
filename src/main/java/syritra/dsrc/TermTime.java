/*
 * Represents an integer whose metadata bounds it to 1 through 1800; both accessor methods return
 * the same static object.
 */
package syritra.dsrc;

import com.obvivia.asn1.INTEGER;
import com.obvivia.metadata.IntegerInfo;

public class TermTime extends INTEGER {

	public TermTime() {
		super();
	}

	public TermTime(short value) {
		super(value);
	}

	public TermTime(int value) {
		super(value);
	}

	public TermTime(long value) {
		super(value);
	}

	/**
	 * The bound instances are made with this class's int constructor while the class is being
	 * initialized; the range holds 1800 values, 0 excluded, and the Long Bounds repeat the same 1
	 * and 1800.
	 */
	private static final IntegerInfo c_typeinfo = new IntegerInfo(new com.obvivia.metadata.Tags(
			new short[] { 2 },
			new com.obvivia.metadata.XTags(0, null,
					"TermTime", null)), //$NON-NLS-1$
			new com.obvivia.metadata.QName("syritra.dsrc", "TermTime"), //$NON-NLS-1$ //$NON-NLS-2$
			new com.obvivia.metadata.QName("DSRC", "TermTime"), //$NON-NLS-1$ //$NON-NLS-2$
			786458,
			new com.obvivia.metadata.ValueRangeConstraint(
					new com.obvivia.metadata.AbstractBounds(new TermTime(1),
							new TermTime(1800),
							0)),
			new com.obvivia.metadata.Bounds(new java.lang.Long(1L),
					new java.lang.Long(1800L)), null);

	@Override
	public com.obvivia.metadata.TypeInfo getTypeInfo() {
		return c_typeinfo;
	}

	public static com.obvivia.metadata.TypeInfo getStaticTypeInfo() {
		return c_typeinfo;
	}

} // End of "class TermTime".
