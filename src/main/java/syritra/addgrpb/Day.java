/*
 * Defines an ASN.1 INTEGER type limited to 0 through 255. Its constructors hand the value straight
 * to INTEGER, and one static info object describes its tag, names and bounds.
 */
package syritra.addgrpb;

import com.obvivia.asn1.INTEGER;
import com.obvivia.metadata.AbstractBounds;
import com.obvivia.metadata.Bounds;
import com.obvivia.metadata.IntegerInfo;
import com.obvivia.metadata.QName;
import com.obvivia.metadata.Tags;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.metadata.ValueRangeConstraint;
import com.obvivia.metadata.XTags;

public class Day extends com.obvivia.asn1.INTEGER {

  public Day() { }

  public Day(short value) {
    super(value);
  }

  public Day(int value) {
    super(value);
  }

  public Day(long value) {
    super(value);
  }

  /**
   * The range 0 to 0xFF (255) is stated twice, in the ValueRangeConstraint and in Bounds, and both
   * must change together. Tag 0x2 is the universal INTEGER tag.
   */
  private static final IntegerInfo  info = new IntegerInfo(new Tags(new short[] { 0x2 }, new XTags ((short)0, null,
    "Day", null)), new QName("syritra.addgrpb", "Day" ), new QName("AddGrpB", "Day"), 0xC001A, new ValueRangeConstraint( new AbstractBounds( new Day(0x0), new Day(0xFF), 0x0)), new Bounds (Long.valueOf(0x0), Long.valueOf(0xFF)), null);

  public TypeInfo getTypeInfo() {
    return info;
  }

  public static TypeInfo getStaticTypeInfo() {
    return info;
  }

}
