package com.obvivia.asn1;

import com.obvivia.metadata.ContainerInfo;
import com.obvivia.metadata.QName;
import com.obvivia.metadata.Tags;
import com.obvivia.metadata.TypeInfo;

import java.util.Collection;
import java.util.Enumeration;
import java.util.Iterator;

/**
 * Represents an ASN.1 {@code SET OF}. This class is an implementation of the
 * {@link java.util.Iterable} interface. To implement custom set-of logic,
 * extend this abstract base class.
 * <p>
 * ASN.1 sets of are collections of elements of the same type. Nodes in ASN.1
 * sets of are not ordered. Instances of an ASN.1 set of can be compared for
 * equality using the {@code equalTo()} method. The Java class for the ASN.1 set
 * of is derived from {@link com.obvivia.asn1.SetOf SetOf<T>}. The parameter {@code
 * T} to {@code SetOf<T>} is either an {@code AbstractData} instance, a simple
 * type, or it can be one of the more complicated dynamic types such as
 * {@code SequenceDynamic<T>}.
 * 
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
 * <br/><br/> public class Durations extends SetOf<IntUnsigned>
 * 
 * { // (protected or public) default constructor
 * 
 *   public Durations()
 * { }
 * 
 *   public Durations(IntUnsigned[] value) { super(value); }
 * 
 * } // end class Durations
 * 
 * 
 * </pre></div>
 * 
 */
