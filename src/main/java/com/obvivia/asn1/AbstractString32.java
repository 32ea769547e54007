package com.obvivia.asn1;

/**
 * Class AbstractString32 is the abstract base class of all 32 bit (UCS) ASN.1
 * types. The native value is stored as an array of integers in field
 * <code>mValue</code>.
 * <BR>
 * INTERNAL API
 * 
 */
public abstract class AbstractString32 extends AbstractString implements Sizeable {
	/**
	 * The integer-based string value.
	 * 
	 */
	protected int[] mValue;

	/**
	 * Default constructor. This is protected since this is an abstract class.
	 * 
	 */
	protected AbstractString32() {
		// Starts as an empty array rather than null, so getSize returns 0 before any setValue.
		mValue = new int[0];
	}

	/**
	 * Get the integer Unicode code point at the specified position in the
	 * string.
	 * 
	 * @param idx Character position.
	 * 
	 * @return The integer code point of the character at the given character
	 * position.
	 * 
	 */
	public final int getChar(int idx) {
		// An out-of-range idx throws ArrayIndexOutOfBoundsException.
		return mValue[idx];
	}

	/**
	 * Set the value of this object. Note that if the object contains components
	 * (as opposed to characters), these components are not automatically adjusted
	 * and the application must manage that aspect of the object itself.
	 * 
	 * @param value Integer value to set.
	 * 
	 */
	public final void setValue(int[] value) {
		// The caller's array is kept, not copied. Later changes to it alter this value, and
		// intArrayValue returns this same array. No hash is cached in this class, so nothing else
		// needs resetting.
		mValue = value;
	}

	/**
	 * Set the value of this object. Note that if the object contains components
	 * (as opposed to characters), these components are not automatically adjusted
	 * and the application must manage that aspect of the object itself.
	 * 
	 * @param value String value to set.
	 * 
	 */
	public final void setValue(String value) {
		// One element per UTF-16 code unit. Surrogate pairs are not combined, so a character
		// outside the BMP becomes two elements. A null string throws NullPointerException.
		mValue = new int[value.length()];
		for (int i=0; i<mValue.length; i++) {
			mValue[i] = value.charAt(i);
		}
	}

	/**
	 * Set the value of this object. Note that if the object contains components
	 * (as opposed to characters), these components are not automatically adjusted
	 * and the application must manage that aspect of the object itself.
	 * 
	 * @param value Character array value to set.
	 * 
	 */
	public final void setValue(char[] value) {
		// Copied element by element, so the caller's array is not shared.
		mValue = new int[value.length];
		for (int i=0; i<value.length; i++) {
			mValue[i] = value[i];
		}
	}
	
	/**
	 *
	 * The integer value of this object as an array of integers.
	 * <STRONG>Important:</STRONG> A getter for this object will
	 * only return a reference to the underlying object, not a
	 * deep-copy.
	 * If the underlying data is modified by the caller,
	 * the effects may be undesired.<BR>
	 * Use {@link #clone()} instead to modify the value
	 * of a field.
	 * 
	 * @return The integer array value of this object.
	 * 
	 */
	public final int[] intArrayValue() {
		// No copy is made, so writes through the returned array change this object.
		return mValue;
	}

	/**
	 *
	 * The string value of this object.
	 * <STRONG>Warning:</STRONG> This method creates a copy
	 * of the character array. It will not perform well
	 * when called repeatedly. Getters and setters to
	 * String-type fields in a class are frequent
	 * sources of performance overhead due to this
	 * method's frequent use.
	 * 
	 * @return The string value of this object.
	 * 
	 */
	public final String stringValue() {
		// Goes through charArrayValue, so the same 16-bit truncation applies.
		return new String(charArrayValue());
	}
	
	/**
	 *
	 * The string value of this object as a character
	 * array.
	 * <STRONG>Warning:</STRONG> This method creates a copy
	 * of the character array. It will not perform well
	 * when called repeatedly. Getters and setters to
	 * character array fields in a class are frequent
	 * sources of performance overhead due to this
	 * method's frequent use.
	 * 
	 * @return The character array value of this object.
	 * 
	 */
	public final char[] charArrayValue() {
		char[] ret = new char[mValue.length];
		for (int i=0; i<mValue.length; i++) {
			// The cast keeps only the low 16 bits. For example, 0x1F600 becomes 0xF600.
			ret[i] = (char)mValue[i];
		}
		return ret;
	}

	/**
	 * Get the number of characters in this object.
	 * 
	 * @return The number of characters in this object.
	 * 
	 */
	public final int getSize() {
		return mValue.length;
	}

	/**
	 * Test if this value is equal to a specified object.
	 * 
	 * @param ucss String to compare with this object.
	 * 
	 * @return <code>true</code> - If and only if this UCS string is not
	 * <code>null</code> and it is a member of the same class and has an equal
	 * value; otherwise <code>false</code>.
	 * 
	 */
	public final boolean equalTo(AbstractString32 ucss) {
		if (this == ucss)
			return true;
		if (ucss == null)
			return false;
		// A null value equals only another null value.
		if (mValue == null || ucss.mValue == null)
			return mValue == ucss.mValue;
		// Values of different lengths are never equal, whatever their content.
		if (mValue.length != ucss.mValue.length)
			return false;
		for (int i=0; i<mValue.length; i++) {
			if (mValue[i] != ucss.mValue[i])
				return false;
		}
		return true;
	}

