/*
 * Buffers output in a growing byte array and keeps a list of ByteStorage references, each pinned
 * to the buffer position current when it was added. flush() writes buffer slices and storage
 * contents interleaved in list order, flushes the sink, then always resets. Reset drops the
 * position and deletes any storage entries flagged for deletion. Entries must lie in
 * non-decreasing position order, because flush writes the buffer between consecutive positions.
 */
package com.obvivia.coders.cer;

import com.obvivia.asn1.ByteStorage;
import com.obvivia.asn1.StorageException;

import java.io.EOFException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class CerOutputStream extends java.io.OutputStream {

    /**
     * Replaced by open(sink); it is only written to during flush.
     */
    protected OutputStream mSink = null;
    protected byte[] mBuffer;
    /**
     * Always equals mBuffer.length.
     */
    protected int capacity = 0;
    protected int pos = 0;
    /**
     * Stays null until the first storage entry is added; hasByteStorage() tests exactly this.
     */
    protected ArrayList<StorageEntry> mStorage = null;
    static int cDEFAULT_CAPACITY = 128;
    static int cDEFAULT_INCREMENT = 1024;
    protected int increment;
    
    public CerOutputStream(OutputStream sink) {
        this(sink, cDEFAULT_CAPACITY, cDEFAULT_INCREMENT);
    }
    
    public CerOutputStream(OutputStream sink, int buffSize, int incrementSize) {
        this.mBuffer = new byte[buffSize];
        this.capacity = buffSize;
        this.pos = 0;
        this.mSink = sink;
        this.increment = incrementSize;
    }
    
    /**
     * A full buffer grows by at least one increment before the byte is stored.
     */
    public void write(int b) {
        if (this.pos == this.capacity) {
            resizeBuffer(1);
        }
        this.mBuffer[this.pos++] = (byte)b;
    }
    
    /**
     * The buffer grows only when the remaining room is smaller than len.
     */
    public void write(byte b[], int off, int len) {
        int available = this.capacity - this.pos;
        if (available < len) {
            resizeBuffer(len);
        }
        System.arraycopy(b, off, this.mBuffer, this.pos, len);
        this.pos += len;
    }
    
    /**
     * Growth is the shortfall, raised to at least the increment. Example: capacity 128, pos 100,
     * len 60 gives a shortfall of 32, so growth is raised to 1024 and the new capacity is 1152.
     * With len 5000 the shortfall is 4972, so capacity becomes 5100, exactly pos plus len.
     */
    private void resizeBuffer(int len) {
        int growth = (len - this.capacity + this.pos);
        if (growth < this.increment) {
            growth = this.increment;
        }        
        int savePos = this.pos;
        int newlen = this.capacity + growth;
        this.capacity = newlen;
        byte[] gotcha = new byte[newlen];
        if (savePos > 0) {
            System.arraycopy(this.mBuffer, 0, gotcha, 0, savePos);
        }
        this.mBuffer = gotcha;
    }
    
    /**
     * With entries at positions 10 and 30 and pos 50, the output is buffer[0,10), entry one,
     * buffer[10,30), entry two, then buffer[30,50).
     */
    public void flush() throws java.io.IOException {
        try {
            if (this.mStorage == null) {
                this.mSink.write(mBuffer, 0, pos);
            }
            else {
                int length = this.mStorage.size();
                int offset = 0;
                for (int i = 0; i < length; i++) {
                    StorageEntry entry = mStorage.get(i);
                    int pos = entry.getPos();
                    this.mSink.write(this.mBuffer, offset, pos - offset);
                    offset = pos;
                    entry.flush(this.mSink);
                }
                this.mSink.write(this.mBuffer, offset, this.pos - offset);
            }
            this.mSink.flush();
        }
        finally {
            // Reset runs even when a write fails, so storage flagged for deletion is released
            // either way.
            reset();
        }
    }
    
    /**
     * Keeps the array and its capacity; the buffer never shrinks.
     */
    public void reset() {
        this.pos = 0;
        if (this.mStorage != null) {
            resetByteStorage();            
        }
    }
    
    public void open(OutputStream sink) {
        reset();
        this.mSink = sink;
    }

    /**
     * Errors from one entry's delete are ignored so every remaining entry is still processed.
     */
    protected void resetByteStorage() {
        int length = this.mStorage.size();
        for (int i = 0; i < length; i++) {
            StorageEntry entry = this.mStorage.get(i);
            try {
                entry.delete();
            } catch (Exception ignored) {}
        }
        this.mStorage = null;
    }
        
    /**
     * Nothing is copied now; the entry records the current pos, so its content appears at this
     * point during flush.
     */
    public void write(ByteStorage value, int offset, long len, boolean delete) {
        addStorageEntry(new StorageEntry(value, offset, len, this.pos, delete));
    }
    
    public void write(ByteStorage value, int offset, long len) {
        write(value, offset, len, false);
     }
    
    public void write(ByteStorage value) {
       // A length of -1 means the rest of the storage, worked out at flush time.
       write(value, 0, -1);
    }
    
    /**
     * The entry's position is taken as relative and shifted by this stream's pos; for example,
     * position 5 with pos 40 becomes 45. The entry object itself is modified.
     */
    public void mergeStorageEntry(StorageEntry entry) {
        int pos = entry.getPos();
        entry.setPos(this.pos + pos);
        addStorageEntry(entry);
    }
    
    protected void addStorageEntry(StorageEntry entry) {
        if (this.mStorage == null) {
            this.mStorage = new ArrayList<StorageEntry>();
        }
        this.mStorage.add(entry);
    }
    
    public boolean hasByteStorage() {
        return (this.mStorage != null);
    }
    
    public static final class StorageEntry {
        
        private ByteStorage mRef;
        private int mOffset;
        private long mLen;
        private int mPos;
        private boolean mDelete;
        
        public StorageEntry(ByteStorage ref, int offset, long len, int pos, boolean delete) {
            this.mRef = ref;
            this.mOffset = offset;
            this.mLen = len;
            this.mPos = pos;
            this.mDelete = delete;
        }
        
        public ByteStorage getRef() {
            return this.mRef;
        }
        
        public int getOffset() {
            return this.mOffset;
        }
        
        public long getLength() {
            return this.mLen;
        }
        
        public int getPos() {
            return this.mPos;
        }
        
        public void setPos(int pos) {
            this.mPos = pos;
        }
        
        public boolean needDelete() {
            return this.mDelete;
        }
        
        /**
         * The first offset bytes are skipped one at a time, with an EOFException if the storage
         * ends first. Then mLen bytes are copied byte by byte. A resolved negative length is
         * stored back, so later flushes reuse it.
         */
        public void flush(OutputStream sink) throws java.io.IOException {
            getLength();
            // A negative length is resolved to the storage size past the offset only now, at flush time.
            if (this.mLen < 0) {
                this.mLen = this.mRef.getSize() - this.mOffset;
            }            
            InputStream reader = null;
            try {
                reader = this.mRef.getReader();
                if (this.mOffset > 0) {
                    for (int i = 0; i < this.mOffset; i++) {
                        if (reader.read() == -1) {
                            throw new EOFException();
                        }
                    }
                }
                for (long i = 0; i < this.mLen; i++) {
                    sink.write(reader.read());
                }
            } catch (StorageException e) {
                // Storage errors are rethrown as IOException carrying the original's text.
                throw new java.io.IOException(e.toString());
            } finally {
                if (reader != null) {
                    reader.close();
                }
            }
        }
        
        /**
         * Only entries created with delete set release their storage. The reference is cleared
         * even if deallocate throws, so repeated calls do nothing.
         */
        public void delete() {
            if (!this.mDelete || this.mRef == null) return;
            try {
                this.mRef.deallocate();
            } finally {
                this.mRef = null;
            }
        }
    }
}
