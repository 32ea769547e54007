package com.obvivia.asn1;

import com.obvivia.metadata.DeferredComponentInfo;
import com.obvivia.metadata.QName;
import com.obvivia.metadata.TypeInfo;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * HugeDeferredComponent - Represents an ASN.1 component whose encoding is
 * kept in a storage so that its decoding can be deferred.
 * <P>
 * The Type information for this type is:
 * 
 * <PRE>
 * <CODE>
 * Metadata Type Class: DeferredComponentInfo
 * </CODE>
 * </PRE>
 */

public class HugeDeferredComponent extends com.obvivia.asn1.HugeOpenType {

    /**
     * The tags are null. This single static instance is shared by every HugeDeferredComponent.
     */
    private static final TypeInfo c_typeinfo = 
        new DeferredComponentInfo (null,
                new QName("com.obvivia.asn1", "HugeDeferredComponent"), 
                new QName("builtin", "TYPE-IDENTIFIER.&Type"), 0 , 
                null /* Constraint */,
                null /* ExtendedConstraint */);

    /**
     * Class constructor.
     */
    public HugeDeferredComponent() {}

    /**
     * Class Constructor
     * 
     * @param value The encoded value to be decoded later
     */

    public HugeDeferredComponent(ByteStorage value) {
        // Only the encoded form is set; decode() fills the decoded form later.
        mEncodedValue = value;
        mDecodedValue = null;
    }

    /**
     * Class Constructor
     * 
     * @param value The decoded value to be encoded later
     */
    public HugeDeferredComponent(AbstractData value) { 
        mEncodedValue = null;
        mDecodedValue = value;
    }


    /**
     * decode Decodes the enclosed open type into an ASN.1 data type.
     *
     * @param coder   The ASN.1 decoder to use to decode the value
     * @param compType The ASN.1 component type to decode
     *
     * @exception com.obvivia.asn1.DecodeNotSupportedException The component type is not
     * supported.
     * @exception com.obvivia.asn1.DecodeFailedException The decoding failed.
     */
    public final void decode(Coder coder, AbstractData compType) 
        throws DecodeNotSupportedException, DecodeFailedException {

        // With no encoded value this throws NullPointerException. The reader is closed even if
        // decoding fails.
        InputStream reader = mEncodedValue.getReader();

        try {
            setDecodedValue(coder.decode(reader, compType));
        } finally {
            try { reader.close(); } catch (IOException e) {}
        }
    }

    /**
     * encode Encodes the ASN.1 data type as an open type.
     *
     * @param coder   The encoder to use to encode the open type
     */
    public final void encode(Coder coder) 
        throws EncodeNotSupportedException, EncodeFailedException {
        // Create and set the encoded value, and then encode into the newly 
        // created stream.

        ByteStorage value = (ByteStorage)coder.getStorageManager().allocate(0);
        // This stays false unless encoding completes, so the finally block knows whether to free
        // the new storage.
        boolean storageSetOK = false;

        OutputStream writer = null;

        try {
            // false makes the writer overwrite the storage rather than append to it.
            writer = value.getWriter(false); // Do not append
            coder.encode(mDecodedValue, writer);
            storageSetOK = true;
        } finally {
            if(writer!=null)
            {
                try
                {
                    writer.close();
                }
                catch(Exception ex)
                {
                    // A failed close frees the storage and throws StorageException, replacing any
                    // exception thrown by encode.
                    value.deallocate();
                    throw new StorageException(ex.toString());
                }
            }
            // When encode threw, the unused storage is freed here and the exception propagates,
            // leaving the encoded value unchanged.
            if (!storageSetOK)
                value.deallocate();
        }
        // Now that the storage is complete,
        // set the encoded value.
        setEncodedValue(value);
    }

    /**
     * selectPrimitive Returns a primitive, if present in this object.
     *
     * @param visitor    The visitor
     *
     * @return   A found primitive inside of this object
     */
    public final Object selectPrimitive(AbstractDataVisitor visitor) {
        return visitor.getPrimitive(this);
    }

    /**
     * Returns the type information of this object.
     * 
     * @return The type information of this object
     */
    public TypeInfo getTypeInfo() { return c_typeinfo; }

    /**
     * Get type information.
     * TypeInfo Returns the static type information of this object. 
     * 
     * @return     The static type information of this object
     */
    public static TypeInfo getStaticTypeInfo() { return c_typeinfo; }
}
