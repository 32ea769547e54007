package com.obvivia.util;

import java.io.IOException;
import java.io.OutputStream;
import java.util.zip.Deflater;
import java.util.zip.DeflaterOutputStream;

/**
 * Defines a filter to implement ASN.1/C compressed ZLIB data format. 
 *
 * The compressed data is preceded by the length of the uncompressed data
 * and the length of the compressed data, each written as a compressed
 * length prefix.
 */
public class CompressOutputStream extends DeflaterOutputStream
{
    /** The buffer where the compressed data gets finally written to.*/
    protected byte mBuffer[];
    /** The allocated buffer size.*/
    protected int capacity = 0;
    /** The size of data used in buffer.*/
    protected int pos = 0;

    /** The length of data input to be compressed.*/
    protected int inputLength;
    /** The size of a java long in bytes.*/
    protected int mSizeoflong = 8;
    
    /**
     * Compresses data written to the output stream. This constructor allocates
     * a buffer of 512 bytes for output and uses a default
     * java.util.zip.Deflater.
     *
     * @param stream
     *     The output stream the compressed data is written to.
     */
    public CompressOutputStream(OutputStream stream)
    {
        // Uses the 512-byte default size.
        super(stream);
        mBuffer = new byte[512];
    }

    /**
     * Compresses data written to the output stream. This constructor allocates
     * a buffer of 512 bytes for storing the compressed data before deflation.
     *
     * @param stream 
     *     The output stream the compressed data is written to.
     * @param deflater The deflater used to compress the data.
     */
    public CompressOutputStream(OutputStream stream, Deflater deflater)
    {
        this(stream, deflater, 512);
    }

    /**
     * Compresses data written to the output stream. This constructor allocates
     * a buffer of the specified size for storing the compressed data before deflation.
     *
     * @param stream 
     *     The output stream the compressed data is written to.
     * @param deflater The deflater used to compress the data.
     * @param bufferLenght The length of the input stream buffer.
     */
    public CompressOutputStream(OutputStream stream, Deflater deflater, int bufferLenght)
    {
        // The superclass buf receives each deflate chunk. mBuffer collects all compressed output,
        // because both lengths must be written before the data.
        super(stream, deflater, bufferLenght);
        mBuffer = new byte[bufferLenght];
    }

    /**
     * Reallocates the buffer so that at least minLength more bytes fit
     * after the used data.
     * 
     * @param minLength minimum free buffer length.
     */
    private void resizeBuffer ( int minLength )
    {
        // The new capacity is exactly pos + minLength, with no slack. For example, pos 500 and
        // minLength 100 give 600.
        int newIncrement = minLength-capacity+pos;
        int tmpPos = pos;
        capacity += newIncrement;
        byte tmpbuff[] = new byte[capacity];
        if ( tmpPos > 0 ) 
        {
           // Only the used bytes are copied into the new buffer.
           System.arraycopy(mBuffer,0,tmpbuff,0,tmpPos);
        }
        mBuffer = tmpbuff;
    }
    
    /**
     * Returns compressed encoding prefix size (in octets).
     * 
     * @param lvalue the length of data not compressed.
     * @return short compressed encoding prefix size.
     */
    short compressedEncPfxSize(long lvalue)
    {
        short size = 1;
        // Each octet carries 7 bits. For example, 300 needs 2 octets and 0 needs 1.
        while ( (lvalue >>= 7) > 0 )
        {
            size++;
        }
        return size;
    }
    
    /**
     * encodes the compressed length prefix (of pfxValue) into the buffer array
     * starting from the tindx position. All prefix values (except the last one)
     * have the high bit set to indicate that the encoding needs more octets.
     * 
     * @param buffer byte array.
     * @param pfxValue the value to be encoded.
     * @param pfxSize the size of the compression prefix.
     * @param tindx the byte array position.
     */
    void encodeCompressedPfx(byte[] buffer, long pfxValue, int pfxSize, int tindx )
    {
        int cntr;

        // Groups are written high-order first, each with 0x80 set. OR-ing 0x80 makes the 0xFF mask
        // act like 0x7F here. For example, 300 encodes as 0x82 0x2C.
        for (cntr = pfxSize; --cntr > 0; )
        {
            buffer[tindx++] =
            (byte)((long)((long)(0x80) | (long)((pfxValue >> (long)(7 * cntr)) & 0xFF)));
        }

        // The last octet has bit 8 clear, which ends the prefix.
        buffer[tindx] = (byte)((long)(pfxValue & 0x7F));
    }
       
    /**
     * Writes data to the output stream.
     *
     * @param b the data to be written.
     * @param off The start offset of the data.
     * @param len The length of data to write.
     */
    @Override
    public void write(byte[] b, int off, int len) throws  IOException
    {
        // Counts uncompressed bytes for the first prefix; this int is the value later encoded.
        super.write(b, off, len);
        // Count input data length
        inputLength += len;        
    }

    @Override
    protected void deflate() throws IOException 
    {
        // Overridden so that compressed bytes go to mBuffer instead of straight to out.
        int len = def.deflate(buf, 0, buf.length);
        if (len > 0)
        {
            if ((capacity - pos) < len)
            {
                resizeBuffer(len);
            }
            System.arraycopy(buf, 0, mBuffer, pos, len);
            pos += len;
        }
    }

    @Override
    public void finish() throws IOException 
    {
        // Once the deflater has finished, a second call writes nothing.
        if (!def.finished())
        {
            def.finish();
            // Drains all remaining compressed output before its length is known.
            while (!def.finished())
            {
                deflate();
            }

            byte[] rtNumericBuf;
            // The output order is the uncompressed length prefix, then the compressed length
            // prefix, then the data, matching the two prefixes DecompressInputStream skips.
            short inBufSz = compressedEncPfxSize(inputLength);
            // write the length of data not compressed
            rtNumericBuf = new byte[inBufSz];
            encodeCompressedPfx(rtNumericBuf, inputLength, inBufSz, 0);
            out.write(rtNumericBuf, 0, inBufSz);

            short dataSz = compressedEncPfxSize(pos);
            rtNumericBuf = new byte[dataSz];
            
            // write the compressed data length
            encodeCompressedPfx(rtNumericBuf, pos, dataSz, 0);
            out.write(rtNumericBuf, 0, dataSz);
            
            // write the compressed data
            out.write(mBuffer, 0, pos);
            out.flush();
            // Marks the collected data as written.
            pos = 0;
        }
    }
}
