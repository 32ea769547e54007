/*
 * Wraps an integer restricted to 0 through 1023 inclusive and exposes one shared IntegerInfo
 * describing that range through both accessors.
 */
package syritra.dsrc;

public class GrossDistance extends com.obvivia.asn1.INTEGER {

  public GrossDistance() {
  }
  /**
   * The short, int and long constructors all forward to the superclass with no range check in this
   * class, so new GrossDistance(2000) still builds; only the metadata records 1023 as the maximum.
   */
  public GrossDistance(short value) {
    super(value);
  }public GrossDistance(int value) {
    super(value);
  }public GrossDistance(long value) {
    super(value);
  }

  public com.obvivia.metadata.TypeInfo getTypeInfo() {
    return  c_typeinfo;
  }

  public static com.obvivia.metadata.TypeInfo getStaticTypeInfo() {
    return  c_typeinfo;
  }

  /**
   * The range limits are GrossDistance objects built during this class's own static
   * initialization, which works because the constructors never read c_typeinfo.
   */
  private static final com.obvivia.metadata.IntegerInfo c_typeinfo = new com.obvivia.metadata.IntegerInfo(
    new com.obvivia.metadata.Tags(
      new short[] 
        {2},                              // Type ID:: 2 (INTEGER)
      new com.obvivia.metadata.XTags    
        (0, null, "GrossDistance", null)),
    new com.obvivia.metadata.QName("syritra.dsrc", "GrossDistance"), 
    new com.obvivia.metadata.QName("DSRC", "GrossDistance"),
    786458,
    new com.obvivia.metadata.ValueRangeConstraint(new com.obvivia.metadata.AbstractBounds(
      new GrossDistance(0), new GrossDistance(1023), 0)),   // Constraint: Value of zero to 1023 inclusive
    new com.obvivia.metadata.Bounds(
      new Long(0), new Long(1023)),
    null
    );
} // GrossDistance
