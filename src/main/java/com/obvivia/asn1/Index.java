package com.obvivia.asn1;

import java.util.Enumeration;

/**
 * An index is used to find and access elements of an information object set based on the value of a key 
 * (a component within the element). From this index, subsequent operations can be performed such as retrieving a list of elements associated with a key. 
 * An Index object is implemented to store keys and pointers to the associated entries of the set. The underlying storage, 
 * creation and use is completely transparent.
 * <code>Index</code> exists independent of the object set that is being used. If a new set is referenced 
 * (after a remove operation with an empty set being referenced for instance), an <code>Index</code> 
 * created for the old set will also be available for the empty set. Care should be used 
 * when switching sets and those sets share component values. In this case, if an index for one of the sets exists, 
 * it may be available for other sets which could lead to unexpected results.
 * 
 */
public interface Index
{
  /**
  * Gets a list of entries associated with a specific key.
  * <P>
  * note: If the open type data object used in the lookup does not have an associated decoded value, 
  * null will be returned. In this case, if a decode is later performed using the same open type data object, 
  * the index should be recreated.
  * @param obj The key used to lookup the entries.
  * @return An <code>Enumeration</code> containing entries associated 
  * with the given key or <code>null</code> if none were found.
  */
  public Enumeration lookup(AbstractData obj);

  /**
  * Adds the object to the index using the key provided.
  * <P>
  * note: If the open type data object used in the add does not have an associated decoded value, 
  * null will be returned. In this case, if a decode is later performed using the same open type data object, 
  * the index should be recreated.
  * @param key   The key used to index the associated object. 
  * @param ptr An object being indexed.
  * @return The same index or index created if the given one was unable to complete the operation.
  */
  public Index add(AbstractData key, InfoObject ptr); 

  /**
  * Removes the object from the index along with the key associated with the object.
  * @param key The key used for the lookup. 
  * @param ptr The object to remove.
  * @return The same index or index created if the given one was unable to complete the operation.
  */
  public Index remove(AbstractData key, InfoObject ptr); 

  /**
  * Deletes all references between keys and objects stored in the Index.
  * @return The same index or index created if the given one was unable to complete the operation.
  */
  public Index reset();
}
