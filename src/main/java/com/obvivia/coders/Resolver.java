package com.obvivia.coders;

import com.obvivia.asn1.ASN1Type;
import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.AbstractOpenType;
import com.obvivia.asn1.InfoObject;
import com.obvivia.asn1.InfoObjectSet;
import com.obvivia.metadata.ComponentRelation;
import com.obvivia.metadata.ComponentRelationConstraint;
import com.obvivia.metadata.ComponentRelations;
import com.obvivia.metadata.FieldInfo;
import com.obvivia.metadata.MetadataException;
import com.obvivia.metadata.OpenTypeInfo;
import com.obvivia.metadata.TableConstraint;
import com.obvivia.metadata.TypeInfo;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.IdentityHashMap;

/**
 *  Resolves the open types met while decoding (option 8). The decoder registers the value of each
 *  decoded field that a component relation constraint references (registerField) and asks for the
 *  type of each open type (resolve): the type is the type field of the information object that the
 *  referenced values select in the object set of the table constraint. An open type whose
 *  referenced fields are not decoded yet is kept; getResults gives the kept open types that can be
 *  resolved once the whole value is decoded, so the decoder decodes them then.
 */
public class Resolver
{

/**
 * The open types that getResults gives, each with its type.
 */
public static class Results
{
  protected ArrayList<AbstractOpenType> mOpenTypes = new ArrayList<AbstractOpenType> () ;
  protected ArrayList<TypeInfo> mTypes = new ArrayList<TypeInfo> () ;
  protected int mNext = 0 ;

  void add (AbstractOpenType openType, TypeInfo type)
  {
    mOpenTypes.add (openType) ;
    mTypes.add (type) ;
  }

  public boolean hasMoreResults ()
  {
    return mNext < mOpenTypes.size () ;
  }

  /**
   * The open type of the next result; nextType then gives its type and moves to the result after.
   */
  public AbstractOpenType nextOpenType ()
  {
    return mOpenTypes.get (mNext) ;
  }

  public TypeInfo nextType ()
  {
    return mTypes.get (mNext++) ;
  }
} // Results

/**
 * An open type kept for later, with the scopes that were open when it was met.
 */
protected static class Pending
{
  AbstractOpenType mOpenType ;
  OpenTypeInfo mInfo ;
  ArrayList<IdentityHashMap<FieldInfo, AbstractData>> mScopes ;

