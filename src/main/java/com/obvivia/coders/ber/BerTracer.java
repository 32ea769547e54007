/*
 * Turns the stream of BER trace events into an indented text dump of tags, lengths, field names
 * and contents. trace() sends each event, by its class's ID, to a handle overload, and the
 * handlers share the output and indent level inherited from Tracer with the fields here. A
 * begin-type event saves the indent level so its end-type event can restore it, and an indefinite
 * length saves a level that its EOC event restores. A containing value is shown either by a child
 * tracer writing straight to this output, one indent deeper, or by splicing in the child's
 * buffered text.
 */
package com.obvivia.coders.ber;

import com.obvivia.asn1.ObjectIdentifier;
import com.obvivia.coders.Debug;
import com.obvivia.coders.TraceEvent;
import com.obvivia.coders.Tracer;

import java.io.PrintStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Stack;

/**
 * BerTracer implements all the functionality needed to display encodings 
 * (and decodings). 
 */
class BerTracer extends Tracer 
{
	
   // fields available to this package.
   protected int     mExpectTags;
   /**
    * Indent levels saved by begin-type events; an end-type event with nothing saved leaves the
    * level as it is.
    */
   protected Stack<Integer> mLevels;
   /**
    * Indent levels saved at each indefinite length, so that the matching EOC line lines up with
    * the tag that opened it.
    */
   protected Stack<Integer> mEOCIndents;
   protected String  mName;
   protected boolean mTagless;
   /**
    * Set after a field name is printed, so that the next tag follows that name after ": ".
    */
   protected boolean mFieldWasTraced;

   
   BerTracer()
   { super(); }
   
   BerTracer(PrintStream ps)
   { super(ps); }
   
   BerTracer (PrintWriter pw)
   { super(pw); }
   
   /**
    * Reset internal state variables
    */
   protected void reset()
   {
      // New stacks drop any levels left unmatched by an earlier trace.
      super.reset();
      mExpectTags = 0;
      mLevels = new Stack<>();
      mEOCIndents = new Stack<>();
      mName = "";
      mTagless = false;
      mFieldWasTraced = false;
   }
    
   /**
    * Processes trace data.
    * @param event The trace event containing the instance data. It must be one of the 
    *          events defined in this package.  
    */
   public void trace(TraceEvent event)
   {
      // Each event class takes its ID once from the shared sequence counter; an event matching no
      // ID here is ignored.
      int eventID = event.getEventID();
      
      if (eventID == BerTraceBeginType.cEventID)
         handle((BerTraceBeginType)event);
      else if (eventID == BerTraceEndType.cEventID)
         handle((BerTraceEndType)event);
      else if (eventID == BerTraceTag.cEventID)
         handle((BerTraceTag)event);
      else if (eventID == BerTraceLength.cEventID)
         handle((BerTraceLength)event);
      else if (eventID == BerTraceEOC.cEventID)
         handle((BerTraceEOC)event);
      else if (eventID == BerTraceField.cEventID)
         handle((BerTraceField)event);
      else if (eventID == BerTraceContents.cEventID)
         handle((BerTraceContents)event);
      else if (eventID == BerTraceEnd.cEventID)
         handle((BerTraceEnd)event);
      else if (eventID == BerTraceElement.cEventID)
         handle((BerTraceElement)event);
      else if (eventID == BerTraceBeginConstructed.cEventID)
         handle((BerTraceBeginConstructed)event);
      else if (eventID == BerTraceEndConstructed.cEventID)
         handle((BerTraceEndConstructed)event);
      else if (eventID == BerTraceException.cEventID)
         handle((BerTraceException)event);
      else if (eventID == BerTraceBeginContaining.cEventID)
         handle((BerTraceBeginContaining)event);
      else if (eventID == BerTraceEndContaining.cEventID)
         handle((BerTraceEndContaining) event); 
   }
   
   void handle(BerTraceBeginType e)
   {
      mName = e.getItemName();
      mExpectTags = e.getNumTags();
      mTagless = e.isTagless();
      
      // save the current indent level so it can be easily restored
      // when the endtype comes along
      mLevels.push(mIndentLevel);
      // With no tags to show, the name is printed at once; otherwise the tag handler prints it
      // before the last tag.
      if (mExpectTags == 0)
      {
         mOut.print(mName);
         mIndentLevel++;
         mFieldWasTraced = false;
      }
   }
   
   void handle(BerTraceEndType e)
   {
      if (!mLevels.empty())
      {
         mIndentLevel = mLevels.pop().intValue();
      }
   }
   
