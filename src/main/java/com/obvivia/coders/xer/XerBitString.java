package com.obvivia.coders.xer;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.BitString;
import com.obvivia.coders.Debug;
import com.obvivia.coders.DecoderException;
import com.obvivia.coders.EncoderException;
import com.obvivia.metadata.BitStringInfo;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.util.BitTool;
import com.obvivia.util.ExceptionDescriptor;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 *  XER codec primitive for encoding and decoding BIT STRINGs.
 */
class XerBitString extends XerPrimitive {
    /**
     * The class holds no state, so this single shared instance serves every call.
     */
    static XerBitString c_primitive = new XerBitString();
    /**
     * Digits per output line in non-compact mode: 64, printed as eight groups of eight.
     */
    static final int BITS_PER_LINE = 8 * 8;

    protected XerBitString() {
    }

    /**
     * Encode a BIT STRING value.
     * 
     * @param coder The coder invoking this primitive.
     * @param data The value/object to encode.
     * @param info The ASN.1 type information of the value.
     * @param writer Output stream to encode the value into.
     * @throws EncoderException
     * @throws IOException
     */
    public void encode(XerCoder coder, AbstractData data, TypeInfo info,
            XerWriter writer) throws EncoderException, IOException {
        BitString bin = (BitString)data;
        BitStringInfo binInfo = (BitStringInfo)info;
        long size = bin.getSize();
        int bufSize;

        // With named bits, the length comes from BitTool.truncateTrailingZeroes instead of
        // getSize, so fewer digits than the stored size can be written.
        if (binInfo.hasNamedBits())
            size = BitTool.truncateTrailingZeroes(bin);

        // Bytes needed to hold size bits, rounded up; for example, 13 bits give (13 + 7) >> 3 = 2.
        bufSize = (int)((size + 7L) >> 3);
        if (coder.tracingEnabled())
            debugBits(bin.byteArrayValue(), (int)size, bufSize, coder);

        // Values over 40 bits go on their own indented lines, while shorter ones stay inline
        // between the tags.
        boolean multiline = size > 40;
        int count = 0;
        if (multiline) {
            coder.indent();
            coder.newline(writer);
        }
        // Compact output writes all digits in one run, with no spaces or line breaks.
        if (coder.isCompact()) {
            for (int ii = 0; ii < (int)size; ++ii) {
                if (bin.getBit(ii))
                    writer.write('1');
                else
                    writer.write('0');
            }

        }
        else {
            for (int ii = 0; ii < (int)size; ++ii) {
                // The newline test comes first, so a line never ends with a space; for example, 20
                // bits print as 8 digits, a space, 8 digits, a space, then 4 digits.
                if (count == BITS_PER_LINE) {
                    coder.newline(writer);
                    count = 0;
                }
                else if (count > 0 && (count & 7) == 0) {
                    writer.write(' ');
                }
                ++count;

                if (bin.getBit(ii))
                    writer.write('1');
                else
                    writer.write('0');
            }
        }
        // Undent before the final newline so the closing tag lines up with the opening one.
        if (multiline) {
            coder.undent();
            coder.newline(writer);
        }
    }

    /**
     * Decodes a BIT STRING from the input stream.
     * 
     * @param coder The coder invoking this primitive.
     * @param data Pre-allocated space to hold the decoded BIT STRING value.
     * @param info The ASN.1 type information of the value.
     * @param reader Input stream to decode the value from.
     * @return The decoded BIT STRING value/object.
     * @throws DecoderException
     * @throws IOException
     */
    public AbstractData decode(XerCoder coder, AbstractData data,
            TypeInfo info, XerReader reader) throws DecoderException,
            IOException {
        BitString value = (BitString)data;
        // An empty element decodes as a zero-length value.
        if (coder.isEmptyElement()) {
            value.setValue(new byte[0], 0);
            if (coder.tracingEnabled())
                coder.trace(new XerTraceContents("empty"));

            return data;
        }

        ByteArrayOutputStream os = new ByteArrayOutputStream();
        int c;
        int bits = 0, nbits = 0, bitCount = 0;
        while ((c = coder.getNextChar(reader, "BIT STRING")) != -1) {
            ++nbits;
            ++bitCount;
            // Every character counts toward bitCount, and anything other than '0' or '1' fails the
            // decode.
            if (c != '0' && c != '1')
                throw new DecoderException(ExceptionDescriptor._xml_invalid_bin_digit, null, String.valueOf((char)c));

            // Digits are packed most significant bit first.
            bits = (bits << 1) + (c == '0' ? 0 : 1);
            if (nbits == 8) {
                os.write(bits);
                bits = 0;
                nbits = 0;
            }
        }
        // A partial last byte is padded on the right with zero bits; for example, '10110011101'
        // gives bytes 0xB3 and 0xA0 with bitCount 11.
        if (nbits > 0) {
            while (nbits < 8) {
                bits <<= 1;
                ++nbits;
            }
            os.write(bits);
        }

        byte[] buf = os.toByteArray();
        value.setValue(buf, bitCount);
        if (coder.tracingEnabled())
            debugBits(value.byteArrayValue(), bitCount, buf.length, coder);

        return value;
    }

    // Produces trace for XER bit string values
    protected static void debugBits(byte[] b, int bitCount, int byteCount,
            XerCoder coder) {
        final int traceLimit = coder.getTraceLimit();
        if (coder.tracingEnabled()) {
            if (bitCount == 0) {
                coder.trace(new XerTraceContents("empty"));
            }
            else {
                // The bit capacity of b is passed as 8 * byteCount, alongside the actual bitCount.
                coder.trace(new XerTraceContents(Debug.debugBits(b, 0,
                        bitCount, 8 * byteCount, traceLimit, false)));
            }
        }
    }

}
