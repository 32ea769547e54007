/*
 * Represents an ASN.1 INTEGER whose descriptor bounds it to 0..64255. Constructors forward their
 * value unchanged to the INTEGER base. The instance and static accessors return one descriptor
 * built once when the class loads and tagged as a universal INTEGER (tag 2).
 */
package syritra.dsrc;

/**
* ASN.1 INTEGER type TrailerWeight of module DSRC, constrained to 0..64255.
*/
public class TrailerWeight extends com.obvivia.asn1.INTEGER {

  // Constructors
  public TrailerWeight() {
    super();
  }

  /**
   * A short stops at 32767, so values from 32768 up to 64255 need the int or long constructor.
   */
  public TrailerWeight(short value) {
    super(value);
  }

  public TrailerWeight(int value) {
    super(value);
  }

  public TrailerWeight(long value) {
    super(value);
  }

  // Type info
  private static final com.obvivia.metadata.IntegerInfo c_typeinfo = new com.obvivia.metadata.IntegerInfo(new com.obvivia.metadata.Tags(new short[] {2},
          new com.obvivia.metadata.XTags(0, null, "TrailerWeight", null)), new com.obvivia.metadata.QName("syritra.dsrc",
          "TrailerWeight"), new com.obvivia.metadata.QName("DSRC", "TrailerWeight"), 786458, new com.obvivia.metadata.ValueRangeConstraint(
          new com.obvivia.metadata.AbstractBounds(new TrailerWeight((long)0L), new TrailerWeight((long)64255L), 0)), new com.obvivia.metadata.Bounds(
          new Long((long)0L), new Long((long)64255L)), null);

  /**
   * Returns the shared static descriptor, so every instance reports the same 0..64255 bounds.
   */
  public com.obvivia.metadata.TypeInfo getTypeInfo() {
    return c_typeinfo;
  }

  public static com.obvivia.metadata.TypeInfo getStaticTypeInfo() {
    return c_typeinfo;
  }
}
