/*
 * Models a signed ASN.1 INTEGER bounded to -8192..8191, that is -2^13 to 2^13-1, or 14-bit two's
 * complement. Instances share one static metadata object, returned by both the instance and the
 * static accessor.
 */
package syritra.dsrc;

public class Offset_B14 extends com.obvivia.asn1.INTEGER
{
  public Offset_B14()
  {
  }

  public Offset_B14(short initValue)
  {
    super(initValue);
  }

  public Offset_B14(int initValue)
  {
    super(initValue);
  }

  public Offset_B14(long initValue)
  {
    super(initValue);
  }

  /**
   * Initialised once when the class loads; the bound objects are themselves Offset_B14 instances
   * built from the int constructor.
   */
  private static final com.obvivia.metadata.IntegerInfo c_typeinfo = new com.obvivia.metadata.IntegerInfo(new com.obvivia.metadata.Tags(new short[] { 2 }, new com.obvivia.metadata.XTags(0, null, "Offset-B14", null)), new com.obvivia.metadata.QName("syritra.dsrc", "Offset_B14"), new com.obvivia.metadata.QName("DSRC", "Offset-B14"), 786458, new com.obvivia.metadata.ValueRangeConstraint(new com.obvivia.metadata.AbstractBounds(new syritra.dsrc.Offset_B14(-8192), new syritra.dsrc.Offset_B14(8191), 0)), new com.obvivia.metadata.Bounds(new Long(-8192), new Long(8191)), null);

  public com.obvivia.metadata.TypeInfo getTypeInfo()
  {
    return c_typeinfo;
  }

  public static com.obvivia.metadata.TypeInfo getStaticTypeInfo()
  {
    return c_typeinfo;
  }
}
