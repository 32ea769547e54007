package com.obvivia.asn1;

/**
 * Typed storage that hands out readers and writers over values of type T.
 */
public interface ObjectStorage<T> extends Storage {
    /* Create a writer for the storage */
    public ObjectWriter<T> getWriter(boolean append) throws StorageException;
    /* Create a reader that iterates over the values that exist */
    public ObjectReader<T> getReader() throws StorageException;
}
