/*
 * Ordered list of Position3D points forming a path, limited by its metadata to between 2 and 50
 * entries. createInstance returns a fresh Position3D whenever the base class needs a new element,
 * and the same bounds are repeated inside Path's field metadata for its pathPoints slot.
 */
package syritra.rsm;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.INTEGER;
import com.obvivia.asn1.SequenceOf;
import com.obvivia.metadata.AbstractBounds;
import com.obvivia.metadata.Bounds;
import com.obvivia.metadata.ContainerInfo;
import com.obvivia.metadata.QName;
import com.obvivia.metadata.SizeConstraint;
import com.obvivia.metadata.Tags;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.metadata.TypeInfoRef;
import com.obvivia.metadata.ValueRangeConstraint;
import com.obvivia.metadata.XTags;

import syritra.dsrc.Position3D;

public class PathPoints extends SequenceOf<Position3D> {
  public PathPoints() {
  }

  /**
   * Hands the array to the SequenceOf base as is; a one-point array is accepted here even though
   * metadata requires at least 2.
   */
  public PathPoints(Position3D[] elements) {
    super(elements);
  }

  public AbstractData createInstance() {
    return new Position3D();
  }

  /**
   * Lower bound 2 and upper bound 50 on element count, with Position3D as the element type.
   */
  private final static ContainerInfo c_typeinfo = new ContainerInfo(
    new Tags(new short[] {16},
    new XTags(0, null, "PathPoints", null)),
    new QName("syritra.rsm", "PathPoints"),
    new QName("RSM", "PathPoints"),
    0x0000C001A,
    new SizeConstraint(
      new ValueRangeConstraint(
        new AbstractBounds(new INTEGER(2), new INTEGER(50), 0))),
      new Bounds(new Long(2), new Long(50)),
    new TypeInfoRef(new QName("syritra.dsrc", "Position3D")));

  public TypeInfo getTypeInfo() {
    return c_typeinfo;
  }

  public static TypeInfo getStaticTypeInfo() {
    return c_typeinfo;
  }
}
