package com.obvivia.asn1;

import com.obvivia.metadata.QName;
import com.obvivia.metadata.Tags;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.metadata.VectorInfo;

/** 
 * Represents a RelativeObjectIdentifierIri ASN.1 type.
 * <p/>
 * <i>Based on ASN.1 Type:</i><br/><blockquote>
 * RelativeObjectIdentifierIri [UNIVERSAL 36] RELATIVE-OID-IRI
 * </blockquote>
 */
public class RelativeObjectIdentifierIri extends UTF8String16 {


    /** 
     * Constructs a RelativeObjectIdentifierIri with no defined value.
     */
    public RelativeObjectIdentifierIri() {
        // The value stays undefined until setValue is called.
        super();
    }


    /** 
     * Constructs a RelativeObjectIdentifierIri from the given string.
     * <p/>
     * @param  cstring    the string that this object represents.
     */
    public RelativeObjectIdentifierIri(String cstring) {
        super();
        // Calling through super bypasses any setValue override in a subclass while constructing.
        // This class makes no check on the form of the text.
        super.setValue(cstring);
    }


    /** 
     * Constructs a RelativeObjectIdentifierIri from the given character buffer.
     * 
     * @param  cstring    the array of characters which represents this string.
     */
    public RelativeObjectIdentifierIri(char[] cstring) {
        super();
        super.setValue(cstring);
    }


    /**
     * Provides the internal traversal method
     */
    public final Object selectPrimitive(AbstractDataVisitor visitor) {
        return visitor.getPrimitive(this);
    }


    /**  
     * Returns the type information for this object's base class.
     * <p/>
     * @return type information for this object's base class. 
     */
    public TypeInfo getTypeInfo() {
        // All three accessors share one static VectorInfo with universal tag 36, although the
        // value itself is held as a UTF8String16.
        return c_typeinfo;
    }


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

	

    
    /**
     * The VectorInfo object associated with this class.
     */
    private static final VectorInfo c_typeinfo = 
        new VectorInfo(new Tags(new short[] { 36 }), 
                		   new QName("com.obvivia.asn1", 
                             "RelativeObjectIdentifierIri"),
                		    new QName("builtin", "RELATIVE-OID-IRI"),
				            0, null, null);


}
