/*
 * Describes one field of a collection type. The field's type is reached lazily through a
 * TypeInfoRef, and bit flags packed into one int answer the is/has queries. In this base class
 * isOptional, hasDefault, isGrouped, both isGroup methods and getDefaultValue return fixed
 * answers, so a subclass such as InfoObjectFieldInfo must override them to give real values.
 */
package com.obvivia.metadata;

import com.obvivia.asn1.AbstractData;

public class FieldInfo
{
    protected TypeInfoRef mFieldType;
    protected String mFieldName;
    protected int mFieldId;
    protected int mFlags;

    protected final static int cFIELD_OPTIONAL  = 1;
    protected final static int cNAME_PRESENT    = 2;
    protected final static int cFIELD_REMOVED   = 4;
    protected final static int cEXTENSION_FIELD = 8;
    protected final static int cREFERENCED      = 16;
    /**
     * This is the same bit as cIMPLICIT_TAG below, so one set bit makes both hasImplicitTag and a
     * subclass's isUnique true.
     */
    protected final static int cFIELD_UNIQUE    = 64;

    protected final static int cEXTENSION_GROUPER   = 128;


    protected final static int cFIELD_DEFERRED  = 32;
    protected final static int cIMPLICIT_TAG    = 64;
    /**
     * Combined mask 8 + 128 = 136: a field flagged with either bit counts as an extension.
     */
    protected final static int cEXTENSION_MASK  = cEXTENSION_FIELD + cEXTENSION_GROUPER;
    protected final static int cREFERENCED_BY_OPENTYPE = 256;

    public FieldInfo(TypeInfoRef ref, String name, int id, int flags)
    {
        mFieldType = ref;
        mFieldName = name;
        mFieldId = id;
        mFlags = flags;
    }

    public TypeInfo getTypeInfo() throws MetadataException
    {
        return mFieldType.getTypeInfo();
    }

    public TypeInfo getTypeInfo(Object field) throws MetadataException
    {
        return mFieldType.getTypeInfo(field);
    }

    public String getFieldName()
    {
        // A field with no stored name gets a generated one, e.g. id 3 gives "field3". FieldsDict
        // keys its map with this result.
        return mFieldName != null ? mFieldName : "field" + mFieldId;
    }

    public int getFieldId()
    {
        return mFieldId;
    }

    public boolean isExtension()
    {
        // Example: flags 128 (grouper only) gives true, and flags 1 (optional only) gives false.
        return (mFlags & cEXTENSION_MASK) != 0;
    }

    public boolean isRemoved()
    {
        return (mFlags & cFIELD_REMOVED) != 0;
    }

    public boolean isDeferred()
    {
        return (mFlags & cFIELD_DEFERRED) != 0;
    }

    public boolean hasImplicitTag()
    {
        return (mFlags & cIMPLICIT_TAG) != 0;
    }

    public boolean isReferenced()
    {
        return (mFlags & cREFERENCED) != 0;
    }

    public boolean isReferencedByOpenType()
    {
        return (mFlags & cREFERENCED_BY_OPENTYPE) != 0;
    }

    public boolean isOptional()
    {
        return false;
    }

    public boolean hasDefault()
    {
        return false;
    }

    public boolean isGrouped()
    {
        return false;
    }

    public boolean isGroup()
    {
        return false;
    }

    public boolean isGroup(boolean condition)
    {
        return false;
    }

    public AbstractData getDefaultValue()
    {
        return null;
    }
}
