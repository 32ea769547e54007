/*
 * Defines an ASN.1 INTEGER subtype of module AddGrpB limited to 0 through 5999. Its metadata is
 * one static IntegerInfo shared by every instance.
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

public class SecondsAngle extends INTEGER {

    public SecondsAngle() {
    }

    public SecondsAngle(short value) {
        super(value);
    }

    public SecondsAngle(int value) {
        super(value);
    }

    public SecondsAngle(long value) {
        super(value);
    }

    /**
     * Built once at class initialization. The limits are stated both as SecondsAngle instances and
     * as Long values, so a change to one pair needs the same change to the other. Tag 2 is the
     * universal INTEGER tag.
     */
    private static final IntegerInfo c_typeinfo = new IntegerInfo(new Tags(new short[]{2}, new XTags(0, null, "SecondsAngle", null)), new QName("syritra.addgrpb", "SecondsAngle"), new QName("AddGrpB", "SecondsAngle"), 786458, new ValueRangeConstraint(new AbstractBounds(new SecondsAngle(0), new SecondsAngle(5999), 0)), new Bounds(new Long(0L), new Long(5999L)), null);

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
