/*
 * Holds an ISO 8601 date, time or date-time as separate integer fields, each UNDEFINED until a
 * parsed string or a set(field, value) call fills it, and read back through get(field). A cached
 * TimeSettings describes which format the defined fields form. Each set and setDuration call marks
 * that cache stale, and getTimeSettings rebuilds it through computeSettings only when it is stale.
 * clear empties the fields and marks the emptied cache as current. equalTo compares field values
 * exactly, while compareTimeSetting checks only that both objects define the same fields.
 */
package com.obvivia.asn1;

import com.obvivia.metadata.MutableTimeSettings;
import com.obvivia.metadata.QName;
import com.obvivia.metadata.Tags;
import com.obvivia.metadata.TimeInfo;
import com.obvivia.metadata.TimeSettings;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.util.BadTimeFormatException;
import com.obvivia.util.ISO8601TimeFormat;

/**
 * This class represents entire ISO 8601 TIME information:
 *  {year, month, week, day, hour, minute, second, fraction}.
 *
 *  All fields are optional and can be set to UNDEFINED.
 *  The designated set of specific time formats can be created by selecting
 *  combinations of available fields.
 */
public class ISO8601Time
    extends AbstractISO8601Time
{
    /**
     * Creates empty ISO 8601 TIME object.
     */
    public ISO8601Time()
    {
    }

    /**
     * Creates ISO 8601 TIME object, and sets time to specified string.
     * The string is processed and time fields are initialized accordingly.
     * Following fields are used for time representation:
     * <li><code>mYear</code>      Actual year (can be negative)
     * <li><code>mMonth</code>     Month within a year
     * <li><code>mWeek</code>      Week within a year
     * <li><code>mDayOfMonth</code> Day within a month
     * <li><code>mDayOfWeek</code> Day within a week
     * <li><code>mDayOfYear</code> Day within a year
     * <li><code>mHour</code>      Hour within a day
     * <li><code>mMinute</code>    Minute within an hour
     * <li><code>mSecond</code>    Second within a minute
     * <li><code>mFractionalDigits</code> Number of digits in a fraction of a second
     * <li><code>mFractionalValue</code>  Value of the fraction of a second
     * <li><code>mMinuteDifferential</code> Minute differential from UTC time
     * <li><code>mUTC</code> Indicates if time is set as UTC.
     *
     * @param value string to set in this object.
     *
     * @exception BadTimeFormatException if unknown string format is set.
     */
    public ISO8601Time(String value)
        throws BadTimeFormatException
    {
        // The constructor adds nothing beyond setValue, so a malformed string leaves no object at
        // all because the exception escapes the constructor.
        setValue(value);
    }

    public void setValue(String value)
        throws BadTimeFormatException
    {
        // The parser receives this object as its target, so parsed fields land directly in the
        // protected fields below.
        ISO8601TimeFormat.parseISO8601Time(value, this);
    }

    /**
     * Each code returns its raw field, with no check or conversion. The UTC flag comes back as an
     * int like the rest, and any code outside the switch yields UNDEFINED.
     */
    public int get(int field)
    {
        switch (field) {
            case ISO8601Time.YEAR:
                return mYear;
            case ISO8601Time.MONTH:
                return mMonth;
            case ISO8601Time.WEEK:
                return mWeek;
            case ISO8601Time.DAY_OF_MONTH:
                return mDayOfMonth;
            case ISO8601Time.DAY_OF_YEAR:
                return mDayOfYear;
            case ISO8601Time.DAY_OF_WEEK:
                return mDayOfWeek;
            case ISO8601Time.HOUR:
                return mHour;
            case ISO8601Time.MINUTE:
                return mMinute;
            case ISO8601Time.SECOND:
                return mSecond;
            case ISO8601Time.FRACTIONAL_DIGITS:
                return mFractionalDigits;
            case ISO8601Time.FRACTIONAL_VALUE:
                return mFractionalValue;
            case ISO8601Time.MINUTE_DIFFERENTIAL:
                return mMinuteDifferential;
            case ISO8601Time.UTC:
                return mUTC;
            case ISO8601Time.CENTURY:
                return mCentury;
            case ISO8601Time.YEAR_DIGITS:
                return mYearDigits;

            default:
                return UNDEFINED;
        }
    }

    public void set(int field, int value)
    {
        // The cache is marked stale before the switch, so even an unknown field code, which
        // changes nothing, forces the next getTimeSettings to recompute.
        mSettingsSet = false;
        switch (field) {
            case ISO8601Time.YEAR:
                mYear = value;
                break;
            case ISO8601Time.MONTH:
                mMonth = value;
                break;
            case ISO8601Time.WEEK:
                mWeek = value;
                break;
            case ISO8601Time.DAY_OF_MONTH:
                mDayOfMonth = value;
                break;
            case ISO8601Time.DAY_OF_YEAR:
                mDayOfYear = value;
                break;
            case ISO8601Time.DAY_OF_WEEK:
                mDayOfWeek = value;
                break;
            case ISO8601Time.HOUR:
                mHour = value;
                break;
            case ISO8601Time.MINUTE:
                mMinute = value;
                break;
            case ISO8601Time.SECOND:
                mSecond = value;
                break;
            case ISO8601Time.FRACTIONAL_DIGITS:
                mFractionalDigits = value;
                break;
            case ISO8601Time.FRACTIONAL_VALUE:
                mFractionalValue = value;
                break;
            case ISO8601Time.MINUTE_DIFFERENTIAL:
                mMinuteDifferential = value;
                break;
            case ISO8601Time.UTC:
                mUTC = value;
                break;
            case ISO8601Time.CENTURY:
                mCentury = value;
                break;
            case ISO8601Time.YEAR_DIGITS:
                mYearDigits = value;
                break;
            default:
                // No-op
                break;
        }
    }

    /**
     * Returns object into uninitialized state.
     */
    public void clear()
    {
        mCentury = UNDEFINED;
        mYear = UNDEFINED;
        mMonth = UNDEFINED;
        mWeek = UNDEFINED;
        mDayOfMonth = UNDEFINED;
        mDayOfYear = UNDEFINED;
        mDayOfWeek = UNDEFINED;
        mHour = UNDEFINED;
        mMinute = UNDEFINED;
        mSecond = UNDEFINED;
        mFractionalDigits  = UNDEFINED;
        mFractionalValue = UNDEFINED;
        mMinuteDifferential = UNDEFINED;
        mUTC  = UNDEFINED;
        mYearDigits = UNDEFINED;
        // The settings object is emptied in place rather than replaced, and it is then marked as
        // current. This matches what computeSettings would build for all-UNDEFINED, non-duration
        // fields: it would clear the settings and set nothing more.
        mTimeSettings.clear();
        mSettingsSet = true;
        mIsDuration = false;
    }

    public TimeSettings getTimeSettings()
    {
        // Settings are derived lazily, so any number of set calls costs only one computeSettings,
        // at the first read after them.
        if (!mSettingsSet) {
            computeSettings();
        }
        return mTimeSettings;
    }

    public boolean isDuration()
    {
        return mIsDuration;
    }

    /**
     * Sets the type of this object.
     *
     * @param isDuration if true set object to duration type, if false, set
     * it to date/time type.
     */
    public void setDuration(boolean isDuration)
    {
        // The duration flag changes the whole result of computeSettings, so the cache must be
        // invalidated here as in set.
        mSettingsSet = false;
        mIsDuration = isDuration;
    }

    // Derives the time settings from the fields that are set.
    private void computeSettings()
    {
        // The flag is set first so that every return path, including the early returns for
        // duration and century, leaves the cache marked current.
        mSettingsSet = true;
        mTimeSettings.clear();

        // A duration ignores every other field, so a duration object with an hour set still gets
        // only interval settings.
        if (mIsDuration) {
            mTimeSettings.setBasicInterval();
            mTimeSettings.setIntervalTypeDuration();
            return;
        }

        // DATE info:
        if (mCentury != UNDEFINED) { // Century type:
            // The century branch returns early, so hour, minute and other time fields are never
            // described for a century value, and the basic type stays date. For example, a
            // three-digit year count picks a large year, century 14 picks proleptic, and century
            // 19 picks basic.
            mTimeSettings.setBasicDate();
            mTimeSettings.setDateCentury();
            if (mYearDigits > 2) {// Large year:
                mTimeSettings.setYearLarge();
                mTimeSettings.setYearDigits(mYearDigits);
            } else if (mCentury < 0) {
                mTimeSettings.setYearNegative();
            } else if (mCentury < 15) {
                mTimeSettings.setYearProleptic();
            } else
                mTimeSettings.setYearBasic();
            return;
        } else if (mYear != UNDEFINED) { // Year type:
            // Year classification checks in order: more than 4 year digits, then a negative year,
            // then a year below 1582. Year 1000 is proleptic, year 1600 is basic, and a 5-digit
            // year is large whatever its sign.
            if (mYearDigits > 4) {// Large year:
                mTimeSettings.setYearLarge();
                mTimeSettings.setYearDigits(mYearDigits);
            } else if (mYear < 0) {
                mTimeSettings.setYearNegative();
            } else if (mYear < 1582) {
                mTimeSettings.setYearProleptic();
            } else {
                mTimeSettings.setYearBasic();
            }

            // Date granularity follows a fixed precedence among fields that may all be set. Day of
            // month wins over day of year, and day of week wins over week. So year, week and day
            // of week give a year-week-day date, and year with both month and week gives
            // year-month.
            if (mDayOfMonth != UNDEFINED) { // Month and day:
                mTimeSettings.setDateYearMonthDay();
            } else if (mDayOfYear != UNDEFINED) { // Day:
                mTimeSettings.setDateYearDay();
            } else if (mDayOfWeek != UNDEFINED) { // Day of week:
                mTimeSettings.setDateYearWeekDay();
            } else if (mMonth != UNDEFINED) { // Month:
                mTimeSettings.setDateYearMonth();
            } else if (mWeek != UNDEFINED) { // Week:
                mTimeSettings.setDateYearWeek();
            } else {
                mTimeSettings.setDateYear();
            }
        }

        // TIME info:
        if (mHour != UNDEFINED) { // Hour:
            // Check midnight information:
            if ((mFractionalValue == 0 || mFractionalValue == UNDEFINED) &&
                    (mSecond == 0 || mSecond == UNDEFINED) &&
                    (mMinute == 0 || mMinute == UNDEFINED) ) {
                // Midnight is flagged only when minute, second and fraction are each 0 or
                // UNDEFINED. So 24:00 and 00:00:00 are flagged, while 00:00:30 is not; any other
                // hour is never flagged.
                if (mHour == 0) {
                    mTimeSettings.setMidnightStart();
                } else if (mHour == 24) {
                    mTimeSettings.setMidnightEnd();
                }
            }
            // Minute info:
            if (mSecond != UNDEFINED) { // Second
                // Time precision comes from the finest field present, checked from seconds down,
                // so an hour and a second with no minute still select hour-minute-second.
                mTimeSettings.setTimeHourMinuteSecond();
            } else if (mMinute != UNDEFINED){ // Minute
                mTimeSettings.setTimeHourMinute();
            } else { // Hour only:
                mTimeSettings.setTimeHour();
            }
            // The fraction is detected by its value, and the digit count is passed on as stored,
            // even when it is UNDEFINED.
            if (mFractionalValue != UNDEFINED) { // Fraction:
                mTimeSettings.setTimeFraction();
                mTimeSettings.setTimeDigits(mFractionalDigits);
            }
            // Check UTC/local time setup:
            if (mMinuteDifferential != UNDEFINED) { // Time local plus UTC diff:
                // A minute differential takes precedence over the UTC flag, and any defined UTC
                // value, including 0, selects UTC.
                mTimeSettings.setTimeLocalAndDifference();
            } else {
                if (mUTC != UNDEFINED) {
                    mTimeSettings.setTimeUTC();
                } else {
                    mTimeSettings.setTimeLocal();
                }
            }
        }

        // Check basic types:
        if (mYear != UNDEFINED && mHour == UNDEFINED) {
            // The basic type reflects only year and hour. A date with only month or week fields
            // and no year, or an object with neither year nor hour, gets no basic type.
            mTimeSettings.setBasicDate();
        } else if (mYear == UNDEFINED && mHour != UNDEFINED) {
            mTimeSettings.setBasicTime();
        } else if (mYear != UNDEFINED && mHour != UNDEFINED) {
            mTimeSettings.setBasicDateTime();
        }
    }

    public final boolean abstractEqualTo(AbstractData other)
    {
        // The cast throws ClassCastException when other is a different AbstractData type.
        return equalTo((ISO8601Time)other);
    }

    // Year digits and the cached time settings are not compared.
    public final boolean equalTo(ISO8601Time other)
    {
        // Fraction digits take part in the comparison, so value 5 with 1 digit and value 50 with 2
        // digits are unequal although both mean half a second.
        return this == other || other != null &&
            mYear == other.mYear && mMonth == other.mMonth &&
            mDayOfMonth == other.mDayOfMonth && mHour == other.mHour &&
            mMinute == other.mMinute && mSecond == other.mSecond &&
            mWeek == other.mWeek && mDayOfYear == other.mDayOfYear &&
            mDayOfWeek == other.mDayOfWeek &&
            mFractionalDigits == other.mFractionalDigits &&
            mFractionalValue == other.mFractionalValue &&
            mMinuteDifferential == other.mMinuteDifferential &&
            mUTC == other.mUTC && mCentury == other.mCentury &&
            mIsDuration == other.mIsDuration;
    }

    public final boolean compareTimeSetting(AbstractISO8601Time other)
    {
        // A null other passes the cast and is then handled by the null check below.
        ISO8601Time o = (ISO8601Time)other;

        // For most fields the test passes when both values are defined, whatever they are, or when
        // they are equal, which covers both being UNDEFINED. So 10:15 and 23:40 match, but 10:15
        // and 10 do not. Differential and UTC must match exactly, and fraction value and year
        // digits are not checked.
        return this == o || o != null &&
            ((mYear != UNDEFINED && o.mYear != UNDEFINED) || (mYear == o.mYear)) &&
            ((mMonth != UNDEFINED && o.mMonth != UNDEFINED) || (mMonth == o.mMonth)) &&
            ((mDayOfMonth != UNDEFINED && o.mDayOfMonth != UNDEFINED) || (mDayOfMonth == o.mDayOfMonth)) &&
            ((mHour != UNDEFINED && o.mHour != UNDEFINED) || (mHour == o.mHour)) &&
            ((mMinute != UNDEFINED && o.mMinute != UNDEFINED) || (mMinute == o.mMinute)) &&
            ((mSecond != UNDEFINED && o.mSecond != UNDEFINED) || (mSecond == o.mSecond)) &&
            ((mWeek != UNDEFINED && o.mWeek != UNDEFINED) || (mWeek == o.mWeek)) &&
            ((mDayOfYear != UNDEFINED && o.mDayOfYear != UNDEFINED) || (mDayOfYear == o.mDayOfYear)) &&
            ((mDayOfWeek != UNDEFINED && o.mDayOfWeek != UNDEFINED) || (mDayOfWeek == o.mDayOfWeek)) &&
            ((mFractionalDigits != UNDEFINED && o.mFractionalDigits != UNDEFINED) || (mFractionalDigits == o.mFractionalDigits)) &&
            mMinuteDifferential == o.mMinuteDifferential &&
            mUTC == o.mUTC &&
            ((mCentury != UNDEFINED && o.mCentury != UNDEFINED) ||  (mCentury == o.mCentury)) &&
            mIsDuration == o.mIsDuration;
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

    /**
     * Combines every field and the duration flag with multiplier 53. UNDEFINED fields take part
     * like any other value, and int overflow simply wraps.
     */
    public int hashCode()
    {
        int hash = 7;
        hash = 53 * hash + this.mCentury;
        hash = 53 * hash + this.mYear;
        hash = 53 * hash + this.mMonth;
        hash = 53 * hash + this.mWeek;
        hash = 53 * hash + this.mDayOfMonth;
        hash = 53 * hash + this.mDayOfYear;
        hash = 53 * hash + this.mDayOfWeek;
        hash = 53 * hash + this.mHour;
        hash = 53 * hash + this.mMinute;
        hash = 53 * hash + this.mSecond;
        hash = 53 * hash + this.mFractionalDigits;
        hash = 53 * hash + this.mFractionalValue;
        hash = 53 * hash + this.mMinuteDifferential;
        hash = 53 * hash + this.mUTC;
        hash = 53 * hash + this.mYearDigits;
        hash = 53 * hash + (this.mIsDuration ? 1 : 0);
        return hash;
    }

    protected int mCentury = UNDEFINED;
    protected int mYear   = UNDEFINED;
    protected int mMonth  = UNDEFINED;
    protected int mWeek   = UNDEFINED;
    protected int mDayOfMonth    = UNDEFINED;
    protected int mDayOfYear  = UNDEFINED;
    protected int mDayOfWeek  = UNDEFINED;
    protected int mHour   = UNDEFINED;
    protected int mMinute = UNDEFINED;
    protected int mSecond = UNDEFINED;
    protected int mFractionalDigits  = UNDEFINED;
    protected int mFractionalValue = UNDEFINED;
    protected int mMinuteDifferential = UNDEFINED;
    protected int mUTC  = UNDEFINED;
    /**
     * Year digit count, read only by computeSettings to decide whether a year or century counts as
     * large.
     */
    protected int mYearDigits = UNDEFINED;
    protected boolean mIsDuration = false;
    /**
     * A single mutable settings object is reused and cleared in place on each recompute, so
     * callers of getTimeSettings hold a reference whose contents change later.
     */
    protected MutableTimeSettings mTimeSettings = new MutableTimeSettings(0,0,0,0);
    /**
     * Starts false, so the first getTimeSettings on a new object always runs computeSettings.
     */
    protected boolean mSettingsSet = false;

    /**
     * Static type metadata shared by all instances. It carries no time settings, which is why
     * getTimeSettings derives them from the fields instead.
     */
    private final static TimeInfo c_typeinfo
                  = new TimeInfo(new Tags(new short[]{14}),
                  new QName("com.obvivia.asn1","ISO8601Time"),
                  new QName("builtin", "TIME"), 0, null, null, null);
}
