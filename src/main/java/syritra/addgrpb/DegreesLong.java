/*
 * Defines an ASN.1 INTEGER type limited to -180 through 180. Its constructors pass the value to
 * INTEGER with no check of their own, and the range is recorded in one static info object.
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

public class DegreesLong extends com.obvivia.asn1.INTEGER {

  public DegreesLong() { }

  public DegreesLong(short value) {
    super(value);
  }

  public DegreesLong(int value) {
    super(value);
  }

  public DegreesLong(long value) {
    super(value);
  }

  /**
   * The bounds -180 and 180 appear both in the ValueRangeConstraint and in Bounds, and both must
   * be edited together. Tag 0x2 is the universal INTEGER tag.
   */
  private static final IntegerInfo  info = new IntegerInfo(new Tags(new short[] { 0x2 }, new XTags ((short)0, null,
    "DegreesLong", null)), new QName("syritra.addgrpb", "DegreesLong" ), new QName("AddGrpB", "DegreesLong"), 0xC001A, new ValueRangeConstraint( new AbstractBounds( new DegreesLong(-180), new DegreesLong(180), 0x0)), new Bounds (Long.valueOf(-180), Long.valueOf(180)), null);

  public TypeInfo getTypeInfo() {
    return info;
  }

  public static TypeInfo getStaticTypeInfo() {
    return info;
  }

}
