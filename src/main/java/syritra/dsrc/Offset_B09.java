/*
 * Models a signed ASN.1 INTEGER limited to -256..255, the range of a 9-bit two's-complement
 * number. The short, int and long constructors all delegate to INTEGER, and the metadata below is
 * shared by every instance.
 */
package syritra.dsrc;

public class Offset_B09 extends com.obvivia.asn1.INTEGER
{
  public Offset_B09()
  {
  }

  public Offset_B09(short initValue)
  {
    super(initValue);
  }

  public Offset_B09(int initValue)
  {
    super(initValue);
  }

  public Offset_B09(long initValue)
  {
    super(initValue);
  }

  /**
   * One immutable descriptor per class: universal tag 2, the Java name and the DSRC module name,
   * and the -256..255 limits as both typed bounds and Long bounds.
   */
  private static final com.obvivia.metadata.IntegerInfo c_typeinfo = new com.obvivia.metadata.IntegerInfo(new com.obvivia.metadata.Tags(new short[] { 2 }, new com.obvivia.metadata.XTags(0, null, "Offset-B09", null)), new com.obvivia.metadata.QName("syritra.dsrc", "Offset_B09"), new com.obvivia.metadata.QName("DSRC", "Offset-B09"), 786458, new com.obvivia.metadata.ValueRangeConstraint(new com.obvivia.metadata.AbstractBounds(new syritra.dsrc.Offset_B09(-256), new syritra.dsrc.Offset_B09(255), 0)), new com.obvivia.metadata.Bounds(new Long(-256), new Long(255)), null);

  public com.obvivia.metadata.TypeInfo getTypeInfo()
  {
    return c_typeinfo;
  }

  public static com.obvivia.metadata.TypeInfo getStaticTypeInfo()
  {
    return c_typeinfo;
  }
}
