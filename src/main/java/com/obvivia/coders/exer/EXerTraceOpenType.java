/*
 * Trace event carrying raw XML bytes of an open type, stored as the array it was given. EXerTracer
 * reads them as UTF-8 and prints them up to its truncation limit.
 */
package com.obvivia.coders.exer;

import com.obvivia.coders.TraceEvent;

//---------------------------------------------------------------------------------------------------
// EXerTraceOpenType
//---------------------------------------------------------------------------------------------------
class EXerTraceOpenType extends TraceEvent
{
	byte[] mContents = null;
	
	//-------------------------------------------------
	// EXerTraceOpenType
	//-------------------------------------------------
	EXerTraceOpenType (
			byte[]	contents)
	{
		mContents = contents;
	}
	
	//-------------------------------------------------
	// getContents  
	//-------------------------------------------------
	byte[] getContents ()
	{
		return mContents;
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
