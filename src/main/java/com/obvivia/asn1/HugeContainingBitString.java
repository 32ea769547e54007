package com.obvivia.asn1;

import com.obvivia.metadata.ContainingBitStringInfo;
import com.obvivia.metadata.QName;
import com.obvivia.metadata.Tags;
import com.obvivia.metadata.TypeInfo;

/**
 * HugeContainingBitString - Contains a bit string that contains an ASN.1 PDU.
 * This class can be used to encode and decode any type of data as a BIT
 * STRING.
 * <P>
 * The Type information for this type is:
 * <PRE>
 * <CODE>
 * Builtin Type name: BIT STRING
 * Metadata Type Class: ContainingBitStringInfo
 * </CODE>
 * </PRE>
 */

public class HugeContainingBitString <T extends com.obvivia.asn1.AbstractData>
extends com.obvivia.asn1.HugeBitString
implements  com.obvivia.asn1.Sizeable, com.obvivia.asn1.PDUContainer<T> {

    /**
     * This holds the decoded form; the encoded form is the inherited storage. The setters keep
     * only one of the two, while pokeDecodedValue can leave both set.
     */
    protected T mDecodedValue = null;

    private static final ContainingBitStringInfo c_typeinfo =
         new ContainingBitStringInfo(new Tags(new short[]{3}), 
                 new QName("com.obvivia.asn1", "HugeContainingBitString"),
                 new QName("builtin", "BIT STRING"), 0 , null, null, null, 
                 null, null);

    /**
     * Class constructor.
     */
    public HugeContainingBitString() { }
    /**
     * Class Constructor where the number of significant bits is equal to
     * the number of bytes in the storage multiplied by 8.
     * 
     * @param bitStorage  The bitStorage value to hold
     */
    public HugeContainingBitString(ByteStorage bitStorage)
    { super(bitStorage);  mSignificantBits=(int)bitStorage.getSize()*8; }

    /**
     * HugeContainingBitString Class Constructor
     * 
     * @param bitStorage        The bitStorage value to hold
     * @param significantBits   The number of significant bits
     */
    public HugeContainingBitString(ByteStorage bitStorage,
            int significantBits)
    { super(bitStorage);  mSignificantBits = significantBits; }

    /**
     * HugeContainingBitString
     * Class Constructor where decoded value will be set
     * @param value    The decoded value to set
     */
    public HugeContainingBitString(T value)
    { setDecodedValue (value); }

    /**
     * getDecodedValue Return the value of property decodedValue.
     * 
     * @return   The getter value for property decodedValue
     */
    public final T getDecodedValue() {
        return mDecodedValue;
    }

    /**
     * setDecodedValue Sets the value of property decodedValue and clears
     * the encoded value.
     * 
     * @param decodedValue    The value to set the property to.
     */
    public final void setDecodedValue(T decodedValue) { 
        // The encoded storage is dropped, not deallocated, so the two forms cannot disagree. The
        // bit count is reset along with it.
        super.mValue = null;
        super.mSignificantBits = 0;
        mDecodedValue = decodedValue;
    }

    /**
     * getContainedValue Return the value of property containedValue.
     * 
     * @return   The getter value for property containedValue
     */
    public T getContainedValue() {
        return mDecodedValue;
    }

    /**
     * setContainedValue Sets the value of property containedValue.
     * 
     * @param value    The value to set the property to
     */
    public void setContainedValue(T value) {
        // This has the same effect as setDecodedValue: the encoded form is cleared.
        super.mValue = null;
        super.mSignificantBits = 0;
        mDecodedValue = value;
    }

    /**
     * pokeDecodedValue Sets the decoded value without having the side effect of 
     * setting the encoded value to null 
     * when the encoded value is already set. 
     * Intended for provider usage.
     * 
     * @param decodedValue the new decoded value
     */
    public final void pokeDecodedValue(T decodedValue) { 
        // The encoded storage and bit count are left untouched, so both forms stay set.
        mDecodedValue = decodedValue;
    }

    /**
     * abstractEqualTo Checks for equality between this instance and
     * another <code>HugeContainingBitString</code>.
     *
     * @param other the AbstractData to compare against
     *
     * @return true if this AbstractData is equal to the other AbstractData
     */
    public final boolean abstractEqualTo(AbstractData other) {
        // Any argument that is not a HugeContainingBitString throws ClassCastException.
        return this.equalTo((HugeContainingBitString)other);
    }

    /**
     * equalTo    Compares the encoded values when both are set, otherwise
     * the decoded values when both encoded values are unset.
     * 
     * @param  that
     *    The object to test for equality.
     *
     * @return true if this_val is equal to that_val.
    */
    public final boolean equalTo (HugeContainingBitString that) {

        if (this == that) return true;
        if (that == null) return false;

        // When both sides are encoded, only the bits are compared and the decoded values are
        // ignored.
        if (super.mValue != null && that.mValue != null)
            return super.equalTo(that); // Test BitString

        // When neither side is encoded, the decoded values are compared through abstractEqualTo.
        if (super.mValue == null && that.mValue == null) {
            T thisDecoded = getDecodedValue();
            AbstractData thatDecoded = that.getDecodedValue();

            // Both decoded, they must have the same value (decoded)
            if (thisDecoded != null && thatDecoded != null)
                return thisDecoded.abstractEqualTo(thatDecoded);
        }    
        // One side encoded and the other not counts as unequal, even if they hold the same PDU. So
        // do two distinct instances with no value at all.
        return false;// Ambiguous : Unknown for encoded or test decoded
    }

    /**
     * clone Creates and returns a copy of this HugeContainingBitString instance.
     * 
     * @return    A copy of this <code>HugeContainingBitString</code> instance
     */
    public Object clone() {
        // super.clone copies the storage and bit count. The decoded value is cloned here so the
        // copies do not share it.
        HugeContainingBitString copy = (HugeContainingBitString)super.clone();
        copy.mSignificantBits = this.mSignificantBits;

        if (this.mDecodedValue != null) {
            copy.mDecodedValue = (T)this.mDecodedValue.clone();
        }
        return copy; 
    }


    /**
     * Returns a primitive, if present in this object, as requested by the visitor.
     * 
     * @param visitor The visitor
     * 
     * @return if present, the requested primitive inside of this object
     */
    public final Object selectPrimitive(AbstractDataVisitor visitor) {
        return visitor.getPrimitive(this);
    }

    /**
     *  Returns the type information of this object. 
     * 
     * @return    The type information of this object
     */
    public TypeInfo getTypeInfo() { return c_typeinfo; }
    /**
     * TypeInfo Returns the static type information of this object. 
     * 
     * @return    The static type information of this object
     */
    public static TypeInfo getStaticTypeInfo() { return c_typeinfo; }
}
