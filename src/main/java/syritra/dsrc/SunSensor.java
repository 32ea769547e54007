/*
 * Holds an integer whose type metadata limits it to 0 through 1000, which allows 1001 values, and
 * exposes that one shared metadata object to callers with or without an instance.
 */
package syritra.dsrc;

import com.obvivia.asn1.INTEGER;
import com.obvivia.metadata.IntegerInfo;

public class SunSensor extends INTEGER {

	public SunSensor() {
		super();
	}

	public SunSensor(short value) {
		super(value);
	}

	public SunSensor(int value) {
		super(value);
	}

	public SunSensor(long value) {
		super(value);
	}

	/**
	 * Built once while the class initializes, using this class's own int constructor for the bound
	 * instances; the Long Bounds of 0 and 1000 must match that pair.
	 */
	private static final IntegerInfo c_typeinfo = new IntegerInfo(
			new com.obvivia.metadata.Tags(
					new short[] { 2 },
					new com.obvivia.metadata.XTags(
							0,
							null, "SunSensor", null)), //$NON-NLS-1$
			new com.obvivia.metadata.QName("syritra.dsrc", "SunSensor"), //$NON-NLS-1$ //$NON-NLS-2$
			new com.obvivia.metadata.QName("DSRC", "SunSensor"), //$NON-NLS-1$ //$NON-NLS-2$
			786458,
			new com.obvivia.metadata.ValueRangeConstraint(
					new com.obvivia.metadata.AbstractBounds(
							new SunSensor(0),
							new SunSensor(1000),
							0)),
			new com.obvivia.metadata.Bounds(new java.lang.Long(0L),
					new java.lang.Long(1000L)), null);

	@Override
	public com.obvivia.metadata.TypeInfo getTypeInfo() {
		return c_typeinfo;
	}

	public static com.obvivia.metadata.TypeInfo getStaticTypeInfo() {
		return c_typeinfo;
	}

} // End of "class SunSensor".
