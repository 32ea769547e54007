/*
 * Represents the ASN.1 enumerated type AuxiliaryBrakeStatus as four shared instances for the
 * values 0 to 3, stored in a static array indexed by value. Public constants alias those slots,
 * and number lookups are range checks followed by array access. Static metadata describes the tag,
 * names and members. No unknown-enumerator instance is defined, so indexOf depends only on the
 * stored value.
 */
package syritra.dsrc;

import com.obvivia.asn1.Enumerated;
import com.obvivia.metadata.EnumeratedInfo;

public final class AuxiliaryBrakeStatus
	extends Enumerated
{
  /**
   * Value 0 makes the no-argument instance the unavailable member.
   */
  private AuxiliaryBrakeStatus()
  {
    super(0);
  }

  protected AuxiliaryBrakeStatus(long value)
  {
    super(value);
  }

  public final static class Value
  {
    public static final long unavailable = 0;
    public static final long off = 1;
    public static final long on = 2;
    public static final long reserved = 3;

  }  // End Value

  /**
   * Slots follow value order so that indexOfValue can index directly. This declaration must
   * precede the constants that read it.
   */
  private static final AuxiliaryBrakeStatus cNamedNumbers[] = 
  {
    new AuxiliaryBrakeStatus(),
    new AuxiliaryBrakeStatus(Value.off),
    new AuxiliaryBrakeStatus(Value.on),
    new AuxiliaryBrakeStatus(Value.reserved),
  };

  public static final AuxiliaryBrakeStatus unavailable = cNamedNumbers[0];
  public static final AuxiliaryBrakeStatus off = cNamedNumbers[1];
  public static final AuxiliaryBrakeStatus on = cNamedNumbers[2];
  public static final AuxiliaryBrakeStatus reserved = cNamedNumbers[3];
  protected static final long cFirstNumber = 0;
  protected static final boolean cLinearNumbers = false;

  public Enumerated[] getNamedNumbers() { return cNamedNumbers; }
  public boolean hasLinearNumbers() { return cLinearNumbers; }
  public long getFirstNumber() { return cFirstNumber; }

  /**
   * Example: reserved (3) gives slot 3, while 4 gives -1.
   */
  public static int indexOfValue(long value)
  {
    if ((value >= 0) && (value <= 3))
      return (int )(value - 0);
    return -1;
  }

  /**
   * Returns the shared instance for 0 to 3 and null otherwise.
   */
  public static AuxiliaryBrakeStatus valueOf(long value)
  {
    int inx = indexOfValue(value);
    if (inx < 0)
      return null;
    return cNamedNumbers[inx];
  }

  /**
   * The index comes straight from the stored value, with no unknown-enumerator check.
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
    // Tag 10 marks ENUMERATED. The member list mirrors Value name by name, and unavailable is
    // already set because field initializers above run first.
    c_typeinfo = new EnumeratedInfo(
      new com.obvivia.metadata.Tags(new short[] { 10 }, 
        new com.obvivia.metadata.XTags(0, null, "AuxiliaryBrakeStatus", null)),
        new com.obvivia.metadata.QName("syritra.dsrc", "AuxiliaryBrakeStatus"),
        new com.obvivia.metadata.QName("DSRC", "AuxiliaryBrakeStatus"), 786458,
      null, new com.obvivia.metadata.MemberList(new com.obvivia.metadata.MemberListElement[] {
        new com.obvivia.metadata.MemberListElement("unavailable", 0),
        new com.obvivia.metadata.MemberListElement("off", 1),
        new com.obvivia.metadata.MemberListElement("on", 2),
        new com.obvivia.metadata.MemberListElement("reserved", 3) }), 0, unavailable);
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
