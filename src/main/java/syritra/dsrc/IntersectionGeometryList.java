/*
 * Holds an ordered list of IntersectionGeometry elements as an ASN.1 SEQUENCE OF, built on the
 * library's generic SequenceOf class. Elements arrive either through the array constructor or one
 * at a time through createInstance, which supplies a fresh element object. One static metadata
 * object holds the type's tag, its two qualified names and its element-count bounds. getTypeInfo
 * and getStaticTypeInfo both return that same object.
 */
package syritra.dsrc;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.INTEGER;
import com.obvivia.asn1.SequenceOf;
import com.obvivia.metadata.AbstractBounds;
import com.obvivia.metadata.Bounds;
import com.obvivia.metadata.ContainerInfo;
import com.obvivia.metadata.QName;
import com.obvivia.metadata.SizeConstraint;
import com.obvivia.metadata.Tags;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.metadata.TypeInfoRef;
import com.obvivia.metadata.ValueRangeConstraint;
import com.obvivia.metadata.XTags;

// ---------------------------------------------------------------------------
// SEQUENCE-OF class
//
// Element Type:  IntersectionGeometry
// ---------------------------------------------------------------------------
public class IntersectionGeometryList extends SequenceOf<IntersectionGeometry>
{


    public IntersectionGeometryList()
    {
    }



    /**
     * Passes the array to SequenceOf, which is given the elements in the array's order.
     */
    public IntersectionGeometryList(IntersectionGeometry[] e)
    {
        super(e);
    }





    /**
     * Each call returns a new, default-built IntersectionGeometry, so no two elements share one
     * object.
     */
    public AbstractData createInstance()
    {
        return new IntersectionGeometry();
    }


    // ---------------------------------------------------------------------------
    // Methods return the TypeInfo tag. These methods allow access to the ASN.1
    // meta-data associated with this class.
    // See the ASN.1 meta-data API: com.obvivia.metadata
    // ---------------------------------------------------------------------------
    private static final ContainerInfo c_typeinfo = new ContainerInfo(new Tags(new short[]
            {
                    0x0010 // UNIVERSAL 16
            }, new XTags(0, null, "IntersectionGeometryList", null)),
            new QName("syritra.dsrc", "IntersectionGeometryList"),
            new QName("DSRC", "IntersectionGeometryList"),
            0x000C001A,
            new SizeConstraint(new ValueRangeConstraint(new AbstractBounds
                (new INTEGER(1), new INTEGER(32), 0 /* no flags */))),
            new Bounds(new Long(1), new Long(32)),
            new TypeInfoRef(new QName("syritra.dsrc", "IntersectionGeometry")));

    /**
     * Returns the shared metadata. It uses tag UNIVERSAL 16, names the type
     * IntersectionGeometryList in module DSRC, and allows 1 to 32 elements, so a list of 0 or 33
     * elements falls outside its bounds.
     */
    public TypeInfo getTypeInfo()
    {
        return c_typeinfo;
    }

    public static TypeInfo getStaticTypeInfo()
    {
        return c_typeinfo;
    }
} /* End SEQUENCE-OF class IntersectionGeometryList */
