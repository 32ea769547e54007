/*
 * Encodes and decodes PER restricted character strings described by a KMCStringInfo as a length
 * determinant followed by fixed-width characters. Both directions take the same steps in the same
 * order: an extension bit for extensible types, choice of permitted-alphabet info and character
 * width, a constrained or unconstrained length, optional octet alignment, then the characters in
 * one or more fragments. When the coder reports more fragments, a fresh length comes before each
 * further fragment. writeChars and readChars convert characters to or from alphabet indices when
 * PerKMCStrUtil.useIndices says so.
 */
package com.obvivia.coders.per;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.AbstractString;
import com.obvivia.asn1.AbstractString16;
import com.obvivia.asn1.BMPString;
import com.obvivia.asn1.UniversalString;
import com.obvivia.coders.Debug;
import com.obvivia.coders.DecoderException;
import com.obvivia.coders.EncoderException;
import com.obvivia.metadata.Bounds;
import com.obvivia.metadata.KMCStringInfo;
import com.obvivia.metadata.PAInfo;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.util.ExceptionDescriptor;

import java.io.IOException;

class PerRestrictedString extends PerBoundedVector {
	static PerCoderPrimitive getInstance() {
		return c_primitive;
	}

	/**
	 * Returns the bits written: the extension bit, every length determinant, alignment padding and
	 * size * bitsPerChar for each fragment. A value outside the extension root uses the extended
	 * alphabet and an unconstrained length, and skips the bound checks.
	 */
	@Override
	final int encode(PerCoder coder, AbstractData data, TypeInfo exti, OutputBitStream obs) throws EncoderException {
		int chunk, start;
		boolean escape = false;
		boolean root;
		try {
			AbstractString abstractString = (AbstractString) data;
			KMCStringInfo kmcStringInfo = (KMCStringInfo) exti;
			int len = abstractString.getSize();
			int bitsPerChar;
			int numbits = 0;
			int fragno = 0;
			boolean alignmentRequired = true;
			boolean showLength = true;
			PAInfo typePAInfo;
			boolean isExtensible = this.typeIsExtensible(kmcStringInfo);
			// Non-extensible types are always treated as in the root; the root test is given only
			// the character count and the type info.
			root = !isExtensible || this.valueIsInExtensionRoot(len, kmcStringInfo);
			// Alphabet and width depend on the root decision, so the decoder must make the same
			// decision, from the extension bit, before it can read any character.
			typePAInfo = PerKMCStrUtil.selectPAInfo(coder, abstractString, kmcStringInfo, !root);
			bitsPerChar = PerKMCStrUtil.computeCharWidth(typePAInfo, coder.isAligned());

			if (isExtensible) {
				obs.writeBit(!root);
				++numbits;
			}
			if (!root) {
				escape = true;
				numbits += coder.encodeLengthDeterminant(len, obs);
			} else if (kmcStringInfo.isBounded()) {
				// Without both bounds the length is encoded as unconstrained.
				int lowerBound = 0;
				int upperBound = 0;

				Bounds lengthInfo = kmcStringInfo.getBounds();
				if (lengthInfo.hasLowerBound()) {
					lowerBound = (int) lengthInfo.getLowerBound();
					if (len < lowerBound) {
						throw new EncoderException(ExceptionDescriptor._sizeConstraint, null, "length = " + len);
					}
				}
				if (lengthInfo.hasUpperBound()) {
					upperBound = (int) lengthInfo.getUpperBound();
					if (len > upperBound) {
						throw new EncoderException(ExceptionDescriptor._sizeConstraint, null, "length = " + len);
					}
				}
				if (lengthInfo.hasUpperBound() && lengthInfo.hasLowerBound()) {
					// Short strings that fit in at most 16 bits are not octet-aligned.
					if (upperBound < 65536)
					{
						// For example, a fixed size of two 7-bit characters (14 bits) is written
						// unaligned. A variable length of up to two 8-bit characters (16 bits) is
						// aligned, because the variable case needs strictly fewer than 16 bits.
						if (upperBound == lowerBound) {
							if (coder.tracingEnabled()) {
								// showLength only affects trace output.
								showLength = false;
							}
							if (upperBound * bitsPerChar <= 16) {
								alignmentRequired = false;
							}
						} else if (upperBound * bitsPerChar < 16) {
							alignmentRequired = false;
						}
					}
					numbits += coder.encodeLengthDeterminant(len, lowerBound, upperBound, obs);
				} else {
					numbits += coder.encodeLengthDeterminant(len, obs);
				}
			} else {
				numbits += coder.encodeLengthDeterminant(len, obs);
			}

			// After a length determinant the coder reports whether it was fragmented; if so, only
			// fragmentLength characters follow before the next determinant.
			boolean more = coder.moreFragments();
			int size = more ? coder.fragmentLength() : len;
			if (coder.tracingEnabled()) {
				if (more) {
					++fragno;
				}
				coder.trace(new PerTracePrimitive(8 * size, fragno, isExtensible, escape, showLength));
			}
			// Alignment happens once, before the first fragment, and not at all for an empty
			// string or zero-width characters.
			if ((size > 0) && (bitsPerChar > 0) && alignmentRequired) {
				numbits += coder.align(obs);
			}
			start = 0;
			// Each pass writes one fragment; len then counts the characters still unwritten and is
			// encoded as the next determinant. The loop ends after the first fragment not marked
			// as followed by more.
			while (size > 0) {
				// With a zero width no character bits are written, though the fragment is still
				// counted and traced.
				if (bitsPerChar > 0) {
					this.writeChars(abstractString, start, size, typePAInfo, bitsPerChar, obs);
				}
				if (coder.tracingEnabled()) {
					if (abstractString instanceof BMPString) {
						coder.trace(new PerTraceContents(
								Debug.debugWideChars(abstractString.stringValue(), start, size, coder.traceLimit())));
					} else if (abstractString instanceof UniversalString) {
						coder.trace(new PerTraceContents(
								Debug.debugWideChars(((UniversalString) abstractString).intArrayValue(), start, size,
										coder.traceLimit())));
					} else {
						coder.trace(new PerTraceContents(
								Debug.debugChars(abstractString.stringValue(), start, size, coder.traceLimit())));
					}
				}
				len -= size;
				numbits += size * bitsPerChar;
				if (!more) {
					break;
				}
				start += size;
				numbits += coder.encodeLengthDeterminant(len, obs);
				more = coder.moreFragments();
				size = more ? coder.fragmentLength() : len;
				if (coder.tracingEnabled()) {
					coder.trace(new PerTracePrimitive(8 * size, ++fragno, isExtensible, escape, true));
				}
			}
			// An empty final fragment still gets a contents trace entry.
			if (coder.tracingEnabled() && (size == 0)) {
				if (abstractString instanceof BMPString) {
					coder.trace(
							new PerTraceContents(Debug.debugWideChars((String) null, start, size, coder.traceLimit())));
				} else if (abstractString instanceof UniversalString) {
					coder.trace(new PerTraceContents(
							Debug.debugWideChars((int[]) null, start, size, coder.traceLimit())));
				} else {
					coder.trace(new PerTraceContents(Debug.debugChars((String) null, start, size, coder.traceLimit())));
				}
			}
			chunk = numbits;
		} catch (Exception e) {
			throw EncoderException.wrapException(e);
		}
		return chunk;
	}

