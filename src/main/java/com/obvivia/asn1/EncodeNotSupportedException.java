package com.obvivia.asn1;

/**
 * Thrown when the encoding rules cannot encode the value.
 */
public class EncodeNotSupportedException extends AbstractException
{
}
