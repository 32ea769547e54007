package com.obvivia.asn1;

import com.obvivia.metadata.TimeSettings;

/**
 * Interface for all Java types created to represent ISO 8601 objects.
 *
 * ISO 8601 objects models group of related ISO 8601 fields that can
 * be defined and validated together.
 *
 * <P>
 * Fields set to <code>UNDEFINED</code> value are not defined.
 *
 */
public interface ISO8601TimeInterface
{

    /**
     * Sets or gets value of YEAR field.
     */
    final int YEAR = 1;

    /**
     * Sets or gets value of MONTH field.
     */
    final int MONTH = 2;

    /**
     * Sets or gets value of WEEK field.
     */
    final int WEEK = 3;

    /**
     * Sets or gets value of DAY_OF_MONTH field.
     */
    final int DAY_OF_MONTH = 4;

    /**
     * Gets value of DAY_OF_YEAR field.
     */
    final int DAY_OF_YEAR = 5;

    /**
     * Sets or gets value of DAY_OF_WEEK field.
     */
    final int DAY_OF_WEEK = 6;

    /**
     * Sets or gets value of HOUR field.
     */
    final int HOUR = 7;

    /**
     * Sets or gets value of MINUTE field.
     */
    final int MINUTE = 8;

    /**
     * Sets or gets value of SECOND field.
     */
    final int SECOND = 9;

    /**
     * Sets or gets value of fractional digits field.
     */
    final int FRACTIONAL_DIGITS = 10;

    /**
     * Sets or gets value of fraction value field.
     */
    final int FRACTIONAL_VALUE = 11;

    /**
     * Sets or gets value of time differential (in minutes) field.
     */
    final int MINUTE_DIFFERENTIAL = 12;

    /**
     * Gets value of UTC time flag field.
     */
    final int UTC = 13;

    /**
     * Sets or gets value of CENTURY field.
     */
    final int CENTURY = 14;

    /**
     * Gets value of year digits field.
     */
    final int YEAR_DIGITS = 15;

    /**
     * Undefined value of an ISO 8601 field.
     */
    final int UNDEFINED = Integer.MIN_VALUE;

    /**
     * Gets field of interface ISO 8601 value.
     *
     * @param field to get
     * @return integer value for set field or UNDEFINED if field not set or not supported.
     */
    int get(int field);

    /**
     * Set field of interface ISO 8601 value.
     *
     * @param field to set
     * @param value value of the field
     */
    void set(int field, int value);

    /**
     * Gets time settings describing ISO 8601 value held by this interface.
     */
    TimeSettings getTimeSettings();

    /**
     * Checks if object represents ISO 8601 duration value.
     *
     * @return true if object represents a duration.
     */
    boolean isDuration();

    /**
     * Sets the type of this object.
     *
     * @param isDuration if true set object to duration type, if false, set
     * it to date/time type.
     */
    void setDuration(boolean isDuration);

    /**
     * Clears time fields, making this object uninitialized.
     */
    void clear();

}
