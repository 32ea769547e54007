package com.obvivia.coders.xer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.obvivia.asn1.ASN1Project;
import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.CXERCoder;
import com.obvivia.asn1.Coder;
import com.obvivia.asn1.DecodeFailedException;
import com.obvivia.asn1.EXERCoder;
import com.obvivia.asn1.EncodeFailedException;
import com.obvivia.asn1.INTEGER;
import com.obvivia.asn1.ISO8601DateTime;
import com.obvivia.asn1.ISO8601String;
import com.obvivia.asn1.ObjectIdentifier;
import com.obvivia.asn1.OpenType;
import com.obvivia.asn1.Sequence;
import com.obvivia.asn1.SequenceOf;
import com.obvivia.asn1.UTF8String;
import com.obvivia.asn1.UTF8String16;
import com.obvivia.asn1.UniversalString;
import com.obvivia.asn1.XERCoder;
import com.obvivia.metadata.ContainerInfo;
import com.obvivia.metadata.FieldsList;
import com.obvivia.metadata.ProjectInfo;
import com.obvivia.metadata.QName;
import com.obvivia.metadata.SequenceFieldInfo;
import com.obvivia.metadata.SequenceInfo;
import com.obvivia.metadata.Tags;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.metadata.TypeInfoRef;
import com.obvivia.metadata.XTags;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Calendar;
import java.util.TimeZone;

import org.junit.Test;

import syritra.Syritra;
import syritra.dsrc.*;
import syritra.rsm.*;
import syritra.rsm.Speed;

/** The XML coders (E-XER, XER, CXER): the XML declaration, layout, bad documents and white space. */
public class XmlCodersTest
{
    /** A project of this test only, giving the XER and CXER coders as Syritra gives its own. */
    static class XmlProject extends ASN1Project
    {
        @Override
        public ProjectInfo getProjectInfo()
        {
            return null;
        }

        static XERCoder xer()
        {
            return createXERCoder(new XmlProject());
        }

        static CXERCoder cxer()
        {
            return createCXERCoder(new XmlProject());
        }
    }

    /** Attrs ::= [ANY-ATTRIBUTES] SEQUENCE OF UTF8String */
    public static class Attrs extends SequenceOf<UTF8String>
    {
        static final ContainerInfo TYPE = new ContainerInfo(new Tags(new short[] { 16 }, new XTags(XTags.cANY_ATTRIBUTES, null, "Attrs", null)),
            new QName("com.obvivia.coders.xer", "XmlCodersTest$Attrs"), new QName("Test", "Attrs"), 0, null, null, new TypeInfoRef(UTF8String.getStaticTypeInfo()));

        public AbstractData createInstance() { return new UTF8String(); }

        public TypeInfo getTypeInfo() { return TYPE; }
    }

    /** Tagged ::= SEQUENCE { attrs Attrs, b INTEGER } */
    public static class Tagged extends Sequence
    {
        static final SequenceInfo TYPE = new SequenceInfo(new Tags(new short[] { 16 }, new XTags(XTags.cHAS_ANY_ATTRIBUTES, null, "Tagged", null)),
            new QName("com.obvivia.coders.xer", "XmlCodersTest$Tagged"), new QName("Test", "Tagged"), 0, null,
            new FieldsList(new SequenceFieldInfo[] {
                new SequenceFieldInfo(new TypeInfoRef(Attrs.TYPE), "attrs", 0, 0, null),
                new SequenceFieldInfo(new TypeInfoRef(INTEGER.getStaticTypeInfo()), "b", 1, 0, null) }), 0, null, 0);

        public Tagged() { mComponents = new AbstractData[2]; }

        public void initComponents() { mComponents[0] = new Attrs(); mComponents[1] = new INTEGER(); }

        public AbstractData createInstance(int index) { return index == 0 ? new Attrs() : new INTEGER(); }

        public TypeInfo getTypeInfo() { return TYPE; }
    }

    private static final RSMSpeedLimit LIMIT = new RSMSpeedLimit(SpeedLimitType.maxSpeedInSchoolZone, new Speed(25), SpeedUnits.kph);

    private static final String LIMIT_CXER =
        "<RSMSpeedLimit><type><maxSpeedInSchoolZone/></type><speed>25</speed><speedUnits><kph/></speedUnits></RSMSpeedLimit>";

    /** An RSM frame whose static signage holds a SEQUENCE OF with one element. */
    private static MessageFrame signageFrame()
    {
        EventInfo event = new EventInfo(new TemporaryID(new byte[] { 1, 2, 3, 4 }), new DDateTime(), new CauseCode(3));
        RegionInfo region = new RegionInfo(new ApplicableHeading(new HeadingDeg(90), new Tolerance(10)),
            new Position3D(new Latitude(389000000), new Longitude(-771000000)));
        RoadsideSafetyMessage rsm = new RoadsideSafetyMessage(new CommonContainer(event, region));
        StaticSignageContainer signage = new StaticSignageContainer();
        signage.setItisGenericSign(new GenericSignage(new GenericSignage.Sequence_[] {
            new GenericSignage.Sequence_(GenericSignage.Sequence_.Item.createItemWithItis(268)) }));
        signage.setMutcdCode(MUTCDCode.warning);
        rsm.setStaticSignageContainer(signage);
        return new MessageFrame(DSRC.roadsideSafetyMessage, new OpenType(rsm));
    }

