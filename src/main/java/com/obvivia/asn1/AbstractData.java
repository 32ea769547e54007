package com.obvivia.asn1;

import com.obvivia.asn1printer.DataPrinter;
import com.obvivia.asn1printer.DataPrinterException;
import com.obvivia.metadata.MetadataException;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.util.ASN1ValueFormat;
import com.obvivia.validator.ConstraintChecker;
import com.obvivia.validator.ConstraintCheckerException;

import java.io.Serializable;

/**
 * Base class of the generated Java classes that represent ASN.1 type
 * definitions.
 * 
 */
public abstract class AbstractData implements Cloneable, Serializable 
{
  /**
   * Result codes for ordering comparisons: less than, equal, or greater than.
   */
  public final static int LESS_THAN = -1;
  public final static int EQUALS = 0;
  public final static int GREATER_THAN = 1;

  /**
   * Creates a new AbstractData object.  This should only be called
   * by the constructor of derived classes.
   */
  protected AbstractData() {}

  /**
   * Returns true if the parameter thisASN1 is equal to this one.
   * @param thisASN1  The object to compare to this object.
   * @return  Whether or not the objects are equal.
   */
  public abstract boolean abstractEqualTo(AbstractData thisASN1);

  /**
   * Returns true if the parameter thisASN1 is equal to this one.
   * @param thisASN1  The object to compare to this object.
   * @return  Whether or not the objects are equal.
   */
  public boolean equals(Object thisASN1) 
  {
    // A non-AbstractData argument fails the cast and yields false. A null argument passes the
    // cast, so the subclass's abstractEqualTo decides.
    try 
    {
      return abstractEqualTo((AbstractData)thisASN1);
    }
    catch (ClassCastException ex) 
    {
      return false;
    }
  }

  /**
   * Passes this object to the visitor.
   * @param visitor The visitor to call.
   * @return The object returned by the visitor.
   */
  public abstract Object selectPrimitive(AbstractDataVisitor visitor);

  /**
   * Returns the TypeInfo object describing the ASN.1 type
   * corresponding to this Java class.  The base implementation returns null.
   *
   * @return The TypeInfo object for this type.
   * @exception MetadataException The TypeInfo metadata could not be found.
   */
  public TypeInfo getTypeInfo() throws MetadataException 
  {
    return null;
  }

  /**
   * Returns the TypeInfo object describing the ASN.1 type
   * corresponding to this Java class.  The base implementation returns null.
   *
   * @return The TypeInfo object for this type.
   */
  public static TypeInfo getStaticTypeInfo()
  {
    return null;
  }

  public TypeInfo getBuiltinTypeInfo()
  {
    return null;
  }

  // true for real PDUs, not for others
  public boolean isPDU()
  {
    return false;
  }
  
  public final boolean isValid() throws ValidateNotSupportedException, ValidateFailedException
  {
    // A new checker is made per call. Checker failures come back as ValidateFailedException
    // wrapping the cause.
    ConstraintChecker checker = new ConstraintChecker();
    try {
      return checker.isValid(this);
    } catch (ConstraintCheckerException ex) {
      throw new ValidateFailedException(ex);
    }
  }
  
  public boolean isEncodable() 
  {
    return true;
  }

  
  /**
   * Returns a string representation of the ASN.1 value. The string is generated
   * using the default values for the ASN1ValueFormat properties.
   */
  @Override
  public final java.lang.String toString() 
  {
    // A new printer is made per call. A print failure returns null instead of throwing, so callers
    // must allow for a null string.
    DataPrinter printer = new DataPrinter();
    try 
    {
      return printer.print(this);
    }
    catch (DataPrinterException ex) 
    {
      return null;
    }
  }
  
  /**
   * Returns a string representation of the ASN.1 value.  The string is generated
   * using the specified ASN1ValueFormat object.
   * @see com.obvivia.util.ASN1ValueFormat
   * @see com.obvivia.asn1printer.DataPrinter
   *
   * @param format The value print options.
   */
  public final java.lang.String toString(ASN1ValueFormat format) 
  {
    DataPrinter printer = new DataPrinter();
    // The format must be applied before print() for its options to take effect.
    printer.configure(format);
    try 
    {
      return printer.print(this);
    }
    catch (DataPrinterException ex)
    {
      return null;
    }
  }

  //-----------------------------------------------------------
  // Beginning of non-public interface
  //-----------------------------------------------------------
  
  public Object clone()
  {
    // This is a shallow copy. Subclasses that hold arrays or components override clone() to copy
    // them.
    try 
    {
      AbstractData copy = null;
      copy = (AbstractData)super.clone();
      return copy;
    }
    catch (CloneNotSupportedException e)  // should never happen since we are Cloneable
    {
      throw new InternalError("should not happen since we're Cloneable");
    }
  }

  /**
   * The base class holds nothing. Subclasses override this to release their values.
   */
  public void delete()
  {}

  /**
   * A constant 0 stays consistent with any equals() override. Subclasses with state override it to
   * spread their hashes.
   */
  public int hashCode()
  {
    return 0;
  }

  public Object getXMLProperties( )
  {
    return null;
  }
}
