/*
 * Models a two-way choice between a basic restriction category and a list of region-specific
 * extensions. The factory methods and setters store the value and then the chosen flag. The has
 * and get methods read that flag, so only the matching getter returns a value. The nested Regional
 * list holds 1 to 4 pairs. In each pair an id from 0 to 255 picks, through
 * REGION.reg_RestrictionUserType, how the paired open-type value is read. Static type info
 * describes both alternatives, with their tags and constraints, to the encoding library.
 */
package syritra.dsrc;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.Choice;
import com.obvivia.asn1.INTEGER;
import com.obvivia.asn1.OpenType;
import com.obvivia.asn1.Sequence;
import com.obvivia.asn1.SequenceOf;
import com.obvivia.metadata.AbstractBounds;
import com.obvivia.metadata.Bounds;
import com.obvivia.metadata.ChoiceInfo;
import com.obvivia.metadata.ComponentRelation;
import com.obvivia.metadata.ComponentRelationConstraint;
import com.obvivia.metadata.ComponentRelations;
import com.obvivia.metadata.ContainerInfo;
import com.obvivia.metadata.EnumeratedInfo;
import com.obvivia.metadata.FieldInfo;
import com.obvivia.metadata.FieldInfoRef;
import com.obvivia.metadata.FieldsList;
import com.obvivia.metadata.IntegerInfo;
import com.obvivia.metadata.Intersection;
import com.obvivia.metadata.MemberList;
import com.obvivia.metadata.MemberListElement;
import com.obvivia.metadata.OpenTypeInfo;
import com.obvivia.metadata.QName;
import com.obvivia.metadata.SequenceFieldInfo;
import com.obvivia.metadata.SequenceInfo;
import com.obvivia.metadata.SizeConstraint;
import com.obvivia.metadata.TableConstraint;
import com.obvivia.metadata.TagDecoder;
import com.obvivia.metadata.TagDecoderElement;
import com.obvivia.metadata.TagDecoders;
import com.obvivia.metadata.Tags;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.metadata.TypeInfoRef;
import com.obvivia.metadata.ValueRangeConstraint;
import com.obvivia.metadata.XTags;

import syritra.region.REGION;

public class RestrictionUserType extends Choice
{
   /**
    * These flag values match the case labels in createInstance(int) and the field order in
    * c_typeinfo: flag 1 is field index 0 and flag 2 is field index 1.
    */
   public static final int basicType_chosen = 1;   
   public static final int regional_chosen = 2;   

   // Factory method for Choice element "basicType"
   
   public static RestrictionUserType createRestrictionUserTypeWithBasicType(RestrictionAppliesTo basicType)
   {
      // Builds a new choice that already has basicType selected, so callers need no separate
      // setter call.
      RestrictionUserType __object = new RestrictionUserType();
      
      __object.setBasicType(basicType);
      
      return __object;
   }

   // Predicate method for Choice element "basicType"

   public boolean hasBasicType()
   {
      // Only the stored flag is compared, so a freshly built object with no alternative set
      // answers false here and in hasRegional.
      return getChosenFlag() == basicType_chosen;
   }
   
   // Get method for Choice element "basicType"
   
   public RestrictionAppliesTo getBasicType()
   {
      // The cast assumes the stored value matches the flag; when regional or nothing is chosen
      // this returns null rather than throwing.
      if (hasBasicType())
         return (RestrictionAppliesTo) mChosenValue;
      
      return null;
   }
   
   // Set method for Choice element "basicType"
   
   public void setBasicType(RestrictionAppliesTo basicType)
   {
      // No null check is made here, so passing null still marks basicType as the chosen
      // alternative.
      setChosenValue(basicType);
      setChosenFlag(basicType_chosen);
   }

   // Factory method for Choice element "regional"
   
   public static RestrictionUserType createRestrictionUserTypeWithRegional(Regional regional)
   {
      // Same pattern as the basicType factory, selecting the regional alternative instead.
      RestrictionUserType __object = new RestrictionUserType();
      
      __object.setRegional(regional);
      
      return __object;
   }

   // Predicate method for Choice element "regional"

   public boolean hasRegional()
   {
      return getChosenFlag() == regional_chosen;
   }
   
   // Get method for Choice element "regional"
   
   public Regional getRegional()
   {
      // Returns null unless the flag is regional_chosen, so a basicType choice never leaks out as
      // a Regional.
      if (hasRegional())
         return (Regional) mChosenValue;
      
      return null;
   }
   
