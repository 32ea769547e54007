package com.obvivia.asn1;

import com.obvivia.metadata.QName;
import com.obvivia.metadata.Tags;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.metadata.VectorInfo;

/**
 * Java class used to contain the built-in ASN.1 type defined as
 * <code>ObjectDescriptor</code>.
 * 
 * <p>
 * Java applications may use this class when creating or accessing a value of
 * the ASN.1 type <code>ObjectDescriptor</code>.
 * 
 * @see AbstractData
 * @see AbstractString16
 */
public class ObjectDescriptor extends AbstractString16 {
    /**
     * Null constructor.
     */
    public ObjectDescriptor() {
    }

    /**
     * Construct an instance of ObjectDescriptor with the specified string
     * value.
     * 
     * @param value The desired value for the instance of ObjectDescriptor. This
     *            is a Java <code>String</code>.
     */
    public ObjectDescriptor(String value) {
        // The string is stored through the AbstractString16 setter; this constructor does no
        // checks of its own.
        super.setValue(value);
    }

    /**
     * Construct an instance of ObjectDescriptor with the specified
     * <code>char []</code> value.
     * 
     * @param value The desired value for the instance of ObjectDescriptor.
     */
    public ObjectDescriptor(char[] value) {
        super.setValue(value);
    }

    /**
     * Used by the SDK Data Visitor pattern. This method is never called by the
     * user.
     */
    @Override
    public Object selectPrimitive(AbstractDataVisitor visitor) {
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

    /**
     * Final, so every subclass reports the built-in ObjectDescriptor metadata even if it overrides
     * getTypeInfo.
     */
    @Override
    public final TypeInfo getBuiltinTypeInfo() {
        return c_typeinfo;
    }

    /**
     * One shared instance; getTypeInfo, getStaticTypeInfo and getBuiltinTypeInfo all return this
     * same object.
     */
    private static final VectorInfo c_typeinfo;
    static {
        // Tag 7 is the ASN.1 universal tag for ObjectDescriptor. The first QName names the Java
        // class and the second the built-in ASN.1 type.
        c_typeinfo = new VectorInfo(
                new Tags(new short[] { (short) 7, }),
                new QName("com.obvivia.asn1", "ObjectDescriptor"), 
                new QName("builtin", "ObjectDescriptor"),  
                0,
                null, 
                null);
    }
}
