/*
 * Builds the Record and Grouped sequence types by hand from runtime metadata, then encodes one
 * fixed Record value with DER, CER and BER coders. Each encoding is compared with a hand-written
 * octet table before it is decoded back and compared by value. Every coder comes fresh from the
 * shared TestProject, so a setting such as indefinite length on one coder never reaches another
 * test. Further tests decode UTC and generalized times into a calendar of a summer-time zone,
 * round-trip the Huge string types through a CharStorage built by chars, and decode a Grouped
 * encoding whose extension group stops before its optional field.
 */
package com.obvivia.coders.ber;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.obvivia.asn1.ASN1Project;
import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.BERCoder;
import com.obvivia.asn1.BOOLEAN;
import com.obvivia.asn1.CERCoder;
import com.obvivia.asn1.CharStorage;
import com.obvivia.asn1.Coder;
import com.obvivia.asn1.DERCoder;
import com.obvivia.asn1.GeneralizedTime;
import com.obvivia.asn1.HugeBMPString;
import com.obvivia.asn1.HugeGeneralString;
import com.obvivia.asn1.HugeRestrictedString;
import com.obvivia.asn1.HugeUTF8String16;
import com.obvivia.asn1.IA5String;
import com.obvivia.asn1.INTEGER;
import com.obvivia.asn1.OctetString;
import com.obvivia.asn1.Sequence;
import com.obvivia.asn1.SequenceOf;
import com.obvivia.asn1.StorageManager;
import com.obvivia.asn1.UTCTime;
import com.obvivia.metadata.ContainerInfo;
import com.obvivia.metadata.FieldsList;
import com.obvivia.metadata.ProjectInfo;
import com.obvivia.metadata.QName;
import com.obvivia.metadata.SequenceFieldInfo;
import com.obvivia.metadata.SequenceInfo;
import com.obvivia.metadata.TagDecoder;
import com.obvivia.metadata.TagDecoderElement;
import com.obvivia.metadata.TagDecoders;
import com.obvivia.metadata.Tags;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.metadata.TypeInfoRef;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Writer;
import java.util.Calendar;
import java.util.TimeZone;

import org.junit.Test;

/**
 * Encodes and decodes with BER, CER and DER
 * <pre>
 * Record ::= SEQUENCE { num INTEGER, flag BOOLEAN, data OCTET STRING, name IA5String,
 *                       list SEQUENCE OF INTEGER }
 * </pre>
 * built from the runtime's own types, with the bytes checked against X.690.
 */
public class BerCoderTest {

    /** The project of this test; it has no control table. */
    public static class TestProject extends ASN1Project {
        /**
         * One project instance serves every coder, yet each factory below returns a new coder, so
         * a mode switched on in one test stays on that coder alone.
         */
        static final TestProject c_project = new TestProject();

        public ProjectInfo getProjectInfo() {
            return null;
        }

        static BERCoder ber() { return createBERCoder(c_project); }
        static CERCoder cer() { return createCERCoder(c_project); }
        static DERCoder der() { return createDERCoder(c_project); }
    }

    /** SEQUENCE OF INTEGER */
    public static class Numbers extends SequenceOf<INTEGER> {
        /**
         * Tag 16 is the universal SEQUENCE tag, and the TypeInfoRef names INTEGER as the element
         * type whose values createInstance supplies.
         */
        static final ContainerInfo c_typeinfo = new ContainerInfo(new Tags(new short[] { 16 }),
                new QName("com.obvivia.coders.ber", "BerCoderTest$Numbers"), new QName("Test", "Numbers"),
                0, null, null, new TypeInfoRef(INTEGER.getStaticTypeInfo()));

        /**
         * Gives a new INTEGER on each call, so elements built from it never share one object.
         */
        public AbstractData createInstance() { return new INTEGER(); }
        public TypeInfo getTypeInfo() { return c_typeinfo; }
    }

