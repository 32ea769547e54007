package com.obvivia.coders.ber;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;

import com.obvivia.asn1.ASN1Project;
import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.BERCoder;
import com.obvivia.asn1.BOOLEAN;
import com.obvivia.asn1.CERCoder;
import com.obvivia.asn1.Coder;
import com.obvivia.asn1.DERCoder;
import com.obvivia.asn1.IA5String;
import com.obvivia.asn1.INTEGER;
import com.obvivia.asn1.OctetString;
import com.obvivia.asn1.Sequence;
import com.obvivia.asn1.SequenceOf;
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
        static final ContainerInfo c_typeinfo = new ContainerInfo(new Tags(new short[] { 16 }),
                new QName("com.obvivia.coders.ber", "BerCoderTest$Numbers"), new QName("Test", "Numbers"),
                0, null, null, new TypeInfoRef(INTEGER.getStaticTypeInfo()));

        public AbstractData createInstance() { return new INTEGER(); }
        public TypeInfo getTypeInfo() { return c_typeinfo; }
    }

    /** The SEQUENCE of five mandatory fields, tags 2, 1, 4, 22 and 16. */
    public static class Record extends Sequence {
        static final short[] cTAGS = { 2, 1, 4, 22, 16 };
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

        public Record() { mComponents = new AbstractData[5]; }

        public void initComponents() {
            for (int i = 0; i < 5; i++)
                mComponents[i] = createInstance(i);
        }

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
        ber.useIndefiniteLengthEncoding();
        roundTrip(ber, cCER);
        // a BER decoder reads both forms
        Record decoded = ber.decode(new ByteArrayInputStream(cDER), new Record());
        assertTrue(value().abstractEqualTo(decoded));
    }
}
