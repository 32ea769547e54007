/*
 * Encodes and decodes EMBEDDED PDV values as a sequence of their fields, reusing the inherited
 * field routines. When the type has a predefined identification case, the first field is left off
 * the wire in both directions. Decoding then restores that field from a copy of the predefined
 * value.
 */
package com.obvivia.coders.oer;

import com.obvivia.asn1.AbstractCollection;
import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.EmbeddedPDV;
import com.obvivia.asn1.UnrestrCharacterString;
import com.obvivia.coders.DecoderException;
import com.obvivia.coders.EncoderException;
import com.obvivia.metadata.EmbeddedPDVInfo;
import com.obvivia.metadata.Fields;
import com.obvivia.metadata.TypeInfo;

import java.io.InputStream;
import java.io.OutputStream;

/**
 * Octet Encoding Rules for EMBEDDED PDV values.
 */ 
final class OerEmbeddedPDV
	extends OerSequence
{
	OerEmbeddedPDV()		{ }

	static OerEmbeddedPDV	c_primitive = new OerEmbeddedPDV();


	int 			encode( OerCoder coder,
					AbstractData			data,
					TypeInfo				type,
					OutputStream			os)	throws EncoderException
	{
		int				bits = 0;

		try
		{
			AbstractCollection con = (AbstractCollection) data;
			EmbeddedPDVInfo	collectionInfo =  (EmbeddedPDVInfo) type;
			Fields			fs = collectionInfo.getFields();
			int				startField = 0;
			int				fieldCount = fs.count();

			// With a predefined case and, say, four fields, encoding starts at field 1 and covers
			// three fields, skipping field 0, which decode later fills from the predefined case.
			if (collectionInfo.isPredefinedCase())
			{
				startField = 1;
				--fieldCount;
			}
			if (coder.tracingEnabled())
			{
				coder.trace(new OerTraceCollection(false, false));
			}
			bits += encodeFields (coder, con, fs, startField,
				fieldCount, os);
			return bits;
		}
		catch (Exception ex)
		{
			throw EncoderException.wrapException(ex);
		}
	}


	AbstractData	decode( OerCoder coder, InputStream is,
						AbstractData data, TypeInfo type)
															throws DecoderException
	{
		try
		{
			AbstractCollection con = (AbstractCollection) data;
			EmbeddedPDVInfo	collectionInfo =  (EmbeddedPDVInfo) type;
			Fields			fs = collectionInfo.getFields();
			int				startField = 0;
			// Counted against the coder's project, unlike encode, and then adjusted the same way,
			// so both sides cover the same range of fields.
			int				fieldCount =
									fs.count(coder.getProject());

			if (collectionInfo.isPredefinedCase())
			{
				startField = 1;
				--fieldCount;
			}
			if (coder.tracingEnabled())
			{
				coder.trace(new OerTraceCollection(false, false));
			}
			super.decodeFields (coder, is, con, fs, startField,
				fieldCount);
			// set the identification from a copy of
			// the predefined case
			if (collectionInfo.isPredefinedCase())
			{
				// Cloned so that each decoded value gets its own identification instead of sharing
				// the one held by the type information.
				EmbeddedPDV.Identification id =
					(EmbeddedPDV.Identification)
					((EmbeddedPDV.Identification)
					collectionInfo.getPredefinedCase()).clone();
				if (data instanceof EmbeddedPDV)
				{
					((EmbeddedPDV)data).setIdentification (id);
				}
				else
				{
					((UnrestrCharacterString)data).setIdentification(id);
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
