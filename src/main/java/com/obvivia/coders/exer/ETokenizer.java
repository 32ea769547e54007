package com.obvivia.coders.exer;

import com.obvivia.coders.DecoderException;
import com.obvivia.metadata.XNamespace;
import com.obvivia.util.ExceptionDescriptor;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

/**
 * Splits an XML 1.0 document read from an EXerReader into the tokens the E-XER decoder works
 * with: tags, single characters and strings of character content. The XML declaration,
 * processing instructions, comments and a document type declaration are skipped; entity and
 * character references are replaced; CDATA sections are character content.
 * <p>
 * Nothing past the token is consumed: a '&lt;' that ends character content is only looked at
 * (savePos/restorePos of the reader), so a stream that records what is read (an
 * OpenTypeDecoderStream) records whole tags. One token can be pushed back.
 * <p>
 * <b>This class is not part of the public API.</b>
 */
final class ETokenizer
{
    /** End of the input, or of the attribute value being decoded. */
    static final int cEND = -1;
    /** A start tag. */
    static final int cSTART_TAG = 4;
    /** A single character of content (character mode). */
    static final int cCHAR = 6;
    /** A string of content. */
    static final int cSTRING = 7;
    /** An end tag. */
    static final int cEND_TAG = 8;
    /** An empty element tag. */
    static final int cEMPTY_TAG = 9;

    /** Option: read character content. */
    static final int cOPT_CONTENT = 0x01;
    /** Option: tags may appear within the value (control character elements). */
    static final int cOPT_TAGS = 0x08;
    /** Option: return the content as one string token. */
    static final int cOPT_STRING = 0x10;
    /** Option: replace tab, line feed and carriage return with spaces. */
    static final int cOPT_REPLACE = 0x20;
    /** Option: remove leading and trailing white space and collapse inner runs to one space. */
    static final int cOPT_COLLAPSE = 0x40;
    /** Option: the value is an item of a list, ended by white space. */
    static final int cOPT_LIST = 0x80;

    /**
     * A decoded tag: start, empty element or end tag, with its attributes. The raw text between
     * '&lt;' and '&gt;' is kept so the tag can be written out again.
     */
    static final class Tag
    {
        String      mName;
        String      mLocalName;
        XNamespace  mNamespace;
        int         mKind;
        Attributes  mAttributes;
        String      mRaw;

        Tag(String name, String localName, XNamespace ns, int kind, Attributes attrs, String raw)
        {
            mName = name;
            mLocalName = localName;
            mNamespace = ns;
            mKind = kind;
            mAttributes = (attrs != null) ? attrs : new Attributes();
            mRaw = raw;
        }

        /** The name as written, with its prefix. */
        String getName()
        {
            return mName;
        }

        String getLocalName()
        {
            return mLocalName;
        }

        XNamespace getNamespace()
        {
            return mNamespace;
        }

        boolean isEmpty()
        {
            return mKind == cEMPTY_TAG;
        }

        boolean isEndTag()
        {
            return mKind == cEND_TAG;
        }

        int getKind()
        {
            return mKind;
        }

        Attributes getAttributes()
        {
            return mAttributes;
        }

        int numberOfAttributes()
        {
            return mAttributes.getLength();
        }

        int getAttributeIndex(XNamespace ns, String localName)
        {
            return mAttributes.indexOf(ns, localName);
        }

        String getAttributeValue(int index)
        {
            return mAttributes.getValue(index);
        }
    }

    // namespaces known to the coder; a declared URI maps to the same object
    private final ArrayList<XNamespace> mKnown = new ArrayList<XNamespace>();
    // in-scope prefix declarations: prefix, namespace and element depth
    private final ArrayList<String>     mScopePrefix = new ArrayList<String>();
    private final ArrayList<XNamespace> mScopeNs = new ArrayList<XNamespace>();
    private final ArrayList<Integer>    mScopeDepth = new ArrayList<Integer>();
    private int mDepth = 0;

    // current token
    private int     mKind = cEND;
    private Tag     mTag = null;
    private int     mChar = 0;
    private String  mString = null;
    private boolean mPushedBack = false;
    private long    mProgress = 0;
    private boolean mLastWhitespace = false;

