/*
 * Field collection that stands in for another type's fields, bound lazily by type name. Each
 * method first calls bind (or bind(data)), and once mFields is set it is reused for all later
 * calls.
 */
package com.obvivia.metadata;

public class FieldsRef extends Fields
{
    protected TypeInfoRef mTypeInfoRef;
    protected Fields mFields;

    public FieldsRef(QName name)
    {
        mTypeInfoRef = new TypeInfoRef(name);
    }

    public int count() throws MetadataException
    {
        bind();
        // Returns -1, not 0, when the named type could not be resolved, letting callers tell an
        // unresolved reference from an empty one.
        return mFields != null ? mFields.count() : -1;
    }

    public int count(Object data) throws MetadataException
    {
        bind(data);
        // Unlike count(), there is no null guard here, so a failed binding throws.
        return mFields.count(data);
    }

    public FieldInfo getFieldInfo(int index) throws MetadataException
    {
        bind();
        return mFields.getFieldInfo(index);
    }

    private void bind() throws MetadataException
    {
        if (mFields == null)
        {
            CollectionInfo info = (CollectionInfo) mTypeInfoRef.getTypeInfo();
            if (info != null)
            {
                // The result is cached only when the type resolves. A null result leaves mFields
                // null, so the next call tries again.
                mFields = info.getFields();
            }
        }
    }

    private void bind(Object data) throws MetadataException
    {
        // A binding made through one data object is kept and reused for any later data, bound or
        // not.
        if (mFields == null)
        {
            CollectionInfo info = (CollectionInfo) mTypeInfoRef.getTypeInfo(data);
            mFields = info.getFields();
        }
    }

    public FieldInfo getFieldInfo(String fieldname) throws MetadataException
    {
        bind();
        return mFields.getFieldInfo(fieldname);
    }
}
