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
 * ISO8601Date supports the Date variant of the <a >ISO8601 </a > standard
 * &#147;ASN.1 type&#148; for use as the Date encoded as &#147;YYYY-MM-DD&#148;.
 * 
 */
public class ISO8601Date extends AbstractISO8601Time
{

    /**
     * create an <code>ISO8601Date</code> whose value of all fields is empty.
     */
    public ISO8601Date()
    {
        // nothing to do
    }

    /**
     * create an <code>ISO8601Date</code> and set it so its value is determined
     * by the String representation contained in the <code>String</code>
     * parameter, which is formatted according to the <a >ISO8601 </a > standard.
     * 
     * @param value
     * @exception BadTimeFormatException
     */
    public ISO8601Date(String value) throws BadTimeFormatException
    {
        // Parsing fills this instance's fields, and a malformed string makes the constructor throw
        // BadTimeFormatException. Because setValue is not final, a subclass override runs here
        // before that subclass's own field initializers.
        this.setValue(value);
    }

    /**
     * create an <code>ISO8601Date</code> and set it so its fields are set from
     * the values of the corresponding parameters.
     * 
     * @param year
     * @param month
     * @param day
     */
    public ISO8601Date(int year, int month, int day)
    {
        // Values are stored as given, with no range or calendar check, so month 2 with day 31 is
        // accepted. Keeping the documented ranges is the caller's responsibility.
        this.setYear(year);
        this.setMonth(month);
        this.setDay(day);
    }

    /**
     * set the instance&#146;s value according to the date string representation
     * contained in the String parameter, which is formatted according to the
     * <a >ISO8601 </a > standard.
     * 
     * @param value
     * @exception BadTimeFormatException
     * @see AbstractISO8601Time#setValue(java.lang.String)
     */
    public void setValue(String value) throws BadTimeFormatException
    {
        // ISO8601TimeFormat writes the parsed fields directly into this object.
        ISO8601TimeFormat.parseISO8601Date(value, this);
    }

    /**
     * obtain this instance&#146;s year, in the range 1-9999.
     * 
     * @return the year as an int.
     */
    public final int getYear()
    {
        return mYear;
    }

    /**
     * obtain this instance&#146;s month represented as an int, in the range
     * 1-12.
     * 
     * @return the month as an int.
     */
    public final int getMonth()
    {
        return mMonth;
    }

    /**
     * obtain this instance&#146;s day represented as an int, in the range 1-31
     * (valid values depend on month).
     * 
     * @return the day as an int.
     */
    public final int getDay()
    {
        return mDay;
    }

    /**
     * set this instance&#146;s year to the value of the parameter value in the
     * range 1-9999.
     * 
     * @param year
     * @see com.obvivia.asn1.AbstractISO8601Time#set(int, int)
     */
    public final void setYear(int year)
    {
        mYear = year;
    }

    /**
     * set this instance&#146;s month to the value of the parameter value in the
     * range 1-12.
     * 
     * @param month
     * @see com.obvivia.asn1.AbstractISO8601Time#set(int, int)
     */
    public final void setMonth(int month)
    {
        mMonth = month;
    }

    /**
     * set this instance&#146;s day to the value of the parameter value in the
     * range 1-31 (proper values are vary with month).
     * 
     * @param day
     * @see com.obvivia.asn1.AbstractISO8601Time#set(int, int)
     */
    public final void setDay(int day)
    {
        mDay = day;
    }

    // for implementation of abstract methods in other classes

    /**
     * Implement the get method of the {@link AbstractISO8601Time }class. The
     * only valid values of the field parameter are {@link com.obvivia.asn1.AbstractISO8601Time#YEAR Time.YEAR },{@link com.obvivia.asn1.AbstractISO8601Time#MONTH Time.MONTH }and {@link com.obvivia.asn1.AbstractISO8601Time#DATE Time.DATE }.
     * For any other value, the result is <code>Integer.MIN_VALUE</code>.
     * 
     * @see AbstractISO8601Time#get(int)
     * @param field
     */
    public int get(int field)
    {
        // Field codes 1, 2 and 4 select year, month and day. Any other code, hour codes included,
        // returns Integer.MIN_VALUE. That is the same marker an unset field holds, so a caller
        // cannot tell an unknown code from an empty field.
        switch (field)
        {
            case 1: // year
                return getYear();
            case 2: // month
                return getMonth();
            case 4: // day
                return getDay();
            default:
                return Integer.MIN_VALUE;
        }
    }

