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
 * Represents a UTC time ASN.1 {@code UTCTime}. It defines operations for
 * setting and retrieving a time along with a method for producing a format to
 * output the time into a string.
 * <p>
 * The value can be set later using the different setValue interfaces.
 * <p>
 * For information about handling date and time values, see the {@code
 * AbstractTime} class.
 * <p>
 * Here is an example that parses a time and then prints it to the console
 * window:
 * <p>
 * <div><pre>
 * 
 * <br/><br/> 
 *     import com.obvivia.asn1.*;
 *     public class TimeSetterExample
 *     {
 *       public static void main(String[] args)
 *       {
 * 
 *         // declare variable
 * 
 *         UTCTime val1;
 * 
 *         // 
 *         // set and retrieve the value
 *         // 
 * 
 *         val1 = new UTCTime("980610140203-0600");
 * 
 *         long year = (long)val1.extractFourDigitYear();
 *         System.out.println("Year: " + year);
 * 
 *         long month = (long)val1.extractMonth();
 *         System.out.println("Month: " + month);
 * 
 *         long day = (long)val1.extractDay();
 *         System.out.println("Day: " + day);
 * 
 *         long hour = (long)val1.extractHour();
 *         System.out.println("Hour: " + hour);
 * 
 *         long minute = (long)val1.extractMinute();
 *         System.out.println("Minute: " + minute);
 * 
 * 
 *         if (val1.isAbsolute())
 *         {
 *           System.out.println("Time is absolute");
 *           long second = (long)val1.extractSecond();
 *           System.out.println("Second: " + second);
 * 
 *           long gminute = (long)val1.extractTimeZoneMinute();
 *           System.out.println("Minute: " + gminute);
 *         }
 *         else System.out.println("Time is relative");
 *       }
 *     }
 * 
 * 
 * </pre></div>
 * 
 * 
 */
public class UTCTime extends AbstractTime {

	/**
	 * TagInfo object for component
	 */
	private static final TypeInfo c_typeinfo = new TypeInfo(
			new Tags(new short[]{23}), new QName("com.obvivia.asn1",
					"UTCTime"), new QName("builtin", "UTCTime"),
			0, null);

	/**
	 * Constructor -- creates a UTCTime without setting a value.
	 */
	public UTCTime() {
	}

	/**
	 * Constructor -- initializes the UTCTime.
	 * @param year The value for the year.
	 * @param month The value for the month.
	 * @param day The value for the day.
	 * @param hour The value for the hour.
	 * @param minute The value for the minute.
	 * @param seconds Value for seconds.
	 * @param fractiond Value for fractions.
	 */
	public UTCTime(int year, int month, int day, int hour, int minute,
			int seconds, int fractiond) {
		super(year, month, day, hour, minute, seconds, fractiond);
	}

	/**
	 * Initializes all fields from a field array.
	 * @param fieldValues Array of integers representing values for the time
	 *          fields. The fields must be in order.
	 */
	public UTCTime(int[] fieldValues) {
		super(fieldValues);
	}


   /**
    * Constructor -- initializes the time from a specified string.
    * @param init The initializing string.
    * @exception com.obvivia.util.BadTimeFormatException Thrown by {@link
    *              #setValue(String)}
    */
   public UTCTime(String init) throws BadTimeFormatException
    {
      setValue(init);
    }


   /**
    * Parses a UTCTime string and sets the data accordingly.
    * @param inString A string to parse.
    * @exception com.obvivia.util.BadTimeFormatException if the string does not
    *              represent a valid UTC time.
    * @see com.obvivia.util.ASN1TimeFormat
    */
   public void setValue(String inString) throws BadTimeFormatException
    {
      // ASN1TimeFormat both parses the string and writes the fields into this object. A string it
      // rejects throws BadTimeFormatException.
      ASN1TimeFormat.parseUTCTime(inString, this);
    }


