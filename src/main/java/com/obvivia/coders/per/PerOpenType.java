/*
 * Encodes and decodes PER open type values, which travel as a length-prefixed, fragmentable octet
 * string. On encode, a value holding only a decoded form is encoded through a
 * FragmentedOutputStream, which requires coder option 8; otherwise the stored encoded octets are
 * written as they are and must not be empty. On decode, with option 8 set and an OpenTypeInfo, the
 * resolver picks the actual type and the value is decoded in place. If no type resolves, or the
 * option is off, the raw octets are kept as the encoded value, and their bit position is recorded
 * when positions are enabled.
 */
package com.obvivia.coders.per;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.OpenType;
import com.obvivia.coders.DecoderException;
import com.obvivia.coders.EncoderException;
import com.obvivia.metadata.OpenTypeInfo;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.util.ExceptionDescriptor;

/**
 * PER coder for built-in type OpenType
 *
 */
final class PerOpenType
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
			OpenType ot = (OpenType)data;

			byte[] encodedValue = ot.getEncodedValue();
			AbstractData decodedValue = ot.getDecodedValue();

			// An encoded form, when present, takes precedence over a decoded one.
			if (encodedValue == null && decodedValue != null)
			{
				// Encoding the decoded value requires option 8.
				// Get out if its not allowed.
				//
				if (!s.getOption(8))
				{
					throw new EncoderException(ExceptionDescriptor._zero_length_OpenType, null);
				}

				try (FragmentedOutputStream fos =
						new FragmentedOutputStream(s, osa))
				{
					s.encodeType(decodedValue, decodedValue.getTypeInfo(), null, -1, fos);
					// The bit count comes from completeWrappedEncoding, and the result of
					// encodeType is not added.
					length += s.completeWrappedEncoding(fos, null, null, -1);
				}
			}
			else
			{
				// When neither form is present, len stays 0 and encoding fails with the same
				// zero-length error.
				int len = (encodedValue == null) ? 0 : encodedValue.length;
	
				if (len == 0)
				{
					throw new EncoderException(ExceptionDescriptor._zero_length_OpenType, null);
				}
	
				length += PerByteArray.encodeByteArray(encodedValue, s, osa, true); //fragmented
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
		// Decode the open type's value directly if option 8 is enabled.
		//
		if (s.getOption(8)
		 && (ignoredTypeInfo instanceof OpenTypeInfo))
		{
			try
			{
				OpenType otr = (OpenType)data;

				// A null result means the actual type is not known here, and decoding drops
				// through to keep the raw octets.
				TypeInfo tbd = s.getResolver().resolve(otr, (OpenTypeInfo)ignoredTypeInfo);

				if (tbd != null)
				{
					FragmentedInputStream fis = new FragmentedInputStream(s, isa);
					if (s.positionsEnabled())
					{
						fis.enablePositions(isa.beginBitfield(false));
					}
					try
					{
						AbstractData decoded = s.decodeType(fis, null, tbd, null, -1);
						// The decoded value replaces the encoded one only after
						// completeWrappedEncoding returns without error, so a failure leaves data
						// unchanged.
						s.completeWrappedEncoding(fis, null, null, -1);
						((OpenType)data).setDecodedValue(decoded);
						((OpenType)data).setEncodedValue(null);
						return data;
					}
					finally
					{
						// The finally block closes the bitfield opened on isa and the fragmented
						// stream on every exit, including a decoding error.
						if (s.positionsEnabled())
							isa.endBitfield();
						fis.close();
					}
				}
			}
			catch (Exception e)
			{
				throw DecoderException.wrapException(e);
			}

			// FallThrough if tbd == null ...
		}

		try
		{
			OpenType ot = (OpenType)data;

			int length = 0;

			if (s.positionsEnabled())
				isa.beginBitfield(false);

			byte[] value = PerByteArray.decodeByteArray(isa, s, true); //fragmented

			// The bit span returned by endBitfield is recorded against the decoded octet array,
			// pairing with the beginBitfield call above.
			if (s.positionsEnabled())
				s.putBLOBPosition(value, isa.endBitfield());

			ot.setEncodedValue(value);
		}
		catch (Exception e)
		{
			throw DecoderException.wrapException(e);
		}

		return data;
	}

	/**
	 * This single instance is shared by all callers and keeps no per-call state.
	 */
	static PerCoderPrimitive c_primitive = new PerOpenType();
}