public abstract class SetOf<T extends AbstractData> extends AbstractContainer
		implements Iterable<T> {

	/**
	 * TagInfo object for component
	 */
	private static final ContainerInfo c_typeinfo = new ContainerInfo(
			new Tags(new short[]{17}),
			new QName("com.obvivia.asn1", "SetOf"), new QName("builtin", "SET OF"),
			0, null, null, null);

	/**
	 * Constructor -- initializes a set-of of length 0.
	 */
	protected SetOf() {
	}

	/**
	 * Constructor -- initializes a set-of of the specified length. Use this
	 * version only when the values are known, and it is reasonable to construct
	 * a fully populated set-of when constructing the set-of instance. Normally
	 * it will be more efficient to create an empty set-of and add values later,
	 * as the size is known.
	 * @param array The set of elements.
	 */
	protected SetOf(T[] array) {
		// The given elements are passed to the base class as they are, with no wrapping.
		super(array);
	}

	/**
	 * Adds a set-of element to the end of the set-of. It is the caller's
	 * responsibility to ensure that the element type is appropriate for this
	 * set-of.
	 * @param element The element to add.
	 */
	public synchronized void add(T element) {
		// The mutators lock this instance. iterator() and asCollection() take no lock, so nothing
		// stops another thread from changing the list during iteration.
		mElements.add(element);
	}

	/**
	 * Adds a set-of element to a specified index in the set-of . It is the
	 * caller's responsibility to ensure that the element type is appropriate
	 * for this set.
	 * @param element The element to set.
	 * @param index The destination index in the set.
	 */
	public synchronized void set(T element, int index) {
		// Replaces the element at index. Unlike insert, this leaves the size unchanged.
		mElements.set(index, element);
	}

	/**
	 * Accesses a set-of element.
	 * @param index the index in the set.
	 * @return The value contained in the element.
	 */
	public synchronized T get(int index) {
			return (T)mElements.get(index);
	}

	/**
	 * Inserts a set-of element into a specified index in the set-of. It is the
	 * caller's responsibility to ensure that the element type is appropriate
	 * for this set.
	 * @param element The element to insert.
	 * @param index The destination index in the set.
	 */
	public synchronized void insert(T element, int index) {
		mElements.add(index, element);
	}

	/**
	 * Removes a set-of element in this set-of.
	 * 
	 * @param element Remove the set element.
	 */
	public synchronized void remove(T element) {
			// Removes the first element equal to the argument, as the list's own equality decides.
			// If none is present, nothing changes.
			mElements.remove(element);
	}

	/**
	 * Compares this set-of with another container for deep equality.
	 * @param container The value to compare.
	 * @return True if the container instances are equal, otherwise false.
	 */
	@Override
	protected final boolean doEqualTo(AbstractContainer container) {
		// A SequenceOf argument uses the base-class comparison. A SetOf argument uses the
		// order-insensitive match in equalTo. Anything else is unequal.
		if (container instanceof SequenceOf) {
			return super.doEqualTo(container);
		}
		if (container instanceof SetOf) {
			return equalTo((SetOf)container);
		}
		return false;
	}

	/**
	 * @see java.lang.Iterable#iterator()
	 */
	@Override
	public Iterator<T> iterator() {
			// Each element comes from get, so a deferred subclass yields decoded values rather
			// than its wrappers. No element is checked, so an element of the wrong type fails with
			// ClassCastException only where the caller uses it.
			return elementIterator(this::get);
	}

	/**
	 * @return The collection view of the underlying set-of elements.
	 */
	public Collection<T> asCollection() {
			// Returns the backing list itself, so changes made through this view change this
			// set-of.
			return (Collection<T>) (Collection) mElements;
	}

	/**
	 * Compares this set-of with another set-of for deep equality.
	 * @param container The value to compare.
	 * @return True if the set-of instances are equal, otherwise false.
	 */
	public final boolean equalTo(SetOf container) {
		if (this == container) {
			return true;
		} else if (container == null) {
			return false;
		}

		boolean upstreamResult = true;
		Enumeration enum1 = elements();
		Enumeration enum2;
		// Sizes must match. Each element here must then equal some not yet matched element of the
		// other, found by a linear scan, which costs up to size-squared comparisons.
		int otherSize = container.getSize();
		if (getSize() != otherSize)
			upstreamResult = false;
		boolean[] matched = new boolean[otherSize];
		while (upstreamResult && enum1.hasMoreElements()) {
			// Multiplicity is counted: {1, 1, 2} and {1, 2, 2} compare unequal. Two null
			// elements match each other. A null element here never matches a non-null one.
			upstreamResult = false;
			AbstractData data1 = (AbstractData)enum1.nextElement();
			enum2 = container.elements();
			for (int j = 0; !upstreamResult && enum2.hasMoreElements(); j++) {
				AbstractData data2 = (AbstractData)enum2.nextElement();
				if (!matched[j] && (data1 == data2 || (data1 != null && data1.abstractEqualTo(data2)))) {
					matched[j] = true;
					upstreamResult = true;
				}
			}
		}
		return upstreamResult;
	}

	/**
	 * We don't support this hashCode() for SET OF, since it's unordered.
	 */
	@Override
	public int hashCode() {
		// A constant hash keeps equal set-ofs hashing alike whatever their element order, though
		// every instance then lands in one bucket.
		return 0;
	}  // end hashCode

	/**
	 * Selects the uppermost non-collection ancestor for this abstract data
	 * type. Implements the {@link com.obvivia.util.Selectable Selectable}
	 * interface.
	 * @param visitor A data visitor.
	 * @return The result of the {@code getPrimitive()} method of the data
	 *         visitor.
	 * @exception com.obvivia.asn1.AbstractData.SelectCastException if the data
	 *              visitor chooses to throw the exception.
	 * @exception com.obvivia.asn1.AbstractData.SelectException if the data visitor
	 *              chooses to throw it.
	 */
	@Override
	public final Object selectPrimitive(AbstractDataVisitor visitor) {
		return visitor.getPrimitive(this);
	}

	/**
	 * Gives the Metadata type info object for a built-in PDU. This function
	 * should generally only be called by generated code.
	 */
	@Override
	public final TypeInfo getBuiltinTypeInfo() {
		// Universal tag 17, the same tag SET uses.
		return c_typeinfo;
	}

} //end class SetOf
