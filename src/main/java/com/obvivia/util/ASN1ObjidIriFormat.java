/*
 * Checks the string form of an ASN.1 OID internationalized resource identifier, returning true or
 * throwing BadOidIriFormatException with the reason. checkOidIri is the entry point. For an
 * absolute value it checks the leading '/', then resolves the first arc (one digit 0–2, or the
 * names ITU-T and ISO) and the second arc (a number 0–39, or a standard name through secondNode).
 * The rest goes to checkThirdArc when both arcs are 0, and to checkRelativeOidIri otherwise.
 * checkRelativeOidIri applies the per-character and per-arc rules to any slash-separated range,
 * joining UTF-16 pairs into code points with the surrogate helpers. All methods are static and
 * share no state.
 */
package com.obvivia.util;

/**
 * The ASN1ObjidIriFormat class is responsible for OID
 * internationalized resource identifier validation.
 */

public class ASN1ObjidIriFormat{


    /**
     * Bounds of the UTF-16 high and low surrogate ranges and the first supplementary code point,
     * used by isHighSurrogate, isLowSurrogate and toCodePoint.
     */
    private final static char MIN_HIGH_SURROGATE = '\uD800';
    private final static char MAX_HIGH_SURROGATE = '\uDBFF';

    private final static char MIN_LOW_SURROGATE = '\uDC00';
    private final static char MAX_LOW_SURROGATE = '\uDFFF';
    private final static int MIN_SUPPLEMENTARY_CODE_POINT = 0x010000;


    /**
     * Maps the first-arc text in [start, end) to its number: exactly "ITU-T" gives 0, exactly
     * "ISO" gives 1, and any other text gives 2 without throwing. The length test runs first, so
     * substring is only taken when the length can match.
     */
    public static int rootNode(String oidAbsoluteIri, int start, int end)
            throws BadOidIriFormatException
    {
        int firstArcIdentifier;
        if( (end - start == 5) && oidAbsoluteIri.substring(start,end).equals("ITU-T"))
        {
            firstArcIdentifier = 0;
        }
        else if((end - start == 3) && oidAbsoluteIri.substring(start,end).equals("ISO"))
        {
            firstArcIdentifier = 1;
        }
        else
        {
            firstArcIdentifier = 2;
        }
        return firstArcIdentifier;
    }


    /**
     * Maps a standard second-arc name in [start, end) under first arc 0 or 1 to its number, e.g.
     * "Administration" under 0 gives 2 and "Member-Body" under 1 gives 2. A name not listed for
     * that arc throws. For any other firstArc it returns 0 without reading the text.
     */
    public static int secondNode(String oidAbsoluteIri, int firstArc, int start, int end)
            throws BadOidIriFormatException
    {
        int secondArcIdentifier=0;

        if (firstArc == 0) // must be one of the standard node identifiers
        {
            if((end - start == 14) && oidAbsoluteIri.substring(start, end).equals("Recommendation"))
            {
                secondArcIdentifier = 0;
            }
            else if((end - start == 14) && oidAbsoluteIri.substring(start, end).equals("Administration"))
            {
                secondArcIdentifier = 2;
            }
            else if((end - start == 16) && oidAbsoluteIri.substring(start, end).equals("Network-Operator"))
            {
                secondArcIdentifier = 3;
            }
            else if((end - start == 23) && oidAbsoluteIri.substring(start, end).equals("Identified-Organization"))
            {
                secondArcIdentifier = 4;
            }
            else if ((end - start == 16) && oidAbsoluteIri.substring(start, end).equals("R-Recommendation"))
            {
                secondArcIdentifier = 5;
            }
            else
            {
                throw new BadOidIriFormatException("must be one of the standard node identifiers");
            }

        }
        else if (firstArc == 1) // must be one of the standard node identifiers
        {
            if((end - start == 8) && oidAbsoluteIri.substring(start, end).equals("Standard"))
            {
                secondArcIdentifier = 0;
            }
            else if((end - start == 22) && oidAbsoluteIri.substring(start, end).equals("Registration-Authority"))
            {
                secondArcIdentifier = 1;
            }
            else if ((end - start == 11) && oidAbsoluteIri.substring(start, end).equals("Member-Body"))
            {

                secondArcIdentifier = 2;
            }
            else if ((end - start == 23) && oidAbsoluteIri.substring(start, end).equals("Identified-Organization"))
            {
                secondArcIdentifier = 3;
            }
            else
            {
                throw new BadOidIriFormatException("must be one of the standard node identifiers");
            }
        }


        return secondArcIdentifier;
    }

