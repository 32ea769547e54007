package com.obvivia.asn1;

import com.obvivia.metadata.QName;
import com.obvivia.metadata.TypeInfo;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * This class represents the <CODE>ANY DEFINED BY</CODE> (a.k.a. "open"
 * type) concept. It stores the encoded value in a ByteStorage rather than
 * as a byte array. The decoded value is stored using the AbstractData
 * interface.
 */
public class HugeOpenType extends AbstractOpenType {

    /**
     * The member variable used to store the raw encoded open type.
     */
    protected ByteStorage mEncodedValue = null;

    /**
     * This type has no tags of its own.
     */
    private static final TypeInfo c_typeinfo = new TypeInfo(null,
            new QName("com.obvivia.asn1", "HugeOpenType"),
            new QName("builtin", "TYPE-IDENTIFIER.&Type"),
            1048576, null);

    /**
     * Constructs an Open Type.
     */
    public HugeOpenType() {
    }

    /**
     * Constructs an open type with the value given.
     * @param value Value to be stored as an encoding.
     * @param coder The Coder to be used to perform the encoding.
     * @throws EncodeNotSupportedException when trying to encode an unsupported
     * encoding rule.
     * @throws EncodeFailedException when some other problem occurred during
     * encoding.
     */
    public HugeOpenType(AbstractData value, Coder coder)
    throws EncodeNotSupportedException, EncodeFailedException {
        // The storage comes from the coder's storage manager. It is allocated with size 0 and then
        // filled by the encoder through its writer.
        ByteStorage contents = (ByteStorage)coder.getStorageManager()
        .allocate(0);
        boolean complete = false;
        OutputStream os = null;
        try {
            os = contents.getWriter(false);
            coder.encode(value, os);
            // This flag is set only after encode returns, so the finally block can tell a failed
            // encoding from a successful one.
            complete = true;
        } finally {
            if (os != null) {
                try {
                    os.close();
                } catch (Exception e) {
                    contents.deallocate();
                    throw new StorageException(e.toString());
                }
            }
            // After a failed encode the storage is released and the encode exception propagates,
            // so no encoded value is ever set.
            if (complete == false) {
                contents.deallocate();
            }
        }
        // This point is reached only on success. This constructor sets only the encoded value.
        setEncodedValue(contents);
    }

    /**
     * Constructs an Open Type given the value.
     *
     * @param value Value to be stored as an encoding.
     */
    public HugeOpenType(ByteStorage value) {
        // The storage is kept as given, not copied. delete will deallocate it.
        mEncodedValue = value;
    }

    /**
     * Constructs an HugeOpenType given the decoded value.
     *
     * @param value The decoded value.
     */
    public HugeOpenType(AbstractData value) {
        super(value);
    }

    /**
     * Gets the open type's encoded value.
     *
     * @return A reference to the raw encoded value.
     */
    public final ByteStorage getEncodedValue() {
        return mEncodedValue;
    }

    /**
     * Accesses the open type as a Java stream.
     *
     * @return Returns the encoded value of the open type as a ByteStorage
     * reader, or null if there is no encoded value.
     */
    @Override
    public final InputStream getEncodedValueAsStream() {
        return mEncodedValue != null ? mEncodedValue.getReader() : null;
    }

    /**
     * Sets the encoded value for this HugeOpenType.
     *
     * @param encodedValue The open type's encoded value.
     */
    public final void setEncodedValue(ByteStorage encodedValue) {
        mEncodedValue = encodedValue;
    }

    /**
     * Compares for equality.
     * @param value An object to compare to.
     * @return true if this open type is equal to the open type
     * suppplied.
     */
    @Override
    public final boolean abstractEqualTo(AbstractData value) {
        return equalTo((HugeOpenType) value);
    }

    /**
     * Compares for equality.
     * @param value The open type to compare against.
     * @return true if this open type is equal to the open type
     * suppplied.
     */
    public final boolean equalTo(HugeOpenType value) {
        boolean retval;

        // The result is true only for the same instance and false for a null argument.
        if ((this == value) || (value == null)) {
            retval = (this == value);
        } else if ((mDecodedValue != null) && (value.mDecodedValue != null)) {
            try {
                retval = mDecodedValue.abstractEqualTo(value.mDecodedValue);
            } catch (ClassCastException e) {
                retval = false;
            }
        } else if ((this.mEncodedValue == null) || (value.mEncodedValue == null))
        {
            retval = false;
        } else {
            final ByteStorage a = value.mEncodedValue;
            final ByteStorage b = this.mEncodedValue;
            if (b == a) {
                return true;
            }
            if (b == null || a == null) {
                return false;
            }
            // Lengths are compared as longs before any reading, so encodings larger than the int
            // range are handled.
            long len_a = b.getSize();
            if (len_a != a.getSize()) {
                return false;
            }
            java.io.InputStream r1 = null, r2 = null;
            try {
                r1 = b.getReader();
                r2 = a.getReader();
                for (long i=0; i<len_a; i++) {
                    if (r1.read() != r2.read()) {
                        return false;
                    }
                }
            } catch (IOException e) {
                // A read failure makes the values compare unequal.
                return false;
            } finally {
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

            retval = true;
        }
        return retval;
    }

    /**
     * Creates and returns a deep copy of this object. Both the encoded and the
     * decoded value are copied.
     * @return  a clone of this instance
     */
    @Override
    public Object clone() {
        // super.clone copies references only. Both values are then replaced by independent copies,
        // so deleting one object never deallocates storage the other still uses.
        HugeOpenType copy = (HugeOpenType) super.clone();
        if (mEncodedValue != null) {
            copy.mEncodedValue = (ByteStorage) mEncodedValue.copy();
        } else {
            copy.mEncodedValue = null;
        }
        if (mDecodedValue != null) {
            copy.mDecodedValue = (AbstractData) mDecodedValue.clone();
        } else {
            copy.mDecodedValue = null;
        }
        return copy;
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
     * For internal use only.
     */
    @Override
    public TypeInfo getTypeInfo() {
        return c_typeinfo;
    }

    /**
     * For internal use only.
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

    /**
     * Prepares the object for destruction. The encoded value's storage is
     * deallocated.
     */
    @Override
    public void delete() {
        super.delete();
        // The storage is released once and the field is nulled, so a repeated delete does nothing
        // to it.
        if (mEncodedValue != null) {
            mEncodedValue.deallocate();
            mEncodedValue = null;
        }
    }

    /**
     * Returns the encoded value as the internal BLOB, or <CODE>null</CODE>
     * if there is none.
     *
     * @see #getEncodedValue
     * @return Returns the BLOB or <CODE>null</CODE>.
     */
    @Override
    public Object getEncodedBLOB() {
        // This is the same storage object that getEncodedValue returns, not a copy.
        return mEncodedValue;
    }
}
