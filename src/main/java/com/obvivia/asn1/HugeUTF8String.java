package com.obvivia.asn1;

import com.obvivia.metadata.QName;
import com.obvivia.metadata.Tags;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.metadata.VectorInfo;

/**
 * HugeUTF8String is used to contain UTF8Strings with values that are of
 * arbitrary length, possibly so big that they cannot fit into a single
 * java.lang.String object. This class is used when the property
 * more64KCharString is set to true in TypeInfo objects.
 * 
 */
public class HugeUTF8String extends HugeString
{

    /**
     * create a <code>HugeUTF8String </code> with an empty value.
     */
    public HugeUTF8String()
    {
        super();
    }

    /**
     * create a <code>HugeUTF8String </code> with the given value.
     * 
     * @param characters
     */
    public HugeUTF8String(CharStorage characters)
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
     * <code>HugeUTF8String</code>.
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
     * <code>HugeUTF8String</code>.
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
     * Tag 12 is the ASN.1 universal tag for UTF8String. HugeUTF8String16 uses the same tag and the
     * same builtin name, so only the Java-class QName tells the two descriptors apart.
     */
    private static final VectorInfo c_typeinfo = new VectorInfo(new Tags(new short[] { 12 }), new QName(
            "com.obvivia.asn1", "HugeUTF8String"), new QName("builtin", "UTF8String"), 0, null, null);
}
