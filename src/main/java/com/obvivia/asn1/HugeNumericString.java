package com.obvivia.asn1;

import com.obvivia.metadata.KMCStringInfo;
import com.obvivia.metadata.NumericStringPAInfo;
import com.obvivia.metadata.QName;
import com.obvivia.metadata.Tags;
import com.obvivia.metadata.TypeInfo;

/**
 * This class represents the Huge NumericString builtin type. The character
 * string value is held in a CharStorage.
 *
 * @see com.obvivia.asn1.HugeString
 * @see com.obvivia.asn1.CharStorage
 */
public class HugeNumericString extends HugeString {

    /**
     * One instance is shared by every HugeNumericString. Its single tag is universal tag 18, the
     * ASN.1 tag for NumericString, and it also carries NumericStringPAInfo.paInfo.
     */
    private static final KMCStringInfo c_typeinfo = new KMCStringInfo(
            new Tags(new short[]{18}),
            new QName("com.obvivia.asn1", "HugeNumericString"),
            new QName("builtin", "NumericString"),
            0, null, null,
            NumericStringPAInfo.paInfo);

    /**
     * Constructs a NumericString with a null value.
     */
    public HugeNumericString() {
    }

    /**
     * Constructs a NumericString given the value.
     *
     * @param value
     *            the new value to be assigned to the huge NumericString.
     */
    public HugeNumericString(CharStorage value) {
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
     * This static method returns the TypeInfo object associated with this type.
     * It allows applications to retrieve a type's TypeInfo without an object
     * instance.
     * <p>
     * Sample usage:
     *
     * <pre>
     *    Class&lt;?&gt; c = Class.forName(&quot;com.obvivia.asn1.HugeNumericString&quot;);
     *    Method m = c.getMethod(&quot;getStaticTypeInfo&quot;);
     *    Object o = m.invoke(null);
     *    TypeInfo ti = (TypeInfo) o;
     * </pre>
     *
     * @return The TypeInfo object associated with this type.
     */
    public static TypeInfo getStaticTypeInfo() {
        return c_typeinfo;
    }

    /**
     * For internal use only.
     */
    @Override
    public final TypeInfo getBuiltinTypeInfo() {
        // This method is final, so every subclass reports the NumericString builtin metadata even
        // when getTypeInfo is overridden.
        return c_typeinfo;
    }
}
