package com.obvivia.asn1;

import com.obvivia.metadata.QName;
import com.obvivia.metadata.SequenceInfo;
import com.obvivia.metadata.Tags;
import com.obvivia.metadata.TypeInfo;

/**
 * Represents an ASN.1 SEQUENCE type represented natively in Java.
 * <p/>
 * <i>Based on ASN.1 Type:</i><br><blockquote>
 * SEQUENCE
 * </blockquote>
 */

public abstract class Sequence extends AbstractCollection {

    /**
     * Constructs a Sequence with no defined value.
     */
    protected Sequence() {
        super();
    }

    /**
     * Tests whether two Sequence objects are identical.
     *
     * @param other a Sequence object to be compared to this object.
     * @return <code>true</code> if the two objects contain identical values;
     * <code>false</code> otherwise.
     */
    public final boolean equalTo(Sequence other) {
        // Comparison is done entirely by AbstractCollection.doEqualTo.
        return super.doEqualTo(other);
    }

    /**
     * Provides the internal traversal method
     */
    public Object selectPrimitive(AbstractDataVisitor visitor) {
        return visitor.getPrimitive(this);
    }

    /**
     * Returns the built-in type information for this type
     *
     * @return built-in type information for this type
     */
    public TypeInfo getBuiltinTypeInfo() {
        // This method is not final, so subclasses may return their own info. Otherwise they report
        // universal tag 16.
        return c_typeinfo;
    }

    /**
     * The SequenceInfo object associated with this class.
     */
    private static final SequenceInfo c_typeinfo =
            new SequenceInfo(new Tags(new short[] {16}),
                             new QName("com.obvivia.asn1", "Sequence"),
                             new QName("builtin", "SEQUENCE"), 0, null, null, 0,
                             null, 0);
}
