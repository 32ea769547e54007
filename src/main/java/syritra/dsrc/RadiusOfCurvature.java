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

/**
 * <p>Integer range 		INTEGER (-32767..32767)
 *
 * <pre>
 * RadiusOfCurvature ::= INTEGER (-32767..32767)
 * </pre>
 */
public class RadiusOfCurvature extends INTEGER
{
    /**
     * Constructor
     */
    public RadiusOfCurvature()
    {
        super();
    }

    /**
     * Constructor
     *
     * @param aValue A short value.
     */
    public RadiusOfCurvature(short aValue)
    {
        // The range excludes -32768, so even a short such as Short.MIN_VALUE can fall outside it;
        // this constructor does not check it.
        super(aValue);
    }

    /**
     * Constructor
     *
     * @param aValue An int value.
     */
    public RadiusOfCurvature(int aValue)
    {
        // Any int is taken as given; for example 40000 is stored but lies outside the range.
        super(aValue);
    }

    /**
     * Constructor
     *
     * @param aValue A long value.
     */
    public RadiusOfCurvature(long aValue)
    {
        // Accepts any long; the -32767..32767 constraint is stated only in c_typeinfo.
        super(aValue);
    }

    //
    // Create the type information object.
    //

    /**
     * Type information for the INTEGER element.
     */
    private static final IntegerInfo c_typeinfo = 
        new IntegerInfo
        (
            // The tags
            new Tags 
            (
                new short[] 
                { 
                    2 
                },

                // The XML tags
                new XTags
                (
                    0,
                    null,
                    "RadiusOfCurvature",
                    null
                )
            ),

            // The QName
            new QName
            (
                "syritra.dsrc",
                "RadiusOfCurvature"
            ),

            // The ASN.1 QName
            new QName
            (
                "DSRC",
                "RadiusOfCurvature"
            ),

            // The options
            786458,
            
            // value constraint
            new ValueRangeConstraint 
            (
                // The bounds
                new AbstractBounds 
                (
                    new RadiusOfCurvature (-32767), 
                    new RadiusOfCurvature (32767),
                    0
                )
            ),

            // The natural bounds.
            new Bounds 
            (
                new Long (-32767L),
                new Long (32767L)
            ),

            // The length constraint
            null
        );

    /**
     * The limits -32767 and 32767 appear in both the value constraint and the natural bounds of
     * c_typeinfo; keep them equal to each other and to the ASN.1 range above.
     */
    public TypeInfo getTypeInfo()
    {
        return c_typeinfo;
    }

    public static TypeInfo getStaticTypeInfo()
    {
        return c_typeinfo;
    }
}