    // decoded characters to be read before the input: a pushed back string in character mode, or
    // the value of a union being tried again
    private StringBuilder mPending = new StringBuilder();

    ETokenizer()
    {
    }

    /**
     * Starts a new document.
     */
    void reset(XNamespace[] known)
    {
        mKnown.clear();
        if (known != null) {
            for (int i = 0; i < known.length; i++) {
                if (known[i] != null)
                    mKnown.add(known[i]);
            }
        }
        mKnown.add(XNamespace.cASN1);
        mScopePrefix.clear();
        mScopeNs.clear();
        mScopeDepth.clear();
        mDepth = 0;
        mKind = cEND;
        mTag = null;
        mString = null;
        mPushedBack = false;
        mPending.setLength(0);
        mProgress = 0;
    }

    /**
     * Adds a namespace whose object the decoder compares tags with.
     */
    void addKnownNamespace(XNamespace ns)
    {
        if (ns != null && !mKnown.contains(ns))
            mKnown.add(ns);
    }

    int getKind()
    {
        return mKind;
    }

    Tag getTag()
    {
        return mTag;
    }

    int getChar()
    {
        return mChar;
    }

    String getString()
    {
        return (mKind == cCHAR) ? new String(Character.toChars(mChar)) : mString;
    }

    long getProgress()
    {
        return mProgress;
    }

    /** True when the last content read held only white space. */
    boolean lastWasWhitespace()
    {
        return mLastWhitespace;
    }

    /**
     * Makes the current token the next one read again.
     */
    void pushback()
    {
        if (mKind == cCHAR) {
            mPending.insert(0, Character.toChars(mChar));
            return;
        }
        if (mKind == cSTRING) {
            mPending.insert(0, mString);
            return;
        }
        mPushedBack = true;
    }

    /**
     * Drops the characters and the token waiting to be read again.
     */
    void clearPending()
    {
        mPending.setLength(0);
        mPushedBack = false;
    }

    /**
     * Puts decoded characters in front of the input.
     */
    void unread(String s)
    {
        mPushedBack = false;
        mPending.insert(0, s);
    }

    //------------------------------------------------------------------------------------------
    // tokens
    //------------------------------------------------------------------------------------------

    /**
     * Reads the next token as the options ask: single characters (cOPT_CONTENT without
     * cOPT_STRING), a string of content (cOPT_STRING), or, with neither, markup with white space
     * between tags skipped (other content is then returned as a string).
     */
    int nextToken(EXerReader r, int opts) throws DecoderException, IOException
    {
        if (mPushedBack) {
            mPushedBack = false;
            return mKind;
        }
        mProgress++;
        if ((opts & cOPT_STRING) != 0) {
            String s = normalize(readText(r, opts), opts);
            if (s.length() > 0) {
                mKind = cSTRING;
                mString = s;
                return mKind;
            }
            return readMarkup(r);
        }
        if ((opts & cOPT_CONTENT) != 0) {
            if (mPending.length() > 0) {
                mChar = mPending.codePointAt(0);
                mPending.delete(0, Character.charCount(mChar));
                mKind = cCHAR;
                return mKind;
            }
            int c = peek(r);
            if (c == -1)
                return endOfInput();
            if (c != '<') {
                mChar = (c == '&') ? readReference(r) : readChar(r);
                mKind = cCHAR;
                return mKind;
            }
            int k = readMarkupOrCData(r);
            if (k != cCHAR)
                return k;
            return nextToken(r, opts);
        }
        // markup, skipping white space
        String s = readText(r, (opts & cOPT_LIST) | cOPT_CONTENT);
        String t = s.trim();
        if (t.length() > 0) {
            mKind = cSTRING;
            mString = ((opts & cOPT_LIST) != 0) ? t : s;
            return mKind;
        }
        return readMarkup(r);
    }

    private int endOfInput()
    {
        mKind = cEND;
        mTag = null;
        return mKind;
    }

