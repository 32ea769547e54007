package com.obvivia.metadata;

import com.obvivia.asn1.AbstractData;

/**
 * Field metadata of a SEQUENCE or SET component: adds OPTIONAL, DEFAULT and the extension addition
 * groups to FieldInfo.
 */
public class SequenceFieldInfo extends FieldInfo
{
    /**
     * Set on the fields of one extension addition group [[ ]]; two adjacent groups differ in
     * this bit, so the end of a group shows where the bit changes.
     */
    protected final static int cGROUP_MARK = 512;

    protected AbstractData mDefaultValue;

    public SequenceFieldInfo(TypeInfoRef ref, String name, int id, int flags, AbstractData defaultValue)
    {
        super(ref, name, id, flags);
        mDefaultValue = defaultValue;
    }

    /**
     * A field with a DEFAULT value is optional as well.
     */
    public boolean isOptional()
    {
        return (mFlags & cFIELD_OPTIONAL) != 0 || mDefaultValue != null;
    }

    public boolean hasDefault()
    {
        return mDefaultValue != null;
    }

    public AbstractData getDefaultValue()
    {
        return mDefaultValue;
    }

    /**
     * True for a field inside an extension addition group.
     */
    public boolean isGrouped()
    {
        return (mFlags & cEXTENSION_GROUPER) != 0;
    }

    public boolean isGroup()
    {
        return (mFlags & cGROUP_MARK) != 0;
    }

    /**
     * True when the field is in an extension addition group whose mark equals condition, i.e. it
     * belongs to the same group as a field whose isGroup() gave condition.
     */
    public boolean isGroup(boolean condition)
    {
        return isGrouped() && isGroup() == condition;
    }
}
