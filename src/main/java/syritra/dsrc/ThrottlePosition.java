/*
 * Represents an integer that its metadata bounds to 0 through 200, which allows 201 values.
 */
package syritra.dsrc;

import com.obvivia.asn1.INTEGER;
import com.obvivia.metadata.IntegerInfo;

public class ThrottlePosition extends INTEGER {

	public ThrottlePosition() {
		super();
	}

	public ThrottlePosition(short value) {
		super(value);
	}

	public ThrottlePosition(int value) {
		super(value);
	}

	public ThrottlePosition(long value) {
		super(value);
	}

	/**
	 * The pair of ThrottlePosition instances and the Long Bounds give the same limits in two
	 * forms, so changing one without the other would leave the metadata inconsistent.
	 */
	private static final IntegerInfo c_typeinfo = new IntegerInfo(new com.obvivia.metadata.Tags(
			new short[] { 2 },
			new com.obvivia.metadata.XTags(0, null,
					"ThrottlePosition", null)), //$NON-NLS-1$
			new com.obvivia.metadata.QName("syritra.dsrc", "ThrottlePosition"), //$NON-NLS-1$ //$NON-NLS-2$
			new com.obvivia.metadata.QName("DSRC", "ThrottlePosition"), //$NON-NLS-1$ //$NON-NLS-2$
			786458,
			new com.obvivia.metadata.ValueRangeConstraint(
					new com.obvivia.metadata.AbstractBounds(new ThrottlePosition(0),
							new ThrottlePosition(200),
							0)),
			new com.obvivia.metadata.Bounds(new java.lang.Long(0L),
					new java.lang.Long(200L)), null);

	/**
	 * Returning the static field lets code that holds only an INTEGER reference reach this type's
	 * range.
	 */
	@Override
	public com.obvivia.metadata.TypeInfo getTypeInfo() {
		return c_typeinfo;
	}

	public static com.obvivia.metadata.TypeInfo getStaticTypeInfo() {
		return c_typeinfo;
	}

} // End of "class ThrottlePosition".
