/*
 * Models an ASN.1 ENUMERATED with four named numbers, 0 to 3, each kept as one shared instance in
 * cNamedNumbers at the array index equal to its number. indexOfValue maps a number to that index.
 * valueOf and lookupValue turn the index into the shared instance. The descriptor lists the same
 * names and numbers, with unavailable as its default value.
 */
package syritra.dsrc;

/**
* Status of the traction control system.
* Unavailable indicates that the traction control system is not available.
* Off indicates that the traction control system is turned off.
* On indicates that the traction control system is turned on.
* Engaged indicates that the traction control system is currently being used.
*/
public final class TractionControlStatus extends com.obvivia.asn1.Enumerated {

  /**
   * Plain long constants for the named numbers, for use where no instance is needed; each equals
   * the position of its instance in cNamedNumbers.
   */
  public static final class Value {

    public static final long unavailable = 0L;
    public static final long off = 1L;
    public static final long on = 2L;
    public static final long engaged = 3L;
  }

  // Constructors
  private TractionControlStatus() {
    // Builds the number-0 instance stored first in cNamedNumbers, which is why unavailable is 0.
    super(0L);
  }

  /**
   * Used to build the named instances for numbers 1 to 3 in the table below.
   */
  protected TractionControlStatus(long value) {
    super(value);
  }

  // Named numbers
  private static final TractionControlStatus cNamedNumbers[] = new TractionControlStatus[] {new TractionControlStatus(),
    new TractionControlStatus((long)1L), new TractionControlStatus((long)2L), new TractionControlStatus((long)3L)};

  public static final TractionControlStatus unavailable = (TractionControlStatus)cNamedNumbers[0];

  public static final TractionControlStatus off = (TractionControlStatus)cNamedNumbers[1];

  public static final TractionControlStatus on = (TractionControlStatus)cNamedNumbers[2];

  public static final TractionControlStatus engaged = (TractionControlStatus)cNamedNumbers[3];

  /**
   * Number of the first named value, reported by getFirstNumber.
   */
  protected static final long cFirstNumber = 0L;

  protected static final boolean cLinearNumbers = false;

  public com.obvivia.asn1.Enumerated[] getNamedNumbers() {
    return cNamedNumbers;
  }

  public boolean hasLinearNumbers() {
    return cLinearNumbers;
  }

  public long getFirstNumber() {
    return cFirstNumber;
  }

  /**
   * The named numbers are exactly 0 to 3, so an in-range number is its own index: 2 gives 2 (on).
   * Anything else, such as 4 or -1, gives -1.
   */
  public static int indexOfValue(long value) {
    if (value >= 0L && value <= 3L) {
      return (int)value;
    }
    else {
      return -1;
    }
  }

  /**
   * Returns the shared table instance, so two lookups of the same number give the same object. A
   * number outside 0..3 gives null, not an exception.
   */
  public static TractionControlStatus valueOf(long value) {
    int inx = indexOfValue(value);
    if (inx < 0) {
      return null;
    }
    else {
      return cNamedNumbers[inx];
    }
  }

  /**
   * Finds the index of this object's current number, held in the base field mValue, and returns -1
   * if it lies outside 0..3.
   */
  public int indexOf() {
    return indexOfValue(mValue);
  }

  /**
   * Same lookup as valueOf, reached through the Enumerated base type, so unknown numbers also
   * yield null here.
   */
  public com.obvivia.asn1.Enumerated lookupValue(long value) {
    return valueOf(value);
  }

  // Type info
  private static final com.obvivia.metadata.EnumeratedInfo c_typeinfo = new com.obvivia.metadata.EnumeratedInfo(new com.obvivia.metadata.Tags(new short[] {10},
          new com.obvivia.metadata.XTags(0, null, "TractionControlStatus", null)), new com.obvivia.metadata.QName(
          "syritra.dsrc", "TractionControlStatus"), new com.obvivia.metadata.QName("DSRC", "TractionControlStatus"), 786458, null,
          new com.obvivia.metadata.MemberList(new com.obvivia.metadata.MemberListElement[] {new com.obvivia.metadata.MemberListElement("unavailable", 0L),
            new com.obvivia.metadata.MemberListElement("off", 1L), new com.obvivia.metadata.MemberListElement("on", 2L),
            new com.obvivia.metadata.MemberListElement("engaged", 3L)}), 0, TractionControlStatus.unavailable);

  /**
   * Returns the shared static descriptor, whose member list must stay in step with cNamedNumbers
   * and Value.
   */
  public com.obvivia.metadata.TypeInfo getTypeInfo() {
    return c_typeinfo;
  }

  public static com.obvivia.metadata.TypeInfo getStaticTypeInfo() {
    return c_typeinfo;
  }
}
