/*
 * Wraps an ASN.1 INTEGER constrained to -128..127. It attaches a single static metadata record
 * that getTypeInfo and getStaticTypeInfo both return, so every instance reports the same bounds
 * and names.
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

public class VertOffset_B08 extends INTEGER {

    public VertOffset_B08() {
        super();
    }

    public VertOffset_B08(short value) {
        super(value);
    }

    public VertOffset_B08(int value) {
        super(value);
    }

    public VertOffset_B08(long value) {
        super(value);
    }


    public TypeInfo getTypeInfo() {
        return (c_typeinfo);
    }

    public static TypeInfo getStaticTypeInfo() {
        return (c_typeinfo);
    }

    /**
     * The range -128..127 is 256 values, the span of a signed 8-bit number. The boundary objects
     * are constructed during this field's own initialization, so the constructors must not depend
     * on it. The limits appear in both the constraint and the Long bounds.
     */
    private static final IntegerInfo c_typeinfo
            = new IntegerInfo(
            new Tags(new short[]{2}, new XTags(0x00000000, (String) null, "VertOffset-B08", null)),
            new QName("syritra.dsrc", "VertOffset_B08"), // Java package and type name
            new QName("DSRC", "VertOffset-B08"), // ASN.1 module and type name
            0x000c001a,
            new ValueRangeConstraint(new AbstractBounds(new VertOffset_B08(-128), new VertOffset_B08(127), 0)),
            new Bounds(new Long(-128L), new Long(127L)), null);
}
