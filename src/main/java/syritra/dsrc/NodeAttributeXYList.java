/*
 * Models an ordered list of NodeAttributeXY values as a SequenceOf whose static metadata limits
 * the list to between one and eight entries.
 */
package syritra.dsrc;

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

public class NodeAttributeXYList
  extends SequenceOf<NodeAttributeXY>
{
  public NodeAttributeXYList() {}
  
  public NodeAttributeXYList(NodeAttributeXY[] elements)
  {
    super(elements);
  }
  
  /**
   * Returns the shared NodeAttributeXY.reserved object, not a newly built element.
   */
  public AbstractData createInstance()
  {
    return NodeAttributeXY.reserved;
  }
  
  /**
   * One metadata record shared by every instance. It holds tag 16, the names NodeAttributeXYList
   * in syritra.dsrc and DSRC, a size range of 1 to 8 (given in both the constraint and the
   * Bounds), and NodeAttributeXY as the element type.
   */
  private static final ContainerInfo c_typeinfo = new ContainerInfo(new Tags(new short[] { 16 }, new XTags(0, null, "NodeAttributeXYList", null)), new QName("syritra.dsrc", "NodeAttributeXYList"), new QName("DSRC", "NodeAttributeXYList"), 786458, new SizeConstraint(new ValueRangeConstraint(new AbstractBounds(new INTEGER(1), new INTEGER(8), 0))), new Bounds(new Long(1L), new Long(8L)), new TypeInfoRef(new QName("syritra.dsrc", "NodeAttributeXY")));
  
  public TypeInfo getTypeInfo()
  {
    return c_typeinfo;
  }
  
  public static TypeInfo getStaticTypeInfo()
  {
    return c_typeinfo;
  }
}
