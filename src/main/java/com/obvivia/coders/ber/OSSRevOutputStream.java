package com.obvivia.coders.ber;

import com.obvivia.asn1.ByteStorage;
import com.obvivia.asn1.StorageException;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * An <code>OutputStream</code> which grows downward from the end of its
 * buffer.  The default reallocation increment may be set by doing: 
 * <pre>
 *     System.setProperty ("com.obvivia.ber.out.incr", "4K");
 * </pre>
 * before this class is loaded.  The accepted settings are
 * <code>nnn</code>, <code>nnnK</code>, <code>nnnM</code>, or 
 * <code>nnn%</code> where <code>nnn</code> is the number of bytes to 
 * increase the buffer size.  The last form indicates the percent to
 * increment the buffer size by upon reallocation.  The default is 100%, so 
 * you could set the value to <code>200%</code> if you wanted the buffer
 * to expand to 3 times the current size with each reallocation.
 */
public class OSSRevOutputStream extends OutputStream {
	/**
	 * The work buffer
	 */
    protected byte[] mBuffer;

    /**
     * The current capacity of the buffer
     */
    protected int capacity;

    /**
     * The default initial capacity
     */
    static int cDEFAULT_CAPACITY = 128;

    /**
     * The default reallocation increment
     */
    static int cDEFAULT_INCREMENT = -100; // percent

    /*
     * Pick up the default increment from the system property.
     */
    static {
        // The property is read once, at class load. A value that does not parse, or is not
        // positive, leaves the 100% default.
        String capacityValue = System.getProperty("com.obvivia.ber.out.incr");
        if (capacityValue != null) {
            try {
                boolean abs = true; // absolute increment unless given in percent

                if (capacityValue.endsWith("%")) {
                    abs = false;
                }

                int multiplier = 1;

                if (capacityValue.endsWith("M")
                    || capacityValue.endsWith("m")) {
                    multiplier = 1000000;
                }

                // K and M are decimal, so "4K" means 4000 bytes. Only the last character is
                // removed before parsing.
                if (capacityValue.endsWith("K")
                    || capacityValue.endsWith("k")) {
                    multiplier = 1000;
                }

                if (!abs || multiplier != 1) {
                    capacityValue = capacityValue.substring(0, capacityValue
                            .length() - 1);
                }

                int cap = Integer.parseInt(capacityValue);

                if (cap > 0) {
                    // Percent increments are stored as negative values to tell them apart from
                    // byte counts: "50%" stores -50 and "4K" stores 4000.
                    cDEFAULT_INCREMENT = abs ? (multiplier * cap) : (-cap);
                }

            } catch (NumberFormatException noop) {
            }
        }

    }

    /**
     * The position to add data at the end of the buffer
     */
    protected int sp = 0;

    /**
     * The increment
     */
    protected int increment;

    /**
     * The output stream to write data to at the end of the encoding
     */
    protected OutputStream mSink = null;

    /**
     * The list of storage entries
     */
    protected ArrayList<StorageEntry> mStorage = null;

    /**
     * Construct an OSSRevOutputStream with the default size and increment.
     * @param os The OutputStream to write the data to when the encoding is complete.
     */
    public OSSRevOutputStream(OutputStream os) {
        this(os, cDEFAULT_CAPACITY, cDEFAULT_INCREMENT);
    }

    /**
     * Construct an OSSRevOutputStream with a specific sized buffer and increment
     *
     * @param os  The OutputStream to write the data to when the encoding is complete.
     * @param init The initial size
     * @param incr The increment
     */
    public OSSRevOutputStream(OutputStream os, int init, int incr) {
        /*
         * Allocate a buffer to hold data at the back of the message and save
         * the initial capacity and output stream to write data to at the end of
         * the encoding
         */
        mBuffer = new byte[init];
        capacity = init;
        // The buffer fills from the end, so the data always occupies mBuffer[sp, capacity) and
        // capacity - sp is the number of bytes written.
        sp = capacity;

        mSink = os;

        /*
         * Save the increment
         */
        increment = incr;
    }

    /**
     * Write a byte
     * @param b The byte to write
     */
    public void write(int b) {
        if (sp < 1) {
            // need to reallocate byte[] buffer
            resizeBuffer(1);
        }

        // Bytes are placed back to front, so the last octet of an encoding is written first and
        // the result reads forward from sp.
        mBuffer[--sp] = (byte) b;
    }

