package com.obvivia.coders.json;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.INTEGER;
import com.obvivia.asn1.JSONCoder;
import com.obvivia.asn1.UTF8String;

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
}
