package com.obvivia.asn1;

import com.obvivia.metadata.QName;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.util.ByteTool;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.Arrays;

/**
 * Java class used to contain a value of an ASN.1 open type
 * (<code>TYPE-IDENTIFIER.&Type</code>).
 * 
 * <p>Java applications may use this class when setting, getting, or testing the value
 * of an ASN.1 open type. The value can be held in encoded form, in decoded
 * form, or both.
 * 
 * @see AbstractData
 */
public class OpenType extends AbstractOpenType {
    /**
     * The value of the open type member, in encoded form.
     */
    protected byte[] mEncodedValue = null;

    /**
     * Shared placeholder. Identity checks against it tell the untouched default apart from any
     * array a caller set, even another empty one.
     */
    private static final byte[] cEMPTY = new byte[0];

    /**
     * Creates a new OpenType object.
     */
    public OpenType() {
        // The placeholder is used instead of null, so a new OpenType has an empty encoded form
        // until a decoded value replaces it.
        this.mEncodedValue = cEMPTY;
    }

    /**
     * Creates a new OpenType whose encoded value is the encoding of the given
     * value by the given coder.
     * 
     * @param valueToEncode
     *            The value to be encoded.
     * 
     * @param coder
     *            The coder used to encode the value.
     * 
     * @throws EncodeNotSupportedException
     *             Thrown if the specified coder does not support encoding.
     * 
     * @throws EncodeFailedException
     *             Thrown if an encode error occurs.
     */
    public OpenType(AbstractData valueToEncode, Coder coder)
            throws EncodeNotSupportedException, EncodeFailedException {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        coder.encode(valueToEncode, baos);
        // Only the encoded bytes are stored. valueToEncode itself is not kept as the decoded
        // value.
        this.setEncodedValue(baos.toByteArray());
    }

    /**
     * Creates a new OpenType with the specified encoded form.
     * @param encodedValue the encoded value.
     */
    public OpenType(byte[] encodedValue) {
        // The array is stored as given, not copied, so later changes made by the caller show
        // through.
        this.mEncodedValue = encodedValue;
    }

    /**
     * Creates a new OpenType with the specified decoded form.
     * @param decodedValue the decoded value.
     */
    public OpenType(AbstractData decodedValue) {
        // mEncodedValue stays null here rather than cEMPTY, so equalTo and hashCode fall back to
        // the decoded value.
        super(decodedValue);
    }

    /**
     * Gets the value of the open type member, in encoded form.
     * 
     * @return Value of the encoded value of the open type member.
     */
    public final byte[] getEncodedValue() {
        // Returns the internal array itself, which may be null or the shared empty placeholder.
        return this.mEncodedValue;
    }

    /**
     * Gets the value of the open type member, in encoded form, as a stream.
     * 
     * @return A stream over the encoded value, or null if there is none.
     */
    @Override
    public final InputStream getEncodedValueAsStream() {
        if (this.mEncodedValue != null) {
            return new ByteArrayInputStream(this.mEncodedValue);
        } else {
            return null;
        }
    }

    /**
     * Sets the value of the open type member, in encoded form.
     * 
     * @param encodedValue
     *            The desired value of the encoded form of the open type member.
     */
    public void setEncodedValue(byte[] encodedValue) {
        this.mEncodedValue = encodedValue;
    }

    /**
     * Sets the decoded value. If the encoded value is still the empty
     * placeholder, it is cleared.
     */
    @Override
    public void setDecodedValue(AbstractData decodedValue) {
        // Only the placeholder is dropped, so comparisons switch to the decoded value. An encoded
        // value set by the caller is kept, and both forms then coexist.
        if (decodedValue != null && this.mEncodedValue == cEMPTY)
            this.mEncodedValue = null;
        super.setDecodedValue(decodedValue);
    }

    /**
     * Used by the toolkit. Not to be called by the user.
     * 
     * Compares the encoded values if both are present, otherwise the decoded
     * values.
     */
    @Override
    public final boolean abstractEqualTo(AbstractData other) {
        return this.equalTo((OpenType) other);
    }

    /**
     * Compares the encoded values if both are present, otherwise the decoded
     * values. Returns false if neither pair is available.
     */
    public final boolean equalTo(OpenType other) {
        // The same object is equal to itself; a null other is never equal.
        if (this == other || other == null) {
            return (this == other);
        }

        // Encoded bytes win. When both sides have them, the decoded values are ignored even if
        // they differ. Two default instances compare equal through cEMPTY.
        if (this.mEncodedValue != null && other.mEncodedValue != null) {
            return ByteTool.compare(this.mEncodedValue, other.mEncodedValue);
        } else if (this.mDecodedValue != null && other.mDecodedValue != null) {
            try {
                // Decoded values of different types throw ClassCastException in abstractEqualTo,
                // which is treated as not equal.
                return this.mDecodedValue.abstractEqualTo(other.mDecodedValue);
            } catch (ClassCastException ex) {
                return false;
            }
        }

        // If one side has only an encoded form and the other only a decoded form, they are never
        // equal.
        return false;
    }

    /**
     * Returns a clone of this OpenType object. 
     * This is a deep clone.
     * @return A cloned OpenType.
     */
    @Override
    public Object clone() {
        OpenType result = (OpenType) super.clone();

        // Copy the encoded and decoded values so the clone shares no state.
        if (this.mEncodedValue != null && this.mEncodedValue != cEMPTY) {
            result.mEncodedValue = ByteTool.copy(this.mEncodedValue);
        }

        if (this.mDecodedValue != null) {
            result.mDecodedValue = (AbstractData) this.mDecodedValue.clone();
        }
        return result;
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
     * Gets the TypeInfo for this type.
     */
    @Override
    public TypeInfo getTypeInfo() {
        return c_typeinfo;
    }

    /**
     * Gets the static Type Info for this type.
     */
    public static TypeInfo getStaticTypeInfo() {
        return c_typeinfo;
    }

    @Override
    public final TypeInfo getBuiltinTypeInfo() {
        return c_typeinfo;
    }

    /**
     * deletes the value of the object.
     */
    @Override
    public void delete() {
        super.delete();
        // Set to null rather than cEMPTY, so a later setDecodedValue finds no placeholder to drop.
        this.mEncodedValue = null;
    }

    /**
     * A plain TypeInfo with no Tags, unlike the built-in string types, which pass their universal
     * tag.
     */
    private static final TypeInfo c_typeinfo = new TypeInfo(null, new QName(
            "com.obvivia.asn1", "OpenType"), new QName("builtin",
            "TYPE-IDENTIFIER.&Type"), 1048576,
            null);

    /**
     * Gets the encoded block (BLOB).
     * @return the encoded block,
     */
    @Override
    public Object getEncodedBLOB() {
        // Returns the same internal array as getEncodedValue, typed as Object.
        return mEncodedValue;
    }

    @Override
    public int hashCode() {
        // The encoded bytes are hashed when present, otherwise the decoded value. A null decoded
        // value contributes 0.
        int hash = 7;
        if (mEncodedValue != null) {
            hash = 83 * hash + Arrays.hashCode(mEncodedValue);
        } else {
            hash = 83 * hash + (mDecodedValue != null ? mDecodedValue.hashCode() : 0);
        }
        return hash;
    }
}
