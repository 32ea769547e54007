package com.obvivia.asn1;

import java.util.ArrayList;

/**
 * A Set that keeps unknown extension encodings in the order they were added, plus one relay ID
 * that covers all of them.
 */
public abstract class HugeRelaySafeSet extends Set implements HugeRelaySafe {
    /**
     * Entries may be null. The list itself is null after delete, and after that the extension
     * methods cannot be used.
     */
    protected ArrayList<ByteStorage> mUnknownExtensions = new ArrayList<ByteStorage>();
    protected String mRelayID = null;


    protected HugeRelaySafeSet() {
    }


    /** 
     * Returns the number of Unknown Extensions/Choices that this type has.
     * 
     * @return Returns int containing the number of unknown extensions.
     */
    @Override
    public final int numberOfUnknownExtensions() {
        return mUnknownExtensions.size();
    }


    /** 
     * Removes all Unknown Extensions/Choices from this type, and deletes them.
     */
    @Override
    public final void removeAllUnknownExtensions() {
        ByteStorage ext;
        // Null entries are skipped. Every storage is released before the list is emptied.
        for (int i = 0; i < numberOfUnknownExtensions(); i++) {
           ext=getUnknownExtension(i);
           if (ext != null) {
              ext.deallocate();
           }
        }
        mUnknownExtensions.clear();
    }


    /** 
     * Add an Unknown Extension to this type. The type has a List used to
     * save each unknown extension.
     *
     * @param b ByteStorage containing the unknown extension.
     */
    @Override
    public final void addUnknownExtension(ByteStorage b) {
        // This object takes ownership of b. Null is accepted and keeps its position.
        mUnknownExtensions.add(b);
    }


    /** 
     * Method returns serialized contents of Extension value at the given index. 
     *
     * @param i Index of the extension to get.
     *
     * @return Returns ByteStorage containing the given extension
     */
    @Override
    public final ByteStorage getUnknownExtension(int i) {
        // Throws IndexOutOfBoundsException if i is outside 0 to size - 1.
        return mUnknownExtensions.get(i);
    }


    /** 
     * This method is used to return the relayID associated with a set
     * of extensions.
     *
     * @return Returns String containing the relayID
     */
    @Override
    public final String getRelayID()  {
       return mRelayID;
    }


    /** 
     * This method is used to set the relayID associated with a set 
     * of extensions.
     *
     * @param relayID String to assign to the relayID for this set of extensions.
     */
    @Override
    public final void setRelayID(String relayID)  {
       mRelayID=relayID;
    }


    /** 
     * Creates and returns a copy of this type. The new object instance should be
     * functionally equivalent to this instance.
     *
     * @return Returns an object that is a copy of this type 
     */
    @Override
    public Object clone() {
        HugeRelaySafeSet relaySafeSet = (HugeRelaySafeSet) super.clone();

        int numExt = numberOfUnknownExtensions();

        // A fresh list is needed because super.clone would leave both objects sharing one list and
        // the same storages.
        relaySafeSet.mUnknownExtensions = new ArrayList<ByteStorage>(numExt);
        relaySafeSet.mRelayID = mRelayID;


        // set the unkown extensions
        for (int i = 0; i < numExt; i++) {
            ByteStorage origEncodedExt = mUnknownExtensions.get(i);

            // Each storage is copied so the clone can be deleted on its own. Null entries are
            // kept, so indices match the original.
            if (origEncodedExt != null) {
                ByteStorage newEncodedExt = (ByteStorage) origEncodedExt.copy();
                relaySafeSet.addUnknownExtension(newEncodedExt);
            } else {
                relaySafeSet.addUnknownExtension(origEncodedExt);
            }
        }

        return relaySafeSet;
    }


    /**
     * For internal use only.
     *
     * @param avf The <CODE>AbstractDataVisitor</CODE> to query.
     * @return The value processed by the "<CODE>getPrimitive</CODE>" method.
     */
    @Override
    public final Object selectPrimitive(AbstractDataVisitor avf) {
        return avf.getPrimitive(this);
    }


    /**
     * Prepares the object for destruction. The unknown extensions' storage
     * is deallocated.
     */
    @Override
    public void delete() {
        super.delete();
        mRelayID = null;
        // This guard makes a second delete a no-op for the extensions.
        if (mUnknownExtensions != null) {
            removeAllUnknownExtensions();
            mUnknownExtensions = null;
        }
    }

}
