/*
 * Holds one recurrence entry as a sequence of twelve components kept in the inherited mComponents
 * array: a start and end time, a start and end date, seven day flags from Monday to Sunday, and an
 * exclusion flag. Every accessor reads or writes a fixed slot, so slot order 0–11 must agree
 * across the constructors, initComponents, createInstance and the c_typeinfo field list and tag
 * decoders. The static c_typeinfo carries the names, tags and per-field settings the library uses
 * to encode and decode this type, and both type-info getters return that one object. Only the
 * times, dates and exclusion flag have has/delete accessors.
 */
package syritra.rsm;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.BOOLEAN;
import com.obvivia.asn1.Sequence;
import com.obvivia.metadata.FieldsList;
import com.obvivia.metadata.FieldsRef;
import com.obvivia.metadata.MemberList;
import com.obvivia.metadata.MemberListElement;
import com.obvivia.metadata.QName;
import com.obvivia.metadata.SequenceFieldInfo;
import com.obvivia.metadata.SequenceInfo;
import com.obvivia.metadata.TagDecoder;
import com.obvivia.metadata.TagDecoderElement;
import com.obvivia.metadata.TagDecoders;
import com.obvivia.metadata.TagDecodersRef;
import com.obvivia.metadata.Tags;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.metadata.TypeInfoRef;
import com.obvivia.metadata.XTags;
import com.obvivia.metadata.XTagsProperties;

import syritra.dsrc.DDate;
import syritra.dsrc.DTime;

/**
 * Extends Sequence, which supplies mComponents and the presence bookkeeping that the has and
 * delete methods rely on.
 */