   // Set method for Choice element "regional"
   
   public void setRegional(Regional regional)
   {
      // As with setBasicType, the value is stored first and the flag second, with no null check.
      setChosenValue(regional);
      setChosenFlag(regional_chosen);
   }


   /**
    * The element type is the nested Sequence_, and the size bounds sit in this class's c_typeinfo
    * rather than in any setter.
    */
   public static class Regional extends SequenceOf<Regional.Sequence_>
   {
      public Regional() { super(); }
      public Regional(Sequence_[] elements){ super(elements); }

      public static class Sequence_ extends Sequence
      {
         /**
          * Allocates both slots but leaves them null until initComponents or the setters fill
          * them.
          */
         public Sequence_ () { mComponents = new AbstractData[2]; }

         public Sequence_ (RegionId regionId, OpenType regExtValue)
         {
            mComponents = new AbstractData[2];
            
            setRegionId(regionId);
            setRegExtValue(regExtValue);
         }

         /**
          * Replaces both slots with fresh empty values, discarding whatever was stored before.
          */
         public void initComponents()
         {
            mComponents[0] = new RegionId();
            mComponents[1] = new OpenType();
         }

         public AbstractData createInstance(int index)
         {
            // Index 0 gives a RegionId and index 1 an OpenType, the same layout as the getters and
            // c_typeinfo.
            switch(index)
            {
               case    0: return new RegionId();
               case    1: return new OpenType();
               // Any index outside 0 to 1 means the caller and the field list disagree, and this
               // raises an InternalError.
               default:   throw new InternalError("AbstractCollection.createInstance()");
            }
         }

         /**
          * These getters cast the slot with no presence check and return null for an unfilled
          * slot.
          */
         public RegionId getRegionId() { return (RegionId) mComponents[0]; }
         public void setRegionId(RegionId regionId) { mComponents[0] = regionId; }

         public OpenType getRegExtValue() { return (OpenType) mComponents[1]; }
         public void setRegExtValue(OpenType regExtValue) { mComponents[1] = regExtValue; }

