package com.obvivia.asn1;

import com.obvivia.metadata.QName;
import com.obvivia.metadata.Tags;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.util.ASN1TimeFormat;
import com.obvivia.util.BadTimeFormatException;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * 
 * Represents the GeneralizedTime ASN.1 built-in type. Generalized Time
 * is a calendar date and a time of day with a time zone offset.
 *
 */
public class GeneralizedTime extends AbstractTime {

	
	/**
	 * Defaults to 0, and setMillisecond stores any int without a range check.
	 */
	protected int mMillisecond = 0;

	protected boolean mIsUTCTime = false;

	private static final TypeInfo c_typeinfo = new TypeInfo(new Tags(
			new short[] { 24 }), new QName("com.obvivia.asn1", "GeneralizedTime"),
			new QName("builtin", "GeneralizedTime"), 0, null);

	/** Create an GeneralizedTime instance from valueString. */
	public GeneralizedTime(String valueString) throws BadTimeFormatException {
		setValue(valueString);
	}

	/** Create a empty GeneralizedTime. */
	public GeneralizedTime() {
	}

	/** Create a GeneralizedTime with the provided value fields. */
	public GeneralizedTime(int fullYear, int month, int day,
			int hour, int minute, int second, int minuteDifferential,
			int millisecond, boolean isUTCTime) {
		super(fullYear, month, day, hour, minute, second,
				minuteDifferential);

		setMillisecond(millisecond);
		// Runs after the superclass constructor, so passing true forces the minute differential to
		// 0 and discards the minuteDifferential argument.
		setIsUTCTime(isUTCTime);
	}

	/** Use the components of an int array to create a GeneralizedTime. */
	public GeneralizedTime(int[] timeArray, boolean isUTCTime) {
		super(timeArray);
		// timeArray must have at least 8 entries; index 7 holds milliseconds, and a shorter array
		// throws ArrayIndexOutOfBoundsException.
		setMillisecond(timeArray[7]);
		setIsUTCTime(isUTCTime);
	}

	// Attribute Accessors

	/**
	 * Access the time value's millisecond field.
	 * 
	 * @return the time value
	 */

	public final int getMillisecond() {

		return (mMillisecond);
	}

	/**
	 * Set the time value's millisecond field.
	 * 
	 * @param millisecond
	 *            field from caller
	 */

	public final void setMillisecond(int millisecond) {
		mMillisecond = millisecond;
	}

	/**
	 * Access the boolean indicating whether current time is UTC (Z).
	 * 
	 * @return if UTC (Z) is present in string form
	 */

	public final boolean getIsUTCTime() {

		return (mIsUTCTime);
	}

	/**
	 * Set whether the representation of this time is in UTC (Z form).
	 * 
	 * @param isUTCTime
	 *            field from caller
	 */

	public final void setIsUTCTime(boolean isUTCTime) {
		mIsUTCTime = isUTCTime;

		if (mIsUTCTime) {
			// Calls the superclass setter directly because this class's override ignores calls
			// while mIsUTCTime is true, which it now is.
			super.setMinuteDifferential(0);
		}
	}

	/**
	 * Set the difference between local time and Greenwich mean time (GMT).
	 * Set a positive value for the number of minutes east of GMT, and set a
	 * negative value for the number of minutes west of GMT. Generally, GMT is
	 * replaced by UTC (Universal Coordinated Time), although with minimal change
	 * in meaning. This method has no effect if the isUTCTime
	 * property is <code>true</code>.
	 * 
	 * @param minuteDifferential -
	 *            minutes difference between local time and Greenwich mean time
	 */

	public final void setMinuteDifferential(int minuteDifferential) {
		// While the value is UTC, calls here are dropped, so the offset stays 0 until
		// setIsUTCTime(false).
		if (!mIsUTCTime) {
			super.setMinuteDifferential(minuteDifferential);
		}
	}

	/**
	 * Returns the time value as an array of int values. The fields in the array
	 * are zero-based and located as follows:
	 * <ul>
	 * <li>[0] year</li>
	 * <li>[1] month (January = 1)</li>
	 * <li>[2] day</li>
	 * <li>[3] hour</li>
	 * <li>[4] minute</li>
	 * <li>[5] second</li>
	 * <li>[6] minute differential</li>
	 * <li>[7] millisecond</li>
	 * </ul>
	 * 
	 * @return <code>int[]</code> the day, etc.
	 */

	public final int[] intArrayValue() {
		int[] returnVal = new int[8];

		returnVal[0] = mYear;
		returnVal[1] = mMonth;
		returnVal[2] = mDay;
		returnVal[3] = mHour;
		returnVal[4] = mMinute;
		returnVal[5] = mSecond;
		returnVal[6] = mMinDiff;
		returnVal[7] = mMillisecond;

		return (returnVal);
	}

