/*
 * Wraps an ASN.1 INTEGER limited to -127..127. The constructors forward the value to INTEGER, and
 * getTypeInfo and getStaticTypeInfo return the same static metadata record for every instance.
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

public class VerticalAcceleration extends INTEGER {

    public VerticalAcceleration() {
        super();
    }

    public VerticalAcceleration(short value) {
        super(value);
    }

    public VerticalAcceleration(int value) {
        super(value);
    }

    public VerticalAcceleration(long value) {
        super(value);
    }


    public TypeInfo getTypeInfo() {
        return (c_typeinfo);
    }

    public static TypeInfo getStaticTypeInfo() {
        return (c_typeinfo);
    }

    /**
     * The range -127..127 is symmetric and holds 255 values. Unlike a full signed 8-bit range,
     * -128 lies outside both the constraint and the Long bounds. The boundary objects are built
     * while this field is still null, so the constructors must not read it.
     */
    private static final IntegerInfo c_typeinfo
            = new IntegerInfo(
            new Tags(new short[]{2}, new XTags(0x00000000, (String) null, "VerticalAcceleration", null)),
            new QName("syritra.dsrc", "VerticalAcceleration"), // Java package and type name
            new QName("DSRC", "VerticalAcceleration"), // ASN.1 module and type name
            0x000c001a,
            new ValueRangeConstraint(new AbstractBounds(new VerticalAcceleration(-127), new VerticalAcceleration(127), 0)),
            new Bounds(new Long(-127L), new Long(127L)), null);
}
