/*
 * Wraps an ASN.1 INTEGER, under universal tag 2, whose metadata restricts it to 0 to 15. The value
 * is held by the INTEGER base class, and the metadata is built once at class load.
 */
package syritra.dsrc;

import com.obvivia.asn1.INTEGER;
import com.obvivia.metadata.IntegerInfo;

public class ApproachID
	extends INTEGER
{

  /**
   * This constructor leaves the value at whatever the INTEGER base class sets by default.
   */
  public ApproachID() { }

  public ApproachID(short value) { super(value); }
  public ApproachID(int value) { super(value); }
  public ApproachID(long value) { super(value); }

  private static final IntegerInfo c_typeinfo;

static
  {
    // The range is stated twice, once as a constraint built from ApproachID instances and once as
    // plain Long bounds. Keep both in step when changing it.
    c_typeinfo = new IntegerInfo(
      new com.obvivia.metadata.Tags(new short[] { 2 }, 
        new com.obvivia.metadata.XTags(0, null, "ApproachID", null)),
        new com.obvivia.metadata.QName("syritra.dsrc", "ApproachID"),
        new com.obvivia.metadata.QName("DSRC", "ApproachID"), 786458,
      new com.obvivia.metadata.ValueRangeConstraint(new com.obvivia.metadata.AbstractBounds(new ApproachID(0), new ApproachID(15), 0)),
      new com.obvivia.metadata.Bounds(new Long(0), new Long(15)), null);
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
