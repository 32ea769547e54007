/*
 * Defines an ASN.1 INTEGER subtype of module AddGrpB limited to 0 through 59. Its metadata is one
 * static IntegerInfo shared by every instance.
 */
package syritra.addgrpb;

import com.obvivia.asn1.INTEGER;
import com.obvivia.metadata.AbstractBounds;
import com.obvivia.metadata.Bounds;
import com.obvivia.metadata.IntegerInfo;
import com.obvivia.metadata.QName;
import com.obvivia.metadata.Tags;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.metadata.ValueRangeConstraint;
import com.obvivia.metadata.XTags;

public class MinutesAngle extends INTEGER {

    public MinutesAngle() {
    }

    public MinutesAngle(short value) {
        super(value);
    }

    public MinutesAngle(int value) {
        super(value);
    }

    public MinutesAngle(long value) {
        super(value);
    }

    /**
     * Built once at class initialization. The limits are stated both as MinutesAngle instances and
     * as Long values, so a change to one pair needs the same change to the other. Tag 2 is the
     * universal INTEGER tag.
     */
    private static final IntegerInfo c_typeinfo = new IntegerInfo(new Tags(new short[]{2}, new XTags(0, null, "MinutesAngle", null)), new QName("syritra.addgrpb", "MinutesAngle"), new QName("AddGrpB", "MinutesAngle"), 786458, new ValueRangeConstraint(new AbstractBounds(new MinutesAngle(0), new MinutesAngle(59), 0)), new Bounds(new Long(0L), new Long(59L)), null);

    public TypeInfo getTypeInfo() {
        return c_typeinfo;
    }

    /**
     * Returns the same shared object as getTypeInfo, for callers without an instance.
     */
    public static TypeInfo getStaticTypeInfo() {
        return c_typeinfo;
    }
}
