package com.obvivia.asn1;

import com.obvivia.util.ByteTool;

/**
 * This class is provided for the applications that are using Relay Safety.  
 * It adds functionality to the Choice class to support travelling with an 
 * unknown extension.  Any unknown extension will be automatically nulled out
 * when the chosen value is set.
 */
public abstract class RelaySafeChoice extends Choice {

    /**
     * The unknown extension
     */
    private byte[] mUnknownExtension;

    /**
     * Relay identifier
     */
    private String mRelayID;

    /**
     * Constructs a RelaySafeChoice with no defined value.
     */
    public RelaySafeChoice() {
        super();
        // The extension and relay identifier start null, meaning nothing is being relayed.
        mUnknownExtension = null;
        mRelayID = null;
    }

    /**
     * Constructs a RelaySafeChoice from the given object.
     *
     * @param value the value that this choice represents.
     */
    public RelaySafeChoice(AbstractData value) {
        super(value);
        mUnknownExtension = null;
        mRelayID = null;
    }

    /**
     * Constructs a RelaySafeChoice from the given object with the choice 
     * given by its alternative order.
     *
     * @param value the value that this choice represents.
     * @param alternativeOrder the order of alternative (choice) as an offset 
     * from 0.
     */
    public RelaySafeChoice(AbstractData value, int alternativeOrder) {
        super(value, alternativeOrder);
        mUnknownExtension = null;
        mRelayID = null;
    }

    /**
     * Sets the chosen value within this choice and clears any unknown
     * extension.
     *
     * @param value the data value to associate with this choice.
     */
    public final void setChosenValue(AbstractData value) {
        // The chosen value is set first, then any relayed extension is dropped so it cannot travel
        // with the new alternative. mRelayID is left unchanged.
        super.setChosenValue(value);
        if (mUnknownExtension != null) {
            mUnknownExtension = null;
        }
    }

    /**
     * Gets the unknown extension.
     *
     * @return the unknown extension.
     */
    public final byte[] getUnknownExtension() {
        return mUnknownExtension;
    }

    /**
     * Adds the unknown extension.
     *
     * @param unknownExtension the unknown extension.
     * @param relayID          relay identifier
     */
    public final void addUnknownExtension(byte[] unknownExtension,
            String relayID) {
        // Stores the caller's array reference. Later changes to that array show up in this choice.
        mUnknownExtension = unknownExtension;
        mRelayID = relayID;
    }

    /**
     * Gets the relay identifier
     *
     * @return relay identifier
     */
    public final String getRelayID() {
        return mRelayID;
    }

    /**
     * Clones this object. The unknown extension bytes are copied.
     *
     * @return a clone of this object.
     */
    public Object clone() {
        // super.clone shares the extension array, so it is replaced with a copy. When there is no
        // extension, the clone's relay identifier is set to null as well.
        RelaySafeChoice value = (RelaySafeChoice) super.clone();
        if (mUnknownExtension != null) {
            value.addUnknownExtension(ByteTool.copy(mUnknownExtension),
                    mRelayID);
        } else {
            value.addUnknownExtension(null, null);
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
        // The superclass clears its state first, then the relay fields are dropped.
        super.delete();
        mRelayID = null;
        mUnknownExtension = null;
    }
}
