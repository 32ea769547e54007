package com.obvivia.metadata;

/**
 * Thrown when type metadata cannot be resolved or is inconsistent, e.g. a class named by a QName
 * cannot be loaded.
 */
public class MetadataException extends Exception
{
    public MetadataException(String message)
    {
        super(message);
    }
}
