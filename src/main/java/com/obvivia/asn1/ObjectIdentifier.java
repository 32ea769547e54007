package com.obvivia.asn1;

import com.obvivia.metadata.QName;
import com.obvivia.metadata.Tags;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.metadata.VectorInfo;

/**
 * Java class used to contain a value of the ASN.1 type
 * <code>OBJECT IDENTIFIER</code>.
 * 
 * @see AbstractObjectIdentifier
 * @see AbstractData
 */
public class ObjectIdentifier extends AbstractObjectIdentifier {
    /**
     * Creates a new ObjectIdentifier without a value.
     */
    public ObjectIdentifier() {
    }

    /**
     * Constructs a new ObjectIdentifier from its string notation.
     * 
     * @param oid the object identifier in string notation.
     * @throws BadObjectIdentifierException if there is a syntax error in the
     *             string.
     */
    public ObjectIdentifier(String oid) throws BadObjectIdentifierException {
        // Parsing is left to the superclass constructor, which reports a syntax error in oid as
        // BadObjectIdentifierException.
        super(oid, false);
    }

    /**
     * Creates a new ObjectIdentifier with the specified value.
     * 
     * @param value The binary value of the object identifier.
     */
    public ObjectIdentifier(byte[] value) {
        super(value);
    }

    /**
     * Used by the toolkit. Not to be called by the user.
     * 
     * Returns true if the value of this ObjectIdentifier is the same as the
     * value of the other ObjectIdentifier. The argument is cast to
     * ObjectIdentifier without checking, so a ClassCastException results if
     * another type is passed.
     * 
     * @param other the object identifier with which this object identifier will
     *            be compared.
     */
    @Override
    public final boolean abstractEqualTo(AbstractData other) {
        // A null argument passes the cast and makes equalTo return false. Any other
        // non-ObjectIdentifier argument throws ClassCastException.
        return this.equalTo((ObjectIdentifier) other);
    }

    /**
     * Returns true if the value of this ObjectIdentifier is the same as the
     * value of the other ObjectIdentifier.
     * 
     * @param other the object identifier to compare to this ObjectIdentifier.
     * @return True if and only if the value of this ObjectIdentifier is the
     *         same as the value of the other ObjectIdentifier.
     */
    public final boolean equalTo(ObjectIdentifier other) {
        // Null is never equal, so x.equalTo(null) returns false rather than throwing.
        if (other == null)
            return false;
        // Equality depends only on the binary values held in mValue on each side, passed with
        // their owners to AbstractBinary.compareByteArrays.
        return AbstractBinary.compareByteArrays(this, this.mValue, other, other.mValue);
    }

    /**
     * Used by the SDK Data Visitor pattern. This method is never called by the
     * user.
     */
    @Override
    public final Object selectPrimitive(AbstractDataVisitor visitor) {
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
     * Final, so subclasses always report the built-in OBJECT IDENTIFIER metadata as their builtin
     * type.
     */
    @Override
    public final TypeInfo getBuiltinTypeInfo() {
        return c_typeinfo;
    }

    private static final VectorInfo c_typeinfo;
    static {
        // Tag 6 is the ASN.1 universal tag for OBJECT IDENTIFIER. The same instance is returned by
        // all three TypeInfo getters.
        c_typeinfo = new VectorInfo(
                new Tags(new short[] { (short) 6, }), new QName(
                        "com.obvivia.asn1", "ObjectIdentifier"), new QName("builtin",
                        "OBJECT IDENTIFIER"), 0,
                null, 
                null);
    }

}
