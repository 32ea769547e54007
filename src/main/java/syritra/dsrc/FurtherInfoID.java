/*
 * Wraps an octet string value and attaches one shared metadata object, returned by both accessors,
 * that describes it as exactly two bytes long.
 */
package syritra.dsrc;

public class FurtherInfoID extends com.obvivia.asn1.OctetString {

  public FurtherInfoID() {
  }

  /**
   * The byte array is passed to the superclass without a length check here; the two-byte length
   * exists only as SIZE(2) and Bounds(2, 2) in c_typeinfo.
   */
  public FurtherInfoID(byte[] value) {
    super(value);
  }

  public com.obvivia.metadata.TypeInfo getTypeInfo() {
    return  c_typeinfo;
  }

  public static com.obvivia.metadata.TypeInfo getStaticTypeInfo() {
    return  c_typeinfo;
  }

  private static final com.obvivia.metadata.VectorInfo c_typeinfo = new com.obvivia.metadata.VectorInfo(
    new com.obvivia.metadata.Tags(
      new short[] 
        {4},                              // Type ID:: 4 (OCTET_STRING)
      new com.obvivia.metadata.XTags    
        (0, null, "FurtherInfoID", null)),
    new com.obvivia.metadata.QName("syritra.dsrc", "FurtherInfoID"), 
    new com.obvivia.metadata.QName("DSRC", "FurtherInfoID"),
    786458,
    new com.obvivia.metadata.SizeConstraint(  // Constraint: 
        new com.obvivia.metadata.SingleValueConstraint( // SIZE
          new com.obvivia.asn1.INTEGER(2))),
    new com.obvivia.metadata.Bounds(
      new Long(2), new Long(2))
    );
} // FurtherInfoID
