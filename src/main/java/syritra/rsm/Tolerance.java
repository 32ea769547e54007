/*
 * Wraps an ASN.1 integer as a named subtype whose metadata allows 0 through 360. Values given to
 * the short, int or long constructors go straight to INTEGER with no range check here.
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

public class Tolerance extends INTEGER
{

    public Tolerance()
    {
    }

    public Tolerance(short value)
    {
        super(value);
    }

    public Tolerance(int value)
    {
        super(value);
    }

    public Tolerance(long value)
    {
        super(value);
    }
	
    public TypeInfo getTypeInfo()
    {
        return c_typeinfo;
    }
    
    public static TypeInfo getStaticTypeInfo()
    {
        return c_typeinfo;
    }

    /**
     * The range is written twice, as Tolerance objects in the ValueRangeConstraint and as Long
     * values in Bounds, so 360 must change in both places; the bound objects are built while this
     * field initializes, which works because the constructors never read c_typeinfo.
     */
    private static final IntegerInfo c_typeinfo = new IntegerInfo(
        new Tags(
            new short[] {2},
            new XTags(0, null, "Tolerance", null)
        ),
        new QName("syritra.rsm", "Tolerance"),
        new QName("RSM", "Tolerance"),
        786458,
        new ValueRangeConstraint(
                new AbstractBounds(
                        new Tolerance(0),
                        new Tolerance(360),
                        0
                )
        ),
        new Bounds(
                new Long((long)0L),
                new Long((long)360L)
        ),
        null
    );
}
