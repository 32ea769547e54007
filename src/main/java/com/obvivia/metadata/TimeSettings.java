package com.obvivia.metadata;

/**
 * This class encapsulates a metadata time settings.
 * The TimeSettings class provides methods to read
 * a metadata of date and time values per ITU-T Rec. X.680,
 * which is necessary to release a notation of that.
 * 
 *
 */

public class TimeSettings
{
  /**
   * Each group of flags below has its own bits and a mask that ORs the whole group, e.g.
   * cBASIC_MASK 0x1F = 0x01|0x02|0x04|0x08|0x10. When no bit of a group is set, that group is
   * unrestricted, which the is...All methods report.
   */
  static final int cBASIC_DATE	= 0x00000001;
  static final int cBASIC_TIME	= 0x00000002;
  static final int cBASIC_DATE_TIME	= 0x00000004;
  static final int cBASIC_INTERVAL	= 0x00000008;
  static final int cBASIC_REC_INTERVAL = 0x00000010;
  static final int cBASIC_MASK	= 0x0000001F;


  /**
   * cDATE_MASK 0x3E0 covers the five date bits 0x20 through 0x200.
   */
  static final int cDATE_YEAR	= 0x00000020;
  static final int cDATE_MONTH	= 0x00000040;
  static final int cDATE_WEEK	= 0x00000080;
  static final int cDATE_DAY	= 0x00000100;
  static final int cDATE_CENTURY	= 0x00000200;
  static final int cDATE_MASK	= 0x000003E0;

  /**
   * cYEAR_MASK 0x3C00 is 0x400|0x800|0x1000|0x2000.
   */
  static final int cYEAR_BASIC	= 0x00000400;

  static final int cYEAR_PROLEPTIC	= 0x00000800;
  static final int cYEAR_NEGATIVE	= 0x00001000;
  static final int cYEAR_LARGE	= 0x00002000;
  static final int cYEAR_MASK	= 0x00003C00;

  static final int cTIME_HOUR	= 0x00004000;
  static final int cTIME_MINUTE	= 0x00008000;
  static final int cTIME_SECOND	= 0x00010000;
  static final int cTIME_FRACTION	= 0x00020000;
  static final int cTIME_MASK	= 0x0003C000;

  /**
   * cLOCAL_OR_UTC_MASK 0x1C0000 is 0x40000|0x80000|0x100000.
   */
  static final int cLOCAL_OR_UTC_LOCAL = 0x00040000;

  static final int cLOCAL_OR_UTC_UTC = 0x00080000;
  static final int cLOCAL_OR_UTC_LD	= 0x00100000;
  static final int cLOCAL_OR_UTC_MASK	= 0x001C0000;

  static final int cINTERVAL_TYPE_DURATION	= 0x00200000;
  static final int cINTERVAL_TYPE_START	= 0x00400000;
  static final int cINTERVAL_TYPE_END	= 0x00800000;
  static final int cINTERVAL_TYPE_MASK	= 0x00E00000;

  static final int cSE_POINT_DATE	= 0x01000000;
  static final int cSE_POINT_TIME	= 0x02000000;
  static final int cSE_POINT_TIME_MASK	= 0x03000000;

  static final int cRECURRENCE_UNLIM	= 0x04000000;
  static final int cRECURRENCE_DIGITS	= 0x08000000;
  static final int cRECURRENCE_MASK	= 0x0C000000;
	
  static final int cMIDNIGHT_START	= 0x10000000;
  static final int cMIDNIGHT_END	= 0x20000000;
  static final int cMIDNIGHT_MASK	= 0x30000000;

  /**
   * mFlags holds bits from every group at once. The three digit counts are stored apart from the
   * flags, and nothing here checks them against the flags.
   */
  protected int mFlags;
  protected int mYear_digits;
  protected int mTime_digits;
  protected int mRecurrence_digits;

  public TimeSettings(int flag, int year_digits, int time_digits, int recurrence_digits)
  {
	mFlags = flag;
	mYear_digits = year_digits;
	mTime_digits = time_digits;
	mRecurrence_digits = recurrence_digits;
  }

  /**
  * Determines if type used for date values from ITU-T Rec. X.680
  * 
  * @return true is type is used for dates, otherwise returns false.
  */
  public boolean isBasicDate() 
  { return (mFlags & cBASIC_DATE ) != 0; }
	
