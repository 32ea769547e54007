package com.obvivia.asn1;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Class AbstractTime is a base class for all ASN.1 time classes.
 * <BR>
 * INTERNAL API
 * 
 */
public abstract class AbstractTime extends AbstractData {
	/**
	 * The year field in the time value.
	 * 
	 */
	protected int mYear;

	/**
	 * The month field in the time value.
	 * 
	 */
	protected int mMonth;

	/**
	 * The day field in the time value.
	 * 
	 */
	protected int mDay;

	/**
	 * The hour field in the time value.
	 * 
	 */
	protected int mHour;

	/**
	 * The minute field in the time value.
	 * 
	 */
	protected int mMinute;

	/**
	 * The second field in the time value.
	 * 
	 */
	protected int mSecond;

	/**
	 * The minute differential field in the time value.
	 * 
	 */
	protected int mMinDiff;

	/**
	 * Default constructor.
	 * 
	 */
	protected AbstractTime() {
	}

	/**
	 * Constructor from primitives.
	 * 
	 * @param year
	 *            The year to set.
	 * @param month
	 *            The month to set.
	 * @param day
	 *            The day to set.
	 * @param hour
	 *            The hour to set.
	 * @param minute
	 *            The minute to set.
	 * @param second
	 *            The second to set.
	 * @param minDiff
	 *            The minute differential to set.
	 * 
	 */
	protected AbstractTime(int year, int month, int day, int hour, int minute, int second, int minDiff) {
		// Goes through the setters. setMinuteDifferential is the only non-final one, so a subclass
		// override of it runs here, before the subclass's own field initializers.
		setYear(year);
		setMonth(month);
		setDay(day);
		setHour(hour);
		setMinute(minute);
		setSecond(second);
		setMinuteDifferential(minDiff);
	}

	/**
	 * Constructor from an array.
	 * 
	 * @param values
	 *            The values to set.
	 * 
	 */
	protected AbstractTime(int values[]) {
		// values needs at least seven elements, in the order setValue reads them.
		setValue(values);
	}

	/**
	 * Get the year field in this object.
	 * 
	 * @return The year field in this object.
	 * 
	 */
	public final int getYear() {
		return mYear;
	}

	/**
	 * Get the month field in this object.
	 * 
	 * @return The month field in this object.
	 * 
	 */
	public final int getMonth() {
		return mMonth;
	}

	/**
	 * Get the day field in this object.
	 * 
	 * @return The day field in this object.
	 * 
	 */
	public final int getDay() {
		return mDay;
	}

	/**
	 * Get the hour field in this object.
	 * 
	 * @return The hour field in this object.
	 * 
	 */
	public final int getHour() {
		return mHour;
	}

	/**
	 * Get the minute field in this object.
	 * 
	 * @return The minute field in this object.
	 * 
	 */
	public final int getMinute() {
		return mMinute;
	}

	/**
	 * Get the second field in this object.
	 * 
	 * @return The second field in this object.
	 * 
	 */
	public final int getSecond() {
		return mSecond;
	}

	/**
	 * Get the minute differential in this object.
	 * 
	 * @return The minute differential in this object.
	 * 
	 */
	public final int getMinuteDifferential() {
		return mMinDiff;
	}

	/**
	 * Set the year field in this object.
	 * 
	 * @param x
	 *            The year to set.
	 * 
	 */
	public final void setYear(int x) {
		mYear = x;
	}

	/**
	 * Set the month field in this object.
	 * 
	 * @param x
	 *            The month to set.
	 * 
	 */
	public final void setMonth(int x) {
		mMonth = x;
	}

	/**
	 * Set the day field in this object.
	 * 
	 * @param x
	 *            The day to set.
	 * 
	 */
	public final void setDay(int x) {
		mDay = x;
	}

	/**
	 * Set the hour field in this object.
	 * 
	 * @param x
	 *            The hour to set.
	 * 
	 */
	public final void setHour(int x) {
		mHour = x;
	}

	/**
	 * Set the minute field in this object.
	 * 
	 * @param x
	 *            The minute to set.
	 * 
	 */
	public final void setMinute(int x) {
		mMinute = x;
	}

