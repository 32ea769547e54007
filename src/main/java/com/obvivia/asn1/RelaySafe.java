package com.obvivia.asn1;

/**
 * Interface that should be implemented by classes that are transporting data
 * (e.g., relay protocol) that may be unknown to the platform, thereby ensuring
 * that the contents remain intact and can be relayed via encoding 
 * implementations
 *
 * @see Set
 * @see Sequence
 */
public interface RelaySafe {

    /**
     * Gets the total number of unknown extensions
     *
     * @return integer value
     */
    public int numberOfUnknownExtensions();

    /**
     * Removes all unknown extensions
     */
    public void removeAllUnknownExtensions();

    /**
     * Adds unknown extension
     *
     * @param value unknown extension
     */
    public void addUnknownExtension(byte[] value);

    /**
     * Gets the unknown extension
     *
     * @param i index number
     * @return unknown extension
     */
    public byte[] getUnknownExtension(int i);

    /**
     * Gets the relay identifier
     *
     * @return relay identifier
     */
    public String getRelayID();

    /**
     * Sets the relay identifier
     *
     * @param relayID relay identifier
     */
    public void setRelayID(String relayID);
}
