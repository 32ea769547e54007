/*
 * Wraps an integer as the VehicleHeight type. The constructors pass a short, int or long unchanged
 * to the INTEGER superclass, and both type-info getters return one shared static descriptor
 * holding the type's names and its 0 to 127 value range.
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

public class VehicleHeight extends INTEGER {
	
	/* section constructors */
	public VehicleHeight() {
	}
	
	public VehicleHeight(short value) {
		super(value);
	}
	
	public VehicleHeight(int value) {
		super(value);
	}
	
	public VehicleHeight(long value) {
		super(value);
	}

	/* section type info */
	private static final IntegerInfo c_typeinfo =
			new IntegerInfo(new Tags(new short[] {(short)0x0002},        new XTags(0,null, "VehicleHeight", null)), new QName("syritra.dsrc", "VehicleHeight"), new QName("DSRC", "VehicleHeight"), 786458, new ValueRangeConstraint(new AbstractBounds(new VehicleHeight(0), new VehicleHeight(127), 0)), new Bounds(new Long(0), new Long(127)), null);
	/**
	 * Instance and static getters return the same descriptor object, so code holding only the
	 * class reads the same 0 to 127 bounds as code holding a value.
	 */
	public TypeInfo getTypeInfo() { return c_typeinfo; }
	
	/* section static type info */
	public static TypeInfo getStaticTypeInfo() { return c_typeinfo; }
	
} /* end of VehicleHeight */
