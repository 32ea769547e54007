/*
 * Represents SpeedAdvice as an ASN.1 INTEGER limited by its metadata to 0 through 500. The
 * constructors pass short, int or long values straight to INTEGER, and one static IntegerInfo
 * serves both accessors.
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

public class SpeedAdvice extends INTEGER {

    public SpeedAdvice() {
        super();
    }

    public SpeedAdvice(short value) {
        super(value);
    }

    public SpeedAdvice(int value) {
        super(value);
    }

    public SpeedAdvice(long value) {
        super(value);
    }

    public TypeInfo getTypeInfo() {
        return c_typeinfo;
    }

    public static TypeInfo getStaticTypeInfo() {
        return c_typeinfo;
    }

    /**
     * Tag 2 is the ASN.1 universal INTEGER tag. The bounds 0 and 500 appear both as SpeedAdvice
     * values in the constraint and as Long Bounds, so a value like 501 lies outside the declared
     * range.
     */
    private static final IntegerInfo c_typeinfo = new IntegerInfo(
        new Tags(new short[] {2}, new XTags(0, null, "SpeedAdvice", null)),
        new QName("syritra.dsrc", "SpeedAdvice"),
        new QName("DSRC", "SpeedAdvice"),
        786458,
        new ValueRangeConstraint(new AbstractBounds(new SpeedAdvice(0), new SpeedAdvice(500), 0)),
        new Bounds(new Long(0L), new Long(500L)),
        null
    );
}
