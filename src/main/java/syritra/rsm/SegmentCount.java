/*
 * Wraps an ASN.1 INTEGER whose type metadata allows values from 1 to 127, kept both as a
 * value-range constraint and as Bounds.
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

public class SegmentCount extends INTEGER
{

   public  SegmentCount()
   {
   }

   /**
    * Like the other constructors, this one passes the value straight to INTEGER without checking
    * it against the 1 to 127 range.
    */
   public  SegmentCount(short value)
   {
      super (value);
   }

   public  SegmentCount(int value)
   {
      super (value);
   }

   public  SegmentCount(long value)
   {
      super (value);
   }

   /**
    * The bounds are SegmentCount instances built during class initialization. This works because
    * the constructors do no checks.
    */
   private static final IntegerInfo c_typeinfo = new IntegerInfo (new Tags (new short[] { 2  },new XTags (0,null, "SegmentCount", null)),new QName ("syritra.rsm", "SegmentCount"),new QName ("RSM", "SegmentCount"),786458,new ValueRangeConstraint (new AbstractBounds (new SegmentCount(1), new SegmentCount(127), 0)), new Bounds (new Long((long)1), new Long((long)127)), null);

   @Override
public TypeInfo getTypeInfo()
   {
      return c_typeinfo;
   }

   public static TypeInfo getStaticTypeInfo()
   {
      return c_typeinfo;
   }

}// class SegmentCount
