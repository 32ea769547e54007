/*
 * Wraps an ASN.1 INTEGER, universal tag 2, limited to 0..1023, which is 1024 values. Both
 * type-info methods return the same metadata object, which is built once.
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

public class ObjectCount extends INTEGER
{
    public ObjectCount()
    {
    }

    /**
     * These constructors pass the value straight to the superclass and add no check against
     * 0..1023. The limits are recorded only in c_typeinfo below.
     */
    public ObjectCount(short value_)
    {
        super(value_);
    }

    public ObjectCount(int value_)
    {
        super(value_);
    }

    public ObjectCount(long value_)
    {
        super(value_);
    }

    /**
     * The bounds appear twice, once as ObjectCount objects in the constraint and once as Long
     * values in Bounds. Both pairs must stay equal.
     */
    private static final IntegerInfo c_typeinfo = new IntegerInfo(
        new Tags(
            new short[] {
                2,
            },
            new XTags(
                0,
                null,
                "ObjectCount",
                null
            )
        ),
        new QName("syritra.dsrc", "ObjectCount"),
        new QName("DSRC", "ObjectCount"),
        786458,
        new ValueRangeConstraint(
            new AbstractBounds(
                new ObjectCount(
                    0),
                new ObjectCount(
                    1023),
                0
            )
        ),
        new Bounds(
            new Long(
                0
            ),
            new Long(
                1023
            )
        ),
        null
    );

    public TypeInfo getTypeInfo()
    {
        return c_typeinfo;
    }

    public static TypeInfo getStaticTypeInfo()
    {
        return c_typeinfo;
    }
}
