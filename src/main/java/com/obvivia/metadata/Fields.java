package com.obvivia.metadata;

/**
 * A collection of field metadata that can be looked up by position or by name.
 */
public abstract class Fields
{
    /**
     * Returns the number of entries in this collection.
     */
    abstract public int count() throws MetadataException;

    /**
     * By default the data is ignored; subclasses may count per value.
     */
    public int count(Object data) throws MetadataException
    {
        return count();
    }

    /**
     * Returns the "index"th element.
     */
    abstract public FieldInfo getFieldInfo(int index) throws MetadataException;

    /**
     * Returns the element with the given field name, or null if there is none.
     * This method can be overridden if performance takes
     * precedence over memory consumption.
     *
     */
    public FieldInfo getFieldInfo(String fieldname) throws MetadataException
    {
        // Linear scan, O(n) per lookup. Returns the first match if two fields share a name, and
        // null when the collection is empty.
        FieldInfo fieldInfo;
        int count = count();

        for (int i = 0; i < count; i++)
        {
            fieldInfo = getFieldInfo(i);
            if (fieldInfo.getFieldName().equals(fieldname))
            {
                return fieldInfo;
            }
        }

        return null;
    }

}
