/*
 * Encodes and decodes an OCTET STRING whose content is the encoding of another value. On encode,
 * the value is first encoded with the contained type's rules when three things hold: the container
 * has no raw bytes, it holds a decoded value, and coder option 32 is set. Those bytes are set as
 * the container's value for the inherited octet-string encoder and cleared afterwards. On decode,
 * the octets are read first. When option 32 is set and a contained type is resolved, the octets
 * are decoded into a value that is attached to the container.
 */
package com.obvivia.coders.cer;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.ContainingOctetString;
import com.obvivia.asn1.GenericCoder;
import com.obvivia.coders.DecoderException;
import com.obvivia.coders.EncoderException;
import com.obvivia.coders.ber.BerCoder;
import com.obvivia.coders.ber.DecoderInputStream;
import com.obvivia.metadata.ContainingOctetStringInfo;
import com.obvivia.metadata.EncodedBy;
import com.obvivia.metadata.TypeInfo;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class CerContainingOctetString extends CerOctetString {

	/**
	 * Shared instance; the constructor is protected, so callers use this object.
	 */
	public static CerContainingOctetString c_primitive = new CerContainingOctetString();

	protected CerContainingOctetString() {

	}

	public long encode(BerCoder coder, AbstractData pdu, TypeInfo pduInfo, OutputStream sink)

			throws EncoderException, IOException {

		boolean decValueSaved = false;
		ContainingOctetString container = (ContainingOctetString) pdu;

		try {

			AbstractData value = container.getDecodedValue();

			// Raw bytes already present take priority: they are written as they are and the
			// decoded value is ignored.
			if (container.byteArrayValue() == null && value != null && coder.getOption(32)) {

				// write the encoded value of the contained type

				ContainingOctetStringInfo info = (ContainingOctetStringInfo) pduInfo;
				TypeInfo valueInfo = info.getContainedType();
				// Metadata without a contained type falls back to the type info carried by the
				// value itself.
				if (valueInfo == null) {
					valueInfo = value.getTypeInfo();
				}
				EncodedBy rules = info.getEncodedBy();
				// Without its own encoding rules, the inner value uses the same rules as the outer
				// coder.
				if (rules == null) {
					rules = (EncodedBy) coder.getEncodingRules();
				}
				GenericCoder vc = coder.getCoder(rules);
				// If no coder exists for those rules, the container keeps no bytes and the plain
				// octet-string path below still runs.
				if (vc != null) {
					if (coder.tracingEnabled()) {
						coder.configureChildTracer(vc, false);
						coder.traceBeginContaining(null);
					}
					ByteArrayOutputStream os = new ByteArrayOutputStream();
					vc.encode(value, os, valueInfo);
					if (coder.tracingEnabled()) {
						coder.traceEndContaining(vc, false);
					}
					// The flag is set before the bytes are stored, so the finally block clears
					// them even if validation then throws.
					decValueSaved = true;
					container.setValue(os.toByteArray());

					if (coder.constraintsEnabled()) {
						coder.encValidate(container, pduInfo);
					}
				}
			}

			// The inherited encoder writes byteArrayValue(), which at this point may be the
			// temporary inner encoding.
			return super.encode(coder, container, pduInfo, sink);
		} catch (Exception ex) {
			// Every failure, including I/O errors, reaches the caller as an EncoderException.
			throw EncoderException.wrapException(ex);
		}
		finally {
			// Clearing the temporary bytes leaves the container as it was given, so a later encode
			// re-encodes the current decoded value.
			if (decValueSaved) {
				container.setValue(null);
			}
		}
	}

	public AbstractData decode(BerCoder coder, AbstractData pdu, TypeInfo pduInfo, DecoderInputStream source)

			throws DecoderException, IOException {

		boolean decValueSaved = false;
		ContainingOctetString container = (ContainingOctetString) pdu;

		try {
			// The raw octets must be read into the container before the inner decode can use
			// byteArrayValue().
			super.decode(coder, container, pduInfo, source);

			if (coder.getOption(32)) {

				// try to decode the contained value
				ContainingOctetStringInfo info = (ContainingOctetStringInfo) pduInfo;
				TypeInfo valueInfo = info.getContainedType(coder.getProject());

				if (valueInfo != null) {
					EncodedBy rules = info.getEncodedBy();
					if (rules == null) {
						rules = (EncodedBy) coder.getEncodingRules();
					}
					GenericCoder vc = coder.getCoder(rules);
					if (vc != null) {

						if (coder.tracingEnabled()) {
							coder.configureChildTracer(vc, false);
							coder.traceBeginContaining(null);
						}

						if (coder.constraintsEnabled()) {
							// Validation runs on the raw octets before the inner value is decoded.
							coder.decValidate(container, pduInfo);
						}

						AbstractData value = vc.decode(new ByteArrayInputStream(container.byteArrayValue()), valueInfo);

						if (coder.tracingEnabled()) {
							coder.traceEndContaining(vc, false);
						}

						// Coder option 4096 selects pokeDecodedValue instead of setDecodedValue to
						// attach the result.
						if (coder.getOption(4096)) {
							container.pokeDecodedValue(value);
						} else {
							container.setDecodedValue(value);
						}
					}
				}
			}
			return container;
		} catch (Exception ex) {
			throw DecoderException.wrapException(ex);
		}
	}

	/**
	 * Same form value as CerOctetString, which this class extends.
	 */
	public int getForm(BerCoder coder, AbstractData pdu, TypeInfo pduInfo) throws IOException {
		return 2;
	}

}