  /**
  * Determines if type used for time values (time of day) 
  * from ITU-T Rec. X.680
  *
  * @return true is type is used for time of day, otherwise returns false.
  */
  public boolean isBasicTime() 
  { return (mFlags & cBASIC_TIME ) != 0; }

  /**
  * Determines if type used for time or date (combined) values 
  * from ITU-T Rec. X.680
  *
  * @return True if type is used for date-time, otherwise returns false.
  */
  public boolean isBasicDateTime() 
  { return (mFlags & cBASIC_DATE_TIME ) != 0; }

  /**
  * Determines if type used for interval values from ITU-T Rec. X.680
  *
  * @return True if type is used for intervals, otherwise returns false.
  */
  public boolean isBasicInterval() 
  { return (mFlags & cBASIC_INTERVAL ) != 0; }

  /**
  * Determines if type used for recurrent interval values from ITU-T Rec. X.680
  *
  * @return True if type is used for recurrent interval, otherwise returns false.
  */
  public boolean isBasicRecurrentInterval() 
  { return (mFlags & cBASIC_REC_INTERVAL ) != 0; }
	
  /**
  * Determines if type used for any date, time,
  * interval or recurrent interval values (the "any" suffix)
  * from ITU-T Rec. X.680
  *
  * @return True if type is used for date, time, interval or 
  *         recurrence, otherwise returns false.
  */
  public boolean isBasicAll() 
  { return ( mFlags & cBASIC_MASK ) == 0; } // any of 5 basic flags

  public final boolean isDateYear()      { return (mFlags & cDATE_YEAR ) != 0; }
  /**
   * The combined checks require every listed bit but ignore the rest of the group. A value with
   * year, month and day set also passes isDateYear and isDateYearMonth.
   */
  public final boolean isDateYearMonth() { return (mFlags & (cDATE_YEAR | cDATE_MONTH)) == (cDATE_YEAR | cDATE_MONTH); }
  public final boolean isDateYearMonthDay() { return (mFlags & (cDATE_YEAR | cDATE_MONTH | cDATE_DAY)) == (cDATE_YEAR | cDATE_MONTH | cDATE_DAY); }
  public final boolean isDateYearWeek()  { return (mFlags & (cDATE_YEAR | cDATE_WEEK)) == (cDATE_YEAR | cDATE_WEEK); }
  public final boolean isDateYearWeekDay() { return (mFlags & (cDATE_YEAR | cDATE_WEEK | cDATE_DAY)) == (cDATE_YEAR | cDATE_WEEK | cDATE_DAY); }
  public final boolean isDateYearDay()   { return (mFlags & (cDATE_YEAR | cDATE_DAY)) == (cDATE_YEAR | cDATE_DAY); }
  public final boolean isDateCentury()   { return (mFlags & cDATE_CENTURY ) != 0; }
  /**
   * True only when no date bit is set, meaning the date form is not restricted.
   */
  public final boolean isDateAll()       { return (mFlags & cDATE_MASK) == 0;  } // any of 5 date flags

  public final boolean isYearBasic()     { return (mFlags & cYEAR_BASIC) != 0; }
  public final boolean isYearProleptic() { return (mFlags & cYEAR_PROLEPTIC) != 0; }
  public final boolean isYearNegative()  { return (mFlags & cYEAR_NEGATIVE) != 0; }
  public final boolean isYearLarge()     { return (mFlags & cYEAR_LARGE) != 0; }
  public final boolean isYearAll()       { return (mFlags & cYEAR_MASK) == 0; } // any of 4 year flags

  public final int getYearDigits()       { return mYear_digits; }

  public final boolean isTimeHour()   { return (mFlags & cTIME_HOUR) != 0; }
  public final boolean isTimeHourMinute() { return (mFlags & (cTIME_HOUR | cTIME_MINUTE)) == (cTIME_HOUR | cTIME_MINUTE); }
  public final boolean isTimeHourMinuteSecond() { return (mFlags & (cTIME_HOUR | cTIME_MINUTE | cTIME_SECOND)) == (cTIME_HOUR | cTIME_MINUTE | cTIME_SECOND); }
  public final boolean isTimeFraction()  { return (mFlags & cTIME_FRACTION) != 0; }

  public final boolean isTimeAll()   { return (mFlags & cTIME_MASK) == 0; } // any of 4 time flags

  public final int getTimeDigits()        { return mTime_digits; }

