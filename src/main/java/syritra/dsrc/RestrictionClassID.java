package syritra.dsrc;

import com.obvivia.asn1.INTEGER;

  public class RestrictionClassID extends INTEGER {
  
  /**
   * Universal tag 2 marks an ASN.1 INTEGER. Values must lie in 0 to 255, so anything that fits one
   * unsigned byte is allowed, while -1 and 256 are not.
   */
  private static final com.obvivia.metadata.IntegerInfo c_typeinfo = new com.obvivia.metadata.IntegerInfo(
    new com.obvivia.metadata.Tags(
      new short[] {  2 },
      new com.obvivia.metadata.XTags(0, null, "RestrictionClassID", null)
    ),
    new com.obvivia.metadata.QName("syritra.dsrc", "RestrictionClassID"),
    new com.obvivia.metadata.QName("DSRC", "RestrictionClassID"),
    786458,
    new com.obvivia.metadata.ValueRangeConstraint(
      new com.obvivia.metadata.AbstractBounds(new RestrictionClassID(0), new RestrictionClassID(255), 0)
    ),
    new com.obvivia.metadata.Bounds(new java.lang.Long(0), new java.lang.Long(255)),
    null
  );
  /**
   * Returns the extra low level meta data for this INTEGER.
   * @return Type_Info instance describing this ASN.1 INTEGER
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
       * Creates an empty component.
       */
      public RestrictionClassID()
      {
        super();
      }
    
      /**
       * Creates a component with a defined value.
       * 
       * @param value The value
       */
      public RestrictionClassID(short value)
      {
        super(value);
      }
      
      /**
       * Creates a component with a defined value.
       * 
       * @param value The value
       */
      public RestrictionClassID(int value)
      {
        super(value);
      }
      
      /**
       * Creates a component with a defined value.
       * 
       * @param value The value
       */
      public RestrictionClassID(long value)
      {
        super(value);
      }
    
  
  }
