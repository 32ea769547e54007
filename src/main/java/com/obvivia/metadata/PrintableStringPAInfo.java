package com.obvivia.metadata;

/**
 * Permitted alphabet of PrintableString (X.680 41.4): space, ' ( ) + , - . / : = ?, the digits and the Latin letters, in ascending order.
 */
public final class PrintableStringPAInfo
{
    private static final String ALPHABET = " '()+,-./0123456789:=?ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";

    /** the alphabet a PermittedAlphabetConstraint checks against */
    public static final PermittedAlphabet pa = new PermittedAlphabet(ALPHABET);

    /** the alphabet as the PER coders map it: bits per character, range and effective alphabet */
    public static final PAInfo paInfo = new PAInfo((short) 7, 32, 122, ALPHABET, null);

    private PrintableStringPAInfo()
    {
    }
}
