package com.obvivia.metadata;

/**
 * Permitted alphabet of UniversalString: every 32-bit code (X.680 41.16), compared as unsigned; a null alphabet permits every character.
 */
public final class UniversalStringPAInfo
{
    /** the alphabet a PermittedAlphabetConstraint checks against */
    public static final PermittedAlphabet pa = new PermittedAlphabet(null);

    /** the alphabet as the PER coders map it: bits per character, range and effective alphabet */
    public static final PAInfo paInfo = new WidePAInfo((short) 32, 0, 0xFFFFFFFF, 0, null, null);

    private UniversalStringPAInfo()
    {
    }
}
