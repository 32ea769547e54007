/*
 * Models a signed ASN.1 INTEGER bounded to -8388608..8388607, that is -2^23 to 2^23-1, the span of
 * 24-bit two's complement. Values pass straight to the inherited INTEGER, and the type is
 * described by a single static metadata object.
 */
package syritra.dsrc;

public class OffsetLL_B24 extends com.obvivia.asn1.INTEGER
{
  public OffsetLL_B24()
  {
  }

  public OffsetLL_B24(short initValue)
  {
    super(initValue);
  }

  public OffsetLL_B24(int initValue)
  {
    super(initValue);
  }

  public OffsetLL_B24(long initValue)
  {
    super(initValue);
  }

  /**
   * Building the lower and upper bounds calls this class's own constructors during static
   * initialisation, which works because those constructors never read c_typeinfo.
   */
  private static final com.obvivia.metadata.IntegerInfo c_typeinfo = new com.obvivia.metadata.IntegerInfo(new com.obvivia.metadata.Tags(new short[] { 2 }, new com.obvivia.metadata.XTags(0, null, "OffsetLL-B24", null)), new com.obvivia.metadata.QName("syritra.dsrc", "OffsetLL_B24"), new com.obvivia.metadata.QName("DSRC", "OffsetLL-B24"), 786458, new com.obvivia.metadata.ValueRangeConstraint(new com.obvivia.metadata.AbstractBounds(new syritra.dsrc.OffsetLL_B24(-8388608), new syritra.dsrc.OffsetLL_B24(8388607), 0)), new com.obvivia.metadata.Bounds(new Long(-8388608), new Long(8388607)), null);

  public com.obvivia.metadata.TypeInfo getTypeInfo()
  {
    return c_typeinfo;
  }

  public static com.obvivia.metadata.TypeInfo getStaticTypeInfo()
  {
    return c_typeinfo;
  }
}
