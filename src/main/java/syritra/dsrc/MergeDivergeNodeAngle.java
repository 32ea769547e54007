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

/**
 * Class: MergeDivergeNodeAngle
 * Integer values in 1 degree intervals
 *   -180 to 180
 */
public class MergeDivergeNodeAngle extends INTEGER {

    /**
     * Constructors take the value as given, and only c_typeinfo records the range. Instances can
     * be built inside c_typeinfo because the constructors never read it.
     */
    public MergeDivergeNodeAngle() {
        super();
    }

    public MergeDivergeNodeAngle(short value) {
        super(value);
    }

    public MergeDivergeNodeAngle(int value) {
        super(value);
    }

    public MergeDivergeNodeAngle(long value) {
        super(value);
    }

    /**
     * Get the static TypeInfo describing this type
     *
     * @return a reference to this type's TypeInfo
     */
    public TypeInfo getTypeInfo() {
        return c_typeinfo;
    }

    /**
     * The range -180 to 180 appears in both the constraint and Bounds, which allows 361 values, so
     * keep them equal. Tag 2 is the universal INTEGER tag.
     */
    private static final IntegerInfo c_typeinfo = new IntegerInfo(
      new Tags(new short[] { 2 }, new XTags(0, null, "MergeDivergeNodeAngle", null)),
      new QName("syritra.dsrc", "MergeDivergeNodeAngle"),
      new QName("DSRC", "MergeDivergeNodeAngle"),
      0x000C001A,
      new ValueRangeConstraint(new AbstractBounds(new MergeDivergeNodeAngle(-180), new MergeDivergeNodeAngle(180), 0)),
      new Bounds(-180l, 180l),
      null);

    /**
     * Get the static TypeInfo describing this type
     *
     * @return a reference to this type's TypeInfo
     */
    public static TypeInfo getStaticTypeInfo() {
        return c_typeinfo;
    }

}
