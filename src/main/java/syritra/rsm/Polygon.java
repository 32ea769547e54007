/*
 * Ordered list of NodePointLLE vertices describing a polygon, limited by its metadata to between 3
 * and 50 entries. createInstance yields a new empty NodePointLLE whenever the base class needs
 * another element to fill in.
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

public class Polygon extends SequenceOf<NodePointLLE> {
  public Polygon() {
  }

  /**
   * Forwards the array to the SequenceOf base without checking the 3..50 vertex count.
   */
  public Polygon(NodePointLLE[] elements) {
    super(elements);
  }

  public AbstractData createInstance() {
    return new NodePointLLE();
  }

  /**
   * Bounds of 3 to 50 vertices and the element type NodePointLLE are recorded here for
   * getTypeInfo.
   */
  private final static ContainerInfo c_typeinfo = new ContainerInfo(
    new Tags(new short[] {16},
    new XTags(0, null, "Polygon", null)),
    new QName("syritra.rsm", "Polygon"),
    new QName("RSM", "Polygon"),
    0x0000C001A,
    new SizeConstraint(
      new ValueRangeConstraint(
        new AbstractBounds(new INTEGER(3), new INTEGER(50), 0))),
      new Bounds(new Long(3), new Long(50)),
    new TypeInfoRef(new QName("syritra.rsm", "NodePointLLE")));

  public TypeInfo getTypeInfo() {
    return c_typeinfo;
  }

  public static TypeInfo getStaticTypeInfo() {
    return c_typeinfo;
  }
}