    /** The SEQUENCE of five mandatory fields, tags 2, 1, 4, 22 and 16. */
    public static class Record extends Sequence {
        /**
         * Universal tag numbers of the five fields in declaration order: INTEGER 2, BOOLEAN 1,
         * OCTET STRING 4, IA5String 22 and SEQUENCE 16.
         */
        static final short[] cTAGS = { 2, 1, 4, 22, 16 };
        /**
         * Each TagDecoderElement pairs a tag with a field index, so the indexes 0 to 4 here must
         * match the field entries and createInstance; a tag routed to the wrong index would be
         * decoded into the wrong component type.
         */
        static final SequenceInfo c_typeinfo = new SequenceInfo(new Tags(new short[] { 16 }),
                new QName("com.obvivia.coders.ber", "BerCoderTest$Record"), new QName("Test", "Record"), 0, null,
                new FieldsList(new SequenceFieldInfo[] {
                    new SequenceFieldInfo(new TypeInfoRef(INTEGER.getStaticTypeInfo()), "num", 0, 0, null),
                    new SequenceFieldInfo(new TypeInfoRef(BOOLEAN.getStaticTypeInfo()), "flag", 1, 0, null),
                    new SequenceFieldInfo(new TypeInfoRef(OctetString.getStaticTypeInfo()), "data", 2, 0, null),
                    new SequenceFieldInfo(new TypeInfoRef(IA5String.getStaticTypeInfo()), "name", 3, 0, null),
                    new SequenceFieldInfo(new TypeInfoRef(Numbers.c_typeinfo), "list", 4, 0, null) }),
                0, new TagDecoders(new TagDecoder[] {
                    new TagDecoder(new TagDecoderElement[] { new TagDecoderElement(cTAGS[0], 0) }),
                    new TagDecoder(new TagDecoderElement[] { new TagDecoderElement(cTAGS[1], 1) }),
                    new TagDecoder(new TagDecoderElement[] { new TagDecoderElement(cTAGS[2], 2) }),
                    new TagDecoder(new TagDecoderElement[] { new TagDecoderElement(cTAGS[3], 3) }),
                    new TagDecoder(new TagDecoderElement[] { new TagDecoderElement(cTAGS[4], 4) }) }),
                0);

        /**
         * The five slots start as null until setComponent or initComponents fills them.
         */
        public Record() { mComponents = new AbstractData[5]; }

        public void initComponents() {
            // Fills all five slots with empty values of the field types, in field order.
            for (int i = 0; i < 5; i++)
                mComponents[i] = createInstance(i);
        }

        /**
         * The case numbers are the field indexes of c_typeinfo, and any index past 4 throws
         * InternalError rather than returning null.
         */
        public AbstractData createInstance(int i) {
            switch (i) {
                case 0: return new INTEGER();
                case 1: return new BOOLEAN();
                case 2: return new OctetString();
                case 3: return new IA5String();
                case 4: return new Numbers();
                default: throw new InternalError("AbstractCollection.createInstance()");
            }
        }

        public TypeInfo getTypeInfo() { return c_typeinfo; }
    }

    /**
     * Grouped ::= SEQUENCE { num INTEGER, ..., [[ flag BOOLEAN, data OCTET STRING OPTIONAL ]] }:
     * the extension addition group runs to the last field.
     */
    public static class Grouped extends Sequence {
        /**
         * Only data carries the bit 1 in its field flags, and data is the one field marked
         * OPTIONAL in the type above.
         */
        static final SequenceInfo c_typeinfo = new SequenceInfo(new Tags(new short[] { 16 }),
                new QName("com.obvivia.coders.ber", "BerCoderTest$Grouped"), new QName("Test", "Grouped"), 4, null,
                new FieldsList(new SequenceFieldInfo[] {
                    new SequenceFieldInfo(new TypeInfoRef(INTEGER.getStaticTypeInfo()), "num", 0, 0, null),
                    new SequenceFieldInfo(new TypeInfoRef(BOOLEAN.getStaticTypeInfo()), "flag", 1, 128 | 512, null),
                    new SequenceFieldInfo(new TypeInfoRef(OctetString.getStaticTypeInfo()), "data", 2, 1 | 128 | 512, null) }),
                0, new TagDecoders(new TagDecoder[] {
                    new TagDecoder(new TagDecoderElement[] { new TagDecoderElement((short) 2, 0) }),
                    new TagDecoder(new TagDecoderElement[] { new TagDecoderElement((short) 1, 1) }),
                    new TagDecoder(new TagDecoderElement[] { new TagDecoderElement((short) 4, 2) }) }),
                0);

        /**
         * Three null slots, one per field.
         */
        public Grouped() { mComponents = new AbstractData[3]; }

        public void initComponents() {
            for (int i = 0; i < 3; i++)
                mComponents[i] = createInstance(i);
        }

