package com.obvivia.asn1;

import com.obvivia.metadata.KMCStringInfo;
import com.obvivia.metadata.QName;
import com.obvivia.metadata.Tags;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.metadata.VisibleStringPAInfo;

/**
 * used to contain restricted character strings (VisibleStrings) with values that
 * are of arbitrary length, possibly so big that they cannot fit into a single
 * java.lang.String object. This class is used when the property
 * more64KCharString is set to true in TypeInfo objects.
 * 
 */
public class HugeVisibleString extends HugeString
{

    /**
     * create a <code>HugeVisibleString </code> with an empty value.
     */
    public HugeVisibleString()
    {
        super();
    }

    /**
     * create a <code>HugeVisibleString </code> with the given value.
     * 
     * @param characters
     */
    public HugeVisibleString(CharStorage characters)
    {
        super(characters);
    }

    // for implementation of abstract methods in abstract superclass(es)

    /**
     * return a pre-created {@link TypeInfo }object that describes this class:
     * the TypeInfo object is an instance of the {@link KMCStringInfo }subclass
     * of {@link TypeInfo }, and its Tags component contains tag 26
     * (indicating that the String is the ASN.1 VisibleString).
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
     * Return a pre-created {@link KMCStringInfo }that describes an <code>
     * HugeVisibleString</code>.
     * 
     * @see AbstractData#getStaticTypeInfo()
     * @return the KMCStringInfo object returned may be used by procedures that
     *         relegate creation and decoding of the value of the object whose
     *         type is described by the return value.
     */
    public static TypeInfo getStaticTypeInfo()
    {
        return c_typeinfo;
    }

    // for implementation of abstract methods in other classes

    /**
     * return a pre-created KMCStringInfo object that describes this class, i.e.,
     * <code>HugeVisibleString</code>.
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
     * Tag 26 is the ASN.1 universal tag for VisibleString. This descriptor is a KMCStringInfo
     * carrying VisibleStringPAInfo.paInfo, while the Teletex and Videotex variants use a plain
     * VectorInfo. No PermittedAlphabetConstraint is passed here, in contrast to IA5String.
     */
    private static final KMCStringInfo c_typeinfo = new KMCStringInfo(new Tags(new short[] { 26 }), new QName(
            "com.obvivia.asn1", "HugeVisibleString"), new QName("builtin", "VisibleString"), 0, null,
            null, VisibleStringPAInfo.paInfo);
}