    /**
     * Write multiple bytes in a byte[]
     * 
     * @param b The byte to write
     * @param offset Offset into byte[]
     * @param nbytes Number of bytes to write
     */
    public void write(byte[] b, int offset, int nbytes) {
        if (sp < nbytes) {
            // need to reallocate byte[] buffer
            resizeBuffer(nbytes);
        }
        // copy in nbytes from buf
        sp = sp - nbytes;
        // A block keeps its own byte order. Only successive writes are stacked in reverse.
        System.arraycopy(b, offset, mBuffer, sp, nbytes);
    }

    /**
     * Allocate a larger buffer and copy the data into it
     * @param needed The minimum amount needed to satisfy the next write.
     */
    private void resizeBuffer(int needed) {

        /*
         * Determine new buffer's size. Base new size on positive or negative
         * increment. If new buffer is bigger than the required bytes, use
         * larger value
         */
        int delta = needed - sp;
        // A negative increment is a percentage of the current capacity: capacity 128 at -100 grows
        // by 128, to 256. The long product avoids int overflow. delta is the shortfall, and the
        // buffer grows by at least that much.
        int inc = increment > 0 ? increment : (int) (((long) capacity * -increment) / 100L);
        if (delta > inc) {
            inc = delta;
        }

        int currentLength = capacity - sp;
        int oldSP = sp;
        capacity += inc;
        // Existing data stays at the end of the larger array. sp moves by the same amount as
        // capacity, so capacity - sp is unchanged.
        sp += inc;

        byte[] newBuffer = new byte[capacity];

        // Copy data from old buffer into new
        if (currentLength > 0) {
            System.arraycopy(mBuffer, oldSP, newBuffer, sp, currentLength);
        }

        // Assign new buffer to be working buffer
        mBuffer = newBuffer;
    }

    /**
     * @exception IOException Write failure
     */
    public void flush() throws IOException {
        try {
            if (mStorage == null) {
                // Without storage entries, the whole encoding is one contiguous slice.
                mSink.write(mBuffer, sp, capacity - sp);
            } else {
                int ctr = mStorage.size();
                int lastPos = sp;
                // Each entry's position was recorded as the bytes written before it, counted from
                // the end. capacity - pos turns that into an index that stays valid after resizes.
                // Newest entries lie earliest in the output, so they are written first.
                for (int i = ctr - 1; i >= 0; i--) {
                    StorageEntry se = (StorageEntry)mStorage.get(i);
                    int thisPos = capacity - se.getPos();

                    // write array, then byte storage
                    mSink.write(mBuffer, lastPos, thisPos - lastPos);
                    lastPos = thisPos;
                    se.flush(mSink);
                }

                // write the remaining data
                mSink.write(mBuffer, lastPos, capacity - lastPos);
            }
            mSink.flush();
        } finally {
            // reset runs even when a write fails. A failed flush still discards the encoding and
            // deletes entries marked for freeing.
            reset();
        }
    }

    /**
     * This method will allows this instance to be reused for encoding.
     */
    public void reset() {
        // reset position
        sp = capacity;

        // The buffer and its capacity are kept for reuse. Only the position and the storage
        // entries are dropped.
        if (mStorage != null) {
            resetByteStorage();
        }
    }

    /**
     * This method will allow this instance to be reused.
     * @param sink OutputStream to be used
     */
    public void open(OutputStream sink) {
        // Resetting before switching sinks keeps leftover data from reaching the new sink.
        reset();
        mSink = sink;
    }

    /**
     * This method will clean up storage
     */
    protected void resetByteStorage() {
        int ctr = mStorage.size();
        for (int i = 0; i < ctr; i++) {
            StorageEntry se = (StorageEntry) mStorage.get(i);
            // Failures are ignored so that every entry still gets its delete call.
            try {
                se.delete();
            } catch (Exception e) {
            }
        }
        mStorage = null;
    }

    /**
     * This method will write a ByteStorage object
     *   @param stor ByteStorage object to write
     *   @param offset Offset into ByteStorage object
     *   @param len Length of ByteStorage to write
     * @param free If the ByteStorage object needs to be freed.
     */
    public void write(ByteStorage stor, int offset, long len, boolean free) {
        // Only a reference and a position are recorded: the bytes already written, capacity - sp.
        // flush writes the storage contents at that point, between the array bytes.
        pushStorageEntry(new StorageEntry(stor, offset, len, capacity - sp,
                free));
    }

