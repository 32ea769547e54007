/*
 * Represents the ASN.1 enumerated type AntiLockBrakeStatus as four shared instances for the values
 * 0 to 3, held in a static array indexed by value. Public constants alias the array slots. Number
 * lookups go through indexOfValue, and static metadata describes the type's tag, names and
 * members. Unlike the other enumerated types in this package, it has no unknown-enumerator
 * instance, so every index comes from the stored value alone.
 */
package syritra.dsrc;

import com.obvivia.asn1.Enumerated;
import com.obvivia.metadata.EnumeratedInfo;

public final class AntiLockBrakeStatus
	extends Enumerated
{
  private AntiLockBrakeStatus()
  {
    super(0);
  }

  protected AntiLockBrakeStatus(long value)
  {
    super(value);
  }

  public final static class Value
  {
    public static final long unavailable = 0;
    public static final long off = 1;
    public static final long on = 2;
    public static final long engaged = 3;

  }  // End Value

  /**
   * Slot order must match the values, because indexOfValue uses the value itself as the slot. This
   * array also has to stay above the constants that read it.
   */
  private static final AntiLockBrakeStatus cNamedNumbers[] = 
  {
    new AntiLockBrakeStatus(),
    new AntiLockBrakeStatus(Value.off),
    new AntiLockBrakeStatus(Value.on),
    new AntiLockBrakeStatus(Value.engaged),
  };

  public static final AntiLockBrakeStatus unavailable = cNamedNumbers[0];
  public static final AntiLockBrakeStatus off = cNamedNumbers[1];
  public static final AntiLockBrakeStatus on = cNamedNumbers[2];
  public static final AntiLockBrakeStatus engaged = cNamedNumbers[3];
  protected static final long cFirstNumber = 0;
  protected static final boolean cLinearNumbers = false;

  public Enumerated[] getNamedNumbers() { return cNamedNumbers; }
  public boolean hasLinearNumbers() { return cLinearNumbers; }
  public long getFirstNumber() { return cFirstNumber; }

  /**
   * Example: engaged (3) maps to slot 3, while 5 is out of range and gives -1.
   */
  public static int indexOfValue(long value)
  {
    if ((value >= 0) && (value <= 3))
      return (int )(value - 0);
    return -1;
  }

  /**
   * Returns null for numbers outside 0 to 3. Otherwise it returns the shared instance, so identity
   * comparison works.
   */
  public static AntiLockBrakeStatus valueOf(long value)
  {
    int inx = indexOfValue(value);
    if (inx < 0)
      return null;
    return cNamedNumbers[inx];
  }

  /**
   * There is no unknown-enumerator check here. An instance whose value lies outside 0 to 3 would
   * get -1 from the range test.
   */
  public int indexOf()
  {
    return indexOfValue(mValue);
  }

  public Enumerated lookupValue(long value)
  {
    return valueOf(value);
  } 

  private static final EnumeratedInfo c_typeinfo;

static
  {
    // Tag 10 is the universal ASN.1 tag for ENUMERATED. The member list repeats each name with its
    // number, and passing unavailable is valid because the constants above are assigned before
    // this block runs.
    c_typeinfo = new EnumeratedInfo(
      new com.obvivia.metadata.Tags(new short[] { 10 }, 
        new com.obvivia.metadata.XTags(0, null, "AntiLockBrakeStatus", null)),
        new com.obvivia.metadata.QName("syritra.dsrc", "AntiLockBrakeStatus"),
        new com.obvivia.metadata.QName("DSRC", "AntiLockBrakeStatus"), 786458,
      null, new com.obvivia.metadata.MemberList(new com.obvivia.metadata.MemberListElement[] {
        new com.obvivia.metadata.MemberListElement("unavailable", 0),
        new com.obvivia.metadata.MemberListElement("off", 1),
        new com.obvivia.metadata.MemberListElement("on", 2),
        new com.obvivia.metadata.MemberListElement("engaged", 3) }), 0, unavailable);
  }


  public com.obvivia.metadata.TypeInfo getTypeInfo()
  {
    return c_typeinfo;
  }

  public static com.obvivia.metadata.TypeInfo getStaticTypeInfo()
  {
    return c_typeinfo;
  }

}
