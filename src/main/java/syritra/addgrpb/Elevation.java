/*
 * Defines an ASN.1 INTEGER type whose range, -32768 through 32767, is exactly that of a signed
 * 16-bit value. The range is recorded in one static info object.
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

public class Elevation extends com.obvivia.asn1.INTEGER {

  public Elevation() { }

  public Elevation(short value) {
    super(value);
  }

  public Elevation(int value) {
    super(value);
  }

  public Elevation(long value) {
    super(value);
  }

  /**
   * The bounds are stated both in the constraint and in Bounds, and both must change together.
   * Every Java short fits in this range, while an int such as 40000 does not.
   */
  private static final IntegerInfo  info = new IntegerInfo(new Tags(new short[] { 0x2 }, new XTags ((short)0, null,
    "Elevation", null)), new QName("syritra.addgrpb", "Elevation" ), new QName("AddGrpB", "Elevation"), 0xC001A, new ValueRangeConstraint( new AbstractBounds( new Elevation(-32768), new Elevation(32767), 0x0)), new Bounds (Long.valueOf(-32768), Long.valueOf(32767)), null);

  public TypeInfo getTypeInfo() {
    return info;
  }

  public static TypeInfo getStaticTypeInfo() {
    return info;
  }

}
