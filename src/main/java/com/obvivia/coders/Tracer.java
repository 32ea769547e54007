package com.obvivia.coders;

import java.io.OutputStreamWriter;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.util.Properties;

/**
 *  Base of the tracers that print the trace events of a coder. A coder opens its tracer at the
 *  start of each traced encoding or decoding, sends it events through trace, and closes it at the
 *  end. The subclasses lay out the events; this class keeps the output, the indentation, the
 *  truncation limit and the exception tracing switch.
 */
public abstract class Tracer
{

/** Property that sets the indent width in spaces. */
public static final String INDENT_WIDTH = "indentWidth" ;
/** Property that sets the left margin in spaces. */
public static final String LEFT_MARGIN = "leftMargin" ;
/** Property that sets the truncation limit in octets (zero or less means no limit). */
public static final String TRUNCATION_LIMIT = "truncationLimit" ;
/** Property that turns on the stack traces of traced exceptions ("true" or "false"). */
public static final String TRACE_EXCEPTIONS = "traceExceptions" ;

protected PrintWriter mOut ;

/**
 * Current nesting depth; each level adds mIndentWidth spaces after the left margin.
 */
protected int mIndentLevel = 0 ;

protected int mIndentWidth = 2 ;

protected int mLeftMargin = 0 ;

/**
 * Truncation limit of traced contents, in octets; zero or less means no limit.
 */
protected int mAsn1Chop = 64 ;

protected boolean mTraceExceptions = false ;

/**
 * Traces to System.out.
 */
protected Tracer ()
{
  this (new PrintWriter (new OutputStreamWriter (System.out), true)) ;
}

protected Tracer (PrintStream out)
{
  this (new PrintWriter (new OutputStreamWriter (out), true)) ;
}

protected Tracer (PrintWriter out)
{
  mOut = out ;
}

/**
 * Handles one event of the coder.
 */
public abstract void trace (TraceEvent event) ;

/**
 * Starts the trace of one encoding or decoding.
 */
public void open ()
{
  reset () ;
}

/**
 * Ends the trace of one encoding or decoding; the output is flushed, not closed.
 */
public void close ()
{
  mOut.flush () ;
}

/**
 * Clears the layout state; the subclasses clear their own state too.
 */
protected void reset ()
{
  mIndentLevel = 0 ;
}

/**
 * Ends the line and indents the next one.
 */
protected void newline ()
{
  mOut.println () ;
  indentline () ;
}

/**
 * Writes the indentation of the current level at the start of a line.
 */
protected void indentline ()
{
  int n = mLeftMargin + mIndentLevel * mIndentWidth ;
  for (int i = 0 ; i < n ; i++)
    mOut.print (' ') ;
}

protected boolean exceptionTracingEnabled ()
{
  return mTraceExceptions ;
}

public PrintWriter getOut ()
{
  return mOut ;
}

public void setOut (PrintWriter out)
{
  mOut = out ;
}

public int getIndentWidth ()
{
  return mIndentWidth ;
}

public void setIndentWidth (int width)
{
  mIndentWidth = width ;
}

public int getIndentLevel ()
{
  return mIndentLevel ;
}

public int getLeftMargin ()
{
  return mLeftMargin ;
}

public void setLeftMargin (int margin)
{
  mLeftMargin = margin ;
}

public int getTruncationLimit ()
{
  return mAsn1Chop ;
}

public void setTruncationLimit (int limit)
{
  mAsn1Chop = limit ;
}

/**
 * The current settings as properties (INDENT_WIDTH, LEFT_MARGIN, TRUNCATION_LIMIT,
 * TRACE_EXCEPTIONS).
 */
public Properties getProperties ()
{
  Properties props = new Properties () ;
  props.setProperty (INDENT_WIDTH, Integer.toString (mIndentWidth)) ;
  props.setProperty (LEFT_MARGIN, Integer.toString (mLeftMargin)) ;
  props.setProperty (TRUNCATION_LIMIT, Integer.toString (mAsn1Chop)) ;
  props.setProperty (TRACE_EXCEPTIONS, Boolean.toString (mTraceExceptions)) ;
  return props ;
}

/**
 * Takes the settings that props holds; absent ones keep their value. A malformed number throws
 * NumberFormatException.
 */
public void setProperties (Properties props)
{
  if (props == null)
    return ;
  String s = props.getProperty (INDENT_WIDTH) ;
  if (s != null)
    mIndentWidth = Integer.parseInt (s.trim ()) ;
  s = props.getProperty (LEFT_MARGIN) ;
  if (s != null)
    mLeftMargin = Integer.parseInt (s.trim ()) ;
  s = props.getProperty (TRUNCATION_LIMIT) ;
  if (s != null)
    mAsn1Chop = Integer.parseInt (s.trim ()) ;
  s = props.getProperty (TRACE_EXCEPTIONS) ;
  if (s != null)
    mTraceExceptions = Boolean.parseBoolean (s.trim ()) ;
}

} // Tracer
