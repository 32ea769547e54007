package com.obvivia.asn1;

import com.obvivia.metadata.BitStringInfo;
import com.obvivia.metadata.QName;
import com.obvivia.metadata.Tags;
import com.obvivia.metadata.TypeInfo;

import java.io.IOException;
import java.io.InputStream;

/**
 * HugeBitString stores a possibly very large sequence of bits. The
 * <code>HugeBitString</code> class uses a <code>Storage</code> object to store
 * the byte array of the bit string, and allows for the expansion of the storage
 * where needed. When using <code>HugeBitString</code> for named bit lists, it
 * is the programmers responsibility to make sure the implied bits are already
 * set to 0.
 */

public class HugeBitString extends com.obvivia.asn1.HugeBinaryString
        implements Sizeable {

    /**
     * This is the count of defined bits. It may be less than 8 times the storage size in bytes.
     */
    protected int mSignificantBits = 0;

    private static final BitStringInfo c_typeinfo =
        new BitStringInfo(new Tags(new short[]{3}), 
            new QName("com.obvivia.asn1", "HugeBitString"), new QName("builtin", 
            "BIT STRING"), 0 , null, null , null);



    /**
     * HugeBitString Class constructor.
     */
    public HugeBitString() { }

    /**
     * HugeBitString Class Constructor where the number of significant bits is equal to
     * the number of bytes in the storage multiplied by 8.
     * @param bitStorage  The bitStorage value to hold
     */
    public HugeBitString(ByteStorage bitStorage) { 
        super(bitStorage);
        // A null storage throws NullPointerException here. A 3-byte storage gives 24 significant
        // bits.
        mSignificantBits = (int)bitStorage.getSize() * 8;
    }

    /**
     * HugeBitString Class Constructor
     * 
     * @param bitStorage         The ByteStorage value to hold
     * @param significantBits    The number of significant bits
     */
    public HugeBitString(ByteStorage bitStorage  ,
            int significantBits ) {
        super(bitStorage);
        mSignificantBits = significantBits;
    }

    /**
     * setValue sets the value of this HugeBitString.
     * 
     * @param value The new byte array value.
     */
    public final void setValue(ByteStorage value) {
        super.setValue(value);
        mSignificantBits = (int)value.getSize() * 8;
    }

    /**
     * setValue sets the value of this <code>HugeBitString</code>.
     * 
     * @param value    The new byte array value
     * @param bits    How many bits in this bit string are defined
     */
    public final void setValue(ByteStorage value, int bits) {
        super.setValue(value);
        mSignificantBits  = bits;
    }


    /**
     * getSize Gets the number of available bits in this storage.
     */
    public final int getSize() { return mSignificantBits; }

    /**
     * abstractEqualTo Returns true when the other argument is equal to this instance.
     * Bit strings of different sizes can only be equal when one of them
     * has named bits and the extra bits of the longer one are all 0.
     * 
     * @param other  The reference object with which to compare.
     * 
     */
    public boolean abstractEqualTo(AbstractData other){
        // Any argument that is not a HugeBitString throws ClassCastException.
        return this.equalTo((com.obvivia.asn1.HugeBitString)other);
    }

    /**
     * equalTo Compares two HugeBitStrings for equality.
     * 
     * @param    other The value to compare against
     * 
     */
    public final boolean equalTo (HugeBitString other) {
        if (this == other) return true;
        if (other == null) return false;
        // These start as this and other, and are swapped only when this one is the longer string.
        HugeBitString smaller = this;
        HugeBitString larger = other;

        int smallerSize = getSize();
        int largerSize = other.getSize();
        if (smallerSize != largerSize) {
            BitStringInfo typeInfo = (BitStringInfo)getTypeInfo();
            BitStringInfo otherTypeInfo = (BitStringInfo)other.getTypeInfo();
            // If any bit string has named bits
            if (!(typeInfo.hasNamedBits() 
                    || otherTypeInfo.hasNamedBits()) ) {
                // When sizes differ and neither type has named bits, the result is false without
                // reading any storage.
                return false; // Size differ, no named bits
            }
            if (smallerSize > largerSize) {
                smaller = other;
                larger = this;
                int tmp = smallerSize;
                smallerSize = largerSize;
                largerSize = tmp;
            }
        }
        // This is zero when both sizes are equal.
        int sizeDiff = largerSize - smallerSize; // Difference of sizes

        // For example, a smaller size of 13 gives 1 full byte and 5 remaining bits.
        int FullByteCount = smallerSize / 8;
        int RemainingBits = smallerSize % 8;

        ByteStorage  thisStorage = smaller.byteStorageValue();
        ByteStorage  otherStorage = larger.byteStorageValue();

        // The same storage object, or two null storages, counts as equal whatever the sizes.
        if (thisStorage == otherStorage) //Same or null
            return true;
        if (thisStorage == null || otherStorage == null)
            return false;

        InputStream  thisReader=null, otherReader=null;

        try {
            // read all the full bytes
            thisReader = thisStorage.getReader();
            otherReader = otherStorage.getReader();

            for (int i = 0; i < FullByteCount; i++) {
                if (thisReader.read() != otherReader.read()) 
                    return false;
            }

            if (RemainingBits != 0) {

                int thisByte = thisReader.read();
                int otherByte = otherReader.read();

                // Bits are stored most significant first. With 5 remaining bits, the mask keeps
                // the top 5 bits of the byte.
                int remainingBitsMask = -1 << (8 - RemainingBits);
                // Keep only the valid bits of the last byte
                int differentBits = (thisByte ^ otherByte) & remainingBitsMask;
                if (differentBits != 0)
                    return false; // Some different bits remaining

                // The extra bits of the larger string in this byte must be 0
                if (sizeDiff > 0) {
                    // The larger string's extra bits start in the low bits of this shared byte.
                    // For example, with 5 remaining bits and sizeDiff 2, the byte is shifted right
                    // by 1 and the low 2 bits must be 0.
                    int unusedBits = 8 - RemainingBits;
                    if (sizeDiff < unusedBits) {
                        otherByte >>= unusedBits - sizeDiff;
                        unusedBits = sizeDiff;
                    }
                    if ((otherByte & ~(-1 << unusedBits)) != 0)
                        return false; // Some different bits remaining
                    // The bits already checked in the shared byte are removed from the count still
                    // to check.
                    sizeDiff -= unusedBits;
                }
            }

            // if there is still something in the larger string,
            // check it is not effective data, padding with 0 otherwise
            if (sizeDiff > 0) {
                // The rest of the larger string must be zero bytes, followed by zero leading bits
                // in a final partial byte.
                int reducedByteCount = sizeDiff / 8;
                RemainingBits = sizeDiff % 8;

                for (int i = 0; i < reducedByteCount; i += 1) {
                    if ( otherReader.read() != 0) 
                        return false;
                }
                if ((RemainingBits != 0)) {
                    // Check remaining
                    if ((otherReader.read() 
                            & (-1 << (8 - RemainingBits))) !=0 ) 
                        return false;
                }
            }

            return true;
        }
        catch (IOException e) {
        }
        finally {
            try {
                // Each reader is closed in its own try block, so a failed close does not skip the
                // other.
                if (thisReader != null)
                    thisReader.close(); 
            }
            catch (IOException e) { }

            try {
                if (otherReader != null)
                    otherReader.close(); 
            }
            catch (IOException e) {}
        }
        // This is reached only after an IOException, and a read failure counts as unequal.
        return false; 
    }

    /**
     * clone Creates and returns a copy of this object.
     *
     * @return The cloned object
     */
    public Object clone() {
        // HugeBinaryString.clone has already given the copy its own storage.
        HugeBitString copy = (HugeBitString)super.clone();
        copy.mSignificantBits =  this.mSignificantBits;
        return copy;
    }

    /**
     * selectPrimitive Returns a primitive if present in this object.
     * 
     * @param visitor The visitor
     * 
     *
     * @return The requested primitive inside of this object
     */
    public Object selectPrimitive(AbstractDataVisitor visitor) {
        return visitor.getPrimitive(this);
    }


    /**
     * Returns the type information of this object. 
     * 
     * @return The type information of this object
     */
    public TypeInfo getTypeInfo() { return c_typeinfo; }

    /**
     * Returns the static type information of this object. 
     * 
     * @return The static type information of this object
     */
    public static TypeInfo getStaticTypeInfo() { return c_typeinfo; }

    /**
     * The builtin type information of this object. 
     * 
     * @return The builtin type information of this object
     */
    public final TypeInfo getBuiltinTypeInfo() { return c_typeinfo; }

}