    /**
     * Reads the next markup token; white space before it is skipped, other content is an error.
     */
    private int readMarkup(EXerReader r) throws DecoderException, IOException
    {
        while (true) {
            int c = readNonWhitespace(r);
            if (c == -1)
                return endOfInput();
            if (c != '<')
                throw new DecoderException(ExceptionDescriptor._xml_start_tag_or_empty_tag_expected,
                                           null, "character '" + (char)c + "' found");
            int k = readAfterLt(r, null);
            if (k == cCHAR) {
                // CDATA where markup is expected
                if (mString.trim().length() > 0)
                    throw new DecoderException(ExceptionDescriptor._xml_start_tag_or_empty_tag_expected,
                                               null, "character data found");
                continue;
            }
            if (k != 0)
                return k;
        }
    }

    /**
     * At a '&lt;' (not yet read): reads a tag and returns its kind; skips comments and
     * processing instructions and returns the token after them; for a CDATA section, puts its
     * text in front of the input and returns cCHAR.
     */
    private int readMarkupOrCData(EXerReader r) throws DecoderException, IOException
    {
        while (true) {
            readChar(r); // '<'
            StringBuilder cdata = new StringBuilder();
            int k = readAfterLt(r, cdata);
            if (k == cCHAR) {
                mPending.insert(0, cdata);
                return cCHAR;
            }
            if (k != 0)
                return k;
            int c = peek(r);
            if (c == -1)
                return endOfInput();
            if (c != '<')
                return cCHAR;
        }
    }

    /**
     * Reads what follows a '&lt;'. Returns the kind of a tag, 0 for a comment or processing
     * instruction (skipped), or cCHAR for a CDATA section (its text appended to cdata or left in
     * mString).
     */
    private int readAfterLt(EXerReader r, StringBuilder cdata) throws DecoderException, IOException
    {
        int c = readChar(r);
        if (c == '?') {
            skipUntil(r, "?>");
            return 0;
        }
        if (c == '!') {
            c = readChar(r);
            if (c == '-') {
                expect(r, '-');
                skipUntil(r, "-->");
                return 0;
            }
            if (c == '[') {
                String word = readFixed(r, 6);
                if (!word.equals("CDATA["))
                    throw syntax("<![" + word);
                StringBuilder sb = (cdata != null) ? cdata : new StringBuilder();
                readUntil(r, "]]>", sb);
                mString = sb.toString();
                return cCHAR;
            }
            // document type declaration
            int nest = 0;
            while (true) {
                c = readChar(r);
                if (c == -1)
                    throw new DecoderException(ExceptionDescriptor._more_input, null);
                if (c == '[')
                    nest++;
                else if (c == ']')
                    nest--;
                else if (c == '>' && nest <= 0)
                    return 0;
            }
        }
        StringBuilder raw = new StringBuilder();
        if (c == '/') {
            raw.append('/');
            String name = readName(r, readChar(r), raw);
            c = readNonWhitespace(r);
            if (c != '>')
                throw syntax("</" + name);
            raw.append('>');
            mTag = new Tag(name, localPart(name), resolveElement(name), cEND_TAG, null, raw.toString());
            mKind = cEND_TAG;
            popScope();
            return mKind;
        }
        String name = readName(r, c, raw);
        Attributes attrs = new Attributes();
        ArrayList<String> declPrefix = new ArrayList<String>();
        ArrayList<String> declUri = new ArrayList<String>();
        int kind;
        while (true) {
            c = readChar(r);
            if (c == -1)
                throw new DecoderException(ExceptionDescriptor._more_input, null);
            if (EXerChars.isWhitespace(c)) {
                raw.append((char)c);
                continue;
            }
            if (c == '/') {
                expect(r, '>');
                raw.append("/>");
                kind = cEMPTY_TAG;
                break;
            }
            if (c == '>') {
                raw.append('>');
                kind = cSTART_TAG;
                break;
            }
            String aname = readName(r, c, raw);
            c = readNonWhitespace(r);
            if (c != '=')
                throw syntax("attribute " + aname);
            raw.append('=');
            int q = readNonWhitespace(r);
            if (q != '"' && q != '\'')
                throw syntax("attribute " + aname);
            raw.append((char)q);
            StringBuilder v = new StringBuilder();
            while (true) {
                c = peek(r);
                if (c == -1)
                    throw new DecoderException(ExceptionDescriptor._more_input, null);
                if (c == q) {
                    readChar(r);
                    break;
                }
                if (c == '<')
                    throw syntax("'<' in attribute " + aname);
                if (c == '&') {
                    appendRaw(r, raw, v);
                    continue;
                }
                c = readChar(r);
                raw.appendCodePoint(c);
                // attribute value normalization (XML 1.0, 3.3.3)
                v.appendCodePoint(EXerChars.isWhitespace(c) ? ' ' : c);
            }
            raw.append((char)q);
            if (aname.equals("xmlns")) {
                declPrefix.add("");
                declUri.add(v.toString());
            } else if (aname.startsWith("xmlns:")) {
                declPrefix.add(aname.substring(6));
                declUri.add(v.toString());
            } else {
                attrs.add(aname, localPart(aname), null, v.toString());
            }
        }
        mDepth++;
        for (int i = 0; i < declPrefix.size(); i++) {
            mScopePrefix.add(declPrefix.get(i));
            mScopeNs.add(declUri.get(i).length() == 0 ? null : known(declUri.get(i), declPrefix.get(i)));
            mScopeDepth.add(mDepth);
        }
        for (int i = 0; i < attrs.getLength(); i++) {
            String an = attrs.getQName(i);
            if (an.indexOf(':') > 0)
                attrs.setNamespace(i, resolvePrefix(an.substring(0, an.indexOf(':')), an));
        }
        mTag = new Tag(name, localPart(name), resolveElement(name), kind, attrs, raw.toString());
        mKind = kind;
        if (kind == cEMPTY_TAG)
            popScope();
        return mKind;
    }

