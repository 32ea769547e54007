/*
 * Defines an ASN.1 INTEGER subtype of module AddGrpB limited to 0 through 9. Its metadata is one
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

public class TenthSecond extends INTEGER {

    public TenthSecond() {
    }

    public TenthSecond(short value) {
        super(value);
    }

    public TenthSecond(int value) {
        super(value);
    }

    public TenthSecond(long value) {
        super(value);
    }

    /**
     * Built once at class initialization. The limits are stated both as TenthSecond instances and
     * as Long values, so a change to one pair needs the same change to the other. Tag 2 is the
     * universal INTEGER tag.
     */
    private static final IntegerInfo c_typeinfo = new IntegerInfo(new Tags(new short[]{2}, new XTags(0, null, "TenthSecond", null)), new QName("syritra.addgrpb", "TenthSecond"), new QName("AddGrpB", "TenthSecond"), 786458, new ValueRangeConstraint(new AbstractBounds(new TenthSecond(0), new TenthSecond(9), 0)), new Bounds(new Long(0L), new Long(9L)), null);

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
