package com.obvivia.coders.per;

import com.obvivia.coders.BitField;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Stack;

/**
 * This class implements InputStream whose input consists of bits.
 * It is used in decoders of bit-oriented ASN.1 encoding rules.
 *
 */

public class InputBitStream extends InputStream {
    protected int mAccumulator = 0;
    /**
     * 8 means no unread bits remain in mAccumulator, and the next read fetches a new octet.
     */
    protected int mBitPosition = 8;
    protected InputStream in = null;
    /**
     * Starts at -1 so bitsRead() is 0 before any octet. After one octet and 3 bits it is 0*8+3 =
     * 3.
     */
    protected int mOctetsRead = -1;
    protected BitField m_ContentBits;
    /**
     * Null until enablePositions; the bit-field and LD/align methods require it.
     */
    Stack<PerBitField> m_Fields;
    int mStartAlign;
    int mStartLD;

    /**
     * Constructs InputBitStream. The data source is set by open(istr).
     */
    protected InputBitStream(){
    }

    /**
     * Opens InputBitStream to read from source specified by 'istr' parameter.
     * @param istr specifies the input source
     * @return this instance
     * @throws IOException
     * @throws NullPointerException if istr is null
     */
    protected InputBitStream open(InputStream istr) throws IOException{
        if( istr == null )
            throw new NullPointerException("The constructor requires non null InputStream parameter");
        in = istr;
        mBitPosition = 8;
        mOctetsRead = -1;
        return this;
    }

    /**
     * Reads the next bit from the input stream.
     * @exception IOException throws an IOException when exception occurs during
     *            read operation
     */
    public boolean readBit() throws IOException{
        // Bits are taken most significant first.
        if( mBitPosition > 7 ){
            mAccumulator = readOctet();
            mBitPosition = 0;
        }
        boolean bit = (mAccumulator & (0x80>>mBitPosition)) != 0;
        ++mBitPosition;
        return bit;
    }

    /**
     * Reads n bits from the input stream.
     * @return integer value
     * @exception IOException throws {@link IOException} when exception occurs during
     *            read operation
     * @exception IllegalArgumentException if count is negative or exceeds 32
     */
    public int readBits(int count) throws IOException{
        int bits = 0;

        // Valid counts are 0..32; 0 returns 0 without reading.
        if( count <= 32 && count >= 0){
            if( count > 0 ){
                if( mBitPosition > 7 ){
                    mAccumulator = readOctet();
                    mBitPosition = 0;
                }
                int remainingBits = 8 - mBitPosition;

                if( count <= remainingBits ){
                    // simple case; handle the bits available in the accumulator
                    bits = (mAccumulator >> (remainingBits - count))&0xFF >> (8 - count);
                    mBitPosition += count;
                }
                else {
                    // handle the remaining bits available in the accumulator
                    bits = (mAccumulator & (0xFF >> mBitPosition));
                    count -= remainingBits;

                    // handle multiples of 8 bit groups if any
                    while( count > 7 ){
                        bits = (bits << 8) | readOctet();
                        count -= 8;
                    }
                    // handle the remaining count bits
                    if( count > 0 ){
                        mAccumulator = readOctet();
                        // Only the top count bits of the new octet are used; the rest stay in the
                        // accumulator for the next read.
                        bits = (bits << count) | (mAccumulator >> (8 - count));
                        mBitPosition = count;
                    }
                    else {
                        mBitPosition = 8;
                    }
                }
            }
        }
        else {
            throw new IllegalArgumentException("Argument " + count + " is out of range");
        }
        return bits;
    }

    /**
     * Reads the next byte of data from the input stream.
     * @exception {@link IOException} if an I/O error occurs
     */
    public int read() throws IOException{
        if( mBitPosition > 7 ) {
            return readOctet();
        }
        // Unaligned read: the low bits of the current octet and the high bits of the next octet
        // make one byte. The bit position stays the same. E.g. at position 3, 5 bits come from the
        // old octet and 3 from the new one.
        int bits = (mAccumulator << mBitPosition);
        mAccumulator = readOctet();
        bits |= mAccumulator >> (8 - mBitPosition);
        return bits & 0xff;
    }

