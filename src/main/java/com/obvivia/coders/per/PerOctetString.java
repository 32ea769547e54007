/*
 * Encodes and decodes OCTET STRING values under PER, applying the size constraint from the type's
 * VectorInfo. An extensible type gets a leading bit that is set when the size falls outside the
 * extension root. Such values, and values lacking either bound, use an unconstrained length
 * determinant, while root values with both bounds use a constrained one. Contents are
 * octet-aligned unless the size is fixed at two octets or fewer, and long values are split into
 * fragments, each preceded by a new determinant, as the coder's moreFragments and fragmentLength
 * direct. Decoding checks the upper bound per fragment and the lower bound at the end, then hands
 * setValue an array of exactly the decoded length.
 */
package com.obvivia.coders.per;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.OctetString;
import com.obvivia.coders.Debug;
import com.obvivia.coders.DecoderException;
import com.obvivia.coders.EncoderException;
import com.obvivia.metadata.Bounds;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.metadata.VectorInfo;
import com.obvivia.util.ExceptionDescriptor;

/**
 * PER coder for built-in type OctetString
 */
class PerOctetString
	extends PerBoundedVector
{
	static PerCoderPrimitive getInstance() { return c_primitive; }

	@Override
	int encode(PerCoder s, AbstractData data, TypeInfo info, OutputBitStream osa)
		throws EncoderException
	{
		int length = 0;

		try
		{
			OctetString os = (OctetString) data;
			VectorInfo vinfo = (VectorInfo) info;

			byte[] bytes = os.byteArrayValue();
			int byte_len = os.getSize();

			boolean flag = true;
			// Example: for an extensible type with root size 1 to 4, a 6-octet value is outside
			// the root, so is_ext is true and the bounds are neither checked nor used for the
			// determinant.
			boolean is_ext = typeIsExtensible(vinfo) && !valueIsInExtensionRoot(byte_len, vinfo);
			boolean is_aligned = true;
			int offset = 0;
			int fragment_no = 0;
			boolean is_length = true;

			// write the extension bit, if needed
			//
			if (typeIsExtensible(vinfo))
			{
				osa.writeBit(is_ext);
				length += 1;
			}

			// encode the length prefix
			//
			if (is_ext)
			{
				length += s.encodeLengthDeterminant(byte_len, osa);
			}
			else if (vinfo.isBounded())
			{
				Bounds b = vinfo.getBounds();
				int lb = 0;
				int ub = 0;

				if (b.hasLowerBound())
				{
					lb = (int) b.getLowerBound();
					// Bound checks apply only to root values, and breaking either bound fails with
					// a size-constraint error before any length or contents are written.
					if (byte_len < lb)
						throw new EncoderException(ExceptionDescriptor._sizeConstraint, null, "length = " + byte_len);
				}
				if (b.hasUpperBound())
				{
					ub = (int) b.getUpperBound();
					if (byte_len > ub)
						throw new EncoderException(ExceptionDescriptor._sizeConstraint, null, "length = " + byte_len);
				}

				if (b.hasUpperBound() && b.hasLowerBound())
				{
					// is_length only reaches the trace record; it is false for a fixed size below
					// 65536 while tracing is on.
					is_length = !(ub == lb && ub < 65536 && s.tracingEnabled());
					// Example: a fixed size of 2 gives ub == lb == 2, so is_aligned is false and
					// the two octets follow without padding, while a fixed size of 3 keeps
					// alignment.
					is_aligned = !(ub == lb && lb <= 2);
					length += s.encodeLengthDeterminant(byte_len, lb, ub, osa);
				}
				else
					length += s.encodeLengthDeterminant(byte_len, osa);
			}
			else
			{
				// unconstrained
				length += s.encodeLengthDeterminant(byte_len, osa);
			}

			flag = s.moreFragments();

			// write_len is the first chunk: the coder's fragment size when more fragments follow,
			// otherwise the whole value.
			int write_len = flag ? s.fragmentLength() : byte_len;

			if (s.tracingEnabled())
			{
				fragment_no += flag ? 1 : 0;
				s.trace(new PerTracePrimitive(8*write_len, fragment_no, typeIsExtensible(vinfo), is_ext, is_length));
			}

			// octet align the contents (if required) prior to writing them
			// zero-length items are not aligned
			//
			if (is_aligned && write_len > 0)
				length += s.align(osa);

			while (write_len > 0)
			{
				osa.write(bytes, offset, write_len);

				if (s.tracingEnabled())
				{
					s.trace(new PerTraceContents(Debug.debugOctets(bytes, offset, write_len, s.traceLimit())));
				}

				// byte_len tracks the octets not yet written, so the next determinant in the loop
				// describes only the remainder.
				byte_len -= write_len;
				length += 8 * write_len;

				if (!flag)
					break;

				// more fragments follow: advance the offset and encode the next length
				//
				offset += write_len;
				length += s.encodeLengthDeterminant(byte_len, osa);

				flag = s.moreFragments();
				write_len = flag ? s.fragmentLength() : byte_len;

				if (s.tracingEnabled())
				{
					s.trace(new PerTracePrimitive(8*write_len, ++fragment_no, typeIsExtensible(vinfo), is_ext, true));
				}
			}

			// A zero-length value, or a final empty fragment, makes the loop write nothing for it,
			// so its empty contents are traced here instead.
			if (s.tracingEnabled() && write_len == 0)
			{	
				s.trace(new PerTraceContents(Debug.debugOctets(bytes, offset, write_len, s.traceLimit())));
			}
		}
		catch (Exception e)
		{
			throw EncoderException.wrapException(e);
		}

		return length;
	}

	@Override
	AbstractData decode(PerCoder s, InputBitStream isa, AbstractData data, TypeInfo info)
		throws DecoderException
	{
		try
		{			
			OctetString os = (OctetString) data;
			VectorInfo vinfo = (VectorInfo) info;
			int length = 0;
			byte[] bytes = null;

			int read_len;
			boolean flag;
			boolean is_length = true;
			boolean is_extensible = typeIsExtensible(vinfo);
			boolean is_ext = false;
			boolean is_aligned = true;
			boolean has_lb = false;
			int lb = 0;
			boolean has_ub = false;
			int ub = 0;
			int fragment_no = 0;
			byte[] reuse = null;

			// The extension bit is read only for extensible types, mirroring encode.
			if (is_extensible)
				is_ext = isa.readBit();

			// Check for constrained vs. unconstrained sizeability.
			// If constrained, decode according to the
			// constraints. If unconstrained, just decode the length.
			if (is_ext)
			{
				read_len = s.decodeLengthDeterminant(isa, -1);
			}
			else if (vinfo.isBounded())
			{
				Bounds bnds = vinfo.getBounds();

				if (bnds.hasLowerBound())
				{
					has_lb = true;
					lb = (int) bnds.getLowerBound();
				}
				
				if (bnds.hasUpperBound())
				{
					has_ub = true;
					ub = (int) bnds.getUpperBound();
				}				
				
				if (has_lb && has_ub)
				{
					// These are the same rules encode applies, so both sides agree on whether the
					// contents are padded.
					is_length = !(ub == lb && ub < 65536 && s.tracingEnabled());
					is_aligned = !(ub == lb && lb <= 2);
					read_len = s.decodeLengthDeterminant(isa, lb, ub);
				}
				else
					read_len = s.decodeLengthDeterminant(isa, -1);
			}
			else
			{
				// unconstrained
				read_len = s.decodeLengthDeterminant(isa, -1);
			}

			flag = s.moreFragments();

			// align the value (if required); zero-length items are not aligned
			//
			if (is_aligned && read_len > 0)
				s.align(isa);

			if (s.tracingEnabled())
			{
				fragment_no += flag ? 1 : 0;
				s.trace(new PerTracePrimitive(8*read_len, fragment_no, typeIsExtensible(vinfo), is_ext, is_length));
			}
						
			// reuse remembers the coder-owned buffer, so the copy at the end can tell it apart
			// from an array allocated for this value.
			if (read_len == 65536)
			{
				// first or only fragment is 64K -- reuse the coder's input buffer
				//
				bytes = reuse = s.getInputBuffer();
			}

			// read the values ....
			while (read_len > 0)
			{
				// The running total is checked before each chunk is read, so an oversized
				// fragmented value fails early; has_ub is set only on the bounded root path, so
				// extended values skip this check.
				if (has_ub && (length + read_len > ub))
				{
					throw new DecoderException(ExceptionDescriptor._sizeConstraint, null, "length = " + (length + read_len));
				}

				// readByteArray gets the current buffer and the write position length, and the
				// array it returns replaces bytes for the next fragment.
				bytes = PerByteArray.readByteArray(isa, bytes, length, read_len, s);

				if (s.tracingEnabled())
				{
					s.trace(new PerTraceContents(Debug.debugOctets(bytes, length, read_len, s.traceLimit())));
				}
				length += read_len;

				if (!flag)
					break; // unfragmented

				// load next read_len (flag) and setup context
				//
				read_len = s.decodeLengthDeterminant(isa, read_len);
				flag = s.moreFragments();

				if (s.tracingEnabled())
				{
					s.trace(new PerTracePrimitive(8*read_len, ++fragment_no, typeIsExtensible(vinfo), is_ext, true));
				}
			} // end while ...

			// The lower bound can be checked only after every fragment has been counted.
			if (has_lb && length < lb)
			{
				throw new DecoderException(ExceptionDescriptor._sizeConstraint, null, "length = " + length);
			}

			if (s.tracingEnabled() && read_len == 0)
			{
				s.trace(new PerTraceContents(Debug.debugOctets(bytes, length, read_len, s.traceLimit())));
			}

			bytes = bytes == null? new byte[0] : bytes;

			// Copying out when bytes is the coder's input buffer keeps the stored value from
			// sharing that buffer, and an oversized array is trimmed so its length equals length.
			if (bytes == reuse || bytes.length > length)
			{
				byte[] new_bytes = new byte[length];
				System.arraycopy(bytes, 0, new_bytes, 0, length);
				bytes = new_bytes;
			}

			os.setValue(bytes);
		}
		catch (Exception e)
		{
			throw DecoderException.wrapException(e);
		}

		return data;
	}

	/**
	 * This single instance is shared by all callers, with per-call state kept in local variables.
	 */
	static PerCoderPrimitive c_primitive = new PerOctetString();
}
