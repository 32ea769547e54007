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

/**
 * <p>SEQUENCE OF RTCMmessage, List of RTCMmessage entries.
 *
 * <pre>
 * RTCMmessageList ::= SEQUENCE (SIZE(1..5)) OF RTCMmessage
 * </pre>
 */
public class RTCMmessageList extends SequenceOf<RTCMmessage>
{
    /**
     * Constructor.
     */
    public RTCMmessageList()
    {
        // Starts with no elements; the size constraint in c_typeinfo allows 1 to 5, so at least
        // one must be added before the list is within it.
        super();
    }

    /**
     * Constructor.
     *
     * @param items An array of RTCMmessage elements.
     */
    public RTCMmessageList(RTCMmessage[] items) {
        // The array length should fall in 1..5 to meet the size constraint; this constructor does
        // not check it.
        super(items);
    }

    public AbstractData createInstance()
    {
        // Creates an element, not a list; its type must match the RTCMmessage element reference in
        // c_typeinfo.
        return new RTCMmessage();
    }

    //
    // Create the type information object.
    //

    /**
     * Type information for the RTCMmessageList element.
     */
    private static final ContainerInfo c_typeinfo = 
        new ContainerInfo
        (
            // The tags 
            new Tags
            (
                new short[] 
                { 
                    16 
                },

                // The XML tags 
                new XTags
                (
                    0,
                    null,
                    "RTCMmessageList",
                    null
                )
            ),

            // The QName 
            new QName
            (
                "syritra.dsrc",
                "RTCMmessageList"
            ),

            // The ASN.1 QName 
            new QName
            (
                "DSRC",
                "RTCMmessageList"
            ),

            // The options 
            786458,

            // The size constraint 
            new SizeConstraint
            (
                new ValueRangeConstraint
                (
                    // The bounds 
                    new AbstractBounds
                    (
                        new INTEGER (1),
                        new INTEGER (5),
                        0
                    )
                )
            ),

            // The container bounds 
            new Bounds
            (
                new Long (1L),
                new Long (5L)
            ),

            // element TypeInfoRef
            new TypeInfoRef
            (
                new QName
                (
                    "syritra.dsrc",
                    "RTCMmessage"
                )
            )
        );

    /**
     * The limits 1 and 5 appear twice in c_typeinfo, as the size constraint and as the container
     * bounds; change both together.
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
