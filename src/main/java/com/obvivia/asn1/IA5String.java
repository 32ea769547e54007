package com.obvivia.asn1;

import com.obvivia.metadata.IA5StringPAInfo;
import com.obvivia.metadata.KMCStringInfo;
import com.obvivia.metadata.PermittedAlphabetConstraint;
import com.obvivia.metadata.QName;
import com.obvivia.metadata.Tags;
import com.obvivia.metadata.TypeInfo;

/**
 * used to contain IA5Strings.
 * 
 */
public class IA5String extends AbstractString16
{

    /**
     * create an <code>IA5String </code> with an empty value.
     */
    public IA5String()
    {
        super();
    }

    /**
     * Create an <code>IA5String </code> with the given value.
     * 
     * @param value
     */
    public IA5String(String value)
    {
        // Storage of the value is left to AbstractString16.setValue; this class adds no checks of
        // its own.
        super.setValue(value);
    }

    /**
     * Create an <code>IA5String </code> with the given value.
     * 
     * @param value
     */
    public IA5String(char[] value)
    {
        super.setValue(value);
    }

    // for implementation of abstract methods in abstract superclass(es)

    /**
     * call the <code>visitor</code>'s <a
     * href="AbstractDataVisitor.html#getPrimitive(com.obvivia.asn1.AbstractData)">getPrimitive
     * (this) </a > method.
     */
    public final Object selectPrimitive(AbstractDataVisitor visitor)
    {
        // Overload resolution uses the static type IA5String, so visitors are reached through the
        // overload that matches this class.
        return visitor.getPrimitive(this);
    }

    /**
     * return a pre-created {@link TypeInfo }object that describes this class:
     * the TypeInfo object is an instance of the {@link KMCStringInfo }subclass
     * of {@link TypeInfo }, and its Tags component contains asn1 tag 22
     * (indicating that the String is the ASN.1 IA5String).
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
     * Return a pre-created {@link KMCStringInfo }that describes an
     * <code>IA5String</code>.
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
     * <code>IA5String</code>.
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
     * Tag 22 is the ASN.1 universal tag for IA5String. The alphabet is supplied twice: once as a
     * PermittedAlphabetConstraint over IA5StringPAInfo.pa and once as IA5StringPAInfo.paInfo. Keep
     * the two in step when changing either.
     */
    private static final KMCStringInfo c_typeinfo = new KMCStringInfo(new Tags(new short[] { 22 }), new QName(
            "com.obvivia.asn1", "IA5String"), new QName("builtin", "IA5String"), 0,
            new PermittedAlphabetConstraint(IA5StringPAInfo.pa), null, IA5StringPAInfo.paInfo);
}
