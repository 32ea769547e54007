package com.obvivia.metadata;

/**
 * Permitted alphabet of IA5String: the 128 characters 0 to 127 (X.680 41).
 */
public final class IA5StringPAInfo
{
    /** the alphabet a PermittedAlphabetConstraint checks against */
    public static final PermittedAlphabet pa = new PermittedAlphabet(range(0, 127));

    /** the alphabet as the PER coders map it: bits per character, range and effective alphabet */
    public static final PAInfo paInfo = new PAInfo((short) 7, 0, 127, null, null);

    /**
     * The characters from first to last, in ascending order.
     */
    static String range(int first, int last)
    {
        StringBuilder alphabet = new StringBuilder(last - first + 1);
        for (int c = first; c <= last; c++)
            alphabet.append((char) c);
        return alphabet.toString();
    }

    private IA5StringPAInfo()
    {
    }
}
