/*
 * Handles a BIT STRING whose bits hold another value encoded by a separate set of rules. On
 * encode, when option 32 is set, there are no raw bits and a decoded value exists, the value is
 * encoded with the coder for the type's EncodedBy rules, or the current rules if none are given.
 * Those bits are stored in the bit string for the base class to write and are cleared again in the
 * finally block. On decode, the base class reads the bits first; if option 32 is set, the inner
 * coder then decodes them into the contained value. Tracing and position tracking are coordinated
 * with the inner coder in both directions.
 */
package com.obvivia.coders.ber;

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
import java.io.IOException;
import java.io.OutputStream;
import java.io.StringWriter;

public class BerContainingBitString extends BerBitString {
	public static BerContainingBitString c_primitive = new BerContainingBitString();

	protected BerContainingBitString() {
	}

	public long encode(BerCoder coder, AbstractData value, TypeInfo type, OutputStream out)
			throws EncoderException, IOException {
		long length = 0;
		StringWriter iStr = null;
		GenericCoder eCoder = null;
		boolean valueReset = false;

		ContainingBitString bitStr = (ContainingBitString) value;

		try {
			AbstractData decodedVal = bitStr.getDecodedValue();
			// Existing raw bits take priority, and the contained value is encoded only when option
			// 32 is set.
			if (bitStr.byteArrayValue() == null && decodedVal != null && coder.getOption(32)) {
				ContainingBitStringInfo cbsType = (ContainingBitStringInfo) type;
				TypeInfo dataTypeInfo = cbsType.getContainedType();

				// Falls back to the decoded value's own type when the metadata names no contained
				// type.
				if (dataTypeInfo == null)
					dataTypeInfo = decodedVal.getTypeInfo();

				EncodedBy ed = cbsType.getEncodedBy();
				if (ed == null)
					ed = (EncodedBy) coder.getEncodingRules();

				eCoder = coder.getCoder(ed);
				// If no coder exists for those rules, nothing is re-encoded and the base class
				// writes whatever bits the value already holds.
				if (eCoder != null) {
					if (coder.tracingEnabled()) {
						// The writer returned here is passed back to traceBeginContaining in the
						// finally block.
						iStr = coder.configureChildTracer(eCoder, coder.usingDefiniteLength());
						if (!coder.usingDefiniteLength())
							coder.traceBeginContaining(null);
					}

					ByteArrayOutputStream eOut = new ByteArrayOutputStream();
					BitOutput bOut = new BitOutput(eOut);

					eCoder.encode(decodedVal, bOut, dataTypeInfo);

					int nbits = bOut.bitsWritten();

					bOut.close();

					if (coder.tracingEnabled() && !coder.usingDefiniteLength())
						coder.traceEndContaining(eCoder, false);

					// Set before setValue so the finally block clears the temporary bits even if a
					// later step fails.
					valueReset = true;
					bitStr.setValue(eOut.toByteArray(), nbits);

					if (coder.constraintsEnabled())
						coder.encValidate(bitStr, type);
				}
			}

			length += super.encode(coder, bitStr, type, out);

			// With definite length the end of the contained trace is emitted only after the outer
			// bit string is written.
			if (coder.tracingEnabled() && valueReset && coder.usingDefiniteLength())
				coder.traceEndContaining(eCoder, true);

			return length;
		} catch (Exception ex) {
			throw EncoderException.wrapException(ex);
		} finally {
			if (iStr != null)
				coder.traceBeginContaining(iStr);

			// Removes the temporary bits so the value again holds only its decoded form.
			if (valueReset)
				bitStr.setValue(null, 0);
		}
	}

	@Override
	public AbstractData decode(BerCoder coder, AbstractData data, TypeInfo dataTypeInfo, DecoderInputStream in)
			throws DecoderException, IOException {
		boolean decompressed = false;
		ContainingBitString bitStr = (ContainingBitString) data;

		try {
			if (coder.positionsEnabled())
				coder.enableContainingPositions();

			super.decode(coder, bitStr, dataTypeInfo, in);

			BerBitField prevField = null;
			// The position saved by the base decode anchors the positions reported by the inner
			// decode or the BLOB position.
			if (coder.positionsEnabled())
				prevField = coder.getSavedBitField();

			if (coder.getOption(32)) {
				ContainingBitStringInfo cbsType = (ContainingBitStringInfo) dataTypeInfo;
				TypeInfo dataTypeInfo1 = cbsType.getContainedType(coder.getProject());

				if (dataTypeInfo1 != null) {
					EncodedBy ed = cbsType.getEncodedBy();
					if (ed == null)
						ed = (EncodedBy) coder.getEncodingRules();

					GenericCoder eCoder = coder.getCoder(ed);
					if (eCoder != null) {
						if (coder.tracingEnabled()) {
							coder.configureChildTracer(eCoder, false);
							coder.traceBeginContaining(null);
						}

						// The raw bit string is validated before its contents are decoded.
						if (coder.constraintsEnabled())
							coder.decValidate(bitStr, dataTypeInfo);

						// Reads exactly getSize() bits from the decoded bytes.
						BitInput bIn = new BitInput(bitStr.byteArrayValue(), bitStr.getSize());
						if (coder.positionsEnabled())
							bIn.enablePositions(prevField);

						AbstractData val1 = eCoder.decode(bIn, dataTypeInfo1);

						if (coder.tracingEnabled())
							coder.traceEndContaining(eCoder, false);

						decompressed = true;
						// Option 4096 chooses pokeDecodedValue over setDecodedValue for storing
						// the result.
						if (coder.getOption(4096))
							bitStr.pokeDecodedValue(val1);
						else
							bitStr.setDecodedValue(val1);
					}
				}
			}

			// When the bits were not decoded into a value, their position is recorded as a BLOB
			// instead.
			if (!decompressed && coder.positionsEnabled())
				coder.putBLOBPosition(bitStr.byteArrayValue(), prevField);

			return bitStr;
		} catch (Exception ex) {
			throw DecoderException.wrapException(ex);
		}
	}


}
