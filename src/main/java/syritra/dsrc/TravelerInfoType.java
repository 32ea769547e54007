/*
 * Models the DSRC TravelerInfoType enumeration with four named values, 0 through 3, each held as
 * one shared instance in cNamedNumbers. Lookups turn a long into an array index by a range check,
 * so valueOf yields the shared instance or null. A separate sentinel built with -1 stands for an
 * enumerator outside the known list, and indexOf reports -1 for it. The static block copies the
 * public constants from cNamedNumbers, which its field initializer has already filled, so their
 * textual order matters.
 */
package syritra.dsrc;

import com.obvivia.asn1.Enumerated;
import com.obvivia.metadata.EnumeratedInfo;
import com.obvivia.metadata.MemberList;
import com.obvivia.metadata.MemberListElement;
import com.obvivia.metadata.QName;
import com.obvivia.metadata.Tags;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.metadata.XTags;

public final class TravelerInfoType extends Enumerated {
   /**
    * Creates the value 0 that fills the first slot of cNamedNumbers.
    */
   private TravelerInfoType() {
      super(0L);
   }

   protected TravelerInfoType(long value) {
      super(value);
   }

   /**
    * Raw numbers of each enumerator, for code that needs a long instead of a shared instance.
    */
   public static final class Value {
      public static final long unknown = 0L;
      public static final long advisory = 1L;
      public static final long roadSignage = 2L;
      public static final long commercialSignage = 3L;
   }

   /**
    * Each instance sits at the index equal to its value, which indexOfValue depends on.
    */
   private static final TravelerInfoType[] cNamedNumbers = new TravelerInfoType[]{new TravelerInfoType(), new TravelerInfoType(1L), new TravelerInfoType(2L), new TravelerInfoType(3L)};
   public static final TravelerInfoType unknown;
   public static final TravelerInfoType advisory;
   public static final TravelerInfoType roadSignage;
   public static final TravelerInfoType commercialSignage;
   protected static final long cFirstNumber = 0L;
   protected static final boolean cLinearNumbers = false;

   public Enumerated[] getNamedNumbers() {
      return cNamedNumbers;
   }

   public boolean hasLinearNumbers() {
      return false;
   }

   public long getFirstNumber() {
      return 0L;
   }

   public static int indexOfValue(long value) {
      // The values run 0 to 3 with no gaps, so a value is its own index: 2 gives index 2
      // (roadSignage), while 4 or -1 give -1.
      return (int)(value >= 0L && value <= 3L ? value : -1L);
   }

   public static TravelerInfoType valueOf(long value) {
      int inx = indexOfValue(value);
      return inx < 0 ? null : cNamedNumbers[inx];
   }

   public int indexOf() {
      // Checks the sentinel by identity first, so it yields -1 without relying on its stored
      // value.
      return this.isUnknownEnumerator() ? -1 : indexOfValue(this.mValue);
   }

   public Enumerated lookupValue(long value) {
      return valueOf(value);
   }

   public TypeInfo getTypeInfo() {
      return c_typeinfo;
   }

   public static TypeInfo getStaticTypeInfo() {
      return c_typeinfo;
   }

   private static final EnumeratedInfo c_typeinfo;
   private static final TravelerInfoType cUnknownEnumerator;

   public boolean isUnknownEnumerator() {
      // Compares by identity, so only the one sentinel instance counts as the unknown enumerator.
      return this == cUnknownEnumerator;
   }

   public Enumerated getUnknownEnumerator() {
      return cUnknownEnumerator;
   }

   static {
      unknown = cNamedNumbers[0];
      advisory = cNamedNumbers[1];
      roadSignage = cNamedNumbers[2];
      commercialSignage = cNamedNumbers[3];
      // Tag 10 is the ASN.1 universal ENUMERATED tag. The member list repeats the names and
      // numbers in Value, and the last argument passes the shared unknown instance, whose value is
      // 0.
      c_typeinfo = new EnumeratedInfo(new Tags(new short[]{10}, new XTags(0, null, "TravelerInfoType", null)), new QName("syritra.dsrc", "TravelerInfoType"), new QName("DSRC", "TravelerInfoType"), 786462, null, new MemberList(new MemberListElement[]{new MemberListElement("unknown", 0L), new MemberListElement("advisory", 1L), new MemberListElement("roadSignage", 2L), new MemberListElement("commercialSignage", 3L)}), 0, unknown);
      // Built after the descriptor and kept out of cNamedNumbers, so valueOf never returns this
      // sentinel.
      cUnknownEnumerator = new TravelerInfoType(-1L);
   }
}
