/*
 * Defines an ASN.1 INTEGER subtype of module AddGrpB limited to 0 through 2402, the same limits
 * MaxTimetoChange uses. Its metadata is one static IntegerInfo shared by all instances.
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

public class MinTimetoChange extends INTEGER {

    public MinTimetoChange() {
    }

    public MinTimetoChange(short value) {
        super(value);
    }

    public MinTimetoChange(int value) {
        super(value);
    }

    public MinTimetoChange(long value) {
        super(value);
    }

    /**
     * Built once at class initialization. The limits appear twice, as MinTimetoChange instances
     * and as Long values, and both must change together. Tag 2 is the ASN.1 universal INTEGER tag.
     */
    private static final IntegerInfo c_typeinfo = new IntegerInfo(new Tags(new short[]{2}, new XTags(0, null, "MinTimetoChange", null)), new QName("syritra.addgrpb", "MinTimetoChange"), new QName("AddGrpB", "MinTimetoChange"), 786458, new ValueRangeConstraint(new AbstractBounds(new MinTimetoChange(0), new MinTimetoChange(2402), 0)), new Bounds(new Long(0L), new Long(2402L)), null);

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
