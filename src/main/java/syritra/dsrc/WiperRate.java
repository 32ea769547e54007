/*
 * Holds an integer restricted to 0 through 127. The constructors only store a value. The static
 * metadata carries the range both as a value-range constraint and as numeric bounds.
 */
package syritra.dsrc;

import com.obvivia.asn1.INTEGER;
import com.obvivia.metadata.AbstractBounds;
import com.obvivia.metadata.Bounds;
import com.obvivia.metadata.IntegerInfo;
import com.obvivia.metadata.QName;
import com.obvivia.metadata.Tags;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.metadata.ValueRangeConstraint;
import com.obvivia.metadata.XTags;

public class WiperRate extends INTEGER
{
  public WiperRate()
  {
  }

  public WiperRate(final short value)
  {
    super(value);
  }

  public WiperRate(final int value)
  {
    super(value);
  }

  public WiperRate(final long value)
  {
    super(value);
  }

  /**
   * The lower and upper limits are given twice, once as WiperRate instances in the constraint and
   * once as Long bounds. Both copies state 0 and 127.
   */
  private static final IntegerInfo c_typeinfo = new IntegerInfo(
    new Tags(
      (new short[] {2}),
      new XTags(0, null, "WiperRate", null)),
    new QName("syritra.dsrc", "WiperRate"),
    new QName("DSRC", "WiperRate"),
    786458,
    new ValueRangeConstraint(new AbstractBounds(new WiperRate(0), new WiperRate(
                                                  127),
                                                   0
                                                  )),
    new Bounds(new Long(0L),
               new Long(127L)),
    null);

  public TypeInfo getTypeInfo()
  {
    return c_typeinfo;
  }

  public static TypeInfo getStaticTypeInfo()
  {
    return c_typeinfo;
  }
}
