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
 * ISO8601DateTime supports the dateTime variant of ISO8601 standard &#147;ASN.1
 * type&#148; for use as the dateTime encoded as &#147;YYYY-MM-DD
 * HH:MM:SS&#148;.
 * 
 */
public class ISO8601DateTime extends AbstractISO8601Time
{

    /**
     * create an <code>ISO8601DateTime</code> whose value of all fields is
     * empty.
     */
    public ISO8601DateTime()
    {
        // nothing to do
    }

    /**
     * create an <code>ISO8601DateTime</code> and set it so its value is
     * determined by the String representation contained in the
     * <code>String</code> parameter.
     * 
     * @param value
     * @exception BadTimeFormatException
     * @see AbstractISO8601Time#setValue(java.lang.String)
     */
    public ISO8601DateTime(String value) throws BadTimeFormatException
    {
        // Parsing fills this instance's fields, and a malformed string makes the constructor throw
        // BadTimeFormatException. Because setValue is not final, a subclass override runs here
        // before that subclass's own field initializers.
        this.setValue(value);
    }

    /**
     * create an <code>ISO8601DateTime</code> and set it so its fields are set
     * from the values of the corresponding parameters.
     * 
     * @param year
     * @param month
     * @param day
     * @param hour
     * @param minute
     * @param second
     */
    public ISO8601DateTime(int year, int month, int day, int hour, int minute, int second)
    {
        // Values are stored as given, with no range or calendar check, so hour 24 or minute 60 is
        // kept. Keeping the documented ranges is the caller's responsibility.
        this.setYear(year);
        this.setMonth(month);
        this.setDay(day);
        this.setHour(hour);
        this.setMinute(minute);
        this.setSecond(second);
    }

    /**
     * set the instance's value according to the time string representation
     * contained in the String parameter, which is formatted according to the
     * ISO8601 standard.
     * 
     * @param value
     * @exception BadTimeFormatException
     */
    public void setValue(String value) throws BadTimeFormatException
    {
        // ISO8601TimeFormat writes the parsed fields directly into this object.
        ISO8601TimeFormat.parseISO8601DateTime(value, this);
    }

    /**
     * obtain this instance's year, in the range 1-9999.
     * 
     * @return the year as an <code>int</code>.
     */
    public final int getYear()
    {
        return mYear;
    }

    /**
     * obtain this instance's month represented as an <code>int</code>, in the
     * range1-12.
     * 
     * @return the month as an <code>int</code>.
     */
    public final int getMonth()
    {
        return mMonth;
    }

    /**
     * obtain this instance's day represented as an <code>int</code>, in the
     * range1-31 (valid values depend on month).
     * 
     * @return the day as an <code>int</code>.
     */
    public final int getDay()
    {
        return mDay;
    }

    /**
     * obtain this instance's hour represented as an <code>int</code>, in the
     * range0-23.
     * 
     * @return the hour as an <code>int</code>.
     */
    public final int getHour()
    {
        return mHour;
    }

    /**
     * obtain this instance's minute represented as an <code>int</code>, in the
     * range0-59.
     * 
     * @return the minute as an <code>int</code>.
     */
    public final int getMinute()
    {
        return mMinute;
    }

    /**
     * obtain this instance's second represented as an <code>int</code>, in the
     * range0-59.
     * 
     * @return the second as an <code>int</code>.
     */
    public final int getSecond()
    {
        return mSecond;
    }

    /**
     * set this instance's year to the value of the parameter value in the range
     * 1-9999.
     * 
     * @param year
     */
    public final void setYear(int year)
    {
        mYear = year;
    }

    /**
     * set this instance's month to the value of the parameter value in the
     * range1-12.
     * 
     * @param month
     */
    public final void setMonth(int month)
    {
        mMonth = month;
    }

    /**
     * set this instance's day to the value of the parameter value in the range
     * 1-31(proper values are vary with month).
     * 
     * @param day
     */
    public final void setDay(int day)
    {
        mDay = day;
    }

    /**
     * set this instance's hour to the value of the parameter value in the range
     * 0-23.
     * 
     * @param hour
     */
    public final void setHour(int hour)
    {
        mHour = hour;
    }

    /**
     * set this instance's minute to the value of the parameter value in the
     * range0-59.
     * 
     * @param minute
     */
    public final void setMinute(int minute)
    {
        mMinute = minute;
    }

    /**
     * set this instance's second to the value of the parameter value in the
     * range0-59.
     * 
     * @param second
     */
    public final void setSecond(int second)
    {
        mSecond = second;
    }

    // for implementation of abstract methods in abstract superclass(es)

