/*
 * A signed integer whose declared range is -128 to 127, which fits a single signed byte.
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

public class RoadwayCrownAngle extends INTEGER
{
   public RoadwayCrownAngle() { }

   /**
    * The constructors store any value given. The -128 to 127 range exists only in the metadata
    * below, so 200 is accepted here.
    */
   public RoadwayCrownAngle(short value) { super(value); }

   public RoadwayCrownAngle(int value) { super(value); }

   public RoadwayCrownAngle(long value) { super(value); }


   /**
    * Both ends of the range are inclusive bounds and are built from this same class.
    */
   private static final IntegerInfo c_typeinfo =
   new IntegerInfo(new Tags(new short[]{2}, new XTags(0, null, "RoadwayCrownAngle", null)  ), new QName("syritra.dsrc","RoadwayCrownAngle"), new QName("DSRC","RoadwayCrownAngle"), 786458, new ValueRangeConstraint(new AbstractBounds(new RoadwayCrownAngle(-128), new RoadwayCrownAngle(127), 0)), new Bounds(new Long(-128), new Long(127)), null    );
   public TypeInfo getTypeInfo() { return c_typeinfo; }
   public static TypeInfo getStaticTypeInfo() { return c_typeinfo; }
}
