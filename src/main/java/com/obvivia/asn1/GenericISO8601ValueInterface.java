package com.obvivia.asn1;

import com.obvivia.metadata.TimeSettings;

/**
 * Represents a generic ISO 8601 time value (which can be an Interval)
 */

public interface GenericISO8601ValueInterface
{

    /**
     * GenericISO8601Value returns UNDEFINED when the count is unset, and 0 for unlimited
     * recurrence.
     */
    public abstract int getRecurrenceCount();

    /**
     * setRecurrenceCount sets the number of times that the 
     * value repeats
     * 
     * @param recurrenceCount the value to set the property to
     */
    public abstract void setRecurrenceCount(int recurrenceCount);

    public abstract int getRecurrenceDigits();

    /**
     * setRecurrenceDigits sets the number of digits of the
     * recurrence count
     * 
     * @param recurrenceDigits the value to set the property to
     */
    public abstract void setRecurrenceDigits(int recurrenceDigits);

    /**
     * Returns the first time, or null when the first component is a duration.
     */
    public abstract ISO8601TimeInterface getTime1();

    /**
     * Returns the first component cleared, for the caller to fill as a time.
     */
    public abstract ISO8601TimeInterface setTime1();

    /**
     * getTime2 returns the second time only for intervals whose type is 
     * Time..Time.
     * 
     * @return    The setter value for property t2
     */ 
    public abstract ISO8601TimeInterface getTime2();

    /**
     * setTime2 sets the second time only for intervals whose type is 
     * Time..Time
     * 
     * @return   The InitialValue to set property t2 to.
     */ 
    public abstract ISO8601TimeInterface setTime2();

    /**
     * Returns the first duration, or null when the first component is a time.
     */
    public abstract ISO8601TimeInterface getDuration1();

    /**
     * setDuration1 sets the first Duration only for intervals whose type is 
     * Duration..Time
     * 
     * @return InitialValue to set property duration1 to.
     */ 
    public abstract ISO8601TimeInterface setDuration1();

    /**
     * getDuration2 returns the second DURATION only for intervals whose type is 
     * Time..Duration.
     * 
     * @return    The setter value for property duration2
     */ 
    public abstract ISO8601TimeInterface getDuration2();

    /**
     * setDuration2 sets the second DURATION only for intervals whose type is 
     * Time..Duration
     * 
     * 
     * @return    The InitialValue to set property duration2 to.
     */ 
    public abstract ISO8601TimeInterface setDuration2();

    /**
     * Describes whether the value is a time, date, duration, interval or recurring interval.
     */
    public abstract TimeSettings getTimeSettings();

    /**
     * clear Clears the value of this time value.
     */ 
    public abstract void clear();

}
