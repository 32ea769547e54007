package com.obvivia.asn1;

import com.obvivia.metadata.CollectionInfo;
import com.obvivia.metadata.FieldInfo;
import com.obvivia.metadata.Fields;
import com.obvivia.metadata.MetadataException;

import java.util.Enumeration;
import java.util.Vector;

/**
 * This is the base class for all generated classes for ASN.1 SEQUENCE, SET, and CHOICE types.
 * 
 */
public abstract class AbstractCollection extends AbstractData 
{
  //
  // A cache of component values
  //
  protected AbstractData[] mComponents;

  protected AbstractCollection()
  {
  }

  /**
   * Used for internal purposes.
   */
  public abstract void initComponents();

  /**
   * Creates the object to use for the field given by the field ID.
   * @param fieldId The field ID for the field.
   * 
   * @return The new object.
   */
  public AbstractData createInstance(int fieldId) 
  {
    AbstractData result;
    try 
    {
      // Any failure here, including a failed cast or missing metadata, is rethrown below as
      // InternalError.
      CollectionInfo type = (CollectionInfo) getTypeInfo();
      FieldInfo fieldInfo;
      Fields fields = type.getFields();
      fieldInfo = fields.getFieldInfo(fieldId);
      // If the slot holds another field or a removed one, search forward
      // for the non-removed field with this ID.
      if (fieldId != fieldInfo.getFieldId() || fieldInfo.isRemoved())
      {
        for (int i = fieldId + 1, count = fields.count(); i < count; i++)
        {
          fieldInfo = fields.getFieldInfo(i);
          if (fieldId == fieldInfo.getFieldId() && !fieldInfo.isRemoved())
            break;
        }
      }
      result = fieldInfo.getTypeInfo().createInstance();
    } catch (Exception e)
    {
      throw new InternalError("AbstractCollection.createInstance(): " + e);
    }
    return result;
  }

  /**
   * Returns a specified component.
   * @param fieldId The field ID  of the component to retrieve.
   * @return The component, specified as an AbstractData object.
   * @see com.obvivia.asn1.AbstractCollection#setComponent(AbstractData, int)
   */
  public final AbstractData getComponent(int fieldId) {
    // getComponent, setComponent and setComponentAbsent index mComponents directly. fieldId must
    // lie within its length.
    return mComponents[fieldId];
  }

  /**
   * Returns an Enumeration object over the elements of this object.
   * @return The resulting Enumeration
   *         Use the object as follows:
   * <code>
   * for (java.util.Enumeration e = setObject.enumeratedComponents(); e.hasMoreElements();)
   * {
   *   AbstractData op = (AbstractData)e.nextElement();
   * }
   * </code>
   */
  public final Enumeration enumeratedComponents() 
  {
    // This enumerates a snapshot. Later setComponent calls do not show up in it, and absent
    // components appear as null elements.
    Vector vn = new Vector(mComponents.length);
    for (int i=0; i < mComponents.length; i++) 
    {
      vn.addElement(mComponents[i]);
    }
    return vn.elements();
  }

  /**
   * Returns true if the component is present.
   * @param fieldId The field ID of the component to test.
   * @return Whether or not the component is present.
   */
  public final boolean componentIsPresent(int fieldId) 
  {
    // An empty component array reports every id as absent instead of throwing. With a non-empty
    // array, an out-of-range id still throws.
    return (mComponents.length != 0 && mComponents[fieldId] != null);
  }

  /**
   * Sets a particular component.  (The component is marked present.)
   * @param component The component to set.
   * @param fieldId The field ID of the component to set.
   */
  public final void setComponent(AbstractData component, int fieldId) 
  {
    mComponents[fieldId] = component;
  }

  /**
   * @deprecated Does nothing.
   */
  public final void setComponentPresent(int fieldId) {}

  /**
   * @deprecated
   */
  public final void setComponentPresent(AbstractData component, int fieldId) 
  {
    setComponent(component, fieldId);
  }

  /**
   * Marks a particular component as absent.
   * @param fieldId The field ID of the component to mark absent.
   */
  public final void setComponentAbsent(int fieldId) 
  {
    mComponents[fieldId] = null;
  }

  
  /**
   * Used internally.
   * @return The number of components.
   */
  protected final int numComponents() 
  {
    return mComponents.length;
  }

  //--------------------------------------------------
  // Beginning of non-public interface
  //--------------------------------------------------

  public final boolean abstractEqualTo(AbstractData obj)
  {
    return doEqualTo((AbstractCollection)obj);
  }
  
