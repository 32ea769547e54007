package com.obvivia.asn1;

import com.obvivia.metadata.QName;
import com.obvivia.metadata.Tags;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.metadata.VectorInfo;

/**
 * Represents an ASN.1 {@code UTF8String}. To implement a custom {@code
 * UTF8String} logic, extend this abstract base class.
 * <p>
 * For unconstrained strings, the Java class derives from {@code
 * UTF8String} as follows:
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
 * <br/><br/> public class ASString extends UTF8String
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
public class UTF8String extends AbstractString16 {

	/**
	 * TagInfo object for component
	 */
	private static final VectorInfo c_typeinfo = new VectorInfo(
			new Tags(new short[]{12}), new QName("com.obvivia.asn1",
					"UTF8String"), new QName("builtin", "UTF8String"),
			0, null, null);

	/**
	 * Constructor -- initializes an UTF8String to the empty string. Call the
	 * {@code setValue()} method to initialize the UTF8String to a specific
	 * value.
	 */
	public UTF8String() {
	}

	/**
	 * Constructor -- initializes the UTF8String to the encoding for a specified
	 * string.
	 * @param inputStr The value.
	 */
	public UTF8String(String inputStr) {
	    // super.setValue is called so that a subclass override of setValue does not run during
	    // construction.
	    super.setValue(inputStr);
	}

	/**
	 * Constructor -- initializes the UTF8String to the encoding for a specified
	 * character array.
	 * @param inputArr The value.
	 */
	public UTF8String(char[] inputArr) {
	    // super.setValue is called for the same reason as in the String constructor.
	    super.setValue(inputArr);
	}

   /**
    * Selects the uppermost non-collection ancestor for this abstract data
    * type. Implements the {@link com.obvivia.util.Selectable Selectable}
    * interface.
    * @param visitor A data visitor.
    * @return The result of the {@code getPrimitive()} method of the data
    * visitor.
    * @exception com.obvivia.asn1.AbstractData.SelectCastException if the data
    *               visitor chooses to throw the exception.
    * @exception com.obvivia.asn1.AbstractData.SelectException if the data visitor
    * chooses to throw it.
    */
   @Override
   public final Object selectPrimitive(AbstractDataVisitor visitor)
    {
      return visitor.getPrimitive(this);
    }

   /**
    * Retrieves the Metadata type info object for an object instance and all
    * its restrictions. This function can be used to easily access restriction
    * information during run time. This function should generally only be
    * called by generated code.
    */
   @Override
   public TypeInfo getTypeInfo()
    {
      // Not final, so a subclass can return info carrying its own constraints. getBuiltinTypeInfo
      // stays fixed.
      return c_typeinfo;
    }


   /**
    * Retrieves the Metadata type info object for an object type and all its
    * restrictions. This function does not require an object instance. This
    * function can be used to easily access restriction information during run
    * time. This function should generally only be called by generated code.
    */
   public static TypeInfo getStaticTypeInfo()
    {
      // Static, so it always returns this class's info. A subclass can only hide it, not override
      // it.
      return c_typeinfo;
    }


   /**
    * Gives the Metadata type info object for a built-in PDU.
    * This function should generally only be called by generated code.
    */
   @Override
   public final TypeInfo getBuiltinTypeInfo()
    {
      // Universal tag 12 is the standard ASN.1 tag for UTF8String. UTF8String16 and UTF8String32
      // use the same tag and built-in name and differ in class name and character base class.
      return c_typeinfo;
    }

} //end class UTF8String
