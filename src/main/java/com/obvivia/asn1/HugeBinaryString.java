package com.obvivia.asn1;

/**
 * HugeBinaryString - A wrapper for a large block of binary data or storages that
 * is associated with types based on the BIT STRING or OCTET STRING syntax.
 */

public abstract class HugeBinaryString extends com.obvivia.asn1.AbstractData {

    /**
     * A null value means no storage is held. The constructor and setValue store the given
     * reference without copying it.
     */
    protected ByteStorage mValue = null;

    /**
     * Class constructor.
     */
    protected HugeBinaryString() { }

    /**
     * Class Constructor
     * 
     * @param value The value to hold
     */
    protected HugeBinaryString(ByteStorage value ) { mValue = value; }

    /**
     * setValue Sets the storage value of this instance.
     * 
     * @param value The new value to set.
     */
    public void setValue(ByteStorage value) { mValue = value; }

    /**
     * byteStorageValue Returns the <code>Storage</code> associated with this
     * instance.
     * 
     * @return    The Storage instance associated with this instance
     */
    public final ByteStorage byteStorageValue() { return mValue; }

    /**
     * clone Creates and returns a copy of this object.
     */
    public Object clone() {
        HugeBinaryString copy;
        copy =  (HugeBinaryString) super.clone();
        if (mValue != null) {
            // The storage is copied so that delete() on one instance does not deallocate the
            // other's data.
            copy.mValue = (ByteStorage)mValue.copy();
        } else { 
            copy.mValue = null;
        }
        return copy;
    }

    /**
     * delete Deletes and attempts to deallocate the storage associated with this
     * instance.
     */
    public void delete() {
        if(mValue != null) {
            // The reference is dropped after deallocation, so a second delete does nothing.
            mValue.deallocate();
            mValue = null;
        }
    }
};
