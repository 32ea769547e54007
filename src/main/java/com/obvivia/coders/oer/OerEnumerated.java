/*
 * Encoding and decoding both go through the coder's enumerated-number routines. Encoding throws an
 * encoder exception for a value that is itself the unknown enumerator.
 */
package com.obvivia.coders.oer;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.Enumerated;
import com.obvivia.coders.DecoderException;
import com.obvivia.coders.EncoderException;
import com.obvivia.metadata.EnumeratedInfo;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.util.ExceptionDescriptor;

import java.io.InputStream;
import java.io.OutputStream;

/**
 * Octet Encoding Rules for enumerated values.
 * A decoded value that matches no enumerator is mapped to the unknown
 * enumerator; if there is none, an exception is thrown.
 */ 
class OerEnumerated
	extends OerPrimitive
{
	OerEnumerated()		{ }

	static OerEnumerated	c_primitive = new OerEnumerated();


	int encode(			OerCoder coder,
									AbstractData	data,
									TypeInfo		type,
						OutputStream	os)	throws EncoderException
	{
		int bits = 0;
		try
		{
			Enumerated	obj = (Enumerated) data;
			long val = obj.longValue();
			// Encoding an unknown enumerator always fails here with a relay error, before anything
			// is written.
			if (obj.isUnknownEnumerator())
			{
				throw new EncoderException(
					ExceptionDescriptor._relay_error, null, 
						"relay-safe encoding has not been enabled");
			}
			bits += coder.encodeEnumerated (val, os);
			if (coder.tracingEnabled())
				coder.trace(new OerTraceContents(val));
			return bits;
		}
		catch(Exception ex)
		{
			throw EncoderException.wrapException(ex);
		}
	}


	AbstractData	decode(	OerCoder coder, InputStream is,
						AbstractData data, TypeInfo type)
															throws DecoderException
	{
		long				value;

		try
		{
			EnumeratedInfo info = (EnumeratedInfo)type;
			Enumerated obj = (Enumerated) data;
			info.getEnumerationList();
			if (coder.tracingEnabled())
			{
			}
			value = coder.decodeEnumerated (is);
			// lookupValue returns the matching enumerator object, or null when none matches. For
			// this reason the method's result, not the data passed in, carries the decoded value,
			// and callers must use the returned object.
			obj = obj.lookupValue(value);
			if (obj == null)
			{
				if
				(obj == null)
					obj = (Enumerated) ((Enumerated) data).getUnknownEnumerator();
				if (obj == null)
					throw new DecoderException(
							ExceptionDescriptor._not_enumerated,
							null);
			}
			if (coder.tracingEnabled())
				coder.trace(new OerTraceContents(obj.longValue()));
			return (AbstractData)obj;
		}
		catch (Exception ex)
		{
			throw DecoderException.wrapException(ex);
		}
	}
}
