package com.obvivia.coders.xer;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.AbstractTime;
import com.obvivia.asn1.UTCTime;
import com.obvivia.coders.EncoderException;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.util.ASN1TimeFormat;
import com.obvivia.util.BadTimeFormatException;
import com.obvivia.util.BadTimeValueException;

import java.io.IOException;

/**
 * This is a primitive class which implements the XER encoding for
 * the UTCTime ASN.1 primitive type.  This class extends the
 * {@link XerTime XerTime} class.
 */
public class XerUTCTime extends XerTime
{
	/**
	 * The shared instance of this class.
	 */
	public static XerUTCTime c_primitive = new XerUTCTime ();

	/**
	 * @ignore 
	 */
	final String formatTime (AbstractTime t) throws BadTimeValueException
	{
		// t must be a UTCTime. Any other AbstractTime subclass throws ClassCastException here,
		// before any formatting.
		return ASN1TimeFormat.formatUTCTime ((UTCTime)t);
	}

	/**
	 * @ignore 
	 */
	final AbstractTime parseTime (String s, AbstractTime t)
					throws BadTimeFormatException
	{
		// The cast requires t to be a UTCTime or null. Any other AbstractTime subclass throws
		// ClassCastException.
		return ASN1TimeFormat.parseUTCTime (s, (UTCTime)t);
	}

	/** 
	 * Encodes an ASN.1 UTCTime value according to the XER encoding rules.
	 * @param coder An instance of the XER coder
	 * @param data  The value to be encoded
	 * @param typedesc The {@link com.obvivia.metadata.TypeInfo TypeInfo} object
	 *                 containing metadata for the value being encoded
	 * @param out An instance of XerWriter for output
	 */
	public void encode (XerCoder coder, AbstractData data, TypeInfo typedesc, 
                      XerWriter out) 
    throws EncoderException, IOException
	{
		// This delegates entirely to XerTime and adds no UTCTime-specific steps.
		super.encode (coder, data, typedesc, out);
	}
	
}
