/*
 * Wraps an ASN.1 INTEGER under the name SteeringAxleLubePressure, with metadata declaring a range
 * of 0 to 250 and tag number 2, the universal INTEGER tag; instance and static getters hand out
 * one shared descriptor.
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

public class SteeringAxleLubePressure extends INTEGER {


	public SteeringAxleLubePressure() {
		super();
	}


	public SteeringAxleLubePressure(short initval) {
		super(initval);
	}


	public SteeringAxleLubePressure(int initval) {
		super(initval);
	}


	/**
	 * Accepts a long even though the declared range fits in a short; none of these constructors
	 * check the value against 0..250.
	 */
	public SteeringAxleLubePressure(long initval) {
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
		 "SteeringAxleLubePressure",
		 null
		 )
		 ),
		new QName("syritra.dsrc","SteeringAxleLubePressure"),
		new QName("DSRC","SteeringAxleLubePressure"),
		786458,
	new ValueRangeConstraint(
	new AbstractBounds(
	new SteeringAxleLubePressure(0),
	new SteeringAxleLubePressure(250),
	0
	)
	),
	new Bounds(new Long(0L),new Long(250L)), null
	);

	/** metadata */
	public TypeInfo getTypeInfo() {
		// The bounds appear both as SteeringAxleLubePressure instances and as Long values, so
		// changing 250 means editing both places.
		return c_typeinfo;
	}


	/** metadata */
	public static TypeInfo getStaticTypeInfo() {
		return c_typeinfo;
	}


}
