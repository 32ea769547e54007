/*
 * Defines an ASN.1 INTEGER subtype of module AddGrpB limited to 1 through 255. Unlike Minute, zero
 * lies outside the range. Its metadata is one shared static IntegerInfo.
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

public class Month extends INTEGER {

    public Month() {
    }

    public Month(short value) {
        super(value);
    }

    public Month(int value) {
        super(value);
    }

    public Month(long value) {
        super(value);
    }

    /**
     * Built once at class initialization. The limits are stated both as Month instances and as
     * Long values, so keep the two pairs equal. Tag 2 is the universal INTEGER tag.
     */
    private static final IntegerInfo c_typeinfo = new IntegerInfo(new Tags(new short[]{2}, new XTags(0, null, "Month", null)), new QName("syritra.addgrpb", "Month"), new QName("AddGrpB", "Month"), 786458, new ValueRangeConstraint(new AbstractBounds(new Month(1), new Month(255), 0)), new Bounds(new Long(1L), new Long(255L)), null);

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
