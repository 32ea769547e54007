/*
 * Models a signed ASN.1 INTEGER bounded to -2048..2047, which is -2^11 to 2^11-1, fitting 12-bit
 * two's complement. The class holds no state of its own; the value lives in INTEGER and the
 * description in a static field.
 */
package syritra.dsrc;

public class Offset_B12 extends com.obvivia.asn1.INTEGER
{
  public Offset_B12()
  {
  }

  public Offset_B12(short initValue)
  {
    super(initValue);
  }

  public Offset_B12(int initValue)
  {
    super(initValue);
  }

  public Offset_B12(long initValue)
  {
    super(initValue);
  }

  private static final com.obvivia.metadata.IntegerInfo c_typeinfo = new com.obvivia.metadata.IntegerInfo(new com.obvivia.metadata.Tags(new short[] { 2 }, new com.obvivia.metadata.XTags(0, null, "Offset-B12", null)), new com.obvivia.metadata.QName("syritra.dsrc", "Offset_B12"), new com.obvivia.metadata.QName("DSRC", "Offset-B12"), 786458, new com.obvivia.metadata.ValueRangeConstraint(new com.obvivia.metadata.AbstractBounds(new syritra.dsrc.Offset_B12(-2048), new syritra.dsrc.Offset_B12(2047), 0)), new com.obvivia.metadata.Bounds(new Long(-2048), new Long(2047)), null);

  public com.obvivia.metadata.TypeInfo getTypeInfo()
  {
    return c_typeinfo;
  }

  /**
   * Gives the same descriptor as getTypeInfo without needing an instance, for example to look up
   * the bounds before any value exists.
   */
  public static com.obvivia.metadata.TypeInfo getStaticTypeInfo()
  {
    return c_typeinfo;
  }
}
