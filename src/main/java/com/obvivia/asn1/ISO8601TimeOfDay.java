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
 * Time-of-day value held as three int components. Each component keeps Integer.MIN_VALUE as its
 * "no value" marker until it is set.
 */
public class ISO8601TimeOfDay extends AbstractISO8601Time
{
  /**
   * Integer.MIN_VALUE means the component holds no value. The no-argument constructor and clear()
   * leave all three components in this state.
   */
  protected int mHour = Integer.MIN_VALUE;
  protected int mMinute = Integer.MIN_VALUE;
  protected int mSecond = Integer.MIN_VALUE;

  private static final TimeInfo c_typeinfo =
    new TimeInfo(
      new Tags(new short[]{32}),
      new QName("com.obvivia.asn1", "ISO8601TimeOfDay"),
      new QName("builtin", "TIME-OF-DAY"), 
      0,     /*  flags */
      new PropertySettingsConstraint(
        new TimeSettings(376834, 0, 0, 0)),
      new TimeSettings(376834, 0, 0, 0),
      new PERTime(21, 0, 0));

  /**
  Constructs an object whose components contain no values.
  **/
  public ISO8601TimeOfDay() {
    super();
  }

  /**
  Constructs an object from string specified using ISO 8601 basic or extended representation.
  <P>
  Basic format HHMMSS
  <P>
  Extended format HH:MM:SS
  @param value The string value to use.
  @exception BadTimeFormatException Thrown when the input string is not in expected format.
  **/
  public ISO8601TimeOfDay(java.lang.String value)
    throws BadTimeFormatException
  {
    super();
    setValue(value);
  }

  /**
  Constructs an object with the specified values.
  @param hour The hour [0..23]
  @param minute The minute [0..59]
  @param second The second [0..59]
  **/
  public ISO8601TimeOfDay(int hour, int minute, int second)
  {
    super();
    // The setters store the numbers as given, so the ranges in the constructor comment are not
    // checked here.
    this.setHour(hour);
    this.setMinute(minute);
    this.setSecond(second);
  }

  /**
  Sets the value of this object from string specified using ISO 8601 basic or extended representation.
  <P>
  Basic format HHMMSS
  <P>
  Extended format HH:MM:SS
  @param value The string value to use.
  @exception BadTimeFormatException Thrown when the input string is not in expected format.
  **/
  public void setValue(java.lang.String value)
    throws BadTimeFormatException
  {
    // Parsing goes through the shared format helper, which writes the parsed components into this
    // object.
    ISO8601TimeFormat.parseISO8601TimeOfDay(value, this);
  }

  public final int getHour() {
    return this.mHour;
  }

  public final int getMinute() {
    return this.mMinute;
  }

  public final int getSecond() {
    return this.mSecond;
  }

  public final void setHour(int value) {
    this.mHour = value;
  }

  public final void setMinute(int value) {
    this.mMinute = value;
  }

  public final void setSecond(int value) {
    this.mSecond = value;
  }

  // Field ids: 7 = hour, 8 = minute, 9 = second
  public int get(int field) {
    // An unknown field id returns Integer.MIN_VALUE, the same marker an unset component has, so
    // callers cannot tell the two cases apart.
    switch (field) {
      case 7:
        return this.getHour();
      case 8:
        return this.getMinute();
      case 9:
        return this.getSecond();
      default:
        return Integer.MIN_VALUE;
    }
  }

  public void set(int field, int value) {
    // An unknown field id is silently ignored and the object stays unchanged.
    switch (field) {
      case 7:
        this.setHour(value);
        break;
      case 8:
        this.setMinute(value);
        break;
      case 9:
        this.setSecond(value);
        break;
      default:
        /* Don't do anything */
    }
  }

  public void clear() {
    this.mHour = Integer.MIN_VALUE;
    this.mMinute = Integer.MIN_VALUE;
    this.mSecond = Integer.MIN_VALUE;
  }

  /**
   * All instances return the same settings, taken from the shared static type info.
   */
  public TimeSettings getTimeSettings() {
    return c_typeinfo.getTimeSettings();
  }

  public final boolean abstractEqualTo(AbstractData obj)
  {
    // The cast throws ClassCastException for any other AbstractData type. A null argument passes
    // the cast and yields false.
    return equalTo((ISO8601TimeOfDay)obj);
  }

  public final boolean equalTo(ISO8601TimeOfDay obj)
  {
    if (this == obj)
      return true;
    if (obj == null)
      return false;

    // Two objects with no values compare equal, because their markers are the same number.
    return
      this.mHour == obj.mHour &&
      this.mMinute == obj.mMinute &&
      this.mSecond == obj.mSecond;
  }

  public final Object selectPrimitive(AbstractDataVisitor visitor)
  {
    return visitor.getPrimitive(this);
  }

  public TypeInfo getTypeInfo()
  {
    return c_typeinfo;
  }

  /**
  @return TypeInfo
  **/
  public static TypeInfo getStaticTypeInfo()
  {
    return c_typeinfo;
  }

  public final TypeInfo getBuiltinTypeInfo()
  {
    return c_typeinfo;
  }

  /**
  Returns a hash code value for the object. This method is supported for the benefit of hashtables such as those provided by java.util.Hashtable. The overall contract of hashCode is:

  <U>Whenever it is invoked on the same object more than once during an execution of a Java application, the hashCode method must consistently return the same integer, provided no information used in equals comparisons on the object is modified. This integer need not remain consistent from one execution of an application to another execution of the same application.</U>

  <U>If two objects are equal according to the equals method, then calling the hashCode method on each of the two objects must produce the same integer result.</U>

  <U>It is not required that if two objects are unequal according to the equals method, then calling the hashCode method on each of the two objects must produce distinct integer results. However, the programmer should be aware that producing distinct integer results for unequal objects may improve the performance of hashtables.</U>

  @return  a hash code value for this object.
  @see     java.lang.Object#equals(java.lang.Object)
  @see     java.util.Hashtable
  **/

  public int hashCode()
  {
    // Uses the same three fields as equalTo, so equal objects hash alike. For 12:30:00:
    // 7*59+12=425, 425*59+30=25105, 25105*59+0=1481195. The int arithmetic wraps silently, which
    // matters for empty objects.
    int hash = 7;
    hash = 59 * hash + this.mHour;
    hash = 59 * hash + this.mMinute;
    hash = 59 * hash + this.mSecond;
    return hash;
  }
}
