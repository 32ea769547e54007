/*
 * Wraps an ASN.1 INTEGER limited to 0..8191. Every instance, and the class itself, exposes one
 * shared metadata record through getTypeInfo and getStaticTypeInfo.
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

public class Velocity extends INTEGER {

    public Velocity() {
        super();
    }

    public Velocity(short value) {
        super(value);
    }

    public Velocity(int value) {
        super(value);
    }

    public Velocity(long value) {
        super(value);
    }


    public TypeInfo getTypeInfo() {
        return (c_typeinfo);
    }

    public static TypeInfo getStaticTypeInfo() {
        return (c_typeinfo);
    }

    /**
     * Tag number 2 is the ASN.1 universal INTEGER tag. The range appears twice, as boundary
     * Velocity objects and as Long bounds, and the two must be changed together. The range 0..8191
     * covers 8192 values.
     */
    private static final IntegerInfo c_typeinfo
            = new IntegerInfo(
            new Tags(new short[]{2}, new XTags(0x00000000, (String) null, "Velocity", null)),
            new QName("syritra.dsrc", "Velocity"), // Java package and type name
            new QName("DSRC", "Velocity"), // ASN.1 module and type name
            0x000c001a,
            new ValueRangeConstraint(new AbstractBounds(new Velocity(0), new Velocity(8191), 0)),
            new Bounds(new Long(0L), new Long(8191L)), null);
}
