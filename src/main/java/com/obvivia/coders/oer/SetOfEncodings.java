package com.obvivia.coders.oer;

import com.obvivia.coders.EncoderException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * A utility class that sorts encodings and writes them in the correct order
 * as required by canonical order rules of encoding SET OF.
 */
public class SetOfEncodings extends OutputStream {

	//////////////// Fields //////////////////////////////////////

	protected OutputStream mSink;
	/**
	 * Encoding k occupies mBuf bytes mOffset[k-1] up to mOffset[k]. Element indices are therefore
	 * 1-based, and mOffset[0] stays 0.
	 */
	protected int mSize;
	protected int[] mOffset;
	private byte[] mBuffer;
	private final ByteArrayOutputStream mBuf;

    ////////////////// Initialization ///////////////////////////////

	/**
	 * Constructs a SetOfEncodings with no accumulated encodings.
	 * 
	 * @param sink stream that receives the sorted encodings
	 * @param size maximum number of encodings to accumulate
	 */
	public SetOfEncodings(OutputStream sink, int size) {
		mSink = sink;
		mOffset = new int[size+1];
		mSize = 0;
		mBuf = new ByteArrayOutputStream();
	}


	/**
	 * Marks the end of an individual encoding that is part of a SET OF operation.
	 */
	public void markElement() throws IOException {
		// This records where the element just written ends. At most size calls are allowed, since
		// mOffset has size + 1 slots.
		this.flush();
		mOffset[++mSize] = mBuf.size();
	}


	/**
	 * Writes out all the accumulated encodings in sorted order.
	 */
	public void flushEncodings() throws EncoderException, IOException {
		// The buffer snapshot must be taken before sorting, because cmpEncodings reads mBuffer.
		mBuffer = mBuf.toByteArray();
		int i;
		int[] index = new int[mSize];

		// initialize array of indices
		for (i = 0; i < mSize; i++) {
			index[i] = i + 1;
		}
		// sort array of indices
		sortEncodings(index);

		// flush accumulated encodings
		for (i = 0; i < mSize; i++) {
			flushEncoding(index[i]);
		}
	}

	/**
	 * Writes out one encoding to the output stream.
	 * 
	 * @param index Position of the element
	 */
	public void flushEncoding(int index) throws EncoderException, IOException {

		int count = mOffset[index] - mOffset[index-1];
		int src = mOffset[index-1];
		mSink.write(mBuffer, src, count);
	}

	/**
	 * Sorts array of encodings.
	 * 
	 * @param index Array of integers
	 */
	void sortEncodings(int[] index) {
		// This is a Shell sort whose gaps are alternate Fibonacci numbers (1, 3, 8, 21, ...). With
		// 10 elements, the gaps used are 3 and then 1. With 0 or 1 elements, no pass runs.
		int h = 1;
		int limit = index.length;
		int incrementRatio;

		// compute sequence of increments (consecutive Fibonacci numbers)
		for (incrementRatio = 2; incrementRatio <= limit; incrementRatio += h)
			h += incrementRatio;

		// Each step goes down to the next smaller gap. The final pass always uses gap 1, which
		// leaves the index array fully sorted.
		for (h -= (incrementRatio -= h); h != 0; h -= (incrementRatio -= h)) {
			for (int i = h; i < limit; i++) {
				int n = i;
				int p = index[i];
				int j;
				for (j = n; j >= h
						&& (cmpEncodings(index[j - h], p) > 0); j -= h)
					index[j] = index[j - h];

				if (i != j)
					index[j] = p;
			}
		}
	}

	/**
	 * Compares two encodings.
	 * 
	 * @param i    first encoding
	 * @param j    second encoding
	 * @return     -1, if first encoding is less than second;
	 *             +1, if first encoding is greater than second;
	 *              0, if first encoding equals second.
	 */
	int cmpEncodings(int i, int j) {
		// Bytes are compared unsigned up to the shorter length. If one encoding is a prefix of the
		// other, the shorter one orders first.
		int retval = 0;
		int xlen = mOffset[i] - mOffset[i-1];
		int ylen = mOffset[j] - mOffset[j-1];
		if (xlen < ylen)
			retval = -1;
		else if (xlen > ylen) {
			retval = 1;
			// Only the common prefix is scanned.
			xlen = ylen;
		}
		int xsrc = mOffset[i-1];
		int ysrc = mOffset[j-1];
		for (int n = 0; n < xlen; n++) {
			int x = mBuffer[xsrc++] & 0xff;
			int y = mBuffer[ysrc++] & 0xff;
			if (x != y)
				return (x < y) ? -1 : 1;

		}
		return retval;
	}

	////////////// OutputStream Methods ///////////////////////////

	public void write(int b) throws IOException {
		mBuf.write(b);
	}

	public void write(byte[] b, int off, int len) throws IOException {
		mBuf.write(b, off, len);
	}
}