	/**
	 * Writes len characters from offset, each in bitsPerChar bits. When indices are used, each
	 * character is replaced by its position in the permitted alphabet, and a character not in it
	 * raises _oPA_constraint.
	 */
	private void writeChars(AbstractString abstractString, int offset, int len, PAInfo PAInfo, int bitsPerChar,
			OutputBitStream obs) throws EncoderException, IOException {

		boolean encodePAIndices = PerKMCStrUtil.useIndices(PAInfo, bitsPerChar);

		for (int i = 0; i < len; i++) {
			int ch = abstractString.getChar(offset + i);
			if (encodePAIndices) {
				try {
					ch = PAInfo.charToIndex(ch);
				} catch (IndexOutOfBoundsException ex) {
					throw new EncoderException(ExceptionDescriptor._oPA_constraint, null, ch);
				}
			}
			obs.writeBits(ch, bitsPerChar);
		}
	}

	/**
	 * Reads what encode writes, in the same order. A set extension bit means the value is outside
	 * the root, and only root values are checked against the bounds. The upper bound is checked
	 * against the running total before each fragment is read, and the lower bound only after the
	 * last fragment, so a fragmented string is judged by its full length.
	 */
	@Override
	AbstractData decode(PerCoder coder, InputBitStream ibs, AbstractData data, TypeInfo exti) throws DecoderException {
		boolean root = true;
		boolean escape = false;
		int len, fragno = 0;
		int i = 0;
		try {
			AbstractString abstractString = (AbstractString) data;
			KMCStringInfo kmcStringInfo = (KMCStringInfo) exti;
			boolean hasLB = false;
			boolean hasUB = false;
			int lb = 0;
			int ub = 0;
			boolean alignmentRequired = true;
			boolean showLength = true;
			boolean isExtensible = this.typeIsExtensible(kmcStringInfo);
			if (isExtensible) {
				root = !ibs.readBit();
			}
			PAInfo typePAInfo = PerKMCStrUtil.selectPAInfo(coder, abstractString, kmcStringInfo, !root);
			int bitsPerChar = PerKMCStrUtil.computeCharWidth(typePAInfo, coder.isAligned());

			if (!root) {
				escape = true;
				len = coder.decodeLengthDeterminant(ibs, -1);
			} else if (kmcStringInfo.isBounded()) {
				Bounds lengthInfo = kmcStringInfo.getBounds();
				if (lengthInfo.hasLowerBound()) {
					hasLB = true;
					lb = (int) lengthInfo.getLowerBound();
				}
				if (lengthInfo.hasUpperBound()) {
					hasUB = true;
					ub = (int) lengthInfo.getUpperBound();
				}
				if (hasLB && hasUB) {
					// Short strings that fit in at most 16 bits are not octet-aligned.
					if (ub < 65536)
					{
						if (ub == lb) {
							if (coder.tracingEnabled()) {
								showLength = false;
							}
							if (ub * bitsPerChar <= 16) {
								alignmentRequired = false;
							}
						} else if (ub * bitsPerChar < 16) {
							alignmentRequired = false;
						}
					}
					len = coder.decodeLengthDeterminant(ibs, lb, ub);
				} else {
					len = coder.decodeLengthDeterminant(ibs, -1);
				}
			} else {
				len = coder.decodeLengthDeterminant(ibs, -1);
			}
			boolean more = coder.moreFragments();
			if (coder.tracingEnabled()) {
				if (more) {
					fragno++;
				}
				coder.trace(new PerTracePrimitive(8 * len, fragno, isExtensible, escape, showLength));
			}
			// Alignment follows the same rules as in encode; if the two disagree, characters are
			// read from the wrong bit position.
			if ((len > 0) && (bitsPerChar > 0) && alignmentRequired) {
				coder.align(ibs);
			}
			while (len > 0) {
				if (hasUB && ((i + len) > ub)) {
					throw new DecoderException(ExceptionDescriptor._sizeConstraint, null, "length = " + (i + len));
				}
				this.readChars(ibs, abstractString, i, len, typePAInfo, bitsPerChar);
				if (coder.tracingEnabled()) {
					if (abstractString instanceof BMPString) {
						coder.trace(new PerTraceContents(
								Debug.debugWideChars(abstractString.stringValue(), i, len, coder.traceLimit())));
					} else if (abstractString instanceof UniversalString) {
						coder.trace(new PerTraceContents(Debug.debugWideChars(
								((UniversalString) abstractString).intArrayValue(), i, len, coder.traceLimit())));
					} else {
						coder.trace(new PerTraceContents(
								Debug.debugChars(abstractString.stringValue(), i, len, coder.traceLimit())));
					}
				}
				i += len;
				if (!more) {
					break;
				}
				len = coder.decodeLengthDeterminant(ibs, len);
				more = coder.moreFragments();
				if (coder.tracingEnabled()) {
					coder.trace(new PerTracePrimitive(8 * len, ++fragno, isExtensible, escape, true));
				}
			}
			if (hasLB && (i < lb)) {
				throw new DecoderException(ExceptionDescriptor._sizeConstraint, null, "length = " + i);
			}
			if (coder.tracingEnabled() && (len == 0)) {
				if (abstractString instanceof BMPString) {
					coder.trace(
							new PerTraceContents(Debug.debugWideChars((String) null, i, len, coder.traceLimit())));
				} else if (abstractString instanceof UniversalString) {
					coder.trace(new PerTraceContents(
							Debug.debugWideChars((int[]) null, i, len, coder.traceLimit())));
				} else {
					coder.trace(new PerTraceContents(Debug.debugChars((String) null, i, len, coder.traceLimit())));
				}
			}
		} catch (Exception e) {
			throw DecoderException.wrapException(e);
		}
		return data;
	}

