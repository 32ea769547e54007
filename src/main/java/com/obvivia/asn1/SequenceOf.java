package com.obvivia.asn1;

import com.obvivia.metadata.ContainerInfo;
import com.obvivia.metadata.QName;
import com.obvivia.metadata.Tags;
import com.obvivia.metadata.TypeInfo;

import java.util.Collection;
import java.util.Iterator;

/**
 * Represents an ASN.1 SEQUENCE OF type represented natively in Java.
 * <p/>
 * <i>Based on ASN.1 Type:</i><br><blockquote>
 * SequenceOf [UNIVERSAL 16] SEQUENCE OF
 * </blockquote>
 */

public abstract class SequenceOf<T extends AbstractData> extends
        AbstractContainer implements Iterable<T> {

    /**
     * Constructs a SequenceOf with no defined value.
     */
    protected SequenceOf() {
        super();
    }

    /**
     * Constructs a vector with an array of components.
     *
     * @param components the initial components
     */
    protected SequenceOf(T[] components) {
        super(components);
    }

    /**
     * Adds the component passed in as a parameter to the end of this
     * SequenceOf object.
     *
     * @param data added component
     * @see #set
     */
    public synchronized void add(T data) {
        // Every mutator and get lock on this object, so calls from several threads do not
        // interleave.
        mElements.add(data);
    }

    /**
     * Sets the component at the specified index of this SequenceOf with the
     * specified component.
     *
     * @param data  the component that is to be associated with the specified
     *              index
     * @param index the offset of the component to associate with the specified
     *              data value
     * @see #add
     */
    public synchronized void set(T data, int index) {
        // Replaces the existing element, and the size is unchanged. The index must already exist.
        mElements.set(index, data);
    }

    /**
     * Returns the element at the specified offset. An IndexOutOfBounds
     * exception is thrown if the index is not within the range indicated. The
     * first element of the list is at offset 0.
     *
     * @param index the offset of the component to return
     * @return the <code>Abstract Data</code> element at the specified offset.
     * @see #insert
     */
    @SuppressWarnings("unchecked")
    public synchronized T get(int index) {
        // The cast is unchecked. An element of the wrong type only fails where the caller uses it.
        return (T)mElements.get(index);
    }

    /**
     * Inserts the specified element at the offset indicated. Each element is
     * shifted to the right by one index position.
     *
     * @param data  the element that is to be added at the specified position
     * @param index the offset of the component to insert the specified data
     *              value
     * @see #set
     */
    public synchronized void insert(T data, int index) {
        // The index may equal the current size, which appends.
        mElements.add(index, data);
    }

    /**
     * Removes the element from the list that is equivalent to the element
     * specified as an input parameter.
     *
     * @param data the element that is to be removed from the list
     * @see #add
     * @see #set
     */
    public synchronized void remove(T data) {
        // Removes the first element that equals data. Nothing happens if none does.
        mElements.remove(data);
    }

    /**
     * Tests whether two SequenceOf objects are identical.
     *
     * @param other a SequenceOf object to be compared to this object.
     * @return <code>true</code> if the two objects contain identical values;
     * <code>false</code> otherwise.
     */
    public final boolean equalTo(SequenceOf other) {
        return super.doEqualTo(other);
    }

    /**
     * Returns an iterator over the elements in this container in proper 
     * sequence.
     * <p/>
     * @return an iterator over the elements in this container in proper
     *         sequence.
     */
    public Iterator<T> iterator() {
        // The iterator is returned without holding the lock. Callers must synchronize on this
        // object while iterating if other threads may modify it. Each element comes from get, so
        // a deferred subclass yields decoded values rather than its wrappers.
        return elementIterator(this::get);
    }
    
    /**
     * Returns a collection of the elements in this container.
     * <p/>
     * @return a collection of the elements in this container.
     */
    @SuppressWarnings("unchecked")
    public Collection<T> asCollection() {
        // Returns the backing list itself, not a copy. Changes through it skip this class's
        // locking.
        return (Collection<T>)(Collection)mElements;
    }

    /**
     * Provides the internal traversal method
     */
    public final Object selectPrimitive(AbstractDataVisitor visitor) {
        return visitor.getPrimitive(this);
    }

    /**
     * Returns the built-in type information for this type
     *
     * @return built-in type information for this type
     */
    public final TypeInfo getBuiltinTypeInfo() {
        // Final, so every SEQUENCE OF subclass reports universal tag 16 here.
        return c_typeinfo;
    }

    /**
     * The ContainerInfo object associated with this class.
     */
    private static final ContainerInfo c_typeinfo =
            new ContainerInfo(new Tags(new short[] {16}),
                              new QName("com.obvivia.asn1", "SequenceOf"),
                              new QName("builtin", "SEQUENCE OF"), 0, null,
                              null, null);
}
