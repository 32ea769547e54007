package com.obvivia.metadata;

import com.obvivia.asn1.AbstractData;

/**
 * used as a base class for all type specific info classes including BitStringInfo,
 * IntegerInfo, etc. every type is described by one of TypeInfo
 * or by its ancestor.
 * It also encapsulates a metadata encoding rule specific flags 
 * (mark if type is scope, mark if type is extensible, etc.)
 * and a parent constraints set.
 * It defines methods for a class metadata initiation.
 */

/**
 * Every type in the metadata is marked by its specific TypeInfo instance, or by instance of its descendants.
 * TypeInfo class contains all basic flags which are used in metadata, a constraints set and tags, 
 * which groups with a basic flags describe fully a type specification.
 * 
 */
public class TypeInfo 
{
  protected Tags mTags;
  protected QName mClassName;
  protected Class mClass = null;
  protected QName mAsn1Name;
  protected int mFlags;
  protected Constraints mConstraints;

  /**
   * Flags named cNOT_ mark a restriction, so a type with none of them set is usable by every
   * encoding. Flags without the prefix mark a property only when set.
   */
  protected static final int cNOT_USABLE_BY_PER                = 0x00000001;
  protected static final int cDEFINITE                         = 0x00000002;
  protected static final int cEXTENSIBLE                       = 0x00000004;
  protected static final int cNOT_USABLE_BY_BER                = 0x00000008;
  protected static final int cRIGOROUS                         = 0x00000010;
  protected static final int cDER_USED                         = 0x00000040; // is used by DER
  protected static final int cDEFFERED_ELEMENTS                = 0x00000080;
  protected static final int cINC_SCOPE                        = 0x00000100;
  protected static final int cNEW_SCOPE                        = 0x00000200;
  protected static final int cIMPLICIT_TAG                     = 0x00000400;
  protected static final int cNOT_SORTED                       = 0x00000800;
  protected static final int cNOT_USABLE_BY_XER                = 0x00001000;
  protected static final int cNOT_USABLE_BY_EXER               = 0x00002000;
  protected static final int cEMBEDDED_PDV_PREDEFINED_OPTION   = 0x00008000;
  protected static final int cUSER_CLASS                       = 0x00010000;
  protected static final int cCER_USED                         = 0x00020000; // is used by CER
  protected static final int cNOT_USABLE_BY_OER                = 0x00040000;
  protected static final int cNOT_USABLE_BY_JSON               = 0x00080000;
  protected static final int cNOT_NULLABLE                     = 0x00100000;

  /**
   * Class constructor.
   * 
   *  @param tags values that describes a type such as tag class, tag number, tag physical representation,
   *  @param className full type reference as "JavaPackageName.JavaClassName" 
  *          (it is used to obtain class by name via Java function forName)
   *  @param asn1Name reference of type as "Module.Type"
   *  @param flag flags of a type defined in abstract syntax
   *  @param constraints constraints set for type
   */
  public TypeInfo(Tags tags, QName className, QName asn1Name, int flag, Constraints constraints)
  {
    mTags = tags;
    mClassName = className;
    mAsn1Name = asn1Name;
    mFlags = flag;
    mConstraints = constraints;
  }

  /**
   * Loads a class for a TypeInfo object name.
   * 
   *  @param className class name of TypeInfo object
   *  @return TypeInfo object
   *  @throws MetadataException to  indicate errors during loading TypeInfo object
   */
  public static TypeInfo forName(String className) throws MetadataException 
  {
    Class    c;
    
    try 
    {
      // The loader choice is read on every call, so a later setUseThreadContextClassLoader affects
      // the next load made here.
      if (cUseThreadContextClassLoader)
        c = Class.forName(className, true, Thread.currentThread().getContextClassLoader());
      else
        c = Class.forName(className);
      // The loaded class must have a static no-argument getStaticTypeInfo returning a TypeInfo.
      // Any exception, including a failed lookup, invoke or cast, is rethrown as MetadataException
      // carrying only its toString text.
      return (TypeInfo)c.getMethod("getStaticTypeInfo", (Class[])null).invoke(null, (Object[])null);
    } 
    catch (Exception e) 
    { throw new MetadataException(e.toString()); }
  }

