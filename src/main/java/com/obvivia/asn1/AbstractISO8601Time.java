package com.obvivia.asn1;

import com.obvivia.util.BadTimeFormatException;
import com.obvivia.util.BadTimeValueException;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TimeZone;

/**
 * This is the base class for the abstract ISO8601 time class. Comparison
 * via compareTo(.) works on the corresponding Calendar objects.
 */
public abstract class AbstractISO8601Time extends AbstractData implements
    ISO8601TimeInterface, Comparable {

  /**
   * Creates an AbstractISO8601Time with no value.
   */
  public AbstractISO8601Time() {
  }

  /**
   * Creates an AbstractISO8601Time object with a time value in String format.
   * @param isoStr String
   * @throws BadTimeFormatException If the time string format is invalid.
   */
  public AbstractISO8601Time(String isoStr) throws BadTimeFormatException {
    // The format rules belong to the subclass's setValue. A malformed string makes construction
    // fail.
    setValue(isoStr);
  }

  /**
   * Sets ISO time value for this object.
   * @param isoStr String in object-specific format
   * @throws BadTimeFormatException If supplied time string format is not correct
   */
  public abstract void setValue(String isoStr) throws BadTimeFormatException;

  /**
   * Determines whether this time value is a duration.
   *
   * @return boolean true if this is an ISO duration time; otherwise false
   */
  public boolean isDuration() {
    return false;
  }

  /**
   * Indicates whether this time value is a duration.
   *
   * @param isDuration boolean
   */
  public void setDuration(boolean isDuration) {
  }

  /**
   * Returns the date corresponding to this time.
   * First it is transformed to a Calendar object having the same set_time as
   * the time value. Then, the corresponding Date is obtained from that
   * Calendar object.
   * @return Date representing the date and time of this AbstractISO8601Time.
   * @see java.util.Date
   */
  public final Date toDate() {
    // Uses a Calendar in the default time zone and locale. Fields the value does not specify keep
    // their cleared defaults.
    return toFillCalendar(Calendar.getInstance()).getTime();
  }

  /**
   * Initializes and Returns a Calendar object from the value of this
   * object.
   * @param defaultCalendar the calendar to fill.
   * @return Calendar a Calendar set to the date and time of this AbstractISO8601Time.
   * @see java.util.Calendar
   */
  public Calendar toFillCalendar(Calendar defaultCalendar) {
    // clear() removes any time the caller's calendar held, so unspecified fields take the
    // calendar's defaults rather than the current time.
    defaultCalendar.clear();
    // Monday as the first day of the week, with at least 4 days in the first week, follows the ISO
    // 8601 week-numbering rules that WEEK_OF_YEAR relies on.
    defaultCalendar.setFirstDayOfWeek(Calendar.MONDAY);
    defaultCalendar.setMinimalDaysInFirstWeek(4);

    //
    // First check century (field 14); Integer.MIN_VALUE marks an unspecified field
    //

    int century = get(14);
    // A century value stands alone. The result is the first year of that century, for example
    // century 20 gives 1901, and no other field is read.
    if (century != Integer.MIN_VALUE) {

      //
      // Century specified - no further fields allowed
      //

      //
      // Can't set Calendar year zero so shift to year 1 and set era to BC
      //   century 20 = year range 1901-2000
      //   so year 2000 is in century 20
      //   the expression ((20 - 1) * 100) + 1
      //   gives the lowest year in the century
      //   (1901 = 19 * 100 + 1) and
      //   to get highest year in the century the +1 is removed
      //   (2000 = 19 * 100)
      //

      if (century < 0) {
        defaultCalendar.set(Calendar.ERA, GregorianCalendar.BC);
        // Negative centuries count backwards in era BC. For example, century -3 gives year 201 BC.
        defaultCalendar.set(Calendar.YEAR, ((-century - 1) * 100) + 1);
      }
      else {
        defaultCalendar.set(Calendar.YEAR, ((century - 1) * 100) + 1);
      }
      return defaultCalendar;
    }

    //
    // Get all fields as template for calculations
    //

    int year          = get(1);
    int month         = get(2);
    int week_of_year  = get(3);
    int month_day     = get(4);
    int year_day      = get(5);
    int week_day      = get(6);
    int hour          = get(7);
    int minute        = get(8);
    int second        = get(9);
    int fraction      = get(11);
    int offset        = get(12);

    // Last field present; decides which field the fraction belongs to
    int valid_field_count = 0;
    int millis = 0;

    //
    // Write year fields.
    //

    if (year != Integer.MIN_VALUE) {
      valid_field_count = 1;

      //
      // Shift to era BC if negative
      //

      if (year < 0) {
        defaultCalendar.set(Calendar.ERA, GregorianCalendar.BC);
        // Calendar years are always positive, so a negative year is stored as its magnitude in era
        // BC. For example, -44 becomes 44 BC.
        defaultCalendar.set(Calendar.YEAR, -year);
      }
      else {
        defaultCalendar.set(Calendar.YEAR, year);
      }
    }

    //
    // Write month fields.
    //

    if (month != Integer.MIN_VALUE) {
      valid_field_count = 2;
      // A month of zero or less still counts as present for the fraction logic but is not written,
      // so MONTH keeps its cleared default.
      if (month > 0) {
        defaultCalendar.set(Calendar.MONTH, month - 1);
      }
    }

    if (month_day != Integer.MIN_VALUE) {
      valid_field_count = 4;
      if (month_day > 0) {
        defaultCalendar.set(Calendar.DATE, month_day);
      }
    }

    //
    // Write week of year field.
    //

    if (week_of_year != Integer.MIN_VALUE) {
      defaultCalendar.set(Calendar.WEEK_OF_YEAR, week_of_year);
      valid_field_count = 3;
    }

    //
    // Week day name
    //

    if (week_day != Integer.MIN_VALUE) {
      // This converts the ISO weekday (1 is Monday, 7 is Sunday) to the Calendar weekday (1 is
      // Sunday). For example, 1 becomes 2 and 7 becomes 1.
      defaultCalendar.set(Calendar.DAY_OF_WEEK,
                      ( (week_day == 7) ? 1 : (week_day + 1)));
      valid_field_count = 6;
    }

    //
    // Write day of year field.
    //

    if (year_day != Integer.MIN_VALUE) {
      defaultCalendar.set(Calendar.DAY_OF_YEAR, year_day);
      valid_field_count = 5;
    }

    //
    // Write hour, minute and second fields.
    //

    if (hour != Integer.MIN_VALUE) {
      defaultCalendar.set(Calendar.HOUR_OF_DAY, hour);
      valid_field_count = 7;
    }

    if (minute != Integer.MIN_VALUE) {
      defaultCalendar.set(Calendar.MINUTE, minute);
      valid_field_count = 8;
    }

    if (second != Integer.MIN_VALUE) {
      defaultCalendar.set(Calendar.SECOND, second);
      valid_field_count = 9;
    }

    //
    // Write fraction field.
    //
    // Note that the fraction is a decimal value
    // e.g. (.5Z)
    // The calculations must generate the correct fraction of
    // the correct field
    //   e.g. value 21:00:15.5Z resolves to 15 seconds and 500 milliseconds
    //   whereas 20:22.6Z resolves to 22 minutes and 36 seconds
    //

    if (fraction != Integer.MIN_VALUE) {

      //
      // Get number of digits after decimal point to calculate fraction
      //

      int digits             = get(10);
      // scale is 10 raised to the number of fraction digits, so fraction / scale is the decimal
      // value. For example, ".25" has digits 2, fraction 25 and scale 100.
      int scale              = 1;

        //
        // Multiply scale by 10 for each digit
        //

      for (int i = 0; i < digits; i++) {
        scale *= 10;
      }

      boolean wantDayOfMonth = true;
      // Each case turns the fraction into whole units of the next smaller field and passes the
      // remainder down by falling through. For example, 20:22.6 has count 8, fraction 6 and scale
      // 10, so toSecond is 360, giving 36 seconds with no remainder.
      switch (valid_field_count) {

          //
          // Find the correct fraction of the correct field
          //

        case 1: {

            //
            // Fraction of year gives the day of the year
            //

          int toDay = fraction * 365;
          // For example, the year fraction .5 gives toDay = 1825 and day = 182, so DAY_OF_YEAR is
          // 183 and the remainder 5 becomes 12 hours in case 4.
          int day = toDay / scale;

          //
          // set day of year (allowing for 1-based day numbering)
          //
          defaultCalendar.set(Calendar.DAY_OF_YEAR, day + 1);

          //
          // Get remaining decimal fraction of day
          //

          wantDayOfMonth = false;
          fraction = toDay % scale;
          //
          // Drop through to generate hour field
          //
        }
        case 2:
        case 3: {
          if (valid_field_count == 3) {

            //
            // Calculate day of week
            // using fraction of week
            //

            int toWeekDay = fraction * 7;
            int weekDay = toWeekDay / scale + 1;
            defaultCalendar.set(Calendar.DAY_OF_WEEK,
                            ( (weekDay == 7) ? 1 : (weekDay + 1)));

            //
            // Get remaining decimal fraction of the day
            //

            fraction = toWeekDay % scale;
          }
          else if (wantDayOfMonth) {

            //
            // Utilize fraction of month to calculate day of month
            //

            int toDay = fraction * 30;
            // A month is treated as 30 days for this calculation. For example, .5 of a month gives
            // day 16.
            defaultCalendar.set(Calendar.DATE, toDay / scale + 1);
            fraction = (toDay % scale);
          }
          //
          // Drop through to generate hour field
          //
        }
        case 4: {

            //
            // Utilize fraction of day to generate hours
            //

          int toHour = fraction * 24;
          defaultCalendar.set(Calendar.HOUR_OF_DAY, toHour / scale);
          fraction = (toHour % scale);
          //
          // Drop through to generate minute field
          //
        }
        case 7: {

            //
            // Utilize fraction of hour to generate minutes
            //

          int toMinute = fraction * 60;
          int minutesOnly = toMinute / scale;
          fraction = (toMinute % scale);
          defaultCalendar.set(Calendar.MINUTE, minutesOnly);
          //
          // Drop through to generate seconds field
          //
        }
        case 8: {

            //
            // Utilize fraction of minute to generate seconds
            //

          int toSecond = fraction * 60;
          int secondsOnly = toSecond / scale;
          fraction = (toSecond % scale);
          defaultCalendar.set(Calendar.SECOND, secondsOnly);
          break;
        }
        // A fraction of a second goes straight to milliseconds.
        case 9: {
          break;
        }
        // A fraction after a day-of-year or week-day field has no rule here, so the value is
        // rejected.
        default: {
          throw new BadTimeValueException();
        }
      }

      //
      // Remaining fraction of second gives the milliseconds
      //

      millis = fraction * 1000 / scale;
    }

    //
    // Set millis (zero if no fraction was given)
    //

    defaultCalendar.set(Calendar.MILLISECOND, millis);

    // The offset is in minutes and ZONE_OFFSET is in milliseconds. For example, 90 minutes gives
    // 5,400,000.
    if (offset != Integer.MIN_VALUE) {  // offset is in minutes
      defaultCalendar.set(Calendar.ZONE_OFFSET, offset * 60 * 1000);
      defaultCalendar.set(Calendar.DST_OFFSET, 0);
    }
    return defaultCalendar;
  }

  /**
   * Returns the date of the specified Calendar object after filling it
   * with this ISO8601 time.
   * @param defaultCalendar a Calendar to fill
   * @return the Date of the specified Calendar object after updating it
   */
  public Date toDate(Calendar defaultCalendar) {
    return toFillCalendar(defaultCalendar).getTime();
  }

  /**
   * This implementation first obtains the corresponding Calendar of this
   * AbstractISO8601Time object. Then, it checks and returns
   * calendar.before(anotherAbstractISO8601Time.calendar) or vice versa.
   * This method will throw
   * BadTimeValueException if the comparison is invalid (when values
   * Contain too little information for full comparison).
   * If the underlying calendars are equal the result is 0.
   * @param toCompare A ISO time value to compare
   * @return -1 if the underlying calendar is before toCompare's underlying
   * calendar, 1 if it is after, otherwise 0.
   * @see java.util.Date
   */
  public int compareTo(AbstractISO8601Time toCompare) {
    // Both values are placed in calendars of the same default time zone and locale. Any field that
    // neither value specifies compares equal.
    Calendar thisCalendar  = toFillCalendar(Calendar.getInstance());
    Calendar otherCalendar = toCompare.toFillCalendar(Calendar.getInstance());
    if (thisCalendar.before(otherCalendar)) {
      return -1;
    }
    else if (thisCalendar.after(otherCalendar)) {
      return 1;
    }
    else {
      return 0;
    }
  }

  /**
   * This implementation first obtains the corresponding Calendar of this
   * AbstractISO8601time object. Then, it checks and returns
   * calendar.before(anotherAbstractISO8601Time.calendar) or vice versa.
   * This method will throw
   * BadTimeValueException if the comparison is invalid (when values
   * Contain too little information for full comparison).
   * If the underlying calendars are equal the result is 0.
   * @param toCompare A ISO time value to compare
   * @param timezone The timezone to represent the time
   * @param locale The locale to represent the day and month
   * @return -1 if the underlying calendar is before toCompare's underlying
   * calendar, 1 if it is after, otherwise 0.
   * @see java.util.Date
   */
  public int compareTo(AbstractISO8601Time toCompare, TimeZone timezone, Locale locale) {
    Calendar thisCalendar  = toFillCalendar(Calendar.getInstance(timezone, locale));
    Calendar otherCalendar = toCompare.toFillCalendar(Calendar.getInstance(timezone, locale));
    if (thisCalendar.before(otherCalendar)) {
      return -1;
    }
    else if (thisCalendar.after(otherCalendar)) {
      return 1;
    }
    else {
      return 0;
    }
  }

  /**
   * This returns the comparison result of the abstractData and this abstractData.
   * This implementation calls doCompare.
   * @param abstractData AbstractISO8601Time object to compare
   * @return The result of the comparison.
   */
  public final int abstractCompareTo(AbstractData abstractData) {
    // A null argument throws. An argument that is not an AbstractISO8601Time fails at the cast
    // with ClassCastException.
    if (this == abstractData) {
      return 0;
    }
    else if (abstractData == null) {
      throw new NullPointerException();
    }

    return doCompare((AbstractISO8601Time)abstractData);
  }
  
  int compare(int i, int j) {
    return (i < j) ? -1 : ((i > j) ? 1 : 0);
  }
  
 /**
   * This compares two ISO 8601 time values field by field.
   *
   * @param isoTime Date time value to compare.
   * @return result of the comparison.
   */
  int doCompare(ISO8601TimeInterface isoTime) {
    //
    // Check standard fields
    //

    int result;
    // year
    result = compare(get(1), isoTime.get(1));
    if (result != 0) {
      return result;
    }

    // month
    result = compare(get(2), isoTime.get(2));
    if (result != 0) {
      return result;
    }

    // week
    result = compare(get(3), isoTime.get(3));
    if (result != 0) {
      return result;
    }

    // day
    result = compare(get(4), isoTime.get(4));
    if (result != 0) {
      return result;
    }

    // day of year
    result = compare(get(5), isoTime.get(5));
    if (result != 0) {
      return result;
    }

    // day of week
    result = compare(get(6), isoTime.get(6));
    if (result != 0) {
      return result;
    }

    // hour
    result = compare(get(7), isoTime.get(7));
    if (result != 0) {
      return result;
    }

    // minute
    result = compare(get(8), isoTime.get(8));
    if (result != 0) {
      return result;
    }

    // second
    result = compare(get(9), isoTime.get(9));
    if (result != 0) {
      return result;
    }

    // fraction
    result = compare(get(11), isoTime.get(11));
    if (result != 0) {
      return result;
    }

    // offset
    result = compare(get(12), isoTime.get(12));
    if (result != 0) {
      return result;
    }

    // century
    result = compare(get(14), isoTime.get(14));
    if (result != 0) {
      return result;
    }

    return 0;
  }


  public boolean compareTimeSetting(AbstractISO8601Time isoTime) {
    return true;
  }


}
