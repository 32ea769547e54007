package com.obvivia.coders.ber;

import com.obvivia.asn1.ByteStorage;
import com.obvivia.asn1.CharStorage;
import com.obvivia.asn1.Storage;
import com.obvivia.asn1.StorageException;

import java.io.InputStream;

/**
 * Presents a CharStorage as a ByteStorage by keeping the low 8 bits of each character.
 */
public class StringToByteStorage implements ByteStorage
{
    /**
     * Construct a new StringToByteStorage
     * 
     * @param source CharStorage source
     */
	public StringToByteStorage(CharStorage source)
	{
		mChars = source;
	}

    /**
     * Get the storage kind
     * @return 0
     */
	public int getKind()
	{
		return 0;
	}

    /**
     * Get data length
     * @return The length
     *  
     */
	public long getSize()
	{
		// The byte size equals the character count, because each char becomes one byte.
		return mChars.getSize();
	}

    /**
     *  Reset contents - not currently implemented
     *  
     * @param trim Trim the data
     */
	public void reset(boolean trim)
	{
		
	}

    /**
     * Free the ByteStorage - currently just returns - not implemented
     *  
     */
	public void deallocate()
	{
		
	}

    /**
     * Make a copy - currently not implemented
     * @return Null, not implemented
     */
	public Storage copy()
	{
		return null;
	}

    /**
     * Load the Storage - currently not implemented
     *  
     * @param input InputStream of data
     * @param len Length of input data 
     * @param flag Storage flag
     */
	public void load(InputStream input, long len, boolean flag)
	{
		
	}

    /**
     * Return true if we can write
     * 
     * @return False
     */
	public boolean canWrite()
	{
		return false;
	}

    /**
     * Return true if we can read
     * @return True
     */
	public boolean canRead()
	{
		return true;
	}

    /**
     * Get a writer - currently not implemented
     * 
     * @param flag Storage flag
     * @return Null, not implemented
     * 
     * @exception StorageException error
     */
	public java.io.OutputStream getWriter(boolean flag)throws StorageException
	{
		return null;
	}

    /**
     * Get a reader
     * @return The byte reader over the character data
     * 
     * @exception StorageException Storage error
     */
	public java.io.InputStream getReader()	throws StorageException
	{
		java.io.Reader r = mChars.getReader();
		// When the source reports a negative size, the buffered reader is used. It returns -1 once
		// the Reader has nothing ready.
		if(mChars.getSize() < 0)
			return new BufferedByteReader(r);
		else
			return new ByteReader(r);
	}
	
	/**
	 * A byte stream which reads data from a char stream. Using
	 * this class, methods can treat the StringToByteStorage class
	 * consistently.
	 * 
	 *
	 */
	public class ByteReader extends java.io.InputStream
	{
		private java.io.Reader mReader;
		
		ByteReader(java.io.Reader reader)
		{
			mReader = reader;
		}
		
		public int read()
			throws java.io.IOException
		{
			// Only the low byte of each char is kept: 'A' yields 0x41.
			int c = mReader.read();
			return c < 0 ? -1 : c&0xff;
		}
		
		public void close()
			throws java.io.IOException
		{
			mReader.close();
		}
	} // end ByteReader
	
	public class BufferedByteReader extends java.io.InputStream
	{
		private java.io.Reader mReader;
		private byte[] mBuffer;
		private int mPos, mCount, mCapacity;
		protected int mIncrement;
		
		BufferedByteReader(java.io.Reader reader)
		{
			this(reader, cDEFAULT_CAPACITY, cDEFAULT_INCREMENT);
		}
		
		BufferedByteReader(java.io.Reader reader, 
							int capacity, int incr)
		{
			mReader = reader;
			mBuffer = new byte[capacity];
			mCapacity = capacity;
			mPos = 0; mCount = 0;
			mIncrement = incr;
		}
		
		public int available()
			throws java.io.IOException
		{
			// Calling available on an empty buffer refills it, so the call may consume characters
			// from the Reader.
			if(mPos < mCount)
				return mCount-mPos;
			else
			{
				fillBuffer();
				return mCount-mPos;
			}
		}
		
		void fillBuffer()
			throws java.io.IOException
		{
			mPos = 0;
			mCount = 0;
			// Only characters the Reader reports as ready are taken. read() treats a fill that
			// finds nothing as the end of data.
			while(mReader.ready())
				addToBuffer(mReader.read()&0xff);
		}
		
		void addToBuffer(int b)
		{
			if(mCount == mCapacity)
				resizeBuffer();
			mBuffer[mCount++] = (byte) b;
		}
		
		void resizeBuffer()
		{
			// The buffer grows by a fixed increment, 1024 bytes by default, and keeps the bytes
			// already buffered.
			mCapacity += mIncrement;
			byte[] tmp = new byte[mCapacity];
			System.arraycopy(mBuffer, 0, tmp, 0, mCount);
			mBuffer = tmp;
		}
		
		
		public int read()
			throws java.io.IOException
		{
			if(mPos < mCount)
				return mBuffer[mPos++] & 0xff;
			else
			{
				fillBuffer();
				if(mCount == 0)
					return -1;
				else
					return mBuffer[mPos++] & 0xff;
			}
		}
		
		public int read(byte[]buf, int start, int nbytes)
			throws java.io.IOException
		{
			int sum = 0;
			while(nbytes>0)
			{
				int numb = mCount-mPos;
				if(numb > nbytes)
					numb = nbytes;
				if(numb > 0)
				{
					// copy in numb bytes from buffer
					System.arraycopy(mBuffer, mPos, buf, start, numb);
					mPos += numb;
					start += numb;
					nbytes -= numb;
					sum += numb;
				} else
				{
					// buffer is empty, refill it
					fillBuffer();
					if(mCount == 0)
					{
						// Stop early once a refill finds nothing. The result may then be less than
						// nbytes, or -1 if nothing was read.
						break;
					}
				}
			} // end while - main loop
			return (sum == 0 && nbytes > 0) ? -1 : sum;
		} // end read(byte[],int,int)
		
		public void close()
			throws java.io.IOException
		{
			mReader.close();
		}
	} // end BufferedByteReader
	
	protected CharStorage mChars;
	
	/**
	 * Buffered reader defaults: it starts at 1024 bytes and grows by 1024 at a time.
	 */
	static int cDEFAULT_CAPACITY = 1024;
	static int cDEFAULT_INCREMENT = 1024;
		
} // end class StringToByteStorage
