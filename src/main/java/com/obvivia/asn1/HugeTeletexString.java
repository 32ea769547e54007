package com.obvivia.asn1;

import com.obvivia.metadata.QName;
import com.obvivia.metadata.Tags;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.metadata.VectorInfo;

/**
 * used to contain unrestricted &#34;other&#34; character strings (T61Strings)
 * with values that are of arbitrary length, possibly so big that they cannot
 * fit into a single java.lang.String object. This class is used when the
 * property more than64KCharString is set to true in TypeInfo objects.
 * 
 */
public class HugeTeletexString extends HugeString
{

    /**
     * create a <code>HugeTeletexString </code> with an empty value.
     */
    public HugeTeletexString()
    {
        super();
    }

    /**
     * create a <code>HugeTeletexString </code> with the given value.
     * 
     * @param characters
     */
    public HugeTeletexString(CharStorage characters)
    {
        super(characters);
    }

    // for implementation of abstract methods in abstract superclass(es)

    /**
     * return a pre-created TypeInfo object that describes this class: the
     * TypeInfo object is an instance of the VectorInfo subclass of TypeInfo.
     * 
     * @return the TypeInfo object returned may be used by procedures that
     *         relegate creation and decoding of the value of the object whose
     *         type is described by the return value.
     */
    public TypeInfo getTypeInfo()
    {
        // getTypeInfo, getStaticTypeInfo and getBuiltinTypeInfo all return this one object.
        // Instance and static lookups therefore agree and may be compared by identity.
        return c_typeinfo;
    }

    // for implementation of abstract methods in other classes

    /**
     * Return a pre-created {@link VectorInfo }that describes an
     * <code>HugeTeletexString</code>.
     * 
     * @see AbstractData#getStaticTypeInfo()
     * @return the VectorInfo object returned may be used by procedures that
     *         relegate creation and decoding of the value of the object whose
     *         type is described by the return value.
     */
    public static TypeInfo getStaticTypeInfo()
    {
        return c_typeinfo;
    }

    // for implementation of abstract methods in other classes

    /**
     * return a pre-created VectorInfo object that describes this class, i.e.,
     * <code>HugeTeletexString</code>.
     * 
     * @see AbstractData#getBuiltinTypeInfo()
     * @return the TypeInfo object returned may be used by procedures that
     *         relegate creation and decoding of the value of the object whose
     *         type is described by the return value.
     */
    public final TypeInfo getBuiltinTypeInfo()
    {
        return c_typeinfo;
    }

    /**
     * This single final descriptor is built once at class initialization with ASN.1 universal tag
     * 20, the TeletexString tag. It is a plain VectorInfo with no permitted-alphabet data, unlike
     * the KMCStringInfo used by HugeVisibleString.
     */
    private static final VectorInfo c_typeinfo = new VectorInfo(new Tags(new short[] { 20 }), new QName(
            "com.obvivia.asn1", "HugeTeletexString"), new QName("builtin", "TeletexString"), 0, null,
            null);
}
