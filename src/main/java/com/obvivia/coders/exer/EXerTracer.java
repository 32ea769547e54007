package com.obvivia.coders.exer;

import com.obvivia.coders.TraceEvent;
import com.obvivia.coders.Tracer;

import java.io.PrintStream;
import java.io.PrintWriter;

//---------------------------------------------------------------------------------------------------
// EXerTracer
//---------------------------------------------------------------------------------------------------
public class EXerTracer extends Tracer
{
    //-------------------------------------------------
    // default ctor
    //-------------------------------------------------
    public EXerTracer ()
    {
        // The constructors only pass the output target on to Tracer. Because trace() is empty,
        // nothing reaches that output through this class.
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
    // trace
    //-------------------------------------------------
    @Override
    public void trace (
                    TraceEvent      event)
    {
        // trace events are ignored by this tracer
    }
}
