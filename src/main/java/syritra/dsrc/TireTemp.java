/*
 * Represents an ASN.1 INTEGER whose descriptor bounds it to -8736..55519, the only range here
 * starting below zero. Constructors pass their value unchanged to the INTEGER base, and both
 * accessors return one descriptor built at class load.
 */
package syritra.dsrc;

/**
* ASN.1 INTEGER type TireTemp of module DSRC, constrained to -8736..55519.
*/
public class TireTemp extends com.obvivia.asn1.INTEGER {

  // Constructors
  public TireTemp() {
    super();
  }

  /**
   * A short covers -8736 but stops at 32767, so values from 32768 to 55519 need the int or long
   * constructor.
   */
  public TireTemp(short value) {
    super(value);
  }

  public TireTemp(int value) {
    super(value);
  }

  public TireTemp(long value) {
    super(value);
  }

  // Type info
  private static final com.obvivia.metadata.IntegerInfo c_typeinfo = new com.obvivia.metadata.IntegerInfo(new com.obvivia.metadata.Tags(new short[] {2},
          new com.obvivia.metadata.XTags(0, null, "TireTemp", null)), new com.obvivia.metadata.QName("syritra.dsrc",
          "TireTemp"), new com.obvivia.metadata.QName("DSRC", "TireTemp"), 786458, new com.obvivia.metadata.ValueRangeConstraint(
          new com.obvivia.metadata.AbstractBounds(new TireTemp((long)-8736L), new TireTemp((long)55519L), 0)), new com.obvivia.metadata.Bounds(new Long(
          (long)-8736L), new Long((long)55519L)), null);

  /**
   * Returns the shared static descriptor holding the signed bounds.
   */
  public com.obvivia.metadata.TypeInfo getTypeInfo() {
    return c_typeinfo;
  }

  public static com.obvivia.metadata.TypeInfo getStaticTypeInfo() {
    return c_typeinfo;
  }
}