    private void appendRaw(EXerReader r, StringBuilder raw, StringBuilder v)
        throws DecoderException, IOException
    {
        int start = raw.length();
        int c = readReferenceRaw(r, raw);
        v.appendCodePoint(c);
        if (raw.length() == start)
            raw.appendCodePoint(c);
    }

    private void popScope()
    {
        while (!mScopeDepth.isEmpty() && mScopeDepth.get(mScopeDepth.size() - 1) >= mDepth) {
            int last = mScopeDepth.size() - 1;
            mScopeDepth.remove(last);
            mScopePrefix.remove(last);
            mScopeNs.remove(last);
        }
        if (mDepth > 0)
            mDepth--;
    }

    private static String localPart(String qname)
    {
        int i = qname.indexOf(':');
        return (i < 0) ? qname : qname.substring(i + 1);
    }

    private XNamespace resolveElement(String qname) throws DecoderException
    {
        int i = qname.indexOf(':');
        if (i < 0)
            return namespaceForPrefix("");
        return resolvePrefix(qname.substring(0, i), qname);
    }

    private XNamespace resolvePrefix(String prefix, String qname) throws DecoderException
    {
        if (prefix.equals("xml"))
            return known("http://www.w3.org/XML/1998/namespace", "xml");
        for (int i = mScopePrefix.size() - 1; i >= 0; i--) {
            if (mScopePrefix.get(i).equals(prefix))
                return mScopeNs.get(i);
        }
        throw new DecoderException(ExceptionDescriptor._xml_invalid_element, null,
                                   "undeclared prefix in '" + qname + "'");
    }

    /**
     * The namespace in scope for a prefix ("" for the default), or null.
     */
    XNamespace namespaceForPrefix(String prefix)
    {
        for (int i = mScopePrefix.size() - 1; i >= 0; i--) {
            if (mScopePrefix.get(i).equals(prefix))
                return mScopeNs.get(i);
        }
        return null;
    }

    /**
     * The namespace for a URI: the coder's object when it knows the URI, else a new one.
     */
    XNamespace known(String uri, String prefix)
    {
        for (int i = 0; i < mKnown.size(); i++) {
            if (uri.equals(mKnown.get(i).getURI()))
                return mKnown.get(i);
        }
        XNamespace ns = new XNamespace(uri, prefix);
        mKnown.add(ns);
        return ns;
    }

    //------------------------------------------------------------------------------------------
    // character content
    //------------------------------------------------------------------------------------------