  /**
   * Loads a class for a TypeInfo object name.
   * 
   *  @param className class name of TypeInfo object
   *  @param object Object whose class loader is used for a class loading.
   *  @return TypeInfo object
   *  @throws MetadataException to  indicate errors during loading TypeInfo object
   */
  public static TypeInfo forName(String className, Object object) throws MetadataException 
  {
    Class    c;
    
    try 
    {
      // Without the thread context flag, the class comes from the loader of the given object's
      // class, so object must be non-null in that case.
      if (cUseThreadContextClassLoader)
        c = Class.forName(className, true, Thread.currentThread().getContextClassLoader());
      else
        c = Class.forName(className, true, object.getClass().getClassLoader());
      return (TypeInfo)c.getMethod("getStaticTypeInfo", (Class[])null).invoke(null, (Object[])null);
    } 
    catch (Exception e) 
    { throw new MetadataException(e.toString()); }
  }

  public Tags getTags() 
  { return mTags; }
  
  /**
   * Gets full Java class name for a TypeInfo object specifies.
   *  @return full class name of TypeInfo object as "JavaPackageName.JavaClassName".
   */
  public String getClassName() 
  { return mClassName.getName(); }
  
  /**
   * Gets a java class by its name.
   *  @return class associated with the TypeInfo object.
   *  @throws ClassNotFoundException if class can't be loaded
   */
  public Class  getJavaClass() throws ClassNotFoundException 
  { 
    // The class is looked up once and cached in mClass. Later calls return the cached class, even
    // after the loader flag changes.
    if( mClass == null ) 
    {
      if (cUseThreadContextClassLoader)
        mClass = Class.forName(getClassName(), true, Thread.currentThread().getContextClassLoader());
      else
        mClass = Class.forName(getClassName()); 
    }
    return mClass;
  }

  /**
   * Gets a java class by its name.
   * @param object Object whose class loader is used for a class loading.
   *  @return class associated with the TypeInfo object.
   *  @throws ClassNotFoundException if class can't be loaded
   */
  public Class  getJavaClass(Object object) throws ClassNotFoundException 
  { 
    // Once mClass is cached, the object argument no longer affects which loader is used.
    if( mClass == null ) 
    {
      if (cUseThreadContextClassLoader)
        mClass = Class.forName(getClassName(), true, Thread.currentThread().getContextClassLoader());
      else
        mClass = Class.forName(getClassName(), true, object.getClass().getClassLoader()); 
    }
    return mClass;
  }

   /**
   * Gets type full name according to the ASN.1 definition.
   *  @return full type name in form Module.Type
   */
  public String getName() 
  { 
  // Without an ASN.1 name, placeholders are returned here and in the two methods below, so the
  // results are never null.
  if (mAsn1Name != null)
	return mAsn1Name.getName(); 
  return "Module.Type";
  }
   /**
    * Gets name of type in ASN.1 definition.
    *  @return ASN.1 name of type
    */
   public String getASN1TypeName() 
   { 
   if (mAsn1Name != null)
 	return mAsn1Name.getClassName(); 
   return "Type";
   }
   /**
    * Gets name of module in ASN.1 definition where the type is defined.
    *  @return ASN.1 name of module
    */   public String getASN1ModuleName() 
   { 
     if (mAsn1Name != null)
  	return mAsn1Name.getPackageName(); 
    return "Module";
   }
   /**
    * Checks the extensibility mark of the type in ASN.1 definition.
    * @return true if the type is defined as extensible
    */
   public boolean isExtensible()       
   { 
     return (mFlags & cEXTENSIBLE) != 0; 
   }
  /**
   * Checks a mark if type is defined as scope.
   * @return true if type was defined as scope
   */
   public boolean isNewScope()         
  { 
    return (mFlags & cNEW_SCOPE) != 0; 
  }
  /**
   * Checks a mark if a type is defined as increased scope.
   * @return true if type was defined as increased scope
   */
  public boolean isIncScope()         
  { 
    return (mFlags & cINC_SCOPE) != 0; 
  }

   /**
   * Checks if a type is defined as scope or increased scope
   * @return true if a type was defined as scope or increased scope
   */
  public boolean isScope()
  { 
	  // Because & binds tighter than |, this tests whether either scope bit is set.
	  return (mFlags & cNEW_SCOPE | mFlags & cINC_SCOPE) != 0; 
  }
  
  /**
   * Checks if a type is used as a primitive type in standard of syntax description.
   * @return true if type was defined as primitive
   */
  public boolean isPrimitive()        
  { 
    return (mFlags & cDEFINITE ) != 0; 
  }

  /**
   * Checks if a type is used in basic PER rules.
   * @return true if type can be used in basic PER
   */
  public boolean isUseableByPER() 
  { 
    return (mFlags & cNOT_USABLE_BY_PER ) == 0; 
  }

  /**
   * Checks if a type is used in BER grammar.
   * @return true if type can be used in BER grammar
   */
  public boolean isUseableByBER() 
  { 
    return (mFlags & cNOT_USABLE_BY_BER ) == 0; 
  }

