/*
 * Holds a two-slot sequence value in the inherited mComponents array: an RsmScale at index 0 and a
 * list of RSMLane elements at index 1. Constructors and setters write those slots directly.
 * initComponents and createInstance supply fresh empty components when the Sequence base class
 * fills slots itself. The static c_typeinfo describes both fields, their tags and the tag-to-field
 * decoders. The nested RsmLanes list keeps its own metadata, which limits it to 1 to 10 elements.
 */
package syritra.rsm;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.INTEGER;
import com.obvivia.asn1.Sequence;
import com.obvivia.asn1.SequenceOf;
import com.obvivia.metadata.AbstractBounds;
import com.obvivia.metadata.Bounds;
import com.obvivia.metadata.ContainerInfo;
import com.obvivia.metadata.ExtensibleConstraint;
import com.obvivia.metadata.FieldsList;
import com.obvivia.metadata.IntegerInfo;
import com.obvivia.metadata.QName;
import com.obvivia.metadata.SequenceFieldInfo;
import com.obvivia.metadata.SequenceInfo;
import com.obvivia.metadata.SizeConstraint;
import com.obvivia.metadata.TagDecoder;
import com.obvivia.metadata.TagDecoderElement;
import com.obvivia.metadata.TagDecoders;
import com.obvivia.metadata.Tags;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.metadata.TypeInfoRef;
import com.obvivia.metadata.ValueRangeConstraint;
import com.obvivia.metadata.XTags;

public class RsmGeometry extends Sequence
{
   public  RsmGeometry()
   {
      // Always two slots, 0 for scale and 1 for lanes; every accessor below depends on this fixed
      // layout.
      mComponents = new AbstractData [2];
   }

   public  RsmGeometry(RsmScale scale, RsmLanes rsmLanes)
   {
      mComponents = new AbstractData [2];
      setScale (scale);
      setRsmLanes (rsmLanes);
   }

   public  RsmGeometry(RsmLanes rsmLanes)
   {
      // Leaves slot 0 null, so getScale returns null until setScale or initComponents fills it.
      mComponents = new AbstractData [2];
      setRsmLanes (rsmLanes);
   }

   @Override
public void initComponents()
   {
      // Replaces both slots with new empty values, discarding anything set earlier.
      mComponents[0] = new RsmScale();
      mComponents[1] = new RsmLanes();
   }

   @Override
public AbstractData createInstance(int index)
   {
      // The index must be 0 or 1, matching the field indices in c_typeinfo. Any other index raises
      // InternalError.
      switch (index)
      {
         case 0:  return new RsmScale ();
         case 1:  return new RsmLanes ();
         default: throw new InternalError ("AbstractCollection.createInstance()");
      }
   }

   public RsmScale getScale()
   {
      return (RsmScale)mComponents[0];
   }

   public void setScale(RsmScale scale)
   {
      mComponents[0] = scale;
   }

   /**
    * Only the scale slot has presence and delete accessors; both defer to the inherited presence
    * tracking for index 0.
    */
   public boolean hasScale()
   {
      return componentIsPresent(0);
   }

   public void deleteScale()
   {
      setComponentAbsent(0);
   }

   public RsmLanes getRsmLanes()
   {
      return (RsmLanes)mComponents[1];
   }

   public void setRsmLanes(RsmLanes rsmLanes)
   {
      mComponents[1] = rsmLanes;
   }

   /**
    * A variable-length list of lanes whose metadata limits the count to 1 through 10 and names
    * RSMLane as the element type.
    */
   public static class RsmLanes extends SequenceOf<RSMLane>
   {
      public RsmLanes()
      {}

      public RsmLanes(RSMLane[] elements)
      {
         super(elements);
      }

      /**
       * Supplies one new empty RSMLane each time the base collection needs an element.
       */
      @Override
      public AbstractData createInstance()
      {
         return new RSMLane();
      }

      private static final ContainerInfo c_typeinfo = new ContainerInfo (new Tags (new short[] { -32767  },new XTags (0,null, "SEQUENCE_OF", null)),new QName ("syritra.rsm", "RsmGeometry$RsmLanes"),new QName ("builtin", "SEQUENCE OF"),786462,new SizeConstraint (new ExtensibleConstraint (new ValueRangeConstraint (new AbstractBounds (new INTEGER(1), new INTEGER(10), 0)), null)), new Bounds (new Long((long)1), new Long((long)10)),new TypeInfoRef (new QName ("syritra.rsm", "RSMLane")));

      @Override
      public TypeInfo getTypeInfo()
      {
         return c_typeinfo;
      }

      public static TypeInfo getStaticTypeInfo()
      {
         return c_typeinfo;
      }

   }// static class RsmLanes


   /**
    * Field 0 (scale) carries its own inline integer metadata with bounds 1 to 100, and field 1
    * refers to RsmLanes by name. The first tag decoder maps tag value -32768 to field 0 and -32767
    * to field 1. The second decoder accepts only -32767, for field 1.
    */
   private static final SequenceInfo c_typeinfo = new SequenceInfo (new Tags (new short[] { 16  },new XTags (0,null, "RsmGeometry", null)),new QName ("syritra.rsm", "RsmGeometry"),new QName ("RSM", "RsmGeometry"),786462,null,new FieldsList (new SequenceFieldInfo[] { new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo (new Tags (new short[] { -32768  },new XTags (0,null, "RsmScale", null)),new QName ("syritra.rsm", "RsmScale"),new QName ("RSM", "RsmScale"),786458,new ValueRangeConstraint (new AbstractBounds (new RsmScale(1), new RsmScale(100), 0)), new Bounds (new Long((long)1), new Long((long)100)), null)), "scale", 0, 3, null),new SequenceFieldInfo(new TypeInfoRef(new QName ("syritra.rsm", "RsmGeometry$RsmLanes")), "rsmLanes", 1, 2, null)}),0,new TagDecoders (new TagDecoder[] { new TagDecoder (new TagDecoderElement[] { new TagDecoderElement ((short)-32768, 0), new TagDecoderElement ((short)-32767, 1)}), new TagDecoder (new TagDecoderElement[] { new TagDecoderElement ((short)-32767, 1)})}),0,null,null);

   @Override
public TypeInfo getTypeInfo()
   {
      return c_typeinfo;
   }

   public static TypeInfo getStaticTypeInfo()
   {
      return c_typeinfo;
   }

}// class syritra.rsm.RsmGeometry
