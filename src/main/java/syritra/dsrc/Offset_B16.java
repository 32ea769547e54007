/*
 * Models a signed ASN.1 INTEGER bounded to -32768..32767, that is -2^15 to 2^15-1. This matches
 * Java's short range exactly, so any short argument falls inside the bounds, while int and long
 * arguments may not.
 */
package syritra.dsrc;

public class Offset_B16 extends com.obvivia.asn1.INTEGER
{
  public Offset_B16()
  {
  }

  public Offset_B16(short initValue)
  {
    super(initValue);
  }

  public Offset_B16(int initValue)
  {
    super(initValue);
  }

  public Offset_B16(long initValue)
  {
    super(initValue);
  }

  /**
   * Static descriptor giving tag 2, both qualified names, and the 16-bit limits as typed and Long
   * bounds.
   */
  private static final com.obvivia.metadata.IntegerInfo c_typeinfo = new com.obvivia.metadata.IntegerInfo(new com.obvivia.metadata.Tags(new short[] { 2 }, new com.obvivia.metadata.XTags(0, null, "Offset-B16", null)), new com.obvivia.metadata.QName("syritra.dsrc", "Offset_B16"), new com.obvivia.metadata.QName("DSRC", "Offset-B16"), 786458, new com.obvivia.metadata.ValueRangeConstraint(new com.obvivia.metadata.AbstractBounds(new syritra.dsrc.Offset_B16(-32768), new syritra.dsrc.Offset_B16(32767), 0)), new com.obvivia.metadata.Bounds(new Long(-32768), new Long(32767)), null);

  public com.obvivia.metadata.TypeInfo getTypeInfo()
  {
    return c_typeinfo;
  }

  public static com.obvivia.metadata.TypeInfo getStaticTypeInfo()
  {
    return c_typeinfo;
  }
}
