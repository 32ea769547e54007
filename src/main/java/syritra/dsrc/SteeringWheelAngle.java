/*
 * Wraps an ASN.1 INTEGER named SteeringWheelAngle whose metadata allows -126 through 127, so -127
 * and -128 fall outside the range even though they fit in a signed byte.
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

public class SteeringWheelAngle extends INTEGER {


	public SteeringWheelAngle() {
		super();
	}


	/**
	 * The short, int and long constructors all pass straight to INTEGER without checking against
	 * the range.
	 */
	public SteeringWheelAngle(short initval) {
		super(initval);
	}


	public SteeringWheelAngle(int initval) {
		super(initval);
	}


	public SteeringWheelAngle(long initval) {
		super(initval);
	}


	/** metadata */
	private static final IntegerInfo c_typeinfo = new IntegerInfo(
		new 
		 Tags(
		 new short[] {2},
		 new 
		 XTags(
		 0,
		 null,
		 "SteeringWheelAngle",
		 null
		 )
		 ),
		new QName("syritra.dsrc","SteeringWheelAngle"),
		new QName("DSRC","SteeringWheelAngle"),
		786458,
	new ValueRangeConstraint(
	new AbstractBounds(
	new SteeringWheelAngle(-126),
	new SteeringWheelAngle(127),
	0
	)
	),
	new Bounds(new Long(-126L),new Long(127L)), null
	);

	/** metadata */
	public TypeInfo getTypeInfo() {
		// Every instance and getStaticTypeInfo share this one descriptor, whose AbstractBounds and
		// Bounds must stay equal.
		return c_typeinfo;
	}


	/** metadata */
	public static TypeInfo getStaticTypeInfo() {
		return c_typeinfo;
	}


}
