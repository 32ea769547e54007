package com.obvivia.coders.ber;

import com.obvivia.coders.TraceEvent;

/**
 * Class BerTraceTag
 *
 */
class BerTraceTag extends TraceEvent
{

   /** The unique ID for all BerTraceTag instances */
   static final int cEventID = cSequenceNumber.incrementAndGet();
   
   /** instance field  */
   short mTag = 0;
   
   /** instance field */
   boolean mConstructed = false;

   /**
    * Creates an instance of BerTraceTag.
    * @param tag
    */
   BerTraceTag(short tag, boolean constructed)
   {
      mTag = tag;
      mConstructed = constructed;
   }
   
   /**
    * The tag is shown through BerCoder.formatTag.
    */
   short getTag()
   { return mTag; }
   
   /**
    * This selects " constructed; " or " primitive; " in the tag line.
    */
   boolean isConstructed()
   { return mConstructed; }

    /* (non-Javadoc)
    * @see com.obvivia.coders.TraceEvent#getEventID()
    */
   public final int getEventID()
   { return BerTraceTag.cEventID; }

}