    /**
     * Implement the get method of the {@link AbstractISO8601Time }class. The
     * only valid values of the field parameter are {@link com.obvivia.asn1.AbstractISO8601Time#YEAR Time.YEAR },{@link com.obvivia.asn1.AbstractISO8601Time#MONTH Time.MONTH },{@link com.obvivia.asn1.AbstractISO8601Time#DATE Time.DATE },{@link com.obvivia.asn1.AbstractISO8601Time#HOUR Time.HOUR },{@link com.obvivia.asn1.AbstractISO8601Time#MINUTE Time.MINUTE }, and {@link com.obvivia.asn1.AbstractISO8601Time#SECOND Time.SECOND }. For any other value,
     * the result is <code>Integer.MIN_VALUE </code>. By convention, the invariant
     * 
     * <pre>
     * x.get(AbstractISO8601Time.YEAR) == x.getYear(); x.get(AbstractISO8601Time.MONTH) == x.getMonth(); x.get(AbstractISO8601Time.DATE) == x.getDay(); x.get(AbstractISO8601Time.HOUR) == x.getHour(); x.get(AbstractISO8601Time.MINUTE) == x.getMinute(); x.get(AbstractISO8601Time.SECOND) == x.getSecond();
     * </pre>
     * 
     * is enforced.
     * 
     * @see AbstractISO8601Time#get(int)
     * @param field
     * @return an int that is the value of the selected field.
     */
    public int get(int field)
    {
        // Field codes 1, 2, 4, 7, 8 and 9 select year, month, day, hour, minute and second; codes
        // 3, 5 and 6 select nothing here. Any unmatched code returns Integer.MIN_VALUE, the same
        // marker an unset field holds, so an unknown code looks like an empty field.
        switch (field)
        {
            case 1: // year
                return getYear();
            case 2: // month
                return getMonth();
            case 4: // day
                return getDay();
            case 7: // hour
                return getHour();
            case 8: // minute
                return getMinute();
            case 9: // second
                return getSecond();
            default:
                return Integer.MIN_VALUE;
        }
    }

    // for implementation of abstract methods in abstract superclass(es)

    /**
     * Implement the <code>set</code> method as described in the {@link AbstractISO8601Time }class. By convention, the calls
     * <p>
     * <code>x.setYear(1999); x.setMonth(11); x.setDay(11); x.setHour(23); x.setMinute(10); x.setSecond(59);</code>
     * <p>
     * and
     * <p>
     * <code>x.set(AbstractISO8601Time.YEAR,1999); x.set(AbstractISO8601Time.MONTH,11); x.set(AbstractISO8601Time.DATE,11); x.set(AbstractISO8601Time.HOUR,23); x.set(AbstractISO8601Time.MINUTE,10); x.set(AbstractISO8601Time.SECOND,59);</code>
     * <p>
     * are equivalent.
     * The only valid values of the field parameter are {@link com.obvivia.asn1.AbstractISO8601Time#YEAR Time.YEAR },{@link com.obvivia.asn1.AbstractISO8601Time#MONTH Time.MONTH },{@link com.obvivia.asn1.AbstractISO8601Time#DATE Time.DATE },{@link com.obvivia.asn1.AbstractISO8601Time#HOUR Time.HOUR },{@link com.obvivia.asn1.AbstractISO8601Time#MINUTE Time.MINUTE }, and {@link com.obvivia.asn1.AbstractISO8601Time#SECOND Time.SECOND }. Any other value
     * is ignored.
     * 
     * @see AbstractISO8601Time#set(int, int)
     * @param field
     * @param value
     */
    public void set(int field, int value)
    {
        // Unknown codes fall through the switch and are ignored silently; no exception reports
        // them.
        switch (field)
        {
            case 1: // year
                setYear(value);
                break;
            case 2: // month
                setMonth(value);
                break;
            case 4: // day
                setDay(value);
                break;
            case 7: // hour
                setHour(value);
                break;
            case 8: // minute
                setMinute(value);
                break;
            case 9: // second
                setSecond(value);
                break;
        }
    }

    // for implementation of abstract methods in other classes

    /**
     * clear all the ISO8601DateTime's values i.e., set its values to the
     * &#147;missing&#148; or &#147;empty&#148; state.
     * 
     * @see AbstractISO8601Time#clear()
     */
    public void clear()
    {
        // Integer.MIN_VALUE is the empty marker, matching the field initializers. A cleared
        // instance therefore equals, and hashes like, a newly constructed one.
        mYear = Integer.MIN_VALUE;
        mMonth = Integer.MIN_VALUE;
        mDay = Integer.MIN_VALUE;
        mHour = Integer.MIN_VALUE;
        mMinute = Integer.MIN_VALUE;
        mSecond = Integer.MIN_VALUE;
    }

    // for implementation of abstract methods in other classes

    /**
     * return a pre-created TimeSettings object that defines the time field
     * structure of this time class.
     * 
     * @return TimeSettings object that describes the time field structure of
     *         the DateTime class.
     */
    public TimeSettings getTimeSettings()
    {
        // This returns the settings held by the shared type descriptor, so every instance gets the
        // same object.
        return c_typeinfo.getTimeSettings();
    }

