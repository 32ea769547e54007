package com.obvivia.metadata;

/**
 * 
 * TypeInfoRef object encapsulates a reference to TypeInfo obtained from its class 
 * name at the first call of getTypeInfo or getTypeInfo(Object object) method.
 *
 */
public class TypeInfoRef  
{
  protected QName          mClassName;
  /**
   * mTypeInfo is filled on the first getTypeInfo call and then kept. mClassName is read only while
   * mTypeInfo is still null.
   */
  protected TypeInfo       mTypeInfo = null;

   /**
   * Class constructor. Stores an already available TypeInfo object.
   * @param typeInfo TypeInfo object.
   */
  public TypeInfoRef(TypeInfo typeInfo) 
  { 
    mTypeInfo = typeInfo; 
  }

  /**
   * Class constructor. Gets a qualified class name of the TypeInfo object.
   *  Treats mTypeInfo field as null: as soon as TypeInfo object can be loaded,
   *  it will be.
   * @param className The qualified class name of the TypeInfo object.
   */
  public TypeInfoRef(QName className) 
  { 
    mTypeInfo = null; 
    mClassName = className;
  }
  
  /**
   * Gets a TypeInfo object.
   * 
   * @return TypeInfo object
   * @throws MetadataException
   */
  public TypeInfo getTypeInfo() throws MetadataException 
  {
    // Loading happens at most once. After a successful load, the loader flag no longer changes the
    // result.
    if (mTypeInfo == null)
	mTypeInfo = TypeInfo.forName(mClassName.getName());
    return mTypeInfo;
  }
  /**
   * Gets a TypeInfo object.
   * 
   * @param object Object whose class loader is used for a class loading.
   * @return TypeInfo object
   * @throws MetadataException
   */
  public TypeInfo getTypeInfo(Object object) throws MetadataException 
  {
    // The object's class loader is consulted only if the reference has not been resolved yet.
    if (mTypeInfo == null)
		mTypeInfo = TypeInfo.forName(mClassName.getName(), object);
    return mTypeInfo;
  }
};
