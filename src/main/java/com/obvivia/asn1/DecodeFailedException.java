package com.obvivia.asn1;

import com.obvivia.util.ExceptionDescriptor;

/**
 * Thrown when decoding a value fails. The reason, message and flags come from an ExceptionDescriptor;
 * the coders add the context trace (where in the value the error happened) and the back trace.
 */
public class DecodeFailedException extends VisitorException
{
    /**
     * Creates the exception from a descriptor. The message is the source letter, the descriptor
     * message and, when not null, ": " and the composed message.
     */
    protected DecodeFailedException(String source, ExceptionDescriptor reason, String composedMessage)
    {
        super(source, reason, composedMessage);
    }

    /**
     * Creates the exception with the given reason code, message and flags.
     */
    protected DecodeFailedException(int reason, String message, int flags)
    {
        super(reason, message, flags);
    }
}
