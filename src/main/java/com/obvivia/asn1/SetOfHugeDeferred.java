package com.obvivia.asn1;

import java.util.ArrayList;
import java.util.Collection;

/**
 * This class represents an ASN.1 SET OF whose elements are wrapped in
 * {@link HugeDeferredComponent}, so that the encoded form of every element is
 * kept in a {@link ByteStorage}.
 *
 */
public abstract class SetOfHugeDeferred<T extends AbstractData> extends SetOf<T> {

    /**
     * Constructor -- initializes an empty deferred set-of.
     */
    protected SetOfHugeDeferred() {
    }

    /**
     * Constructor -- initializes a deferred set-of of the specified length. Use
     * this version only when the values are known, and it is reasonable to
     * construct a fully populated set-of when constructing the set-of instance.
     * Normally it will be more efficient to create an empty set-of and add
     * values later, as the size is known.
     * @param array The set of elements.
     */
    protected SetOfHugeDeferred(T[] array) {
        // The list is replaced so every element is wrapped, here in a HugeDeferredComponent. A
        // null array throws NullPointerException.
        mElements = new ArrayList<>(array.length);
        for (T data : array) {
            mElements.add(new HugeDeferredComponent(data));
        }
    }

    @Override public synchronized void add(T element) {
        // Every mutator wraps the element, which keeps the list uniform for the casts in get,
        // getEncoded, decode and encode.
        mElements.add(new HugeDeferredComponent(element));
    }

    @Override public synchronized void set(T element, int index) {
        mElements.set(index, new HugeDeferredComponent(element));
    }

    @Override public synchronized T get(int index) {
        // Returns the decoded value held by the wrapper, not the wrapper itself.
        return (T)((HugeDeferredComponent)mElements.get(index)).getDecodedValue();
    }

    @Override public synchronized void insert(T element, int index) {
        mElements.add(index, new HugeDeferredComponent(element));
    }

    @Override public synchronized void remove(T element) {
        // Removal goes through removeDeferredElement because the list holds wrappers, not
        // elements.
        removeDeferredElement(element);
    }

    /**
     * Gets the decoded component.
     * @return The new instance.
     */
    @Override
    public AbstractData createInstance() {
        return new HugeDeferredComponent();
    }

    /** Returns the encoded value of the element at the given index. */
    public ByteStorage getEncoded(int i) {
        // Returns the element's encoding as a ByteStorage rather than a byte array.
        return ((HugeDeferredComponent)mElements.get(i)).getEncodedValue();
    }

    /** Decodes the element at the given index with the given coder. */
    public void decode(Coder coder, int i) throws DecodeNotSupportedException,
            DecodeFailedException {
        ((HugeDeferredComponent)mElements.get(i)).decode(coder,createDeferredInstance());
    }

    /** Encodes the element at the given index with the given coder. */
    public void encode(Coder coder, int i) throws EncodeNotSupportedException,
            EncodeFailedException {
        ((HugeDeferredComponent)mElements.get(i)).encode(coder);
    }

    /**
     * Supplies the empty value that decode fills in for an element.
     */
    protected abstract AbstractData createDeferredInstance();

    /**
     * Not supported in SetOfHugeDeferred.
     * @throws UnsupportedOperationException always.
     */
    @Override
    public Collection<T> asCollection() {
        // The backing list holds wrappers, not T values, so a typed view cannot be given.
        throw new UnsupportedOperationException("Not supported.");
    }
}
