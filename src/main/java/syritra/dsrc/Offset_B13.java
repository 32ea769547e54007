/*
 * Models a signed ASN.1 INTEGER bounded to -4096..4095, the range of 13-bit two's complement
 * (-2^12 to 2^12-1). The overloaded constructors accept short, int or long and simply delegate to
 * INTEGER.
 */
package syritra.dsrc;

public class Offset_B13 extends com.obvivia.asn1.INTEGER
{
  public Offset_B13()
  {
  }

  public Offset_B13(short initValue)
  {
    super(initValue);
  }

  public Offset_B13(int initValue)
  {
    super(initValue);
  }

  public Offset_B13(long initValue)
  {
    super(initValue);
  }

  /**
   * Tag 2 is the universal ASN.1 INTEGER tag; the value range constraint and the Long bounds both
   * state -4096 and 4095.
   */
  private static final com.obvivia.metadata.IntegerInfo c_typeinfo = new com.obvivia.metadata.IntegerInfo(new com.obvivia.metadata.Tags(new short[] { 2 }, new com.obvivia.metadata.XTags(0, null, "Offset-B13", null)), new com.obvivia.metadata.QName("syritra.dsrc", "Offset_B13"), new com.obvivia.metadata.QName("DSRC", "Offset-B13"), 786458, new com.obvivia.metadata.ValueRangeConstraint(new com.obvivia.metadata.AbstractBounds(new syritra.dsrc.Offset_B13(-4096), new syritra.dsrc.Offset_B13(4095), 0)), new com.obvivia.metadata.Bounds(new Long(-4096), new Long(4095)), null);

  public com.obvivia.metadata.TypeInfo getTypeInfo()
  {
    return c_typeinfo;
  }

  public static com.obvivia.metadata.TypeInfo getStaticTypeInfo()
  {
    return c_typeinfo;
  }
}
