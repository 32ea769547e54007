package com.obvivia.asn1;

import com.obvivia.metadata.MutableTimeSettings;
import com.obvivia.metadata.TimeSettings;
import com.obvivia.util.BadTimeFormatException;
import com.obvivia.util.ISO8601TimeFormat;

/**
 * GenericISO8601Value holds a generic ISO 8601 time value: a time, a date,
 * a duration, an interval or a recurring interval. A corresponding
 * time can then be extracted from the time-value via the getTime or 
 * getDuration operation.
 */

public class GenericISO8601Value implements GenericISO8601ValueInterface {

    /**
     * Value of the recurrence count and recurrence digits when they are
     * not set.
     */

    public final static int UNDEFINED = Integer.MIN_VALUE;

    /**
     * Both recurrence fields start as UNDEFINED. computeTimeSettings adds recurrence details only
     * when the count is not UNDEFINED.
     */
    private int mRecurrenceCount = UNDEFINED;
    private int mRecurrenceDigits = UNDEFINED;
    private ISO8601TimeInterface mT1 = new ISO8601Time();
    /**
     * A null mT2 means a single TIME, DATE or DURATION. A non-null mT2 means the value is an
     * interval.
     */
    private ISO8601TimeInterface mT2 = null;

    /**
     * This one object backs every second component, so setTime2 and setDuration2 never allocate.
     * clear() drops mT2 but keeps this object for reuse.
     */
    private ISO8601TimeInterface mT2reused = new ISO8601Time();
    /**
     * The settings are cached and rebuilt lazily by getTimeSettings. The same object is always
     * returned and refilled in place.
     */
    private MutableTimeSettings mTimeSettings = new MutableTimeSettings(0,0,0,0);
    /**
     * Every setter sets this flag to false, so the next getTimeSettings call recomputes.
     */
    private boolean mTimeSettingsValid = true;

    /**
     * Class Constructor
     */
    public GenericISO8601Value ()  
    {
    }

    /**
     * Class Constructor
     */
    public GenericISO8601Value (String value)
    throws BadTimeFormatException {

        // Parsing fills this instance through its own setters. A bad string throws
        // BadTimeFormatException.
        setValue(value);
    }

    /**
     * setValue Sets the value of the GenericISO8601Value by parsing the
     * provided ISO 8601 string.
     * 
     * @param    value    The String value to set 
     */
    public void setValue(String value) 
    throws BadTimeFormatException {

        // The parser writes into this instance, so an exception can leave it partly filled.
        ISO8601TimeFormat.parseGenericISO8601Value(value, this);
    }

    /**
     * getRecurrenceCount Accessor method for property recurrenceCount.
     */
    public int getRecurrenceCount() { return mRecurrenceCount; }

    /**
     * setRecurrenceCount sets the number of times that the 
     * value repeats (0 means unlimited).
     * 
     * @param     recurrenceCount    The value to set the property to
     */
    public void setRecurrenceCount(int recurrenceCount) { 
        mRecurrenceCount = recurrenceCount;
        // A new recurrence count changes the recurrence part of the settings, so the cache is
        // stale.
        mTimeSettingsValid = false;
    }

    /**
     * getRecurrenceDigits Accessor method for property recurrenceDigits.
     */
    public int getRecurrenceDigits() { return mRecurrenceDigits; }

    /**
     * setRecurrenceDigits sets the number of digits of the
     * recurrence count.
     * 
     * @param     recurrenceDigits    The value to set the property to
     */
    public void setRecurrenceDigits(int recurrenceDigits) { 
        mRecurrenceDigits = recurrenceDigits;
        mTimeSettingsValid = false;
    }

    /**
     * getTime1 returns the first time, or null when the first
     * component is a duration.
     * 
     * @return    The getter value for property t1
     */
    public ISO8601TimeInterface getTime1() { 

        // mT1 is never null. Its duration flag decides whether getTime1 or getDuration1 returns
        // it.
        return (mT1.isDuration() ? null : mT1);
    }

    /**
     * setTime1 clears the first component and returns it to be filled
     * as a time.
     * 
     * @return    The InitialValue to set property t1 to.
     */
    public ISO8601TimeInterface setTime1() { 
        // The same object is returned on every call, and the caller fills it in place.
        mT1.clear();
        mTimeSettingsValid = false;
        return mT1;
    }

    /**
     * getTime2 returns the second time, or null when there is no second
     * component or it is a duration.
     * 
     * @return    The getter value for property t2
     */ 
    public ISO8601TimeInterface getTime2() { 

        return ( (mT2 == null || mT2.isDuration()) ? null : mT2 );
    }

    /**
     * setTime2 clears the second component and returns it to be filled
     * as a time.
     * 
     * @return   The InitialValue to set property t2 to.
     */ 
    public ISO8601TimeInterface setTime2() { 
        // The shared object is cleared here, so a reference obtained earlier from getTime2 or
        // getDuration2 now sees the new, empty content.
        mT2 = mT2reused;
        mT2.clear();
        mTimeSettingsValid = false;
        return mT2;
    }

