package com.obvivia.asn1;

import com.obvivia.metadata.QName;
import com.obvivia.metadata.Tags;
import com.obvivia.metadata.TypeInfo;

/**
Represents the ASN.1 Null built-in type. Null is a single-instance type that can only have a single value (i.e., null).
**/
public class Null extends AbstractData
{
  /**
   * Declared before VALUE so that this type info is already built when VALUE is constructed.
   */
  private static final TypeInfo c_typeinfo =
    new TypeInfo(
      new Tags(new short[] {5}),
      new QName("com.obvivia.asn1", "Null"),
      new QName("builtin", "NULL"),
      0x100000,     /*  flags */
      null);   /*  attributes */

  /**
   * The single object of null type.
   */
  public static final Null VALUE = new Null();

  
  /**
  Compares this object to another Null object. Two Null objects are always equal to each other. 
  @param obj The object to compare to.
  @return True if the specified object is equal to this object.
  **/
  public final boolean equalTo(Null obj)
  {
    // Any non-null Null is equal to this one, and a null argument gives false.
    return obj != null;
  }

  final public boolean abstractEqualTo(AbstractData obj)
  {
    // The cast throws ClassCastException for any other AbstractData type.
    return equalTo((Null)obj);
  }
  
  public final Object selectPrimitive(AbstractDataVisitor visitor)
  {
    return visitor.getPrimitive(this);
  }

  // Method from AbstractData
  /**
  @return TypeInfo
  **/
  public TypeInfo getTypeInfo()
  {
    return c_typeinfo;
  }

  /**
  @return TypeInfo
  **/
  public static TypeInfo getStaticTypeInfo()
  {
    return c_typeinfo;
  }

  final public TypeInfo getBuiltinTypeInfo()
  {
    return c_typeinfo;
  }

}
