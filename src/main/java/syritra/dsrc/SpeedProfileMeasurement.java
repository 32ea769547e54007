/*
 * Wraps an integer value, held through the GrossSpeed superclass, and attaches static type
 * metadata under the name SpeedProfileMeasurement with a permitted range of 0 to 31; both getters
 * return that one shared descriptor.
 */
package syritra.dsrc;

import com.obvivia.metadata.AbstractBounds;
import com.obvivia.metadata.Bounds;
import com.obvivia.metadata.IntegerInfo;
import com.obvivia.metadata.QName;
import com.obvivia.metadata.Tags;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.metadata.ValueRangeConstraint;
import com.obvivia.metadata.XTags;

public class SpeedProfileMeasurement extends GrossSpeed {


	/**
	 * Leaves the value at whatever default the superclass sets.
	 */
	public SpeedProfileMeasurement() {
		super();
	}


	public SpeedProfileMeasurement(short initval) {
		super(initval);
	}


	public SpeedProfileMeasurement(int initval) {
		super(initval);
	}


	public SpeedProfileMeasurement(long initval) {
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
		 "SpeedProfileMeasurement",
		 null
		 )
		 ),
		new QName("syritra.dsrc","SpeedProfileMeasurement"),
		new QName("DSRC","SpeedProfileMeasurement"),
		786458,
	new ValueRangeConstraint(
	new AbstractBounds(
	new SpeedProfileMeasurement(0),
	new SpeedProfileMeasurement(31),
	0
	)
	),
	new Bounds(new Long(0L),new Long(31L)), null
	);

	/** metadata */
	public TypeInfo getTypeInfo() {
		// The range is stated twice in the descriptor, as instance bounds and as Long bounds, so
		// changing 0..31 means editing both.
		return c_typeinfo;
	}


	/** metadata */
	public static TypeInfo getStaticTypeInfo() {
		return c_typeinfo;
	}


}
