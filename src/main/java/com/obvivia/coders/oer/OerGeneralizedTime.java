/*
 * Supplies the GeneralizedTime-specific hooks over OerTime. It adds a millisecond range check, and
 * it formats and parses the time text through ASN1TimeFormat.
 */
package com.obvivia.coders.oer;

import com.obvivia.asn1.AbstractTime;
import com.obvivia.asn1.GeneralizedTime;
import com.obvivia.util.ASN1TimeFormat;
import com.obvivia.util.BadTimeFormatException;
import com.obvivia.util.BadTimeValueException;

/**
 * Octet Encoding Rules for GeneralizedTime.
 *
 */ 
class OerGeneralizedTime
	extends OerTime
{
	OerGeneralizedTime()		{ }

	static OerGeneralizedTime c_primitive = new OerGeneralizedTime();


	final boolean validateTime(AbstractTime time)
														throws BadTimeValueException
	{
		GeneralizedTime obj = (GeneralizedTime)time;
		int ms = obj.getMillisecond();

		// Milliseconds must lie in 0 to 999; a value of 1000 throws here, while any value in range
		// goes on to the general time checks.
		if (ms < 0 || ms > 999)
			throw new BadTimeValueException("Millisecond = " + ms);
		return super.validateTime (time);
	}


	String	formatTime(AbstractTime time)
														throws BadTimeValueException
	{
		GeneralizedTime obj = (GeneralizedTime) time;

		return ASN1TimeFormat.formatGeneralizedTime(obj);
	}


	AbstractTime	parseTime(String text,	AbstractTime destination)
														throws BadTimeFormatException
	{
		return ASN1TimeFormat.parseGeneralizedTime(text,
			(GeneralizedTime) destination);
	}
}
