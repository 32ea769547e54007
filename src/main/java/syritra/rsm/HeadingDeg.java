/*
 * Integer type whose metadata limits values to the bounds 0 and 360, handled by the library
 * through one shared static type info.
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

public class HeadingDeg
   extends INTEGER {

   public HeadingDeg() {
      super();
   }

   /**
    * This class adds no range check at construction; the 0 and 360 bounds appear only in
    * c_typeinfo.
    */
   public HeadingDeg(short value) {
      super(value);
   }

   public HeadingDeg(int value) {
      super(value);
   }

   public HeadingDeg(long value) {
      super(value);
   }




   /**
    * Records the bounds twice, once as a ValueRangeConstraint built from HeadingDeg instances and
    * once as Long Bounds, so both must be changed together.
    */
   private static final IntegerInfo c_typeinfo = new IntegerInfo(new Tags(
      new short[] {2}, new XTags(0, null, "HeadingDeg",
      null)), new QName("syritra.rsm", "HeadingDeg"), new QName("RSM",
      "HeadingDeg"), 786458,
      new ValueRangeConstraint(new AbstractBounds(new HeadingDeg(0),
      new HeadingDeg(360), 0)), new Bounds(new Long(0), new Long(360)),
      null);


   public TypeInfo getTypeInfo() {
      return c_typeinfo;
   }


   static public TypeInfo getStaticTypeInfo() {
      return c_typeinfo;
   }
}
