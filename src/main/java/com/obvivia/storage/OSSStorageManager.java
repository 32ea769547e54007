package com.obvivia.storage;

import com.obvivia.asn1.ByteStorage;
import com.obvivia.asn1.CharStorage;
import com.obvivia.asn1.Storage;
import com.obvivia.asn1.StorageException;
import com.obvivia.asn1.StorageManager;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FilterOutputStream;
import java.io.FilterWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.StandardCharsets;

/**
 * Storage manager that keeps octets and characters in temporary files (see OSSFileStorage), so
 * that Huge values need not fit in memory. Objects are kept in memory, as the base manager does.
 */
public class OSSStorageManager extends StorageManager {

	public OSSStorageManager() {
	}

	/**
	 * Creates a new empty temporary file, removed when the virtual machine exits if it is still
	 * there.
	 */
	static File generateName() throws IOException {
		File file = File.createTempFile("asn1", ".stor");
		file.deleteOnExit();
		return file;
	}

	public Storage allocate(int kind) throws StorageException {
		switch (kind) {
		case 0:
			return new FileByteStorage();
		case 1:
			return new FileCharStorage();
		default:
			return super.allocate(kind);
		}
	}

	/**
	 * Octets kept in a temporary file.
	 */
	static class FileByteStorage extends OSSFileStorage implements ByteStorage {

		public int getKind() {
			return 0;
		}

		protected long computeSize() {
			return mFile.length();
		}

		public InputStream getReader() throws StorageException {
			try {
				return new BufferedInputStream(new FileInputStream(mFile));
			}
			catch (IOException ex) {
				throw new StorageException("Cannot read '" + mFile.getName() + "': " + ex);
			}
		}

		/**
		 * The storage stays write-locked until the stream is closed; the size is then updated.
		 */
		public OutputStream getWriter(boolean append) throws StorageException {
			writeLock();
			try {
				return new FilterOutputStream(new BufferedOutputStream(new FileOutputStream(mFile, append))) {
					private boolean mClosed = false;

					public void write(byte[] b, int off, int len) throws IOException {
						out.write(b, off, len);
					}

					public void close() throws IOException {
						if (mClosed)
							return;
						mClosed = true;
						try {
							super.close();
						}
						finally {
							mSize = computeSize();
							writeUnlock();
						}
					}
				};
			}
			catch (IOException ex) {
				writeUnlock();
				throw new StorageException("Cannot write '" + mFile.getName() + "': " + ex);
			}
		}

		public void load(InputStream input, long count, boolean append) throws StorageException {
			OutputStream out = getWriter(append);
			try {
				try {
					byte[] buf = new byte[4096];
					while (count != 0) {
						int n = input.read(buf, 0, (count < 0 || count > buf.length) ? buf.length : (int) count);
						if (n < 0)
							break;
						out.write(buf, 0, n);
						if (count > 0)
							count -= n;
					}
				}
				finally {
					out.close();
				}
			}
			catch (IOException ex) {
				throw new StorageException("Load failed: " + ex);
			}
		}
	}

	/**
	 * Characters kept in a temporary file as UTF-16 (two octets each, so the size is half the
	 * file length).
	 */
	static class FileCharStorage extends OSSFileStorage implements CharStorage {

		public int getKind() {
			return 1;
		}

		protected long computeSize() {
			return mFile.length() / 2;
		}

		public Reader getReader() throws StorageException {
			try {
				return new InputStreamReader(new BufferedInputStream(new FileInputStream(mFile)),
					StandardCharsets.UTF_16BE);
			}
			catch (IOException ex) {
				throw new StorageException("Cannot read '" + mFile.getName() + "': " + ex);
			}
		}

		/**
		 * The storage stays write-locked until the writer is closed; the size is then updated.
		 */
		public Writer getWriter(boolean append) throws StorageException {
			writeLock();
			try {
				return new FilterWriter(new OutputStreamWriter(new BufferedOutputStream(
						new FileOutputStream(mFile, append)), StandardCharsets.UTF_16BE)) {
					private boolean mClosed = false;

					public void close() throws IOException {
						if (mClosed)
							return;
						mClosed = true;
						try {
							super.close();
						}
						finally {
							mSize = computeSize();
							writeUnlock();
						}
					}
				};
			}
			catch (IOException ex) {
				writeUnlock();
				throw new StorageException("Cannot write '" + mFile.getName() + "': " + ex);
			}
		}
	}
}
