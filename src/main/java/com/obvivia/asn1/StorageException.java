package com.obvivia.asn1;

/**
 * Thrown when a Storage cannot be allocated, read, written, copied or released. It is unchecked:
 * storage failures may arise where no checked exception can be declared (constructors, delete,
 * serialization).
 */
public class StorageException extends RuntimeException
{
    public StorageException(String message)
    {
        super(message);
    }
}
