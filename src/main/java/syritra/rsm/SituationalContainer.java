/*
 * Holds one of five situation alternatives as an ASN.1 CHOICE: obstructions, overheight vehicle,
 * travel time, road closure or rail crossing. The chosen flag, an int from 1 to 5, records which
 * alternative mChosenValue holds. Each alternative has a factory, a has test, a getter and a
 * setter, all of which read or write that flag together with the value. createInstance turns a
 * flag into a fresh empty alternative. c_typeinfo maps the five tags to field indices 0 to 4, one
 * below the flags.
 */
package syritra.rsm;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.Choice;
import com.obvivia.metadata.ChoiceInfo;
import com.obvivia.metadata.FieldInfo;
import com.obvivia.metadata.FieldsList;
import com.obvivia.metadata.FieldsRef;
import com.obvivia.metadata.QName;
import com.obvivia.metadata.SequenceInfo;
import com.obvivia.metadata.TagDecoder;
import com.obvivia.metadata.TagDecoderElement;
import com.obvivia.metadata.TagDecodersRef;
import com.obvivia.metadata.Tags;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.metadata.TypeInfoRef;
import com.obvivia.metadata.XTags;

public class SituationalContainer extends Choice
{
   /**
    * Flags start at 1 and follow the order of the metadata fields, so flag n matches field index n
    * - 1. hasUnknownExtension treats anything above 5 as outside this set.
    */
   public static final int obstructions_chosen = 1;
   public static final int overheightVehicle_chosen = 2;
   public static final int travelTime_chosen = 3;
   public static final int roadClosure_chosen = 4;
   public static final int railCrossing_chosen = 5;

   public SituationalContainer()
   {
   }

   /**
    * Builds a container with obstructions already selected; the other four factories follow the
    * same pattern for their alternatives.
    */
   public static SituationalContainer createSituationalContainerWithObstructions(Obstructions obstructions)
   {
      SituationalContainer tmp = new SituationalContainer();
      tmp.setObstructions (obstructions);
      return tmp;
   }

   public boolean hasObstructions()
   {
      return getChosenFlag() == obstructions_chosen;
   }

   /**
    * Returns null whenever the flag names another alternative, so the cast never sees a value of a
    * different type.
    */
   public Obstructions getObstructions ()
   {
      if (hasObstructions())
         return (Obstructions)mChosenValue;
      else
         return null;
   }

   /**
    * Stores the value and then sets the flag, replacing whichever alternative was chosen before.
    * The getters rely on the flag matching the stored value's type.
    */
   public void setObstructions(Obstructions obstructions)
   {
      setChosenValue(obstructions);
      setChosenFlag(obstructions_chosen);
   }

   public static SituationalContainer createSituationalContainerWithOverheightVehicle(OverheightVehicle overheightVehicle)
   {
      SituationalContainer tmp = new SituationalContainer();
      tmp.setOverheightVehicle (overheightVehicle);
      return tmp;
   }

   public boolean hasOverheightVehicle()
   {
      return getChosenFlag() == overheightVehicle_chosen;
   }

   /**
    * Uses the same guard as getObstructions: the flag check keeps the cast from running when
    * another alternative is held.
    */
   public OverheightVehicle getOverheightVehicle ()
   {
      if (hasOverheightVehicle())
         return (OverheightVehicle)mChosenValue;
      else
         return null;
   }

   /**
    * Replaces any previous choice; afterwards every has test except hasOverheightVehicle returns
    * false.
    */
   public void setOverheightVehicle(OverheightVehicle overheightVehicle)
   {
      setChosenValue(overheightVehicle);
      setChosenFlag(overheightVehicle_chosen);
   }

   public static SituationalContainer createSituationalContainerWithTravelTime(TravelTime travelTime)
   {
      SituationalContainer tmp = new SituationalContainer();
      tmp.setTravelTime (travelTime);
      return tmp;
   }

   public boolean hasTravelTime()
   {
      return getChosenFlag() == travelTime_chosen;
   }

   public TravelTime getTravelTime ()
   {
      if (hasTravelTime())
         return (TravelTime)mChosenValue;
      else
         return null;
   }

   public void setTravelTime(TravelTime travelTime)
   {
      setChosenValue(travelTime);
      setChosenFlag(travelTime_chosen);
   }

   public static SituationalContainer createSituationalContainerWithRoadClosure(RoadClosure roadClosure)
   {
      SituationalContainer tmp = new SituationalContainer();
      tmp.setRoadClosure (roadClosure);
      return tmp;
   }

   public boolean hasRoadClosure()
   {
      return getChosenFlag() == roadClosure_chosen;
   }

   public RoadClosure getRoadClosure ()
   {
      if (hasRoadClosure())
         return (RoadClosure)mChosenValue;
      else
         return null;
   }

   public void setRoadClosure(RoadClosure roadClosure)
   {
      setChosenValue(roadClosure);
      setChosenFlag(roadClosure_chosen);
   }

