package com.obvivia.asn1;

import com.obvivia.metadata.KMCStringInfo;
import com.obvivia.metadata.PermittedAlphabetConstraint;
import com.obvivia.metadata.QName;
import com.obvivia.metadata.Tags;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.metadata.UniversalStringPAInfo;

/**
 * Represents an ASN.1 {@code UniversalString}. To implement custom {@code
 * UniversalString} logic, extend this abstract base class.
 * <p>
 * For unconstrained strings, the Java class derives from {@code
 * UniversalString} as follows:
 * <p>
 * <div><pre>
 * 
<br/>
 *         ASString ::= UniversalString
 * 
 * 
 * </pre></div> Here is the Java class for the corresponding type:
 * <p>
 * <div><pre>
 * 
 * <br/><br/> public class ASString extends UniversalString
 * 
 * { // (protected or public) default constructor
 * 
 *   public ASString()
 * { }
 * 
 *   public ASString(String value) { super(value); }
 * 
 * } // end class ASString
 * 
 * 
 * </pre></div>
 * 
 */
public class UniversalString extends AbstractString32 {

	/**
	 * TagInfo object for component
	 */
	private static final KMCStringInfo c_typeinfo = new KMCStringInfo(
			new Tags(new short[]{28}), new QName(
					"com.obvivia.asn1", "UniversalString"), new QName("builtin",
					"UniversalString"), 0,
			new PermittedAlphabetConstraint(UniversalStringPAInfo.pa), null,
			UniversalStringPAInfo.paInfo);

	/**
	 * Constructor -- initializes a UniversalString to the empty string. Call
	 * the {@code setValue()} method to initialize the UniversalString to a
	 * specific value.
	 */
	public UniversalString() {
	}

	/**
	 * Constructor -- initializes the UniversalString to the encoding for a
	 * specified integer array.
	 * @param inputArr The value.
	 */
	public UniversalString(int[] inputArr) {
		// super.setValue is called so that a subclass override of setValue does not run during
		// construction. The same applies to the String and char array constructors.
		super.setValue(inputArr);
	}

	/**
	 * Constructor -- initializes the UniversalString to the encoding for a
	 * specified string.
	 * @param inputStr The value.
	 */
	public UniversalString(String inputStr) {
		super.setValue(inputStr);
	}

	/**
	 * Constructor -- initializes the UniversalString to the encoding for a
	 * specified character array.
	 * @param inputArr The value.
	 */
	public UniversalString(char[] inputArr) {
		super.setValue(inputArr);
	}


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
	 * Retrieves the Metadata type info object for an object instance and all
	 * its restrictions. This function can be used to easily access restriction
	 * information during run time. This function should generally only be
	 * called by generated code.
	 */
	@Override
	public TypeInfo getTypeInfo() {
		// Unlike the other string types shown, this info carries a permitted-alphabet constraint
		// taken from UniversalStringPAInfo. The method is not final, so a subclass can return info
		// with further constraints.
		return c_typeinfo;
	}

	/**
	 * Retrieves the Metadata type info object for an object type and all its
	 * restrictions. This function does not require an object instance. This
	 * function can be used to easily access restriction information during run
	 * time. This function should generally only be called by generated code.
	 */
	public static TypeInfo getStaticTypeInfo() {
		// Static, so it always returns this class's info. A subclass can only hide it, not
		// override it.
		return c_typeinfo;
	}

	/**
	 * Gives the Metadata type info object for a built-in PDU. This function
	 * should generally only be called by generated code.
	 */
	@Override
	public final TypeInfo getBuiltinTypeInfo() {
		// Built with universal tag 28, the standard ASN.1 tag for UniversalString.
		return c_typeinfo;
	}

}
