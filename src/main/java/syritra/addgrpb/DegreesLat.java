/*
 * Defines an ASN.1 INTEGER type limited to -90 through 90. Its constructors pass the value to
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

public class DegreesLat extends com.obvivia.asn1.INTEGER {

  public DegreesLat() { }

  public DegreesLat(short value) {
    super(value);
  }

  public DegreesLat(int value) {
    super(value);
  }

  public DegreesLat(long value) {
    super(value);
  }

  /**
   * The bounds -90 and 90 appear both in the ValueRangeConstraint and in Bounds, and both must be
   * edited together. Tag 0x2 is the universal INTEGER tag.
   */
  private static final IntegerInfo  info = new IntegerInfo(new Tags(new short[] { 0x2 }, new XTags ((short)0, null,
    "DegreesLat", null)), new QName("syritra.addgrpb", "DegreesLat" ), new QName("AddGrpB", "DegreesLat"), 0xC001A, new ValueRangeConstraint( new AbstractBounds( new DegreesLat(-90), new DegreesLat(90), 0x0)), new Bounds (Long.valueOf(-90), Long.valueOf(90)), null);

  public TypeInfo getTypeInfo() {
    return info;
  }

  public static TypeInfo getStaticTypeInfo() {
    return info;
  }

}