    /**
     * getDuration1 returns the first duration, or null when the first
     * component is not a duration.
     * 
     * @return   The getter value for property duration1
     */ 
    public ISO8601TimeInterface getDuration1() { 

        return (mT1.isDuration() ? mT1 : null);
    }

    /**
     * setDuration1 clears the first component and returns it to be filled
     * as a duration.
     * 
     * @return    The InitialValue to set property duration1 to.
     */ 
    public ISO8601TimeInterface setDuration1() { 
        mT1.clear();
        // The duration flag is set after clear so that the clear cannot undo it.
        mT1.setDuration(true); 
        mTimeSettingsValid = false;
        return mT1;
    }

    /**
     * getDuration2 returns the second duration, or null when there is no
     * second component or it is not a duration.
     * 
     * @return    The getter value for property duration2
     */ 
    public ISO8601TimeInterface getDuration2() { 

        return ( (mT2 == null || !mT2.isDuration()) ? null : mT2 );
    }

    /**
     * setDuration2 clears the second component and returns it to be filled
     * as a duration.
     * 
     * @return    The InitialValue to set property duration2 to.
     */ 
    public ISO8601TimeInterface setDuration2() { 
        // This uses the same shared object as setTime2, so only one kind of second component
        // exists at a time.
        mT2 = mT2reused;
        mT2.clear(); 
        mT2.setDuration(true); 
        mTimeSettingsValid = false;
        return mT2;
    }

    /**
     * getTimeSettings returns time settings that describe the content of this class
     * 
     * @return    time settings that describe the content of this class
     */ 
    public TimeSettings getTimeSettings() {

        // The settings are recomputed only when a setter has changed the value since the last
        // call.
        if (!mTimeSettingsValid) {
            computeTimeSettings();
        }
        return mTimeSettings;

    }


    private void computeTimeSettings() {

        // With no second component, the settings are copied from the first component.
        if (mT2 == null) { // TIME, DATE or DURATION

            mTimeSettings.copy(mT1.getTimeSettings());

        } else { // Intervals

            mTimeSettings.setBasicInterval();

            // A leading duration gives the duration-end interval type, whatever the second
            // component is.
            if (mT1.isDuration()) { // Duration..Time or Duration..Duration

                mTimeSettings.setIntervalTypeDurationEnd();

            } else { // Time..Time or Time..Duration

                if (mT2.isDuration()) { // Time..Duration

                    mTimeSettings.setIntervalTypeStartDuration();

                } else {// Time..Time

                    // The start/end precision is taken from the first time only. The second time's
                    // precision is not consulted.
                    TimeSettings ts = mT1.getTimeSettings();
                    mTimeSettings.setIntervalTypeStartEnd();

                    // Fill with Time..Time interval precision details
                    if (ts.isBasicDate()) {	// Date..Date
                        mTimeSettings.setSEPointDate();
                    } else {
                        if (ts.isBasicTime()) {
                            mTimeSettings.setSEPointTime();
                        } else {
                            mTimeSettings.setSEPointDateTime();
                        }
                    }   
                }
            }
        }

        // Fill with Recurrence details
        if (mRecurrenceCount != UNDEFINED  ) {
            mTimeSettings.setBasicRecurrentInterval();

            // A recurrence count of 0 means unlimited. Any other count records the digit count
            // instead.
            if (mRecurrenceCount == 0) {
                mTimeSettings.setRecurrenceUnlimited();
            } else {
                mTimeSettings.setRecurrenceDigits();
                // The digit count is passed as stored, even if it is still UNDEFINED.
                mTimeSettings.setRecurrenceDigits(mRecurrenceDigits);
            }
        }       
    }

    /**
     * clear Clears the value of this GenericISO8601Value instance to something
     * similar to when it was instantiated.
     */ 
    public void clear() {
        // This resets the fields to their constructor state. mT2reused is kept for later reuse.
        mRecurrenceCount = UNDEFINED;
        mRecurrenceDigits = UNDEFINED;
        mT1.clear();
        mT2 = null;
        mTimeSettings.clear();
        // The cleared settings already describe the empty value, so they are marked valid without
        // recomputing.
        mTimeSettingsValid = true;
    }

    /**
     * equalTo Returns true when two instances of GenericISO8601Value 
     * have the same recurrence count and digits and equal time components.
     * 
     * @param other    The value to test against equality
     * @return    The test result
     */ 
    public final boolean equalTo(com.obvivia.asn1.GenericISO8601Value other) {

        if (this == other) return true;
        if (other == null) return false;

        // Both the recurrence count and the recurrence digits are compared.
        if (mRecurrenceCount != other.mRecurrenceCount)
            return false;
        if (mRecurrenceDigits != other.mRecurrenceDigits) 
            return false;

        // Both first components must be ISO8601Time instances, or a ClassCastException is thrown.
        if (!((ISO8601Time) mT1).equalTo((ISO8601Time) other.mT1)) 
            return false;

        // Two absent second components are equal; one absent and one present are unequal.
        if (mT2 != null)
            return ( other.mT2 != null ? ((ISO8601Time) mT2).equalTo((ISO8601Time) other.mT2) : false );
        return ( other.mT2 == null ? true : false );
    }
}
