package com.obvivia.asn1;

/**
 * A user-defined check for a CONSTRAINED BY constraint. The constraint checker calls isValid on
 * the value; a UserValidateFailedException is reported as a _constrainedBy violation with its
 * message.
 */
public interface ExternalChecker
{
    public boolean isValid(AbstractData value) throws UserValidateFailedException;
}
