/*
 * Pairs an optional regulator id with a required segment id, each ranging from 0 to 65535.
 * Component 0 is region and component 1 is id, and the constructors, createInstance, the accessors
 * and the tag decoders all depend on that order. Region presence is tracked separately from the
 * stored value through componentIsPresent and setComponentAbsent.
 */
package syritra.dsrc;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.Sequence;
import com.obvivia.metadata.AbstractBounds;
import com.obvivia.metadata.Bounds;
import com.obvivia.metadata.FieldInfo;
import com.obvivia.metadata.FieldsList;
import com.obvivia.metadata.IntegerInfo;
import com.obvivia.metadata.QName;
import com.obvivia.metadata.SequenceFieldInfo;
import com.obvivia.metadata.SequenceInfo;
import com.obvivia.metadata.TagDecoder;
import com.obvivia.metadata.TagDecoderElement;
import com.obvivia.metadata.TagDecoders;
import com.obvivia.metadata.Tags;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.metadata.TypeInfoRef;
import com.obvivia.metadata.ValueRangeConstraint;
import com.obvivia.metadata.XTags;

public class RoadSegmentReferenceID extends Sequence
{
   /**
    * Both slots start null; initComponents or the setters must fill them before the object holds a
    * value.
    */
   public RoadSegmentReferenceID () { mComponents = new AbstractData[2]; }

   public RoadSegmentReferenceID (RoadRegulatorID region, RoadSegmentID id)
   {
      mComponents = new AbstractData[2];
      
      setRegion(region);
      setId(id);
   }

   /**
    * Sets only id and leaves the optional region slot null.
    */
   public RoadSegmentReferenceID (RoadSegmentID id)
   {
      mComponents = new AbstractData[2];
      
      setId(id);
   }

   /**
    * Overwrites both slots with fresh empty ids, losing any values set earlier.
    */
   public void initComponents()
   {
      mComponents[0] = new RoadRegulatorID();
      mComponents[1] = new RoadSegmentID();
   }

   public AbstractData createInstance(int index)
   {
      switch(index)
      {
         case    0: return new RoadRegulatorID();
         case    1: return new RoadSegmentID();
         // An index other than 0 or 1 raises an InternalError, since the sequence has exactly two
         // components.
         default:   throw new InternalError("AbstractCollection.createInstance()");
      }
   }

   public RoadRegulatorID getRegion() { return (RoadRegulatorID) mComponents[0]; }
   public void setRegion(RoadRegulatorID region) { mComponents[0] = region; }
   /**
    * Presence is asked of the base class by index, so it is not inferred from whether getRegion
    * returns null.
    */
   public boolean hasRegion() { return componentIsPresent(0); }
   /**
    * Marks region absent by index; the value left in slot 0 is not cleared by this line.
    */
   public void deleteRegion() { setComponentAbsent(0); }

   /**
    * id has no has or delete pair because it is a required component.
    */
   public RoadSegmentID getId() { return (RoadSegmentID) mComponents[1]; }
   public void setId(RoadSegmentID id) { mComponents[1] = id; }

   /**
    * The first TagDecoder accepts either field's tag, because region may be missing and id can
    * come first. The second accepts only id's tag. For example, a region tag followed by an id tag
    * fills index 0 and then index 1, while a lone id tag at the first position fills index 1.
    */
   private static final SequenceInfo c_typeinfo =
   new SequenceInfo(new Tags(new short[]{16}, new XTags(0, null, "RoadSegmentReferenceID", null)  ), new QName("syritra.dsrc","RoadSegmentReferenceID"), new QName("DSRC", "RoadSegmentReferenceID"), 786458, null,
      new FieldsList((FieldInfo[])(Object)new SequenceFieldInfo[]
      {
         new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[]{-32768}, new XTags(0, null, "RoadRegulatorID", null)  ), new QName("syritra.dsrc","RoadRegulatorID"), new QName("DSRC","RoadRegulatorID"), 786458, new ValueRangeConstraint(new AbstractBounds(new RoadRegulatorID(0), new RoadRegulatorID(65535), 0)), new Bounds(new Long(0), new Long(65535)), null    )), "region", 0, 3, null),
         new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[]{-32767}, new XTags(0, null, "RoadSegmentID", null)  ), new QName("syritra.dsrc","RoadSegmentID"), new QName("DSRC","RoadSegmentID"), 786458, new ValueRangeConstraint(new AbstractBounds(new RoadSegmentID(0), new RoadSegmentID(65535), 0)), new Bounds(new Long(0), new Long(65535)), null    )), "id", 1, 2, null)
      }), 0, 
      new TagDecoders(new TagDecoder[]{
         new TagDecoder(
            new TagDecoderElement[]{
               new TagDecoderElement((short)-32768, 0),
               new TagDecoderElement((short)-32767, 1),
            }),
         new TagDecoder(
            new TagDecoderElement[]{
               new TagDecoderElement((short)-32767, 1),
            })
      }), 0, null, null
   );
   /**
    * The instance and static methods share one metadata object.
    */
   public TypeInfo getTypeInfo() { return c_typeinfo; }
   public static TypeInfo getStaticTypeInfo() { return c_typeinfo; }
}
