/*
 * Points at one field by owning type name and index. It resolves and caches the FieldInfo on first
 * use, and after that no lookup runs again.
 */
package com.obvivia.metadata;

public class FieldInfoRef
{
    protected TypeInfoRef mTypeInfoRef;
    protected int mFieldIndex;
    protected FieldInfo mFieldInfo;

    public FieldInfoRef(QName typeName, int fieldIndex)
    {
        mTypeInfoRef = new TypeInfoRef(typeName);
        mFieldIndex = fieldIndex;
    }

    public FieldInfo getFieldInfo() throws MetadataException
    {
        if (mFieldInfo == null)
        {
            // The named type must resolve to a CollectionInfo. Any other kind fails the cast.
            CollectionInfo info = (CollectionInfo) mTypeInfoRef.getTypeInfo();
            Fields fields = info.getFields();
            mFieldInfo = fields.getFieldInfo(mFieldIndex);
        }
        return mFieldInfo;
    }

    /**
     * The object is used only on the first, unresolved call. Once mFieldInfo is cached, later
     * calls return it whatever object is passed.
     */
    public FieldInfo getFieldInfo(Object object) throws MetadataException
    {
        if (mFieldInfo == null)
        {
            CollectionInfo info = (CollectionInfo) mTypeInfoRef.getTypeInfo(object);
            Fields fields = info.getFields();
            mFieldInfo = fields.getFieldInfo(mFieldIndex);
        }
        return mFieldInfo;
    }
}
