package com.obvivia.asn1;

import com.obvivia.metadata.ContainingBitStringInfo;
import com.obvivia.metadata.QName;
import com.obvivia.metadata.Tags;
import com.obvivia.metadata.TypeInfo;

/**
 * Class representing an ASN.1 type which is a bit string that "contains" a PDU
 * or a PDU snippet.
 * 
 */

public class ContainingBitString<T extends AbstractData>
    extends BitString
    implements PDUContainer<T> {
    /**
     * Constructor for ContainingBitString class.
     * 
     */
    public ContainingBitString() {
        super();
    }

    /**
     * Constructor for ContainingBitString class.
     * 
     * @param bytes
     *            Byte array containing the string of bits to be set.
     * 
     */
    public ContainingBitString(byte[] bytes) {
        super(bytes);
    }

    /**
     * Constructor for the ContainingBitString class.
     * 
     * @param bytes
     *            Byte array containing the string of bits to be set.
     * @param trailBits
     *            Number of least significant bits of the last byte to leave out
     *            of the bit string.
     */
    public ContainingBitString(byte[] bytes, int trailBits) {
        super(bytes, trailBits);
    }

    /**
     * Constructor for ContainingBitString(AbstractData). This constructor sets
     * the DecodedValue field of the ContainingBitString.
     * 
     * @param data
     *            The ASN.1 data to be "contained" in a bit string.
     * 
     */
    public ContainingBitString(T data) {
        super();
        setDecodedValue(data);
    }

    /**
     * Contained value. It exists alongside the raw bits in mValue.
     */
    protected T mDecodedValue = null;

    /**
     * Get the value that is contained by this class.
     * 
     */
    @Override
    public final T getDecodedValue() {
        return mDecodedValue;
    }

    /**
     * Set the value that is contained by this class.
     * 
     */
    @Override
    public final void setDecodedValue(T data) {
        // Dropping the raw bits and their count keeps them from disagreeing with the new contained
        // value.
        mValue = null;
        mSignificantBits = 0;
        mDecodedValue = data;
    }

    public T getContainedValue() {
        return mDecodedValue;
    }

    public void setContainedValue(T data) {
        mValue = null;
        mSignificantBits = 0;
        mDecodedValue = data;
    }

    /**
     * Sets the contained value without clearing the raw bits, so both can be present.
     */
    public final void pokeDecodedValue(T data) {
        mDecodedValue = data;
    }

    // This is really meant to call equalTo(ContainingBitString)
    @Override
    public final boolean abstractEqualTo(AbstractData bstr) {
        // Throws ClassCastException if bstr is not a ContainingBitString.
        ContainingBitString obstr = (ContainingBitString) bstr; // This cast
                                                                // will work
        return equalTo(obstr);
    }

    /**
     * Determines whether a ContainingBitString is equal to this one.
     * 
     * @param src
     *            The ContainingBitString to compare this one to.
     */
    public final boolean equalTo(ContainingBitString src) {
        // Raw bits take priority: compared when both sides have them, unequal when only one does.
        // Otherwise the contained values decide. Two instances with neither bits nor a contained
        // value compare unequal. src must be non-null.
        if (mValue != null && src.mValue != null)
            return super.equalTo(src);
        else if (mValue == null && src.mValue != null)
            return false;
        else if (mValue != null && src.mValue == null)
            return false;
        else if (mDecodedValue != null && src.mDecodedValue != null)
            return mDecodedValue.abstractEqualTo(src.mDecodedValue);
        else
            return false;
    }

    /**
     * Clones this ContainingBitString class.
     * 
     */
    @Override
    public Object clone() {
        ContainingBitString bitStr = null;
        // super.clone() handles the bits. The contained value is cloned so the copy does not share
        // it.
        bitStr = (ContainingBitString) super.clone();

        if (mDecodedValue != null)
            bitStr.mDecodedValue = (AbstractData) mDecodedValue.clone();

        return bitStr;
    }

    @Override
    public final Object selectPrimitive(AbstractDataVisitor adv) {
        return adv.getPrimitive(this);
    }

    /**
     * The type information associated with this class.
     * 
     */
    @Override
    public TypeInfo getTypeInfo() {
        return c_typeinfo;
    }

    /**
     * The type information associated with this class.
     * 
     */
    public static TypeInfo getStaticTypeInfo() {
        return c_typeinfo;
    }

    /**
     * Universal tag 3 is the BIT STRING tag.
     */
    private static final ContainingBitStringInfo c_typeinfo = new ContainingBitStringInfo(
            new Tags(new short[]{3}),
            new QName("com.obvivia.asn1", "ContainingBitString"),
            new QName("builtin", "BIT STRING"),
            0, null,
            null, null,
            null,
            null
    );
}
