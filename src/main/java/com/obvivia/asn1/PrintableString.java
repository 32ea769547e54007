package com.obvivia.asn1;

import com.obvivia.metadata.KMCStringInfo;
import com.obvivia.metadata.PermittedAlphabetConstraint;
import com.obvivia.metadata.PrintableStringPAInfo;
import com.obvivia.metadata.QName;
import com.obvivia.metadata.Tags;
import com.obvivia.metadata.TypeInfo;

/** 
 * Represents a PrintableString ASN.1 type.
 * <p/>
 * <i>Based on ASN.1 Type:</i><br/>
 * <blockquote>
 * PrintableString [UNIVERSAL 19] <br/>
 * </blockquote>
 */
public class PrintableString extends AbstractString16 {
    /** 
     * Constructs a PrintableString with no defined value.
     */
    public PrintableString() {
        super();
    }

    /** 
     * Constructs a PrintableString from the given string.
     * 
     * @param  	cstring    the string that this object represents.
     */
    public PrintableString(String cstring) {
        super();
        // Calling through super uses AbstractString16's setValue directly, so a subclass override
        // of setValue does not run during construction.
        super.setValue(cstring);
    }

    /** 
     * Constructs a PrintableString from the given character buffer.
     * 
     * @param  	cstring    the array of characters which represents this string.
     */
    public PrintableString(char[] cstring) {
        super();
        super.setValue(cstring);
    }

    /**
     * Provides the internal traversal method
     */
    public final Object selectPrimitive(AbstractDataVisitor visitor) {
        // The overload of getPrimitive is chosen at compile time by this class's type.
        return visitor.getPrimitive(this);
    }

    /**  
     * Returns the type information for this object's base class.
     * <p/>
     * @return type information for this object's base class. 
     */
    public TypeInfo getTypeInfo() {
        // All three accessors return the same static c_typeinfo: universal tag 19 with the
        // PrintableString permitted alphabet. A subclass that does not override getTypeInfo
        // therefore reports the builtin type.
        return c_typeinfo;
    }

    /**
     * The KMCStringInfo object associated with this class.
     */
    private static final KMCStringInfo c_typeinfo = 
        new KMCStringInfo(new Tags(new short[] {19}),
                          new QName("com.obvivia.asn1", "PrintableString"),
                          new QName("builtin", "PrintableString"),
                          0,
                          new PermittedAlphabetConstraint
                          (PrintableStringPAInfo.pa),
                          null,PrintableStringPAInfo.paInfo);

    
    /**  
     * Returns the static type information for this object.
     * <p/>
     * @return type information for this type. 
     */
	public static TypeInfo getStaticTypeInfo() {
		return c_typeinfo;
	}


	
    /**  
     * Returns the built-in type information for this type.
     * <p/>
     * @return built-in type information for this type. 
     */
	public final TypeInfo getBuiltinTypeInfo() {
		return c_typeinfo;
	}

	

}
