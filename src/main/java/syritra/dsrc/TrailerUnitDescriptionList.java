/*
 * Holds an ASN.1 SEQUENCE OF TrailerUnitDescription whose descriptor allows 1 to 8 elements.
 * createInstance makes a fresh element of that type. The shared descriptor refers to the element
 * type by qualified name through a TypeInfoRef, so that name and the class created must agree.
 */
package syritra.dsrc;

/**
* A list of 1 to 8 trailer unit descriptions.
*/
public class TrailerUnitDescriptionList extends com.obvivia.asn1.SequenceOf<TrailerUnitDescription> {

  // Constructors
  public TrailerUnitDescriptionList() {
    super();
  }

  /**
   * Takes the array as the initial elements. Nothing here enforces the 1..8 size bound, which
   * lives in the descriptor.
   */
  public TrailerUnitDescriptionList(TrailerUnitDescription[] elements) {
    super(elements);
  }

  /**
   * Returns a new default TrailerUnitDescription on every call. Keep it matched to the element
   * name in the descriptor's TypeInfoRef.
   */
  public com.obvivia.asn1.AbstractData createInstance() {
    return new TrailerUnitDescription();
  }

  // Type info
  private static final com.obvivia.metadata.ContainerInfo c_typeinfo = new com.obvivia.metadata.ContainerInfo(new com.obvivia.metadata.Tags(new short[] {16},
          new com.obvivia.metadata.XTags(0, null, "TrailerUnitDescriptionList", null)), new com.obvivia.metadata.QName(
          "syritra.dsrc", "TrailerUnitDescriptionList"), new com.obvivia.metadata.QName("DSRC", "TrailerUnitDescriptionList"), 786458,
          new com.obvivia.metadata.SizeConstraint(new com.obvivia.metadata.ValueRangeConstraint(new com.obvivia.metadata.AbstractBounds(new com.obvivia.asn1.INTEGER(
                  (long)1L), new com.obvivia.asn1.INTEGER((long)8L), 0))), new com.obvivia.metadata.Bounds(new Long((long)1L), new Long((long)8L)),
          new com.obvivia.metadata.TypeInfoRef(new com.obvivia.metadata.QName("syritra.dsrc", "TrailerUnitDescription")));

  /**
   * Returns the shared descriptor, tagged as a universal SEQUENCE (tag 16), with the 1..8 size
   * constraint.
   */
  public com.obvivia.metadata.TypeInfo getTypeInfo() {
    return c_typeinfo;
  }

  public static com.obvivia.metadata.TypeInfo getStaticTypeInfo() {
    return c_typeinfo;
  }
}