    private static EXERCoder exer()
    {
        EXERCoder coder = Syritra.getEXERCoder();
        coder.enableAutomaticEncoding();
        coder.enableAutomaticDecoding();
        return coder;
    }

    private static String encode(Coder coder, AbstractData value) throws Exception
    {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        coder.encode(value, out);
        return out.toString("UTF-8");
    }

    private static <T extends AbstractData> T decode(Coder coder, String xml, T into) throws Exception
    {
        return coder.decode(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)), into);
    }

    @Test
    public void exerWritesTheXmlDeclarationOnlyWhenIncluded() throws Exception
    {
        EXERCoder coder = exer();
        coder.excludeXMLDeclaration();
        String without = encode(coder, signageFrame());
        assertTrue(without, without.startsWith("<MessageFrame xmlns:asn1=\"urn:oid:2.1.5.2.0.1\">\n"));
        assertEquals(signageFrame(), decode(coder, without, new MessageFrame()));

        coder.includeXMLDeclaration();
        String with = encode(coder, signageFrame());
        assertEquals("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n" + without, with);
    }

    /**
     * Each line is indented the indent width a level (two spaces unless set): a SEQUENCE OF's elements and the open
     * type's end tag too. Compact output has no line breaks and decodes to the same frame.
     */
    @Test
    public void exerOutputIsEvenlyIndentedOrCompact() throws Exception
    {
        EXERCoder coder = exer();
        coder.excludeXMLDeclaration();
        for (int width : new int[] { 2, 3 }) {
            String xml = encode(coder, signageFrame());
            int depth = 0;
            for (String line : xml.split("\n")) {
                String tag = line.trim();
                if (tag.startsWith("</"))
                    depth--;
                assertEquals(xml + "\nat: " + line, width * depth, line.length() - tag.length());
                if (!tag.contains("</") && !tag.endsWith("/>"))
                    depth++;
            }
            assertEquals(0, depth);
            coder.setIndentWidth(3);
        }
        coder.enableCompact();
        String compact = encode(coder, signageFrame());
        assertTrue(compact, compact.indexOf('\n') < 0 && compact.contains("<SEQUENCE><item><itis>268</itis>"));
        assertEquals(signageFrame(), decode(coder, compact, new MessageFrame()));
    }

    @Test
    public void badDocumentsFailToDecode() throws Exception
    {
        String[] bad = {
            // misspelled mandatory element (after the root fields of this extensible type an
            // unknown element is taken as an extension addition)
            LIMIT_CXER.replace("speed>", "sped>"),
            LIMIT_CXER.replace(">25<", ">9000<"),  // Speed is INTEGER (0..8191)
            LIMIT_CXER.replace(">25<", ">2S<")     // no INTEGER at all
        };
        for (Coder coder : new Coder[] { exer(), XmlProject.xer() }) {
            for (String xml : bad) {
                try {
                    decode(coder, xml, new RSMSpeedLimit());
                    fail(coder + " decoded " + xml);
                } catch (DecodeFailedException expected) {
                }
            }
        }
    }

    @Test
    public void cxerAndXerCodersOfAProjectRoundTrip() throws Exception
    {
        CXERCoder cxer = XmlProject.cxer();
        assertEquals(LIMIT_CXER, encode(cxer, LIMIT));
        assertEquals(LIMIT, decode(cxer, LIMIT_CXER, new RSMSpeedLimit()));

        XERCoder xer = XmlProject.xer();
        assertEquals(LIMIT, decode(xer, encode(xer, LIMIT), new RSMSpeedLimit()));

        // A UTF8String holds the octets of its UTF-8 encoding, one char per octet; XML shows the text.
        UTF8String note = new UTF8String(new String("h\u00e9llo \u20ac".getBytes(StandardCharsets.UTF_8), StandardCharsets.ISO_8859_1));
        for (Coder coder : new Coder[] { cxer, xer }) {
            String xml = encode(coder, note);
            assertTrue(xml, xml.contains("<UTF8String>h\u00e9llo \u20ac</UTF8String>"));
            assertEquals(note, decode(coder, xml, new UTF8String()));
        }
    }

    /** A name in an OBJECT IDENTIFIER must be a whole standard name for its arc; a longer word or an unknown name fails. */
    @Test
    public void xerObjectIdentifierNamesMustBeWholeStandardNames() throws Exception
    {
        XERCoder xer = XmlProject.xer();
        assertEquals(new ObjectIdentifier("1.2.840"),
            decode(xer, "<OBJECT_IDENTIFIER>iso.member-body.840</OBJECT_IDENTIFIER>", new ObjectIdentifier()));
        for (String oid : new String[] { "isotope.2.840", "iso.member-bodyguard.840", "joint-iso-itu-t.nonsense.1", "iso(" }) {
            try {
                decode(xer, "<OBJECT_IDENTIFIER>" + oid + "</OBJECT_IDENTIFIER>", new ObjectIdentifier());
                fail(oid);
            } catch (DecodeFailedException expected) {
            }
        }
    }

    /**
     * CXER writes a TIME value in canonical form only when its fields are in range, even with the constraint checks off;
     * a leap second, 24:00, week and ordinal dates and durations are.
     */
    @Test
    public void cxerRefusesTimeFieldsOutOfRange() throws Exception
    {
        CXERCoder cxer = XmlProject.cxer();
        cxer.disableEncoderConstraints();
        for (String time : new String[] { "2016-12-31T23:59:60Z", "2024-01-01T24:00:00", "2020-W53-7", "2024-366", "PT90M" })
            assertTrue(time, encode(cxer, new ISO8601String(time)).contains(">" + time + "<"));
        for (String time : new String[] { "2024-13-01", "2024-01-32", "2024-01-01T10:60:00", "2024-01-01T10:00:61" }) {
            try {
                encode(cxer, new ISO8601String(time));
                fail(time);
            } catch (EncodeFailedException expected) {
            }
        }
    }

    @Test
    public void dateTimeFromXerFillsAStrictCalendarWithItsHourOfDay() throws Exception
    {
        ISO8601DateTime time = decode(XmlProject.xer(), "<DATE-TIME>2024-07-01T15:00:00</DATE-TIME>", new ISO8601DateTime());
        Calendar utc = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        utc.setLenient(false);
        assertEquals(1719846000000L, time.toDate(utc).getTime());   // 2024-07-01 15:00 UTC
    }

    /** A character above U+FFFF, held as a surrogate pair, is written as one four-byte UTF-8 sequence. */
    @Test
    public void charactersBeyondTheBmpRoundTrip() throws Exception
    {
        UTF8String16 text = new UTF8String16("smile \uD83D\uDE00");
        for (Coder coder : new Coder[] { exer(), XmlProject.xer() }) {
            String xml = encode(coder, text);
            assertTrue(xml, xml.contains(">smile \uD83D\uDE00</"));
            assertEquals(text, decode(coder, xml, new UTF8String16()));
        }
    }

    /** A control character within a UniversalString does not cut off the characters after it. */
    @Test
    public void exerWritesTheTextAfterAControlCharacter() throws Exception
    {
        UniversalString text = new UniversalString("ab\u0001cd");
        String xml = encode(exer(), text);
        assertTrue(xml, xml.contains("ab<soh/>cd<"));
        assertEquals(text, decode(exer(), xml, new UniversalString()));
    }

    /** A CDATA section whose text ends with ']' ends at the first ']]>' that closes it. */
    @Test
    public void exerReadsACdataSectionEndingWithABracket() throws Exception
    {
        assertEquals(new UTF8String16("a]"), decode(exer(), "<UTF8String><![CDATA[a]]]></UTF8String>", new UTF8String16()));
    }

    @Test
    public void otherWhiteSpaceDecodesToTheSameValue() throws Exception
    {
        String xml = " \n<RSMSpeedLimit >\n\t<type>  <maxSpeedInSchoolZone /> </type>\r\n  <speed>\n 25 \n</speed>"
            + "<speedUnits\n><kph/>\n</speedUnits>\n</RSMSpeedLimit\n>\n";
        for (Coder coder : new Coder[] { exer(), XmlProject.xer() })
            assertEquals(coder.toString(), LIMIT, decode(coder, xml, new RSMSpeedLimit()));
    }

    @Test
    public void exerWritesAnyAttributesIntoTheStartTagAndReadsThemBack() throws Exception
    {
        Attrs attrs = new Attrs();
        attrs.add(new UTF8String("x=\"a &amp; b\""));
        attrs.add(new UTF8String("urn:n y='2'"));
        Tagged value = new Tagged();
        value.setComponent(attrs, 0);
        value.setComponent(new INTEGER(7), 1);
        String xml = encode(exer(), value);
        assertTrue(xml, xml.contains(" x=\"a &amp; b\" xmlns:b0=\"urn:n\" b0:y='2'>"));
        Tagged back = decode(exer(), xml, new Tagged());
        assertEquals("x=\"a &amp; b\"", ((Attrs) back.getComponent(0)).get(0).stringValue());
        assertEquals("urn:n y=\"2\"", ((Attrs) back.getComponent(0)).get(1).stringValue());
        assertEquals(0, ((Attrs) decode(exer(), "<Tagged><b>7</b></Tagged>", new Tagged()).getComponent(0)).getSize());
    }
}
