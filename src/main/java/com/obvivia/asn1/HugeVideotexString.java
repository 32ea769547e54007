package com.obvivia.asn1;

import com.obvivia.metadata.QName;
import com.obvivia.metadata.Tags;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.metadata.VectorInfo;

/**
 * used to contain unrestricted (also called &#146;other&#146;) character strings
 * (VideoTexStrings) with values that are of arbitrary length, possibly so big
 * that they cannot fit into a single java.lang.String object. This class is used
 * when the property more64KCharString is set to true in TypeInfo objects.
 * 
 */
public class HugeVideotexString extends HugeString
{

    /**
     * create a <code>HugeVideotexString </code> with an empty value.
     */
    public HugeVideotexString()
    {
        super();
    }

    /**
     * create a <code>HugeVideotexString </code> with the given value.
     * 
     * @param characters
     */
    public HugeVideotexString(CharStorage characters)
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
        // All three type-info accessors return this same shared object, so per-instance and static
        // lookups always agree.
        return c_typeinfo;
    }

    // for implementation of abstract methods in other classes

    /**
     * Return a pre-created {@link VectorInfo }that describes an
     * <code>HugeVideotexString</code>.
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
     * <code>HugeVideotexString</code>.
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
     * Tag 21 is the ASN.1 universal tag for VideotexString. Like the Teletex variant, this is a
     * plain VectorInfo that carries no permitted-alphabet data.
     */
    private static final VectorInfo c_typeinfo = new VectorInfo(new Tags(new short[] { 21 }), new QName(
            "com.obvivia.asn1", "HugeVideotexString"), new QName("builtin", "VideotexString"), 0, null,
            null);
}