    /**
     * Reads 'len' bytes of data, starting at the current bit position,
     * from the input stream into an array of bytes.
     * @param buff destination buffer
     * @param off offset in the destination buffer
     * @param len number of bytes to read
     * @return len
     * @throws IOException
     * @throws NullPointerException if buff null
     */
    public int read(byte[] buff, int off, int len) throws IOException{
        if( buff != null ){
            if((off >= 0) && (len >= 0) && (len <= (buff.length - off))){
                // When aligned, octets are copied in bulk and the accumulator is left untouched.
                if( mBitPosition > 7 ){
                    if( len > 0 )
                        readOctets( buff, off, len );
                }
                else {
                    // Unaligned: each output byte straddles two input octets, as in read().
                    int bitPos = mBitPosition;
                    int shift = 8 - bitPos;
                    for( int i = 0; i < len; ++i ){
                        int bits = (mAccumulator << bitPos);
                        mAccumulator = readOctet();
                        buff[off + i] = (byte)(bits | (mAccumulator >> shift));
                    }
                }
            }
            else {
                throw new IndexOutOfBoundsException("Number of bits to read and/or offset are illegal");
            }
        }
        else
            throw new NullPointerException("Data buffer is null");

        return len;
    }

    /**
     * Skips over and discards 'count' bytes of data, starting at the
     * current bit position.
     * @param count the number of bytes to be skipped.
     * @return count
     */
    public long skip(long count) throws IOException{
        if( count >= 0 ){
            if( count > 0 ){
                if( mBitPosition > 7 ){
                    skipOctets( count );
                }
                else {
                    // When unaligned, the current octet is in the accumulator. Skipping count
                    // bytes drops count-1 octets and loads the next one, keeping the same bit
                    // offset.
                    if( count > 1 )
                        skipOctets( count - 1 );
                    mAccumulator = readOctet();
                }
            }
        }
        else
            throw new IllegalArgumentException("Negative number of bits to skip is invalid");

        return count;
    }

    /**
     * Close the stream. Field 'in' is set to null, 'mAccumulator' and
     * 'mBitPosition' are initialized and bit field tracking is dropped.
     */
    public void close() throws IOException{
        this.in = null;
        mBitPosition = 8;
        mAccumulator = 0;
        if( m_Fields != null ){
            m_Fields.clear();
            m_Fields = null;
        }
        m_ContentBits = null;
    };

    /**
     * Aligns the input bit stream to the octet boundaries. Number of skipped bits can
     * not exceed number of bits left in accumulator.
     * @return the number of skipped bits
     */
    protected int skipPaddingBits(){
        int count = 0;

        // Padding bits are dropped without checking their value.
        if( mBitPosition <= 7 ){
            // more bits have been read from the current octet.
            count = (8 - mBitPosition);
            mBitPosition = 8; // we are done
        }

        return count;
    }

    /**
     * Aligns the input bit stream to the octet boundaries. Number of skipped bits can
     * not exceed number of bits left in accumulator. Skipped bits must be zeros.
     *
     * @return the number of skipped bits, or -1 if a skipped bit is not zero
     * @exception IOException if an I/O error occurs
     */
    protected int skipAndCheckPaddingBits() throws IOException{
        int count = 0;
        int newPosition = mBitPosition;


        if( mBitPosition <= 7 ){
            count = (8 - mBitPosition);
        }

        // mBitPosition is at most 7 here, so readBit reads no new octet.
        for( int i = 0; i < count; ++i ){
            if( readBit() ){
                // bit is not zero => error
                return -1;
            }
        }
        return count;
    }

    /**
     * Gives how many bits have been read so far from the input stream.
     */
    protected int bitsRead() {
        // mOctetsRead counts the octet in the accumulator, so fully consumed octets plus the bits
        // used of the current one give the position.
        return ((mOctetsRead*8) + mBitPosition);
    }

    /**
	 * Reads the next byte of data from the input stream.
	 * @exception IOException
	 */
    protected int readOctet() throws IOException {
        int b = in.read();
        // End of input inside a value is reported as EOFException, never as -1.
        if (b == -1)
            throw new EOFException("Premature EOF");
        ++mOctetsRead;
        return b;
    }

