package com.obvivia.asn1;

import com.obvivia.metadata.DeferredComponentInfo;
import com.obvivia.metadata.QName;
import com.obvivia.metadata.TypeInfo;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

/**
 * DeferredComponent - Represents an ASN.1 component whose encoding is
 * kept in a byte array so that its decoding can be deferred.
 * <P>
 * The Type information for this type is:
 * 
 * <PRE>
 * <CODE>
 * Metadata Type Class: DeferredComponentInfo
 * </CODE>
 * </PRE>
 */
public class DeferredComponent extends OpenType {

    /**
     * The tags are null. This single static instance is shared by every DeferredComponent.
     */
    private static final TypeInfo c_typeinfo = 
        new DeferredComponentInfo (null,
                new QName("com.obvivia.asn1", "DeferredComponent"), 
                new QName("builtin", "TYPE-IDENTIFIER.&Type"), 0 , 
                null /* Constraint */,
                null /* ExtendedConstraint */);

    /**
     * Class constructor.
     */
    public DeferredComponent() {}

    /**
     * Class Constructor
     * 
     * @param value The decoded value to be encoded later
     */
    public DeferredComponent(AbstractData value) {
        super(value);
    }

    /**
     * decode Decodes the encoded value into the given component type and keeps the result as the
     * decoded value.
     *
     * @param coder   The ASN.1 decoder to use to decode the value
     * @param compType The ASN.1 component type to decode
     */
    public final void decode(Coder coder, AbstractData compType) 
        throws DecodeNotSupportedException, DecodeFailedException {
        // With no encoded value this throws NullPointerException.
        setDecodedValue(coder.decode(new ByteArrayInputStream(mEncodedValue), compType));
    }

    /**
     * encode Encodes the decoded value and keeps the result as the encoded value.
     *
     * @param coder   The encoder to use
     */
    public final void encode(Coder coder) 
        throws EncodeNotSupportedException, EncodeFailedException {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        coder.encode(mDecodedValue, baos);
        // The encoded value is set only once encoding succeeded.
        setEncodedValue(baos.toByteArray());
    }

    public final Object selectPrimitive(AbstractDataVisitor visitor) {
        return visitor.getPrimitive(this);
    }

    /**
     * Returns the type information of this object.
     */
    public TypeInfo getTypeInfo() { return c_typeinfo; }

    /**
     * Returns the static type information of this object. 
     */
    public static TypeInfo getStaticTypeInfo() { return c_typeinfo; }
}
