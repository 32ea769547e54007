/*
 * Trace event carrying an exception raised during coding. EXerTracer prints it on a line of its
 * own and adds the stack trace only when exception tracing is enabled.
 */
package com.obvivia.coders.exer;

import com.obvivia.coders.TraceEvent;

//---------------------------------------------------------------------------------------------------
// EXerTraceException
//---------------------------------------------------------------------------------------------------
public class EXerTraceException extends TraceEvent
{
	Exception mException = null;
	
	//-------------------------------------------------
	// EXerTraceException
	//-------------------------------------------------
	EXerTraceException (
			Exception e)
	{
		mException = e;
	}
	
	//-------------------------------------------------
	// getException  
	//-------------------------------------------------
	Exception getException ()
	{
		return mException;
	}
	
	//-------------------------------------------------
	// getEventID  
	//-------------------------------------------------
	@Override
    public final int getEventID() 
	{
		return cEventID;
	}
	
	// static sequence number
	static final int cEventID = cSequenceNumber.incrementAndGet ();
}