public class EventRecurrence
   extends Sequence {

   /**
    * Allocates all twelve slots but leaves each null, so reading a day flag before initComponents
    * or a setter fills slots 4–11 throws NullPointerException at booleanValue.
    */
   public EventRecurrence() {
      mComponents = new AbstractData[12];
   }


   /**
    * Fills all twelve slots in index order through the setters, storing each argument by
    * reference; no argument is copied or checked for null here.
    */
   public EventRecurrence(DTime startTime, DTime endTime, DDate startDate,
                          DDate endDate, BOOLEAN monday, BOOLEAN tuesday,
                          BOOLEAN wednesday, BOOLEAN thursday, BOOLEAN friday,
                          BOOLEAN saturday, BOOLEAN sunday, BOOLEAN exclusion) {
      mComponents = new AbstractData[12];
      setStartTime(startTime);
      setEndTime(endTime);
      setStartDate(startDate);
      setEndDate(endDate);
      setMonday(monday);
      setTuesday(tuesday);
      setWednesday(wednesday);
      setThursday(thursday);
      setFriday(friday);
      setSaturday(saturday);
      setSunday(sunday);
      setExclusion(exclusion);
   }


   /**
    * Wraps each primitive flag in a new BOOLEAN and delegates to the object constructor, so each
    * call creates eight fresh BOOLEAN instances.
    */
   public EventRecurrence(DTime startTime, DTime endTime, DDate startDate,
      DDate endDate, boolean monday, boolean tuesday, boolean wednesday,
      boolean thursday, boolean friday, boolean saturday, boolean sunday,
      boolean exclusion) {
      this(startTime, endTime, startDate, endDate, new BOOLEAN(monday),
         new BOOLEAN(tuesday), new BOOLEAN(wednesday), new BOOLEAN(thursday),
         new BOOLEAN(friday), new BOOLEAN(saturday), new BOOLEAN(sunday),
         new BOOLEAN(exclusion));
   }


   /**
    * Sets only the seven day flags. Slots 0–3 and 11 stay null, so getStartTime returns null and
    * getExclusion throws NullPointerException until those slots are set.
    */
   public EventRecurrence(boolean monday, boolean tuesday, boolean wednesday,
      boolean thursday, boolean friday, boolean saturday, boolean sunday) {
      mComponents = new AbstractData[12];
      setMonday(monday);
      setTuesday(tuesday);
      setWednesday(wednesday);
      setThursday(thursday);
      setFriday(friday);
      setSaturday(saturday);
      setSunday(sunday);
   }


   

   /**
    * Replaces every slot with a freshly built default object, discarding any values already
    * stored. The type used for each index must match createInstance case for case.
    */
   @Override
   public void initComponents() {

      mComponents[0] = new DTime();

      mComponents[1] = new DTime();

      mComponents[2] = new DDate();

      mComponents[3] = new DDate();

      mComponents[4] = new BOOLEAN();

      mComponents[5] = new BOOLEAN();

      mComponents[6] = new BOOLEAN();

      mComponents[7] = new BOOLEAN();

      mComponents[8] = new BOOLEAN();

      mComponents[9] = new BOOLEAN();

      mComponents[10] = new BOOLEAN();

      mComponents[11] = new BOOLEAN();

   }

   /**
    * Returns a new default object for component index cidx, using the same type per index as
    * initComponents: 0–1 DTime, 2–3 DDate and 4–11 BOOLEAN. For example, cidx 3 yields a DDate and
    * cidx 11 yields a BOOLEAN.
    */
   @Override
   public AbstractData createInstance(int cidx) {
      switch (cidx) {
         case 0:
            return new DTime();
         case 1:
            return new DTime();
         case 2:
            return new DDate();
         case 3:
            return new DDate();
         case 4:
            return new BOOLEAN();
         case 5:
            return new BOOLEAN();
         case 6:
            return new BOOLEAN();
         case 7:
            return new BOOLEAN();
         case 8:
            return new BOOLEAN();
         case 9:
            return new BOOLEAN();
         case 10:
            return new BOOLEAN();
         case 11:
            return new BOOLEAN();
         // Any index outside 0–11, such as 12 or -1, raises InternalError rather than returning
         // null.
         default:
            throw new InternalError("AbstractCollection.createInstance()");
      }
   }


   /**
    * Casts slot 0 without any check, so it returns null when the slot was never filled, as after
    * the seven-flag constructor.
    */
   public DTime getStartTime() {

      return (DTime) mComponents[0];

   }

 

   /**
    * Stores the given object itself, so later changes a caller makes to that DTime are seen
    * through this sequence. Passing null empties the slot.
    */
   public void setStartTime(DTime value) {

      mComponents[0] = value;

   }

    

   /**
    * Presence is decided by the inherited componentIsPresent for index 0. The same pattern is used
    * by hasEndTime (1), hasStartDate (2), hasEndDate (3) and hasExclusion (11).
    */
   public boolean hasStartTime() {
      return (componentIsPresent(0));

   }

   

   /**
    * Marks component 0 absent through the inherited setComponentAbsent, the counterpart of
    * hasStartTime for the same index.
    */
   public void deleteStartTime() {
      setComponentAbsent(0);

   }


   public DTime getEndTime() {

      return (DTime) mComponents[1];

   }

 

   public void setEndTime(DTime value) {

      mComponents[1] = value;

   }

    

   public boolean hasEndTime() {
      return (componentIsPresent(1));

   }

   

   public void deleteEndTime() {
      setComponentAbsent(1);

   }


   public DDate getStartDate() {

      return (DDate) mComponents[2];

   }

 

   public void setStartDate(DDate value) {

      mComponents[2] = value;

   }

    

   public boolean hasStartDate() {
      return (componentIsPresent(2));

   }

   

   public void deleteStartDate() {
      setComponentAbsent(2);

   }


   public DDate getEndDate() {

      return (DDate) mComponents[3];

   }

 

   public void setEndDate(DDate value) {

      mComponents[3] = value;

   }

    

   public boolean hasEndDate() {
      return (componentIsPresent(3));

   }

   

   public void deleteEndDate() {
      setComponentAbsent(3);

   }


   /**
    * Unwraps slot 4 to a primitive. Unlike getStartTime it cannot return null; it throws
    * NullPointerException when the slot is empty. The same holds for every day getter and for
    * getExclusion.
    */
   public boolean getMonday() {

      return ((BOOLEAN) mComponents[4]).booleanValue();

   }

 

   /**
    * Always installs a new BOOLEAN rather than changing the existing one, so an object obtained
    * earlier from this slot keeps its old value.
    */
   public void setMonday(boolean value) {
      setMonday(new BOOLEAN(value));

   }

 

   /**
    * Keeps the passed BOOLEAN by reference. The boolean overload above funnels into this method,
    * so any change to how slot 4 is set belongs here.
    */
   public void setMonday(BOOLEAN value) {

      mComponents[4] = value;

   }

    


   /**
    * Slot 5. The Tuesday to Sunday accessors repeat the Monday pattern at slots 5 to 10.
    */
   public boolean getTuesday() {

      return ((BOOLEAN) mComponents[5]).booleanValue();

   }

 

   public void setTuesday(boolean value) {
      setTuesday(new BOOLEAN(value));

   }

 

   public void setTuesday(BOOLEAN value) {

      mComponents[5] = value;

   }

    


   public boolean getWednesday() {

      return ((BOOLEAN) mComponents[6]).booleanValue();

   }

 

   public void setWednesday(boolean value) {
      setWednesday(new BOOLEAN(value));

   }

 

   public void setWednesday(BOOLEAN value) {

      mComponents[6] = value;

   }

    


   public boolean getThursday() {

      return ((BOOLEAN) mComponents[7]).booleanValue();

   }

 

   public void setThursday(boolean value) {
      setThursday(new BOOLEAN(value));

   }

 

   public void setThursday(BOOLEAN value) {

      mComponents[7] = value;

   }

    


   public boolean getFriday() {

      return ((BOOLEAN) mComponents[8]).booleanValue();

   }

 

   public void setFriday(boolean value) {
      setFriday(new BOOLEAN(value));

   }

 

   public void setFriday(BOOLEAN value) {

      mComponents[8] = value;

   }

    


   public boolean getSaturday() {

      return ((BOOLEAN) mComponents[9]).booleanValue();

   }

 

   public void setSaturday(boolean value) {
      setSaturday(new BOOLEAN(value));

   }

 

   public void setSaturday(BOOLEAN value) {

      mComponents[9] = value;

   }

    


   public boolean getSunday() {

      return ((BOOLEAN) mComponents[10]).booleanValue();

   }

 

   public void setSunday(boolean value) {
      setSunday(new BOOLEAN(value));

   }

 

   public void setSunday(BOOLEAN value) {

      mComponents[10] = value;

   }

    


   /**
    * Slot 11 is the last component. Unlike the day flags, it also has hasExclusion and
    * deleteExclusion.
    */
   public boolean getExclusion() {

      return ((BOOLEAN) mComponents[11]).booleanValue();

   }

 

   public void setExclusion(boolean value) {
      setExclusion(new BOOLEAN(value));

   }

 

   public void setExclusion(BOOLEAN value) {

      mComponents[11] = value;

   }

    

   public boolean hasExclusion() {
      return (componentIsPresent(11));

   }

   

   public void deleteExclusion() {
      setComponentAbsent(11);

   }



   /**
    * Static metadata the library uses to encode and decode this type. Each SequenceFieldInfo gives
    * a field name, its slot index 0–11 and a tag value, and must stay aligned with the accessors.
    * The third number is 3 for the times, dates and exclusion and 2 for the day flags, the same
    * split as the fields with has/delete methods. The TagDecoders pair tag values with slot
    * indices: decoders 0–4 each accept their own component's tag or any later one up to component
    * 4, while decoders 5–11 accept only their own.
    */
   private static final SequenceInfo c_typeinfo = new SequenceInfo(
      new Tags(new short[] {16},
      new XTags(0, null, "EventRecurrence",
      null)), new QName("syritra.rsm", "EventRecurrence"),
      new QName("RSM", "EventRecurrence"), 786462, null,

      new FieldsList(new SequenceFieldInfo[] {

      new SequenceFieldInfo(new TypeInfoRef(new SequenceInfo(new Tags(
      new short[] {-32768}, new XTags(0, null, "DTime",
      null)), new QName("syritra.dsrc", "DTime"),
      new QName("DSRC", "DTime"), 786458, null,
      new FieldsRef(new QName("syritra.dsrc", "DTime")), 0, new TagDecodersRef(
      new QName("syritra.dsrc", "DTime")), 0, null, null)), "startTime", 0,
      3, null),

      new SequenceFieldInfo(new TypeInfoRef(new SequenceInfo(new Tags(
      new short[] {-32767}, new XTags(0, null, "DTime",
      null)), new QName("syritra.dsrc", "DTime"),
      new QName("DSRC", "DTime"), 786458, null,
      new FieldsRef(new QName("syritra.dsrc", "DTime")), 0, new TagDecodersRef(
      new QName("syritra.dsrc", "DTime")), 0, null, null)), "endTime", 1,
      3, null),

      new SequenceFieldInfo(new TypeInfoRef(new SequenceInfo(new Tags(
      new short[] {-32766}, new XTags(0, null, "DDate",
      null)), new QName("syritra.dsrc", "DDate"),
      new QName("DSRC", "DDate"), 786458, null,
      new FieldsRef(new QName("syritra.dsrc", "DDate")), 0, new TagDecodersRef(
      new QName("syritra.dsrc", "DDate")), 0, null, null)), "startDate", 2,
      3, null),

      new SequenceFieldInfo(new TypeInfoRef(new SequenceInfo(new Tags(
      new short[] {-32765}, new XTags(0, null, "DDate",
      null)), new QName("syritra.dsrc", "DDate"),
      new QName("DSRC", "DDate"), 786458, null,
      new FieldsRef(new QName("syritra.dsrc", "DDate")), 0, new TagDecodersRef(
      new QName("syritra.dsrc", "DDate")), 0, null, null)), "endDate", 3,
      3, null),

      new SequenceFieldInfo(new TypeInfoRef(new TypeInfo(new Tags(
      new short[] {-32764}, new XTags(4194304, null,
      "BOOLEAN",
      new XTagsProperties(null, null, null,
      null, null,
      new MemberList(new MemberListElement[] {
      new MemberListElement("false", 0L), new MemberListElement("true", 1L)}),
      null, null))), new QName("com.obvivia.asn1", "BOOLEAN"),
      new QName("builtin", "BOOLEAN"), 786458, null)),
      "monday", 4, 2, null),

      new SequenceFieldInfo(new TypeInfoRef(new TypeInfo(new Tags(
      new short[] {-32763}, new XTags(4194304, null,
      "BOOLEAN",
      new XTagsProperties(null, null, null,
      null, null,
      new MemberList(new MemberListElement[] {
      new MemberListElement("false", 0L), new MemberListElement("true", 1L)}),
      null, null))), new QName("com.obvivia.asn1", "BOOLEAN"),
      new QName("builtin", "BOOLEAN"), 786458, null)),
      "tuesday", 5, 2, null),

      new SequenceFieldInfo(new TypeInfoRef(new TypeInfo(new Tags(
      new short[] {-32762}, new XTags(4194304, null,
      "BOOLEAN",
      new XTagsProperties(null, null, null,
      null, null,
      new MemberList(new MemberListElement[] {
      new MemberListElement("false", 0L), new MemberListElement("true", 1L)}),
      null, null))), new QName("com.obvivia.asn1", "BOOLEAN"),
      new QName("builtin", "BOOLEAN"), 786458, null)),
      "wednesday", 6, 2, null),

      new SequenceFieldInfo(new TypeInfoRef(new TypeInfo(new Tags(
      new short[] {-32761}, new XTags(4194304, null,
      "BOOLEAN",
      new XTagsProperties(null, null, null,
      null, null,
      new MemberList(new MemberListElement[] {
      new MemberListElement("false", 0L), new MemberListElement("true", 1L)}),
      null, null))), new QName("com.obvivia.asn1", "BOOLEAN"),
      new QName("builtin", "BOOLEAN"), 786458, null)),
      "thursday", 7, 2, null),

      new SequenceFieldInfo(new TypeInfoRef(new TypeInfo(new Tags(
      new short[] {-32760}, new XTags(4194304, null,
      "BOOLEAN",
      new XTagsProperties(null, null, null,
      null, null,
      new MemberList(new MemberListElement[] {
      new MemberListElement("false", 0L), new MemberListElement("true", 1L)}),
      null, null))), new QName("com.obvivia.asn1", "BOOLEAN"),
      new QName("builtin", "BOOLEAN"), 786458, null)),
      "friday", 8, 2, null),

      new SequenceFieldInfo(new TypeInfoRef(new TypeInfo(new Tags(
      new short[] {-32759}, new XTags(4194304, null,
      "BOOLEAN",
      new XTagsProperties(null, null, null,
      null, null,
      new MemberList(new MemberListElement[] {
      new MemberListElement("false", 0L), new MemberListElement("true", 1L)}),
      null, null))), new QName("com.obvivia.asn1", "BOOLEAN"),
      new QName("builtin", "BOOLEAN"), 786458, null)),
      "saturday", 9, 2, null),

      new SequenceFieldInfo(new TypeInfoRef(new TypeInfo(new Tags(
      new short[] {-32758}, new XTags(4194304, null,
      "BOOLEAN",
      new XTagsProperties(null, null, null,
      null, null,
      new MemberList(new MemberListElement[] {
      new MemberListElement("false", 0L), new MemberListElement("true", 1L)}),
      null, null))), new QName("com.obvivia.asn1", "BOOLEAN"),
      new QName("builtin", "BOOLEAN"), 786458, null)),
      "sunday", 10, 2, null),

      new SequenceFieldInfo(new TypeInfoRef(new TypeInfo(new Tags(
      new short[] {-32757}, new XTags(4194304, null,
      "BOOLEAN",
      new XTagsProperties(null, null, null,
      null, null,
      new MemberList(new MemberListElement[] {
      new MemberListElement("false", 0L), new MemberListElement("true", 1L)}),
      null, null))), new QName("com.obvivia.asn1", "BOOLEAN"),
      new QName("builtin", "BOOLEAN"), 786458, null)),
      "exclusion", 11, 3, null)}), 0,

      new TagDecoders(new TagDecoder[] {new TagDecoder(new TagDecoderElement[] {
      new TagDecoderElement((short) -32768, 0),
      new TagDecoderElement((short) -32767, 1),
      new TagDecoderElement((short) -32766, 2),
      new TagDecoderElement((short) -32765, 3),
      new TagDecoderElement((short) -32764, 4)}),
      new TagDecoder(new TagDecoderElement[] {
      new TagDecoderElement((short) -32767, 1),
      new TagDecoderElement((short) -32766, 2),
      new TagDecoderElement((short) -32765, 3),
      new TagDecoderElement((short) -32764, 4)}),
      new TagDecoder(new TagDecoderElement[] {
      new TagDecoderElement((short) -32766, 2),
      new TagDecoderElement((short) -32765, 3),
      new TagDecoderElement((short) -32764, 4)}),
      new TagDecoder(new TagDecoderElement[] {
      new TagDecoderElement((short) -32765, 3),
      new TagDecoderElement((short) -32764, 4)}),
      new TagDecoder(new TagDecoderElement[] {
      new TagDecoderElement((short) -32764, 4)}),
      new TagDecoder(new TagDecoderElement[] {
      new TagDecoderElement((short) -32763, 5)}),
      new TagDecoder(new TagDecoderElement[] {
      new TagDecoderElement((short) -32762, 6)}),
      new TagDecoder(new TagDecoderElement[] {
      new TagDecoderElement((short) -32761, 7)}),
      new TagDecoder(new TagDecoderElement[] {
      new TagDecoderElement((short) -32760, 8)}),
      new TagDecoder(new TagDecoderElement[] {
      new TagDecoderElement((short) -32759, 9)}),
      new TagDecoder(new TagDecoderElement[] {
      new TagDecoderElement((short) -32758, 10)}),
      new TagDecoder(new TagDecoderElement[] {
      new TagDecoderElement((short) -32757, 11)})}), 0, null, null);


   /**
    * Returns the shared static c_typeinfo, the same object getStaticTypeInfo gives, so every
    * instance reports identical metadata.
    */
   public TypeInfo getTypeInfo() {
      return c_typeinfo;
   }


   /**
    * Gives access to the same metadata without needing an instance.
    */
   static public TypeInfo getStaticTypeInfo() {
      return c_typeinfo;
   }
   

}
