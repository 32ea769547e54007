package com.obvivia.asn1;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Represents an ASN.1 {@code SET OF} that contains deferred data elements. To
 * implement custom set-of logic, extend this abstract base class. <p>
 * SetOfDeferred overrides base {@code SetOf} methods so that methods handling
 * deferred elements are executed. Elements are wrapped in a
 * {@link com.obvivia.asn1.DeferredComponent DeferredComponent} to represent the
 * encoded and decoded data values and their status.
 * {@code createInstance()} represents a simple form of the {@code
 * AbstractData} object, and {@code createDeferredInstance()} represents the
 * deferred element.
 * <p>
 * Here is an example of a set-of of {@code INTEGER}s:
 * <p>
 * <div><pre>
 * 
<br/> 
 *         Durations ::= SET OF INTEGER
 * 
 * 
 * </pre></div> Here is the corresponding Java class for the set-of type:
 * <p>
 * <div><pre>
 * 
 * <br/><br/> public class Durations extends SetOfDeferred<IntUnsigned>
 * 
 * { // (protected or public) default constructor
 * 
 *   public Durations()
 * { }
 * 
 *   public Durations(IntUnsigned[] value) { super(value); }
 * 
 * 
 *   protected AbstractData createDeferredInstance()
 *   {
 *     return new IntUnsigned();
 *   }
 * 
 * } // end class Durations
 * 
 * 
 * </pre></div>
 * 
 */
public abstract class SetOfDeferred<T extends AbstractData> extends SetOf<T> {
	/**
	 * Constructor -- initializes an empty deferred set-of.
	 */
	protected SetOfDeferred() {
	}

	/**
	 * Constructor -- initializes a deferred set-of of the specified length. Use
	 * this version only when the values are known, and it is reasonable to
	 * construct a fully populated set-of when constructing the set-of instance.
	 * Normally it will be more efficient to create an empty set-of and add
	 * values later, as the size is known.
	 * @param array The set of elements.
	 */
	protected SetOfDeferred(T[] array) {
		// The implicit super() leaves the list empty, so it is replaced here with every element
		// wrapped in a DeferredComponent. A null array throws NullPointerException.
		mElements = new ArrayList<>(array.length);
        for (T data : array) {
			mElements.add(new DeferredComponent(data));
		}
	}

	/**
	 * Adds a set-of element to the end of the set-of. It is the caller's
	 * responsibility to ensure that the element type is appropriate for this
	 * set-of.
	 * @param element The element to add.
	 */
	@Override
	public synchronized void add(T element) {
			// Every mutator stores a new wrapper and never the bare element. The list therefore
			// holds only DeferredComponent instances, which get, getEncoded, decode and encode
			// cast to.
			mElements.add(new DeferredComponent(element));
	}

	/**
	 * Adds a set-of element to a specified index in the set-of . It is the
	 * caller's responsibility to ensure that the element type is appropriate
	 * for this set.
	 * @param element The element to set.
	 */
	@Override
	public synchronized void set(T element, int index) {
			mElements.set(index, new DeferredComponent(element));
	}

	/**
	 * Accesses a set-of element and returns its decoded value.
	 * @param index Index in the set.
	 * @return T object
	 */
	@Override
	public synchronized T get(int index) {
			// Returns the decoded value held by the wrapper, not the wrapper itself.
			return (T)((DeferredComponent)mElements.get(index)).getDecodedValue();
	}

	/**
	 * Inserts a set-of element to a specified index in the set-of . It is the
	 * caller's responsibility to ensure that the element type is appropriate
	 * for this set.
	 * @param element The element to insert.
	 */
	@Override
	public synchronized void insert(T element, int index) {
			mElements.add(index, new DeferredComponent(element));
	}

	/**
	 * Removes a set-of element in the set-of.
	 * 
	 * @param element Remove the set element.
	 */
	@Override
	public synchronized void remove(T element) {
			// The list holds wrappers rather than elements, so removal goes through
			// removeDeferredElement instead of a plain list remove.
			removeDeferredElement(element);
	}

	/**
	 * Gets the decoded component.
	 * @return The new instance.
	 */
	@Override
	public AbstractData createInstance() {
		// Returns an empty wrapper, so new elements take the same form as those added through add.
		return new DeferredComponent();
	}

	/** Returns the encoded value of the element at the given index. */
	public byte[] getEncoded(int i) {
		return ((DeferredComponent)mElements.get(i)).getEncodedValue();
	}

	/** Decodes the element at the given index with the given coder. */
	public void decode(Coder coder, int i) throws DecodeNotSupportedException,
			DecodeFailedException {
		((DeferredComponent)mElements.get(i)).decode(coder,createDeferredInstance());
	}

	/** Encodes the element at the given index with the given coder. */
	public void encode(Coder coder, int i) throws EncodeNotSupportedException,
			EncodeFailedException {
		((DeferredComponent)mElements.get(i)).encode(coder);
	}

	/**
	 * Supplies the empty value that decode fills in for an element.
	 */
	protected abstract AbstractData createDeferredInstance();

	/**
	 * Not supported in SetOfDeferred.
	 * @throws UnsupportedOperationException always.
	 */
	@Override
	public Collection<T> asCollection() {
		// The backing list holds wrappers, not T values, so a typed view cannot be given.
		throw new UnsupportedOperationException("Not supported.");
	}
}
