package com.obvivia.asn1;

import com.obvivia.metadata.MetadataException;

import java.util.Enumeration;

/**
 * An <code>IndexedInfoObjectSet</code> defines an extensible set of information objects. In 
 * addition to the features of an <code>InfoObjectSet</code>, an <code>IndexedInfoObjectSet</code> 
 * is used to identify an index with which elements can be quickly lookup based on the value of a key 
 * (a component within the element). From this index, subsequent operations can be performed such as retrieving a list of elements associated with a key. 
 * An IndexedInfoObjectSet object is implemented to store keys and pointers to the associated entries of the set. The underlying storage, 
 * creation and use is completely transparent.
 * <P>
 * An index must be originally created by calling createIndex(int, Index). If the elements in the set are modified 
 * using any of the addElement, insertElement, remove or setElement methods, the index will be modified accordingly. 
 * A direct member of the index can be retrieved using getIndex(). The underlying implementation of the 
 * index is transparent and it is only retrieved for read-only purposes. The index can be deleted if 
 * it is no longer needed using deleteIndex().
 * <P>
 * <code>Index</code> exists independent of the object set that is being used. If a new set is referenced 
 * (after a remove operation with an empty set being referenced for instance), an <code>Index</code>
 * created for the old set will also be available for the empty set. Care should be used 
 * when switching sets and those sets share component values. In this case, if an index for one of the sets exists, 
 * it may be available for other sets which could lead to unexpected results.
 *
 */
public abstract class IndexedInfoObjectSet extends InfoObjectSet
{
  /**
   * -1 means no column is indexed and null means there is no index. While mIndex is null, every
   * index update is skipped.
   */
  protected int mIndexColumn = -1;
  protected Index mIndex = null;

  /**
  Constructs an empty information object set.
  **/
  public IndexedInfoObjectSet()
  {
    super();
  }

  /**
  Constructs an information object set containing objects contained in the provided array.  
  @param elements The elements to use.
  @param flags The set flags.
  **/
  public IndexedInfoObjectSet(InfoObject [] elements, int flags)
  {
    super(elements, flags);
  }
  
  public IndexedInfoObjectSet(InfoObject [] elements, int flags, String modName, String osetName)
  {
    super(elements, flags, modName, osetName);
  }

  /**
   * Obtains an enumeration of information objects for a column.
   * @param objs enumeration objects to search through for the value provided (optional).
   * @param column The column within the set to search for target.
   * @param target The data to search for within column col.
   * @return An Enumeration or null if none were found.
   * @exception MetadataException Thrown if there are issue encountered in retrieving objects from an enumeration.
   * @see IndexedInfoObjectSet
  */
  public Enumeration lookup(Enumeration objs, int column, AbstractData target) throws MetadataException
  {
    if (column == -1 || target == null) {
      return null;
    }

    // The index is used only for a search over the whole set on the indexed column. A
    // caller-supplied enumeration or another column takes the linear search. A null from the index
    // also falls back to the linear search instead of being final.
    if (mIndex != null && mIndexColumn == column && objs == null) {      
      Enumeration result = null;
      //get info object matching data
      result = mIndex.lookup(target);
      if (result != null) {
        return result;
      }
    }
    return super.lookup(objs, column, target);
  }

 /**
 * Adds an element to the specified set.
 * @param obj The object to add to the set.
 */
  public void addElement(AbstractData obj)
  {
    // The index is updated only after the element is in the set. A set that is not extensible
    // ignores the add entirely, which keeps the set and the index in step.
    if (isExtensible()) 
    {
      super.addElement(obj);
      addToIndex((InfoObject)obj);
    }
  }
  
 /**
 * Inserts a set element at the specified location in the array list. 
 * @param obj The element to add to the set.
 * @param pos The position to insert element.
 */
  public void insertElement(AbstractData obj, int pos)
  {
    if (isExtensible()) 
    {
      super.insertElement(obj, pos);
      addToIndex((InfoObject)obj);
    }
  }
  
 /**
 * Removes an element from the set.
 * @param obj The element to remove.
 */
  public void removeElement(AbstractData obj)
  {
    super.removeElement(obj);
    // This runs whether or not the element was actually in the set. The cast throws for anything
    // that is not an InfoObject.
    removeFromIndex((InfoObject)obj);
  }
  
 /**
 * Removes element specified by index from the <code>IndexedInfoObjectSet</code>.
 * @param pos The location in the set to remove.
 */
  public void remove(int pos)
  {
    // The element is read before removal, because afterwards this position holds a different
    // element.
    InfoObject obj = (InfoObject) getElement(pos);
    super.remove(pos);
    removeFromIndex(obj);
  }
  
 /**
 * Removes all set elements.
 */
  public void removeAllElements()
  {
    super.removeAllElements();

    if (mIndex != null) {
      // reset, add and remove may return a different Index object, so the returned one always
      // replaces the field.
      mIndex = mIndex.reset();
    }
  }
  
 /**
 * Replaces an element of the set.
 * @param obj The element to use to set value at nth element. 
 * @param n The nth element to replace.
 */
  public void setElement(AbstractData obj, int n)
  {
    // The old element is fetched before it is replaced, so that its key can be removed from the
    // index.
    InfoObject existingObject = (InfoObject) getElement(n);
    super.setElement(obj, n);
    removeFromIndex(existingObject);
    addToIndex((InfoObject)obj);
  }
  
  protected void addToIndex(InfoObject iObject)
  {
    if (mIndex != null) {
      AbstractData obj = iObject.getComponent(mIndexColumn);
      mIndex = mIndex.add(obj, iObject);
    }
  }
  
  protected void removeFromIndex(InfoObject iObject) 
  {
    if (mIndex != null) {
     AbstractData obj = iObject.getComponent(mIndexColumn);
      mIndex = mIndex.remove(obj, iObject);
    }
  }

 /**
 * Creates an index on this <code>IndexedInfoObjectSet</code>.  How the index is created is application specific, based on the system
 * implementation and requirements.
 * @param col The component to use to create the index.
 * @param index The index to fill with the elements of this set.
 * @return True if successful or false otherwise.
 * @see Index
 * @see IndexProcedure
 */
  protected boolean createIndex(int col, Index index)
  {
    // Each add may return a new index. A null aborts the loop and leaves the previous index and
    // column untouched. An empty set stores the given index as is and returns true.
    int eles = getSize();
    for (int i=0; i<eles; ++i) {
      InfoObject obj = (InfoObject) getElement(i);
      index = index.add(obj.getComponent(col), obj);
      if (null == index) {
        break;
      }
    }
    if (null != index) {
      mIndex = index; // set member
      mIndexColumn = col; // set column
      return true;
    }

    return false;
  }

  /**
  * Deletes all references between keys and objects stored in the Index and the Index itself.
  */
  public void deleteIndex()
  {
    if (mIndex != null) {
      try {
        // The finally block drops the index even when reset throws.
        mIndex = mIndex.reset();
      }
      finally {
        mIndex = null;
      }
    }
  }

  /**
  * Retrieves reference to the index previously created from a call to createIndex(int, Index). 
  * Any changes to this reference are applied to the index.
  * @return <code>Index</code> of this <code>IndexedInfoObjectSet</code>.
  * @see Index
  */
  public Index getIndex()
  {
    return mIndex;
  }
}
