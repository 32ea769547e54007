/*
 * Time type metadata that keeps time settings plus a PER time form. The eight-argument constructor
 * wraps both the PER and OER forms in a PEROERTime, so the two getters can select each form.
 */
package com.obvivia.metadata;

public class TimeInfo extends TypeInfo {
    private TimeSettings mTimeSettings;
    private PERTime mPERTime;
    
    public TimeInfo(Tags tags, QName name, QName id, int flags, 
            Constraints constraints,
            TimeSettings timeSettings, PERTime perTime) {
        super(tags, name, id, flags, constraints);

        mTimeSettings = timeSettings;
        mPERTime = perTime;
    }
    
    public TimeInfo(Tags tags, QName name, QName id, int flags, 
            Constraints constraints,
            TimeSettings timeSettings, PERTime perTime, PERTime oerTime) {
        super(tags, name, id, flags, constraints);

        mTimeSettings = timeSettings;
        mPERTime = new PEROERTime(perTime, oerTime);
    }

    public TimeSettings getTimeSettings() {
        return mTimeSettings; 
    }
    
    public PERTime getPERTime() { 
        // Returns null when bit 0x1 of mFlags is set or no PER form exists. Otherwise it defers to
        // selectPER, which can still return null.
        return (mFlags & 0x1) == 0 && (mPERTime != null) ? mPERTime.selectPER() : null;
    }

    public PERTime getOERTime() { 
        // This checks bit 0x40000 instead of 0x1 and defers to selectOER.
        return (mFlags & 0x40000) == 0 && (mPERTime != null) ? mPERTime.selectOER() : null;
    }    

}
