package com.obvivia.asn1;

/**
 * HugeString contains the common functionality for ASN.1 unrestricted and
 * "other" character string types whose value are of arbitrary length,
 * potentially so big that they cannot fit into a java.lang.String object. This
 * class is used when the property more than64KCharString is set to true in
 * TypeInfo objects.
 * 
 */
abstract public class HugeString extends HugeRestrictedString
{

    /**
     * create a <code>HugeString </code> with an empty value.
     */
    protected HugeString()
    {
        super();
        // nothing to do
    }

    /**
     * create a <code>HugeString </code> with the given value.
     * 
     * @param value
     */
    protected HugeString(CharStorage value)
    {
        super(value);
    }

    // for implementation of abstract methods in abstract superclass(es)

    /**
     * call the <code>visitor</code>'s <a
     * href="AbstractDataVisitor.html#getPrimitive(com.obvivia.asn1.AbstractData)">getPrimitive
     * (this) </a > method.
     */
    public final Object selectPrimitive(AbstractDataVisitor visitor)
    {
        // The static type of this is HugeString here, so every subclass reaches the same
        // getPrimitive overload. Because the method is final, no subclass can pick a narrower one.
        return visitor.getPrimitive(this);
    }

}