	/**
	 * Set the second field in this object.
	 * 
	 * @param x
	 *            The second to set.
	 * 
	 */
	public final void setSecond(int x) {
		mSecond = x;
	}

	/**
	 * Set the minute differential in this object.
	 * 
	 * @param x
	 *            The minute differential to set.
	 * 
	 */
	public void setMinuteDifferential(int x) {
		mMinDiff = x;
	}

	/**
	 * Set the value of this object.
	 * 
	 * @param values
	 *            The values to set.
	 * 
	 */
	public final void setValue(int values[]) {
		// The order is year, month, day, hour, minute, second, minute differential. A shorter
		// array throws ArrayIndexOutOfBoundsException after the earlier fields have already been
		// set.
		setYear(values[0]);
		setMonth(values[1]);
		setDay(values[2]);
		setHour(values[3]);
		setMinute(values[4]);
		setSecond(values[5]);
		setMinuteDifferential(values[6]);
	}

	/**
	 * Get the value of this object as an array of integers.
	 * 
	 * @return The value of this object as an array of integers.
	 * 
	 */
	public int[] intArrayValue() {
		// Uses the same order as setValue, so setValue(intArrayValue()) restores all fields. A new
		// array is returned on every call.
		int[] ret = new int[7];
		ret[0] = mYear;
		ret[1] = mMonth;
		ret[2] = mDay;
		ret[3] = mHour;
		ret[4] = mMinute;
		ret[5] = mSecond;
		ret[6] = mMinDiff;
		return ret;
	}

	/**
	 * Get the value of this object as a java.util.Date object using the current
	 * system time zone and locale to create the date object.
	 * 
	 * @return The value of this object as java.util.Date object.
	 * 
	 */
	public final Date toDate() {
		// Uses a fresh Calendar in the default zone and locale. Its zone offset is then replaced
		// by the minute differential in toDate(Calendar).
		return toDate(Calendar.getInstance());
	}

	/**
	 * Get the value of this object as a java.util.Date object using the time
	 * zone and locale specified in the Calendar object to create the date
	 * object. The zone offset is taken from the minute differential.
	 * 
	 * @param cal
	 *            The Calendar object to use for creating the date object.
	 * 
	 * @return The value of this object as java.util.Date object.
	 * 
	 */
	public Date toDate(Calendar cal) {
		// Clearing drops whatever fields the caller's calendar held. That calendar is left holding
		// this time afterwards.
		cal.clear();
		// Calendar months count from 0, so month 1 is passed as 0.
		cal.set(getFourDigitYear(), mMonth-1, mDay, mHour, mMinute, mSecond);
		cal.set(Calendar.MILLISECOND, 0);
		// Converts minutes to milliseconds, overriding the calendar zone's raw offset. For
		// example, a differential of 120 becomes 7,200,000 ms.
		cal.set(Calendar.ZONE_OFFSET, mMinDiff * 60 * 1000);
		cal.set(Calendar.DST_OFFSET, 0);
		return cal.getTime();
	}

	/**
	 * This helper method returns an Int with four valid digits for the year
	 * value. The ASN.1 specification allows some values for the year field to
	 * create two-digit or three-digit years. This is undesirable where a
	 * four-digit value is expected.
	 * 
	 * @return The four-digit year.
	 * 
	 */
	public int getFourDigitYear()  {
		// Equality, comparison and toDate all read the year through this method rather than mYear.
		// A subclass that widens short years therefore changes all three.
		return mYear;
	}

	// INTERNAL
	/**
	 * This helper method is used to compare values for the exact equivalence
	 * test.
	 * 
	 * @param data
	 *            The time to compare.
	 * 
	 * @return <code>true</code> - if this data is identical in value to
	 * <code>data</code>; otherwise <code>false</code>
	 * 
	 */
	protected final boolean doEqualTo(AbstractTime data) {
		if (this == data)
			return true;
		if (data == null)
			return false;
		// Compares field by field, not instants. For example, 12:00 with differential 0 and 13:00
		// with differential 60 are not equal here, though doCompareTo returns 0 for them.
		return
		 (getFourDigitYear() == data.getFourDigitYear())
		 &&
		 (mMonth  == data.mMonth)
		 &&
		 (mDay    == data.mDay)
		 &&
		 (mHour   == data.mHour)
		 &&
		 (mMinute == data.mMinute)
		 &&
		 (mSecond == data.mSecond)
		 &&
		 (mMinDiff == data.mMinDiff)
		 ;
	}

