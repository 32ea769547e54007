package com.obvivia.metadata;

/**
 * How PER (and OER) encode a time type (X.691 clause 32): the row of the main table and of the
 * date and time tables that the type's properties select, and the number of fractional digits.
 */
public class PERTime
{
    protected int mMain_row;
    protected int mDate_row;
    protected int mTime_row;
    protected int mFractional_digits;

    protected PERTime()
    {
    }

    public PERTime(int mainRow, int dateRow, int timeRow)
    {
        mMain_row = mainRow;
        mDate_row = dateRow;
        mTime_row = timeRow;
    }

    public int getMainRow()
    {
        return mMain_row;
    }

    public int getDateRow()
    {
        return mDate_row;
    }

    public int getTimeRow()
    {
        return mTime_row;
    }

    public int getFractionalDigits()
    {
        return mFractional_digits;
    }

    /**
     * OER uses the same rows as PER unless a subclass keeps them apart.
     */
    PERTime selectOER()
    {
        return this;
    }

    PERTime selectPER()
    {
        return this;
    }
}
