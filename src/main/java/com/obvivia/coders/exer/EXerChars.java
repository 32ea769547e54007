package com.obvivia.coders.exer;

/**
 * Character classes of XML 1.0 used by the E-XER decoder.
 */
final class EXerChars
{
    private EXerChars()
    {
    }

    /**
     * XML white space: space, tab, line feed and carriage return.
     */
    static boolean isWhitespace(int c)
    {
        return c == 0x20 || c == 0x09 || c == 0x0A || c == 0x0D;
    }

    /**
     * Characters that may appear in an XML name (letters, digits and . - _ : plus non-ASCII).
     */
    static boolean isNameChar(int c)
    {
        return (c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9')
            || c == '.' || c == '-' || c == '_' || c == ':' || c > 0x7F;
    }
}
