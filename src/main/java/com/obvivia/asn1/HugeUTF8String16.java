package com.obvivia.asn1;

import com.obvivia.metadata.QName;
import com.obvivia.metadata.Tags;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.metadata.VectorInfo;

/**
 * used to contain utf8 string values that are of arbitrary length, but whose
 * lengths are never so big that they cannot fit into a single java.lang.String
 * object.
 * 
 */
public class HugeUTF8String16 extends HugeRestrictedString
{

    /**
     * create an <code>HugeUTF8String16 </code> with an empty value.
     */
    public HugeUTF8String16()
    {
        super();
    }

    /**
     * create an <code>HugeUTF8String16 </code> with the given value.
     * 
     * @param characters
     */
    public HugeUTF8String16(CharStorage characters)
    {
        // Value storage is left to HugeRestrictedString.setValue; this class adds no checks of its
        // own.
        super.setValue(characters);
    }

    // for implementation of abstract methods in abstract superclass(es)

    /**
     * call the <code>visitor</code>'s <a
     * href="AbstractDataVisitor.html#getPrimitive(com.obvivia.asn1.AbstractData)">getPrimitive
     * (this) </a > method.
     */
    public final Object selectPrimitive(AbstractDataVisitor visitor)
    {
        // This class extends HugeRestrictedString directly rather than HugeString, so it needs its
        // own selectPrimitive. Overload resolution here uses the static type HugeUTF8String16.
        return visitor.getPrimitive(this);
    }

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
        // All three type-info accessors return this same shared object.
        return c_typeinfo;
    }

    // for implementation of abstract methods in other classes

    /**
     * Return a pre-created {@link VectorInfo }that describes an
     * <code>HugeUTF8String16</code>.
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
     * <code>HugeUTF8String16</code>.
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
     * This has the same tag 12 and builtin UTF8String name as HugeUTF8String; only the Java-class
     * QName differs. Code that matches on tag or builtin name alone sees both classes as
     * UTF8String.
     */
    private static final VectorInfo c_typeinfo = new VectorInfo(new Tags(new short[] { 12 }), new QName(
            "com.obvivia.asn1", "HugeUTF8String16"), new QName("builtin", "UTF8String"), 0, null, null);
}
