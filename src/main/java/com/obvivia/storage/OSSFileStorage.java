package com.obvivia.storage;

import com.obvivia.asn1.Storage;
import com.obvivia.asn1.StorageException;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;

/**
 * Supplementary base class for classes implementing the Storage interface.
 * <P>
 * It provides basic implementation of some methods.
 *
 * <DL>
 *	<P><DT><B>Implementation Notes:</B><DD>Classes derived from the OSSFileStorage class use File
 * class to keep their contents and compute their size by the computeSize() method.
 * </DL>
 */
public abstract class OSSFileStorage implements Storage, java.lang.Cloneable {

	/**
	 * Reference to current content
	 */
	protected transient File mFile;
	/**
	 * Recorded size of the content. It is -1 until a constructor sets it, then 0 for a new
	 * temporary file, or the result of computeSize() for a supplied file.
	 */
	protected long mSize;

	/**
	 * Read/Write access control
	 */
	protected transient boolean mWriteLock;
	/**
	 * Number of readers currently inside. A write needs this at zero and no other writer. The
	 * locks never wait: a conflicting request throws StorageException at once.
	 */
	protected transient int mReadLocks;
	/**
	 * True only when this object created the file itself. A file passed in by the caller is never
	 * deleted by deallocate().
	 */
	protected transient boolean mDeleteOnDeallocate;



	/**
	 * Starts with a fresh temporary file owned by this storage, so deallocate() and finalization
	 * remove it.
	 */
	protected OSSFileStorage() {
		mFile = null;
		mSize = -1L;
		mWriteLock = false;
		mReadLocks = 0;
		mDeleteOnDeallocate = true;
		try {
			mFile = OSSStorageManager.generateName();
			mSize = 0;
		}
		catch (IOException ex) {
			throw new StorageException("Failed to create temporary file: " + ex);
		}
	}



	protected OSSFileStorage(File file) throws StorageException {
		mFile = null;
		mSize = -1L;
		mWriteLock = false;
		mReadLocks = 0;
		mDeleteOnDeallocate = true;
		// A path that does not exist yet is accepted. An existing one must be a regular file, not
		// a directory.
		if (file.exists())
			if (!file.isFile())
				throw new StorageException(
					file.getName() + " is not a 'normal' file");
		mFile = file;
		mDeleteOnDeallocate = false;
		// computeSize() runs while this base constructor is still executing, before any subclass
		// field initializers.
		mSize = computeSize();
	}



	protected abstract long computeSize() throws StorageException;



	protected synchronized void readLock() throws StorageException {
		if (mWriteLock)
			throw new StorageException(
				"Read access is denied (write is in progress)");
		mReadLocks++;
	}



	/**
	 * The guard keeps an unmatched unlock from driving the count below zero.
	 */
	protected synchronized void readUnlock() {
		if (mReadLocks > 0)
			mReadLocks--;
	}



	protected synchronized void writeLock() throws StorageException {
		if (mWriteLock)
			throw new StorageException(
				"Write access is denied (another write is in progress)");
		if (mReadLocks > 0)
			throw new StorageException(
				"Write access is denied (read is in progress)");
		mWriteLock = true;
	}



	protected synchronized void writeUnlock() {
		mWriteLock = false;
	}



	protected void finalize() throws Throwable {
		super.finalize();
		// An owned temporary file is removed on collection if deallocate() was not called first.
		deallocate();
	}



	public long getSize() {
		return mSize;
	}



	public void reset(boolean zeroFill) throws StorageException {
		if (mFile.exists()) {
			writeLock();
			try {
				// Optionally overwrite the current content with zeroes
				if (zeroFill) {
					RandomAccessFile raf = null;
					try {
						raf = new RandomAccessFile(mFile, "rw");
						long curLen = raf.length();
						if (zeroFill) {
							// Zeroing writes from position 0 in chunks of at most 1024 bytes. For
							// 2500 bytes the writes are 1024, 1024 and 452.
							int size = curLen > (long) 1024 ? 1024 : (int) curLen;
							byte buff[] = new byte[size];
							while (curLen > 0) {
								if (curLen < (long) size)
									size = (int) curLen;
								raf.write(buff, 0, size);
								curLen -= size;
							}
						}
					}
					finally {
						if (raf != null)
							raf.close();
					}
				}
				// Then just recreate the empty file
				FileOutputStream fos = new FileOutputStream(mFile);
				fos.close();
			}
			catch (IOException ex) {
				throw new StorageException("Cannot reset '" + mFile.getName() + "':" + ex.toString());
			}
			finally {
				writeUnlock();
			}
		}
		// Without a file on disk, only the recorded size is cleared.
		mSize = 0L;
	}



	/**
	 * Setting mFile to null makes a second call do nothing. toString() then returns an empty
	 * string.
	 */
	public void deallocate() throws StorageException {
		if (mDeleteOnDeallocate && mFile != null && mFile.exists())
			mFile.delete();
		mFile = null;
	}



