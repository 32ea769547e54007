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
 * <p>
 * <pre>
 * Radius-B12 ::= INTEGER (0..4095)
 * </pre>
 */
public class Radius_B12 extends INTEGER
{
    /**
     * Constructor
     */
    public Radius_B12()
    {
        super();
    }

    /**
     * Constructor
     *
     * @param aValue A short value.
     */
    public Radius_B12(short aValue)
    {
        // 0..4095 is the span of 12 unsigned bits (2^12 - 1 = 4095); a negative short such as -1
        // is stored but lies outside it.
        super(aValue);
    }

    /**
     * Constructor
     *
     * @param aValue An int value.
     */
    public Radius_B12(int aValue)
    {
        super(aValue);
    }

    /**
     * Constructor
     *
     * @param aValue A long value.
     */
    public Radius_B12(long aValue)
    {
        // Like the other constructors, does not check the range; 4096 is the first value above it.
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
                    "Radius-B12",
                    null
                )
            ),

            // The QName
            new QName
            (
                "syritra.dsrc",
                "Radius_B12"
            ),

            // The ASN.1 QName
            new QName
            (
                "DSRC",
                "Radius-B12"
            ),

            // The options
            786458,
            
            // value constraint
            new ValueRangeConstraint 
            (
                // The bounds
                new AbstractBounds 
                (
                    new Radius_B12 (0), 
                    new Radius_B12 (4095),
                    0
                )
            ),

            // The natural bounds.
            new Bounds 
            (
                new Long (0L),
                new Long (4095L)
            ),

            // The length constraint
            null
        );

    /**
     * The limits 0 and 4095 appear in both the value constraint and the natural bounds of
     * c_typeinfo; change them together.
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
