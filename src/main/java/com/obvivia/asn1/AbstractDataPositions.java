package com.obvivia.asn1;

import java.util.HashMap;
import java.util.IdentityHashMap;

/**
 * Maps components of a value to their positions, either by the component
 * reference itself or by the component together with its parent and index.
 */
public class AbstractDataPositions
{
  // mParentIndexMap finds the position of a component by the component,
  // its parent and its index in the parent.
  protected HashMap<Key,Position> mParentIndexMap;

  // mReferenceMap finds the position of a component solely by its reference,
  // as long as the same instance has not been stored twice.
  protected IdentityHashMap<Object,Position> mReferenceMap;

  public AbstractDataPositions()
  {
    mParentIndexMap = new HashMap<Key,Position>();
    mReferenceMap = new IdentityHashMap<Object,Position>();
  }

  /**
   * A second put of the same reference replaces its entry with null, and later puts keep it null.
   * get(reference) then returns null, because one reference cannot tell the positions apart.
   */
  public void put(Object reference, Position position)
  {
    // If the same reference is stored twice, only the map that takes the
    // parent and index (Key) can tell the positions apart.
    if( mReferenceMap.containsKey(reference) )
      mReferenceMap.put(reference, null);
    else
      mReferenceMap.put(reference, position);
  }

  public Position get(Object reference)
  {
    return (Position)mReferenceMap.get(reference);
  }

  public void put( AbstractData component, AbstractData parent, int index, Position position )
  {
    put(component, position);
    mParentIndexMap.put(new Key(component, parent, index), position);
  }

  /**
   * The lookup tries the reference first. If the reference is unknown or stored more than once, it
   * falls back to the component, parent and index key.
   */
  public Position get( AbstractData component, AbstractData parent, int index )
  {
    Position pos = get(component); 
    if (pos != null)
      return pos;
    return (Position)mParentIndexMap.get(new Key(component, parent, index));
  }

  /**
   * Keys compare components and parents by identity, matching the IdentityHashMap. The hash is the
   * index plus the identity hashes, which stays consistent with equalTo.
   */
  static class Key
  {
    private AbstractData mComponent;
    private AbstractData mParent;
    private int mIndex;

    Key(AbstractData component, AbstractData parent, int index)
    {
      mComponent = component;
      mParent = parent;
      mIndex = index;
    }

    public boolean equals(Object object)
    {
      // Comparing with anything other than a Key throws ClassCastException.
      return equalTo((Key)object);
    }

    public boolean equalTo(Key other)
    {
      return (this.mComponent == other.mComponent && this.mParent == other.mParent && this.mIndex == other.mIndex);
    }

    public int hashCode()
    {
      int result = mIndex;
      if(mParent != null)
        result += System.identityHashCode(mParent);
      if(mComponent != null)
        result += System.identityHashCode(mComponent);
      return result;
    }
  }
}