    // for implementation of abstract methods in other classes

    /**
     * Implement the <code>set</code> method as described in the {@link AbstractISO8601Time }class. By convention, the calls
     * <p>
     * <code>x.setYear(1999); x.setMonth(11); x.setDay(11);</code>
     * <p>
     * and
     * <p>
     * <code>x.set(AbstractISO8601Time.YEAR,1999); x.set(AbstractISO8601Time.MONTH,11); x.set(AbstractISO8601Time.DATE,11);</code>
     * <p>
     * are equivalent.
     * The only valid values of the field parameter are {@link com.obvivia.asn1.AbstractISO8601Time#YEAR Time.YEAR },{@link com.obvivia.asn1.AbstractISO8601Time#MONTH Time.MONTH }and {@link com.obvivia.asn1.AbstractISO8601Time#DATE Time.DATE }.
     * Any other value is ignored.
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
        }
    }

    // for implementation of abstract methods in other classes

    /**
     * clear all the ISO8601Date&#146;s values i.e., set its values to the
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
    }

    // for implementation of abstract methods in other classes

    /**
     * return a pre-created TimeSettings object that defines the time field
     * structure of this time class.
     * 
     * @return TimeSettings object that describes the time field structure of
     *         the Time class.
     */
    public TimeSettings getTimeSettings()
    {
        // This returns the settings held by the shared type descriptor, so every instance gets the
        // same object.
        return c_typeinfo.getTimeSettings();
    }

    /**
     * check whether the value of the parameter <code>object</code> is equal to
     * the value of this instance of ISO8601Date. An internal cast is performed
     * on the <code>object</code> parameter into an <code>ISO8601Date</code>
     * so that the <a href="#equalTo(com.obvivia.asn1.ISO8601Date)"
     * >equalTo(ISO8601Date) </a > version of this method can be invoked.
     * 
     * @see AbstractData#abstractEqualTo(AbstractData)
     * @param object
     * @return true if the two values are equal(see method
     *         <a href="#equalTo(com.obvivia.asn1.ISO8601Date)">equalTo( \ )</a> ),
     *         false if not.
     */
    public final boolean abstractEqualTo(AbstractData object)
    {
        // The argument must be an ISO8601Date or null; any other AbstractData type fails the cast
        // with ClassCastException. A null passes the cast, and equalTo then returns false.
        return equalTo((ISO8601Date) object);
    }

    /**
     * check whether the value of the parameter <code>otherTime</code> is equal
     * to the value of this instance of com.obvivia.asn1.ISO8601Date.
     * 
     * @param otherTime
     * @return true if the two values are equal, false if not.
     */
    public final boolean equalTo(ISO8601Date otherTime)
    {
        // Empty markers are compared like ordinary values. A partly set date equals another only
        // if exactly the same fields are empty and the remaining fields match.
        return this == otherTime || otherTime != null && mYear == otherTime.mYear && mMonth == otherTime.mMonth
                && mDay == otherTime.mDay;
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
     * return a hash code, as defined in java.lang.Object.
     */
    public int hashCode()
    {
        // hashCode uses the same three fields as equalTo, so equal dates always hash alike. For
        // example, year 100, month 2, day 3 gives 3, 313, 22225, then 1577978. With empty fields
        // the products overflow and wrap, which int arithmetic does deterministically.
        int hash = 3;
        hash = 71 * hash + this.mYear;
        hash = 71 * hash + this.mMonth;
        hash = 71 * hash + this.mDay;
        return hash;
    }

    //member data
    protected int mYear = Integer.MIN_VALUE;
    /**
     * Every field starts at the Integer.MIN_VALUE empty marker that clear() also writes.
     */
    protected int mMonth = Integer.MIN_VALUE;
    /**
     * The descriptor below uses ASN.1 universal tag 31, the DATE tag. Its constraint and its
     * default TimeSettings are built from the same arguments; keep them equal when changing
     * either.
     */
    protected int mDay = Integer.MIN_VALUE;

    //static member data
    private static final TimeInfo c_typeinfo = new TimeInfo(new Tags(new short[] { 31 }), new QName("com.obvivia.asn1",
            "ISO8601Date"), new QName("builtin", "DATE"), 0, new PropertySettingsConstraint(new TimeSettings(1377,
            0, 0, 0)), new TimeSettings(1377, 0, 0, 0), new PERTime(7, 0, 0));
}
