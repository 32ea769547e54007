/*
 * An integer identifier whose declared range is 0 to 65535, fitting in an unsigned 16-bit value.
 */
package syritra.dsrc;

import com.obvivia.asn1.INTEGER;
import com.obvivia.metadata.AbstractBounds;
import com.obvivia.metadata.Bounds;
import com.obvivia.metadata.IntegerInfo;
import com.obvivia.metadata.QName;
import com.obvivia.metadata.Tags;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.metadata.ValueRangeConstraint;
import com.obvivia.metadata.XTags;

public class RoadRegulatorID extends INTEGER
{
   public RoadRegulatorID() { }

   /**
    * The short, int and long constructors pass the value straight to INTEGER. A short cannot hold
    * the upper half of the range, for example 40000.
    */
   public RoadRegulatorID(short value) { super(value); }

   public RoadRegulatorID(int value) { super(value); }

   public RoadRegulatorID(long value) { super(value); }


   /**
    * The bounds are kept as metadata for the encoding library, and the type is reused as the
    * region field of RoadSegmentReferenceID.
    */
   private static final IntegerInfo c_typeinfo =
   new IntegerInfo(new Tags(new short[]{2}, new XTags(0, null, "RoadRegulatorID", null)  ), new QName("syritra.dsrc","RoadRegulatorID"), new QName("DSRC","RoadRegulatorID"), 786458, new ValueRangeConstraint(new AbstractBounds(new RoadRegulatorID(0), new RoadRegulatorID(65535), 0)), new Bounds(new Long(0), new Long(65535)), null    );
   public TypeInfo getTypeInfo() { return c_typeinfo; }
   public static TypeInfo getStaticTypeInfo() { return c_typeinfo; }
}
