package com.obvivia.asn1;

/**
 * Thrown when checking the constraints of a value fails. It carries over the reason, message,
 * flags, context trace and back trace of the constraint checker's exception.
 */
public class ValidateFailedException extends VisitorException
{
    public ValidateFailedException(VisitorException e)
    {
        super(e.getReason(), e.getMessage(), e.getFlags());
        fillInContextTrace(e.getContextTrace());
        fillInBackTrace(e.getBackTrace());
    }
}
