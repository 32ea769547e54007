package com.obvivia.asn1;

import com.obvivia.metadata.KMCStringInfo;
import com.obvivia.metadata.NumericStringPAInfo;
import com.obvivia.metadata.PermittedAlphabetConstraint;
import com.obvivia.metadata.QName;
import com.obvivia.metadata.Tags;
import com.obvivia.metadata.TypeInfo;

/**
 * Represents the ASN.1 NumericString character string built-in type. A NumericString type can contain digits [0..9] and a space. By default the PermittedAlphabetConstraint is applied to this type.
 */
public class NumericString extends AbstractString16
{
  /**
   * The permitted-alphabet constraint lives in this shared type info and is the same for every
   * instance.
   */
  private static final KMCStringInfo c_typeinfo =
    new KMCStringInfo(
      new Tags(new short[] {18}),
      new QName("com.obvivia.asn1", "NumericString"),
      new QName("builtin", "NumericString"),
      0,    /* flags */
      new PermittedAlphabetConstraint(NumericStringPAInfo.pa),
      null,       /* attributes */
      NumericStringPAInfo.paInfo);    /* permitted alphabet */

  /**
  Constructs an object whose components contain no values.
  **/
  public NumericString() {
    super();
  }

  /**
  Constructs and initializes an object with the specified string.
  @param value The string value to use.
  **/
  public NumericString(java.lang.String value) {
    super();
    // super.setValue is called so that a subclass override of setValue is not run while the object
    // is still being constructed.
    super.setValue(value);
  }

  /**
  Constructs and initializes an object with the specified string.
  @param value The char value to use.
  **/
  public NumericString(char[] value) {
    super();
    // Calls super.setValue for the same reason as the String constructor.
    super.setValue(value);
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

  public final TypeInfo getBuiltinTypeInfo()
  {
    return c_typeinfo;
  }
}
