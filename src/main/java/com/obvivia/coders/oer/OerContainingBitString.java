/*
 * Handles a bit string whose contents carry another value encoded with nested rules. When option
 * 32 is set, encoding first encodes the held value with the chosen nested coder into the bit
 * string. The plain bit string encoder then writes it, and the temporary buffer is cleared
 * afterwards. Decoding reads the plain bit string and then decodes its bits into the contained
 * value. When the option is off or no nested coder is found, the bits pass through unchanged.
 */
package com.obvivia.coders.oer;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.ContainingBitString;
import com.obvivia.asn1.GenericCoder;
import com.obvivia.coders.BitInput;
import com.obvivia.coders.BitOutput;
import com.obvivia.coders.DecoderException;
import com.obvivia.coders.EncoderException;
import com.obvivia.metadata.ContainingBitStringInfo;
import com.obvivia.metadata.EncodedBy;
import com.obvivia.metadata.TypeInfo;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

class OerContainingBitString
	extends OerBitString
{
	OerContainingBitString()		{ }

	static OerContainingBitString c_primitive =
		new OerContainingBitString();


	int encode(OerCoder coder, AbstractData data, TypeInfo type,
		OutputStream os)	throws EncoderException
	{
		ContainingBitString cbs = (ContainingBitString) data;
		boolean modifiedBuffer = false;

		try
		{
			AbstractData containedData = cbs.getDecodedValue();

			// Only runs when a decoded value is present but no raw bits are; bits that are already
			// present are encoded as they stand.
			if ((cbs.byteArrayValue() == null) &&
					(containedData != null) &&
					coder.getOption(32))
			{
				// Encode the value here and overwrite the
				// entire the bit string before the
				// standard encoder is invoked.

				ContainingBitStringInfo	cbsInfo = (ContainingBitStringInfo) type;
				TypeInfo	contType = cbsInfo.getContainedType();

				// Without a declared contained type, the value's own type information is used;
				// without declared rules, the outer coder's rules are used.
				if (contType == null)
					contType = containedData.getTypeInfo();
				EncodedBy encType = cbsInfo.getEncodedBy();
				if (encType == null)
					encType = (EncodedBy) coder.getEncodingRules();
				GenericCoder nestedCoder = coder.getCoder(encType);
				if (nestedCoder != null)
				{
					if (coder.tracingEnabled())
						coder.trace(new OerTraceBeginContaining(
								nestedCoder, false));
					ByteArrayOutputStream baos = new ByteArrayOutputStream();
					BitOutput bo = new BitOutput (baos);
					nestedCoder.encode (containedData, bo, contType);
					// The exact bit count is kept with the bytes, because the byte array length
					// alone would round up to whole octets.
					int	bitStringSize = bo.bitsWritten();
					bo.close();
					if (coder.tracingEnabled())
						coder.trace(new OerTraceEndContaining(
								nestedCoder, true));
					modifiedBuffer = true;
					cbs.setValue(baos.toByteArray(), bitStringSize);
					if (coder.constraintsEnabled())
						coder.encValidate(data, type);
				}
			}
			return super.encode (coder, cbs, type, os);
		}
		catch (Exception ex)
		{
			throw EncoderException.wrapException(ex);
		}
		finally
		{
			// Removing the temporary bits leaves the object holding only its decoded value, so a
			// later encode builds the bits afresh.
			if (modifiedBuffer)
				cbs.setValue((byte[])null, 0);
		}
	}


	AbstractData decode(	OerCoder		coder,
						 InputStream		is,
						AbstractData	data,
						TypeInfo		type) throws DecoderException
	{
		ContainingBitString		cbs;
		boolean					modifiedBuffer = false;

		cbs = (ContainingBitString) data;
		try
		{
			super.decode(coder, is, data, type);

			if (coder.getOption(32))
			{
				ContainingBitStringInfo	cbsType =
											(ContainingBitStringInfo)type;
				TypeInfo contType =
									cbsType.getContainedType(coder.getProject());

				// With no contained type known, only the raw bits are kept.
				if (contType != null)
				{
					EncodedBy encType = cbsType.getEncodedBy();
					if (encType == null)
						encType = (EncodedBy) coder.getEncodingRules();
					GenericCoder nestedCoder = coder.getCoder(encType);
					if (nestedCoder != null)
					{
						if (coder.tracingEnabled())
							coder.trace(new OerTraceBeginContaining(
									nestedCoder, true));
						if (coder.constraintsEnabled())
							coder.decValidate(data, type);
						// The nested decoder reads exactly the number of bits that the plain
						// decode stored.
						BitInput			bi = new BitInput (
							cbs.byteArrayValue(), cbs.getSize());
						AbstractData containedData = nestedCoder.decode (
							bi, contType);

						if (coder.tracingEnabled())
							coder.trace(new OerTraceEndContaining(
								nestedCoder, false));

						// Option 4096 picks which setter stores the decoded contained value.
						if (coder.getOption(4096))
							cbs.pokeDecodedValue (containedData);
						else
							cbs.setDecodedValue (containedData);
					}
				}
			}
			return data;
		}
		catch (Exception ex)
		{
			throw DecoderException.wrapException(ex);
		}
	}
}
