/*
 * Wraps an integer as a typed value whose metadata limits it to -127 through 127, so code can read
 * that range and the type's names through getTypeInfo or getStaticTypeInfo without any checks in
 * this class's own code.
 */
package syritra.dsrc;

import com.obvivia.asn1.INTEGER;
import com.obvivia.metadata.IntegerInfo;

public class SteeringWheelAngleRateOfChange extends INTEGER {

	public SteeringWheelAngleRateOfChange() {
		super();
	}

	public SteeringWheelAngleRateOfChange(short value) {
		super(value);
	}

	public SteeringWheelAngleRateOfChange(int value) {
		super(value);
	}

	public SteeringWheelAngleRateOfChange(long value) {
		super(value);
	}

	/**
	 * The range is written twice and both copies must change together, once as AbstractBounds
	 * built from instances of this class and once as plain Long Bounds; tag 2 is the ASN.1
	 * universal INTEGER tag.
	 */
	private static final IntegerInfo c_typeinfo = new IntegerInfo(new com.obvivia.metadata.Tags(
			new short[] { 2 },
			new com.obvivia.metadata.XTags(0, null, "SteeringWheelAngleRateOfChange", null)), //$NON-NLS-1$
			new com.obvivia.metadata.QName("syritra.dsrc", "SteeringWheelAngleRateOfChange"), //$NON-NLS-1$ //$NON-NLS-2$
			new com.obvivia.metadata.QName("DSRC", "SteeringWheelAngleRateOfChange"), //$NON-NLS-1$ //$NON-NLS-2$
			786458,
			new com.obvivia.metadata.ValueRangeConstraint(
					new com.obvivia.metadata.AbstractBounds(new SteeringWheelAngleRateOfChange(-127),
							new SteeringWheelAngleRateOfChange(127), 0)),
			new com.obvivia.metadata.Bounds(new java.lang.Long(-127L), new java.lang.Long(127L)), null);

	@Override
	public com.obvivia.metadata.TypeInfo getTypeInfo() {
		return c_typeinfo;
	}

	public static com.obvivia.metadata.TypeInfo getStaticTypeInfo() {
		return c_typeinfo;
	}

} // End of "class SteeringWheelAngleRateOfChange".
