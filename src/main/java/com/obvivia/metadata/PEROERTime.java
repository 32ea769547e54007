/*
 * PERTime carrying PER fields copied from one PERTime plus a separate OER PERTime. A null perKind
 * skips the copy.
 */
package com.obvivia.metadata;

public class PEROERTime extends PERTime {

	private PERTime mOerKind;
	
	public PEROERTime(PERTime perKind, PERTime oerKind) {
		if (perKind != null) {
			mMain_row = perKind.mMain_row;
			mDate_row = perKind.mDate_row;
			mTime_row = perKind.mTime_row;
			mFractional_digits = perKind.mFractional_digits;			
		}
		mOerKind = oerKind;
	}
	
	PERTime selectOER() {
		return mOerKind;
	}

	PERTime selectPER() {
		// A zero main row means no PER form, so null is returned.
		return (mMain_row != 0)? this : null;
	}
	
}