    /**
     * Reads character content up to the next markup (left unread) or the end of the input. With
     * cOPT_LIST, leading white space is skipped and the item ends at white space (consumed).
     * Comments and processing instructions within the content are skipped, CDATA sections are
     * part of it. A pushed back tag gives empty content.
     */
    String readText(EXerReader r, int opts) throws DecoderException, IOException
    {
        StringBuilder sb = new StringBuilder();
        if (mPushedBack) {
            // the next token is markup
            mLastWhitespace = true;
            return "";
        }
        boolean list = (opts & cOPT_LIST) != 0;
        boolean ws = true;
        while (true) {
            int c;
            boolean fromPending = mPending.length() > 0;
            if (fromPending) {
                c = mPending.charAt(0);
            } else {
                c = peek(r);
                if (c == -1)
                    break;
                if (c == '<') {
                    // look past the '<' for a comment, processing instruction or CDATA
                    r.savePos();
                    readChar(r);
                    int c2 = readChar(r);
                    r.restorePos();
                    if (c2 != '!' && c2 != '?')
                        break;
                    // one comment, processing instruction or CDATA section
                    readChar(r);
                    StringBuilder cdata = new StringBuilder();
                    if (readAfterLt(r, cdata) == cCHAR)
                        mPending.insert(0, cdata);
                    continue;
                }
            }
            if (list && EXerChars.isWhitespace(c)) {
                if (fromPending)
                    mPending.deleteCharAt(0);
                else
                    readChar(r);
                if (sb.length() == 0)
                    continue;
                break;
            }
            if (fromPending) {
                mPending.deleteCharAt(0);
            } else if (c == '&') {
                c = readReference(r);
            } else {
                readChar(r);
            }
            if (!EXerChars.isWhitespace(c))
                ws = false;
            sb.appendCodePoint(c);
        }
        mLastWhitespace = ws;
        return sb.toString();
    }

    /**
     * Applies the white space option of opts to content: cOPT_COLLAPSE or cOPT_REPLACE.
     */
    static String normalize(String s, int opts)
    {
        if ((opts & cOPT_COLLAPSE) != 0)
            return collapse(s);
        if ((opts & cOPT_REPLACE) != 0)
            return s.replace('\t', ' ').replace('\n', ' ').replace('\r', ' ');
        return s;
    }

