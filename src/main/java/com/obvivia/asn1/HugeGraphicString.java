package com.obvivia.asn1;

import com.obvivia.metadata.QName;
import com.obvivia.metadata.Tags;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.metadata.VectorInfo;

/**
 * This class represents the Huge GraphicString builtin type. The character
 * string value is held in a CharStorage.
 *
 * @see com.obvivia.asn1.HugeString
 * @see com.obvivia.asn1.CharStorage
 */
public class HugeGraphicString extends HugeString {

    /**
     * One instance is shared by every HugeGraphicString. Its single tag is universal tag 25, the
     * ASN.1 tag for GraphicString. Unlike the KMCStringInfo-based string types, no PA info is
     * attached.
     */
    private static final VectorInfo c_typeinfo = new VectorInfo(new Tags(new short[]{25}),
            new QName("com.obvivia.asn1", "HugeGraphicString"),
            new QName("builtin", "GraphicString"),
            0, null, null);

    /**
     * Constructs a GraphicString with a null value.
     */
    public HugeGraphicString() {
    }

    /**
     * Constructs a GraphicString given the value.
     *
     * @param value
     *            the new value to be assigned to the huge GraphicString.
     */
    public HugeGraphicString(CharStorage value) {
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
        // still reports this builtin one.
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
     *    Class&lt;?&gt; c = Class.forName(&quot;com.obvivia.asn1.HugeGraphicString&quot;);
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
        // This method is final, so every subclass reports the GraphicString builtin metadata even
        // when getTypeInfo is overridden.
        return c_typeinfo;
    }
}
