package com.obvivia.asn1;

import com.obvivia.metadata.PERTime;
import com.obvivia.metadata.PropertySettingsConstraint;
import com.obvivia.metadata.QName;
import com.obvivia.metadata.Tags;
import com.obvivia.metadata.TimeInfo;
import com.obvivia.metadata.TimeSettings;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.util.BadTimeFormatException;
import com.obvivia.util.ISO8601TimeFormat;

/**
 * This class represents entire ISO 8601 DURATION information:
 *  {year, month, week, day, hour, minute, second, fraction}.
 *
 * All fields are optional and can be set to {@link ISO8601Time#UNDEFINED}.
 *
 * <P>
 * For example:
 *   <UL>
 *     <LI><code>"P3Y6M4D"</code> - for a duration of 3 years, 6 months and 4 days</LI>
 *     <LI><code>"P23W"</code> - for a duration of 23 weeks</LI>
 *     <LI><code>"P4YT4H15M"</code> - for a duration of 4 years, 4 hours and 15 minutes.</LI>
 *     <LI><code>"PT23M"</code> - for a duration of 23 minutes.</LI>
 *   </UL>
 * <P>
 *
 * The <code>ISO8601Duration</code> class allows values of all ISO 8601
 * duration fields (year, month, hour, etc.) without specifying whether they are
 * in simple, complex, or in mixed format.
 */
