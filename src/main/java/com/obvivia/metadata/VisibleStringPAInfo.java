package com.obvivia.metadata;

/**
 * Permitted alphabet of VisibleString: the 95 characters 32 (space) to 126 (X.680 41).
 */
public final class VisibleStringPAInfo
{
    /** the alphabet a PermittedAlphabetConstraint checks against */
    public static final PermittedAlphabet pa = new PermittedAlphabet(IA5StringPAInfo.range(32, 126));

    /** the alphabet as the PER coders map it: bits per character, range and effective alphabet */
    public static final PAInfo paInfo = new PAInfo((short) 7, 32, 126, null, null);

    private VisibleStringPAInfo()
    {
    }
}
