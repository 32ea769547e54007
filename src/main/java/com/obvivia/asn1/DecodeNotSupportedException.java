package com.obvivia.asn1;

/**
 * Thrown when the encoding rules cannot decode the value.
 */
public class DecodeNotSupportedException extends AbstractException
{
}
