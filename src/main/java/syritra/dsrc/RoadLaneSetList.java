/*
 * A list of GenericLane entries whose declared size runs from 1 to 255 elements.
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

public class RoadLaneSetList extends SequenceOf<GenericLane>
{
   public RoadLaneSetList() { super(); }
   public RoadLaneSetList(GenericLane[] elements){ super(elements); }
   /**
    * Each new element starts as an empty GenericLane, ready for the caller or the library to fill
    * in.
    */
   public AbstractData createInstance() { return new GenericLane(); }

   /**
    * The 1 to 255 size limit lives only in this metadata; the array constructor passes its
    * elements to the base class without checking them.
    */
   private static final ContainerInfo c_typeinfo =
   new ContainerInfo(new Tags(new short[]{16}, new XTags(0, null, "RoadLaneSetList", null)  ), new QName("syritra.dsrc","RoadLaneSetList"), new QName("DSRC", "RoadLaneSetList"), 786458, new SizeConstraint(new ValueRangeConstraint(new AbstractBounds(new INTEGER(1), new INTEGER(255), 0))), new Bounds(new Long(1), new Long(255)),new TypeInfoRef(new QName("syritra.dsrc","GenericLane"))    
   );
   public TypeInfo getTypeInfo() { return c_typeinfo; }
   public static TypeInfo getStaticTypeInfo() { return c_typeinfo; }
}