  /**
   * Checks if a type is used in the XER grammar.
   * @return true if type can be used in XER
   */
  public boolean isUseableByXER() 
  { 
    return (mFlags & cNOT_USABLE_BY_XER ) == 0; 
  }

  /**
   * Checks if a type is used in the EXER grammar.
   * @return true if type can be used in EXER
   */
  public boolean isUseableByEXER() 
  { 
    return (mFlags & cNOT_USABLE_BY_EXER ) == 0; 
  }

  /**
   * Checks the DER alignment mark of type.
   * @return true if type has an alignment mark for DER
   */
  public boolean isUseableByDER() 
  { 
    // DER and CER use a positive mark, so an unset bit means not usable. This is the opposite of
    // the cNOT_ checks above.
    return (mFlags & cDER_USED) != 0;
  }

  /**
   * Checks the CER alignment mark of type.
   * @return true if type has an alignment mark for CER 
   */
  public boolean isUseableByCER() 
  { 
    return (mFlags & cCER_USED) != 0;
  }

  /**
   * Checks if a type is used in the OER grammar.
   * @return true if type can be used in OER
   */
  public boolean isUseableByOER()
  { 
    return (mFlags & cNOT_USABLE_BY_OER) == 0; 
  }

  /**
   * Checks if a type is used in the JSON grammar.
   * @return true if type can be used in JSON
   */
  public boolean isUseableByJSON()
  { 
    return (mFlags & cNOT_USABLE_BY_JSON) == 0; 
  }

 /**
  * Checks if a type can be used for a nullable element in the SET or SEQUENCE type.
  * @return true if type can be used for a nullable element
  */
 public boolean isNullable()
 {
   return (mFlags & cNOT_NULLABLE) == 0;
 }

  /**
   * Checks if a type is subsequent to be rigorous during encoding/decoding.
   * @return true if type is subsequent to be rigorous
   */
  public boolean isRigorous()
  { 
    return (mFlags & cRIGOROUS) != 0; 
  }

  /**
   * Checks if the use of SORT keyword is defined for this type.
   * @return true if the use of the SORT keyword is defined for this type.
   */
  public boolean isSorted()
  { return (mFlags & cNOT_SORTED) == 0; }

  /**
   * Checks if the class was generated from an ASN.1 definition.
   * @return true if the class was generated from an ASN.1 definition.
   */
  public boolean isUserClass() { return (mFlags & cUSER_CLASS) != 0; }

  /**
   * Gets parent constraints set
   *  @return parent constraints, or value of null
   */
  public Constraints getConstraints() 
  { return mConstraints; }
  
  /**
   * Dynamically creates an instance of an ASN.1 class associated with the specific TypeInfo.
   * 
   *  @return new created object shall be caste to a ASN.1 class 
  *   that is associated with TypeInfo instance
   *  @throws ClassNotFoundException if the class is not loadable
   *  @throws InstantiationException if the class is abstract or is an interface
   *  @throws IllegalAccessException if the class or its nullary constructor is not public
   */
  public AbstractData createInstance() throws ClassNotFoundException, InstantiationException, IllegalAccessException 
  { return (AbstractData)(AbstractData)getJavaClass().newInstance(); }

  /**
   * Dynamically creates an instance of an ASN.1 class associated with the specific TypeInfo.
   * 
   * @param object Object whose class loader is used for a class loading.
   *  @return new created object shall be caste to a ASN.1 class 
  *   that is associated with TypeInfo instance
   *  @throws ClassNotFoundException if the class is not loadable
   *  @throws InstantiationException if the class is abstract or is an interface
   *  @throws IllegalAccessException if the class or its nullary constructor is not public
   */
  public AbstractData createInstance(Object object)
     throws ClassNotFoundException, InstantiationException, IllegalAccessException 
  { return (AbstractData)(AbstractData)getJavaClass(object).newInstance(); }

  public static boolean isUseThreadContextClassLoader()
  {
        return cUseThreadContextClassLoader;
  }
    /**
     * Sets or removes an usage of current thread context class loader for loading classes.
     * @param useThreadContextClassLoader - true if current thread context class loader is used, otherwise false.
     */
  public static void setUseThreadContextClassLoader(boolean useThreadContextClassLoader)
    {
        TypeInfo.cUseThreadContextClassLoader = useThreadContextClassLoader;
    }

  /**
   * This static switch is shared by every TypeInfo and TypeInfoRef load. It is false by default,
   * so the default or the object's loader is used.
   */
  private static boolean cUseThreadContextClassLoader = false;

};
