/*
 * Models a constrained ASN.1 INTEGER. The constructors pass short, int or long values to INTEGER,
 * and one static IntegerInfo carries the tag, names and value range; the instance getter and the
 * static getter both return it.
 */
package syritra.addgrpc;

import com.obvivia.asn1.INTEGER;
import com.obvivia.metadata.AbstractBounds;
import com.obvivia.metadata.Bounds;
import com.obvivia.metadata.IntegerInfo;
import com.obvivia.metadata.QName;
import com.obvivia.metadata.Tags;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.metadata.ValueRangeConstraint;
import com.obvivia.metadata.XTags;

public class AltitudeValue extends INTEGER {

    public AltitudeValue() {
    }

    public AltitudeValue(short value) {
        super(value);
    }

    public AltitudeValue(int value) {
        super(value);
    }

    public AltitudeValue(long value) {
        super(value);
    }
    /**
     * Tag 2 is the ASN.1 universal INTEGER tag. The range constraint and the Bounds hold the same
     * limits, -100000 and 800001: the constraint holds them as AltitudeValue objects and the
     * Bounds holds them as Long.
     */
    private static final IntegerInfo c_typeinfo = new IntegerInfo(new Tags(new short[]{2}, new XTags
            (0, null, "AltitudeValue", null)), new QName("syritra.addgrpc", "AltitudeValue"), new QName
            ("AddGrpC", "AltitudeValue"), 786458, new ValueRangeConstraint(new AbstractBounds(new
            AltitudeValue(-100000), new AltitudeValue(800001), 0)), new Bounds(new Long(-100000L),
            new Long(800001L)), null);

    public TypeInfo getTypeInfo() {
        return c_typeinfo;
    }

    public static TypeInfo getStaticTypeInfo() {
        return c_typeinfo;
    }
}
