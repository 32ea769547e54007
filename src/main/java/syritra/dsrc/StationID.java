/*
 * Wraps an ASN.1 INTEGER whose metadata allows 0 through 4294967295, which is 2^32 - 1, the
 * largest unsigned 32-bit value, and returns one shared static descriptor from both getters.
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

public class StationID extends INTEGER {


	public StationID() {
		super();
	}


	public StationID(short initval) {
		super(initval);
	}


	public StationID(int initval) {
		super(initval);
	}


	/**
	 * Needed for values above Integer.MAX_VALUE; the descriptor's own upper bound, 4294967295, can
	 * only be built through this constructor.
	 */
	public StationID(long initval) {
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
		 "StationID",
		 null
		 )
		 ),
		new QName("syritra.dsrc","StationID"),
		new QName("DSRC","StationID"),
		786458,
	new ValueRangeConstraint(
	new AbstractBounds(
	new StationID(0),
	new StationID(4294967295L),
	0
	)
	),
	new Bounds(new Long(0L),new Long(4294967295L)), null
	);

	/** metadata */
	public TypeInfo getTypeInfo() {
		// Both getters return the same descriptor object, so identity comparisons on the type info
		// hold across instances.
		return c_typeinfo;
	}


	/** metadata */
	public static TypeInfo getStaticTypeInfo() {
		return c_typeinfo;
	}


}
