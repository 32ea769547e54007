package com.obvivia.util;

import java.io.IOException;
import java.io.InputStream;
import java.util.zip.Inflater;
import java.util.zip.InflaterInputStream;

/**
 * This class filters the input stream to implement ASN.1/C compressed ZLIB data format. 
 *
 * The compressed data is preceded by two compressed length prefixes, which
 * are skipped before inflating.
 */
public class DecompressInputStream extends InflaterInputStream
{
    /** The size of a java long in bytes.*/
    protected int mSizeoflong = 8;
    /** A variable to ensure only one reading of the prefix.*/
    protected boolean isPrefixRead = false;

    /**
     * Decompress data in the input stream.
     *
     * @param in The input stream to be decompressed.
     * @param inflater The inflater used to decompress the input.
     * @param size the size of the default input buffer to use for reading data.
     */
    public DecompressInputStream(InputStream in, Inflater inflater, int size)
    {
        super(in, inflater, size);
    }

    /**
     * Decompress data in the input stream. The size of the input buffer used for
     * reading is set internally to 512.
     *
     * @param in The input stream to be decompressed.
     * @param inflater The inflater used to decompress the input.
     */
    public DecompressInputStream(InputStream in, Inflater inflater)
    {
        super(in, inflater, 512);
    }

    /**
     * Decompress data in the input stream using the default buffer size and
     * a default java.util.zip.Inflater.
     *
     * @param in The input stream to be decompressed.
     */
    public DecompressInputStream(InputStream in)
    {
        super(in);
    }

    /**
     * Set the internal value of the java long 
     * 
     * @param mSizeoflong the size of java long.
     */
    public void setSizeoflong(int mSizeoflong) {
        // Sets the longest prefix accepted. For example, 4 allows (32 + 6) / 7 = 5 octets.
        this.mSizeoflong = mSizeoflong;
    }

    /**
     * Reads the decompressed data from the input stream.
     *
     * @param b the buffer containing the data decompressed.
     * @param off the start offset in the buffer b.
     * @param len the maximum number of bytes to read.
     * @return int the number of bytes read in the buffer b.
     */
    @Override
    public int read(byte[] b, int off, int len) throws IOException
    {
        // On the first read both length prefixes are consumed and their values discarded; the
        // inflater then starts at the compressed data.
        if (!isPrefixRead && !skipCompressionPrefix())
        {            
            throw new IOException("Invalid prefix of " + "ASN1/C ZLIB data format");
        }
        else
        {
            return super.read(b, off, len);
        }
    }

    /**
     * Skips both compressed length prefixes,
     * returning false if a prefix is invalid.
     * 
     * @return boolean decompression information
     */    
    boolean skipCompressionPrefix() throws IOException {

        boolean ret = false;
        // The second prefix is read only after the first ends correctly. isPrefixRead becomes true
        // only if both are valid.
        if (getCompressedEncPfx()) {
            isPrefixRead = getCompressedEncPfx();
            ret = isPrefixRead;
        }
        return ret;
    }
    
     /**
      * Gets the compressed length prefix and skips it.
      * The encoding is done so that each octet contains 
      * 7bits of the value. The most significant bit 
      * in the octet indicates whether there is another octet. 
      * So the number of octets is limited by the size of a long.
      * 
      * @return boolean status of the method
      * @throws IOException in case of I/O error 
      */
    boolean getCompressedEncPfx() throws IOException
    {
        // Continue until required octets are read or have seen bit 8 clear
        boolean ret = false;
        // Bit 8 set means more octets follow.
        int mask = 0x80;
        int nxtInput = 0;
        // calculate the max size of bytes; (sizeoflong*8+6)/7
        int mxSz = (mSizeoflong*8+6)/7; 
        // With the default size of 8, at most (64 + 6) / 7 = 10 octets are read.
        int counter = 0;
        while(counter < mxSz)
        {
            counter++;
            // At end of stream read returns -1, which has bit 8 set. Such input reads on until the
            // limit and returns false.
            nxtInput = in.read();
            // Break if bit 8 is clear
            if ((nxtInput & mask) == 0)
            {
               ret = true;
               break;
            }
        }
        return ret;
    }
}
