/*
 * Declares an ASN.1 integer value type built on Angle, with a declared range of 0 to 28800. The
 * constructors only forward to the parent, and both type-info accessors return one shared
 * descriptor.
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

public class ObstacleDirection extends Angle {
	
	public ObstacleDirection() {
		super();
	}

	public ObstacleDirection(short value) {
		super(value);
	}

	public ObstacleDirection(int value) {
		super(value);
	}

	public ObstacleDirection(long value) {
		super(value);
	}

	/**
	 * Built once when the class loads. The bounds are ObstacleDirection instances, so the
	 * constructors are run during static initialization and must not depend on this field. The
	 * range is stated twice, in the constraint and in the Long bounds, and both must change
	 * together.
	 */
	private static final IntegerInfo c_typeinfo =
		new IntegerInfo(
			new Tags(
			new short[]{2},
			new XTags(0,null,"ObstacleDirection",null)),
			new QName("syritra.dsrc","ObstacleDirection"),
			new QName("DSRC","ObstacleDirection"),
			786458,
			new ValueRangeConstraint(
				new AbstractBounds(
					new ObstacleDirection(0),
					new ObstacleDirection(28800),
					0)),
			new Bounds(new Long((long) 0),new Long((long) 28800)),
		null);

   public static TypeInfo getStaticTypeInfo() { return c_typeinfo; }
	
	 public TypeInfo getTypeInfo() { return c_typeinfo; }

}
