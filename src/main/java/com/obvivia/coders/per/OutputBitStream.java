package com.obvivia.coders.per;

import java.io.IOException;
import java.io.OutputStream;

/**
 * This class implements OutputStream whose output consists of bits.
 * It is used in encoders of bit-oriented ASN.1 encoding rules. Bits are written most
 * significant first; whole octets go to the destination through writeOctet/writeOctets,
 * which FragmentedOutputStream overrides.
 *
 */
public class OutputBitStream extends OutputStream {
    /**
     * Holds the bits of the current, incomplete octet in its high-order bits.
     */
    protected int mAccumulator = 0;
    /**
     * Number of bits already used in mAccumulator (0..7); 0 means the stream is octet-aligned.
     */
    protected int mBitPosition = 0;
    protected OutputStream out = null;
    /**
     * Number of complete octets written so far.
     */
    protected int mOctetsWritten = 0;

    /**
     * Constructs OutputBitStream. The destination is set by open(ostr).
     */
    protected OutputBitStream() {
    }

    /**
     * Opens OutputBitStream to write to the destination specified by 'ostr'.
     * @param ostr the destination
     * @return this instance
     * @throws NullPointerException if ostr is null
     */
    protected OutputBitStream open(OutputStream ostr) {
        if (ostr == null)
            throw new NullPointerException("The constructor requires non null OutputStream parameter");
        out = ostr;
        mAccumulator = 0;
        mBitPosition = 0;
        mOctetsWritten = 0;
        return this;
    }

    /**
     * Writes one bit.
     */
    public void writeBit(boolean bit) throws IOException {
        if (bit)
            mAccumulator |= (0x80 >> mBitPosition);
        if (++mBitPosition > 7) {
            int b = mAccumulator;
            mAccumulator = 0;
            mBitPosition = 0;
            writeOctet(b);
        }
    }

    /**
     * Writes the 'count' low-order bits of 'value', most significant first.
     * @exception IllegalArgumentException if count is negative or exceeds 32
     */
    public void writeBits(int value, int count) throws IOException {
        if (count < 0 || count > 32)
            throw new IllegalArgumentException("Argument " + count + " is out of range");
        while (count > 0) {
            int free = 8 - mBitPosition;
            int n = (count < free) ? count : free;
            // the next n bits of value, taken from the top of the remaining count bits
            int bits = (value >>> (count - n)) & ((1 << n) - 1);
            mAccumulator |= bits << (free - n);
            mBitPosition += n;
            count -= n;
            if (mBitPosition > 7) {
                int b = mAccumulator;
                mAccumulator = 0;
                mBitPosition = 0;
                writeOctet(b);
            }
        }
    }

    /**
     * Writes the 8 low-order bits of b at the current bit position.
     */
    public void write(int b) throws IOException {
        if (mBitPosition == 0)
            writeOctet(b & 0xff);
        else
            writeBits(b & 0xff, 8);
    }

    /**
     * Writes 'len' bytes starting at the current bit position.
     */
    public void write(byte[] buff, int off, int len) throws IOException {
        if (buff == null)
            throw new NullPointerException("Data buffer is null");
        if (off < 0 || len < 0 || len > buff.length - off)
            throw new IndexOutOfBoundsException("Number of bytes to write and/or offset are illegal");
        if (len == 0)
            return;
        if (mBitPosition == 0) {
            writeOctets(buff, off, len);
        } else {
            // Unaligned: each byte straddles two octets of the output.
            int shift = mBitPosition;
            for (int i = 0; i < len; ++i) {
                int v = buff[off + i] & 0xff;
                int b = mAccumulator | (v >> shift);
                mAccumulator = (v << (8 - shift)) & 0xff;
                writeOctet(b);
            }
        }
    }

    /**
     * Pads the current octet with zero bits.
     * @return the number of padding bits written
     */
    protected int writePaddingBits() throws IOException {
        if (mBitPosition == 0)
            return 0;
        int count = 8 - mBitPosition;
        int b = mAccumulator;
        mAccumulator = 0;
        mBitPosition = 0;
        writeOctet(b);
        return count;
    }

    /**
     * Gives the number of bits still free in the current octet (8 when aligned).
     */
    public int unusedBits() {
        return 8 - mBitPosition;
    }

    /**
     * Gives how many bits have been written so far.
     */
    public int bitsWritten() {
        return (mOctetsWritten * 8) + mBitPosition;
    }

    /**
     * Pads the incomplete octet, if any, with zero bits and flushes the destination.
     */
    public void flush() throws IOException {
        writePaddingBits();
        if (out != null)
            out.flush();
    }

    /**
     * Writes one octet to the destination.
     */
    protected void writeOctet(int b) throws IOException {
        out.write(b);
        ++mOctetsWritten;
    }

    /**
     * Writes len octets to the destination.
     */
    protected void writeOctets(byte[] b, int off, int len) throws IOException {
        out.write(b, off, len);
        mOctetsWritten += len;
    }
}