  /**
   * When the other side is a Set, its own comparison is used, whichever side the call started
   * from.
   */
  protected boolean doEqualTo(AbstractCollection that) 
  {

    if (this==that || that==null) 
    {
      return this==that;
    }
    if (that instanceof Set) 
    {
      return that.doEqualTo(this);
    }

    // Both must have the same number of components.
    if (this.numComponents()!=that.numComponents()) 
    {
      return false;
    }

    CollectionInfo info1;
    CollectionInfo info2;
    try 
    {
      info1 = (CollectionInfo)this.getTypeInfo();
      info2 = (CollectionInfo)that.getTypeInfo();
    }
    catch (MetadataException e) 
    {
      return false;
    }

    Fields fields1 = info1.getFields();
    Fields fields2 = info2.getFields();

    try 
    {
      // Fields are paired by position using this type's field count, so both types must list their
      // fields in the same order. A removed field matches only another removed field.
      for (int i=0, count=fields1.count(); i < count; i++) 
      {

        FieldInfo fieldInfo1 = fields1.getFieldInfo(i);
        FieldInfo fieldInfo2 = fields2.getFieldInfo(i);
        boolean removed1 = fieldInfo1.isRemoved();
        boolean removed2 = fieldInfo2.isRemoved();
        if (removed1 && removed2)
          continue; // Both removed. Skip them both.
        if (removed1 != removed2)
          return false; // If one's removed and the other isn't.

        AbstractData c1 = this.getComponent(fieldInfo1.getFieldId());
        AbstractData c2 = that.getComponent(fieldInfo2.getFieldId());

        // The same instance (or both absent) is equal.
        if (c1 == c2)
          continue;

        // If this component is absent and has a default, use the default
        // value, wrapped for deferred fields.
        if (c1 == null)
          c1 = defaultValue(fieldInfo1);

        // If the other component is absent and has a default, use the default
        // value, wrapped for deferred fields.
        if (c2 == null)
          c2 = defaultValue(fieldInfo2);

        // Now, if we have objects to compare, compare them for equality.
        if (c1 == null || c2 == null ||
                 !c1.abstractEqualTo(c2))
          return false;
      }
    }
    catch (MetadataException e)
    {
      // A metadata failure during the walk counts as not equal.
      return false;
    }
    return true;
  }

  /**
   * This is a deep copy: each present component is cloned, and absent ones stay null.
   */
  public Object clone()
  {
    AbstractCollection obj = null;
    obj = (AbstractCollection)super.clone();
    obj.mComponents = new AbstractData[this.mComponents.length];
    for (int i = 0; i < this.mComponents.length; i++)
    {
      if (this.mComponents[i] != null)
      {
        obj.mComponents[i] = (AbstractData)this.mComponents[i].clone();
      }
    }
    return obj;
  }

  public int hashCode()
  {
    int hash = 3;
    for (int i = 0; i < this.mComponents.length; i++)
    {
      AbstractData c = this.mComponents[i];
      if (c == null)
        c = defaultComponent(i);
      hash = 41 * hash + (c != null? c.hashCode() : 0);
    }
    return hash;
  }

  private AbstractData defaultComponent(int fieldId)
  {
    try
    {
      Fields fields = ((CollectionInfo) getTypeInfo()).getFields();
      for (int i = 0, count = fields.count(); i < count; i++)
      {
        FieldInfo fieldInfo = fields.getFieldInfo(i);
        if (fieldInfo.getFieldId() == fieldId && !fieldInfo.isRemoved())
          return defaultValue(fieldInfo);
      }
    }
    catch (MetadataException e)
    {
    }
    return null;
  }

  /** The default value of an absent field, wrapped for deferred fields, or null without one. */
  private static AbstractData defaultValue(FieldInfo fieldInfo)
  {
    if (!fieldInfo.hasDefault())
      return null;
    AbstractData value = fieldInfo.getDefaultValue();
    return fieldInfo.isDeferred() ? new DeferredComponent(value) : value;
  }

  /**
   * Components are deleted recursively before the array is dropped. After this, the methods that
   * index mComponents throw NullPointerException. A second call does nothing.
   */
  public void delete()
  {
    if (mComponents!=null)
    {
      for (int i = 0; i < mComponents.length; i++)
      {
        if (mComponents[i] != null)
        {
          mComponents[i].delete();
          mComponents[i] = null;
        }
      }
      mComponents = null;
    }
  }
}
