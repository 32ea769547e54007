package com.obvivia.coders.ber;

import com.obvivia.coders.TraceEvent;

/**
 * Class BerTraceBeginType
 *
 */
class BerTraceBeginType extends TraceEvent
{

   /** The unique ID for all BerTraceBeginType instances */
   static final int cEventID = cSequenceNumber.incrementAndGet();

   /** The ASN.1 type name */
   String mTypeName = null;
   
   /** The item name */
   String mBuiltinName = null;
   
   /** Number of tags encoded for this type */
   int    mNumTags = 0;
   
   /** True if this type is tagless */
   boolean mTagless = false;

   /**
    * Creates an instance of BerTraceBeginType.
    * @param typeName String representing the ASN1 type.
    * @param numTags Number of tags expected for this type.
    */
   BerTraceBeginType(String typeName, String itemName, int numTags, 
            boolean tagless)
   {  
      // A tag count of 0 makes BerTracer print the name as soon as the type begins.
      mTypeName = typeName; 
      mBuiltinName = itemName;
      mNumTags = numTags;
      mTagless = tagless;
   }

   /**
    * With no type name only the item name is returned; otherwise the two are joined by one space.
    * For example, "MyType" and "SEQUENCE" give "MyType SEQUENCE".
    */
   String getItemName()
   {
      if (mTypeName == null)
         return mBuiltinName;
      return mTypeName + ' ' + mBuiltinName;
   }
   
   /**
    * Returns the number of tags that the codec expects to encounter
    * after the field is established.
    */
   int getNumTags()
   { return mNumTags; }
   
   /**
    * When true, BerTracer prints the name again on a new line after the last length.
    */
   boolean isTagless()
   { return mTagless; }

    /* (non-Javadoc)
    * @see com.obvivia.coders.TraceEvent#getEventID()
    */
   public final int getEventID()
   { return BerTraceBeginType.cEventID; }

}
