package com.obvivia.asn1;

import com.obvivia.metadata.FieldInfo;
import com.obvivia.metadata.MetadataException;
import com.obvivia.metadata.SequenceInfo;

import java.util.Enumeration;
import java.util.Vector;

/**
 * An <code>InfoObjectSet</code> defines a set of information objects.
 * <P>
 * An <code>InfoObjectSet</code> is extensible by default. When it is not extensible, 
 * addElement() and insertElement() have no effect.
 * <P>
 * The elements of the set can be searched by the value of one of their components using lookup().
 */
public abstract class InfoObjectSet extends SequenceOf
{
  /**
   * Sets start extensible. The array constructors replace the flags wholesale, so passing 0 makes
   * the set fixed.
   */
  protected int mFlags = cEXTENSIBLE;

  protected static final int cEXTENSIBLE=1;
  protected String mModName = null;
  protected String mOsetName = null;

  /**
  Constructs an empty information object set.
  **/
  public InfoObjectSet()
  {
    super();
  }

  /**
  Constructs an information object set containing objects contained in the provided array.  
  @param elements The elements to use.
  @param flags The set flags.
  **/
  public InfoObjectSet(InfoObject [] elements, int flags)
  {
    super(elements);
    this.mFlags = flags;
  }

  public InfoObjectSet(InfoObject [] elements, int flags, String modName, String osetName)
  {
    this(elements, flags);
    this.mModName = modName;
    this.mOsetName = osetName;
  }

  /**
  * <p>Indicates to the caller whether elements can be added to the <code>InfoObjectSet</code>. 
  * @return <code>true</code> if the set is extensible or <code>false</code> if it is not. 
  */
  public boolean isExtensible()
  {
    // Only bit 1 is tested; other flag bits do not affect extensibility.
    return ((mFlags & cEXTENSIBLE) != 0); 
  }

  public String getName()
  {
      
    // Module "M" with set "S" gives "M.S". Without a set name the result is "anonymous", even when
    // a module name is present.
    if (mOsetName == null)
      return "anonymous";
    else if (mModName == null)
      return mOsetName;
    else
      return mModName + "." + mOsetName;
  }

 /**
  *  Obtains an enumeration of information objects for a column.
  *  @param objs enumeration objects to search through for the value provided (optional).
  *  @param column The column within the set to search for target.
  *  @param target The data to search for within column col.
  *  @return An Enumeration or null if none were found.
  *  @exception MetadataException Thrown if there are issue encountered in retrieving objects from an enumeration.
  */ 
  public Enumeration lookup(Enumeration objs, int column, AbstractData target)
    throws MetadataException
  {
    if (column == -1 || target == null) {
      return null;
    }

    Enumeration objArray = objs;

    // Without a caller-supplied enumeration, all elements of the set are searched.
    if (objArray == null) {
        objArray = elements();
    }
    if (objArray == null) {
        return null;
    }

    // An open type target is matched by the class name of its decoded value.
    String xtype = null;
    if (target instanceof OpenType) {
      AbstractData det2 = ((OpenType)target).getDecodedValue();
      // An open type target with no decoded value, or with no class name, matches nothing.
      if (det2 == null) {
        return null;
      }
      try {
        xtype = det2.getTypeInfo().getClassName();
        if (xtype == null) {
          return null;
        }
      }
      catch (Exception e) {
        throw new MetadataException(e.toString());
      }
    }

    Vector vec = new Vector();
    while (objArray.hasMoreElements()) {
      InfoObject idinfo = (InfoObject)objArray.nextElement(); 

      AbstractData det = idinfo.getComponent(column);
      // An absent component falls back to the field's default value. An element whose field has no
      // default is skipped.
      if (det == null) {
        FieldInfo fldInfo = ((SequenceInfo)idinfo.getTypeInfo()).getFields().getFieldInfo(column); 
        
        if (fldInfo.hasDefault()) {
          det = fldInfo.getDefaultValue();
        }
      }
      if (det == null) {
        continue;
      }

      String type = null;
      // A type name is taken only for ASN1Type components. Others keep null and are compared by
      // value.
      if (det instanceof ASN1Type) {
        try {
          type = ((ASN1Type)det).getName();
        }
        catch (Exception e) {
          throw new MetadataException(e.toString());
        }
      }

      if (sameData(target, xtype, det, type)) {
        vec.addElement(idinfo);
      }
    } // while

    // Returns null rather than an empty enumeration when nothing matches.
    return vec.size() > 0 ? vec.elements() : null;
  }

  private boolean sameData(AbstractData det
    ,String typet, AbstractData dett, String typed)
  {
    // Identity matches first. If both sides have type names, only the names are compared as
    // strings, not the values. If neither has a name, the values are compared. If only one side
    // has a name, there is no match.
    if (det == dett) return true;
    if (typet != null && typed != null) {
      return typet.equals(typed);
    }
    if (typet == null && typed == null) {
      return det.abstractEqualTo(dett);
    }
    return false;
  }

  /**
  * <p>addElement adds a new item of AbstractData to the <code>InfoObjectSet</code>
  * extending the length by one. If the set cannot be extended, this method will have no effect.
  * @param obj The item to add to the set.
  */  
  public void addElement(AbstractData obj)
  {
    if (isExtensible()) {
      super.addElement(obj);
    }
  }

  /**
  * <p>insertElement inserts a new item of AbstractData into the <code>InfoObjectSet</code>
  * at the specified location. If the set cannot be extended, this method will have no effect.
  * @param obj The item to add to the set.
  * @param pos The index location to add the new item.
  */  
  public void insertElement(AbstractData obj, int pos)
  {
    if (isExtensible()) {
      super.insertElement(obj, pos);
    }
  }

  /**
  * <p>removeElement removes an element of AbstractData from the <code>InfoObjectSet</code>.
  * @param obj The object to remove.
  */
  public void removeElement(AbstractData obj)
  {
    super.removeElement(obj);
  }

  /**
  * <p>setElement assigns AbstractData to the object at the specified index in the <code>InfoObjectSet</code>.
  * @param obj The data to set object.
  * @param index The element in the set to set.
  */
  public void setElement(AbstractData obj, int index)
  {
    super.setElement(obj, index);
  }

  /**
  * <p>getElement returns the object at the specified index in the <code>InfoObjectSet</code>.
  * @param index The element to return.
  * @return AbstractData object representing the value of the nth element in the InfoObjectSet.
  */
  public AbstractData getElement(int index)
  {
    return super.getElement(index);
  }

}
