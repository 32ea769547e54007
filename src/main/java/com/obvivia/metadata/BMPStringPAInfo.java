package com.obvivia.metadata;

/**
 * Permitted alphabet of BMPString: every code from 0 to 0xFFFF (X.680 41.16); a null alphabet permits every character.
 */
public final class BMPStringPAInfo
{
    /** the alphabet a PermittedAlphabetConstraint checks against */
    public static final PermittedAlphabet pa = new PermittedAlphabet(null);

    /** the alphabet as the PER coders map it: bits per character, range and effective alphabet */
    public static final PAInfo paInfo = new PAInfo((short) 16, 0, 0xFFFF, null, null);

    private BMPStringPAInfo()
    {
    }
}
