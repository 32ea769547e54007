package com.obvivia.asn1;

/**
 * Thrown when the control table of the project is not found.
 */
public class ControlTableNotFoundException extends AbstractException
{
}
