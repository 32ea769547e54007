/*
 * Models a two-member enumerated type whose values 0 and 1 map to shared instances held in an
 * array indexed by value. valueOf and lookupValue go through indexOfValue and return that shared
 * instance, or null for any other number; a separate sentinel instance marks an unknown
 * enumerator.
 */
package syritra.rsm;

import com.obvivia.asn1.Enumerated;

/**
 * Reference Point Type enumerations.
 * There are 2 types: start of event or arbitrary point.
 */
public final class ReferencePointType extends Enumerated {

/**
 * Produces value 0, the startOfEvent member in the first array slot.
 */
private ReferencePointType()
  {
    super(0);
  }

  protected ReferencePointType(long value)
  {
    super(value);
  }

  public static final class Value {
      public static final long startOfEvent = 0;
      public static final long arbitrary = 1;
  }

  /**
   * Slot index equals numeric value, and the constants and type info below read this array, so it
   * must stay above them.
   */
  private static final ReferencePointType[] cNamedNumbers
  = new ReferencePointType[] { new ReferencePointType(), new ReferencePointType(1)};

  public static final ReferencePointType startOfEvent = cNamedNumbers[0];
  public static final ReferencePointType arbitrary = cNamedNumbers[1];

  protected static final long cFirstNumber = 0;
  protected static final boolean cLinearNumbers = false;

  public Enumerated[] getNamedNumbers() { return cNamedNumbers; }
  public boolean     hasLinearNumbers() { return cLinearNumbers; }
  public long getFirstNumber() { return cFirstNumber; }

  /**
   * Value doubles as index: 1 gives 1, while 2 or -1 gives -1.
   */
  public static int indexOfValue(long value) {
    return (value >= 0 && value <= 1) ? (int)value : -1;
  }

  public static ReferencePointType valueOf(long value) {
    int inx = indexOfValue(value);
    if (inx < 0) return null;
    return cNamedNumbers[inx];
  }

  /**
   * The sentinel is checked first so its value -1 never reaches the range lookup.
   */
  public int indexOf() { return isUnknownEnumerator() ? -1 : indexOfValue(mValue); }

  public Enumerated lookupValue(long value) { return valueOf(value); }

  /**
   * Passes startOfEvent, so this field must stay after the constants or it would receive null
   * during static initialization.
   */
  private static final com.obvivia.metadata.EnumeratedInfo c_typeinfo = 
    new com.obvivia.metadata.EnumeratedInfo(
    new com.obvivia.metadata.Tags(new short[] {(short)10},
    new com.obvivia.metadata.XTags(
    0,
    null,
    "ReferencePointType", null)),
    new com.obvivia.metadata.QName("syritra.rsm", "ReferencePointType"),
    new com.obvivia.metadata.QName("RSM", "ReferencePointType"), 786462,
    null,
    new com.obvivia.metadata.MemberList(
    new com.obvivia.metadata.MemberListElement[] {
    new com.obvivia.metadata.MemberListElement(
    "startOfEvent", 0),
    new com.obvivia.metadata.MemberListElement(
    "arbitrary", 1)}),
    0,
    syritra.rsm.ReferencePointType.startOfEvent);
  public com.obvivia.metadata.TypeInfo getTypeInfo() { return c_typeinfo; }
  public static com.obvivia.metadata.TypeInfo getStaticTypeInfo() { return c_typeinfo; }

  private static final ReferencePointType cUnknownEnumerator = new ReferencePointType(-1);

  /**
   * Compares identity, so another instance built with -1 is not treated as unknown.
   */
  public boolean isUnknownEnumerator() { return this == cUnknownEnumerator; }
  public Enumerated getUnknownEnumerator() { return cUnknownEnumerator; }
}
