/*
 * Defines an ASN.1 INTEGER type limited to -4096 through 4095, adding only constructors that pass
 * their value to INTEGER and the static metadata that carries that range.
 */
package syritra.rsm;

import com.obvivia.asn1.INTEGER;
import com.obvivia.metadata.AbstractBounds;
import com.obvivia.metadata.Bounds;
import com.obvivia.metadata.IntegerInfo;
import com.obvivia.metadata.QName;
import com.obvivia.metadata.Tags;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.metadata.ValueRangeConstraint;
import com.obvivia.metadata.XTags;

public class ElevOffset extends INTEGER {
    public ElevOffset() {
    }
    
    public ElevOffset(short value) {
        super(value);
    }
    
    public ElevOffset(int value) {
        super(value);
    }
    
    public ElevOffset(long value) {
        super(value);
    }
    
    /**
     * The constructors above pass any value on unchanged; the -4096 to 4095 limit appears only
     * here, stated both as a constraint and as plain long bounds.
     */
    private static final IntegerInfo c_typeinfo = new IntegerInfo(new Tags(new short[] {2}, new XTags(0, null, "ElevOffset",
        null)), new QName("syritra.rsm", "ElevOffset"), new QName("RSM", "ElevOffset"), 0xC001A,
        new ValueRangeConstraint(new AbstractBounds(new ElevOffset(-4096), new ElevOffset(4095), 0)), new Bounds(
            new Long(-4096), new Long(4095)), null);
    
    public TypeInfo getTypeInfo() {
        return c_typeinfo;
    }
    
    public static TypeInfo getStaticTypeInfo() {
        return c_typeinfo;
    }
}
