/*
 * Models a signed ASN.1 INTEGER bounded to -2097152..2097151, which is -2^21 to 2^21-1, the range
 * of a 22-bit two's-complement value. The constructors only hand values to the inherited INTEGER,
 * and both accessors return one shared metadata object.
 */
package syritra.dsrc;

public class OffsetLL_B22 extends com.obvivia.asn1.INTEGER
{
  public OffsetLL_B22()
  {
  }

  public OffsetLL_B22(short initValue)
  {
    super(initValue);
  }

  public OffsetLL_B22(int initValue)
  {
    super(initValue);
  }

  public OffsetLL_B22(long initValue)
  {
    super(initValue);
  }

  /**
   * Created once at class load, it pairs the universal INTEGER tag 2 with the same limits given
   * twice: as instances of this class and as Long values.
   */
  private static final com.obvivia.metadata.IntegerInfo c_typeinfo = new com.obvivia.metadata.IntegerInfo(new com.obvivia.metadata.Tags(new short[] { 2 }, new com.obvivia.metadata.XTags(0, null, "OffsetLL-B22", null)), new com.obvivia.metadata.QName("syritra.dsrc", "OffsetLL_B22"), new com.obvivia.metadata.QName("DSRC", "OffsetLL-B22"), 786458, new com.obvivia.metadata.ValueRangeConstraint(new com.obvivia.metadata.AbstractBounds(new syritra.dsrc.OffsetLL_B22(-2097152), new syritra.dsrc.OffsetLL_B22(2097151), 0)), new com.obvivia.metadata.Bounds(new Long(-2097152), new Long(2097151)), null);

  public com.obvivia.metadata.TypeInfo getTypeInfo()
  {
    return c_typeinfo;
  }

  public static com.obvivia.metadata.TypeInfo getStaticTypeInfo()
  {
    return c_typeinfo;
  }
}
