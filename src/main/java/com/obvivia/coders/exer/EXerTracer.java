/*
 * Prints the XML coder's trace events as indented text. trace maps each event's class ID to an
 * overloaded handle method and drops events of other classes. Begin-type events save the indent
 * level on mLevels and deepen it; contents and open-type events print on a new line and step back
 * one level; end-type events restore the saved level, so begin and end events must arrive in
 * matching order. reset has to run before the first event because it creates mLevels, and for
 * contained values the child coder's tracer is aimed at the same output with a left margin at the
 * current depth.
 */
package com.obvivia.coders.exer;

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

//---------------------------------------------------------------------------------------------------
// EXerTracer
//---------------------------------------------------------------------------------------------------
public class EXerTracer extends Tracer
{
    /**
     * Holds the indent level saved by each begin-type event so the matching end-type event can
     * restore it. reset() creates it at the start of each trace.
     */
    protected Stack<Integer> mLevels = null;

    //-------------------------------------------------
    // default ctor
    //-------------------------------------------------
    public EXerTracer ()
    {
        // The constructors only pass the output target on to Tracer, to which trace() prints
        // the events.
        super();
    }

    //-------------------------------------------------
    // PrintStream ctor
    //-------------------------------------------------
    EXerTracer (
            PrintStream     out)
    {
        super (out);
    }

    //-------------------------------------------------
    // PrintWriter ctor
    //-------------------------------------------------
    EXerTracer (
            PrintWriter     out)
    {
        super (out);
    }
    
    //-------------------------------------------------
    // reset
    //-------------------------------------------------
    @Override
    protected void reset ()
    {
        // The base state is reset first; then a new empty stack replaces any levels left over from
        // an earlier trace that ended unbalanced.
        super.reset ();
        mLevels = new Stack<Integer>();
    }

    //-------------------------------------------------
    // trace
    //-------------------------------------------------
    @Override
    public void trace (
                    TraceEvent      event)
    {
        // trace events are printed by the handler of their class; other events are ignored
        int eventID = event.getEventID ();
        // IDs are compared instead of using instanceof; each class holds one ID, so the first
        // match sends the event to the handler for exactly that class.
        if (eventID == EXerTraceBeginType.cEventID)
            handle ((EXerTraceBeginType)event);
        else if (eventID == EXerTraceField.cEventID)
            handle ((EXerTraceField)event);
        else if (eventID == EXerTraceEndType.cEventID)
            handle ((EXerTraceEndType)event);
        else if (eventID == EXerTraceElement.cEventID)
            handle ((EXerTraceElement)event);
        else if (eventID == EXerTraceException.cEventID)
            handle ((EXerTraceException)event);
        else if (eventID == EXerTraceContents.cEventID)
            handle ((EXerTraceContents)event);
        else if (eventID == EXerTraceEnd.cEventID)
            handle ((EXerTraceEnd)event);
        else if (eventID == EXerTraceOpenType.cEventID)
            handle ((EXerTraceOpenType)event);
        else if (eventID == EXerTraceBeginContaining.cEventID)
            handle ((EXerTraceBeginContaining)event);
        else if (eventID == EXerTraceEndContaining.cEventID)
            handle ((EXerTraceEndContaining)event);
    }

    //-------------------------------------------------
    // handle: the type name, its builtin type and element
    //-------------------------------------------------
    void handle (
            EXerTraceBeginType  e)
    {
        // The type name is printed only for types outside the builtin module, and the XML tag is
        // shown in brackets when one is set. No newline is written, so this output continues
        // whatever line a field event began.
        if (e.getTypeName () != null)
            mOut.print (e.getTypeName () + ' ');
        mOut.print (e.getBuiltinTypeName ());
        if (e.getXMLTag () != null)
            mOut.print (" [" + e.getXMLTag () + "]");
        // the matching end-type event restores this level
        mLevels.push (mIndentLevel);
        // Example: at level 2 this pushes 2 and moves to 3; a contents event then drops to 2, and
        // the end-type event sets 2 again.
        ++mIndentLevel;
    }

