package com.obvivia.asn1;

import com.obvivia.metadata.MetadataException;
import com.obvivia.metadata.TypeInfo;

/**
 * An ASN1Type refers to an ASN.1 type by its package name and class name.
 */
public class ASN1Type extends AbstractData 
{
  private String mPackageName = null;
  private String mClassName = null;
  private TypeInfo mTypeInfo = null;

  /**
   * Constructs a new empty ASN1Type object.
   */
  public ASN1Type() 
  {
  }

  /**
   * Constructs a new ASN1Type object by specifying information about the corresponding ASN.1 type
   * definition.
   * @param packageName The package name of the ASN.1 module.  Can be null.
   * @param className The class name of the ASN.1 type.  Can be null.
   */
  public ASN1Type(String packageName, String className) 
  {
    mPackageName = packageName;
    mClassName = className;
  }

  /**
   * Calls the getPrimitive(ASN1Type) method on the visitor.
   * @param visitor The {@link AbstractDataVisitor} object to trigger the method on.
   * @return The object returned by the visitor.
   */
  public Object selectPrimitive(AbstractDataVisitor visitor) 
  {
    return visitor.getPrimitive(this);
  }

  
  /**
   * Returns the TypeInfo object describing the ASN.1 type corresponding to this Java class.  If
   * the TypeInfo has already been retrieved, the previously-created TypeInfo is immediately returned.
   * @param globalContext An ASN1Project object to use to retrieve the type's details.
   * @return The TypeInfo object for this type, or null if no class name is set.
   * @exception MetadataException The TypeInfo metadata for the ASN1Type could not be found.
   */
  public TypeInfo getTypeInfo(Object globalContext) throws MetadataException
  {
    // The result is cached after the first lookup. When no class name is set, nothing is cached
    // and the lookup repeats on each call. delete() clears the names but not this cache.
    if (mTypeInfo==null) 
    {
      String className = getName();
      if (className!=null) 
      {
        mTypeInfo = TypeInfo.forName(className, globalContext);
      }
    }
    return mTypeInfo;
  }
  
  //----------------------------------------------------
  // Beginning of non-public interface
  //----------------------------------------------------

  public boolean abstractEqualTo(AbstractData asn1Object) 
  {
    // Any other type fails this cast with ClassCastException, which equals() turns into false.
    return equalTo((ASN1Type)asn1Object);
  }

  public boolean equalTo(ASN1Type that) 
  {
    if (that==null) 
    {
      return false;
    }
    String name1 = getName();
    String name2 = that.getName();
    // This catches the case where both names are null: two unnamed ASN1Type objects are equal. A
    // null name never equals a non-null one.
    if (name1==name2) 
    {
      return true;
    }
    if (name1==null) 
    {
      return false;
    }
    return name1.equals(name2);
  }

  
  /**
   * Package "a.b" with class "T" gives "a.b.T". Without a class name, the result is null even if a
   * package is set.
   */
  final String getName() 
  {
    if (mClassName!=null) 
    {
      if (mPackageName != null) 
      {
        return mPackageName + "." + mClassName;
      }
      return mClassName;
    }
    return null;
  }

  public void delete() 
  {
    mPackageName = null;
    mClassName = null;
  }

  public Object clone()
  {
    // The copy drops the cached TypeInfo and looks its own up on first use.
    ASN1Type obj = (ASN1Type) super.clone();
    obj.mTypeInfo = null;
    return obj;
  }

}
