/*
 * Encodes and decodes a counted list of elements that all share one element type. The element
 * count is written first as an unrestricted unsigned integer, then each element in index order
 * through the coder's general value routine. Decoding reads the count, empties the container and
 * rebuilds it one element at a time, so the same container object is refilled and returned.
 */
package com.obvivia.coders.oer;

import com.obvivia.asn1.AbstractContainer;
import com.obvivia.asn1.AbstractData;
import com.obvivia.coders.DecoderException;
import com.obvivia.coders.EncoderException;
import com.obvivia.metadata.ContainerInfo;
import com.obvivia.metadata.TypeInfo;

import java.io.InputStream;
import java.io.OutputStream;

class OerContainer
	extends OerPrimitive
{
	OerContainer()	{ }

	static OerContainer	c_primitive = new OerContainer();


	int encode(						OerCoder		coder,
					AbstractData	data,
					TypeInfo		type,
								OutputStream	os)	throws EncoderException
	{
		int						bits = 0;
		int						i;

		try
		{
			AbstractContainer	con = (AbstractContainer)data;
			ContainerInfo		coninfo = (ContainerInfo)type;
			int					count = con.getSize();

			// The count comes first so the decoder knows how many elements follow; a container of
			// three elements writes 3, then elements 0, 1 and 2.
			bits += coder.encodeUnrestrictedUnsignedInteger(count, os);
			if (coder.tracingEnabled())
				coder.trace(new OerTraceContainer(count));
			if (count > 0)
			{
				TypeInfo elmtType = coninfo.getElementType();

				for (i = 0; count > 0; i++, count--)
				{
					AbstractData elmt = con.getElement(i);
					bits += coder.encodeValue(
						elmt, elmtType, os, null, i);
				}
			}
			return bits;
		}
		catch(Exception ex)
		{
			throw EncoderException.wrapException(ex);
		}
	}


	AbstractData decode(			OerCoder		coder,
						InputStream		is,
						AbstractData	data,
						TypeInfo		type)	throws DecoderException
	{
		int						count;
		int						i;

		try
		{
			AbstractContainer	con = (AbstractContainer)data;
			ContainerInfo		coninfo = (ContainerInfo)type;

			count = (int)coder.decodeUnrestrictedUnsignedInteger(is);
			if (coder.tracingEnabled())
				coder.trace(new OerTraceContainer(count));
			// Cleared before filling so that decoded elements replace any earlier contents instead
			// of being appended to them.
			con.removeAllElements();
			if (count > 0)
			{
				TypeInfo	elmtType = coninfo.getElementType(
										coder.getProject());
				for (i = 0; count > 0; i++, count--)
				{
					AbstractData	elmt = con.createInstance();
					elmt = coder.decodeValue(
						is, elmt, elmtType, null, i);
					con.addElement(elmt);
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
