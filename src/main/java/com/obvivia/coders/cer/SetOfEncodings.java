package com.obvivia.coders.cer;

import com.obvivia.asn1.ByteStorage;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * SetOfEncodings are used to sort the encoded elements of a SET OF before
 * they are written to the sink.
 */
public class SetOfEncodings extends CerOutputStream {
	/** Element encodings are separated by one or more offsets. */
	protected int[] mOffset;

	/** Number of byte-storage entries recorded at each element mark. */
	protected int[] mStorageCount;

	/** Number of elements in the array. */
	protected int mSize;

	/** Pool of two byte iterators. */
	private ByteIterator[] mIterators;

	/**
	 * Create an instance of this class that writes to the specified sink. This
	 * object will have an array of offsets sized for the given number of
	 * elements.
	 * 
	 * @param sink
	 *            specifies the {@link OutputStream} being filled by this
	 *            SetOfEncodings object.
	 * @param size
	 *            is the number of elements
	 */
	public SetOfEncodings(OutputStream sink, int size) {
		super(sink);
		// One slot more than the element count: element i (from 1) spans mOffset[i-1] to
		// mOffset[i], with mOffset[0] staying 0. At most size elements can be marked.
		mOffset = new int[size + 1];
		mSize = 0;
	}

	/**
	 * Mark next element.
	 * 
	 * @see CerOutputStream
	 */
	public void markElement() {
		// record the encoding offset
		mOffset[++mSize] = this.pos;

		// Created on first need; earlier marks keep 0, as no storage entry was recorded then.
		if (mStorage != null) {
			if (mStorageCount == null) {
				mStorageCount = new int[mOffset.length];
			}

			// record the number of byte-storage references as last encoded
			// element reference offset in the storage list
			mStorageCount[mSize] = mStorage.size();
		}
	}

	/**
	 * flushes the set encodings in the sorted order
	 * 
	 * @see java.io.OutputStream#flush()
	 */
	public void flush() throws IOException {
		// Sorted in descending order, then written from the end of order, so the sink receives the
		// elements in ascending order, smallest first.
		int[] order = new int[mSize];
		for (int i = 0; i < mSize; i++) {
			order[i] = i + 1;
		}

		sortEncodings(order);

		for (int i = 0; i < mSize; i++) {
			flush(order[mSize - i - 1]);
		}
	}

	/**
	 * Flush one element.
	 * 
	 * @param idx
	 *            element index to flush
	 * @exception IOException
	 */
	public void flush(int idx) throws IOException {
		int begin = mOffset[idx - 1];
		int end = mOffset[idx];

		if (mSink instanceof CerOutputStream) { // for CerOutputStream... just
												// copy references
			if (hasByteStorage(idx)) {
				// allow byte storages, taking their original positions into
				// account
				for (int i = mStorageCount[idx - 1], j = mStorageCount[idx]; i < j; i++) {
					StorageEntry s = (StorageEntry) mStorage.get(i);
					mStorage.set(i, null); // invalidate the use of ByteStorage
					// Positions become relative to the element start; pos 40 in an element
					// beginning at 32 becomes 8.
					s.setPos(s.getPos() - begin);
					((CerOutputStream) mSink).mergeStorageEntry(s);
				}
			}

			mSink.write(mBuffer, begin, end - begin);
		} else { // not a CerOutputStream
			// Otherwise each storage's bytes are spliced in at its recorded buffer position,
			// between raw buffer fragments.
			if (!hasByteStorage(idx)) { // trivial case -- no byte storage,
										// singular buffer flush
				mSink.write(mBuffer, begin, end - begin);
			} else { // fragmented buffer - save the data by alternating byte
						// storages with fragments of the "raw" buffer
				for (int i = mStorageCount[idx - 1], j = mStorageCount[idx]; i < j; i++) {
					StorageEntry s = (StorageEntry) mStorage.get(i);
					mStorage.set(i, null); // invalidate the use of ByteStorage
					int pos = s.getPos();
					// Buffer bytes up to the storage position go out before the storage contents.
					mSink.write(mBuffer, begin, pos - begin); // flush the
																// fragment
					begin = pos;
					s.flush(mSink);
				}

				mSink.write(mBuffer, begin, end - begin);
			}
		}
	}