  Pending (AbstractOpenType openType, OpenTypeInfo info,
    ArrayList<IdentityHashMap<FieldInfo, AbstractData>> scopes)
  {
    mOpenType = openType ;
    mInfo = info ;
    mScopes = scopes ;
  }
} // Pending

protected Coder mCoder ;

/**
 * Values of the referenced fields, one map per open scope; the last one is the innermost.
 */
protected ArrayList<IdentityHashMap<FieldInfo, AbstractData>> mScopes ;

protected ArrayList<Pending> mPending ;

public Resolver (Coder coder)
{
  mCoder = coder ;
  reset () ;
}

/**
 * Forgets the registered values and the kept open types.
 */
public void reset ()
{
  mScopes = new ArrayList<IdentityHashMap<FieldInfo, AbstractData>> () ;
  mScopes.add (new IdentityHashMap<FieldInfo, AbstractData> ()) ;
  mPending = new ArrayList<Pending> () ;
}

public void openScope (TypeInfo typeInfo)
{
  mScopes.add (new IdentityHashMap<FieldInfo, AbstractData> ()) ;
}

/**
 * The values of the closed scope stay reachable by the open types kept inside it.
 */
public void closeScope (TypeInfo typeInfo)
{
  if (mScopes.size () > 1)
    mScopes.remove (mScopes.size () - 1) ;
}

/**
 * Records the decoded value of a field that a component relation constraint references.
 */
public void registerField (AbstractData value, FieldInfo fieldInfo)
{
  if (value != null && fieldInfo != null)
    mScopes.get (mScopes.size () - 1).put (fieldInfo, value) ;
}

/**
 * The type of the value of openType, or null if the constraint of info does not give it now.
 * An open type whose referenced fields have no value yet is kept for getResults.
 */
public TypeInfo resolve (AbstractOpenType openType, OpenTypeInfo info) throws MetadataException
{
  ArrayList<IdentityHashMap<FieldInfo, AbstractData>> scopes =
    new ArrayList<IdentityHashMap<FieldInfo, AbstractData>> (mScopes) ;
  if (!isResolvable (info, scopes)) {
    if (info != null && info.getComponentRelationConstraint () != null)
      mPending.add (new Pending (openType, info, scopes)) ;
    return null ;
  }
  return lookup (info, scopes) ;
}

/**
 * The kept open types whose type can now be found, or null if there are none; the kept list is
 * emptied.
 */
public Results getResults () throws MetadataException
{
  Results results = null ;
  ArrayList<Pending> pending = mPending ;
  mPending = new ArrayList<Pending> () ;
  for (Pending p : pending) {
    TypeInfo type = lookup (p.mInfo, p.mScopes) ;
    if (type != null) {
      if (results == null)
        results = new Results () ;
      results.add (p.mOpenType, type) ;
    }
  }
  return results ;
}

/**
 * True if every field that the constraint references has a value in the scopes.
 */
protected boolean isResolvable (OpenTypeInfo info,
  ArrayList<IdentityHashMap<FieldInfo, AbstractData>> scopes) throws MetadataException
{
  ComponentRelationConstraint crc = (info == null) ? null : info.getComponentRelationConstraint () ;
  if (crc == null || crc.getComponentRelations () == null)
    return false ;
  ComponentRelations relations = crc.getComponentRelations () ;
  for (int i = 0 ; i < relations.count () ; i++) {
    if (valueOf (relations.getComponentRelations (i).getFieldInfo (), scopes) == null)
      return false ;
  }
  return true ;
}

/**
 * The type field of the first information object that the referenced values select, or null.
 */
protected TypeInfo lookup (OpenTypeInfo info,
  ArrayList<IdentityHashMap<FieldInfo, AbstractData>> scopes) throws MetadataException
{
  ComponentRelationConstraint crc = (info == null) ? null : info.getComponentRelationConstraint () ;
  if (crc == null)
    return null ;
  TableConstraint table = crc.getTableConstraint () ;
  ComponentRelations relations = crc.getComponentRelations () ;
  if (table == null || relations == null)
    return null ;
  InfoObjectSet set = table.getInfoObjectSet () ;
  if (set == null)
    return null ;
  Enumeration objects = null ;
  for (int i = 0 ; i < relations.count () ; i++) {
    ComponentRelation relation = relations.getComponentRelations (i) ;
    AbstractData value = valueOf (relation.getFieldInfo (), scopes) ;
    if (value == null)
      return null ;
    objects = set.lookup (objects, relation.getInfoFieldIndex (), value) ;
    if (objects == null)
      return null ;
  }
  if (objects == null || !objects.hasMoreElements ())
    return null ;
  InfoObject object = (InfoObject) objects.nextElement () ;
  AbstractData type = object.getComponent (table.getLookupFieldIndex ()) ;
  if (!(type instanceof ASN1Type))
    return null ;
  return ((ASN1Type) type).getTypeInfo (mCoder.getProject ()) ;
}

/**
 * The value registered for field, looked for from the innermost scope out.
 */
protected AbstractData valueOf (FieldInfo field,
  ArrayList<IdentityHashMap<FieldInfo, AbstractData>> scopes)
{
  for (int i = scopes.size () - 1 ; i >= 0 ; i--) {
    AbstractData value = scopes.get (i).get (field) ;
    if (value != null)
      return value ;
  }
  return null ;
}

} // Resolver
