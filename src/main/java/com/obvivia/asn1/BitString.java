package com.obvivia.asn1;

import com.obvivia.metadata.BitStringInfo;
import com.obvivia.metadata.QName;
import com.obvivia.metadata.Tags;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.util.BitTool;

/**
 * BitString is extended from <code>AbstractBinary</code> to represent the ASN.1
 * BIT STRING type.
 * 
 */
public class BitString extends AbstractBinary implements Sizeable {
    /**
     * The size attribute of the BITSTRING.
     * 
     */
    protected int mSignificantBits = 0;

    /**
     * Universal tag 3. One instance is shared by every BitString.
     */
    private static final BitStringInfo c_typeinfo = new BitStringInfo(new Tags(new short[] { 3 }),
                                   new QName("com.obvivia.asn1", "BitString"),
                                   new QName("builtin", "BIT STRING"), 0,
                                   null, null, null);

    /**
     * Default constructor.
     * 
     */
    public BitString() {
    }

    /**
     * Constructor.
     * 
     * @param val New value.
     * 
     */
    public BitString(byte[] val) {
        setValue(val);
    }

    /**
     * Constructor.<BR>
     * The constructor is separated into a value setting value and a bit
     * indexing value.
     * 
     * @param val New value.
     * @param significantBits New size value.
     * 
     */
    public BitString(byte[] val, int significantBits) {
        setValue(val, significantBits);
    }

    /**
     * Set the value of this object. A call to this method will set the
     * significantBits to the number of bits in the byte array.
     * 
     * @param val New value.
     * 
     */
    public final void setValue(byte[] val) {
        super.setValue(val);
        // The size becomes the full capacity, so a 3-byte array gives 24 bits. A null array gives
        // 0.
        mSignificantBits = val != null ? val.length * 8 : 0;
    }

    /**
     * Set the value of this object. A call to this method will set the
     * significantBits to the specified value.
     * 
     * @param val New value.
     * @param significantBits New size value.
     * 
     */
    public final void setValue(byte[] val, int significantBits) {
        super.setValue(val);
        int max = val != null ? val.length * 8 : 0;
        // A count within capacity is stored as given, and any stored bits past it stay in place.
        if (max >= significantBits) {
            mSignificantBits = significantBits;
        } else {
            mSignificantBits = max;
            // The capacity is too small. Record the capacity first so reBuild clears from there,
            // then grow to the requested count. For example, 1 byte with 12 bits requested gives a
            // 2-byte array with bits from 8 on cleared and size 12.
            reBuild(significantBits - 1);
        }
    }

    /**
     * Get the boolean value of any bit in the value.
     * 
     * @param idx Position in the value from which to fetch the bit.
     * 
     * @return <code>true</code> if the bit is 1; <code>false</code> if it is 0
     * 
     */
    public final boolean getBit(int idx) {
        // For types with named bits, indices past the size read as 0, so shorter values act as
        // zero-extended. Other types read the array directly.
        if (!((BitStringInfo)getTypeInfo()).hasNamedBits() || idx < mSignificantBits)
            return BitTool.getBit(idx, mValue);
        else
            return false;
    }

    /**
     * Set a bit in the value to 1.
     * 
     * @param idx Position in the value to set to 1.
     * 
     */
    public final void setBit(int idx) {
        // Past the current size, grow to idx + 1 bits first. For example, size 8 and setBit(10)
        // gives 2 bytes and size 11.
        if (idx >= mSignificantBits)
            reBuild(idx);
        BitTool.setBit(idx, mValue);
    }

    /**
     * Clear a bit in the value to 0.
     * 
     * @param idx Position in the value to clear to 0.
     * 
     */
    public final void clearBit(int idx) {
        // Past the size only reBuild runs. It extends the size to idx + 1 and clears the added
        // bits, so no separate clear follows.
        if (idx >= mSignificantBits)
            reBuild(idx);
        else
            BitTool.clearBit(idx, mValue);
    }

    /**
     * Get the number of significant bits in the value.
     * @return The number of significant bits in the value.
     */
    @Deprecated
    public final int getSignificantBits() {
        return mSignificantBits;
    }

    /**
     * Set the number of significant bits in the value. If the new number is
     * larger than the current one, the value is rebuilt to hold it.
     * 
     * @param significantBits New number of significant bits to set.
     * 
     */
    public final void setSignificantBits(int significantBits) {
        // Growing passes the last index, count - 1, because reBuild makes the size its argument
        // plus 1. Shrinking only lowers the count and keeps the bytes. A later grow then clears
        // the bits from the old count on.
        if (significantBits > mSignificantBits) {
            reBuild(significantBits - 1);
        } else {
            mSignificantBits = significantBits;
        }
    }

    /**
     * Get the number of bits in the bit string.
     * 
     * @return The number of bits in the bit string.
     * 
     */
    public final int getSize() {
        return mSignificantBits;
    }

    /**
     * Get the index of the last bit.
     * 
     * @return The index of the last bit.
     * 
     */
    public final int getLastBit() {
        return BitTool.countSignificantBits(mValue, mSignificantBits);
    }

    /**
     * Rebuild this object to reflect a different size.
     * 
     * @param significantBits Index of the new last bit to use in rebuilding.
     * 
     */
    public void reBuild(int significantBits) {
        // The argument is the index of the new last bit, not a count.
        int len = (mValue != null ? mValue.length * 8 : 0);
        if (significantBits >= len) {
            byte[] tmp = null;
            // Indices below 8, including negative ones, get one byte. Otherwise the array gets
            // index/8 + 1 bytes, so index 20 gives 3 bytes. Existing bytes are copied, and the
            // added ones start at 0.
            if (significantBits < 8)
                tmp = new byte[1];
            else
                tmp = new byte[significantBits / 8 + 1];
            if (mValue != null)
                System.arraycopy(mValue, 0, tmp, 0, mValue.length);
            mValue = tmp;
        }
        // Must run before the size is updated below, because the old size marks where clearing
        // starts.
        BitTool.clearRange(mSignificantBits, significantBits, mValue);
        mSignificantBits = significantBits + 1;
    }

