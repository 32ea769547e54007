package com.obvivia.coders.xer;

import com.obvivia.asn1.GenericCoder;
import com.obvivia.asn1.ObjectIdentifier;
import com.obvivia.coders.Coder;
import com.obvivia.coders.Debug;
import com.obvivia.coders.TraceEvent;
import com.obvivia.coders.Tracer;
import com.obvivia.util.UTF8Reader;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.util.Stack;

/**
 * The XerTracer class provides the trace information specific to XER
 * encodings and decodings.
 */
class XerTracer extends Tracer 
{
  /**
   * Holds the indent level saved by each begin-type event so the matching end-type event can
   * restore it. It stays null until reset() runs, so reset() must come before any begin-type
   * event.
   */
  protected Stack<Integer> mLevels = null;

  /**
   * Creates a new XerTracer object with the default output.
   */
  XerTracer ()
  {
  }

  /**
   * Creates a new XerTracer object. 
   * @param out The PrintStream to which trace information will 
   *            be sent
   */
  XerTracer (PrintStream out)
  {
    super(out);
  }

  /**
   * Creates a new XerTracer object. 
   * @param out The PrintWriter to which trace information will be sent
   */
  XerTracer (PrintWriter out)
  {
    super (out);
  }

  protected void reset ()
  {
    super.reset ();
    mLevels = new Stack<Integer>();
  }

  /**
   * Sends the specified trace event to the print writer being used to
   * collect tracing data.  
   * @param event The trace event to be handled. This method 
   *              identifies the type of trace event, then calls the
   *              appropriate handle method.
   */
  public void trace (TraceEvent event)
  {
    int eventID;
    eventID = event.getEventID ();
    // Each event is cast by its ID alone, so every event class's cEventID must be distinct from
    // the others.
    if (eventID == XerTraceBeginType.cEventID)
      handle ((XerTraceBeginType)event);

    else if (eventID == XerTraceField.cEventID)
      handle ((XerTraceField)event);

    else if (eventID == XerTraceEndType.cEventID)
      handle ((XerTraceEndType)event);

    else if (eventID == XerTraceElement.cEventID)
      handle ((XerTraceElement)event);

    else if (eventID == XerTraceException.cEventID)
      handle ((XerTraceException)event);

    else if (eventID == XerTraceContents.cEventID)
      handle ((XerTraceContents)event);

    else if (eventID == XerTraceEnd.cEventID)
      handle ((XerTraceEnd)event);

    else if (eventID == XerTraceOpenType.cEventID)
      handle ((XerTraceOpenType)event);

    else if (eventID == XerTraceBeginContaining.cEventID)
      handle ((XerTraceBeginContaining)event);

    else if (eventID == XerTraceEndContaining.cEventID)
      handle ((XerTraceEndContaining)event);

    // else ignore this event
  }

  // individual handlers for each event type
  void handle (XerTraceBeginType e)
  {
    mOut.print (e.getItemName ());
    mOut.print (" [" + e.getTag () + "]");
    // Save the level before indenting. The matching end-type event restores it, which undoes any
    // decrements made by content or open-type events in between.
    mLevels.push (mIndentLevel);
    ++mIndentLevel;
  }

  void handle (XerTraceEndType e)
  {
    // An end-type event without a matching begin leaves the indent level unchanged.
    if (!mLevels.empty ())
      mIndentLevel = mLevels.pop ().intValue ();
  }

  void handle (XerTraceContents e)
  {
    newline ();
    mOut.print (e.getContents ());
    --mIndentLevel;
  }

  void handle (XerTraceException e)
  {
    Exception t;
    t = e.getException ();
    mOut.println ();
    mOut.println (t.toString ());
    if (exceptionTracingEnabled ())
      t.printStackTrace (mOut);
  }

  void handle (XerTraceField e)
  {
    newline ();
    mOut.print (e.getFieldName ());
    mOut.print (' ');
  }

  void handle (XerTraceElement e)
  {
    newline ();
  }

  void handle (XerTraceEnd e)
  {
    mOut.println ();
  }

  void handle (XerTraceOpenType e)
  {
    byte [] b;
    int c;

    b = e.getContents ();
    int len = b.length;
    ByteArrayInputStream in = new ByteArrayInputStream (b);

    int truncateLimit = getTruncationLimit ();

    newline ();
    try {
      for (int i = 0; i < len; ++i) {
  // The check runs before each read, so at most truncateLimit characters print. With a limit
  // of 3, characters 0 to 2 appear and then the marker; a limit of 0 or less prints all.
  if (truncateLimit > 0 && i >= truncateLimit) {
    mOut.print ("...(truncated)");
    break;
  }
  // The loop counts characters but is bounded by the byte length. When multibyte characters use up
  // the bytes first, the -1 from readChar ends the loop.
  if ((c = UTF8Reader.readChar (in)) == -1)
    break;
  mOut.print ((char)c);
      }
    }
    catch (IOException e2) {
    }
    --(mIndentLevel);
  }
  
  void handle(XerTraceBeginContaining e)
  {
    // Indents one level only while the CONTAINING line and the child's left margin are computed.
    // The level is restored afterwards.
    ++mIndentLevel;
    newline ();
    mOut.print ("CONTAINING ");
    GenericCoder child = e.getChildCoder();
    // Update the tracer in the child coder.
    if (child instanceof Coder) {
      Coder childCoder = (Coder)child;
      Tracer childTracer = childCoder.getTracer ();
      childTracer.setOut(getOut());
      childTracer.setIndentWidth(getIndentWidth());
      childTracer.setTruncationLimit(getTruncationLimit());
      // The child starts where this tracer's current indent ends. With margin 0, level 2 and width
      // 3, the child's margin is 6.
      childTracer.setLeftMargin(
        getLeftMargin() + (getIndentLevel() * getIndentWidth()));
      childCoder.setTracer (childTracer);
    }
    --mIndentLevel;
  }
  
  void handle(XerTraceEndContaining e)
  {
    ObjectIdentifier id = e.getChildCoder().getEncodingRules()
      .getIdentification();
    String msg = "ENCODED BY " +
      Debug.debugObjid(id.byteArrayValue(), false, mAsn1Chop);
    indentline ();
    mOut.print (msg);
  }
}