	/**
	 * Creates a temporary copy of the content kept by the storage and returns it
	 * as a new storage interface.
	 *
	 * @return a new Storage instance containing (by its content) the same data.
	 * @throws StorageException thrown if data cannot be successfully copied.
	 */
	public Storage copy() throws StorageException {
		OSSFileStorage tmp = null;
		try {
			// Object.clone() copies fields shallowly, so the file, locks and ownership flag are
			// reset below to keep the copy from sharing them. mSize is kept.
			tmp = (OSSFileStorage) super.clone();
		}
		catch (CloneNotSupportedException ex) {
			throw new StorageException("Copy failed: " + ex);
		}
		tmp.mFile            = null;
		tmp.mReadLocks       = 0;
		tmp.mWriteLock       = false;
		tmp.mDeleteOnDeallocate = true;
		File file = null;
		try {
			file = OSSStorageManager.generateName();
		}
		catch (IOException ex) {
			throw new StorageException("Failed to create temporary file: " + ex);
		}
		OSSFileStorage src = this;
		FileInputStream in = null;
		FileOutputStream out = null;
		// The source stays read-locked for the whole copy, so no write can start until
		// readUnlock().
		src.readLock();
		try {
			try {
				try {
					in = new FileInputStream(src.mFile);
				}
				catch (IOException ex) {
					throw new StorageException(
						"Failed to get read access to the source: " + ex.toString());
				}
				try {
					out = new FileOutputStream(file);
				}
				catch (IOException ex) {
					throw new StorageException(
						"Failed to get write access to the destination: " + ex.toString());
				}
				long size = src.mFile.length();
				try {
					copyOctets(in, out);
				}
				catch (IOException ex) {
					throw new StorageException("Copy failed: " + ex.toString());
				}
				// The file is attached only after every byte was copied. While mFile is still
				// null, the finally block deletes it.
				tmp.mFile = file;
			}
			finally {
				src.readUnlock();
			}
		}
		finally {
			// Close streams before the file may be deleted
			try {
				if (in != null) in.close();
			}
			catch (Exception ex) {
			}
			try {
				if (out != null) out.close();
			}
			catch (Exception ex) {
				// Detach the file from the copy
				if (tmp.mFile != null)
					tmp.mFile = null;
				// Remove the file - which is, by the way, already not attached to storage
				file.delete();
				// Re-throw exception as the copy() method failed
				throw new StorageException("Copy failed: " + ex.toString());
			}
			// The copy has failed, so the file is not attached to the storage: remove it
			if (tmp.mFile == null)
				file.delete();
		}
		return tmp;
	}



	/**
	 * Yields an independent storage backed by its own temporary file.
	 */
	public Object clone() throws CloneNotSupportedException {
		return copy();
	}



	public String toString() {
		if (mFile == null)
			return "";
		return mFile.toString();
	}



	/**
	 * These are unsynchronized snapshots; a lock may be taken right after they return.
	 */
	public boolean canRead() {
		return (!mWriteLock) && mFile.canRead();
	}



	public boolean canWrite() {
		return ((mReadLocks == 0) && (!mWriteLock) && mFile.canWrite());
	}



	private void readObject(ObjectInputStream in)
		throws IOException, ClassNotFoundException
	{
		File file = null;
		try {
			file = OSSStorageManager.generateName();
		}
		catch (IOException ex) {
			throw new StorageException("Failed to create temporary file: " + ex);
		}
		FileOutputStream out = null;
		try {
			// Deserialization bypasses the constructors, so the transient fields are set here. The
			// restored storage always owns a new temporary file.
			mFile                = null;
			mWriteLock           = false;
			mReadLocks           = 0;
			mDeleteOnDeallocate  = true;
			// Deserialize data
			mSize = in.readLong();
			// The stored file length is consumed. The content is then copied until the input
			// stream ends.
			in.readLong();
			writeLock();
			out = new FileOutputStream(file);
			copyOctets(in, out);
			mFile = file;
		}
		finally {
			writeUnlock();
			if (out != null) {
				try {
					out.close();
				}
				catch (Exception ex) {
					// Detach the file from the storage
					if (mFile != null)
						mFile = null;
					// Remove the file - which is, by the way, already not attached to storage
					file.delete();
					// Re-throw exception
					throw new StorageException("Deserialiation failed: " + ex.toString());
				}
			}
			// Deserialization has failed, so the file is not attached to the storage: remove it
			if (mFile == null)
				file.delete();
		}
	}



	/**
	 * Stream layout: mSize, then the file length, then the raw file bytes, as read back by
	 * readObject.
	 */
	private void writeObject(ObjectOutputStream out) throws IOException {
		readLock();
		try {
			out.writeLong(mSize);
			// The file length precedes the file content
			out.writeLong(mFile.length());
			FileInputStream in = null;
			try {
				in = new FileInputStream(mFile);
				copyOctets(in, out);
			}
			finally {
				if (in != null)
					in.close();
			}
		}
		finally {
			readUnlock();
		}
	}



	/**
	 * Copies in 512-byte blocks until end of input. Neither stream is closed here; callers close
	 * them.
	 */
	protected void copyOctets(InputStream in, OutputStream out)
		throws IOException
	{
		byte buf[] = new byte[512];
		int count;
		while ((count = in.read(buf)) != -1)
			out.write(buf, 0, count);
	}



}
