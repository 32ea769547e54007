/*
 * Trace event raised when a type begins, recording its XER instructions, builtin type name, user
 * type name, XML tag and namespace. The constructor pulls the XTags and the type name out of the
 * TypeInfo. EXerTracer prints the names and tag, then indents what follows until the matching
 * end-type event restores the level.
 */
package com.obvivia.coders.exer;

import com.obvivia.coders.TraceEvent;
import com.obvivia.metadata.Tags;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.metadata.XNamespace;
import com.obvivia.metadata.XTags;

//---------------------------------------------------------------------------------------------------
// EXerTraceBeginType
//---------------------------------------------------------------------------------------------------
public class EXerTraceBeginType extends TraceEvent
{
    XTags       mXTags = null;
    String      mBuiltinName = null;
    String      mName = null;
    String      mTag = null;
    XNamespace  mNamespace = null;
    
    //-------------------------------------------------
    // EXerTraceBeginType
    //-------------------------------------------------
    EXerTraceBeginType (
            TypeInfo    typeInfo, 
            String      builtinName,
            String      tg,
            XNamespace  ns)
    {
        Tags        tags = null;
        
        // A null typeInfo, or one without tags, leaves mXTags null.
        if (typeInfo != null) {
            tags = typeInfo.getTags();
        }
        if (tags != null) {
            mXTags = tags.getXTags();
        }
        // Types from the module named builtin get no user type name, so EXerTracer prints only the
        // builtin name for them.
        if (typeInfo != null && !typeInfo.getASN1ModuleName().equals("builtin")) {
            mName = typeInfo.getASN1TypeName();
        }
        mBuiltinName = builtinName;
        mTag = tg;
        mNamespace = ns;
    }
    
    //-------------------------------------------------
    // getXERInstructions
    //-------------------------------------------------
    public XTags getXERInstructions ()
    {
        return mXTags;
    }

    //-------------------------------------------------
    // getBuiltinTypeName
    //-------------------------------------------------
    public String getBuiltinTypeName ()
    {
        return mBuiltinName;
    }
    
    //-------------------------------------------------
    // getTypeName
    //-------------------------------------------------
    public String getTypeName ()
    {
        return mName;
    }
    
    //-------------------------------------------------
    // getXMLTag
    //-------------------------------------------------
    public String getXMLTag ()
    {
        return mTag;
    }
    
    //-------------------------------------------------
    // getNamespace
    //-------------------------------------------------
    public XNamespace getNamespace ()
    {
        return mNamespace;
    }

    //-------------------------------------------------
    // getEventID  
    //-------------------------------------------------
    @Override
    public final int getEventID() 
    {
        // Final and shared by every instance; EXerTracer.trace compares it to route the event to
        // the begin-type handler.
        return cEventID;
    }
    
    // static sequence number
    static final int cEventID = cSequenceNumber.incrementAndGet ();
}
