package com.obvivia.asn1;

import com.obvivia.util.ByteTool;

import java.util.ArrayList;

/**
 * This class is provided for applications that are using Relay Safety. It adds
 * functionality to the Sequence class to support travelling with an unknown
 * extension.
 *
 * @see Sequence
 * @see RelaySafeSet
 */
public abstract class RelaySafeSequence extends Sequence implements RelaySafe {

    /**
     * The array list of unknown extensions
     */
    protected ArrayList<byte[]> mUnknownExtensions;

    /**
     * The relay identifier
     */
    protected String mRelayID;

    /**
     * Constructs a RelaySafeSequence with no defined value.
     */
    protected RelaySafeSequence() {
        super();
        // Starts with an empty, non-null list so counting and adding work before any extension
        // arrives.
        mUnknownExtensions = new ArrayList<byte[]>();
        mRelayID = null;
    }

    /**
     * Gets the total number of unknown extensions
     *
     * @return integer value
     */
    public final int numberOfUnknownExtensions() {
        // Valid only until delete(), which sets the list to null.
        return mUnknownExtensions.size();
    }

    /**
     * Removes all unknown extensions
     */
    public final void removeAllUnknownExtensions() {
        mUnknownExtensions.clear();
        return;
    }

    /**
     * Adds an unknown extension
     *
     * @param value unknown extension
     */
    public final void addUnknownExtension(byte[] value) {
        // The array is stored by reference, and null entries are kept.
        mUnknownExtensions.add(value);
        return;
    }

    /**
     * Gets the unknown extension
     *
     * @param i index value
     */
    public final byte[] getUnknownExtension(int i) {
        // An index outside 0 to size minus 1 throws IndexOutOfBoundsException.
        return mUnknownExtensions.get(i);
    }

    /**
     * Gets the relay identifier (relayID)
     *
     * @return relayID relay identifier
     */
    public final String getRelayID() {
        return mRelayID;
    }

    /**
     * Sets the relay identifier (relayID)
     *
     * @param relayID relay identifier
     */
    public final void setRelayID(String relayID) {
        mRelayID = relayID;
    }

    /**
     * Clones this object. The unknown extension bytes are copied.
     *
     * @return a clone of this object.
     */
    public Object clone() {
        int extensionCount;

        // super.clone shares the extension list, so a new one is built. Otherwise additions to the
        // clone would show in this object.
        RelaySafeSequence value = (RelaySafeSequence) super.clone();
        extensionCount = numberOfUnknownExtensions();
        value.mUnknownExtensions = new ArrayList<byte[]>(extensionCount);
        value.mRelayID = this.mRelayID;
        for (int i = 0; i < extensionCount; i++) {
            byte[] ext = mUnknownExtensions.get(i);
            // Each array is copied. Null entries stay null in the same place, so indexes match the
            // original.
            if (ext != null) {
                value.addUnknownExtension(ByteTool.copy(ext));
            } else {
                value.addUnknownExtension(ext);
            }
        }
        return value;
    }

    /**
     * Provides the internal traversal method
     */
    public final Object selectPrimitive(AbstractDataVisitor visitor) {
        return visitor.getPrimitive(this);
    }

    public void delete() {
        // The null check lets delete() run more than once.
        super.delete();
        this.mRelayID = null;
        if (mUnknownExtensions != null) {
            this.removeAllUnknownExtensions();
            mUnknownExtensions = null;
        }
    }
}
