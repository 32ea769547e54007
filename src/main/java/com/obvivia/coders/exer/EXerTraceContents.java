/*
 * Trace event carrying the text of a primitive value as a ready-made string. EXerTracer prints it
 * on a new line and then drops one indent level.
 */
package com.obvivia.coders.exer;

import com.obvivia.coders.TraceEvent;

//---------------------------------------------------------------------------------------------------
// EXerTraceContents
//---------------------------------------------------------------------------------------------------
final class EXerTraceContents extends TraceEvent
{
	String mValue = null;
	
	//-------------------------------------------------
	// EXerTraceContents
	//-------------------------------------------------
	EXerTraceContents (
			String	value)
	{
		mValue = value;
	}
        
        /**
         * Numeric values are stored as decimal text, so getContents returns a String either way.
         */
        EXerTraceContents (
            long value)
        {
            mValue = Long.toString(value);
        }
        
	
	//-------------------------------------------------
	// getContents
	//-------------------------------------------------
	public String getContents ()
	{
		return mValue;
	}
	
	//-------------------------------------------------
	// getEventID  
	//-------------------------------------------------
	@Override
    public final int getEventID() 
	{
		// Compared in EXerTracer.trace to route the event to the contents handler.
		return cEventID;
	}
	
	// static sequence number
	static final int cEventID = cSequenceNumber.incrementAndGet ();
}