    void handle (
            EXerTraceEndType    e)
    {
        // An end event with no saved level leaves the indent unchanged instead of failing on an
        // empty stack.
        if (!mLevels.empty ())
            mIndentLevel = mLevels.pop ().intValue ();
    }

    void handle (
            EXerTraceContents   e)
    {
        newline ();
        mOut.print (e.getContents ());
        // The decrement undoes the begin-type increment early; for a primitive, the following
        // end-type event restores the same level anyway.
        --mIndentLevel;
    }

    void handle (
            EXerTraceException  e)
    {
        Exception t = e.getException ();
        mOut.println ();
        mOut.println (t.toString ());
        // The exception line is always printed; only the stack trace depends on
        // exceptionTracingEnabled.
        if (exceptionTracingEnabled ())
            t.printStackTrace (mOut);
    }

    void handle (
            EXerTraceField      e)
    {
        newline ();
        mOut.print (e.getFieldName ());
        mOut.print (' ');
    }

    void handle (
            EXerTraceElement    e)
    {
        newline ();
    }

    void handle (
            EXerTraceEnd        e)
    {
        mOut.println ();
    }

    //-------------------------------------------------
    // handle: the XML text of an unresolved open type, up to the truncation limit
    //-------------------------------------------------
    void handle (
            EXerTraceOpenType   e)
    {
        byte[] b = e.getContents ();
        ByteArrayInputStream in = new ByteArrayInputStream (b);
        int truncateLimit = getTruncationLimit ();
        int c;

        newline ();
        try {
            // i counts decoded characters, and each one takes at least one byte, so b.length is an
            // upper bound. A limit of 0 or less prints everything. Example: a limit of 3 with the
            // bytes of "abcdef" prints "abc...(truncated)".
            for (int i = 0; i < b.length; ++i) {
                if (truncateLimit > 0 && i >= truncateLimit) {
                    mOut.print ("...(truncated)");
                    break;
                }
                // A return of -1 means the bytes have run out, which ends the loop before i
                // reaches b.length when the text holds multi-byte characters.
                if ((c = UTF8Reader.readChar (in)) == -1)
                    break;
                mOut.print ((char)c);
            }
        }
        catch (IOException e2) {
        }
        // A read error only ends the output early; the indent still steps back one level, as in
        // the contents handler.
        --mIndentLevel;
    }

    //-------------------------------------------------
    // handle: the coder of a contained value traces to this output, one level deeper
    //-------------------------------------------------
    void handle (
            EXerTraceBeginContaining    e)
    {
        // The temporary extra level makes newline indent CONTAINING one step deeper and is counted
        // in the margin given to the child tracer; it is removed again before returning.
        ++mIndentLevel;
        newline ();
        mOut.print ("CONTAINING ");
        GenericCoder child = e.getChildCoder ();
        // Only a child that is a Coder has a tracer to configure; any other GenericCoder gets the
        // CONTAINING label only.
        if (child instanceof Coder) {
            Coder childCoder = (Coder)child;
            Tracer childTracer = childCoder.getTracer ();
            childTracer.setOut (getOut ());
            childTracer.setIndentWidth (getIndentWidth ());
            childTracer.setTruncationLimit (getTruncationLimit ());
            // Example: with margin 0, indent level 2 after the increment above and width 4, the
            // child gets a left margin of 8.
            childTracer.setLeftMargin (getLeftMargin () + (getIndentLevel () * getIndentWidth ()));
            childCoder.setTracer (childTracer);
        }
        --mIndentLevel;
    }

    void handle (
            EXerTraceEndContaining      e)
    {
        // Prints the identification object identifier of the child coder's encoding rules,
        // formatted by Debug.debugObjid with mAsn1Chop.
        ObjectIdentifier id = e.getChildCoder ().getEncodingRules ().getIdentification ();
        indentline ();
        mOut.print ("ENCODED BY " + Debug.debugObjid (id.byteArrayValue (), false, mAsn1Chop));
    }
}
