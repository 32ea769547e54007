package com.obvivia.asn1;

/**
 * Class AbstractString16 is the abstract base class of all 16 bit ASN.1
 * types. The native value is stored as a java.lang.String object in field
 * <code>mValue</code>.
 * <BR>
 * INTERNAL API
 * 
 */
public abstract class AbstractString16 extends AbstractString implements Sizeable {
	/**
	 * The Java string value.
	 * 
	 */
	protected String mValue;
	/**
	 * Cached hash code, where 0 means not yet computed. setValue resets it to 0 whenever mValue
	 * changes. A value whose hash really is 0 is recomputed on every call.
	 */
	private int mHash = 0;

	/**
	 * Default constructor. This is protected since this is an abstract class.
	 * 
	 */
	protected AbstractString16() {
		// Starts as the empty string rather than null, so getSize returns 0 and comparisons work
		// before any setValue.
		mValue = "";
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
		// Returns one UTF-16 code unit widened to int. A character outside the BMP spans two
		// positions, and each half is returned separately.
		return mValue.charAt(idx);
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
		// Strings are immutable, so the caller's instance is kept without copying. A null value is
		// accepted: equalTo and compareTo handle it, but getSize and getChar then throw
		// NullPointerException.
		mValue = value;
		// The cached hash belongs to the old value and must be dropped.
		mHash = 0;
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
		// new String copies the array, so later changes to the caller's array do not reach this
		// object. A null array throws NullPointerException.
		mValue = new String(value);
		mHash = 0;
	}
	
	/**
	 *
	 * The string value of this object.
	 * 
	 * @return The string value of this object.
	 * 
	 */
	public final String stringValue() {
		return mValue;
	}
	
	/**
	 *
	 * The string value of this object as a character
	 * array.
	 * <STRONG>Warning:</STRONG> This method creates a copy
	 * of the character array. It will not perform well
	 * when called repeatedly. Getters and setters to
	 * string-type fields in a class are frequent
	 * sources of performance overhead due to this
	 * method's frequent use.
	 * 
	 * @return The character array value of this object.
	 * 
	 */
	public final char[] charArrayValue() {
		return mValue.toCharArray();
	}

	/**
	 * Get the number of characters in this object.
	 * 
	 * @return The number of characters in this object.
	 * 
	 */
	public final int getSize() {
		// Counts UTF-16 code units, not code points.
		return mValue.length();
	}

	/**
	 * Test if this value is equal to a specified object.
	 * 
	 * @param bmps String to compare with this object.
	 * 
	 * @return <code>true</code> - If and only if this String is not
	 * <code>null</code> and it is a member of the same class and has an equal
	 * value; otherwise <code>false</code>.
	 * 
	 */
	public final boolean equalTo(AbstractString16 bmps) {
		if (this == bmps)
			return true;
		if (bmps == null)
			return false;
		// A null value equals only another null value.
		if (mValue == null || bmps.mValue == null)
			return mValue == bmps.mValue;
		return mValue.equals(bmps.mValue);
	}

	/**
	 * Test if this value is equal to a specified object.
	 * 
	 * @param ucss String to compare with this object.
	 * 
	 * @return <code>true</code> - If this this object is logically equivalent to
	 * the specified 32-bit string <code>ucss</code>.
	 * 
	 */
	public final boolean equalTo(AbstractString32 ucss) {
		// The shared helper takes the 16-bit string as its first argument.
		return super.string16EqualToString32(this, ucss);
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
	 * <li>It returns an integer greater than zero if this value is
	 * lexicographically greater than the value of the specified String
	 * argument.</li>
	 * </ul>
	 * 
	 * @param bmps String to compare with this object.
	 * 
	 * @return <code>-1, 0, 1</code> depending on whether this String is less
	 * than, equal to, or greater than the specified String.
	 * 
	 * @exception NullPointerException is thrown if <code>bmps</code> is
	 * <code>null</code>.
	 * 
	 */
	public final int compareTo(AbstractString16 bmps) {
		int rc;
		if (bmps == null)
			throw new NullPointerException();
		// A null value orders before every non-null value, including the empty string.
		if (this.mValue == null) {
			return bmps.mValue == null ? 0 : -1;
		}
		if (bmps.mValue == null)
			return 1;
		rc = mValue.compareTo(bmps.mValue);
		// String.compareTo returns a difference of chars or lengths. For example, "b" against "a"
		// gives 1 and "a" against "abc" gives -2. Only the sign is kept.
		return rc == 0 ? 0 : rc < 0 ? -1 : 1;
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
	 * <li>It returns an integer greater than zero if this value is lexicographically
	 * greater than the value of the specified AbstractString32 argument.</li>
	 * </ul>
	 * 
	 * @param ucss String to compare with this object.
	 * 
	 * @return <code>-1, 0, 1</code> depending on whether this String is less
	 * than, equal to, or greater than the specified UCS 32-bit string
	 * <code>ucss</code>.
	 * 
	 */
	public final int compareTo(AbstractString32 ucss) {
		return super.string16CompareToString32(this, ucss);
	}

	/**
	 * Clone this object. This method overrides the default Object.clone method
	 * to produce a deep-copy of an ASN.1 data object.
	 * <STRONG>Warning:</STRONG> This method creates a copy
	 * of the character array and may have performance 
	 * implications if used in a loop.
	 * 
	 * @return A deep copy of this object.
	 * 
	 */
	public Object clone() {
		// Object.clone copies every field, so the copy starts with the cached hash, which still
		// matches its equal copied value.
		AbstractString16 value = (AbstractString16)super.clone();
		if (mValue != null) {
			// A separate String object, so the copy never shares its value object with the
			// original.
			value.mValue = new String(mValue.toCharArray());
		}
		return value;
	}

	/**
	 * Compute the hash-code based on the value of this object. The result is
	 * cached until the value is set again.
	 * 
	 * @return An integer hash-code value for this object.
	 * 
	 */
	public int hashCode() {
		int h = mHash;
		// Starts at 1 and folds in each char with 31, the same steps AbstractString32.hashCode
		// takes over its ints. So 16-bit and 32-bit strings holding the same code units hash
		// alike. For example, "AB" gives 31*(31*1+65)+66 = 3042. A null value returns 0 without
		// caching.
		if (h == 0 && mValue != null) {
			h++;
			for (int i=0; i<mValue.length(); i++) {
				h = 31*h + mValue.charAt(i);
			}
			mHash = h;
		}
		return h;
	}

	// INTERNAL
	public void delete() {
		mValue = null;
		mHash = 0;
	}
}
