package com.obvivia.asn1;

import com.obvivia.metadata.KMCStringInfo;
import com.obvivia.metadata.PrintableStringPAInfo;
import com.obvivia.metadata.QName;
import com.obvivia.metadata.Tags;
import com.obvivia.metadata.TypeInfo;

/**
 * This class represents the Huge PrintableString builtin type. The character
 * string value is held in a CharStorage.
 *
 * @see com.obvivia.asn1.HugeString
 * @see com.obvivia.asn1.CharStorage
 */
public class HugePrintableString extends HugeString {

    /**
     * One instance is shared by every HugePrintableString. Its single tag is universal tag 19, the
     * ASN.1 tag for PrintableString, and it also carries PrintableStringPAInfo.paInfo.
     */
    private static final KMCStringInfo c_typeinfo = new KMCStringInfo(
            new Tags(new short[]{19}),
            new QName("com.obvivia.asn1", "HugePrintableString"),
            new QName("builtin", "PrintableString"),
            0, null, null,
            PrintableStringPAInfo.paInfo);

    /**
     * Constructs a PrintableString with a null value.
     */
    public HugePrintableString() {
    }

    /**
     * Constructs a PrintableString given the value.
     *
     * @param value
     *            the new value to be assigned to the huge PrintableString.
     */
    public HugePrintableString(CharStorage value) {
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
     *    Class&lt;?&gt; c = Class.forName(&quot;com.obvivia.asn1.HugePrintableString&quot;);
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
        // This method is final, so every subclass reports the PrintableString builtin metadata
        // even when getTypeInfo is overridden.
        return c_typeinfo;
    }
}
