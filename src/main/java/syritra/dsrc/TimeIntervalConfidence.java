/*
 * Represents an integer whose metadata keeps it between 0 and 15, sixteen values in all, readable
 * per instance or statically.
 */
package syritra.dsrc;

import com.obvivia.asn1.INTEGER;
import com.obvivia.metadata.IntegerInfo;

public class TimeIntervalConfidence extends INTEGER {

	public TimeIntervalConfidence() {
		super();
	}

	public TimeIntervalConfidence(short value) {
		super(value);
	}

	public TimeIntervalConfidence(int value) {
		super(value);
	}

	public TimeIntervalConfidence(long value) {
		super(value);
	}

	/**
	 * The two QName entries name the type once under the Java package and once under DSRC, and the
	 * bounds appear both as class instances and as Long values.
	 */
	private static final IntegerInfo c_typeinfo = new IntegerInfo(new com.obvivia.metadata.Tags(
			new short[] { 2 },
			new com.obvivia.metadata.XTags(0, null,
					"TimeIntervalConfidence", null)), //$NON-NLS-1$
			new com.obvivia.metadata.QName("syritra.dsrc", "TimeIntervalConfidence"), //$NON-NLS-1$ //$NON-NLS-2$
			new com.obvivia.metadata.QName("DSRC", "TimeIntervalConfidence"), //$NON-NLS-1$ //$NON-NLS-2$
			786458,
			new com.obvivia.metadata.ValueRangeConstraint(
					new com.obvivia.metadata.AbstractBounds(new TimeIntervalConfidence(0),
							new TimeIntervalConfidence(15),
							0)),
			new com.obvivia.metadata.Bounds(new java.lang.Long(0L),
					new java.lang.Long(15L)), null);

	@Override
	public com.obvivia.metadata.TypeInfo getTypeInfo() {
		return c_typeinfo;
	}

	/**
	 * Needs no instance, so the range can be read before any value exists.
	 */
	public static com.obvivia.metadata.TypeInfo getStaticTypeInfo() {
		return c_typeinfo;
	}

} // End of "class TimeIntervalConfidence".
