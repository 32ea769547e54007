/*
 * Represents Speed as an ASN.1 INTEGER whose metadata restricts it to 0 through 8191. The
 * constructors only forward short, int or long values to INTEGER, and both accessors return the
 * same IntegerInfo.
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

public class Speed extends INTEGER {

    public Speed() {
        super();
    }

    public Speed(short value) {
        super(value);
    }

    public Speed(int value) {
        super(value);
    }

    public Speed(long value) {
        super(value);
    }

    public TypeInfo getTypeInfo() {
        return c_typeinfo;
    }

    public static TypeInfo getStaticTypeInfo() {
        return c_typeinfo;
    }

    /**
     * The range is written twice, as a constraint built from Speed values and as Long Bounds. Both
     * read 0 to 8191, so a value such as 8192 falls outside the declared range.
     */
    private static final IntegerInfo c_typeinfo = new IntegerInfo(
        new Tags(new short[] {2}, new XTags(0, null, "Speed", null)),
        new QName("syritra.dsrc", "Speed"),
        new QName("DSRC", "Speed"),
        786458,
        new ValueRangeConstraint(new AbstractBounds(new Speed(0), new Speed(8191), 0)),
        new Bounds(new Long(0L), new Long(8191L)),
        null
    );
}
