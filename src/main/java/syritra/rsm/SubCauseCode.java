/*
 * Wraps an ASN.1 integer as a named subtype whose metadata limits it to 0 through 255. The short,
 * int and long constructors pass the value straight to INTEGER with no range check of their own,
 * and both getTypeInfo methods return the one static IntegerInfo.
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

public class SubCauseCode extends INTEGER
{
    public SubCauseCode()
    {
    }

    public SubCauseCode(short value)
    {
        super(value);
    }

    public SubCauseCode(int value)
    {
        super(value);
    }

    public SubCauseCode(long value)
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
     * The range is written twice, once as SubCauseCode objects in the ValueRangeConstraint and
     * once as Long values in Bounds, so a change to 255 must be made in both places.
     */
    private static final IntegerInfo c_typeinfo = new IntegerInfo(
        new Tags(
            new short[] {2},
            new XTags(0, null, "SubCauseCode", null)
        ),
        new QName("syritra.rsm", "SubCauseCode"),
        new QName("RSM", "SubCauseCode"),
        786458,
        new ValueRangeConstraint(
                new AbstractBounds(
                        new SubCauseCode(0),
                        new SubCauseCode(255),
                        0
                )
        ),
        new Bounds(
                new Long((long)0L),
                new Long((long)255L)
        ),
        null
    );
}
