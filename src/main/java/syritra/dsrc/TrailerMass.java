/*
 * Represents an ASN.1 INTEGER whose descriptor bounds it to 0..255. Constructors pass their value
 * unchanged to the INTEGER base. Both accessors return one descriptor, which is built once when
 * the class loads and tagged as a universal INTEGER (tag 2).
 */
package syritra.dsrc;

/**
* ASN.1 INTEGER type TrailerMass of module DSRC, constrained to 0..255.
*/
public class TrailerMass extends com.obvivia.asn1.INTEGER {

  // Constructors
  public TrailerMass() {
    super();
  }

  /**
   * All of 0..255 fits a short, so this overload and the int and long ones all reach the full
   * range.
   */
  public TrailerMass(short value) {
    super(value);
  }

  public TrailerMass(int value) {
    super(value);
  }

  public TrailerMass(long value) {
    super(value);
  }

  // Type info
  private static final com.obvivia.metadata.IntegerInfo c_typeinfo = new com.obvivia.metadata.IntegerInfo(new com.obvivia.metadata.Tags(new short[] {2},
          new com.obvivia.metadata.XTags(0, null, "TrailerMass", null)), new com.obvivia.metadata.QName("syritra.dsrc",
          "TrailerMass"), new com.obvivia.metadata.QName("DSRC", "TrailerMass"), 786458, new com.obvivia.metadata.ValueRangeConstraint(
          new com.obvivia.metadata.AbstractBounds(new TrailerMass((long)0L), new TrailerMass((long)255L), 0)), new com.obvivia.metadata.Bounds(new Long(
          (long)0L), new Long((long)255L)), null);

  /**
   * Returns the shared static descriptor, the same object for every instance.
   */
  public com.obvivia.metadata.TypeInfo getTypeInfo() {
    return c_typeinfo;
  }

  public static com.obvivia.metadata.TypeInfo getStaticTypeInfo() {
    return c_typeinfo;
  }
}
