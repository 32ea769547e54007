/*
 * Wraps an integer as the VehicleLength type. The constructors pass a short, int or long unchanged
 * to the INTEGER superclass, and both type-info getters share one static descriptor holding the
 * type's names and its 0 to 4095 value range.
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

public class VehicleLength extends INTEGER {
	
	/* section constructors */
	public VehicleLength() {
	}
	
	public VehicleLength(short value) {
		super(value);
	}
	
	public VehicleLength(int value) {
		super(value);
	}
	
	public VehicleLength(long value) {
		super(value);
	}

	/* section type info */
	private static final IntegerInfo c_typeinfo =
			new IntegerInfo(new Tags(new short[] {(short)0x0002},        new XTags(0,null, "VehicleLength", null)), new QName("syritra.dsrc", "VehicleLength"), new QName("DSRC", "VehicleLength"), 786458, new ValueRangeConstraint(new AbstractBounds(new VehicleLength(0), new VehicleLength(4095), 0)), new Bounds(new Long(0), new Long(4095)), null);
	/**
	 * Both getters return the same descriptor object; its 0 to 4095 range is exactly what twelve
	 * unsigned bits can hold.
	 */
	public TypeInfo getTypeInfo() { return c_typeinfo; }
	
	/* section static type info */
	public static TypeInfo getStaticTypeInfo() { return c_typeinfo; }
	
} /* end of VehicleLength */