    /**
     * check whether the value of the parameter <code>Object</code> is equal
     * to the value of this instance. An internal cast is performed on the
     * <code>Object</code> parameter into an <code>ISO8601DateTime</code> so
     * that the <a href="#equalTo(com.obvivia.asn1.ISO8601DateTime)"
     * >equalTo(ISO8601DateTime) </a > version of this method can be invoked.
     * 
     * @param object
     * @return true if the value are equal, false if not.
     * @see AbstractData#abstractEqualTo(AbstractData)
     */
    public final boolean abstractEqualTo(AbstractData object)
    {
        // The argument must be an ISO8601DateTime or null; any other AbstractData type fails the
        // cast with ClassCastException. A null passes the cast, and equalTo then returns false.
        return equalTo((ISO8601DateTime) object);
    }

    /**
     * check whether the value of the parameter <code>otherTime</code> is equal
     * to the value of this instance.
     * 
     * @param otherTime
     * @return true if the two values are equal, false if not.
     */
    public final boolean equalTo(ISO8601DateTime otherTime)
    {
        // All six fields are compared, empty markers included. These are the same six fields
        // hashCode uses, so equal values always hash alike.
        return this == otherTime || otherTime != null && mYear == otherTime.mYear && mMonth == otherTime.mMonth
                && mDay == otherTime.mDay && mHour == otherTime.mHour && mMinute == otherTime.mMinute
                && mSecond == otherTime.mSecond;
    }

    // for implementation of abstract methods in other classes

    /**
     * call the <code>visitor</code>'s <a
     * href="AbstractDataVisitor.html#getPrimitive(com.obvivia.asn1.AbstractData)">getPrimitive
     * (this) </a > method.
     */
    public final Object selectPrimitive(AbstractDataVisitor visitor)
    {
        return visitor.getPrimitive(this);
    }

    /**
     * return a pre-created {@link TypeInfo }object that describes this class:
     * the TypeInfo object is an instance of the {@link TimeInfo }subclass
     * of {@link TypeInfo }.
     * 
     * @return the TypeInfo object returned may be used by procedures that
     *         relegate creation and decoding of the value of the object whose
     *         type is described by the return value.
     */
    public TypeInfo getTypeInfo()
    {
        return c_typeinfo;
    }

    // for implementation of abstract methods in other classes

    /**
     * Return a pre-created {@link TimeInfo }object that describes this class.
     * 
     * @see AbstractData#getStaticTypeInfo()
     */
    public static TypeInfo getStaticTypeInfo()
    {
        return c_typeinfo;
    }

    // for implementation of abstract methods in other classes

    /**
     * return a pre-created {@link TimeInfo }object that describes this class.
     * 
     * @see AbstractData#getBuiltinTypeInfo()
     */
    public final TypeInfo getBuiltinTypeInfo()
    {
        return c_typeinfo;
    }

    /**
     * return a hash code, as defined in <code>java.lang.Object</code>.
     */
    public int hashCode()
    {
        // The seed 7 and multiplier 41 differ from those in ISO8601Date, but the fields are
        // combined the same way. For example, fields 100, 2, 3, 4, 5 and 6 give 387, 15869,
        // 650632, 26675916 and 1093712561. The last step then exceeds int range and wraps, which
        // is deterministic and harmless for hashing.
        int hash = 7;
        hash = 41 * hash + this.mYear;
        hash = 41 * hash + this.mMonth;
        hash = 41 * hash + this.mDay;
        hash = 41 * hash + this.mHour;
        hash = 41 * hash + this.mMinute;
        hash = 41 * hash + this.mSecond;
        return hash;
    }

    //member data
    protected int mYear = Integer.MIN_VALUE;
    /**
     * Every field starts at the Integer.MIN_VALUE empty marker that clear() also writes.
     */
    protected int mMonth = Integer.MIN_VALUE;
    protected int mDay = Integer.MIN_VALUE;
    protected int mHour = Integer.MIN_VALUE;
    protected int mMinute = Integer.MIN_VALUE;
    /**
     * The descriptor below uses ASN.1 universal tag 33, the DATE-TIME tag. Its constraint and its
     * default TimeSettings are built from the same arguments; keep them equal when changing
     * either.
     */
    protected int mSecond = Integer.MIN_VALUE;

    //static data
    private static final TimeInfo c_typeinfo = new TimeInfo(new Tags(new short[] { 33 }), new QName("com.obvivia.asn1",
            "ISO8601DateTime"), new QName("builtin", "DATE-TIME"), 0, new PropertySettingsConstraint(
            new TimeSettings(378212, 0, 0, 0)), new TimeSettings(378212, 0, 0, 0), new PERTime(33, 7, 21));
}
