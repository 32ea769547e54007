/*
 * A list of RoadSegment entries whose declared size runs from 1 to 32 elements.
 */
package syritra.dsrc;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.INTEGER;
import com.obvivia.asn1.SequenceOf;
import com.obvivia.metadata.AbstractBounds;
import com.obvivia.metadata.Bounds;
import com.obvivia.metadata.ContainerInfo;
import com.obvivia.metadata.QName;
import com.obvivia.metadata.SizeConstraint;
import com.obvivia.metadata.Tags;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.metadata.TypeInfoRef;
import com.obvivia.metadata.ValueRangeConstraint;
import com.obvivia.metadata.XTags;

public class RoadSegmentList extends SequenceOf<RoadSegment>
{
   public RoadSegmentList() { super(); }
   public RoadSegmentList(RoadSegment[] elements){ super(elements); }
   /**
    * Gives a new empty RoadSegment for each element the list needs to create.
    */
   public AbstractData createInstance() { return new RoadSegment(); }

   /**
    * The 1 to 32 size bound is declared only here; the constructors do not count or check
    * elements.
    */
   private static final ContainerInfo c_typeinfo =
   new ContainerInfo(new Tags(new short[]{16}, new XTags(0, null, "RoadSegmentList", null)  ), new QName("syritra.dsrc","RoadSegmentList"), new QName("DSRC", "RoadSegmentList"), 786458, new SizeConstraint(new ValueRangeConstraint(new AbstractBounds(new INTEGER(1), new INTEGER(32), 0))), new Bounds(new Long(1), new Long(32)),new TypeInfoRef(new QName("syritra.dsrc","RoadSegment"))    
   );
   public TypeInfo getTypeInfo() { return c_typeinfo; }
   public static TypeInfo getStaticTypeInfo() { return c_typeinfo; }
}
