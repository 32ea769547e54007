package com.obvivia.asn1;

import com.obvivia.metadata.QName;
import com.obvivia.metadata.Tags;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.metadata.VectorInfo;

/**
 * Represents an ASN.1 {@code UTF8String} with 32-bit characters. To implement
 * a custom {@code UTF8String} logic, extend this base class.
 * <p>
 * For unconstrained strings, the Java class derives from {@code
 * UTF8String32} as follows:
 * <p>
 * <div><pre>
 * 
<br/> 
 *         ASString ::= UTF8String
 * 
 * </pre></div> Here is the Java class for the corresponding type:
 * <p>
 * <div><pre>
 * 
 * <br/><br/> public class ASString extends UTF8String32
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
 * <p>
 */
public class UTF8String32 extends AbstractString32 {

	/**
	 * TagInfo object for component
	 */
	private static final VectorInfo c_typeinfo = new VectorInfo(
			new Tags(new short[]{12}), new QName("com.obvivia.asn1",
					"UTF8String32"), new QName("builtin", "UTF8String"),
			0, null, null);

	/**
	 * Constructor -- initializes an UTF8String32 to the empty string. Call the
	 * {@code setValue()} method to initialize the UTF8String32 to a specific
	 * value.
	 */
	public UTF8String32() {
	}

	/**
	 * Constructor -- initializes the UTF8String32 to the encoding for a
	 * specified integer array.
	 * @param inputArr The value.
	 */
	public UTF8String32(int[] inputArr) {
	    // Extending AbstractString32 lets this type accept an int array as well as a String or
	    // char array. super.setValue keeps subclass overrides from running during construction.
	    super.setValue(inputArr);
	}

	/**
	 * Constructor -- initializes the UTF8String32 to the encoding for a
	 * specified string.
	 * @param inputStr The value.
	 */
	public UTF8String32(String inputStr) {
	    super.setValue(inputStr);
	}

	/**
	 * Constructor -- initializes the UTF8String32 to the encoding for a
	 * specified character array.
	 * @param inputArr The value.
	 */
	public UTF8String32(char[] inputArr) {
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
	public Object selectPrimitive(AbstractDataVisitor visitor) {
		// Not final here, unlike UTF8String, so a subclass can change the visitor dispatch.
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
		// Not final, so a subclass can return info carrying its own constraints.
		return c_typeinfo;
	}

	/**
	 * Retrieves the Metadata type info object for an object type and all its
	 * restrictions. This function does not require an object instance. This
	 * function can be used to easily access restriction information during run
	 * time. This function should generally only be called by generated code.
	 */
	public static TypeInfo getStaticTypeInfo() {
		// Static, so a subclass can only hide it, not override it.
		return c_typeinfo;
	}

	/**
	 * Gives the Metadata type info object for a built-in PDU. This function
	 * should generally only be called by generated code.
	 */
	@Override
	public final TypeInfo getBuiltinTypeInfo() {
		// The info is built with universal tag 12 and built-in name UTF8String, as in UTF8String.
		// Only the class name and character base class differ.
		return c_typeinfo;
	}

}