	/**
	 * Set the time using an int array. The fields in the array must be
	 * zero-based and located as follows:
	 * <ul>
	 * <li>[0] year</li>
	 * <li>[1] month (January = 1)</li>
	 * <li>[2] day</li>
	 * <li>[3] hour</li>
	 * <li>[4] minute</li>
	 * <li>[5] second</li>
	 * <li>[6] minute differential</li>
	 * <li>[7] millisecond</li>
	 * </ul>
	 * 
	 * @param timeArray -
	 *            time components
	 * @param isUTCTime -
	 *            whether the time is in UTC
	 */

	public final void setValue(int[] timeArray, boolean isUTCTime) {

		// The UTC flag is set before the array is applied. Index 7 is read last and must exist, or
		// the call fails after the other fields have already changed.
		setIsUTCTime(isUTCTime);

		super.setValue(timeArray);

		setMillisecond(timeArray[7]);
	}

	/**
	 * Set time value from an ASN.1 string.
	 * 
	 * @param timeString -
	 *            string containing formatted time value.
	 */

	public void setValue(String timeString) throws BadTimeFormatException {
		ASN1TimeFormat.parseGeneralizedTime(timeString, this);
	}
	
	/**
	 * Compare the two time objects.
	 * 
	 * @param otherData
	 * @return <code>true</code> the underlying objects are equal in value
	 */
	
	public boolean abstractEqualTo ( AbstractData otherData )
	{
		// Throws ClassCastException when otherData is not a GeneralizedTime or a subclass of it.
		return ( this.equalTo ( (GeneralizedTime) otherData )  ) ;
	}

	/**
	 * Convert this ASN.1 object to a Java Date object using the given
	 * calendar. The calendar is cleared before the time fields are set.
	 * @param cal java Calendar object
	 */
	
	public final Date toDate(Calendar cal) {
		
		// Clearing removes fields left from earlier use of the calendar. Calendar months are
		// zero-based, so a stored month of 3 (March) is passed as 2.
		cal.clear();

		cal.set(this.getFourDigitYear(), mMonth - 1, mDay, mHour, mMinute,
				mSecond);
		cal.set(Calendar.MILLISECOND, mMillisecond);

		// A local time with a zero differential keeps the calendar's own zone. Only UTC or a
		// nonzero offset overrides ZONE_OFFSET, for example +0130 gives 90 * 60 * 1000 = 5,400,000
		// ms.
		if ( this.mIsUTCTime || ( mMinDiff != 0 ) )
		{
			cal.set(Calendar.ZONE_OFFSET, mMinDiff * 60 * 1000);
			cal.set(Calendar.DST_OFFSET, 0);
		}

		return cal.getTime();
	}

	/**
	 * Compare the two time objects.
	 * 
	 * @param otherTime
	 * @return <code>true</code> the underlying objects are equal in value
	 */

	public final boolean equalTo(GeneralizedTime otherTime) {
		// The UTC flag is part of equality, so "Z" and a local time with offset 0 and identical
		// fields are not equal.
		return ((super.doEqualTo(otherTime))
				&& (mMillisecond == otherTime.mMillisecond) && (mIsUTCTime == otherTime.mIsUTCTime));
	}

	// Standard comparison operations

	/**
	 * Compare the current time to another time to determine "less than-ness".
	 * One time is less than another if it is chronologically before the other.
	 * Times that are both UTC, or both local with the same minute differential,
	 * are compared component by component; otherwise their offsets are applied.
	 * 
	 * @param otherTime
	 * @return -1 if the current object is less than the argument; 0 if they are equal; 1 if the current object is greater than the argument.
	 */
	public final int compareTo(GeneralizedTime otherTime) {

		// The same-reference check comes before the null check, then a null argument throws
		// NullPointerException.
		if (this == otherTime) {
			return (0) ; // shortcut if same reference
		}

		if ( otherTime == null )
		{
			throw ( new NullPointerException () ) ;
		}
		
		// When both offsets are known to be the same, a field-by-field compare gives the
		// chronological order without building calendars.
		if ( ( this.mIsUTCTime && otherTime.mIsUTCTime ) ||
			 ( ! this.mIsUTCTime && ! otherTime.mIsUTCTime &&
			   this.mMinDiff == otherTime.mMinDiff )
		   )
		{		
			// The field compare runs from year down to millisecond, so the first differing field
			// decides.
			return ( this.doPerComponentCompareTo ( otherTime ) ) ;
		}
		else
		{
			// Mixed or differing offsets are normalised through Calendar instants before
			// comparing.
			return ( this.doCompareTo ( otherTime ) ) ;
		}
	}

	/**
	 * Compares the current time object to another using the given time zone
	 * and locale.
	 * 
	 * @param otherTime
	 * @param timeZone TimeZone object to use for Calendar conversion
	 * @param locale Locale object with locale specific information
	 * @see java.util.TimeZone
	 * @see java.util.Locale
	 * @return -1 if the current object is less than the argument; 0 if they are equal; 1 if the current object is greater than the argument.
	 */
	
