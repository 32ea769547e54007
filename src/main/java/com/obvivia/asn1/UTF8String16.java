/*
 * Models an ASN.1 UTF8String whose value is kept as 16-bit chars. Constructors hand their input to
 * the inherited setValue, and the instance, static and built-in type-info accessors all return one
 * shared VectorInfo with tag 12.
 */
package com.obvivia.asn1;

import com.obvivia.metadata.QName;
import com.obvivia.metadata.Tags;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.metadata.VectorInfo;

/**
 * UTF8String that uses the 16-bit characters
 *
 *
 */
public class UTF8String16 extends AbstractString16
{
  // static information
  private static final VectorInfo c_typeinfo = new VectorInfo(
      new Tags(new short[]{12}),
               new QName("com.obvivia.asn1", "UTF8String16"),
	       new QName("builtin", "UTF8String"),
	       0, null, null);

  // constructors
  public UTF8String16() { }

  public UTF8String16(String inputStr)
  {
    super.setValue(inputStr);
  }
  public UTF8String16(char[] inputArr)
  {
    super.setValue(inputArr);
  }

  // virtual functions
  @Override
  public Object selectPrimitive(AbstractDataVisitor visitor)
  {
    // Overload resolution uses the static type UTF8String16, so the visitor's getPrimitive that
    // best matches this class is called.
    return visitor.getPrimitive(this);
  }
  @Override
  public TypeInfo getTypeInfo() { return c_typeinfo; }
  public static TypeInfo getStaticTypeInfo() { return c_typeinfo; }
  @Override
  public TypeInfo getBuiltinTypeInfo() { return c_typeinfo;}

}
