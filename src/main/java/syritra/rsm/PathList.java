/*
 * Ordered list of Path elements whose metadata limits it to between 1 and 10 entries;
 * createInstance supplies an empty Path each time a new element object is needed, and its fields
 * stay null until filled.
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

public class PathList extends SequenceOf<Path> {
  public PathList() {
  }

  /**
   * Passes the array straight to the SequenceOf base; the 1..10 size limit is not checked here.
   */
  public PathList(Path[] elements) {
    super(elements);
  }

  public AbstractData createInstance() {
    return new Path();
  }

  /**
   * Size bounds of 1 to 10 and the element type Path are recorded here and exposed through
   * getTypeInfo.
   */
  private final static ContainerInfo c_typeinfo = new ContainerInfo(
    new Tags(new short[] {16},
    new XTags(0, null, "PathList", null)),
    new QName("syritra.rsm", "PathList"),
    new QName("RSM", "PathList"),
    0x0000C001A,
    new SizeConstraint(
      new ValueRangeConstraint(
        new AbstractBounds(new INTEGER(1), new INTEGER(10), 0))),
      new Bounds(new Long(1), new Long(10)),
    new TypeInfoRef(new QName("syritra.rsm", "Path")));

  public TypeInfo getTypeInfo() {
    return c_typeinfo;
  }

  public static TypeInfo getStaticTypeInfo() {
    return c_typeinfo;
  }
}