	// INTERNAL
	/**
	 * This protected method should be used to compare times. Each time is
	 * placed in a calendar with its minute differential as zone offset.
	 * 
	 * @param data
	 *            The end value for the test.
	 * 
	 * @return <ul>
	 *         <li>-1 - if <code>this object</code> is less than (earlier than)
	 *         <code>data time</code>
	 *         <li>0 - if the objects are equal
	 *         <li>1 - if <code>this object</code> is greater than (later than)
	 *         <code>data</code>
	 *         </UL>
	 * 
	 */
	protected int doCompareTo(AbstractTime data) {
		// Two separate calendars in the default zone and locale, so only the zone offset differs
		// between the two values.
		Calendar cal1 = Calendar.getInstance();
		Calendar cal2 = Calendar.getInstance();
		cal1.clear();
		cal1.set(getFourDigitYear(), mMonth - 1, mDay, mHour, mMinute, mSecond);
		cal2.clear();
		cal2.set(data.getFourDigitYear(), data.mMonth-1, data.mDay,
				  data.mHour, data.mMinute, data.mSecond);
		// Each side's differential becomes its zone offset, so before and after compare absolute
		// instants.
		cal1.set(Calendar.ZONE_OFFSET, mMinDiff * 60 * 1000);
		cal2.set(Calendar.ZONE_OFFSET, data.mMinDiff * 60 * 1000);
		if (cal1.before(cal2))
			return -1;
		else if (cal1.after(cal2))
			return 1;
		else
			return 0;
	}

	// INTERNAL
	/**
	 * This protected method should be used to compare times with a particular
	 * calendar system. Each time is placed in a calendar with its minute
	 * differential as zone offset.
	 * 
	 * @param data
	 *            The end value for the test.
	 * @param timeZone
	 *            The time zone to use in the test.
	 * @param locale
	 *            The locale to use in the test.
	 * 
	 * @return <ul>
	 *         <li>-1 - if <code>this object</code> is less than (earlier than)
	 *         <code>data</code>
	 *         <li>0 - if the objects are equal
	 *         <li>1 - if <code>this object</code> is greater than (later than)
	 *         <code>data</code>
	 *         </UL>
	 * 
	 */
	protected int doCompareTo(AbstractTime data, TimeZone timeZone, Locale locale) {
		// The locale can make Calendar.getInstance return a non-Gregorian calendar, and the year,
		// month and day fields are then read in that calendar.
		Calendar cal1 = Calendar.getInstance(timeZone, locale);
		Calendar cal2 = Calendar.getInstance(timeZone, locale);
		cal1.clear();
		cal1.set(getFourDigitYear(), mMonth - 1, mDay, mHour, mMinute, mSecond);
		cal2.clear();
		cal2.set(data.getFourDigitYear(), data.mMonth-1, data.mDay,
				  data.mHour, data.mMinute, data.mSecond);
		cal1.set(Calendar.ZONE_OFFSET, mMinDiff * 60 * 1000);
		cal2.set(Calendar.ZONE_OFFSET, data.mMinDiff * 60 * 1000);
		if (cal1.before(cal2))
			return -1;
		else if (cal1.after(cal2))
			return 1;
		else
			return 0;
	}

	/**
	 * Compute the hash-code based on the value of this object.
	 * 
	 * @return An integer hash-code value for this object.
	 * 
	 */
	public int hashCode() {
		// Folds in the seven fields in the order of intArrayValue with multiplier 89. Int overflow
		// wraps.
		int hashCode = 5;
		hashCode = 89 * hashCode + mYear;
		hashCode = 89 * hashCode + mMonth;
		hashCode = 89 * hashCode + mDay;
		hashCode = 89 * hashCode + mHour;
		hashCode = 89 * hashCode + mMinute;
		hashCode = 89 * hashCode + mSecond;
		hashCode = 89 * hashCode + mMinDiff;
		return hashCode;
	}
}