    public boolean abstractEqualTo(AbstractData data) {
        return equalTo((BitString)data);
    }

    /**
     * Test if this object is equivalent to another object.
     * 
     * @param bitstring The bitstring to compare.
     * 
     * @return <code>true</code> if this data is and only if identical in value
     * to <code>data</code>; otherwise <code>false</code>
     * 
     */
    public final boolean equalTo(BitString bitstring) {
        // A null argument throws NullPointerException here.
        BitStringInfo thisi = (BitStringInfo)this.getTypeInfo();
        BitStringInfo thati = (BitStringInfo)bitstring.getTypeInfo();

        int maxBits;
        // Both types have named bits, so compare over the larger size. Past the end of a shorter
        // array, getBit reads 0.
        if (thisi.hasNamedBits() && thati.hasNamedBits()) {
            maxBits = this.mSignificantBits < bitstring.mSignificantBits ?
                      bitstring.mSignificantBits :
                      this.mSignificantBits;
        } else if (thisi.hasNamedBits() && !thati.hasNamedBits()) {
            // Only this type has named bits. Its bits beyond the other's size must all be 0, and
            // then only the other's size is compared.
            if (this.mSignificantBits > bitstring.mSignificantBits) {
                // find out if any of the higher bits in this are set. If so, the
                // two bit strings are not equal
                for (int ctr = bitstring.mSignificantBits; ctr < this.mSignificantBits; ++ctr) {
                    if (this.getBit(ctr)) return false;
                }
            }
            maxBits = bitstring.mSignificantBits;
        } else if (!thisi.hasNamedBits() && thati.hasNamedBits()) {
            // The mirror case, with the named-bit type on the argument side.
            if (this.mSignificantBits < bitstring.mSignificantBits) {
                // find out if any of higher bits between this and bitstring are set. If
                // so, the two bit strings are not equal
                for (int ctr = this.mSignificantBits; ctr < bitstring.mSignificantBits; ++ctr) {
                    if (bitstring.getBit(ctr)) return false;
                }
            }
            maxBits = this.mSignificantBits;
        } else {
            // Neither type has named bits, so the sizes must match exactly and trailing zero bits
            // count.
            if (this.mSignificantBits != bitstring.mSignificantBits) {
                return false;
            } else {
                maxBits = this.mSignificantBits;
            }
        }

        // Now compare the bits
        for (int ctr = 0; ctr < maxBits; ++ctr) {
            if (this.getBit(ctr) != bitstring.getBit(ctr)) {
                return false;
            }
        }

        return true;
    }

    /**
     * A debugging method; this implementation always returns <code>null</code>.
     * INTERNAL
     * 
     */
    public final String toHexString() {
        return null;
    }

    /**
     * Visitor pattern method. This hides the <i>primitive types</i>
     * behind primitive retrieval methods in the
     * <i>AbstractDataVisitor</i> pattern
     * class. This method always reports that the contained value is of
     * basic type BIT STRING (BitString).
     * 
     */
    public Object selectPrimitive(AbstractDataVisitor visitor) {
        return visitor.getPrimitive(this);
    }

    /**
     * Get the type/metadata information instance pertaining to this instance.
     * 
     * @return A class instance containing type information pertaining to this
     * instance.
     * 
     */
    public TypeInfo getTypeInfo() {
        return c_typeinfo;
    }

    /**
     * Get the type/metadata information instance pertaining to this class but
     * not this instance.
     * 
     * @return A class instance containing type information pertaining to this
     * class but not this instance.
     * 
     */
    public static TypeInfo getStaticTypeInfo() {
        return c_typeinfo;
    }

    /**
     * Get the built-in type information object for this ASN.1 type.
     * INTERNAL
     * 
     * @return Type information object for this instance.
     * 
     */
    public final TypeInfo getBuiltinTypeInfo() {
        return c_typeinfo;
    }

    /**
     * Compute the hash-code based on the value and type info object of this
     * class.
     * 
     * @return An integer hash-code value for this object.
     * 
     */
    public int hashCode() {
        int h;
        BitStringInfo bsi = ((BitStringInfo)getTypeInfo());
        boolean hasNamedBits = bsi.hasNamedBits();
        // For named-bit types the size used comes from BitTool.countSignificantBits rather than
        // mSignificantBits.
        int effectiveSize = hasNamedBits ? BitTool.countSignificantBits(mValue, mSignificantBits)
                                         : mSignificantBits;
        // Splits the size into whole octets and leftover bits. For example, 13 bits gives 1 octet
        // and 5 bits.
        int octetCount = effectiveSize >> 3;
        int bitSize = effectiveSize & 0x07;

        h = 1;
        // With a null array, the hash depends on the size alone.
        if (mValue != null) {
            for (int i = 0; i < octetCount; ++i) {
                // & 0xff makes each byte count as unsigned.
                h = 31*h + (mValue[i] & 0xff);
            }
            if (bitSize > 0) {
                // The mask keeps only the first bitSize bits of the partial octet, counted from
                // the high end. For 5 bits, ~(0xff >> 5) clears the low 3, so stored bits past the
                // size do not change the hash.
                h = 31*h + (mValue[octetCount] & ~(0xff >> bitSize));
            }
        }
        // The size is mixed in because the bits alone do not separate lengths. For example, 3 zero
        // bits and 5 zero bits both leave h at 31.
        h = 97*(679 + h) + effectiveSize;
        return h;
    }
}
