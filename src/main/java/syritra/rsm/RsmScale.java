/*
 * Wraps an ASN.1 INTEGER whose type metadata records the allowed range 1 to 100, both as a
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

public class RsmScale extends INTEGER
{

   public  RsmScale()
   {
   }

   /**
    * The short, int and long constructors only pass the value to INTEGER and do no range check of
    * their own. The 1 to 100 limit lives in c_typeinfo, not here.
    */
   public  RsmScale(short value)
   {
      super (value);
   }

   public  RsmScale(int value)
   {
      super (value);
   }

   public  RsmScale(long value)
   {
      super (value);
   }

   /**
    * The bound objects are RsmScale instances created during class initialization, which works
    * because the constructors check nothing.
    */
   private static final IntegerInfo c_typeinfo = new IntegerInfo (new Tags (new short[] { 2  },new XTags (0,null, "RsmScale", null)),new QName ("syritra.rsm", "RsmScale"),new QName ("RSM", "RsmScale"),786458,new ValueRangeConstraint (new AbstractBounds (new RsmScale(1), new RsmScale(100), 0)), new Bounds (new Long((long)1), new Long((long)100)), null);

   @Override
public TypeInfo getTypeInfo()
   {
      return c_typeinfo;
   }

   public static TypeInfo getStaticTypeInfo()
   {
      return c_typeinfo;
   }

}// class RsmScale