	public final int compareTo(GeneralizedTime otherTime, TimeZone timeZone, Locale locale)
	{
		// Same-reference and null handling match compareTo(GeneralizedTime); the zone and locale
		// are used only by the superclass comparison.
		if ( this == otherTime )
			return (0) ; // shortcut if same reference

		if ( otherTime == null )
		{
			throw ( new NullPointerException () ) ;
		}
		else
			return super.doCompareTo( otherTime, timeZone, locale);
	}

	// Compares the individual per-component items of the time values, works for
	// sub-type too

	protected final int doPerComponentCompareTo(GeneralizedTime otherData) {

		// Years are compared as four-digit years, so any two-digit form stored in the superclass
		// does not upset the order.
		if (getFourDigitYear() < otherData.getFourDigitYear()) {
			return -1;
		}

		if (getFourDigitYear() > otherData.getFourDigitYear()) {
			return 1;
		}

		if (mMonth < otherData.mMonth) {
			return -1;
		}

		if (mMonth > otherData.mMonth) {
			return 1;
		}

		if (mDay < otherData.mDay) {
			return -1;
		}

		if (mDay > otherData.mDay) {
			return 1;
		}

		if (mHour < otherData.mHour) {
			return -1;
		}

		if (mHour > otherData.mHour) {
			return 1;
		}

		if (mMinute < otherData.mMinute) {
			return -1;
		}

		if (mMinute > otherData.mMinute) {
			return 1;
		}

		if (mSecond < otherData.mSecond) {
			return -1;
		}

		if (mSecond > otherData.mSecond) {
			return 1;
		}

		if (mMillisecond < otherData.mMillisecond) {
			return -1;
		}

		if (mMillisecond > otherData.mMillisecond) {
			return 1;
		}

		return 0;
	}

	/**
	 * 
	 * Compares the two times chronologically through calendars, applying a
	 * zero offset to UTC times and the minute differential to the others.
	 *
	 */
	
	protected final int doCompareTo(GeneralizedTime otherTime) {

		// New calendars use the JVM default zone, so a non-UTC value with a zero differential is
		// read as default-zone local time and the result can change with that setting.
		Calendar mCalThis = Calendar.getInstance();
		
		Calendar mCalOther = Calendar.getInstance();
		
		// Reset all fields of the calendar to 0
		
		mCalThis.clear();

		mCalThis.set(this.getFourDigitYear(), mMonth - 1, mDay,
				mHour, mMinute, mSecond);

		mCalThis.set(Calendar.MILLISECOND, mMillisecond);

		// Reset all fields of the calendar to 0
		
		mCalOther.clear();

		mCalOther.set(otherTime.getFourDigitYear(),
				otherTime.mMonth - 1, otherTime.mDay, otherTime.mHour,
				otherTime.mMinute, otherTime.mSecond);

		mCalOther.set(Calendar.MILLISECOND, otherTime.mMillisecond);

		// Modifiers to pass UTC objects to strictly UTC offsets
		
		if ( this.mIsUTCTime )		
		{
			// UTC offsets are 0
			
			mCalThis.set(Calendar.ZONE_OFFSET, 0 );
		}
		else if ( mMinDiff != 0 )
		{
			// If not already 0 set time minute offset
				
			mCalThis.set(Calendar.ZONE_OFFSET, mMinDiff * 60 * 1000);
		}		
		
		if ( otherTime.mIsUTCTime )
		{
			// UTC offsets are 0
			
			mCalOther.set(Calendar.ZONE_OFFSET, 0);
		}
		else if ( otherTime.mMinDiff != 0)
		{
			// If not already 0 set time minute offset
			
			mCalOther.set(Calendar.ZONE_OFFSET, otherTime.mMinDiff * 60 * 1000 );
		}
		
		// before and after compare the resulting instants in milliseconds; equal instants with
		// different offsets return 0.
		if ( mCalThis.before(mCalOther) )
		{
			return ( -1 ) ; // was before
		}
		else if ( mCalThis.after(mCalOther) )
		{
			return ( 1 ) ; // was after
		}
		else
		{
			return ( 0 ) ; // was equal
		}
	}

	/**
	 * Implement selectPrimitive. Call back to visitor.getPrimitive that allows
	 * that interface to work outside the class hierarchy for std. and derived
	 * types.
	 * 
	 * @param visitor -
	 *            the visitor implementation
	 * 
	 * @return result from visitor
	 */

	public final Object selectPrimitive(AbstractDataVisitor visitor) {
		return visitor.getPrimitive(this);
	}

	// Return fully describing information about this ASN.1 type

	public TypeInfo getTypeInfo() {
		return c_typeinfo;
	}

	// Return compile-time fully describing info for this type.

	public static TypeInfo getStaticTypeInfo() {
		return c_typeinfo;
	}

	/** Return the fully describing information about the builtin version */
	final public TypeInfo getBuiltinTypeInfo() {
		return c_typeinfo;
	}

}
