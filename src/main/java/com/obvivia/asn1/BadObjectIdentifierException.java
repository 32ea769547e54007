package com.obvivia.asn1;

/**
 * Thrown when an object identifier value cannot be converted.
 */
public class BadObjectIdentifierException extends AbstractException
{
    public BadObjectIdentifierException(String message)
    {
        super(message);
    }
}
