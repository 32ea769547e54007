/*
 * An encode failure that carries a reason descriptor, a message and a context trace. Its
 * constructors take no message, a numeric constraint or a composed message, or copy a
 * VisitorException, and wrapException turns any exception into one, keeping the cause as back
 * trace.
 */
package com.obvivia.coders;

import com.obvivia.asn1.EncodeFailedException;
import com.obvivia.asn1.VisitorException;
import com.obvivia.util.ExceptionDescriptor;

public class EncoderException extends EncodeFailedException {


public EncoderException
  (
  ExceptionDescriptor reason,
  String context
  )
{
  this (reason, context, (String)null) ;
} // EncoderException constructor


public EncoderException
  (
  ExceptionDescriptor reason,
  String context,
  long constraintValue
  )
{
  // The constraint value becomes the decimal message text, e.g. 255 gives "255".
  this (reason, context, Long.toString (constraintValue)) ;
} // EncoderException constructor


public EncoderException
  (
  ExceptionDescriptor reason,
  String context,
  String composedMessage
  )
{
  super ("E", reason, composedMessage) ;
  fillInContextTrace (context) ;
} // EncoderException constructor


public EncoderException (VisitorException e)
{
  super (e.getReason(), e.getMessage(), e.getFlags()) ;
  fillInContextTrace (e.getContextTrace()) ;
  fillInBackTrace (e.getBackTrace()) ;
}

public static EncoderException wrapException (Exception e)
{
  // An EncoderException is returned unchanged, so it is never wrapped twice.
  if (e instanceof EncoderException)
    return (EncoderException)e ;
  else {
    return wrapException (new EncoderException (ExceptionDescriptor._other_error, null, e.toString()), e) ;
  }
}


public static EncoderException wrapException
  (
  EncoderException e,
  Exception cause
  )
{
  e.fillInBackTrace (cause) ;
  return e ;
}

public int getReason()
{
    int reason = super.getReason();
    // Both bounds are inclusive: 66 and 83 give 17, while 65 and 84 pass through.
    if ((reason >= 66) && (reason <= 83)){
        /* reasons 66..83 are reported as 17 */
        return 17;
    } else {
        return reason;
    }
}

} // class EncoderException
