/*
 * Models a signed ASN.1 INTEGER bounded to -1024..1023, which is -2^10 to 2^10-1, an 11-bit
 * two's-complement span. The constructors only pass values to INTEGER, and the metadata is a
 * class-wide constant.
 */
package syritra.dsrc;

public class Offset_B11 extends com.obvivia.asn1.INTEGER
{
  public Offset_B11()
  {
  }

  public Offset_B11(short initValue)
  {
    super(initValue);
  }

  public Offset_B11(int initValue)
  {
    super(initValue);
  }

  public Offset_B11(long initValue)
  {
    super(initValue);
  }

  private static final com.obvivia.metadata.IntegerInfo c_typeinfo = new com.obvivia.metadata.IntegerInfo(new com.obvivia.metadata.Tags(new short[] { 2 }, new com.obvivia.metadata.XTags(0, null, "Offset-B11", null)), new com.obvivia.metadata.QName("syritra.dsrc", "Offset_B11"), new com.obvivia.metadata.QName("DSRC", "Offset-B11"), 786458, new com.obvivia.metadata.ValueRangeConstraint(new com.obvivia.metadata.AbstractBounds(new syritra.dsrc.Offset_B11(-1024), new syritra.dsrc.Offset_B11(1023), 0)), new com.obvivia.metadata.Bounds(new Long(-1024), new Long(1023)), null);

  /**
   * Returns the class-level descriptor, so every instance reports the same object rather than a
   * copy.
   */
  public com.obvivia.metadata.TypeInfo getTypeInfo()
  {
    return c_typeinfo;
  }

  public static com.obvivia.metadata.TypeInfo getStaticTypeInfo()
  {
    return c_typeinfo;
  }
}
