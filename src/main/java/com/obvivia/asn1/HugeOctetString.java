package com.obvivia.asn1;

import com.obvivia.metadata.QName;
import com.obvivia.metadata.Tags;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.metadata.VectorInfo;

import java.io.IOException;
import java.io.InputStream;

/**
 * This class represents the Huge OCTET STRING builtin type. The value is held
 * in a ByteStorage.
 */
public class HugeOctetString extends HugeBinaryString implements Sizeable {

    /**
     * One instance is shared by every HugeOctetString. Its single tag is universal tag 4, the
     * ASN.1 tag for OCTET STRING.
     */
    private static final VectorInfo c_typeinfo = new VectorInfo(new Tags(new short[]{4}),
            new QName("com.obvivia.asn1", "HugeOctetString"),
            new QName("builtin", "OCTET STRING"),
            0, null, null);

    /**
     * Constructs an OCTET STRING.
     */
    public HugeOctetString() {
    }

    /**
     * Constructs an OCTET STRING.
     * @param value The value of the byte storage.
     */
    public HugeOctetString(ByteStorage value) {
        super(value);
    }

    /**
     * This method returns the size of the OCTET STRING value.
     * @return The size of the byte storage.
     */
    @Override
    public final int getSize() {
        // The long storage size is narrowed to int. An object with no storage reports size 0.
        return (mValue == null ? 0 : (int)mValue.getSize());
    }

    /**
     * Compares for equality.
     * @param value An object to compare to.
     * @return true if this HugeOctetString is equal to the HugeOctetString
     * suppplied.
     */
    @Override
    public boolean abstractEqualTo(AbstractData value) {
        // Throws ClassCastException if value is not a HugeOctetString.
        return equalTo((HugeOctetString) value);
    }

    /**
     * Compares for equality.
     * @param value An object to compare to.
     * @return true if this HugeOctetString is equal to the HugeOctetString
     * suppplied.
     */
    public final boolean equalTo(HugeOctetString value) {
        if (this == value) { return true; }
        if (value == null) { return false; }

        final ByteStorage other = value.byteStorageValue();
        // This also covers both sides having no storage at all.
        if (mValue == other) {
            return true;
        }
        if (mValue == null || other == null) {
            return false;
        }
        final long size = mValue.getSize();
        // Sizes are compared first, so readers are opened only for values of equal length.
        if (size != other.getSize()) {
            return false;
        }
        InputStream r1 = null, r2 = null;
        try {
            r1 = mValue.getReader();
            r2 = other.getReader();
            // Bytes are compared one at a time. Because the sizes match, both readers are read the
            // same number of times.
            for (long i = 0; i < size; i++) {
                if (r1.read() != r2.read()) {
                    return false;
                }
            }
        } catch (IOException e) {
            // A read failure makes the values compare unequal instead of propagating the
            // exception.
            return false;
        } finally {
            // Each reader is closed separately, so a failure closing one still lets the other
            // close. Close errors are ignored and do not change the result.
            try {
                if (r1 != null) {
                    r1.close();
                }
            } catch (IOException e) {
            }
            try {
                if (r2 != null) {
                    r2.close();
                }
            } catch (IOException e) {
            }
        }
        return true;
    }

    /**
     * Calls the getPrimitive method of the given AbstractDataVisitor. This
     * method supports decoupling algorithms from data structures through the
     * Visitor pattern.
     * @param avf The AbstractDataVisitor to query.
     * @return The return value from the getPrimitive method.
     */
    @Override
    public Object selectPrimitive(AbstractDataVisitor avf) {
        return avf.getPrimitive(this);
    }

    /**
     * Returns the TypeInfo object associated with this type.
     *
     * @return The TypeInfo object associated with this type.
     */
    @Override
    public TypeInfo getTypeInfo() {
        return c_typeinfo;
    }

    /**
     * This static method returns the TypeInfo object
     * associated with this type.
     * It allows applications to retrieve a type's TypeInfo
     * without an object instance.
     * <p>
     * Sample usage:
     * <pre>
     *    Class<?> c = Class.forName("com.obvivia.asn1.HugeOctetString");
     *    Method m = c.getMethod("getStaticTypeInfo");
     *    Object o = m.invoke(null);
     *    TypeInfo ti = (TypeInfo) o;
     * </pre>
     *
     * @return The TypeInfo object associated with this type.
     *
     */
    public static TypeInfo getStaticTypeInfo() {
        return c_typeinfo;
    }

    /**
     * For internal use only.
     */
    @Override
    public final TypeInfo getBuiltinTypeInfo() {
        return c_typeinfo;
    }
}
