/*
 * Represents an ASN.1 INTEGER whose descriptor bounds it to 1..65535, so zero is outside the
 * range. Constructors pass their value straight to the INTEGER base, and both accessors return one
 * descriptor built when the class loads.
 */
package syritra.dsrc;

/**
* ASN.1 INTEGER type TimeOffset of module DSRC, constrained to 1..65535.
*/
public class TimeOffset extends com.obvivia.asn1.INTEGER {

  // Constructors
  public TimeOffset() {
    super();
  }

  /**
   * A short holds at most 32767, so values up to the 65535 limit need the int or long constructor.
   */
  public TimeOffset(short value) {
    super(value);
  }

  public TimeOffset(int value) {
    super(value);
  }

  public TimeOffset(long value) {
    super(value);
  }

  // Type info
  private static final com.obvivia.metadata.IntegerInfo c_typeinfo = new com.obvivia.metadata.IntegerInfo(new com.obvivia.metadata.Tags(new short[] {2},
          new com.obvivia.metadata.XTags(0, null, "TimeOffset", null)), new com.obvivia.metadata.QName("syritra.dsrc",
          "TimeOffset"), new com.obvivia.metadata.QName("DSRC", "TimeOffset"), 786458, new com.obvivia.metadata.ValueRangeConstraint(
          new com.obvivia.metadata.AbstractBounds(new TimeOffset((long)1L), new TimeOffset((long)65535L), 0)), new com.obvivia.metadata.Bounds(new Long(
          (long)1L), new Long((long)65535L)), null);

  /**
   * Returns the shared static descriptor, the same object as getStaticTypeInfo.
   */
  public com.obvivia.metadata.TypeInfo getTypeInfo() {
    return c_typeinfo;
  }

  public static com.obvivia.metadata.TypeInfo getStaticTypeInfo() {
    return c_typeinfo;
  }
}
