/*
 * Plugs UTCTime formatting and parsing from ASN1TimeFormat into the shared PerTime string coding,
 * through one shared instance.
 */
package com.obvivia.coders.per;

import com.obvivia.asn1.AbstractTime;
import com.obvivia.asn1.UTCTime;
import com.obvivia.util.ASN1TimeFormat;
import com.obvivia.util.BadTimeFormatException;
import com.obvivia.util.BadTimeValueException;

final class PerUTCTime extends PerTime {
	
	static PerCoderPrimitive getInstance() {
		return c_primitive;
	}
	
	String formatTime(AbstractTime time) throws BadTimeValueException {
		return ASN1TimeFormat.formatUTCTime((UTCTime)time);
	}
	
	AbstractTime parseTime(String string, AbstractTime time) throws BadTimeFormatException {
		return ASN1TimeFormat.parseUTCTime(string, (UTCTime)time);
	}
	
	static PerCoderPrimitive c_primitive = new PerUTCTime();
}