   void handle(BerTraceTag e)
   {
      // The name goes before the last tag only. With numTags 2, the first tag prints without it
      // (mExpectTags 2), and the second prints it (mExpectTags 1).
      if (!mTagless && mExpectTags <=1)
      {
         // typname: [tag][ constructed]
         mOut.print(mName);
         mOut.print(": ");
      }
      else if (mFieldWasTraced) 
      {
         // fieldName: [tag][ constructed]
         mOut.print(": ");
      }
      
      mFieldWasTraced = false;
      mExpectTags--;

      mOut.print("tag = ");
      mOut.print(BerCoder.formatTag(e.getTag()));
      mOut.print(e.isConstructed() ? " constructed; " : " primitive; ");
   }
   
   void handle(BerTraceLength e)
   {
      long length = e.getLength();
      
      mOut.print("length = ");
      // A negative length means indefinite length.
      if (length < 0)
      {  
         mOut.print("indef");
         mEOCIndents.push(mIndentLevel);   
      }
      else
         mOut.print(length);
      
      // Each length raises the indent, and the contents handler lowers it again by one.
      mIndentLevel++;
      if (mExpectTags > 0)
      {
         // drop to the next line.  More tags are expected.
         newline();
      }
      else if (mTagless)
      {
         // drop to the next line and prefix with the name
         newline();
         // For a tagless type the name goes on its own line after the last length, one level
         // deeper still.
         mOut.print(mName);
         mIndentLevel++;
      }
   }
   
   void handle(BerTraceEOC e)
   {
      if (!mEOCIndents.empty())
      {
         mIndentLevel = mEOCIndents.pop().intValue();
      }
      newline();
      mOut.print("EOC");
   }

   void handle(BerTraceField e)
   {
      newline();
      mOut.print(e.getFieldName());
      mOut.print(' ');
      mFieldWasTraced = true;
   }
   
   void handle(BerTraceElement e)
   { newline(); }
   
   void handle(BerTraceContents e)
   {
      newline();
      mOut.print(e.getContents());
      // Undoes the increase made when the length was traced.
      mIndentLevel--;
   }
   
   void handle(BerTraceEnd e)
   { mOut.println(); }

   void handle(BerTraceBeginConstructed e)
   { newline(); }
   
   void handle(BerTraceEndConstructed e)
   { /* no-op */ }
   
   void handle(BerTraceException e)
   {
      Exception ex = e.getException();

      mOut.println();
      mOut.println(ex.toString());
      
      if (exceptionTracingEnabled())
         ex.printStackTrace(mOut);
   }
   
   void handle(BerTraceBeginContaining e)
   {
      // Unbuffered, the indent rises before and after the CONTAINING line, so the child's own
      // output sits two levels deeper.
      if (!e.isBuffered())
         mIndentLevel++;
      
      newline();
      mOut.print("CONTAINING ");
      
      if (e.isBuffered())
         printBufferedTrace(e.getBufferedTrace());
      else
         mIndentLevel++;
   }
   
   void handle(BerTraceEndContaining e)
   {
      String s = null;
      ObjectIdentifier objid = e.getChildCoder().getEncodingRules().getIdentification(); 
      s = "ENCODED BY " + 
         Debug.debugObjid(objid.byteArrayValue(),false,mAsn1Chop) + " ";
      
      // Unbuffered, this undoes one of the two increases from the begin event; buffered, it adds
      // one level.
      if (!e.isBuffered())
         mIndentLevel--;
      
      indentline();
      mOut.print(s);
      
      if (e.isBuffered()) 
         mIndentLevel++;
   }
   
    /**
     * Buffered, the child writes into a new StringWriter, which is returned. Otherwise the child
     * shares this output and its settings, with a left margin one indent deeper, and null is
     * returned. For example, margin 0, indent level 2 and width 3 give margin 9.
     */
    StringWriter configureChildTracer(Tracer t, boolean useBuffer)
    {
       StringWriter out = null;
       
       if (useBuffer)
       {
          // The only way to support tracing in the child is to 
          // buffer the output into a StringWriter or String. 
          out = new StringWriter();
          t.setOut(new PrintWriter(out));
       }
       else
       {
          // Inherit the output...
          t.setOut(getOut());
   
          // inherit all the settings in this coder
          t.setIndentWidth(getIndentWidth());                
          t.setTruncationLimit(getTruncationLimit());        
          t.setLeftMargin(getLeftMargin()                   
                          + (getIndentLevel()+1) 
                          * getIndentWidth());
       }
       return out;
    }
    
    void printBufferedTrace(String s)
    {
       int len = s.length();
       for (int i = 0; i < len; i++)
       {
          char c = s.charAt(i);
          // Every newline except a trailing one becomes newline(), so each buffered line takes the
          // current indent; a trailing newline is dropped.
          if (c  != '\r') // skip carriage return 
          {
             if (c == '\n' && i + 1 < len)
                newline();
             else
                mOut.print(c);
          }
       }
    }
}
