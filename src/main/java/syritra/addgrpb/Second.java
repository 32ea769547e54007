/*
 * Defines an ASN.1 INTEGER subtype of module AddGrpB limited to 0 through 60. Its metadata is one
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

public class Second extends INTEGER {

    public Second() {
    }

    public Second(short value) {
        super(value);
    }

    public Second(int value) {
        super(value);
    }

    public Second(long value) {
        super(value);
    }

    /**
     * Built once at class initialization. The limits are stated both as Second instances and as
     * Long values, so keep the two pairs equal. Tag 2 is the universal INTEGER tag.
     */
    private static final IntegerInfo c_typeinfo = new IntegerInfo(new Tags(new short[]{2}, new XTags(0, null, "Second", null)), new QName("syritra.addgrpb", "Second"), new QName("AddGrpB", "Second"), 786458, new ValueRangeConstraint(new AbstractBounds(new Second(0), new Second(60), 0)), new Bounds(new Long(0L), new Long(60L)), null);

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