   public static SituationalContainer createSituationalContainerWithRailCrossing(RailCrossing railCrossing)
   {
      SituationalContainer tmp = new SituationalContainer();
      tmp.setRailCrossing (railCrossing);
      return tmp;
   }

   public boolean hasRailCrossing()
   {
      return getChosenFlag() == railCrossing_chosen;
   }

   /**
    * Returns null unless the flag is 5, the rail crossing flag.
    */
   public RailCrossing getRailCrossing ()
   {
      if (hasRailCrossing())
         return (RailCrossing)mChosenValue;
      else
         return null;
   }

   public void setRailCrossing(RailCrossing railCrossing)
   {
      setChosenValue(railCrossing);
      setChosenFlag(railCrossing_chosen);
   }

   @Override
public AbstractData createInstance(int chosen)
   {
      // Takes the chosen flag, not the zero-based field index. For example, flag 3 yields an empty
      // TravelTime, while 0 or 6 raises InternalError.
      switch (chosen)
      {
         case obstructions_chosen:
            return new Obstructions();
         case overheightVehicle_chosen:
            return new OverheightVehicle();
         case travelTime_chosen:
            return new TravelTime();
         case roadClosure_chosen:
            return new RoadClosure();
         case railCrossing_chosen:
            return new RailCrossing();
         default:
            throw new InternalError("Choice.createInstance()");
      }
   }

   /**
    * Lists the five alternatives as fields 0 to 4, each referring to its sequence metadata by
    * name. The tag decoder maps tag values -32768 through -32764 onto those same field indices in
    * order.
    */
   private static final ChoiceInfo c_typeinfo = new ChoiceInfo (new Tags (null,new XTags (0,null, "SituationalContainer", null)),new QName ("syritra.rsm", "SituationalContainer"),new QName ("RSM", "SituationalContainer"),786462,null,new FieldsList (new FieldInfo[] { new FieldInfo(new TypeInfoRef(new SequenceInfo (new Tags (new short[] { -32768  },new XTags (0,null, "Obstructions", null)),new QName ("syritra.rsm", "Obstructions"),new QName ("RSM", "Obstructions"),786462,null,new FieldsRef (new QName ("syritra.rsm", "Obstructions")),0,new TagDecodersRef (new QName ("syritra.rsm", "Obstructions")),0,null,null)), "obstructions", 0, 2),new FieldInfo(new TypeInfoRef(new SequenceInfo (new Tags (new short[] { -32767  },new XTags (0,null, "OverheightVehicle", null)),new QName ("syritra.rsm", "OverheightVehicle"),new QName ("RSM", "OverheightVehicle"),786462,null,new FieldsRef (new QName ("syritra.rsm", "OverheightVehicle")),0,new TagDecodersRef (new QName ("syritra.rsm", "OverheightVehicle")),0,null,null)), "overheightVehicle", 1, 2),new FieldInfo(new TypeInfoRef(new SequenceInfo (new Tags (new short[] { -32766  },new XTags (0,null, "TravelTime", null)),new QName ("syritra.rsm", "TravelTime"),new QName ("RSM", "TravelTime"),786462,null,new FieldsRef (new QName ("syritra.rsm", "TravelTime")),0,new TagDecodersRef (new QName ("syritra.rsm", "TravelTime")),0,null,null)), "travelTime", 2, 2),new FieldInfo(new TypeInfoRef(new SequenceInfo (new Tags (new short[] { -32765  },new XTags (0,null, "RoadClosure", null)),new QName ("syritra.rsm", "RoadClosure"),new QName ("RSM", "RoadClosure"),786462,null,new FieldsRef (new QName ("syritra.rsm", "RoadClosure")),0,new TagDecodersRef (new QName ("syritra.rsm", "RoadClosure")),0,null,null)), "roadClosure", 3, 2),new FieldInfo(new TypeInfoRef(new SequenceInfo (new Tags (new short[] { -32764  },new XTags (0,null, "RailCrossing", null)),new QName ("syritra.rsm", "RailCrossing"),new QName ("RSM", "RailCrossing"),786462,null,new FieldsRef (new QName ("syritra.rsm", "RailCrossing")),0,new TagDecodersRef (new QName ("syritra.rsm", "RailCrossing")),0,null,null)), "railCrossing", 4, 2) }),0,new TagDecoder (new TagDecoderElement[] { new TagDecoderElement ((short)-32768, 0), new TagDecoderElement ((short)-32767, 1), new TagDecoderElement ((short)-32766, 2), new TagDecoderElement ((short)-32765, 3), new TagDecoderElement ((short)-32764, 4) }),null);

   @Override
public TypeInfo getTypeInfo()
   {
      return c_typeinfo;
   }

   public static TypeInfo getStaticTypeInfo()
   {
      return c_typeinfo;
   }

   @Override
public final boolean hasUnknownExtension()
   {
      // True for any chosen flag above 5, for example 6, which is a value outside the five
      // alternatives here. Flags 1 to 5, and 0 or below, give false.
      return getChosenFlag() > 5;
   }

}// class SituationalContainer
