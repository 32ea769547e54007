/*
 * Encodes a SET OF for CER by encoding each element into a SetOfEncodings bound to the sink. A
 * boundary is marked after each element, and flush() writes what was collected. The returned
 * length is the sum of the per-element lengths from encodeValue.
 */
package com.obvivia.coders.cer;

import com.obvivia.asn1.AbstractContainer;
import com.obvivia.asn1.AbstractData;
import com.obvivia.coders.EncoderException;
import com.obvivia.coders.ber.BerCoder;
import com.obvivia.coders.ber.BerContainer;
import com.obvivia.metadata.ContainerInfo;
import com.obvivia.metadata.MetadataException;
import com.obvivia.metadata.TypeInfo;

import java.io.IOException;
import java.io.OutputStream;

/**
 * SETOF coder class
 */

public class CerSetOf extends BerContainer {

	public static CerSetOf c_primitive = new CerSetOf();

	protected CerSetOf() {

	}

	public long encode(
		BerCoder coder,
		AbstractData pdu,
		TypeInfo pduInfo, OutputStream sink)
		throws com.obvivia.coders.EncoderException, IOException {

		long contentLength = 0;
		CerCoder cerCoder = (CerCoder)coder;
		AbstractContainer c = (AbstractContainer) pdu;
		ContainerInfo info = (ContainerInfo) pduInfo;
		SetOfEncodings encodings = null;
		try {
			int numElements = c.getSize();
			TypeInfo elemInfo = info.getElementType();

			// Created with the sink and the element count up front.
			encodings = new SetOfEncodings(sink, numElements);
			for (int i = 0; i < numElements; i++) {
				if (cerCoder.tracingEnabled()) {
					// Tracing is called with the same index before and after each element.
					trace(cerCoder, i);
				}
				contentLength +=
					cerCoder.encodeValue(
						c.getElement(i),
						elemInfo,
						encodings, null, i);
				// Must follow each element's encoding so that element's bytes are delimited from
				// the next one.
				encodings.markElement();
				if (cerCoder.tracingEnabled()) {
					trace(cerCoder, i);
				}
			}
			encodings.flush();
		}
		catch (MetadataException ex) {
			// Only metadata errors are wrapped; EncoderException and IOException propagate
			// unchanged.
			throw EncoderException.wrapException(ex);
		}
		finally {
			// Reset runs on success and failure alike. The null check covers a failure thrown
			// before encodings is created.
			if (encodings != null) encodings.reset();
		}
		return contentLength;

	}

}