	/**
	 * Test if this value is equal to a specified object.
	 * 
	 * @param bmps String to compare with this object.
	 * 
	 * @return <code>true</code> - If this object is logically equivalent to
	 * the specified 16-bit string <code>bmps</code>.
	 * 
	 */
	public final boolean equalTo(AbstractString16 bmps) {
		// The shared helper takes the 16-bit string first, so the arguments are swapped relative
		// to this object.
		return super.string16EqualToString32(bmps, this);
	}

	/**
	 * Compare this string with a UCS 32-bit string. This method employs 3-way
	 * logic, that is, it returns one of three values, based on the following set
	 * of relations:
	 * <ul>
	 * <li>It returns an integer less than zero if this value is lexicographically
	 * less than the value of the specified AbstractString32 argument.</li>
	 * <li>It returns zero (0) if, at each character position, the character codes
	 * of each string are equivalent.</li>
	 * <li>It returns an integer greater than zero if this value is
	 * lexicographically greater than the value of the specified AbstractString32
	 * argument.</li>
	 * </ul>
	 * 
	 * @param ucss String to compare with this object.
	 * 
	 * @return <code>-1, 0, 1</code> depending on whether this String is less
	 * than, equal to, or greater than the specified UCS 32-bit string
	 * <code>ucss</code>.
	 * 
	 * @exception NullPointerException is thrown if <code>ucss</code> is
	 * <code>null</code>.
	 * 
	 */
	public final int compareTo(AbstractString32 ucss) {
		if (ucss == null)
			throw new NullPointerException();
		if (this.mValue == null) {
			return ucss.mValue == null ? 0 : -1;
		}
		if (ucss.mValue == null)
			return 1;
		// Content is compared before length, so a shorter value orders first only when it is a
		// prefix of the other. For example, {1, 1} orders before {5}.
		for (int i=0; i<Math.min(mValue.length, ucss.mValue.length); i++) {
			if (mValue[i] != ucss.mValue[i])
				return mValue[i] < ucss.mValue[i] ? -1 : 1;
		}
		if (mValue.length != ucss.mValue.length) {
			return mValue.length < ucss.mValue.length ? -1 : 1;
		}
		return 0;
	}

	/**
	 * Compare this string with a String. This method employs 3-way logic, that
	 * is, it returns one of three values, based on the following set of
	 * relations:
	 * <ul>
	 * <li>It returns an integer less than zero if this value is lexicographically
	 * less than the value of the specified String argument.</li>
	 * <li>It returns zero (0) if, at each character position, the character codes
	 * of each string are equivalent.</li>
	 * <li>It returns an integer greater than zero if this value is lexicographically
	 * greater than the value of the specified String argument.</li>
	 * </ul>
	 * 
	 * @param bmps String to compare with this object.
	 * 
	 * @return <code>-1, 0, 1</code> depending on whether this String is less
	 * than, equal to, or greater than the specified String.
	 * 
	 */
	public final int compareTo(AbstractString16 bmps) {
		// The helper's result is from the 16-bit string's side. Flipping the sign expresses it
		// from this object's side, so a helper result of 1 becomes -1.
		int rc = super.string16CompareToString32(bmps, this);
		return rc == 0 ? 0 : rc > 0 ? -1 : 1;
	}

	/**
	 * Compute the hash-code based on the value of this object.
	 * 
	 * @return An integer hash-code value for this object.
	 * 
	 */
	public int hashCode() {
		if (mValue == null)
			return 0;
		// Uses the same start value and multiplier as AbstractString16.hashCode, so equal code
		// units hash the same in both classes. Unlike there, nothing is cached, and each call
		// walks the whole array.
		int h = 1;
		for (int i=0; i<mValue.length; i++) {
			h = 31 * h + mValue[i];
		}
		return h;
	}

	/**
	 * Clone this object. This method overrides the default Object.clone method
	 * to produce a deep-copy of an ASN.1 data object.
	 * <STRONG>Warning:</STRONG> This method creates a copy
	 * of the involved data. It will not perform well
	 * when called repeatedly. Getters and setters for
	 * objects in a class are frequent
	 * sources of performance overhead due to this
	 * method's frequent use.
	 * 
	 * @return A deep copy of this object.
	 * 
	 */
	public Object clone() {
		 AbstractString32 value = (AbstractString32)super.clone();
		 if (mValue != null) {
			 // A fresh array, so changes made through intArrayValue on either object do not reach
			 // the other.
			 value.mValue = new int[mValue.length];
			 System.arraycopy(mValue, 0, value.mValue, 0, mValue.length);
		 }
		 return value;
	}

	// INTERNAL
	public void delete() {
		// After this, getSize, getChar and charArrayValue throw NullPointerException, and hashCode
		// returns 0.
		mValue = null;
	}
}
