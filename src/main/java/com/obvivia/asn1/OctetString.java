package com.obvivia.asn1;

import com.obvivia.metadata.QName;
import com.obvivia.metadata.Tags;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.metadata.VectorInfo;

/**
 * Java class used to hold a value of the type <code>OCTET STRING</code>. 
 * 
 * <p>Java applications may use this class when they want to set and get
 * an <code>OCTET STRING</code>.
 * 
 * <p> See {@link BitString} for a class to hold a bit string.
 */
public class OctetString extends AbstractBinary implements Sizeable {
    /**
     * Null constructor.
     */
    public OctetString() {
    }

    /**
     * Construct an instance of OctetString with the specified <code>byte []</code> value.
     * 
     * @param value The desired value for the instance of OctetString.
     */
    public OctetString(byte[] value) {
        super(value);
    }

    /**
     * Get the number of bytes in the value of this octet string.
     * 
     * @return The number of bytes in the octet string.
     * 
     * @see com.obvivia.asn1.Sizeable#getSize()
     */
    @Override
    public final int getSize() {
        // mValue is read without a null check, so calling this with no value set throws
        // NullPointerException.
        return mValue.length;
    }

    /**
     * Used by the toolkit. Not to be called by the user.
     * 
     * Returns true if the value of this OctetString is the same as the given
     * value. The argument is cast to OctetString without checking, so a
     * ClassCastException results if another type is passed.
     * 
     * @param other the OCTET STRING value to compare to this OctetString object
     *            for equality.
     * @return True if and only if the value of this OctetString is the same
     *         as the given value.
     */
    @Override
    public boolean abstractEqualTo(AbstractData other) {
        // A null argument passes the cast. Any other non-OctetString argument throws
        // ClassCastException.
        return this.equalTo((OctetString) other);
    }

    /**
     * Returns true if the value of this OctetString is the same as the given
     * value.
     * 
     * @param other the octet string value to compare to this OctetString object
     *            for equality.
     * @return True if and only if the value of this OctetString is the same as
     *         the given value.
     */
    public final boolean equalTo(OctetString other) {
        // The outcome is decided entirely by AbstractBinary.doEqualTo.
        return super.doEqualTo(other);
    }

    /**
     * Used by the SDK Data Visitor pattern. This method is never called by the
     * user.
     */
    @Override
    public Object selectPrimitive(AbstractDataVisitor visitor) {
        return visitor.getPrimitive(this);
    }

    /**
     * Get the TypeInfo for this type.
     */
    @Override
    public TypeInfo getTypeInfo() {
        return c_typeinfo;
    }

    /**
     * Get the static TypeInfo for this type.
     */
    public static TypeInfo getStaticTypeInfo() {
        return c_typeinfo;
    }

    /**
     * Final, so subclasses always report the built-in OCTET STRING metadata as their builtin type.
     */
    @Override
    public final TypeInfo getBuiltinTypeInfo() {
        return c_typeinfo;
    }

    private static final VectorInfo c_typeinfo;
    static {
        // Tag 4 is the ASN.1 universal tag for OCTET STRING. The same instance is returned by all
        // three TypeInfo getters.
        c_typeinfo = new VectorInfo(
                new Tags(new short[] { (short) 4, }), new QName(
                        "com.obvivia.asn1", "OctetString"), new QName("builtin",
                        "OCTET STRING"),  0,
                null, 
                null);
    }

}
