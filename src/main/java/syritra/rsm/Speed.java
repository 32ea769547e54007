/*
 * Wraps an ASN.1 INTEGER whose type metadata restricts values to 0 through 8191.
 */
package syritra.rsm;

import com.obvivia.asn1.INTEGER;
import com.obvivia.metadata.AbstractBounds;
import com.obvivia.metadata.Bounds;
import com.obvivia.metadata.IntegerInfo;
import com.obvivia.metadata.QName;
import com.obvivia.metadata.Tags;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.metadata.ValueRangeConstraint;
import com.obvivia.metadata.XTags;

public class Speed extends INTEGER
{

   public  Speed()
   {
   }

   /**
    * All three constructors hand the value to INTEGER unchecked. Unlike RsmScale and SegmentCount,
    * this type's recorded range includes 0.
    */
   public  Speed(short value)
   {
      super (value);
   }

   public  Speed(int value)
   {
      super (value);
   }

   public  Speed(long value)
   {
      super (value);
   }

   /**
    * The bounds are given twice, as a constraint built from Speed instances and as plain long
    * Bounds, both 0 to 8191.
    */
   private static final IntegerInfo c_typeinfo = new IntegerInfo (new Tags (new short[] { 2  },new XTags (0,null, "Speed", null)),new QName ("syritra.rsm", "Speed"),new QName ("RSM", "Speed"),786458,new ValueRangeConstraint (new AbstractBounds (new Speed(0), new Speed(8191), 0)), new Bounds (new Long((long)0), new Long((long)8191)), null);

   @Override
public TypeInfo getTypeInfo()
   {
      return c_typeinfo;
   }

   public static TypeInfo getStaticTypeInfo()
   {
      return c_typeinfo;
   }

}// class Speed
