/*
 * Encodes and decodes OBJECT IDENTIFIER and relative OID values as their content octets, wrapped
 * in a single unfragmented PER length-prefixed byte array. The octets come from the value object
 * through byteArrayValue and go back to it through setValue, while PerByteArray handles the length
 * and the octet transfer. Decoding rejects empty contents unless relaxed decoding is on. It also
 * rejects contents whose last octet has its high bit set.
 */
package com.obvivia.coders.per;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.AbstractObjectIdentifier;
import com.obvivia.asn1.RelativeObjectIdentifier;
import com.obvivia.coders.Debug;
import com.obvivia.coders.DecoderException;
import com.obvivia.coders.EncoderException;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.util.ExceptionDescriptor;

/**
 * PER coder for built-in type ObjectIdentifier
 */
final class PerObjectIdentifier
	extends PerCoderPrimitive
{
	static PerCoderPrimitive getInstance() { return c_primitive; }

	@Override
	int encode(PerCoder s, AbstractData data, TypeInfo ignoredTypeInfo, OutputBitStream osa)
		throws EncoderException
	{
		int length = 0;

		try
		{
			AbstractObjectIdentifier objid = (AbstractObjectIdentifier)data;
			byte[] value = objid.byteArrayValue();

			// The bit count returned by encodeByteArray, which includes its length determinant, is
			// the method's whole result.
			length += PerByteArray.encodeByteArray(value, s, osa, false); // never fragmented

			if (s.tracingEnabled())
			{
				s.trace(new PerTracePrimitive(8 * ((value==null) ? 0 : value.length), 0, false, false, true));
				// The instanceof test tells the trace formatter whether the octets form a relative
				// identifier.
				s.trace(new PerTraceContents(Debug.debugObjid(value, objid instanceof RelativeObjectIdentifier, s.traceLimit())));
			}
		}
		catch (Exception e)
		{
			throw EncoderException.wrapException(e);
		}

		return length;
	}

	@Override
	AbstractData decode(PerCoder s, InputBitStream isa, AbstractData data, TypeInfo ignoredTypeInfo)
		throws DecoderException
	{
		AbstractObjectIdentifier objid;
		byte[] value;

		try
		{
			objid = (AbstractObjectIdentifier)data;
			int length = 0;

			value = PerByteArray.decodeByteArray(isa, s, false); // never fragmented

			if (!s.relaxedDecodingEnabled() && value.length == 0)
			{
				// zero length object identifier - not allowed
				throw new DecoderException(ExceptionDescriptor._inval_enc, null);
			}

			// In subidentifier encoding a set high bit means another octet follows, so a set bit
			// on the final octet would leave the last subidentifier unfinished.
			if (value.length > 0 && (value[value.length-1] & 0x80) != 0)
			{
				// last octet of object identifier - high bit must be zero
				throw new DecoderException(ExceptionDescriptor._inval_enc, null);
			}

			if (s.tracingEnabled())
			{
				s.trace(new PerTracePrimitive(8 * ((value==null) ? 0 : value.length), 0, false, false, true));
				s.trace(new PerTraceContents(Debug.debugObjid(value, objid instanceof RelativeObjectIdentifier, s.traceLimit())));
			}

			// The value is stored only after both checks pass, so a rejected encoding leaves objid
			// unchanged.
			objid.setValue(value);
		}
		catch (Exception e)
		{
			throw DecoderException.wrapException(e);
		}

		return data;
	}

	/**
	 * This single instance is shared by all callers and holds no per-call state.
	 */
	static PerCoderPrimitive c_primitive = new PerObjectIdentifier();

}