        /**
         * The indexes match the field and tag decoder indexes 0 to 2 of c_typeinfo, and anything
         * beyond them throws InternalError.
         */
        public AbstractData createInstance(int i) {
            switch (i) {
                case 0: return new INTEGER();
                case 1: return new BOOLEAN();
                case 2: return new OctetString();
                default: throw new InternalError("AbstractCollection.createInstance()");
            }
        }

        public TypeInfo getTypeInfo() { return c_typeinfo; }
    }

    /**
     * Builds the value that every round trip compares against: 300 needs two content octets (01
     * 2C), and the list holds 1, -1 and 128, which encode as 01, FF and 00 80, the leading 00
     * keeping 128 positive in two's complement.
     */
    static Record value() {
        Record r = new Record();
        Numbers list = new Numbers();
        list.add(new INTEGER(1));
        list.add(new INTEGER(-1));
        list.add(new INTEGER(128));
        r.setComponent(new INTEGER(300), 0);
        r.setComponent(new BOOLEAN(true), 1);
        r.setComponent(new OctetString(new byte[] { 1, 2, 3 }), 2);
        r.setComponent(new IA5String("Hi"), 3);
        r.setComponent(list, 4);
        return r;
    }

    /**
     * Each int is cut to its low eight bits, so the tables can write octets such as 0xFF or 0x80
     * without casts; 0xFF becomes the byte -1.
     */
    static byte[] bytes(int... octets) {
        byte[] b = new byte[octets.length];
        for (int i = 0; i < octets.length; i++)
            b[i] = (byte) octets[i];
        return b;
    }

    /**
     * X.690: 300 is 01 2C (8.3), TRUE is FF in DER and CER (11.1), the constructed SEQUENCE and
     * SEQUENCE OF use definite lengths in DER (10.1) and the indefinite form closed by 00 00 in
     * CER (9.1), short strings stay primitive (9.2).
     */
    static final byte[] cDER = bytes(
        0x30, 0x1C,
          0x02, 0x02, 0x01, 0x2C,
          0x01, 0x01, 0xFF,
          0x04, 0x03, 0x01, 0x02, 0x03,
          0x16, 0x02, 0x48, 0x69,
          0x30, 0x0A,
            0x02, 0x01, 0x01,
            0x02, 0x01, 0xFF,
            0x02, 0x02, 0x00, 0x80);

    /**
     * Holds the same field octets as cDER, but both 30 headers take the length 80 and each is
     * closed by its own 00 00: the inner pair ends the list and the last pair ends the Record.
     */
    static final byte[] cCER = bytes(
        0x30, 0x80,
          0x02, 0x02, 0x01, 0x2C,
          0x01, 0x01, 0xFF,
          0x04, 0x03, 0x01, 0x02, 0x03,
          0x16, 0x02, 0x48, 0x69,
          0x30, 0x80,
            0x02, 0x01, 0x01,
            0x02, 0x01, 0xFF,
            0x02, 0x02, 0x00, 0x80,
          0x00, 0x00,
        0x00, 0x00);

    /**
     * Checks the octets first, then decodes them into a fresh Record and compares with
     * abstractEqualTo, so a coder that writes the right bytes but reads them back wrongly still
     * fails; the encoding goes back to the caller.
     */
    static byte[] roundTrip(Coder coder, byte[] expected) throws Exception {
        Record original = value();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        coder.encode(original, out);
        byte[] encoding = out.toByteArray();
        assertArrayEquals(expected, encoding);
        Record decoded = coder.decode(new ByteArrayInputStream(encoding), new Record());
        assertTrue(original.abstractEqualTo(decoded));
        return encoding;
    }

    @Test
    public void der() throws Exception {
        roundTrip(TestProject.der(), cDER);
    }

    @Test
    public void cer() throws Exception {
        roundTrip(TestProject.cer(), cCER);
    }

    @Test
    public void ber() throws Exception {
        BERCoder ber = TestProject.ber();
        // definite length by default, which here gives the DER octets
        roundTrip(ber, cDER);
        // From here on the coder writes constructed values in the indefinite form; with TRUE
        // already FF and the strings short, its output for this value equals the CER table.
        ber.useIndefiniteLengthEncoding();
        roundTrip(ber, cCER);
        // a BER decoder reads both forms
        Record decoded = ber.decode(new ByteArrayInputStream(cDER), new Record());
        assertTrue(value().abstractEqualTo(decoded));
    }