	/**
	 * Stores len characters at offset into the string's char array, then hands the array back with
	 * setValue. A too-short array is replaced by one of exactly offset + len, so each later
	 * fragment reallocates; a 16384-character fragment followed by a 100-character one ends with
	 * 16484. Index-coded characters are mapped through the alphabet.
	 */
	void readChars(InputBitStream ibs, AbstractString absString, int offset, int len, PAInfo typePAInfo,
			int bitsPerChar) throws DecoderException, IOException {
		// The value must be an AbstractString16, and each decoded code is narrowed to a char when
		// stored.
		AbstractString16 absString16 = (AbstractString16) absString;
		char[] charArray = absString16.charArrayValue();
		int charArrayLength = charArray == null ? 0 : charArray.length;

		boolean encodePAIndices = PerKMCStrUtil.useIndices(typePAInfo, bitsPerChar);
		// Grow the character array to hold the new characters
		if ((offset + len) > charArrayLength) {
			char[] newArray = new char[offset + len];
			if (charArray != null && offset > 0) {
				System.arraycopy(charArray, 0, newArray, 0, offset);
			}
			charArray = newArray;
		}

		for (int i = 0; i < len; i++) {
			int ch = ibs.readBits(bitsPerChar);
			if (encodePAIndices) {
				try {
					ch = typePAInfo.indexToChar(ch);
				} catch (IndexOutOfBoundsException ex) {
					throw new DecoderException(ExceptionDescriptor._oPA_constraint, null, "?? at position " + i);
				}
			} else {
				// Raw characters must still belong to the permitted alphabet
				try {
					typePAInfo.charToIndex(ch);
				} catch (IndexOutOfBoundsException ex) {
					throw new DecoderException(ExceptionDescriptor._oPA_constraint, null, ch);
				}
			}
			charArray[offset + i] = (char) ch;
		}
		absString16.setValue(charArray);
	}

	/**
	 * The one shared instance returned by getInstance; the encode and decode methods here keep all
	 * working values in locals.
	 */
	static PerCoderPrimitive c_primitive = new PerRestrictedString();

}