    /**
	 * Reads len bytes of data from the input stream into
	 * an array of bytes.
	 * @param b destination byte buffer
     * @param off
	 * @param len
	 * @exception IOException
	 */
    protected void readOctets(byte[] b, int off, int len) throws IOException {
        while (len > 0) {
            // InputStream.read may return fewer bytes than asked, so the loop continues until len
            // reaches 0.
            int n = in.read(b, off, len);
            if (n == -1)
                throw new EOFException("Premature EOF");
            mOctetsRead += n;
            if (n != len)
                off += n;
            len -= n;
        }
    }

    /**
     * Skips len bytes of data from the input stream
     * @param len
     * @exception IOException
     */
    protected void skipOctets(long len)
    throws IOException {
        // InputStream.skip may skip fewer bytes. Retries continue until a call skips nothing, and
        // a shortfall is reported as EOF.
        long n = in.skip(len);
        if (n != len) {
            long remaining = n;
            while (remaining > 0 && n < len) {
                remaining = in.skip(len - n);
                n += remaining;
            }
            if (n < len)
                throw new EOFException("Premature EOF");
     }
        mOctetsRead += n;
    }

    /**
     * Opens a new bit field defintion. BitFields form a virtual hierarchy of
     * bit fields nested to each other. Each bit field in the virtual map
     * has its position and length (expressed in bits). After the content is
     * fully read out, the hierarchy of virtual bit fields may need to be
     * refined in order to link fields with content BITSTRING information.
     * Bit fields are opened by this method in correct hierarchical order
     * but need to be closed in the hierarchical order of linked content.
     * @param includeLengthDeterminant
     * @return bit field object which remains open until closed by endBitfield method
     */
    PerBitField beginBitfield(boolean includeLengthDeterminant) {
        // Requires enablePositions to have created m_Fields.
        PerBitField field = new PerBitField(bitsRead(), includeLengthDeterminant);
        m_Fields.push( field );
        return field;
    }

    /**
     * Closes bit field hierarchically at current input position. Returns the bit
     * field instance which is up top in the fields stack and after it has been resolved
     * to content bit string synchronization tag.
     * @return the last field to be closed
     */
    PerBitField endBitfield() {
        PerBitField field = m_Fields.pop();
        field.close(bitsRead());
        return mapBitfield(field);
    }

    /**
     * Marks the beginning of non-empty bit-aligned field inside bit string.
     */
    void beginAlign() {
        mStartAlign = bitsRead();
    }

    /**
     * Marks the end of bit-aligned field. Field ends if the bit position advanced.
     */
    void endAlign() {
        // -1 means no alignment mark is open.
        if (mStartAlign != -1) {
            int pos = bitsRead();
            if( pos > mStartAlign ){
                // Innermost fields come first; chopping stops at the first field that does not
                // chop.
                for (int i = m_Fields.size() - 1; i >= 0; --i){
                    // while chop is successful find more to chop
                    if (m_Fields.get(i).chopPadding( mStartAlign, pos ) == false)
                        break;
                }
            }
            mStartAlign = -1;
        }
    }

    /**
     * Marks the beginning of a length determinant unless the current
     * field includes length determinants.
     */
    void beginLD() {
        // When the field includes determinants, mStartLD stays -1 and endLD excludes nothing.
        if (m_Fields.peek().mIncludeLengthDeterminants == false)
            mStartLD = bitsRead();
    }

    /**
     * Excludes the length determinant bits from the current field.
     */
    void endLD() {
        if (mStartLD != -1) {
            int pos = bitsRead();
            if( pos > mStartLD ){
                (m_Fields.peek()).exclude(mStartLD, pos);
            }
            mStartLD = -1;
        }
    }

    PerBitField mapBitfield(PerBitField field) {
        return m_ContentBits == null? field: field.resolve(m_ContentBits);
    }

    /**
     * Discards any previous field stack and clears both marks.
     */
    public void enablePositions(BitField contentBits) throws IOException{
        m_ContentBits = contentBits;
        m_Fields = new Stack<PerBitField>();
        mStartAlign = -1;
        mStartLD = -1;
    }
};
