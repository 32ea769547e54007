package com.obvivia.asn1;

/**
 * Thrown when the value cannot be validated.
 */
public class ValidateNotSupportedException extends AbstractException
{
}