    /**
     * X.690 11.7 and 11.8: both times below name 2024-07-01 12:00 UTC, which they keep in a
     * calendar of a zone then on summer time.
     */
    @Test
    public void timesInUtcKeepTheirInstantInAZoneOnSummerTime() throws Exception {
        DERCoder der = TestProject.der();
        // In a zone on summer time the calendar's offset is not zero, so both decodes giving the
        // same millisecond value shows that the trailing Z, not the calendar's zone, fixes the
        // instant.
        Calendar london = Calendar.getInstance(TimeZone.getTimeZone("Europe/London"));
        // Tag 18 is GeneralizedTime: 15 characters with a four-digit year, while the UTCTime below
        // has tag 17 and 13 characters with a two-digit year.
        GeneralizedTime generalized = der.decode(new ByteArrayInputStream(bytes(0x18, 0x0F,
            '2', '0', '2', '4', '0', '7', '0', '1', '1', '2', '0', '0', '0', '0', 'Z')), new GeneralizedTime());
        assertEquals(1719835200000L, generalized.toDate(london).getTime());
        UTCTime utc = der.decode(new ByteArrayInputStream(bytes(0x17, 0x0D,
            '2', '4', '0', '7', '0', '1', '1', '2', '0', '0', '0', '0', 'Z')), new UTCTime());
        assertEquals(1719835200000L, utc.toDate(london).getTime());
    }

    /** A character storage holding the text, as the Huge string types keep it. */
    static CharStorage chars(String text) throws Exception {
        // The Huge types take their text from a CharStorage, so the allocated storage is cast to
        // one to reach its writer.
        CharStorage chars = (CharStorage) new StorageManager().allocate(1);
        Writer writer = chars.getWriter(false);
        writer.write(text);
        // Closing the writer flushes it, so the whole text is in the storage before a Huge string
        // reads it.
        writer.close();
        return chars;
    }

    /**
     * The caller passes the empty decode target because each Huge type needs one of its own kind;
     * the decoded value is compared with abstractEqualTo.
     */
    static void hugeRoundTrip(Coder coder, HugeRestrictedString original, HugeRestrictedString empty,
            byte[] expected) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        coder.encode(original, out);
        byte[] encoding = out.toByteArray();
        assertArrayEquals(expected, encoding);
        assertTrue(original.abstractEqualTo(coder.decode(new ByteArrayInputStream(encoding), empty)));
    }

    /** Octets of 0x80 and above decode to the characters they encode: E9 to the character 0xE9. */
    @Test
    public void hugeStringHighOctets() throws Exception {
        // GeneralString (tag 1B) takes one octet per character, while BMPString (tag 1E) takes
        // two, so E9 becomes 00 E9.
        hugeRoundTrip(TestProject.ber(), new HugeGeneralString(chars("\u00E9")), new HugeGeneralString(),
                bytes(0x1B, 0x01, 0xE9));
        hugeRoundTrip(TestProject.ber(), new HugeBMPString(chars("\u00E9")), new HugeBMPString(),
                bytes(0x1E, 0x02, 0x00, 0xE9));
    }

    /** A character outside the BMP, a surrogate pair in Java, is one four-octet UTF-8 sequence. */
    @Test
    public void hugeUtf8StringOutsideBmp() throws Exception {
        // DER UTF8String has tag 0C; the two Java chars form one code point, written as four
        // octets rather than as a separate sequence for each surrogate.
        hugeRoundTrip(TestProject.der(), new HugeUTF8String16(chars("\uD83D\uDE00")), new HugeUTF8String16(),
                bytes(0x0C, 0x04, 0xF0, 0x9F, 0x98, 0x80));
    }

    /** The group is present without its optional last field: 30 06 02 01 01 01 01 FF. */
    @Test
    public void extensionGroupEndingInOptionalField() throws Exception {
        // 30 06 wraps num (02 01 01) and flag TRUE (01 01 FF), and no 04 tag follows for data.
        byte[] encoding = bytes(0x30, 0x06, 0x02, 0x01, 0x01, 0x01, 0x01, 0xFF);
        Grouped decoded = TestProject.ber().decode(new ByteArrayInputStream(encoding), new Grouped());
        // A present flag shows that the group was read as present, while data stays absent.
        assertTrue(decoded.componentIsPresent(1));
        assertFalse(decoded.componentIsPresent(2));
    }
}
