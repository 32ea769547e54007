/*
 * Represents an ASN.1 INTEGER whose descriptor bounds it to 0..36001. Each constructor passes its
 * value unchanged to the INTEGER base. The instance and static accessors return the same
 * descriptor, which is built once when the class loads.
 */
package syritra.dsrc;

/**
* ASN.1 INTEGER type TimeMark of module DSRC, constrained to 0..36001.
*/
public class TimeMark extends com.obvivia.asn1.INTEGER {

  // Constructors
  public TimeMark() {
    super();
  }

  /**
   * A short tops out at 32767, so values from 32768 up to the 36001 limit need the int or long
   * constructor.
   */
  public TimeMark(short value) {
    super(value);
  }

  public TimeMark(int value) {
    super(value);
  }

  public TimeMark(long value) {
    super(value);
  }

  // Type info
  private static final com.obvivia.metadata.IntegerInfo c_typeinfo = new com.obvivia.metadata.IntegerInfo(new com.obvivia.metadata.Tags(new short[] {2},
          new com.obvivia.metadata.XTags(0, null, "TimeMark", null)), new com.obvivia.metadata.QName("syritra.dsrc",
          "TimeMark"), new com.obvivia.metadata.QName("DSRC", "TimeMark"), 786458, new com.obvivia.metadata.ValueRangeConstraint(
          new com.obvivia.metadata.AbstractBounds(new TimeMark((long)0L), new TimeMark((long)36001L), 0)), new com.obvivia.metadata.Bounds(new Long((long)0L),
          new Long((long)36001L)), null);

  /**
   * Returns the shared static descriptor, so every instance reports the same 0..36001 bounds.
   */
  public com.obvivia.metadata.TypeInfo getTypeInfo() {
    return c_typeinfo;
  }

  public static com.obvivia.metadata.TypeInfo getStaticTypeInfo() {
    return c_typeinfo;
  }
}
