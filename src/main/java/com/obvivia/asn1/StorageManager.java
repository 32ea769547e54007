/*
 * Creates in-memory storages of three kinds, picked by a kind number, that coders fill with
 * decoded data. Bytes and Chars keep a growing array plus a count of used elements, and Objects
 * keeps a list. Each storage hands out writers and readers that work directly on that live state,
 * so data written through a writer is visible to readers created afterwards. Calling getWriter
 * without append empties the storage at once, before anything is written.
 */
package com.obvivia.asn1;

import java.io.ByteArrayInputStream;
import java.io.CharArrayReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Hands out the storages that the coders fill when they decode Huge values. This manager keeps
 * every storage in memory; a subclass may keep them elsewhere.
 */
public class StorageManager {

    public StorageManager() {
    }

    /**
     * Allocates an empty storage of the given kind.
     *
     * @param kind 0 for a ByteStorage, 1 for a CharStorage, 2 for an ObjectStorage.
     * @throws StorageException for any other kind.
     */
    public Storage allocate(int kind) throws StorageException {
        // The kind number must match what each storage returns from getKind: 0 for Bytes, 1 for
        // Chars, 2 for Objects.
        switch (kind) {
        case 0:
            return new Bytes();
        case 1:
            return new Chars();
        case 2:
            return new Objects<Object>();
        default:
            throw new StorageException("Unknown storage kind " + kind);
        }
    }

    /**
     * Octets held in a growing array.
     */
    static class Bytes implements ByteStorage {
        /**
         * Starts at 64 octets and is replaced by a larger copy when a write would overflow it;
         * only the first mCount octets hold data.
         */
        private byte[] mData = new byte[64];
        private int mCount = 0;

        public int getKind() { return 0; }
        public long getSize() { return mCount; }

        public void reset(boolean clearData) {
            // Only the used part is zeroed, and the capacity is kept, so refilling up to the old
            // size does not grow the array again.
            if (clearData)
                Arrays.fill(mData, 0, mCount, (byte) 0);
            mCount = 0;
        }

        public void deallocate() {
            // A later write still works, because ensure grows a zero-length array to exactly what
            // is needed: a 1-octet write makes a 1-octet array.
            mData = new byte[0];
            mCount = 0;
        }

        public Storage copy() {
            Bytes result = new Bytes();
            // The copy's array is cut down to the used count, with at least one element, and it
            // grows like any other on later writes.
            result.mData = Arrays.copyOf(mData, Math.max(mCount, 1));
            result.mCount = mCount;
            return result;
        }

        public boolean canRead() { return true; }
        public boolean canWrite() { return true; }

        public InputStream getReader() {
            // The stream is bounded by the count at the time of the call, so octets written
            // afterwards are not seen by it.
            return new ByteArrayInputStream(mData, 0, mCount);
        }

        public OutputStream getWriter(boolean append) {
            // Without append the count drops to zero here, before any write, so the old content is
            // lost even if nothing is then written.
            if (!append)
                mCount = 0;
            return new OutputStream() {
                public void write(int b) {
                    ensure(1);
                    mData[mCount++] = (byte) b;
                }

                public void write(byte[] b, int off, int len) {
                    ensure(len);
                    System.arraycopy(b, off, mData, mCount, len);
                    mCount += len;
                }
            };
        }

        public void load(InputStream input, long count, boolean append) throws StorageException {
            OutputStream out = getWriter(append);
            byte[] buf = new byte[4096];
            try {
                while (count != 0) {
                    // A negative count means read to the end of input; otherwise each read asks
                    // for at most what is left. For example, count 5000 asks for 4096 and then for
                    // 904, or for more rounds if the stream returns short reads.
                    int n = input.read(buf, 0, (count < 0 || count > buf.length) ? buf.length : (int) count);
                    // End of input before count octets ends the load quietly, keeping what was
                    // read.
                    if (n < 0)
                        break;
                    out.write(buf, 0, n);
                    if (count > 0)
                        count -= n;
                }
            } catch (IOException ex) {
                throw new StorageException("Load failed: " + ex);
            }
        }

        private void ensure(int more) {
            // Grows to twice the capacity or to the exact need, whichever is larger: 60 used plus
            // a 10-octet write in 64 gives 128, and 60 plus 200 gives 260.
            if (mCount + more > mData.length)
                mData = Arrays.copyOf(mData, Math.max(mData.length * 2, mCount + more));
        }
    }

    /**
     * Characters held in a growing array.
     */
    static class Chars implements CharStorage {
        /**
         * Grows like the octet array of Bytes, doubled or to the exact need when that is larger.
         */
        private char[] mData = new char[64];
        private int mCount = 0;

        public int getKind() { return 1; }
        public long getSize() { return mCount; }

        public void reset(boolean clearData) {
            if (clearData)
                Arrays.fill(mData, 0, mCount, '\0');
            mCount = 0;
        }

        public void deallocate() {
            mData = new char[0];
            mCount = 0;
        }

        public Storage copy() {
            Chars result = new Chars();
            result.mData = Arrays.copyOf(mData, Math.max(mCount, 1));
            result.mCount = mCount;
            return result;
        }

        public boolean canRead() { return true; }
        public boolean canWrite() { return true; }

        public Reader getReader() {
            return new CharArrayReader(mData, 0, mCount);
        }

        public Writer getWriter(boolean append) {
            if (!append)
                mCount = 0;
            return new Writer() {
                // The other write methods of java.io.Writer go through this one, so they grow the
                // array too.
                public void write(char[] c, int off, int len) {
                    if (mCount + len > mData.length)
                        mData = Arrays.copyOf(mData, Math.max(mData.length * 2, mCount + len));
                    System.arraycopy(c, off, mData, mCount, len);
                    mCount += len;
                }

                public void flush() {
                }

                public void close() {
                }
            };
        }
    }

    /**
     * Values held in a list.
     */
    static class Objects<T> implements ObjectStorage<T> {
        private ArrayList<T> mData = new ArrayList<T>();

        public int getKind() { return 2; }
        public long getSize() { return mData.size(); }

        public void reset(boolean clearData) {
            // clearData makes no difference here; the list is emptied either way.
            mData.clear();
        }

        public void deallocate() {
            mData.clear();
        }

        public Storage copy() {
            Objects<T> result = new Objects<T>();
            // The new list holds the same element references, so the stored objects themselves are
            // shared between original and copy.
            result.mData.addAll(mData);
            return result;
        }

        public boolean canRead() { return true; }
        public boolean canWrite() { return true; }

        public ObjectWriter<T> getWriter(boolean append) {
            if (!append)
                mData.clear();
            return new ObjectWriter<T>() {
                public void writeObject(T objectData) {
                    mData.add(objectData);
                }

                public void close() {
                }
            };
        }

        public ObjectReader<T> getReader() {
            return new ObjectReader<T>() {
                // Each reader keeps its own position, so several readers can walk the list
                // independently; hasMoreObjects checks the live size, so objects added later are
                // read as well.
                private int mNext = 0;

                public T readObject() throws StorageException {
                    // Reading past the end throws instead of returning null; hasMoreObjects tells
                    // beforehand whether a call will succeed.
                    if (mNext >= mData.size())
                        throw new StorageException("No more objects");
                    return mData.get(mNext++);
                }

                public boolean hasMoreObjects() {
                    return mNext < mData.size();
                }

                public void close() {
                }
            };
        }
    }
}
