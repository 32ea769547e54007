package com.obvivia.asn1;

import java.io.Serializable;

/**
 * Storage of known size for encoded data.
 *
 */
public interface Storage extends Serializable {

    /**
     * Returns the kind of this storage.
     *
     * @return The storage kind.
     */
    public int getKind();

    /**
     * Returns the size of this storage.
     * @return Size of this storage.
     */
    public long getSize();
	
	/**
	 * Re-initializes this storage 
	 * @param clearData -- if true the data will be removed as well.
	 * @throws StorageException when reset cannot be performed
	 */
	public void reset(boolean clearData) throws StorageException;
	
	/** 
	 * De-allocates the storage made by this Storage object
	 * NOTE: from this point on this storage becomes unusable 
	 * @throws StorageException when de-allocation cannot be performed
	 */
	public void deallocate() throws StorageException;
			
			
	/**
	 * Makes and returns a copy of itself
	 * @return the copy of the original storage
	 * @throws StorageException when the copy cannot be made
	 */
	public Storage copy() throws StorageException;
	
	/**
	 * Returns true if reading from this storage is possible
	 * @return true if reading is enabled, otherwise false
	 */
	public boolean canRead();
	
	/**
	 * Returns true if writing to this storage is possible
	 * @return true if writing is enabled, otherwise false
	 */
	public boolean canWrite();
}
