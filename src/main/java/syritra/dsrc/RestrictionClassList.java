package syritra.dsrc;

import com.obvivia.asn1.AbstractData;

  public class RestrictionClassList extends com.obvivia.asn1.SequenceOf<RestrictionClassAssignment> {
  
  /**
   * Universal tag 16 marks an ASN.1 SEQUENCE OF. The list must hold 1 to 254
   * RestrictionClassAssignment elements, so an empty list is outside the constraint.
   */
  private static final com.obvivia.metadata.ContainerInfo c_typeinfo = new com.obvivia.metadata.ContainerInfo(
    new com.obvivia.metadata.Tags(
      new short[] {  16 },
      new com.obvivia.metadata.XTags(0, null, "RestrictionClassList", null)
    ),
    new com.obvivia.metadata.QName("syritra.dsrc", "RestrictionClassList"),
    new com.obvivia.metadata.QName("DSRC", "RestrictionClassList"),
    786458,
    new com.obvivia.metadata.SizeConstraint(
      new com.obvivia.metadata.ValueRangeConstraint(
        new com.obvivia.metadata.AbstractBounds(new com.obvivia.asn1.INTEGER(1), new com.obvivia.asn1.INTEGER(254), 0)
      )
    ),
    new com.obvivia.metadata.Bounds(new java.lang.Long(1), new java.lang.Long(254)),
    new com.obvivia.metadata.TypeInfoRef(new com.obvivia.metadata.QName("syritra.dsrc", "RestrictionClassAssignment"))
  );
  /**
   * Returns the extra low level meta data for this SEQUENCE OF.
   * @return Type_Info instance describing this ASN.1 SEQUENCE OF
   **/
  public com.obvivia.metadata.TypeInfo getTypeInfo() {
    return c_typeinfo;
  }
  /**
   * Returns the same metadata object as getTypeInfo, without needing an instance.
   */
  public static com.obvivia.metadata.TypeInfo getStaticTypeInfo() {
    return c_typeinfo;
  }
  
  
  
      /**
       * Create an instance without a defined value. This can be used in most situations
       * where a new instance is expected.
       */
      public RestrictionClassList()
      {
      }
      
      /**
       * Create an instance with a defined value.
       * @param elements The value of this 'SEQUENCE OF'
       */
      public RestrictionClassList(RestrictionClassAssignment[] elements)
      {
        super(elements);
      }
      
    
  @Override
      public AbstractData createInstance() {
      // Each call returns a new empty element, so no two elements share one object.
      return new RestrictionClassAssignment();
      }
  
  
  
  }
