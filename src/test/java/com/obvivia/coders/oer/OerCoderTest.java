package com.obvivia.coders.oer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;

import com.obvivia.asn1.BitString;
import com.obvivia.asn1.Coder;
import com.obvivia.asn1.DecodeFailedException;
import com.obvivia.asn1.IA5String;
import com.obvivia.asn1.INTEGER;
import com.obvivia.metadata.BitStringInfo;
import com.obvivia.metadata.Bounds;
import com.obvivia.metadata.KMCStringInfo;
import com.obvivia.metadata.QName;
import com.obvivia.metadata.Tags;
import com.obvivia.metadata.TypeInfo;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import org.junit.Test;

/**
 * OER and COER encodings of OerTestSequence, checked against X.696 by hand.
 */
public class OerCoderTest {

    private static final byte[] DATA = { 0x0A, 0x0B, 0x0C };

    /**
     * 80: preamble, the presence bit of opt set and padded to an octet; 05: small in its one
     * fixed octet; 02 FF 7F: big as length determinant + two's complement; 02 01 2C: opt = 300;
     * 03 0A 0B 0C: data as length determinant + octets.
     */
    private static final byte[] WITH_OPT = { (byte) 0x80, 0x05, 0x02, (byte) 0xFF, 0x7F, 0x02, 0x01, 0x2C,
        0x03, 0x0A, 0x0B, 0x0C };

    /** 00: opt absent; no bytes for opt. */
    private static final byte[] WITHOUT_OPT = { 0x00, 0x05, 0x02, (byte) 0xFF, 0x7F, 0x03, 0x0A, 0x0B, 0x0C };

    private static byte[] encode(Coder coder, OerTestSequence value) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        coder.encode(value, out);
        return out.toByteArray();
    }

    private static void roundTrip(Coder coder) throws Exception {
        OerTestSequence full = new OerTestSequence(5, -129, 300L, DATA);
        assertArrayEquals(WITH_OPT, encode(coder, full));
        assertEquals(full, coder.decode(new ByteArrayInputStream(WITH_OPT), new OerTestSequence()));

        OerTestSequence noOpt = new OerTestSequence(5, -129, null, DATA);
        assertArrayEquals(WITHOUT_OPT, encode(coder, noOpt));
        OerTestSequence decoded = coder.decode(new ByteArrayInputStream(WITHOUT_OPT), new OerTestSequence());
        assertFalse(decoded.componentIsPresent(2));
        assertEquals(-129, ((INTEGER) decoded.getComponent(1)).longValue());
        assertEquals(noOpt, decoded);
    }

    @Test
    public void basicOer() throws Exception {
        roundTrip(OerTestProject.oerCoder());
    }

    @Test
    public void canonicalOer() throws Exception {
        roundTrip(OerTestProject.coerCoder());
    }

    /** A length determinant in the long form (81 03) is decoded by OER and refused by COER. */
    @Test
    public void longFormLength() throws Exception {
        byte[] longForm = { 0x00, 0x05, 0x02, (byte) 0xFF, 0x7F, (byte) 0x81, 0x03, 0x0A, 0x0B, 0x0C };
        assertEquals(new OerTestSequence(5, -129, null, DATA),
            OerTestProject.oerCoder().decode(new ByteArrayInputStream(longForm), new OerTestSequence()));
        try {
            OerTestProject.coerCoder().decode(new ByteArrayInputStream(longForm), new OerTestSequence());
            fail("COER accepted a length in the long form");
        } catch (DecodeFailedException expected) {
        }
    }

    /** BIT STRING (SIZE(0..MAX)). */
    public static class UnboundedBits extends BitString {
        private static final TypeInfo INFO = new BitStringInfo(new Tags(new short[] { 3 }),
            new QName("com.obvivia.coders.oer", "OerCoderTest$UnboundedBits"), new QName("Test", "UnboundedBits"), 0,
            null, new Bounds(0L, null), null);

        public UnboundedBits() {
        }

        UnboundedBits(byte[] bits, int count) {
            super(bits, count);
        }

        @Override
        public TypeInfo getTypeInfo() {
            return INFO;
        }
    }

    /** IA5String (SIZE(1..4)). */
    public static class ShortText extends IA5String {
        private static final TypeInfo INFO = new KMCStringInfo(new Tags(new short[] { 22 }),
            new QName("com.obvivia.coders.oer", "OerCoderTest$ShortText"), new QName("Test", "ShortText"), 0,
            null, new Bounds(1L, 4L), null);

        @Override
        public TypeInfo getTypeInfo() {
            return INFO;
        }
    }

    /**
     * A size that is not fixed takes the length form of X.696 16.3 even without an upper bound:
     * 03 length, 06 unused bits, A5 C0 ten bits.
     */
    @Test
    public void bitStringWithoutUpperBound() throws Exception {
        byte[] expected = { 0x03, 0x06, (byte) 0xA5, (byte) 0xC0 };
        UnboundedBits value = new UnboundedBits(new byte[] { (byte) 0xA5, (byte) 0xC0 }, 10);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        OerTestProject.oerCoder().encode(value, out);
        assertArrayEquals(expected, out.toByteArray());
        assertEquals(value, OerTestProject.oerCoder().decode(new ByteArrayInputStream(expected), new UnboundedBits()));
    }

    /** Five characters received for an IA5String (SIZE(1..4)) break the size constraint. */
    @Test
    public void stringLongerThanItsSize() throws Exception {
        byte[] hello = { 0x05, 'h', 'e', 'l', 'l', 'o' };
        try {
            OerTestProject.oerCoder().decode(new ByteArrayInputStream(hello), new ShortText());
            fail("a string of 5 characters was decoded for SIZE(1..4)");
        } catch (DecodeFailedException expected) {
        }
    }
}
