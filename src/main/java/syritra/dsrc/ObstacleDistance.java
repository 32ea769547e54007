/*
 * Declares an INTEGER subtype for the DSRC module, limited to 0 through 32767. Each constructor
 * forwards its width to INTEGER, and a single static descriptor serves every instance.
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

public class ObstacleDistance extends INTEGER {

	public ObstacleDistance() {
		super();
	}

	public ObstacleDistance(short value) {
		super(value);
	}

	public ObstacleDistance(int value) {
		super(value);
	}

	public ObstacleDistance(long value) {
		super(value);
	}

	/**
	 * 32767 is 2^15 − 1, so any legal value also fits the short constructor. The constraint
	 * objects and the Long bounds repeat the same limits and must be edited together.
	 */
	private static final IntegerInfo c_typeinfo =
		new IntegerInfo(
			new Tags(
			new short[]{2},
			new XTags(0,null,"ObstacleDistance",null)),
			new QName("syritra.dsrc","ObstacleDistance"),
			new QName("DSRC","ObstacleDistance"),
			786458,
			new ValueRangeConstraint(
				new AbstractBounds(
					new ObstacleDistance(0),
					new ObstacleDistance(32767),
					0)),
			new Bounds(new Long((long) 0),new Long((long) 32767)),
		null);

	/**
	 * Returns the same static descriptor as getStaticTypeInfo, so metadata looked up per instance
	 * and per class always agrees.
	 */
	public TypeInfo getTypeInfo() { return c_typeinfo; }

	public static TypeInfo getStaticTypeInfo() { return c_typeinfo; }

}
