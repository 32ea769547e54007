package com.obvivia.asn1;

/**
 * HugeContainer represents a container for holding a <code>Storage</code>
 * instance of ASN.1 objects.
 */

public abstract class HugeContainer<T extends com.obvivia.asn1.AbstractData>
extends com.obvivia.asn1.AbstractData
implements com.obvivia.asn1.Sizeable {

    /**
     * A null storage is reported as size 0.
     */
    protected ObjectStorage<T> mValue=null;

    /**
     * Class constructor.
     */
    protected HugeContainer() {}

    /**
     * Class constructor.
     * 
     * @param value The contained value
     */
    protected HugeContainer(ObjectStorage<T> value) 
    {mValue = value; }

    /**
     * createInstance This method must be overridden in a subclass in order
     * to create a new instance of the contained type.
     *
     * @return    A new instance of the contained type
     */
    public abstract AbstractData createInstance();

    /**
     * getSize Gets the number of elements in this storage.
     *
     * @return    The size of this storage
     */
    public int getSize() {
        // The storage size is truncated to an int.
        return (mValue==null?0:(int)mValue.getSize());
    }

    /**
     * setValue Sets the value to the given <code>Storage</code> instance.
     * 
     * @param value    The value to set
     */
    public void setValue(ObjectStorage<T> value) {mValue = value;}

    /**
     * objectStorageValue Return the <code>Storage</code> instance associated with 
     * this storage instance.
     * 
     * @return    The value of this object
     */
    public ObjectStorage<T> objectStorageValue() {return mValue;}

    /**
     * abstractEqualTo Returns true when the other argument is equal to this instance.
     *
     * @param other  The reference object with which to compare.
     * 
     */
    public final boolean abstractEqualTo(AbstractData other) {
        // Any argument that is not a HugeContainer throws ClassCastException.
        return doEqualTo((HugeContainer)other);
    }

    /**
     * doEqualTo Test for equality with another storage. Two storage instances
     * are considered equal when their sizes are equal and their contents are equal.
     *
     * @param other the storage to test for equality
     *
     * @return    The equality test condition
     */
    protected boolean doEqualTo(HugeContainer other) {

        if (this == other) return true;
        if (other == null) return false;
        ObjectStorage  thisStorage = objectStorageValue();
        ObjectStorage  otherStorage = other.objectStorageValue();

        // The same or both-null storage counts as equal. A null storage and an empty one are
        // unequal, even though both report size 0.
        if (thisStorage == otherStorage) //Same or null
            return true;
        if (thisStorage == null || otherStorage == null) return false;
        int thisSize = getSize();
        if (thisSize != other.getSize()) return false;

        ObjectReader  thisReader=null;
        ObjectReader  otherReader=null;

        try {
            thisReader = thisStorage.getReader();
            otherReader = otherStorage.getReader();

            for (int i = 0; i < thisSize; i++) {
                Object  a = thisReader.readObject();
                Object  b = otherReader.readObject();
                // Elements are compared with equals, and a null element equals only another null.
                if (a != b && (a == null || b == null || !a.equals(b)))
                    return false;
            }
            return true;
        }
        catch (com.obvivia.asn1.StorageException e) {
        }
        finally {
            try {
                if (thisReader != null) thisReader.close(); 
            }
            catch (com.obvivia.asn1.StorageException e) { }

            try {
                if (otherReader != null) otherReader.close(); 
            }
            catch (com.obvivia.asn1.StorageException e) {}
        }
        // This is reached only after a StorageException, which counts as unequal.
        return false; 
    }


    /**
     * clone  Creates and returns a copy of this <code>HugeContainer</code> 
     * instance, including a copy of its storage.
     * 
     * @return    A copy of this instance
     */
    public Object clone() {
        // super.clone is shallow, so the storage is replaced with a copy. Without this, delete()
        // on the copy would deallocate the original's data.
        HugeContainer copy = (HugeContainer)super.clone();

        if (this.mValue != null) {
            copy.setValue( (ObjectStorage<T>)mValue.copy() );
        }
        return copy; 
    }

    /**
     * delete Deletes and attempts to deallocate the storage associated with this
     * instance.
     */
    public void delete() {
        if(mValue!=null)
        {
            // The reference is dropped after deallocation, so a second delete does nothing.
            mValue.deallocate();
            mValue=null;
        }
    }

}
