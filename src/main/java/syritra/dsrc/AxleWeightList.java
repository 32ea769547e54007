/*
 * Models an ASN.1 SEQUENCE OF AxleWeightSet elements, carried by the library's SequenceOf
 * container. Metadata under universal tag 16 limits the list to 1 to 16 elements.
 */
package syritra.dsrc;

import com.obvivia.metadata.ContainerInfo;

public class AxleWeightList
	extends com.obvivia.asn1.SequenceOf<AxleWeightSet>
{

  public AxleWeightList() { }

  /**
   * Builds the list from the given array of elements.
   */
  public AxleWeightList(AxleWeightSet[] elements)
  {
    super(elements);
  }

  /**
   * Supplies a new AxleWeightSet, the element type this list holds. Each call returns a separate
   * object.
   */
  public com.obvivia.asn1.AbstractData createInstance()
  {
    return new AxleWeightSet();
  }

  private static final ContainerInfo c_typeinfo;

static
  {
    // The size constraint bounds the element count, not the element values, so a list of 17 sets
    // falls outside it. The element type is referenced by qualified name rather than by its
    // metadata object.
    c_typeinfo = new ContainerInfo(
      new com.obvivia.metadata.Tags(new short[] { 16 }, 
        new com.obvivia.metadata.XTags(0, null, "AxleWeightList", null)),
        new com.obvivia.metadata.QName("syritra.dsrc", "AxleWeightList"),
        new com.obvivia.metadata.QName("DSRC", "AxleWeightList"), 786458,
      new com.obvivia.metadata.SizeConstraint(new com.obvivia.metadata.ValueRangeConstraint(new com.obvivia.metadata.AbstractBounds(new com.obvivia.asn1.INTEGER(1), new com.obvivia.asn1.INTEGER(16), 0))),
      new com.obvivia.metadata.Bounds(new Long(1), new Long(16)), new com.obvivia.metadata.TypeInfoRef(
      new com.obvivia.metadata.QName("syritra.dsrc", "AxleWeightSet")));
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
