/*
 * Defines an ASN.1 ENUMERATED type with eight members, unknown (0) through sunday (7). Each member
 * is one shared instance held in cNamedNumbers, and a number's array index is the number itself.
 * valueOf and lookupValue turn a raw number into that shared constant and give null for anything
 * outside 0 to 7. The Value constants, the array and the member list in info must stay in step.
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

public final class DayOfWeek extends com.obvivia.asn1.Enumerated {
  private DayOfWeek() {
    super(0);
  }

  protected DayOfWeek(long value) {
    super(value);
  }

  public static final class Value {
    public static final long unknown = 0x0;
    public static final long monday = 0x1;
    public static final long tuesday = 0x2;
    public static final long wednesday = 0x3;
    public static final long thursday = 0x4;
    public static final long friday = 0x5;
    public static final long saturday = 0x6;
    public static final long sunday = 0x7;
  }

  /**
   * The array index equals the enumeration number because the members run from 0 to 7 with no
   * gaps. indexOfValue casts the number directly to an index, so a new member that breaks this
   * pattern would map to the wrong slot. Slot 0 is built through the private constructor, which
   * calls super(0).
   */
  private static final DayOfWeek[]  cNamedNumbers = { new DayOfWeek(), new DayOfWeek(1), new DayOfWeek(2), new DayOfWeek(3), new DayOfWeek(4), new DayOfWeek(5), new DayOfWeek(6), new DayOfWeek(7)};
  public static final DayOfWeek  unknown = cNamedNumbers[0];

  public static final DayOfWeek  monday = cNamedNumbers[1];

  public static final DayOfWeek  tuesday = cNamedNumbers[2];

  public static final DayOfWeek  wednesday = cNamedNumbers[3];

  public static final DayOfWeek  thursday = cNamedNumbers[4];

  public static final DayOfWeek  friday = cNamedNumbers[5];

  public static final DayOfWeek  saturday = cNamedNumbers[6];

  public static final DayOfWeek  sunday = cNamedNumbers[7];

  protected static final long cFirstNumber = 0x0;

  protected static final boolean        cLinearNumbers = false;

  public com.obvivia.asn1.Enumerated[] getNamedNumbers() { return cNamedNumbers; }
  public boolean hasLinearNumbers() { return cLinearNumbers; }
  public long getFirstNumber() { return cFirstNumber; }

  /**
   * Maps a number straight to its array index. For example, 3 gives index 3 (wednesday), while 8
   * or -1 gives -1.
   */
  public static int indexOfValue(long value) {
    return ((value < 0x0) || (value > 0x7)) ? -1 : (int)value;
  }

  /**
   * Returns the shared constant, or null for numbers outside 0 to 7, so callers must check the
   * result.
   */
  public static DayOfWeek valueOf(long value) {
    int inx = indexOfValue(value);
    return (inx < 0) ? null : cNamedNumbers[inx];
  }

  public int indexOf() {
    // Uses the stored number, so an instance holding an out-of-range value reports -1.
    return indexOfValue(mValue);
  }

  public com.obvivia.asn1.Enumerated lookupValue(long value) {
    return valueOf(value);
  }

  /**
   * This field must stay below unknown, which it passes as its last argument; declared earlier, it
   * would see null there. The member names and numbers must match Value and cNamedNumbers. Tag 0xA
   * is the universal ENUMERATED tag.
   */
  private static final EnumeratedInfo   info = new EnumeratedInfo(new Tags(new short[] { 0xA }, new XTags ((short)0, null, "DayOfWeek", null)), new QName("syritra.addgrpb", "DayOfWeek" ), new QName("AddGrpB", "DayOfWeek"), 0xC001A, null, new MemberList( new MemberListElement[] { new MemberListElement("unknown", 0L), new MemberListElement("monday", 1L), new MemberListElement("tuesday", 2L), new MemberListElement("wednesday", 3L), new MemberListElement("thursday", 4L), new MemberListElement("friday", 5L), new MemberListElement("saturday", 6L), new MemberListElement("sunday", 7L)}), 0, unknown);

  public TypeInfo getTypeInfo() {
     return info;
  }

  public static TypeInfo getStaticTypeInfo() {
    return info;
  }

}
