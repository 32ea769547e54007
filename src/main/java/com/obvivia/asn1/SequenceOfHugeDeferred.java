package com.obvivia.asn1;

import java.util.ArrayList;
import java.util.Collection;

/**
 * A <code>SequenceOfHugeDeferred</code> is a <code>SequenceOf</code>
 * that keeps its elements as <code>HugeDeferredComponent</code>s and defers
 * decoding them until an element is specifically accessed.  This allows an
 * implementation to decide whether or not it is interested in the
 * actual data, allowing it to bypass any unnecessary decoding.
 */
public abstract class SequenceOfHugeDeferred<T extends AbstractData> extends
        SequenceOf<T> {

    /*
     * ***********************************************************************
     * Creation
     * ***********************************************************************
     */

    /**
     * Protected constructor for a user-defined extension. By default, no
     * elements are created during construction.
     */
    protected SequenceOfHugeDeferred() {
        // Keeps whatever list the superclass creates, which is empty.
        super();
    }

    /**
     * Allows a user-defined value list to be pre-populated with an array of
     * components.
     *
     * @param components An array of values.
     */
    protected SequenceOfHugeDeferred(T[] components) {
        super();

        // The list from super() is replaced with one sized to the input. A null array throws
        // NullPointerException.
        mElements = new ArrayList(components.length);

        // Each value is wrapped in input order, so indexes match the array.
        for (AbstractData value : components)
            mElements.add(new HugeDeferredComponent(value));
    }

    /*
     * ***********************************************************************
     * Deferred Element Management
     * ***********************************************************************
     */

    /**
     * Adds the component passed in as a parameter, wrapped in a
     * <code>HugeDeferredComponent</code>, to the end of this
     * <code>SequenceOfHugeDeferred</code>.
     *
     * @param component the added component
     * @see #set
     */
    @Override
    public synchronized void add(T component) {
        // Every stored element is a HugeDeferredComponent. get, getEncoded, encode and decode all
        // cast to it.
        mElements.add(new HugeDeferredComponent(component));
    }

    /**
     * Sets the component passed in as a parameter, wrapped in a
     * <code>HugeDeferredComponent</code>, at the specified index.
     *
     * @param component the component that is to be associated
     *                  with the specified index
     * @param index     the offset of the component to associate with the
     *                  specified component
     * @see #add
     */
    @Override
    public synchronized void set(T component, int index) {
        // The wrapper at the index is replaced, not updated in place.
        mElements.set(index, new HugeDeferredComponent(component));
    }

    /**
     * Returns the decoded element at the specified offset. An
     * IndexOutOfBounds exception is thrown if the index is not within the
     * range indicated. The first element of the list is at offset 0.
     *
     * @param index the offset of the component to return
     * @return the decoded element at the specified offset.
     * @see #insert
     */
    @Override
    @SuppressWarnings("unchecked")
    public synchronized T get(int index) {
        // The cast relies on every element having been stored as a HugeDeferredComponent.
        return (T) ((HugeDeferredComponent) mElements.get(index)).getDecodedValue();
    }

    /**
     * Inserts the specified element at the offset indicated. Each
     * element is shifted to the right by one index position.
     *
     * @param component the component that is to be added at the
     *                  specified position
     * @param index     the offset of the component to insert the specified
     *                  component
     * @see #set
     */
    @Override
    public synchronized void insert(T component, int index) {
        // The index may equal the size, which appends. The wrapper keeps the list uniform.
        mElements.add(index, new HugeDeferredComponent(component));
    }

    /**
     * Removes the element from the list that is equivalent to the element
     * specified as an input parameter.
     *
     * @param component The decoded component to remove.
     * @see #add
     * @see #set
     */
    @Override
    public synchronized void remove(T component) {
        // The list holds wrappers rather than the component itself, so removal goes through
        // removeDeferredElement.
        removeDeferredElement(component);
    }

    /**
     * Creates an instance of the abstract data type that the
     * <code>SequenceOfHugeDeferred</code> object represents.
     */
    @Override
    public AbstractData createInstance() {
        // Returns an empty wrapper so a decoder fills this list with HugeDeferredComponents. The
        // element type comes from createDeferredInstance only when decode is called.
        return new HugeDeferredComponent();
    }

    /*
     * ***********************************************************************
     * Encoding / Decoding
     * ***********************************************************************
     */

    /**
     * Returns the encoded bytes of the element at <code>elementIndex</code>
     * from the <code>SequenceOfHugeDeferred</code> object.
     *
     * @param elementIndex an index into the SequenceOfHugeDeferred value list
     *                     which maintains encoded components.
     * @return the encoded element.
     */
    public ByteStorage getEncoded(int elementIndex) {
        // Unlike SequenceOfDeferred, the encoding comes back as a ByteStorage, not a byte array.
        return ((HugeDeferredComponent) mElements.get(elementIndex)).
                getEncodedValue();
    }

    /**
     * Decodes the bytes at position <code>index</code>.
     *
     * @param coder An Coder that will decode the data.
     * @param index The index of the element to decode.
     * @throws DecodeFailedException       if decoding was not successful.
     * @throws DecodeNotSupportedException if the encoding rule represented by
     *                                     the coder does not support decoding.
     */
    public void decode(Coder coder, int index)
            throws DecodeNotSupportedException, DecodeFailedException {
        ((HugeDeferredComponent) mElements.get(index)).decode(coder,
                createDeferredInstance());
    }

    /**
     * Encodes the bytes at position <code>index</code>.
     *
     * @param coder An Coder that will encode the data.
     * @param index The index of the element to encode.
     * @throws EncodeFailedException       if encoding was not successful.
     * @throws EncodeNotSupportedException if the encoding rule represented by
     *                                     the coder does not support encoding.
     */
    public void encode(Coder coder, int index)
            throws EncodeNotSupportedException, EncodeFailedException {
        ((HugeDeferredComponent) mElements.get(index)).encode(coder);
    }

    /*
     * ***********************************************************************
     * Misc Methods
     * ***********************************************************************
     */

    /**
     * Create a new instance of the contained type.
     *
     * @return a new AbstractData instance of the contained type.
     */
    protected abstract AbstractData createDeferredInstance();

    /*
     * ***********************************************************************
     * Unsupported Methods
     * ***********************************************************************
     */

    /**
     * Return the collection contained in this object.
     * <p/>
     * Not supported by this class.
     */
    @Override
    public Collection<T> asCollection() {
        // The backing list holds HugeDeferredComponent wrappers, not T values, so it is not handed
        // out as a Collection of T.
        throw new UnsupportedOperationException("Not supported.");
    }
}
