/*
 * Wraps an ASN.1 INTEGER vehicle-type code whose metadata limits it to the range 0 through 100.
 * The constructors forward the value to INTEGER, and both type-info methods return the one static
 * metadata object.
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

// ---------------------------------------------------------------------------
// INTEGER class
//
// ---------------------------------------------------------------------------
public class Iso3833VehicleType extends INTEGER
{

    //
    // Constructors
    //

    public Iso3833VehicleType()
    {
    }



    /**
     * Every value from 0 to 100 fits in a short, so any of the three numeric constructors can
     * carry a valid code.
     */
    public Iso3833VehicleType(short v)
    {
        super(v);
    }



    public Iso3833VehicleType(int v)
    {
        super(v);
    }



    public Iso3833VehicleType(long v)
    {
        super(v);
    }


    /**
     * The range is given twice, once as Iso3833VehicleType instances in the value range constraint
     * and once as Long values in Bounds. A code of 101 lies outside both.
     */
    private static final IntegerInfo c_typeinfo = new IntegerInfo(new Tags(new short[]
            {
                    0x0002 // UNIVERSAL 2
            }, new XTags(0, null, "Iso3833VehicleType", null)),
            new QName("syritra.dsrc", "Iso3833VehicleType"),
            new QName("DSRC", "Iso3833VehicleType"),
            0x000C001A,
            new ValueRangeConstraint(new AbstractBounds
                    (new Iso3833VehicleType(0), new Iso3833VehicleType(100), 0 /* no flags */)),
            new Bounds(new Long(0), new Long(100)),
            null);

    public TypeInfo getTypeInfo()
    {
        return c_typeinfo;
    }

    public static TypeInfo getStaticTypeInfo()
    {
        return c_typeinfo;
    }
} /* End INTEGER Iso3833VehicleType */
