/*
 * Exception type for the validator, created from a descriptor with the "V" code or copied from
 * another VisitorException. The static wrapException helpers turn any exception into this type,
 * and callers append context entries to it as the error unwinds through nested types.
 */
package com.obvivia.validator;

import com.obvivia.asn1.VisitorException;
import com.obvivia.util.ExceptionDescriptor;

/**
 * This class is thrown whenever an error occurs inside the ConstraintChecker class.
 *
 * @see ConstraintChecker
 *
 */
public class ConstraintCheckerException extends VisitorException {
    public ConstraintCheckerException(ExceptionDescriptor reason, String contextTrace) {
        this(reason, contextTrace, null);
    }
    
    public ConstraintCheckerException(ExceptionDescriptor reason, String contextTrace, long value) {
        this(reason, contextTrace, Long.toString(value));
    }

    public ConstraintCheckerException(ExceptionDescriptor reason, String contextTrace, String message) {
        // "V" is passed as the first argument of every exception built from a descriptor here.
        super("V", reason, message);
        fillInContextTrace(contextTrace);
    }

    /**
     * Copies the reason, message, flags, context trace and back trace of another visitor
     * exception, so converting it loses none of that detail.
     */
    public ConstraintCheckerException(VisitorException ex) {
        super(ex.getReason(), ex.getMessage(), ex.getFlags());
        fillInContextTrace(ex.getContextTrace());
        fillInBackTrace(ex.getBackTrace());
    }

    /**
     * Returns an existing ConstraintCheckerException as it is, so its context trace is kept. Any
     * other exception becomes _other_error with the cause's toString as the message and the cause
     * stored as the back trace.
     */
    public static ConstraintCheckerException wrapException(Exception ex) {
        if(ex instanceof ConstraintCheckerException) {
            return (ConstraintCheckerException)ex;
        }
        return wrapException(new ConstraintCheckerException(ExceptionDescriptor._other_error, null, ex.toString()), ex);
    }

    public static ConstraintCheckerException wrapException(ConstraintCheckerException acceptorException, Exception ex) {
        acceptorException.fillInBackTrace(ex);
        return acceptorException;
    }
}