  /**
   * @return The calculated year in the format yyyy.
   */
  @Override
  public int getFourDigitYear()
  {
    // The century comes from the current clock year in the default time zone and locale. The same
    // stored value can therefore give a different year at a different time.
    Date lDate = new Date();

    Calendar lCal = Calendar.getInstance();
    lCal.setTime(lDate);

    int lYear = lCal.get(Calendar.YEAR);
    // Only the last two digits of the stored year are used, and a negative stored year counts as
    // 00.
    int lYear100 = lYear % 100;
    int lCentury = lYear / 100;

    // Set the year correctly
    int lReturnYear = mYear < 0 ? 0 : mYear % 100;

    // The result falls in the 100-year window around the current year. With the current year
    // ending in 24 in century c, a stored 98 gives (c - 1) * 100 + 98 and a stored 30 gives c *
    // 100 + 30. With the current year ending in 71, a stored 10 gives (c + 1) * 100 + 10.
    int lReturnCentury = lCentury;

    // Determine whether to increment or decrement the century
    if (lYear100 < 50 && lReturnYear >= 50)
      {
        // If the UTCTime year is > 49 and < 100
        // and the actual local time year is < 50, the century
        // should be decremented.
        lReturnCentury--;
      }
    else
    if (lYear100 >= 50 && lReturnYear < 50)
      {
        // If the UTCTime year is < 50
        // and the actual local time year is > 49, the century
        // should be incremented.
        lReturnCentury++;
      }

    return (lReturnCentury * 100) + lReturnYear;
  }


    /**
    * Compares this time with another time for deep equality.
    * @param data The value to compare.
    * @return True if the time values are equal, otherwise false.
    */
   @Override
   public final boolean abstractEqualTo(AbstractData data)
    {
      // The argument must be a UTCTime; any other type throws ClassCastException. A null argument
      // is passed on to equalTo.
      return equalTo((UTCTime)data);
    }

   /**
    * Compares this time with another time for deep equality.
    * @param time The value to compare.
    * @return True if the time values are equal, otherwise false.
    */
   public final boolean equalTo(UTCTime time)
    {
      return super.doEqualTo(time);
    }

   /**
    * Compares two times.
    * @param thatTime The time to compare.
    * @return 0 if both values are the same, otherwise the result of the
    * comparison.
    * @exception NullPointerException if {@code thatTime} is null.
    */
   public final int compareTo(UTCTime thatTime)
    {
      // The identity check comes before the null check.
      if (this == thatTime)
        return 0;
      if (thatTime == null)
        throw new NullPointerException();
      return super.doCompareTo(thatTime);
    }

   /**
    * Compares two times.
    * @param thatTime The time to compare.
    * @param zone The time-zone used for the comparison.
    * @param localeZone The locale used for the comparison.
    * @return 0 if both values are the same, otherwise the result of the
    * comparison.
    * @exception NullPointerException if {@code thatTime} is null.
    */
   public final int compareTo(UTCTime thatTime, TimeZone zone, Locale localeZone)
    {
      if (this == thatTime)
        return 0;
      if (thatTime == null)
        throw new NullPointerException();
      // zone and localeZone are passed to the base comparison unchanged.
      return super.doCompareTo(thatTime, zone, localeZone);
    }

   /**
    * Selects the uppermost non-collection ancestor for this abstract data
    * type. Implements the {@link com.obvivia.util.Selectable Selectable}
    * interface.
    * @param visitor A data visitor.
    * @return The result of the {@code getPrimitive()} method of the data
    * visitor.
    *  @exception com.obvivia.asn1.AbstractData.SelectCastException if the data
    *               visitor chooses to throw the exception.
    * @exception com.obvivia.asn1.AbstractData.SelectException if the data visitor
    *              chooses to throw it.
    */
   @Override
   public final Object selectPrimitive(AbstractDataVisitor visitor)
    {
      return visitor.getPrimitive(this);
    }

   /**
    * Retrieves the Metadata type info object for an object instance and all
    * its restrictions. This function can be used to easily access restriction
    * information during run time. This function should generally only be
    * called by generated code.
    */
   @Override
   public TypeInfo getTypeInfo()
    {
      // Not final, so a subclass can return info carrying its own constraints.
      return c_typeinfo;
    }


   /**
    * Retrieves the Metadata type info object for an object type and all its
    * restrictions. This function does not require an object instance. This
    * function can be used to easily access restriction information during run
    * time. This function should generally only be called by generated code.
    */
   public static TypeInfo getStaticTypeInfo()
    {
      return c_typeinfo;
    }


   /**
    * Gives the Metadata type info object for a built-in PDU.
    * This function should generally only be called by generated code.
    */
   @Override
   public final TypeInfo getBuiltinTypeInfo()
    {
      // Built with universal tag 23, the standard ASN.1 tag for UTCTime.
      return c_typeinfo;
    }

} //end class UTCTime
