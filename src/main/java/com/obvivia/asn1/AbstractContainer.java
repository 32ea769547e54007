package com.obvivia.asn1;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.function.IntFunction;

/**
 * This is the base class for all generated classes for the ASN.1 SEQUENCE OF and
 * SET OF types.
 * 
 */
public abstract class AbstractContainer extends AbstractData implements Sizeable 
{
  protected ArrayList<AbstractData> mElements;

  protected AbstractContainer() 
  {
    mElements = new ArrayList<AbstractData>();
  }

  /**
   * Element references are copied from the array, not cloned. A null array gives an empty
   * container, and null entries are kept.
   */
  protected AbstractContainer(AbstractData[] arr) 
  {
    int len = (arr == null) ? 0 : arr.length;
    mElements = new ArrayList<AbstractData>();
    for (int i=0; i < len; i++) {
      mElements.add(arr[i]);
    }
  }

  /**
   * 
   * Creates a new object for use with a container associated with this object.
   * 
   * @return A new AbstractData object that can be stored in this AbstractContainer object.
   */
  public abstract AbstractData createInstance();
  
  
  /**
   * Adds an element at the end of this object.
   * @param element The object to add.
   */
  public void addElement(AbstractData element) 
  {
    mElements.add(element);
  }

  /**
   * Sets the element in the position pos, overwriting any element currently there.
   * @param element The object to set.
   * @param pos The position to set the object at.
   * @see com.obvivia.asn1.AbstractContainer#getElement(int)
   */
  public void setElement(AbstractData element, int pos) 
  {
    // pos must be below getSize(); this replaces an element and cannot append one.
    mElements.set(pos, element);
  }

  /**
   * Returns the element in the pos position.
   * @param pos The position to retrieve.
   * @return The data at the specified position.
   * @see com.obvivia.asn1.AbstractContainer#setElement(AbstractData, int)
   */
  public AbstractData getElement(int pos) 
  {
    return mElements.get(pos);
  }

  /**
   * Inserts an element in the position pos, and shifts the existing elements.
   * @param element The object to insert.
   * @param pos The position to insert the object at.
   */
  public void insertElement(AbstractData element, int pos) 
  {
    // pos may equal getSize(), which appends at the end.
    mElements.add(pos, element);
  }

  /**
   * Removes the specified element.
   * @param element The object to remove.
   */
  public void removeElement(AbstractData element) 
  {
    // Only the first element equal by equals() is removed, so the match is by value, not identity.
    mElements.remove(element);
  }

  /**
   * Removes the element at the specified position.
   * @param pos The position of the object to remove.
   * @see com.obvivia.asn1.AbstractContainer#getSize()
   */
  public void remove(int pos) 
  {
    mElements.remove(pos);
  }

  /**
   * Removes all the elements from this object.
   */
  public void removeAllElements() 
  {
    mElements.clear();
  }

  /**
   * @deprecated Use getSize().
   */
  public final int size() 
  {
    return mElements.size();
  }

  /**
   * Returns the current number of elements in the object.
   * @return The number of elements in the object.
   */
  public final int getSize() 
  {
    return mElements.size();
  }

  /**
   * Returns an Enumeration object over the elements of this object.
   * @return The resulting Enumeration object.
   * Use the object as follows:
   * <code>
   * for (java.util.Enumeration e = sequenceObject.elements(); e.hasMoreElements();)
   * {
   *   AbstractData op = (AbstractData)e.nextElement();
   * }
   * </code>
   */
  public final Enumeration<AbstractData> elements() 
  {
    // The enumeration is backed by the live list. Changing the container while enumerating can
    // throw ConcurrentModificationException.
    return Collections.enumeration(mElements);
  }

//--------------------------------------------------
// Beginning of non-public interface
//--------------------------------------------------
 
  public final boolean abstractEqualTo(AbstractData obj)
  {
    return doEqualTo((AbstractContainer)obj);
  }
  
