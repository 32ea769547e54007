/*
 * A field whose uniqueness and optionality come from flag bits and whose default is an explicit
 * value. It overrides the fixed base-class answers.
 */
package com.obvivia.metadata;

import com.obvivia.asn1.AbstractData;

public class InfoObjectFieldInfo extends FieldInfo
{
    protected AbstractData mDefaultValue;

    public InfoObjectFieldInfo(TypeInfoRef ref,
                               String name,
                               int id,
                               int flags,
                               AbstractData defaultValue)
    {
        super(ref, name, id, flags);
        mDefaultValue = defaultValue;
    }

    public boolean isUnique()
    {
        // Tests bit 64, the same bit FieldInfo.hasImplicitTag reads.
        return (mFlags & cFIELD_UNIQUE) != 0;
    }

    public boolean isOptional()
    {
        return (mFlags & cFIELD_OPTIONAL) != 0;
    }

    public boolean hasDefault()
    {
        // Decided by a stored default, not by a flag bit: a null defaultValue means no default.
        return mDefaultValue != null;
    }

    public AbstractData getDefaultValue()
    {
        return mDefaultValue;
    }
}
