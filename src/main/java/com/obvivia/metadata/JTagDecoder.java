package com.obvivia.metadata;

import java.util.HashMap;

/**
 * Two-way map between field names and field indices.
 */
public class JTagDecoder
{
    private HashMap<String,Integer> mMap;
    private String[] mNames;

    /**
     * names and indices are parallel arrays, and indices must not be negative. mNames is sized by
     * the largest index: names {"a","b"} with indices {0,3} give length 4, with slots 1 and 2 left
     * null. For duplicate names the map keeps the last index.
     */
    public JTagDecoder(String[] names, int[] indices)
    {
        int len = names.length;
        mMap = new HashMap<String,Integer>(len);
        int max = 0, i;
        for (i = 0; i < len; i++)
        {
            if (max < indices[i]) max = indices[i];
            mMap.put(names[i], Integer.valueOf(indices[i]));
        }
        mNames = new String[max+1];
        for (i = 0; i < indices.length; i++)
        {
            mNames[indices[i]] = names[i];
        }
    }

    /**
     * Returns field index for the field with the specified name.
     *
     * @param    name    Name of the field who's index we want to find.
     *
     * @return   Field index of the field. (-1 if no field exists with
     *           that name.)
     */
    public int getFieldInfo(String name)
    {
        Integer integer = mMap.get(name);
        return (integer == null) ? -1 : integer.intValue();
    }

    /**
     * Returns name of the field at the specified index.
     *
     * @param    index        The index of the field who's name we want
     *                        to find.
     *
     * @return   Name of the field.
     */
    public String getFieldName(int index)
    {
        // Returns null for an unassigned index and throws for one past the largest.
        return mNames[index];
    }

}
