package com.obvivia.coders.json;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.DecodeFailedException;
import com.obvivia.asn1.INTEGER;
import com.obvivia.asn1.JSONCoder;
import com.obvivia.asn1.UTF8String;
import com.obvivia.metadata.JTags;
import com.obvivia.metadata.QName;
import com.obvivia.metadata.SequenceInfo;
import com.obvivia.metadata.Tags;
import com.obvivia.metadata.TypeInfo;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;

/**
 * JSON encodings of JsonTestSequence (X.697): an object with one member per present component,
 * INTEGER as a number, BOOLEAN as true or false, OCTET STRING as a string of hex digits.
 */
public class JsonCoderTest {

    private static final byte[] DATA = { 0x0A, 0x0B, 0x0C };

    /** The same type with the ARRAY encoding instruction: its components in order, an absent one as null. */
    public static class ArrayForm extends JsonTestSequence {
        private static final SequenceInfo c_typeinfo = new SequenceInfo(new Tags(new short[] { 16 }, new JTags(JTags.cARRAY)),
            new QName("com.obvivia.coders.json", "JsonCoderTest$ArrayForm"), new QName("Test", "ArrayForm"), 0, null,
            ((SequenceInfo) new JsonTestSequence().getTypeInfo()).getFields(), 0, null, 0);

        @Override
        public TypeInfo getTypeInfo() {
            return c_typeinfo;
        }
    }

    private static String encode(JSONCoder coder, AbstractData value) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        coder.encode(value, out);
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    private static JsonTestSequence decode(JSONCoder coder, String text) throws Exception {
        return coder.decode(new ByteArrayInputStream(text.getBytes(StandardCharsets.UTF_8)), new JsonTestSequence());
    }

    @Test
    public void indented() throws Exception {
        JSONCoder coder = JsonTestProject.jsonCoder();
        JsonTestSequence value = new JsonTestSequence(5, -129, true, DATA);
        String text = "{\n  \"small\":5,\n  \"big\":-129,\n  \"opt\":true,\n  \"data\":\"0A0B0C\"\n}";

        assertEquals(text, encode(coder, value));
        assertEquals(value, decode(coder, text));

        // A UTF8String holds the octets of its UTF-8 encoding, one char per octet; JSON shows the text.
        byte[] octets = "h\u00e9llo \u20ac".getBytes(StandardCharsets.UTF_8);
        assertEquals("\"h\u00e9llo \u20ac\"", encode(coder, new UTF8String(new String(octets, StandardCharsets.ISO_8859_1))));
        UTF8String back = coder.decode(new ByteArrayInputStream("\"h\u00e9llo \u20ac\"".getBytes(StandardCharsets.UTF_8)), new UTF8String());
        ByteArrayOutputStream der = new ByteArrayOutputStream();
        JsonTestProject.derCoder().encode(back, der);
        assertArrayEquals(new byte[] { 0x0C, 0x0A, 0x68, (byte) 0xC3, (byte) 0xA9, 0x6C, 0x6C, 0x6F, 0x20, (byte) 0xE2, (byte) 0x82, (byte) 0xAC },
            der.toByteArray());
    }

    @Test
    public void compactWithoutOptional() throws Exception {
        JSONCoder coder = JsonTestProject.jsonCoder();
        coder.enableCompact();
        JsonTestSequence value = new JsonTestSequence(255, 70000, null, DATA);
        String text = "{\"small\":255,\"big\":70000,\"data\":\"0A0B0C\"}";

        assertEquals(text, encode(coder, value));
        JsonTestSequence decoded = decode(coder, text);
        assertFalse(decoded.componentIsPresent(2));
        assertEquals(70000, ((INTEGER) decoded.getComponent(1)).longValue());
        assertEquals(value, decoded);
    }

    /** Members may come in any order and with any white space. */
    @Test
    public void membersInAnyOrder() throws Exception {
        assertEquals(new JsonTestSequence(1, -1, false, DATA),
            decode(JsonTestProject.jsonCoder(), " { \"data\" : \"0a0b0c\", \"opt\" : false, \"big\" : -1, \"small\" : 1 } "));
    }

    /** Hex digits are 0-9, A-F and a-f only: ':' is no digit 10. */
    @Test
    public void badHexDigitFailsToDecode() throws Exception {
        try {
            decode(JsonTestProject.jsonCoder(), "{\"small\":1,\"big\":-1,\"data\":\"0A0B0:\"}");
            fail("decoded the hex digit ':'");
        } catch (DecodeFailedException expected) {
        }
    }

    /** An empty array lacks the mandatory components, so it does not decode, constraint checking or not. */
    @Test
    public void arrayFormNeedsItsMandatoryComponents() throws Exception {
        JSONCoder coder = JsonTestProject.jsonCoder();
        coder.disableDecoderConstraints();
        ArrayForm value = coder.decode(new ByteArrayInputStream("[1,-1,null,\"0A0B0C\"]".getBytes(StandardCharsets.UTF_8)), new ArrayForm());
        assertEquals(-1, ((INTEGER) value.getComponent(1)).longValue());
        assertFalse(value.componentIsPresent(2));
        try {
            coder.decode(new ByteArrayInputStream("[]".getBytes(StandardCharsets.UTF_8)), new ArrayForm());
            fail("decoded []");
        } catch (DecodeFailedException expected) {
        }
    }
}
