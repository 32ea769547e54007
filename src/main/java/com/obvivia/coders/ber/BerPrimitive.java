package com.obvivia.coders.ber;

import com.obvivia.asn1.AbstractData;
import com.obvivia.coders.DecoderException;
import com.obvivia.coders.EncoderException;
import com.obvivia.metadata.MetadataException;
import com.obvivia.metadata.TypeInfo;

import java.io.IOException;
import java.io.OutputStream;

/**
 * BerPrimitive represents the base class for the primitive Java-BER classes.
 * These classes define the specialized encode() and
 * decode() methods that handle the processing of a given type. The Primitive class subordinates to
 * a BerCoder class that is decoding data or encoding data.
 * <p>
 * This class defines properties for the use of all BER primitive classes.
 * 
 */
public abstract class BerPrimitive {

    /**
     * The type is encoded and decoded as a primitive (simple) type.
     */
    public static final int cPRIMITIVE = 0x00;

    /**
     * The type is encoded and decoded as a constructed type.
     */
    public static final int cCONSTRUCTED = 0x01;

    /**
     * The type encoding and decoding depends on the value.
     */
    public static final int cUNKNOWN = 0x02;

    /**
     * Subclasses here keep one shared instance each, so implementations must hold no per-call
     * state in instance fields.
     */
    protected BerPrimitive() {
        super();
    }

    /**
     * Notifies the primitive object that it is to encode its value.
     * <p>
     * The coder will call this method to encode the value. The primitive's
     * implementation can call back to the coder to have it encode fields,
     * elements, or to encode the length.
     * @param coder the coder that controls the encoding of this primitive.
     * @param value the abstract data to encode.
     * @param typeInfo the type information associated with the value.
     * @param os the OutputStream where the coder writes the encoding.
     * @return the length of the encoded value.
     * @exception com.obvivia.coders.EncoderException an encoding error occurred.
     * @exception IOException an I/O error occurred.
     */
    protected abstract long encode (BerCoder coder, AbstractData value, TypeInfo typeInfo, OutputStream os)
        throws EncoderException, IOException;

    /**
     * Notifies the primitive object that it is to decode its value.
     * <p>
     * The coder calls this method to decode the value of a primitive. The 
     * primitive can read and decode the data by calling methods in the coder
     * class, or by reading directly from the InputStream.
     * @param coder the coder that controls the decoding of this primitive.
     * @param value the abstract data to decode into.
     * @param typeInfo the type information associated with the value.
     * @param is the InputStream from which the coder reads the encoding.
     * @return the decoded value.
     * @exception DecoderException a decoding error occurred.
     * @exception IOException an I/O error occurred.
     */
    protected abstract AbstractData decode (BerCoder coder, AbstractData value, TypeInfo typeInfo, DecoderInputStream is)
        throws DecoderException, IOException;

    /**
     * Returns whether the value is constructed.
     * <p>
     * This method underlies the isConstructed(BerCoder, AbstractData, TypeInfo)
     * method.
     * @return whether the value is constructed.
     */
    boolean isConstructed(AbstractData value) {
        // The default is the primitive form; constructed types override this method.
        return (false);
    }

    /**
     * Returns whether the value is constructed.
     * @param coder the coder that controls this primitive.
     * @param value the AbstractData value.
     * @param typeInfo the type information associated with the value. 
     * @return whether the value is constructed.
     * @exception IOException an I/O error occurred.
     */
    public boolean isConstructed(BerCoder coder, AbstractData value, TypeInfo typeInfo)
        throws IOException {
        // This default ignores the coder and typeInfo. Override this overload instead when the
        // form depends on either of them.
        return (isConstructed(value));
    }

    /**
     * Returns the form of the AbstractData object.
     * @param coder the coder that controls this primitive.
     * @param value the AbstractData value.
     * @param typeInfo the type information associated with the value.
     * @return the form: BerPrimitive.cPRIMITIVE or BerPrimitive.cCONSTRUCTED.
     * @exception IOException an I/O error occurred.
     */
    public int getForm(BerCoder coder, AbstractData value, TypeInfo typeInfo)
        throws IOException {
        // Only cCONSTRUCTED or cPRIMITIVE is returned here; cUNKNOWN never comes from this method.
        return (isConstructed(coder, value, typeInfo)) ? cCONSTRUCTED : cPRIMITIVE;
    }

    /**
     * Returns whether the primitive is tagless.
     * @return whether the primitive is tagless.
     */
    boolean isTagless() {
        // Tagless primitives return true and must also override getDataTag, because the default
        // below needs a declared tag.
        return (false);
    }

    /**
     * Returns the ASN.1 tag associated with the value.
     * @param coder the coder that controls the encoding of this primitive.
     * @param value the abstract data to encode.
     * @param typeInfo the type information associated with the value.
     * @return the first tag of the type.
     * @exception MetadataException a metadata error occurred.
     */
    public short getDataTag(BerCoder coder, AbstractData value, TypeInfo typeInfo)
        throws MetadataException {
        // This assumes the type declares at least one tag. If getTags returns null, a
        // NullPointerException is thrown, so types without tags must override this method.
        return typeInfo.getTags().getTag(0);
    }

}
