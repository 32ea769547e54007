/*
 * Reader returned by ObjectStorage.getReader to iterate over stored values of type T; each method
 * may throw or signal StorageException.
 */
package com.obvivia.asn1;

public interface ObjectReader<T> {
    public T readObject() throws StorageException;
    public boolean hasMoreObjects();
    public void close() throws StorageException;
}
