/*
 * Wraps an integer as the VehicleMass type. The constructors pass a short, int or long unchanged
 * to the INTEGER superclass, and both type-info getters share one static descriptor holding the
 * type's names and its 0 to 255 value range.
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

public class VehicleMass extends INTEGER {
	
	/* section constructors */
	public VehicleMass() {
	}
	
	public VehicleMass(short value) {
		super(value);
	}
	
	public VehicleMass(int value) {
		super(value);
	}
	
	public VehicleMass(long value) {
		super(value);
	}

	/* section type info */
	private static final IntegerInfo c_typeinfo =
			new IntegerInfo(new Tags(new short[] {(short)0x0002},        new XTags(0,null, "VehicleMass", null)), new QName("syritra.dsrc", "VehicleMass"), new QName("DSRC", "VehicleMass"), 786458, new ValueRangeConstraint(new AbstractBounds(new VehicleMass(0), new VehicleMass(255), 0)), new Bounds(new Long(0), new Long(255)), null);
	/**
	 * Both getters hand back the one static descriptor, whose 0 to 255 range fits in a single
	 * unsigned byte.
	 */
	public TypeInfo getTypeInfo() { return c_typeinfo; }
	
	/* section static type info */
	public static TypeInfo getStaticTypeInfo() { return c_typeinfo; }
	
} /* end of VehicleMass */
