/*
 * Encodes and decodes a 16-bit-character string as one octet per character behind PER length
 * determinants, splitting long values into fragments. The coder drives fragmentation: after each
 * length determinant is written or read, moreFragments() and fragmentLength() decide how many
 * characters follow before the next determinant. Decoding gathers fragments in a char buffer grown
 * by resizeContents and stores the result with setValue. getInstance returns one shared instance,
 * and all per-call state lives in local variables.
 */
package com.obvivia.coders.per;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.AbstractString16;
import com.obvivia.asn1.UTF8String;
import com.obvivia.coders.Debug;
import com.obvivia.coders.DecoderException;
import com.obvivia.coders.EncoderException;
import com.obvivia.metadata.TypeInfo;

final class PerNKMCString extends PerCoderPrimitive
{
	static PerCoderPrimitive getInstance() { return c_primitive; }

	@Override
	int encode(PerCoder pc, AbstractData data, TypeInfo info, OutputBitStream osa) throws EncoderException
	{
		int wrote = 0;
		
		try 
		{
			AbstractString16 sc = (AbstractString16) data;
			
			int len = sc.getSize();
			
			boolean flag = true;
			boolean head = true;
			int offset = 0;				
			int fragment_no = 0;
			
			while (flag)
			{					
				// Each pass writes a determinant for the characters still left in len, so later
				// passes describe only the remainder.
				wrote += pc.encodeLengthDeterminant(len, osa);

				flag = pc.moreFragments();
				
				int write_len = flag ? pc.fragmentLength() : len;				
				
				if (pc.tracingEnabled())
				{
					// fragment_no stays 0 only when the first pass is also the last, which is an
					// unfragmented value; otherwise it counts 1, 2 and so on per fragment.
					fragment_no = head && !flag? fragment_no : fragment_no + 1;
					pc.trace(new PerTracePrimitive(8 * write_len, fragment_no, false, false, true));
				}
								
				// Each character goes out through osa.write and is counted as 8 bits in wrote
				// below.
				for (int k = 0; k < write_len; k++)
					osa.write(sc.getChar(offset + k));
				
				if (pc.tracingEnabled())
				{
					if (sc instanceof UTF8String)
						pc.trace(new PerTraceContents(Debug.debugOctets(sc.stringValue(), offset, write_len, pc.traceLimit())));
					else
						pc.trace(new PerTraceContents(Debug.debugChars(sc.stringValue(), offset, write_len, pc.traceLimit())));
				}
				offset  += write_len;
				len -= write_len;
				head = false;
				wrote += 8 * write_len;
				
			}
			
		}
		catch (Exception e)
		{
			throw EncoderException.wrapException(e);
		}
		
		return wrote;
	}

	
	@Override
	AbstractData decode(PerCoder s, InputBitStream isa, AbstractData data, TypeInfo info) throws DecoderException
	{
		try 
		{
			AbstractString16 sc = (AbstractString16) data;

			boolean flag = true;
			char[] contents = null;
			int length = 0;
			int read_len = -1;
			int fragment_no = 0;
			
			while (flag)
			{
				// The previous fragment's length is passed back, with -1 before the first, and the
				// loop ends once moreFragments reports none.
				read_len = s.decodeLengthDeterminant(isa, read_len);
				flag = s.moreFragments();
				
				if (s.tracingEnabled())
				{
					// This mirrors encode: an unfragmented value traces as fragment 0, while a
					// fragmented one is numbered from 1.
					fragment_no = fragment_no > 0 || flag ? fragment_no + 1 : fragment_no;
					s.trace(new PerTracePrimitive(8 * read_len, fragment_no, false, false, true));
				}
				
				contents = resizeContents(contents, length, read_len);
				for (int k = 0; k < read_len; k++)
					contents[length + k] = (char) isa.read();
				if (s.tracingEnabled())
				{
					if (sc instanceof UTF8String)
						s.trace(new PerTraceContents(Debug.debugOctets(contents, length, read_len, s.traceLimit())));
					else
						s.trace(new PerTraceContents(Debug.debugChars(contents, length, read_len, s.traceLimit())));
				}
				length += read_len;
			}
			
			contents = contents == null ? new char[0] : contents;
			sc.setValue(contents);
		}
		catch (Exception e)
		{
			throw DecoderException.wrapException(e);
		}
							
		return data;
	}

	
	// grows the buffer to hold length + read_len chars, keeping the first length chars
	private char[] resizeContents(char[] contents, int length, int read_len)
	{
		// Example: with 16384 chars held and 100 more read, clen is 16484, and a new array of that
		// size receives the first 16384 chars.
		int clen = length + read_len;
		
		// A null buffer on the first fragment, or one that is too small, is replaced; otherwise
		// the same array is returned.
		if (contents == null || clen > contents.length) 
		{
			char[] new_contents = new char[clen];
			if (length > 0 && contents != null) 
				System.arraycopy(contents, 0, new_contents, 0, length);
			contents = new_contents;
		}
		return contents;
    }

	/**
	 * This single instance is shared by every call, which works because encode and decode keep no
	 * state in fields.
	 */
	static PerCoderPrimitive c_primitive = new PerNKMCString();

}
