package com.obvivia.coders.cer;

import com.obvivia.coders.ber.BerDebug;

import java.io.FilterOutputStream;
import java.io.OutputStream;

/**
 * This output stream functions as a content buffer used in encoding
 * indefinite-length encodings. The content written to the buffer is
 * accumulated in 1000-byte chunks until it satisfies the required number of bytes,
 * then the chunk is written to the sink stream with the appropriate length
 * value. When EOC is reached, it writes the EOC tag and length byte.
 */
public class CerContentWriter extends FilterOutputStream {
	/** Use bits alignment, so close() will ignore unused bits */
	public static final int c_CT_BITS = 0;

	/** Use octets alignment */
	public static final int c_CT_OCTETS = 1;

	/** Write characters in 1-byte encoding */
	public static final int c_CT_CHARS = 2;

	/** Write characters in 2-byte encoding */
	public static final int c_CT_2BYTE_CHARS = 3;

	/** Write characters in 4-byte encoding */
	public static final int c_CT_4BYTE_CHARS = 4;

	protected static final short c_TAG_BITS = 3;

	protected static final short c_TAG_OCTETS = 4;

	protected static final byte c_INDEF_LEN = (byte) 0x80;

	protected static final byte c_EOC = 0;

	/** The maximum number of bytes to be encoded per chunk */
	public static final int c_MAX_CHUNK = 1000;

	/** The parent coder */
	protected CerCoder m_Coder;

	/** The accumulated content chunk */
	protected byte[] m_Chunk = new byte[c_MAX_CHUNK];

	/**
	 * The current position in the chunk or -1 if open() was not called or it
	 * was closed
	 */
	protected int m_CurPos = -1;

	/** One of the c_CT_* values */
	protected int m_ContentType;

	/** The remaining number of bytes to be written */
	protected long m_ContentLength;

	/** The number of unused bits */
	protected int m_UnusedBits;

	/** The tag of the encoding, written before any chunk */
	protected short m_Tag;

	/** The number of bytes written to the sink stream */
	protected int m_BytesWritten;

	boolean m_Primitive;

	public CerContentWriter() {
		super(null);
	}

	// -------------------------------------------------------------------------
	/**
	 * Resets the writer, to use a new content length
	 * 
	 * @param coder
	 *            the parent coder
	 * @param sink
	 *            the component sink stream
	 * @param tag
	 *            the tag of the encoding, written before any chunk
	 * @param contentLength
	 *            the number of encodings (chars/bytes/bits) to be written
	 * @param contentType
	 *            one of the c_CT_* values indicating the type of encodings to
	 *            be written
	 */
	public void open(CerCoder coder, OutputStream sink,

	short tag, long contentLength, int contentType) {
		out = sink;
		m_Coder = coder;
		m_CurPos = 0;
		m_ContentType = contentType;
		m_Tag = tag;
		// For bits, the length becomes whole bytes rounded up, plus the count of unused bits in
		// the last byte. For example, 13 bits gives 13>>3 = 1, unused (8-13)&7 = 3, so 2 bytes.
		// Zero bits gives 0 bytes and 0 unused. The leading unused-bits byte is not counted here.
		if (contentType == c_CT_BITS) {
			m_ContentLength = contentLength >> 3;
			m_UnusedBits = (int) ((8 - contentLength) & 7);

			if (contentLength > 0 && m_UnusedBits != 0)
				m_ContentLength++;
		} else {
			m_ContentLength = contentLength;
			m_UnusedBits = 0;
		}
		resetChunk(false);
		m_BytesWritten = 0;
		m_Primitive = true;
	}

	// -------------------------------------------------------------------------
	/**
	 * Finishes encoding after all contents are written
	 * 
	 * @return the number of bytes written to the sink stream
	 */
	public long close_() throws java.io.IOException {

		// Fewer bytes written than declared in open() is an error. The declared length must be met
		// exactly.
		if (m_ContentLength > 0)
			throw new java.io.IOException(
					"Underflow in content writer");

		// The final chunk is always written, even when empty, so a zero-length value still gets a
		// tag and a length.
		writeChunk(true);

		// Clearing these lets the same writer be reused after a fresh open().
		out = null;
		m_Coder = null;
		return m_BytesWritten;
	}

	// -------------------------------------------------------------------------
	/**
	 * Writes a portion of a buffer
	 * 
	 * @param buf
	 *            the content buffer
	 * @param offset
	 *            the offset within the buffer where the content starts
	 * @param length
	 *            the number of bytes to be written
	 */
	public void write(byte[] buf, int offset, int length)
			throws java.io.IOException {
		// The whole write is checked before anything is copied, so an overflowing write adds no
		// bytes.
		if (m_ContentLength < length)
			throw new java.io.IOException(
					"Overflow in content writer");

		int lengthLeft = length;
		int roomInChunk = c_MAX_CHUNK - m_CurPos;
		// The condition is strict ">", so a write that exactly fills the chunk leaves it buffered.
		// A value of exactly 1000 bytes therefore reaches close_() unflushed and stays primitive.
		while (lengthLeft > roomInChunk) {
			System.arraycopy(buf, offset, m_Chunk, m_CurPos, roomInChunk);
			m_CurPos += roomInChunk;
			writeChunk(false);
			lengthLeft -= roomInChunk;
			offset += roomInChunk;
			roomInChunk = c_MAX_CHUNK - m_CurPos;
		}

		if (lengthLeft > 0) {
			System.arraycopy(buf, offset, m_Chunk, m_CurPos, lengthLeft);
			m_CurPos += lengthLeft;
		}
		m_ContentLength -= length;
	}

