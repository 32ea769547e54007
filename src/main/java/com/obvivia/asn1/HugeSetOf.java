package com.obvivia.asn1;

import com.obvivia.metadata.ContainerInfo;
import com.obvivia.metadata.QName;
import com.obvivia.metadata.Tags;
import com.obvivia.metadata.TypeInfo;

/**
 * Abstract base class for SET OF types whose members are kept in an ObjectStorage through
 * HugeContainer.
 */
public abstract class HugeSetOf<T extends AbstractData> extends HugeContainer<T> {

    /**
     * One instance is shared by all subclasses. Its single tag is universal tag 17, the ASN.1 tag
     * for SET and SET OF.
     */
    private static final ContainerInfo c_typeinfo = new ContainerInfo(new Tags(new short[]{17}), new QName("com.obvivia.asn1", "HugeSetOf"), new QName("builtin", "SET OF"), 0, null, null, null);


    protected HugeSetOf() { }


    /**
     * This constructor creates an HugeSetOf using an ObjectStorage object
     * provided.
     * @param storage The storage in which to store the members.
     */
    protected HugeSetOf(ObjectStorage<T> storage) {
        super(storage);
    }


    /**
     * Compares for equality.
     * @param value An object to compare to.
     * @return true if this HugeSetOf (and all members contained in it)
     is equal to the HugeSetOf suppplied.
     */
    public final boolean equalTo(HugeSetOf value) {
        // The comparison is done entirely by HugeContainer.doEqualTo. A null argument is passed
        // through to it unchanged.
        return super.doEqualTo(value);
    }

    /**
     * Calls the getPrimitive method of the given AbstractDataVisitor. This
     * method supports decoupling algorithms from data structures through the
     * Visitor pattern.
     * @param avf The AbstractDataVisitor to query.
     * @return The return value from the getPrimitive method.
     */
    @Override
    public final Object selectPrimitive(AbstractDataVisitor avf) {
        return avf.getPrimitive(this);
    }


    /**
     * For internal use only.
     */
    @Override
    public final TypeInfo getBuiltinTypeInfo() {
        // This method is final, so every subclass reports the SET OF builtin metadata.
        return c_typeinfo;
    }

}
