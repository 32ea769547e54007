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
 * The value range is recorded only in c_typeinfo. The constructors below pass the value to INTEGER
 * unchanged.
 */
public class Longitude extends INTEGER {

    public Longitude() {
        super();
    }

    public Longitude(short value) {
        super(value);
    }

    public Longitude(int value) {
        super(value);
    }

    public Longitude(long value) {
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
     * The constraint and Bounds both hold -1799999999 to 1800000001 and must change together.
     * Longitude instances can be built here because the constructors never read c_typeinfo.
     */
    private static final IntegerInfo c_typeinfo = new IntegerInfo(
      new Tags(new short[] { 2 }, new XTags(0, null, "Longitude", null)),
      new QName("syritra.dsrc", "Longitude"),
      new QName("DSRC", "Longitude"),
      0x000C001A,
      new ValueRangeConstraint(new AbstractBounds(new Longitude(-1799999999), new Longitude(1800000001), 0)),
      new Bounds(-1799999999l, 1800000001l),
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