	// -------------------------------------------------------------------------
	/**
	 * Writes one byte
	 */
	public void write(int valByte) throws java.io.IOException {
		if (m_ContentLength < 1)
			throw new java.io.IOException(
					"Overflow in content writer");

		// A full chunk is flushed only when one more byte arrives, for the same reason.
		if (m_CurPos == c_MAX_CHUNK)
			writeChunk(false);
		m_Chunk[m_CurPos++] = (byte) valByte;
		m_ContentLength--;
	}

	// -------------------------------------------------------------------------
	/**
	 * Same as close_()
	 */
	public void close() throws java.io.IOException {
		close_();
	}

	// -------------------------------------------------------------------------
	/**
	 * Writes one accumulated chunk
	 * 
	 * @param lastChunk
	 *            if true, the last chunk is written and all resources are
	 *            freed
	 */
	protected void writeChunk(boolean lastChunk) throws java.io.IOException {
		if (m_CurPos < 0)
			throw new java.io.IOException("Content writer is closed");
		// Every chunk except the last must be exactly c_MAX_CHUNK bytes long.
		if (m_CurPos < c_MAX_CHUNK && !lastChunk)
			throw new java.io.IOException("Incomplete chunk");

		if (m_CurPos > 0 || lastChunk) {
			// The first non-final chunk switches to constructed form. The outer tag and the
			// indefinite-length octet go out once, before the first segment.
			if (m_BytesWritten == 0 && !lastChunk) {
				m_Primitive = false;
				m_BytesWritten += m_Coder.encodeTag(getTag(), out, true);
				if (m_Coder.tracingEnabled()) {
					m_Coder.traceIndefiniteLength();
				}
				out.write(c_INDEF_LEN);
				m_BytesWritten++;
			}
			if (m_Coder.tracingEnabled() && !m_Primitive) {
				m_Coder.traceBeginConstructed();
			}
			// After the header, getTag() returns tag 3 or 4 for each segment. Only a value that
			// fits in one chunk is written under the caller's tag.
			m_BytesWritten += m_Coder.encodeTag(getTag(), out, false);
			m_BytesWritten += m_Coder.encodeLength(m_CurPos, out);
			// Only the last chunk carries the real unused-bit count in byte 0. Earlier bit chunks
			// keep the 0 set by resetChunk().
			if (m_ContentType == c_CT_BITS && lastChunk)
				m_Chunk[0] = (byte) m_UnusedBits;
			if (m_CurPos > 0) {
				if (m_Coder.tracingEnabled()) {
					debugChunk(lastChunk);
				}
				out.write(m_Chunk, 0, m_CurPos);
				m_BytesWritten += m_CurPos;
			}
			resetChunk(lastChunk);
			if (m_Coder.tracingEnabled() && !m_Primitive) {
				m_Coder.traceEndConstructed();
			}
			// Two zero bytes (EOC) end an indefinite-length encoding. A primitive encoding has
			// none.
			if (lastChunk && !m_Primitive) {
				if (m_Coder.tracingEnabled()) {
					m_Coder.traceEndConstructed();
					m_Coder.traceEOC();
				}
				out.write(c_EOC);
				out.write(c_EOC);
				m_BytesWritten += 2;
			}
		}
	}

	// -------------------------------------------------------------------------
	/**
	 * Determines the tag to write for the next chunk
	 */
	protected short getTag() {
		if (m_BytesWritten == 0) {
			return m_Tag;
		}
		return (m_ContentType == c_CT_BITS) ? c_TAG_BITS : c_TAG_OCTETS;
	}

	// -------------------------------------------------------------------------
	/**
	 * Prepares a chunk for the next accumulation
	 * 
	 * @param lastChunk
	 *            if true, the chunk should not be prepared again
	 */
	protected void resetChunk(boolean lastChunk) {
		// -1 marks the writer as closed. Bit chunks reserve byte 0 for the unused-bit count, so
		// each holds at most 999 data bytes.
		m_CurPos = (lastChunk) ? -1 : 0;
		if (!lastChunk && m_ContentType == c_CT_BITS)
			m_Chunk[m_CurPos++] = 0;
	}

	// -------------------------------------------------------------------------
	/**
	 * Prints the contents of a chunk to the debug message stream
	 */
	protected void debugChunk(boolean lastChunk) {
		switch (m_ContentType) {
		case c_CT_BITS:
			// Byte 0 of a bit chunk is the unused-bit count, not data. Unused bits are subtracted
			// only in the last chunk.
			int numBits = ((m_CurPos - 1) * 8);
			numBits -= (lastChunk) ? m_UnusedBits : 0;
			BerDebug.debugBits(m_Chunk, 1, numBits, m_CurPos - 1, m_Coder);
			break;
		case c_CT_OCTETS:
			BerDebug.debugOctets(m_Chunk, 0, m_CurPos, m_Coder);
			break;
		case c_CT_CHARS:
			BerDebug.debugString(m_Chunk, 0, m_CurPos, m_Coder);
			break;
		case c_CT_2BYTE_CHARS:
			BerDebug.debugWideChars(m_Chunk, 0, m_CurPos, m_Coder);
			break;
		case c_CT_4BYTE_CHARS:
			BerDebug.debug4ByteChars(m_Chunk, 0, m_CurPos, m_Coder);
			break;
		}
	}
}
