/*
 * Integer type whose metadata limits values to 0 through 100, handled by the library through one
 * shared static type info.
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

public class FrictCoef
   extends INTEGER {

   public FrictCoef() {
      super();
   }

   /**
    * This class adds no range check at construction; the 0–100 limits appear only in c_typeinfo.
    */
   public FrictCoef(short value) {
      super(value);
   }

   public FrictCoef(int value) {
      super(value);
   }

   public FrictCoef(long value) {
      super(value);
   }




   /**
    * Records the limits twice, once as a ValueRangeConstraint built from FrictCoef instances and
    * once as Long Bounds, so both must be changed together.
    */
   private static final IntegerInfo c_typeinfo = new IntegerInfo(new Tags(
      new short[] {2}, new XTags(0, null, "FrictCoef",
      null)), new QName("syritra.rsm", "FrictCoef"), new QName("RSM",
      "FrictCoef"), 786458,
      new ValueRangeConstraint(new AbstractBounds(new FrictCoef(0),
      new FrictCoef(100), 0)), new Bounds(new Long(0), new Long(100)),
      null);


   public TypeInfo getTypeInfo() {
      return c_typeinfo;
   }


   static public TypeInfo getStaticTypeInfo() {
      return c_typeinfo;
   }

}
