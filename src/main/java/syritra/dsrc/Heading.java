/*
 * Wraps an integer limited to 0 through 28800 inclusive, with one shared IntegerInfo returned by
 * both accessors.
 */
package syritra.dsrc;

public class Heading extends com.obvivia.asn1.INTEGER {

  public Heading() {
  }
  public Heading(short value) {
    super(value);
  }public Heading(int value) {
    super(value);
  }public Heading(long value) {
    super(value);
  }

  public com.obvivia.metadata.TypeInfo getTypeInfo() {
    return  c_typeinfo;
  }

  public static com.obvivia.metadata.TypeInfo getStaticTypeInfo() {
    return  c_typeinfo;
  }

  /**
   * AbstractBounds holds Heading(0) and Heading(28800) while Bounds repeats the same limits as
   * Long values, so a range change must update both; for example 28800 fits the constraint and
   * 28801 does not.
   */
  private static final com.obvivia.metadata.IntegerInfo c_typeinfo = new com.obvivia.metadata.IntegerInfo(
    new com.obvivia.metadata.Tags(
      new short[] 
        {2},                              // Type ID:: 2 (INTEGER)
      new com.obvivia.metadata.XTags    
        (0, null, "Heading", null)),
    new com.obvivia.metadata.QName("syritra.dsrc", "Heading"), 
    new com.obvivia.metadata.QName("DSRC", "Heading"),
    786458,
    new com.obvivia.metadata.ValueRangeConstraint(new com.obvivia.metadata.AbstractBounds(
      new Heading(0), new Heading(28800), 0)),   // Constraint: Value of zero to 28800 inclusive
    new com.obvivia.metadata.Bounds(
      new Long(0), new Long(28800)),
    null
    );
} // Heading
