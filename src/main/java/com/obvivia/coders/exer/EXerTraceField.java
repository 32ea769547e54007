/*
 * Trace event naming a field of a constructed value. EXerTracer prints the name at the start of a
 * new line followed by a space, so whatever is printed next continues on that line.
 */
package com.obvivia.coders.exer;

import com.obvivia.coders.TraceEvent;

//---------------------------------------------------------------------------------------------------
// EXerTraceField
//---------------------------------------------------------------------------------------------------
class EXerTraceField extends TraceEvent
{
	String mFieldName = null;
	
	//-------------------------------------------------
	// EXerTraceField 
	//-------------------------------------------------
	EXerTraceField (
			String	fieldName)
	{
		mFieldName = fieldName;
	}

	//-------------------------------------------------
	// getFieldName  
	//-------------------------------------------------
	String getFieldName ()
	{
		return mFieldName;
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
