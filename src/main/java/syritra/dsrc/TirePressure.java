/*
 * Represents an ASN.1 INTEGER whose descriptor bounds it to 0..250. Constructors forward their
 * value unchanged to the INTEGER base. The instance and static accessors return one descriptor
 * built once at class load and tagged as a universal INTEGER (tag 2).
 */
package syritra.dsrc;

/**
* ASN.1 INTEGER type TirePressure of module DSRC, constrained to 0..250.
*/
public class TirePressure extends com.obvivia.asn1.INTEGER {

  // Constructors
  public TirePressure() {
    super();
  }

  /**
   * All of 0..250 fits a short, so any of the three numeric overloads can build an in-range value.
   */
  public TirePressure(short value) {
    super(value);
  }

  public TirePressure(int value) {
    super(value);
  }

  public TirePressure(long value) {
    super(value);
  }

  // Type info
  private static final com.obvivia.metadata.IntegerInfo c_typeinfo = new com.obvivia.metadata.IntegerInfo(new com.obvivia.metadata.Tags(new short[] {2},
          new com.obvivia.metadata.XTags(0, null, "TirePressure", null)), new com.obvivia.metadata.QName("syritra.dsrc",
          "TirePressure"), new com.obvivia.metadata.QName("DSRC", "TirePressure"), 786458, new com.obvivia.metadata.ValueRangeConstraint(
          new com.obvivia.metadata.AbstractBounds(new TirePressure((long)0L), new TirePressure((long)250L), 0)), new com.obvivia.metadata.Bounds(new Long(
          (long)0L), new Long((long)250L)), null);

  /**
   * Returns the same static descriptor for every instance.
   */
  public com.obvivia.metadata.TypeInfo getTypeInfo() {
    return c_typeinfo;
  }

  public static com.obvivia.metadata.TypeInfo getStaticTypeInfo() {
    return c_typeinfo;
  }
}
