package com.obvivia.asn1;

import com.obvivia.metadata.ContainingOctetStringInfo;
import com.obvivia.metadata.QName;
import com.obvivia.metadata.Tags;
import com.obvivia.metadata.TypeInfo;

/**
 * Class representing an ASN.1 type which is an octet string that "contains" a
 * PDU or PDU snippet.
 * 
 */

public class ContainingOctetString<T extends AbstractData>
    extends OctetString
    implements PDUContainer<T> {
    /**
     * Constructor for ContainingOctetString class.
     * 
     */
    public ContainingOctetString() {
        super();
    }

    /**
     * Constructor for ContainingOctetString class.
     * 
     * @param val
     *            The octets of the string.
     * 
     */
    public ContainingOctetString(byte[] val) {
        super(val);
    }

    /**
     * Constructor for ContainingOctetString(AbstractData). This constructor
     * sets the DecodedValue field of the ContainingOctetString.
     * 
     * @param data
     *            The ASN.1 data to be "contained" in a byte array.
     * 
     */
    public ContainingOctetString(T data) {
        super();
        setDecodedValue(data);
    }

    /**
     * Get the value that is contained by this ContainingOctetString.
     * 
     */
    @Override
    public final T getDecodedValue() {
        return mDecodedValue;
    }

    /**
     * Set the value that is contained by this ContainingOctetString.
     * 
     * @param data
     *            The value to be contained.
     * 
     */
    @Override
    public final void setDecodedValue(T data) {
        // Clearing the octets keeps them from disagreeing with the new contained value.
        mValue = null;
        mDecodedValue = data;
    }

    protected T mDecodedValue = null;

    public T getContainedValue() {
        return mDecodedValue;
    }

    public void setContainedValue(T data) {
        mValue = null;
        mDecodedValue = data;
    }

    /** @hide */
    public final void pokeDecodedValue(T data) {
        // Sets the contained value without clearing the octets, so both can be present.
        mDecodedValue = data;
    }

    // This is really meant to call equalTo(ContainingOctetString)
    /** @hide */
    @Override
    public final boolean abstractEqualTo(AbstractData src) {
        // Throws ClassCastException if src is not a ContainingOctetString.
        ContainingOctetString osrc = (ContainingOctetString) src; // This cast
                                                                  // will work
        return equalTo(osrc);
    }

    /**
     * Determines whether this ContainingOctetString is equal to another.
     * 
     * @param src
     *            The ContainingOctetString to compare this one to.
     */
    public final boolean equalTo(ContainingOctetString src) {
        // Octets take priority: compared when both have them, unequal when only one does.
        // Otherwise the contained values decide. Two instances with neither compare unequal. src
        // must be non-null.
        if (mValue != null && src.mValue != null)
            return super.doEqualTo(src);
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
     * Clones this ContainingOctetString class.
     * 
     */
    @Override
    public Object clone() {
        ContainingOctetString copy = null;
        // super.clone() handles the octets. The contained value is cloned so the copy does not
        // share it.
        copy = (ContainingOctetString) super.clone();

        if (mDecodedValue != null)
            copy.mDecodedValue = (AbstractData) mDecodedValue.clone();

        return copy;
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
     * Universal tag 4 is the OCTET STRING tag.
     */
    private static final ContainingOctetStringInfo c_typeinfo = new ContainingOctetStringInfo(
            new Tags(new short[]{4}),
            new QName("com.obvivia.asn1",
                    "ContainingOctetString"),
            new QName("builtin", "OCTET STRING"), 0,
            null, null, null,
            null
    );
}
