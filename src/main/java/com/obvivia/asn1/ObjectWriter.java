/*
 * Writer returned by ObjectStorage.getWriter, possibly appending, to store values of type T; both
 * methods may throw StorageException.
 */
package com.obvivia.asn1;

public interface ObjectWriter<T> {
    public void writeObject(T objectData) throws StorageException;
    public void close() throws StorageException;
}