	/**
	 * isRelative selects a value that must not start with '/' and is checked whole by
	 * checkRelativeOidIri, rather than an absolute one that must start with '/'. Example: for
	 * "/ITU-T/Recommendation/A/x", ITU-T gives arc 0 with pos 6. secondNode over 7 to 21 gives 0,
	 * so checkThirdArc starts at 22, accepts 'A' and passes "x" on to checkRelativeOidIri.
	 */
	public static boolean checkOidIri(String oidAbsoluteIri, boolean isRelative)
		throws BadOidIriFormatException
	{
		int strlen = oidAbsoluteIri.length();
		int firstArcIdentifier;
		int secondArcIdentifier;
		int pos = 1;
		// An absolute value needs at least '/' plus one character; a relative one needs at least
		// one character.
		if (strlen < (isRelative?1:2))
			throw new BadOidIriFormatException("Invalid OID " +
				"internationalized resource identifier value");

		// Rejecting a trailing '/' here means that any index just after a '/' is still inside the
		// string, which the later charAt calls rely on.
		if (oidAbsoluteIri.lastIndexOf('/') == (strlen -1))
			throw new BadOidIriFormatException("Invalid OID " +
				"internationalized resource identifier contains '/' at the end");
		if (isRelative)
		{
			if (oidAbsoluteIri.indexOf('/') == 0)
				throw new BadOidIriFormatException("'/' unexpected");
			else
				return checkRelativeOidIri(oidAbsoluteIri, 0, strlen);
		}
		else
		{
			if (oidAbsoluteIri.indexOf('/') != 0)
				throw new BadOidIriFormatException("'/' expected");

			if (oidAbsoluteIri.charAt(pos) == '/')
				throw new BadOidIriFormatException("FirstArcIdentifier is absent");
			else if (Character.isDigit(oidAbsoluteIri.charAt(pos)))
			{
				// Only one digit is allowed for the first arc. The loop scans to the next '/', and
				// i > pos means a second digit followed, so "/10" throws while "/0", "/1" and "/2"
				// pass.
				firstArcIdentifier = Character.digit(oidAbsoluteIri.charAt(pos++), 10);
				int i = pos;
				while (i < strlen && oidAbsoluteIri.charAt(i) != '/')
				{
					if (!Character.isDigit(oidAbsoluteIri.charAt(i)))
						return checkRelativeOidIri(oidAbsoluteIri, i, strlen);
					i++;
				}
				if (firstArcIdentifier > 2 || i > pos)
					throw new BadOidIriFormatException("integerUnicodeLabel of FirstArcIdentifier " +
						"must be 0, 1 or 2");
				pos = i;
			}
			else
			{
				int semicolon = oidAbsoluteIri.indexOf('/', pos);
				int end = (semicolon > 0) ? semicolon : strlen;
				// Name form of the first arc. Only ITU-T (0) and ISO (1) are recognised; any other
				// name sends everything from pos on to the generic arc check.
				if ((end - pos) == 5 && oidAbsoluteIri.charAt(pos) == 'I' &&
					oidAbsoluteIri.charAt(pos+1) == 'T' && oidAbsoluteIri.charAt(pos+2)== 'U' &&
					oidAbsoluteIri.charAt(pos+3) == '-' && oidAbsoluteIri.charAt(pos+4) == 'T')
				{
					firstArcIdentifier = 0;
					pos = end;
				}
				else if ((end - pos) == 3 && oidAbsoluteIri.charAt(pos) == 'I' &&
					oidAbsoluteIri.charAt(pos+1) == 'S' && oidAbsoluteIri.charAt(pos+2)== 'O')
				{
					firstArcIdentifier = 1;
					pos = end;
				}
				else
					return checkRelativeOidIri(oidAbsoluteIri, pos, strlen);
			}
		}

		// A value holding only the first arc, such as "/ISO", is complete.
		if (pos == strlen)
			return true;
		// Skip the '/' after the first arc. Under arc 2 the remaining arcs get only the generic
		// rules; otherwise a digit selects the numeric path and anything else the name path.
		pos ++;
		if (pos == strlen)
			throw new BadOidIriFormatException("expected second ArcIdentifier");
		else if (oidAbsoluteIri.charAt(pos) == '/')
			throw new BadOidIriFormatException("Second ArcIdentifier is absent");
		else if (firstArcIdentifier == 2)
			return checkRelativeOidIri(oidAbsoluteIri, pos, strlen);
		else if (Character.isDigit(oidAbsoluteIri.charAt(pos)))
		{
			if (pos == (strlen-1))
				return true;
			// Numeric second arc: a lone digit is accepted, and a two-digit value must start with
			// 1–3, which keeps it within 0–39. For example, "/1/39/x" reads 3 then 9 and passes
			// "x" on, while "/1/40" throws.
			int tmp = Character.digit(oidAbsoluteIri.charAt(pos), 10);
			pos ++;
			// Only 0 followed by 0 leads to the restricted third arc; e.g. "/0/0/5" sends "5" to
			// checkThirdArc, which accepts it.
			if (oidAbsoluteIri.charAt(pos) == '/')
			{
				if (firstArcIdentifier != 0 || tmp != 0)
					return checkRelativeOidIri(oidAbsoluteIri, ++pos,  strlen);
				else // thirdArc must be digit or 'A' - 'Z'
					return checkThirdArc(oidAbsoluteIri, ++pos, strlen);
			}
			else if (!(tmp >= 1 && tmp <= 3 && Character.isDigit(oidAbsoluteIri.charAt(pos))) )
				throw new BadOidIriFormatException("integerUnicodeLabel of second ArcIdentifier " +
						"must be between 0 and 39");
			pos ++;
			if (pos == strlen)
				return true;
			if (oidAbsoluteIri.charAt(pos) == '/')
				return checkRelativeOidIri(oidAbsoluteIri, ++pos, strlen);
			else
				throw new BadOidIriFormatException("integerUnicodeLabel of second " +
						"ArcIdentifier must be between 0 and 39");
		}
		else
		{
			//secondArcIdentifier
			int semicolon = oidAbsoluteIri.indexOf('/', pos);
			int end = (semicolon > 0) ? semicolon : strlen;
			// firstArcIdentifier is 0 or 1 here, since arc 2 returned above, so secondNode throws
			// for any unknown name.
			secondArcIdentifier = secondNode(oidAbsoluteIri,firstArcIdentifier,pos,end);

			if (end == strlen)
				return true;
			// The pair 0/0 reached by name, as in "/ITU-T/Recommendation/...", also restricts the
			// third arc.
			if (firstArcIdentifier != 0 || secondArcIdentifier != 0)
				return checkRelativeOidIri(oidAbsoluteIri, end + 1, strlen);
			else
				return checkThirdArc(oidAbsoluteIri, end + 1, strlen);
		}
	}


