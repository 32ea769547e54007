/*
 * Converts BIT STRING values to and from XML character content for the EXer coders. The encoder
 * writes each bit, from index 0 upward, as '0' or '1'. The decoder reads character tokens and
 * packs the digits eight at a time into a byte stream. When the type has named bits and no digit
 * has yet been read, it instead collects the named bits given as empty elements. Either result is
 * then stored on the BitString, and both directions report it through trace() when tracing is on.
 */
package com.obvivia.coders.exer;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.BitString;
import com.obvivia.coders.Debug;
import com.obvivia.coders.DecoderException;
import com.obvivia.coders.EncoderException;
import com.obvivia.metadata.BitStringInfo;
import com.obvivia.metadata.MemberList;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.util.ExceptionDescriptor;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * Encoder and decoder of BIT STRING values (X.693): the bits as the characters '0' and '1'
 * (xmlbstring). The decoder skips white space between the bits and, for a type with named bits,
 * also accepts the names of the one bits as empty elements (XMLIdentifierList).
 * <p>
 * <b>This class is not part of the public API.</b>
 */
public class EXerBitString extends EXerPrimitive {

    protected EXerBitString() {
    }

    protected void encode(EXerCoder coder, AbstractData data, TypeInfo info, EXerWriter writer)
            throws EncoderException {
        try {
            BitString bits = (BitString)data;
            int size = bits.getSize();
            if (coder.tracingEnabled())
                trace(coder, bits.byteArrayValue(), size);
            StringBuilder sb = new StringBuilder(size);
            for (int i = 0; i < size; i++)
                sb.append(bits.getBit(i) ? '1' : '0');
            writer.characters(sb.toString());
        }
        catch (Exception x) {
            throw EncoderException.wrapException(x);
        }
    }

    protected AbstractData decode(EXerCoder coder, AbstractData data, TypeInfo info, EXerReader reader)
            throws DecoderException, IOException {
        BitString value = (BitString)data;
        // Empty content outside an attribute yields a zero-length bit string without reading any
        // token.
        if (coder.isEmptyContent() && !coder.decodingAttribute()) {
            value.setValue(new byte[0], 0);
            if (coder.tracingEnabled())
                coder.trace(new EXerTraceContents("empty"));
            return data;
        }
        // names stays null unless the info is a BitStringInfo with named bits, which disables the
        // empty-element branch below.
        MemberList names = (info instanceof BitStringInfo && ((BitStringInfo)info).hasNamedBits())
            ? ((BitStringInfo)info).getNamedBits() : null;
        boolean inList = coder.isInList();
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        // acc holds the pending bits of the current byte, nbits how many there are (0 to 7 between
        // digits), and count the total digits read.
        int acc = 0, nbits = 0, count = 0;
        long maxNamed = -1;
        java.util.ArrayList<Long> named = new java.util.ArrayList<Long>();
        int token;
        boolean whiteseen = false;
        while (true) {
            token = coder.nextToken(reader, ETokenizer.cOPT_CONTENT);
            if (token == ETokenizer.cCHAR) {
                int ch = coder.getCharToken();
                if (EXerChars.isWhitespace(ch)) {
                    // In a list, white space after at least one digit ends this item and is
                    // consumed, so it is not pushed back later; leading white space, and white
                    // space outside lists, is skipped.
                    if (inList && count > 0) {
                        whiteseen = true;
                        break;
                    }
                    continue;
                }
                if (ch != '0' && ch != '1')
                    throw new DecoderException(ExceptionDescriptor._xml_invalid_bin_digit, null,
                                               String.valueOf((char)ch));
                // Each digit enters at the low end, so the first digit read ends up as the top
                // bit: 1,0,1,1,0,0,0,1 writes 0xB1.
                acc = (acc << 1) | (ch - '0');
                ++count;
                if (++nbits == 8) {
                    os.write(acc);
                    acc = 0;
                    nbits = 0;
                }
                continue;
            }
            // Named elements count only before any digit; once a digit has been read, a tag ends
            // the loop.
            if (token == ETokenizer.cEMPTY_TAG && names != null && count == 0) {
                String n = coder.getTagToken().getLocalName();
                Long bit = names.getMemberValue(n);
                if (bit == null)
                    throw new DecoderException(ExceptionDescriptor._xml_invalid_bin_digit, null, n);
                named.add(bit);
                maxNamed = Math.max(maxNamed, bit.longValue());
                continue;
            }
            break;
        }
        // The token that stopped the loop is returned for the caller, unless it is the list
        // separator consumed above.
        if (!whiteseen)
            coder.pushbackToken();
        if (!named.isEmpty()) {
            // The size runs to the highest named bit: values 1 and 9 give size 10 and two bytes,
            // each holding 0x40.
            int size = (int)maxNamed + 1;
            byte[] buf = new byte[(size + 7) / 8];
            for (Long b : named)
                buf[(int)(b.longValue() / 8)] |= (byte)(0x80 >> (int)(b.longValue() % 8));
            value.setValue(buf, size);
        }
        else {
            // A trailing partial byte is left-aligned: the digits 101 leave acc 5, which is
            // written as 0xA0, with count 3 as the size.
            if (nbits > 0)
                os.write(acc << (8 - nbits));
            value.setValue(os.toByteArray(), count);
        }
        if (coder.tracingEnabled())
            trace(coder, value.byteArrayValue(), value.getSize());
        return data;
    }

    /**
     * Zero bits trace as "empty"; otherwise the bit count and that count rounded up to whole bytes
     * (10 gives 16) are passed on with the coder's trace limit.
     */
    private static void trace(EXerCoder coder, byte[] b, int bitCount) {
        if (bitCount == 0)
            coder.trace(new EXerTraceContents("empty"));
        else
            coder.trace(new EXerTraceContents(
                Debug.debugBits(b, 0, bitCount, 8 * ((bitCount + 7) / 8), coder.traceLimit(), false)));
    }

    /**
     * Shared instance used for every BIT STRING.
     */
    public static EXerBitString c_primitive = new EXerBitString();
}
