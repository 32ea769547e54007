/*
 * Models a signed ASN.1 INTEGER limited to -512..511, which is -2^9 to 2^9-1, so 10 bits in two's
 * complement. It adds no behaviour to INTEGER beyond attaching the type metadata below.
 */
package syritra.dsrc;

public class Offset_B10 extends com.obvivia.asn1.INTEGER
{
  public Offset_B10()
  {
  }

  public Offset_B10(short initValue)
  {
    super(initValue);
  }

  public Offset_B10(int initValue)
  {
    super(initValue);
  }

  public Offset_B10(long initValue)
  {
    super(initValue);
  }

  /**
   * The two bound forms must stay equal; widening the range means editing both the AbstractBounds
   * instances and the Long pair.
   */
  private static final com.obvivia.metadata.IntegerInfo c_typeinfo = new com.obvivia.metadata.IntegerInfo(new com.obvivia.metadata.Tags(new short[] { 2 }, new com.obvivia.metadata.XTags(0, null, "Offset-B10", null)), new com.obvivia.metadata.QName("syritra.dsrc", "Offset_B10"), new com.obvivia.metadata.QName("DSRC", "Offset-B10"), 786458, new com.obvivia.metadata.ValueRangeConstraint(new com.obvivia.metadata.AbstractBounds(new syritra.dsrc.Offset_B10(-512), new syritra.dsrc.Offset_B10(511), 0)), new com.obvivia.metadata.Bounds(new Long(-512), new Long(511)), null);

  public com.obvivia.metadata.TypeInfo getTypeInfo()
  {
    return c_typeinfo;
  }

  public static com.obvivia.metadata.TypeInfo getStaticTypeInfo()
  {
    return c_typeinfo;
  }
}
