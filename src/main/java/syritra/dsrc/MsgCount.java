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
 * INTEGER type whose metadata limits it to 0..127. The range constraint and the bounds repeat the
 * same limits, so edit both together.
 */
public class MsgCount extends INTEGER {

    /**
     * This constructor should be used if you want to set your own value rather than decode an already
     * existing value.
     */
    public MsgCount() {
    }

    /**
     * This constructor should be used if you already have a type in its native Java type and just need
     * to assign it.
     */
    public MsgCount(short value) {
        // None of the constructors range-check. A value outside 0..127 is accepted here.
        super(value);
    }

    /**
     * This constructor should be used if you already have a type in its native Java type and just need
     * to assign it.
     */
    public MsgCount(int value) {
        super(value);
    }

    /**
     * This constructor should be used if you already have a type in its native Java type and just need
     * to assign it.
     */
    public MsgCount(long value) {
        // A long past 127 is stored as given; nothing in this class narrows or checks it.
        super(value);
    }

    // Type metadata
    private static final IntegerInfo c_typeinfo =
            new IntegerInfo(
                    new Tags(new short[]{2}, new XTags(0, null, "MsgCount", null)),
                    new QName("syritra.dsrc", "MsgCount"),
                    new QName("DSRC", "MsgCount"),
                    786458,
                    new ValueRangeConstraint(
                            new AbstractBounds(
                                    new MsgCount(0), new MsgCount(127), 0)),
                    new Bounds(new Long(0L), new Long(127L)),
                    null);

    /**
     * The instance and static accessors return the same metadata. Its bound objects are MsgCount
     * instances created while this class initializes.
     */
    public TypeInfo getTypeInfo() {
        return c_typeinfo;
    }

    public static TypeInfo getStaticTypeInfo() {
        return c_typeinfo;
    }
}
