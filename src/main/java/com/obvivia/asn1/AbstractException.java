package com.obvivia.asn1;

import java.io.PrintStream;
import java.io.PrintWriter;

/**
 * This is the base class of all of the ASN.1 exceptions.
 */

public abstract class AbstractException extends Exception {

  /**
   * Zero when no reason code was given. getMessage then reports "Error 0" if there is no message
   * either.
   */
  private int       mReason = 0;

  private Throwable mBackTrace = null;

/**
 * Creates a AbstractException object.
 */
  protected AbstractException() {
    super();
  }

/**
 * Creates a AbstractException object with the provided error code.
 * @param pReason Reason code
 */
  protected AbstractException(int pReason) {
    super();
    mReason = pReason;
  }

/**
 * Creates a AbstractException object with the provided detailed message.
 * @param pMessage Detailed message
 */
  protected AbstractException(String pMessage) {
    super(pMessage);
  }

/**
 * Creates a AbstractException object with the provided error code and message.
 * @param pReason Reason code
 * @param pMessage Detailed message
 */
  protected AbstractException(int pReason, String pMessage) {
    super(pMessage);
    mReason = pReason;
  }

/**
 * Gets the error reason of this AbstractException object.
 * The interpretation of reason is defined by subclass.
 * @return int The reason code.
 */
  public int getReason() {
    return mReason;
  }

/**
 * Gets the detailed message of this AbstractException object.
 * If no message was given, a message containing the reason code is returned.
 * @return String The detailed message.
 */
  public String getMessage() {
    // Falls back to the reason code so that the message is never null. For example, reason 12 with
    // no message gives "Error 12".
    String mssg = super.getMessage();
    if (mssg == null) {
      mssg = "Error " + mReason;
    }
    return mssg;
  }

/**
 * Stores the original exception.
 * If traceback is this exception, no original exception is stored.
 * This allows multiple levels of nesting to see the underlying exception(s).
 * @param  traceback The original exception.
 */
  public void fillInBackTrace(Throwable traceback) {
    // Storing a self-reference would make getBackTrace and findInnermostException loop on this
    // object, so it is stored as null instead.
    if (traceback == this) {
      mBackTrace = null;
    }
    else {
      mBackTrace = traceback;
    }
  }

/**
 * Gets the original exception, or this exception if none is stored.
 * @return Throwable The original exception.
 */
  public Throwable getBackTrace() {
    // Never returns null. An exception with no nested cause reports itself.
    if (mBackTrace == null) {
      return this;
    }
    else {
      return mBackTrace;
    }
  }

/**
 * Find the innermost non-ASN1 exception in the traceback list. Infinite
 * recursion is avoided by looking for an identical exception being referenced
 * (set with fillInBackTrace) or a null reference.
 * @return Throwable the innermost non-ASN1 exception.
 */
  private Throwable findInnermostException() {
    // Look for a non-ASN1 error or one set with fillInBackTrace, then break
    Throwable Temp_Backtrace, this_Backtrace;
    Temp_Backtrace = this_Backtrace = mBackTrace;
    // The walk goes down nested ASN.1 exceptions and stops at the first non-ASN.1 cause. The
    // result is that cause, or the deepest ASN.1 exception that has no cause of its own, or null.
    while (this_Backtrace != null && (this_Backtrace instanceof AbstractException)) {
      Temp_Backtrace = ((AbstractException) this_Backtrace).getBackTrace();
      // the chain leads back to this exception, so there is nothing to report
      if (Temp_Backtrace == this) {
        this_Backtrace = null;
        break;
      }
      // break out of this loop if the next thing references itself
      if (this_Backtrace == Temp_Backtrace) {
        break;
      }
      this_Backtrace = Temp_Backtrace;
    }
    return this_Backtrace;
  }

/**
 * Prints this exception's stack trace to System.err
 * If an innermost original exception exists, its stack trace
 * is printed; otherwise this exception's stack trace
 * is printed.
 */
  public void printStackTrace() {
    // Null means the chain leads back here or there is no cause, so this exception's own trace is
    // printed.
    Throwable backtrace = findInnermostException();

    if (backtrace == null) {
      super.printStackTrace();
    }
    else {
      backtrace.printStackTrace();
    }
  }

/**
 * Prints this exception's stack trace to the print stream.
 * If an innermost original exception exists, its stack trace
 * is printed; otherwise this exception's stack trace
 * is printed.
 * @param s Print stream.
 */
  public void printStackTrace(PrintStream s) {
    Throwable backtrace = findInnermostException();

    if (backtrace == null) {
      super.printStackTrace(s);
    }
    else {
      backtrace.printStackTrace(s);
    }
  }

/**
 * Prints this exception's stack trace to the print Writer.
 * If an innermost original exception exists, its stack trace
 * is printed; otherwise this exception's stack trace
 * is printed.
 * @param w print writer.
 */
  public void printStackTrace(PrintWriter w) {
    Throwable backtrace = findInnermostException();

    if (backtrace == null) {
      super.printStackTrace(w);
    }
    else {
      backtrace.printStackTrace(w);
    }
  }
}
