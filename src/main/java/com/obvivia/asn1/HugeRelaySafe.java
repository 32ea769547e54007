package com.obvivia.asn1;

/** 
 * This is an interface for ASN.1 objects that may contain Unknown Extensions
 * or Unknown Choices.  This interface ensures that certain types contain the
 * same public methods so that their extensions & choices can be processed
 * together.
 *
 * <p>
 * Particular types implementing this interface:
 * <ul>
 *  <li>{@link com.obvivia.asn1.HugeRelaySafeSequence}</li>
 *  <li>{@link com.obvivia.asn1.HugeRelaySafeSet}</li>
 * </ul>
 *
 */

public interface HugeRelaySafe 
{
    /** 
     * Returns the number of Unknown Extensions/Choices that this type has.
     * 
     * @return Returns int containing the number of unknown extensions.
     */
    int numberOfUnknownExtensions();


    /** 
     * Removes all Unknown Extensions/Choices from this type, and deletes them.
     */
    void removeAllUnknownExtensions();


    /** 
     * Add an Unknown Extension to this type.
     *
     * @param b ByteStorage containing the unknown extension.
     */
    void addUnknownExtension(ByteStorage b);


    /** 
     * Method returns serialized contents of Extension value at the given index. 
     *
     * @param i Index of the extension to get.
     *
     * @return Returns ByteStorage containing the given extension
     */
    ByteStorage getUnknownExtension(int i);


    /** 
     * This method is used to return the relayID associated with a set
     * of extensions.
     *
     * @return Returns String containing the relayID
     */
    String getRelayID();


    /** 
     * This method is used to set the relayID associated with a set 
     * of extensions.
     *
     * @param relayID String to assign to the relayID for this set of extensions.
     */
    void setRelayID(String relayID);
}
