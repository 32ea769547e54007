/*
 * Trace event marking an element and carrying an int index. EXerTracer only starts a new line for
 * it; the index itself is not printed.
 */
package com.obvivia.coders.exer;

import com.obvivia.coders.TraceEvent;

//---------------------------------------------------------------------------------------------------
// EXerTraceElement
//---------------------------------------------------------------------------------------------------
final class EXerTraceElement extends TraceEvent
{
	int mElement = 0;
	
	//-------------------------------------------------
	// EXerTraceElement 
	//-------------------------------------------------
	EXerTraceElement (
			int	element)
	{
		mElement = element;
	}

	//-------------------------------------------------
	// getElement  
	//-------------------------------------------------
	public int getElement ()
	{
		return mElement;
	}
	
	//-------------------------------------------------
	// getEventID  
	//-------------------------------------------------
	@Override
    public final int getEventID() 
	{
		// One value for the whole class, compared in EXerTracer.trace.
		return cEventID;
	}
	
	// static sequence number
	static final int cEventID = cSequenceNumber.incrementAndGet ();
}
