/*
 * Adds a name-to-field HashMap over the inherited array, so lookups by name need no linear scan.
 */
package com.obvivia.metadata;

import java.util.HashMap;

public class FieldsDict extends FieldsList
{
    protected HashMap<String, FieldInfo> mMap;

    public FieldsDict(FieldInfo[] fields)
    {
        super(fields);
        // A null array still gets an empty map, so name lookups return null instead of throwing.
        if (mFields == null)
        {
            mMap = new HashMap<String, FieldInfo>();
        }
        else
        {
            mMap = new HashMap<String, FieldInfo>(mFields.length);
            for (FieldInfo info : mFields)
            {
                // Keys come from getFieldName, so unnamed fields are stored as "fieldN". With
                // duplicate names the later field replaces the earlier one.
                mMap.put(info.getFieldName(), info);
            }
        }
    }

    public FieldInfo getFieldInfo(String fieldname)
        throws MetadataException
    {
        return mMap.get(fieldname);
    }
};
