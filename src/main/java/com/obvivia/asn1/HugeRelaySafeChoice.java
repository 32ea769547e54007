package com.obvivia.asn1;

/**
 * A Choice that can also hold one unknown extension encoding together with a relay ID. This object
 * owns that storage and releases it in setChosenValue and delete.
 */
public abstract class HugeRelaySafeChoice extends Choice {
    private ByteStorage mUnknownExtension = null;
    private String mRelayID = null;


    protected HugeRelaySafeChoice() {
    }

    protected HugeRelaySafeChoice(AbstractData initialValue) {
        super(initialValue);
    }

    protected HugeRelaySafeChoice(AbstractData initialValue, int index) {
        super(initialValue, index);
    }

    @Override
    public final void setChosenValue(AbstractData value) {
        // The chosen value is set first and the unknown encoding below is dropped afterwards. The
        // relay ID is left as it was.
        super.setChosenValue(value);
       // Make sure to remove the unknown extension encoding if present
       if (mUnknownExtension != null) {
           mUnknownExtension.deallocate();
           mUnknownExtension = null;
       }
    }

    /**
     * Returns the unknown extension for this type if present,
     * otherwise returns null.
     *
     * @return Returns ByteStorage containing the unknown extension, or null
     * @see #addUnknownExtension(ByteStorage, String)
     */
    public final ByteStorage getUnknownExtension() {
        return mUnknownExtension;
    }

    /**
     * This method sets the unknown choice on this object.
     *
     * @param ext ByteStorage containing the new unknown extension
     * @param relayID String
     *
     * @see #getUnknownExtension()
     */

    public final void addUnknownExtension(ByteStorage ext, String relayID) {
       // Any previous extension is replaced without being deallocated here. From now on this
       // object owns ext.
       mUnknownExtension = ext;
       mRelayID = relayID;
    }

    /** 
     * Method to return the relayID associated with the unknown extension.
     *
     * @return Returns relayID of the unknown extension.
     */
    public final String getRelayID() {
       return mRelayID;
    }


    /** 
     * Creates and returns a copy of this type. The new object instance should be
     * functionally equivalent to this instance.
     *
     * @return Returns an object that is a copy of this type 
     */
    @Override
    public Object clone() {
        // super.clone shares the extension storage reference, so it is replaced with a copy below.
        // Without that, deleting either object would free storage the other still uses.
        HugeRelaySafeChoice relaySafeChoice =  (HugeRelaySafeChoice) super.clone();

        // set the unkown extension
        if (mUnknownExtension != null) {
            ByteStorage origEncodedExt = mUnknownExtension;

            ByteStorage newEncodedExt = (ByteStorage)origEncodedExt.copy();
            relaySafeChoice.addUnknownExtension(newEncodedExt, mRelayID);
        } else {
            // This also clears the relay ID on the copy.
            relaySafeChoice.addUnknownExtension(null, null);
        }

        return relaySafeChoice;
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
     * Prepares the object for destruction. The unknown extension's storage
     * is deallocated.
     */
    @Override
    public void delete() {
        super.delete();
        mRelayID = null;
        // The field is nulled after release, so a second delete does not deallocate again.
        if (mUnknownExtension != null) {
            mUnknownExtension.deallocate();
            mUnknownExtension = null;
        }
    }

}
