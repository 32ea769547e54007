package com.obvivia.asn1;

import java.io.InputStream;
import java.io.OutputStream;

/**
 * Storage of known size for octets, used by the Huge types to keep values that may be too large
 * for memory. The size is the number of octets.
 */
public interface ByteStorage extends Storage {

    /**
     * Opens a stream over the octets of this storage. The caller closes it.
     */
    public InputStream getReader() throws StorageException;

    /**
     * Opens a stream that writes octets to this storage; the size grows with each octet written.
     * The caller closes it.
     *
     * @param append false to replace the current content, true to add to it.
     */
    public OutputStream getWriter(boolean append) throws StorageException;

    /**
     * Copies count octets (all of them if count is negative) from the stream into this storage.
     *
     * @param append false to replace the current content, true to add to it.
     */
    public void load(InputStream input, long count, boolean append) throws StorageException;
}