    private static String collapse(String s)
    {
        StringBuilder sb = new StringBuilder(s.length());
        boolean space = false;
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (EXerChars.isWhitespace(c)) {
                space = sb.length() > 0;
            } else {
                if (space)
                    sb.append(' ');
                space = false;
                sb.append(c);
            }
        }
        return sb.toString();
    }

    /**
     * Skips the content of the element whose start tag was read last, up to and including its
     * end tag. Nothing is skipped after an empty element tag.
     */
    void skipContents(EXerReader r, Tag start) throws DecoderException, IOException
    {
        if (start == null || start.getKind() != cSTART_TAG)
            return;
        int depth = 1;
        while (depth > 0) {
            readText(r, cOPT_CONTENT);
            int k = nextToken(r, 0);
            if (k == cEND)
                throw new DecoderException(ExceptionDescriptor._more_input, null);
            if (k == cSTART_TAG)
                depth++;
            else if (k == cEND_TAG)
                depth--;
        }
    }

    //------------------------------------------------------------------------------------------
    // characters
    //------------------------------------------------------------------------------------------

    /**
     * Looks at the next character without consuming it (-1 at the end of the input).
     */
    int peek(EXerReader r) throws DecoderException, IOException
    {
        r.savePos();
        int c = readChar(r);
        r.restorePos();
        return c;
    }

    /**
     * Reads one UTF-8 encoded character (-1 at the end of the input).
     */
    static int readChar(InputStream r) throws DecoderException, IOException
    {
        int b = r.read();
        if (b < 0 || b > 0xFF)
            return -1;
        if (b < 0x80)
            return b;
        int n;
        int c;
        if ((b & 0xE0) == 0xC0) {
            n = 1;
            c = b & 0x1F;
        } else if ((b & 0xF0) == 0xE0) {
            n = 2;
            c = b & 0x0F;
        } else if ((b & 0xF8) == 0xF0) {
            n = 3;
            c = b & 0x07;
        } else {
            throw new DecoderException(ExceptionDescriptor._bad_UTF8_char, null);
        }
        for (int i = 0; i < n; i++) {
            int b2 = r.read();
            if (b2 < 0 || (b2 & 0xC0) != 0x80)
                throw new DecoderException(ExceptionDescriptor._bad_UTF8_char, null);
            c = (c << 6) | (b2 & 0x3F);
        }
        return c;
    }

    private int readNonWhitespace(EXerReader r) throws DecoderException, IOException
    {
        int c;
        do {
            c = readChar(r);
        } while (c != -1 && EXerChars.isWhitespace(c));
        return c;
    }

    private void expect(EXerReader r, int ch) throws DecoderException, IOException
    {
        int c = readChar(r);
        if (c != ch)
            throw syntax("'" + (char)ch + "' expected");
    }

    private String readFixed(EXerReader r, int n) throws DecoderException, IOException
    {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n; i++) {
            int c = readChar(r);
            if (c == -1)
                throw new DecoderException(ExceptionDescriptor._more_input, null);
            sb.appendCodePoint(c);
        }
        return sb.toString();
    }

    private void skipUntil(EXerReader r, String end) throws DecoderException, IOException
    {
        readUntil(r, end, null);
    }

    private void readUntil(EXerReader r, String end, StringBuilder sb) throws DecoderException, IOException
    {
        int matched = 0;
        StringBuilder held = new StringBuilder();
        while (matched < end.length()) {
            int c = readChar(r);
            if (c == -1)
                throw new DecoderException(ExceptionDescriptor._more_input, null);
            if (c == end.charAt(matched)) {
                matched++;
                held.appendCodePoint(c);
            } else {
                held.appendCodePoint(c);
                // pass on characters from the front until what is held begins the end again
                do {
                    int n = Character.charCount(held.codePointAt(0));
                    if (sb != null)
                        sb.append(held, 0, n);
                    held.delete(0, n);
                } while (held.length() > 0 && !end.startsWith(held.toString()));
                matched = held.length();
            }
        }
    }

    private String readName(EXerReader r, int first, StringBuilder raw) throws DecoderException, IOException
    {
        if (first == -1)
            throw new DecoderException(ExceptionDescriptor._more_input, null);
        if (!EXerChars.isNameChar(first) || first == '-' || first == '.' || (first >= '0' && first <= '9'))
            throw syntax("name expected");
        StringBuilder sb = new StringBuilder();
        sb.appendCodePoint(first);
        while (true) {
            int c = peek(r);
            if (c == -1 || !EXerChars.isNameChar(c))
                break;
            readChar(r);
            sb.appendCodePoint(c);
        }
        raw.append(sb);
        return sb.toString();
    }

    /**
     * Reads an entity or character reference (the '&amp;' not yet read) and returns its
     * character.
     */
    private int readReference(EXerReader r) throws DecoderException, IOException
    {
        return readReferenceRaw(r, new StringBuilder());
    }

    private int readReferenceRaw(EXerReader r, StringBuilder raw) throws DecoderException, IOException
    {
        readChar(r); // '&'
        StringBuilder sb = new StringBuilder();
        while (true) {
            int c = readChar(r);
            if (c == -1)
                throw new DecoderException(ExceptionDescriptor._more_input, null);
            if (c == ';')
                break;
            if (sb.length() > 10)
                throw syntax("bad reference &" + sb);
            sb.appendCodePoint(c);
        }
        raw.append('&').append(sb).append(';');
        String ref = sb.toString();
        if (ref.equals("lt"))
            return '<';
        if (ref.equals("gt"))
            return '>';
        if (ref.equals("amp"))
            return '&';
        if (ref.equals("apos"))
            return '\'';
        if (ref.equals("quot"))
            return '"';
        int cp = -1;
        try {
            if (ref.startsWith("#x"))
                cp = Integer.parseInt(ref.substring(2), 16);
            else if (ref.startsWith("#"))
                cp = Integer.parseInt(ref.substring(1));
        } catch (NumberFormatException e) {
            // reported below
        }
        if (Character.isValidCodePoint(cp))
            return cp;
        throw syntax("bad reference &" + ref + ";");
    }

    private static DecoderException syntax(String what)
    {
        return new DecoderException(ExceptionDescriptor._inval_enc, null, "XML syntax: " + what);
    }

    /**
     * Writes a tag as it was read.
     */
    static void write(Tag tag, OutputStream out) throws IOException
    {
        out.write('<');
        out.write(tag.mRaw.getBytes(StandardCharsets.UTF_8));
    }
}
