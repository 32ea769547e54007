/*
 * Defines LaneWidth as an ASN.1 INTEGER subtype. The constructors hand a short, int or long value
 * to the INTEGER base. A single shared metadata object, which limits values to 0..32767 with tag
 * 2, is returned by both the instance accessor and the static accessor.
 */
package syritra.dsrc;

import com.obvivia.asn1.INTEGER;
import com.obvivia.metadata.IntegerInfo;
import com.obvivia.metadata.TypeInfo;

public class LaneWidth extends INTEGER 
{
   /**
    * Leaves the value to the INTEGER base's own no-argument constructor.
    */
   public LaneWidth()
   {
   }


   public LaneWidth(short value)
   {
      super(value);
   }


   public LaneWidth(int value)
   {
      super(value);
   }


   public LaneWidth(long value)
   {
      super(value);
   }


   // Type metadata: range 0..32767
   private final static IntegerInfo c_typeinfo = new IntegerInfo
      (new com.obvivia.metadata.Tags(new short[] { 2 }, new com.obvivia.metadata.XTags(0, null, "LaneWidth", null)),
   new com.obvivia.metadata.QName("syritra.dsrc" , "LaneWidth"),
   new com.obvivia.metadata.QName("DSRC" , "LaneWidth"),
   786458,
   new com.obvivia.metadata.ValueRangeConstraint(new com.obvivia.metadata.AbstractBounds(new syritra.dsrc.LaneWidth(0), new syritra.dsrc.LaneWidth(32767), 0)),
   new com.obvivia.metadata.Bounds(new Long("0"), new Long("32767")),
   null);


   public TypeInfo getTypeInfo()
   {
      return c_typeinfo;
   }   

   /**
    * Lets callers read the 0..32767 metadata without creating an instance.
    */
   public static TypeInfo getStaticTypeInfo()
   {
      return c_typeinfo;
   }   

}
