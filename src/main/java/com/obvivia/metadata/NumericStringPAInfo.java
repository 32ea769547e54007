package com.obvivia.metadata;

/**
 * Permitted alphabet of NumericString: space and the digits (X.680 41.2); PER encodes the index in this alphabet.
 */
public final class NumericStringPAInfo
{
    /** the alphabet a PermittedAlphabetConstraint checks against */
    public static final PermittedAlphabet pa = new PermittedAlphabet(" 0123456789");

    /** the alphabet as the PER coders map it: bits per character, range and effective alphabet */
    public static final PAInfo paInfo = new PAInfo((short) 4, 32, 57, " 0123456789", null);

    private NumericStringPAInfo()
    {
    }
}
