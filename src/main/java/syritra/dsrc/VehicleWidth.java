/*
 * Wraps an ASN.1 INTEGER limited to 0..1023 and attaches one shared, unchanging metadata record to
 * it. The four constructors pass the value to INTEGER unchanged, and both type-info accessors
 * return that same record.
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

public class VehicleWidth extends INTEGER {

    public VehicleWidth() {
        super();
    }

    public VehicleWidth(short value) {
        super(value);
    }

    public VehicleWidth(int value) {
        super(value);
    }

    public VehicleWidth(long value) {
        super(value);
    }


    public TypeInfo getTypeInfo() {
        return (c_typeinfo);
    }

    public static TypeInfo getStaticTypeInfo() {
        return (c_typeinfo);
    }

    /**
     * Built once during class initialization. The bounds hold VehicleWidth(0) and
     * VehicleWidth(1023), so those constructors run while this field is still null and must never
     * read it. The range 0..1023 spans 1024 values.
     */
    private static final IntegerInfo c_typeinfo
            = new IntegerInfo(
            new Tags(new short[]{2}, new XTags(0x00000000, (String) null, "VehicleWidth", null)),
            new QName("syritra.dsrc", "VehicleWidth"), // Java package and type name
            new QName("DSRC", "VehicleWidth"), // ASN.1 module and type name
            0x000c001a,
            new ValueRangeConstraint(new AbstractBounds(new VehicleWidth(0), new VehicleWidth(1023), 0)),
            new Bounds(new Long(0L), new Long(1023L)), null);
}
