/*
 * Represents a speed unit as an ASN.1 ENUMERATED with three named values, mph 0, kph 1 and
 * mpsXpt02 2, each held as one shared instance. Because the numbers run from 0 to 2, a value is
 * also its index into cNamedNumbers. indexOfValue, valueOf and indexOf use this for lookup. A
 * separate sentinel instance stands for values outside the list.
 */
package syritra.rsm;

import com.obvivia.asn1.Enumerated;
import com.obvivia.metadata.EnumeratedInfo;
import com.obvivia.metadata.MemberList;
import com.obvivia.metadata.MemberListElement;
import com.obvivia.metadata.QName;
import com.obvivia.metadata.Tags;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.metadata.XTags;

public final class SpeedUnits extends Enumerated
{
   /**
    * The default constructor yields value 0, which cNamedNumbers uses for its mph entry.
    */
   private  SpeedUnits()
   {
      super (0L);
   }

   protected SpeedUnits(long value)
   {
      super(value);
   }

   public static final class Value
   {
      public static final long mph = 0;
      public static final long kph = 1;
      public static final long mpsXpt02 = 2;
   }

   private static final SpeedUnits cNamedNumbers[] = { new SpeedUnits(),new SpeedUnits(1L),new SpeedUnits(2L) };

   public static final SpeedUnits mph = cNamedNumbers[0];
   public static final SpeedUnits kph = cNamedNumbers[1];
   public static final SpeedUnits mpsXpt02 = cNamedNumbers[2];

   protected static final long cFirstNumber = 0;
   protected static final boolean cLinearNumbers = false;

   @Override
public Enumerated[] getNamedNumbers()
   {
      return cNamedNumbers;
   }

   @Override
public boolean hasLinearNumbers()
   {
      return cLinearNumbers;
   }

   @Override
public long getFirstNumber()
   {
      return cFirstNumber;
   }

   public static int indexOfValue(long value)
   {
      // The range check doubles as the index mapping: 1 gives index 1 (kph), while 3 or -1 give
      // -1.
      if ((value < 0) || (value > 2))
         return -1;
      else
         return (int)value;
   }

   /**
    * Returns the shared instance, so results can be compared with ==; out-of-range values give
    * null.
    */
   public static SpeedUnits valueOf(long value)
   {
      int inx = indexOfValue (value);
      if (inx < 0)
         return null;
      return cNamedNumbers[inx];
   }

   @Override
public int indexOf()
   {
      // The sentinel holds -1, which would map to -1 anyway; the identity check just returns early
      // for it.
      if (isUnknownEnumerator())
         return -1;
      return indexOfValue (mValue);
   }

   @Override
public Enumerated lookupValue(long value)
   {
      return valueOf (value);
   }

   /**
    * Declared after mph because static fields initialize in text order; placed earlier, the
    * default value passed here would be null.
    */
   private static final EnumeratedInfo c_typeinfo = new EnumeratedInfo (new Tags (new short[] { 10  },new XTags (0,null, "SpeedUnits", null)),new QName ("syritra.rsm", "SpeedUnits"),new QName ("RSM", "SpeedUnits"),786462,null,new MemberList (new MemberListElement[] { new MemberListElement("mph", 0L), new MemberListElement("kph", 1L), new MemberListElement("mpsXpt02", 2L)}),0,SpeedUnits.mph);

   @Override
public TypeInfo getTypeInfo()
   {
      return c_typeinfo;
   }

   public static TypeInfo getStaticTypeInfo()
   {
      return c_typeinfo;
   }

   // Sentinel for values outside the named numbers
   private static final SpeedUnits cUnknownEnumerator = new SpeedUnits(-1L);

   @Override
public boolean isUnknownEnumerator()
   {
      // An identity test: only the cUnknownEnumerator instance counts, not any other SpeedUnits
      // built with an out-of-range value.
      return this == cUnknownEnumerator;
   }

   @Override
public Enumerated getUnknownEnumerator()
   {
      return cUnknownEnumerator;
   }

}// class SpeedUnits
