package com.obvivia.coders;

import com.obvivia.asn1.DecodeFailedException;
import com.obvivia.asn1.VisitorException;
import com.obvivia.util.ExceptionDescriptor;

public class DecoderException extends DecodeFailedException {


public DecoderException
  (
  ExceptionDescriptor reason,
  String context
  )
{
  // No composed message.
  this (reason, context, (String)null) ;
} // DecoderException constructor


public DecoderException
  (
  ExceptionDescriptor reason,
  String context,
  long constraintValue
  )
{
  // The value becomes the message as a decimal string.
  this (reason, context, Long.toString (constraintValue)) ;
} // DecoderException constructor


public DecoderException
  (
  ExceptionDescriptor reason,
  String context,
  String composedMessage
  )
{
  super ("D", reason, composedMessage) ;
  fillInContextTrace (context) ;
} // DecoderException constructor


/**
 * Carries over the reason, message and flags, plus both the context trace and the back trace.
 */
public DecoderException (VisitorException e)
{
  super (e.getReason(), e.getMessage(), e.getFlags()) ;
  fillInContextTrace (e.getContextTrace()) ;
  fillInBackTrace (e.getBackTrace()) ;
}

public static DecoderException wrapException (Exception e)
{
  // Returned as is, so a DecoderException is never wrapped twice; anything else becomes
  // _other_error with the original as its back trace.
  if (e instanceof DecoderException)
    return (DecoderException)e ;
  else {
    return wrapException (new DecoderException (ExceptionDescriptor._other_error, null, e.toString()), e) ;
  }
}


public static DecoderException wrapException
  (
  DecoderException e,
  Exception cause
  )
{
  e.fillInBackTrace (cause) ;
  return e ;
}

public int getReason()
{
    // As for EncoderException: reasons 66..83 are reported as 17, the held reason is unchanged.
    int reason = super.getReason();
    if ((reason >= 66) && (reason <= 83)){
        return 17;
    } else {
        return reason;
    }
}

} // class DecoderException
