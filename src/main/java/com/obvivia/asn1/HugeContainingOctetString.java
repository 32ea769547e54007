package com.obvivia.asn1;

import com.obvivia.metadata.ContainingOctetStringInfo;
import com.obvivia.metadata.QName;
import com.obvivia.metadata.Tags;
import com.obvivia.metadata.TypeInfo;

/**
 * HugeContainingOctetString - Contains an octet string that contains an ASN.1
 * PDU. This class can be used to encode and decode any type of data as an OCTET
 * STRING.
 * <P>
 * The Type information for this type is:
 * <PRE>
 * <CODE>Builtin Type name: OCTET STRING
 * Metadata Type Class: ContainingOctetStringInfo
 * </CODE>
 * </PRE>
 */

public class HugeContainingOctetString<T extends AbstractData>
         extends HugeOctetString
         implements  Sizeable, PDUContainer<T> {

    /**
     * This holds the decoded form; the encoded form is the inherited storage. The setters keep
     * only one of the two, while pokeDecodedValue can leave both set.
     */
    protected T mDecodedValue = null;

    private static final ContainingOctetStringInfo c_typeinfo =
         new ContainingOctetStringInfo(new Tags(new short[]{4}), 
                 new QName("com.obvivia.asn1", "HugeContainingOctetString"),
                 new QName("builtin", "OCTET STRING"), 0 , null, null, null, 
                 null);

    /**
     * Class constructor.
     */
    public HugeContainingOctetString() { }
    /**
     * Class Constructor
     * 
     * @param bitStorage  The encoded value to hold
     */
    public HugeContainingOctetString(ByteStorage bitStorage)
    { super(bitStorage); }

    /**
     * HugeContainingOctetString
     * Class Constructor where decoded value will be set
     * @param value    The decoded value to set
     */
    public HugeContainingOctetString(T value)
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
        // The encoded storage is dropped, not deallocated, so the two forms cannot disagree.
        super.mValue = null;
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
        // The encoded storage is left untouched, so both forms stay set.
        mDecodedValue = decodedValue;
    }

    /**
     * abstractEqualTo Checks for equality between this instance and
     * another <code>HugeContainingOctetString</code>.
     *
     * @param other the AbstractData to compare against
     *
     * @return true if this AbstractData is equal to the other AbstractData
     */
    public final boolean abstractEqualTo(AbstractData other) {
        // Any argument that is not a HugeContainingOctetString throws ClassCastException.
        return this.equalTo((HugeContainingOctetString)other);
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
    public final boolean equalTo(HugeContainingOctetString that) {

        if (this == that) return true;
        if (that == null) return false;

        // When both sides are encoded, only the octets are compared and the decoded values are
        // ignored.
        if (super.mValue != null && that.mValue != null)
            return super.equalTo(that);

        // When neither side is encoded, the decoded values are compared through abstractEqualTo.
        if (super.mValue == null && that.mValue == null) {
            // Both decoded, they must have the same value (decoded)
            if (mDecodedValue != null && that.mDecodedValue != null)
                return mDecodedValue.abstractEqualTo(that.mDecodedValue);
        }    
        // One side encoded and the other not counts as unequal. So do two distinct instances with
        // no value at all.
        return false;// Ambiguous : Unknown for encoded or test decoded
    }

    /**
     * clone Creates and returns a copy of this object. 
     * 
     * @return    A copy of this instance
     */
    public Object clone() {
        // super.clone copies the storage. The decoded value is cloned separately so the copies do
        // not share it.
        HugeContainingOctetString copy = (HugeContainingOctetString)super.clone();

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
     * @see com.obvivia.asn1.AbstractData#getTypeInfo
     */ 
    public TypeInfo getTypeInfo() { return c_typeinfo; }
    /**
     * TypeInfo Returns the static type information of this object. 
     * 
     * @return    The static type information of this object
     */
    public static TypeInfo getStaticTypeInfo() { return c_typeinfo; }
}
