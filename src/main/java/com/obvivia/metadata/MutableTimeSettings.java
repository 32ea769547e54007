/*
 * Editable TimeSettings whose mFlags is split into bit groups. Each setter clears its group with
 * an AND mask, then ORs in one code, so at most one choice per group survives. Digit counts are
 * set separately. clear zeroes everything, and copy takes all four fields from another settings
 * object.
 */
package com.obvivia.metadata;

public class MutableTimeSettings extends TimeSettings {
	public MutableTimeSettings(int flags, int year_digits, int time_digits, int recurrence_digits) {
		super(flags, year_digits, time_digits, recurrence_digits);
	}
	
	/**
	 * The basic kind uses bits 0-4, one bit per kind; AND with 0xFFFFFFE0 clears all five first.
	 */
	public void setBasicDate() {
		mFlags &= 0xFFFFFFE0;	
		mFlags |= 0x1; 
	}
	
	public void setBasicTime() {
		mFlags &= 0xFFFFFFE0;
		mFlags |= 0x2; 

	}
	
	public void setBasicDateTime() {
		mFlags &= 0xFFFFFFE0;
		mFlags |= 0x4; 
	}
	
	public void setBasicInterval() {
		mFlags &= 0xFFFFFFE0;
		mFlags |= 0x8; 	
	}
	
	public void setBasicRecurrentInterval() {
		mFlags &= 0xFFFFFFE0;
		mFlags |= 0x10; 
	}
	
	/**
	 * The date form uses bits 5-9, cleared by 0xFFFFFC1F. Codes combine bit 5 for year, 6 for
	 * month, 7 for week and 8 for day; for example, YearMonthDay is 0x20|0x40|0x100 = 0x160.
	 * Century alone is bit 9.
	 */
	public final void setDateYear() {
		mFlags &= 0xFFFFFC1F;
		mFlags |= 0x20; 
	}
	
	public final void setDateYearMonth() {
		mFlags &= 0xFFFFFC1F;	 
		mFlags |= 0x60; 
	}
	
	public final void setDateYearMonthDay() {
		mFlags &= 0xFFFFFC1F; 
		mFlags |= 0x160;
	}
	
	public final void setDateYearWeek() {
		mFlags &= 0xFFFFFC1F;
		mFlags |= 0xA0; 
	}
	
	public final void setDateYearWeekDay() {
		mFlags &= 0xFFFFFC1F;
		mFlags |= 0x1A0; 
	}
	
	public final void setDateYearDay() {
		mFlags &= 0xFFFFFC1F; 
		mFlags |= 0x120; 
	}
	
	public final void setDateCentury() {
		mFlags &= 0xFFFFFC1F; 
		mFlags |= 0x200;
	}
	
	/**
	 * The year kind uses bits 10-13, one bit each.
	 */
	public final void setYearBasic() {
		mFlags &= 0xFFFFC3FF; 
		mFlags |= 0x400; 	
	}
	
	public final void setYearProleptic() {
		mFlags &= 0xFFFFC3FF; 
		mFlags |= 0x800; 
	}
	
	public final void setYearNegative() {
		mFlags &= 0xFFFFC3FF; 
		mFlags |= 0x1000; 
	}
	
	public final void setYearLarge() {
		mFlags &= 0xFFFFC3FF; 
		mFlags |= 0x2000;
	}
	
	public final void setYearDigits(int year_digits) {
		mYear_digits = year_digits;
	}
	
	/**
	 * The time units use bits 14-17; each unit adds a bit, so hour is 0x4000 and hour-minute is
	 * 0x4000|0x8000 = 0xC000. The clear also drops bit 17, the fraction bit.
	 */
	public final void setTimeHour() {
		mFlags &= 0xFFFC3FFF;
		mFlags |= 0x4000; 
	}
	
	public final void setTimeHourMinute() {
		mFlags &= 0xFFFC3FFF;
		mFlags |= 0xC000; 
	}
	
	public final void setTimeHourMinuteSecond() {
		mFlags &= 0xFFFC3FFF; 
		mFlags |= 0x1C000; 
	}
	
	/**
	 * Sets bit 17 without clearing anything, so call it after the hour/minute/second setter; a
	 * later unit setter would clear it.
	 */
	public final void setTimeFraction() {
		mFlags |= 0x20000; 
	}
	
	public final void setTimeDigits(int time_digits) {
		mTime_digits = time_digits;
	}
	
	/**
	 * The time zone form uses bits 18-20, one bit each.
	 */
	public final void setTimeLocal() {
		mFlags &= 0xFFE3FFFF; 
		mFlags |= 0x40000; 
	}
	
	public final void setTimeUTC() {
		mFlags &= 0xFFE3FFFF; 
		mFlags |= 0x80000; 
	}
	
	public final void setTimeLocalAndDifference() {
		mFlags &= 0xFFE3FFFF; 
		mFlags |= 0x100000; 
	}
	
	/**
	 * The interval type uses bits 21-23: bit 21 for duration, 22 for start and 23 for end. For
	 * example, StartDuration is 0x200000|0x400000 = 0x600000.
	 */
	public final void setIntervalTypeDuration() {
		mFlags &= 0xFF1FFFFF; 
		mFlags |= 0x200000; 
	}
	
	public final void setIntervalTypeStartEnd() {
		mFlags &= 0xFF1FFFFF; 
		mFlags |= 0xC00000; 
	}
	
	public final void setIntervalTypeStartDuration() {
		mFlags &= 0xFF1FFFFF; 
		mFlags |= 0x600000; 
	}
	
	public final void setIntervalTypeDurationEnd() {
		mFlags &= 0xFF1FFFFF; 
		mFlags |= 0xA00000; 
	}
	
	/**
	 * The start/end point uses bits 24-25; DateTime sets both.
	 */
	public final void setSEPointDate() {
		mFlags &= 0xFCFFFFFF; 
		mFlags |= 0x1000000; 
	}
	
	public final void setSEPointTime() {
		mFlags &= 0xFCFFFFFF; 
		mFlags |= 0x2000000; 
	}
	
	public final void setSEPointDateTime() {
		mFlags &= 0xFCFFFFFF; 
		mFlags |= 0x3000000; 
	}
	
	/**
	 * The recurrence form uses bits 26-27; the digit count is kept apart in mRecurrence_digits.
	 */
	public final void setRecurrenceUnlimited() {
		mFlags &= 0xF3FFFFFF; 
		mFlags |= 0x4000000; 
	}
	
	public final void setRecurrenceDigits() {
		mFlags &= 0xF3FFFFFF; 
		mFlags |= 0x8000000; 
	}
	
	public final void setRecurrenceDigits(int recurrence_digits) {
		mRecurrence_digits = recurrence_digits;
	}
	
	/**
	 * The midnight form uses bits 28-29.
	 */
	public final void setMidnightStart() { 
		mFlags &= 0xCFFFFFFF; 
		mFlags |= 0x10000000; 
	}
	
	public final void setMidnightEnd() {
		mFlags &= 0xCFFFFFFF; 
		mFlags |= 0x20000000; 
	}
	
	public void clear() {
		mRecurrence_digits = 0;
		mYear_digits = 0;
		mTime_digits = 0;
		mFlags = 0;
	}

	/**
	 * Overwrites all state, including digit counts, with the source's values.
	 */
	public void copy(TimeSettings source) {
		mFlags = source.mFlags;
		mYear_digits = source.mYear_digits;
		mTime_digits = source.mTime_digits;
		mRecurrence_digits = source.mRecurrence_digits;
	}
}
