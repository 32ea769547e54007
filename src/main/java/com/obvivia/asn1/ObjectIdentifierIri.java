package com.obvivia.asn1;

import com.obvivia.metadata.QName;
import com.obvivia.metadata.Tags;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.metadata.VectorInfo;

/**
 * Java class used to contain a value of the ASN.1 type "OID-IRI".
 * 
 * @see UTF8String16
 * @see AbstractData
 */
public class ObjectIdentifierIri extends UTF8String16 {

    /**
     * Null constructor.
     */
    public ObjectIdentifierIri() {
    }

    /**
     * Construct an instance of ObjectIdentifierIri with the specified string
     * value.
     * 
     * @param value The desired value for the instance of ObjectIdentifierIri.
     *            This is a Java <code>String</code>.
     */
    public ObjectIdentifierIri(String value) {
        // The value is stored through the UTF8String16 setter; this constructor does no checks of
        // its own.
        super.setValue(value);
    }

    /**
     * Construct an instance of ObjectIdentifierIri with the specified <code>char []</code>
     * value.
     * 
     * @param value The desired value for the instance of ObjectIdentifierIri.
     */
    public ObjectIdentifierIri(char[] value) {
        super.setValue(value);
    }

    /**
     * Used by the SDK Data Visitor pattern. This method is never called by the
     * user.
     */
    @Override
    public final Object selectPrimitive(AbstractDataVisitor visitor) {
        // Final, so subclasses are always visited as OID-IRI values.
        return visitor.getPrimitive(this);
    }

    /**
     * Get the TypeInfo for this type.
     */
    @Override
    public TypeInfo getTypeInfo() {
        return c_typeinfo;
    }

    /**
     * Get the static TypeInfo for this type.
     */
    public static TypeInfo getStaticTypeInfo() {
        return c_typeinfo;
    }

    @Override
    public final TypeInfo getBuiltinTypeInfo() {
        return c_typeinfo;
    }

    private static final VectorInfo c_typeinfo;
    static {
        // Tag 35 is the ASN.1 universal tag for OID-IRI. This one instance is shared by all three
        // TypeInfo getters.
        c_typeinfo = new VectorInfo(
                new Tags(new short[] { (short) 35 }),
                new QName("com.obvivia.asn1", "ObjectIdentifierIri"), 
                new QName("builtin", "OID-IRI"),  
                0,
                null, 
                null);
    }

}
