package com.obvivia.asn1;

import java.io.Reader;
import java.io.Writer;

/**
 * Storage of known size for characters, used by the Huge string types to keep values that may be
 * too large for memory. The size is the number of characters.
 */
public interface CharStorage extends Storage {

    /**
     * Opens a reader over the characters of this storage. The caller closes it.
     */
    public Reader getReader() throws StorageException;

    /**
     * Opens a writer that writes characters to this storage; the size grows with each character
     * written. The caller closes it.
     *
     * @param append false to replace the current content, true to add to it.
     */
    public Writer getWriter(boolean append) throws StorageException;
}
