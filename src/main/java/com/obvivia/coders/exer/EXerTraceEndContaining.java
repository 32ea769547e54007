/*
 * Trace event closing a value encoded by a child coder, and carrying that coder. EXerTracer prints
 * the object identifier of the child coder's encoding rules, so the child coder has to be non-null
 * when the event is traced.
 */
package com.obvivia.coders.exer;

import com.obvivia.asn1.GenericCoder;
import com.obvivia.coders.TraceEvent;

//---------------------------------------------------------------------------------------------------
// EXerTraceEndContaining
//---------------------------------------------------------------------------------------------------
class EXerTraceEndContaining extends TraceEvent
{
	GenericCoder	mChildCoder = null;
	
	//-------------------------------------------------
	// EXerTraceEndContaining 
	//-------------------------------------------------
	EXerTraceEndContaining (
			GenericCoder	childCoder)
	{
		mChildCoder = childCoder;
	}

	//-------------------------------------------------
	// getChildCoder  
	//-------------------------------------------------
	GenericCoder getChildCoder ()
	{
		return mChildCoder;
	}
	
	//-------------------------------------------------
	// getEventID  
	//-------------------------------------------------
	@Override
    public int getEventID() 
	{
		return cEventID;
	}
	
	// static sequence number
	static final int cEventID = cSequenceNumber.incrementAndGet ();
}