	/**
	 * Sorts the set encodings in descending order (shell sort with gaps
	 * stepping down through Fibonacci numbers).
	 * 
	 * @param order
	 *            elements order
	 * @throws IOException
	 */
	void sortEncodings(int[] order) throws IOException {
		// Gaps are consecutive Fibonacci numbers. The first loop grows cs and cf past n; n = 6
		// ends with cs = 8 and cf = 13, and the passes then use gaps 3 and 1. For n of 0 or 1 no
		// pass runs.
		int n = order.length;

		int cs = 1;
		int cf;

		for (cf = 2; cf <= n; cf += cs) {
			cs += cf;
		}

		// Steps both numbers back one Fibonacci place; the loop ends when cs reaches 0 after the
		// gap-1 pass.
		while ((cs -= cf -= cs) != 0) {
			for (int i = cs; i < n; ++i) {
				int j = i;
				int k = order[i];
				int p;
				while (true) {
					p = j;
					// Shifts while the earlier element compares lower, which gives descending
					// order; an equal encoding stops the shift.
					if (j < cs || cmpEncodings(order[j -= cs], k) >= 0) {
						break;
					}
					order[p] = order[j];
				}
				if (i != p) {
					order[p] = k;
				}
			}
		}
	}

	/** Single reference byte iterator. */
	class ByteIterator {
		/**
		 * iterator that returns the element's bytes -- fragmentwise combination
		 * of flat buffer and storages.
		 */
		private InputStream reader;
		private int bytesToRead; // how many bytes to read with the current
									// reader
		private int curOctet; // the current octet absolute offset in mBuffer
		private int lastOctet; // the absolute offset in mBuffer of the last
								// known octet of the element
		private int curEntry; // the absolute index of the current entry (byte
								// storage) in the mStorage array
		private int lastEntry; // the absolute index of the entry in the mStorage
								// array that follows the entry with the last
								// known octet of the element
		private int bound; // the absolute mBuffer offset of the the octet
							// following the last one of the current fragment.
		private StorageEntry entry; // the current storage entry

		/**
		 * assigns the current bound in mBuffer as the next fragment start
		 */
		protected void nextEntry() {
			// Each storage of the element ends the current buffer fragment at its own position.
			if (curEntry < lastEntry) {
				entry = (StorageEntry) ((CerOutputStream.StorageEntry) mStorage.get(curEntry++));
				bound = entry.getPos();
			} else {
				// Past the element's last storage, the fragment runs to the element end.
				entry = null;
				bound = lastOctet;
			} // if
		}

		/**
		 * Init to decode one element.
		 * 
		 * @param anIdx
		 *            element index
		 */
		void begin(int anIdx) {
			// the element occupies mBuffer from mOffset[anIdx - 1] up to
			// mOffset[anIdx]
			curOctet = mOffset[anIdx - 1];
			lastOctet = mOffset[anIdx];

			// Element anIdx owns storage entries from mStorageCount[anIdx-1] up to
			// mStorageCount[anIdx].
			if (hasByteStorage(anIdx)) {
				curEntry = mStorageCount[anIdx - 1];
				lastEntry = mStorageCount[anIdx];

				// init the byte storage fragmentation
				nextEntry();
			} else { // no storage -- no fragmentation
				bound = lastOctet;
				entry = null;
			}
		}

		/**
		 * This method delivers the next element byte. byte by byte according to
		 * the added references byte storage - defined associations between
		 * mStorage and the serial mBuffer stream.
		 * 
		 * @return element sequential stream -- union of byte storages and the
		 *         appropriate buffer fragments
		 */
		int next() throws IOException {
			for (;;) {
				if (reader != null) { // get the byte / reader now
					if (bytesToRead > 0) {
						--bytesToRead;

						int rslt = reader.read();
						if (rslt != -1) {
							return rslt;
						}

						// A storage that yields fewer bytes than its reported size is an error,
						// not a short element.
						throw new EOFException();
					}

					try {
						reader.close(); // close current ByteStorage' reader
						nextEntry(); // advance to the next fragment and,
										// eventually,
										// ByteStorage, if present.
					} finally {
						reader = null;
					}

					continue;
				}

				if (curOctet < bound) {
					// Masked to 0..255 so bytes compare unsigned: 0x80 ranks as 128, above 0x7F.
					return ((int) mBuffer[curOctet++]) & 0xff;
				} // we are within the boundary...

				if (entry == null) {
					// -1 marks the element end. It is below every byte value, so an element that
					// is a prefix of another compares lower.
					return -1;
				}

				ByteStorage b = entry.getRef();
				bytesToRead = (int) b.getSize();
				reader = b.getReader();
			}
		}

