/*
 * Represents an ASN.1 INTEGER whose descriptor bounds it to 0..64255. Constructors forward their
 * value unchanged to the INTEGER base. The instance and static accessors return one descriptor
 * built once at class load and tagged as a universal INTEGER (tag 2).
 */
package syritra.dsrc;

/**
* ASN.1 INTEGER type TireLeakageRate of module DSRC, constrained to 0..64255.
*/
public class TireLeakageRate extends com.obvivia.asn1.INTEGER {

  // Constructors
  public TireLeakageRate() {
    super();
  }

  /**
   * A short holds at most 32767, so values between 32768 and 64255 need the int or long
   * constructor.
   */
  public TireLeakageRate(short value) {
    super(value);
  }

  public TireLeakageRate(int value) {
    super(value);
  }

  public TireLeakageRate(long value) {
    super(value);
  }

  // Type info
  private static final com.obvivia.metadata.IntegerInfo c_typeinfo = new com.obvivia.metadata.IntegerInfo(new com.obvivia.metadata.Tags(new short[] {2},
          new com.obvivia.metadata.XTags(0, null, "TireLeakageRate", null)), new com.obvivia.metadata.QName("syritra.dsrc",
          "TireLeakageRate"), new com.obvivia.metadata.QName("DSRC", "TireLeakageRate"), 786458, new com.obvivia.metadata.ValueRangeConstraint(
          new com.obvivia.metadata.AbstractBounds(new TireLeakageRate((long)0L), new TireLeakageRate((long)64255L), 0)), new com.obvivia.metadata.Bounds(
          new Long((long)0L), new Long((long)64255L)), null);

  /**
   * Hands back the shared static descriptor, so all instances report the same bounds.
   */
  public com.obvivia.metadata.TypeInfo getTypeInfo() {
    return c_typeinfo;
  }

  public static com.obvivia.metadata.TypeInfo getStaticTypeInfo() {
    return c_typeinfo;
  }
}