         /**
          * regionId is bounded to 0 to 255 and is tied to column 0 of
          * REGION.reg_RestrictionUserType. regExtValue is constrained by column 1 of that table
          * through a relation back to field 0, so the regionId value selects how the open type is
          * interpreted. Each TagDecoder admits only its own field's tag at its position.
          */
         private static final SequenceInfo c_typeinfo =
         new SequenceInfo(new Tags(new short[]{16}, new XTags(0, null, "SEQUENCE", null)  ), new QName("syritra.dsrc","RestrictionUserType$Regional$Sequence_"), new QName("builtin", "SEQUENCE"), 786970, null,
            new FieldsList((FieldInfo[])(Object)new SequenceFieldInfo[]
            {
               new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[]{-32768}, new XTags(0, null, "RegionId", null)  ), new QName("syritra.dsrc","RegionId"), new QName("DSRC","RegionId"), 786458, new Intersection(new ValueRangeConstraint(new AbstractBounds(new RegionId(0), new RegionId(255), 0)), new TableConstraint(REGION.reg_RestrictionUserType, 0)), new Bounds(new Long(0), new Long(255)), null    )), "regionId", 0, 274, null),
               new SequenceFieldInfo(new TypeInfoRef(new OpenTypeInfo(new Tags(new short[]{-32767}, new XTags(0, null, "OPEN_TYPE", null)  ), new QName("com.obvivia.asn1","OpenType"), new QName("builtin","OpenType"), 1835034, new ComponentRelationConstraint(new TableConstraint(REGION.reg_RestrictionUserType, 1), new ComponentRelations(new ComponentRelation[]{new ComponentRelation(0, new FieldInfoRef(new QName("syritra.dsrc","RestrictionUserType$Regional$Sequence_"), 0), 0)})), new ComponentRelationConstraint(new TableConstraint(REGION.reg_RestrictionUserType, 1), new ComponentRelations(new ComponentRelation[]{new ComponentRelation(0, new FieldInfoRef(new QName("syritra.dsrc","RestrictionUserType$Regional$Sequence_"), 0), 0)}))  )), "regExtValue", 1, 2, null)
            }), 0, 
            new TagDecoders(new TagDecoder[]{
               new TagDecoder(
                  new TagDecoderElement[]{
                     new TagDecoderElement((short)-32768, 0),
                  }),
               new TagDecoder(
                  new TagDecoderElement[]{
                     new TagDecoderElement((short)-32767, 1),
                  })
            }), 0, null, null
         );
         public TypeInfo getTypeInfo() { return c_typeinfo; }
         public static TypeInfo getStaticTypeInfo() { return c_typeinfo; }
      }


      /**
       * Supplies an empty pair for each list element, to be filled in by the caller or the
       * library.
       */
      public AbstractData createInstance() { return new Sequence_(); }

      /**
       * The size constraint allows 1 to 4 pairs; the bounds are declared only here and no method
       * in this class checks them.
       */
      private static final ContainerInfo c_typeinfo =
      new ContainerInfo(new Tags(new short[]{-32767}, new XTags(0, null, "SEQUENCE_OF", null)  ), new QName("syritra.dsrc","RestrictionUserType$Regional"), new QName("builtin", "SEQUENCE OF"), 786458, new SizeConstraint(new ValueRangeConstraint(new AbstractBounds(new INTEGER(1), new INTEGER(4), 0))), new Bounds(new Long(1), new Long(4)),new TypeInfoRef(new QName("syritra.dsrc","RestrictionUserType$Regional$Sequence_"))    
      );
      public TypeInfo getTypeInfo() { return c_typeinfo; }
      public static TypeInfo getStaticTypeInfo() { return c_typeinfo; }
   }


   /**
    * For flag 1 this hands back the shared RestrictionAppliesTo.none constant instead of a new
    * object. For flag 2 it builds an empty Regional. Any other flag raises an InternalError.
    */
   public AbstractData createInstance(int chosen)
   {
      switch(chosen)
      {
         case     1:  return RestrictionAppliesTo.none;
         case     2:  return new Regional();
         default:     throw new InternalError("Choice.createInstance()");
      }
   }

   /**
    * The enumeration lists 14 named values from 0 to 13, with none as its default. The TagDecoder
    * maps each alternative's tag to field index 0 or 1, which is the chosen flag minus one, so
    * index 1 decodes as regional_chosen.
    */
   private static final ChoiceInfo c_typeinfo =
   new ChoiceInfo(new Tags(null, new XTags(0, null, "RestrictionUserType", null)  ), new QName("syritra.dsrc","RestrictionUserType"), new QName("DSRC", "RestrictionUserType"), 786462, null,
      new FieldsList(
         new FieldInfo[]
         {
            new FieldInfo(new TypeInfoRef(new EnumeratedInfo(new Tags(new short[]{-32768}, new XTags(0, null, "RestrictionAppliesTo", null)  ), new QName("syritra.dsrc","RestrictionAppliesTo"), new QName("DSRC", "RestrictionAppliesTo"), 786462, null,
               new MemberList(new MemberListElement[] {
                  new MemberListElement("none", 0),
                  new MemberListElement("equippedTransit", 1),
                  new MemberListElement("equippedTaxis", 2),
                  new MemberListElement("equippedOther", 3),
                  new MemberListElement("emissionCompliant", 4),
                  new MemberListElement("equippedBicycle", 5),
                  new MemberListElement("weightCompliant", 6),
                  new MemberListElement("heightCompliant", 7),
                  new MemberListElement("pedestrians", 8),
                  new MemberListElement("slowMovingPersons", 9),
                  new MemberListElement("wheelchairUsers", 10),
                  new MemberListElement("visualDisabilities", 11),
                  new MemberListElement("audioDisabilities", 12),
                  new MemberListElement("otherUnknownDisabilities", 13),
               }  ), 0, RestrictionAppliesTo.none  )), "basicType", 0, 2),
            new FieldInfo(new TypeInfoRef(new QName("syritra.dsrc","RestrictionUserType$Regional")), "regional", 1, 2),
         }  ), 0, 
         new TagDecoder(
            new TagDecoderElement[]{
               new TagDecoderElement((short)-32768, 0),
               new TagDecoderElement((short)-32767, 1),
            }), null
      );
   /**
    * The instance and static accessors return the same shared object, so both report identical
    * metadata.
    */
   public TypeInfo getTypeInfo() { return c_typeinfo; }
   public static TypeInfo getStaticTypeInfo() { return c_typeinfo; }

   /**
    * Flags above 2 mean an alternative outside the two shown was chosen; flags 1 and 2, and any
    * lower value, give false.
    */
   public final boolean hasUnknownExtension() { return getChosenFlag() > 2; }
}