    /**
     * This method will write a ByteStorage object
     *   @param stor ByteStorage object to write
     *   @param offset Offset into ByteStorage object
     *   @param len Length of ByteStorage to write
     */
    public void write(ByteStorage stor, int offset, long len) {
        write(stor, offset, len, false);
    }

    /**
     * This method will write a ByteStorage object
     *   @param stor ByteStorage object to write
     */
    public void write(ByteStorage stor) {
        // A length of -1 means the whole storage. flush substitutes its size when writing.
        write(stor, 0, -1L);
    }

    /**
     * This method will write a StorageEntry object
     *   @param se StorageEntry object to write
     */
    public void mergeStorageEntry(StorageEntry se) {
        // Adds the bytes already written here to the entry's position: position 5, with 10 bytes
        // written, becomes 15.
        se.setPos(se.getPos() + capacity - sp);
        pushStorageEntry(se);
    }

    /**
     * This method will push the StorageEntry object
     *   @param se StorageEntry object to push
     */
    protected void pushStorageEntry(StorageEntry se) {
        if (mStorage == null) {
            mStorage = new ArrayList<StorageEntry>();
        }
        mStorage.add(se);
    }

    /**
     * This method will return true if it has byte storage
     *   @return True if byte storage exists 
     */
    public boolean hasByteStorage() {
        return mStorage != null;
    }

    /**
     * Used to hold ByteStorage objects
     */
    public final static class StorageEntry {

        private boolean     mDelete;

        private int         mPos;

        private ByteStorage mRef;

        private long        mLen;

        private int         mOffset;

        StorageEntry(ByteStorage ref, int offset, long len, int pos, boolean del) {
            mRef = ref;
            mOffset = offset;
            mLen = len;
            mPos = pos;
            mDelete = del;
        }

        /**
         * Get ByteStorage object reference
         * @return the ByteStorage object
         */
        public ByteStorage getRef() {
            return mRef;
        }

        /**
         * Get the offset
         * @return the offset
         */
        public int getOffset() {
            return mOffset;
        }

        /**
         * Get the data length
         * @return the length
         */
        public long getLength() {
            return mLen;
        }

        /**
         * Get the portion of the byte array where the data is to be written.
         * @return The position
         */
        public int getPos() {
            return mPos;
        }

        /**
         * Set the portion of the byte array where the data is to be written.
         * @param pos The position
         */
        public void setPos(int pos) {
            mPos = pos;
        }

        /**
         * Do we need to delete the ByteStorage object?  Optionally set
         * when the object is set.
         * @return True if object is to be freed.
         */
        public boolean needDelete() {
            return mDelete;
        }

        /**
         * Skips offset bytes of the storage and writes len bytes.
         * 
         * @param out The OutputStream to receive the data
         * 
         * @exception IOException Write failure
         */
        public void flush(OutputStream out) throws IOException {
            long len = getLength();
            // A negative length means the whole storage. The size is looked up here and kept.
            if (len < 0) {
                len = mRef.getSize() - mOffset;
                mLen = len;
            }

            InputStream stor = null;
            try {
                stor = mRef.getReader();

                // seek to position
                if (mOffset > 0) {
                    // Offset bytes are discarded one at a time. Running out before the offset is
                    // reached throws EOFException.
                    for (int i = 0; i < mOffset; i++) {
                        if (stor.read() == -1) {
                            throw new EOFException();
                        }
                    }
                }

                // read remaining
                for (long i = 0; i < len; i++) {
                    out.write(stor.read());
                }
            } catch (StorageException e) {
                // StorageException is wrapped so that callers of flush only see IOException.
                throw new IOException(e.toString());
            } finally {
                if (stor != null) {
                    // The reader is closed on every path, including failures.
                    stor.close();
                }
            }

        } // end flush

        /**
         *  Perform end-of-life processing
         */
        public void delete() {
            // Only entries created with free set release their storage. mRef is cleared even if
            // deallocate throws, so a second delete does nothing.
            if (mDelete && mRef != null) {
                try {
                    mRef.deallocate();
                } finally {
                    mRef = null;
                }
            }
        }

    } // end class StorageEntry

}
