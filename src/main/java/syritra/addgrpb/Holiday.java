/*
 * Defines an ASN.1 ENUMERATED type with two members, weekday (0) and holiday (1). Each member is a
 * shared instance whose array index equals its number, and lookups return that instance or null.
 */
package syritra.addgrpb;

import com.obvivia.asn1.Enumerated;
import com.obvivia.metadata.EnumeratedInfo;
import com.obvivia.metadata.MemberList;
import com.obvivia.metadata.MemberListElement;
import com.obvivia.metadata.QName;
import com.obvivia.metadata.Tags;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.metadata.XTags;

public final class Holiday extends com.obvivia.asn1.Enumerated {
  private Holiday() {
    super(0);
  }

  protected Holiday(long value) {
    super(value);
  }

  public static final class Value {
    public static final long weekday = 0x0;
    public static final long holiday = 0x1;
  }

  /**
   * Index 0 comes from the private constructor, which calls super(0), and index 1 comes from
   * Holiday(1). Each index matches the number, which indexOfValue relies on.
   */
  private static final Holiday[]  cNamedNumbers = { new Holiday(), new Holiday(1)};
  public static final Holiday  weekday = cNamedNumbers[0];

  public static final Holiday  holiday = cNamedNumbers[1];

  protected static final long cFirstNumber = 0x0;

  protected static final boolean        cLinearNumbers = false;

  public com.obvivia.asn1.Enumerated[] getNamedNumbers() { return cNamedNumbers; }
  public boolean hasLinearNumbers() { return cLinearNumbers; }
  public long getFirstNumber() { return cFirstNumber; }

  /**
   * Only 0 and 1 map to an index. For example, 2 gives -1, so valueOf(2) returns null.
   */
  public static int indexOfValue(long value) {
    return ((value < 0x0) || (value > 0x1)) ? -1 : (int)value;
  }

  public static Holiday valueOf(long value) {
    int inx = indexOfValue(value);
    return (inx < 0) ? null : cNamedNumbers[inx];
  }

  public int indexOf() {
    return indexOfValue(mValue);
  }

  public com.obvivia.asn1.Enumerated lookupValue(long value) {
    return valueOf(value);
  }

  /**
   * Declared after weekday, which it passes as its last argument; moved earlier, it would see null
   * there. The member list must match Value and cNamedNumbers.
   */
  private static final EnumeratedInfo   info = new EnumeratedInfo(new Tags(new short[] { 0xA }, new XTags ((short)0, null, "Holiday", null)), new QName("syritra.addgrpb", "Holiday" ), new QName("AddGrpB", "Holiday"), 0xC001A, null, new MemberList( new MemberListElement[] { new MemberListElement("weekday", 0L), new MemberListElement("holiday", 1L)}), 0, weekday);

  public TypeInfo getTypeInfo() {
     return info;
  }

  public static TypeInfo getStaticTypeInfo() {
    return info;
  }

}