  protected boolean doEqualTo(AbstractContainer that) 
  {
    if (this==that || that==null) 
    {
      return this==that;
    }
    // When the other side is a SetOf, its own comparison is used, whichever side the call started
    // from.
    if (that instanceof SetOf) 
    {
      return that.doEqualTo(this);
    }
    // The lists must have the same size and pairwise equal elements in the same order. Null
    // elements match only nulls.
    return this.mElements.equals(that.mElements);
  }

  /**
   * This is a deep copy: each element is cloned, and null elements stay null.
   */
  public Object clone()
  {
    AbstractContainer obj = null;
    obj = (AbstractContainer)super.clone();
    int len = this.mElements.size();
    obj.mElements = new ArrayList(len);
    for (int i = 0; i < len; i++)
    {
      AbstractData Element = this.mElements.get(i);
      AbstractData objElement = (Element == null)?null:(AbstractData)Element.clone();
      obj.mElements.add(objElement);
    }
    return obj;
  }

  /**
   * Every entry is wrapped, including null ones. A null input array throws NullPointerException.
   */
  protected static AbstractData[] convertToDeferred(AbstractData[] inArray)
  {
    AbstractData[] deferredArray = new AbstractData[inArray.length];
    for (int i = 0; i < deferredArray.length; i++)
    {
      deferredArray[i] = new DeferredComponent(inArray[i]);
    }
    return deferredArray;
  }

  protected static HugeDeferredComponent[] convertToHugeDeferred(AbstractData[] inArray)
  {
    HugeDeferredComponent[] hugeDeferredArray = new HugeDeferredComponent[inArray.length];
    for (int i = 0; i < hugeDeferredArray.length; i++)
    {
      hugeDeferredArray[i] = new HugeDeferredComponent(inArray[i]);
    }
    return hugeDeferredArray;
  }

  /**
   * An iterator over the list whose elements come from element(index), so that a deferred
   * subclass yields decoded values rather than its wrappers. remove removes from the list.
   **/
  protected final <T> Iterator<T> elementIterator( final IntFunction<T> element )
  {
    final Iterator<AbstractData> elements = mElements.iterator();
    return new Iterator<T>()
    {
      private int mIndex;
      public boolean hasNext() { return elements.hasNext(); }
      public T next() { elements.next(); return element.apply(mIndex++); }
      public void remove() { elements.remove(); mIndex--; }
    };
  }

  /**
   * Removes the first element whose decoded open type value equals the
   * given value (or is null when the given value is null).
   **/
  protected final void removeDeferredElement( AbstractData doe )
  {
    // Every element must be an AbstractOpenType, or the cast throws. Only the first match is
    // removed.
    AbstractOpenType aot;
    int sz = this.getSize();
    if( doe == null )
    {
      for( int ii = 0; ii < sz; ii++ )
      {
        aot = (AbstractOpenType)(this.getElement(ii));
        if( aot.getDecodedValue() == doe )
        {
          // The loop must stop here because sz was read before the removal, and the list is now
          // one shorter.
          this.remove(ii);
          break;
        }
      }
    }
    else
    {
      for( int ii = 0; ii < sz; ii++ )
      {
        aot = (AbstractOpenType)(this.getElement(ii));
        if( doe.equals(aot.getDecodedValue()) )
        {
          this.remove(ii);
          break;
        }
      }
    }
  }

  protected final void removeHugeDeferredElement( AbstractData doe )
  {
    this.removeDeferredElement( doe );
  }

  /**
   * The hash follows the list's hash, so containers with equal lists hash equally.
   */
  public int hashCode()
  {
    int hash = 7;
    hash = 41 * hash + (this.mElements != null? this.mElements.hashCode() : 0);
    return hash;
  }

  /**
   * Elements are deleted recursively, then the list is dropped. Later element access throws
   * NullPointerException, and a second call does nothing.
   */
  public void delete()
  {
    if (mElements!=null)
    {
      int len = mElements.size();
      for (int i = 0; i < len; i++)
      {
        AbstractData obj = mElements.get(i);
        if (obj!=null)
        {
          obj.delete();
        }
      }
      mElements.clear();
      mElements = null;
    }
  }
}
