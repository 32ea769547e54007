/*
 * Models an ASN.1 SEQUENCE OF LaneID holding 1 to 5 elements. An array passed to the constructor
 * becomes the initial contents, createInstance supplies new empty LaneID elements, and one static
 * descriptor carries the tag, size limit and element type.
 */
package syritra.dsrc;

import com.obvivia.asn1.INTEGER;

public class OverlayLaneList extends com.obvivia.asn1.SequenceOf<syritra.dsrc.LaneID>
{
  public OverlayLaneList()
  {
  }

  public OverlayLaneList(syritra.dsrc.LaneID[] initValue)
  {
    super(initValue);
  }

  /**
   * Each call returns a fresh LaneID, so element objects are never shared between list entries.
   */
  public com.obvivia.asn1.AbstractData createInstance()
  {
    return new LaneID();
  }


  /**
   * Uses universal tag 16 (SEQUENCE) and a size constraint of 1..5 built from plain INTEGER
   * bounds. The element type is referenced by qualified name through TypeInfoRef rather than as a
   * direct LaneID descriptor.
   */
  private static final com.obvivia.metadata.ContainerInfo c_typeinfo = new com.obvivia.metadata.ContainerInfo(new com.obvivia.metadata.Tags(new short[] { 16 }, new com.obvivia.metadata.XTags(0, null, "OverlayLaneList", null)), new com.obvivia.metadata.QName("syritra.dsrc", "OverlayLaneList"), new com.obvivia.metadata.QName("DSRC", "OverlayLaneList"), 786458, new com.obvivia.metadata.SizeConstraint(new com.obvivia.metadata.ValueRangeConstraint(new com.obvivia.metadata.AbstractBounds(new INTEGER(1), new INTEGER(5), 0))), new com.obvivia.metadata.Bounds(new Long(1), new Long(5)), new com.obvivia.metadata.TypeInfoRef(new com.obvivia.metadata.QName("syritra.dsrc", "LaneID")));

  public com.obvivia.metadata.TypeInfo getTypeInfo()
  {
    return c_typeinfo;
  }

  public static com.obvivia.metadata.TypeInfo getStaticTypeInfo()
  {
    return c_typeinfo;
  }

}
