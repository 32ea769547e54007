/*
 * Trace event with no data; EXerTracer answers it by finishing the current output line.
 */
package com.obvivia.coders.exer;

import com.obvivia.coders.TraceEvent;

//---------------------------------------------------------------------------------------------------
// EXerTraceEnd
//---------------------------------------------------------------------------------------------------
public class EXerTraceEnd extends TraceEvent
{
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
