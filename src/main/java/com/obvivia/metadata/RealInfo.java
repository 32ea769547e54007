package com.obvivia.metadata;

/**
 * Metadata of a REAL type: the encoding format (6 for decimal, a positive value for a binary base,
 * 0 when free) and the size in octets for the OER fixed forms (4 or 8, 0 when none).
 */
public class RealInfo extends TypeInfo
{
    protected int mFormat;
    protected int mSize;

    public RealInfo(Tags tags, QName name, QName alias, int flags, Constraints constraints, int format)
    {
        this(tags, name, alias, flags, constraints, format, 0);
    }

    public RealInfo(Tags tags, QName name, QName alias, int flags, Constraints constraints, int format, int size)
    {
        super(tags, name, alias, flags, constraints);
        mFormat = format;
        mSize = size;
    }

    public int getFormat()
    {
        return mFormat;
    }

    public int getSize()
    {
        return mSize;
    }
}