		/**
		 * Close the reference iterator.
		 */
		void terminate() throws IOException {
			if (reader != null) {
				try {
					reader.close();
				} finally {
					reader = null;
				}
			}
		}
	}

	/** Current reader. */
	private int mIterator = 0;

	/**
	 * Obtain a sequential reference iterator for the element at the given
	 * offset. This preserves a pool of two reference iterators in order to
	 * allow interleaved iteration for comparison.
	 * 
	 * @param idx
	 *            specifies the element's index
	 */
	ByteIterator byteIterator(int idx) {
		// There are two iterators because cmpEncodings keeps both operands open at once; a third
		// call reuses the first.
		if (mIterators == null) {
			mIterators = new ByteIterator[2];
		}

		if (mIterators[mIterator] == null) {
			mIterators[mIterator] = new ByteIterator();
		}

		ByteIterator rslt = mIterators[mIterator];
		rslt.begin(idx);

		// Alternates 0, 1, 0, and so on.
		mIterator = (mIterator + 1) & 1;

		return rslt;
	}

	/**
	 * Checks, if the element specified by index has associated storages
	 * 
	 * @param idx
	 *            specifies the element's index
	 * 
	 * @return true if has associated storages
	 */

	boolean hasByteStorage(int idx) {
		return (mStorageCount != null)
				&& ((mStorageCount[idx] - mStorageCount[idx - 1]) > 0);
	}

	/**
	 * Compare one element to another. If there are no byte storages associated
	 * with these elements, this method delivers the comparison result using the
	 * flat storage. Handles byte storages and simple buffer-based comparison
	 * methods.
	 * 
	 * @param a
	 *            element index
	 * @param b
	 *            another element index
	 * 
	 */
	int cmpEncodings(int a, int b) throws IOException {
		int rslt = 0;

		// The iterator path is needed only when storages sit inside either element; otherwise the
		// buffer is compared directly.
		if (hasByteStorage(a) || hasByteStorage(b)) { // handle byte storages
			ByteIterator aa = null;
			ByteIterator bb = null;

			try {
				aa = byteIterator(a);
				bb = byteIterator(b);

				for (;;) {
					int lhs = aa.next(); // byte by byte comparison...
					int rhs = bb.next();

					if (lhs != rhs) {
						if (lhs < rhs) {
							return -1;
						}
						return 1;
					}

					if (lhs == -1) {
						return rslt;
					}
				}
			} finally { // terminate
				// Errors on closing are swallowed so they cannot replace the comparison result or
				// an exception already thrown.
				if (aa != null) { // terminate is guaranteed
					try { // close lhs iterator
						aa.terminate();
					} catch (Exception x) { // consume the exception.
					}
				}

				if (bb != null) { // terminate is guaranteed
					try { // close rhs iterator
						bb.terminate();
					} catch (Exception y) { // consume the exception.
					}
				}
			}
		} else { // no byte storages, by pass via buffer.
			// o1 ends up as the shorter length. The length result in rslt applies only if that
			// common prefix is equal; 02 01 05 against 02 01 05 00 gives -1.
			int o1 = mOffset[a] - mOffset[a - 1];
			int o2 = mOffset[b] - mOffset[b - 1];

			if (o1 < o2) {
				rslt = -1;
			} else if (o1 > o2) {
				rslt = 1;
				o1 = o2;
			}

			o2 = mOffset[a - 1];
			int off3 = mOffset[b - 1]; // index the comparison action at the
										// element's start
			for (int i = 0; i < o1; ++i) {
				int lhs = ((int) mBuffer[o2++]) & 0xff;
				int rhs = ((int) mBuffer[off3++]) & 0xff;

				if (lhs != rhs) {
					if (lhs < rhs) { // we found the deviation
						return -1;
					}
					return 1;
				}
			}
		}

		return rslt;
	}

	/**
	 * Reset the cer output stream and drop the recorded storage counts.
	 */
	public void reset() {
		super.reset();
		// The counts index the previous encodings' storage list; they are rebuilt by the next
		// markElement that finds storage.
		mStorageCount = null;
		mSize = 0;
	}

}