public class ISO8601Duration
    extends AbstractISO8601Time
{
    /**
     * The class for fraction of a second.
     */
    public static class Fractional_part
    {
        /**
         * Leaves both digits and value at UNDEFINED, so the part exists but describes no fraction.
         */
        public Fractional_part()
        {}

        /**
         * Argument order is value first, then digits; the class example Fractional_part(2, 1)
         * gives the ".2" in "P3Y10M23DT4H15M22.2S". Neither number is range-checked.
         */
        public Fractional_part(int value, int digits)
        {
            setDigits(digits);
            setValue(value);
        }

        public final int getDigits()
        {
            return mDigits;
        }

        public final int getValue()
        {
            return mValue;
        }

        public final void setDigits(int digits)
        {
            mDigits = digits;
        }

        public final void setValue(int value)
        {
            mValue = value;
        }

        /**
         * A null other is unequal and the same reference is equal. Both fields must match exactly,
         * so value 2 with 1 digit differs from value 20 with 2 digits.
         */
        public final boolean equalTo(Fractional_part other)
        {
            return this == other || other != null &&
                                    mDigits == other.mDigits &&
                                    mValue  == other.mValue;
        }
        /**
         * Mixes the same two fields that equalTo compares; int overflow wraps silently.
         */
        public int hashCode()
        {
            int hash = 3;
            hash = 19 * hash + this.mDigits;
            hash = 19 * hash + this.mValue;
            return hash;
        }

        /**
         * Both halves start UNDEFINED, so a part created through set(FRACTIONAL_DIGITS, ...) keeps
         * an undefined value until FRACTIONAL_VALUE is set.
         */
        private int mDigits = UNDEFINED;
        private int mValue = UNDEFINED;
    }


    /**
     * Creates an empty <code>ISO8601Duration</code> object.
     */
    public ISO8601Duration()
    {}

    /**
     * Creates a <code>ISO8601Duration</code> object from a string, parsing
     * it according to the ISO 8601 string format. The string cannot
     * be <CODE>null</CODE>.
     *
     * @param value ISO 8601 DURATION string
     * @exception BadTimeFormatException if the string is of a wrong format
     */
    public ISO8601Duration(String value)
       throws BadTimeFormatException
    {
        // A string the parser rejects throws BadTimeFormatException out of the constructor.
        setValue(value);
    }

    /**
     * Creates a <code>ISO8601Duration</code> object with all of the
     * duration fields set. Use the defined <code>UNDEFINED</code> constant
     * (<code>Integer.MIN_VALUE</code>)
     * to mark any values that do not exist. Specify actual seconds and (optional)
     * fraction parameter to describe the seconds with decimal places.
     * <p>
     * For example:
     * <pre>
     *      ISO8601Duration d = new ISO8601Duration(3, 10, 23, 4, 15, 22,
     *                new ISO8601Duration.Fractional_part(2, 1) );
     *      // An encoded value of this object:
     *      // P3Y10M23DT4H15M22.2S
     * </pre>
     *
     * @param yearValue YEAR field
     * @param monthValue MONTH field
     * @param dayValue DAY field
     * @param hourValue HOUR field
     * @param minuteValue MINUTE field
     * @param secondValue SECOND field
     * @param fractionalPart fraction part of a second with decimal places.
     */
    public ISO8601Duration(int yearValue, int monthValue,
     int dayValue, int hourValue, int minuteValue, int secondValue,
     Fractional_part fractionalPart)
    {
        // Each value is stored as given, with no range or sign check; UNDEFINED marks an absent
        // field.
        setYears(yearValue);
        setMonths(monthValue);
        setDays(dayValue);
        setHours(hourValue);
        setMinutes(minuteValue);
        setSeconds(secondValue);
        // The part is kept by reference, so later changes to the passed object show through here.
        setFractional_part(fractionalPart);
    }

    /**
     * Creates a <code>ISO8601Duration</code> object with the weekly
     * duration field set.
     * Use the defined <code>UNDEFINED</code> constant
     * (<code>Integer.MIN_VALUE</code>)
     * to mark the values that do not exist. Specify actual seconds and (optional)
     * fraction parameter to describe the seconds with decimal places.
     *
     * @param weekValue number of weeks
     * @param fractionalPart fraction part of a second with decimal places.
     */
    public ISO8601Duration(int weekValue, Fractional_part fractionalPart)
    {
        // Only weeks and the fraction are set; every other field keeps its UNDEFINED default.
        setWeeks(weekValue);
        setFractional_part(fractionalPart);
    }

    public void setValue(String value)
        throws BadTimeFormatException
    {
        // The parser writes the parsed fields directly into this object.
        ISO8601TimeFormat.parseISO8601Duration(value, this);
    }

    public final int getYears()
    {
        return mYears;
    }

    public final int getMonths()
    {
        return mMonths;
    }

    public final int getWeeks()
    {
        return mWeeks;
    }

    public final int getDays()
    {
        return mDays;
    }

    public final int getHours()
    {
        return mHours;
    }

    public final int getMinutes()
    {
        return mMinutes;
    }

    public final int getSeconds()
    {
        return mSeconds;
    }

    public final Fractional_part getFractional_part()
    {
        return mFractional_part;
    }

    /**
     * Sets the number of years in the duration.
     * <code>UNDEFINED</code>(<code>Integer.MIN_VALUE</code>) marks an empty
     * number of years.
     *
     * @param value years
     *
     */
    public final void setYears(int value)
    {
        mYears = value;
    }

    /**
     * Sets the number of months in the duration.
     * <code>UNDEFINED</code>(<code>Integer.MIN_VALUE</code>) marks an empty
     * number of months.
     *
     * @param value months
     *
     */
    public final void setMonths(int value)
    {
        mMonths = value;

    }

    /**
     * Sets the number of weeks in the duration.
     * <code>UNDEFINED</code>(<code>Integer.MIN_VALUE</code>) marks an empty
     * number of weeks.
     *
     * @param value weeks
     *
     */
    public final void setWeeks(int value)
    {
        mWeeks = value;

    }

    /**
     * Sets the number of days in the duration.
     * <code>UNDEFINED</code>(<code>Integer.MIN_VALUE</code>) marks an empty
     * number of days.
     *
     * @param value days
     *
     */
    public final void setDays(int value)
    {
        mDays  = value;
    }

    /**
     * Sets the number of hours in the duration.
     * <code>UNDEFINED</code>(<code>Integer.MIN_VALUE</code>) marks an empty
     * number of hours.
     *
     * @param value hours
     *
     */
    public final void setHours(int value)
    {
        mHours = value;

    }

    /**
     * Sets the number of minutes in the duration.
     * <code>UNDEFINED</code>(<code>Integer.MIN_VALUE</code>) marks an empty
     * number of minutes.
     *
     * @param value minutes
     *
     */
    public final void setMinutes(int value)
    {
        mMinutes = value;

    }

    /**
     * Sets the number of seconds in the duration.
     * <code>UNDEFINED</code>(<code>Integer.MIN_VALUE</code>) marks an empty
     * number of seconds.
     *
     * @param value seconds
     *
     */
    public final void setSeconds(int value)
    {
        mSeconds = value;

    }

    /**
     * Kept by reference; null means no fraction, which get reports as UNDEFINED for both fraction
     * fields.
     */
    public final void setFractional_part(Fractional_part value)
    {
        mFractional_part = value;

    }

     /** Gets field for supported ISO 8601 time fields.
     *
     * @param field to get
     * @return value set in field or UNDEFINED if field invalid or not set
     *
     * @see ISO8601TimeInterface
     */
    public int get(int field)
    {
        switch (field) {
            // DAY_OF_MONTH is the key for the day count of a duration.
            case ISO8601Time.YEAR:
                return getYears();
            case ISO8601Time.MONTH:
                return getMonths();
            case ISO8601Time.WEEK:
                return getWeeks();
            case ISO8601Time.DAY_OF_MONTH:
                return getDays();
            case ISO8601Time.HOUR:
                return getHours();
            case ISO8601Time.MINUTE:
                return getMinutes();
            case ISO8601Time.SECOND:
                return getSeconds();
            case ISO8601Time.FRACTIONAL_DIGITS:
                // A missing fraction part reads as UNDEFINED instead of throwing.
                return mFractional_part != null ? mFractional_part.getDigits() : UNDEFINED;
            case ISO8601Time.FRACTIONAL_VALUE:
                return mFractional_part != null ? mFractional_part.getValue() : UNDEFINED;
            // These fields have no duration counterpart and always read as UNDEFINED.
            case ISO8601Time.DAY_OF_YEAR:
            case ISO8601Time.DAY_OF_WEEK:
            case ISO8601Time.MINUTE_DIFFERENTIAL:
            case ISO8601Time.UTC:
            case ISO8601Time.CENTURY:
            case ISO8601Time.YEAR_DIGITS:
            default:
                return UNDEFINED;
        }
    }

     /** Sets field for supported ISO 8601 time fields.
     *
     * @param field to set
     * @param value value of the field
     *
     * @see ISO8601TimeInterface
     */
    public void set(int field, int value)
    {
        switch (field) {
            case ISO8601Time.YEAR:
                setYears(value);
                break;
            case ISO8601Time.MONTH:
                setMonths(value);
                break;
            case ISO8601Time.WEEK:
                setWeeks(value);
                break;
            case ISO8601Time.DAY_OF_MONTH:
                setDays(value);
                break;
            case ISO8601Time.HOUR:
                setHours(value);
                break;
            case ISO8601Time.MINUTE:
                setMinutes(value);
                break;
            case ISO8601Time.SECOND:
                setSeconds(value);
                break;
            case ISO8601Time.FRACTIONAL_DIGITS:
                // UNDEFINED is ignored, not stored, so this path cannot remove a fraction; only
                // clear() or setFractional_part(null) does.
                if (value != UNDEFINED) {
                    if (mFractional_part == null) {
                        // Created on first use; the value half stays UNDEFINED until
                        // FRACTIONAL_VALUE is set.
                        mFractional_part = new Fractional_part();
                    }
                    mFractional_part.setDigits(value);
                }
                break;
            case ISO8601Time.FRACTIONAL_VALUE:
                if (value != UNDEFINED) {
                    if (mFractional_part == null) {
                        mFractional_part = new Fractional_part();
                    }
                    mFractional_part.setValue(value);
                }
                break;
            // Fields without a duration counterpart are ignored without error.
            case ISO8601Time.DAY_OF_YEAR:
            case ISO8601Time.DAY_OF_WEEK:
            case ISO8601Time.MINUTE_DIFFERENTIAL:
            case ISO8601Time.UTC:
            case ISO8601Time.CENTURY:
            case ISO8601Time.YEAR_DIGITS:
            default:
                // No-op
                break;
        }
    }

    /**
     * Returns the object into uninitialized state.
     */
    public void clear()
    {
        mYears    =  UNDEFINED;
        mMonths   = UNDEFINED;
        mWeeks    = UNDEFINED;
        mDays     = UNDEFINED;
        mHours    = UNDEFINED;
        mMinutes  = UNDEFINED;
        mSeconds  = UNDEFINED;
        // Drops the fraction object itself, so both fraction fields then read as UNDEFINED.
        mFractional_part = null;

    }

    public TimeSettings getTimeSettings()
    {
        // Comes from the shared static type info, not from which fields are set, so every duration
        // reports the same settings.
        return c_typeinfo.getTimeSettings();
    }

    public final boolean abstractEqualTo(AbstractData other)
    {
        // other must be an ISO8601Duration; any other type throws ClassCastException.
        return equalTo((ISO8601Duration)other);
    }

    public final boolean equalTo(ISO8601Duration other)
    {
        // A null fraction equals only a null fraction; an empty Fractional_part does not equal a
        // null one.
        return this ==  other ||  other!=null &&
            mYears ==  other.mYears && mMonths   == other.mMonths &&
            mWeeks ==  other.mWeeks && mDays     == other.mDays &&
            mHours ==  other.mHours && mMinutes  == other.mMinutes &&
            mSeconds  ==  other.mSeconds &&
            (mFractional_part ==  null ? other.mFractional_part == null : mFractional_part.equalTo(other.mFractional_part));
    }

    public boolean isDuration()
    {
        return true;
    }

    public Object clone()
    {
        // super.clone copies the int fields; the mutable fraction part is copied separately so
        // that changing it on the clone leaves the original untouched.
        ISO8601Duration ret = (ISO8601Duration)super.clone();
        if (mFractional_part !=  null) {
            // Passes value then digits, matching the constructor's parameter order.
            ret.mFractional_part = new Fractional_part(mFractional_part.getValue(),
                                                       mFractional_part.getDigits());
        }
        return ret;
    }

    public final Object selectPrimitive(AbstractDataVisitor visitor)
    {
        return visitor.getPrimitive(this);
    }

    public TypeInfo getTypeInfo()
    {
        return c_typeinfo;
    }

    public static TypeInfo  getStaticTypeInfo()
    {
        return c_typeinfo;
    }

    public final TypeInfo getBuiltinTypeInfo()
    {
        return c_typeinfo;
    }

    protected int mYears   = UNDEFINED;
    protected int mMonths  = UNDEFINED;
    protected int mWeeks   = UNDEFINED;
    protected int mDays    = UNDEFINED;
    protected int mHours   = UNDEFINED;
    protected int mMinutes = UNDEFINED;
    protected int mSeconds = UNDEFINED;

    protected Fractional_part mFractional_part = null;

    /**
     * One instance shared by all durations; the three type-info getters all return this object.
     */
    private final static TimeInfo c_typeinfo
                  = new TimeInfo(new Tags(new short[]{34}),
                  new QName("com.obvivia.asn1","ISO8601Duration"),
                  new QName("builtin", "DURATION"),
                  0,
                  new PropertySettingsConstraint(new TimeSettings(2097160, 0, 0, 0)),
                  new TimeSettings(2097160,0,0,0),
                  new PERTime(37,0,0));

}