	/**
	 * Checks the arcs in [start, end) one character at a time using three flags. prevSep marks the
	 * start or a preceding '/', leadingZero marks an arc opened by '0', and digitBeforeSlash marks
	 * any other digit in the arc. Allowed are ASCII letters and digits, '-', '.', '_', '~', '/'
	 * between arcs, and non-ASCII code points in the accepted ranges.
	 */
	public static boolean checkRelativeOidIri(String roidIriArcElement, int start, int end)
		throws BadOidIriFormatException
	{
		int codePoint;
		char currentChar;
		boolean prevSep = true;
		boolean leadingZero = false;
		boolean digitBeforeSlash = false;
		String excText = "Invalid arc value (contains illegal character)";
		for (int i=start; i< end; i++)
		{
			currentChar = roidIriArcElement.charAt(i);
			// Control characters throw here; 0x20 and 0x7F reach the default case below and throw
			// there.
			if (currentChar < 0x20)
				throw new BadOidIriFormatException(excText + " at position " + i);
			else if (currentChar >0x7F)
			{
				// A high surrogate must be followed, before end, by a low surrogate; the pair
				// becomes one code point and i skips its second char. A lone low surrogate stays
				// as is, lies in 0xD800–0xDFFF, and the range test rejects it.
				if (isHighSurrogate(currentChar))
				{
					if (((i+1) < end) && isLowSurrogate(roidIriArcElement.charAt(i+1)))
					{
						codePoint = toCodePoint(currentChar, roidIriArcElement.charAt(i+1));
						i++;
					}
					else
							throw new BadOidIriFormatException(excText);
				}
				else
					codePoint = (int) currentChar;

				//ISO 10646
				if (codePoint < 0x60000)
				{
					// The nested tests accept 0xA0–0xD7FF, 0xF900–0xFDCF and 0xFDF0–0xFFEF, then
					// each plane from 0x10000 to 0xDFFFD except its last two code points, then
					// 0xE1000–0xEFFFD. For example, 0x1FFFE lies past 0x1FFFD and throws.
					if (codePoint < 0x20000)
					{
						if (codePoint < 0xFDF0)
						{
							if (codePoint < 0xF900)
							{
								if (codePoint < 0xA0 || codePoint > 0xD7FF)
									throw new BadOidIriFormatException(excText);
							}
							else if (codePoint > 0xFDCF)
								throw new BadOidIriFormatException(excText);
						}
						else if (codePoint > 0xFFEF && (codePoint < 0x10000 || codePoint > 0x1FFFD))
							throw new BadOidIriFormatException(excText);
					}
					else if (codePoint > 0x2FFFD)
					{
						if (codePoint < 0x40000)
						{
							if (codePoint < 0x30000 || codePoint > 0x3FFFD)
								throw new BadOidIriFormatException(excText);
						}
						else if (codePoint > 0x4FFFD && (codePoint < 0x50000 || codePoint > 0x5FFFD))
							throw new BadOidIriFormatException(excText);
					}
				}
				else if (codePoint > 0x6FFFD)
				{
					if (codePoint < 0xB0000)
					{
						if (codePoint < 0x90000)
						{
							if (codePoint < 0x80000)
							{
								if (codePoint < 0x70000 || codePoint > 0x7FFFD)
									throw new BadOidIriFormatException(excText);
							}
							else if (codePoint > 0x8FFFD)
								throw new BadOidIriFormatException(excText);
						}
						else if (codePoint > 0x9FFFD && (codePoint < 0xA0000 || codePoint > 0xAFFFD))
							throw new BadOidIriFormatException(excText);
					}
					else if (codePoint > 0xBFFFD)
					{
						if (codePoint < 0xD0000)
						{
							if (codePoint < 0xC0000 || codePoint > 0xCFFFD)
								throw new BadOidIriFormatException(excText);
						}
						else if (codePoint > 0xDFFFD && (codePoint < 0xE1000 || codePoint > 0xEFFFD))
							throw new BadOidIriFormatException(excText);
					}
				}
				prevSep = false;
				leadingZero = false;
			}
			else if (currentChar >= 0x30 && currentChar <= 0x39)
			{
				// A '0' opening an arc sets leadingZero, and any other digit sets
				// digitBeforeSlash. So "0" and "0a1" pass, while "01" and "00" throw once the arc
				// ends.
				if (prevSep && currentChar == '0')
					leadingZero = true;
				else
					digitBeforeSlash = true;
				prevSep = false;
			}
			else
			{
				switch (currentChar)
				{
				case '-':
				case '.':
				case '_':
				case '~':
				{
					prevSep = false;
					leadingZero = false;
					break;
				}
				case '/':
				{
					// At each arc end, a number with a leading zero or an empty arc (one at the
					// very start included) throws; the flags then reset for the next arc.
					if (leadingZero && digitBeforeSlash)
						throw new BadOidIriFormatException(excText);
					if (prevSep)
						throw new BadOidIriFormatException(excText);
					prevSep = true;
					leadingZero = false;
					digitBeforeSlash = false;
					break;
				}
				default:
				{
					if ((currentChar >= 0x41 && currentChar <= 0x5A) ||
						(currentChar >= 0x61 && currentChar <= 0x7A))
					{
						prevSep = false;
						leadingZero = false;
					}
					else
						throw new BadOidIriFormatException(excText);
				}

				}
			}

		}

		// The same end-of-arc test for the last arc; prevSep still set means the range was empty
		// or ended with '/'.
		if (leadingZero && digitBeforeSlash)
			throw new BadOidIriFormatException(excText);
		if (prevSep)
			throw new BadOidIriFormatException(excText);

		return true;
	}


