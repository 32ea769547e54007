package com.obvivia.asn1;

/**
 * Thrown when the project cannot be initialized.
 */
public class InitializationException extends AbstractException
{
}
