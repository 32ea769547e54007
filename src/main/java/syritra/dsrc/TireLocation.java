/*
 * Represents an ASN.1 INTEGER whose descriptor bounds it to 0..255. Constructors pass their value
 * straight to the INTEGER base. Both accessors return one descriptor, which is built once when the
 * class loads and tagged as a universal INTEGER (tag 2).
 */
package syritra.dsrc;

/**
* ASN.1 INTEGER type TireLocation of module DSRC, constrained to 0..255.
*/
public class TireLocation extends com.obvivia.asn1.INTEGER {

  // Constructors
  public TireLocation() {
    super();
  }

  /**
   * Every value in 0..255 fits a short, so this overload covers the whole range, as do the int and
   * long ones.
   */
  public TireLocation(short value) {
    super(value);
  }

  public TireLocation(int value) {
    super(value);
  }

  public TireLocation(long value) {
    super(value);
  }

  // Type info
  private static final com.obvivia.metadata.IntegerInfo c_typeinfo = new com.obvivia.metadata.IntegerInfo(new com.obvivia.metadata.Tags(new short[] {2},
          new com.obvivia.metadata.XTags(0, null, "TireLocation", null)), new com.obvivia.metadata.QName("syritra.dsrc",
          "TireLocation"), new com.obvivia.metadata.QName("DSRC", "TireLocation"), 786458, new com.obvivia.metadata.ValueRangeConstraint(
          new com.obvivia.metadata.AbstractBounds(new TireLocation((long)0L), new TireLocation((long)255L), 0)), new com.obvivia.metadata.Bounds(new Long(
          (long)0L), new Long((long)255L)), null);

  /**
   * Returns the shared static descriptor rather than building one per instance.
   */
  public com.obvivia.metadata.TypeInfo getTypeInfo() {
    return c_typeinfo;
  }

  public static com.obvivia.metadata.TypeInfo getStaticTypeInfo() {
    return c_typeinfo;
  }
}
