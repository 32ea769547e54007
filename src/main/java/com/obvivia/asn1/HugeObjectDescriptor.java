package com.obvivia.asn1;

import com.obvivia.metadata.QName;
import com.obvivia.metadata.Tags;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.metadata.VectorInfo;

/**
 * This class represents the Huge ObjectDescriptor builtin type. The character
 * string value is held in a CharStorage.
 *
 * @see com.obvivia.asn1.HugeString
 * @see com.obvivia.asn1.CharStorage
 */
public class HugeObjectDescriptor extends HugeString {

    /**
     * One instance is shared by every HugeObjectDescriptor. Its single tag is universal tag 7, the
     * ASN.1 tag for ObjectDescriptor. No PA info is attached.
     */
    private static final VectorInfo c_typeinfo = new VectorInfo(new Tags(new short[]{7}),
            new QName("com.obvivia.asn1", "HugeObjectDescriptor"),
            new QName("builtin", "ObjectDescriptor"),
            0, null, null);

    /**
     * Constructs an ObjectDescriptor with a null value.
     */
    public HugeObjectDescriptor() {
    }

    /**
     * Constructs an ObjectDescriptor given the value.
     *
     * @param value The new value to be assigned to the huge ObjectDescriptor.
     */
    public HugeObjectDescriptor(CharStorage value) {
        super(value);
    }

    /**
     * Returns the TypeInfo object associated with this type.
     *
     * @return The TypeInfo object associated with this type.
     */
    @Override
    public TypeInfo getTypeInfo() {
        // This method is not final, so a subclass may return its own TypeInfo. getBuiltinTypeInfo
        // keeps returning this builtin one.
        return c_typeinfo;
    }

    /**
     * This static method returns the TypeInfo object
     * associated with this type.
     * It allows applications to retrieve a type's TypeInfo
     * without an object instance.
     * <p>
     * Sample usage:
     * <pre>
     *    Class<?> c = Class.forName("com.obvivia.asn1.HugeObjectDescriptor");
     *    Method m = c.getMethod("getStaticTypeInfo");
     *    Object o = m.invoke(null);
     *    TypeInfo ti = (TypeInfo) o;
     * </pre>
     *
     * @return The TypeInfo object associated with this type.
     *
     */
    public static TypeInfo getStaticTypeInfo() {
        return c_typeinfo;
    }

    /**
     * For internal use only.
     */
    @Override
    public final TypeInfo getBuiltinTypeInfo() {
        // This method is final, so every subclass reports the ObjectDescriptor builtin metadata
        // even when getTypeInfo is overridden.
        return c_typeinfo;
    }
}