  public final boolean isTimeLocal() { return (mFlags & cLOCAL_OR_UTC_LOCAL) != 0; }
  public final boolean isTimeUTC() { return (mFlags & cLOCAL_OR_UTC_UTC) != 0; }
  public final boolean isTimeLocalAndDifference() { return (mFlags & cLOCAL_OR_UTC_LD) != 0; }
  public final boolean isTimeLocalAll() 
	 { return (mFlags & cLOCAL_OR_UTC_MASK) == 0; } // any of 3 flags

  /**
   * Unlike the pair checks below, this compares the whole interval group, so it is true only when
   * the duration bit is set alone.
   */
  public final boolean isIntervalTypeDuration() 
	 { return (mFlags & cINTERVAL_TYPE_MASK) == cINTERVAL_TYPE_DURATION; }
  public final boolean isIntervalTypeStartEnd() 
	 { return (mFlags & (cINTERVAL_TYPE_START| cINTERVAL_TYPE_END)) == (cINTERVAL_TYPE_START| cINTERVAL_TYPE_END); }
  public final boolean isIntervalTypeStartDuration() 
	 { return (mFlags & (cINTERVAL_TYPE_START| cINTERVAL_TYPE_DURATION)) == (cINTERVAL_TYPE_START| cINTERVAL_TYPE_DURATION); }
  public final boolean isIntervalTypeDurationEnd()   
	 { return (mFlags & (cINTERVAL_TYPE_END| cINTERVAL_TYPE_DURATION)) == (cINTERVAL_TYPE_END| cINTERVAL_TYPE_DURATION); }
  public final boolean isIntervalTypeAll()   
	 { return (mFlags & cINTERVAL_TYPE_MASK) == 0; } // all 4 of types

  /**
   * The date and time checks demand their bit alone within the group, while isSEPointDateTime
   * needs both bits.
   */
  public final boolean isSEPointDate() { return (mFlags & cSE_POINT_TIME_MASK) == cSE_POINT_DATE; }
  public final boolean isSEPointTime() { return (mFlags & cSE_POINT_TIME_MASK) == cSE_POINT_TIME; }
  public final boolean isSEPointDateTime() { return (mFlags & (cSE_POINT_TIME | cSE_POINT_DATE)) == (cSE_POINT_TIME | cSE_POINT_DATE); }
  public final boolean isSEPointAll() { return (mFlags & cSE_POINT_TIME_MASK) == 0; }

  public final boolean isRecurrenceUnlimited() { return (mFlags & cRECURRENCE_UNLIM) != 0; }
  public final boolean isRecurrenceDigits() { return (mFlags & cRECURRENCE_DIGITS) != 0; }
  public final boolean isRecurrenceAll() { return (mFlags & cRECURRENCE_MASK) == 0; }

  public final int getRecurrenceDigits() { return mRecurrence_digits; }

  public final boolean isMidnightStart() { return (mFlags & cMIDNIGHT_START) != 0; }
  public final boolean isMidnightEnd() { return (mFlags & cMIDNIGHT_END) != 0; }
  public final boolean isMidnightAll() { return (mFlags & cMIDNIGHT_MASK) == 0; } // any of 2 flags

  /**
  * Determines if every TypeInfo's TimeSettings instance, which describes
  * some instantType describes a single value or change any date/time
  * characteristic between best and requested type
  * 
  * @param bestTS is best TimeSettings
  * @return true if every TypeInfo's TimeSetting instance, which describes
  *         some instantType describes a single value,
  */
  public boolean compareInstantSetting(TimeSettings bestTS)
  {
	// Forcing the midnight, local and local-with-difference bits on both sides hides them from the
	// comparison. Every other flag bit must match exactly.
	if( (bestTS.mFlags | cMIDNIGHT_MASK | cLOCAL_OR_UTC_LOCAL | cLOCAL_OR_UTC_LD) !=
		(mFlags | cMIDNIGHT_MASK | cLOCAL_OR_UTC_LOCAL | cLOCAL_OR_UTC_LD) )
	  return false;

	// Of the hidden bits, only this case is rejected: the best settings carry
	// local-with-difference while these settings do not. Midnight and plain local bits may differ
	// freely.
	if( (mFlags & cLOCAL_OR_UTC_LD) == 0 && ((bestTS.mFlags & cLOCAL_OR_UTC_LD) != 0) )
		return false;

	// Year, time and recurrence digit counts must match exactly, even when the related flags are
	// unset.
	if( (mYear_digits != bestTS.mYear_digits) ||
		(mTime_digits != bestTS.mTime_digits) ||
		(mRecurrence_digits != bestTS.mRecurrence_digits))
		return false;
	return true;
  }
}
