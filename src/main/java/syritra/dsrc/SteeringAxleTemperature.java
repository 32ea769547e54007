/*
 * Wraps an ASN.1 INTEGER that may be negative, with metadata declaring -40 through 210; the
 * descriptor is built once in a static field and returned by both getters.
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

public class SteeringAxleTemperature extends INTEGER {


	/**
	 * Leaves the value at the INTEGER default; these constructors do not compare any value against
	 * the declared range.
	 */
	public SteeringAxleTemperature() {
		super();
	}


	public SteeringAxleTemperature(short initval) {
		super(initval);
	}


	public SteeringAxleTemperature(int initval) {
		super(initval);
	}


	public SteeringAxleTemperature(long initval) {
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
		 "SteeringAxleTemperature",
		 null
		 )
		 ),
		new QName("syritra.dsrc","SteeringAxleTemperature"),
		new QName("DSRC","SteeringAxleTemperature"),
		786458,
	new ValueRangeConstraint(
	new AbstractBounds(
	new SteeringAxleTemperature(-40),
	new SteeringAxleTemperature(210),
	0
	)
	),
	new Bounds(new Long(-40L),new Long(210L)), null
	);

	/** metadata */
	public TypeInfo getTypeInfo() {
		// The descriptor's static initializer builds instances at -40 and 210 through the int
		// constructor, so those constructors must not read c_typeinfo while the class is
		// initializing.
		return c_typeinfo;
	}


	/** metadata */
	public static TypeInfo getStaticTypeInfo() {
		return c_typeinfo;
	}


}
