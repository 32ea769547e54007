/*
 * Wraps an ASN.1 INTEGER limited to -64..63. The constructors pass the short, int or long value
 * through to INTEGER, and the type-info methods return one static metadata record shared by all
 * instances.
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

public class VertOffset_B07 extends INTEGER {

    public VertOffset_B07() {
        super();
    }

    public VertOffset_B07(short value) {
        super(value);
    }

    public VertOffset_B07(int value) {
        super(value);
    }

    public VertOffset_B07(long value) {
        super(value);
    }


    public TypeInfo getTypeInfo() {
        return (c_typeinfo);
    }

    public static TypeInfo getStaticTypeInfo() {
        return (c_typeinfo);
    }

    /**
     * The bound pair -64..63 holds 128 values, exactly the range of a 7-bit two's-complement
     * number. The Java name uses an underscore where the ASN.1 name has a hyphen.
     */
    private static final IntegerInfo c_typeinfo
            = new IntegerInfo(
            new Tags(new short[]{2}, new XTags(0x00000000, (String) null, "VertOffset-B07", null)),
            new QName("syritra.dsrc", "VertOffset_B07"), // Java package and type name
            new QName("DSRC", "VertOffset-B07"), // ASN.1 module and type name
            0x000c001a,
            new ValueRangeConstraint(new AbstractBounds(new VertOffset_B07(-64), new VertOffset_B07(63), 0)),
            new Bounds(new Long(-64L), new Long(63L)), null);
}
