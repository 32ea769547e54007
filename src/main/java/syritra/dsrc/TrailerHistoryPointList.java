/*
 * Holds an ASN.1 SEQUENCE OF TrailerHistoryPoint whose descriptor allows 1 to 23 elements.
 * createInstance supplies a fresh element of the list's type. The shared descriptor names the
 * element type by qualified name through a TypeInfoRef instead of linking the class directly.
 */
package syritra.dsrc;

/**
* A list of 1 to 23 trailer history points.
*/
public class TrailerHistoryPointList extends com.obvivia.asn1.SequenceOf<TrailerHistoryPoint> {

  // Constructors
  public TrailerHistoryPointList() {
    super();
  }

  /**
   * Passes the array to the base as the initial elements. The 1..23 size bound appears only in the
   * descriptor, not in this constructor.
   */
  public TrailerHistoryPointList(TrailerHistoryPoint[] elements) {
    super(elements);
  }

  /**
   * Supplies a new default TrailerHistoryPoint on each call. It must stay in step with the element
   * type named in the descriptor's TypeInfoRef.
   */
  public com.obvivia.asn1.AbstractData createInstance() {
    return new TrailerHistoryPoint();
  }

  // Type info
  private static final com.obvivia.metadata.ContainerInfo c_typeinfo = new com.obvivia.metadata.ContainerInfo(new com.obvivia.metadata.Tags(new short[] {16},
          new com.obvivia.metadata.XTags(0, null, "TrailerHistoryPointList", null)), new com.obvivia.metadata.QName(
          "syritra.dsrc", "TrailerHistoryPointList"), new com.obvivia.metadata.QName("DSRC", "TrailerHistoryPointList"), 786458,
          new com.obvivia.metadata.SizeConstraint(new com.obvivia.metadata.ValueRangeConstraint(new com.obvivia.metadata.AbstractBounds(new com.obvivia.asn1.INTEGER(
                  (long)1L), new com.obvivia.asn1.INTEGER((long)23L), 0))), new com.obvivia.metadata.Bounds(new Long((long)1L), new Long((long)23L)),
          new com.obvivia.metadata.TypeInfoRef(new com.obvivia.metadata.QName("syritra.dsrc", "TrailerHistoryPoint")));

  /**
   * Returns the shared descriptor, tagged as a universal SEQUENCE (tag 16), with the 1..23 size
   * constraint.
   */
  public com.obvivia.metadata.TypeInfo getTypeInfo() {
    return c_typeinfo;
  }

  public static com.obvivia.metadata.TypeInfo getStaticTypeInfo() {
    return c_typeinfo;
  }
}
