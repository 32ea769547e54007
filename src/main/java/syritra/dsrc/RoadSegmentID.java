/*
 * An integer segment identifier whose declared range is 0 to 65535.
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

public class RoadSegmentID extends INTEGER
{
   public RoadSegmentID() { }

   /**
    * Every constructor forwards to INTEGER unchanged; none applies the 0 to 65535 range itself.
    */
   public RoadSegmentID(short value) { super(value); }

   public RoadSegmentID(int value) { super(value); }

   public RoadSegmentID(long value) { super(value); }


   /**
    * The same bounds appear inside RoadSegmentReferenceID's field metadata, so a range change must
    * be made in both places.
    */
   private static final IntegerInfo c_typeinfo =
   new IntegerInfo(new Tags(new short[]{2}, new XTags(0, null, "RoadSegmentID", null)  ), new QName("syritra.dsrc","RoadSegmentID"), new QName("DSRC","RoadSegmentID"), 786458, new ValueRangeConstraint(new AbstractBounds(new RoadSegmentID(0), new RoadSegmentID(65535), 0)), new Bounds(new Long(0), new Long(65535)), null    );
   public TypeInfo getTypeInfo() { return c_typeinfo; }
   public static TypeInfo getStaticTypeInfo() { return c_typeinfo; }
}
