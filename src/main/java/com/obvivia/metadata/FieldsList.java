/*
 * Array-backed field collection. A null array behaves as empty for count.
 */
package com.obvivia.metadata;

public class FieldsList extends Fields
{
    protected FieldInfo[] mFields;

    public FieldsList(FieldInfo[] fields)
    {
        mFields = fields;
    }

    public int count()
        throws MetadataException
    {
        return mFields == null ? 0 : mFields.length;
    }

    public FieldInfo getFieldInfo(int index) throws MetadataException
    {
        // No bounds or null check, so an index outside 0..count()-1 throws.
        return mFields[index];
    }
};
