package com.obvivia.asn1;

import com.obvivia.metadata.ContainerInfo;
import com.obvivia.metadata.QName;
import com.obvivia.metadata.Tags;
import com.obvivia.metadata.TypeInfo;

/**
 * Abstract base class for SEQUENCE OF types whose members are kept in an ObjectStorage through
 * HugeContainer.
 */
public abstract class HugeSequenceOf<T extends AbstractData> extends HugeContainer<T> {

    /**
     * One instance is shared by all subclasses. Its single tag is universal tag 16, the ASN.1 tag
     * for SEQUENCE and SEQUENCE OF.
     */
    private static final ContainerInfo c_typeinfo = new ContainerInfo(new Tags(new short[]{16}), new QName("com.obvivia.asn1", "HugeSequenceOf"), new QName("builtin", "SEQUENCE OF"), 0, null, null, null);


    protected HugeSequenceOf() { }


    /**
     * This constructor creates an HugeSequenceOf using an ObjectStorage object
     * provided.
     * @param storage The storage in which to store the members.
     */
    protected HugeSequenceOf(ObjectStorage<T> storage) {
        super(storage);
    }


    /**
     * Compares for equality.
     * @param value An object to compare to.
     * @return true if this HugeSequenceOf (and all members contained in it)
     is equal to the HugeSequenceOf suppplied.
     */
    public final boolean equalTo(HugeSequenceOf value) {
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
        // This method is final, so every subclass reports the SEQUENCE OF builtin metadata.
        return c_typeinfo;
    }

}
