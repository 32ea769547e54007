/*
 * Wraps an ASN.1 INTEGER, under universal tag 2, whose metadata restricts it to 0 to 200. The
 * value itself is stored by the INTEGER base class.
 */
package syritra.dsrc;

import com.obvivia.asn1.INTEGER;
import com.obvivia.metadata.IntegerInfo;

public class AttachmentRadius
	extends INTEGER
{

  /**
   * This constructor leaves the value at whatever the INTEGER base class sets by default.
   */
  public AttachmentRadius() { }

  public AttachmentRadius(short value) { super(value); }
  public AttachmentRadius(int value) { super(value); }
  public AttachmentRadius(long value) { super(value); }

  private static final IntegerInfo c_typeinfo;

static
  {
    // The bounds appear twice, once as AttachmentRadius instances inside the range constraint and
    // once as Long values. Both say 0 to 200 and should change together.
    c_typeinfo = new IntegerInfo(
      new com.obvivia.metadata.Tags(new short[] { 2 }, 
        new com.obvivia.metadata.XTags(0, null, "AttachmentRadius", null)),
        new com.obvivia.metadata.QName("syritra.dsrc", "AttachmentRadius"),
        new com.obvivia.metadata.QName("DSRC", "AttachmentRadius"), 786458,
      new com.obvivia.metadata.ValueRangeConstraint(new com.obvivia.metadata.AbstractBounds(new AttachmentRadius(0), new AttachmentRadius(200), 0)),
      new com.obvivia.metadata.Bounds(new Long(0), new Long(200)), null);
  }

  public com.obvivia.metadata.TypeInfo getTypeInfo()
  {
    return c_typeinfo;
  }

  public static com.obvivia.metadata.TypeInfo getStaticTypeInfo()
  {
    return c_typeinfo;
  }
}
