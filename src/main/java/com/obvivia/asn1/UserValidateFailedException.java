package com.obvivia.asn1;

/**
 * Thrown when a user-defined constraint check fails.
 */
public class UserValidateFailedException extends AbstractException
{
}