	/**
	 * The third arc must be a number 1–26 or a single uppercase letter A–Z, followed by the end or
	 * by '/' and further arcs for checkRelativeOidIri. start must be below end, which the callers
	 * ensure by rejecting a trailing '/' first. Every other shape falls through to the throw, e.g.
	 * "0", "27", "AB" or "3x".
	 */
	public static boolean checkThirdArc(String roidIriArcElement, int start, int end)
		throws BadOidIriFormatException
	{
		int thirdArcIdentifier;
		int i = start;

		if (Character.isDigit(roidIriArcElement.charAt(i)))
		{
			thirdArcIdentifier = Character.digit(roidIriArcElement.charAt(i++), 10);
			if (i == end)
			{
				if (thirdArcIdentifier != 0)
					return true;
			}
			else if (roidIriArcElement.charAt(i) == '/')
			{
				if (thirdArcIdentifier >0)
					return checkRelativeOidIri(roidIriArcElement, i+1, end);
			}
			else if ((thirdArcIdentifier == 1 || thirdArcIdentifier == 2 )&&
				Character.isDigit(roidIriArcElement.charAt(i))&&
				10*thirdArcIdentifier+ Character.digit(roidIriArcElement.charAt(i++), 10)<=26)
			{
				// A two-digit value needs a first digit of 1 or 2 and a total of at most 26. The
				// i++ in the condition runs only when the first two tests hold, so "26" arrives
				// here with i two past start, while "29" goes to the throw.
				if (i == end)
					return true;
				else if (roidIriArcElement.charAt(i) == '/')
					return checkRelativeOidIri(roidIriArcElement, i+1, end);
			}
		}
		else if (roidIriArcElement.charAt(i)>='A' && roidIriArcElement.charAt(i)<='Z')
		{
			if (++i == end)
				return true;
			else if (roidIriArcElement.charAt(i) == '/')
				return checkRelativeOidIri(roidIriArcElement, i+1, end);
		}

		throw new BadOidIriFormatException("third ArcIdentifier must " +
			"be between 1 and 26 or 'A' and 'Z' ");
	}

    private static boolean isHighSurrogate(char c) {
        return (c >=  MIN_HIGH_SURROGATE && c <= MAX_HIGH_SURROGATE);
    }

    private static boolean isLowSurrogate(char c) {
        return (c >= MIN_LOW_SURROGATE && c <= MAX_LOW_SURROGATE);

    }


    /**
     * Joins a surrogate pair by taking ten bits from each half and adding 0x10000; e.g. 0xD83D and
     * 0xDE00 give 0xF400 + 0x200 + 0x10000 = 0x1F600.
     */
    public static int toCodePoint(char c, char f) {
        return ((c - MIN_HIGH_SURROGATE) << 10) + (f - MIN_LOW_SURROGATE)+ MIN_SUPPLEMENTARY_CODE_POINT;
    }




}
