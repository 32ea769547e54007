package com.obvivia.asn1;

import com.obvivia.metadata.QName;
import com.obvivia.metadata.Tags;
import com.obvivia.metadata.TypeInfo;

/**
 * BOOLEAN represents the ASN.1 BOOLEAN type.
 * 
 */

public class BOOLEAN extends AbstractData {
	/**
	 * Universal tag 1. One instance is shared by every BOOLEAN.
	 */
	private static final TypeInfo c_typeinfo = new TypeInfo(new Tags(new short[] { 1 }),
                                  new QName("com.obvivia.asn1", "BOOLEAN"),
                                  new QName("builtin", "BOOLEAN"), 0, null);

	/**
	 * A final BOOLEAN value set to <code>true</code>.
	 * 
	 */
	public static final BOOLEAN TRUE = new BOOLEAN(true);

	/**
	 * A final BOOLEAN value set to <code>false</code>.
	 *
	 */
	public static final BOOLEAN FALSE = new BOOLEAN(false);

	/**
	 * The encapsulated <code>boolean</code> value.
	 * 
	 */
	protected boolean mValue;

	/**
	 * Default Constructor
	 * The default value will be set to <code>false</code>.
	 * 
	 */
	public BOOLEAN() {
	}

	/**
	 * Constructor with BOOLEAN value.
	 * 
	 * @param val New encapsulated value for this object.
	 * 
	 */
	public BOOLEAN(boolean val) {
		mValue = val;
	}

	/**
	 * Set the value of this object.
	 * 
	 * @param val New value.
	 * 
	 */
	public final void setValue(boolean val) {
		mValue = val;
	}

	/**
	 * Get the value of this object.
	 * 
	 * @return The primitive <code>boolean</code> encapsulated by this object.
	 * 
	 */
	public final boolean booleanValue() {
		return mValue;
	}

	/**
	 * Compare this value with a BOOLEAN object for equivalence.
	 * 
	 * @param data The data to compare with.
	 * 
	 * @return <code>true</code> if this data is and only if identical in value
	 * to <code>data</code>; otherwise <code>false</code>
	 * 
	 */
	public final boolean abstractEqualTo(AbstractData data) {
		// A non-BOOLEAN argument throws ClassCastException. A null argument passes the cast and
		// yields false.
		return equalTo((BOOLEAN)data);
	}

	/**
	 * Compare this value with a BOOLEAN object for equivalence.
	 * 
	 * @param x The data to compare with.
	 * 
	 * @return <code>true</code> if this data is and only if identical in value
	 * to <code>data</code>; otherwise <code>false</code>
	 * 
	 */
	public final boolean equalTo(BOOLEAN x) {
		// A null argument is never equal. No identity check is needed, since only the values are
		// compared.
		if (x == null)
			return false;
		// Equivalent to mValue == x.mValue.
		return
		  ((mValue == true && x.mValue == true) ||
		  (mValue == false && x.mValue == false));
	}
	
	/**
	 * Compute the hash-code based on the value of the boolean.
	 * 
	 * @return An integer hash-code value for this object.
	 * 
	 */
	public int hashCode() {
		// Returns 1 for true and 0 for false, consistent with equalTo.
		return mValue ? 1 : 0;
	}
	
	/**
	 * Visitor pattern method. This hides the <i>primitive types</i>
	 * behind primitive retrieval methods in the
	 * {@link AbstractDataVisitor} pattern
	 * class. This method always reports that the contained value is of
	 * basic type BOOLEAN.
	 * 
	 */
	public final Object selectPrimitive(AbstractDataVisitor visitor) {
		// This method is final, so subclasses are always visited as BOOLEAN.
		return visitor.getPrimitive(this);
	}

	/**
	 * Get the type/metadata information instance pertaining to this instance.
	 * 
	 * @return A class instance containing type information pertaining to this
	 * instance.
	 * 
	 */
	public TypeInfo getTypeInfo() {
		return c_typeinfo;
	}

	/**
	 * Get the type/metadata information instance pertaining to this class but
	 * not this instance.
	 * 
	 * @return A class instance containing type information pertaining to this
	 * class but not this instance.
	 * 
	 */
	public static TypeInfo getStaticTypeInfo() {
		return c_typeinfo;
	}

	/**
	 * Get the built-in type information object for this ASN.1 type.
	 * INTERNAL
	 * 
	 * @return Type information object for this instance.
	 * 
	 */
	public final TypeInfo getBuiltinTypeInfo() {
		return c_typeinfo;
	}
}
