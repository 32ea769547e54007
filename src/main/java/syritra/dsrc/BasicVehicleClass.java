/*
 * Defines BasicVehicleClass as an ASN.1 INTEGER whose descriptor limits it to 0 through 255. Its
 * short, int and long constructors pass the value straight to INTEGER.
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

public class BasicVehicleClass extends INTEGER {

    public BasicVehicleClass() {
    }

    public BasicVehicleClass(short value) {
        super(value);
    }

    public BasicVehicleClass(int value) {
        super(value);
    }

    public BasicVehicleClass(long value) {
        super(value);
    }

    /**
     * The range 0 to 255 lives only in this shared descriptor. The constructors shown do no check
     * of their own, so new BasicVehicleClass(300) builds without error here.
     */
    private final static IntegerInfo c_typeinfo = new IntegerInfo(new Tags(new short[]{2},
            new XTags(0, null, "BasicVehicleClass", null)), new QName("syritra.dsrc", "BasicVehicleClass"),
            new QName("DSRC", "BasicVehicleClass"), 786458,
            new ValueRangeConstraint(new AbstractBounds(new BasicVehicleClass(0), new BasicVehicleClass(255), 0)),
            new Bounds(new Long(0L), new Long(255L)), null);

    public TypeInfo getTypeInfo() {
        return c_typeinfo;
    }

    public static TypeInfo getStaticTypeInfo() {
        return c_typeinfo;
    }


}
