package com.obvivia.asn1;

import com.obvivia.metadata.IA5StringPAInfo;
import com.obvivia.metadata.KMCStringInfo;
import com.obvivia.metadata.QName;
import com.obvivia.metadata.Tags;
import com.obvivia.metadata.TypeInfo;

/**
 * This class represents the Huge IA5String builtin type. The character
 * string value is held in a CharStorage.
 *
 * @see com.obvivia.asn1.HugeString
 * @see com.obvivia.asn1.CharStorage
 */
public class HugeIA5String extends HugeString {

    /**
     * One instance is shared by every HugeIA5String. Its single tag is universal tag 22, the ASN.1
     * tag for IA5String, and it also carries IA5StringPAInfo.paInfo.
     */
    private static final KMCStringInfo c_typeinfo = new KMCStringInfo(
            new Tags(new short[]{22}),
            new QName("com.obvivia.asn1", "HugeIA5String"),
            new QName("builtin", "IA5String"),
            0, null, null,
            IA5StringPAInfo.paInfo);

    /**
     * Constructs an IA5String with a null value.
     */
    public HugeIA5String() {
    }

    /**
     * Constructs an IA5String given the value.
     *
     * @param value The new value to be assigned to the huge IA5String.
     */
    public HugeIA5String(CharStorage value) {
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
     *    Class<?> c = Class.forName("com.obvivia.asn1.HugeIA5String");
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
        // This method is final, so every subclass reports the IA5String builtin metadata even when
        // getTypeInfo is overridden.
        return c_typeinfo;
    }
}
