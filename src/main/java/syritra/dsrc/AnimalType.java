/*
 * Represents the ASN.1 enumerated type AnimalType, whose four named values 0 to 3 exist only as
 * shared instances. The instances sit in one static array whose slot equals the value, so a lookup
 * by number is a range check plus array indexing. The public constants are aliases into that
 * array. A separate shared instance holding -1 stands for any enumerator outside the known set.
 */
package syritra.dsrc;

import com.obvivia.asn1.Enumerated;
import com.obvivia.metadata.EnumeratedInfo;

public final class AnimalType
	extends Enumerated
{
  /**
   * Value 0 makes the no-argument instance the unavailable member.
   */
  private AnimalType()
  {
    super(0);
  }

  protected AnimalType(long value)
  {
    super(value);
  }

  public final static class Value
  {
    public static final long unavailable = 0;
    public static final long serviceUse = 1;
    public static final long pet = 2;
    public static final long farm = 3;

  }  // End Value

  /**
   * This is declared before the constants below because static fields initialize in textual order.
   * Placed after them, each constant would copy a null array slot.
   */
  private static final AnimalType cNamedNumbers[] = 
  {
    new AnimalType(),
    new AnimalType(Value.serviceUse),
    new AnimalType(Value.pet),
    new AnimalType(Value.farm),
  };

  public static final AnimalType unavailable = cNamedNumbers[0];
  public static final AnimalType serviceUse = cNamedNumbers[1];
  public static final AnimalType pet = cNamedNumbers[2];
  public static final AnimalType farm = cNamedNumbers[3];
  protected static final long cFirstNumber = 0;
  protected static final boolean cLinearNumbers = false;

  public Enumerated[] getNamedNumbers() { return cNamedNumbers; }
  public boolean hasLinearNumbers() { return cLinearNumbers; }
  public long getFirstNumber() { return cFirstNumber; }

  /**
   * With the first number 0, the slot equals the value: 2 gives slot 2 (pet), while 4 or -1 gives
   * -1.
   */
  public static int indexOfValue(long value)
  {
    if ((value >= 0) && (value <= 3))
      return (int )(value - 0);
    return -1;
  }

  /**
   * Returns the shared instance, so callers can compare results with ==. A number outside 0 to 3
   * gives null rather than an exception.
   */
  public static AnimalType valueOf(long value)
  {
    int inx = indexOfValue(value);
    if (inx < 0)
      return null;
    return cNamedNumbers[inx];
  }

  /**
   * The unknown instance is caught first so that it always reports -1, whatever its stored value.
   */
  public int indexOf()
  {
    if (isUnknownEnumerator())
      return -1;
    return indexOfValue(mValue);
  }

  public Enumerated lookupValue(long value)
  {
    return valueOf(value);
  } 

  private static final EnumeratedInfo c_typeinfo;

static
  {
    c_typeinfo = new EnumeratedInfo(
      new com.obvivia.metadata.Tags(new short[] { 10 }, 
        new com.obvivia.metadata.XTags(0, null, "AnimalType", null)),
        new com.obvivia.metadata.QName("syritra.dsrc", "AnimalType"),
        new com.obvivia.metadata.QName("DSRC", "AnimalType"), 786462,
      null, new com.obvivia.metadata.MemberList(new com.obvivia.metadata.MemberListElement[] {
        new com.obvivia.metadata.MemberListElement("unavailable", 0),
        new com.obvivia.metadata.MemberListElement("serviceUse", 1),
        new com.obvivia.metadata.MemberListElement("pet", 2),
        new com.obvivia.metadata.MemberListElement("farm", 3) }), 0, unavailable);
  }


  public com.obvivia.metadata.TypeInfo getTypeInfo()
  {
    return c_typeinfo;
  }

  public static com.obvivia.metadata.TypeInfo getStaticTypeInfo()
  {
    return c_typeinfo;
  }

  private static final AnimalType cUnknownEnumerator = new AnimalType(-1);

  /**
   * This is an identity test, so only the shared instance below counts as unknown, not a separate
   * object built with -1.
   */
  public boolean isUnknownEnumerator()
  {
	 return this == cUnknownEnumerator;
  }

  public Enumerated getUnknownEnumerator()
  {
	 return cUnknownEnumerator;
  }
}
